/*
 * Wraps records that each carry an int id, a name and a list of time entries, read-only
 * throughout.
 */
package com.lordetix.erpstaffapp.bean.clockin;

import java.util.List;

public class ShiftList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String name;
        private List<UpDownTimeAndManHourBean> upDownTimeAndManHour;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<UpDownTimeAndManHourBean> getUpDownTimeAndManHour() {
            return upDownTimeAndManHour;
        }

        /**
         * closingTime, manHour and workTime are all strings, so any arithmetic on them, such as
         * totalling manHour across entries, needs parsing by the caller.
         */
        public static class UpDownTimeAndManHourBean {

            private String closingTime;
            private String manHour;
            private String workTime;

            public String getClosingTime() {
                return closingTime;
            }

            public String getManHour() {
                return manHour;
            }

            public String getWorkTime() {
                return workTime;
            }
        }
    }
}
