/*
 * Holds one parsed record: a set of text fields plus a list of file paths. No constructor or
 * setter assigns anything, so every value comes from Gson deserialization and stays null when its
 * key is absent.
 */
package com.lordetix.erpstaffapp.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RecordedInfoBean {

    /**
     * abstract is a reserved word in Java and cannot name a field, so the JSON key abstract is
     * mapped onto abstractX; the field can be renamed, but the annotation value must stay as it
     * is.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String account;
    private String client;
    private String correlationStaff;
    private String enterClassify;
    private String enterDate;
    private List<FliesBean> flies;
    private String money;
    private String remark;
    private String supplier;

    public String getAbstractX() {
        return abstractX;
    }

    public String getAccount() {
        return account;
    }

    public String getClient() {
        return client;
    }

    public String getCorrelationStaff() {
        return correlationStaff;
    }

    public String getEnterClassify() {
        return enterClassify;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public List<FliesBean> getFlies() {
        return flies;
    }

    public String getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public String getSupplier() {
        return supplier;
    }

    public static class FliesBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
