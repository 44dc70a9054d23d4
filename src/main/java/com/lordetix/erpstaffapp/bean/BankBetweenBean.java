/*
 * Models a page of records that each move an amount between an out account and an enter account,
 * plus overall in and out totals. Gson maps JSON onto the private fields by field name, except
 * where @SerializedName overrides it. Every value, amounts and dates included, is kept as a
 * String, so sums or comparisons need parsing by the caller.
 */
package com.lordetix.erpstaffapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankBetweenBean {

    private String enterMoney;
    private String outMoney;
    private PageListBean pageList;

    public String getEnterMoney() {
        return enterMoney;
    }

    public String getOutMoney() {
        return outMoney;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public static class PageListBean {

        /**
         * Returned by reference, and left null when the parsed data has no records key.
         */
        private List<PageListBean.RecordsBean> records;

        public List<PageListBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * abstract is a Java keyword and cannot be a field name, so this annotation binds the
             * JSON key abstract to abstractX; without it the field stays null after parsing unless
             * the data also has an abstractX key.
             */
            @SerializedName("abstract")
            private String abstractX;
            private String enterAccount;
            private String enterMoney;
            private int id;
            private String outAccount;
            private String outMoney;
            private String shiftDate;
            private String staff;

            public String getAbstractX() {
                return abstractX;
            }

            public String getEnterAccount() {
                return enterAccount;
            }

            public String getEnterMoney() {
                return enterMoney;
            }

            public int getId() {
                return id;
            }

            public String getOutAccount() {
                return outAccount;
            }

            public String getOutMoney() {
                return outMoney;
            }

            public String getShiftDate() {
                return shiftDate;
            }

            public String getStaff() {
                return staff;
            }
        }
    }
}
