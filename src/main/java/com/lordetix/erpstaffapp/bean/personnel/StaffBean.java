/*
 * Holds one staff member's record as a mutable bean: scalar fields for identity, contact,
 * contract, pay and status data, four lists of nested records (family members, study history, work
 * history and files), and a list of organisation ids. Each getter returns its field as stored, and
 * each setter assigns the argument directly, with no validation, conversion or copying. A list
 * passed to a setter is therefore shared with the caller, and a list returned by a getter is the
 * bean's own. The four static nested classes are plain beans too, and three of them carry an int
 * staffId.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A new instance has every
 * int field at 0, every boolean at false, and every String, Object and List field, including all
 * five lists, at null until a setter runs.
 */
public class StaffBean {

    private String bankCard;
    private String bankDeposit;
    /**
     * The int id-like fields (codeManager, companyId, educationId, entry, id, orgId, roleId)
     * default to 0. Reading 0 can mean either a real value of 0 or a field that was never set, and
     * this class cannot tell the two apart.
     */
    private int codeManager;
    private int companyId;
    private String createBy;
    private String createOrgId;
    /**
     * createTime, entryTime, the contract begin and end dates, and staffBirthdate are all plain
     * Strings. Nothing here parses or checks their format, so comparing or sorting dates, such as
     * contract begin against end, must be done by whoever reads them.
     */
    private String createTime;
    /**
     * deleted starts as false and changes only through setDeleted. Nothing in this class filters
     * or changes other data because of it.
     */
    private boolean deleted;
    private String edt;
    private int educationId;
    private int entry;
    private String entryTime;
    private String fileId;
    private int id;
    /**
     * isAdmin is an int, not a boolean, so its accessor is getIsAdmin rather than an is-prefixed
     * getter. Any int is accepted, and there is no range check.
     */
    private int isAdmin;
    private String maritalStatus;
    private String name;
    private String number;
    private int orgId;
    private String physicalConditionName;
    private String physicalConditionNote;
    private String physicalConditionValue;
    private String qq;
    private String regularSalary;
    private int roleId;
    private String selfEvaluation;
    private String staffAddress;
    private String staffBirthdate;
    private String staffContractBegin;
    private String staffContractEnd;
    /**
     * The boolean flags staffContractReminder, staffManage and staffPay use is-prefixed getters,
     * following JavaBeans naming, so reflection-based tools see the properties under those same
     * names.
     */
    private boolean staffContractReminder;
    private String staffEmail;
    private String staffEmergencyName;
    private String staffEmergencyPhone;
    /**
     * staffFingerprint is typed as Object, so any value or null can be stored. Readers must cast
     * it to the type they expect, and a wrong guess fails at runtime with ClassCastException
     * rather than at compile time.
     */
    private Object staffFingerprint;
    private String staffHeadPortrait;
    private String staffHobby;
    private String staffHomeTel;
    private String staffIdCard;
    private String staffMajor;
    private boolean staffManage;
    private String staffName;
    private String staffNation;
    private String staffNative;
    private String staffNumber;
    private boolean staffPay;
    private String staffPhone;
    private String staffRemarks;
    private String staffSchool;
    /**
     * staffSex is a bare int with no range check, so any value, including the default 0, passes
     * through unchanged.
     */
    private int staffSex;
    private String staffSpecialty;
    private String staffStatus;
    private String text;
    private String userId;
    private String userName;
    /**
     * version is only read and written through its accessors. Nothing in this class increments or
     * compares it.
     */
    private int version;
    private String wechat;
    /**
     * These lists are held by reference and stay null until set, so a reader that iterates them
     * without a null check fails on a freshly built bean.
     */
    private List<HomeDataBean> homeData;
    private List<StudyExperienceBean> studyExperience;
    private List<WorkExperienceBean> workExperience;
    /**
     * orgArray is kept separately from the single orgId. Setting one never updates the other, so
     * the two can disagree.
     */
    private List<Integer> orgArray;

    /**
     * This is a separate field from staffPhone, staffHomeTel and staffEmergencyPhone. No accessor
     * copies values between these phone fields.
     */
    private String staffTel;///办公电话

    public String getBankDeposit() {
        return bankDeposit;
    }

    public void setBankDeposit(String bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

    public String getStaffEmail() {
        return staffEmail;
    }

    public void setStaffEmail(String staffEmail) {
        this.staffEmail = staffEmail;
    }

    /**
     * relation is declared near the end of the class. Java lets methods use instance fields
     * declared further down, so this getter compiles as written.
     */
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

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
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

    public String getStaffHeadPortrait() {
        return staffHeadPortrait;
    }

    public void setStaffHeadPortrait(String staffHeadPortrait) {
        this.staffHeadPortrait = staffHeadPortrait;
    }

    public String getEdt() {
        return edt;
    }

    public void setEdt(String edt) {
        this.edt = edt;
    }

    /**
     * roleName is stored independently of roleId. Setting either one neither looks up nor changes
     * the other.
     */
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

    /**
     * Returns the stored object as is, with its runtime type left to whatever the caller set.
     */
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

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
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

    /**
     * regularSalary is a String, as is probationSalary, and neither is parsed. A caller doing
     * arithmetic must convert the value itself, and a non-numeric string is stored and returned
     * without complaint.
     */
    public String getRegularSalary() {
        return regularSalary;
    }

    public void setRegularSalary(String regularSalary) {
        this.regularSalary = regularSalary;
    }

    public boolean isStaffPay() {
        return staffPay;
    }

    public void setStaffPay(boolean staffPay) {
        this.staffPay = staffPay;
    }

    /**
     * Returns the value set by setProbationSalary, or null if it was never set.
     */
    public String getProbationSalary() {
        return probationSalary;
    }

    public void setProbationSalary(String probationSalary) {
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * postSpecialty is one of the fields declared after all the methods. It is read here before
     * its textual declaration, which is legal for instance fields.
     */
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
     * Returns the bean's own list object, not a copy. Adding to or removing from the result
     * changes this bean's work history directly, and the result is null if the list was never set.
     */
    public List<WorkExperienceBean> getWorkExperience() {
        return workExperience;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this bean.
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

    /**
     * Like the other list getters, this hands back the live list or null. Its elements are
     * FileReosurceBean instances, which carry no staffId.
     */
    public List<FileReosurceBean> getFileReosurce() {
        return fileReosurce;
    }

    public void setFileReosurce(List<FileReosurceBean> fileReosurce) {
        this.fileReosurce = fileReosurce;
    }

    public List<HomeDataBean> getHomeData() {
        return homeData;
    }

    public void setHomeData(List<HomeDataBean> homeData) {
        this.homeData = homeData;
    }

    /**
     * The returned list may hold null Integer elements if the caller put them there. Unboxing such
     * an element to int would throw NullPointerException.
     */
    public List<Integer> getOrgArray() {
        return orgArray;
    }

    public void setOrgArray(List<Integer> orgArray) {
        this.orgArray = orgArray;
    }

    /**
     * These five fields back accessors defined above. Their position after the methods has no
     * effect on initialisation, since all of them take their defaults before any method runs.
     */
    private List<FileReosurceBean> fileReosurce;
    private String probationSalary;///实习工资
    private String postSpecialty;//岗位说明
    private String roleName;//角色名称
    /**
     * relation has no comment and no link to HomeDataBean.rela. The two are set and read
     * separately.
     */
    private String relation;


    /**
     * A static nested class, so it can be created as new StaffBean.HomeDataBean() without an outer
     * instance. Entries in homeData are tied to a staff member only through their int staffId, and
     * nothing here checks it against the outer id.
     */
    public static class HomeDataBean {
        ////家庭成员
        private String name;
        /**
         * rela and the outer relation field are independent Strings. Filling one does not fill the
         * other.
         */
        private String rela;
        private String address;
        private String workUnit;
        private String phone;
        /**
         * staffId defaults to 0 when a family-member entry is built without setting it.
         */
        private int staffId;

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
     * Unlike the other three nested classes, this one has no staffId. A file entry relates to a
     * staff member only by being in that bean's fileReosurce list.
     */
    public static class FileReosurceBean {
        private String name;
        private String path;
        /**
         * id is an int and defaults to 0, so an entry whose id was never set reads as id 0.
         */
        private int id;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Holds one study-history entry for the studyExperience list. It has no constructor, so all
     * three String fields start null and staffId starts at 0.
     */
    public static class StudyExperienceBean {

        private String certificate;
        private String school;
        private int staffId;
        /**
         * timeInterval is a single String rather than separate start and end fields. Nothing here
         * splits or validates it.
         */
        private String timeInterval;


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
     * Holds one work-history entry for the workExperience list, with the same default-value rules
     * as StudyExperienceBean.
     */
    public static class WorkExperienceBean {

        private String introduce;
        private String leaveReason;
        private String position;
        private int staffId;
        /**
         * As in StudyExperienceBean, the period is one unparsed String, so ordering entries by
         * time needs parsing outside this class.
         */
        private String timeInterval;
        private String workPlace;


        /**
         * staffId here is set independently of the outer bean's id. A mismatch between them is not
         * detected by this class.
         */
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
}
