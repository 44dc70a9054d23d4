/*
 * Models one over record in three parts: a header object (depositoryOver), one row per material
 * (overMaterial) and the approval steps (autoApplyList). The classes have getters only and nothing
 * in them assigns a field, so each value is null until something outside writes the private
 * fields. All leaf values are Strings, including overNum, totalPrice and the times, so callers
 * must parse them and allow for null before doing any arithmetic or date handling.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WareOverInfoBean {

    /**
     * Returned as the same list object, not a copy, and null when absent.
     */
    private List<AutoApplyListBean> autoApplyList;
    private DepositoryOverBean depositoryOver;
    private List<OverMaterialBean> overMaterial;

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public DepositoryOverBean getDepositoryOver() {
        return depositoryOver;
    }

    public List<OverMaterialBean> getOverMaterial() {
        return overMaterial;
    }

    /**
     * Has the same fields as WareLossInfoBean.AutoApplyListBean but is a distinct nested type, so
     * shared display code has to accept each type separately.
     */
    public static class AutoApplyListBean {

        private String code;
        private String createDateTime;
        private String nodeName;
        private String remark;
        private String status;
        private String title;

        public String getCode() {
            return code;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Has the same field set as WareLossInfoBean.DepositoryLossBean, except overCode and overTime
     * in place of lossCode and lossTime; the two types are unrelated, so code that shows both must
     * read each one through its own getters.
     */
    public static class DepositoryOverBean {

        private String checkId;
        private String depositoryName;
        private String orgName;
        private String overCode;
        private String overTime;
        private String remarks;
        private String staffName;
        private String typeName;

        public String getCheckId() {
            return checkId;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOverCode() {
            return overCode;
        }

        public String getOverTime() {
            return overTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    public static class OverMaterialBean {

        private String costUnit;
        private String materialCode;
        private String materialName;
        /**
         * A String like every other value here, so a quantity must be parsed before use, and
         * nothing here checks it against totalPrice or costUnit.
         */
        private String overNum;
        private String remarks;
        private String totalPrice;
        private String unit;

        public String getCostUnit() {
            return costUnit;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getOverNum() {
            return overNum;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getUnit() {
            return unit;
        }
    }
}
