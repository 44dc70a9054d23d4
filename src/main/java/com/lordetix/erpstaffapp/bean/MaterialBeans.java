/*
 * Holds a list of material rows, each with prices, costs, counts, depository, product data, a
 * digest and attached file paths. Most fields are read-only, but allMoney, count, differenceCount,
 * digest, maxCount, price and thisPrice have setters, so a received row can be edited in place.
 * Because getRecords returns the stored list, those edits reach every holder of this object.
 * Numbers stay text throughout, so the caller must compute any total and write it back.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class MaterialBeans {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * allMoney is not derived from count and price here. After setting count 3 and price 2.5,
         * a caller must set allMoney to 7.5 itself, or allMoney keeps its old text.
         */
        private String allMoney;
        private String code;
        private String cost;
        private String costTotal;
        private String count;
        private String createTime;
        /**
         * depositoryId and productId are ints that default to 0 when not written, while
         * depositoryName is text.
         */
        private int depositoryId;
        private String depositoryName;
        /**
         * differenceCount and maxCount are stored without checks, so nothing stops a count from
         * exceeding maxCount.
         */
        private String differenceCount;
        private String digest;
        private List<FileMapsBean> fileMaps;
        private int id;
        private String inventoryStatus;
        private String maxCount;
        private String name;
        private String packName;
        private String price;
        private int productId;
        private String productModel;
        private String specification;
        private String thisPrice;
        private String type;
        private String unitName;

        public String getAllMoney() {
            return allMoney;
        }

        public String getCode() {
            return code;
        }

        public String getCost() {
            return cost;
        }

        public String getCostTotal() {
            return costTotal;
        }

        public String getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDepositoryId() {
            return depositoryId;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public String getDifferenceCount() {
            return differenceCount;
        }

        public String getDigest() {
            return digest;
        }

        public List<FileMapsBean> getFileMaps() {
            return fileMaps;
        }

        public int getId() {
            return id;
        }

        public String getInventoryStatus() {
            return inventoryStatus;
        }

        public String getMaxCount() {
            return maxCount;
        }

        public String getName() {
            return name;
        }

        public String getPackName() {
            return packName;
        }

        public String getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getSpecification() {
            return specification;
        }

        public String getThisPrice() {
            return thisPrice;
        }

        public String getType() {
            return type;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setAllMoney(String allMoney) {
            this.allMoney = allMoney;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDifferenceCount(String differenceCount) {
            this.differenceCount = differenceCount;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setMaxCount(String maxCount) {
            this.maxCount = maxCount;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThisPrice(String thisPrice) {
            this.thisPrice = thisPrice;
        }

        /**
         * An attachment given only by its path; the fileMaps list is null if none was written.
         */
        public static class FileMapsBean {

            private String path;

            public String getPath() {
                return path;
            }
        }
    }
}
