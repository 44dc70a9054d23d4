/*
 * Holds one purchase invoice's detail in three parts: the invoice header with its rows and files,
 * a history list, and a payment review remark. Only the row type is mutable. A change screen can
 * load rows, build new ones with either constructor, then edit each row in place through its
 * setters. The header and history stay read-only.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class OtherTicketInfoBean {

    /**
     * History entries with the same shape as in OtherPaymentDetailsBean, except that the time
     * arrives as createDateTime.
     */
    private List<AutoApplyListBean> autoApplyList;
    private FinancePurchaseInvoiceBean financePurchaseInvoice;
    private PaymentReviewBean paymentReview;

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public FinancePurchaseInvoiceBean getFinancePurchaseInvoice() {
        return financePurchaseInvoice;
    }

    public PaymentReviewBean getPaymentReview() {
        return paymentReview;
    }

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

    public static class FinancePurchaseInvoiceBean {

        private String auditStatus;
        /**
         * files is a single string while filesMaps is a list of path holders; both come with the
         * header, and nothing here keeps them in step.
         */
        private String files;
        private List<FilesMapsBean> filesMaps;
        private List<FinancePurchaseInvoiceDetailsListBean> financePurchaseInvoiceDetailsList;
        private String invoiceName;
        private String linkPhone;
        private String linkman;
        private String purchaser;
        private String purchaserPhone;
        private String remark;
        private String supplierCode;
        private String supplierName;
        /**
         * Tax rate and total tax are strings at header level; the rows carry their own amounts,
         * and nothing here sums them into totalTax.
         */
        private String taxRate;
        private String totalTax;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getFiles() {
            return files;
        }

        public List<FilesMapsBean> getFilesMaps() {
            return filesMaps;
        }

        public List<FinancePurchaseInvoiceDetailsListBean> getFinancePurchaseInvoiceDetailsList() {
            return financePurchaseInvoiceDetailsList;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getPurchaserPhone() {
            return purchaserPhone;
        }

        public String getRemark() {
            return remark;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTotalTax() {
            return totalTax;
        }

        public static class FilesMapsBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        public static class FinancePurchaseInvoiceDetailsListBean {

            /**
             * The two-argument constructor leaves this at 0, and the three-argument one sets it
             * explicitly. Per the note below, the change screen passes -1, so code that tests for
             * a new row must know which constructor made it.
             */
            private int id;
            private String invoiceCode;
            private String invoiceDate;
            private String invoiceNumber;
            private String invoiceTaxAmount;
            private String totalAfterTax;
            /**
             * This starts null in both constructors, unlike tax and total, so readers must allow
             * for null until setTotalBeforeTax is called.
             */
            private String totalBeforeTax;

            /**
             * A new, still empty invoice row: the tax and the total start at the given text ("0.00"), the
             * amount before tax stays empty until the user types it.
             */
            public FinancePurchaseInvoiceDetailsListBean(String invoiceTaxAmount, String totalAfterTax) {
                // Example: new FinancePurchaseInvoiceDetailsListBean("0.00", "0.00") gives id 0,
                // tax and total "0.00", and a null code, date, number and before-tax amount.
                this.invoiceTaxAmount = invoiceTaxAmount;
                this.totalAfterTax = totalAfterTax;
            }

            /**
             * As above, with an id; the change screen passes -1 for a row that is not saved yet.
             */
            public FinancePurchaseInvoiceDetailsListBean(int id, String invoiceTaxAmount, String totalAfterTax) {
                this.id = id;
                this.invoiceTaxAmount = invoiceTaxAmount;
                this.totalAfterTax = totalAfterTax;
            }

            public int getId() {
                return id;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public String getInvoiceDate() {
                return invoiceDate;
            }

            public String getInvoiceNumber() {
                return invoiceNumber;
            }

            public String getInvoiceTaxAmount() {
                return invoiceTaxAmount;
            }

            public String getTotalAfterTax() {
                return totalAfterTax;
            }

            public String getTotalBeforeTax() {
                return totalBeforeTax;
            }

            /**
             * The setters only store the text given; none of them recomputes tax or totals, so
             * changing one amount leaves the other two unchanged.
             */
            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public void setInvoiceDate(String invoiceDate) {
                this.invoiceDate = invoiceDate;
            }

            public void setInvoiceNumber(String invoiceNumber) {
                this.invoiceNumber = invoiceNumber;
            }

            public void setInvoiceTaxAmount(String invoiceTaxAmount) {
                this.invoiceTaxAmount = invoiceTaxAmount;
            }

            public void setTotalAfterTax(String totalAfterTax) {
                this.totalAfterTax = totalAfterTax;
            }

            public void setTotalBeforeTax(String totalBeforeTax) {
                this.totalBeforeTax = totalBeforeTax;
            }
        }
    }

    /**
     * Holds only the review remark, which is null when the data had no paymentReview key or no
     * remark.
     */
    public static class PaymentReviewBean {

        private String remark;

        public String getRemark() {
            return remark;
        }
    }
}
