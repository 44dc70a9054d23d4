/*
 * Pairs a display text with a value and a mutable select flag.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

public class MaterialListBean {

    private String text;
    private String value;
    private boolean select;

    public MaterialListBean() {
    }

    /**
     * Sets text and value, and select starts false. The no-arg constructor leaves both strings
     * null.
     */
    public MaterialListBean(String text, String value) {
        this.text = text;
        this.value = value;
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

    public void setSelect(boolean select) {
        this.select = select;
    }
}
