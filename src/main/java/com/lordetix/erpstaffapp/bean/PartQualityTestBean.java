/*
 * Flat record with no nested types, in which each private field has a getter and a setter that
 * store and return the value unchanged. There is no validation and no derived value, and no field
 * depends on another. Text fields start as null, ints as 0, and deleted as false. The setters
 * accept any value, including negative counts or null text.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * 各工厂质检集合
 */
public class PartQualityTestBean {

    private String company;// 供应商名称
    private String purchaseName;// 产品名称
    private String purchaseCode;// 产品code
    private String workbench;// 工位
    /**
     * Because id is a primitive int, an object that was never given an id reports 0.
     */
    private int id;// 唯一id
    private String qualityNum;//   质检任务号
    private String qualityMotif;// 质检任务主题
    private String productName;// 产品名称
    private String taskCode;// 产品Code
    /**
     * taskNum, finishNum and reportNum are independent ints, and nothing stops finishNum from
     * exceeding taskNum or going negative. A remaining count such as taskNum - finishNum comes out
     * as 10 - 4 = 6 only when both values were set consistently.
     */
    private int taskNum;// 产品数量
    private String workPop;// 供应商
    private int finishNum;// 已完成数量
    /**
     * Times are Strings with no format checked. startTime, finishTime and createTime keep whatever
     * text the setter received, including null.
     */
    private String startTime;// 开始时间
    /**
     * qualityType is an int code with no range check, so any int value is stored as given.
     */
    private int qualityType; // 质检类型
    private String supply;//指派工厂
    private String finishTime;// 要求完成时间
    private String reportReason;// 上报原因
    private int reportNum; // 上报数量
    private String createTime;// 创建时间
    private int createBy;// 创建人
    /**
     * version has no increment logic here and changes only through setVersion.
     */
    private int version;// 版本号
    private boolean deleted;// 是否删除
    /**
     * createOrgId, companyId and createBy default to 0, like the other int fields.
     */
    private int createOrgId;// 创建部门
    private int companyId;// 公司


    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getWorkbench() {
        return workbench;
    }

    public void setWorkbench(String workbench) {
        this.workbench = workbench;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQualityNum() {
        return qualityNum;
    }

    public void setQualityNum(String qualityNum) {
        this.qualityNum = qualityNum;
    }

    public String getQualityMotif() {
        return qualityMotif;
    }

    public void setQualityMotif(String qualityMotif) {
        this.qualityMotif = qualityMotif;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public String getWorkPop() {
        return workPop;
    }

    public void setWorkPop(String workPop) {
        this.workPop = workPop;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getQualityType() {
        return qualityType;
    }

    public void setQualityType(int qualityType) {
        this.qualityType = qualityType;
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public int getReportNum() {
        return reportNum;
    }

    public void setReportNum(int reportNum) {
        this.reportNum = reportNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Named isDeleted rather than getDeleted, following the bean convention for a primitive
     * boolean property.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(int createOrgId) {
        this.createOrgId = createOrgId;
    }

    public int getCompanyId() {
        return companyId;
    }

    /**
     * The last setter, which stores the value as given like all the others.
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
