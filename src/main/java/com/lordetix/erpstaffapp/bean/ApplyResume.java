/*
 * Wraps a list of applicant records, each with an id, organisation and role names, age, name,
 * phone and sex, all read-only and filled reflectively.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ApplyResume {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String orgName;
        private String roleName;
        /**
         * staffAge is an int, so a missing age reads as 0, whereas the String fields such as
         * staffSex read null.
         */
        private int staffAge;
        private String staffName;
        private String staffPhone;
        private String staffSex;

        public int getId() {
            return id;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getStaffAge() {
            return staffAge;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public String getStaffSex() {
            return staffSex;
        }
    }
}
