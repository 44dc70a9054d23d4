/*
 * Holds a finance dashboard snapshot: thirteen top-level money strings covering today, month and
 * year flows, balance, unpaid, uncleared and reimbursement sums, plus a page of per-account rows.
 * Rows come through getPageList().getRecords(), and either step can return null. Every value is a
 * string with only a getter, so it stays null until filled reflectively and must be parsed before
 * arithmetic.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class FinancialBoard {

    private String allNotTicket;
    private String allUnPaidAmount;
    private String awaitReimburseSum;
    private String monthEnterMoney;
    private String monthOutMoney;
    private PageListBean pageList;
    /**
     * sumBalance is a string of its own, and nothing here adds up the rows' balance values, so it
     * need not match the visible page.
     */
    private String sumBalance;
    private String todayEnterMoney;
    private String todayOutMoney;
    private String todaySalarySum;
    private String todayUncleared;
    private String todayUnpaidAmount;
    private String yearEnterMoney;
    private String yearOutMoney;

    public String getAllNotTicket() {
        return allNotTicket;
    }

    public String getAllUnPaidAmount() {
        return allUnPaidAmount;
    }

    public String getAwaitReimburseSum() {
        return awaitReimburseSum;
    }

    public String getMonthEnterMoney() {
        return monthEnterMoney;
    }

    public String getMonthOutMoney() {
        return monthOutMoney;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public String getSumBalance() {
        return sumBalance;
    }

    public String getTodayEnterMoney() {
        return todayEnterMoney;
    }

    public String getTodayOutMoney() {
        return todayOutMoney;
    }

    public String getTodaySalarySum() {
        return todaySalarySum;
    }

    public String getTodayUncleared() {
        return todayUncleared;
    }

    public String getTodayUnpaidAmount() {
        return todayUnpaidAmount;
    }

    public String getYearEnterMoney() {
        return yearEnterMoney;
    }

    public String getYearOutMoney() {
        return yearOutMoney;
    }

    public static class PageListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * balance, monthEnter and monthOut are separate strings with no check tying them
             * together. For example, balance "500" with monthEnter "200" and monthOut "50" is kept
             * exactly as given.
             */
            private String balance;
            private String bankAccount;
            private String capital;
            /**
             * An int, so it reads 0 when absent, unlike the string fields, which read null.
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
