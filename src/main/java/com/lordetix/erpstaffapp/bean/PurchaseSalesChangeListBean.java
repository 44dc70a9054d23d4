/*
 * Holds a page of rows in records. Each RecordsBean keeps an int id and read-only Strings for
 * code, number, count, exchangeStatus, returnTypeName, supplierName and theme.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseSalesChangeListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String code;
        /**
         * count is text, not a number, so totals across records need each value parsed, and
         * parsing throws on null.
         */
        private String count;
        private String exchangeStatus;
        private int id;
        private String number;
        private String returnTypeName;
        private String supplierName;
        private String theme;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getExchangeStatus() {
            return exchangeStatus;
        }

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getReturnTypeName() {
            return returnTypeName;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTheme() {
            return theme;
        }
    }
}
