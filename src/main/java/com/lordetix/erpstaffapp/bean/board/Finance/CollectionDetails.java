/*
 * Wraps a page of incoming-money rows, each with a summary, account, classification, date, id,
 * amount and staff field. Rows come through getPageList().getRecords(), and either step can return
 * null. Gson fills the fields by name, with one override for the summary field.
 */
package com.lordetix.erpstaffapp.bean.board.Finance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CollectionDetails {

    private PageListBean pageList;

    public PageListBean getPageList() {
        return pageList;
    }

    public static class PageListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            @SerializedName("abstract")
            private String abstractX;
            private String account;
            private String enterClassify;
            private String enterDate;
            /**
             * An int, so a missing id reads as 0.
             */
            private int id;
            private String money;
            private String staff;

            public String getAbstractX() {
                return abstractX;
            }

            public String getAccount() {
                return account;
            }

            public String getEnterClassify() {
                return enterClassify;
            }

            public String getEnterDate() {
                return enterDate;
            }

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getStaff() {
                return staff;
            }
        }
    }
}
