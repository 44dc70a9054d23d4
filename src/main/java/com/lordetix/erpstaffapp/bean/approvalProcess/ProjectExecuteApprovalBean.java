/*
 * A flat, read-only record of one project execution request: applicant, content, creation time,
 * project name and node name, all returned as Strings that stay null until set from outside the
 * class.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

public class ProjectExecuteApprovalBean {

    private String applyContent;
    private String applyStaffName;
    private String createTime;
    private String projectName;
    private String projectNodeName;

    public String getApplyContent() {
        return applyContent;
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
