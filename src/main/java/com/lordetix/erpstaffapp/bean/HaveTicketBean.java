/*
 * Wraps a list of invoice rows with an id, invoice code, proposer, purchaser, supplier name,
 * creation time, tax total and type. Fields have only getters, so they hold null, or 0 for id,
 * until direct field writes fill them.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class HaveTicketBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String createTime;
        private int id;
        private String invoiceCode;
        private String proposer;
        private String purchaser;
        private String supplierName;
        /**
         * The tax total is text, so callers must parse it and handle empty or malformed values
         * themselves.
         */
        private String totalTax;
        private String type;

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

        public String getType() {
            return type;
        }
    }
}
