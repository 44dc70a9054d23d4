/*
 * Carries one review payload: an id, a note and a file id as strings, plus a list of
 * ManageDetailBean rows, each holding six string values about one invoice. Both classes are built
 * only through all-field constructors, which suppress the default constructor. Each field has a
 * getter and setter that store or return the value with no checks.
 */
package com.lordetix.erpstaffapp.bean.makeinvoice;

import java.util.List;

public class MakeInvoiceReview {
    private String applyInvoiceId;
    private String note;
    private String fileId;
    /**
     * Stored by reference, so rows the caller adds to or removes from its list later also change
     * this object's list.
     */
    private List<ManageDetailBean> manageDetail;

    public MakeInvoiceReview(String applyInvoiceId, String note, String fileId, List<ManageDetailBean> manageDetail) {
        this.applyInvoiceId = applyInvoiceId;
        this.note = note;
        this.fileId = fileId;
        this.manageDetail = manageDetail;
    }

    public String getApplyInvoiceId() {
        return applyInvoiceId;
    }

    public void setApplyInvoiceId(String applyInvoiceId) {
        this.applyInvoiceId = applyInvoiceId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public List<ManageDetailBean> getManageDetail() {
        return manageDetail;
    }

    public void setManageDetail(List<ManageDetailBean> manageDetail) {
        this.manageDetail = manageDetail;
    }

    /**
     * The constructor is written before the fields, which Java allows since fields are in scope
     * across the whole class. Its parameters follow the fields' declaration order.
     */
    public static class ManageDetailBean {
        public ManageDetailBean(String invoiceCode, String invoiceNumber, String beforeAmount, String taxAmount, String afterAmount, String invoiceDate) {
            this.invoiceCode = invoiceCode;
            this.invoiceNumber = invoiceNumber;
            this.beforeAmount = beforeAmount;
            this.taxAmount = taxAmount;
            this.afterAmount = afterAmount;
            this.invoiceDate = invoiceDate;
        }

        private String invoiceCode;
        private String invoiceNumber;
        /**
         * The three amounts are text and the class never checks any relation among them. Summing
         * needs parsing, e.g. new BigDecimal("100.00").add(new BigDecimal("6.00")) gives 106.00.
         */
        private String beforeAmount;
        private String taxAmount;
        private String afterAmount;
        /**
         * Stored as given text; no date format is enforced or parsed here.
         */
        private String invoiceDate;

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public String getBeforeAmount() {
            return beforeAmount;
        }

        public void setBeforeAmount(String beforeAmount) {
            this.beforeAmount = beforeAmount;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public String getAfterAmount() {
            return afterAmount;
        }

        public void setAfterAmount(String afterAmount) {
            this.afterAmount = afterAmount;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }
    }
}
