/*
 * Lists records made of a name, an int id and a changeFlag string, read through getters only.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class RepertoryDifferentBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * Plain text; this class gives no fixed set of values for it.
         */
        private String changeFlag;
        private int id;
        private String name;

        public String getChangeFlag() {
            return changeFlag;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
