/*
 * Holds the detail of one purchase invoice review. It combines the invoice with its detail rows
 * and attachments, the payment review record, the purchase contracts involved, and the
 * autoApplyList rows. Each of the four parts has its own getter and is null when absent.
 * PaymentReviewBean points at the invoice through financePurchaseInvoiceId rather than holding it.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class TicketInfoBean {

    /**
     * The entries stay in the order received; nothing here sorts them.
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

    /**
     * One autoApplyList row with a node name, status, title, remark and time. Every field is a
     * string, including status and createDateTime, so sorting or status checks compare text.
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
     * The invoice under review: header totals and rate, detail rows, and files in filesMaps.
     * taxRate, totalTax and receivableInvoiceTax are strings. Nothing recomputes totalTax from the
     * detail rows, so the two can differ.
     */
    public static class FinancePurchaseInvoiceBean {

        private String contractNumber;
        private String department;
        private List<FilesMapsBean> filesMaps;
        private List<FinancePurchaseInvoiceDetailsListBean> financePurchaseInvoiceDetailsList;
        private String invoiceName;
        private String proposer;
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

        public List<FilesMapsBean> getFilesMaps() {
            return filesMaps;
        }

        public List<FinancePurchaseInvoiceDetailsListBean> getFinancePurchaseInvoiceDetailsList() {
            return financePurchaseInvoiceDetailsList;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getProposer() {
            return proposer;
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
         * An attachment of the invoice, holding only its path.
         */
        public static class FilesMapsBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        /**
         * One invoice line. totalBeforeTax is a double, while invoiceTaxAmount and totalAfterTax
         * are strings. A missing before-tax amount therefore reads 0.0 and the others read null.
         * For example, a line with totalBeforeTax 100.0 and invoiceTaxAmount "13" gets its
         * totalAfterTax only as given, never derived here.
         */
        public static class FinancePurchaseInvoiceDetailsListBean {

            private String invoiceCode;
            private String invoiceDate;
            private String invoiceNumber;
            private String invoiceTaxAmount;
            private String totalAfterTax;
            private double totalBeforeTax;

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

            public double getTotalBeforeTax() {
                return totalBeforeTax;
            }
        }
    }

    /**
     * The review record. financePurchaseInvoiceId holds the invoice's id and id is the review's
     * own; both are ints and read 0 when absent.
     */
    public static class PaymentReviewBean {

        private int financePurchaseInvoiceId;
        private int id;
        private String remark;

        public int getFinancePurchaseInvoiceId() {
            return financePurchaseInvoiceId;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One purchase contract. oughtTicket, receivedTicket and notTicket are three separate strings,
     * and no relation between them is enforced here.
     */
    public static class PurchaseContractListBean {

        private int id;
        private String invoiceName;
        private String notTicket;
        private String number;
        private String oughtTicket;
        private String receivedTicket;
        private String supplierCode;
        private String supplierName;
        private String taxRate;
        /**
         * A text status, with no code or enum behind it here.
         */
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
