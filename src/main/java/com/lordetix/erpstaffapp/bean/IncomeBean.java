/*
 * Holds a read-only creation time, name and salary, all as text, so any salary arithmetic needs
 * parsing first.
 */
package com.lordetix.erpstaffapp.bean;

public class IncomeBean {

    private String createTime;
    private String name;
    private String salary;

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getSalary() {
        return salary;
    }
}
