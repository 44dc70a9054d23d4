/*
 * Carries one page of messages plus the total page count. Each message has a sender, send time,
 * title, type text, audit type and int ids. Only isReade has a setter, so a caller can mark a
 * message as read locally while every other field stays as received.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class MessageContent {

    /**
     * pages is an int that defaults to 0 when it is not written.
     */
    private int pages;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String auditType;
        private int id;
        /**
         * isWait is an int rather than a boolean, while isReade is a boolean whose getter is named
         * isIsReade.
         */
        private int isWait;
        private int relationId;
        private String sendStaffName;
        private String sendTime;
        private String title;
        private String type;
        private String typeName;
        private boolean isReade;

        public String getAuditType() {
            return auditType;
        }

        public int getId() {
            return id;
        }

        public int getIsWait() {
            return isWait;
        }

        public int getRelationId() {
            return relationId;
        }

        public String getSendStaffName() {
            return sendStaffName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isIsReade() {
            return isReade;
        }

        public void setIsReade(boolean isReade) {
            this.isReade = isReade;
        }
    }
}
