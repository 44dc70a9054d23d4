/*
 * Holds a records list of reason entries, each with an int id, a text string and an int type code;
 * all fields are getter-only and default to null or 0.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class LeaveReasonBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String resignReason;
        private int resignReasonType;

        public int getId() {
            return id;
        }

        public String getResignReason() {
            return resignReason;
        }

        public int getResignReasonType() {
            return resignReasonType;
        }
    }
}
