/*
 * A plain mutable data holder for one project offer, with four static nested classes for its
 * payment nodes, material lines (each with its own file list), invoice types and approval entries.
 * Values reach it only through setters and leave only through getters; no method computes,
 * validates, copies or converts anything, so whatever a caller stores is returned unchanged. The
 * outer object links to its child rows only by holding lists of them, and nothing keeps the
 * id-like fields of children in step with the outer id. No constructor is declared, so Java
 * supplies a public no-argument one and every field starts at its default.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

/**
 * Field order carries no meaning because no code reads the fields except the matching accessor.
 * Any code that needs a consistent offer must set the related fields together, since each setter
 * touches exactly one field.
 */
public class ProjectOfferDetailBean {

    /**
     * Starts at 0 like every int here, so a freshly built bean cannot be told apart from one given
     * id 0 without outside context.
     */
    private int id;
    private int projectId;
    private String customerName;
    private String projectName;
    private String offerCode;
    /**
     * Dates and times are kept as Strings with no parsing, so their format is whatever the caller
     * passed in. Ordering two of them, for example "9" against "10", compares characters and puts
     * "10" first, so callers needing date order must parse first.
     */
    private String offerDate;
    private String sellStaffName;
    /**
     * Stored independently of afterTaxTotalPrice and of the material rows; nothing here derives
     * one total from another or checks that they agree.
     */
    private double preTaxTotalPrice;
    private String projectPayWayName;
    private int projectNodeId;
    private String paymentWayName;
    private int paymentWayId;
    /**
     * Kept beside applyStatus with no link between the two, so setting one leaves the other as it
     * was.
     */
    private String applyStatusName;
    private String applyStatus;
    private String createTime;
    /**
     * An ordinary int, not tied to payNodeList; after setting a three-element list this still
     * reads 0 unless setPayNodeNum is also called.
     */
    private int payNodeNum;
    private double afterTaxTotalPrice;
    /**
     * Like payNodeNum, this count is separate from invoiceTypeList.size() and must be kept in step
     * by the caller if both are used.
     */
    private int invoiceTypeNum;
    private String overview;
    private String designUnit;
    private String address;
    private String remark;
    private String offerValidDate;
    private int sellStaffId;
    private String companyEmail;
    private String payWay;
    /**
     * These double amounts are plain binary floating point, so adding fee values such as 0.1 and
     * 0.2 gives 0.30000000000000004; display code should round before printing.
     */
    private double detectionFee;
    private double freight;
    private String sellStaffTel;
    /**
     * All four lists are null until their setter runs, so a reader must check for null before
     * iterating, not just for an empty list.
     */
    private List<PayNodeListBean> payNodeList;
    private List<MaterialsListBean> materialsList;
    private List<InvoiceTypeListBean> invoiceTypeList;
    private List<AutoApplyListBean> autoApplyList;

    public String getSellStaffTel() {
        return sellStaffTel;
    }

    public void setSellStaffTel(String sellStaffTel) {
        this.sellStaffTel = sellStaffTel;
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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what this bean holds.
     */
    public List<PayNodeListBean> getPayNodeList() {
        return payNodeList;
    }

    /**
     * Keeps the given reference as is and accepts null; later changes the caller makes to that
     * list show up through getPayNodeList.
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
     * Hands back the same list object passed to setAutoApplyList, or null if none was set.
     */
    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public void setAutoApplyList(List<AutoApplyListBean> autoApplyList) {
        this.autoApplyList = autoApplyList;
    }

    /**
     * One row of the payment schedule. It holds its own projectNodeId and projectOfferId, which
     * nothing compares with the outer bean's projectNodeId or id.
     */
    public static class PayNodeListBean {

        /**
         * A double kept apart from paymentRatio; no code computes it from the ratio and the outer
         * totals.
         */
        private double afterTaxPayTotalPrice;
        private int dayNum;
        private String nodeType;
        private int id;
        private int projectNodeId;
        private int projectOfferId;
        private String nodeTypeName;
        /**
         * A String rather than a number, so any arithmetic needs parsing by the caller, and a
         * value like "30%" would fail a plain Double.parseDouble.
         */
        private String paymentRatio;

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
         * Returns 0 when never set, which is the same value as an explicit zero.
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
     * One material line of the offer. Its several price fields are set one by one and never
     * recomputed, so a total here need not match a unit price times a quantity unless the caller
     * makes it so.
     */
    public static class MaterialsListBean {

        private String offerStrategy;
        private int drawingLiquidationId;
        private int materialsId;
        /**
         * Per-unit after-tax amount, separate from afterTaxTotalPrice on the next line; this bean
         * multiplies nothing.
         */
        private double afterTaxPrice;
        private double afterTaxTotalPrice;
        private double preTaxPrice;
        private int id;
        /**
         * Held as a String, so using it as a count means parsing it, and text that is not numeric
         * would throw NumberFormatException in Integer.parseInt.
         */
        private String materialsNum;
        private int projectOfferId;
        private double publicPrice;
        private double materialsPrice;
        private String materialsCode;
        private String materialsName;
        private String materialsUnit;
        private String materialsSpecifications;
        /**
         * Null until setFileList runs; each element holds only a path string.
         */
        private List<FileListBean> fileList;

        public double getPreTaxPrice() {
            return preTaxPrice;
        }

        public void setPreTaxPrice(double preTaxPrice) {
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

        /**
         * Stores the reference without copying, the same as the outer list setters.
         */
        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Wraps a single path String with no checks on form or existence, so an empty or null path
         * is kept as given.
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
     * One invoice kind for the offer. Its rate and ratio are Strings while its amount is a double,
     * so mixing them in arithmetic needs explicit parsing.
     */
    public static class InvoiceTypeListBean {

        /**
         * Independent of preTaxRatio and the outer preTaxTotalPrice; nothing here multiplies the
         * ratio by the total to fill it.
         */
        private double preInvoiceTotalPrice;
        private int id;
        private int projectOfferId;
        private int invoiceId;
        private String preTaxRatio;
        private String invoiceName;
        /**
         * A String, so a value such as "0.13" must be parsed before use, and comparing two rates
         * as text can order them differently from their numeric values.
         */
        private String taxRate;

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

        public double getPreInvoiceTotalPrice() {
            return preInvoiceTotalPrice;
        }

        public void setPreInvoiceTotalPrice(double preInvoiceTotalPrice) {
            this.preInvoiceTotalPrice = preInvoiceTotalPrice;
        }
    }

    /**
     * One approval entry tied to the offer, with both ids and display names for its flow setting
     * and flow type; each pair is set separately and never cross-checked.
     */
    public static class AutoApplyListBean {

        /**
         * Kept separately from stastusName; updating one leaves the other unchanged.
         */
        private String status;
        /**
         * Two independent time Strings, createDateTime and createTime, live side by side; nothing
         * fills one from the other.
         */
        private String createDateTime;
        private String createTime;
        private String flowSettingName;
        private int flowSettingId;
        private int id;
        private int flowTypeId;
        private String remark;
        private String title;
        private String code;
        private String nodeName;
        private String flowTypeName;
        /**
         * The field and its accessors use this spelling, so code reading this value must call
         * getStastusName.
         */
        private String stastusName;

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

        /**
         * Returns the stored String or null if setStastusName was never called.
         */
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

        /**
         * Returns whatever String was last set, or null, with no mapping to stastusName.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
