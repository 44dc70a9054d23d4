/*
 * Holds the data of one preliminary project record: plain fields plus three nested list types for
 * offer materials, production drawings (each with its own file entries) and offer files. Every
 * method only reads or writes one field, so nothing is computed, checked or kept in step. Callers
 * fill the object through setters, or through the two constructors on the drawing types, and read
 * it back through getters. Lists and nested objects are stored and returned by reference, so a
 * caller that changes a returned list changes this object too.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every reference field
 * null, every int 0 and both booleans false until setters run.
 */
public class PreliminaryProject {
    /**
     * Kept apart from offerFileList below; no method here derives one from the other, so updating
     * one leaves the other unchanged.
     */
    private String offerListFileIds;
    private String buildRemark;
    private String mobilePowerStationNum;
    private boolean isOffer;
    /**
     * The code fields and their matching "Name" fields (protectionRating, offerPrority,
     * designCategory) are stored separately with no lookup between them, so a caller that changes
     * a code must set the name as well.
     */
    private String protectionRatingName;
    private String protectionRating;
    private boolean isElectronicDrawing;
    private String createTime;
    /**
     * Counts such as this one and the two power station numbers are held as String, so nothing
     * here parses them; code doing arithmetic must handle null or non-numeric text itself.
     */
    private String protectionUnitNum;
    private String offerPrority;
    private String designCategoryName;
    /**
     * projectNodeId and id are primitive ints, so a record whose ids were never set reads back as
     * 0 rather than null.
     */
    private int projectNodeId;
    private int id;
    private String offerProrityName;
    private String designCategory;
    /**
     * Each list stays null until its setter is called, because no field is initialised here.
     */
    private List<OfferMaterialsListBean> offerMaterialsList;
    private List<ProductionDrawingListBean> productionDrawingList;
    private List<OfferFileListBean> offerFileList;
    private String area;
    private String fixedPowerStationNum;


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFixedPowerStationNum() {
        return fixedPowerStationNum;
    }

    public void setFixedPowerStationNum(String fixedPowerStationNum) {
        this.fixedPowerStationNum = fixedPowerStationNum;
    }

    public String getOfferListFileIds() {
        return offerListFileIds;
    }

    public void setOfferListFileIds(String offerListFileIds) {
        this.offerListFileIds = offerListFileIds;
    }

    public String getBuildRemark() {
        return buildRemark;
    }

    public void setBuildRemark(String buildRemark) {
        this.buildRemark = buildRemark;
    }

    public String getMobilePowerStationNum() {
        return mobilePowerStationNum;
    }

    public void setMobilePowerStationNum(String mobilePowerStationNum) {
        this.mobilePowerStationNum = mobilePowerStationNum;
    }

    /**
     * Under JavaBeans naming the pair isIsOffer/setIsOffer exposes a boolean property called
     * "isOffer", the same as the field name.
     */
    public boolean isIsOffer() {
        return isOffer;
    }

    public void setIsOffer(boolean offer) {
        isOffer = offer;
    }

    public String getProtectionRatingName() {
        return protectionRatingName;
    }

    public void setProtectionRatingName(String protectionRatingName) {
        this.protectionRatingName = protectionRatingName;
    }

    public String getProtectionRating() {
        return protectionRating;
    }

    public void setProtectionRating(String protectionRating) {
        this.protectionRating = protectionRating;
    }

    /**
     * As with isIsOffer, this pair exposes a boolean property called "isElectronicDrawing".
     */
    public boolean isIsElectronicDrawing() {
        return isElectronicDrawing;
    }

    public void setIsElectronicDrawing(boolean electronicDrawing) {
        isElectronicDrawing = electronicDrawing;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProtectionUnitNum() {
        return protectionUnitNum;
    }

    public void setProtectionUnitNum(String protectionUnitNum) {
        this.protectionUnitNum = protectionUnitNum;
    }

    public String getOfferPrority() {
        return offerPrority;
    }

    public void setOfferPrority(String offerPrority) {
        this.offerPrority = offerPrority;
    }

    public String getDesignCategoryName() {
        return designCategoryName;
    }

    public void setDesignCategoryName(String designCategoryName) {
        this.designCategoryName = designCategoryName;
    }

    public int getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(int projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOfferProrityName() {
        return offerProrityName;
    }

    public void setOfferProrityName(String offerProrityName) {
        this.offerProrityName = offerProrityName;
    }

    public String getDesignCategory() {
        return designCategory;
    }

    public void setDesignCategory(String designCategory) {
        this.designCategory = designCategory;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this project's data directly.
     */
    public List<OfferMaterialsListBean> getOfferMaterialsList() {
        return offerMaterialsList;
    }

    public void setOfferMaterialsList(List<OfferMaterialsListBean> offerMaterialsList) {
        this.offerMaterialsList = offerMaterialsList;
    }

    public List<ProductionDrawingListBean> getProductionDrawingList() {
        return productionDrawingList;
    }

    public void setProductionDrawingList(List<ProductionDrawingListBean> productionDrawingList) {
        this.productionDrawingList = productionDrawingList;
    }

    public List<OfferFileListBean> getOfferFileList() {
        return offerFileList;
    }

    public void setOfferFileList(List<OfferFileListBean> offerFileList) {
        this.offerFileList = offerFileList;
    }


    /**
     * One material line of the offer; it has only the implicit no-argument constructor, so
     * preliminaryBuildId, id and materialsId read as 0 until set.
     */
    public static class OfferMaterialsListBean {


        private int preliminaryBuildId;
        private String materialsSpecifications;

        /**
         * Quantity and price are Strings, so no totals can be formed here without parsing; an
         * empty or null value passes through unchanged.
         */
        private String materialsNum;
        private int id;
        private String materialsCode;
        private String materialsName;
        private String materialsPrice;
        private String materialsUnit;
        private int materialsId;

        public int getPreliminaryBuildId() {
            return preliminaryBuildId;
        }

        public void setPreliminaryBuildId(int preliminaryBuildId) {
            this.preliminaryBuildId = preliminaryBuildId;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMaterialsCode() {
            return materialsCode;
        }

        public void setMaterialsCode(String materialsCode) {
            this.materialsCode = materialsCode;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public void setMaterialsName(String materialsName) {
            this.materialsName = materialsName;
        }

        public String getMaterialsPrice() {
            return materialsPrice;
        }

        public void setMaterialsPrice(String materialsPrice) {
            this.materialsPrice = materialsPrice;
        }

        public String getMaterialsUnit() {
            return materialsUnit;
        }

        public void setMaterialsUnit(String materialsUnit) {
            this.materialsUnit = materialsUnit;
        }

        public int getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(int materialsId) {
            this.materialsId = materialsId;
        }


    }

    /**
     * One production drawing entry. It declares only the ten-argument constructor, so Java
     * supplies no no-argument one and every creation in code must pass all ten values, nulls
     * allowed.
     */
    public static class ProductionDrawingListBean {
        private String attributeContent;
        private int preliminaryBuildId;
        private String attributeType;
        private boolean isProductionDrawing;
        private String attributeTypeName;
        private String productionDrawingTypeName;
        /**
         * The id string and productionDrawingFileList are held independently, and the constructor
         * sets both from separate arguments without comparing them.
         */
        private String productionDrawingFileIds;
        private int id;
        private String productionDrawingType;
        private String productionDrawingRemark;
        private String productionDrawingName;
        private List<ProductionDrawingFileListBean> productionDrawingFileList;

        /**
         * Copies each argument straight into its field with no checks; preliminaryBuildId and id
         * are not parameters and stay 0 until their setters are called.
         */
        public ProductionDrawingListBean(String attributeContent, String attributeType, boolean isProductionDrawing,
                                         String attributeTypeName, String productionDrawingTypeName,
                                         String productionDrawingFileIds, String productionDrawingType,
                                         String productionDrawingRemark, String productionDrawingName,
                                         List<ProductionDrawingFileListBean> productionDrawingFileList) {
            this.attributeContent = attributeContent;
            this.attributeType = attributeType;
            this.isProductionDrawing = isProductionDrawing;
            this.attributeTypeName = attributeTypeName;
            this.productionDrawingTypeName = productionDrawingTypeName;
            this.productionDrawingFileIds = productionDrawingFileIds;
            this.productionDrawingType = productionDrawingType;
            this.productionDrawingRemark = productionDrawingRemark;
            this.productionDrawingName = productionDrawingName;
            this.productionDrawingFileList = productionDrawingFileList;
        }

        public String getAttributeContent() {
            return attributeContent;
        }

        public void setAttributeContent(String attributeContent) {
            this.attributeContent = attributeContent;
        }

        public int getPreliminaryBuildId() {
            return preliminaryBuildId;
        }

        public void setPreliminaryBuildId(int preliminaryBuildId) {
            this.preliminaryBuildId = preliminaryBuildId;
        }

        public String getAttributeType() {
            return attributeType;
        }

        public void setAttributeType(String attributeType) {
            this.attributeType = attributeType;
        }

        /**
         * Under JavaBeans naming this pair exposes a property called "productionDrawing", without
         * the "is" prefix that the field carries.
         */
        public boolean isProductionDrawing() {
            return isProductionDrawing;
        }

        public void setProductionDrawing(boolean productionDrawing) {
            isProductionDrawing = productionDrawing;
        }

        public String getAttributeTypeName() {
            return attributeTypeName;
        }

        public void setAttributeTypeName(String attributeTypeName) {
            this.attributeTypeName = attributeTypeName;
        }

        public String getProductionDrawingTypeName() {
            return productionDrawingTypeName;
        }

        public void setProductionDrawingTypeName(String productionDrawingTypeName) {
            this.productionDrawingTypeName = productionDrawingTypeName;
        }

        public String getProductionDrawingFileIds() {
            return productionDrawingFileIds;
        }

        public void setProductionDrawingFileIds(String productionDrawingFileIds) {
            this.productionDrawingFileIds = productionDrawingFileIds;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductionDrawingType() {
            return productionDrawingType;
        }

        public void setProductionDrawingType(String productionDrawingType) {
            this.productionDrawingType = productionDrawingType;
        }

        public String getProductionDrawingRemark() {
            return productionDrawingRemark;
        }

        public void setProductionDrawingRemark(String productionDrawingRemark) {
            this.productionDrawingRemark = productionDrawingRemark;
        }

        public String getProductionDrawingName() {
            return productionDrawingName;
        }

        public void setProductionDrawingName(String productionDrawingName) {
            this.productionDrawingName = productionDrawingName;
        }

        /**
         * Returns the list passed to the constructor or setter by reference, so the caller and
         * this object share the same list.
         */
        public List<ProductionDrawingFileListBean> getProductionDrawingFileList() {
            return productionDrawingFileList;
        }

        public void setProductionDrawingFileList(List<ProductionDrawingFileListBean> productionDrawingFileList) {
            this.productionDrawingFileList = productionDrawingFileList;
        }


        /**
         * A file attached to a drawing. Its only constructor takes a path and an id, so extension
         * and fileName start null and fileSize starts 0 until their setters run.
         */
        public static class ProductionDrawingFileListBean {
            private String extension;
            private String fileName;
            private int fileSize;
            private String filePath;
            private String fileId;

            public ProductionDrawingFileListBean(String filePath, String fileId) {
                this.filePath = filePath;
                this.fileId = fileId;
            }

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

            public int getFileSize() {
                return fileSize;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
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
     * Has the same five fields as ProductionDrawingFileListBean but is a separate type with the
     * implicit no-argument constructor, so instances are filled through setters and one type
     * cannot stand in for the other.
     */
    public static class OfferFileListBean {
        private String extension;
        private String fileName;
        /**
         * Stored as int, so the size can hold at most 2,147,483,647.
         */
        private int fileSize;
        private String filePath;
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

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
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
