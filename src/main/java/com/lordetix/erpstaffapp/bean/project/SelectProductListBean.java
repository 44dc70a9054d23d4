/*
 * One product choice row: certificate code, product code, name, an int id and a select flag. It
 * implements Serializable, and since select is not transient, Java serialization carries the tick
 * state along with the product data.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.io.Serializable;

public class SelectProductListBean implements Serializable {

    private String certificateCode;
    private int id;
    private String productCode;
    private String productName;
    private boolean select;

    public SelectProductListBean() {
    }

    /**
     * Note the argument order: certificate code, product code, id, name. The select flag starts
     * false.
     */
    public SelectProductListBean(String certificateCode, String productCode, int id, String productName) {
        this.certificateCode = certificateCode;
        this.productCode = productCode;
        this.id = id;
        this.productName = productName;
    }

    public String getCertificateCode() {
        return certificateCode;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
