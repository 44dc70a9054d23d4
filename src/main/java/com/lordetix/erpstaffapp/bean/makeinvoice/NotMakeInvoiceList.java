/*
 * Wraps a top-level list of records, each with an int id and text fields for contract, customer,
 * project, amounts and tax rate, all read-only.
 */
package com.lordetix.erpstaffapp.bean.makeinvoice;

import java.util.List;

public class NotMakeInvoiceList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String contractType;
        private String contractTypeName;
        private String customerName;
        /**
         * id is the only int field; it reads 0 when unset.
         */
        private int id;
        private String number;
        /**
         * paidAmount, totalAfterTax and unPaidAmout are separate strings; the class computes none
         * of them from the others, so they need not add up.
         */
        private String paidAmount;
        private String projectName;
        private String sale;
        /**
         * taxRate is text; any tax arithmetic parses it first, where null or malformed text fails.
         */
        private String taxRate;
        private String totalAfterTax;
        /**
         * typeName and contractTypeName are distinct fields; each getter returns only its own.
         */
        private String typeName;
        private String unPaidAmout;

        public String getContractType() {
            return contractType;
        }

        public String getContractTypeName() {
            return contractTypeName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getSale() {
            return sale;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUnPaidAmout() {
            return unPaidAmout;
        }
    }
}
