/*
 * Bundles one contract record with a list of file entries. getStaffContract returns the single
 * nested contract and getUrlList returns the files, and either is null when never filled. Every
 * class here is read-only with no setters or constructors, so fields keep Java defaults (null, 0)
 * unless set reflectively.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class StaffContractInfoBean {

    private StaffContractBean staffContract;
    /**
     * Each entry pairs an int fileId with a path string; getUrlList returns the list itself, so
     * edits by callers are shared with this object.
     */
    private List<UrlListBean> urlList;

    public StaffContractBean getStaffContract() {
        return staffContract;
    }

    public List<UrlListBean> getUrlList() {
        return urlList;
    }

    public static class StaffContractBean {

        private String contractNumber;
        private String contractTime;
        /**
         * Several attributes come in pairs of a string and an int id, such as contractTime with
         * contractTimeId and contractType with contractTypeId; no code here keeps each pair
         * consistent.
         */
        private int contractTimeId;
        private String contractType;
        private int contractTypeId;
        /**
         * Start and expiry values, for both the first and the current period, are plain strings
         * that are neither parsed nor compared here.
         */
        private String firstContractExpire;
        private String firstContractStart;
        private String handler;
        private String handlerDepartment;
        /**
         * handlerId is an int, while handlerNumber and staffNumber are strings, so those numbers
         * cannot be compared with the int ids without conversion.
         */
        private int handlerId;
        private String handlerNumber;
        private String nowContractExpire;
        private String nowContractStart;
        private String renewNumber;
        private String signTime;
        private String staffDepartment;
        private int staffId;
        private String staffName;
        private String staffNumber;
        private String staffPost;
        private int status;

        public String getContractNumber() {
            return contractNumber;
        }

        public String getContractTime() {
            return contractTime;
        }

        public int getContractTimeId() {
            return contractTimeId;
        }

        public String getContractType() {
            return contractType;
        }

        public int getContractTypeId() {
            return contractTypeId;
        }

        public String getFirstContractExpire() {
            return firstContractExpire;
        }

        public String getFirstContractStart() {
            return firstContractStart;
        }

        public String getHandler() {
            return handler;
        }

        public String getHandlerDepartment() {
            return handlerDepartment;
        }

        public int getHandlerId() {
            return handlerId;
        }

        public String getHandlerNumber() {
            return handlerNumber;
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

        public String getSignTime() {
            return signTime;
        }

        public String getStaffDepartment() {
            return staffDepartment;
        }

        public int getStaffId() {
            return staffId;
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

    public static class UrlListBean {

        private int fileId;
        private String path;

        public int getFileId() {
            return fileId;
        }

        public String getPath() {
            return path;
        }
    }
}
