/*
 * A read-only record of one reimbursement for approval: cause, money, type and signature as
 * Strings, plus a list of file rows that each hold a file path. No setter or constructor assigns
 * the fields, so they are null until populated from outside.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class ReimmbursementApprovalBean {

    private String cause;
    private List<FilesBean> files;
    private String money;
    private String reimbursementType;
    private String signature;

    public String getCause() {
        return cause;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getMoney() {
        return money;
    }

    public String getReimbursementType() {
        return reimbursementType;
    }

    public String getSignature() {
        return signature;
    }

    public static class FilesBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
