/*
 * Holds the details of one purchase as a plain mutable bean. It has scalar fields for the order,
 * one nested supplier object, and three lists of nested beans for flow applications, products and
 * installments. Each product can carry its own list of file entries. Every getter and setter only
 * reads or replaces one field, with no checks, conversion or copying, so a nested object or list
 * returned by a getter is the same instance the bean holds. Int fields read as 0 and reference
 * fields read as null until they are set. Prices, rates and times are kept as strings, so any
 * arithmetic or date handling must happen in the code that uses the bean.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance. It leaves each field at its Java default until the setters fill it in.
 */
public class PurchaseDetailBean {

    private String invoiceName;
    private String deliveryTime;
    /**
     * Kept apart from id below. Both are plain ints, and nothing here keeps them equal or related,
     * so a caller must choose the right one for lookups.
     */
    private int purchaseId;
    /**
     * Freight and otherExpenses are strings. To add them to a total they must first be parsed, and
     * that parse can fail on an empty or non-numeric value.
     */
    private String freight;
    /**
     * totalPrices, notTaxTotalPrices, taxTotalPrices and taxRate are stored independently. Setting
     * one never recomputes the others, so a caller that changes the tax rate must also set each
     * total itself.
     */
    private String totalPrices;
    private String sign;
    private String remark;
    /**
     * Null until setSupplierInfo is called, so reading the supplier name through it needs a null
     * check first.
     */
    private SupplierInfoBean supplierInfo;
    /**
     * paymentId is a String while invoiceId is an int. An unset paymentId therefore reads as null,
     * but an unset invoiceId reads as 0.
     */
    private String paymentId;
    private String consigneePhone;
    private String theme;
    private int id;
    private String notTaxTotalPrices;
    private String paymentName;
    private String otherExpenses;
    private String consignee;
    private String address;
    private String purchaser;
    /**
     * paymentWay and paymentWayName are separate strings. The bean does no mapping from one to the
     * other, so changing one leaves the other as it was.
     */
    private String paymentWay;
    private String taxRate;
    /**
     * createBy, companyId and purchaserId are primitive ints. An unset value reads as 0 and cannot
     * be told apart from a real 0 supplied by a setter.
     */
    private int createBy;
    private int companyId;
    private int purchaserId;
    private String paymentWayName;
    private String applyStatusName;
    private String createTime;
    private int invoiceId;
    private String purchaseTime;
    private String enquiryId;
    /**
     * Example of the primitive default: a bean on which setPurchaseNum was never called returns 0
     * from getPurchaseNum, the same as one where setPurchaseNum(0) was called.
     */
    private int purchaseNum;
    /**
     * applyStatus and applyStatusName are stored side by side with no link between them, so
     * updating the status does not update its name.
     */
    private String applyStatus;
    private String taxTotalPrices;
    /**
     * Each of the three lists stays null until its setter runs. Callers that loop over them must
     * handle null as well as an empty list.
     */
    private List<FlowApplyListBean> flowApplyList;
    private List<ProductListBean> productList;
    private List<InstallmentListBean> installmentList;

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getTotalPrices() {
        return totalPrices;
    }

    public void setTotalPrices(String totalPrices) {
        this.totalPrices = totalPrices;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the held supplier instance itself, so any setter called on the result changes what
     * this purchase reports.
     */
    public SupplierInfoBean getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(SupplierInfoBean supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNotTaxTotalPrices() {
        return notTaxTotalPrices;
    }

    public void setNotTaxTotalPrices(String notTaxTotalPrices) {
        this.notTaxTotalPrices = notTaxTotalPrices;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getOtherExpenses() {
        return otherExpenses;
    }

    public void setOtherExpenses(String otherExpenses) {
        this.otherExpenses = otherExpenses;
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

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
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

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getTaxTotalPrices() {
        return taxTotalPrices;
    }

    public void setTaxTotalPrices(String taxTotalPrices) {
        this.taxTotalPrices = taxTotalPrices;
    }

    /**
     * Returns the stored list reference, not a copy. Adding or removing entries through it changes
     * this bean's content directly.
     */
    public List<FlowApplyListBean> getFlowApplyList() {
        return flowApplyList;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that same list
     * are visible through this bean.
     */
    public void setFlowApplyList(List<FlowApplyListBean> flowApplyList) {
        this.flowApplyList = flowApplyList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * Like the other list setters, this keeps the passed reference, so the caller and the bean
     * share one product list.
     */
    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public List<InstallmentListBean> getInstallmentList() {
        return installmentList;
    }

    /**
     * Keeps the passed installment list by reference. Passing null makes getInstallmentList return
     * null afterwards.
     */
    public void setInstallmentList(List<InstallmentListBean> installmentList) {
        this.installmentList = installmentList;
    }

    /**
     * Supplier data nested in a purchase. Several fields are typed Object and the ids are ints, so
     * text-like fields can hold values of any type.
     */
    public static class SupplierInfoBean {

        /**
         * These fields are declared as Object, so they accept any value. A caller needs an
         * instanceof check before casting, or can use toString, which throws on null.
         */
        private Object address;
        private Object bankOfDeposit;
        private Object contacts;
        private Object contactsPhone;
        private Object dutyParagraph;
        private Object gatheringAccount;
        private Object gatheringName;
        private int id;
        /**
         * Its own purchaseId, separate from the outer bean's. Nothing copies one into the other or
         * checks that they match.
         */
        private int purchaseId;
        private int purchaseSupplierId;
        private int supplierCompanyId;
        private int supplierId;
        private String supplierName;

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Returns an Object, not a String. Code that shows it as text must convert it and must
         * allow for null.
         */
        public Object getDutyParagraph() {
            return dutyParagraph;
        }

        public void setDutyParagraph(Object dutyParagraph) {
            this.dutyParagraph = dutyParagraph;
        }

        public Object getGatheringAccount() {
            return gatheringAccount;
        }

        public void setGatheringAccount(Object gatheringAccount) {
            this.gatheringAccount = gatheringAccount;
        }

        public int getSupplierCompanyId() {
            return supplierCompanyId;
        }

        public void setSupplierCompanyId(int supplierCompanyId) {
            this.supplierCompanyId = supplierCompanyId;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getGatheringName() {
            return gatheringName;
        }

        public void setGatheringName(Object gatheringName) {
            this.gatheringName = gatheringName;
        }

        public int getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(int purchaseId) {
            this.purchaseId = purchaseId;
        }

        public int getPurchaseSupplierId() {
            return purchaseSupplierId;
        }

        public void setPurchaseSupplierId(int purchaseSupplierId) {
            this.purchaseSupplierId = purchaseSupplierId;
        }

        public Object getBankOfDeposit() {
            return bankOfDeposit;
        }

        public void setBankOfDeposit(Object bankOfDeposit) {
            this.bankOfDeposit = bankOfDeposit;
        }

        public Object getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(Object contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getContacts() {
            return contacts;
        }

        public void setContacts(Object contacts) {
            this.contacts = contacts;
        }
    }

    /**
     * One flow application entry tied to the purchase, holding a code, a title, a node name, type
     * and setting ids, and status fields, all as plain values.
     */
    public static class FlowApplyListBean {

        private String code;
        /**
         * createDateTime and createTime are two independent strings. The bean does no parsing or
         * formatting, so either may be null or use its own format.
         */
        private String createDateTime;
        private String createTime;
        private int flowSettingId;
        private String flowSettingName;
        private int flowTypeId;
        private String flowTypeName;
        private int id;
        private String nodeName;
        private String remark;
        /**
         * stastusName sits beside status with no link between them. Code that changes status must
         * also set stastusName if both are shown.
         */
        private String stastusName;
        private String status;
        private String title;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getFlowTypeName() {
            return flowTypeName;
        }

        public void setFlowTypeName(String flowTypeName) {
            this.flowTypeName = flowTypeName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getStastusName() {
            return stastusName;
        }

        public void setStastusName(String stastusName) {
            this.stastusName = stastusName;
        }

        public int getFlowSettingId() {
            return flowSettingId;
        }

        public void setFlowSettingId(int flowSettingId) {
            this.flowSettingId = flowSettingId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public String getFlowSettingName() {
            return flowSettingName;
        }

        public void setFlowSettingName(String flowSettingName) {
            this.flowSettingName = flowSettingName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFlowTypeId() {
            return flowTypeId;
        }

        public void setFlowTypeId(int flowTypeId) {
            this.flowTypeId = flowTypeId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One product line of the purchase. Quantity and prices are strings, several dimension and
     * category fields are Object, and each line carries its own file list.
     */
    public static class ProductListBean {

        /**
         * The amount is a string, so any comparison or sum needs parsing first, and a parse can
         * fail on an empty value.
         */
        private String amount;
        private Object categoryName;
        private Object categotyId;
        private String deliveryTime;
        private int id;
        private Object packingModeId;
        private Object packingModeName;
        private Object productAlias;
        private Object productArea;
        private String productCode;
        /**
         * The dimension fields productHeight, productLength, productWide, productArea and
         * productVolume are Object, so their runtime type is whatever the setter was given.
         */
        private Object productHeight;
        private String productModel;
        private String productName;
        private String productSize;
        private String productType;
        private int productUnitId;
        private int productId;
        private Object productLength;
        private String productUnitName;
        private Object productVolume;
        /**
         * productWeight is a String, unlike the Object-typed dimension fields around it, so it
         * reads differently from them.
         */
        private String productWeight;
        private Object productWide;
        private Object productQuota;
        private int purchaseId;
        private int purchaseSupplierId;
        private Object specification;
        /**
         * taxTotalPrices, taxUnitPrice, totalPrices and unitPrice are not derived from amount or
         * from each other. For example, changing amount from "2" to "3" leaves totalPrices as it
         * was until setTotalPrices is called.
         */
        private String taxTotalPrices;
        private String taxUnitPrice;
        private String totalPrices;
        private String unitPrice;

        /**
         * Null until set. Each product line keeps its own list, separate from the lists held on
         * the outer bean.
         */
        private List<FileListBean> fileList;

        /**
         * Returns the stored list itself, so changes made through it change this product line's
         * files.
         */
        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        public String getProductModel() {
            return productModel;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public int getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(int purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getProductSize() {
            return productSize;
        }

        public void setProductSize(String productSize) {
            this.productSize = productSize;
        }

        public String getTotalPrices() {
            return totalPrices;
        }

        public void setTotalPrices(String totalPrices) {
            this.totalPrices = totalPrices;
        }

        public int getPurchaseSupplierId() {
            return purchaseSupplierId;
        }

        public void setPurchaseSupplierId(int purchaseSupplierId) {
            this.purchaseSupplierId = purchaseSupplierId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getPackingModeId() {
            return packingModeId;
        }

        public void setPackingModeId(Object packingModeId) {
            this.packingModeId = packingModeId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProductUnitId() {
            return productUnitId;
        }

        public void setProductUnitId(int productUnitId) {
            this.productUnitId = productUnitId;
        }

        public Object getProductArea() {
            return productArea;
        }

        public void setProductArea(Object productArea) {
            this.productArea = productArea;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getProductLength() {
            return productLength;
        }

        public void setProductLength(Object productLength) {
            this.productLength = productLength;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public Object getProductHeight() {
            return productHeight;
        }

        public void setProductHeight(Object productHeight) {
            this.productHeight = productHeight;
        }

        public Object getPackingModeName() {
            return packingModeName;
        }

        public void setPackingModeName(Object packingModeName) {
            this.packingModeName = packingModeName;
        }

        public Object getSpecification() {
            return specification;
        }

        public void setSpecification(Object specification) {
            this.specification = specification;
        }

        public String getProductWeight() {
            return productWeight;
        }

        public void setProductWeight(String productWeight) {
            this.productWeight = productWeight;
        }

        public Object getProductVolume() {
            return productVolume;
        }

        public void setProductVolume(Object productVolume) {
            this.productVolume = productVolume;
        }

        public Object getProductAlias() {
            return productAlias;
        }

        public void setProductAlias(Object productAlias) {
            this.productAlias = productAlias;
        }

        public String getTaxUnitPrice() {
            return taxUnitPrice;
        }

        public void setTaxUnitPrice(String taxUnitPrice) {
            this.taxUnitPrice = taxUnitPrice;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductUnitName() {
            return productUnitName;
        }

        public void setProductUnitName(String productUnitName) {
            this.productUnitName = productUnitName;
        }

        public Object getProductWide() {
            return productWide;
        }

        public void setProductWide(Object productWide) {
            this.productWide = productWide;
        }

        public Object getProductQuota() {
            return productQuota;
        }

        public void setProductQuota(Object productQuota) {
            this.productQuota = productQuota;
        }

        public String getTaxTotalPrices() {
            return taxTotalPrices;
        }

        public void setTaxTotalPrices(String taxTotalPrices) {
            this.taxTotalPrices = taxTotalPrices;
        }

        /**
         * Returns an Object. Code reading it as a category id must cast or convert it and allow
         * for null.
         */
        public Object getCategotyId() {
            return categotyId;
        }

        public void setCategotyId(Object categotyId) {
            this.categotyId = categotyId;
        }

        /**
         * File entry attached to one product line, made only of four string fields with no checks
         * on their content.
         */
        public static class FileListBean {

            private String extension;
            private String fileName;
            private String filePath;
            /**
             * fileId is a String, unlike the int ids elsewhere in this bean, so an unset value
             * reads as null rather than 0.
             */
            private String fileId;

            public String getExtension() {
                return extension;
            }

            public void setExtension(String extension) {
                this.extension = extension;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }
    }


    /**
     * One installment of the purchase payment plan. Date, amount and ratio are strings, and the
     * purchaseId is its own int.
     */
    public static class InstallmentListBean {

        private String date;
        private String amount;
        /**
         * Not checked against the outer bean's purchaseId. It reads 0 if never set.
         */
        private int purchaseId;
        /**
         * ratio and amount are independent strings. Nothing here checks that the ratios across the
         * installment list add up to a whole, or that an amount matches its ratio.
         */
        private String ratio;
        private String remark;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(int purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRatio() {
            return ratio;
        }

        /**
         * Stores the given string as is. Any numeric meaning, such as a percentage or a fraction,
         * is left to the code that reads it.
         */
        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }
}
