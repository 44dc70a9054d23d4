/*
 * Holds a supplier's enquiries as a list of rows with creation time, theme and after-tax total,
 * all as strings.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class SupplierEnquiryListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String createTime;
        private String theme;
        /**
         * A string, not a number, so any sum or formatting is left to the caller.
         */
        private String totalAfterTax;

        public String getCreateTime() {
            return createTime;
        }

        public String getTheme() {
            return theme;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }
    }
}
