/*
 * Holds headline purchase figures through plain accessors with no computation: four counts stored
 * as Strings and two amounts stored as doubles. The mix of types matters to callers. The String
 * fields start as null, while the double fields start as 0.0, so an unset amount reads as zero
 * rather than as missing.
 */
package com.lordetix.erpstaffapp.bean.board;

public class PurchaseBoardTop {

    // 询价台账数量
    private String enquiryCount;
    // 采购合同台账数量
    private String purchaseContractCount;
    // 采购台账数量
    private String purchaseCount;
    // 今年累计采购金额
    private double allTaxTheYear;
    // 预付款数量
    private String advanceCount;
    // 本月累计金额
    private double allTaxThisMonth;

    public String getEnquiryCount() {
        return enquiryCount;
    }

    public void setEnquiryCount(String enquiryCount) {
        this.enquiryCount = enquiryCount;
    }

    public String getPurchaseContractCount() {
        return purchaseContractCount;
    }

    public void setPurchaseContractCount(String purchaseContractCount) {
        this.purchaseContractCount = purchaseContractCount;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(String purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    /**
     * The amounts are binary doubles, so adding 0.1 and 0.2 gives 0.30000000000000004. Rounding
     * for display or totals is left to the caller.
     */
    public double getAllTaxTheYear() {
        return allTaxTheYear;
    }

    public void setAllTaxTheYear(double allTaxTheYear) {
        this.allTaxTheYear = allTaxTheYear;
    }

    public String getAdvanceCount() {
        return advanceCount;
    }

    public void setAdvanceCount(String advanceCount) {
        this.advanceCount = advanceCount;
    }

    public double getAllTaxThisMonth() {
        return allTaxThisMonth;
    }

    public void setAllTaxThisMonth(double allTaxThisMonth) {
        this.allTaxThisMonth = allTaxThisMonth;
    }
}
