/*
 * Holds a flat list of stock rows, each with current quantity, warning level, warehouse, material,
 * model, type, unit and one attached file object. Only getters exist, so values stay null until
 * filled reflectively.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanWarehouseAlarmMaterial {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String currentNum;
        private String depositoryName;
        /**
         * A single nested object, not a list. getFile() can return null, so check it before
         * calling getFilePath().
         */
        private FileBean file;
        /**
         * currentNum and inventoryWarn are both strings. As strings "10" sorts before "9", so
         * parse both before testing against the warning threshold.
         */
        private String inventoryWarn;
        private String materialCode;
        private String materialName;
        private String modelCode;
        private String typeName;
        private String unit;

        public String getCurrentNum() {
            return currentNum;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public FileBean getFile() {
            return file;
        }

        public String getInventoryWarn() {
            return inventoryWarn;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUnit() {
            return unit;
        }

        public static class FileBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
