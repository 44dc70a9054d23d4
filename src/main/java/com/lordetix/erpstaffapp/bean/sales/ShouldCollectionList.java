/*
 * Wraps a page of receivable rows in three layers: the outer object, a PageBean, then the records
 * list. Rows therefore come from getPage().getRecords(), and a null can appear at each step. Each
 * row holds contract and customer data, receivable, paid and unpaid amounts, and a status, all as
 * text.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class ShouldCollectionList {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String contractId;
            private String contractType;
            private String contractTypeName;
            private String customerName;
            /**
             * Text here, while OutstandingReceivablesList keeps its row id as an int, so rows from
             * the two beans cannot be matched without converting one side.
             */
            private String id;
            private String installmentId;
            private String number;
            /**
             * Paid, unpaid and receivable amounts are stored as given; none is derived from the
             * others in this class.
             */
            private String paidAmount;
            private String payment;
            private String projectNodePayId;
            private String receiptNumber;
            private String receivableAmount;
            private String staffName;
            private String status;
            private String unpaidAmount;
            /**
             * A row with no value here reads null, so callers must check it before passing it on
             * or parsing it.
             */
            private String visaId;

            public String getContractId() {
                return contractId;
            }

            public String getContractType() {
                return contractType;
            }

            public String getContractTypeName() {
                return contractTypeName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getId() {
                return id;
            }

            public String getInstallmentId() {
                return installmentId;
            }

            public String getNumber() {
                return number;
            }

            public String getPaidAmount() {
                return paidAmount;
            }

            public String getPayment() {
                return payment;
            }

            public String getProjectNodePayId() {
                return projectNodePayId;
            }

            public String getReceiptNumber() {
                return receiptNumber;
            }

            public String getReceivableAmount() {
                return receivableAmount;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getStatus() {
                return status;
            }

            public String getUnpaidAmount() {
                return unpaidAmount;
            }

            public String getVisaId() {
                return visaId;
            }
        }
    }
}
