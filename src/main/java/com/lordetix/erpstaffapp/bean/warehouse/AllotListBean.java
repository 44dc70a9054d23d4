/*
 * Lists allot documents in summary form, one RecordsBean per document. Each carries the header
 * values that AllotInfoBean also has, plus auditStatus and an int id. Fields are read-only and
 * mostly strings.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class AllotListBean {

    /**
     * No initializer, so getRecords yields null when nothing was filled.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String allAmount;
        private String allCount;
        private String allotCode;
        private String allotTime;
        /**
         * Free text; this class fixes no set of values for it.
         */
        private String auditStatus;
        private String department;
        /**
         * An int, so a missing id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int id;
        private String responsiblePersonName;
        private String warehouseInName;
        private String warehouseOutName;

        public String getAllAmount() {
            return allAmount;
        }

        public String getAllCount() {
            return allCount;
        }

        public String getAllotCode() {
            return allotCode;
        }

        public String getAllotTime() {
            return allotTime;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getDepartment() {
            return department;
        }

        public int getId() {
            return id;
        }

        public String getResponsiblePersonName() {
            return responsiblePersonName;
        }

        public String getWarehouseInName() {
            return warehouseInName;
        }

        public String getWarehouseOutName() {
            return warehouseOutName;
        }
    }
}
