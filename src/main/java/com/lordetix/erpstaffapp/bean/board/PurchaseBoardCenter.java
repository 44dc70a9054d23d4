/*
 * Holds one entry of three text values, a label plus two fields, with plain accessors. orderCount
 * and sumTotalAfterTax are Strings, so they keep whatever formatting the supplier used and must be
 * parsed before any arithmetic.
 */
package com.lordetix.erpstaffapp.bean.board;

public class PurchaseBoardCenter {

    private String dateName;

    private String orderCount;

    private String sumTotalAfterTax;


    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getSumTotalAfterTax() {
        return sumTotalAfterTax;
    }

    public void setSumTotalAfterTax(String sumTotalAfterTax) {
        this.sumTotalAfterTax = sumTotalAfterTax;
    }
}
