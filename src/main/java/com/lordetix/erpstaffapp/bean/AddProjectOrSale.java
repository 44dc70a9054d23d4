/*
 * Holds one entry made of name, phone, positionOrProperty and an isDelete flag, plus an optional
 * sellStaffId. Its two constructors differ only in whether sellStaffId is filled; every field can
 * be changed later through plain setters with no checks.
 */
package com.lordetix.erpstaffapp.bean;

public class AddProjectOrSale {

   private String sellStaffId;
    private String name;
    private String phone;
    private String positionOrProperty;
    private boolean isDelete;

    /**
     * This constructor leaves sellStaffId at null, so getSellStaffId returns null until
     * setSellStaffId is called.
     */
    public AddProjectOrSale(String name, String phone, String positionOrProperty, boolean isDelete) {
        this.name = name;
        this.phone = phone;
        this.positionOrProperty = positionOrProperty;
        this.isDelete = isDelete;
    }

    /**
     * Same assignments as the four-argument constructor, with sellStaffId also set from the first
     * argument.
     */
    public AddProjectOrSale(String sellStaffId, String name, String phone, String positionOrProperty, boolean isDelete) {
        this.sellStaffId = sellStaffId;
        this.name = name;
        this.phone = phone;
        this.positionOrProperty = positionOrProperty;
        this.isDelete = isDelete;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPositionOrProperty() {
        return positionOrProperty;
    }

    public void setPositionOrProperty(String positionOrProperty) {
        this.positionOrProperty = positionOrProperty;
    }

    /**
     * The flag is read with isDelete() and written with setDelete(boolean), both named after the
     * flag rather than the field.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getSellStaffId() {
        return sellStaffId;
    }

    public void setSellStaffId(String sellStaffId) {
        this.sellStaffId = sellStaffId;
    }
}
