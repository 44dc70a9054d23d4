/*
 * Models one loss record in three parts: a header object (depositoryLoss), one row per lost
 * material (lossMaterial) and the approval steps (autoApplyList). Nothing in these classes assigns
 * a field. There are getters only and no constructors with parameters, so every value stays null
 * until something outside writes the private fields directly. Every leaf value is a String,
 * including counts, prices and times, so any arithmetic or date handling needs the caller to parse
 * the value and handle null first.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WareLossInfoBean {

    /**
     * The getters return this list itself, not a copy, and it is null when no value was written,
     * so check it before iterating.
     */
    private List<AutoApplyListBean> autoApplyList;
    private DepositoryLossBean depositoryLoss;
    private List<LossMaterialBean> lossMaterial;

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public DepositoryLossBean getDepositoryLoss() {
        return depositoryLoss;
    }

    public List<LossMaterialBean> getLossMaterial() {
        return lossMaterial;
    }

    /**
     * Has the same fields as WareOverInfoBean.AutoApplyListBean but is a separate type, so rows of
     * one cannot be passed where the other is expected.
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
     * A single object rather than a list: getDepositoryLoss returns one header per record, or null
     * if none was written.
     */
    public static class DepositoryLossBean {

        private String checkId;
        private String depositoryName;
        private String lossCode;
        private String lossTime;
        private String orgName;
        private String remarks;
        private String staffName;
        private String typeName;

        public String getCheckId() {
            return checkId;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public String getLossCode() {
            return lossCode;
        }

        public String getLossTime() {
            return lossTime;
        }

        public String getOrgName() {
            return orgName;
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

    public static class LossMaterialBean {

        private String costUnit;
        /**
         * lossNum and totalPrice are Strings, and nothing here relates either of them to costUnit,
         * so any total is used exactly as it was received.
         */
        private String lossNum;
        private String materialCode;
        private String materialName;
        private String remarks;
        private String totalPrice;
        private String unit;

        public String getCostUnit() {
            return costUnit;
        }

        public String getLossNum() {
            return lossNum;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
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
