/*
 * Models a list of sales contract records: the outer bean only wraps a List of RecordsBean, and
 * each RecordsBean is a flat mutable bag of per-contract fields with plain getters and setters.
 * Field declarations are interleaved with accessor methods, which Java allows because fields are
 * visible throughout the class body regardless of position. Several fields are typed Object or
 * double rather than String, so readers must cast or allow for floating-point rounding. Nothing is
 * validated or copied on the way in or out.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

/**
 * Description: 销售主合同管理列表实体类
 */
public class SelectSalesContractListBean {

    /**
     * Null until setRecords is called; the getter returns this same list reference, so changes
     * made through it alter this bean.
     */
    private List<RecordsBean> records;



    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }



    /**
     * Static nested type with no link to an outer instance, so records can be built and added to
     * the list on their own.
     */
    public static class RecordsBean {

        /**
         * Primitive int, so a record never given an id reports 0.
         */
        private int id;

        private String contractTypeName;
        private String sign;

        private String number;

        private String createTime;
        private String contractStatus;
        private String paymentText;
        /**
         * Typed Object, so a reader must check its runtime type with instanceof before casting; a
         * direct cast to String fails with ClassCastException if something else was stored.
         */
        private Object payText;
        private String deliveryText;
        private String invoiceName;
        private String urgencyName;


        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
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

        private String consignee;
        private String consigneePhone;
        private String address;
        /**
         * Object-typed like payText, so the same instanceof check applies before using it as text.
         */
        private Object signLocation;
        private String customerName;
        private String customerRepresentative;
        private String customerPhone;
        private String salePhone;

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        private Object fax;
        /**
         * A double, so values can carry binary rounding error; for example 0.1 + 0.2 yields
         * 0.30000000000000004, which matters if these are summed or compared with ==.
         */
        private double taxRate;
        private double taxAmount;
        private double totalBeforeTax;
        /**
         * Unlike totalBeforeTax, which is a double, this total is a String, so comparing the two
         * needs a parse such as Double.parseDouble or new BigDecimal.
         */
        private String totalAfterTax;

        public String getInvoiceName() {
            return invoiceName;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        private String begin;
        /**
         * Object-typed while begin is a String, so code that treats the two dates alike must
         * convert end first.
         */
        private Object end;
        private String theme;
        private String sale;
        /**
         * Primitive int defaulting to 0 when unset; its accessors keep the underscore, giving the
         * bean property name generate_order.
         */
        private int generate_order;

        public double getTotalBeforeTax() {
            return totalBeforeTax;
        }

        public void setTotalBeforeTax(double totalBeforeTax) {
            this.totalBeforeTax = totalBeforeTax;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public void setTotalAfterTax(String totalAfterTax) {
            this.totalAfterTax = totalAfterTax;
        }

        public String getSalePhone() {
            return salePhone;
        }

        public void setSalePhone(String salePhone) {
            this.salePhone = salePhone;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public Object getEnd() {
            return end;
        }

        public void setEnd(Object end) {
            this.end = end;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getFax() {
            return fax;
        }

        public void setFax(Object fax) {
            this.fax = fax;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getDeliveryText() {
            return deliveryText;
        }

        public void setDeliveryText(String deliveryText) {
            this.deliveryText = deliveryText;
        }

        public Object getPayText() {
            return payText;
        }

        public void setPayText(Object payText) {
            this.payText = payText;
        }

        public Object getSignLocation() {
            return signLocation;
        }

        public void setSignLocation(Object signLocation) {
            this.signLocation = signLocation;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }


        public int getGenerate_order() {
            return generate_order;
        }

        public void setGenerate_order(int generate_order) {
            this.generate_order = generate_order;
        }

        public String getUrgencyName() {
            return urgencyName;
        }

        public void setUrgencyName(String urgencyName) {
            this.urgencyName = urgencyName;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getPaymentText() {
            return paymentText;
        }

        public void setPaymentText(String paymentText) {
            this.paymentText = paymentText;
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
    }
}
