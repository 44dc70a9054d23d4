/*
 * Holds a list of order summaries, each with an id, number, theme, customer, creation time and two
 * status fields, all read-only.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class OrderList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String createTime;
        private String customerName;
        /**
         * This is an int, so a missing id reads as 0.
         */
        private int id;
        private String number;
        /**
         * orderStatus and statusName are separate strings, and the class does not tie one to the
         * other.
         */
        private String orderStatus;
        private String statusName;
        private String theme;

        public String getCreateTime() {
            return createTime;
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

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTheme() {
            return theme;
        }
    }
}
