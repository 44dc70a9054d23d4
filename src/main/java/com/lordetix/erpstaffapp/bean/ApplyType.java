/*
 * Holds a list of apply types. Each has a filled id and name plus a select flag that code toggles
 * through setSelect.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ApplyType {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String name;
        /**
         * select is false until setSelect is called, so a newly filled list starts with nothing
         * selected.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
