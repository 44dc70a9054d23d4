/*
 * Read-only id and supplierCredit pair; no code here assigns either field.
 */
package com.lordetix.erpstaffapp.bean;

public class SupplierCreditLevelBean {

    private int id;
    private String supplierCredit;

    public int getId() {
        return id;
    }

    public String getSupplierCredit() {
        return supplierCredit;
    }
}
