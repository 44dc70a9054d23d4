/*
 * Holds eight supplier totals, all as String, with a plain getter and setter for each and no
 * computation between them. Only the default constructor exists, so every value starts null.
 */
package com.lordetix.erpstaffapp.bean;

public class SupplierChengJiaoBean {

    /**
     * Every field is text, even where it names a count or a price. Arithmetic such as adding up
     * totalPrices therefore needs parsing, and parsing null or non-numeric text throws an
     * exception in the caller.
     */
    private String inquiryNun;
    private String noGoods;
    private String noInvoice;
    private String totalPrices;
    private String noReturnGoods;
    private String noRefund;
    private String purchaseNum;
    private String noPayment;

    public String getInquiryNun() {
        return inquiryNun;
    }

    public void setInquiryNun(String inquiryNun) {
        this.inquiryNun = inquiryNun;
    }

    public String getNoGoods() {
        return noGoods;
    }

    public void setNoGoods(String noGoods) {
        this.noGoods = noGoods;
    }

    public String getNoInvoice() {
        return noInvoice;
    }

    public void setNoInvoice(String noInvoice) {
        this.noInvoice = noInvoice;
    }

    public String getTotalPrices() {
        return totalPrices;
    }

    public void setTotalPrices(String totalPrices) {
        this.totalPrices = totalPrices;
    }

    public String getNoReturnGoods() {
        return noReturnGoods;
    }

    public void setNoReturnGoods(String noReturnGoods) {
        this.noReturnGoods = noReturnGoods;
    }

    public String getNoRefund() {
        return noRefund;
    }

    public void setNoRefund(String noRefund) {
        this.noRefund = noRefund;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getNoPayment() {
        return noPayment;
    }

    public void setNoPayment(String noPayment) {
        this.noPayment = noPayment;
    }
}
