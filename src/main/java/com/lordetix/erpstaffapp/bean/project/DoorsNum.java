/*
 * Holds a certificate code, product code and task detail id as Strings, read only through getters,
 * with null for any value that was never filled.
 */
package com.lordetix.erpstaffapp.bean.project;

public class DoorsNum {

    private String certificateCode;
    private String productCode;
    private String taskDetailsId;

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTaskDetailsId() {
        return taskDetailsId;
    }
}
