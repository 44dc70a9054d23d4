/*
 * Holds one record in detail: customer, handling staff, pay way and account, each as an int id
 * beside a text name, plus amount, source, time, remark and code. Two nested lists add
 * AutoApplyListBean entries and attached files. All values are read-only, and each nested list may
 * be null.
 */
package com.lordetix.erpstaffapp.bean.creditmanagement;

import java.util.List;

public class OtherCollectionInfo {

    private String applyStatusName;
    private List<AutoApplyListBean> autoApplyList;
    private String code;
    /**
     * Each int id reads 0 when unset, which can't be told from a real 0; the matching name is
     * separate text and is not looked up from the id.
     */
    private int customerId;
    private String customerName;
    /**
     * fileIds is one string while fileList holds separate entries with their own fileId; the class
     * keeps no link between them, so they can disagree.
     */
    private String fileIds;
    private List<FileListBean> fileList;
    private int handleStaffId;
    private String handleStaffName;
    private int payWayId;
    private String payWayName;
    private int proceedsAccountId;
    private String proceedsAccountName;
    /**
     * proceedsMoney and proceedsTime are text; callers parse them, and null or malformed text
     * fails there rather than here.
     */
    private String proceedsMoney;
    private String proceedsSource;
    private String proceedsTime;
    private String remark;

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public String getCode() {
        return code;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFileIds() {
        return fileIds;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public int getHandleStaffId() {
        return handleStaffId;
    }

    public String getHandleStaffName() {
        return handleStaffName;
    }

    public int getPayWayId() {
        return payWayId;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public int getProceedsAccountId() {
        return proceedsAccountId;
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

    public static class AutoApplyListBean {

        private String code;
        private String createTime;
        private String nodeName;
        private String remark;
        /**
         * stastusName and status are separate fields with no link kept between them.
         */
        private String stastusName;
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

        public String getStastusName() {
            return stastusName;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Pairs a filePath with a fileId, both text and either possibly null.
     */
    public static class FileListBean {

        private String filePath;
        private String fileId;

        public String getFilePath() {
            return filePath;
        }

        public String getFileId() {
            return fileId;
        }
    }
}
