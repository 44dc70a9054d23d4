/*
 * Holds one page of payment summaries together with a total amount. The total sits at the top
 * level beside the page, not inside it, and is a string.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class OtherPaymentListBean {

    /**
     * Reach the rows through getPageData().getRecords(); either step can be null when the data
     * lacked that key.
     */
    private PageDataBean pageData;
    private String totalPaymentMoney;

    public PageDataBean getPageData() {
        return pageData;
    }

    public String getTotalPaymentMoney() {
        return totalPaymentMoney;
    }

    public static class PageDataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String applyStaffName;
            private String applyStatus;
            private String code;
            /**
             * This is the only int field and reads as 0 if missing, while money, time and status
             * stay text.
             */
            private int id;
            private String paymentMoney;
            private String paymentTime;
            private String supplierName;

            public String getApplyStaffName() {
                return applyStaffName;
            }

            public String getApplyStatus() {
                return applyStatus;
            }

            public String getCode() {
                return code;
            }

            public int getId() {
                return id;
            }

            public String getPaymentMoney() {
                return paymentMoney;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public String getSupplierName() {
                return supplierName;
            }
        }
    }
}
