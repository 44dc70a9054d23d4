/*
 * Holds a page of purchase rows. Each RecordsBean carries purchaseId as an int and every other
 * value, dates included, as a String, all read-only.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * applyStatus and applyStatusName are two separate values per row, and nothing here
         * derives one from the other. Code that filters rows by status must choose which of the
         * two it compares.
         */
        private String applyStatus;
        private String applyStatusName;
        private String deliveryDate;
        private String invoiceName;
        private String paymentName;
        private String purchaseDate;
        /**
         * Named purchaseId rather than id as in the sibling list beans, so shared code that calls
         * getId on rows does not fit this type.
         */
        private int purchaseId;
        private String purchaser;
        private String supplierName;
        private String theme;

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getApplyStatusName() {
            return applyStatusName;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public int getPurchaseId() {
            return purchaseId;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTheme() {
            return theme;
        }
    }
}
