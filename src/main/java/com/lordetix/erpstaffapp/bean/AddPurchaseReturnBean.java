/*
 * Holds the data for a purchase return. The outer class is filled field by field through setters
 * and carries a list of MaterialBean lines. It has no getters, so its fields can be read back only
 * reflectively. Each MaterialBean is created with its name, codes, unit, count, allCount and
 * price. Setters can later give it a delivery time, price, count and totalMoney. It can also hold
 * a SelectDateUtils helper that is marked transient.
 */
package com.lordetix.erpstaffapp.bean;

import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import java.math.BigDecimal;
import java.util.List;

public class AddPurchaseReturnBean {

    /**
     * Amounts, dates, ids and taxRate are held as Strings, so no parsing, rounding or range check
     * happens in this class.
     */
    private String amount;
    private String applicationDate;
    private String becauseSetName;
    private String consignee;
    private String consigneeAddress;
    private String consigneePhone;
    /**
     * cost, count and otherCost are typed Object, so any value type can be stored; a reader must
     * check the runtime type before using one.
     */
    private Object cost;
    private Object count;
    private String id;
    private String invoiceName;
    /**
     * The list reference is stored as passed, so entries the caller adds to that list afterwards
     * become part of this bean.
     */
    private List<MaterialBean> materialBeanList;
    private String number;
    private Object otherCost;
    private String purchaseContractId;
    private String remark;
    private String returnType;
    private String returnWay;
    private String supplierId;
    private String taxRate;
    private String theme;
    // CTORS: new AddPurchaseReturnBean() ×2

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public void setBecauseSetName(String becauseSetName) {
        this.becauseSetName = becauseSetName;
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

    public void setCost(Object cost) {
        this.cost = cost;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setMaterialBeanList(List<MaterialBean> materialBeanList) {
        this.materialBeanList = materialBeanList;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOtherCost(Object otherCost) {
        this.otherCost = otherCost;
    }

    public void setPurchaseContractId(String purchaseContractId) {
        this.purchaseContractId = purchaseContractId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setReturnWay(String returnWay) {
        this.returnWay = returnWay;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * One material line of the return: count can be changed through setCount, while allCount and
     * the name, code, model and unit fields are fixed at construction.
     */
    public static class MaterialBean {

        private int allCount;
        private int count;
        private String deliveryTime;
        private String materialCode;
        /**
         * Marked transient, so Java serialization and serializers that honour the modifier leave
         * this helper out; after such a round trip it is null until setMaterialDate is called
         * again.
         */
        private transient SelectDateUtils materialDate;
        private String materialName;
        private String modelCode;
        /**
         * price is a BigDecimal while totalMoney is a String, so any conversion between the two is
         * up to the caller.
         */
        private BigDecimal price;
        /**
         * totalMoney is never computed from price and count here; it stays null until
         * setTotalMoney is called.
         */
        private String totalMoney;
        private String unitName;

        /**
         * Leaves deliveryTime, totalMoney and materialDate null.
         */
        public MaterialBean(String materialName, String materialCode, String modelCode, String unitName, int count, int allCount, BigDecimal price) {
            this.materialName = materialName;
            this.materialCode = materialCode;
            this.modelCode = modelCode;
            this.unitName = unitName;
            this.count = count;
            this.allCount = allCount;
            this.price = price;
        }

        /**
         * Same as the seven-argument constructor, with deliveryTime also set.
         */
        public MaterialBean(String materialName, String materialCode, String modelCode, String unitName, int count, int allCount, BigDecimal price, String deliveryTime) {
            this.materialName = materialName;
            this.materialCode = materialCode;
            this.modelCode = modelCode;
            this.unitName = unitName;
            this.count = count;
            this.allCount = allCount;
            this.price = price;
            this.deliveryTime = deliveryTime;
        }

        public int getAllCount() {
            return allCount;
        }

        public int getCount() {
            return count;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getMaterialCode() {
            return materialCode;
        }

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

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setMaterialDate(SelectDateUtils materialDate) {
            this.materialDate = materialDate;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
