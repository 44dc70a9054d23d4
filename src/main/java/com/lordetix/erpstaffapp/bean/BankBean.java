/*
 * Holds a bank entry with id, name and account; the no-argument constructor leaves id 0 and both
 * strings null, while the three-argument one sets all three.
 */
package com.lordetix.erpstaffapp.bean;

public class BankBean {

    private int id;
    private String name;
    private String account;

    public BankBean() {
    }

    public BankBean(String account, String name, int id) {
        this.account = account;
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
