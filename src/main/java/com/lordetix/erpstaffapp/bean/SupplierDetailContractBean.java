/*
 * Holds one page of a supplier's contracts as a list of rows. Each row gives the contract number,
 * theme, signing date, after-tax total and status text, all kept as strings as received.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class SupplierDetailContractBean {

    /**
     * Starts null, not as an empty list, and stays null unless filled, so callers must check
     * before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String contractStatusValue;
        private String number;
        private String signDate;
        private String theme;
        private String totalAfterTax;

        public String getContractStatusValue() {
            return contractStatusValue;
        }

        public String getNumber() {
            return number;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getTheme() {
            return theme;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }
    }
}
