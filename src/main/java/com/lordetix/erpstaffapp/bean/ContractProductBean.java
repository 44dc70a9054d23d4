/*
 * Describes one product line with its codes, name, model, unit, price and three counts, all
 * read-only. The exceptions are curCount and the select flag, which callers change.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;

public class ContractProductBean implements Serializable {

    /**
     * alreadyCount, count and curCount are all text. Only curCount has a setter, so the other two
     * keep their filled values, and nothing checks curCount against them.
     */
    private String alreadyCount;
    private String code;
    private String count;
    private String curCount;
    private String figureNumber;
    private int id;
    private String name;
    private String price;
    private String productModel;
    private String unitName;
    /**
     * Starts false on a new instance and is filled from no data field. Because the class is
     * Serializable, the flag's current value is written along with the rest.
     */
    private boolean select;

    public String getAlreadyCount() {
        return alreadyCount;
    }

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getCurCount() {
        return curCount;
    }

    public String getFigureNumber() {
        return figureNumber;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCurCount(String curCount) {
        this.curCount = curCount;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
