/*
 * Lists current stock per product: each RecordsBean has code, count, name, productModel and
 * unitName, all strings with getters only.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WareCurrentBean {

    /**
     * Null if never filled; otherwise every call returns the same list instance.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String code;
        private String count;
        private String name;
        private String productModel;
        private String unitName;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
