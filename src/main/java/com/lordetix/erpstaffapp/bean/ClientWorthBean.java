/*
 * Read-only pair of a numeric id and its valuation name text.
 */
package com.lordetix.erpstaffapp.bean;

public class ClientWorthBean {

    private int id;
    private String valuationName;

    public int getId() {
        return id;
    }

    public String getValuationName() {
        return valuationName;
    }
}
