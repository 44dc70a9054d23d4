/*
 * Describes a product with material and model codes, a numeric price, a unit name, a count and
 * attached files. It also has a select flag that callers can toggle.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

public class ContractProductBean2 implements Serializable {

    private String count;
    private List<FilesBean> files;
    private String materialCode;
    private String materialName;
    private String modelCode;
    /**
     * price is a double while count is text, so a line total needs count parsed first. The double
     * also carries binary rounding for decimal amounts, so for example 0.1 plus 0.2 does not equal
     * 0.3 exactly.
     */
    private double price;
    private int productId;
    private String unitName;
    private boolean select;

    public String getCount() {
        return count;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * This class must be Serializable too. The outer class holds a List of these, and writing a
     * non-empty list whose elements are not serializable fails with NotSerializableException.
     */
    public static class FilesBean implements Serializable {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
