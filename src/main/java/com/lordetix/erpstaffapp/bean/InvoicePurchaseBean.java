/*
 * Bundles one purchase invoice's data: its approval entries, the invoice with attached files and
 * detail lines, a payment review remark, and the purchase contracts it covers with their ticket
 * amounts. Almost every field is read-only and filled only by direct field writes. The exception
 * is the detail line, whose text fields also have setters, so code holding a detail line can
 * overwrite its code, date, number and amounts in place. Because the getters return the stored
 * lists, such edits are visible to every holder of this object.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class InvoicePurchaseBean {

    /**
     * Each entry has a code, node name, remark, status and title, all as text; the list is null
     * until written.
     */
    private List<AutoApplyListBean> autoApplyList;
    private FinancePurchaseInvoiceBean financePurchaseInvoice;
    private PaymentReviewBean paymentReview;
    private List<PurchaseContractListBean> purchaseContractList;

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public FinancePurchaseInvoiceBean getFinancePurchaseInvoice() {
        return financePurchaseInvoice;
    }

    public PaymentReviewBean getPaymentReview() {
        return paymentReview;
    }

    public List<PurchaseContractListBean> getPurchaseContractList() {
        return purchaseContractList;
    }

    public static class AutoApplyListBean {

        private String code;
        private String nodeName;
        private String remark;
        private String status;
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

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class FinancePurchaseInvoiceBean {

        /**
         * purchaseContractIds is a single String, not a list of the int ids that
         * PurchaseContractListBean uses, so matching the two needs conversion in callers.
         */
        private String contractNumber;
        private String department;
        /**
         * The nested types are written qualified with FinancePurchaseInvoiceBean, which names the
         * same classes that the short form would name inside this class.
         */
        private List<FinancePurchaseInvoiceBean.FilesMapsBean> filesMaps;
        private List<FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> financePurchaseInvoiceDetailsList;
        private String invoiceName;
        private String proposer;
        private String purchaseContractIds;
        private String purchaser;
        /**
         * Receivable invoice tax, tax rate and total tax are all text, so no rounding or parsing
         * happens here.
         */
        private String receivableInvoiceTax;
        private String remark;
        private String taxRate;
        private String totalTax;

        public String getContractNumber() {
            return contractNumber;
        }

        public String getDepartment() {
            return department;
        }

        public List<FinancePurchaseInvoiceBean.FilesMapsBean> getFilesMaps() {
            return filesMaps;
        }

        public List<FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> getFinancePurchaseInvoiceDetailsList() {
            return financePurchaseInvoiceDetailsList;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getProposer() {
            return proposer;
        }

        public String getPurchaseContractIds() {
            return purchaseContractIds;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getReceivableInvoiceTax() {
            return receivableInvoiceTax;
        }

        public String getRemark() {
            return remark;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTotalTax() {
            return totalTax;
        }

        /**
         * Attachment reference made of a read-only id and a path, both as text.
         */
        public static class FilesMapsBean {

            private String fileId;
            private String filePath;

            public String getFileId() {
                return fileId;
            }

            public String getFilePath() {
                return filePath;
            }
        }

        /**
         * One invoice detail line. Its id is read-only, but code, date, number, tax amount and the
         * before-tax and after-tax totals can all be reset, so a caller can overwrite a received
         * line in place instead of building a new one.
         */
        public static class FinancePurchaseInvoiceDetailsListBean {

            private int id;
            private String invoiceCode;
            private String invoiceDate;
            private String invoiceNumber;
            /**
             * Tax amount and the two totals are set independently, and no setter checks that the
             * before-tax total plus the tax equals the after-tax total. For example, setting 100,
             * 13 and 120 is accepted as given.
             */
            private String invoiceTaxAmount;
            private String totalAfterTax;
            private String totalBeforeTax;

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
             * Each setter stores whatever it is given, including null or empty text, without any
             * check.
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
     * The payment review keeps only a remark.
     */
    public static class PaymentReviewBean {

        private String remark;

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One purchase contract linked to the invoice, with supplier code and name, number, invoice
     * name, tax rate and ticket status.
     */
    public static class PurchaseContractListBean {

        private int id;
        private String invoiceName;
        /**
         * oughtTicket, receivedTicket and notTicket are stored separately as text, and nothing
         * here derives one from the others. Values such as 1000, 600 and 500 would be held
         * unchanged.
         */
        private String notTicket;
        private String number;
        private String oughtTicket;
        private String receivedTicket;
        private String supplierCode;
        private String supplierName;
        private String taxRate;
        private String ticketStatus;

        public int getId() {
            return id;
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

        public String getOughtTicket() {
            return oughtTicket;
        }

        public String getReceivedTicket() {
            return receivedTicket;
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

        public String getTicketStatus() {
            return ticketStatus;
        }
    }
}
