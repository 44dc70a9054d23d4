/*
 * Holds a list of OfferListBean rows together with two int counters, total and pages. Each
 * accessor stores or returns its value unchanged. Nothing here counts the list or derives pages
 * from total, so the three values agree only when whoever sets them makes them agree.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * 报价列表
 */
public class OfferShowListBean {

    /**
     * Both counters default to 0. No check keeps total equal to offerList.size() or keeps pages in
     * line with total.
     */
    private int total;
    private int pages;
    /**
     * Null until setOfferList is called, so iterating getOfferList() on a fresh object throws
     * NullPointerException. An empty list and null are different states here.
     */
    private List<OfferListBean> offerList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Hands back the stored list itself, so adding or removing through the returned list changes
     * this object's contents.
     */
    public List<OfferListBean> getOfferList() {
        return offerList;
    }

    /**
     * Accepts any list, including null or an unmodifiable one. Later edits made through
     * getOfferList() then fail with UnsupportedOperationException if the list passed in cannot be
     * modified.
     */
    public void setOfferList(List<OfferListBean> offerList) {
        this.offerList = offerList;
    }

    /**
     * Static nested row type, so instances exist independently of any OfferShowListBean.
     */
    public static class OfferListBean {
        private String bargainStatus;
        /**
         * totalAfterTax is a double, unlike the String amounts in the other beans, so binary
         * rounding applies: 0.1 + 0.2 sums to 0.30000000000000004 rather than exactly 0.3.
         */
        private double totalAfterTax;
        /**
         * isOffer is an int rather than a boolean, so any int value is kept, not only 0 and 1.
         */
        private int isOffer;
        private String auditValue;
        private String offerUserName;
        private String customerName;
        private String offerTime;
        private String offerTypeName;
        private String offerType;
        private String number;
        private String createTime;
        /**
         * customerId and id are ints that default to 0 when never set.
         */
        private int customerId;
        private String auditStatus;
        private String theme;
        private String bargainValue;
        private int id;

        public String getBargainStatus() {
            return bargainStatus;
        }

        public void setBargainStatus(String bargainStatus) {
            this.bargainStatus = bargainStatus;
        }

        public double getTotalAfterTax() {
            return totalAfterTax;
        }

        public void setTotalAfterTax(double totalAfterTax) {
            this.totalAfterTax = totalAfterTax;
        }

        public int getIsOffer() {
            return isOffer;
        }

        public void setIsOffer(int isOffer) {
            this.isOffer = isOffer;
        }

        public String getAuditValue() {
            return auditValue;
        }

        public void setAuditValue(String auditValue) {
            this.auditValue = auditValue;
        }

        public String getOfferUserName() {
            return offerUserName;
        }

        public void setOfferUserName(String offerUserName) {
            this.offerUserName = offerUserName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getOfferTime() {
            return offerTime;
        }

        public void setOfferTime(String offerTime) {
            this.offerTime = offerTime;
        }

        public String getOfferTypeName() {
            return offerTypeName;
        }

        public void setOfferTypeName(String offerTypeName) {
            this.offerTypeName = offerTypeName;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getBargainValue() {
            return bargainValue;
        }

        public void setBargainValue(String bargainValue) {
            this.bargainValue = bargainValue;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
