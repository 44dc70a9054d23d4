/*
 * Carries movement rows for one stock item: each RecordsBean gives a date, a count, the resulting
 * currentStock, a depository name and a type name, all as strings with getters only.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class AccessRecordInfoBean {

    /**
     * Null until filled; callers get the same list instance, not a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String count;
        private String currentStock;
        private String date;
        private String depositoryName;
        private String outs;
        private String typeName;

        public String getCount() {
            return count;
        }

        public String getCurrentStock() {
            return currentStock;
        }

        public String getDate() {
            return date;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public String getOuts() {
            return outs;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
