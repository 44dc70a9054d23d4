/*
 * Wraps a top-level list of records with no page wrapper; every field of each record is text and
 * read-only, and no record has an int id.
 */
package com.lordetix.erpstaffapp.bean.makeinvoice;

import java.util.List;

public class MakeInvoiceList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * applyInvoiceId is text, unlike the int id of NotMakeInvoiceList.RecordsBean, so
         * comparing it with that id needs conversion.
         */
        private String applyInvoiceId;
        private String code;
        /**
         * contractType and contractTypeName are stored independently; neither is derived from the
         * other.
         */
        private String contractType;
        private String contractTypeName;
        private String createTime;
        private String customerName;
        private String number;
        private String projectName;
        private String staffName;
        /**
         * totalAmount is a string; totals or comparisons need parsing by the caller, where null or
         * non-numeric text fails.
         */
        private String totalAmount;

        public String getApplyInvoiceId() {
            return applyInvoiceId;
        }

        public String getCode() {
            return code;
        }

        public String getContractType() {
            return contractType;
        }

        public String getContractTypeName() {
            return contractTypeName;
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

        public String getProjectName() {
            return projectName;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
