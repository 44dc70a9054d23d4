/*
 * One supplierWorth option: an int id and its text. It has no setters, so it is read-only.
 */
package com.lordetix.erpstaffapp.bean;

public class SupplierWorthBean {

    private int id;
    private String supplierWorth;

    public int getId() {
        return id;
    }

    public String getSupplierWorth() {
        return supplierWorth;
    }
}
