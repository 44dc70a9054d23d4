/*
 * Lists outbound documents in summary, one RecordsBean each with date, deliveryValue, an int id,
 * number, theme and typeName, all read through getters.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class OutWareBean {

    /**
     * Null until filled, and returned without copying.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String date;
        private String deliveryValue;
        /**
         * Missing ids read as 0 because the field is an int.
         */
        private int id;
        private String number;
        private String theme;
        private String typeName;

        public String getDate() {
            return date;
        }

        public String getDeliveryValue() {
            return deliveryValue;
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

        public String getTypeName() {
            return typeName;
        }
    }
}
