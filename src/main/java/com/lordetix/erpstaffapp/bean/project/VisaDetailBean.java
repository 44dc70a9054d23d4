/*
 * Mutable holder for one visa record: its identifiers, cost and total amounts, and three nested
 * lists of payment nodes, product lines and flow apply entries, each a static nested bean class.
 * The classes hold no logic. Every getter returns its field as stored and every setter overwrites
 * it, so no total is recomputed when a cost changes and no list is copied. Primitive fields read
 * 0, 0.0 or false until set. String, Object and list fields read null until set.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

/**
 * Only the no-argument constructor exists, so a caller or a mapper fills each field through its
 * setter after construction.
 */
public class VisaDetailBean {

    /**
     * The field is a String, not a number, so it cannot be added to the double amounts without
     * parsing, and it stays null until set.
     */
    private String actualTax;
    private String note;
    private String visaDate;
    private String chooseNode;
    private String payWayName;
    /**
     * This is a primitive int, so a record whose id was never set reads 0 rather than null, and
     * callers cannot tell that case from a real id of 0.
     */
    private int visaId;
    private String visaNumber;
    /**
     * Cost fields are doubles and default to 0.0, so an absent value reads the same as a zero
     * cost.
     */
    private double transportCosts;
    private double materialCost;
    private double labourCharges;
    /**
     * The three total fields are stored independently: nothing here derives totalAmount from the
     * costs or from totalAmountAdd and totalAmountReduce, so a caller who changes one must set the
     * others itself.
     */
    private double totalAmountReduce;
    private double totalAmount;
    private double totalAmountAdd;
    /**
     * Primitive int here, while the payment-node bean declares its own contractId as Object, so
     * the two cannot be compared without converting one of them.
     */
    private int contractId;
    private String visaSourceName;
    private int visaSourceId;
    private int payId;
    private String handledName;
    private String payName;
    /**
     * All three lists stay null until their setters run, so a caller must check for null before
     * iterating any of them.
     */
    private List<PayNumberListBean> payNumberList;
    private List<ProductListBean> productList;
    /**
     * The field is named flowApplyList, but its accessors are getAutoApplyList and
     * setAutoApplyList. Code that maps by field name sees one name and code that maps by accessor
     * sees the other, so renaming either side changes which key fills it.
     */
    private List<AutoApplyListBean> flowApplyList;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getVisaDate() {
        return visaDate;
    }

    public void setVisaDate(String visaDate) {
        this.visaDate = visaDate;
    }

    public String getChooseNode() {
        return chooseNode;
    }

    public void setChooseNode(String chooseNode) {
        this.chooseNode = chooseNode;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public int getVisaId() {
        return visaId;
    }

    public void setVisaId(int visaId) {
        this.visaId = visaId;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    public double getTransportCosts() {
        return transportCosts;
    }

    public void setTransportCosts(double transportCosts) {
        this.transportCosts = transportCosts;
    }

    public double getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(double materialCost) {
        this.materialCost = materialCost;
    }

    public double getLabourCharges() {
        return labourCharges;
    }

    public void setLabourCharges(double labourCharges) {
        this.labourCharges = labourCharges;
    }

    public double getTotalAmountReduce() {
        return totalAmountReduce;
    }

    public void setTotalAmountReduce(double totalAmountReduce) {
        this.totalAmountReduce = totalAmountReduce;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmountAdd() {
        return totalAmountAdd;
    }

    public void setTotalAmountAdd(double totalAmountAdd) {
        this.totalAmountAdd = totalAmountAdd;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getVisaSourceName() {
        return visaSourceName;
    }

    public void setVisaSourceName(String visaSourceName) {
        this.visaSourceName = visaSourceName;
    }

    public int getVisaSourceId() {
        return visaSourceId;
    }

    public void setVisaSourceId(int visaSourceId) {
        this.visaSourceId = visaSourceId;
    }

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public String getHandledName() {
        return handledName;
    }

    public void setHandledName(String handledName) {
        this.handledName = handledName;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    /**
     * This returns the stored list itself, so adding or removing items through it changes this
     * bean's contents.
     */
    public List<PayNumberListBean> getPayNumberList() {
        return payNumberList;
    }

    /**
     * The setter keeps the caller's reference, so later changes the caller makes to that list show
     * up here, and passing null clears the list.
     */
    public void setPayNumberList(List<PayNumberListBean> payNumberList) {
        this.payNumberList = payNumberList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * This reads the flowApplyList field, despite the accessor name.
     */
    public List<AutoApplyListBean> getAutoApplyList() {
        return flowApplyList;
    }

    /**
     * This writes the flowApplyList field and stores the given reference as is.
     */
    public void setAutoApplyList(List<AutoApplyListBean> autoApplyList) {
        this.flowApplyList = autoApplyList;
    }

    /**
     * This returns the tax as the raw string that was stored, which may be null.
     */
    public String getActualTax() {
        return actualTax;
    }

    public void setActualTax(String actualTax) {
        this.actualTax = actualTax;
    }

    /**
     * Holds one payment node of the visa, with its ratio, amount, due day and sort position.
     */
    public static class PayNumberListBean {

        /**
         * The ratio is kept as a String and is not checked against paymentAmount, so the two can
         * disagree.
         */
        private String payRatio;
        private String projectNodeName;
        /**
         * The sort value is only stored. Nothing here orders payNumberList by it, so a caller who
         * needs that order must sort the list itself.
         */
        private int sort;
        private double paymentAmount;
        private String nodeLocation;
        private String nodeLocationText;
        /**
         * The fields declared as Object accept any value, including null. Readers must check the
         * runtime type before casting, since no type is enforced here.
         */
        private Object deleted;
        private String payDay;
        private Object historyId;
        private int id;
        private int nodeId;
        private Object projectNodePayId;
        /**
         * Typed Object here, unlike the int contractId on the outer bean.
         */
        private Object contractId;
        /**
         * This int is not tied to the outer bean's visaId. Both are set separately and can differ.
         */
        private int visaId;

        public int getVisaId() {
            return visaId;
        }

        public void setVisaId(int visaId) {
            this.visaId = visaId;
        }

        public String getPayRatio() {
            return payRatio;
        }

        public void setPayRatio(String payRatio) {
            this.payRatio = payRatio;
        }

        public String getProjectNodeName() {
            return projectNodeName;
        }

        public void setProjectNodeName(String projectNodeName) {
            this.projectNodeName = projectNodeName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getNodeLocation() {
            return nodeLocation;
        }

        public void setNodeLocation(String nodeLocation) {
            this.nodeLocation = nodeLocation;
        }

        public String getNodeLocationText() {
            return nodeLocationText;
        }

        public void setNodeLocationText(String nodeLocationText) {
            this.nodeLocationText = nodeLocationText;
        }

        public Object getProjectNodePayId() {
            return projectNodePayId;
        }

        public void setProjectNodePayId(Object projectNodePayId) {
            this.projectNodePayId = projectNodePayId;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public Object getHistoryId() {
            return historyId;
        }

        public void setHistoryId(Object historyId) {
            this.historyId = historyId;
        }

        public Object getContractId() {
            return contractId;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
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
    }

    /**
     * Holds one product line of the visa: its identity, codes, price fields and the add and reduce
     * counts.
     */
    public static class ProductListBean {

        private double beforePrice;
        private double cost;
        /**
         * The addCount and reduceCount values are separate ints defaulting to 0. No net count is
         * derived from them here.
         */
        private int addCount;
        private int productId;
        /**
         * The totalPrice field is stored as given. It is not computed from price and either count,
         * so it changes only when setTotalPrice is called.
         */
        private double totalPrice;
        private int visaId;
        private String materialCode;
        /**
         * This boolean defaults to false, so a line whose flag was never set reads as not
         * existing.
         */
        private boolean exist;
        private String materialName;
        private double suggestedPrice;
        /**
         * Primitive boolean here, whereas the payment-node bean types its deleted field as Object.
         * Code handling both must treat them differently.
         */
        private boolean deleted;
        private int reduceCount;
        private String modelCode;
        /**
         * The price, beforePrice, suggestedPrice and cost values are independent doubles, and none
         * of them constrains another here.
         */
        private double price;
        /**
         * Typed Object, so it can hold null or any type. Callers check the runtime type before
         * use.
         */
        private Object historyId;
        private String offerTactics;
        private int id;
        private String attribute;

        public double getBeforePrice() {
            return beforePrice;
        }

        public void setBeforePrice(double beforePrice) {
            this.beforePrice = beforePrice;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public int getAddCount() {
            return addCount;
        }

        public void setAddCount(int addCount) {
            this.addCount = addCount;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getVisaId() {
            return visaId;
        }

        public void setVisaId(int visaId) {
            this.visaId = visaId;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        /**
         * The boolean getters use the is prefix, so accessor-based mapping finds this property as
         * exist.
         */
        public boolean isExist() {
            return exist;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public double getSuggestedPrice() {
            return suggestedPrice;
        }

        public void setSuggestedPrice(double suggestedPrice) {
            this.suggestedPrice = suggestedPrice;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getReduceCount() {
            return reduceCount;
        }

        public void setReduceCount(int reduceCount) {
            this.reduceCount = reduceCount;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public Object getHistoryId() {
            return historyId;
        }

        public void setHistoryId(Object historyId) {
            this.historyId = historyId;
        }

        public String getOfferTactics() {
            return offerTactics;
        }

        public void setOfferTactics(String offerTactics) {
            this.offerTactics = offerTactics;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }
    }

    /**
     * Holds one flow apply entry attached to the visa: its codes, title, node, status and creation
     * times.
     */
    public static class AutoApplyListBean {

        private String nodeName;
        private String flowTypeName;
        private String code;
        /**
         * The stastusName and status fields are separate strings with no link between them.
         * Setting one leaves the other unchanged.
         */
        private String stastusName;
        private int flowSettingId;
        private String remark;
        private String title;
        /**
         * Both createDateTime and createTime are free-form strings. Neither is parsed or checked
         * against the other here.
         */
        private String createDateTime;
        private String flowSettingName;
        private String status;
        private String createTime;
        /**
         * The id and flowTypeId fields are primitive ints, so an unset value reads 0.
         */
        private int id;
        private int flowTypeId;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
         * The setter overwrites the status string without validation, so any value, including
         * null, is accepted.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
