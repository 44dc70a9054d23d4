/*
 * Holds one wage record as a mutable data object: a few int and boolean fields for identity,
 * version, ownership and a status code, then a long run of String fields for staff details and
 * every pay, subsidy, deduction, tax and payout figure. Each field has a plain getter and setter
 * that read or assign it directly, with no validation, conversion or cross-field checks. No call
 * order is required, and no field is derived from another here. Totals such as gross, payable and
 * tax figures hold whatever was last set, not values computed from their parts.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * Instances share no static state. One made by the implicit no-argument constructor starts with
 * every int at 0, the boolean at false and every String at null, so readers must expect null for
 * any figure that was never set.
 */
public class WageStaffBean {

    /**
     * Numeric key of the record; it reads 0 until setId is called, since an int cannot be null.
     */
    private int id;
    /**
     * Creation time kept as text with no format enforced, so any parsing is left to the caller.
     */
    private String createTime;
    /**
     * Held only as a plain int; nothing in this class increments or compares it.
     */
    private int version;
    /**
     * Deletion flag only; this class does not hide or filter deleted records, so callers must
     * check isDeleted themselves.
     */
    private boolean deleted;
    /**
     * Company, creator and creating-organisation ids read 0 when unset, which cannot be told apart
     * from a real id of 0.
     */
    private int companyId;
    private int createBy;
    private int createOrgId;
    private String orderNumber;
    /**
     * Staff identity fields are free text and are not checked against each other.
     */
    private String jobNumber;
    private String name;
    private String partment;
    private String job;
    /**
     * From here on the money and count figures are Strings, not numbers. They keep whatever text
     * was set, including empty or non-numeric text. Any sum or comparison needs explicit parsing,
     * and the caller must decide how a null or unparsable value counts.
     */
    private String monthSalary;
    private String monthWages;
    private String ycqts;
    private String hourWage;
    private String overWage;
    private String weekOverSubsidy;
    private String holidaySubsidy;
    private String eveningSubsidy;
    private String companySubsidy;
    private String rentingSubsidy;
    private String injuryMaternityWages;
    private String healthcare;
    /**
     * Stored on its own beside the subsidy fields above. Setting one of them does not update this
     * value, which stays as last set until setTotalSubsidy is called again.
     */
    private String totalSubsidy;
    private String disciplineDeduction;
    private String substituteCushionDeduction;
    private String meals;
    private String otherDeduction;
    private String reward;
    private String rewardPunishment;
    /**
     * The only int among the appraisal and output fields; the salary amounts around it are text.
     * It reads 0 when unset.
     */
    private int performanceAppraisalScore;
    private String performanceAppraisalSalary;
    private String outputProportion;
    private String outputSalary;
    private String orderProportion;
    private String orderSalary;
    private String meritPay;
    /**
     * Independent of the component fields. For example, if monthSalary is "3000" and overWage is
     * "500", this still reads null until setGrossPay is called, and it then holds exactly the text
     * passed.
     */
    private String grossPay;
    private String exemptionAmount;
    private String financialArrears;
    private String social;
    private String housingMpf;
    /**
     * Stored as given; it is not recomputed from social, housingMpf or any other field.
     */
    private String fiveOneTotal;
    private String childrensEducation;
    private String continuingEducation;
    private String interestExpense;
    private String rent;
    private String supportParents;
    /**
     * The deduction total, taxable income and tax figures in this block are all set separately, so
     * nothing here keeps them consistent with one another or with the items above.
     */
    private String dutyFreeTotal;
    private String taxableIncome;
    private String personalTax;
    private String wagesPayable;
    private String taxableIncomeTotal;
    private String personalTaxTotal;
    private String remark;
    private String wagesTime;
    /**
     * Paid and unpaid amounts are set independently, so nothing here keeps them adding up to
     * wagesPayable.
     */
    private String paidWages;
    private String unpaidWages;
    private String giveOut;
    /**
     * Status as a bare int code; 0 is both the default and a settable value.
     */
    private int giveStatus;


    public int getId() {
        return id;
    }

    /**
     * Plain assignment with no range check, so zero or negative ids are accepted.
     */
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

    /**
     * Overwrites the stored version with no comparison against the current value.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, so JavaBeans-style accessors
     * see a property named deleted.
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

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPartment() {
        return partment;
    }

    public void setPartment(String partment) {
        this.partment = partment;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMonthSalary() {
        return monthSalary;
    }

    /**
     * Stores the reference as passed, null included, and getMonthSalary returns that same String;
     * the other String setters below behave the same way.
     */
    public void setMonthSalary(String monthSalary) {
        this.monthSalary = monthSalary;
    }

    public String getMonthWages() {
        return monthWages;
    }

    public void setMonthWages(String monthWages) {
        this.monthWages = monthWages;
    }

    /**
     * Returns the field under its name as it stands, with no conversion.
     */
    public String getYcqts() {
        return ycqts;
    }

    public void setYcqts(String ycqts) {
        this.ycqts = ycqts;
    }

    public String getHourWage() {
        return hourWage;
    }

    public void setHourWage(String hourWage) {
        this.hourWage = hourWage;
    }

    public String getOverWage() {
        return overWage;
    }

    public void setOverWage(String overWage) {
        this.overWage = overWage;
    }

    public String getWeekOverSubsidy() {
        return weekOverSubsidy;
    }

    public void setWeekOverSubsidy(String weekOverSubsidy) {
        this.weekOverSubsidy = weekOverSubsidy;
    }

    public String getHolidaySubsidy() {
        return holidaySubsidy;
    }

    public void setHolidaySubsidy(String holidaySubsidy) {
        this.holidaySubsidy = holidaySubsidy;
    }

    public String getEveningSubsidy() {
        return eveningSubsidy;
    }

    public void setEveningSubsidy(String eveningSubsidy) {
        this.eveningSubsidy = eveningSubsidy;
    }

    public String getCompanySubsidy() {
        return companySubsidy;
    }

    public void setCompanySubsidy(String companySubsidy) {
        this.companySubsidy = companySubsidy;
    }

    public String getRentingSubsidy() {
        return rentingSubsidy;
    }

    public void setRentingSubsidy(String rentingSubsidy) {
        this.rentingSubsidy = rentingSubsidy;
    }

    public String getInjuryMaternityWages() {
        return injuryMaternityWages;
    }

    public void setInjuryMaternityWages(String injuryMaternityWages) {
        this.injuryMaternityWages = injuryMaternityWages;
    }

    public String getHealthcare() {
        return healthcare;
    }

    public void setHealthcare(String healthcare) {
        this.healthcare = healthcare;
    }

    public String getTotalSubsidy() {
        return totalSubsidy;
    }

    /**
     * Setting the total never touches the individual subsidy fields, and setting them never
     * touches the total.
     */
    public void setTotalSubsidy(String totalSubsidy) {
        this.totalSubsidy = totalSubsidy;
    }

    public String getDisciplineDeduction() {
        return disciplineDeduction;
    }

    public void setDisciplineDeduction(String disciplineDeduction) {
        this.disciplineDeduction = disciplineDeduction;
    }

    public String getSubstituteCushionDeduction() {
        return substituteCushionDeduction;
    }

    public void setSubstituteCushionDeduction(String substituteCushionDeduction) {
        this.substituteCushionDeduction = substituteCushionDeduction;
    }

    public String getMeals() {
        return meals;
    }

    public void setMeals(String meals) {
        this.meals = meals;
    }

    public String getOtherDeduction() {
        return otherDeduction;
    }

    public void setOtherDeduction(String otherDeduction) {
        this.otherDeduction = otherDeduction;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getRewardPunishment() {
        return rewardPunishment;
    }

    public void setRewardPunishment(String rewardPunishment) {
        this.rewardPunishment = rewardPunishment;
    }

    public int getPerformanceAppraisalScore() {
        return performanceAppraisalScore;
    }

    /**
     * Any int is accepted; no score range is enforced here.
     */
    public void setPerformanceAppraisalScore(int performanceAppraisalScore) {
        this.performanceAppraisalScore = performanceAppraisalScore;
    }

    public String getPerformanceAppraisalSalary() {
        return performanceAppraisalSalary;
    }

    public void setPerformanceAppraisalSalary(String performanceAppraisalSalary) {
        this.performanceAppraisalSalary = performanceAppraisalSalary;
    }

    public String getOutputProportion() {
        return outputProportion;
    }

    public void setOutputProportion(String outputProportion) {
        this.outputProportion = outputProportion;
    }

    public String getOutputSalary() {
        return outputSalary;
    }

    public void setOutputSalary(String outputSalary) {
        this.outputSalary = outputSalary;
    }

    public String getOrderProportion() {
        return orderProportion;
    }

    public void setOrderProportion(String orderProportion) {
        this.orderProportion = orderProportion;
    }

    public String getOrderSalary() {
        return orderSalary;
    }

    public void setOrderSalary(String orderSalary) {
        this.orderSalary = orderSalary;
    }

    public String getMeritPay() {
        return meritPay;
    }

    public void setMeritPay(String meritPay) {
        this.meritPay = meritPay;
    }

    public String getGrossPay() {
        return grossPay;
    }

    /**
     * Whatever text is passed becomes the gross figure as-is, with no check against the parts.
     */
    public void setGrossPay(String grossPay) {
        this.grossPay = grossPay;
    }

    public String getExemptionAmount() {
        return exemptionAmount;
    }

    public void setExemptionAmount(String exemptionAmount) {
        this.exemptionAmount = exemptionAmount;
    }

    public String getFinancialArrears() {
        return financialArrears;
    }

    public void setFinancialArrears(String financialArrears) {
        this.financialArrears = financialArrears;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getHousingMpf() {
        return housingMpf;
    }

    public void setHousingMpf(String housingMpf) {
        this.housingMpf = housingMpf;
    }

    public String getFiveOneTotal() {
        return fiveOneTotal;
    }

    public void setFiveOneTotal(String fiveOneTotal) {
        this.fiveOneTotal = fiveOneTotal;
    }

    public String getChildrensEducation() {
        return childrensEducation;
    }

    public void setChildrensEducation(String childrensEducation) {
        this.childrensEducation = childrensEducation;
    }

    public String getContinuingEducation() {
        return continuingEducation;
    }

    public void setContinuingEducation(String continuingEducation) {
        this.continuingEducation = continuingEducation;
    }

    public String getInterestExpense() {
        return interestExpense;
    }

    public void setInterestExpense(String interestExpense) {
        this.interestExpense = interestExpense;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getSupportParents() {
        return supportParents;
    }

    public void setSupportParents(String supportParents) {
        this.supportParents = supportParents;
    }

    public String getDutyFreeTotal() {
        return dutyFreeTotal;
    }

    public void setDutyFreeTotal(String dutyFreeTotal) {
        this.dutyFreeTotal = dutyFreeTotal;
    }

    public String getTaxableIncome() {
        return taxableIncome;
    }

    public void setTaxableIncome(String taxableIncome) {
        this.taxableIncome = taxableIncome;
    }

    public String getPersonalTax() {
        return personalTax;
    }

    /**
     * The tax figure is stored, not calculated from taxableIncome.
     */
    public void setPersonalTax(String personalTax) {
        this.personalTax = personalTax;
    }

    public String getWagesPayable() {
        return wagesPayable;
    }

    /**
     * Payable amount is set directly and is not derived from gross pay minus deductions.
     */
    public void setWagesPayable(String wagesPayable) {
        this.wagesPayable = wagesPayable;
    }

    public String getTaxableIncomeTotal() {
        return taxableIncomeTotal;
    }

    public void setTaxableIncomeTotal(String taxableIncomeTotal) {
        this.taxableIncomeTotal = taxableIncomeTotal;
    }

    public String getPersonalTaxTotal() {
        return personalTaxTotal;
    }

    public void setPersonalTaxTotal(String personalTaxTotal) {
        this.personalTaxTotal = personalTaxTotal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWagesTime() {
        return wagesTime;
    }

    public void setWagesTime(String wagesTime) {
        this.wagesTime = wagesTime;
    }

    public String getPaidWages() {
        return paidWages;
    }

    /**
     * Setting the paid amount does not adjust unpaidWages; both need updating together if they
     * must stay in step.
     */
    public void setPaidWages(String paidWages) {
        this.paidWages = paidWages;
    }

    public String getUnpaidWages() {
        return unpaidWages;
    }

    public void setUnpaidWages(String unpaidWages) {
        this.unpaidWages = unpaidWages;
    }

    public String getGiveOut() {
        return giveOut;
    }

    public void setGiveOut(String giveOut) {
        this.giveOut = giveOut;
    }

    public int getGiveStatus() {
        return giveStatus;
    }

    /**
     * Any int is accepted, with no check against a known set of codes.
     */
    public void setGiveStatus(int giveStatus) {
        this.giveStatus = giveStatus;
    }
}
