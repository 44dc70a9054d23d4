/*
 * Holds a proceeds record: status name, code, customer, handling staff, payment way, receiving
 * account, amount, source, time, remark and attached files. Every value is a string, so the amount
 * needs parsing, and the status is a display name rather than a code the class can branch on.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class OtherProceedsApprovalBean {

    private String applyStatusName;
    private String code;
    private String customerName;
    /**
     * Null when the key is absent. Each entry keeps only its path, and Gson drops any other keys
     * in a file object by default.
     */
    private List<FileListBean> fileList;
    private String handleStaffName;
    private String payWayName;
    private String proceedsAccountName;
    private String proceedsMoney;
    private String proceedsSource;
    private String proceedsTime;
    private String remark;

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public String getCode() {
        return code;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getHandleStaffName() {
        return handleStaffName;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public String getProceedsAccountName() {
        return proceedsAccountName;
    }

    public String getProceedsMoney() {
        return proceedsMoney;
    }

    public String getProceedsSource() {
        return proceedsSource;
    }

    public String getProceedsTime() {
        return proceedsTime;
    }

    public String getRemark() {
        return remark;
    }

    public static class FileListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
