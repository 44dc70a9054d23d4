/*
 * Wraps a page of sales-performance rows, each with a contract count, customer code and name,
 * organisation name, sale amount and sale name. Rows are reached through getPage().getRecords(),
 * and either call can return null if that level was absent.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanSalesPerformanceDetail {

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

            private String contractCount;
            private String customerCode;
            private String customerName;
            private String orgName;
            /**
             * A string. new BigDecimal("100.10") adds exactly, but null values must be screened
             * out first.
             */
            private String saleAmount;
            private String saleName;

            public String getContractCount() {
                return contractCount;
            }

            public String getCustomerCode() {
                return customerCode;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getSaleAmount() {
                return saleAmount;
            }

            public String getSaleName() {
                return saleName;
            }
        }
    }
}
