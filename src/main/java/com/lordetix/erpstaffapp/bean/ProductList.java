/*
 * Holds a list of material rows. Each row has stock and product data received as strings, plus
 * four values the app sets on it: an entered count, a chosen warehouse id and name, and a full
 * flag. Only those four have setters; every other field is read-only after parsing. A row's
 * urlList holds path entries.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ProductList {

    private List<MaterialListBean> materialList;

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public static class MaterialListBean {

        private String code;
        private String createDate;
        private String currentStock;
        private int id;
        /**
         * Kept as a string, so a typed count is stored as entered; setInputCount replaces it
         * without checking it against currentStock.
         */
        private String inputCount;
        private String materialCode;
        private String materialName;
        private String modelCode;
        private String name;
        private String packName;
        private int productId;
        private String productModel;
        /**
         * The implicit no-argument constructor runs this initializer, so Gson parsing keeps -1
         * when the JSON lacks the key. The -1 stays until setSelectWareId is called, so a test for
         * -1 tells a row with no chosen id from one whose id is 0.
         */
        private int selectWareId = -1;
        /**
         * Set by its own setter, separately from selectWareId, so the class does not keep the two
         * in step.
         */
        private String selectWarehouse;
        private String specification;
        private String type;
        private String unitName;
        private List<UrlListBean> urlList;
        /**
         * False until setFull sets it; nothing in this class computes it from the other fields.
         */
        private boolean full;

        public String getCode() {
            return code;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCurrentStock() {
            return currentStock;
        }

        public int getId() {
            return id;
        }

        public String getInputCount() {
            return inputCount;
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

        public int getSelectWareId() {
            return selectWareId;
        }

        public String getSelectWarehouse() {
            return selectWarehouse;
        }

        public String getSpecification() {
            return specification;
        }

        public String getType() {
            return type;
        }

        public String getUnitName() {
            return unitName;
        }

        public List<UrlListBean> getUrlList() {
            return urlList;
        }

        public boolean isFull() {
            return full;
        }

        public void setFull(boolean full) {
            this.full = full;
        }

        public void setInputCount(String inputCount) {
            this.inputCount = inputCount;
        }

        public void setSelectWareId(int selectWareId) {
            this.selectWareId = selectWareId;
        }

        public void setSelectWarehouse(String selectWarehouse) {
            this.selectWarehouse = selectWarehouse;
        }

        /**
         * One entry of urlList, holding a single path string; the list is null when the key is
         * missing.
         */
        public static class UrlListBean {

            private String path;

            public String getPath() {
                return path;
            }
        }
    }
}
