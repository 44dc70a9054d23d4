/*
 * Holds a supplier's follow-up records as a list of rows. Each row names the staff member with
 * their department and portrait, and gives the trace date and the text of the record.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class SupplierDetailNegotiationBean {

    /**
     * Left null when no list was filled in; nothing here replaces it with an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String departmentName;
        private String staffHeadPortrait;
        private String staffName;
        private String traceDate;
        private String traceRecord;

        public String getDepartmentName() {
            return departmentName;
        }

        public String getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTraceDate() {
            return traceDate;
        }

        public String getTraceRecord() {
            return traceRecord;
        }
    }
}
