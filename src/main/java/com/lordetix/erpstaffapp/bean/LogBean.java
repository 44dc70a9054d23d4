/*
 * Holds a page of log records as a list. Each record has counts, a creator id, creation and
 * formatted-date text, finished work, a head picture path, like and read state, staff name and
 * type value. Most fields are read-only, but countRead, isLike and readWork have setters, so a
 * record held in the returned list can be updated in place.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class LogBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * countId is text while countRead is an int, so the two counts cannot be compared without
         * parsing.
         */
        private String countId;
        private int countRead;
        private int createBy;
        private String createTime;
        private String dateForMat;
        private String finishWork;
        private HeadBean head;
        private int id;
        /**
         * isLike is text rather than a boolean, so its setter stores whatever string the caller
         * passes.
         */
        private String isLike;
        private String staffName;
        private String typeValue;
        private boolean isOwen;
        private boolean readWork;

        public String getCountId() {
            return countId;
        }

        public int getCountRead() {
            return countRead;
        }

        public int getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateForMat() {
            return dateForMat;
        }

        public String getFinishWork() {
            return finishWork;
        }

        public HeadBean getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTypeValue() {
            return typeValue;
        }

        /**
         * The getter for the isOwen field is named isIsOwen, and the field has no setter.
         */
        public boolean isIsOwen() {
            return isOwen;
        }

        public boolean isReadWork() {
            return readWork;
        }

        public void setCountRead(int countRead) {
            this.countRead = countRead;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setReadWork(boolean readWork) {
            this.readWork = readWork;
        }

        public static class HeadBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
