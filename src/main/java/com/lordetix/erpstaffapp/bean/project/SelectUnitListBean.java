package com.lordetix.erpstaffapp.bean.project;

/**
 * One unit in a selection list: an int id, name, credit code, int level, unit phone, and one
 * contact's name and phone, all read-only.
 */
public class SelectUnitListBean {

    private String creditCode;
    private int id;
    private String name;
    /**
     * This level is an int, while SelectUnitDetailBean holds it as a String.
     */
    private int unitLevel;
    private String unitPhone;
    private String userName;
    private String userPhone;

    public String getCreditCode() {
        return creditCode;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUnitLevel() {
        return unitLevel;
    }

    public String getUnitPhone() {
        return unitPhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
