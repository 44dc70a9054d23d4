/*
 * Holds one logistics quality inspection record as a plain mutable object: a single report header
 * object and a list of per-material result rows. The outer class only stores references to these
 * two parts; it computes nothing from them and does not check that the rows belong to the report.
 * Both nested classes are static, with only the implicit no-argument constructor, so they can be
 * built and filled independently and then attached through the outer setters in any order. Apart
 * from the header's int id, every field is a String, including the counts, percentages and
 * amounts, so any arithmetic requires parsing by the caller.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * A fresh instance has a null report and a null result list; callers reading either must handle
 * null, since nothing here substitutes an empty object or list.
 */
public class LogisticsQualityInfoBean {

    /**
     * The setters store the passed reference itself without copying, so a report or list changed
     * after being set is changed in this object as well.
     */
    private QualityReportBean qualityReport;
    private List<QualityResultBean> qualityResult;

    public QualityReportBean getQualityReport() {
        return qualityReport;
    }

    public void setQualityReport(QualityReportBean qualityReport) {
        this.qualityReport = qualityReport;
    }

    /**
     * Returns the same list the setter received, or null if none was set; an empty list and a
     * missing list are therefore distinct states.
     */
    public List<QualityResultBean> getQualityResult() {
        return qualityResult;
    }

    public void setQualityResult(List<QualityResultBean> qualityResult) {
        this.qualityResult = qualityResult;
    }

    /**
     * Report header; id is its only int and defaults to 0 when unset, which this class cannot
     * distinguish from a real id of 0.
     */
    public static class QualityReportBean {
        private String supplierName;
        /**
         * deliveryTime and signDate are kept as Strings, so their format is whatever was supplied
         * and no date validation or comparison happens here.
         */
        private String deliveryTime;
        private String purchaser;
        /**
         * qualityNum is a String, so a caller summing or comparing it must parse it and handle
         * null or non-numeric text.
         */
        private String qualityNum;
        private String qualityType;
        private String qualityPeople;
        private String taskCode;
        private String theme;
        private String signDate;
        /**
         * type and qualityType are separate fields with separate accessors; setting one leaves the
         * other as it was.
         */
        private String type;
        private String outline;
        private String qualityMotif;
        private int id;
        private String number;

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

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public String getQualityNum() {
            return qualityNum;
        }

        public void setQualityNum(String qualityNum) {
            this.qualityNum = qualityNum;
        }

        public String getQualityMotif() {
            return qualityMotif;
        }

        public void setQualityMotif(String qualityMotif) {
            this.qualityMotif = qualityMotif;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getOutline() {
            return outline;
        }

        public void setOutline(String outline) {
            this.outline = outline;
        }

        public String getQualityPeople() {
            return qualityPeople;
        }

        public void setQualityPeople(String qualityPeople) {
            this.qualityPeople = qualityPeople;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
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

        public String getQualityType() {
            return qualityType;
        }

        public void setQualityType(String qualityType) {
            this.qualityType = qualityType;
        }
    }

    /**
     * One result row; every field is a String and no accessor converts or validates, so the class
     * enforces no relation between the quantity fields, for example that qualifiedNum plus
     * unqualifiedNum equals purchaseNum.
     */
    public static class QualityResultBean {
        private String returnProduct;
        /**
         * percent is a free-form String; whether it carries a percent sign or a fraction depends
         * on whoever sets it, and no value range is checked.
         */
        private String percent;
        /**
         * Each outcome group (returnProduct and returnReason, changeProduct and changeReason,
         * compromiseProduct, compromiseReason, compromiseNum and compromiseLoss) is stored as
         * independent fields, so a reason may be set without its product or the reverse.
         */
        private String returnReason;
        private String changeProduct;
        private String changeReason;
        private String compromiseProduct;
        private String compromiseReason;
        /**
         * fineTotal and compromiseLoss are Strings, not numeric types, so totals across rows must
         * be parsed and summed by the caller.
         */
        private String fineTotal;
        private String qualityTime;
        /**
         * qualityPeople and qualityType also exist on QualityReportBean; the two copies are not
         * linked, so a row can carry values that differ from its report header.
         */
        private String qualityPeople;
        private String scrapNum;
        private String compromiseNum;
        private String qualityType;
        private String compromiseLoss;
        private String materialCode;
        private String productNum;
        private String materialName;
        private String unitName;
        private String purchaseNum;
        private String qualifiedNum;
        private String unqualifiedNum;
        /**
         * reason is separate from returnReason, changeReason and compromiseReason; none of the
         * accessors fill one from another.
         */
        private String reason;

        public String getReturnProduct() {
            return returnProduct;
        }

        public void setReturnProduct(String returnProduct) {
            this.returnProduct = returnProduct;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public String getChangeProduct() {
            return changeProduct;
        }

        public void setChangeProduct(String changeProduct) {
            this.changeProduct = changeProduct;
        }

        public String getChangeReason() {
            return changeReason;
        }

        public void setChangeReason(String changeReason) {
            this.changeReason = changeReason;
        }

        public String getCompromiseProduct() {
            return compromiseProduct;
        }

        public void setCompromiseProduct(String compromiseProduct) {
            this.compromiseProduct = compromiseProduct;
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

        public String getQualityTime() {
            return qualityTime;
        }

        public void setQualityTime(String qualityTime) {
            this.qualityTime = qualityTime;
        }

        public String getQualityPeople() {
            return qualityPeople;
        }

        public void setQualityPeople(String qualityPeople) {
            this.qualityPeople = qualityPeople;
        }

        public String getScrapNum() {
            return scrapNum;
        }

        public void setScrapNum(String scrapNum) {
            this.scrapNum = scrapNum;
        }

        public String getCompromiseNum() {
            return compromiseNum;
        }

        public void setCompromiseNum(String compromiseNum) {
            this.compromiseNum = compromiseNum;
        }

        public String getQualityType() {
            return qualityType;
        }

        public void setQualityType(String qualityType) {
            this.qualityType = qualityType;
        }

        public String getCompromiseLoss() {
            return compromiseLoss;
        }

        public void setCompromiseLoss(String compromiseLoss) {
            this.compromiseLoss = compromiseLoss;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(String purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public String getQualifiedNum() {
            return qualifiedNum;
        }

        public void setQualifiedNum(String qualifiedNum) {
            this.qualifiedNum = qualifiedNum;
        }

        public String getUnqualifiedNum() {
            return unqualifiedNum;
        }

        public void setUnqualifiedNum(String unqualifiedNum) {
            this.unqualifiedNum = unqualifiedNum;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
