/*
 * Holds the fields of one completed third-party detection entry as eight independent String
 * values, each with a plain getter and setter. It declares no constructor, so an instance is
 * created empty with every field null and is filled through the setters; no method checks or
 * converts any value.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ThirdPartyCompleted {
    private String insId;
    private String taskName;
    /**
     * Stored as a String rather than a number, so callers that need a count must parse it and
     * handle null or non-numeric text themselves.
     */
    private String taskCount;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String detectionTime;
    private String detectionResult;
    private String thirdDetectionId;
    private String examiningReport;
    private String companyName;

    public String getInsId() {
        return insId;
    }

    public void setInsId(String insId) {
        this.insId = insId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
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

    public String getThirdDetectionId() {
        return thirdDetectionId;
    }

    public void setThirdDetectionId(String thirdDetectionId) {
        this.thirdDetectionId = thirdDetectionId;
    }

    public String getExaminingReport() {
        return examiningReport;
    }

    public void setExaminingReport(String examiningReport) {
        this.examiningReport = examiningReport;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
