/*
 * Pairs an int id with an industry name, both unset (0 and null) until populated from outside.
 */
package com.lordetix.erpstaffapp.bean;

public class BusinessBean {

    private int id;
    private String industryName;

    public int getId() {
        return id;
    }

    public String getIndustryName() {
        return industryName;
    }
}
