package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class AssociatedQuotation {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String offerCode;

        public int getId() {
            return id;
        }

        public String getOfferCode() {
            return offerCode;
        }
    }
}
