/*
 * Wraps a single string field, yy, read through getYy; it has no setter.
 */
package com.lordetix.erpstaffapp.bean;

public class TimeBean {

    private String yy;

    public String getYy() {
        return yy;
    }
}
