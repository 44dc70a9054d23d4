/*
 * Stores a flat set of contract, customer, sales and payment fields, each behind its own getter
 * and setter, with no validation and no field depending on another. Amounts and dates are Strings
 * and count is an int, so unset values read null or 0, and calls can come in any order.
 */
package com.lordetix.erpstaffapp.bean.makeinvoice;

/**
 * 发票信息S
 */

public class NotMakeInvoiceInfoS {


    /**
     * The doubled Get comes from the field itself being named getPaidAmount. Under the usual
     * JavaBeans naming rule, a getter named getGetPaidAmount maps to a property called
     * getPaidAmount, not paidAmount.
     */
    public String getGetPaidAmount() {
        return getPaidAmount;
    }

    public void setGetPaidAmount(String getPaidAmount) {
        this.getPaidAmount = getPaidAmount;
    }

    /**
     * Follows the same pattern for the getUnPaidAmount field, so its bean property name is
     * getUnPaidAmount.
     */
    public String getGetUnPaidAmount() {
        return getUnPaidAmount;
    }

    public void setGetUnPaidAmount(String getUnPaidAmount) {
        this.getUnPaidAmount = getUnPaidAmount;
    }

    private String contractTypeName;
    /**
     * A single String, where NotMakeInvoiceInfoE has saleId, saleName and salePhone. This class
     * keeps only sale and salePhone.
     */
    private String sale;
    private String number;
    private String linkmanPhone;
    private String customerPhone;
    private String creditCode;
    private String customerName;
    /**
     * payValue, payValueName, paymentValue and paymentValueName are four separate fields. Nothing
     * here copies one into another or derives a name from a value.
     */
    private String payValue;
    private String salePhone;
    private String customerRepresentative;//客户法定代表人
    private String paymentValue;//付款方式
    private String bankNumber;
    private String payValueName;
    /**
     * This is an int, so it reads 0 until setCount is called. Nothing in this class computes or
     * updates it.
     */
    private int count;
    private String contractStatusName;
    private String theme;
    private String begin;//合同起始时间
    private String end;//合同结束时间
    private String name;
    private String sign;
    private String workAddress;
    private String paymentValueName;
    private String accountBank;




    /**
     * These are declared after the accessors at the top of the class that use them. Java resolves
     * fields regardless of where they appear, so the order does not matter.
     */
    private String getPaidAmount;
    private String getUnPaidAmount;
    /**
     * Text like the paid and unpaid amounts above. No sum or difference between the three is
     * checked or computed here.
     */
    private String totalAfterTax;//含税总金额

    public String getTotalAfterTax() {
        return totalAfterTax;
    }

    public void setTotalAfterTax(String totalAfterTax) {
        this.totalAfterTax = totalAfterTax;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPayValue() {
        return payValue;
    }

    public void setPayValue(String payValue) {
        this.payValue = payValue;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContractStatusName() {
        return contractStatusName;
    }

    public void setContractStatusName(String contractStatusName) {
        this.contractStatusName = contractStatusName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getPaymentValue() {
        return paymentValue;
    }

    public void setPaymentValue(String paymentValue) {
        this.paymentValue = paymentValue;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getPayValueName() {
        return payValueName;
    }

    public void setPayValueName(String payValueName) {
        this.payValueName = payValueName;
    }

    public String getPaymentValueName() {
        return paymentValueName;
    }

    public void setPaymentValueName(String paymentValueName) {
        this.paymentValueName = paymentValueName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getCustomerRepresentative() {
        return customerRepresentative;
    }

    public void setCustomerRepresentative(String customerRepresentative) {
        this.customerRepresentative = customerRepresentative;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }


    /**
     * Kept as a String, so any leading zeros in the number are kept as given.
     */
    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }
}
