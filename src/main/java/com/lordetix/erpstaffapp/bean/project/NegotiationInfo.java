/*
 * Holds the details of one negotiation meeting tied to an offer: title, date, address, content,
 * participants, result, first-party requirements, offer code and date, and after-tax total price.
 * It also holds the meeting files and reminders. Everything is read-only and kept as text apart
 * from the give-up flag, so prices and dates reach the caller unparsed.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class NegotiationInfo {

    /**
     * The price is a String, so arithmetic needs parsing, for example with BigDecimal, which
     * throws on null or non-numeric text.
     */
    private String afterTaxTotalPrice;
    private String firstPartyRequirements;
    private String joinMeetingStaffName;
    private String meetingAddress;
    private String meetingContent;
    private String meetingDate;
    private List<MeetingFileListBean> meetingFileList;
    private String meetingResult;
    private String meetingTitle;
    private String offerCode;
    private String offerDate;
    private String remark;
    private List<RemindListBean> remindList;
    /**
     * This is a primitive boolean, so it reads false when not filled. Its getter is isIsGiveUp
     * because the field name already starts with "is".
     */
    private boolean isGiveUp;

    public String getAfterTaxTotalPrice() {
        return afterTaxTotalPrice;
    }

    public String getFirstPartyRequirements() {
        return firstPartyRequirements;
    }

    public String getJoinMeetingStaffName() {
        return joinMeetingStaffName;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public String getMeetingContent() {
        return meetingContent;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public List<MeetingFileListBean> getMeetingFileList() {
        return meetingFileList;
    }

    public String getMeetingResult() {
        return meetingResult;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferDate() {
        return offerDate;
    }

    public String getRemark() {
        return remark;
    }

    public List<RemindListBean> getRemindList() {
        return remindList;
    }

    public boolean isIsGiveUp() {
        return isGiveUp;
    }

    /**
     * A reminder here has date, time, type and staff name, but unlike the reminder beans elsewhere
     * it carries no staff ids.
     */
    public static class RemindListBean {

        private String remindDate;
        private String remindStaffName;
        private String remindTime;
        private String remindType;

        public String getRemindDate() {
            return remindDate;
        }

        public String getRemindStaffName() {
            return remindStaffName;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public String getRemindType() {
            return remindType;
        }
    }

    /**
     * This bean holds only a path, unlike the other file beans here, which also carry a file id.
     */
    public static class MeetingFileListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
