/*
 * Holds a payable that is still awaiting payment as a header object plus a list of installments,
 * without the payment-application list that AccountsPayableInfo carries. As in that class, each
 * accessor reads or writes one field directly, with no check or copy. Its header and installment
 * classes reuse the simple names of those in AccountsPayableInfo but are separate types. Here
 * totals, tax figures, rate and unpaid balance are double rather than String, so they can be used
 * in arithmetic directly, but an unset value reads 0.0.
 */
package com.lordetix.erpstaffapp.bean.procurement;

import java.util.List;

/**
 * 待付款的应付账款流程
 */

public class OutstandingPayablesInfo {

    /**
     * Null until setEssentialInformation is called.
     */
    private EssentialInformationBean essentialInformation;
    /**
     * The stored reference is shared: changes made through the list the getter returns show up in
     * this object.
     */
    private List<InstallmentListBean> installmentList;

    public EssentialInformationBean getEssentialInformation() {
        return essentialInformation;
    }

    public void setEssentialInformation(EssentialInformationBean essentialInformation) {
        this.essentialInformation = essentialInformation;
    }

    public List<InstallmentListBean> getInstallmentList() {
        return installmentList;
    }

    public void setInstallmentList(List<InstallmentListBean> installmentList) {
        this.installmentList = installmentList;
    }

    /**
     * Header for the outstanding payable. Compared with
     * AccountsPayableInfo.EssentialInformationBean, it has no sort field and adds a paymentStatus
     * string next to payStatus. The two status strings are independent, and nothing keeps them in
     * agreement.
     */
    public static class EssentialInformationBean {

        private String paymentWayName;
        private String number;
        /**
         * As a primitive double, an unset total reads 0.0, the same as a real zero. Binary doubles
         * also hold most decimal amounts only approximately; for example, 0.1 + 0.2 yields
         * 0.30000000000000004. Sums therefore need rounding before display.
         */
        private double totalAmount;
        private String supplierName;
        private String supplierRepresentative;
        private String paymentValue;
        private String contractTypeName;
        private String invoiceName;
        private String payment_date;
        private int orgId;
        private String purchaser;
        private String pay_value;
        private String supplierPhone;
        private int purchaserId;
        /**
         * No range is checked, so any double, including a negative one, is accepted.
         */
        private double taxRate;
        private String beginDate;
        /**
         * This is a double, where the other header class uses an int for paidTax.
         */
        private double paidTax;
        private String paymentId;
        /**
         * Set separately and not computed from totalAmount and paidTax. If totalAmount is 1000.0
         * and paidTax is 400.0, uncleared still reads 0.0 until setUncleared is called.
         */
        private double uncleared;
        private String purchaserPhone;
        private double taxAmount;
        /**
         * totalBeforeTax, taxAmount and totalAfterTax are not checked against each other. A
         * before-tax 100.0 with tax 13.0 does not make the after-tax total 113.0.
         */
        private double totalBeforeTax;
        private String theme;
        private int purchaseContractId;
        private double totalAfterTax;
        private String endDate;
        private String paymentWay;
        /**
         * Only this header class has this field. Filling one header type from the other leaves it
         * or sort without a counterpart.
         */
        private String paymentStatus;
        private String paymentName;
        private String contractStatus;
        private String accountCode;
        private String payStatus;
        private String signDate;

        public String getInvoiceName() {
            return invoiceName;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        /**
         * Returns a primitive double, which is never null. Missing data shows up as 0.0.
         */
        public double getTotalBeforeTax() {
            return totalBeforeTax;
        }

        public void setTotalBeforeTax(double totalBeforeTax) {
            this.totalBeforeTax = totalBeforeTax;
        }

        public double getTotalAfterTax() {
            return totalAfterTax;
        }

        public void setTotalAfterTax(double totalAfterTax) {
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

        public String getPay_value() {
            return pay_value;
        }

        public void setPay_value(String pay_value) {
            this.pay_value = pay_value;
        }

        public double getPaidTax() {
            return paidTax;
        }

        public void setPaidTax(double paidTax) {
            this.paidTax = paidTax;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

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

        public double getUncleared() {
            return uncleared;
        }

        public void setUncleared(double uncleared) {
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

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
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

        public double getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }

    /**
     * One installment awaiting payment. It has no installmentId, so entries can only be told apart
     * by position in the list or by their date.
     */
    public static class InstallmentListBean {

        private String date;
        private String paymentStatus;
        private String amount;
        /**
         * The ratio and amount are strings, while the paid and unpaid figures below are doubles.
         * Comparing amount with accountPaid means parsing amount first.
         */
        private String ratio;
        private double accountPaid;
        /**
         * Not derived from amount and accountPaid. With amount "500" and accountPaid 200.0,
         * notAccountPaid stays 0.0 until setNotAccountPaid runs.
         */
        private double notAccountPaid;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public double getAccountPaid() {
            return accountPaid;
        }

        public void setAccountPaid(double accountPaid) {
            this.accountPaid = accountPaid;
        }

        /**
         * Returns 0.0 when never set, the same value as an installment with nothing left owing.
         */
        public double getNotAccountPaid() {
            return notAccountPaid;
        }

        public void setNotAccountPaid(double notAccountPaid) {
            this.notAccountPaid = notAccountPaid;
        }
    }
}
