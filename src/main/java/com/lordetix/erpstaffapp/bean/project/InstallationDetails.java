/*
 * Holds one detection record with these parts: a cause, a copy name, a creation time, the names of
 * own and participating detectors, a result, detection and next detection times, a disqualified
 * production text, a report with its details, a list of file paths and a single reminder object.
 * The reminder groups a date, staff name, time and type, all as Strings. No setter or constructor
 * here assigns anything, so each value reads null until it is filled.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class InstallationDetails {

    private String cause;
    private String copyName;
    private String createTime;
    private String detectionMyName;
    private String detectionParticipationName;
    private String detectionResult;
    private String detectionTime;
    private String disqualificationProduction;
    private String examiningReport;
    private String examiningReportDetails;
    private List<FileInfoByFileBean> fileInfoByFile;
    private String nextDetectionTime;
    /**
     * A single object rather than a list, so a record carries at most one reminder, and getRemind
     * returns null when none was set.
     */
    private RemindBean remind;

    public String getCause() {
        return cause;
    }

    public String getCopyName() {
        return copyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetectionMyName() {
        return detectionMyName;
    }

    public String getDetectionParticipationName() {
        return detectionParticipationName;
    }

    public String getDetectionResult() {
        return detectionResult;
    }

    public String getDetectionTime() {
        return detectionTime;
    }

    public String getDisqualificationProduction() {
        return disqualificationProduction;
    }

    public String getExaminingReport() {
        return examiningReport;
    }

    public String getExaminingReportDetails() {
        return examiningReportDetails;
    }

    public List<FileInfoByFileBean> getFileInfoByFile() {
        return fileInfoByFile;
    }

    public String getNextDetectionTime() {
        return nextDetectionTime;
    }

    public RemindBean getRemind() {
        return remind;
    }

    /**
     * Path only, with no fileId, unlike DemolitionSupport's FileInfoByFileBean.
     */
    public static class FileInfoByFileBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    public static class RemindBean {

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
}
