/*
 * Holds a list of id and name pairs under records, read-only once filled; an absent id reads 0 and
 * an absent name reads null.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class AddSalesCauseBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
