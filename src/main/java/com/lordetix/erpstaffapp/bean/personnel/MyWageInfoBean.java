/*
 * Holds one wage record for a single person as a plain mutable data carrier. It stores record
 * metadata (id, creation time, version, deleted flag, company, creator and creating organisation),
 * the person's identifying fields, and a long run of pay, subsidy, deduction, tax and payout
 * figures. Every figure is kept as a String, so the class does no arithmetic, parsing or
 * validation. Each setter overwrites exactly one field and each getter returns it unchanged. No
 * field is derived from another, so totals are never recomputed when their parts change, and
 * callers may fill the fields in any order.
 */
package com.lordetix.erpstaffapp.bean.personnel;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every String field
 * starts as null, every int as 0 and deleted as false until a setter runs.
 */
public class MyWageInfoBean {

    /**
     * An int cannot be null, so 0 here means either a real id of 0 or one that was never set. The
     * same holds for version, companyId, createBy, createOrgId and status.
     */
    private int id;
    /**
     * Kept as free text; no date format is checked or parsed, so any string, including null, is
     * accepted.
     */
    private String createTime;
    /**
     * Only stored and returned; nothing in this class increments or compares it.
     */
    private int version;
    /**
     * The getter uses the boolean "is" prefix, so the property reads as deleted through isDeleted
     * and setDeleted.
     */
    private boolean deleted;
    private int companyId;
    private int createBy;
    private int createOrgId;
    private String orderNumber;
    private String jobNumber;
    private String name;
    /**
     * The field and its accessors keep the spelling partment, so anything that maps this property
     * by name must use it exactly as written.
     */
    private String partment;
    private String job;

    /**
     * From here through wagesPayable every amount is a String. A blank or non-numeric value is
     * stored as is and only fails later, when some caller tries to parse it.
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
     * Stored independently of the subsidy fields above it. Changing weekOverSubsidy, for example,
     * leaves totalSubsidy at its old value, so a caller that edits one part must also set the
     * total if the two are to agree.
     */
    private String totalSubsidy;
    private String disciplineDeduction;
    private String substituteCushionDeduction;
    private String meals;
    private String otherDeduction;
    private String reward;
    private String rewardPunishment;
    private String performanceAppraisalScore;
    private String performanceAppraisalSalary;
    private String outputProportion;
    private String outputSalary;
    private String orderProportion;
    private String orderSalary;
    private String meritPay;
    /**
     * Like totalSubsidy, this is never computed from the salary, subsidy or deduction fields here;
     * it holds whatever text was last passed to setGrossPay.
     */
    private String grossPay;
    private String exemptionAmount;
    private String financialArrears;
    private String social;
    private String housingMpf;
    /**
     * Not derived from social or housingMpf in this class; all three are set separately and may
     * disagree.
     */
    private String fiveOneTotal;
    private String childrensEducation;
    private String continuingEducation;
    private String interestExpense;
    private String rent;
    private String supportParents;
    /**
     * Another independently stored total; none of the education, interest, rent or parents fields
     * feeds into it here.
     */
    private String dutyFreeTotal;
    private String taxableIncome;
    /**
     * taxableIncome and personalTax are separate from taxableIncomeTotal and personalTaxTotal.
     * Setting one field of a pair never changes the other.
     */
    private String personalTax;
    private String wagesPayable;

    /**
     * Accepts any text, with no check that it is at least taxableIncome or related to it in any
     * way.
     */
    private String taxableIncomeTotal;
    private String personalTaxTotal;
    private String remark;
    private String wagesTime;    //工资时间
    /**
     * No relation between paidWages, unpaidWages and wagesPayable is enforced, so the three values
     * may disagree.
     */
    private String paidWages;      //实发工资
    private String unpaidWages; // 未发工资
    /**
     * giveOut, status and giveStatus are three independent fields, and none is updated when
     * another changes.
     */
    private String giveOut;
    /**
     * Being an int, an unset status reads as 0 rather than null, unlike the String giveStatus
     * beside it.
     */
    private int status;
    private String giveStatus;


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
     * Returns false for a freshly constructed object, because deleted is never initialised to
     * anything else.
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

    /**
     * Returns exactly what setPartment stored, including null if it was never called.
     */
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
     * Stores the text unchanged, with no trimming, rounding or number check, and null is accepted.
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

    /**
     * Returns the stored value, not a sum of the subsidy fields; a caller that needs a computed
     * total must add the parts itself.
     */
    public String getTotalSubsidy() {
        return totalSubsidy;
    }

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

    public String getPerformanceAppraisalScore() {
        return performanceAppraisalScore;
    }

    public void setPerformanceAppraisalScore(String performanceAppraisalScore) {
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

    /**
     * As with the other totals, the result reflects only the last setGrossPay call and ignores
     * later changes to any component field.
     */
    public String getGrossPay() {
        return grossPay;
    }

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

    public void setPersonalTax(String personalTax) {
        this.personalTax = personalTax;
    }

    public String getWagesPayable() {
        return wagesPayable;
    }

    public void setWagesPayable(String wagesPayable) {
        this.wagesPayable = wagesPayable;
    }

    public String getTaxableIncomeTotal() {
        return taxableIncomeTotal;
    }

    /**
     * Overwrites the previous total outright; nothing is accumulated across calls, so adding
     * amounts together is the caller's job.
     */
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

    /**
     * Returns the last value given to setPaidWages. It is not recalculated from wagesPayable minus
     * unpaidWages.
     */
    public String getPaidWages() {
        return paidWages;
    }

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

    /**
     * Any string is accepted; this class applies no fixed set of allowed values to giveOut.
     */
    public void setGiveOut(String giveOut) {
        this.giveOut = giveOut;
    }

    public String getGiveStatus() {
        return giveStatus;
    }

    /**
     * Changing giveStatus leaves status and giveOut untouched, so callers that keep them in step
     * must set each one.
     */
    public void setGiveStatus(String giveStatus) {
        this.giveStatus = giveStatus;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int, with no range of codes checked, and a negative or zero value is stored like
     * any other.
     */
    public void setStatus(int status) {
        this.status = status;
    }
    
}
