/*
 * Uses one class both for the outer record and for each entry of its lockout list, which holds
 * instances of this same type. Per the sample, entries fill auditStatusName and taskId. Accessors
 * only read or assign fields, and unset ones stay null, or 0 for taskId.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class StopWorkBean {
    /**
     * autoApplyList : []
     * lockout : [{"auditStatusName":"4","taskId":105}]
     */

    private List<?> autoApplyList;
    /**
     * Each element has its own lockout field, so nesting can go deeper. The list is stored by
     * reference and is null until setLockout is called.
     */
    private List<StopWorkBean> lockout;
    private String lockoutDate;
    private String auditStatusName;

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    private String reasonName;
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String note;

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    private String proposerName;

    public String getLockoutDate() {
        return lockoutDate;
    }

    public void setLockoutDate(String lockoutDate) {
        this.lockoutDate = lockoutDate;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    private int taskId;


    /**
     * Elements of this wildcard list come back as Object and need a cast before use.
     */
    public List<?> getAutoApplyList() {
        return autoApplyList;
    }

    public void setAutoApplyList(List<?> autoApplyList) {
        this.autoApplyList = autoApplyList;
    }

    public List<StopWorkBean> getLockout() {
        return lockout;
    }

    public void setLockout(List<StopWorkBean> lockout) {
        this.lockout = lockout;
    }
}
