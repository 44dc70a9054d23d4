/*
 * Holds one outbound document: header strings such as applicant, dates, deliveryStatus and
 * warehouse, plus productList with one ProductListBean per product. Each product carries its own
 * depositoryList of DepositoryListBean entries alongside a separately set depositoryId and
 * depositoryName. count and maxCount are the only quantities that can be rewritten through
 * setters. All numeric values, including productId, count and maxCount, are strings, so comparing
 * count with maxCount needs both parsed first.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class OutWareInfoBean {

    private String applicant;
    private String applyDate;
    private String date;
    private String deliveryStatus;
    private String logisticsDeliverId;
    private String note;
    private String number;
    private String orgName;
    /**
     * No initializer, so getProductList returns null when unfilled. Otherwise it returns the live
     * list, so edits to its items change this document.
     */
    private List<ProductListBean> productList;
    private String theme;
    private String typeName;
    private String warehouse;

    public String getApplicant() {
        return applicant;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getDate() {
        return date;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getLogisticsDeliverId() {
        return logisticsDeliverId;
    }

    public String getNote() {
        return note;
    }

    public String getNumber() {
        return number;
    }

    public String getOrgName() {
        return orgName;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getTheme() {
        return theme;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWarehouse() {
        return warehouse;
    }

    /**
     * Apart from the four setters, every field is read-only once the object is filled.
     */
    public static class ProductListBean {

        private String code;
        private String count;
        private String createTime;
        private String depositoryId;
        private List<DepositoryListBean> depositoryList;
        private String depositoryName;
        private String maxCount;
        private String name;
        private String packName;
        private String productId;
        private String productModel;
        private String specification;
        private String type;
        private String unitName;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepositoryId() {
            return depositoryId;
        }

        public List<DepositoryListBean> getDepositoryList() {
            return depositoryList;
        }

        public String getDepositoryName() {
            return depositoryName;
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

        public String getProductId() {
            return productId;
        }

        public String getProductModel() {
            return productModel;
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

        /**
         * Stores the text as given; nothing here parses it or keeps it within maxCount.
         */
        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Sets only the id; depositoryName is set separately. Neither value is checked against
         * depositoryList, so both setters need calling to keep the pair consistent.
         */
        public void setDepositoryId(String depositoryId) {
            this.depositoryId = depositoryId;
        }

        public void setDepositoryName(String depositoryName) {
            this.depositoryName = depositoryName;
        }

        /**
         * Stored as given, with no check against count.
         */
        public void setMaxCount(String maxCount) {
            this.maxCount = maxCount;
        }

        /**
         * One depository for the product, held as a read-only id and name pair.
         */
        public static class DepositoryListBean {

            private String depositoryId;
            private String depositoryName;

            public String getDepositoryId() {
                return depositoryId;
            }

            public String getDepositoryName() {
                return depositoryName;
            }
        }
    }
}
