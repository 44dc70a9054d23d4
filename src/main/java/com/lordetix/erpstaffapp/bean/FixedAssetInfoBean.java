/*
 * Holds one fixed asset's detail record as a plain mutable object: scalar fields for
 * identification, purchase, category, status, storage and accrual settings, plus three lists of
 * nested records for attached files, usage history and current usage. Every accessor simply reads
 * or writes its field with no validation, conversion or defaulting, so whatever a caller stores is
 * returned unchanged. The nested classes are static and carry no link to an outer instance, so
 * they can be created and filled on their own before being placed into the lists. Only ids and the
 * file size are int; every other scalar, including the price, money and period fields, is a String
 * that callers must parse themselves.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every int at 0,
 * every String and list at null, and is filled through the setters in any order; no setter depends
 * on another having run first.
 */
public class FixedAssetInfoBean {
    /**
     * Kept as a String rather than a number, so arithmetic needs an explicit parse by the caller,
     * and a null or non-numeric value passes through this class untouched.
     */
    private String oldMoney;
    private String code;
    /**
     * An int id defaults to 0 when never set, so this class alone cannot tell 0 apart from a
     * missing value; the same holds for unitId, id, purchaseStaffId and categoryId.
     */
    private int supplierId;
    private String depreciationMethod;
    private String remark;
    private String purchasePrice;
    private int purchaseStaffId;
    /**
     * Stored independently of categoryId; nothing here keeps the name matching the id, so a caller
     * that changes one must set the other itself, and the same goes for the supplier, unit and
     * purchase staff id and name pairs.
     */
    private String categoryName;
    /**
     * status and statusName are two separate strings with no mapping between them in this class;
     * calling setStatus does not change statusName.
     */
    private String status;
    private String statusName;
    private int unitId;
    private int id;
    private String storageAddress;
    private String oldPeriodDay;
    private String supplierName;
    /**
     * accrualPeriodType, accrualPeriodDay and accrualPeriodUnit are stored as three unrelated
     * strings; any combination or validation of them is done by callers.
     */
    private String accrualPeriodType;
    private String unitName;
    private String accrualPeriodDay;
    /**
     * enableTime, createTime and purchaseTime are Strings, so their format is whatever the setter
     * received and no ordering or comparison between them is enforced here.
     */
    private String enableTime;
    private String specification;
    private String purchaseStaffName;
    private String createTime;
    private String name;
    /**
     * salvageValue and salvage are two distinct fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    private String salvageValue;
    private String purchaseTime;
    private String salvage;
    private int categoryId;
    private String accrualPeriodUnit;
    /**
     * fileIds is a single String while fileList holds structured file entries; the class derives
     * neither from the other, so both must be set if a caller relies on both.
     */
    private String fileIds;
    /**
     * The list fields store and return the very reference passed in, with no copy, so changes made
     * through a list obtained from a getter are visible in this object, and a list never set stays
     * null rather than empty.
     */
    private List<FileListBean> fileList;
    private List<UseListBean> useList;
    /**
     * Kept apart from useList; nothing here checks that its entries also appear in useList or that
     * their isCurrent flags are true.
     */
    private List<UseCurrentBean> useCurrent;

    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getDepreciationMethod() {
        return depreciationMethod;
    }

    public void setDepreciationMethod(String depreciationMethod) {
        this.depreciationMethod = depreciationMethod;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public int getPurchaseStaffId() {
        return purchaseStaffId;
    }

    public void setPurchaseStaffId(int purchaseStaffId) {
        this.purchaseStaffId = purchaseStaffId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStorageAddress() {
        return storageAddress;
    }

    public void setStorageAddress(String storageAddress) {
        this.storageAddress = storageAddress;
    }

    public String getOldPeriodDay() {
        return oldPeriodDay;
    }

    public void setOldPeriodDay(String oldPeriodDay) {
        this.oldPeriodDay = oldPeriodDay;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getAccrualPeriodType() {
        return accrualPeriodType;
    }

    public void setAccrualPeriodType(String accrualPeriodType) {
        this.accrualPeriodType = accrualPeriodType;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAccrualPeriodDay() {
        return accrualPeriodDay;
    }

    public void setAccrualPeriodDay(String accrualPeriodDay) {
        this.accrualPeriodDay = accrualPeriodDay;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPurchaseStaffName() {
        return purchaseStaffName;
    }

    public void setPurchaseStaffName(String purchaseStaffName) {
        this.purchaseStaffName = purchaseStaffName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSalvageValue() {
        return salvageValue;
    }

    public void setSalvageValue(String salvageValue) {
        this.salvageValue = salvageValue;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getSalvage() {
        return salvage;
    }

    public void setSalvage(String salvage) {
        this.salvage = salvage;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccrualPeriodUnit() {
        return accrualPeriodUnit;
    }

    public void setAccrualPeriodUnit(String accrualPeriodUnit) {
        this.accrualPeriodUnit = accrualPeriodUnit;
    }

    /**
     * Returns null when no list was set, so callers iterating it must check for null first.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<UseListBean> getUseList() {
        return useList;
    }

    public void setUseList(List<UseListBean> useList) {
        this.useList = useList;
    }

    public List<UseCurrentBean> getUseCurrent() {
        return useCurrent;
    }

    public void setUseCurrent(List<UseCurrentBean> useCurrent) {
        this.useCurrent = useCurrent;
    }

    /**
     * File attachment entry; fileSize is an int, so a value above Integer.MAX_VALUE cannot be
     * stored here, while the other four fields are free-form strings.
     */
    public static class FileListBean {
        private String extension;
        private String fileName;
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

    /**
     * Usage record type with the same eleven fields as UseCurrentBean but no common supertype, so
     * an instance of one cannot be assigned to the other and converting requires copying each
     * field.
     */
    public static class UseListBean {
        private String changeCause;
        /**
         * Because the field itself is named getTime, its accessor becomes getGetTime; the value is
         * a free-form String with no date parsing here.
         */
        private String getTime;
        private int useStaffId;
        private String useStaffNumber;
        private int id;
        private String useStaffName;
        private String useStaffOrgName;
        private int roleId;
        /**
         * A boolean field defaults to false, so an entry whose flag was never set reads as not
         * current.
         */
        private boolean isCurrent;
        private int useStaffOrgId;
        private String useStaffRoleName;

        public int getUseStaffOrgId() {
            return useStaffOrgId;
        }

        public void setUseStaffOrgId(int useStaffOrgId) {
            this.useStaffOrgId = useStaffOrgId;
        }

        public String getUseStaffRoleName() {
            return useStaffRoleName;
        }

        public void setUseStaffRoleName(String useStaffRoleName) {
            this.useStaffRoleName = useStaffRoleName;
        }

        /**
         * Under the JavaBeans naming convention this accessor pair exposes a property called
         * isCurrent, not current; renaming either method changes the property name that
         * introspection derives.
         */
        public boolean isIsCurrent() {
            return isCurrent;
        }

        public void setIsCurrent(boolean isCurrent) {
            this.isCurrent = isCurrent;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getChangeCause() {
            return changeCause;
        }

        public void setChangeCause(String changeCause) {
            this.changeCause = changeCause;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public int getUseStaffId() {
            return useStaffId;
        }

        public void setUseStaffId(int useStaffId) {
            this.useStaffId = useStaffId;
        }

        public String getUseStaffNumber() {
            return useStaffNumber;
        }

        public void setUseStaffNumber(String useStaffNumber) {
            this.useStaffNumber = useStaffNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUseStaffName() {
            return useStaffName;
        }

        public void setUseStaffName(String useStaffName) {
            this.useStaffName = useStaffName;
        }

        public String getUseStaffOrgName() {
            return useStaffOrgName;
        }

        public void setUseStaffOrgName(String useStaffOrgName) {
            this.useStaffOrgName = useStaffOrgName;
        }
    }

    /**
     * Same shape as UseListBean but declared separately, so any field added to one class is absent
     * from the other unless it is added there too.
     */
    public static class UseCurrentBean {
        private String changeCause;
        private String getTime;
        private int useStaffId;
        private String useStaffNumber;
        private int id;
        private String useStaffName;
        private int roleId;
        private boolean isCurrent;
        private int useStaffOrgId;
        private String useStaffOrgName;
        private String useStaffRoleName;

        public int getUseStaffOrgId() {
            return useStaffOrgId;
        }

        public void setUseStaffOrgId(int useStaffOrgId) {
            this.useStaffOrgId = useStaffOrgId;
        }

        public String getUseStaffRoleName() {
            return useStaffRoleName;
        }

        public void setUseStaffRoleName(String useStaffRoleName) {
            this.useStaffRoleName = useStaffRoleName;
        }

        /**
         * Same JavaBeans property naming as in UseListBean: the pair isIsCurrent and setIsCurrent
         * yields a property named isCurrent.
         */
        public boolean isIsCurrent() {
            return isCurrent;
        }

        public void setIsCurrent(boolean isCurrent) {
            this.isCurrent = isCurrent;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getChangeCause() {
            return changeCause;
        }

        public void setChangeCause(String changeCause) {
            this.changeCause = changeCause;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public int getUseStaffId() {
            return useStaffId;
        }

        public void setUseStaffId(int useStaffId) {
            this.useStaffId = useStaffId;
        }

        public String getUseStaffNumber() {
            return useStaffNumber;
        }

        public void setUseStaffNumber(String useStaffNumber) {
            this.useStaffNumber = useStaffNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUseStaffName() {
            return useStaffName;
        }

        public void setUseStaffName(String useStaffName) {
            this.useStaffName = useStaffName;
        }

        public String getUseStaffOrgName() {
            return useStaffOrgName;
        }

        public void setUseStaffOrgName(String useStaffOrgName) {
            this.useStaffOrgName = useStaffOrgName;
        }
    }
}
