/*
 * Holds a records list of entries, each pairing an int id with a typeName string; both are read
 * only through getters and default to 0 or null.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class StaffContractTypeBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
