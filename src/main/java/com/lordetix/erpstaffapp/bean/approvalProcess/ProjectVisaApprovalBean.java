/*
 * Holds one approval record as plain mutable state: text fields, integer identifiers, double
 * amounts, and two lists of nested row objects, each reached only through a getter and setter
 * pair. No method here computes, validates or converts anything, so every amount and count reads
 * back exactly as it was set. In particular, nothing ties totalAmount to the cost fields or to the
 * add and reduce totals. The two nested classes are static, so their rows can be built on their
 * own and then handed to the outer object through its list setters.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

/**
 * A new instance starts with every int and double at 0, every boolean false, and every reference
 * field null, the two lists included, until a setter runs. Readers of the lists must therefore
 * handle null as well as empty.
 */
public class ProjectVisaApprovalBean {

    private String note;
    /**
     * Kept as text with no parsing, so whatever format is set is returned unchanged and nothing
     * checks that it is a valid date.
     */
    private String visaDate;
    private String chooseNode;
    private String payWayName;
    /**
     * Defaults to 0 when never set, so this object alone cannot tell an unset id from a real id of
     * 0.
     */
    private int visaId;
    private String visaNumber;
    private double transportCosts;
    private double materialCost;
    private double labourCharges;
    /**
     * The three totals are independent stored fields, and none is derived from another or from
     * transport, material or labour costs. A caller that changes one must update the others itself
     * to keep them consistent.
     */
    private double totalAmountReduce;
    private double totalAmount;
    private double totalAmountAdd;
    private int historyId;
    /**
     * Held as a String, unlike the double amounts beside it, so it must be parsed before any
     * arithmetic and may be null.
     */
    private String actualTax;
    private String visaSourceName;
    private String handledName;
    private String payName;
    /**
     * Both lists start null. Their getters return the stored list reference itself, so edits made
     * through a returned list change this object's contents.
     */
    private List<PayNumberListBean> payNumberList;
    private List<ProductListBean> productList;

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

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public String getActualTax() {
        return actualTax;
    }

    public void setActualTax(String actualTax) {
        this.actualTax = actualTax;
    }

    public String getVisaSourceName() {
        return visaSourceName;
    }

    public void setVisaSourceName(String visaSourceName) {
        this.visaSourceName = visaSourceName;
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

    public List<PayNumberListBean> getPayNumberList() {
        return payNumberList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list by the caller
     * are visible through getPayNumberList.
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
     * One payment row. Being a static nested class, it holds no link to an enclosing instance, so
     * its own visaId and historyId are its only ties back. Nothing here checks that they match the
     * outer object's values.
     */
    public static class PayNumberListBean {

        /**
         * Typed as Object, so it can hold a value of any type or null. Code using it must check
         * the runtime type first.
         */
        private Object contractId;
        private boolean deleted;
        private int historyId;
        private int id;
        private int nodeId;
        private String nodeLocation;
        private String nodeLocationText;
        private String payDay;
        /**
         * The ratio is kept as text while paymentAmount is a double, and nothing here checks that
         * the two agree with each other.
         */
        private String payRatio;
        private double paymentAmount;
        private String projectNodeName;
        private Object projectNodePayId;
        /**
         * An ordering key that defaults to 0. Rows where it was never set all share that value, so
         * sorting by it alone does not give a stable order.
         */
        private int sort;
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

        /**
         * Returns Object, so callers need a cast or type check. Null means the value was never set
         * or was set to null.
         */
        public Object getProjectNodePayId() {
            return projectNodePayId;
        }

        public void setProjectNodePayId(Object projectNodePayId) {
            this.projectNodePayId = projectNodePayId;
        }

        /**
         * Uses the is prefix that JavaBeans tools expect for a boolean property named deleted.
         * Renaming it to getDeleted would change how such tools find the property.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getHistoryId() {
            return historyId;
        }

        public void setHistoryId(int historyId) {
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
     * One product row, likewise static and independent of any outer instance, with its own visaId
     * linking it back.
     */
    public static class ProductListBean {

        /**
         * Additions and reductions are stored as two separate counts rather than one signed
         * change, and no range check stops either from being negative.
         */
        private int addCount;
        private String attribute;
        private double cost;
        private boolean deleted;
        private boolean exist;
        /**
         * Unlike the int historyId in the outer class and in payment rows, this one is an Object
         * that may be null. Comparing it with those needs a null and type check first.
         */
        private Object historyId;
        private int id;
        private String materialCode;
        private String materialName;
        private String materialType;
        private String modelCode;
        private String offerTactics;
        private double price;
        private int productId;
        private int reduceCount;
        private double suggestedPrice;
        /**
         * Stored, not computed: nothing here multiplies price by any count, so it can disagree
         * with price, addCount and reduceCount if callers do not keep them in step.
         */
        private double totalPrice;
        private int visaId;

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

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        /**
         * Both exist and deleted are independent flags with no rule between them, so any of the
         * four combinations can be set.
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

        /**
         * Returns the Object-typed history id as stored, with no conversion, so a caller expecting
         * a number must cast or check it.
         */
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

        /**
         * Free text with no format rule enforced here. It is returned exactly as set, including
         * null when never set.
         */
        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }
    }
}
