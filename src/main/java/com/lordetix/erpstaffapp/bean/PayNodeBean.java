/*
 * Groups two lists of payment-node rows, ContractListBean and VisaListBean, with three String
 * totals. The two row types share the same field names but differ in some types. sort is Object in
 * both. applyStatus and applyStatusName are String in ContractListBean but Object in VisaListBean.
 * Nothing here sums the rows into contractTotalAmount, visaTotalAmount or totalAmount, so those
 * totals match the lists only when the caller sets them to match.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PayNodeBean {

    /**
     * Totals are Strings, so applying + to contractTotalAmount and visaTotalAmount concatenates
     * the text: "100" + "50" gives "10050", not 150. Parse them before doing arithmetic.
     */
    private String contractTotalAmount;
    private String totalAmount;
    private String visaTotalAmount;
    /**
     * Both lists stay null until they are set, so looping over getContractList() or getVisaList()
     * on a fresh object throws NullPointerException.
     */
    private List<ContractListBean> contractList;
    private List<VisaListBean> visaList;

    public String getContractTotalAmount() {
        return contractTotalAmount;
    }

    public void setContractTotalAmount(String contractTotalAmount) {
        this.contractTotalAmount = contractTotalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getVisaTotalAmount() {
        return visaTotalAmount;
    }

    public void setVisaTotalAmount(String visaTotalAmount) {
        this.visaTotalAmount = visaTotalAmount;
    }

    /**
     * Returns the held list itself rather than a copy, so edits made through it change this bean.
     */
    public List<ContractListBean> getContractList() {
        return contractList;
    }

    public void setContractList(List<ContractListBean> contractList) {
        this.contractList = contractList;
    }

    public List<VisaListBean> getVisaList() {
        return visaList;
    }

    public void setVisaList(List<VisaListBean> visaList) {
        this.visaList = visaList;
    }

    /**
     * Static nested row type, so instances can be created without a PayNodeBean.
     */
    public static class ContractListBean {

        private String nodeName;
        /**
         * payRatio is text. Nothing checks that the ratios in a list add up to any total, or that
         * paymentAmount equals a ratio applied to some amount.
         */
        private String payRatio;
        private int contractPayId;
        /**
         * Typed Object, so it may hold a number, a string or null. Reading it needs an instanceof
         * check before casting, because a cast to the wrong type throws ClassCastException.
         */
        private Object sort;
        private String nodeStatus;
        private String paymentAmount;
        private String nodeStatusName;
        private String nodeLocation;
        private String nodeLocationName;
        /**
         * contractPayId, projectNodePayId, id and nodeId are ints that default to 0 when not set.
         */
        private int projectNodePayId;
        private String applyStatusName;
        private String payDay;
        private int id;
        private int nodeId;
        private String applyStatus;
        /**
         * currentPayAmount and totalPaidAmount are independent Strings. Setting one never updates
         * the other, so a running paid total is kept only by whoever calls the setters.
         */
        private String currentPayAmount;
        private String totalPaidAmount;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getPayRatio() {
            return payRatio;
        }

        public void setPayRatio(String payRatio) {
            this.payRatio = payRatio;
        }

        public int getContractPayId() {
            return contractPayId;
        }

        public void setContractPayId(int contractPayId) {
            this.contractPayId = contractPayId;
        }

        /**
         * Returns whatever object was stored, with no conversion.
         */
        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public String getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(String nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getNodeStatusName() {
            return nodeStatusName;
        }

        public void setNodeStatusName(String nodeStatusName) {
            this.nodeStatusName = nodeStatusName;
        }

        public String getNodeLocation() {
            return nodeLocation;
        }

        public void setNodeLocation(String nodeLocation) {
            this.nodeLocation = nodeLocation;
        }

        public String getNodeLocationName() {
            return nodeLocationName;
        }

        public void setNodeLocationName(String nodeLocationName) {
            this.nodeLocationName = nodeLocationName;
        }

        public int getProjectNodePayId() {
            return projectNodePayId;
        }

        public void setProjectNodePayId(int projectNodePayId) {
            this.projectNodePayId = projectNodePayId;
        }

        public String getApplyStatusName() {
            return applyStatusName;
        }

        public void setApplyStatusName(String applyStatusName) {
            this.applyStatusName = applyStatusName;
        }

        public String getPayDay() {
            return payDay;
        }

        public void setPayDay(String payDay) {
            this.payDay = payDay;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getCurrentPayAmount() {
            return currentPayAmount;
        }

        public void setCurrentPayAmount(String currentPayAmount) {
            this.currentPayAmount = currentPayAmount;
        }

        public String getTotalPaidAmount() {
            return totalPaidAmount;
        }

        public void setTotalPaidAmount(String totalPaidAmount) {
            this.totalPaidAmount = totalPaidAmount;
        }
    }

    /**
     * Carries the same field names as ContractListBean but has no type relation to it. A
     * List<VisaListBean> cannot be passed where a List<ContractListBean> is expected, so shared
     * handling must convert rows field by field.
     */
    public static class VisaListBean {

        private String nodeName;
        private String payRatio;
        private int contractPayId;
        /**
         * As in ContractListBean, sort accepts any object, so two rows may hold values of
         * different runtime types.
         */
        private Object sort;
        private String nodeStatus;
        private String paymentAmount;
        private String nodeStatusName;
        private String nodeLocation;
        private String nodeLocationName;
        private int projectNodePayId;
        /**
         * Object here where ContractListBean uses String. Copying a visa row's value into a
         * contract row needs a cast, which throws ClassCastException if the stored value is not a
         * String.
         */
        private Object applyStatusName;
        private String payDay;
        private int id;
        private int nodeId;
        /**
         * applyStatus is Object too, so comparing it with a String through equals succeeds only
         * when the stored value is itself an equal String.
         */
        private Object applyStatus;
        private String currentPayAmount;
        private String totalPaidAmount;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getPayRatio() {
            return payRatio;
        }

        public void setPayRatio(String payRatio) {
            this.payRatio = payRatio;
        }

        public int getContractPayId() {
            return contractPayId;
        }

        public void setContractPayId(int contractPayId) {
            this.contractPayId = contractPayId;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public String getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(String nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getNodeStatusName() {
            return nodeStatusName;
        }

        public void setNodeStatusName(String nodeStatusName) {
            this.nodeStatusName = nodeStatusName;
        }

        public String getNodeLocation() {
            return nodeLocation;
        }

        public void setNodeLocation(String nodeLocation) {
            this.nodeLocation = nodeLocation;
        }

        public String getNodeLocationName() {
            return nodeLocationName;
        }

        public void setNodeLocationName(String nodeLocationName) {
            this.nodeLocationName = nodeLocationName;
        }

        public int getProjectNodePayId() {
            return projectNodePayId;
        }

        public void setProjectNodePayId(int projectNodePayId) {
            this.projectNodePayId = projectNodePayId;
        }

        /**
         * Callers must check the runtime type before treating the result as text. Calling
         * toString() on a null result throws NullPointerException, whereas String.valueOf returns
         * "null".
         */
        public Object getApplyStatusName() {
            return applyStatusName;
        }

        public void setApplyStatusName(Object applyStatusName) {
            this.applyStatusName = applyStatusName;
        }

        public String getPayDay() {
            return payDay;
        }

        public void setPayDay(String payDay) {
            this.payDay = payDay;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public Object getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(Object applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getCurrentPayAmount() {
            return currentPayAmount;
        }

        public void setCurrentPayAmount(String currentPayAmount) {
            this.currentPayAmount = currentPayAmount;
        }

        /**
         * Like its counterpart in ContractListBean, this String changes only through its setter,
         * with no link to currentPayAmount or paymentAmount.
         */
        public String getTotalPaidAmount() {
            return totalPaidAmount;
        }

        public void setTotalPaidAmount(String totalPaidAmount) {
            this.totalPaidAmount = totalPaidAmount;
        }
    }
}
