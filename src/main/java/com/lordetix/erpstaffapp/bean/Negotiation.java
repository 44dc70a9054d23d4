/*
 * Wraps a list of supplier trace records, each naming the staff member, their department and
 * portrait, the supplier, the date and the record text, all as read-only strings.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class Negotiation {

    /**
     * This is null, not an empty list, when the data had no records key, so check it before
     * iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String departmentName;
        private String staffHeadPortrait;
        private String staffName;
        private String supplierName;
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

        public String getSupplierName() {
            return supplierName;
        }

        public String getTraceDate() {
            return traceDate;
        }

        public String getTraceRecord() {
            return traceRecord;
        }
    }
}
