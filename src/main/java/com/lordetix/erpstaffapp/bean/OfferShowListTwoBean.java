/*
 * Holds offer summaries for a list screen. Each has an id, number, theme, customer, time, total
 * after tax and the audit and bargain states, all read-only.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class OfferShowListTwoBean {

    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        /**
         * Audit and bargain states are plain strings; bargainStatus and bargainValue are separate
         * keys, and each is null when missing.
         */
        private String auditValue;
        private String bargainStatus;
        private String bargainValue;
        private String customerName;
        /**
         * This is an int, so a missing id reads as 0 rather than null.
         */
        private int id;
        private String number;
        private String offerTime;
        private String theme;
        private String totalAfterTax;

        public String getAuditValue() {
            return auditValue;
        }

        public String getBargainStatus() {
            return bargainStatus;
        }

        public String getBargainValue() {
            return bargainValue;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getOfferTime() {
            return offerTime;
        }

        public String getTheme() {
            return theme;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }
    }
}
