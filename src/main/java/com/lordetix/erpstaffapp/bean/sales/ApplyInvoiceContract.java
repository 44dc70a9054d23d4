/*
 * Holds one contract line built in code through the constructor. Every value is fixed once built
 * except money, which setMoney can replace.
 */
package com.lordetix.erpstaffapp.bean.sales;

public class ApplyInvoiceContract {

    private int contractId;
    private String customerName;
    private String money;
    private String number;
    private String paidAmount;
    private String taxRate;
    private String totalAfterTax;
    private String typeName;
    private String unPaidAmount;

    /**
     * The arguments come in a different order from the field list, and eight of them are Strings,
     * so swapping two of them still compiles and silently fills the wrong fields.
     */
    public ApplyInvoiceContract(String number, String customerName, String totalAfterTax, String paidAmount, String unPaidAmount, String taxRate, String typeName, String money, int contractId) {
        this.number = number;
        this.customerName = customerName;
        this.totalAfterTax = totalAfterTax;
        this.paidAmount = paidAmount;
        this.unPaidAmount = unPaidAmount;
        this.taxRate = taxRate;
        this.typeName = typeName;
        this.money = money;
        this.contractId = contractId;
    }

    public int getContractId() {
        return contractId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTotalAfterTax() {
        return totalAfterTax;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnPaidAmount() {
        return unPaidAmount;
    }

    /**
     * money is the only value that can change; the paid, unpaid and total strings are not
     * recomputed when it does.
     */
    public void setMoney(String money) {
        this.money = money;
    }
}
