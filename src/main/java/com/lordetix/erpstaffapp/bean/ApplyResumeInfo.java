/*
 * Holds one staff record: personal, contact, emergency-contact, education, health and account
 * fields, three lists of nested rows for work history, study history and family entries, and a
 * list of integer org ids. No constructor is declared, so each instance starts from the implicit
 * no-argument constructor. At that point every reference field is null, every int field is 0 and
 * deleted is false, and the record is filled only through setters. Getters return exactly the
 * stored value, and the list getters return the stored list itself. Fields are declared in two
 * groups, at the top and after the nested classes, but all of them belong to the same object.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * A fresh new ApplyResumeInfo() reports getId() as 0, getName() as null and getWorkExperience() as
 * null until the matching setters run.
 */
public class ApplyResumeInfo {


    /**
     * staffBirthdate and createTime are kept as Strings, so no date parsing or format check
     * happens here.
     */
    private String staffBirthdate;
    /**
     * id, orgId, roleId and educationId are primitive ints. An unset value reads as 0 rather than
     * null and cannot be told apart from a real 0.
     */
    private int id;
    private String name;
    /**
     * name and staffName are separate fields with separate accessors, and setting one never
     * changes the other.
     */
    private String staffName;
    private String staffSex;
    private String staffNative;
    private String staffNation;
    private String staffAddress;
    private String staffIdCard;
    private String staffHomeTel;
    private String staffPhone;
    private String wechat;
    private String qq;
    private String staffEmail;
    private String staffEmergencyName;
    private String relation;
    private String staffEmergencyPhone;
    private String staffMajor;
    private String maritalStatus;
    private String postSpecialty;
    private String selfEvaluation;
    private String staffHobby;
    private String staffRemarks;
    private String edt;
    /**
     * staffNumber is text, so leading zeros in a value such as "007" are kept as given.
     */
    private String staffNumber;
    private int orgId;
    private String createTime;
    /**
     * The three row lists stay null until their setters run, so code that iterates them must
     * handle null.
     */
    private List<WorkExperienceBean> workExperience;
    private List<StudyExperienceBean> studyExperience;
    private List<HomeDataBean> homeData;
    /**
     * orgArray holds boxed Integer values, so an element can be null, unlike the int field orgId,
     * which always has a number.
     */
    private List<Integer> orgArray;
    private int roleId;
    /**
     * The three physicalCondition fields are independent Strings, and nothing keeps name, value
     * and note consistent with one another.
     */
    private String physicalConditionName;
    private String physicalConditionValue;
    private String physicalConditionNote;


    private String staffSchool;
    private String staffSpecialty;
    private int educationId;
    /**
     * Fields typed Object accept any value. A reader has to check or cast what comes back, because
     * the declared type says nothing about the contents.
     */
    private Object userName;
    private Object createOrgId;
    private Object createBy;
    private Object number;
    /**
     * deleted is a primitive boolean that starts false and is read through isDeleted().
     */
    private boolean deleted;
    private Object userId;
    private Object text;
    private Object bankDeposit;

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

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public Object getNumber() {
        return number;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public int getEducationId() {
        return educationId;
    }

    public void setEducationId(int educationId) {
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

    public Object getText() {
        return text;
    }

    public void setText(Object text) {
        this.text = text;
    }

    public String getStaffNative() {
        return staffNative;
    }

    public void setStaffNative(String staffNative) {
        this.staffNative = staffNative;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getStaffHomeTel() {
        return staffHomeTel;
    }

    public void setStaffHomeTel(String staffHomeTel) {
        this.staffHomeTel = staffHomeTel;
    }

    /**
     * This accessor and several others below read fields declared near the end of the class. Java
     * resolves fields regardless of where they are declared, so the order has no effect.
     */
    public Object getStaffContractReminder() {
        return staffContractReminder;
    }

    public void setStaffContractReminder(Object staffContractReminder) {
        this.staffContractReminder = staffContractReminder;
    }

    public String getStaffEmergencyPhone() {
        return staffEmergencyPhone;
    }

    public void setStaffEmergencyPhone(String staffEmergencyPhone) {
        this.staffEmergencyPhone = staffEmergencyPhone;
    }

    /**
     * isAdmin is an int, so getIsAdmin returns a number, 0 on a fresh instance, rather than a
     * boolean.
     */
    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getStaffSex() {
        return staffSex;
    }

    public void setStaffSex(String staffSex) {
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

    public Object getStaffManage() {
        return staffManage;
    }

    public void setStaffManage(Object staffManage) {
        this.staffManage = staffManage;
    }

    /**
     * entry is an int starting at 0, while entryTime is an Object starting at null. The two are
     * set independently, and nothing here keeps them in step.
     */
    public int getEntry() {
        return entry;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public Object getStaffContractBegin() {
        return staffContractBegin;
    }

    public void setStaffContractBegin(Object staffContractBegin) {
        this.staffContractBegin = staffContractBegin;
    }

    public Object getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(Object entryTime) {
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

    public String getEdt() {
        return edt;
    }

    public void setEdt(String edt) {
        this.edt = edt;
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

    public Object getStaffContractEnd() {
        return staffContractEnd;
    }

    public void setStaffContractEnd(Object staffContractEnd) {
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

    public Object getFileId() {
        return fileId;
    }

    public void setFileId(Object fileId) {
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

    public Object getStaffTel() {
        return staffTel;
    }

    public void setStaffTel(Object staffTel) {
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

    public Object getCodeManager() {
        return codeManager;
    }

    public void setCodeManager(Object codeManager) {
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

    public Object getStaffPay() {
        return staffPay;
    }

    public void setStaffPay(Object staffPay) {
        this.staffPay = staffPay;
    }

    public Object getStaffStatus() {
        return staffStatus;
    }

    public void setStaffStatus(Object staffStatus) {
        this.staffStatus = staffStatus;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getPhysicalConditionNote() {
        return physicalConditionNote;
    }

    public void setPhysicalConditionNote(String physicalConditionNote) {
        this.physicalConditionNote = physicalConditionNote;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getStaffNumber() {
        return staffNumber;
    }

    public void setStaffNumber(String staffNumber) {
        this.staffNumber = staffNumber;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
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

    public String getPostSpecialty() {
        return postSpecialty;
    }

    public void setPostSpecialty(String postSpecialty) {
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
     * Returns the stored list, not a copy, so rows added through it become part of this record.
     */
    public List<WorkExperienceBean> getWorkExperience() {
        return workExperience;
    }

    /**
     * Stores the given list by reference. Passing null makes getWorkExperience return null again;
     * the same holds for the study, home and org list setters below.
     */
    public void setWorkExperience(List<WorkExperienceBean> workExperience) {
        this.workExperience = workExperience;
    }

    public List<StudyExperienceBean> getStudyExperience() {
        return studyExperience;
    }

    public void setStudyExperience(List<StudyExperienceBean> studyExperience) {
        this.studyExperience = studyExperience;
    }

    public List<HomeDataBean> getHomeData() {
        return homeData;
    }

    public void setHomeData(List<HomeDataBean> homeData) {
        this.homeData = homeData;
    }

    /**
     * Returns the same list object that was last passed to setOrgArray, or null if none was set.
     */
    public List<Integer> getOrgArray() {
        return orgArray;
    }

    public void setOrgArray(List<Integer> orgArray) {
        this.orgArray = orgArray;
    }

    /**
     * One work-history row. Like the other two nested classes, it is static, has only the implicit
     * constructor and carries its own staffId int. That staffId is 0 until setStaffId is called,
     * and no code here links it to the outer id field.
     */
    public static class WorkExperienceBean {

        private int staffId;
        private String workPlace;
        /**
         * A period is kept as one timeInterval String with no parsing, so whatever format the
         * caller supplies is what getTimeInterval returns.
         */
        private String timeInterval;
        private String position;
        private String leaveReason;
        private String introduce;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public void setLeaveReason(String leaveReason) {
            this.leaveReason = leaveReason;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }

    /**
     * One study-history row with school, timeInterval and certificate as plain Strings and a
     * staffId that starts at 0.
     */
    public static class StudyExperienceBean {

        private int staffId;
        private String school;
        private String timeInterval;
        private String certificate;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }
    }
    /**
     * One row of homeData. Its name and phone fields belong to the row and are separate from the
     * outer class's name and staffPhone.
     */
    public static class HomeDataBean {
        private int staffId;
        private String name;
        /**
         * rela is a free String, and no set of allowed values is enforced here.
         */
        private String rela;
        private String address;
        private String workUnit;
        private String phone;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRela() {
            return rela;
        }

        public void setRela(String rela) {
            this.rela = rela;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * These fields sit after the nested classes but are instance fields of ApplyResumeInfo just
     * like those at the top, and the accessors declared earlier read and write them.
     */
    private Object bankCard;
    private String roleName;
    private Object staffContractBegin;
    private Object staffContractEnd;
    private Object staffContractReminder;
    private Object staffFingerprint;
    private Object fileId;
    private Object codeManager;
    private Object staffHeadPortrait;
    private Object staffManage;
    private Object staffTel;
    private Object staffStatus;
    private Object staffPay;
    /**
     * entry, isAdmin, version and companyId are ints that start at 0, while the other fields in
     * this group are Objects or a String and start at null.
     */
    private int entry;
    private Object entryTime;
    private int isAdmin;
    private int version;
    private int companyId;
}
