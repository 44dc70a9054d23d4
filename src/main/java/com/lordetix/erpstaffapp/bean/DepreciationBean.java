/*
 * Holds a list of records, each naming an item with its depreciation time and a total money
 * string, all read-only. totolMoney must be parsed before any arithmetic.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class DepreciationBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String depreciationTime;
        private String name;
        private String totolMoney;

        public String getDepreciationTime() {
            return depreciationTime;
        }

        public String getName() {
            return name;
        }

        public String getTotolMoney() {
            return totolMoney;
        }
    }
}
