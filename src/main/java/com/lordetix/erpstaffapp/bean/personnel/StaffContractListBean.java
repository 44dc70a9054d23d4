/*
 * Holds a list of contract rows. Each row is flatter than the detailed contract object and carries
 * only strings, an int id and int flags. Fields are getter-only and keep null or 0 unless set
 * reflectively.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class StaffContractListBean {

    /**
     * records is null until filled, and getRecords hands back that same reference.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * canRenew is an int, not a boolean, and this class interprets none of its values.
         */
        private int canRenew;
        private String contractNumber;
        private String contractTime;
        private String contractType;
        private String handler;
        private int id;
        private String nowContractExpire;
        private String nowContractStart;
        /**
         * renewNumber is a string while renewStatus is an int; nothing here links the two.
         */
        private String renewNumber;
        private int renewStatus;
        private String signTime;
        private String staffDepartment;
        private String staffName;
        private String staffNumber;
        private String staffPost;
        /**
         * status, like canRenew and renewStatus, is returned as stored, with no range check.
         */
        private int status;

        public int getCanRenew() {
            return canRenew;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getContractTime() {
            return contractTime;
        }

        public String getContractType() {
            return contractType;
        }

        public String getHandler() {
            return handler;
        }

        public int getId() {
            return id;
        }

        public String getNowContractExpire() {
            return nowContractExpire;
        }

        public String getNowContractStart() {
            return nowContractStart;
        }

        public String getRenewNumber() {
            return renewNumber;
        }

        public int getRenewStatus() {
            return renewStatus;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getStaffDepartment() {
            return staffDepartment;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStaffNumber() {
            return staffNumber;
        }

        public String getStaffPost() {
            return staffPost;
        }

        public int getStatus() {
            return status;
        }
    }
}
