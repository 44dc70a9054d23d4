/*
 * Holds one note entry as four strings, addPeople, createTime, department and remark, all
 * getter-only and null until filled.
 */
package com.lordetix.erpstaffapp.bean.procurement;

public class LookNoteList {

    private String addPeople;
    private String createTime;
    private String department;
    private String remark;

    public String getAddPeople() {
        return addPeople;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartment() {
        return department;
    }

    public String getRemark() {
        return remark;
    }
}
