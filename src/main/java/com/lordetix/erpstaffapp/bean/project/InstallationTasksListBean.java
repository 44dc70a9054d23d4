/*
 * One row of an installation task list: product code and name, certificate code, an int id and an
 * int completion count, all read-only once filled.
 */
package com.lordetix.erpstaffapp.bean.project;

public class InstallationTasksListBean {

    private String certificateCode;
    private int completionCount;
    private int id;
    private String productCode;
    private String productName;

    public String getCertificateCode() {
        return certificateCode;
    }

    public int getCompletionCount() {
        return completionCount;
    }

    public int getId() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }
}
