/*
 * Read-only pair of a numeric id and its grade name text.
 */
package com.lordetix.erpstaffapp.bean;

public class CreditLevelBean {

    private String gradeName;
    private int id;

    public String getGradeName() {
        return gradeName;
    }

    public int getId() {
        return id;
    }
}
