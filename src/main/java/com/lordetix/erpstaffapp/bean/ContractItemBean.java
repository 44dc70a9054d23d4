/*
 * Pairs a contract's id and code with a money amount. The constructor fixes id and code, while
 * setMoney can replace the amount later.
 */
package com.lordetix.erpstaffapp.bean;

public class ContractItemBean {

    private String contractCode;
    private int id;
    private String money;

    public ContractItemBean(int id, String contractCode, String money) {
        this.id = id;
        this.contractCode = contractCode;
        this.money = money;
    }

    public String getContractCode() {
        return contractCode;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
