/*
 * Read-only pair of a numeric id and its type name.
 */
package com.lordetix.erpstaffapp.bean;

public class ClientTypeBean {

    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
