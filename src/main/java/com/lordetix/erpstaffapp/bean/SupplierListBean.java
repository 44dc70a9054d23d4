/*
 * Holds one page of suppliers as a list of rows. Each row has an int id plus code, name, logo,
 * creation time and follow strategy as strings.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class SupplierListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String code;
        private String createTime;
        private String followStrategy;
        private int id;
        /**
         * A single string here, unlike the list of LogoBean that SupplierInfoBean holds.
         */
        private String logo;
        private String name;

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFollowStrategy() {
            return followStrategy;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
