/*
 * Gathers the detail of one contract into one object: parties and contacts, dates, payment terms,
 * amounts, and four nested lists for auto-apply flow entries, invoice lines, payment instalments
 * and products, where each product can carry its own image list. Each nested type is a static
 * class, so its instances stand alone and hold no link back to a parent. Every field is set and
 * read through a plain getter and setter. Nothing is computed, validated or kept consistent
 * between fields, so the totals, the tax value and the per-product prices stay exactly as last
 * set. Lists are stored and returned by reference.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class ProjectContractDetailBean {

    /**
     * actualTax and capitalAmount are Strings, while freight, testFee and the two totals are
     * doubles. Arithmetic on the String values needs parsing first, and that parsing can fail on
     * empty or non-numeric text.
     */
    private String actualTax;
    private String address;
    private String architect;
    /**
     * Remains null until setAutoApplyList is called. Callers that iterate over it without a null
     * check will throw.
     */
    private List<ProjectContractDetailBean.AutoApplyListBean> autoApplyList;
    private String begin;
    private String capitalAmount;
    private int companyId;
    private String companyMail;
    private int contractId;
    private String contractStatus;
    private String contractStatusName;
    private String customerName;
    private String customerPhone;
    private String end;
    private String entrustedAgent;
    /**
     * Declared as Object, so any type can be stored here. A caller must check the runtime type
     * before casting.
     */
    private Object fileId;
    /**
     * The wildcard element type means code holding this list can read its elements only as Object
     * and cannot add anything except null.
     */
    private List<?> files;
    /**
     * Primitive double fields default to 0.0 until set. A freight of 0.0 therefore looks the same
     * as one that was never assigned.
     */
    private double freight;
    private List<ProjectContractDetailBean.InvoiceListBean> invoiceList;
    private String legalRepresentative;
    private String note;
    private String number;
    private String offerCode;
    private int offerId;
    private String offerTactics;
    private String otherTerms;
    private int payId;
    private String payName;
    private List<ProjectContractDetailBean.PayNumberListBean> payNumberList;
    private List<ProjectContractDetailBean.ProductListBean> productList;
    /**
     * An int here, whereas PostDoorDeliveryK stores projectNodeId as a String. Moving a value
     * between the two needs an explicit conversion, and a non-numeric String will fail to parse.
     */
    private int projectNodeId;
    private String saleId;
    private String saleName;
    private String salePhone;
    private String sign;
    private String signLocation;
    private String survey;
    private double testFee;
    private String theme;
    private double totalAfterTax;
    /**
     * totalBeforeTax and totalAfterTax are set independently. No code here links one to the other
     * or to the product totals.
     */
    private double totalBeforeTax;

    /**
     * Returns the stored double unchanged. No rounding is applied, so any display formatting is
     * left to the caller.
     */
    public double getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public void setTotalBeforeTax(double totalBeforeTax) {
        this.totalBeforeTax = totalBeforeTax;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns whatever value was last set. The value is not recomputed from the products, freight
     * or testFee.
     */
    public double getTotalAfterTax() {
        return totalAfterTax;
    }

    public void setTotalAfterTax(double totalAfterTax) {
        this.totalAfterTax = totalAfterTax;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public String getArchitect() {
        return architect;
    }

    public void setArchitect(String architect) {
        this.architect = architect;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getEntrustedAgent() {
        return entrustedAgent;
    }

    public void setEntrustedAgent(String entrustedAgent) {
        this.entrustedAgent = entrustedAgent;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getOtherTerms() {
        return otherTerms;
    }

    public void setOtherTerms(String otherTerms) {
        this.otherTerms = otherTerms;
    }

    public String getOfferTactics() {
        return offerTactics;
    }

    public void setOfferTactics(String offerTactics) {
        this.offerTactics = offerTactics;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getCapitalAmount() {
        return capitalAmount;
    }

    public void setCapitalAmount(String capitalAmount) {
        this.capitalAmount = capitalAmount;
    }

    public double getTestFee() {
        return testFee;
    }

    public void setTestFee(double testFee) {
        this.testFee = testFee;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSignLocation() {
        return signLocation;
    }

    public void setSignLocation(String signLocation) {
        this.signLocation = signLocation;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContractStatusName() {
        return contractStatusName;
    }

    public void setContractStatusName(String contractStatusName) {
        this.contractStatusName = contractStatusName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getSurvey() {
        return survey;
    }

    public void setSurvey(String survey) {
        this.survey = survey;
    }

    public int getOfferId() {
        return offerId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public int getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(int projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public String getCompanyMail() {
        return companyMail;
    }

    public void setCompanyMail(String companyMail) {
        this.companyMail = companyMail;
    }

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    /**
     * Returns the raw Object. It may be null or any type that was stored.
     */
    public Object getFileId() {
        return fileId;
    }

    public void setFileId(Object fileId) {
        this.fileId = fileId;
    }

    /**
     * Returns the internal list itself, not a copy. Adding or removing elements through the result
     * changes this object's own list.
     */
    public List<ProjectContractDetailBean.PayNumberListBean> getPayNumberList() {
        return payNumberList;
    }

    public void setPayNumberList(List<ProjectContractDetailBean.PayNumberListBean> payNumberList) {
        this.payNumberList = payNumberList;
    }

    public List<ProjectContractDetailBean.InvoiceListBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<ProjectContractDetailBean.InvoiceListBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public List<ProjectContractDetailBean.AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public void setAutoApplyList(List<ProjectContractDetailBean.AutoApplyListBean> autoApplyList) {
        this.autoApplyList = autoApplyList;
    }

    /**
     * Returns the same wildcard list that was stored, and it may be null.
     */
    public List<?> getFiles() {
        return files;
    }

    public void setFiles(List<?> files) {
        this.files = files;
    }

    /**
     * Returns the live product list. Edits to its elements or to the list itself are visible to
     * every other holder of this object.
     */
    public List<ProjectContractDetailBean.ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProjectContractDetailBean.ProductListBean> productList) {
        this.productList = productList;
    }

    public String getActualTax() {
        return actualTax;
    }

    public void setActualTax(String actualTax) {
        this.actualTax = actualTax;
    }

    /**
     * Each instance is one auto-apply entry with codes, flow setting and type ids with their
     * names, a status and its name, a title, a remark and two creation-time strings. All of these
     * are kept without any link between them.
     */
    public static class AutoApplyListBean {

        private String code;
        private String createDateTime;
        private String createTime;
        private int flowSettingId;
        private String flowSettingName;
        private int flowTypeId;
        private String flowTypeName;
        private int id;
        private String nodeName;
        private String remark;
        /**
         * stastusName sits beside status. Neither is derived from the other, so each must be set
         * on its own.
         */
        private String stastusName;
        private String status;
        private String title;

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
            // flowSettingId and flowTypeId are primitive ints that default to 0 when unset. Code
            // cannot tell 0 apart from a missing value.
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
            // createDateTime and createTime are separate Strings with no parsing or format check.
            // They can differ or be empty.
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

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Each instance is one invoice row: an amount, a proportion, a tax rate, a type name and ids.
     * amount, proportion and taxRate are all Strings, and nothing here checks that they agree.
     */
    public static class InvoiceListBean {

        private String amount;
        private int contractId;
        /**
         * A plain boolean that defaults to false. Rows stay in the list whatever this flag holds,
         * so filtering by it is left to the caller.
         */
        private boolean deleted;
        /**
         * historyId is an Object and may be null or of any type. By contrast, id, contractId and
         * invoiceId are ints that default to 0.
         */
        private Object historyId;
        private int id;
        private int invoiceId;
        private String proportion;
        private String taxRate;
        private String typeName;

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Boolean getters use the "is" prefix, so this property appears as isDeleted rather than
         * getDeleted.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public Object getHistoryId() {
            return historyId;
        }

        public void setHistoryId(Object historyId) {
            this.historyId = historyId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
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
    }

    /**
     * Each instance is one payment instalment: a ratio, an amount, a pay day, node ids and names,
     * and location text. paymentAmount is a double while payRatio is a String, and no code derives
     * one from the other.
     */
    public static class PayNumberListBean {

        private int contractId;
        private boolean deleted;
        private Object historyId;
        private int id;
        private int nodeId;
        private String nodeLocation;
        private String nodeLocationText;
        private String payDay;
        private String payRatio;
        private double paymentAmount;
        private String projectNodeName;
        private int projectNodePayId;
        /**
         * sort and visaId are declared as Object, unlike the int sort field in PostDoorDeliveryK.
         * Anyone reading them must check the type before using them as numbers.
         */
        private Object sort;
        private Object visaId;

        public Object getVisaId() {
            return visaId;
        }

        public void setVisaId(Object visaId) {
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

        /**
         * Returns the raw Object, which may be null. Comparing or ordering by it needs a cast that
         * matches whatever type was stored.
         */
        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getNodeLocation() {
            // nodeLocation and nodeLocationText are two independent Strings. Setting one does not
            // update the other.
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

        public int getProjectNodePayId() {
            return projectNodePayId;
        }

        public void setProjectNodePayId(int projectNodePayId) {
            this.projectNodePayId = projectNodePayId;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public Object getHistoryId() {
            return historyId;
        }

        public void setHistoryId(Object historyId) {
            this.historyId = historyId;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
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
     * Each instance is one product line with a count, before and after prices, an equally-cost
     * value, a total price, material and model codes, a unit name, and lists of images and PDF
     * entries. All numeric values are stored as given.
     */
    public static class ProductListBean {

        private double afterPrice;
        /**
         * beforePrice and afterPrice are independent doubles. Neither is computed from the other
         * or from offerTactics.
         */
        private double beforePrice;
        private int contractId;
        /**
         * A primitive int, so an unset count reads as 0.
         */
        private int count;
        private boolean deleted;
        /**
         * Typed as Object, whereas the outer class and PostDoorDeliveryK hold their dates as
         * Strings. The stored value may be null or of any type.
         */
        private Object deliveryTime;
        private double equallyCost;
        private Object historyId;
        private int id;
        /**
         * Each element is an ImageListBean nested in this product class, so images belong to a
         * single product line.
         */
        private List<ProjectContractDetailBean.ProductListBean.ImageListBean> imageList;
        private String materialCode;
        private String materialName;
        private String modelCode;
        private String offerTactics;
        /**
         * Like files in the outer class, this wildcard list can be read only as Object elements.
         */
        private List<?> pdfUrlList;
        private int productId;
        /**
         * totalPrice is not computed from count and a unit price. For example, count 3 with
         * afterPrice 10.0 still returns whatever totalPrice was last set, 0.0 by default.
         */
        private double totalPrice;
        private String unitName;

        public double getBeforePrice() {
            return beforePrice;
        }

        public void setBeforePrice(double beforePrice) {
            this.beforePrice = beforePrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getOfferTactics() {
            return offerTactics;
        }

        public void setOfferTactics(String offerTactics) {
            this.offerTactics = offerTactics;
        }

        public double getAfterPrice() {
            return afterPrice;
        }

        public void setAfterPrice(double afterPrice) {
            this.afterPrice = afterPrice;
        }

        public Object getHistoryId() {
            return historyId;
        }

        public void setHistoryId(Object historyId) {
            this.historyId = historyId;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getEquallyCost() {
            return equallyCost;
        }

        public void setEquallyCost(double equallyCost) {
            this.equallyCost = equallyCost;
        }

        /**
         * Returns the stored list reference, which may be null when no images were set.
         */
        public List<ProjectContractDetailBean.ProductListBean.ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ProjectContractDetailBean.ProductListBean.ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public List<?> getPdfUrlList() {
            return pdfUrlList;
        }

        public void setPdfUrlList(List<?> pdfUrlList) {
            this.pdfUrlList = pdfUrlList;
        }

        /**
         * Holds the descriptive fields of one image file, all kept as Strings.
         */
        public static class ImageListBean {

            private String extension;
            /**
             * fileId is a String here, while the outer class declares its fileId as Object. The
             * two are not interchangeable without a conversion.
             */
            private String fileId;
            private String fileName;
            private String filePath;
            /**
             * fileSize is a String, so numeric comparisons or sums need parsing, which fails on
             * empty or non-numeric text.
             */
            private String fileSize;

            public String getExtension() {
                return extension;
            }

            public void setExtension(String extension) {
                this.extension = extension;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }
    }
}
