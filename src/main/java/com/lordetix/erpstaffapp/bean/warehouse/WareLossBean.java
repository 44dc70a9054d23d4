/*
 * Holds a list of loss documents together with a totalPrice for the list. Both are read-only.
 * totalPrice is text, and nothing here sums lossMoney to produce it.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WareLossBean {

    private List<LossListBean> lossList;
    private String totalPrice;

    public List<LossListBean> getLossList() {
        return lossList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public static class LossListBean {

        private String auditStatus;
        private String createTime;
        private String depositoryName;
        /**
         * Absent ids read as 0.
         */
        private int id;
        private String lossCode;
        /**
         * A string here, while WareCheckInfoBean.LossListBean keeps lossMoney as a double, so
         * values cannot move between the two types without converting.
         */
        private String lossMoney;
        private String orgName;
        private String staffName;
        private String typeName;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public int getId() {
            return id;
        }

        public String getLossCode() {
            return lossCode;
        }

        public String getLossMoney() {
            return lossMoney;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
