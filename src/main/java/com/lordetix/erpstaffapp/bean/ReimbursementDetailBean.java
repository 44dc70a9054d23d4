/*
 * Holds one parsed reimbursement's details: text fields, an approval trail in autoApplyList, image
 * entries typed by BorrowBranchDetailsBean.CheckImagesBean, and attached file paths. No field is
 * assigned in this class, so every value comes from deserialization, missing keys leave null, and
 * each list getter returns the stored list itself. auditStatus and isCheck are plain strings whose
 * values the class does not interpret.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ReimbursementDetailBean {

    private String applyReturnDate;
    private String auditStatus;
    private List<AutoApplyListBean> autoApplyList;
    /**
     * The element type is declared in BorrowBranchDetailsBean, so changes to that nested class
     * also change how this list is parsed.
     */
    private List<BorrowBranchDetailsBean.CheckImagesBean> checkImages;
    private String classifyName;
    private String enterDate;
    private List<FilesBean> files;
    private String handlerName;
    private String handlerOrg;
    private String isCheck;
    /**
     * money stays text; parse it before any arithmetic.
     */
    private String money;
    private String number;
    private String remark;
    private String returnAccount;
    private String returnDate;
    private String returnName;
    private String returnOrg;

    public String getApplyReturnDate() {
        return applyReturnDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public List<BorrowBranchDetailsBean.CheckImagesBean> getCheckImages() {
        return checkImages;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getHandlerName() {
        return handlerName;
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

    public String getRemark() {
        return remark;
    }

    public String getReturnAccount() {
        return returnAccount;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getReturnName() {
        return returnName;
    }

    public String getReturnOrg() {
        return returnOrg;
    }

    /**
     * One step in the approval trail; all six fields, including status and createTime, are plain
     * strings with no parsing or ordering applied here.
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

    /**
     * Carries only filePath; being its own nested type, it changes independently of the other
     * beans' file entries.
     */
    public static class FilesBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
