/*
 * Holds a flat records list of sales-order rows, each joining order, contract and customer codes
 * with material details, status and several timestamps. Every field is a string with only a getter
 * and no setter, so absent values stay null. The records getter returns the held list itself, so a
 * caller's edits are visible to later callers.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanSalesOrderDetals {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String actualCount;
        private String code;
        private String contractCode;
        /**
         * Times are kept as raw strings, so ordering them by string comparison matches time order
         * only if every value has the same fixed-width format.
         */
        private String createTime;
        private String customerName;
        private String deliveryTime;
        private String materialCode;
        private String materialName;
        private String modelCode;
        private String orderCode;
        private String receiveTime;
        /**
         * statusName and statusValue arrive as separate strings, and nothing here checks that they
         * agree with each other.
         */
        private String statusName;
        private String statusValue;
        private String theme;
        private String unitName;

        public String getActualCount() {
            return actualCount;
        }

        public String getCode() {
            return code;
        }

        public String getContractCode() {
            return contractCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDeliveryTime() {
            return deliveryTime;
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

        public String getOrderCode() {
            return orderCode;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public String getTheme() {
            return theme;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
