/*
 * Holds one inbound document in two parts. warehouseIn is a WarehouseInBean with header values
 * such as applicant, dates, checkUserName and logisticsReceiveId. inboundProductList has one
 * InboundProductListBean per product. Product lines carry both count and expectCount as strings,
 * so comparing the two needs both parsed. The two top-level fields are filled independently, so
 * either can be null while the other is present.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class PutWareInfoBean {

    /**
     * Returned as the live list; no copy is made.
     */
    private List<InboundProductListBean> inboundProductList;
    private WarehouseInBean warehouseIn;

    public List<InboundProductListBean> getInboundProductList() {
        return inboundProductList;
    }

    public WarehouseInBean getWarehouseIn() {
        return warehouseIn;
    }

    /**
     * Every field except maxCount has only a getter. id and productId are strings here, unlike the
     * int ids in the list beans.
     */
    public static class InboundProductListBean {

        private String code;
        private String count;
        private String createTime;
        private String depositoryName;
        private String expectCount;
        /**
         * Kept as a string, so code expecting a numeric id must parse it.
         */
        private String id;
        private String inventoryStatus;
        private String name;
        private String packName;
        private String productId;
        private String productModel;
        private String type;
        private String unitName;
        private String maxCount;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public String getExpectCount() {
            return expectCount;
        }

        public String getId() {
            return id;
        }

        public String getInventoryStatus() {
            return inventoryStatus;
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

        public String getType() {
            return type;
        }

        public String getUnitName() {
            return unitName;
        }

        /**
         * Stores the value as given; no check ties it to count or expectCount.
         */
        public void setMaxCount(String maxCount) {
            this.maxCount = maxCount;
        }
    }

    /**
     * Read-only header. Every field is a string, dates included, so any date handling needs
     * parsing.
     */
    public static class WarehouseInBean {

        private String applicant;
        private String applyDate;
        private String checkUserName;
        private String date;
        private String deliveryStatus;
        private String logisticsReceiveId;
        private String note;
        private String number;
        private String orgName;
        private String theme;
        private String typeName;
        private String warehouse;

        public String getApplicant() {
            return applicant;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getDate() {
            return date;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public String getLogisticsReceiveId() {
            return logisticsReceiveId;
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

        public String getTheme() {
            return theme;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getWarehouse() {
            return warehouse;
        }
    }
}
