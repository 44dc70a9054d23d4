/*
 * Models the detail view of one lending record: who borrowed, how much, from which account, the
 * dates and the audit state, followed by an approval trail in autoApplyList and a list of image
 * paths. All values are Strings, amounts, dates and flags such as isCheck included, so callers
 * compare them as text and must allow for null. Nothing here assigns a field, so every getter
 * returns null until the object is populated from outside.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class BorrowBranchDetailsBean {

    private String auditStatus;
    /**
     * One entry per approval node, with code, node name, status, remark and time; the list
     * reference is returned as held, so changes by a caller alter this object.
     */
    private List<AutoApplyListBean> autoApplyList;
    private String cause;
    private List<CheckImagesBean> checkImages;
    private String classifyName;
    private String handler;
    private String handlerOrg;
    private String isCheck;
    private String lendDate;
    private String lendName;
    private String lendOrg;
    private String lendType;
    private String money;
    private String number;
    private String outAccount;
    private String outDate;
    private String predictReturnDate;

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

    public String getHandler() {
        return handler;
    }

    public String getHandlerOrg() {
        return handlerOrg;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getLendDate() {
        return lendDate;
    }

    public String getLendName() {
        return lendName;
    }

    public String getLendOrg() {
        return lendOrg;
    }

    public String getLendType() {
        return lendType;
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

    public String getPredictReturnDate() {
        return predictReturnDate;
    }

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
     * Same shape as the image type in ClaimExpenseDetailsBean but a separate class, so the two are
     * not interchangeable.
     */
    public static class CheckImagesBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
