/*
 * Holds one wage record: pay components, the year and month it belongs to, a type and two status
 * values, with no logic beyond get and set.
 */
package com.lordetix.erpstaffapp.bean;

public class WageListBean {

    /**
     * Every amount field is a String, so nothing here adds or validates them. Summing components
     * such as hourWage and overWage requires parsing each, and a null or non-numeric value would
     * fail at that point.
     */
    private String hourWage;
    private String giveOut;
    private String id;
    private String overWage;
    private String meritPay;
    private String unpaidWages;
    private String rewardPunishment;
    private String paidWages;
    private String monthSalary;
    private String fiveOneTotal;
    /**
     * monthSalary, grossPay and the paid and unpaid amounts are stored independently; nothing here
     * derives one from the others, so they can disagree if set inconsistently.
     */
    private String grossPay;
    /**
     * year and month are strings, so sorting records by them compares text: "10" sorts before "9"
     * because '1' comes before '9', unless the values are padded or parsed to numbers.
     */
    private String year;
    private String month;
    /**
     * type is free text; no check restricts which values it holds.
     */
    private String type;
    private String giveStatus;//是否已发工资
    private String performanceAppraisalSalary;//绩效考核
    /**
     * Separate from giveStatus; the two are set independently and nothing here keeps them
     * consistent.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGiveStatus() {
        return giveStatus;
    }

    public void setGiveStatus(String giveStatus) {
        this.giveStatus = giveStatus;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonthSalary() {
        return monthSalary;
    }

    public void setMonthSalary(String monthSalary) {
        this.monthSalary = monthSalary;
    }

    public String getGiveOut() {
        return giveOut;
    }

    public void setGiveOut(String giveOut) {
        this.giveOut = giveOut;
    }

    public String getPaidWages() {
        return paidWages;
    }

    public void setPaidWages(String paidWages) {
        this.paidWages = paidWages;
    }

    public String getOverWage() {
        return overWage;
    }

    public void setOverWage(String overWage) {
        this.overWage = overWage;
    }

    public String getFiveOneTotal() {
        return fiveOneTotal;
    }

    public void setFiveOneTotal(String fiveOneTotal) {
        this.fiveOneTotal = fiveOneTotal;
    }

    public String getGrossPay() {
        return grossPay;
    }

    public void setGrossPay(String grossPay) {
        this.grossPay = grossPay;
    }

    public String getUnpaidWages() {
        return unpaidWages;
    }

    public void setUnpaidWages(String unpaidWages) {
        this.unpaidWages = unpaidWages;
    }

    public String getHourWage() {
        return hourWage;
    }

    public void setHourWage(String hourWage) {
        this.hourWage = hourWage;
    }

    public String getMeritPay() {
        return meritPay;
    }

    public void setMeritPay(String meritPay) {
        this.meritPay = meritPay;
    }

    public String getRewardPunishment() {
        return rewardPunishment;
    }

    public void setRewardPunishment(String rewardPunishment) {
        this.rewardPunishment = rewardPunishment;
    }

    public String getPerformanceAppraisalSalary() {
        return performanceAppraisalSalary;
    }

    public void setPerformanceAppraisalSalary(String performanceAppraisalSalary) {
        this.performanceAppraisalSalary = performanceAppraisalSalary;
    }
}
