/*
 * Holds enquiry summaries, each with an id, theme, purchaser, dates, invoice and payment names,
 * and two status values.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class EnquiryList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * applyStatus and status are separate text fields, and nothing here keeps them consistent.
         */
        private String applyStatus;
        private String createDate;
        private String deliveryDate;
        /**
         * enquirySupplierNum and yetOfferNum are both text, so comparing them as numbers requires
         * parsing first. Compared as strings, "10" sorts before "9".
         */
        private String enquirySupplierNum;
        private int id;
        private String invoiceName;
        private String paymentName;
        private String purchaser;
        private String status;
        private String theme;
        private String yetOfferNum;

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getEnquirySupplierNum() {
            return enquirySupplierNum;
        }

        public int getId() {
            return id;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getStatus() {
            return status;
        }

        public String getTheme() {
            return theme;
        }

        public String getYetOfferNum() {
            return yetOfferNum;
        }
    }
}
