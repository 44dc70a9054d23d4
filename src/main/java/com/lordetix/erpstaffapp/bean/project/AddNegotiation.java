/*
 * Holds the data for one negotiation meeting on a project: ids of the project, its node and an
 * offer, the meeting details, a give-up flag, and a list of reminders. A caller creates it through
 * the single constructor, which takes every value at once, and can then change any value through
 * the setters. Each reminder is a RemindListBean, a type nested in this class that works the same
 * way. No method here checks, parses or converts anything; the constructor and every setter store
 * what they receive.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

/**
 * Mutable holder with no behaviour beyond storing and returning values. Only the full constructor
 * exists, so any code creating an instance must supply all fourteen arguments; nulls are accepted
 * because nothing checks them.
 */
public class AddNegotiation {


    /**
     * projectId : 项目
     * projectNodeId : 节点id
     * projectOfferId : 报价单id
     * meetingTitle : 会议主题
     * meetingDate : 会议日期
     * meetingAddress : 会议地点
     * joinMeetingStaffName : 参会人员
     * meetingContent : 会议内容
     * meetingFileIds : 会议附件
     * meetingResult : 会议结果
     * firstPartyRequirements : 甲方要求
     * remark : 备注
     * isGiveUp : false
     * remindList : 提醒列表
     */

        private String projectId;
        /**
         * Identifiers are kept as strings even where they name numbered records, so any conversion
         * to a number is up to the caller and the text passed in is kept exactly.
         */
        private String projectNodeId;
        private String projectOfferId;
        private String meetingTitle;
        /**
         * Plain text with no enforced format, so an invalid date is stored as readily as a valid
         * one.
         */
        private String meetingDate;
        private String meetingAddress;
        private String joinMeetingStaffName;
        private String meetingContent;
        /**
         * Attachment references share one string rather than a list, so several ids must already
         * be joined by the caller; nothing here splits or checks them.
         */
        private String meetingFileIds;
        private String meetingResult;
        private String firstPartyRequirements;
        private String remark;
        /**
         * Primitive flag, so unlike every other field here it can never be null.
         */
        private boolean isGiveUp;
        /**
         * May be null or empty, since neither the constructor nor the setter checks it.
         */
        private List<RemindListBean> remindList;

        /**
         * Assigns each argument to its field in order with no checks. The remindList reference is
         * stored as given, not copied, so later changes the caller makes to that list are visible
         * through getRemindList.
         */
        public AddNegotiation(String projectId, String projectNodeId, String projectOfferId, String meetingTitle, String meetingDate, String meetingAddress, String joinMeetingStaffName, String meetingContent, String meetingFileIds, String meetingResult, String firstPartyRequirements, String remark, boolean isGiveUp, List<RemindListBean> remindList) {
            this.projectId = projectId;
            this.projectNodeId = projectNodeId;
            this.projectOfferId = projectOfferId;
            this.meetingTitle = meetingTitle;
            this.meetingDate = meetingDate;
            this.meetingAddress = meetingAddress;
            this.joinMeetingStaffName = joinMeetingStaffName;
            this.meetingContent = meetingContent;
            this.meetingFileIds = meetingFileIds;
            this.meetingResult = meetingResult;
            this.firstPartyRequirements = firstPartyRequirements;
            this.remark = remark;
            this.isGiveUp = isGiveUp;
            this.remindList = remindList;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(String projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        public String getProjectOfferId() {
            return projectOfferId;
        }

        public void setProjectOfferId(String projectOfferId) {
            this.projectOfferId = projectOfferId;
        }

        public String getMeetingTitle() {
            return meetingTitle;
        }

        public void setMeetingTitle(String meetingTitle) {
            this.meetingTitle = meetingTitle;
        }

        public String getMeetingDate() {
            return meetingDate;
        }

        public void setMeetingDate(String meetingDate) {
            this.meetingDate = meetingDate;
        }

        public String getMeetingAddress() {
            return meetingAddress;
        }

        public void setMeetingAddress(String meetingAddress) {
            this.meetingAddress = meetingAddress;
        }

        public String getMeetingContent() {
            return meetingContent;
        }

        public void setMeetingContent(String meetingContent) {
            this.meetingContent = meetingContent;
        }

        public String getMeetingFileIds() {
            return meetingFileIds;
        }

        public void setMeetingFileIds(String meetingFileIds) {
            this.meetingFileIds = meetingFileIds;
        }

        public String getMeetingResult() {
            return meetingResult;
        }

        public void setMeetingResult(String meetingResult) {
            this.meetingResult = meetingResult;
        }

        public String getFirstPartyRequirements() {
            return firstPartyRequirements;
        }

        public void setFirstPartyRequirements(String firstPartyRequirements) {
            this.firstPartyRequirements = firstPartyRequirements;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The pair is named isIsGiveUp and setIsGiveUp, so tools that derive property names from
         * boolean accessors see a property called isGiveUp, matching the field; renaming either
         * method changes that derived name.
         */
        public boolean isIsGiveUp() {
            return isGiveUp;
        }

        public void setIsGiveUp(boolean isGiveUp) {
            this.isGiveUp = isGiveUp;
        }

        /**
         * Returns the list object held in the field, so edits made through it change this
         * instance's reminders directly.
         */
        public List<RemindListBean> getRemindList() {
            return remindList;
        }

        public void setRemindList(List<RemindListBean> remindList) {
            this.remindList = remindList;
        }

        public String getJoinMeetingStaffName() {
            return joinMeetingStaffName;
        }

        public void setJoinMeetingStaffName(String joinMeetingStaffName) {
            this.joinMeetingStaffName = joinMeetingStaffName;
        }

        /**
         * One reminder attached to the negotiation: when to remind, of what kind and which staff,
         * with default and deleted flags and an int position. Like its outer class it has only
         * constructors that take every text field, so each instance starts with those values
         * exactly as passed.
         */
        public static class RemindListBean {
            /**
             * remindDate : 提醒日期
             * remindTime : 提醒时间
             * remindType : 2
             * remindStaffIds : 提醒人员id
             */

            private String remindDate;
            private String remindTime;
            private String remindType;
            /**
             * Staff ids and staff display text are separate strings with separate setters, so
             * nothing keeps them in step; changing one does not update the other.
             */
            private String remindStaffIds;
            private String remindStaffs;
            private boolean isDefault;
            private boolean isDelete;

            /**
             * Only the eight-argument constructor sets this. An instance built with the
             * seven-argument one starts at 0 until setPos is called, so a stored 0 cannot be told
             * apart from a position that was never set.
             */
            private int pos;

            /**
             * Otherwise identical to the constructor below, but leaves pos at its int default of
             * 0.
             */
            public RemindListBean(String remindDate, String remindTime, String remindType, String remindStaffIds, String remindStaffs, boolean isDefault, boolean isDelete) {
                this.remindDate = remindDate;
                this.remindTime = remindTime;
                this.remindType = remindType;
                this.remindStaffIds = remindStaffIds;
                this.remindStaffs = remindStaffs;
                this.isDefault = isDefault;
                this.isDelete = isDelete;
            }
            /**
             * Also records pos. For example, passing 3 makes getPos return 3 without any later
             * setPos call.
             */
            public RemindListBean(String remindDate, String remindTime, String remindType, String remindStaffIds, String remindStaffs, boolean isDefault, boolean isDelete,int pos) {
                this.remindDate = remindDate;
                this.remindTime = remindTime;
                this.remindType = remindType;
                this.remindStaffIds = remindStaffIds;
                this.remindStaffs = remindStaffs;
                this.isDefault = isDefault;
                this.isDelete = isDelete;
                this.pos = pos;
            }

            public String getRemindDate() {
                return remindDate;
            }

            public void setRemindDate(String remindDate) {
                this.remindDate = remindDate;
            }

            public String getRemindTime() {
                return remindTime;
            }

            public void setRemindTime(String remindTime) {
                this.remindTime = remindTime;
            }

            public String getRemindType() {
                return remindType;
            }

            public void setRemindType(String remindType) {
                this.remindType = remindType;
            }

            public String getRemindStaffIds() {
                return remindStaffIds;
            }

            public void setRemindStaffIds(String remindStaffIds) {
                this.remindStaffIds = remindStaffIds;
            }

            /**
             * Named isIsDefault and setIsDefault, so a bean-style property name derived from them
             * is isDefault, the same as the field.
             */
            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            /**
             * Unlike isIsDefault, this pair is named isDelete and setDelete. A property name
             * derived from these accessors is therefore delete, while the field is isDelete; code
             * that matches on either name has to allow for that difference.
             */
            public boolean isDelete() {
                return isDelete;
            }

            public void setDelete(boolean delete) {
                isDelete = delete;
            }

            public String getRemindStaffs() {
                return remindStaffs;
            }

            public void setRemindStaffs(String remindStaffs) {
                this.remindStaffs = remindStaffs;
            }

            public int getPos() {
                return pos;
            }

            public void setPos(int pos) {
                this.pos = pos;
            }
        }
    }
