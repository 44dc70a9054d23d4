/*
 * Holds a negotiation meeting record: attendees, place, content, date, title and attached files,
 * plus a remark and the code, date and pre-tax total of an offer. All values are strings filled in
 * reflectively, and missing keys stay null.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class NegotiationRecordApprovalBean {

    /**
     * A single string rather than a list, so several attendees arrive already joined in whatever
     * form the source sent.
     */
    private String joinMeetingStaffName;
    private String meetingAddress;
    private String meetingContent;
    private String meetingDate;
    private List<MeetingFileListBean> meetingFileList;
    private String meetingTitle;
    private String offerCode;
    private String offerDate;
    private String preTaxTotalPrice;
    private String remark;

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

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferDate() {
        return offerDate;
    }

    public String getPreTaxTotalPrice() {
        return preTaxTotalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public static class MeetingFileListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
