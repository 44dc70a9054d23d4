/*
 * Holds one payload as plain mutable data: an int value plus two lists of nested record objects,
 * with no logic beyond reading and writing fields. Callers fill it through the setters and read it
 * through the getters. Nothing here is computed, validated or defaulted, so parsing the String
 * amounts and checking for null are left to the code that reads them. The outer bean and both
 * nested record types are Serializable. Both lists are held by reference, so changing a list that
 * was passed in or handed back changes what this bean holds.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no declared serialVersionUID, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and earlier serialized copies then fail to read
 * back with InvalidClassException. Serializing also needs both lists' runtime implementations and
 * their elements to be serializable, since java.util.List itself does not extend Serializable.
 */
public class WageSpBean implements Serializable{

    /**
     * Primitive int, so it reads 0 when never set; a caller cannot tell an explicit 0 from a value
     * that was never supplied.
     */
    private int newNow;
    /**
     * Null until setUserList is called with a list, so readers should check before iterating.
     */
    private List<UserListBean> userList;
    /**
     * Holds AutoApplyListBean elements under the same rules as userList: it may be null until set,
     * and it is stored and returned by reference.
     */
    private List<AutoApplyListBean> autoApplyList;

    public int getNewNow() {
        return newNow;
    }

    public void setNewNow(int newNow) {
        this.newNow = newNow;
    }

    /**
     * Returns the stored list itself, not a copy, so additions or removals made through the result
     * change this bean's contents.
     */
    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * Stores the given reference as is, with no copy and no null check; passing null puts the
     * field back into its unset state.
     */
    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    /**
     * Replacing this list does not touch userList or newNow. The three top-level fields are
     * independent and can be set in any order.
     */
    public void setAutoApplyList(List<AutoApplyListBean> autoApplyList) {
        this.autoApplyList = autoApplyList;
    }

    /**
     * Declared static, so instances exist without an outer WageSpBean and carry no hidden
     * reference to one. Each row can therefore be created and serialized on its own.
     */
    public static class UserListBean implements Serializable{

        /**
         * Amounts, scores and proportions are all kept as String rather than as numbers, and this
         * class never parses them. A reader that does arithmetic must parse each value itself and
         * handle null, an empty string or non-numeric text.
         */
        private String companySubsidy;
        private String meritPay;
        private String rewardPunishment;
        private String performanceAppraisalScore;
        private String childrensEducation;
        private String injuryMaternityWages;
        private String disciplineDeduction;
        private String interestExpense;
        private String exemptionAmount;
        private String holidaySubsidy;
        private String financialArrears;
        private String continuingEducation;
        private String outputProportion;
        private String totalSubsidy;
        private String rent;
        private String fiveOneTotal;
        private String wagesPayable;
        private String remark;
        private String eveningSubsidy;
        private String outputSalary;
        private String grossPay;
        private String rentingSubsidy;
        private String orderSalary;
        private String supportParents;
        private String healthcare;
        /**
         * Typed Object rather than String, so it accepts any value. When the bean is serialized,
         * the value held here must itself be Serializable, or null, or writing fails with
         * NotSerializableException.
         */
        private Object meals;
        private String dutyFreeTotal;
        private String weekOverSubsidy;
        private String orderProportion;
        private String unpaidWages;
        private String housingMpf;
        private String jobNumber;
        private String substituteCushionDeduction;
        private String name;
        private String paidWages;
        /**
         * ycqts, status and id are the only int fields in this class. Like newNow, each reads 0
         * until set, which matters wherever 0 is also a meaningful value for a caller.
         */
        private int ycqts;
        private String personalTax;
        private int status;
        private String taxableIncomeTotal;
        private String personalTaxTotal;
        private String hourWage;
        private String job;
        private String giveOut;
        private String performanceAppraisalSalary;
        private String monthSalary;
        private String taxableIncome;
        private int id;
        private String monthWages;
        private String otherDeduction;
        private String overWage;
        private String social;
        private String reward;
        private String partment;
        /**
         * Stored as free text with no enforced format; sorting or comparing rows by it compares
         * strings character by character unless the caller parses it first.
         */
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPersonalTaxTotal() {
            return personalTaxTotal;
        }

        public void setPersonalTaxTotal(String personalTaxTotal) {
            this.personalTaxTotal = personalTaxTotal;
        }

        public String getGiveOut() {
            return giveOut;
        }

        public void setGiveOut(String giveOut) {
            this.giveOut = giveOut;
        }

        /**
         * This getter and its setter use orderNumber, which is declared further down. Java lets a
         * method body use a field declared anywhere in the class, so moving that declaration does
         * not affect these methods.
         */
        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getTotalSubsidy() {
            return totalSubsidy;
        }

        public void setTotalSubsidy(String totalSubsidy) {
            this.totalSubsidy = totalSubsidy;
        }

        /**
         * Declared among the methods rather than with the other fields. It is still an ordinary
         * private instance field, null until set and serialized like the rest.
         */
        private String orderNumber;

        public String getTaxableIncomeTotal() {
            return taxableIncomeTotal;
        }

        public void setTaxableIncomeTotal(String taxableIncomeTotal) {
            this.taxableIncomeTotal = taxableIncomeTotal;
        }

        public String getTaxableIncome() {
            return taxableIncome;
        }

        public void setTaxableIncome(String taxableIncome) {
            this.taxableIncome = taxableIncome;
        }

        public String getOutputSalary() {
            return outputSalary;
        }

        public void setOutputSalary(String outputSalary) {
            this.outputSalary = outputSalary;
        }

        public String getUnpaidWages() {
            return unpaidWages;
        }

        public void setUnpaidWages(String unpaidWages) {
            this.unpaidWages = unpaidWages;
        }

        public String getWagesPayable() {
            return wagesPayable;
        }

        public void setWagesPayable(String wagesPayable) {
            this.wagesPayable = wagesPayable;
        }

        public String getRewardPunishment() {
            return rewardPunishment;
        }

        public void setRewardPunishment(String rewardPunishment) {
            this.rewardPunishment = rewardPunishment;
        }

        public String getRent() {
            return rent;
        }

        public void setRent(String rent) {
            this.rent = rent;
        }

        public String getInjuryMaternityWages() {
            return injuryMaternityWages;
        }

        public void setInjuryMaternityWages(String injuryMaternityWages) {
            this.injuryMaternityWages = injuryMaternityWages;
        }

        public String getPartment() {
            return partment;
        }

        public void setPartment(String partment) {
            this.partment = partment;
        }

        public String getRentingSubsidy() {
            return rentingSubsidy;
        }

        public void setRentingSubsidy(String rentingSubsidy) {
            this.rentingSubsidy = rentingSubsidy;
        }

        public String getPaidWages() {
            return paidWages;
        }

        public void setPaidWages(String paidWages) {
            this.paidWages = paidWages;
        }

        public String getOverWage() {
            return overWage;
        }

        public void setOverWage(String overWage) {
            this.overWage = overWage;
        }

        public String getOrderSalary() {
            return orderSalary;
        }

        public void setOrderSalary(String orderSalary) {
            this.orderSalary = orderSalary;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDisciplineDeduction() {
            return disciplineDeduction;
        }

        public void setDisciplineDeduction(String disciplineDeduction) {
            this.disciplineDeduction = disciplineDeduction;
        }

        public String getFinancialArrears() {
            return financialArrears;
        }

        public void setFinancialArrears(String financialArrears) {
            this.financialArrears = financialArrears;
        }

        public String getOutputProportion() {
            return outputProportion;
        }

        public void setOutputProportion(String outputProportion) {
            this.outputProportion = outputProportion;
        }

        public String getSupportParents() {
            return supportParents;
        }

        public void setSupportParents(String supportParents) {
            this.supportParents = supportParents;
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

        public String getPerformanceAppraisalScore() {
            return performanceAppraisalScore;
        }

        public void setPerformanceAppraisalScore(String performanceAppraisalScore) {
            this.performanceAppraisalScore = performanceAppraisalScore;
        }

        public String getMonthSalary() {
            return monthSalary;
        }

        public void setMonthSalary(String monthSalary) {
            this.monthSalary = monthSalary;
        }

        public int getYcqts() {
            return ycqts;
        }

        public void setYcqts(int ycqts) {
            this.ycqts = ycqts;
        }

        public String getDutyFreeTotal() {
            return dutyFreeTotal;
        }

        public void setDutyFreeTotal(String dutyFreeTotal) {
            this.dutyFreeTotal = dutyFreeTotal;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanySubsidy() {
            return companySubsidy;
        }

        public void setCompanySubsidy(String companySubsidy) {
            this.companySubsidy = companySubsidy;
        }

        public String getOrderProportion() {
            return orderProportion;
        }

        public void setOrderProportion(String orderProportion) {
            this.orderProportion = orderProportion;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        /**
         * Returns the stored Object unchanged. Callers must check its runtime type before casting,
         * since a failed cast throws ClassCastException.
         */
        public Object getMeals() {
            return meals;
        }

        /**
         * Accepts any object, including one that is not Serializable; nothing fails at this point,
         * and the problem only appears later when the outer bean is written out.
         */
        public void setMeals(Object meals) {
            this.meals = meals;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEveningSubsidy() {
            return eveningSubsidy;
        }

        public void setEveningSubsidy(String eveningSubsidy) {
            this.eveningSubsidy = eveningSubsidy;
        }

        public String getHousingMpf() {
            return housingMpf;
        }

        public void setHousingMpf(String housingMpf) {
            this.housingMpf = housingMpf;
        }

        public String getHourWage() {
            return hourWage;
        }

        public void setHourWage(String hourWage) {
            this.hourWage = hourWage;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getInterestExpense() {
            return interestExpense;
        }

        public void setInterestExpense(String interestExpense) {
            this.interestExpense = interestExpense;
        }

        public String getHealthcare() {
            return healthcare;
        }

        public void setHealthcare(String healthcare) {
            this.healthcare = healthcare;
        }

        public String getOtherDeduction() {
            return otherDeduction;
        }

        public void setOtherDeduction(String otherDeduction) {
            this.otherDeduction = otherDeduction;
        }

        public String getFiveOneTotal() {
            return fiveOneTotal;
        }

        public void setFiveOneTotal(String fiveOneTotal) {
            this.fiveOneTotal = fiveOneTotal;
        }

        public String getGrossPay() {
            return grossPay;
        }

        public void setGrossPay(String grossPay) {
            this.grossPay = grossPay;
        }

        public String getContinuingEducation() {
            return continuingEducation;
        }

        public void setContinuingEducation(String continuingEducation) {
            this.continuingEducation = continuingEducation;
        }

        public String getMeritPay() {
            return meritPay;
        }

        public void setMeritPay(String meritPay) {
            this.meritPay = meritPay;
        }

        public String getSubstituteCushionDeduction() {
            return substituteCushionDeduction;
        }

        public void setSubstituteCushionDeduction(String substituteCushionDeduction) {
            this.substituteCushionDeduction = substituteCushionDeduction;
        }

        public String getPerformanceAppraisalSalary() {
            return performanceAppraisalSalary;
        }

        public void setPerformanceAppraisalSalary(String performanceAppraisalSalary) {
            this.performanceAppraisalSalary = performanceAppraisalSalary;
        }

        public String getMonthWages() {
            return monthWages;
        }

        public void setMonthWages(String monthWages) {
            this.monthWages = monthWages;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getSocial() {
            return social;
        }

        public void setSocial(String social) {
            this.social = social;
        }

        public String getPersonalTax() {
            return personalTax;
        }

        public void setPersonalTax(String personalTax) {
            this.personalTax = personalTax;
        }

        public String getExemptionAmount() {
            return exemptionAmount;
        }

        public void setExemptionAmount(String exemptionAmount) {
            this.exemptionAmount = exemptionAmount;
        }

        public String getChildrensEducation() {
            return childrensEducation;
        }

        public void setChildrensEducation(String childrensEducation) {
            this.childrensEducation = childrensEducation;
        }
    }

    /**
     * Like UserListBean, this class implements Serializable, so the elements of autoApplyList can
     * be written along with the outer WageSpBean.
     */
    public static class AutoApplyListBean implements Serializable{

        /**
         * Each field here is a String, int or Object with a plain getter and setter, and no
         * field's value is derived from another. For example, createDateTime and createTime are
         * stored independently, so setting one never updates the other.
         */
        private String flowSettingName;
        private String stastusName;
        private String createDateTime;
        private String flowTypeName;
        /**
         * id, flowTypeId and flowSettingId are ints and default to 0 when not set, so 0 cannot
         * serve as a "no id" marker separate from a real 0.
         */
        private int id;
        private int flowTypeId;
        private String nodeName;
        private String title;
        /**
         * Like meals in UserListBean, this field takes any value and must hold something
         * Serializable, or null, when the outer bean is serialized.
         */
        private Object remark;
        /**
         * Here status is a String, while UserListBean keeps status as an int. Code that copies or
         * compares status between the two types must convert it explicitly.
         */
        private String status;
        private String code;
        private String createTime;
        private int flowSettingId;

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
         * Same rule as getMeals: the caller receives an Object and must check its runtime type
         * before casting.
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
         * Returns the String unchanged, so comparisons need equals rather than ==, since two equal
         * strings may be different objects; a status that was never set comes back as null.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
