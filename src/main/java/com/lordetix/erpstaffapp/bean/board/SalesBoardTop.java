/*
 * Holds six sales headline figures with a getter and a setter each and no parsing. Every field is
 * a String, so counts and amounts alike arrive and leave as text and are null until set.
 */
package com.lordetix.erpstaffapp.bean.board;

public class SalesBoardTop {

    /**
     * The accessors below follow a different order from these fields. Nothing depends on either
     * order.
     */
    private String overdueSale;
    private String todaySaleOrder;  //  今日销售订单
    private String monthSaleAmount;
    private String toSendSale;
    private String todaySaleAmount;
    private String yearSaleAmount;

    public String getOverdueSale() {
        return overdueSale;
    }

    public void setOverdueSale(String overdueSale) {
        this.overdueSale = overdueSale;
    }

    /**
     * Year, month and today amounts are separate fields, and nothing here derives one from another
     * or checks that they agree.
     */
    public String getYearSaleAmount() {
        return yearSaleAmount;
    }

    public void setYearSaleAmount(String yearSaleAmount) {
        this.yearSaleAmount = yearSaleAmount;
    }

    public String getMonthSaleAmount() {
        return monthSaleAmount;
    }

    public void setMonthSaleAmount(String monthSaleAmount) {
        this.monthSaleAmount = monthSaleAmount;
    }

    public String getTodaySaleOrder() {
        return todaySaleOrder;
    }

    public void setTodaySaleOrder(String todaySaleOrder) {
        this.todaySaleOrder = todaySaleOrder;
    }

    public String getToSendSale() {
        return toSendSale;
    }

    public void setToSendSale(String toSendSale) {
        this.toSendSale = toSendSale;
    }

    public String getTodaySaleAmount() {
        return todaySaleAmount;
    }

    public void setTodaySaleAmount(String todaySaleAmount) {
        this.todaySaleAmount = todaySaleAmount;
    }
}
