/*
 * Groups one resignation case: the request in a ResignInfoBean, a list of flow entries in
 * FlowApplyListBean items, the employee profile in a StaffInfoBean, and a file path string. The
 * outer class only holds references, and its setters store the object or list they receive without
 * copying it. Each nested class is static, so it can be built and filled without an outer
 * instance. No method validates or derives a value: every getter returns the stored field, so ints
 * read 0, booleans false and objects null until set.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class LeaveInfoBean {

    /**
     * filePath : file/1/平铺图.json/平铺图.json
     */
    private String filePath;
    /**
     * A single nested record that stays null until setResignInfo is called, so readers must check
     * it before reaching into its fields.
     */
    private ResignInfoBean resignInfo;
    /**
     * Null, not an empty list, when never set; a caller that loops over it must handle null first.
     */
    private List<FlowApplyListBean> flowApplyList;
    /**
     * The sample values tie this profile to the request, staffId 1716 there and id 1716 here, but
     * no code links the two objects.
     */
    private StaffInfoBean staffInfo;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this bean.
     */
    public ResignInfoBean getResignInfo() {
        return resignInfo;
    }

    public void setResignInfo(ResignInfoBean resignInfo) {
        this.resignInfo = resignInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<FlowApplyListBean> getFlowApplyList() {
        return flowApplyList;
    }

    /**
     * Keeps the caller's list reference; later changes to that list can be seen through
     * getFlowApplyList.
     */
    public void setFlowApplyList(List<FlowApplyListBean> flowApplyList) {
        this.flowApplyList = flowApplyList;
    }

    public StaffInfoBean getStaffInfo() {
        return staffInfo;
    }

    /**
     * Replaces the reference outright; the old profile object is not merged or copied.
     */
    public void setStaffInfo(StaffInfoBean staffInfo) {
        this.staffInfo = staffInfo;
    }

    /**
     * The resignation request: ids and codes are ints, times are text in the sample's "yyyy-MM-dd
     * HH:mm:ss" form, and status, resignWay and reasonId are bare ints whose meanings are not
     * defined in this class.
     */
    public static class ResignInfoBean {
        /**
         * id : 21
         * deleted : false
         * companyId : 1
         * createBy : 1711
         * createTime : 2020-12-28 10:29:51
         * createOrgId : 1723
         * version : 0
         * applyTime : 2020-12-28 10:29:49
         * updateTime : 2020-12-28 10:29:51
         * staffId : 1716
         * staffOrganization : DELL 戴尔 灵越 14 燃7000 420,259.99元
         * workDays : 没填写
         * resignReason : 来看看效果
         * roleName :
         * expectedResignTime : 2020-12-01 10:29:39
         * status : 5
         * resignWay : 0
         * remark :
         * reasonId : 0
         */

        private int id;
        /**
         * Text, not a parsed time; the sample puts a space between date and time, while
         * FlowApplyListBean.createTime uses a T and milliseconds, so the two cannot be compared as
         * text.
         */
        private String createTime;
        /**
         * Copied as is; nothing in this class increments or compares it.
         */
        private int version;

        /**
         * Declared above the signature field; Java resolves a field wherever it is declared in the
         * class, so this order changes nothing.
         */
        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * Reads false until set, so an instance never given this value looks not deleted.
         */
        private boolean deleted;
        private int companyId;
        /**
         * An int here, while StaffInfoBean.createBy is a String, so comparing the two needs a
         * conversion first.
         */
        private int createBy;
        private int createOrgId;
        /**
         * Names the staff member by id; the sample pairs 1716 here with StaffInfoBean id 1716.
         */
        private int staffId;
        /**
         * Not in the sample key block; null unless set.
         */
        private String staffName;
        private String staffOrganization;
        private String roleName;
        /**
         * Kept as text like the other times, so ordering it against applyTime means parsing both
         * first.
         */
        private String expectedResignTime;
        /**
         * An int code that reads 0 until set, the same as the sample value, so "unset" and 0
         * cannot be told apart.
         */
        private int reasonId;
        /**
         * An int here, while FlowApplyListBean.status holds a code as a String; the samples show 5
         * in both, so matching them needs Integer.parseInt or String.valueOf.
         */
        private int status;

        /**
         * Not in the sample key block; its getter and setter sit above the field declarations.
         */
        private String signature;

        /**
         * An int code with no mapping here; it reads 0 until set, which is also the sample value.
         */
        private int resignWay;
        private String applyTime;
        private String remark;
        private String updateTime;
        /**
         * A String because the sample carries free text here rather than a count, so it cannot be
         * parsed as a number without a check.
         */
        private String workDays;
        private String resignReason;
        /**
         * Not in the sample key block; null unless set.
         */
        private String applicant;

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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }
    }

    /**
     * One entry of the flow list: ids are ints; status, type and names are text; and two creation
     * times are held in different text forms.
     */
    public static class FlowApplyListBean {
        /**
         * id : 1
         * flowTypeName : 讨论申请-流程
         * code : LCSQ20201228001
         * remark :
         * title : 意见
         * stastusName : 已完成
         * type : Discuss
         * flowSettingId : 2
         * status : 5
         * createDateTime : 2020-12-28 10:29
         * flowSettingName : 讨论申请-流程
         * isAuto : false
         * flowTypeId : 2
         * createTime : 2020-12-28T10:29:49.123
         */

        private int id;
        private String flowTypeName;
        private String code;

        /**
         * Not in the sample key block; null unless set.
         */
        private String nodeName;
        private String remark;
        private String title;
        /**
         * Display text that goes with status; the class does not keep the two in step.
         */
        private String stastusName;
        /**
         * The sample value is a word, not a number, so compare it with equals.
         */
        private String type;
        private int flowSettingId;
        /**
         * A String here, though ResignInfoBean.status is an int; the sample value 5 appears in
         * both.
         */
        private String status;
        /**
         * Minute-precision text per the sample, beside createTime, which carries seconds and
         * milliseconds after a T; neither is derived from the other.
         */
        private String createDateTime;
        private String flowSettingName;
        /**
         * Exposed as isIsAuto and setIsAuto, named after this field; reads false until set.
         */
        private boolean isAuto;
        private int flowTypeId;
        private String createTime;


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
         * Pairs with setIsAuto; the name follows the field isAuto with the is prefix added again.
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

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * The employee profile: a wide set of optional fields, most held as Strings even where the
     * sample shows numbers, and a few, such as orgId, roleId and codeManager, held as ints.
     * Callers must know each field's type before comparing it. Every accessor only reads or writes
     * its field.
     */
    public static class StaffInfoBean {
        /**
         * id : 1716
         * name : 0
         * number : 0
         * userId : 1711
         * deleted : false
         * companyId : 1
         * createBy : 0
         * createTime : 2020-12-25T10:00:00.000
         * createOrgId : 1723
         * version : 47
         * staffSex : 2
         * postSpecialty :
         * wechat :
         * physicalConditionName :
         * physicalConditionValue : 54
         * physicalConditionNote :
         * selfEvaluation :
         * orgId : 1723
         * roleId : 20321
         * qq :
         * staffTel :
         * staffHomeTel :
         * bankDeposit :
         * bankCard :
         * fileId : 0
         * relation :
         * staffRemarks :
         * probationSalary :
         * maritalStatus : 1
         * staffMajor : 测试测试
         * educationId : 0
         * staffSpecialty :
         * staffNation :
         * staffNative :
         * staffSchool : 测试测试
         * staffNumber : 60
         * staffAddress :
         * staffHobby :
         * regularSalary :
         * codeManager : 20324
         * isAdmin : 0
         * staffStatus :
         * staffFingerprint : null
         * workExperience : []
         * studyExperience : []
         * homeData : []
         * staffManage : true
         * orgArray : []
         * edt :
         * entry : 0
         * staffPay : true
         * roleName : null
         * staffContractReminder : false
         * staffContractBegin : null
         * staffContractEnd : null
         * filePath : null
         * text : DF
         * entryTime : null
         */

        private int id;
        private String name;
        /**
         * A String though the sample shows a digit; no numeric use is made of it here.
         */
        private String number;
        /**
         * The sample gives 1711 here and 1711 in ResignInfoBean.createBy; nothing in the code
         * connects them.
         */
        private int userId;
        private String userName;
        private boolean deleted;
        private int companyId;
        /**
         * A String here while ResignInfoBean.createBy is an int, so the two need a conversion
         * before comparing.
         */
        private String createBy;
        private String createTime;
        /**
         * A String here while orgId is an int; the sample gives 1723 to both, so comparing them
         * needs a conversion.
         */
        private String createOrgId;
        /**
         * Copied as is; no logic here reads or updates it.
         */
        private int version;
        private String staffName;
        /**
         * An int code whose possible values are not defined in this class; it reads 0 until set.
         */
        private int staffSex;
        private String staffBirthdate;
        private String staffIdCard;
        private int orgId;
        private int roleId;
        private String staffEmail;
        private String qq;
        private String staffEmergencyName;
        private String staffEmergencyPhone;
        /**
         * A String although the sample shows a number, so compare it as text.
         */
        private String maritalStatus;
        private String staffMajor;
        /**
         * A String although the sample shows 0; parse it before any numeric check.
         */
        private String educationId;
        private String staffSchool;
        /**
         * A String although the sample shows 60, so text ordering applies: "100" sorts before
         * "60".
         */
        private String staffNumber;
        private String staffHeadPortrait;
        /**
         * Salary kept as text like probationSalary, so any arithmetic needs parsing first, and a
         * missing value is null.
         */
        private String regularSalary;
        /**
         * An int in contrast to the many String ids around it; it reads 0 until set.
         */
        private int codeManager;
        /**
         * An int flag, 0 in the sample; the class gives no meaning to other values.
         */
        private int isAdmin;
        private String staffPhone;
        private String edt;
        /**
         * A boolean that reads false until set.
         */
        private boolean staffPay;
        private String text;
        private String physicalConditionName;
        private String staffTel;
        private String probationSalary;
        private String staffStatus;
        private String wechat;
        /**
         * An int; entryTime holds a separate text value, and the class does not keep the two
         * consistent.
         */
        private int entry;
        private String entryTime;
        private String postSpecialty;
        private String filePath;
        private String staffRemarks;
        private String staffAddress;
        private String staffNative;
        private String staffHomeTel;
        /**
         * Reads false until set; the contract begin and end strings are not checked against it.
         */
        private boolean staffContractReminder;
        private String staffContractBegin;
        private String staffContractEnd;
        private String roleName;
        /**
         * A String although the sample shows 0.
         */
        private String fileId;
        private String bankDeposit;
        private String bankCard;
        private String relation;
        private String staffNation;
        /**
         * Typed Object because the sample value is null and gives no shape, so readers must check
         * the runtime type before casting.
         */
        private Object staffFingerprint;
        private String staffHobby;
        private String staffSpecialty;
        /**
         * A second Object-typed field beside staffFingerprint; no code here copies one into the
         * other.
         */
        private Object fingerprint;
        /**
         * Text although the sample shows a number, so parse it before any numeric use.
         */
        private String physicalConditionValue;
        private String selfEvaluation;
        private String physicalConditionNote;
        /**
         * The element type is unknown at compile time, so each item reads as Object and needs a
         * cast; the sample shows an empty list.
         */
        private List<?> workExperience;
        private List<?> studyExperience;
        private List<?> homeData;
        /**
         * A boolean that reads false until set.
         */
        private boolean staffManage;
        /**
         * Integer ids held in a list; the getter returns this same list, not a copy.
         */
        private List<Integer> orgArray;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateOrgId() {
            return createOrgId;
        }

        public void setCreateOrgId(String createOrgId) {
            this.createOrgId = createOrgId;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public int getStaffSex() {
            return staffSex;
        }

        public void setStaffSex(int staffSex) {
            this.staffSex = staffSex;
        }

        public String getStaffBirthdate() {
            return staffBirthdate;
        }

        public void setStaffBirthdate(String staffBirthdate) {
            this.staffBirthdate = staffBirthdate;
        }

        public String getStaffIdCard() {
            return staffIdCard;
        }

        public void setStaffIdCard(String staffIdCard) {
            this.staffIdCard = staffIdCard;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getStaffEmail() {
            return staffEmail;
        }

        public void setStaffEmail(String staffEmail) {
            this.staffEmail = staffEmail;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getStaffEmergencyName() {
            return staffEmergencyName;
        }

        public void setStaffEmergencyName(String staffEmergencyName) {
            this.staffEmergencyName = staffEmergencyName;
        }

        public String getStaffEmergencyPhone() {
            return staffEmergencyPhone;
        }

        public void setStaffEmergencyPhone(String staffEmergencyPhone) {
            this.staffEmergencyPhone = staffEmergencyPhone;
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

        public String getEducationId() {
            return educationId;
        }

        public void setEducationId(String educationId) {
            this.educationId = educationId;
        }

        public String getStaffSchool() {
            return staffSchool;
        }

        public void setStaffSchool(String staffSchool) {
            this.staffSchool = staffSchool;
        }

        public String getStaffNumber() {
            return staffNumber;
        }

        public void setStaffNumber(String staffNumber) {
            this.staffNumber = staffNumber;
        }

        public String getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public void setStaffHeadPortrait(String staffHeadPortrait) {
            this.staffHeadPortrait = staffHeadPortrait;
        }

        public String getRegularSalary() {
            return regularSalary;
        }

        public void setRegularSalary(String regularSalary) {
            this.regularSalary = regularSalary;
        }

        public int getCodeManager() {
            return codeManager;
        }

        public void setCodeManager(int codeManager) {
            this.codeManager = codeManager;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public void setStaffPhone(String staffPhone) {
            this.staffPhone = staffPhone;
        }

        public String getEdt() {
            return edt;
        }

        public void setEdt(String edt) {
            this.edt = edt;
        }

        public boolean isStaffPay() {
            return staffPay;
        }

        public void setStaffPay(boolean staffPay) {
            this.staffPay = staffPay;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPhysicalConditionName() {
            return physicalConditionName;
        }

        public void setPhysicalConditionName(String physicalConditionName) {
            this.physicalConditionName = physicalConditionName;
        }

        public String getStaffTel() {
            return staffTel;
        }

        public void setStaffTel(String staffTel) {
            this.staffTel = staffTel;
        }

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

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public int getEntry() {
            return entry;
        }

        public void setEntry(int entry) {
            this.entry = entry;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getPostSpecialty() {
            return postSpecialty;
        }

        public void setPostSpecialty(String postSpecialty) {
            this.postSpecialty = postSpecialty;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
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

        public String getStaffNative() {
            return staffNative;
        }

        public void setStaffNative(String staffNative) {
            this.staffNative = staffNative;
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

        public String getStaffContractBegin() {
            return staffContractBegin;
        }

        public void setStaffContractBegin(String staffContractBegin) {
            this.staffContractBegin = staffContractBegin;
        }

        public String getStaffContractEnd() {
            return staffContractEnd;
        }

        public void setStaffContractEnd(String staffContractEnd) {
            this.staffContractEnd = staffContractEnd;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getBankDeposit() {
            return bankDeposit;
        }

        public void setBankDeposit(String bankDeposit) {
            this.bankDeposit = bankDeposit;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getStaffNation() {
            return staffNation;
        }

        public void setStaffNation(String staffNation) {
            this.staffNation = staffNation;
        }

        /**
         * Returns Object, so the caller must check the type with instanceof before casting.
         */
        public Object getStaffFingerprint() {
            return staffFingerprint;
        }

        public void setStaffFingerprint(Object staffFingerprint) {
            this.staffFingerprint = staffFingerprint;
        }

        public String getStaffHobby() {
            return staffHobby;
        }

        public void setStaffHobby(String staffHobby) {
            this.staffHobby = staffHobby;
        }

        public String getStaffSpecialty() {
            return staffSpecialty;
        }

        public void setStaffSpecialty(String staffSpecialty) {
            this.staffSpecialty = staffSpecialty;
        }

        /**
         * Returns Object in the same way as getStaffFingerprint; the two fields are independent.
         */
        public Object getFingerprint() {
            return fingerprint;
        }

        public void setFingerprint(Object fingerprint) {
            this.fingerprint = fingerprint;
        }

        public String getPhysicalConditionValue() {
            return physicalConditionValue;
        }

        public void setPhysicalConditionValue(String physicalConditionValue) {
            this.physicalConditionValue = physicalConditionValue;
        }

        public String getSelfEvaluation() {
            return selfEvaluation;
        }

        public void setSelfEvaluation(String selfEvaluation) {
            this.selfEvaluation = selfEvaluation;
        }

        public String getPhysicalConditionNote() {
            return physicalConditionNote;
        }

        public void setPhysicalConditionNote(String physicalConditionNote) {
            this.physicalConditionNote = physicalConditionNote;
        }

        /**
         * Returns List<?>, so callers can read items only as Object and cannot add any element
         * except null.
         */
        public List<?> getWorkExperience() {
            return workExperience;
        }

        /**
         * Accepts a list of any element type and keeps the reference without copying it.
         */
        public void setWorkExperience(List<?> workExperience) {
            this.workExperience = workExperience;
        }

        public List<?> getStudyExperience() {
            return studyExperience;
        }

        public void setStudyExperience(List<?> studyExperience) {
            this.studyExperience = studyExperience;
        }

        public List<?> getHomeData() {
            return homeData;
        }

        public void setHomeData(List<?> homeData) {
            this.homeData = homeData;
        }

        public boolean isStaffManage() {
            return staffManage;
        }

        public void setStaffManage(boolean staffManage) {
            this.staffManage = staffManage;
        }

        /**
         * Returns the stored list itself; changes made through it change this bean.
         */
        public List<Integer> getOrgArray() {
            return orgArray;
        }

        /**
         * Keeps the caller's list reference; a null argument leaves the field null.
         */
        public void setOrgArray(List<Integer> orgArray) {
            this.orgArray = orgArray;
        }
    }
}
