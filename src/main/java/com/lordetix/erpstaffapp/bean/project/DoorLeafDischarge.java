/*
 * Models one discharge record with these parts: a nested address object with coordinates, a cause,
 * a String id, a lockout list, a notarize name and time, task detail lines and a transaction flag.
 * Only TaskManagementDetailsBean.setCompletionCount changes state through this code. Because
 * getTaskManagementDetails returns the stored list, editing a line's completion count changes the
 * object held here.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class DoorLeafDischarge {

    /**
     * The field and the nested type are both named address. Java keeps type and variable names
     * apart, so this compiles, and getAddress returns the nested object, unlike the String address
     * in DoorsInstalled.
     */
    private address address;
    private String cause;
    private String id;
    private List<LockoutBean> lockout;
    private String notarize;
    private String notarizeTime;
    private List<TaskManagementDetailsBean> taskManagementDetails;
    private boolean transaction;

    public address getAddress() {
        return address;
    }

    public String getCause() {
        return cause;
    }

    public String getId() {
        return id;
    }

    public List<LockoutBean> getLockout() {
        return lockout;
    }

    public String getNotarize() {
        return notarize;
    }

    public String getNotarizeTime() {
        return notarizeTime;
    }

    public List<TaskManagementDetailsBean> getTaskManagementDetails() {
        return taskManagementDetails;
    }

    public boolean getTransaction() {
        return transaction;
    }

    /**
     * A separate type from EquipmentTransport.LockoutBean although the fields match, so a list of
     * one cannot be assigned to a list of the other.
     */
    public static class LockoutBean {

        private String auditStatusName;
        private String lockoutDate;
        private String note;
        private String proposerName;
        private String reasonName;

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public String getLockoutDate() {
            return lockoutDate;
        }

        public String getNote() {
            return note;
        }

        public String getProposerName() {
            return proposerName;
        }

        public String getReasonName() {
            return reasonName;
        }
    }

    public static class TaskManagementDetailsBean {

        private String completionCount;
        /**
         * count is an int but completionCount is a String, so comparing the two needs a parse, and
         * Integer.parseInt throws on null or non-digit text.
         */
        private int count;
        private String productCode;
        private String productName;
        private String specificationsModels;

        public String getCompletionCount() {
            return completionCount;
        }

        public int getCount() {
            return count;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getSpecificationsModels() {
            return specificationsModels;
        }

        public void setCompletionCount(String completionCount) {
            this.completionCount = completionCount;
        }
    }

    public static class address {

        private String address;
        private String latitude;
        private String longitude;

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
