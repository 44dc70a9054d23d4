/*
 * Holds rows under records, each with an int applyInvoiceId beside string status, code, contract
 * type, names, creation time and total, all read-only once filled.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class ApplyInvoiceList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * An int, so a row whose data lacks it reads 0 and cannot be told apart from an id of 0;
         * many ids elsewhere in this package are strings, so matching against them needs a
         * conversion.
         */
        private int applyInvoiceId;
        /**
         * auditStatus and auditStatusName arrive side by side; neither is derived from the other
         * here, so they agree only as far as the source data does.
         */
        private String auditStatus;
        private String auditStatusName;
        private String code;
        private String contractType;
        private String contractTypeName;
        private String createTime;
        private String customerName;
        private String number;
        private String projectName;
        private String saleName;
        private String staffName;
        private String totalAmount;

        public int getApplyInvoiceId() {
            return applyInvoiceId;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public String getCode() {
            return code;
        }

        public String getContractType() {
            return contractType;
        }

        public String getContractTypeName() {
            return contractTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getNumber() {
            return number;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getSaleName() {
            return saleName;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
