/*
 * Holds one outgoing-money entry with a summary, client, supplier, staff, amount, classification,
 * date, remark and a list of attached file paths. Gson fills it by field name, with the summary
 * mapped through an annotation.
 */
package com.lordetix.erpstaffapp.bean.board.Finance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DebitCreditDetails {

    @SerializedName("abstract")
    private String abstractX;
    private String client;
    private String correlationStaff;
    /**
     * Null when no files were sent, and each FliesBean wraps one filePath string.
     */
    private List<FliesBean> flies;
    private String money;
    private String outClassify;
    private String outDate;
    private String remark;
    private String supplier;

    public String getAbstractX() {
        return abstractX;
    }

    public String getClient() {
        return client;
    }

    public String getCorrelationStaff() {
        return correlationStaff;
    }

    public List<FliesBean> getFlies() {
        return flies;
    }

    public String getMoney() {
        return money;
    }

    public String getOutClassify() {
        return outClassify;
    }

    public String getOutDate() {
        return outDate;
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
