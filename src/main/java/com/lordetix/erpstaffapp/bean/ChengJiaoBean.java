/*
 * Groups eight figures held as strings, with a getter and setter for each, so a caller must parse
 * a value before doing arithmetic and may get null for any field never set.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * No constructor is declared, so the default one leaves all eight fields null until their setters
 * run.
 */
public class ChengJiaoBean {

    /**
     * Amounts and counts are kept as text, so a value such as "12.50" comes back unchanged and all
     * formatting or parsing falls to whoever reads it.
     */
    private String offer;
    private String orderTotalPrice;
    private String consignment;
    private String totalRefund;
    private String paymentCollection;
    private String orderVolume;
    private String billing;
    private String beRefunded;

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getConsignment() {
        return consignment;
    }

    public void setConsignment(String consignment) {
        this.consignment = consignment;
    }

    public String getTotalRefund() {
        return totalRefund;
    }

    public void setTotalRefund(String totalRefund) {
        this.totalRefund = totalRefund;
    }

    public String getPaymentCollection() {
        return paymentCollection;
    }

    public void setPaymentCollection(String paymentCollection) {
        this.paymentCollection = paymentCollection;
    }

    public String getOrderVolume() {
        return orderVolume;
    }

    public void setOrderVolume(String orderVolume) {
        this.orderVolume = orderVolume;
    }

    public String getBilling() {
        return billing;
    }

    public void setBilling(String billing) {
        this.billing = billing;
    }

    public String getBeRefunded() {
        return beRefunded;
    }

    public void setBeRefunded(String beRefunded) {
        this.beRefunded = beRefunded;
    }
}
