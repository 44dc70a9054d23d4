/*
 * Holds a list of records, each a flat set of fields read through getters. Nothing in these
 * classes assigns a field, so every value stays at its Java default (null, or 0 for int) unless it
 * is filled reflectively. Callers must therefore handle a null records list.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class LeaveExChangeListBean {

    private List<RecordsBean> records;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int applyId;
        private String filePath;
        private String handoverPersonName;
        private int handoverStatus;
        /**
         * id is a String here, while applyId, staffId and transferStaffId are ints, so the two
         * kinds of identifier are not interchangeable.
         */
        private String id;
        private String lastWorkTime;
        private String roleName;
        private int staffId;
        private String staffName;
        private String staffOrganization;
        private int status;
        private int transferStaffId;
        private String transferStaffName;

        public int getApplyId() {
            return applyId;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getHandoverPersonName() {
            return handoverPersonName;
        }

        public int getHandoverStatus() {
            return handoverStatus;
        }

        public String getId() {
            return id;
        }

        public String getLastWorkTime() {
            return lastWorkTime;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getStaffId() {
            return staffId;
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

        public int getTransferStaffId() {
            return transferStaffId;
        }

        public String getTransferStaffName() {
            return transferStaffName;
        }
    }
}
