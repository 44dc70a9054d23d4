/*
 * Carries the values for one preliminary-project entry as a single object: fourteen fields on the
 * outer class, two of which are lists of the nested row types for drawings and offered materials.
 * Each object is built through the one all-arguments constructor, since no other constructor is
 * declared, and can then be changed field by field through the paired getters and setters. The
 * nested classes are static, so their rows are created on their own and handed in as lists. The
 * outer object keeps those list references as given and never builds, copies or checks them. No
 * method here validates, parses or derives a value, and every getter returns exactly what was last
 * stored.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * The fourteen-argument constructor is the only way to create an instance in plain Java. Code that
 * needs a mostly empty object has to pass values such as 0, false and null and then fill it in
 * through the setters.
 */
public class AddPreliminaryProject {

    /**
     * projectNodeId : 0
     * area : 0
     * designCategory : string
     * protectionRating : string
     * protectionUnitNum : string
     * mobilePowerStationNum : string
     * fixedPowerStationNum : string
     * isElectronicDrawing : true
     * isOffer : true
     * offerListFileIds : 0
     * offerPrority : string
     * buildRemark : string
     * productionDrawingList : [{"productionDrawingType":"string","isProductionDrawing":true,"productionDrawingName":"string","productionDrawingFileIds":"string","attributeType":"string","attributeContent":"string","productionDrawingRemark":"string"}]
     * offerMaterialsList : [{"materialsId":0,"materialsName":"string","materialsCode":"string","materialsSpecifications":"string","materialsNum":"string"}]
     */

    private int projectNodeId;
    /**
     * area is the only floating-point field, so a value such as 12.5 keeps its fraction, while
     * projectNodeId above is an int and holds whole numbers only.
     */
    private double area;
    private String designCategory;
    private String protectionRating;
    /**
     * The three ...Num fields are Strings, so a value such as 3 is carried as the text "3".
     * Nothing in this class parses that text or rejects text that is not a number.
     */
    private String protectionUnitNum;
    private String mobilePowerStationNum;
    private String fixedPowerStationNum;
    /**
     * Both flags are primitive booleans, so they can never be null. They hold whatever the
     * constructor or the last setter call passed in.
     */
    private boolean isElectronicDrawing;
    private boolean isOffer;
    /**
     * offerListFileIds is a single String rather than a list, so whatever identifiers it carries
     * arrive as one text value that nothing here splits or checks.
     */
    private String offerListFileIds;
    private String offerPrority;
    private String buildRemark;
    /**
     * Either list field may be null or empty. The class checks neither case and hands the value
     * straight back through its getter.
     */
    private List<ProductionDrawingListBean> productionDrawingList;
    private List<OfferMaterialsListBean> offerMaterialsList;

    /**
     * Assigns every argument unchanged, with no null or range checks. The two lists are kept by
     * reference, so adding a row to the caller's list after construction also changes what
     * getProductionDrawingList or getOfferMaterialsList returns.
     */
    public AddPreliminaryProject(int projectNodeId, double area, String designCategory, String protectionRating,
                                 String protectionUnitNum, String mobilePowerStationNum, String fixedPowerStationNum,
                                 boolean isElectronicDrawing, boolean isOffer, String offerListFileIds, String offerPrority,
                                 String buildRemark, List<ProductionDrawingListBean> productionDrawingList,
                                 List<OfferMaterialsListBean> offerMaterialsList) {
        this.projectNodeId = projectNodeId;
        this.area = area;
        this.designCategory = designCategory;
        this.protectionRating = protectionRating;
        this.protectionUnitNum = protectionUnitNum;
        this.mobilePowerStationNum = mobilePowerStationNum;
        this.fixedPowerStationNum = fixedPowerStationNum;
        this.isElectronicDrawing = isElectronicDrawing;
        this.isOffer = isOffer;
        this.offerListFileIds = offerListFileIds;
        this.offerPrority = offerPrority;
        this.buildRemark = buildRemark;
        this.productionDrawingList = productionDrawingList;
        this.offerMaterialsList = offerMaterialsList;
    }

    public int getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(int projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getDesignCategory() {
        return designCategory;
    }

    public void setDesignCategory(String designCategory) {
        this.designCategory = designCategory;
    }

    public String getProtectionRating() {
        return protectionRating;
    }

    public void setProtectionRating(String protectionRating) {
        this.protectionRating = protectionRating;
    }

    public String getProtectionUnitNum() {
        return protectionUnitNum;
    }

    public void setProtectionUnitNum(String protectionUnitNum) {
        this.protectionUnitNum = protectionUnitNum;
    }

    public String getMobilePowerStationNum() {
        return mobilePowerStationNum;
    }

    public void setMobilePowerStationNum(String mobilePowerStationNum) {
        this.mobilePowerStationNum = mobilePowerStationNum;
    }

    public String getFixedPowerStationNum() {
        return fixedPowerStationNum;
    }

    public void setFixedPowerStationNum(String fixedPowerStationNum) {
        this.fixedPowerStationNum = fixedPowerStationNum;
    }

    /**
     * The getter name is "is" followed by the capitalised field name, which gives
     * isIsElectronicDrawing, and isIsOffer in the same way. Code that reads these flags must use
     * those exact spellings.
     */
    public boolean isIsElectronicDrawing() {
        return isElectronicDrawing;
    }

    public void setIsElectronicDrawing(boolean isElectronicDrawing) {
        this.isElectronicDrawing = isElectronicDrawing;
    }

    public boolean isIsOffer() {
        return isOffer;
    }

    public void setIsOffer(boolean isOffer) {
        this.isOffer = isOffer;
    }

    public String getOfferListFileIds() {
        return offerListFileIds;
    }

    public void setOfferListFileIds(String offerListFileIds) {
        this.offerListFileIds = offerListFileIds;
    }

    public String getOfferPrority() {
        return offerPrority;
    }

    public void setOfferPrority(String offerPrority) {
        this.offerPrority = offerPrority;
    }

    public String getBuildRemark() {
        return buildRemark;
    }

    public void setBuildRemark(String buildRemark) {
        this.buildRemark = buildRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so rows added or removed through the returned
     * list change this object.
     */
    public List<ProductionDrawingListBean> getProductionDrawingList() {
        return productionDrawingList;
    }

    /**
     * Replaces the list reference outright. Passing null makes the getter return null afterwards,
     * and any rows in the earlier list are no longer reachable from this object.
     */
    public void setProductionDrawingList(List<ProductionDrawingListBean> productionDrawingList) {
        this.productionDrawingList = productionDrawingList;
    }

    public List<OfferMaterialsListBean> getOfferMaterialsList() {
        return offerMaterialsList;
    }

    public void setOfferMaterialsList(List<OfferMaterialsListBean> offerMaterialsList) {
        this.offerMaterialsList = offerMaterialsList;
    }

    /**
     * One row of productionDrawingList. Because the class is static and nested, a row is created
     * without an outer instance, as new AddPreliminaryProject.ProductionDrawingListBean(...), and
     * its only constructor takes all seven values.
     */
    public static class ProductionDrawingListBean {

        /**
         * The constructor appears before the field declarations, which Java allows. It assigns all
         * seven fields straight from the arguments, null included.
         */
        public ProductionDrawingListBean(String productionDrawingType, boolean isProductionDrawing,
                                         String productionDrawingName, String productionDrawingFileIds,
                                         String attributeType, String attributeContent, String productionDrawingRemark) {
            this.productionDrawingType = productionDrawingType;
            this.isProductionDrawing = isProductionDrawing;
            this.productionDrawingName = productionDrawingName;
            this.productionDrawingFileIds = productionDrawingFileIds;
            this.attributeType = attributeType;
            this.attributeContent = attributeContent;
            this.productionDrawingRemark = productionDrawingRemark;
        }

        /**
         * productionDrawingType : string
         * isProductionDrawing : true
         * productionDrawingName : string
         * productionDrawingFileIds : string
         * attributeType : string
         * attributeContent : string
         * productionDrawingRemark : string
         */

        private String productionDrawingType;
        private boolean isProductionDrawing;
        private String productionDrawingName;
        /**
         * productionDrawingFileIds is one String, like offerListFileIds on the outer class, and
         * nothing here splits it into separate values.
         */
        private String productionDrawingFileIds;
        /**
         * attributeType and attributeContent are independent Strings, and no code here ties a
         * content value to a particular type.
         */
        private String attributeType;
        private String attributeContent;
        private String productionDrawingRemark;

        public String getProductionDrawingType() {
            return productionDrawingType;
        }

        public void setProductionDrawingType(String productionDrawingType) {
            this.productionDrawingType = productionDrawingType;
        }

        /**
         * The getter follows the same "is" plus field-name pattern, so the flag is read as
         * isIsProductionDrawing.
         */
        public boolean isIsProductionDrawing() {
            return isProductionDrawing;
        }

        public void setIsProductionDrawing(boolean isProductionDrawing) {
            this.isProductionDrawing = isProductionDrawing;
        }

        public String getProductionDrawingName() {
            return productionDrawingName;
        }

        public void setProductionDrawingName(String productionDrawingName) {
            this.productionDrawingName = productionDrawingName;
        }

        public String getProductionDrawingFileIds() {
            return productionDrawingFileIds;
        }

        public void setProductionDrawingFileIds(String productionDrawingFileIds) {
            this.productionDrawingFileIds = productionDrawingFileIds;
        }

        public String getAttributeType() {
            return attributeType;
        }

        public void setAttributeType(String attributeType) {
            this.attributeType = attributeType;
        }

        public String getAttributeContent() {
            return attributeContent;
        }

        public void setAttributeContent(String attributeContent) {
            this.attributeContent = attributeContent;
        }

        public String getProductionDrawingRemark() {
            return productionDrawingRemark;
        }

        public void setProductionDrawingRemark(String productionDrawingRemark) {
            this.productionDrawingRemark = productionDrawingRemark;
        }
    }



    /**
     * One row of offerMaterialsList. Like the drawing row, it is a static nested class whose only
     * constructor takes every field.
     */
    public static class OfferMaterialsListBean {


        /**
         * Copies all five arguments into the fields. materialsId is an int, so a row always has a
         * numeric id, while materialsNum stays text, so a value like 10 is stored as "10".
         */
        public OfferMaterialsListBean(int materialsId, String materialsName, String materialsCode, String materialsSpecifications, String materialsNum) {
            this.materialsId = materialsId;
            this.materialsName = materialsName;
            this.materialsCode = materialsCode;
            this.materialsSpecifications = materialsSpecifications;
            this.materialsNum = materialsNum;
        }

        /**
         * materialsId : 0
         * materialsName : string
         * materialsCode : string
         * materialsSpecifications : string
         * materialsNum : string
         */

        private int materialsId;
        private String materialsName;
        private String materialsCode;
        private String materialsSpecifications;
        private String materialsNum;

        public int getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(int materialsId) {
            this.materialsId = materialsId;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public void setMaterialsName(String materialsName) {
            this.materialsName = materialsName;
        }

        public String getMaterialsCode() {
            return materialsCode;
        }

        public void setMaterialsCode(String materialsCode) {
            this.materialsCode = materialsCode;
        }

        public String getMaterialsSpecifications() {
            return materialsSpecifications;
        }

        public void setMaterialsSpecifications(String materialsSpecifications) {
            this.materialsSpecifications = materialsSpecifications;
        }

        public String getMaterialsNum() {
            return materialsNum;
        }

        public void setMaterialsNum(String materialsNum) {
            this.materialsNum = materialsNum;
        }
    }
}
