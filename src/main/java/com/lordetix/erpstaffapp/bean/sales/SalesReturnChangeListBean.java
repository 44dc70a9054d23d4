/*
 * Holds the rows of a return or exchange list directly, with no page wrapper, so rows are read by
 * getRecords() alone, which may return null. Each row is getter-only and keeps amounts, counts and
 * ids as text.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class SalesReturnChangeListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String amount;
        private String auditStatus;
        private String code;
        /**
         * Text here, while the details bean keeps contractId as an int, so passing it on needs
         * parsing.
         */
        private String contractId;
        private String contractTheme;
        private String count;
        private String customerName;
        private String refundId;
        private String refundTypeName;
        private String theme;
        /**
         * The only non-text value in a row; it reads false when never set, so a missing flag looks
         * the same as a false one.
         */
        private boolean applyRefund;

        public String getAmount() {
            return amount;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getCode() {
            return code;
        }

        public String getContractId() {
            return contractId;
        }

        public String getContractTheme() {
            return contractTheme;
        }

        public String getCount() {
            return count;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getRefundId() {
            return refundId;
        }

        public String getRefundTypeName() {
            return refundTypeName;
        }

        public String getTheme() {
            return theme;
        }

        public boolean isApplyRefund() {
            return applyRefund;
        }
    }
}
