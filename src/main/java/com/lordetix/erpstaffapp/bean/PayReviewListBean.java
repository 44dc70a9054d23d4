/*
 * Holds one page of review rows as a records list. Each row carries an id, the request and review
 * data as strings, and the review status in two forms. Reflection-based JSON parsing fills the
 * fields, and callers read them through getters only.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PayReviewListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String applyDate;
        private String applyMoney;
        private String applyStaffName;
        private String contractCode;
        private String enterAccountId;
        /**
         * Primitive int, so a row without an id reads as 0. The other identifiers, enterAccountId
         * included, are strings and read as null when absent.
         */
        private int id;
        private String paymentWayName;
        private String reviewCode;
        private String reviewStaffName;
        /**
         * reviewStatus and reviewStatusName arrive as two independent strings; nothing here keeps
         * them consistent.
         */
        private String reviewStatus;
        private String reviewStatusName;
        private String supplierName;

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyMoney() {
            return applyMoney;
        }

        public String getApplyStaffName() {
            return applyStaffName;
        }

        public String getContractCode() {
            return contractCode;
        }

        public String getEnterAccountId() {
            return enterAccountId;
        }

        public int getId() {
            return id;
        }

        public String getPaymentWayName() {
            return paymentWayName;
        }

        public String getReviewCode() {
            return reviewCode;
        }

        public String getReviewStaffName() {
            return reviewStaffName;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public String getReviewStatusName() {
            return reviewStatusName;
        }

        public String getSupplierName() {
            return supplierName;
        }
    }
}
