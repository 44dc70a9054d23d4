/*
 * Holds a list of client records, each with a numeric id, a code, customer and address names and a
 * logo string. Only getters exist, so the values are set by writing the fields directly and stay
 * null or 0 otherwise.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ClientListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String addressName;
        private String code;
        private String customerName;
        private int id;
        private String logo;

        public String getAddressName() {
            return addressName;
        }

        public String getCode() {
            return code;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }
    }
}
