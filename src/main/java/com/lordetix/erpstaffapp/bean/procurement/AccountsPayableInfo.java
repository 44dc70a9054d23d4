/*
 * Holds one accounts-payable record in three parts: a single header object with contract,
 * supplier, purchaser, tax and status fields, a list of payment applications, and a list of
 * installments. The outer class and its three static nested classes carry no logic. Each getter
 * returns its field as stored, and each setter overwrites it with no check, conversion or copy.
 * Most amounts, rates and dates are kept as strings, so any arithmetic or date handling happens
 * where these values are read. A new instance has its object and list fields null, its numbers 0
 * and its boolean false until setters run.
 */
package com.lordetix.erpstaffapp.bean.procurement;

import java.util.List;

/**
 * 应付账款流程
 */

public class AccountsPayableInfo {

    /**
     * Stays null until setEssentialInformation is called, so code that reads the header of a fresh
     * instance has to allow for null.
     */
    private EssentialInformationBean essentialInformation;
    /**
     * The list reference is stored and returned as is. Adding to or removing from the list the
     * getter returns changes this record's contents as well. It is null until set, which is not
     * the same as an empty list.
     */
    private List<ApplyPaymentListBean> applyPaymentList;
    /**
     * Its element type is this file's own InstallmentListBean. That class shares a simple name
     * with the installment class in OutstandingPayablesInfo but is a separate type, so lists of
     * one cannot be assigned to the other.
     */
    private List<InstallmentListBean> installmentList;

    public EssentialInformationBean getEssentialInformation() {
        return essentialInformation;
    }

    public void setEssentialInformation(EssentialInformationBean essentialInformation) {
        this.essentialInformation = essentialInformation;
    }

    /**
     * Returns the very list passed to the setter, not a copy, so the caller and this record share
     * one list object.
     */
    public List<ApplyPaymentListBean> getApplyPaymentList() {
        return applyPaymentList;
    }

    /**
     * Accepts null or an empty list without complaint. Nothing here checks for duplicate
     * applications or puts them in order, not even by their sort field.
     */
    public void setApplyPaymentList(List<ApplyPaymentListBean> applyPaymentList) {
        this.applyPaymentList = applyPaymentList;
    }

    public List<InstallmentListBean> getInstallmentList() {
        return installmentList;
    }

    /**
     * Replaces the whole list reference. Earlier references held by callers keep pointing at the
     * old list.
     */
    public void setInstallmentList(List<InstallmentListBean> installmentList) {
        this.installmentList = installmentList;
    }

    /**
     * Header data for one payable: contract number, theme and dates, supplier and purchaser
     * details, tax figures and payment status. Its money and rate fields are String, whereas the
     * class of the same name in OutstandingPayablesInfo types them as double. Moving values
     * between the two therefore needs parsing one way and formatting the other.
     */
    public static class EssentialInformationBean {

        private String paymentWayName;
        private String number;
        /**
         * The amount is kept as text. Comparing or summing two of these needs parsing first,
         * because string order puts "100" before "9".
         */
        private String totalAmount;
        private String supplierName;
        private String supplierRepresentative;
        private String paymentValue;
        private String contractTypeName;
        private String invoiceName;
        /**
         * The underscore name is used in the field and in its accessors getPayment_date and
         * setPayment_date. The JavaBeans property name comes from the accessor names, so renaming
         * one without the other changes what reflection-based tools see.
         */
        private String payment_date;
        /**
         * An int identifier defaults to 0 when never set. Here a 0 cannot be told apart from a
         * value that was never supplied.
         */
        private int orgId;
        private String purchaser;
        /**
         * This underscore field sits beside a camelCase paymentValue field. Both are plain
         * strings, and nothing in the class links or compares them.
         */
        private String pay_value;
        private String supplierPhone;
        private int purchaserId;
        /**
         * The rate is stored as text in no fixed format. This class does not decide whether it is
         * a fraction or a percentage.
         */
        private String taxRate;
        private String beginDate;
        /**
         * Unlike the String tax fields around it, this is an int and can hold whole numbers only.
         * A fractional amount would have to be rounded or cut before setPaidTax accepts it.
         * ApplyPaymentListBean has a paidTax of type String.
         */
        private int paidTax;
        private String paymentId;
        /**
         * The unpaid balance is stored, not computed. Nothing keeps it in step with totalAmount or
         * paidTax, so code that changes one must update the others itself.
         */
        private String uncleared;
        private String purchaserPhone;
        /**
         * taxAmount, totalBeforeTax and totalAfterTax are independent fields with no consistency
         * check. For example, setting totalBeforeTax "100" and taxAmount "13" leaves totalAfterTax
         * as whatever was last set, or null.
         */
        private String taxAmount;
        private String totalBeforeTax;
        private String theme;
        private int purchaseContractId;
        private String totalAfterTax;
        private String endDate;
        private String paymentWay;
        /**
         * Defaults to 0. Nothing in this class orders anything by it.
         */
        private int sort;
        private String paymentName;
        /**
         * payStatus and contractStatus are free-form strings. No set of allowed values is enforced
         * here, so comparisons against status values depend on exact text, including case.
         */
        private String payStatus;
        private String contractStatus;
        private String accountCode;
        private String signDate;

        public String getTotalBeforeTax() {
            return totalBeforeTax;
        }

        public void setTotalBeforeTax(String totalBeforeTax) {
            this.totalBeforeTax = totalBeforeTax;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public void setTotalAfterTax(String totalAfterTax) {
            this.totalAfterTax = totalAfterTax;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPurchaserPhone() {
            return purchaserPhone;
        }

        public void setPurchaserPhone(String purchaserPhone) {
            this.purchaserPhone = purchaserPhone;
        }

        public String getPay_value() {
            return pay_value;
        }

        public void setPay_value(String pay_value) {
            this.pay_value = pay_value;
        }

        /**
         * Returns a primitive int, so it is never null, unlike the String getters for the other
         * tax figures. Code that formats all amounts the same way has to handle both kinds.
         */
        public int getPaidTax() {
            return paidTax;
        }

        public void setPaidTax(int paidTax) {
            this.paidTax = paidTax;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPaymentValue() {
            return paymentValue;
        }

        public void setPaymentValue(String paymentValue) {
            this.paymentValue = paymentValue;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getSupplierRepresentative() {
            return supplierRepresentative;
        }

        public void setSupplierRepresentative(String supplierRepresentative) {
            this.supplierRepresentative = supplierRepresentative;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPayment_date() {
            return payment_date;
        }

        public void setPayment_date(String payment_date) {
            this.payment_date = payment_date;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public String getUncleared() {
            return uncleared;
        }

        public void setUncleared(String uncleared) {
            this.uncleared = uncleared;
        }

        public String getPaymentWay() {
            return paymentWay;
        }

        public void setPaymentWay(String paymentWay) {
            this.paymentWay = paymentWay;
        }

        /**
         * A primitive int: an unset sort reads 0, the same as an explicit 0.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSupplierPhone() {
            return supplierPhone;
        }

        public void setSupplierPhone(String supplierPhone) {
            this.supplierPhone = supplierPhone;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getPurchaserId() {
            return purchaserId;
        }

        public void setPurchaserId(int purchaserId) {
            this.purchaserId = purchaserId;
        }

        public String getPaymentWayName() {
            return paymentWayName;
        }

        public void setPaymentWayName(String paymentWayName) {
            this.paymentWayName = paymentWayName;
        }

        public int getPurchaseContractId() {
            return purchaseContractId;
        }

        public void setPurchaseContractId(int purchaseContractId) {
            this.purchaseContractId = purchaseContractId;
        }

        public String getContractTypeName() {
            return contractTypeName;
        }

        public void setContractTypeName(String contractTypeName) {
            this.contractTypeName = contractTypeName;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(String taxAmount) {
            this.taxAmount = taxAmount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }

    /**
     * One payment application against the payable. It holds audit and check status, bank account
     * details, applied, payable, paid and unpaid tax figures, and photo and attachment fields.
     * Each of the four photo and attachment kinds has a plain field and a matching field ending in
     * Files. The two are stored independently, and setting one never fills the other.
     */
    public static class ApplyPaymentListBean {

        private int companyId;
        private int sort;
        private String remark;
        private String createTime;
        private String auditStatus;
        private String applyPersonName;
        private String department;
        private String account;
        private String checkPersonName;
        /**
         * Defaults to false, so an instance built in code counts as not deleted unless
         * setDeleted(true) is called. Nothing here filters deleted entries out of
         * applyPaymentList.
         */
        private boolean deleted;
        private int createBy;
        private String checkStatus;
        private String paymentDate;
        private String applyPaymentDate;
        private int purchaseAccountId;
        private String applyPaymentCode;
        private String dispatchPhotos;
        private int createOrgId;
        /**
         * unpaidTax, payableTax, applyTax and paidTax are all Strings with no relation enforced.
         * Setting payableTax "100" and paidTax "40" does not set unpaidTax to "60"; it keeps its
         * previous value.
         */
        private String unpaidTax;
        private String payableTax;
        private String applyDate;
        private String invoicePhotos;
        /**
         * Defaults to 0 when never set, so a new application and one whose id really is 0 look the
         * same.
         */
        private int id;
        private String applyTax;
        private String invoicePhotosFiles;
        private String paidTax;
        private String accountBank;
        private String storagePhotos;
        private String bankNumber;
        private String accountName;
        /**
         * Stored exactly as given. Nothing in this class increments or compares it.
         */
        private int version;
        private String storagePhotosFiles;
        private String attachment;
        private String dispatchPhotosFiles;
        private String attachmentFiles;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * The boolean accessor uses the is prefix, so JavaBeans introspection names this property
         * deleted.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public int getCreateOrgId() {
            return createOrgId;
        }

        public void setCreateOrgId(int createOrgId) {
            this.createOrgId = createOrgId;
        }

        public int getPurchaseAccountId() {
            return purchaseAccountId;
        }

        public void setPurchaseAccountId(int purchaseAccountId) {
            this.purchaseAccountId = purchaseAccountId;
        }

        public String getPayableTax() {
            return payableTax;
        }

        public void setPayableTax(String payableTax) {
            this.payableTax = payableTax;
        }

        /**
         * Returns a String, whereas EssentialInformationBean.getPaidTax returns an int for a field
         * of the same name.
         */
        public String getPaidTax() {
            return paidTax;
        }

        public void setPaidTax(String paidTax) {
            this.paidTax = paidTax;
        }

        public String getUnpaidTax() {
            return unpaidTax;
        }

        public void setUnpaidTax(String unpaidTax) {
            this.unpaidTax = unpaidTax;
        }

        public String getApplyTax() {
            return applyTax;
        }

        public void setApplyTax(String applyTax) {
            this.applyTax = applyTax;
        }

        public String getApplyPaymentDate() {
            return applyPaymentDate;
        }

        public void setApplyPaymentDate(String applyPaymentDate) {
            this.applyPaymentDate = applyPaymentDate;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getApplyPersonName() {
            return applyPersonName;
        }

        public void setApplyPersonName(String applyPersonName) {
            this.applyPersonName = applyPersonName;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getApplyPaymentCode() {
            return applyPaymentCode;
        }

        public void setApplyPaymentCode(String applyPaymentCode) {
            this.applyPaymentCode = applyPaymentCode;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        /**
         * Returns only the plain invoicePhotos value. The separate invoicePhotosFiles field comes
         * from getInvoicePhotosFiles and can differ from this one.
         */
        public String getInvoicePhotos() {
            return invoicePhotos;
        }

        public void setInvoicePhotos(String invoicePhotos) {
            this.invoicePhotos = invoicePhotos;
        }

        public String getDispatchPhotos() {
            return dispatchPhotos;
        }

        public void setDispatchPhotos(String dispatchPhotos) {
            this.dispatchPhotos = dispatchPhotos;
        }

        public String getStoragePhotos() {
            return storagePhotos;
        }

        public void setStoragePhotos(String storagePhotos) {
            this.storagePhotos = storagePhotos;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckPersonName() {
            return checkPersonName;
        }

        public void setCheckPersonName(String checkPersonName) {
            this.checkPersonName = checkPersonName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public String getInvoicePhotosFiles() {
            return invoicePhotosFiles;
        }

        /**
         * Setting this leaves invoicePhotos untouched. The same holds for the dispatch, storage
         * and attachment pairs below.
         */
        public void setInvoicePhotosFiles(String invoicePhotosFiles) {
            this.invoicePhotosFiles = invoicePhotosFiles;
        }

        public String getDispatchPhotosFiles() {
            return dispatchPhotosFiles;
        }

        public void setDispatchPhotosFiles(String dispatchPhotosFiles) {
            this.dispatchPhotosFiles = dispatchPhotosFiles;
        }

        public String getStoragePhotosFiles() {
            return storagePhotosFiles;
        }

        public void setStoragePhotosFiles(String storagePhotosFiles) {
            this.storagePhotosFiles = storagePhotosFiles;
        }

        public String getAttachmentFiles() {
            return attachmentFiles;
        }

        public void setAttachmentFiles(String attachmentFiles) {
            this.attachmentFiles = attachmentFiles;
        }
    }

    /**
     * One installment in the payment schedule. Its amount, paid and unpaid amounts and ratio are
     * strings. The installment class in OutstandingPayablesInfo types accountPaid and
     * notAccountPaid as double and has no installmentId.
     */
    public static class InstallmentListBean {

        private String date;
        private String amount;
        /**
         * Only this installment type carries an id. Copying an entry into the
         * OutstandingPayablesInfo type drops it.
         */
        private int installmentId;
        /**
         * Not derived from amount and accountPaid. With amount "500" and accountPaid "200",
         * notAccountPaid stays at its last set value, or null, until setNotAccountPaid is called.
         */
        private String notAccountPaid;
        private String accountPaid;
        private String paymentStatus;
        /**
         * The ratio is kept as text with no range check. Nothing ties the ratios of all
         * installments in the list to a total.
         */
        private String ratio;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getInstallmentId() {
            return installmentId;
        }

        public void setInstallmentId(int installmentId) {
            this.installmentId = installmentId;
        }

        public String getNotAccountPaid() {
            return notAccountPaid;
        }

        public void setNotAccountPaid(String notAccountPaid) {
            this.notAccountPaid = notAccountPaid;
        }

        public String getAccountPaid() {
            return accountPaid;
        }

        public void setAccountPaid(String accountPaid) {
            this.accountPaid = accountPaid;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getRatio() {
            return ratio;
        }

        /**
         * Stores the text as given. No format, such as a percent sign or decimal fraction, is
         * required.
         */
        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }
}
