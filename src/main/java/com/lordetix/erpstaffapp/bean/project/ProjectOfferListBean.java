/*
 * Wraps a list of project offers. Each record has an int id, offer code, offer and validity dates,
 * customer and project names, after-tax total, and an apply status given as a code plus a name.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class ProjectOfferListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String afterTaxTotalPrice;
        /**
         * applyStatus and applyStatusName arrive as a pair, and this class does no lookup from one
         * to the other.
         */
        private String applyStatus;
        private String applyStatusName;
        private String customerName;
        private int id;
        private String offerCode;
        private String offerDate;
        /**
         * The validity date is plain text, so any expiry check must parse it first.
         */
        private String offerValidDate;
        private String projectName;

        public String getAfterTaxTotalPrice() {
            return afterTaxTotalPrice;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getApplyStatusName() {
            return applyStatusName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getId() {
            return id;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public String getOfferDate() {
            return offerDate;
        }

        public String getOfferValidDate() {
            return offerValidDate;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
