/*
 * Holds one parsed refund's details: bank fields, amounts and dates as text, and two file lists of
 * the same nested FileListBean type. Nothing here assigns any field, so values come only from
 * deserialization and absent keys leave null.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class RefundSellInfoBean {

    private String bank;
    private String bankAccount;
    private String bankName;
    private List<FileListBean> filesList;
    private String note;
    /**
     * oldFiles shares FileListBean with filesList, so a change to that nested class alters how
     * both lists parse.
     */
    private List<FileListBean> oldFiles;
    /**
     * payAmount and refundAmount are strings; any arithmetic needs parsing by the caller.
     */
    private String payAmount;
    private String payWay;
    private String realTime;
    private String reason;
    private String refundAmount;
    private String refundDate;
    private String remarks;

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public List<FileListBean> getFilesList() {
        return filesList;
    }

    public String getNote() {
        return note;
    }

    public List<FileListBean> getOldFiles() {
        return oldFiles;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getRealTime() {
        return realTime;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDate() {
        return refundDate;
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
