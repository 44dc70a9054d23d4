/*
 * Holds one page of a list response: a total amount string beside a page object whose records each
 * describe one entry with account, amount, classification, date and staff. There are no setters or
 * constructors, so Gson fills the fields by reflection and callers only read them; a missing key
 * leaves a String or list null and the int id at 0.
 */
package com.lordetix.erpstaffapp.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OutAccountBean {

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

            /**
             * abstract is a Java keyword, so the field has another name and this annotation maps
             * it to the JSON key "abstract".
             */
            @SerializedName("abstract")
            private String abstractX;
            private String account;
            private int id;
            private String money;
            private String outClassify;
            private String outDate;
            private String staff;

            public String getAbstractX() {
                return abstractX;
            }

            public String getAccount() {
                return account;
            }

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getOutClassify() {
                return outClassify;
            }

            public String getOutDate() {
                return outDate;
            }

            public String getStaff() {
                return staff;
            }
        }
    }
}
