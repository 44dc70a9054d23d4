/*
 * Stores one record of contract, customer, sales and payment details, plus two lists: invoice
 * entries (applyInvoiceInfo) and payment-node entries (ProjectVisaPayBean). Each member is a
 * private field with a plain getter and setter. No method reads or changes any field but its own,
 * so there are no rules between fields and calls can come in any order. Amounts are held as
 * String, so nothing here computes, parses or checks them. Until they are set, int fields read 0,
 * the boolean reads false, and String and List fields read null.
 */
package com.lordetix.erpstaffapp.bean.makeinvoice;

import java.util.List;

/**
 * 发票信息E
 */
public class NotMakeInvoiceInfoE {
    private String note;

    /**
     * Returns a field declared further down the class. Java resolves members wherever they are
     * declared, so the mixed order of fields and accessors in this class has no effect on
     * behaviour.
     */
    public String getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public void setTotalBeforeTax(String totalBeforeTax) {
        this.totalBeforeTax = totalBeforeTax;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTotalAfterTax() {
        return totalAfterTax;
    }

    public void setTotalAfterTax(String totalAfterTax) {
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

    private String architect;//设计师
    private String totalAfterTax;//含税总金额
    private String freight;// 运费
    private String sign;
    /**
     * Text like the other amounts. Nothing in this class relates it to totalAfterTax, actualTax or
     * freight, so any tax arithmetic must parse these values first.
     */
    private String totalBeforeTax;
    private String entrustedAgent;

    public String getArchitect() {
        return architect;
    }

    public void setArchitect(String architect) {
        this.architect = architect;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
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

    /**
     * The fields from here on are all independent slots. No setter touches a second field, so
     * setting customerName, for example, leaves creditCode and customerPhone as they were.
     */
    private String number;
    private String linkmanPhone;
    private String customerPhone;
    private String creditCode;
    private String customerName;
    private String contractStatus;
    private String address;
    private String signLocation;// 签约地点
    /**
     * This is a primitive int, so an id that was never set reads 0 rather than null. Code that
     * reads it cannot tell an unset id from a real 0, and the same holds for contractId, payId,
     * offerId and projectNodeId.
     */
    private int companyId;// 分公司id
    private String saleId;
    private String saleName;
    private String salePhone;

    private String offerCode;
    private int contractId;// 合同id
    private String payName;
    /**
     * Held as a String, so any leading zeros in the number are kept exactly as given, which a
     * numeric type would drop.
     */
    private String bankNumber;
    private String companyMail;
    private String contractStatusName;// 合同状态名称
    private int payId;
    private String projectName;

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    private String paymentValueName;// 付款方式

    private String accountBank;

    /**
     * The field and its element type share the name applyInvoiceInfo. Java keeps type names and
     * variable names apart, so the declaration compiles. Inside this class, though, a bare
     * applyInvoiceInfo used in an expression refers to the field, not the type.
     */
    private List<applyInvoiceInfo> applyInvoiceInfo;//已开票信息
    /**
     * paidAmount and unPaidAmount are separate texts. Neither one is derived from the other or
     * from totalAfterTax here.
     */
    private String paidAmount;
    private String unPaidAmount;
    private String offerTactics;
    private String otherTerms;
    private String totalProjectAmount;
    private String theme;
    private String end;
    private String testFee;
    private String workAddress;
    private String actualTax;
    private String name;
    private String survey;
    private int offerId;
    private int projectNodeId;
    private String begin;
    private String fileId;
    private String legalRepresentative;
    /**
     * This stays null until setProjectVisaPay is called, because no empty list is created by
     * default. Callers must check for null before iterating over it.
     */
    private List<ProjectVisaPayBean> projectVisaPay;//收款信息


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

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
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

    public String getTotalProjectAmount() {
        return totalProjectAmount;
    }

    public void setTotalProjectAmount(String totalProjectAmount) {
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

    public String getTestFee() {
        return testFee;
    }

    public void setTestFee(String testFee) {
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

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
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

    public int  getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int  companyId) {
        this.companyId = companyId;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getActualTax() {
        return actualTax;
    }

    public void setActualTax(String actualTax) {
        this.actualTax = actualTax;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Returns the stored list reference itself, not a copy. Elements a caller adds to or removes
     * from the result therefore show up in this object too.
     */
    public List<ProjectVisaPayBean> getProjectVisaPay() {
        return projectVisaPay;
    }

    public void setProjectVisaPay(List<ProjectVisaPayBean> projectVisaPay) {
        this.projectVisaPay = projectVisaPay;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }


    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public List<applyInvoiceInfo> getApplyInvoiceInfo() {
        return applyInvoiceInfo;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later changes the caller makes to
     * that list reach this object, and passing null clears the field.
     */
    public void setApplyInvoiceInfo(List<applyInvoiceInfo> applyInvoiceInfo) {
        this.applyInvoiceInfo = applyInvoiceInfo;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getUnPaidAmount() {
        return unPaidAmount;
    }

    public void setUnPaidAmount(String unPaidAmount) {
        this.unPaidAmount = unPaidAmount;
    }

    public String getPaymentValueName() {
        return paymentValueName;
    }

    public void setPaymentValueName(String paymentValueName) {
        this.paymentValueName = paymentValueName;
    }

    /**
     * One entry of the applyInvoiceInfo list. The class is static, so it can be created with new
     * NotMakeInvoiceInfoE.applyInvoiceInfo() without an outer object, and it has no link back to
     * the record that holds it.
     */
    public static class applyInvoiceInfo {
        private String code;//发票编码
        private String createTime;//	申请时间
        /**
         * num and totalAmount are both text. Nothing here counts or sums the entries against the
         * outer record's amounts.
         */
        private String num;
        private String staffName;//	财务确认者
        private String totalAmount;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }
    }

    /**
     * One entry of the projectVisaPay list. Like applyInvoiceInfo it is static and holds no
     * reference to the outer object, so its contractId is a separate value that nothing keeps
     * equal to the outer contractId.
     */
    public static class ProjectVisaPayBean {
         private String visaId;
         /**
          * Text, and nothing here relates it to paymentAmount, entryAmount or paidAmount. For
          * example, a ratio of 30 against a total is not turned into an amount anywhere in this
          * class.
          */
         private String payRatio;
         private String entryAmount;
         private String projectNodeName;
         /**
          * Held as text rather than a number. Compared as strings, "10" sorts before "9", so
          * numeric ordering by this field needs parsing first.
          */
         private String sort;
         private String paymentAmount;
         private String nodeLocation;
         private String nodeLocationText;
         /**
          * The int ids here (projectNodePayId, id, nodeId, contractId) read 0 until set, so 0
          * cannot be told apart from an id that was never filled.
          */
         private int projectNodePayId;
         /**
          * Reads false when never set. Nothing in this class filters or hides entries by this
          * flag.
          */
         private boolean deleted;
         /**
          * Two separate fields differ only in the case of the P: this int unpaidAmount and the
          * String unPaidAmount below. Each has its own accessors, getUnpaidAmount and
          * getUnPaidAmount, and setting one never updates the other.
          */
         private int unpaidAmount;
         private String historyId;
         private int contractId;
         private String payDay;//	结算时间
         private int id;
         private int nodeId;
         private String paidAmount;
         private String unPaidAmount;//	待收金额

        public String getVisaId() {
            return visaId;
        }

        public void setVisaId(String visaId) {
            this.visaId = visaId;
        }


        public String getPayRatio() {
            return payRatio;
        }

        public void setPayRatio(String payRatio) {
            this.payRatio = payRatio;
        }

        public String getEntryAmount() {
            return entryAmount;
        }

        public void setEntryAmount(String entryAmount) {
            this.entryAmount = entryAmount;
        }

        public String getProjectNodeName() {
            return projectNodeName;
        }

        public void setProjectNodeName(String projectNodeName) {
            this.projectNodeName = projectNodeName;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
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
         * Reads the int field, which returns 0 when unset. It is unrelated to the String returned
         * by getUnPaidAmount.
         */
        public int getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(int unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public String getHistoryId() {
            return historyId;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        /**
         * This is the entry's own contractId field. It is not tied to the contractId of the
         * enclosing NotMakeInvoiceInfoE.
         */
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

        public String getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        /**
         * Reads the String field, which is null when unset and kept apart from the int returned by
         * getUnpaidAmount above.
         */
        public String getUnPaidAmount() {
            return unPaidAmount;
        }

        public void setUnPaidAmount(String unPaidAmount) {
            this.unPaidAmount = unPaidAmount;
        }
    }
}
