/*
 * Flat record of one inspection entry, each value exposed by a plain getter: creation time, id,
 * material code, member name, reason, rectification, result, a toBeStatus text and an int type.
 */
package com.lordetix.erpstaffapp.bean.project;

public class DoorFrameInspectionListBean {

    private String createTime;
    private int id;
    private String materialCode;
    private String memberName;
    private String reason;
    private String rectification;
    private String result;
    private String toBeStatus;
    /**
     * No constant or mapping for type values exists in this class, and an unset type reads 0.
     */
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getReason() {
        return reason;
    }

    public String getRectification() {
        return rectification;
    }

    public String getResult() {
        return result;
    }

    public String getToBeStatus() {
        return toBeStatus;
    }

    public int getType() {
        return type;
    }
}
