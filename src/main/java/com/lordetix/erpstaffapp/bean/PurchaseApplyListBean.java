/*
 * Holds one page of purchase-apply rows as a records list of RecordsBean, where each row is a flat
 * set of values that can only be read.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseApplyListBean {

    /**
     * Null until filled, because no constructor or setter assigns it, so callers that iterate it
     * need a null check first.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Every field is private and has only a getter, with no setter or constructor. Values
     * therefore come from reflective filling or stay at their defaults: null for the strings and 0
     * for id.
     */
    public static class RecordsBean {

        private String advancePurchaseStatus;
        private String deliveryTime;
        private int id;
        private String invoiceName;
        private String orgName;
        private String paymentName;
        private String purchaseTime;
        private String theme;

        public String getAdvancePurchaseStatus() {
            return advancePurchaseStatus;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public int getId() {
            return id;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getTheme() {
            return theme;
        }
    }
}
