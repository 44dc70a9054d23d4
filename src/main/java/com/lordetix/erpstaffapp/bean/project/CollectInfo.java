/*
 * Holds gathered information about one project, plus two lists: project contacts and sales staff,
 * each entry carrying a projectInfoGatherId. The outer class and both nested types declare no
 * constructors, so instances start empty, with ints at 0 and references null, and are filled only
 * through setters. No method derives or checks a value; each getter returns its stored field and
 * each setter overwrites it.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

/**
 * The fields are not all the same type: id and projectNodeId are ints while projectId and
 * customerProjectId are strings, so comparing values across them needs an explicit conversion.
 */
public class CollectInfo {


    /**
     * id : 采集信息id
     * projectId : 项目id
     * customerProjectId : 客户项目id
     * customerProjectName : 客户项目名称String
     * introduceCustomer : 介绍客户
     * customerAttributeName : 客户属性名称
     * customerAttribute : 客户属性
     */


    private String createTime;
    private String projectDatasource;
    /**
     * introduceCustomer and introduceCustomerName are separate fields with separate setters, so
     * nothing keeps them consistent.
     */
    private String introduceCustomer;
    private String introduceCustomerName;
    /**
     * customerAttribute and customerAttributeName are likewise independent; changing the code does
     * not update the name.
     */
    private String customerAttribute;
    private int projectNodeId;
    private int id;
    private String projectId;
    private String customerProjectName;
    private String customerAttributeName;
    /**
     * Customer project id is text, unlike the int record id.
     */
    private String customerProjectId;

    public String getIntroduceCustomerName() {
        return introduceCustomerName;
    }

    public void setIntroduceCustomerName(String introduceCustomerName) {
        this.introduceCustomerName = introduceCustomerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getCustomerAttribute() {
        return customerAttribute;
    }

    public void setCustomerAttribute(String customerAttribute) {
        this.customerAttribute = customerAttribute;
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCustomerProjectName() {
        return customerProjectName;
    }

    public void setCustomerProjectName(String customerProjectName) {
        this.customerProjectName = customerProjectName;
    }

    public String getCustomerAttributeName() {
        return customerAttributeName;
    }

    public void setCustomerAttributeName(String customerAttributeName) {
        this.customerAttributeName = customerAttributeName;
    }

    public String getCustomerProjectId() {
        return customerProjectId;
    }

    public void setCustomerProjectId(String customerProjectId) {
        this.customerProjectId = customerProjectId;
    }

    /**
     * id : 客联人表id
     * projectInfoGatherId : 项目采集信息id
     * projectContacts : 项目联系人
     * contactsDuty : 联系人职务
     * contactsTel : 联系人电话
     */

    private List<ProjectContactsListBean> projectContactsList;

    /**
     * sellStaffPhone : 业务员电话
     * projectInfoGatherId : 项目采集信息id
     * sellStaffName : 业务员
     * sellType : 类型： 1.销售 2.跟进副 3.BD跟进
     * sellTypeName : 业务员类型   String   比如 销售
     * sellStaffId : 业务员id
     * id : 自己id
     */

    private List<SellListBean> sellList;

    /**
     * Declared after the list fields, away from the other scalar fields; its position has no
     * effect.
     */
    private String projectCustomerName;

    /**
     * Returns the stored list itself, or null if setProjectContactsList was never called, so
     * iterating it without a null check throws NullPointerException on a fresh instance.
     */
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

    public String getProjectCustomerName() {
        return projectCustomerName;
    }

    public void setProjectCustomerName(String projectCustomerName) {
        this.projectCustomerName = projectCustomerName;
    }

    /**
     * One contact person of the gathered project. No constructor is declared, so id and
     * projectInfoGatherId are 0 until set.
     */
    public static class ProjectContactsListBean {
        private String contactsTel;
        private String contactsDuty;
        private int id;
        private String projectContacts;
        /**
         * Stored as an int, the same type as the outer class's id field.
         */
        private int projectInfoGatherId;

        public String getContactsTel() {
            return contactsTel;
        }

        public void setContactsTel(String contactsTel) {
            this.contactsTel = contactsTel;
        }

        public String getContactsDuty() {
            return contactsDuty;
        }

        public void setContactsDuty(String contactsDuty) {
            this.contactsDuty = contactsDuty;
        }

        public int getProjectInfoGatherId() {
            return projectInfoGatherId;
        }

        public void setProjectInfoGatherId(int projectInfoGatherId) {
            this.projectInfoGatherId = projectInfoGatherId;
        }

        public String getProjectContacts() {
            return projectContacts;
        }

        public void setProjectContacts(String projectContacts) {
            this.projectContacts = projectContacts;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }

    /**
     * One salesperson assignment. No constructor is declared, so id and projectInfoGatherId start
     * at 0 and the strings at null.
     */
    public static class SellListBean {
        private int projectInfoGatherId;

        public String getSellStaffPhone() {
            return sellStaffPhone;
        }

        public void setSellStaffPhone(String sellStaffPhone) {
            this.sellStaffPhone = sellStaffPhone;
        }

        /**
         * Declared between methods. Java lets the accessors above use an instance field declared
         * later in the class, so moving this declaration changes nothing.
         */
        private String sellStaffPhone;

        public int getProjectInfoGatherId() {
            return projectInfoGatherId;
        }

        public void setProjectInfoGatherId(int projectInfoGatherId) {
            this.projectInfoGatherId = projectInfoGatherId;
        }

        public String getSellStaffName() {
            return sellStaffName;
        }

        public void setSellStaffName(String sellStaffName) {
            this.sellStaffName = sellStaffName;
        }

        public String getSellStaffId() {
            return sellStaffId;
        }

        public void setSellStaffId(String sellStaffId) {
            this.sellStaffId = sellStaffId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Type code kept as text, with its display label held separately in sellTypeName. The two
         * are set independently, so changing one leaves the other as it was.
         */
        private String sellType;
        private String sellTypeName;
        private String sellStaffName;
        private String sellStaffId;
        /**
         * Declared after the getId and setId methods that use it, which Java permits for instance
         * fields.
         */
        private int id;

        public String getSellType() {
            return sellType;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public String getSellTypeName() {
            return sellTypeName;
        }

        public void setSellTypeName(String sellTypeName) {
            this.sellTypeName = sellTypeName;
        }
    }
}
