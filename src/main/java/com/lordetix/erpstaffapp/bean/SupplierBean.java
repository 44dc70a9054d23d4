/*
 * Holds one supplier's profile in a form that can be both read and edited: every field but
 * organizationCode has a getter, and every field has a setter, so a caller can fill the bean,
 * change fields and pass it on. FileReosurceBean entries, by contrast, are fixed at construction.
 * Ids are mostly ints that default to 0 until set, while amounts, dates and codes stay text
 * throughout.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class SupplierBean {

    /**
     * The bank-related fields from account to bankTel are all free text; nothing here checks their
     * format, so a number with leading zeros keeps them.
     */
    private String account;
    private String accountBank;
    private String accountName;
    private String actualController;
    private String bankAddress;
    private String bankNumber;
    private String bankTel;
    /**
     * cityId is text even though the type, credit, industry and level ids below are ints, so the
     * two kinds are set differently.
     */
    private String cityId;
    private String code;
    private String companyEmail;
    private String companyName;
    private String companyPhone;
    private String cooperationProspect;
    private String cooperationSituation;
    private String createTime;
    private String creditCode;
    /**
     * fileId is a single text value kept apart from the fileReosurce list; no code here keeps the
     * two in step.
     */
    private String fileId;
    /**
     * Holds the list reference given to setFileReosurce or set by parsing; getFileReosurce hands
     * back that same list.
     */
    private List<FileReosurceBean> fileReosurce;
    private String followStrategy;
    private String legalRepresentative;
    /**
     * logo is an int, so it defaults to 0 until set, unlike the text fields, which default to
     * null.
     */
    private int logo;
    private String name;
    private String numberPersonnel;
    private String officeAddress;
    private String pinyinCode;
    /**
     * progressId and the four supplier id ints below default to 0, so 0 cannot be told apart from
     * a value never set.
     */
    private int progressId;
    private String registeredAddress;
    private String registeredCapital;
    private String remarks;
    private String shareholderInformation;
    private String shipAddress;
    private int supplierCreditId;
    private int supplierIndustryId;
    private int supplierLevelId;
    private String supplierProfile;
    private int supplierTypeId;
    private String taxNumber;
    private String taxpayerCode;
    /**
     * userId is text, set and read as is with no conversion.
     */
    private String userId;
    private String website;
    /**
     * organizationCode has a setter but no getter in this class.
     */
    private String organizationCode;

    /**
     * Getters return fields unchanged; String values may be null when never set, so callers
     * displaying them must handle null.
     */
    public String getAccount() {
        return account;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getActualController() {
        return actualController;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBankTel() {
        return bankTel;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCooperationProspect() {
        return cooperationProspect;
    }

    public String getCooperationSituation() {
        return cooperationSituation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getFileId() {
        return fileId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller editing it changes this bean's list
     * too.
     */
    public List<FileReosurceBean> getFileReosurce() {
        return fileReosurce;
    }

    public String getFollowStrategy() {
        return followStrategy;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    /**
     * Returns 0 if logo was never set or parsed.
     */
    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNumberPersonnel() {
        return numberPersonnel;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getPinyinCode() {
        return pinyinCode;
    }

    public int getProgressId() {
        return progressId;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShareholderInformation() {
        return shareholderInformation;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public int getSupplierCreditId() {
        return supplierCreditId;
    }

    public int getSupplierIndustryId() {
        return supplierIndustryId;
    }

    public int getSupplierLevelId() {
        return supplierLevelId;
    }

    public String getSupplierProfile() {
        return supplierProfile;
    }

    public int getSupplierTypeId() {
        return supplierTypeId;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getTaxpayerCode() {
        return taxpayerCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters assign without validation, so null or empty strings are stored as given and later
     * read back unchanged.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setActualController(String actualController) {
        this.actualController = actualController;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBankTel(String bankTel) {
        this.bankTel = bankTel;
    }

    /**
     * Takes cityId as text, matching the field, unlike the int setters for the other ids.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setCooperationProspect(String cooperationProspect) {
        this.cooperationProspect = cooperationProspect;
    }

    public void setCooperationSituation(String cooperationSituation) {
        this.cooperationSituation = cooperationSituation;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Changing fileId does not touch the fileReosurce list.
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * through getFileReosurce.
     */
    public void setFileReosurce(List<FileReosurceBean> fileReosurce) {
        this.fileReosurce = fileReosurce;
    }

    public void setFollowStrategy(String followStrategy) {
        this.followStrategy = followStrategy;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    /**
     * logo is an int here; passing 0 leaves it indistinguishable from never having been set.
     */
    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberPersonnel(String numberPersonnel) {
        this.numberPersonnel = numberPersonnel;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    /**
     * The only way to give organizationCode a value from outside the class; no getter reads it
     * back.
     */
    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setPinyinCode(String pinyinCode) {
        this.pinyinCode = pinyinCode;
    }

    /**
     * Ids passed in are stored as given; nothing checks them against a range.
     */
    public void setProgressId(int progressId) {
        this.progressId = progressId;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShareholderInformation(String shareholderInformation) {
        this.shareholderInformation = shareholderInformation;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    /**
     * The four supplier id setters accept any int, including 0 and negatives.
     */
    public void setSupplierCreditId(int supplierCreditId) {
        this.supplierCreditId = supplierCreditId;
    }

    public void setSupplierIndustryId(int supplierIndustryId) {
        this.supplierIndustryId = supplierIndustryId;
    }

    public void setSupplierLevelId(int supplierLevelId) {
        this.supplierLevelId = supplierLevelId;
    }

    public void setSupplierProfile(String supplierProfile) {
        this.supplierProfile = supplierProfile;
    }

    public void setSupplierTypeId(int supplierTypeId) {
        this.supplierTypeId = supplierTypeId;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setTaxpayerCode(String taxpayerCode) {
        this.taxpayerCode = taxpayerCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * One attached file's metadata, set only through the constructor; with no setters the three
     * values cannot change after creation.
     */
    public static class FileReosurceBean {

        private String fileId;
        private String fileName;
        private String fileSize;

        /**
         * fileSize is taken as text, so whatever formatting the caller uses is kept as is; no size
         * arithmetic happens here.
         */
        public FileReosurceBean(String fileId, String fileName, String fileSize) {
            this.fileId = fileId;
            this.fileName = fileName;
            this.fileSize = fileSize;
        }

        /**
         * Getters return the constructor's values unchanged.
         */
        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileSize() {
            return fileSize;
        }
    }
}
