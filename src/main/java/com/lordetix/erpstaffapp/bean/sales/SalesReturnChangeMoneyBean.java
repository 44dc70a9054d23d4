/*
 * Getter-only holder of an account, its bank and a payment amount, all as text; values that are
 * never set stay null.
 */
package com.lordetix.erpstaffapp.bean.sales;

public class SalesReturnChangeMoneyBean {

    private String account;
    private String accountBank;
    private String payAmount;

    public String getAccount() {
        return account;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
