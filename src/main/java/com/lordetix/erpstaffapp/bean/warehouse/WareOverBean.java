/*
 * Holds a list of over records as rows, plus one totalPrice string kept beside them. There are
 * getters only, so every value comes from outside the class and otherwise defaults to null, or to
 * 0 for id.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WareOverBean {

    private List<OverListBean> overList;
    /**
     * Kept apart from the rows; nothing here computes it from the rows' overMoney values.
     */
    private String totalPrice;

    public List<OverListBean> getOverList() {
        return overList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public static class OverListBean {

        private String auditStatus;
        private String createTime;
        private String depositoryName;
        /**
         * The only int field, so an id with no value reads as 0, not null, and 0 cannot be told
         * apart from a missing id.
         */
        private int id;
        private String orgName;
        private String overCode;
        private String overMoney;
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

        public String getOrgName() {
            return orgName;
        }

        public String getOverCode() {
            return overCode;
        }

        public String getOverMoney() {
            return overMoney;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
