/*
 * Holds one project offer as it is shown for approval. It keeps header values such as customer,
 * sales staff and totals, plus four lists of nested records for materials, invoice types, payment
 * nodes and approval flow entries. Every class here is a plain holder with an implicit no-argument
 * constructor, private fields and matching getters and setters, and none of them computes, checks
 * or converts any value. Data enters only through the setters and leaves only through the getters,
 * so whatever fills the object decides what each field holds. The nested classes are static, so
 * each list item can be built on its own and attached by passing a list to the matching setter.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

/**
 * Fields never set keep Java defaults: 0 for int ids and counts, 0.0 for prices, and null for
 * strings and lists. A zero id therefore cannot be told apart from one that was never filled.
 */
public class ProjectOfferApprovalBean {

    private int id;
    /**
     * Times and dates are kept as plain text, so no format is enforced and nothing here parses or
     * compares them.
     */
    private String createTime;
    private int projectId;
    private int projectNodeId;
    /**
     * offerDate and offerValidDate are independent strings, and nothing checks that the valid date
     * comes after the offer date.
     */
    private String offerDate;
    private String offerCode;
    private String customerName;
    /**
     * The staff id, name and phone are three separate fields, and setting one does not look up or
     * change the others.
     */
    private int sellStaffId;
    private String sellStaffName;
    private String sellStaffTel;
    private String projectName;
    private String projectPayWayName;
    /**
     * preTaxTotalPrice and afterTaxTotalPrice are not derived from each other or from the material
     * rows, so whoever fills the bean must keep them consistent.
     */
    private double preTaxTotalPrice;
    private double afterTaxTotalPrice;
    private String address;
    private String overview;
    private String designUnit;
    /**
     * payNodeNum and invoiceTypeNum are plain counts that are not tied to the sizes of payNodeList
     * and invoiceTypeList. For example, payNodeNum 3 with a two-item list is accepted as it is.
     */
    private int payNodeNum;
    private int invoiceTypeNum;
    /**
     * The status code and its display name are stored separately, and changing applyStatus leaves
     * applyStatusName as it was.
     */
    private String applyStatus;
    private String applyStatusName;
    /**
     * paymentWayId, paymentWayName, projectPayWayName and payWay are four unrelated fields, and no
     * code links an id to a name.
     */
    private int paymentWayId;
    private String paymentWayName;
    /**
     * Each list stays null until its setter is called, so a caller iterating it must check for
     * null first.
     */
    private List<MaterialsListBean> materialsList;
    private List<InvoiceTypeListBean> invoiceTypeList;
    private List<PayNodeListBean> payNodeList;
    private List<FlowApplyListBean> flowApplyList;
    private String offerValidDate;
    private String companyEmail;
    private String remark;
    private String payWay;
    private double detectionFee;//检测（质检）费用
    private double freight;//运费
    /**
     * projectOfferId is a separate int from id; both default to 0, and the code never compares
     * them.
     */
    private int projectOfferId;

    public String getSellStaffTel() {
        return sellStaffTel;
    }

    public void setSellStaffTel(String sellStaffTel) {
        this.sellStaffTel = sellStaffTel;
    }

    public int getProjectOfferId() {
        return projectOfferId;
    }

    public void setProjectOfferId(int projectOfferId) {
        this.projectOfferId = projectOfferId;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getDetectionFee() {
        return detectionFee;
    }

    public void setDetectionFee(double detectionFee) {
        this.detectionFee = detectionFee;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public int getSellStaffId() {
        return sellStaffId;
    }

    public void setSellStaffId(int sellStaffId) {
        this.sellStaffId = sellStaffId;
    }

    public String getOfferValidDate() {
        return offerValidDate;
    }

    public void setOfferValidDate(String offerValidDate) {
        this.offerValidDate = offerValidDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDesignUnit() {
        return designUnit;
    }

    public void setDesignUnit(String designUnit) {
        this.designUnit = designUnit;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public double getAfterTaxTotalPrice() {
        return afterTaxTotalPrice;
    }

    public void setAfterTaxTotalPrice(double afterTaxTotalPrice) {
        this.afterTaxTotalPrice = afterTaxTotalPrice;
    }

    public int getPayNodeNum() {
        return payNodeNum;
    }

    public void setPayNodeNum(int payNodeNum) {
        this.payNodeNum = payNodeNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getInvoiceTypeNum() {
        return invoiceTypeNum;
    }

    public void setInvoiceTypeNum(int invoiceTypeNum) {
        this.invoiceTypeNum = invoiceTypeNum;
    }

    public int getPaymentWayId() {
        return paymentWayId;
    }

    public void setPaymentWayId(int paymentWayId) {
        this.paymentWayId = paymentWayId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProjectPayWayName() {
        return projectPayWayName;
    }

    public void setProjectPayWayName(String projectPayWayName) {
        this.projectPayWayName = projectPayWayName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOfferDate() {
        return offerDate;
    }

    public void setOfferDate(String offerDate) {
        this.offerDate = offerDate;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getSellStaffName() {
        return sellStaffName;
    }

    public void setSellStaffName(String sellStaffName) {
        this.sellStaffName = sellStaffName;
    }

    public double getPreTaxTotalPrice() {
        return preTaxTotalPrice;
    }

    public void setPreTaxTotalPrice(double preTaxTotalPrice) {
        this.preTaxTotalPrice = preTaxTotalPrice;
    }

    public int getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(int projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this bean.
     */
    public List<PayNodeListBean> getPayNodeList() {
        return payNodeList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setPayNodeList(List<PayNodeListBean> payNodeList) {
        this.payNodeList = payNodeList;
    }

    public List<MaterialsListBean> getMaterialsList() {
        return materialsList;
    }

    public void setMaterialsList(List<MaterialsListBean> materialsList) {
        this.materialsList = materialsList;
    }

    public List<InvoiceTypeListBean> getInvoiceTypeList() {
        return invoiceTypeList;
    }

    public void setInvoiceTypeList(List<InvoiceTypeListBean> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    /**
     * Returns null if no flow entries were set, and otherwise the same list instance that was
     * passed in.
     */
    public List<FlowApplyListBean> getFlowApplyList() {
        return flowApplyList;
    }

    public void setFlowApplyList(List<FlowApplyListBean> flowApplyList) {
        this.flowApplyList = flowApplyList;
    }

    /**
     * One material row of the offer. Its projectOfferId is stored per row and is not kept in step
     * with the enclosing bean's fields.
     */
    public static class MaterialsListBean {

        private int id;
        private String offerStrategy;
        private double afterTaxPrice;
        /**
         * afterTaxTotalPrice is not computed from afterTaxPrice and materialsNum. With
         * afterTaxPrice 10.0 and materialsNum "3", it stays at whatever was set, or 0.0 if it was
         * never set.
         */
        private double afterTaxTotalPrice;
        /**
         * The quantity is text, not a number, so it must be parsed before any arithmetic;
         * Double.parseDouble("2.5") gives 2.5, and non-numeric text throws NumberFormatException.
         */
        private String materialsNum;
        private int materialsId;
        private String materialsCode;
        private String materialsName;
        /**
         * publicPrice, materialsPrice and afterTaxPrice are independent doubles, and no price is
         * derived from another.
         */
        private double publicPrice;
        private double materialsPrice;
        private String materialsUnit;
        private int drawingLiquidationId;
        private String materialsSpecifications;
        private int projectOfferId;//报价单ID

        /**
         * Returns an untyped Object, which is null when unset, so callers must test it with
         * instanceof before casting; a cast to the wrong type throws ClassCastException.
         */
        public Object getPreTaxPrice() {
            return preTaxPrice;
        }

        /**
         * Accepts any object or null without checking its type.
         */
        public void setPreTaxPrice(Object preTaxPrice) {
            this.preTaxPrice = preTaxPrice;
        }

        public double getAfterTaxTotalPrice() {
            return afterTaxTotalPrice;
        }

        public void setAfterTaxTotalPrice(double afterTaxTotalPrice) {
            this.afterTaxTotalPrice = afterTaxTotalPrice;
        }

        public int getProjectOfferId() {
            return projectOfferId;
        }

        public void setProjectOfferId(int projectOfferId) {
            this.projectOfferId = projectOfferId;
        }

        /**
         * Declared after the methods that use it, which Java allows because field order does not
         * limit access from methods in the same class.
         */
        private Object preTaxPrice;
        /**
         * Null until set. The getter below returns this same reference, so edits through it change
         * the row.
         */
        private List<FileListBean> fileList;

        public String getMaterialsNum() {
            return materialsNum;
        }

        public void setMaterialsNum(String materialsNum) {
            this.materialsNum = materialsNum;
        }

        public double getPublicPrice() {
            return publicPrice;
        }

        public void setPublicPrice(double publicPrice) {
            this.publicPrice = publicPrice;
        }

        public int getMaterialsId() {
            return materialsId;
        }

        public void setMaterialsId(int materialsId) {
            this.materialsId = materialsId;
        }

        public int getDrawingLiquidationId() {
            return drawingLiquidationId;
        }

        public void setDrawingLiquidationId(int drawingLiquidationId) {
            this.drawingLiquidationId = drawingLiquidationId;
        }

        public String getMaterialsSpecifications() {
            return materialsSpecifications;
        }

        public void setMaterialsSpecifications(String materialsSpecifications) {
            this.materialsSpecifications = materialsSpecifications;
        }

        public double getAfterTaxPrice() {
            return afterTaxPrice;
        }

        public void setAfterTaxPrice(double afterTaxPrice) {
            this.afterTaxPrice = afterTaxPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOfferStrategy() {
            return offerStrategy;
        }

        public void setOfferStrategy(String offerStrategy) {
            this.offerStrategy = offerStrategy;
        }

        public String getMaterialsCode() {
            return materialsCode;
        }

        public void setMaterialsCode(String materialsCode) {
            this.materialsCode = materialsCode;
        }

        public String getMaterialsName() {
            return materialsName;
        }

        public void setMaterialsName(String materialsName) {
            this.materialsName = materialsName;
        }

        public double getMaterialsPrice() {
            return materialsPrice;
        }

        public void setMaterialsPrice(double materialsPrice) {
            this.materialsPrice = materialsPrice;
        }

        public String getMaterialsUnit() {
            return materialsUnit;
        }

        public void setMaterialsUnit(String materialsUnit) {
            this.materialsUnit = materialsUnit;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Wraps one file path string per attached file, with no check that the path exists or is
         * well formed.
         */
        public static class FileListBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }
        }
    }

    /**
     * One invoice type entry of the offer, which links an invoice id to the offer through
     * projectOfferId.
     */
    public static class InvoiceTypeListBean {

        private int id;
        private int invoiceId;
        private int projectOfferId;
        /**
         * preTaxRatio and taxRate are stored as text, so they must be parsed before use in
         * calculations.
         */
        private String preTaxRatio;
        private String taxRate;
        private String invoiceName;
        /**
         * preInvoiceTotalPrice is not computed from the ratio or the tax rate; it holds only what
         * was set, and 0.0 if nothing was.
         */
        private double preInvoiceTotalPrice;

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public int getProjectOfferId() {
            return projectOfferId;
        }

        public void setProjectOfferId(int projectOfferId) {
            this.projectOfferId = projectOfferId;
        }

        public int getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPreTaxRatio() {
            return preTaxRatio;
        }

        public void setPreTaxRatio(String preTaxRatio) {
            this.preTaxRatio = preTaxRatio;
        }

        /**
         * Returns the stored double unchanged, with no rounding applied.
         */
        public double getPreInvoiceTotalPrice() {
            return preInvoiceTotalPrice;
        }

        public void setPreInvoiceTotalPrice(double preInvoiceTotalPrice) {
            this.preInvoiceTotalPrice = preInvoiceTotalPrice;
        }
    }

    /**
     * One payment node of the offer, tying a payment share to a project node through projectNodeId
     * and projectNodeName.
     */
    public static class PayNodeListBean {

        private int id;
        private int projectOfferId;
        private String nodeTypeName;
        /**
         * paymentRatio is text, and afterTaxPayTotalPrice is not derived from it or from the
         * offer's total, so the two can disagree.
         */
        private String paymentRatio;
        /**
         * nodeType and nodeTypeName are separate values that are not mapped to each other by this
         * class.
         */
        private String nodeType;
        private double afterTaxPayTotalPrice;
        private int projectNodeId;
        /**
         * dayNum is 0 when never set, which reads the same as an explicit zero.
         */
        private int dayNum;
        private String projectNodeName;

        public String getNodeTypeName() {
            return nodeTypeName;
        }

        public void setNodeTypeName(String nodeTypeName) {
            this.nodeTypeName = nodeTypeName;
        }

        public int getProjectOfferId() {
            return projectOfferId;
        }

        public void setProjectOfferId(int projectOfferId) {
            this.projectOfferId = projectOfferId;
        }

        public String getPaymentRatio() {
            return paymentRatio;
        }

        public void setPaymentRatio(String paymentRatio) {
            this.paymentRatio = paymentRatio;
        }

        public double getAfterTaxPayTotalPrice() {
            return afterTaxPayTotalPrice;
        }

        public void setAfterTaxPayTotalPrice(double afterTaxPayTotalPrice) {
            this.afterTaxPayTotalPrice = afterTaxPayTotalPrice;
        }

        /**
         * Returns the stored count as is, so negative values pass through unchanged.
         */
        public int getDayNum() {
            return dayNum;
        }

        public void setDayNum(int dayNum) {
            this.dayNum = dayNum;
        }

        public int getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(int projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        public String getProjectNodeName() {
            return projectNodeName;
        }

        public void setProjectNodeName(String projectNodeName) {
            this.projectNodeName = projectNodeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNodeType() {
            return nodeType;
        }

        public void setNodeType(String nodeType) {
            this.nodeType = nodeType;
        }

    }

    /**
     * One entry of the approval flow attached to the offer, holding its setting, type, status,
     * title and node name.
     */
    public static class FlowApplyListBean {

        /**
         * The boolean is exposed through isIsAuto and setIsAuto, from which JavaBeans
         * introspection derives the property name isAuto.
         */
        private boolean isAuto;
        private int id;
        private String createTime;
        private String flowTypeName;
        private int flowSettingId;
        private String status;
        private String title;
        private String type;
        /**
         * createTime and createDateTime are two unrelated strings, and setting one leaves the
         * other unchanged.
         */
        private String createDateTime;
        /**
         * stastusName is paired with status only by convention, and the class keeps no link
         * between them.
         */
        private String stastusName;
        private String code;
        private int flowTypeId;
        /**
         * This remark is an untyped Object, unlike the String remark on the enclosing bean, so
         * callers must check its type before use.
         */
        private Object remark;
        private String nodeName;
        private String flowSettingName;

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

        /**
         * Returns whatever object was set, or null, so a caller expecting text should test with
         * instanceof String before casting.
         */
        public Object getRemark() {
            return remark;
        }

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
         * Returns false when the flag was never set, which looks the same as an explicit false.
         */
        public boolean isIsAuto() {
            return isAuto;
        }

        public void setIsAuto(boolean isAuto) {
            this.isAuto = isAuto;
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

        /**
         * Returns the raw status text; the matching display name is read separately through
         * getStastusName.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
