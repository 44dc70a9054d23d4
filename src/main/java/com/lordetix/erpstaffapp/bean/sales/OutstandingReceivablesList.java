/*
 * Wraps a page of outstanding receivable rows: the outer object holds one PageBean, which holds
 * the records list, so rows are reached by getPage().getRecords(), and either step can yield null
 * when nothing was set. All data is getter-only, with no setters or declared constructors.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class OutstandingReceivablesList {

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
            private String dueDate;
            /**
             * The only numeric field; unlike the text fields it reads 0 rather than null when
             * never set, so a 0 cannot be told apart from a missing id.
             */
            private int id;
            private String installmentId;
            private String number;
            private String payment;
            private String projectName;
            private String projectNodePayId;
            private String receiptNumber;
            /**
             * Kept as text like every other amount here, so sums or comparisons need parsing
             * first.
             */
            private String receivableAmount;
            private String staffName;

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

            public String getDueDate() {
                return dueDate;
            }

            public int getId() {
                return id;
            }

            public String getInstallmentId() {
                return installmentId;
            }

            public String getNumber() {
                return number;
            }

            public String getPayment() {
                return payment;
            }

            public String getProjectName() {
                return projectName;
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
        }
    }
}
