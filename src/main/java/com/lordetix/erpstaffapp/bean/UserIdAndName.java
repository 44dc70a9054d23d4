/*
 * A read-only staff record with three strings: id, staffId and staffName. id and staffId are
 * separate fields and nothing here links them.
 */
package com.lordetix.erpstaffapp.bean;

public class UserIdAndName {

    private String id;
    private String staffId;
    private String staffName;

    public String getId() {
        return id;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }
}
