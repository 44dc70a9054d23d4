/*
 * Holds one receivables record as plain mutable data, with no logic beyond storing and returning
 * values. The outer class keeps the scalar fields of the record, one nested CurrentBean, and three
 * lists of nested beans. VisaListBean in turn carries its own list of ProjectVisaPayBean rows, so
 * the data forms a two-level tree. Every getter returns its field as stored and every setter
 * overwrites it, with no validation, conversion or required call order. Fields never set keep Java
 * defaults: 0, 0.0 or false for primitives and null for strings, objects and lists.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

/**
 * Callers fill this object through its setters and read it through its getters. Nothing here
 * computes one field from another, so totals such as totalBeforeTax, actualTax and totalAfterTax
 * stay consistent only if whoever fills them makes them so.
 */
public class OutstandingReceivablesInfoE {

    /**
     * Money-like totals are doubles, while ids such as companyId, contractId, offerId and payId
     * are ints. An unset int id reads as 0, not null, so a caller cannot tell from the getter
     * whether 0 was set or never assigned.
     */
    private double totalBeforeTax;
    private String note;
    private double totalAfterTax;
    private String saleId;
    private String salePhone;
    private String architect;
    private double freight;
    private String sign;
    private String entrustedAgent;
    private String number;
    private String saleName;
    private String legalRepresentative;
    private String customerPhone;
    /**
     * Only a single CurrentBean is stored here, unlike the lists below. It is null until
     * setCurrent is called, so callers must check before reading through it.
     */
    private CurrentBean current;
    /**
     * Declared as Object, so any value or null can be stored and the getter gives no type
     * information; callers must check and cast it themselves.
     */
    private Object otherTerms;
    private String offerTactics;
    private double totalProjectAmount;
    private String theme;
    /**
     * begin, end and other date-like fields are kept as raw strings. No parsing or format check
     * happens here, so any text a caller passes is kept unchanged.
     */
    private String end;
    private String payName;
    private double totalVisaAmount;
    private double testFee;
    private String contractStatus;
    private String address;
    private String signLocation;
    private String customerName;
    private String contractStatusName;
    private int companyId;
    private String offerCode;
    private int contractId;
    private double actualTax;
    private String survey;
    private int offerId;
    private int projectNodeId;
    private String companyMail;
    private int payId;
    private String projectName;
    private String begin;
    /**
     * Like otherTerms, fileId is typed Object, so its runtime type depends entirely on what the
     * caller stored.
     */
    private Object fileId;
    /**
     * The three lists are null until their setters run. An empty list and a missing list are
     * therefore different states that readers must handle separately.
     */
    private List<VisaListBean> visaList;
    private List<PayNumberListBean> payNumberList;
    private List<InvoiceListBean> invoiceList;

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

    /**
     * Returns the same CurrentBean instance that was stored, so changes made through the returned
     * object show up in this record as well.
     */
    public CurrentBean getCurrent() {
        return current;
    }

    public void setCurrent(CurrentBean current) {
        this.current = current;
    }

    public Object getOtherTerms() {
        return otherTerms;
    }

    public void setOtherTerms(Object otherTerms) {
        this.otherTerms = otherTerms;
    }

    public String getOfferTactics() {
        return offerTactics;
    }

    public void setOfferTactics(String offerTactics) {
        this.offerTactics = offerTactics;
    }

    public double getTotalProjectAmount() {
        return totalProjectAmount;
    }

    public void setTotalProjectAmount(double totalProjectAmount) {
        this.totalProjectAmount = totalProjectAmount;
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

    public double getTotalVisaAmount() {
        return totalVisaAmount;
    }

    public void setTotalVisaAmount(double totalVisaAmount) {
        this.totalVisaAmount = totalVisaAmount;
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

    public double getActualTax() {
        return actualTax;
    }

    public void setActualTax(double actualTax) {
        this.actualTax = actualTax;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public Object getFileId() {
        return fileId;
    }

    public void setFileId(Object fileId) {
        this.fileId = fileId;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * the result changes this record's list.
     */
    public List<VisaListBean> getVisaList() {
        return visaList;
    }

    /**
     * Keeps the reference it is given. A caller that later changes that list also changes what
     * getVisaList returns. Passing null clears the list field.
     */
    public void setVisaList(List<VisaListBean> visaList) {
        this.visaList = visaList;
    }

    public List<PayNumberListBean> getPayNumberList() {
        return payNumberList;
    }

    public void setPayNumberList(List<PayNumberListBean> payNumberList) {
        this.payNumberList = payNumberList;
    }

    public List<InvoiceListBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceListBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    /**
     * One payment row with the same 18 field names and types as VisaListBean.ProjectVisaPayBean.
     * Because it is a static nested class, it can be created without an outer instance, as new
     * OutstandingReceivablesInfoE.CurrentBean().
     */
    public static class CurrentBean {

        /**
         * contractId is an Object here but an int on the outer class and in PayNumberListBean.
         * Copying it between them needs a cast or conversion, and null can only be held here.
         */
        private Object contractId;
        private boolean deleted;
        private Object entryAmount;
        private Object historyId;
        private int id;
        private int nodeId;
        private String nodeLocation;
        private String nodeLocationText;
        /**
         * paidAmount is an int while paymentAmount is a double. A fractional value such as 12.5
         * can only be stored here through a cast, which in Java truncates it to 12.
         */
        private int paidAmount;
        private String payDay;
        private String payRatio;
        private double paymentAmount;
        private String projectNodeName;
        private int projectNodePayId;
        /**
         * sort is an int in this class, defaulting to 0, whereas PayNumberListBean declares sort
         * as Object, which defaults to null.
         */
        private int sort;
        /**
         * unPaidAmount, a double, and unpaidAmount, an int, are two separate fields that differ
         * only in the case of one letter. Each has its own getter and setter pair, and setting one
         * never updates the other.
         */
        private double unPaidAmount;
        /**
         * Because the int field has its own accessors, getUnpaidAmount and getUnPaidAmount can
         * return different values for the same row, for example 0 and 150.5 if only
         * setUnPaidAmount(150.5) was called.
         */
        private int unpaidAmount;
        private int visaId;

        public Object getContractId() {
            return contractId;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public Object getEntryAmount() {
            return entryAmount;
        }

        public void setEntryAmount(Object entryAmount) {
            this.entryAmount = entryAmount;
        }

        public Object getHistoryId() {
            return historyId;
        }

        public void setHistoryId(Object historyId) {
            this.historyId = historyId;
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

        public int getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(int paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getPayDay() {
            return payDay;
        }

        public void setPayDay(String payDay) {
            this.payDay = payDay;
        }

        public String getPayRatio() {
            return payRatio;
        }

        public void setPayRatio(String payRatio) {
            this.payRatio = payRatio;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getProjectNodeName() {
            return projectNodeName;
        }

        public void setProjectNodeName(String projectNodeName) {
            this.projectNodeName = projectNodeName;
        }

        public int getProjectNodePayId() {
            return projectNodePayId;
        }

        public void setProjectNodePayId(int projectNodePayId) {
            this.projectNodePayId = projectNodePayId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Reads the double field unPaidAmount, not the int unpaidAmount read by getUnpaidAmount
         * below. Callers must pick the accessor whose type they want.
         */
        public double getUnPaidAmount() {
            return unPaidAmount;
        }

        public void setUnPaidAmount(double unPaidAmount) {
            this.unPaidAmount = unPaidAmount;
        }

        /**
         * Returns the int field, which stays 0 unless setUnpaidAmount is called, regardless of
         * what was stored through setUnPaidAmount.
         */
        public int getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(int unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public int getVisaId() {
            return visaId;
        }

        public void setVisaId(int visaId) {
            this.visaId = visaId;
        }
    }

    /**
     * One entry of the outer visaList. It holds a few descriptive fields of its own plus a nested
     * list of ProjectVisaPayBean rows.
     */
    public static class VisaListBean {

        private int id;
        private String payName;
        private String chooseNode;
        private String visaNumber;
        /**
         * actualTax here is per entry and separate from the outer record's actualTax. No code in
         * this file sums entries into the outer field.
         */
        private double actualTax;
        private String payWayName;
        /**
         * Null until setProjectVisaPay is called. The getter and setter share the list reference
         * rather than copying it.
         */
        private List<ProjectVisaPayBean> projectVisaPay;

        public String getPayWayName() {
            return payWayName;
        }

        public void setPayWayName(String payWayName) {
            this.payWayName = payWayName;
        }

        public String getChooseNode() {
            return chooseNode;
        }

        public void setChooseNode(String chooseNode) {
            this.chooseNode = chooseNode;
        }

        public String getVisaNumber() {
            return visaNumber;
        }

        public void setVisaNumber(String visaNumber) {
            this.visaNumber = visaNumber;
        }

        public double getActualTax() {
            return actualTax;
        }

        public void setActualTax(double actualTax) {
            this.actualTax = actualTax;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        /**
         * Returns the stored list directly, so iterating it while another caller changes it
         * through the same reference follows ordinary java.util.List rules for that list's
         * implementation.
         */
        public List<ProjectVisaPayBean> getProjectVisaPay() {
            return projectVisaPay;
        }

        public void setProjectVisaPay(List<ProjectVisaPayBean> projectVisaPay) {
            this.projectVisaPay = projectVisaPay;
        }

        /**
         * Nested two levels deep, so outside code refers to it as
         * OutstandingReceivablesInfoE.VisaListBean.ProjectVisaPayBean. Being static, it needs no
         * VisaListBean instance to be created.
         */
        public  static class ProjectVisaPayBean {

            /**
             * contractId, entryAmount and historyId are Objects and may be null, while visaId,
             * nodeId, sort and the ids are ints that default to 0.
             */
            private Object contractId;
            private boolean deleted;
            private Object entryAmount;
            private Object historyId;
            private int id;
            private int nodeId;
            private String nodeLocation;
            private String nodeLocationText;
            private int paidAmount;
            private String payDay;
            private String payRatio;
            private double paymentAmount;
            private String projectNodeName;
            private int projectNodePayId;
            private int sort;
            /**
             * The same pair of similarly named unpaid fields as in CurrentBean: a double
             * unPaidAmount and an int unpaidAmount, stored independently.
             */
            private double unPaidAmount;
            private int unpaidAmount;
            private int visaId;

            /**
             * visaId is an int in this class but an Object in PayNumberListBean, so the two cannot
             * be compared with == without converting one side.
             */
            public int getVisaId() {
                return visaId;
            }

            public void setVisaId(int visaId) {
                this.visaId = visaId;
            }

            public Object getContractId() {
                return contractId;
            }

            public void setContractId(Object contractId) {
                this.contractId = contractId;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public Object getEntryAmount() {
                return entryAmount;
            }

            public void setEntryAmount(Object entryAmount) {
                this.entryAmount = entryAmount;
            }

            public Object getHistoryId() {
                return historyId;
            }

            public void setHistoryId(Object historyId) {
                this.historyId = historyId;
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

            public int getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(int paidAmount) {
                this.paidAmount = paidAmount;
            }

            public String getPayDay() {
                return payDay;
            }

            public void setPayDay(String payDay) {
                this.payDay = payDay;
            }

            public String getPayRatio() {
                return payRatio;
            }

            public void setPayRatio(String payRatio) {
                this.payRatio = payRatio;
            }

            public double getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(double paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            public String getProjectNodeName() {
                return projectNodeName;
            }

            public void setProjectNodeName(String projectNodeName) {
                this.projectNodeName = projectNodeName;
            }

            public int getProjectNodePayId() {
                return projectNodePayId;
            }

            public void setProjectNodePayId(int projectNodePayId) {
                this.projectNodePayId = projectNodePayId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public double getUnPaidAmount() {
                return unPaidAmount;
            }

            public void setUnPaidAmount(double unPaidAmount) {
                this.unPaidAmount = unPaidAmount;
            }

            public int getUnpaidAmount() {
                return unpaidAmount;
            }

            public void setUnpaidAmount(int unpaidAmount) {
                this.unpaidAmount = unpaidAmount;
            }
        }
    }

    /**
     * Uses the same 18 field names as CurrentBean, but sort and visaId are Objects and contractId
     * is an int. Code that maps rows between these classes must convert those three fields rather
     * than copy them directly.
     */
    public static class PayNumberListBean {

        private int id;
        private String payDay;
        private int paidAmount;
        private int nodeId;
        private String projectNodeName;
        private double paymentAmount;
        private double unPaidAmount;
        private int unpaidAmount;
        private int projectNodePayId;
        private String nodeLocation;
        private String nodeLocationText;
        private Object entryAmount;
        /**
         * As an Object, sort may hold null or a boxed number. Sorting rows by it requires the
         * caller to handle null and cast, unlike the int sort in CurrentBean.
         */
        private Object sort;
        private String payRatio;
        /**
         * visaId can be null here, while the int visaId in the other row classes reads 0 when
         * unset.
         */
        private Object visaId;
        /**
         * contractId is a primitive int in this class, so it is never null and reads 0 when unset,
         * unlike the Object contractId in CurrentBean.
         */
        private int contractId;
        private Object historyId;
        private boolean deleted;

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

        public Object getEntryAmount() {
            return entryAmount;
        }

        public void setEntryAmount(Object entryAmount) {
            this.entryAmount = entryAmount;
        }

        public String getProjectNodeName() {
            return projectNodeName;
        }

        public void setProjectNodeName(String projectNodeName) {
            this.projectNodeName = projectNodeName;
        }

        /**
         * Returns whatever object was stored, possibly null. Callers comparing rows must check the
         * runtime type before treating it as a number.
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

        /**
         * Reads the int unpaidAmount. The double value sits behind getUnPaidAmount further down,
         * and the two are never synchronised.
         */
        public int getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(int unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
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

        public String getPayDay() {
            return payDay;
        }

        public void setPayDay(String payDay) {
            this.payDay = payDay;
        }

        public int getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(int paidAmount) {
            this.paidAmount = paidAmount;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public double getUnPaidAmount() {
            return unPaidAmount;
        }

        public void setUnPaidAmount(double unPaidAmount) {
            this.unPaidAmount = unPaidAmount;
        }

    }

    /**
     * One entry of the outer invoiceList. Amount and proportion are kept as text while taxRate is
     * numeric, so arithmetic that mixes them needs parsing first.
     */
    public static class InvoiceListBean {

        private int id;
        /**
         * amount is a String. To use it numerically a caller must parse it, and Double.parseDouble
         * throws NumberFormatException on text that is not a number, such as an empty string.
         */
        private String amount;
        private boolean deleted;
        /**
         * proportion is also a String, with no format enforced. Whatever text the setter receives
         * is returned unchanged by getProportion.
         */
        private String proportion;
        private Object historyId;
        private String typeName;
        private int contractId;
        /**
         * taxRate is the only numeric amount-like field in this class. It reads 0.0 when unset,
         * which cannot be told apart from an explicit zero rate.
         */
        private double taxRate;
        /**
         * invoiceId and id are separate int fields, each with its own accessors. Setting one never
         * changes the other, and both default to 0.
         */
        private int invoiceId;

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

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

        /**
         * Returns the invoiceId field, not id; the two getters read different fields that may hold
         * different values.
         */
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
}
