/*
 * Holds the details of one outstanding-receivables record as a tree of mutable JavaBeans. The
 * outer object carries flat descriptive and amount fields, one CurrentBean in current, and a list
 * of PaymentInfoListBean rows in paymentInfoList. The accessors only read or assign their field,
 * with no validation, defaulting or copying, so a getter returns exactly what was last stored and
 * reference fields stay null until set. Amount values are split between BigDecimal fields and
 * String fields, so code that sums or compares them must parse the String ones first. The nested
 * classes are static, so they can be created without an outer instance.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 未收回款详情实体类
 */

public class OutstandingReceivablesInfoS {

    /**
     * Null until setCurrent is called, so callers must null-check before reading any of its
     * amounts.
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
     * BigDecimal equality depends on scale: new BigDecimal("0.13").equals(new BigDecimal("0.130"))
     * is false while compareTo returns 0, so compare rates and amounts here with compareTo.
     */
    private BigDecimal taxRate;
    private BigDecimal undueReceivables;
    /**
     * Unlike undueReceivables just above, this one is a String, so new
     * BigDecimal(getReceivables()) or similar parsing is needed before arithmetic, and a
     * non-numeric value would throw NumberFormatException there.
     */
    private String receivables;
    private String contractTypeName;
    private BigDecimal taxAmount;
    private String begin;
    private String customerRepresentative;
    /**
     * Stays null, not an empty list, until setPaymentInfoList runs, so iterating callers need a
     * null check.
     */
    private List<PaymentInfoListBean> paymentInfoList;
    private String payName;
    private String customerPhone;
    private String paymentValue;
    private String number;
    private String sign;
    private String contractStatusName;
    private BigDecimal totalBeforeTax;
    private String typeName;
    private String paymentWayName;
    private BigDecimal totalAfterTax;

    public String getPaymentWayName() {
        return paymentWayName;
    }

    public void setPaymentWayName(String paymentWayName) {
        this.paymentWayName = paymentWayName;
    }

    public BigDecimal getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public void setTotalBeforeTax(BigDecimal totalBeforeTax) {
        this.totalBeforeTax = totalBeforeTax;
    }

    public BigDecimal getTotalAfterTax() {
        return totalAfterTax;
    }

    public void setTotalAfterTax(BigDecimal totalAfterTax) {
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

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getUndueReceivables() {
        return undueReceivables;
    }

    public void setUndueReceivables(BigDecimal undueReceivables) {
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



    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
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

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * object's contents too.
     */
    public List<PaymentInfoListBean> getPaymentInfoList() {
        return paymentInfoList;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getPaymentInfoList.
     */
    public void setPaymentInfoList(List<PaymentInfoListBean> paymentInfoList) {
        this.paymentInfoList = paymentInfoList;
    }



    /**
     * Static nested type, referenced from outside as OutstandingReceivablesInfoS.CurrentBean.
     * ShouldCollectionInfoS declares its own CurrentBean with String fields, so the two are
     * separate types and cannot be assigned to each other.
     */
    public static class CurrentBean {
        private BigDecimal currentPayAmount;
        private BigDecimal currentUnpaidAmount;
        private String currentPayDate;
        /**
         * The paid amount is a String while the pay and unpaid amounts beside it are BigDecimal,
         * so mixing them in a calculation needs a parse step.
         */
        private String currentPaidAmount;
        /**
         * A primitive int, so an object whose sort was never set reads 0 and cannot be told apart
         * from one explicitly set to 0.
         */
        private int sort;

        public BigDecimal getCurrentPayAmount() {
            return currentPayAmount;
        }

        public void setCurrentPayAmount(BigDecimal currentPayAmount) {
            this.currentPayAmount = currentPayAmount;
        }

        public BigDecimal getCurrentUnpaidAmount() {
            return currentUnpaidAmount;
        }

        public void setCurrentUnpaidAmount(BigDecimal currentUnpaidAmount) {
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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One entry of paymentInfoList; it mixes int ids, a BigDecimal unpaid amount and String
     * amounts, so each field's type must be checked before doing arithmetic across them.
     */
    public static class PaymentInfoListBean {

        /**
         * Kept as text; for example "1000.50" must go through new BigDecimal("1000.50") before it
         * can be combined with unpaidAmount.
         */
        private String amount;
        /**
         * Primitive int defaulting to 0, so an unset id and an id of 0 look the same to readers of
         * getInstallmentId.
         */
        private int installmentId;
        private BigDecimal unpaidAmount;
        private int sort;
        private int id;
        private String receivedAmount;
        private String paymentStatus;
        /**
         * Stored as free text with no numeric check, so any format the setter receives is returned
         * unchanged.
         */
        private String ratio;
        private String payDate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getInstallmentId() {
            return installmentId;
        }

        public void setInstallmentId(int installmentId) {
            this.installmentId = installmentId;
        }

        public BigDecimal getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(BigDecimal unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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


}
