/*
 * Groups three parts of one payment application: a list of step entries, a review status holder,
 * and the application itself with its amounts, bank details and four lists of attached files.
 * Callers reach each part through its getter and must expect null for any part or list that was
 * never filled. The four file-entry classes share one shape, a filePath and a fileId, both
 * strings. They are still separate types, so a list of one kind cannot be assigned to a field of
 * another.
 */
package com.lordetix.erpstaffapp.bean.procurement;

import java.util.List;

public class ApplyPaymentInfoL {

    /**
     * autoApplyList keeps the entries in whatever order they were stored; no sorting happens here.
     */
    private List<AutoApplyListBean> autoApplyList;
    private PaymentReviewBean paymentReview;
    private PurchaseApplyPaymentBean purchaseApplyPayment;

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public PaymentReviewBean getPaymentReview() {
        return paymentReview;
    }

    public PurchaseApplyPaymentBean getPurchaseApplyPayment() {
        return purchaseApplyPayment;
    }

    public static class AutoApplyListBean {

        private String code;
        private String nodeName;
        private String remark;
        private String stastusName;
        private String title;

        public String getCode() {
            return code;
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

        public String getTitle() {
            return title;
        }
    }

    /**
     * PaymentReviewBean holds only one string, so callers face two empty cases: a null
     * paymentReview and a null name inside it.
     */
    public static class PaymentReviewBean {

        private String reviewStatusName;

        public String getReviewStatusName() {
            return reviewStatusName;
        }
    }

    public static class PurchaseApplyPaymentBean {

        private String account;
        private String accountBank;
        private String accountName;
        /**
         * applyDate and applyPaymentDate are separate strings, and nothing here parses them.
         */
        private String applyDate;
        private String applyPaymentDate;
        private String applyPersonName;
        /**
         * applyTax, paidTax, payableTax and unpaidTax are unrelated strings as far as this class
         * goes; no sum or difference is computed or checked.
         */
        private String applyTax;
        /**
         * Attachment, dispatch, invoice and storage files arrive as four separate lists. Each
         * getter returns the stored reference, and each list may be null independently of the
         * others.
         */
        private List<AttachmentFilesBean> attachmentFiles;
        private String bankNumber;
        private String department;
        private List<DispatchPhotosFilesBean> dispatchPhotosFiles;
        private List<InvoicePhotosFilesBean> invoicePhotosFiles;
        private String paidTax;
        private String payableTax;
        private String remark;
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

        public List<StoragePhotosFilesBean> getStoragePhotosFiles() {
            return storagePhotosFiles;
        }

        public String getUnpaidTax() {
            return unpaidTax;
        }

        /**
         * fileId is a String here, unlike the int fileId in the contract file entries, so the two
         * cannot be compared without conversion.
         */
        public static class AttachmentFilesBean {

            private String filePath;
            private String fileId;

            public String getFilePath() {
                return filePath;
            }

            public String getFileId() {
                return fileId;
            }
        }

        public static class DispatchPhotosFilesBean {

            private String filePath;
            private String fileId;

            public String getFilePath() {
                return filePath;
            }

            public String getFileId() {
                return fileId;
            }
        }

        public static class InvoicePhotosFilesBean {

            private String filePath;
            private String fileId;

            public String getFilePath() {
                return filePath;
            }

            public String getFileId() {
                return fileId;
            }
        }

        /**
         * This type has the same two string fields as the other file-entry types; only the
         * declared type tells a storage file from the rest.
         */
        public static class StoragePhotosFilesBean {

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
}
