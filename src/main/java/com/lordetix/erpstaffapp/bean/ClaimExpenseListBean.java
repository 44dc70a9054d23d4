/*
 * Holds one page of expense claim records and a total amount string. Each record carries a subset
 * of ClaimExpenseDetailsBean's fields, with an int id and every other value a String. Nothing here
 * assigns the fields, so values stay null or 0 until populated from outside.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ClaimExpenseListBean {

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
         * Returned as the held reference; null if the page was populated without records.
         */
        private List<PageListBean.RecordsBean> records;

        public List<PageListBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String applyDate;
            private String auditStatus;
            private int id;
            /**
             * isCheck is text, not a boolean, so compare it as a String and allow for null.
             */
            private String isCheck;
            private String money;
            private String number;
            private String reimbursementName;

            public String getApplyDate() {
                return applyDate;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public int getId() {
                return id;
            }

            public String getIsCheck() {
                return isCheck;
            }

            public String getMoney() {
                return money;
            }

            public String getNumber() {
                return number;
            }

            public String getReimbursementName() {
                return reimbursementName;
            }
        }
    }
}
