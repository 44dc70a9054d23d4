/*
 * Holds a list of stock records, one RecordsBean per product. The values are read-only: every
 * field is private and has only a getter, so values can be set only from inside the class or by
 * reflection. Quantities such as currentTotalStock and inventoryAlertValue are kept as text, so
 * any comparison between them needs parsing first.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class AccessRecordBean {

    /**
     * Has no initializer, so getRecords returns null until the list is filled, and it returns the
     * list itself rather than a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String code;
        private String currentTotalStock;
        private String earlyWarning;
        private String inventoryAlertValue;
        private String name;
        private String packName;
        /**
         * productId is an int, so an absent value reads as 0.
         */
        private int productId;
        private String productModel;
        private String productionBatch;
        private String type;
        private String unitName;

        public String getCode() {
            return code;
        }

        public String getCurrentTotalStock() {
            return currentTotalStock;
        }

        public String getEarlyWarning() {
            return earlyWarning;
        }

        public String getInventoryAlertValue() {
            return inventoryAlertValue;
        }

        public String getName() {
            return name;
        }

        public String getPackName() {
            return packName;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductionBatch() {
            return productionBatch;
        }

        public String getType() {
            return type;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
