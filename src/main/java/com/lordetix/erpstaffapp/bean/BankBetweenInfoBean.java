/*
 * Holds the full detail of one transfer record: it adds creation time, a remark and a list of file
 * paths to the fields a list entry carries, and Gson fills the private fields by name.
 */
package com.lordetix.erpstaffapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankBetweenInfoBean {

    /**
     * Needed because abstract is a reserved word; it maps the JSON key abstract onto the renamed
     * field abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String createTime;
    private String enterAccount;
    private String enterMoney;
    /**
     * Spelt flies, so the incoming key must also be flies for Gson to fill it.
     */
    private List<FliesBean> flies;
    private String outAccount;
    private String outMoney;
    private String remark;
    private String shiftDate;
    private String staff;

    public String getAbstractX() {
        return abstractX;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnterAccount() {
        return enterAccount;
    }

    public String getEnterMoney() {
        return enterMoney;
    }

    public List<FliesBean> getFlies() {
        return flies;
    }

    public String getOutAccount() {
        return outAccount;
    }

    public String getOutMoney() {
        return outMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getShiftDate() {
        return shiftDate;
    }

    public String getStaff() {
        return staff;
    }

    public static class FliesBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
