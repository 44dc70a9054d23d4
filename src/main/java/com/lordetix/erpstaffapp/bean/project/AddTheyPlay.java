/*
 * Groups one site-condition record with a list of detail entries, each of which can carry its own
 * list of message reminders, giving a three-level nested structure. All four types here have only
 * constructors that take every field, so callers build from the inside out: first the reminders,
 * then the detail entries that hold them, then the outer object that holds the site conditions and
 * the details. Every value is stored exactly as passed, with no validation and no copying.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

/**
 * Two-part container; either part may be null because neither the constructor nor the setters
 * check.
 */
public class AddTheyPlay {
    private SiteConditionsBean siteConditions;
    private List<DetailsListBean> detailsList;

    /**
     * Keeps the detailsList reference as given, not a copy, so later changes the caller makes to
     * that list show through getDetailsList.
     */
    public AddTheyPlay(SiteConditionsBean siteConditions, List<DetailsListBean> detailsList) {
        this.siteConditions = siteConditions;
        this.detailsList = detailsList;
    }

    public SiteConditionsBean getSiteConditions() {
        return siteConditions;
    }

    public void setSiteConditions(SiteConditionsBean siteConditions) {
        this.siteConditions = siteConditions;
    }

    public List<DetailsListBean> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    /**
     * Site facts for one project node. The record's own id is text while projectId and nodeId are
     * ints, so callers must convert between them themselves.
     */
    public static class SiteConditionsBean {

        /**
         * Declared apart from the other fields, above the constructor; the order has no effect
         * because the constructor assigns every field explicitly.
         */
        private String id;

        /**
         * Stores all six values directly, with no checks; an int 0 passed for projectId or nodeId
         * is kept as is and cannot be told apart from a missing id.
         */
        public SiteConditionsBean(String id, int projectId, int nodeId, String forklift, String arenaTime, int save) {
            this.id = id;
            this.projectId = projectId;
            this.nodeId = nodeId;
            this.forklift = forklift;
            this.arenaTime = arenaTime;
            this.save = save;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * projectId : 项目
         * nodeId : 节点id
         * forklift : 有无升降机
         * arenaTime : 到场日期
         * save : 0
         */


        private int projectId;
        private int nodeId;
        private String forklift;
        /**
         * Arrival date kept as plain text with no enforced format.
         */
        private String arenaTime;
        /**
         * Integer code whose values are not defined in this class; it is stored and returned
         * unchanged.
         */
        private int save;

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public String getForklift() {
            return forklift;
        }

        public void setForklift(String forklift) {
            this.forklift = forklift;
        }

        public String getArenaTime() {
            return arenaTime;
        }

        public void setArenaTime(String arenaTime) {
            this.arenaTime = arenaTime;
        }

        public int getSave() {
            return save;
        }

        public void setSave(int save) {
            this.save = save;
        }
    }

    /**
     * One detail entry with attachments, a state, a processing time limit and its own reminder
     * list.
     */
    public static class DetailsListBean {

        /**
         * Declared before the constructor and the remaining fields; as in SiteConditionsBean, its
         * position does not matter because the constructor sets it.
         */
        private String name;

        /**
         * Assigns all seven arguments with no checks. The messageReminder list is stored by
         * reference, so the caller's list and this entry's list are the same object.
         */
        public DetailsListBean(String name, String abnormalType, String fileIds, String remarks, String state, String processingTime, List<MessageReminderBean> messageReminder) {
            this.name = name;
            this.abnormalType = abnormalType;
            this.fileIds = fileIds;
            this.remarks = remarks;
            this.state = state;
            this.processingTime = processingTime;
            this.messageReminder = messageReminder;
        }

        /**
         * name : 姓名
         * abnormalType : 异常类型
         * fileIds : 附件
         * remarks : 备注
         * state : 0
         * processingTime : 处理时限
         * messageReminder : []
         */



        private String abnormalType;
        private String fileIds;
        private String remarks;
        /**
         * State is text, not a number, so a code such as 0 must be passed as the string "0".
         */
        private String state;
        private String processingTime;
        /**
         * May be null or empty; nothing here requires reminders to be present.
         */
        private List<MessageReminderBean> messageReminder;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAbnormalType() {
            return abnormalType;
        }

        public void setAbnormalType(String abnormalType) {
            this.abnormalType = abnormalType;
        }

        public String getFileIds() {
            return fileIds;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getProcessingTime() {
            return processingTime;
        }

        public void setProcessingTime(String processingTime) {
            this.processingTime = processingTime;
        }

        public List<MessageReminderBean> getMessageReminder() {
            return messageReminder;
        }

        public void setMessageReminder(List<MessageReminderBean> messageReminder) {
            this.messageReminder = messageReminder;
        }

        /**
         * One reminder schedule: a start time, an appointed time, a cycle type and target staff
         * ids, all kept as unvalidated strings.
         */
        public static class MessageReminderBean {
            /**
             * startTime : String
             * appointTime : String
             * cycleType : String
             * staffIds : String
             */

            private String startTime;
            private String appointTime;
            private String cycleType;
            /**
             * A single string, so joining several ids into it is up to the caller.
             */
            private String staffIds;

            public MessageReminderBean(String startTime, String appointTime, String cycleType, String staffIds) {
                this.startTime = startTime;
                this.appointTime = appointTime;
                this.cycleType = cycleType;
                this.staffIds = staffIds;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getAppointTime() {
                return appointTime;
            }

            public void setAppointTime(String appointTime) {
                this.appointTime = appointTime;
            }

            public String getCycleType() {
                return cycleType;
            }

            public void setCycleType(String cycleType) {
                this.cycleType = cycleType;
            }

            public String getStaffIds() {
                return staffIds;
            }

            public void setStaffIds(String staffIds) {
                this.staffIds = staffIds;
            }
        }
    }
}
