/*
 * Holds one sale-refund approval record: payee bank details, due and refund amounts, reason, date
 * and a list of attached image paths. The fields have only getters, so they stay null until filled
 * reflectively, and the amounts and date are raw strings left to the caller to parse.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class SaleRefundApprovalBean {

    private String bank;
    private String bankAccount;
    private String dueAmount;
    /**
     * Null when no images were supplied, and getImageList hands out this same list, not a copy.
     */
    private List<ImageListBean> imageList;
    private String name;
    private String note;
    private String payWay;
    private String reason;
    private String refundAmount;
    private String refundDate;
    private String type;

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPayWay() {
        return payWay;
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

    public String getType() {
        return type;
    }

    public static class ImageListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
