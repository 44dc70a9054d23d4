/*
 * Holds a page of rows in records. Each RecordsBean carries invoiceId as an int and every other
 * value, including checkStatus, type, totalTax and createTime, as a read-only String.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ReCheckTicketBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String checkStatus;
        private String contractNumber;
        private String createTime;
        private String invoiceCode;
        /**
         * Named invoiceId rather than id, so code that keys rows by id must call getInvoiceId
         * here; the value is 0 when never filled.
         */
        private int invoiceId;
        private String proposer;
        private String reviewer;
        private String supplierName;
        private String totalTax;
        /**
         * type and checkStatus are free strings, and nothing here limits them to a fixed set, so
         * code that switches on them needs a default branch.
         */
        private String type;

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public int getInvoiceId() {
            return invoiceId;
        }

        public String getProposer() {
            return proposer;
        }

        public String getReviewer() {
            return reviewer;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTotalTax() {
            return totalTax;
        }

        public String getType() {
            return type;
        }
    }
}
