/*
 * Carries a list of fixed-asset rows, each with category, code, name, purchaser, purchase time,
 * specification and status as text, plus a numeric id. There is no setter or constructor, so the
 * fields keep their defaults unless they are written directly, for example by reflection. Those
 * defaults are null, or 0 for id.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class FixedAssetBean {

    private List<RecordsBean> records;

    /**
     * Returns the stored list itself rather than a copy, and returns null if the list was never
     * written.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String categoryName;
        private String code;
        private int id;
        private String name;
        private String purchaseStaffName;
        /**
         * Purchase time is kept as text, and any date parsing is left to callers.
         */
        private String purchaseTime;
        private String specification;
        private String statusName;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPurchaseStaffName() {
            return purchaseStaffName;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getSpecification() {
            return specification;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
