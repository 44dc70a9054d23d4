/*
 * Models a bank summary: four total strings and a page of per-account records, each with a
 * balance, capital, and monthly in and out amounts. Nothing in these classes assigns a field, so
 * values come from outside population, and getters return null (or 0 for id) until then. The shape
 * matches BankBetweenBean, but it has its own PageListBean type, so the two cannot stand in for
 * each other.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class BankSummaryBean {

    private String balanceCount;
    private String capitalCount;
    private String enterCount;
    private String outCount;
    private PageListBean pageList;

    public String getBalanceCount() {
        return balanceCount;
    }

    public String getCapitalCount() {
        return capitalCount;
    }

    public String getEnterCount() {
        return enterCount;
    }

    public String getOutCount() {
        return outCount;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public static class PageListBean {

        private List<PageListBean.RecordsBean> records;

        public List<PageListBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String balance;
            private String bankAccount;
            private String capital;
            /**
             * The only int in the record; every amount beside it is a String.
             */
            private int id;
            private String monthEnter;
            private String monthOut;
            private String name;

            public String getBalance() {
                return balance;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getCapital() {
                return capital;
            }

            public int getId() {
                return id;
            }

            public String getMonthEnter() {
                return monthEnter;
            }

            public String getMonthOut() {
                return monthOut;
            }

            public String getName() {
                return name;
            }
        }
    }
}
