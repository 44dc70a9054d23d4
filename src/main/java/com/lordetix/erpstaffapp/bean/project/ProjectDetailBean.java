/*
 * Holds the read-only header of one project: name, customer name, creator's name and creation
 * date, all as text; the date is not parsed here.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ProjectDetailBean {

    private String createDate;
    private String createName;
    private String customerName;
    private String projectName;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getProjectName() {
        return projectName;
    }
}
