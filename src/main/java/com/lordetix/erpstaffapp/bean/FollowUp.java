/*
 * Holds a list of follow-up records as text. Each record has a customer name, staff name, position
 * name, logo path, trace date and trace record. Every field has only a getter, so values arrive
 * only through direct field writes and are null otherwise.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class FollowUp {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String customerName;
        private String logoPath;
        private String positionName;
        private String staffName;
        private String traceDate;
        private String traceRecord;

        public String getCustomerName() {
            return customerName;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public String getPositionName() {
            return positionName;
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
