/*
 * Holds one text/value pair: text to show and value as the code. The no-argument constructor
 * leaves both null.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ProjectStatusBean {

    private String text;
    private String value;

    public ProjectStatusBean() {
    }

    public ProjectStatusBean(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
