/*
 * Holds one parsed refund's details: text fields plus two file lists that share the nested
 * FileListBean type, so both lists parse into objects holding only a filePath. Nothing here
 * assigns a field, so absent values stay null.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class RefundProcureInfoBean {

    private String bankName;
    private List<FileListBean> filesList;
    private List<FileListBean> oldFiles;
    /**
     * payAmount and refundAmount are text; nothing here converts them to numbers.
     */
    private String payAmount;
    private String paymentWay;
    private String realTime;
    private String refundAmount;
    private String refundDate;
    private String refundReason;
    /**
     * remark and remarks are separate fields bound to separate keys; each getter returns its own
     * value as parsed, with no fallback between them.
     */
    private String remark;
    private String remarks;

    public String getBankName() {
        return bankName;
    }

    public List<FileListBean> getFilesList() {
        return filesList;
    }

    public List<FileListBean> getOldFiles() {
        return oldFiles;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public String getRealTime() {
        return realTime;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarks() {
        return remarks;
    }

    public static class FileListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
