/*
 * Holds one page of records plus a single totalProceedsMoney string for the whole result. Records
 * are reached through getPageData then getRecords, so pageData must be null-checked first.
 */
package com.lordetix.erpstaffapp.bean.creditmanagement;

import java.util.List;

public class OtherCollectionList {

    private PageDataBean pageData;
    /**
     * The total is stored as given and is not summed from the records' proceedsMoney, so it need
     * not match the records on this page.
     */
    private String totalProceedsMoney;

    public PageDataBean getPageData() {
        return pageData;
    }

    public String getTotalProceedsMoney() {
        return totalProceedsMoney;
    }

    public static class PageDataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String applyStaffName;
            /**
             * applyStatus and applyStatusName are independent; neither is derived from the other.
             */
            private String applyStatus;
            private String applyStatusName;
            private String code;
            private String customerName;
            /**
             * id is the only int field; an unset id reads 0.
             */
            private int id;
            private String proceedsMoney;
            private String proceedsTime;

            public String getApplyStaffName() {
                return applyStaffName;
            }

            public String getApplyStatus() {
                return applyStatus;
            }

            public String getApplyStatusName() {
                return applyStatusName;
            }

            public String getCode() {
                return code;
            }

            public String getCustomerName() {
                return customerName;
            }

            public int getId() {
                return id;
            }

            public String getProceedsMoney() {
                return proceedsMoney;
            }

            public String getProceedsTime() {
                return proceedsTime;
            }
        }
    }
}
