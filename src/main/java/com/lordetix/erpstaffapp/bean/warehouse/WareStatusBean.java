package com.lordetix.erpstaffapp.bean.warehouse;

/**
 * One option of a filter list. text and value are set once when the object is built, and only
 * select changes afterwards, through setSelect.
 */
public class WareStatusBean {

    private String text;
    private String value;
    private boolean select;

    public WareStatusBean() {
    }

    /**
     * Builds the local "all" entry of a filter list; its value stays null.
     */
    public WareStatusBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Nothing here clears the flag on other entries, so keeping a single selection is up to the
     * caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
