/*
 * Builds an outgoing sales return. The outer object is write-only and is filled field by field
 * through setters; it carries a list of ProductListBean rows. Each row is created with its product
 * facts, count, total count and price, and after that only count, price, sale date and its date
 * picker can change. Amounts, ids, types and dates are all held as strings, so the caller supplies
 * them already formatted; only the row price is a BigDecimal.
 */
package com.lordetix.erpstaffapp.bean.sales;

import com.lordetix.erpstaffapp.utils.SelectDateUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * With setters and no getters, values leave this object only by reflection over its fields, so
 * renaming a field changes what a field-based serializer such as Gson writes for it.
 */
public class AddSalesReturnBean {

    private String amount;
    private String applyDate;
    private String auditStatus;
    private String consignee;
    private String consigneeAddress;
    private String consigneePhone;
    private String contractId;
    private String freight;
    private String note;
    private String otherExpenses;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here too.
     */
    private List<ProductListBean> productList;
    private String reasonId;
    private String refundId;
    private String refundType;
    private String refundWay;
    private String theme;
    private String type;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOtherExpenses(String otherExpenses) {
        this.otherExpenses = otherExpenses;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * allCount has no setter, so it keeps the value given at construction, while count can change
     * through setCount. Nothing here checks count against allCount, so callers must keep any limit
     * between them themselves.
     */
    public static class ProductListBean {

        private int allCount;
        private int count;
        private String materialCode;
        // The date picker the row opens; it belongs to the screen, so Gson skips it.
        private transient SelectDateUtils materialDate;
        private String materialName;
        private String modelCode;
        private BigDecimal price;
        private String productId;
        private String saleDateTime;
        private String unitName;

        /**
         * Full form, used when the sale date is already known; every field except materialDate is
         * set here.
         */
        public ProductListBean(String productId, String materialName, String materialCode, String modelCode, String unitName, int count, int allCount, BigDecimal price, String saleDateTime) {
            this.productId = productId;
            this.materialName = materialName;
            this.materialCode = materialCode;
            this.modelCode = modelCode;
            this.unitName = unitName;
            this.count = count;
            this.allCount = allCount;
            this.price = price;
            this.saleDateTime = saleDateTime;
        }

        /**
         * Same as the full form but leaves saleDateTime null until setSaleDateTime is called, and
         * Gson by default leaves null fields out of its output.
         */
        public ProductListBean(String productId, String materialName, String materialCode, String modelCode, String unitName, int count, int allCount, BigDecimal price) {
            this.productId = productId;
            this.materialName = materialName;
            this.materialCode = materialCode;
            this.modelCode = modelCode;
            this.unitName = unitName;
            this.count = count;
            this.allCount = allCount;
            this.price = price;
        }

        public int getAllCount() {
            return allCount;
        }

        public int getCount() {
            return count;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        /**
         * Returns the picker attached by setMaterialDate, or null when none was set; because the
         * field is transient it is also null on any row built by deserialization.
         */
        public SelectDateUtils getMaterialDate() {
            return materialDate;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getModelCode() {
            return modelCode;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getSaleDateTime() {
            return saleDateTime;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMaterialDate(SelectDateUtils materialDate) {
            this.materialDate = materialDate;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setSaleDateTime(String saleDateTime) {
            this.saleDateTime = saleDateTime;
        }
    }
}
