/*
 * Holds a single certificate-code string that is set and read through one setter and one getter.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ProductBean {

    private String certificateCode;

    public String getCertificateCode() {
        return certificateCode;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }
}
