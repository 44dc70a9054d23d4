/*
 * Holds one page of staff records together with the page's counters and two status flags. The
 * outer object carries paging values (total, size, current, pages, searchCount, orders) through
 * plain setters, while its constructor fills in just the success flag, the record list and the
 * more-results flag. Each element of the record list is a RecordsBean, a flat holder for one staff
 * member's personal, contact, contract and organisation fields plus a selection flag. No method
 * computes or checks anything; every getter returns exactly what the constructor or the last
 * setter stored.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class SelectStaffListBean {

    /**
     * The paging counters total, size, current and pages are never set by the constructor, so they
     * read as 0 until their setters run. Nothing here keeps them consistent with each other or
     * with the length of records: for example, setTotal(45) with setSize(10) leaves pages at 0
     * unless setPages is also called.
     */
    private int total;
    private int size;
    private int current;
    /**
     * Defaults to false after construction and changes only through setSearchCount.
     */
    private boolean searchCount;
    private int pages;
    /**
     * Read by isSuccess() and written by setSuccess(...), so under JavaBean naming the property is
     * called success rather than isSuccess.
     */
    private boolean isSuccess;
    /**
     * Declared with a wildcard element type, so getOrders() gives its elements back as Object, and
     * the class never inspects them; it stays null until setOrders is called.
     */
    private List<?> orders;
    /**
     * Holds the caller's list by reference: the constructor and setRecords store the given list
     * itself, so later changes to that list show up through getRecords, and a null passed in is
     * returned as null.
     */
    private List<RecordsBean> records;
    /**
     * As with the success flag, the accessors are isMore() and setMore(...), which gives the bean
     * property the name more.
     */
    private boolean isMore;


    /**
     * This is the only constructor, so the class has no no-argument constructor. It sets three of
     * the nine fields and leaves the paging counters at 0, searchCount at false and orders at
     * null.
     */
    public SelectStaffListBean(boolean isSuccess,List<RecordsBean> records, boolean isMore) {
        this.isSuccess=isSuccess;
        this.records = records;
        this.isMore = isMore;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public List<?> getOrders() {
        return orders;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Writes the same field that the constructor's first argument sets, so it overrides that
     * value.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * A static nested class, so its instances are created without an outer SelectStaffListBean. It
     * declares no constructor, which gives it the default no-argument one, and every field starts
     * at null, 0 or false.
     */
    public static class RecordsBean {

        private String staffTel;
        private String staffManage;
        private String staffName;
        private String staffPhone;
        /**
         * A primitive int, so a record whose id was never set reports 0 rather than null; the same
         * holds for staffSex and entry below.
         */
        private int id;
        private String staffNative;
        private String staffIdCard;
        private String codeManager;//员工编码
        /**
         * Typed as Object, as are qq, staffStatus, relation, bankDeposit and several fields below.
         * The class stores whatever value it is given and the getters return Object, so callers
         * must check the runtime type before casting.
         */
        private Object staffSpecialty;
        private String staffSchool;//毕业院校
        private Object qq;
        private String orgName;//部门
        private String staffHomeTel;
        /**
         * Kept as a String, so any arithmetic on this value needs parsing by the caller; this
         * class does no conversion.
         */
        private String staffPay;//工资
        private String education;
        private Object staffStatus;//状态
        private Object relation;//员工关系
        private String roleName;
        /**
         * A primitive boolean that defaults to false; its getter is isStaffContractReminder().
         */
        private boolean staffContractReminder;
        private Object bankDeposit;//开户行
        private Object physicalConditionNote;
        private Object wechat;
        private Object bankCard;
        private Object staffEmergencyPhone;
        private String staffEmail;
        private int staffSex;
        private String staffNumber;
        private Object userId;
        private String jianPin;
        private int entry;
        /**
         * The contract end and begin values, like entryTime and staffBirthdate, are plain Strings
         * with no parsing or ordering check here. An end that falls earlier than the begin is
         * stored as is.
         */
        private String staffContractEnd;
        private String staffContractBegin;
        private String entryTime;
        private Object staffHeadPortrait;
        private Object postSpecialty;
        private String staffAddress;
        private Object physicalConditionName;
        private String staffBirthdate;
        private String maritalStatus;
        private String number;
        private String staffMajor;
        private Object staffEmergencyName;
        private String staffNation;
        private String filePath;


        public Object getPhysicalConditionName() {
            return physicalConditionName;
        }

        public void setPhysicalConditionName(Object physicalConditionName) {
            this.physicalConditionName = physicalConditionName;
        }

        public Object getStaffEmergencyName() {
            return staffEmergencyName;
        }

        public void setStaffEmergencyName(Object staffEmergencyName) {
            this.staffEmergencyName = staffEmergencyName;
        }

        public String getJianPin() {
            return jianPin;
        }

        public void setJianPin(String jianPin) {
            this.jianPin = jianPin;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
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

        public Object getRelation() {
            return relation;
        }

        public void setRelation(Object relation) {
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

        public Object getStaffStatus() {
            return staffStatus;
        }

        public void setStaffStatus(Object staffStatus) {
            this.staffStatus = staffStatus;
        }

        public boolean isStaffContractReminder() {
            return staffContractReminder;
        }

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

        public Object getStaffEmergencyPhone() {
            return staffEmergencyPhone;
        }

        public void setStaffEmergencyPhone(Object staffEmergencyPhone) {
            this.staffEmergencyPhone = staffEmergencyPhone;
        }

        /**
         * Returns the raw int; no mapping to a label happens here.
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

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public int getEntry() {
            return entry;
        }

        public void setEntry(int entry) {
            this.entry = entry;
        }

        public String getStaffContractEnd() {
            return staffContractEnd;
        }

        public void setStaffContractEnd(String staffContractEnd) {
            this.staffContractEnd = staffContractEnd;
        }

        public String getStaffContractBegin() {
            return staffContractBegin;
        }

        public void setStaffContractBegin(String staffContractBegin) {
            this.staffContractBegin = staffContractBegin;
        }

        public String getStaffManage() {
            return staffManage;
        }

        public void setStaffManage(String staffManage) {
            this.staffManage = staffManage;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public Object getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public void setStaffHeadPortrait(Object staffHeadPortrait) {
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

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        /**
         * Declared after the accessors rather than with the other fields. It starts as false on
         * each new record and changes only through setSelect, independently of every other field.
         */
        private boolean isSelect;

        /**
         * Named isSelect() and setSelect(...), so its bean property name is select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
