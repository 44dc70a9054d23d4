/*
 * One selectable supplier industry. The id and name are read-only; selected is the only field that
 * can change, through setSelected.
 */
package com.lordetix.erpstaffapp.bean;

public class SupplierIndustryBean {

    private int id;
    private String supplierIndustry;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getSupplierIndustry() {
        return supplierIndustry;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
