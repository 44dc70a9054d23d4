/*
 * Holds a list of records, each a flat set of fields about one staff entry, reached only through
 * matching getters and setters. No method computes anything: every getter returns the stored field
 * and every setter replaces it, with no checks or conversion. The one record field not tied to a
 * staff attribute is the selection flag, which can be flipped without touching the rest of the
 * record. Unset reference fields read as null, int fields as 0 and boolean fields as false.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class DesignateObjectListBean {

    /**
     * Null until setRecords is called, because no initializer creates a list; code that iterates
     * getRecords must handle null.
     */
    private List<RecordsBean> records;

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this holder's contents.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes made through either
     * reference are seen by both; passing null makes getRecords return null.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so a record can be created and used without an outer instance; it declares no
     * constructor, so the implicit no-argument one leaves every field at its default.
     */
    public static class RecordsBean {

        /**
         * Fields typed Object carry no type constraint, so readers get back an Object and must
         * check or cast it before use; none of the setters validate what is stored.
         */
        private Object bankCard;
        private Object bankDeposit;
        /**
         * String fields start null, so a record whose setters were never called returns null from
         * every String getter; callers comparing or trimming these values must allow for that.
         */
        private String codeManager;
        private Object education;
        /**
         * Primitive int fields such as this one, id, staffSex and userId default to 0, so an unset
         * value cannot be told apart from an explicit 0.
         */
        private int entry;
        private String entryTime;
        private String filePath;
        private int id;
        private String jianPin;
        private String maritalStatus;
        private String number;
        private String orgName;
        private String physicalConditionName;
        private Object physicalConditionNote;
        private Object postSpecialty;
        private Object qq;
        private String relation;
        private String roleName;
        private String staffAddress;
        private String staffBirthdate;
        private Object staffContractBegin;
        private Object staffContractEnd;
        /**
         * Defaults to false and is exposed through isStaffContractReminder rather than a
         * get-prefixed accessor, as is usual for boolean bean properties.
         */
        private boolean staffContractReminder;
        private String staffEmail;
        private String staffEmergencyName;
        private String staffEmergencyPhone;
        private String staffHeadPortrait;
        private String staffHomeTel;
        private String staffIdCard;
        private String staffMajor;
        private String staffManage;
        private String staffName;
        private String staffNation;
        private String staffNative;
        private String staffNumber;
        private String staffPay;
        private String staffPhone;
        private String staffSchool;
        private int staffSex;
        private Object staffSpecialty;
        private String staffStatus;
        private String staffTel;
        /**
         * Stored separately from id; no code here relates the two values.
         */
        private int userId;
        private Object wechat;

        /**
         * Selection flag kept beside the record data; its accessors are isSelected and
         * setSelected, so bean-style tools see the property as selected, and it starts false on
         * each new record.
         */
        private boolean isSelected;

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

        public String getJianPin() {
            return jianPin;
        }

        public void setJianPin(String jianPin) {
            this.jianPin = jianPin;
        }

        public Object getEducation() {
            return education;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public Object getBankCard() {
            return bankCard;
        }

        public void setBankCard(Object bankCard) {
            this.bankCard = bankCard;
        }

        public String getStaffEmail() {
            return staffEmail;
        }

        public void setStaffEmail(String staffEmail) {
            this.staffEmail = staffEmail;
        }

        public Object getBankDeposit() {
            return bankDeposit;
        }

        public void setBankDeposit(Object bankDeposit) {
            this.bankDeposit = bankDeposit;
        }

        public String getStaffNation() {
            return staffNation;
        }

        public void setStaffNation(String staffNation) {
            this.staffNation = staffNation;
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

        public String getStaffTel() {
            return staffTel;
        }

        public void setStaffTel(String staffTel) {
            this.staffTel = staffTel;
        }

        /**
         * Plain pass-through with no trimming or null handling, so a value set here reads back
         * unchanged.
         */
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

        /**
         * Returns the int as stored; 0 means either unset or an explicit zero, since nothing here
         * separates the two.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStaffNative() {
            return staffNative;
        }

        public void setStaffNative(String staffNative) {
            this.staffNative = staffNative;
        }

        public String getStaffIdCard() {
            return staffIdCard;
        }

        public void setStaffIdCard(String staffIdCard) {
            this.staffIdCard = staffIdCard;
        }

        public String getCodeManager() {
            return codeManager;
        }

        public void setCodeManager(String codeManager) {
            this.codeManager = codeManager;
        }

        public Object getStaffSpecialty() {
            return staffSpecialty;
        }

        public void setStaffSpecialty(Object staffSpecialty) {
            this.staffSpecialty = staffSpecialty;
        }

        public String getStaffSchool() {
            return staffSchool;
        }

        public void setStaffSchool(String staffSchool) {
            this.staffSchool = staffSchool;
        }

        public Object getQq() {
            return qq;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getStaffHomeTel() {
            return staffHomeTel;
        }

        public void setStaffHomeTel(String staffHomeTel) {
            this.staffHomeTel = staffHomeTel;
        }

        public String getStaffPay() {
            return staffPay;
        }

        public void setStaffPay(String staffPay) {
            this.staffPay = staffPay;
        }

        public String getStaffStatus() {
            return staffStatus;
        }

        public void setStaffStatus(String staffStatus) {
            this.staffStatus = staffStatus;
        }

        public boolean isStaffContractReminder() {
            return staffContractReminder;
        }

        /**
         * Overwrites the flag; no other member of the record reads it.
         */
        public void setStaffContractReminder(boolean staffContractReminder) {
            this.staffContractReminder = staffContractReminder;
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

        public String getStaffEmergencyPhone() {
            return staffEmergencyPhone;
        }

        public void setStaffEmergencyPhone(String staffEmergencyPhone) {
            this.staffEmergencyPhone = staffEmergencyPhone;
        }

        /**
         * Returns the raw int; this class attaches no meaning to particular values, so how 0, 1 or
         * any other number is read is decided outside it.
         */
        public int getStaffSex() {
            return staffSex;
        }

        public void setStaffSex(int staffSex) {
            this.staffSex = staffSex;
        }

        public String getStaffNumber() {
            return staffNumber;
        }

        public void setStaffNumber(String staffNumber) {
            this.staffNumber = staffNumber;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getEntry() {
            return entry;
        }

        public void setEntry(int entry) {
            this.entry = entry;
        }

        /**
         * Returns whatever object was last stored; with no setter call it is null.
         */
        public Object getStaffContractBegin() {
            return staffContractBegin;
        }

        public void setStaffContractBegin(Object staffContractBegin) {
            this.staffContractBegin = staffContractBegin;
        }

        public String getStaffManage() {
            return staffManage;
        }

        public void setStaffManage(String staffManage) {
            this.staffManage = staffManage;
        }

        /**
         * Held as a String, so no date parsing or format check happens here; the same holds for
         * staffBirthdate.
         */
        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public void setStaffHeadPortrait(String staffHeadPortrait) {
            this.staffHeadPortrait = staffHeadPortrait;
        }

        public Object getPostSpecialty() {
            return postSpecialty;
        }

        public void setPostSpecialty(Object postSpecialty) {
            this.postSpecialty = postSpecialty;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public Object getStaffContractEnd() {
            return staffContractEnd;
        }

        public void setStaffContractEnd(Object staffContractEnd) {
            this.staffContractEnd = staffContractEnd;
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

        /**
         * Holds the path text as given; no existence or format check is made.
         */
        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        /**
         * Reads the selection flag only; it neither depends on nor changes any other field.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
