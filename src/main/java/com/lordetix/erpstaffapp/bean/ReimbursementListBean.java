/*
 * Holds a parsed page of reimbursement records together with a total: countMoney sits at the top,
 * and records sit one level down under pageList. Reaching a row takes getPageList().getRecords(),
 * and since nothing here assigns fields, a missing pageList key leaves null there, so callers must
 * check it before calling getRecords.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ReimbursementListBean {

    /**
     * countMoney is text and is not computed from the records in this class.
     */
    private String countMoney;
    private PageListBean pageList;

    public String getCountMoney() {
        return countMoney;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public static class PageListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String auditStatus;
            /**
             * id is an int, 0 when absent; the other row fields are strings left null when
             * missing.
             */
            private int id;
            private String isCheck;
            private String money;
            private String number;
            private String returnAccount;
            private String returnDate;
            private String returnName;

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

            public String getReturnAccount() {
                return returnAccount;
            }

            public String getReturnDate() {
                return returnDate;
            }

            public String getReturnName() {
                return returnName;
            }
        }
    }
}
