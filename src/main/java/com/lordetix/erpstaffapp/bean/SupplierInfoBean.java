/*
 * Holds the full profile of one supplier: company identity, bank account, tax codes, addresses,
 * classification and cooperation notes, plus lists of contacts, attached files, logo images and
 * assigned users. Every value is read through a getter and the top class has no setter, so an
 * instance keeps whatever it was filled with. Several classifications come as a string paired with
 * an int id.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, with its nested classes, because the supplier screens pass it to their fragments in a Bundle.
 */
public class SupplierInfoBean implements Serializable {

    private String account;
    private String accountBank;
    private String accountName;
    private String actualController;
    private String bankAddress;
    private String bankNumber;
    private String bankTel;
    /**
     * cityId is a String while the other ids here are int, so an absent city reads null but an
     * absent supplierTypeId or similar reads 0.
     */
    private String cityId;
    private String cityText;
    private String code;
    /**
     * Null when nothing was filled in, which differs from an empty list. The same holds for
     * fileReosurce, logo and userList.
     */
    private List<CompanyContactsBean> companyContacts;
    private String companyEmail;
    private String companyName;
    private String companyPhone;
    private String cooperationProspect;
    private String cooperationSituation;
    private String createTime;
    private String creditCode;
    private List<FileReosurceBean> fileReosurce;
    private String followStrategy;
    private String legalRepresentative;
    /**
     * Held as a list of LogoBean; a caller that wants a single image must pick one and check for
     * null and empty first.
     */
    private List<LogoBean> logo;
    private String name;
    private String numberPersonnel;
    private String officeAddress;
    private String organizationCode;
    /**
     * progress is the text and progressId the matching id. The pairs
     * supplierCredit/supplierCreditId, supplierIndustry/supplierIndustryId,
     * supplierLevel/supplierLevelId and supplierType/supplierTypeId work the same way. Each half
     * is stored separately, so nothing keeps them in step.
     */
    private String progress;
    /**
     * An int, so a missing value reads 0 rather than null, and callers cannot tell 0 from unset.
     */
    private int progressId;
    private String purchaser;
    private String purchaserPhone;
    private String registeredAddress;
    private String registeredCapital;
    private String remarks;
    private String shareholderInformation;
    private String shipAddress;
    private String supplierCredit;
    private int supplierCreditId;
    private String supplierIndustry;
    private int supplierIndustryId;
    private String supplierLevel;
    private int supplierLevelId;
    private String supplierProfile;
    private String supplierType;
    private int supplierTypeId;
    private String taxNumber;
    private String taxpayerCode;
    private List<UserListBean> userList;
    private String website;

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

    public String getCityText() {
        return cityText;
    }

    public String getCode() {
        return code;
    }

    public List<CompanyContactsBean> getCompanyContacts() {
        return companyContacts;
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

    public List<FileReosurceBean> getFileReosurce() {
        return fileReosurce;
    }

    public String getFollowStrategy() {
        return followStrategy;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public List<LogoBean> getLogo() {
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

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getProgress() {
        return progress;
    }

    public int getProgressId() {
        return progressId;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public String getPurchaserPhone() {
        return purchaserPhone;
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

    public String getSupplierCredit() {
        return supplierCredit;
    }

    public int getSupplierCreditId() {
        return supplierCreditId;
    }

    public String getSupplierIndustry() {
        return supplierIndustry;
    }

    public int getSupplierIndustryId() {
        return supplierIndustryId;
    }

    public String getSupplierLevel() {
        return supplierLevel;
    }

    public int getSupplierLevelId() {
        return supplierLevelId;
    }

    public String getSupplierProfile() {
        return supplierProfile;
    }

    public String getSupplierType() {
        return supplierType;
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

    public List<UserListBean> getUserList() {
        return userList;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * One contact person of the supplier. age and sexId are ints and read 0 when absent; the other
     * fields are strings that read null.
     */
    public static class CompanyContactsBean implements Serializable {

        private int age;
        private String contacts;
        private String department;
        private String email;
        private String phone;
        private String post;
        /**
         * A numeric code; this class holds no mapping from it to a label.
         */
        private int sexId;

        public int getAge() {
            return age;
        }

        public String getContacts() {
            return contacts;
        }

        public String getDepartment() {
            return department;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getPost() {
            return post;
        }

        public int getSexId() {
            return sexId;
        }
    }

    /**
     * One attached file. Besides being filled from data, it can be built in code with the
     * three-argument constructor.
     */
    public static class FileReosurceBean implements Serializable {

        private String fileId;
        private String fileName;
        private String filePath;
        /**
         * A string, so any unit or formatting is whatever the source gave.
         */
        private String fileSize;

        /**
         * Sets id, name and size but leaves filePath null. An instance made this way returns null
         * from getFilePath.
         */
        public FileReosurceBean(String fileId, String fileName, String fileSize) {
            this.fileId = fileId;
            this.fileName = fileName;
            this.fileSize = fileSize;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileSize() {
            return fileSize;
        }
    }

    /**
     * One logo image, given by its file id and path.
     */
    public static class LogoBean implements Serializable {

        private String fileId;
        private String filePath;

        public String getFileId() {
            return fileId;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * One user tied to the supplier; only the name is carried, with no id.
     */
    public static class UserListBean implements Serializable {

        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
