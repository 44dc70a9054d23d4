/*
 * Holds a page of return rows. Each RecordsBean carries amount, money, payable and count as
 * Strings, an int id, and an applicationDrawbackList of AABean. setMoney is the only mutator, so
 * money can be replaced after the row is filled while the other fields stay as read.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseReturnChangeListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String amount;
        /**
         * Null when never filled, so a caller testing for entries must handle null as well as an
         * empty list.
         */
        private List<AABean> applicationDrawbackList;
        private String code;
        private String count;
        /**
         * A primitive int, so a missing id reads as 0.
         */
        private int id;
        private String money;
        private String number;
        private String payable;
        private String returnType;
        private String returnTypeName;
        private String salesStatus;
        private String supplierName;
        private String theme;

        public String getAmount() {
            return amount;
        }

        public List<AABean> getApplicationDrawbackList() {
            return applicationDrawbackList;
        }

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getNumber() {
            return number;
        }

        public String getPayable() {
            return payable;
        }

        public String getReturnType() {
            return returnType;
        }

        public String getReturnTypeName() {
            return returnTypeName;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTheme() {
            return theme;
        }

        /**
         * Replaces money only. amount and payable are untouched, so a new money value does not
         * flow into them.
         */
        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * One refund application of the return. The list only tells whether any exist; no
         * field is read.
         */
        public static class AABean {
        }
    }
}
