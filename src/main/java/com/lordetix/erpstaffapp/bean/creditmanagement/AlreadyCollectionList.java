/*
 * Reads one page of records through two levels: getPageData, then getRecords. Each record is a
 * flat set of read-only values that mixes text fields with int ids. Callers must null-check
 * pageData before asking it for records, or the chained call throws NullPointerException.
 */
package com.lordetix.erpstaffapp.bean.creditmanagement;

import java.util.List;

public class AlreadyCollectionList {

    /**
     * Records sit under this page object here, while CollectionReviewList holds its records at the
     * top level, so the two lists are walked differently.
     */
    private PageDataBean pageData;

    public PageDataBean getPageData() {
        return pageData;
    }

    public static class PageDataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String applyDate;
            private String applyStaffName;
            private String contractCode;
            /**
             * contractId and installmentId are text even though id is int, so the ids of one
             * record are not all compared the same way.
             */
            private String contractId;
            private String contractType;
            private String contractTypeName;
            private String customerName;
            /**
             * enterAccountId and projectNodePayId are int here but String in
             * CollectionReviewList.RecordsBean, so passing values between them needs conversion;
             * unset ints read 0.
             */
            private int enterAccountId;
            private int id;
            private String installmentId;
            /**
             * payWayName and paymentWayName are two distinct fields; each getter returns only its
             * own.
             */
            private String payWayName;
            private String paymentWayName;
            private String projectName;
            private int projectNodePayId;
            private String receiptCode;
            private String receiptTypeName;
            private String reviewStaffName;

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

            /**
             * contractType and contractTypeName are stored independently; the class keeps no link
             * between them, so one can be set without the other.
             */
            public String getContractType() {
                return contractType;
            }

            public String getContractTypeName() {
                return contractTypeName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public int getEnterAccountId() {
                return enterAccountId;
            }

            public int getId() {
                return id;
            }

            public String getInstallmentId() {
                return installmentId;
            }

            public String getPayWayName() {
                return payWayName;
            }

            public String getPaymentWayName() {
                return paymentWayName;
            }

            public String getProjectName() {
                return projectName;
            }

            public int getProjectNodePayId() {
                return projectNodePayId;
            }

            public String getReceiptCode() {
                return receiptCode;
            }

            public String getReceiptTypeName() {
                return receiptTypeName;
            }

            public String getReviewStaffName() {
                return reviewStaffName;
            }
        }
    }
}
