/*
 * Holds one application as six strings: content, applicant id and name, creation time, and project
 * and node names. applyStaffId is a string here, unlike the int staff ids in the personnel
 * records.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ApplyExecution {

    private String applyContent;
    private String applyStaffId;
    private String applyStaffName;
    private String createTime;
    private String projectName;
    private String projectNodeName;

    public String getApplyContent() {
        return applyContent;
    }

    public String getApplyStaffId() {
        return applyStaffId;
    }

    public String getApplyStaffName() {
        return applyStaffName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNodeName() {
        return projectNodeName;
    }
}
