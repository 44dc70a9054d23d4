/*
 * Read-only id and name pair; nothing here assigns either field.
 */
package com.lordetix.erpstaffapp.bean;

public class FinanceSettingBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
