/*
 * Holds a claim's amount, remark, return account and date, signature, and attached files, each
 * file reduced to its path. Every value is a string filled in reflectively. A missing key leaves
 * null, and the amount needs parsing before use.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class ClaimApprovalBean {

    private List<FilesBean> files;
    private String money;
    private String remark;
    private String returnAccount;
    private String returnDate;
    private String signature;

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnAccount() {
        return returnAccount;
    }

    public String getReturnDate() {
        return returnDate;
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
