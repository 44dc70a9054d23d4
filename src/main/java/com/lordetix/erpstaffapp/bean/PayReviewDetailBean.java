/*
 * Holds the full detail of one payment review in four sections: basic contract information, an
 * installment schedule, the payment request with its process steps and file lists, and the review
 * result with its files. No class has a constructor or setter, so reflection-based JSON parsing
 * fills every field and callers read it back through the getters. Amounts, rates and dates stay
 * strings exactly as received, so any arithmetic or date comparison needs a parse first. A missing
 * section, list or string stays null.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PayReviewDetailBean {

    /**
     * Each of the four sections is a separate JSON member; if the response omits one, its getter
     * returns null rather than an empty object.
     */
    private EssentialInformationBean essentialInformation;
    private List<InstallmentListBean> installmentList;
    private PaymentDetailsBean paymentDetails;
    private PaymentReviewBean paymentReview;

    public EssentialInformationBean getEssentialInformation() {
        return essentialInformation;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's data.
     */
    public List<InstallmentListBean> getInstallmentList() {
        return installmentList;
    }

    public PaymentDetailsBean getPaymentDetails() {
        return paymentDetails;
    }

    public PaymentReviewBean getPaymentReview() {
        return paymentReview;
    }

    /**
     * Flat set of contract fields; all are strings except purchaseContractId.
     */
    public static class EssentialInformationBean {

        /**
         * beginDate, endDate and signDate are raw strings, so comparing them as dates needs
         * parsing.
         */
        private String beginDate;
        private String contractStatus;
        private String contractTypeName;
        private String endDate;
        private String invoiceName;
        private String notTicket;
        private String number;
        private String paidTax;
        private String payStatus;
        private String paymentName;
        private String paymentWayName;
        /**
         * The only numeric field in this section; a missing key leaves 0, which cannot be told
         * apart from a real 0.
         */
        private int purchaseContractId;
        private String purchaser;
        private String purchaserPhone;
        /**
         * receivedTicket, notTicket and uncleared are separate strings, so any sum or check across
         * them must parse each one.
         */
        private String receivedTicket;
        private String signDate;
        private String sort;
        private String supplierName;
        private String supplierPhone;
        private String supplierRepresentative;
        /**
         * The tax and total fields are text, so a parse of an empty or formatted string can fail
         * when they are compared or added.
         */
        private String taxAmount;
        private String taxRate;
        private String theme;
        private String totalAfterTax;
        private String totalAmount;
        private String totalBeforeTax;
        private String uncleared;

        public String getBeginDate() {
            return beginDate;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getContractTypeName() {
            return contractTypeName;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getNotTicket() {
            return notTicket;
        }

        public String getNumber() {
            return number;
        }

        public String getPaidTax() {
            return paidTax;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPaymentWayName() {
            return paymentWayName;
        }

        public int getPurchaseContractId() {
            return purchaseContractId;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getPurchaserPhone() {
            return purchaserPhone;
        }

        public String getReceivedTicket() {
            return receivedTicket;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getSort() {
            return sort;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierPhone() {
            return supplierPhone;
        }

        public String getSupplierRepresentative() {
            return supplierRepresentative;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTheme() {
            return theme;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalBeforeTax() {
            return totalBeforeTax;
        }

        public String getUncleared() {
            return uncleared;
        }
    }

    /**
     * One row of the installment schedule, keyed by installmentId; the paid and unpaid amounts and
     * the ratio are separate strings, and nothing here checks them against amount.
     */
    public static class InstallmentListBean {

        private String accountPaid;
        private String amount;
        private String date;
        /**
         * Primitive int, so an installment without an id in the JSON reads as 0.
         */
        private int installmentId;
        private String notAccountPaid;
        private String paymentStatus;
        private String ratio;

        public String getAccountPaid() {
            return accountPaid;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public int getInstallmentId() {
            return installmentId;
        }

        public String getNotAccountPaid() {
            return notAccountPaid;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getRatio() {
            return ratio;
        }
    }

    /**
     * Groups the process step list and the payment request; they are independent JSON members, and
     * either can be null.
     */
    public static class PaymentDetailsBean {

        private List<AutoApplyListBean> autoApplyList;
        private PurchaseApplyPaymentBean purchaseApplyPayment;

        public List<AutoApplyListBean> getAutoApplyList() {
            return autoApplyList;
        }

        public PurchaseApplyPaymentBean getPurchaseApplyPayment() {
            return purchaseApplyPayment;
        }

        /**
         * One process step record: its code, node, status, title, remark and creation time, all as
         * raw strings.
         */
        public static class AutoApplyListBean {

            private String code;
            private String createDateTime;
            private String nodeName;
            private String remark;
            private String status;
            private String title;

            public String getCode() {
                return code;
            }

            public String getCreateDateTime() {
                return createDateTime;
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
         * The payment request itself: bank account data, applicant, dates, tax figures and four
         * separate lists of files.
         */
        public static class PurchaseApplyPaymentBean {

            private String account;
            private String accountBank;
            private String accountName;
            /**
             * applyDate and applyPaymentDate are two distinct strings; this class does not check
             * their order.
             */
            private String applyDate;
            private String applyPaymentDate;
            private String applyPersonName;
            /**
             * The four file lists use four distinct element classes with the same single filePath
             * field and no shared type, so code that handles them together reads each type on its
             * own. Each list is null when its key is absent.
             */
            private List<AttachmentFilesBean> attachmentFiles;
            private String bankNumber;
            private String department;
            private List<DispatchPhotosFilesBean> dispatchPhotosFiles;
            private List<InvoicePhotosFilesBean> invoicePhotosFiles;
            /**
             * paidTax, payableTax and unpaidTax are independent strings; nothing here ties paid
             * plus unpaid to payable.
             */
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
             * Element of attachmentFiles; holds only the path string of one file.
             */
            public static class AttachmentFilesBean {

                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }

            /**
             * Element of dispatchPhotosFiles, with the same single-path shape as the other file
             * classes.
             */
            public static class DispatchPhotosFilesBean {

                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }

            /**
             * Element of invoicePhotosFiles; holds one path string.
             */
            public static class InvoicePhotosFilesBean {

                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }

            /**
             * Element of storagePhotosFiles; holds one path string.
             */
            public static class StoragePhotosFilesBean {

                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }
        }
    }

    /**
     * Outcome of the review: bank name, payment time, a remark and a list of files. It is null
     * when the response has no review section.
     */
    public static class PaymentReviewBean {

        private String bankName;
        private String paymentTime;
        /**
         * Its elements are ReviewFilesBean, another single-path class that shares no type with the
         * request's file classes.
         */
        private List<ReviewFilesBean> reviewFiles;
        private String reviewRemark;

        public String getBankName() {
            return bankName;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public List<ReviewFilesBean> getReviewFiles() {
            return reviewFiles;
        }

        public String getReviewRemark() {
            return reviewRemark;
        }

        public static class ReviewFilesBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
