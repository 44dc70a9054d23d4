/*
 * Holds a list of lines for one account together with in and out totals. Each ListBean line
 * carries the date, staff, amounts and balance as strings, and Gson fills all private fields by
 * matching names.
 */
package com.lordetix.erpstaffapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankSummaryInfoBean {

    private String enterCount;
    private List<ListBean> list;
    private String outCount;

    public String getEnterCount() {
        return enterCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getOutCount() {
        return outCount;
    }

    public static class ListBean {

        /**
         * Maps the JSON key abstract, which cannot be a Java identifier, onto abstractX; without
         * it Gson would look for a key named abstractX instead.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String account;
        private String balance;
        private String date;
        private String detailsClassify;
        private String enterMoney;
        private String outMoney;
        private String staff;

        public String getAbstractX() {
            return abstractX;
        }

        public String getAccount() {
            return account;
        }

        public String getBalance() {
            return balance;
        }

        public String getDate() {
            return date;
        }

        public String getDetailsClassify() {
            return detailsClassify;
        }

        public String getEnterMoney() {
            return enterMoney;
        }

        public String getOutMoney() {
            return outMoney;
        }

        public String getStaff() {
            return staff;
        }
    }
}
