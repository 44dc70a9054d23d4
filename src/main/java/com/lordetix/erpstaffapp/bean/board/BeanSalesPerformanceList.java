/*
 * Wraps a page of per-staff sales rows plus one top-level saleAmountCollect string beside the
 * page. Rows come through getPage().getRecords(), and each step can return null. Nothing here ties
 * saleAmountCollect to the rows' staffSale values, so summing the visible page need not give it.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanSalesPerformanceList {

    private PageBean page;
    private String saleAmountCollect;

    public PageBean getPage() {
        return page;
    }

    public String getSaleAmountCollect() {
        return saleAmountCollect;
    }

    public static class PageBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String contractCount;
            private String customerCount;
            private String orgName;
            /**
             * saleId is a string, so comparing ids must use equals, not ==.
             */
            private String saleId;
            private String staffName;
            private String staffSale;

            public String getContractCount() {
                return contractCount;
            }

            public String getCustomerCount() {
                return customerCount;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getSaleId() {
                return saleId;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getStaffSale() {
                return staffSale;
            }
        }
    }
}
