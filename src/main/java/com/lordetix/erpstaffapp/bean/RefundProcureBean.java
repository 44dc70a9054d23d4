/*
 * Holds parsed refund records as a two-level list: records holds groups, and each group pairs a
 * list of ListBean rows with a sum. Nothing here assigns a field, so missing lists stay null and
 * missing ints stay 0, and every getter returns the stored object itself, not a copy.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class RefundProcureBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private List<ListBean> list;
        /**
         * sum is kept as text and is never computed from the rows here, so it shows whatever the
         * response carried.
         */
        private String sum;

        public List<ListBean> getList() {
            return list;
        }

        public String getSum() {
            return sum;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String payType;
            private String refundAmount;
            private String refundDate;
            private int relationId;
            private String staffName;
            /**
             * status, id and relationId are ints that are 0 when their keys are missing, so a 0
             * cannot be told apart from an absent value.
             */
            private int status;
            private String theme;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPayType() {
                return payType;
            }

            public String getRefundAmount() {
                return refundAmount;
            }

            public String getRefundDate() {
                return refundDate;
            }

            public int getRelationId() {
                return relationId;
            }

            public String getStaffName() {
                return staffName;
            }

            public int getStatus() {
                return status;
            }

            public String getTheme() {
                return theme;
            }
        }
    }
}
