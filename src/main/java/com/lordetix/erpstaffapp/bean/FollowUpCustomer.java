/*
 * Pairs a customer id and name with a mutable select flag. The constructor fixes the id and name,
 * and only the flag can change afterwards.
 */
package com.lordetix.erpstaffapp.bean;

public class FollowUpCustomer {

    private int id;
    private String name;
    private boolean select;

    public FollowUpCustomer(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
