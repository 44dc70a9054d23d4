/*
 * Wraps a page of per-staff attendance rows with the same page-then-records nesting as the
 * department statistics, reached through getPage().getRecords(), where each step can return null.
 * The records repeat the department's rate, hour and count strings, drop the numeric id and add
 * staffName. Only getters exist, so values stay null until filled reflectively.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanDepartmetnStaffClockInStatistics {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * Rate and hour values are strings. Double.parseDouble("7.5") gives 7.5, but null must
             * be checked before parsing.
             */
            private String attendanceRate;
            private String hoursActual;
            private String lackNum;
            private String leaveHours;
            private String manHour;
            private String mendCount;
            private String name;
            private String overtimeHours;
            private String staffName;

            public String getAttendanceRate() {
                return attendanceRate;
            }

            public String getHoursActual() {
                return hoursActual;
            }

            public String getLackNum() {
                return lackNum;
            }

            public String getLeaveHours() {
                return leaveHours;
            }

            public String getManHour() {
                return manHour;
            }

            public String getMendCount() {
                return mendCount;
            }

            public String getName() {
                return name;
            }

            public String getOvertimeHours() {
                return overtimeHours;
            }

            public String getStaffName() {
                return staffName;
            }
        }
    }
}
