/*
 * Mutable holder for one invoice application: the constructor fills all eight fields at once, and
 * after that each field is read and replaced through its own getter and setter. Line entries sit
 * in otherInfo as instances of the nested otherInfoBean, which follows the same pattern with an
 * optional tax value. Nothing here validates or converts input, so nulls are accepted anywhere and
 * amounts stay as the strings supplied.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

/**
 * Amounts are kept as String, so parsing, arithmetic and formatting belong to callers; for example
 * "1200.50" is stored and returned exactly as given.
 */
public class UploadApplyInvoice {
    /**
     * applyInvoiceId comes first here although the field is declared last; arguments are matched
     * by position, so callers must follow this parameter order and not the field order.
     */
    public UploadApplyInvoice(String applyInvoiceId, String totalAmount, String fileId, String note, String contractType, String contractId, String auditStatus, List<otherInfoBean> otherInfo) {
        this.applyInvoiceId = applyInvoiceId;
        this.totalAmount = totalAmount;
        this.fileId = fileId;
        this.note = note;
        this.contractType = contractType;
        this.contractId = contractId;
        this.auditStatus = auditStatus;
        // The list is assigned by reference, so later changes to the caller's list show through
        // getOtherInfo, and changes made through the getter reach the caller's list.
        this.otherInfo = otherInfo;
    }

    private String totalAmount;
    private String fileId;
    private String note;
    private String contractType;
    private String contractId;
    private String auditStatus;
    /**
     * Holds null when the constructor or setter receives null, so callers that iterate it must
     * check first.
     */
    private List<otherInfoBean> otherInfo;
    private String applyInvoiceId;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public List<otherInfoBean> getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(List<otherInfoBean> otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getApplyInvoiceId() {
        return applyInvoiceId;
    }

    public void setApplyInvoiceId(String applyInvoiceId) {
        this.applyInvoiceId = applyInvoiceId;
    }

    /**
     * Static nested type, so it can be created without an outer UploadApplyInvoice and placed in
     * any list passed to the outer constructor or setter.
     */
    public static class otherInfoBean {

        /**
         * The four-argument form leaves tax null; use the five-argument form whenever a tax value
         * should travel with the entry.
         */
        public otherInfoBean(String amount, String contractId, String projectPayId, String invoiceId) {
            this.amount = amount;
            this.contractId = contractId;
            this.projectPayId = projectPayId;
            this.invoiceId = invoiceId;
        }

        public otherInfoBean(String amount, String contractId, String projectPayId, String invoiceId, String tax) {
            this.amount = amount;
            this.contractId = contractId;
            this.projectPayId = projectPayId;
            this.invoiceId = invoiceId;
            this.tax = tax;
        }

        private String amount;
        private String contractId;
        private String projectPayId;
        private String invoiceId;
        private String tax;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getProjectPayId() {
            return projectPayId;
        }

        public void setProjectPayId(String projectPayId) {
            this.projectPayId = projectPayId;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }
    }
}
