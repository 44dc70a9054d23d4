/*
 * Holds one purchase payment request for approval inside a single wrapper field, so every read
 * goes through getPurchaseApplyPayment first. The inner record carries bank account data,
 * application dates and tax amounts as Strings, an int sort value, and four lists of file rows
 * that each expose only a file path. No constructor or setter is declared, so the fields keep
 * their defaults until filled from outside.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class PurchasePaymentApprovalBean {

    /**
     * The only field of the outer class. While it is null, any chained getter call on it throws
     * NullPointerException.
     */
    private PurchaseApplyPaymentBean purchaseApplyPayment;

    public PurchaseApplyPaymentBean getPurchaseApplyPayment() {
        return purchaseApplyPayment;
    }

    public static class PurchaseApplyPaymentBean {

        private String account;
        private String accountBank;
        private String accountName;
        private String applyDate;
        private String applyPaymentDate;
        private String applyPersonName;
        private String applyTax;
        private List<AttachmentFilesBean> attachmentFiles;
        private String bankNumber;
        private String checkStatus;
        private String department;
        private List<DispatchPhotosFilesBean> dispatchPhotosFiles;
        private List<InvoicePhotosFilesBean> invoicePhotosFiles;
        /**
         * paidTax, payableTax, unpaidTax and applyTax are independent Strings. The class never
         * checks that paid plus unpaid equals payable.
         */
        private String paidTax;
        private String payableTax;
        private String remark;
        /**
         * A primitive int, unlike the other fields. It reads 0 when never set, so an absent value
         * cannot be told apart from a real 0.
         */
        private int sort;
        private List<StoragePhotosFilesBean> storagePhotosFiles;
        private String unpaidTax;

        public String getAccount() {
            return account;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyPaymentDate() {
            return applyPaymentDate;
        }

        public String getApplyPersonName() {
            return applyPersonName;
        }

        public String getApplyTax() {
            return applyTax;
        }

        public List<AttachmentFilesBean> getAttachmentFiles() {
            return attachmentFiles;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getDepartment() {
            return department;
        }

        public List<DispatchPhotosFilesBean> getDispatchPhotosFiles() {
            return dispatchPhotosFiles;
        }

        public List<InvoicePhotosFilesBean> getInvoicePhotosFiles() {
            return invoicePhotosFiles;
        }

        public String getPaidTax() {
            return paidTax;
        }

        public String getPayableTax() {
            return payableTax;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public List<StoragePhotosFilesBean> getStoragePhotosFiles() {
            return storagePhotosFiles;
        }

        public String getUnpaidTax() {
            return unpaidTax;
        }

        /**
         * The four file classes below have identical shapes but are distinct types. A
         * List<AttachmentFilesBean> cannot be passed where a List<InvoicePhotosFilesBean> is
         * expected, so code that shows all paths must handle each list separately.
         */
        public static class AttachmentFilesBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        public static class DispatchPhotosFilesBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        public static class InvoicePhotosFilesBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        public static class StoragePhotosFilesBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
