/*
 * Carries one purchase invoice request for approval together with the purchase contracts it
 * covers. The invoice record holds applicant, department, tax values, a string of contract ids and
 * two lists: attached file paths and individual invoice lines. The outer list gives per-contract
 * ticket figures. Nothing in the class links the two parts; the ids string is returned as text and
 * is not split or matched against purchaseContractList. All fields are private, have only getters
 * and stay null until filled from outside.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class PurchaseTicketApprovalBean {

    private FinancePurchaseInvoiceBean financePurchaseInvoice;
    /**
     * The list reference is returned as is and may be null instead of empty.
     */
    private List<PurchaseContractListBean> purchaseContractList;

    public FinancePurchaseInvoiceBean getFinancePurchaseInvoice() {
        return financePurchaseInvoice;
    }

    public List<PurchaseContractListBean> getPurchaseContractList() {
        return purchaseContractList;
    }

    public static class FinancePurchaseInvoiceBean {

        private String contractNumber;
        private String department;
        private List<FilesMapsBean> filesMaps;
        private List<FinancePurchaseInvoiceDetailsListBean> financePurchaseInvoiceDetailsList;
        private String invoiceName;
        private String proposer;
        /**
         * A single String rather than a list. Parsing it into separate ids, including the choice
         * of separator, is left to the caller.
         */
        private String purchaseContractIds;
        private String receivableInvoiceTax;
        private String remark;
        private String taxRate;
        /**
         * totalTax is kept independently of the detail rows and is not summed from
         * invoiceTaxAmount here.
         */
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

        public String getPurchaseContractIds() {
            return purchaseContractIds;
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

        public static class FilesMapsBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        /**
         * A per-invoice line. totalBeforeTax, invoiceTaxAmount and totalAfterTax are separate
         * Strings, so a line with 100 before tax and 13 tax is not checked to show 113 after tax.
         */
        public static class FinancePurchaseInvoiceDetailsListBean {

            private String invoiceCode;
            private String invoiceDate;
            private String invoiceNumber;
            private String invoiceTaxAmount;
            private String totalAfterTax;
            private String totalBeforeTax;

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
        }
    }

    /**
     * The class does not relate oughtTicket, receivedTicket and notTicket to each other; each
     * getter returns its own stored String.
     */
    public static class PurchaseContractListBean {

        private String invoiceName;
        private String notTicket;
        private String number;
        private String oughtTicket;
        private String receivedTicket;
        private String supplierCode;
        private String supplierName;
        private String taxRate;
        private String ticketStatus;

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
