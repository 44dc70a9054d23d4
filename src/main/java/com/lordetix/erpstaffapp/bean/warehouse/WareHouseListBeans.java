/*
 * Lists depositories: each RecordsBean holds an int id, code, name, names, inventoryStatus and a
 * nested depositoryProductList of product names with counts. There are two levels of lists, and
 * either may be null when not filled.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WareHouseListBeans {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String code;
        /**
         * Returned as the live list. Each DepositoryProductListBean keeps count as a string, so
         * totals over the list need parsing.
         */
        private List<DepositoryProductListBean> depositoryProductList;
        private int id;
        private String inventoryStatus;
        private String name;
        private String names;

        public String getCode() {
            return code;
        }

        public List<DepositoryProductListBean> getDepositoryProductList() {
            return depositoryProductList;
        }

        public int getId() {
            return id;
        }

        public String getInventoryStatus() {
            return inventoryStatus;
        }

        public String getName() {
            return name;
        }

        public String getNames() {
            return names;
        }

        public static class DepositoryProductListBean {

            private String count;
            private String productName;

            public String getCount() {
                return count;
            }

            public String getProductName() {
                return productName;
            }
        }
    }
}
