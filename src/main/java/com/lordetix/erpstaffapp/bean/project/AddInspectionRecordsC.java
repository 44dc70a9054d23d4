/*
 * Holds one inspection record for a node together with its copy recipient, the people involved,
 * images, failing products and their cause, report name and details, and a nested RemindBean for a
 * follow-up reminder. One sixteen-argument constructor sets every field, and the getters and
 * setters then read or replace the fields one at a time. All times and dates are plain strings, so
 * no format is parsed and no order between detectionTime and nextDetectionTime is enforced.
 */
package com.lordetix.erpstaffapp.bean.project;

public class AddInspectionRecordsC {
    /**
     * A String id, distinct from the int insId; the constructor takes id first and insId second.
     */
    private String id;
    private int insId;//实检记录表id
    /**
     * Kept as a String here, unlike the int nodeId used in AddBeCompleted.
     */
    private String nodeId;//节点
    /**
     * Stored as text; nothing here parses it or checks its format.
     */
    private String detectionTime;//检测时间
    private String detectionResult;//检测结果
    private String copyName;//抄送人姓名
    /**
     * Pairs with copyName; the accessors keep the copyNmeId spelling, as getCopyNmeId and
     * setCopyNmeId.
     */
    private String copyNmeId;//抄送人id

    /**
     * Fourteen of the sixteen parameters are Strings, so swapping two of them still compiles;
     * examiningReportDetails, declared last among the fields, is the fifteenth argument, just
     * before remind.
     */
    public AddInspectionRecordsC(String id, int insId, String nodeId, String detectionTime, String detectionResult, String copyName, String copyNmeId, String detectionParticipationName, String detectionMyName, String images, String disqualificationProduction, String cause, String nextDetectionTime, String examiningReport, String examiningReportDetails, RemindBean remind) {
        this.id = id;
        this.insId = insId;
        this.nodeId = nodeId;
        this.detectionTime = detectionTime;
        this.detectionResult = detectionResult;
        this.copyName = copyName;
        this.copyNmeId = copyNmeId;
        this.detectionParticipationName = detectionParticipationName;
        this.detectionMyName = detectionMyName;
        this.images = images;
        this.disqualificationProduction = disqualificationProduction;
        this.cause = cause;
        this.nextDetectionTime = nextDetectionTime;
        this.examiningReport = examiningReport;
        this.examiningReportDetails = examiningReportDetails;
        this.remind = remind;
    }

    private String detectionParticipationName;//检测人员
    private String detectionMyName;//检测人名字
    private String images;//图片
    private String disqualificationProduction;//不合格产品
    private String cause;//产生原因
    /**
     * Held as text like detectionTime, with no check that it falls after the detection time.
     */
    private String nextDetectionTime;//下次检测时间
    private String examiningReport;//检测报告文件名
    /**
     * Whatever RemindBean is passed is kept, including null; no default reminder is created.
     */
    private RemindBean remind;//提醒


    public int getInsId() {
        return insId;
    }

    public void setInsId(int insId) {
        this.insId = insId;
    }

    public String getDetectionTime() {
        return detectionTime;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    public String getDetectionResult() {
        return detectionResult;
    }

    public void setDetectionResult(String detectionResult) {
        this.detectionResult = detectionResult;
    }

    public String getCopyName() {
        return copyName;
    }

    public void setCopyName(String copyName) {
        this.copyName = copyName;
    }

    public String getDetectionParticipationName() {
        return detectionParticipationName;
    }

    public void setDetectionParticipationName(String detectionParticipationName) {
        this.detectionParticipationName = detectionParticipationName;
    }

    public String getDetectionMyName() {
        return detectionMyName;
    }

    public void setDetectionMyName(String detectionMyName) {
        this.detectionMyName = detectionMyName;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getDisqualificationProduction() {
        return disqualificationProduction;
    }

    public void setDisqualificationProduction(String disqualificationProduction) {
        this.disqualificationProduction = disqualificationProduction;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getNextDetectionTime() {
        return nextDetectionTime;
    }

    public void setNextDetectionTime(String nextDetectionTime) {
        this.nextDetectionTime = nextDetectionTime;
    }

    public String getExaminingReport() {
        return examiningReport;
    }

    public void setExaminingReport(String examiningReport) {
        this.examiningReport = examiningReport;
    }

    public RemindBean getRemind() {
        return remind;
    }

    public void setRemind(RemindBean remind) {
        this.remind = remind;
    }

    public String getExaminingReportDetails() {
        return examiningReportDetails;
    }

    public void setExaminingReportDetails(String examiningReportDetails) {
        this.examiningReportDetails = examiningReportDetails;
    }

    /**
     * Declared near the end of the class but set by the constructor from its fifteenth argument.
     */
    private String examiningReportDetails;//检测报告文件详细数据

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getCopyNmeId() {
        return copyNmeId;
    }

    public void setCopyNmeId(String copyNmeId) {
        this.copyNmeId = copyNmeId;
    }

    /**
     * A reminder made of four strings; only the four-argument constructor is declared, so Java
     * adds no no-argument one and callers must pass all four values, which may be null.
     */
    public static class RemindBean {
        public RemindBean(String remindDate, String remindTime, String remindType, String remindStaffIds) {
            this.remindDate = remindDate;
            this.remindTime = remindTime;
            this.remindType = remindType;
            this.remindStaffIds = remindStaffIds;
        }

        private String remindDate;//日期
        private String remindTime;//时间
        private String remindType;//类型
        /**
         * The staff ids are kept as one string; the field comment calls them copy recipients.
         */
        private String remindStaffIds;//抄送人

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
    }
}
