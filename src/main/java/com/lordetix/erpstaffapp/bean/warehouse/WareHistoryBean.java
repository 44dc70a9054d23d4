/*
 * Lists stock movement history per product. Each RecordsBean adds a date, outs and typeName to the
 * product's code, name and model, with count kept as text.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WareHistoryBean {

    /**
     * No initializer, so callers must handle a null list; the getter returns the list itself.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String code;
        private String count;
        private String date;
        private String name;
        private String outs;
        private String productModel;
        private String typeName;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        public String getOuts() {
            return outs;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
