/*
 * Holds a records list of entries, each an int id with a timeName string; both are getter-only and
 * default to 0 or null.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class StaffContractTimeBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String timeName;

        public int getId() {
            return id;
        }

        public String getTimeName() {
            return timeName;
        }
    }
}
