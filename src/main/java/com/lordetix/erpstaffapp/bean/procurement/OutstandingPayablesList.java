/*
 * Holds a nested list of payable rows: the outer object exposes getList, and its ListBean exposes
 * getRecords. Unlike the accounts-payable list, it carries no summary totals, and either level may
 * be null when not filled.
 */
package com.lordetix.erpstaffapp.bean.procurement;

import java.util.List;

public class OutstandingPayablesList {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String accountCode;
            private int id;
            /**
             * number is a string alongside the int id; the two are separate identifiers, and
             * neither is derived from the other.
             */
            private String number;
            private String paymentDate;
            private String paymentValue;
            /**
             * paymentWayName holds only a name string; the row keeps no separate code for it.
             */
            private String paymentWayName;
            private String purchaser;
            private String supplierName;
            private String uncleared;

            public String getAccountCode() {
                return accountCode;
            }

            public int getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public String getPaymentDate() {
                return paymentDate;
            }

            public String getPaymentValue() {
                return paymentValue;
            }

            public String getPaymentWayName() {
                return paymentWayName;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getUncleared() {
                return uncleared;
            }
        }
    }
}
