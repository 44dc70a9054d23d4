/*
 * Holds a page of invoice rows in records. Each RecordsBean has an int id and Strings for
 * auditStatus, invoiceCode, contractNumber, proposer, purchaser, supplierName and totalTax.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseInvoiceBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String auditStatus;
        private String contractNumber;
        private String createTime;
        /**
         * A primitive int, so an id that was never filled reads as 0 rather than null.
         */
        private int id;
        private String invoiceCode;
        private String proposer;
        private String purchaser;
        private String supplierName;
        /**
         * totalTax is text, so formatting or summing it requires parsing, which throws on null or
         * non-numeric values.
         */
        private String totalTax;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getProposer() {
            return proposer;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTotalTax() {
            return totalTax;
        }
    }
}
