/*
 * Holds a list of wage records, each with pay amounts and staff details kept as strings. No
 * setters or constructors exist, so values arrive only through reflective field mapping such as
 * Gson's. Any key that is absent leaves its field null.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class WageBean {

    private List<RecordsBean> records;

    /**
     * Returns the stored list itself, or null when no records were mapped, so callers must check
     * before iterating.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String grossPay;
        /**
         * Primitive, so a record without an id reads 0 instead of null.
         */
        private int id;
        private String job;
        private String jobNumber;
        private String name;
        private String paidWages;
        private String partment;
        private String remark;

        public String getGrossPay() {
            return grossPay;
        }

        public int getId() {
            return id;
        }

        public String getJob() {
            return job;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public String getName() {
            return name;
        }

        public String getPaidWages() {
            return paidWages;
        }

        public String getPartment() {
            return partment;
        }

        public String getRemark() {
            return remark;
        }
    }
}
