/*
 * Carries attendance counts as ints, which stay 0 until populated from outside, alongside a
 * calendar list whose entries hold two flag strings and a month string.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AttendanceSummary {

    private int absenteeism;
    private int attendance;
    private List<CalendarBean> calendar;
    private int early;
    private int lack;
    private int late;

    public int getAbsenteeism() {
        return absenteeism;
    }

    public int getAttendance() {
        return attendance;
    }

    public List<CalendarBean> getCalendar() {
        return calendar;
    }

    public int getEarly() {
        return early;
    }

    public int getLack() {
        return lack;
    }

    public int getLate() {
        return late;
    }

    public static class CalendarBean {

        /**
         * These flags are Strings rather than booleans, so callers compare them as text and must
         * allow for null.
         */
        private String isAttendance;
        private String isWork;
        private String month;

        public String getIsAttendance() {
            return isAttendance;
        }

        public String getIsWork() {
            return isWork;
        }

        public String getMonth() {
            return month;
        }
    }
}
