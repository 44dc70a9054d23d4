/*
 * Holds data for resignation handling in one mutable object graph: two records of the same
 * resignation type, a handover record, a staff profile that carries its own nested lists, and two
 * lists of workflow entries. Every member is a private field with a getter that returns it and a
 * setter that stores its argument as given, so no method validates, converts or derives anything.
 * Nested types are static, so each can be built and filled on its own and then attached through an
 * outer setter. No order of calls is required, and unset fields keep the Java defaults of 0, false
 * or null.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

/**
 * Keeps six references and does nothing else with them. Setters store whatever reference they
 * receive, so one nested instance can be attached to several holders, and a change made through
 * any of them shows through all of them.
 */
public class LeaveExChangeBean {

    /**
     * Has the same type as resignApply, so one instance can fill both slots. If both setters
     * receive the same object, a change made through getResignInfo() also shows through
     * getResignApply().
     */
    private ResignInfoBean resignInfo;
    private ResignInfoBean resignApply;
    /**
     * Is null until setResignHandover is called. A chained read such as
     * getResignHandover().getApplyId() throws NullPointerException when the slot was never filled,
     * so callers check for null first.
     */
    private ResignHandoverBean resignHandover;
    private StaffInfoBean staffInfo;
    /**
     * Is stored by reference. If a caller passes a list of three entries and later adds a fourth
     * to that same list, getResignHandoverList() returns four entries, because the setter keeps
     * the list object and does not copy it.
     */
    private List<ResignHandoverListBean> resignHandoverList;
    /**
     * Its element type declares the same fields as the handover list's element type, but the types
     * are distinct. Entries cannot move between the two lists without being rebuilt field by
     * field.
     */
    private List<ResignApplyListBean> resignApplyList;

    public ResignInfoBean getResignInfo() {
        return resignInfo;
    }

    /**
     * Accepts null, which empties the slot. No other field is touched, so clearing this slot
     * leaves resignApply and the rest as they were.
     */
    public void setResignInfo(ResignInfoBean resignInfo) {
        this.resignInfo = resignInfo;
    }

    public ResignInfoBean getResignApply() {
        return resignApply;
    }

    public void setResignApply(ResignInfoBean resignApply) {
        this.resignApply = resignApply;
    }

    public ResignHandoverBean getResignHandover() {
        return resignHandover;
    }

    public void setResignHandover(ResignHandoverBean resignHandover) {
        this.resignHandover = resignHandover;
    }

    public StaffInfoBean getStaffInfo() {
        return staffInfo;
    }

    public void setStaffInfo(StaffInfoBean staffInfo) {
        this.staffInfo = staffInfo;
    }

    /**
     * Returns the stored list itself, so removing entries through the returned list changes what
     * later calls see. It gives null, not an empty list, when nothing was set.
     */
    public List<ResignHandoverListBean> getResignHandoverList() {
        return resignHandoverList;
    }

    public void setResignHandoverList(List<ResignHandoverListBean> resignHandoverList) {
        this.resignHandoverList = resignHandoverList;
    }

    public List<ResignApplyListBean> getResignApplyList() {
        return resignApplyList;
    }

    public void setResignApplyList(List<ResignApplyListBean> resignApplyList) {
        this.resignApplyList = resignApplyList;
    }

    /**
     * Is static, so new LeaveExChangeBean.ResignHandoverBean() works without an outer instance.
     * Its int fields read 0 when unset, and its String and Object fields read null.
     */
    public static class ResignHandoverBean {

        /**
         * Is a plain int, so an unset id and an id of 0 look the same. This class has no separate
         * flag that tells them apart.
         */
        private int id;
        private String createTime;
        private int version;
        /**
         * Defaults to false, so a new record reports itself as not deleted until setDeleted(true)
         * is called. The accessor uses the is-prefix that boolean properties take.
         */
        private boolean deleted;
        private int companyId;
        private int createBy;
        private int createOrgId;
        /**
         * Is typed Object, while the field of the same name in ResignInfoBean is a String, so any
         * value can be stored here. Reading it as text needs an instanceof check or a cast, and
         * casting a non-String value throws ClassCastException.
         */
        private Object staffName;
        private Object staffOrganization;
        private Object roleName;
        /**
         * Is an int with no enforced link to any ResignInfoBean id. Matching the two is left to
         * whatever code reads both.
         */
        private int applyId;
        /**
         * Is held as a String, so no date parsing or format check happens here. Comparing two such
         * values with compareTo orders them character by character, not by time.
         */
        private String lastWorkTime;
        /**
         * The id and the name below are set by separate calls, and nothing keeps them in step.
         * Updating one leaves the other unchanged.
         */
        private int transferStaffId;
        private String transferStaffName;
        private String transferMatter;
        private String financeTransferMatter;
        private String remark;
        private Object resignRemark;
        /**
         * Like the transfer pair, this int and the name after it have independent setters, so they
         * can disagree, for example id 0 with a non-null name.
         */
        private int handoverPerson;
        private String handoverPersonName;
        /**
         * Is a raw int with no range check, so any value, negatives included, is stored exactly as
         * passed.
         */
        private int handoverStatus;
        /**
         * Is stored as a String of any length. No size limit, encoding or format is applied here.
         */
        private String signature;

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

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

        public Object getStaffName() {
            return staffName;
        }

        public void setStaffName(Object staffName) {
            this.staffName = staffName;
        }

        public Object getStaffOrganization() {
            return staffOrganization;
        }

        public void setStaffOrganization(Object staffOrganization) {
            this.staffOrganization = staffOrganization;
        }

        public Object getRoleName() {
            return roleName;
        }

        public void setRoleName(Object roleName) {
            this.roleName = roleName;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getLastWorkTime() {
            return lastWorkTime;
        }

        public void setLastWorkTime(String lastWorkTime) {
            this.lastWorkTime = lastWorkTime;
        }

        public int getTransferStaffId() {
            return transferStaffId;
        }

        public void setTransferStaffId(int transferStaffId) {
            this.transferStaffId = transferStaffId;
        }

        public String getTransferStaffName() {
            return transferStaffName;
        }

        public void setTransferStaffName(String transferStaffName) {
            this.transferStaffName = transferStaffName;
        }

        public String getTransferMatter() {
            return transferMatter;
        }

        public void setTransferMatter(String transferMatter) {
            this.transferMatter = transferMatter;
        }

        public String getFinanceTransferMatter() {
            return financeTransferMatter;
        }

        public void setFinanceTransferMatter(String financeTransferMatter) {
            this.financeTransferMatter = financeTransferMatter;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns Object, while ResignInfoBean.getResignRemark returns String. Moving the value
         * across needs a cast or String.valueOf, and String.valueOf turns null into the
         * four-letter text null.
         */
        public Object getResignRemark() {
            return resignRemark;
        }

        public void setResignRemark(Object resignRemark) {
            this.resignRemark = resignRemark;
        }

        public int getHandoverPerson() {
            return handoverPerson;
        }

        public void setHandoverPerson(int handoverPerson) {
            this.handoverPerson = handoverPerson;
        }

        public String getHandoverPersonName() {
            return handoverPersonName;
        }

        public void setHandoverPersonName(String handoverPersonName) {
            this.handoverPersonName = handoverPersonName;
        }

        public int getHandoverStatus() {
            return handoverStatus;
        }

        public void setHandoverStatus(int handoverStatus) {
            this.handoverStatus = handoverStatus;
        }
    }

    /**
     * Fills both the resignInfo and resignApply slots of the outer holder, so both records share
     * one field set. Unlike the handover type, this type declares staffName, staffOrganization and
     * roleName as String.
     */
    public static class ResignInfoBean {

        private int id;
        private String createTime;
        private int version;
        private boolean deleted;
        private int companyId;
        private int createBy;
        private int createOrgId;
        /**
         * Is 0 when unset. Nothing here ties it to the id or userId of StaffInfoBean.
         */
        private int staffId;
        private String staffName;
        private String staffOrganization;
        private String roleName;
        /**
         * Is free text with no format check, and it is independent of applyTime. Nothing stops the
         * expected time from being earlier than the apply time.
         */
        private String expectedResignTime;
        /**
         * This numeric id and the resignReason text have independent setters, so one can be set
         * while the other stays 0 or null.
         */
        private int reasonId;
        /**
         * Holds a raw int. The class defines no constants or checks for it or for resignWay, so
         * what each value means lives in the code that reads them.
         */
        private int status;
        private int resignWay;
        private String applyTime;
        private String remark;
        /**
         * Is typed Object, while createTime is a String. The two timestamps cannot be compared
         * directly until updateTime has been checked and converted.
         */
        private Object updateTime;
        private String resignRemark;
        /**
         * Is held as a String, not a number, so arithmetic needs parsing first. Integer.parseInt
         * throws NumberFormatException for non-numeric text and for null.
         */
        private String workDays;
        private String resignReason;
        /**
         * Is typed Object, so callers must check its runtime type before using it. It reads null
         * when never set.
         */
        private Object applicant;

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

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffOrganization() {
            return staffOrganization;
        }

        public void setStaffOrganization(String staffOrganization) {
            this.staffOrganization = staffOrganization;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getExpectedResignTime() {
            return expectedResignTime;
        }

        public void setExpectedResignTime(String expectedResignTime) {
            this.expectedResignTime = expectedResignTime;
        }

        public int getReasonId() {
            return reasonId;
        }

        public void setReasonId(int reasonId) {
            this.reasonId = reasonId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getResignWay() {
            return resignWay;
        }

        public void setResignWay(int resignWay) {
            this.resignWay = resignWay;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getResignRemark() {
            return resignRemark;
        }

        public void setResignRemark(String resignRemark) {
            this.resignRemark = resignRemark;
        }

        public String getWorkDays() {
            return workDays;
        }

        public void setWorkDays(String workDays) {
            this.workDays = workDays;
        }

        public String getResignReason() {
            return resignReason;
        }

        public void setResignReason(String resignReason) {
            this.resignReason = resignReason;
        }

        public Object getApplicant() {
            return applicant;
        }

        public void setApplicant(Object applicant) {
            this.applicant = applicant;
        }
    }

    /**
     * Is the largest nested type. It mixes String, int, boolean and Object fields and holds three
     * nested lists. Its accessors appear in an order unrelated to the field declarations, which
     * has no effect on behaviour.
     */
    public static class StaffInfoBean {

        private int id;
        private String createTime;
        private int version;
        private boolean deleted;
        /**
         * This field and staffName on the next line are independent. Setting one does not fill the
         * other, so a reader must know which of them the data source populates.
         */
        private String name;
        private String staffName;
        private int staffSex;
        private int roleId;
        /**
         * Is separate from staffNumber further down. Both are Strings with their own setters and
         * can hold different values.
         */
        private String number;
        private String roleName;
        private int userId;
        private String userName;
        /**
         * Is an int rather than a boolean, so any integer is accepted. Its getter is getIsAdmin,
         * not isIsAdmin, because the is-prefix applies only to boolean properties.
         */
        private int isAdmin;
        private int companyId;
        private int orgId;
        private Object wechat;
        private Object qq;
        private Object educationId;
        private Object edt;
        private String fileId;
        private String maritalStatus;
        private String staffNation;
        private String staffNative;
        private String staffPhone;
        private String staffEmail;
        private String staffAddress;
        private String staffBirthdate;
        private String staffTel;
        private String staffHomeTel;
        private String staffSchool;
        private String staffMajor;
        private Object bankCard;
        private Object regularSalary;
        private Object probationSalary;
        private Object bankDeposit;
        private String staffRemarks;
        private String staffSpecialty;
        private String staffNumber;
        private String staffHobby;
        private String staffIdCard;
        /**
         * Is typed Object here but int in the two resignation types. Copying between them needs a
         * conversion, and an unset value here is null rather than 0.
         */
        private Object createOrgId;
        private String staffEmergencyPhone;
        /**
         * Defaults to false, as do staffManage and staffPay. A new profile reports all three as
         * off until their setters are called.
         */
        private boolean staffContractReminder;
        private String staffEmergencyName;
        /**
         * No check here keeps staffContractBegin earlier than this end value. Both are free text.
         */
        private String staffContractEnd;
        private boolean staffManage;
        private boolean staffPay;
        private String entryTime;
        /**
         * Is an int that is separate from the entryTime String. Setting one leaves the other at
         * its default.
         */
        private int entry;
        private String staffContractBegin;
        private String relation;
        private String staffStatus;
        /**
         * Is Object here but int in ResignHandoverBean and ResignInfoBean, so code that copies
         * creator ids between these types must convert, and must handle null.
         */
        private Object createBy;
        private Object staffFingerprint;
        private Object staffHeadPortrait;
        private int codeManager;
        private String selfEvaluation;
        private String physicalConditionName;
        private String physicalConditionValue;
        private Object physicalConditionNote;
        private Object postSpecialty;
        /**
         * Holds boxed Integer elements, so a null element can be stored. Unboxing that element to
         * int, for example in a for-each loop over int, throws NullPointerException.
         */
        private List<Integer> orgArray;
        /**
         * Is null until set, as are workExperience and homeData. Iterating without a null check
         * throws NullPointerException on a profile where they were never filled.
         */
        private List<StudyExperienceBean> studyExperience;
        private List<WorkExperienceBean> workExperience;
        private List<HomeDataBean> homeData;
        private String text;

        public Object getBankDeposit() {
            return bankDeposit;
        }

        public void setBankDeposit(Object bankDeposit) {
            this.bankDeposit = bankDeposit;
        }

        public String getStaffEmail() {
            return staffEmail;
        }

        public void setStaffEmail(String staffEmail) {
            this.staffEmail = staffEmail;
        }

        public List<WorkExperienceBean> getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(List<WorkExperienceBean> workExperience) {
            this.workExperience = workExperience;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public Object getEducationId() {
            return educationId;
        }

        public void setEducationId(Object educationId) {
            this.educationId = educationId;
        }

        public String getStaffHobby() {
            return staffHobby;
        }

        public void setStaffHobby(String staffHobby) {
            this.staffHobby = staffHobby;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getStaffNative() {
            return staffNative;
        }

        public void setStaffNative(String staffNative) {
            this.staffNative = staffNative;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public String getStaffHomeTel() {
            return staffHomeTel;
        }

        public void setStaffHomeTel(String staffHomeTel) {
            this.staffHomeTel = staffHomeTel;
        }

        public boolean isStaffContractReminder() {
            return staffContractReminder;
        }

        public void setStaffContractReminder(boolean staffContractReminder) {
            this.staffContractReminder = staffContractReminder;
        }

        public String getStaffEmergencyPhone() {
            return staffEmergencyPhone;
        }

        public void setStaffEmergencyPhone(String staffEmergencyPhone) {
            this.staffEmergencyPhone = staffEmergencyPhone;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        /**
         * Returns the raw int. With no constants in this class, 0 is both the unset default and a
         * possible stored value.
         */
        public int getStaffSex() {
            return staffSex;
        }

        public void setStaffSex(int staffSex) {
            this.staffSex = staffSex;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public Object getCreateOrgId() {
            return createOrgId;
        }

        public void setCreateOrgId(Object createOrgId) {
            this.createOrgId = createOrgId;
        }

        public boolean isStaffManage() {
            return staffManage;
        }

        public void setStaffManage(boolean staffManage) {
            this.staffManage = staffManage;
        }

        public int getEntry() {
            return entry;
        }

        public void setEntry(int entry) {
            this.entry = entry;
        }

        public String getStaffContractBegin() {
            return staffContractBegin;
        }

        public void setStaffContractBegin(String staffContractBegin) {
            this.staffContractBegin = staffContractBegin;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public Object getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public void setStaffHeadPortrait(Object staffHeadPortrait) {
            this.staffHeadPortrait = staffHeadPortrait;
        }

        public Object getEdt() {
            return edt;
        }

        public void setEdt(Object edt) {
            this.edt = edt;
        }

        public List<StudyExperienceBean> getStudyExperience() {
            return studyExperience;
        }

        public void setStudyExperience(List<StudyExperienceBean> studyExperience) {
            this.studyExperience = studyExperience;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStaffContractEnd() {
            return staffContractEnd;
        }

        public void setStaffContractEnd(String staffContractEnd) {
            this.staffContractEnd = staffContractEnd;
        }

        public Object getStaffFingerprint() {
            return staffFingerprint;
        }

        public void setStaffFingerprint(Object staffFingerprint) {
            this.staffFingerprint = staffFingerprint;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getStaffMajor() {
            return staffMajor;
        }

        public void setStaffMajor(String staffMajor) {
            this.staffMajor = staffMajor;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getPhysicalConditionName() {
            return physicalConditionName;
        }

        public void setPhysicalConditionName(String physicalConditionName) {
            this.physicalConditionName = physicalConditionName;
        }

        public String getStaffEmergencyName() {
            return staffEmergencyName;
        }

        public void setStaffEmergencyName(String staffEmergencyName) {
            this.staffEmergencyName = staffEmergencyName;
        }

        public Object getBankCard() {
            return bankCard;
        }

        public void setBankCard(Object bankCard) {
            this.bankCard = bankCard;
        }

        public String getSelfEvaluation() {
            return selfEvaluation;
        }

        public void setSelfEvaluation(String selfEvaluation) {
            this.selfEvaluation = selfEvaluation;
        }

        public String getStaffNation() {
            return staffNation;
        }

        public void setStaffNation(String staffNation) {
            this.staffNation = staffNation;
        }

        public String getPhysicalConditionValue() {
            return physicalConditionValue;
        }

        public void setPhysicalConditionValue(String physicalConditionValue) {
            this.physicalConditionValue = physicalConditionValue;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public List<HomeDataBean> getHomeData() {
            return homeData;
        }

        public void setHomeData(List<HomeDataBean> homeData) {
            this.homeData = homeData;
        }

        public String getStaffTel() {
            return staffTel;
        }

        public void setStaffTel(String staffTel) {
            this.staffTel = staffTel;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public void setStaffPhone(String staffPhone) {
            this.staffPhone = staffPhone;
        }

        public int getCodeManager() {
            return codeManager;
        }

        public void setCodeManager(int codeManager) {
            this.codeManager = codeManager;
        }

        public String getStaffIdCard() {
            return staffIdCard;
        }

        public void setStaffIdCard(String staffIdCard) {
            this.staffIdCard = staffIdCard;
        }

        public String getStaffSpecialty() {
            return staffSpecialty;
        }

        public void setStaffSpecialty(String staffSpecialty) {
            this.staffSpecialty = staffSpecialty;
        }

        public String getStaffSchool() {
            return staffSchool;
        }

        public void setStaffSchool(String staffSchool) {
            this.staffSchool = staffSchool;
        }

        public Object getRegularSalary() {
            return regularSalary;
        }

        public void setRegularSalary(Object regularSalary) {
            this.regularSalary = regularSalary;
        }

        public List<Integer> getOrgArray() {
            return orgArray;
        }

        public void setOrgArray(List<Integer> orgArray) {
            this.orgArray = orgArray;
        }

        public boolean isStaffPay() {
            return staffPay;
        }

        public void setStaffPay(boolean staffPay) {
            this.staffPay = staffPay;
        }

        public Object getProbationSalary() {
            return probationSalary;
        }

        public void setProbationSalary(Object probationSalary) {
            this.probationSalary = probationSalary;
        }

        public String getStaffStatus() {
            return staffStatus;
        }

        public void setStaffStatus(String staffStatus) {
            this.staffStatus = staffStatus;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public Object getPhysicalConditionNote() {
            return physicalConditionNote;
        }

        public void setPhysicalConditionNote(Object physicalConditionNote) {
            this.physicalConditionNote = physicalConditionNote;
        }

        public Object getWechat() {
            return wechat;
        }

        public void setWechat(Object wechat) {
            this.wechat = wechat;
        }

        public String getStaffNumber() {
            return staffNumber;
        }

        public void setStaffNumber(String staffNumber) {
            this.staffNumber = staffNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public Object getPostSpecialty() {
            return postSpecialty;
        }

        public void setPostSpecialty(Object postSpecialty) {
            this.postSpecialty = postSpecialty;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStaffRemarks() {
            return staffRemarks;
        }

        public void setStaffRemarks(String staffRemarks) {
            this.staffRemarks = staffRemarks;
        }

        public String getStaffAddress() {
            return staffAddress;
        }

        public void setStaffAddress(String staffAddress) {
            this.staffAddress = staffAddress;
        }

        public String getStaffBirthdate() {
            return staffBirthdate;
        }

        public void setStaffBirthdate(String staffBirthdate) {
            this.staffBirthdate = staffBirthdate;
        }

        /**
         * Is static and nested inside StaffInfoBean, so its full name is
         * LeaveExChangeBean.StaffInfoBean.StudyExperienceBean. Apart from its two int ids, its
         * fields are typed Object.
         */
        public static class StudyExperienceBean {

            private int id;
            /**
             * Is not checked against the id of the enclosing profile. An entry with a different
             * staffId can still be placed in that profile's list.
             */
            private int staffId;
            private Object school;
            /**
             * Is typed Object, like the same-named field in WorkExperienceBean. Neither parses nor
             * validates the interval it holds.
             */
            private Object timeInterval;
            private Object certificate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStaffId() {
                return staffId;
            }

            public void setStaffId(int staffId) {
                this.staffId = staffId;
            }

            public Object getSchool() {
                return school;
            }

            public void setSchool(Object school) {
                this.school = school;
            }

            public Object getTimeInterval() {
                return timeInterval;
            }

            public void setTimeInterval(Object timeInterval) {
                this.timeInterval = timeInterval;
            }

            public Object getCertificate() {
                return certificate;
            }

            public void setCertificate(Object certificate) {
                this.certificate = certificate;
            }
        }

        /**
         * Follows the same layout as StudyExperienceBean: two int ids and Object fields. It has no
         * constructor beyond the default, so every field is filled through setters.
         */
        public static class WorkExperienceBean {

            private int id;
            private int staffId;
            private Object workPlace;
            private Object timeInterval;
            private Object position;
            /**
             * Is typed Object, so the stored value can be text, a number or null. Readers check
             * its type before casting.
             */
            private Object leaveReason;
            private Object introduce;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStaffId() {
                return staffId;
            }

            public void setStaffId(int staffId) {
                this.staffId = staffId;
            }

            public Object getWorkPlace() {
                return workPlace;
            }

            public void setWorkPlace(Object workPlace) {
                this.workPlace = workPlace;
            }

            public Object getTimeInterval() {
                return timeInterval;
            }

            public void setTimeInterval(Object timeInterval) {
                this.timeInterval = timeInterval;
            }

            public Object getPosition() {
                return position;
            }

            public void setPosition(Object position) {
                this.position = position;
            }

            public Object getLeaveReason() {
                return leaveReason;
            }

            public void setLeaveReason(Object leaveReason) {
                this.leaveReason = leaveReason;
            }

            public Object getIntroduce() {
                return introduce;
            }

            public void setIntroduce(Object introduce) {
                this.introduce = introduce;
            }
        }

        /**
         * Is a static type inside StaffInfoBean with Object-typed detail fields. Its name field is
         * unrelated to StaffInfoBean.name, and setting one does not affect the other.
         */
        public static class HomeDataBean {

            private int id;
            private int staffId;
            private Object name;
            private Object rela;
            private Object address;
            private Object workUnit;
            private Object phone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStaffId() {
                return staffId;
            }

            public void setStaffId(int staffId) {
                this.staffId = staffId;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getRela() {
                return rela;
            }

            public void setRela(Object rela) {
                this.rela = rela;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getWorkUnit() {
                return workUnit;
            }

            public void setWorkUnit(Object workUnit) {
                this.workUnit = workUnit;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }
        }
    }

    /**
     * Declares the same fields and accessors as ResignApplyListBean, but the two share no parent
     * type. A List of one cannot be assigned to a List of the other.
     */
    public static class ResignHandoverListBean {

        private int id;
        private String createTime;
        private int flowTypeId;
        /**
         * Is a String here, whereas ResignInfoBean.status is an int. Comparing the two needs a
         * conversion, and equality on this one uses equals, not ==.
         */
        private String status;
        private String code;
        private int flowSettingId;
        private String nodeName;
        private String flowTypeName;
        private String remark;
        private String title;
        private String type;
        /**
         * Is a separate String from createTime, and each has its own setter. The two can disagree,
         * or one can be null while the other is set.
         */
        private String createDateTime;
        private String flowSettingName;
        private String stastusName;
        /**
         * Because the field itself is named isAuto, its accessors become isIsAuto and setIsAuto.
         * Renaming either changes the property name seen by any code that finds accessors through
         * the get, is and set convention.
         */
        private boolean isAuto;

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
         * The accessor name matches the stastusName field exactly. Code that looks accessors up by
         * property name depends on this spelling staying the same in both places.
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Duplicates ResignHandoverListBean field for field. A change to one type's fields is not
     * reflected in the other and has to be made in both.
     */
    public static class ResignApplyListBean {

        private int id;
        private String createTime;
        private int flowTypeId;
        /**
         * Like its counterpart in the handover list type, this status is a String, so comparisons
         * use equals.
         */
        private String status;
        private String code;
        private int flowSettingId;
        private String nodeName;
        private String flowTypeName;
        private String remark;
        private String title;
        private String type;
        private String createDateTime;
        private String flowSettingName;
        private String stastusName;
        /**
         * Defaults to false, so an entry built without calling setIsAuto reports isIsAuto() as
         * false.
         */
        private boolean isAuto;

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
         * Uses the same isIsAuto name as the handover list type, so code written against that
         * type's accessor names also matches this one.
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

        public String getStatus() {
            return status;
        }

        /**
         * Stores null or empty text without complaint, so callers that branch on status check for
         * null before calling equals on it.
         */
        public void setStatus(String status) {
            this.status = status;
        }

    }
}
