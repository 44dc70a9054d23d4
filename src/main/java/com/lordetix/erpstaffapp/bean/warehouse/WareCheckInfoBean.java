/*
 * Holds one stock check in full. depositoryCheck carries the header with book, reality and
 * difference counts, and checkList gives the per-material lines. lossList and overList hold loss
 * and over documents, and autoApplyList holds AutoApplyListBean entries. Every type here
 * implements Serializable, so the whole graph can go through Java serialization as long as each
 * List instance is itself serializable. Any of the five top-level fields may be null when not
 * filled, independently of the others. Counts are strings throughout, and nothing here derives
 * differenceCount from the other two counts.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, Java computes one from the class structure. Adding,
 * removing or retyping a field here or in any nested type therefore changes it and breaks reading
 * back earlier serialized copies.
 */
public class WareCheckInfoBean implements Serializable {

    private List<AutoApplyListBean> autoApplyList;
    private List<CheckListBean> checkList;
    private DepositoryCheckBean depositoryCheck;
    private List<LossListBean> lossList;
    private List<OverListBean> overList;

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public DepositoryCheckBean getDepositoryCheck() {
        return depositoryCheck;
    }

    public List<LossListBean> getLossList() {
        return lossList;
    }

    public List<OverListBean> getOverList() {
        return overList;
    }

    /**
     * Shares its fields with AllotInfoBean.AutoApplyListBean but is a distinct type, so the two
     * cannot be assigned to each other.
     */
    public static class AutoApplyListBean implements Serializable {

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
     * One material line of the check. bookAmount, realityNum and differenceNumber are separate
     * strings with no computation between them here.
     */
    public static class CheckListBean implements Serializable {

        private String bookAmount;
        private String depositoryName;
        private String differenceNumber;
        private String materialCode;
        private String materialName;
        private String realityNum;
        private String remarks;
        private String unit;

        public String getBookAmount() {
            return bookAmount;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public String getDifferenceNumber() {
            return differenceNumber;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getRealityNum() {
            return realityNum;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * Header of the check; read-only, with bookCount, realityCount and differenceCount all stored
     * as text.
     */
    public static class DepositoryCheckBean implements Serializable {

        private String bookCount;
        private String checkTime;
        private String differenceCount;
        private String inventoryCode;
        private String orgName;
        private String realityCount;
        private String remarks;
        private String staffName;
        private String supervisorName;
        private String typeName;

        public String getBookCount() {
            return bookCount;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getDifferenceCount() {
            return differenceCount;
        }

        public String getInventoryCode() {
            return inventoryCode;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRealityCount() {
            return realityCount;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getSupervisorName() {
            return supervisorName;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * Unlike OverListBean, whose overMoney is a string, this type keeps lossMoney as a double.
     */
    public static class LossListBean implements Serializable {

        private String auditStatus;
        private String depositoryName;
        /**
         * A missing id reads as 0, since the field is an int.
         */
        private int id;
        private String lossCode;
        /**
         * A primitive double, so an absent value reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private double lossMoney;
        private String lossTime;
        private String orgName;
        private String staffName;
        private String typeName;

        public String getAuditStatus() {
            return auditStatus;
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

        public double getLossMoney() {
            return lossMoney;
        }

        public String getLossTime() {
            return lossTime;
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

    /**
     * Mirrors LossListBean for over documents, with overCode, overMoney and overTime in place of
     * the loss fields.
     */
    public static class OverListBean implements Serializable {

        private String auditStatus;
        private String depositoryName;
        private int id;
        private String orgName;
        private String overCode;
        /**
         * Text, not a number, so parse it before comparing it with lossMoney.
         */
        private String overMoney;
        private String overTime;
        private String staffName;
        private String typeName;

        public String getAuditStatus() {
            return auditStatus;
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

        public String getOverTime() {
            return overTime;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
