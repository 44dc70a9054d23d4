/*
 * Wraps one nested EssentialInformationBean in an outer holder, so every value is reached with
 * getEssentialInformation() followed by a getter on the nested object. Neither class computes or
 * checks anything. Each setter stores its argument as given, and each getter returns the stored
 * value, so reads give back exactly what was last written. Most nested fields are Strings,
 * including every amount and date. orgId, purchaserId and purchaseContractId are ints. No field is
 * tied to another, so figures such as totalBeforeTax, taxAmount and totalAfterTax are never
 * reconciled or recomputed here.
 */
package com.lordetix.erpstaffapp.bean;

public class NotTicketInfoBean {

    /**
     * Null until setEssentialInformation is called, so a chained call such as
     * getEssentialInformation().getNumber() on a fresh instance throws NullPointerException.
     */
    private EssentialInformationBean essentialInformation;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * are visible through this holder too.
     */
    public EssentialInformationBean getEssentialInformation() {
        return essentialInformation;
    }

    /**
     * Accepts null, which puts the holder back into its freshly constructed state.
     */
    public void setEssentialInformation(EssentialInformationBean essentialInformation) {
        this.essentialInformation = essentialInformation;
    }

    /**
     * Static nested class, so it can be built on its own with new
     * NotTicketInfoBean.EssentialInformationBean() and needs no outer instance.
     */
    public static class EssentialInformationBean {
        private String ticketStatus;
        /**
         * Amounts are kept as text, so any sum or comparison has to parse them first. Applying +
         * to two of them concatenates instead of adding: "100" + "20" gives "10020", not 120.
         * Parsing an empty or non-numeric value with something like new BigDecimal throws
         * NumberFormatException.
         */
        private String totalBeforeTax;
        private String invoiceName;
        private String totalAfterTax;
        /**
         * Dates are plain Strings with no format enforced. Comparing endDate, beginDate or
         * signDate as strings orders them correctly only when every value uses the same
         * zero-padded layout.
         */
        private String endDate;
        private String purchaserPhone;
        /**
         * pay_value and payment_date keep their underscores, so their accessors are
         * getPay_value/setPay_value and getPayment_date/setPayment_date rather than the camel-case
         * form used elsewhere. Renaming either field means renaming its accessor pair to match.
         */
        private String pay_value;
        private String paidTax;
        private String signDate;
        /**
         * Unlike the String fields, this int starts at 0 rather than null, so an unset orgId
         * cannot be told apart from one set to 0.
         */
        private int orgId;
        private String number;
        private String paymentValue;
        private String paymentId;
        private String theme;
        private String supplierRepresentative;
        private String paymentName;
        private String payment_date;
        private String paymentStatus;
        private String supplierName;
        private String accountCode;
        private String contractStatus;
        private String purchaser;
        private String uncleared;
        private String paymentWay;
        private String supplierPhone;
        private String beginDate;
        /**
         * taxRate is text as well. Setting it does not change taxAmount, paidTax or any total, and
         * setting those does not change it.
         */
        private String taxRate;
        private String totalAmount;
        /**
         * purchaserId and purchaseContractId follow the same rule as orgId: they default to 0, and
         * their getters can never return null.
         */
        private int purchaserId;
        private String paymentWayName;
        private int purchaseContractId;
        private String contractTypeName;
        private String taxAmount;
        private String payStatus;
        private String receivedTicket;
        private String notTicket;
        /**
         * sort is a String, so ordering by it is lexical unless the caller parses it: "10" sorts
         * before "9".
         */
        private String sort;

        public String getTicketStatus() {
            return ticketStatus;
        }

        public void setTicketStatus(String ticketStatus) {
            this.ticketStatus = ticketStatus;
        }

        public String getTotalBeforeTax() {
            return totalBeforeTax;
        }

        public void setTotalBeforeTax(String totalBeforeTax) {
            this.totalBeforeTax = totalBeforeTax;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public void setTotalAfterTax(String totalAfterTax) {
            this.totalAfterTax = totalAfterTax;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPurchaserPhone() {
            return purchaserPhone;
        }

        public void setPurchaserPhone(String purchaserPhone) {
            this.purchaserPhone = purchaserPhone;
        }

        /**
         * Underscore accessor names match the field name exactly, keeping the pair consistent with
         * pay_value rather than with the camel-case convention.
         */
        public String getPay_value() {
            return pay_value;
        }

        public void setPay_value(String pay_value) {
            this.pay_value = pay_value;
        }

        public String getPaidTax() {
            return paidTax;
        }

        public void setPaidTax(String paidTax) {
            this.paidTax = paidTax;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        /**
         * Returns a primitive, so the result is 0 rather than null when nothing was set.
         */
        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPaymentValue() {
            return paymentValue;
        }

        public void setPaymentValue(String paymentValue) {
            this.paymentValue = paymentValue;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getSupplierRepresentative() {
            return supplierRepresentative;
        }

        public void setSupplierRepresentative(String supplierRepresentative) {
            this.supplierRepresentative = supplierRepresentative;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPayment_date() {
            return payment_date;
        }

        public void setPayment_date(String payment_date) {
            this.payment_date = payment_date;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public String getUncleared() {
            return uncleared;
        }

        public void setUncleared(String uncleared) {
            this.uncleared = uncleared;
        }

        public String getPaymentWay() {
            return paymentWay;
        }

        public void setPaymentWay(String paymentWay) {
            this.paymentWay = paymentWay;
        }

        public String getSupplierPhone() {
            return supplierPhone;
        }

        public void setSupplierPhone(String supplierPhone) {
            this.supplierPhone = supplierPhone;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getPurchaserId() {
            return purchaserId;
        }

        public void setPurchaserId(int purchaserId) {
            this.purchaserId = purchaserId;
        }

        public String getPaymentWayName() {
            return paymentWayName;
        }

        public void setPaymentWayName(String paymentWayName) {
            this.paymentWayName = paymentWayName;
        }

        public int getPurchaseContractId() {
            return purchaseContractId;
        }

        public void setPurchaseContractId(int purchaseContractId) {
            this.purchaseContractId = purchaseContractId;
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

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getReceivedTicket() {
            return receivedTicket;
        }

        public void setReceivedTicket(String receivedTicket) {
            this.receivedTicket = receivedTicket;
        }

        public String getNotTicket() {
            return notTicket;
        }

        public void setNotTicket(String notTicket) {
            this.notTicket = notTicket;
        }

        /**
         * Like every other getter here, this returns the raw stored text without trimming or
         * converting it.
         */
        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
