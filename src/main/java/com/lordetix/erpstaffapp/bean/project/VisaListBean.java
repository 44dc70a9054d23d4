/*
 * Wraps a list of visa rows under records, each with an id, number, date, total amount, handler
 * name and contract status. No field has a setter or constructor, so values only come in by
 * reflection over the field names and are then read back through the getters.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class VisaListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * visaId is an int, so a row whose data lacks it reads 0, while any missing string field reads
     * null.
     */
    public static class RecordsBean {

        private String contractStatusName;
        private String handledName;
        private String totalAmount;
        private String visaDate;
        private int visaId;
        private String visaNumber;

        public String getContractStatusName() {
            return contractStatusName;
        }

        public String getHandledName() {
            return handledName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getVisaDate() {
            return visaDate;
        }

        public int getVisaId() {
            return visaId;
        }

        public String getVisaNumber() {
            return visaNumber;
        }
    }
}
