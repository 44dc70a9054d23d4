/*
 * Holds a records list of RecordsBean, where each entry pairs a becauseName text with an int id.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseCauseBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String becauseName;
        /**
         * Defaults to 0 when never filled, so a 0 here cannot be told apart from a missing id.
         */
        private int id;

        public String getBecauseName() {
            return becauseName;
        }

        public int getId() {
            return id;
        }
    }
}
