/*
 * Read-only pair of a numeric id and its source name.
 */
package com.lordetix.erpstaffapp.bean;

public class ClientSourceBean {

    private int id;
    private String sourceName;

    public int getId() {
        return id;
    }

    public String getSourceName() {
        return sourceName;
    }
}
