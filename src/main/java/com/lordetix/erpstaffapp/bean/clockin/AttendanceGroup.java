/*
 * Wraps a list of records, each pairing an int id with text attendanceWay, name and number fields;
 * all are read-only.
 */
package com.lordetix.erpstaffapp.bean.clockin;

import java.util.List;

public class AttendanceGroup {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String attendanceWay;
        /**
         * An unset id reads 0, which can't be told apart from a real id of 0.
         */
        private int id;
        private String name;
        private String number;

        public String getAttendanceWay() {
            return attendanceWay;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
