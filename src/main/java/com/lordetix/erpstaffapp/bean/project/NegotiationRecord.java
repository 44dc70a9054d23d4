/*
 * Wraps a list of negotiation summaries. Each summary carries an id, meeting title, date and
 * result, the offer code, the after-tax price and the give-up flag.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class NegotiationRecord {

    /**
     * The list has no initializer or setter, so it is null unless filled; check for null before
     * iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String afterTaxTotalPrice;
        /**
         * id is a primitive, so a record that never received one reads 0.
         */
        private int id;
        private String meetingDate;
        private String meetingResult;
        private String meetingTitle;
        private String offerCode;
        private boolean isGiveUp;

        public String getAfterTaxTotalPrice() {
            return afterTaxTotalPrice;
        }

        public int getId() {
            return id;
        }

        public String getMeetingDate() {
            return meetingDate;
        }

        public String getMeetingResult() {
            return meetingResult;
        }

        public String getMeetingTitle() {
            return meetingTitle;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public boolean isIsGiveUp() {
            return isGiveUp;
        }
    }
}
