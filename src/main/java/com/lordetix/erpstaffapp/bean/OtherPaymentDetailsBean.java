/*
 * Holds one payment's detail: who handled it, which account and payment way it used, the supplier,
 * amount, time, cause and remark, plus its apply status, a history list and attached files. All
 * fields are read-only. The history and file lists sit beside the flat fields, and either may be
 * null.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class OtherPaymentDetailsBean {

    private String applyStatus;
    private List<AutoApplyListBean> autoApplyList;
    private String code;
    private List<FileListBean> fileList;
    /**
     * Handler and supplier ids are ints that default to 0 when absent, while the account and way
     * ids are strings that default to null; compare each by its own type.
     */
    private int handleStaffId;
    private String handleStaffName;
    private String paymentAccountId;
    private String paymentAccountName;
    private String paymentCause;
    /**
     * The amount is text, so it keeps whatever formatting it arrived with; parse it before any
     * sum.
     */
    private String paymentMoney;
    private String paymentTime;
    private String paymentWayId;
    private String paymentWayName;
    private String remark;
    private int supplierId;
    private String supplierName;

    public String getApplyStatus() {
        return applyStatus;
    }

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public String getCode() {
        return code;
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

    public String getPaymentAccountId() {
        return paymentAccountId;
    }

    public String getPaymentAccountName() {
        return paymentAccountName;
    }

    public String getPaymentCause() {
        return paymentCause;
    }

    public String getPaymentMoney() {
        return paymentMoney;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPaymentWayId() {
        return paymentWayId;
    }

    public String getPaymentWayName() {
        return paymentWayName;
    }

    public String getRemark() {
        return remark;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * One history entry with a code, time, node, status, title and remark. The same shape in
     * OtherTicketInfoBean uses createDateTime instead of createTime, so the two classes are not
     * interchangeable.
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

    public static class FileListBean {

        private String fileId;
        private String filePath;

        public String getFileId() {
            return fileId;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
