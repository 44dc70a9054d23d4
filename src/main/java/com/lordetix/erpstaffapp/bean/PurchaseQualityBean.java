/*
 * Holds one purchase record and its list of quality inspection results as plain mutable state.
 * Each field is read and written only through its matching getter and setter, with no validation,
 * copying or derived values. Only the implicit no-argument constructor exists, so a new instance
 * holds null references and zero integers until its setters run. The nested result type carries
 * one inspection's counts, amounts and notes. No order of setter calls is required, and nothing
 * links the outer values to the values in the results.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseQualityBean {

    /**
     * Most descriptive values are stored as String, including price and the dates. Any numeric or
     * date parsing falls to the caller. Only productNum and id are int.
     */
    private String supplierName;
    private String deliveryTime;
    private String unitName;
    private String purchaser;
    private String materialCode;
    private String qualityNum;
    /**
     * This int quantity defaults to 0 when it is never set, so an absent value cannot be told
     * apart from an explicit 0.
     */
    private int productNum;
    private String qualityMotif;
    private String signDate;
    private String number;
    private String materialName;
    private String outline;
    private String price;
    private String theme;
    private int id;
    /**
     * Stays null until setQualityResult is called, so callers that iterate it must check for null
     * first.
     */
    private List<QualityResultBean> qualityResult;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getQualityNum() {
        return qualityNum;
    }

    public void setQualityNum(String qualityNum) {
        this.qualityNum = qualityNum;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getQualityMotif() {
        return qualityMotif;
    }

    public void setQualityMotif(String qualityMotif) {
        this.qualityMotif = qualityMotif;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    /**
     * Returns the stored list reference itself, not a copy. Changes made to the returned list
     * therefore change this object's contents.
     */
    public List<QualityResultBean> getQualityResult() {
        return qualityResult;
    }

    /**
     * Stores the caller's list reference without copying it. Later edits to that list show through
     * the getter, and passing null clears the results.
     */
    public void setQualityResult(List<QualityResultBean> qualityResult) {
        this.qualityResult = qualityResult;
    }

    /**
     * One inspection result. Because the class is static, it can be created without an outer
     * instance. Its fields mix int counts, String text and Object-typed values.
     */
    public static class QualityResultBean {

        /**
         * The int counts here (scrapNum, reworkNum, compromiseNum, qualifiedNum and
         * unqualifiedNum) default to 0 when unset.
         */
        private int id;
        /**
         * Object-typed fields accept any value, including null. A caller must check the runtime
         * type before treating one as a number or as text. For example, the same getter can return
         * a String on one instance and a Double on another, depending on what was set.
         */
        private Object returnProduct;
        private int scrapNum;
        private Object reasonId;
        private Object scrapMoney;
        private int reworkNum;
        private Object reworkLoss;
        private Object reworkBili;
        private Object compromiseProduct;
        private Object compromiseili;
        private Object compromiseoney;
        private int compromiseNum;
        private String compromiseLoss;
        private String returnReason;
        private Object changeProduct;
        private Object scrapBili;
        private Object scrapFine;
        private Object reworkMoney;
        private String compromiseReason;
        private String qualityTime;
        /**
         * fineTotal is held as text, unlike the Object-typed amounts next to it, so summing it
         * requires parsing.
         */
        private String fineTotal;
        private int qualifiedNum;
        private String qualityType;
        private String qualityPeople;
        private int unqualifiedNum;
        private String changeReason;

        public Object getScrapFine() {
            return scrapFine;
        }

        public void setScrapFine(Object scrapFine) {
            this.scrapFine = scrapFine;
        }

        public Object getReworkLoss() {
            return reworkLoss;
        }

        public void setReworkLoss(Object reworkLoss) {
            this.reworkLoss = reworkLoss;
        }

        public Object getCompromiseProduct() {
            return compromiseProduct;
        }

        public void setCompromiseProduct(Object compromiseProduct) {
            this.compromiseProduct = compromiseProduct;
        }

        public String getQualityTime() {
            return qualityTime;
        }

        public void setQualityTime(String qualityTime) {
            this.qualityTime = qualityTime;
        }

        public Object getReworkMoney() {
            return reworkMoney;
        }

        public void setReworkMoney(Object reworkMoney) {
            this.reworkMoney = reworkMoney;
        }

        public String getCompromiseReason() {
            return compromiseReason;
        }

        public void setCompromiseReason(String compromiseReason) {
            this.compromiseReason = compromiseReason;
        }

        public String getFineTotal() {
            return fineTotal;
        }

        public void setFineTotal(String fineTotal) {
            this.fineTotal = fineTotal;
        }

        public int getReworkNum() {
            return reworkNum;
        }

        public void setReworkNum(int reworkNum) {
            this.reworkNum = reworkNum;
        }

        public Object getReasonId() {
            return reasonId;
        }

        public void setReasonId(Object reasonId) {
            this.reasonId = reasonId;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public Object getReworkBili() {
            return reworkBili;
        }

        public void setReworkBili(Object reworkBili) {
            this.reworkBili = reworkBili;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompromiseLoss() {
            return compromiseLoss;
        }

        public void setCompromiseLoss(String compromiseLoss) {
            this.compromiseLoss = compromiseLoss;
        }

        public Object getScrapBili() {
            return scrapBili;
        }

        public void setScrapBili(Object scrapBili) {
            this.scrapBili = scrapBili;
        }

        public String getChangeReason() {
            return changeReason;
        }

        public void setChangeReason(String changeReason) {
            this.changeReason = changeReason;
        }

        public Object getScrapMoney() {
            return scrapMoney;
        }

        public void setScrapMoney(Object scrapMoney) {
            this.scrapMoney = scrapMoney;
        }

        public int getCompromiseNum() {
            return compromiseNum;
        }

        public void setCompromiseNum(int compromiseNum) {
            this.compromiseNum = compromiseNum;
        }

        public Object getCompromiseili() {
            return compromiseili;
        }

        public void setCompromiseili(Object compromiseili) {
            this.compromiseili = compromiseili;
        }

        /**
         * No relation between the counts is checked. For example, qualifiedNum 8 and
         * unqualifiedNum 5 can be stored alongside an outer productNum of 10 without any error.
         */
        public int getUnqualifiedNum() {
            return unqualifiedNum;
        }

        public void setUnqualifiedNum(int unqualifiedNum) {
            this.unqualifiedNum = unqualifiedNum;
        }

        public Object getChangeProduct() {
            return changeProduct;
        }

        public void setChangeProduct(Object changeProduct) {
            this.changeProduct = changeProduct;
        }

        public int getQualifiedNum() {
            return qualifiedNum;
        }

        public void setQualifiedNum(int qualifiedNum) {
            this.qualifiedNum = qualifiedNum;
        }

        public String getQualityPeople() {
            return qualityPeople;
        }

        public void setQualityPeople(String qualityPeople) {
            this.qualityPeople = qualityPeople;
        }

        public int getScrapNum() {
            return scrapNum;
        }

        public void setScrapNum(int scrapNum) {
            this.scrapNum = scrapNum;
        }

        public String getQualityType() {
            return qualityType;
        }

        public void setQualityType(String qualityType) {
            this.qualityType = qualityType;
        }

        public Object getCompromiseoney() {
            return compromiseoney;
        }

        public void setCompromiseoney(Object compromiseoney) {
            this.compromiseoney = compromiseoney;
        }

        public Object getReturnProduct() {
            return returnProduct;
        }

        public void setReturnProduct(Object returnProduct) {
            this.returnProduct = returnProduct;
        }
    }
}
