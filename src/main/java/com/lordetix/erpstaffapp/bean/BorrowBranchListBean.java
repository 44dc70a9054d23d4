/*
 * Holds one page of lending records and a total amount. Each record carries a subset of the fields
 * BorrowBranchDetailsBean holds, such as number, borrower, type, amount, account and audit state.
 * The int id in each record is the only numeric field; everything else, the total included, is a
 * String. With no setters or constructors, values come only from outside population, so getters
 * return null or 0 until then.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class BorrowBranchListBean {

    private String countMoney;
    private PageListBean pageList;

    public String getCountMoney() {
        return countMoney;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public static class PageListBean {

        /**
         * Null when no records have been populated, so callers iterating it should check first.
         */
        private List<PageListBean.RecordsBean> records;

        public List<PageListBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String auditStatus;
            private String handler;
            private int id;
            private String isCheck;
            private String lendDate;
            private String lendName;
            private String lendType;
            private String money;
            private String number;
            private String outAccount;

            public String getAuditStatus() {
                return auditStatus;
            }

            public String getHandler() {
                return handler;
            }

            public int getId() {
                return id;
            }

            public String getIsCheck() {
                return isCheck;
            }

            public String getLendDate() {
                return lendDate;
            }

            public String getLendName() {
                return lendName;
            }

            public String getLendType() {
                return lendType;
            }

            public String getMoney() {
                return money;
            }

            public String getNumber() {
                return number;
            }

            public String getOutAccount() {
                return outAccount;
            }
        }
    }
}
