/*
 * Represents one purchase refund for approval as a wrapper around a single application record.
 * That record holds payable and refund amounts, dates, reason, payment way and type as Strings,
 * plus a list of attached file paths. Reading any value requires getPurchaseApplicationDrawback
 * first. That getter returns null when the record was never set, since no code here writes the
 * fields.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class PurchaseRefundApprovalBean {

    private PurchaseApplicationDrawbackBean purchaseApplicationDrawback;

    public PurchaseApplicationDrawbackBean getPurchaseApplicationDrawback() {
        return purchaseApplicationDrawback;
    }

    public static class PurchaseApplicationDrawbackBean {

        private String accountPayable;
        private String bankSettingName;
        /**
         * Returned by reference and possibly null. Each entry exposes only a file path string.
         */
        private List<FilesMapsBean> filesMaps;
        private String paymentWay;
        private String refundAmount;
        private String refundDate;
        private String refundReason;
        private String remark;
        private String type;

        public String getAccountPayable() {
            return accountPayable;
        }

        public String getBankSettingName() {
            return bankSettingName;
        }

        public List<FilesMapsBean> getFilesMaps() {
            return filesMaps;
        }

        public String getPaymentWay() {
            return paymentWay;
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

        public String getType() {
            return type;
        }

        public static class FilesMapsBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
