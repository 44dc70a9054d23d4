/*
 * Holds one process entry with id, name and unit price read from JSON. Two values can change
 * afterwards: an order number and a selection flag.
 */
package com.lordetix.erpstaffapp.bean;

public class ProceduresListBean {

    private int id;
    private int orderNum;
    private String processName;
    private String unitPrice;
    /**
     * Starts false unless the JSON has the key, and changes afterwards through setSelected.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getProcessName() {
        return processName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * orderNum can be overwritten, so the number read back may differ from the one received.
     */
    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
