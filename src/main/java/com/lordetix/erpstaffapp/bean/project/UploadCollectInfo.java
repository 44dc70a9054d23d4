/*
 * Bundles the data for one project collection upload: five String identifiers and attributes, plus
 * two nested lists, one of contact entries and one of sell entries. Each class here is filled
 * through its all-argument constructor and can be changed afterwards through setters; none of them
 * declares a no-argument constructor. The outer object keeps the two lists by reference, so
 * entries added to them after construction are still part of it.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class UploadCollectInfo {

    /**
     * projectNodeId : 1
     * customerAttribute : 联系人
     * projectDatasource : 渠道
     * introduceCustomer : 客户
     * customerProjectId : 1
     * projectContactsList : [{"projectContacts":"联系人1","contactsDuty":"职位","contactsTel":"联系方式"}]
     * sellList : [{"sellStaffId":1,"sellType":"1"}]
     */

    private String projectNodeId;
    private String customerAttribute;
    private String projectDatasource;
    private String introduceCustomer;
    /**
     * Like projectNodeId, this is held as a String even though the sample values above are
     * numbers.
     */
    private String customerProjectId;
    /**
     * The constructor and the setter store the given list itself, not a copy. A null list is
     * accepted, and the getter returns it as null.
     */
    private List<ProjectContactsListBean> projectContactsList;
    private List<SellListBean> sellList;

    /**
     * The arguments come in the same order as the fields. Swapping two adjacent String arguments,
     * such as projectDatasource and introduceCustomer, compiles without error but stores each
     * value in the other's field.
     */
    public UploadCollectInfo(String projectNodeId,String customerAttribute,
                             String projectDatasource, String introduceCustomer, String customerProjectId,
                             List<ProjectContactsListBean> projectContactsList,
                             List<SellListBean> sellList) {
        this.projectNodeId = projectNodeId;
        this.customerAttribute = customerAttribute;
        this.projectDatasource = projectDatasource;
        this.introduceCustomer = introduceCustomer;
        this.customerProjectId = customerProjectId;
        this.projectContactsList = projectContactsList;
        this.sellList = sellList;
    }

    public String getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(String projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public String getCustomerAttribute() {
        return customerAttribute;
    }

    public void setCustomerAttribute(String customerAttribute) {
        this.customerAttribute = customerAttribute;
    }

    public String getProjectDatasource() {
        return projectDatasource;
    }

    public void setProjectDatasource(String projectDatasource) {
        this.projectDatasource = projectDatasource;
    }

    public String getIntroduceCustomer() {
        return introduceCustomer;
    }

    public void setIntroduceCustomer(String introduceCustomer) {
        this.introduceCustomer = introduceCustomer;
    }

    public String getCustomerProjectId() {
        return customerProjectId;
    }

    public void setCustomerProjectId(String customerProjectId) {
        this.customerProjectId = customerProjectId;
    }

    public List<ProjectContactsListBean> getProjectContactsList() {
        return projectContactsList;
    }

    public void setProjectContactsList(List<ProjectContactsListBean> projectContactsList) {
        this.projectContactsList = projectContactsList;
    }

    public List<SellListBean> getSellList() {
        return sellList;
    }

    public void setSellList(List<SellListBean> sellList) {
        this.sellList = sellList;
    }

    /**
     * A static nested class, so a contact entry is built on its own with new
     * UploadCollectInfo.ProjectContactsListBean(name, duty, tel) before it is placed in the outer
     * list.
     */
    public static class ProjectContactsListBean {
        /**
         * projectContacts : 联系人1
         * contactsDuty : 职位
         * contactsTel : 联系方式
         */

        private String projectContacts;
        private String contactsDuty;
        private String contactsTel;

        /**
         * Takes three String arguments in field order; none is checked for null or blank.
         */
        public ProjectContactsListBean(String projectContacts, String contactsDuty, String contactsTel) {
            this.projectContacts = projectContacts;
            this.contactsDuty = contactsDuty;
            this.contactsTel = contactsTel;
        }

        public String getProjectContacts() {
            return projectContacts;
        }

        public void setProjectContacts(String projectContacts) {
            this.projectContacts = projectContacts;
        }

        public String getContactsDuty() {
            return contactsDuty;
        }

        public void setContactsDuty(String contactsDuty) {
            this.contactsDuty = contactsDuty;
        }

        public String getContactsTel() {
            return contactsTel;
        }

        public void setContactsTel(String contactsTel) {
            this.contactsTel = contactsTel;
        }
    }

    /**
     * A static nested class that pairs a staff id with a sell type.
     */
    public static class SellListBean {
        /**
         * sellStaffId : 1
         * sellType : 1
         */

        private int sellStaffId;
        /**
         * Unlike sellStaffId, which is a primitive int and so can't be null, sellType is a String
         * and may be null.
         */
        private String sellType;

        /**
         * Both values are required at construction; a sell entry can't be made with the id left
         * out.
         */
        public SellListBean(int sellStaffId, String sellType) {
            this.sellStaffId = sellStaffId;
            this.sellType = sellType;
        }

        public int getSellStaffId() {
            return sellStaffId;
        }

        public void setSellStaffId(int sellStaffId) {
            this.sellStaffId = sellStaffId;
        }

        public String getSellType() {
            return sellType;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }
    }
}
