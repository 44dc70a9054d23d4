/*
 * Combines three summary strings with a nested list of payable rows. Callers go from the outer
 * object to getList for the ListBean, then to getRecords for the rows. Either step can yield null
 * when the data was never filled, so callers must check both. All classes are getter-only, with no
 * setters or constructors.
 */
package com.lordetix.erpstaffapp.bean.procurement;

import java.util.List;

public class AccountsPayableList {

    /**
     * The three summary values are strings, so any arithmetic on them needs parsing by the caller.
     */
    private String accountsPayable;
    private String duePayable;
    private ListBean list;
    private String overduePayable;

    public String getAccountsPayable() {
        return accountsPayable;
    }

    public String getDuePayable() {
        return duePayable;
    }

    public ListBean getList() {
        return list;
    }

    public String getOverduePayable() {
        return overduePayable;
    }

    public static class ListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Each row mixes bank details, supplier and purchaser names, amounts and a date, all as
         * strings except the int id and the int status.
         */
        public static class RecordsBean {

            private String account;
            private String accountBank;
            private String accountCode;
            private String accountName;
            private String bankNumber;
            private int id;
            private String paidTax;
            private String paymentDate;
            private String paymentStatus;
            /**
             * paymentValue, paidTax, totalAfterTax and uncleared are independent strings; nothing
             * here derives one from another or checks that they add up.
             */
            private String paymentValue;
            private String purchaser;
            /**
             * sort and type are free strings, not enums, so any value passes through unchanged.
             */
            private String sort;
            private int status;
            private String supplierName;
            private String totalAfterTax;
            private String type;
            private String uncleared;

            public String getAccount() {
                return account;
            }

            public String getAccountBank() {
                return accountBank;
            }

            public String getAccountCode() {
                return accountCode;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getBankNumber() {
                return bankNumber;
            }

            public int getId() {
                return id;
            }

            public String getPaidTax() {
                return paidTax;
            }

            public String getPaymentDate() {
                return paymentDate;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public String getPaymentValue() {
                return paymentValue;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public String getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getTotalAfterTax() {
                return totalAfterTax;
            }

            public String getType() {
                return type;
            }

            public String getUncleared() {
                return uncleared;
            }
        }
    }
}
