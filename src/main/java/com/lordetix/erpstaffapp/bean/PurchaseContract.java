/*
 * Holds a list of purchase contract records together with two counts, total and pages. Each
 * ContractListBean is a flat set of stored contract fields. Nothing here fetches, counts or sums
 * anything; each getter returns its field and each setter overwrites it. The contract list is held
 * by reference. Amounts mix double and String types, so callers must convert before combining
 * them.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * No relation between total, pages and the size of contractList is kept. total 25 alongside a list
 * of 10 entries is stored exactly as given.
 */
public class PurchaseContract {

    private int total;
    private int pages;
    /**
     * Null until setContractList is called. After that it is the caller's own list object, so
     * later changes by the caller show up here.
     */
    private List<ContractListBean> contractList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ContractListBean> getContractList() {
        return contractList;
    }

    public void setContractList(List<ContractListBean> contractList) {
        this.contractList = contractList;
    }

    /**
     * Related amounts sit side by side without derivation. totalAmount, taxAmount, totalBeforeTax
     * and taxRate are independent doubles, so setting taxRate to 0.13 leaves taxAmount unchanged.
     */
    public static class ContractListBean {

        private int id;
        private String number;
        private String theme;
        private int purchaseId;
        private String supplierName;
        private String supplierRepresentative;
        /**
         * Dates and times in this class are plain Strings. No parsing, ordering check or
         * comparison between beginDate and endDate happens here.
         */
        private String signDate;
        private String beginDate;
        private String endDate;
        private String consignee;
        private String consigneePhone;
        private String address;
        /**
         * Typed Object, like stagesValue, stagesNum, purchaserPhone, productId, supplierPhone and
         * productTotalPrice. Any value fits, so readers must check the runtime type, or test for
         * null, before casting.
         */
        private Object note;
        private String paymentValue;
        /**
         * Nothing ties enquiryContractId to isEnquiry. Either can be set without the other, and an
         * unset id reads as 0.
         */
        private int enquiryContractId;
        /**
         * Stored as a double, so values carry binary rounding: adding 0.1 and 0.2 gives
         * 0.30000000000000004. Sums should be rounded before display or equality checks.
         */
        private double totalAmount;
        private double taxAmount;
        private double totalBeforeTax;
        private double taxRate;
        /**
         * The accessors are isIsEnquiry and setIsEnquiry, so under JavaBeans naming the property
         * is called isEnquiry, not enquiry.
         */
        private boolean isEnquiry;
        private int createBy;
        private boolean deleted;
        private String createTime;
        private String oneOffType;
        private Object stagesValue;
        private Object stagesNum;
        private String paymentName;
        private int companyId;
        private String deliveryValue;
        private String deliveryName;
        private int purchaserId;
        private String purchaser;
        private Object purchaserPhone;
        private String paystatusName;
        private String deliveryTime;
        /**
         * Unlike totalBeforeTax and taxAmount, this total is a String. It must be parsed, e.g.
         * with Double.parseDouble, before being compared with them, and a blank or non-numeric
         * value throws NumberFormatException there.
         */
        private String totalAfterTax;
        /**
         * freight and otherExpenses read as 0.0 when never set and are not added into any total by
         * this class.
         */
        private double freight;
        private double otherExpenses;
        private Object productId;
        private int supplierId;
        private Object supplierPhone;
        private int invoiceId;
        private String tickettypename;
        private String contracttypename;
        /**
         * The numeric contractTypeId and the text contracttypename are stored separately. No
         * lookup links them, so changing one leaves the other as it was.
         */
        private int contractTypeId;
        private String contractStatus;
        private int representativeId;
        private int createOrgId;
        /**
         * Only stored and returned. Nothing here compares or increments it when other fields
         * change.
         */
        private int version;
        private String payValue;
        private Object productTotalPrice;
        private String auditName;


        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Returns Object rather than String, so a caller expecting text must check the type or
         * call toString on a non-null value.
         */
        public Object getPurchaserPhone() {
            return purchaserPhone;
        }

        public void setPurchaserPhone(Object purchaserPhone) {
            this.purchaserPhone = purchaserPhone;
        }

        public Object getProductTotalPrice() {
            return productTotalPrice;
        }

        public void setProductTotalPrice(Object productTotalPrice) {
            this.productTotalPrice = productTotalPrice;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getPayValue() {
            return payValue;
        }

        public void setPayValue(String payValue) {
            this.payValue = payValue;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getEnquiryContractId() {
            return enquiryContractId;
        }

        public void setEnquiryContractId(int enquiryContractId) {
            this.enquiryContractId = enquiryContractId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getStagesValue() {
            return stagesValue;
        }

        public void setStagesValue(Object stagesValue) {
            this.stagesValue = stagesValue;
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

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getCreateOrgId() {
            return createOrgId;
        }

        public void setCreateOrgId(int createOrgId) {
            this.createOrgId = createOrgId;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public int getRepresentativeId() {
            return representativeId;
        }

        public void setRepresentativeId(int representativeId) {
            this.representativeId = representativeId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getDeliveryValue() {
            return deliveryValue;
        }

        public void setDeliveryValue(String deliveryValue) {
            this.deliveryValue = deliveryValue;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public int getContractTypeId() {
            return contractTypeId;
        }

        public void setContractTypeId(int contractTypeId) {
            this.contractTypeId = contractTypeId;
        }

        public Object getStagesNum() {
            return stagesNum;
        }

        public void setStagesNum(Object stagesNum) {
            this.stagesNum = stagesNum;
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

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public double getTotalBeforeTax() {
            return totalBeforeTax;
        }

        public void setTotalBeforeTax(double totalBeforeTax) {
            this.totalBeforeTax = totalBeforeTax;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public void setTotalAfterTax(String totalAfterTax) {
            this.totalAfterTax = totalAfterTax;
        }

        public String getPaystatusName() {
            return paystatusName;
        }

        public void setPaystatusName(String paystatusName) {
            this.paystatusName = paystatusName;
        }

        public int getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(int purchaseId) {
            this.purchaseId = purchaseId;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public String getContracttypename() {
            return contracttypename;
        }

        public void setContracttypename(String contracttypename) {
            this.contracttypename = contracttypename;
        }

        public String getPaymentValue() {
            return paymentValue;
        }

        public void setPaymentValue(String paymentValue) {
            this.paymentValue = paymentValue;
        }

        /**
         * Named isIsEnquiry, so bean tools pair it with setIsEnquiry under the property name
         * isEnquiry.
         */
        public boolean isIsEnquiry() {
            return isEnquiry;
        }

        public void setIsEnquiry(boolean isEnquiry) {
            this.isEnquiry = isEnquiry;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public double getOtherExpenses() {
            return otherExpenses;
        }

        public void setOtherExpenses(double otherExpenses) {
            this.otherExpenses = otherExpenses;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getProductId() {
            return productId;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public Object getSupplierPhone() {
            return supplierPhone;
        }

        public void setSupplierPhone(Object supplierPhone) {
            this.supplierPhone = supplierPhone;
        }

        public String getTickettypename() {
            return tickettypename;
        }

        public void setTickettypename(String tickettypename) {
            this.tickettypename = tickettypename;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOneOffType() {
            return oneOffType;
        }

        public void setOneOffType(String oneOffType) {
            this.oneOffType = oneOffType;
        }

        /**
         * A primitive int, so a contract with no invoice id set reads as 0 rather than null.
         */
        public int getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getAuditName() {
            return auditName;
        }

        /**
         * Like every setter in this class, it assigns the argument as given, null included, with
         * no trimming or check.
         */
        public void setAuditName(String auditName) {
            this.auditName = auditName;
        }
    }
}
