/*
 * Carries one payment request together with its approval trail: ids with matching display names
 * for supplier, account, payment way, applicant and handler, text fields for money, times, status
 * and attached files, and a list of step records. The nested static class holds one step of that
 * trail, with its node, flow type and setting, status and an auto flag. Both classes only store
 * and return what is set, with no checks or derived values, so fields can be filled in any order.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

/**
 * 其他付款 审批流程
 */
public class OtherPayApprovalBean {

    /**
     * Ids and names are kept side by side with nothing linking them. Changing supplierId does not
     * change supplierName, so both must be set together; the same holds for the account, payment
     * way, applicant and handler pairs.
     */
    private String supplierName;
    private int handleStaffId;
    private int paymentAccountId;
    private String code;
    private int supplierId;
    private int applyStaffId;
    private String remark;
    private int paymentWayId;
    private String paymentCause;
    /**
     * History id and payment id are separate ints; both read 0 when unset.
     */
    private int otherPaymentHistoryId;
    private String paymentAccountName;
    private String paymentWayName;
    private String applyStatusName;
    /**
     * Kept as a single String; nothing here splits or validates it.
     */
    private String fileIds;
    private String applyStaffName;
    /**
     * Money kept as text, so a value of "100.50" comes back exactly as "100.50", with no rounding
     * or parsing.
     */
    private String paymentMoney;
    private int otherPaymentId;
    private String applyTime;
    /**
     * Status and its display name are separate Strings; setting one leaves the other unchanged.
     */
    private String applyStatus;
    private String handleStaffName;
    private String paymentTime;

    /**
     * Null until setAutoApplyList is called, so readers must check it before iterating.
     */
    private List<AutoApplyListBean> autoApplyList;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getHandleStaffId() {
        return handleStaffId;
    }

    /**
     * Plain assignment; a handler id of 0 is accepted and is indistinguishable from the unset
     * default.
     */
    public void setHandleStaffId(int handleStaffId) {
        this.handleStaffId = handleStaffId;
    }

    public int getPaymentAccountId() {
        return paymentAccountId;
    }

    public void setPaymentAccountId(int paymentAccountId) {
        this.paymentAccountId = paymentAccountId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getApplyStaffId() {
        return applyStaffId;
    }

    public void setApplyStaffId(int applyStaffId) {
        this.applyStaffId = applyStaffId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPaymentWayId() {
        return paymentWayId;
    }

    public void setPaymentWayId(int paymentWayId) {
        this.paymentWayId = paymentWayId;
    }

    public String getPaymentCause() {
        return paymentCause;
    }

    public void setPaymentCause(String paymentCause) {
        this.paymentCause = paymentCause;
    }

    public int getOtherPaymentHistoryId() {
        return otherPaymentHistoryId;
    }

    public void setOtherPaymentHistoryId(int otherPaymentHistoryId) {
        this.otherPaymentHistoryId = otherPaymentHistoryId;
    }

    public String getPaymentAccountName() {
        return paymentAccountName;
    }

    public void setPaymentAccountName(String paymentAccountName) {
        this.paymentAccountName = paymentAccountName;
    }

    public String getPaymentWayName() {
        return paymentWayName;
    }

    public void setPaymentWayName(String paymentWayName) {
        this.paymentWayName = paymentWayName;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getApplyStaffName() {
        return applyStaffName;
    }

    public void setApplyStaffName(String applyStaffName) {
        this.applyStaffName = applyStaffName;
    }

    public String getHandleStaffName() {
        return handleStaffName;
    }

    public void setHandleStaffName(String handleStaffName) {
        this.handleStaffName = handleStaffName;
    }

    public String getPaymentMoney() {
        return paymentMoney;
    }

    /**
     * Stores the text as passed, with no numeric validation.
     */
    public void setPaymentMoney(String paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public int getOtherPaymentId() {
        return otherPaymentId;
    }

    public void setOtherPaymentId(int otherPaymentId) {
        this.otherPaymentId = otherPaymentId;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    /**
     * Stores the given list reference itself, not a copy. Later changes the caller makes to that
     * list show through getAutoApplyList, and changes made through the getter show in the caller's
     * list.
     */
    public void setAutoApplyList(List<AutoApplyListBean> autoApplyList) {
        this.autoApplyList = autoApplyList;
    }

    /**
     * Static nested class, so steps can be created without an outer instance and hold no reference
     * back to one.
     */
    public static class AutoApplyListBean {

        private String nodeName;
        private String code;
        private String stastusName;
        private int flowSettingId;
        /**
         * Typed Object, unlike the outer class's String remark, so it accepts any value and
         * callers must check its type before use.
         */
        private Object remark;
        private String title;
        private String type;
        /**
         * Two time fields, createDateTime and createTime, are stored with no relation enforced
         * between them.
         */
        private String createDateTime;
        private String flowSettingName;
        private String createTime;
        /**
         * Primitive boolean, so an unset flag reads false.
         */
        private boolean isAuto;
        private int id;
        private int flowTypeId;
        /**
         * Status and stastusName are stored separately; neither is derived from the other.
         */
        private String status;
        private String flowTypeName;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getFlowTypeName() {
            return flowTypeName;
        }

        public void setFlowTypeName(String flowTypeName) {
            this.flowTypeName = flowTypeName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getStastusName() {
            return stastusName;
        }

        public void setStastusName(String stastusName) {
            this.stastusName = stastusName;
        }

        public int getFlowSettingId() {
            return flowSettingId;
        }

        public void setFlowSettingId(int flowSettingId) {
            this.flowSettingId = flowSettingId;
        }

        public Object getRemark() {
            return remark;
        }

        /**
         * Accepts any object, including null, without conversion.
         */
        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public String getFlowSettingName() {
            return flowSettingName;
        }

        public void setFlowSettingName(String flowSettingName) {
            this.flowSettingName = flowSettingName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Because the accessors are named isIsAuto and setIsAuto, JavaBeans introspection derives
         * a property called isAuto, matching the field name.
         */
        public boolean isIsAuto() {
            return isAuto;
        }

        public void setIsAuto(boolean isAuto) {
            this.isAuto = isAuto;
        }

        /**
         * Step id reads 0 until set, since it is a primitive int.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFlowTypeId() {
            return flowTypeId;
        }

        public void setFlowTypeId(int flowTypeId) {
            this.flowTypeId = flowTypeId;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Overwrites the status text only; stastusName keeps its old value.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
