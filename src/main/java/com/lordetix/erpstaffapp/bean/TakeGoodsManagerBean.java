/*
 * Holds one page of goods-receipt records as a list of rows. Each row ties a material (code, name,
 * model, unit) and a count to a customer and a supplier. It also gives the delivery and receive
 * times and a status text. Only id is an int; every other value, including count, is a string as
 * received.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class TakeGoodsManagerBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String code;
        /**
         * A string, so arithmetic needs parsing by the caller; Integer.parseInt would throw on a
         * blank or non-numeric value.
         */
        private String count;
        private String customerName;
        private String deliveryTime;
        private int id;
        private String materialCode;
        private String materialName;
        private String modelCode;
        private String number;
        private String receiveTime;
        /**
         * Text only; no numeric status code comes with it.
         */
        private String statusValue;
        private String supplierName;
        private String unitName;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public int getId() {
            return id;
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

        public String getNumber() {
            return number;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
