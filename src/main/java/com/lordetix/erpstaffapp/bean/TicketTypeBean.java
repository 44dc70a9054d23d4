/*
 * One ticket type: its typeName and taxRate, both strings and read-only.
 */
package com.lordetix.erpstaffapp.bean;

public class TicketTypeBean {

    private String taxRate;
    private String typeName;

    public String getTaxRate() {
        return taxRate;
    }

    public String getTypeName() {
        return typeName;
    }
}
