/*
 * Holds a paged list of payment records together with a total amount, as read from a response. It
 * has getters only, so its fields are set by reflection-based mapping that matches the field
 * names. Records sit one level down, inside PageDataBean.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AccountPaidListBean {

    /**
     * Null when the response has no pageData, so callers must check it before calling getRecords.
     */
    private PageDataBean pageData;
    /**
     * Kept as the text received; nothing here parses it or checks its format.
     */
    private String totalMoney;

    public PageDataBean getPageData() {
        return pageData;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public static class PageDataBean {

        /**
         * Null when the JSON has no records field.
         */
        private List<PageDataBean.RecordsBean> records;

        public List<PageDataBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String applyStaffName;
            private String contractCode;
            /**
             * Both id fields are ints, so a missing value reads as 0.
             */
            private int enterAccountId;
            private int id;
            private String payCode;
            /**
             * Money and time stay Strings exactly as received; no number or date parsing happens
             * here.
             */
            private String paymentMoney;
            private String paymentTime;
            private String paymentWayName;
            private String reviewStaffName;
            private String supplierName;
            private String type;
            private String typeName;

            public String getApplyStaffName() {
                return applyStaffName;
            }

            public String getContractCode() {
                return contractCode;
            }

            public int getEnterAccountId() {
                return enterAccountId;
            }

            public int getId() {
                return id;
            }

            public String getPayCode() {
                return payCode;
            }

            public String getPaymentMoney() {
                return paymentMoney;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public String getPaymentWayName() {
                return paymentWayName;
            }

            public String getReviewStaffName() {
                return reviewStaffName;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
