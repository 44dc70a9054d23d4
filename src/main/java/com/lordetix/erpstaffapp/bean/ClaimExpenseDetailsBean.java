/*
 * Models the detail view of one expense claim: the claimant and organisation, amount, account,
 * dates and audit state. It also holds an approval trail in autoApplyList and two separate lists
 * of file paths, checkImages and files. Every value is a String, amounts and flags included, so
 * numeric or yes/no use needs parsing and null checks by the caller. Nothing here assigns a field,
 * so getters return null until the object is populated from outside, and lists are returned as the
 * references held.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ClaimExpenseDetailsBean {

    private String applyDate;
    private String auditStatus;
    private List<AutoApplyListBean> autoApplyList;
    private String cause;
    /**
     * checkImages and files have the same element shape but distinct types, so an entry from one
     * list cannot be added to the other without copying it into the other type.
     */
    private List<CheckImagesBean> checkImages;
    private String classifyName;
    private List<FilesBean> files;
    private String handler;
    private String handlerOrg;
    private String isCheck;
    private String money;
    private String number;
    private String outAccount;
    private String outDate;
    private String reimbursementName;
    private String reimbursementOrg;
    private String reimbursementType;

    public String getApplyDate() {
        return applyDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public String getCause() {
        return cause;
    }

    public List<CheckImagesBean> getCheckImages() {
        return checkImages;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getHandler() {
        return handler;
    }

    public String getHandlerOrg() {
        return handlerOrg;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public String getOutAccount() {
        return outAccount;
    }

    public String getOutDate() {
        return outDate;
    }

    public String getReimbursementName() {
        return reimbursementName;
    }

    public String getReimbursementOrg() {
        return reimbursementOrg;
    }

    public String getReimbursementType() {
        return reimbursementType;
    }

    /**
     * Structurally identical to BorrowBranchDetailsBean.AutoApplyListBean yet a separate class, so
     * code handling both needs two paths or a conversion.
     */
    public static class AutoApplyListBean {

        private String code;
        private String createTime;
        private String nodeName;
        private String remark;
        private String status;
        private String title;

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class CheckImagesBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    public static class FilesBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
