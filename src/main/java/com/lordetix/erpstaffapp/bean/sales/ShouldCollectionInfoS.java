/*
 * Holds the details of one receivable collection record with the same outer layout as
 * OutstandingReceivablesInfoS. Here every amount, rate, id and sort value is a String, and there
 * is an extra enterAccountList of EnterAccountListBean rows. Its nested CurrentBean and
 * PaymentInfoListBean share simple names with the nested types of OutstandingReceivablesInfoS but
 * are distinct classes, so moving data between the two means copying field by field and converting
 * types. Accessors only assign or return fields, and unset references read as null.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

/**
 * Having no numeric fields means nothing here defaults to 0; any field left unset, amounts
 * included, reads as null.
 */
public class ShouldCollectionInfoS {

    /**
     * Null until setCurrent is called, so reading currentPayAmount through it needs a prior null
     * check.
     */
    private CurrentBean current;
    private String staffName;
    private String theme;
    private String end;
    private String staffPhone;
    private String paymentName;
    private String signLocation;
    private String customerName;
    private String urgencyName;
    /**
     * A String, unlike the BigDecimal taxRate in OutstandingReceivablesInfoS, so a value such as
     * "0.13" must be parsed before use in arithmetic, and a blank or non-numeric value throws
     * NumberFormatException when parsed.
     */
    private String taxRate;
    private String undueReceivables;
    private String receivables;
    private String contractTypeName;
    private String taxAmount;
    private String begin;
    private String customerRepresentative;
    /**
     * Null rather than empty until set; the getter hands back this same list, so callers that
     * modify it modify this bean.
     */
    private List<PaymentInfoListBean> paymentInfoList;
    private String payName;
    private String customerPhone;
    private String paymentValue;
    private String number;
    private String sign;
    private String contractStatusName;
    private String totalBeforeTax;
    private String typeName;
    private String paymentWayName;
    private String totalAfterTax;

    public String getPaymentWayName() {
        return paymentWayName;
    }

    public void setPaymentWayName(String paymentWayName) {
        this.paymentWayName = paymentWayName;
    }

    public String getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public void setTotalBeforeTax(String totalBeforeTax) {
        this.totalBeforeTax = totalBeforeTax;
    }

    public String getTotalAfterTax() {
        return totalAfterTax;
    }

    public void setTotalAfterTax(String totalAfterTax) {
        this.totalAfterTax = totalAfterTax;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getPaymentValue() {
        return paymentValue;
    }

    public void setPaymentValue(String paymentValue) {
        this.paymentValue = paymentValue;
    }

    public CurrentBean getCurrent() {
        return current;
    }

    public void setCurrent(CurrentBean current) {
        this.current = current;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getSignLocation() {
        return signLocation;
    }

    public void setSignLocation(String signLocation) {
        this.signLocation = signLocation;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContractStatusName() {
        return contractStatusName;
    }

    public void setContractStatusName(String contractStatusName) {
        this.contractStatusName = contractStatusName;
    }

    public String getUrgencyName() {
        return urgencyName;
    }

    public void setUrgencyName(String urgencyName) {
        this.urgencyName = urgencyName;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getUndueReceivables() {
        return undueReceivables;
    }

    public void setUndueReceivables(String undueReceivables) {
        this.undueReceivables = undueReceivables;
    }

    public String getReceivables() {
        return receivables;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getCustomerRepresentative() {
        return customerRepresentative;
    }

    public void setCustomerRepresentative(String customerRepresentative) {
        this.customerRepresentative = customerRepresentative;
    }

    public List<PaymentInfoListBean> getPaymentInfoList() {
        return paymentInfoList;
    }

    public void setPaymentInfoList(List<PaymentInfoListBean> paymentInfoList) {
        this.paymentInfoList = paymentInfoList;
    }

    public List<EnterAccountListBean> getEnterAccountList() {
        return enterAccountList;
    }

    public void setEnterAccountList(List<EnterAccountListBean> enterAccountList) {
        this.enterAccountList = enterAccountList;
    }

    /**
     * Starts null like the other lists, so callers iterating it need a null check.
     */
    private List<EnterAccountListBean > enterAccountList;



    /**
     * Static nested type referenced as ShouldCollectionInfoS.CurrentBean; every field, the amounts
     * and sort included, is text.
     */
    public static class CurrentBean {
        private String currentPayAmount;
        private String currentUnpaidAmount;
        private String currentPayDate;
        private String currentPaidAmount;
        /**
         * A String, so ordering by it is lexical: "10" sorts before "9" unless the values are
         * parsed to numbers first.
         */
        private String sort;

        public String getCurrentPayAmount() {
            return currentPayAmount;
        }

        public void setCurrentPayAmount(String currentPayAmount) {
            this.currentPayAmount = currentPayAmount;
        }

        public String getCurrentUnpaidAmount() {
            return currentUnpaidAmount;
        }

        public void setCurrentUnpaidAmount(String currentUnpaidAmount) {
            this.currentUnpaidAmount = currentUnpaidAmount;
        }

        public String getCurrentPayDate() {
            return currentPayDate;
        }

        public void setCurrentPayDate(String currentPayDate) {
            this.currentPayDate = currentPayDate;
        }

        public String getCurrentPaidAmount() {
            return currentPaidAmount;
        }

        public void setCurrentPaidAmount(String currentPaidAmount) {
            this.currentPaidAmount = currentPaidAmount;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }


    /**
     * One entry of paymentInfoList; it has the same fields as the PaymentInfoListBean of
     * OutstandingReceivablesInfoS, but every field is a String.
     */
    public static class PaymentInfoListBean {

        private String amount;
        /**
         * Text rather than the int used in the other bean, so an unset value reads as null instead
         * of 0, and matching ids across the two types needs a conversion.
         */
        private String installmentId;
        private String unpaidAmount;
        private String sort;
        /**
         * Compared as text, so equality must use equals, not ==, and "7" and "07" count as
         * different ids.
         */
        private String id;
        private String receivedAmount;
        private String paymentStatus;
        private String ratio;
        private String payDate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getInstallmentId() {
            return installmentId;
        }

        public void setInstallmentId(String installmentId) {
            this.installmentId = installmentId;
        }

        public String getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(String unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public void setReceivedAmount(String receivedAmount) {
            this.receivedAmount = receivedAmount;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }
    }

    /**
     * One row of enterAccountList, a flat holder whose fields, the amount and apply date included,
     * are all Strings; it has no link to the payment rows beyond sitting in the same outer object.
     */
    public static class EnterAccountListBean {

        /**
         * Stored as text, so totalling these rows means parsing each one, for example new
         * BigDecimal("200.00").add(new BigDecimal("50")) gives 250.00.
         */
        private String amount;
        private String orgName;
        private String staffName;
        private String id;
        /**
         * Kept as a raw string with no date parsing, so sorting by it is only chronological if
         * every value uses the same fixed-width format.
         */
        private String applyDate;
        private String auditStatusName;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public void setAuditStatusName(String auditStatusName) {
            this.auditStatusName = auditStatusName;
        }
    }

}
