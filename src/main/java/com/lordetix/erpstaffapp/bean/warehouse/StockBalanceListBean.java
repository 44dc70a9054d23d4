/*
 * Lists stock balance rows, one RecordsBean per item. Starting, booked-in, booked-out and balance
 * figures are each split into a count field and a price field. All figures are strings, and
 * nothing here computes one from another. Both classes implement Serializable, so a filled list
 * can go through Java serialization, provided the actual List instance is serializable too.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one follows the class shape. It changes when
 * fields are added, removed or retyped, which stops earlier serialized forms from reading back.
 */
public class StockBalanceListBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        private String attribute;
        private String balanceNum;
        private String balancePrice;
        private String bookEnterNum;
        private String bookEnterPrice;
        private String bookOutNum;
        private String bookOutPrice;
        private String code;
        private String depositoryName;
        private String modelCode;
        private String name;
        private String startNum;
        private String startPrice;
        private String unitName;

        public String getAttribute() {
            return attribute;
        }

        public String getBalanceNum() {
            return balanceNum;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public String getBookEnterNum() {
            return bookEnterNum;
        }

        public String getBookEnterPrice() {
            return bookEnterPrice;
        }

        public String getBookOutNum() {
            return bookOutNum;
        }

        public String getBookOutPrice() {
            return bookOutPrice;
        }

        public String getCode() {
            return code;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getName() {
            return name;
        }

        public String getStartNum() {
            return startNum;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
