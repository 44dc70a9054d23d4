/*
 * Wraps a top-level list of review records; each record holds text fields plus one boolean, all
 * read-only.
 */
package com.lordetix.erpstaffapp.bean.makeinvoice;

import java.util.List;

public class MakeInvoiceReviewList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String applyInvoiceId;
        /**
         * auditStatus and auditStatusName are separate strings with no link kept between them,
         * while invoiceStatus is a boolean that reads false when unset.
         */
        private String auditStatus;
        private String auditStatusName;
        private String code;
        /**
         * Unlike MakeInvoiceList.RecordsBean, this record has contractType but no contractTypeName
         * and no projectName, so display code shared between the two can't call those getters
         * here.
         */
        private String contractType;
        private String createTime;
        private String customerName;
        private String number;
        private String reviewer;
        private String staffName;
        /**
         * totalAmount is text; parse it before any arithmetic.
         */
        private String totalAmount;
        private boolean invoiceStatus;

        public String getApplyInvoiceId() {
            return applyInvoiceId;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public String getCode() {
            return code;
        }

        public String getContractType() {
            return contractType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getNumber() {
            return number;
        }

        public String getReviewer() {
            return reviewer;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public boolean isInvoiceStatus() {
            return invoiceStatus;
        }
    }
}
