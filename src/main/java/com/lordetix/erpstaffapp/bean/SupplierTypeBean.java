/*
 * One supplier type: an int id and its name. It has no setters, so it is read-only.
 */
package com.lordetix.erpstaffapp.bean;

public class SupplierTypeBean {

    private int id;
    private String supplierTypeName;

    public int getId() {
        return id;
    }

    public String getSupplierTypeName() {
        return supplierTypeName;
    }
}
