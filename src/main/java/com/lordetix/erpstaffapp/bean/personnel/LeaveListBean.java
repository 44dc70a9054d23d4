/*
 * Wraps a list of records, each exposing read-only fields through getters. With no setters or
 * constructors, values stay null or 0 unless filled reflectively.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class LeaveListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * expectedResignTime is kept as a string that nothing here parses, and its format is not
         * checked.
         */
        private String expectedResignTime;
        private int id;
        private String resignReason;
        private String roleName;
        private String staffName;
        private String staffOrganization;
        /**
         * status is a raw int, and this class defines no mapping from its values to a meaning.
         */
        private int status;

        public String getExpectedResignTime() {
            return expectedResignTime;
        }

        public int getId() {
            return id;
        }

        public String getResignReason() {
            return resignReason;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStaffOrganization() {
            return staffOrganization;
        }

        public int getStatus() {
            return status;
        }
    }
}
