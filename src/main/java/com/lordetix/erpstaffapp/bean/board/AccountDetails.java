/*
 * Holds an account's money movements: two top-level counts and a list of entries, each with a
 * date, a classification, money in, money out and a staff field. Only getters exist, so every
 * value stays null until filled reflectively.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class AccountDetails {

    private String enterCount;
    /**
     * Null when absent, and getList returns this same reference.
     */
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

        private String date;
        private String detailsClassify;
        private String enterMoney;
        private String outMoney;
        private String staff;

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
