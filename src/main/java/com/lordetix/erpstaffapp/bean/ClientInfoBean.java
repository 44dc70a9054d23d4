/*
 * Holds the full profile of one customer: company identity, registration and tax codes, bank
 * details, contact data, classification values, a file list and a staff contact list. It and both
 * nested types implement Serializable so the whole object graph can be written with Java
 * serialization. That requires every object reachable through its fields, list elements included,
 * to be serializable too. All scalar values are Strings, counts and capital included, and nothing
 * in the outer class assigns them, so getters return null until the object is populated from
 * outside.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

public class ClientInfoBean implements Serializable {

    private String account;
    private String accountBank;
    private String accountName;
    private String address;
    private String adrIdListId;
    private String bankAddress;
    private String bankNumber;
    private String bankTel;
    private String code;
    private String companyName;
    private String connectPhone;
    private String controlUser;
    private String cooperationProspect;
    private String cooperationStatus;
    /**
     * Several values come in pairs, a text field next to an ...Id field: creditGrade,
     * customerSource, customerType, industryType, logo, process and valuationType. Both halves are
     * set independently, so nothing here keeps them consistent.
     */
    private String creditGrade;
    private String creditGradeId;
    private String customerDescribe;
    private String customerEmail;
    private String customerName;
    private String customerSource;
    private String customerSourceId;
    private String customerType;
    private String customerTypeId;
    private String detailedAddr;
    private String expressAddr;
    /**
     * Returned as the held list reference; its FileListBean elements may be built in code through
     * their constructors as well as populated from outside.
     */
    private List<FileListBean> fileList;
    private String followUp;
    private String industryType;
    private String industryTypeId;
    private String legalPerson;
    private String logo;
    private String logoId;
    private String offerTactics;
    private String organizationCode;
    private String process;
    private String processId;
    private String registerAddr;
    /**
     * registerCapital and staffNum are Strings, so numeric comparisons or sums need parsing and
     * must handle null or non-numeric text.
     */
    private String registerCapital;
    private String remarks;
    private String shareholder;
    /**
     * Each element holds only a name and a phone String; the list may be null when no staff were
     * populated.
     */
    private List<StaffListBean> staffList;
    private String staffNum;
    private String taxNumber;
    private String taxpayerIdentifier;
    private String unifySocietyCode;
    private String valuationType;
    private String valuationTypeId;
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

    public String getAddress() {
        return address;
    }

    public String getAdrIdListId() {
        return adrIdListId;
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

    public String getCode() {
        return code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getConnectPhone() {
        return connectPhone;
    }

    public String getControlUser() {
        return controlUser;
    }

    public String getCooperationProspect() {
        return cooperationProspect;
    }

    public String getCooperationStatus() {
        return cooperationStatus;
    }

    public String getCreditGrade() {
        return creditGrade;
    }

    public String getCreditGradeId() {
        return creditGradeId;
    }

    public String getCustomerDescribe() {
        return customerDescribe;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public String getCustomerSourceId() {
        return customerSourceId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCustomerTypeId() {
        return customerTypeId;
    }

    public String getDetailedAddr() {
        return detailedAddr;
    }

    public String getExpressAddr() {
        return expressAddr;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getFollowUp() {
        return followUp;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoId() {
        return logoId;
    }

    public String getOfferTactics() {
        return offerTactics;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getProcess() {
        return process;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public String getRegisterCapital() {
        return registerCapital;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShareholder() {
        return shareholder;
    }

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getTaxpayerIdentifier() {
        return taxpayerIdentifier;
    }

    public String getUnifySocietyCode() {
        return unifySocietyCode;
    }

    public String getValuationType() {
        return valuationType;
    }

    public String getValuationTypeId() {
        return valuationTypeId;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Serializable so that a ClientInfoBean holding these in fileList can be serialized; a
     * non-serializable element would make writing the parent fail with NotSerializableException.
     */
    public static class FileListBean implements Serializable {

        private String fileName;
        private int id;
        private String size;
        private String url;

        /**
         * Leaves every field at its default: id 0 and the strings null.
         */
        public FileListBean() {
        }

        /**
         * Sets id, name and size but never url, so getUrl returns null for entries made this way;
         * for example, new FileListBean(5, "a.pdf", "12KB") yields id 5 and a null url.
         */
        public FileListBean(int id, String fileName, String size) {
            this.id = id;
            this.fileName = fileName;
            this.size = size;
        }

        public String getFileName() {
            return fileName;
        }

        public int getId() {
            return id;
        }

        public String getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Serializable for the same reason as FileListBean: it is reachable from ClientInfoBean
     * through staffList.
     */
    public static class StaffListBean implements Serializable {

        private String staffName;
        private String staffPhone;

        public String getStaffName() {
            return staffName;
        }

        public String getStaffPhone() {
            return staffPhone;
        }
    }
}
