/*
 * Holds one account option with a numeric id, a name and a bank account string, read through
 * getters only.
 */
package com.lordetix.erpstaffapp.bean.board.Finance;

public class BillingAccount {

    private String bankAccount;
    private int id;
    private String name;

    public String getBankAccount() {
        return bankAccount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
