/*
 * Holds a records list of purchase rows. Each row has the product code, model, name and unit, a
 * purchase time, a supplier, an amount, a unit price and a total, all as strings read through
 * getters.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurcahseRecordsListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String amount;
        private String productCode;
        private String productModel;
        private String productName;
        private String productUnitName;
        private String purchaseTime;
        private String supplierName;
        /**
         * totalPrices is not computed from amount and unitPrice here; it holds whatever the JSON
         * gave, so checking it against their product means parsing all three.
         */
        private String totalPrices;
        private String unitPrice;

        public String getAmount() {
            return amount;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductUnitName() {
            return productUnitName;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTotalPrices() {
            return totalPrices;
        }

        public String getUnitPrice() {
            return unitPrice;
        }
    }
}
