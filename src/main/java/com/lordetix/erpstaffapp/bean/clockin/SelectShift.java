/*
 * Wraps a list of records, each a read-only int id and text name; an unset id reads 0.
 */
package com.lordetix.erpstaffapp.bean.clockin;

import java.util.List;

public class SelectShift {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
