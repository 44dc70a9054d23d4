/*
 * Holds an incoming-payment record: amount, apply and enter dates, code, bank, organisation, payer
 * and staff names, a note, and attached image paths. All money values are strings that the class
 * neither parses nor cross-checks.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class InAccountApprovalBean {

    private String amount;
    private String applyDate;
    private String code;
    /**
     * Three current amounts are kept side by side. Nothing ensures that paid plus unpaid equals
     * the pay amount, so a screen shows them exactly as received.
     */
    private String currentPayAmount;
    private String currnetPaidAmount;
    private String currnetUnpaidAmount;
    private String depositBank;
    private String enterDate;
    /**
     * Null when the key is absent. Each entry keeps only a path.
     */
    private List<ImageListBean> imageList;
    private String note;
    private String orgName;
    private String payName;
    private String staffName;

    public String getAmount() {
        return amount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getCode() {
        return code;
    }

    public String getCurrentPayAmount() {
        return currentPayAmount;
    }

    public String getCurrnetPaidAmount() {
        return currnetPaidAmount;
    }

    public String getCurrnetUnpaidAmount() {
        return currnetUnpaidAmount;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getNote() {
        return note;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPayName() {
        return payName;
    }

    public String getStaffName() {
        return staffName;
    }

    public static class ImageListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
