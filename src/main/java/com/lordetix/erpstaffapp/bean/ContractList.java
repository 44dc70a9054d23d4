/*
 * Holds a list of contract summaries, each with an id, number, theme, customer name, creation
 * time, after-tax total and status. All fields are read-only, and all are text except the int id.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ContractList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * The two status fields are stored independently, so nothing here keeps contractStatus and
         * contractStatusName consistent.
         */
        private String contractStatus;
        private String contractStatusName;
        private String createTime;
        private String customerName;
        private int id;
        private String number;
        private String theme;
        /**
         * The total is text, so sorting or summing contracts requires parsing it first.
         */
        private String totalAfterTax;

        public String getContractStatus() {
            return contractStatus;
        }

        public String getContractStatusName() {
            return contractStatusName;
        }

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

        public String getTheme() {
            return theme;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }
    }
}
