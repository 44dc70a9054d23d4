/*
 * Holds review records directly in a top-level list, with no page wrapper. Each record is
 * read-only, and all its fields are text except the int id.
 */
package com.lordetix.erpstaffapp.bean.creditmanagement;

import java.util.List;

public class CollectionReviewList {

    /**
     * Returns the stored list itself, or null when unset; unlike AlreadyCollectionList there is no
     * pageData level to pass through.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String applyDate;
        private String applyStaffName;
        private String contractCode;
        private String contractId;
        private String contractType;
        private String contractTypeName;
        private String customerName;
        /**
         * enterAccountId, fundId and projectNodePayId are String here, while AlreadyCollectionList
         * stores enterAccountId and projectNodePayId as int.
         */
        private String enterAccountId;
        private String fundId;
        /**
         * id is the only int field; an unset id reads 0.
         */
        private int id;
        private String installmentId;
        private String paymentWayName;
        private String projectName;
        private String projectNodePayId;
        /**
         * receiptMonty is text; summing or comparing amounts needs parsing, and null or
         * non-numeric text fails at that point.
         */
        private String receiptMonty;
        private String reviewCode;
        private String reviewStaffName;
        /**
         * Nothing here ties reviewStatus to reviewStatusName, so the two can disagree.
         */
        private String reviewStatus;
        private String reviewStatusName;

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyStaffName() {
            return applyStaffName;
        }

        public String getContractCode() {
            return contractCode;
        }

        public String getContractId() {
            return contractId;
        }

        public String getContractType() {
            return contractType;
        }

        public String getContractTypeName() {
            return contractTypeName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getEnterAccountId() {
            return enterAccountId;
        }

        public String getFundId() {
            return fundId;
        }

        public int getId() {
            return id;
        }

        public String getInstallmentId() {
            return installmentId;
        }

        public String getPaymentWayName() {
            return paymentWayName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectNodePayId() {
            return projectNodePayId;
        }

        public String getReceiptMonty() {
            return receiptMonty;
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
    }
}
