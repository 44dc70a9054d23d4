/*
 * Holds one page of contract rows in a records list. Each row has an int contract id, with its
 * dates, parties, number and status name as strings. Reflection-based JSON parsing fills the
 * fields, and callers read them through getters only.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ProjectContractListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String begin;
        /**
         * The only int field, so a row without it reads as 0; begin, end and sign stay strings
         * exactly as received.
         */
        private int contractId;
        private String contractStatusName;
        private String customerName;
        private String end;
        private String number;
        private String projectName;
        private String saleName;
        private String sign;

        public String getBegin() {
            return begin;
        }

        public int getContractId() {
            return contractId;
        }

        public String getContractStatusName() {
            return contractStatusName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getEnd() {
            return end;
        }

        public String getNumber() {
            return number;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getSaleName() {
            return saleName;
        }

        public String getSign() {
            return sign;
        }
    }
}
