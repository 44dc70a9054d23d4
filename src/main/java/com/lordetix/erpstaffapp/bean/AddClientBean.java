/*
 * Holds the many fields of one client or customer record: mostly text, some int codes, and three
 * lists of Integer ids. Each private field has a plain getter and setter that store and return the
 * value unchanged, with no checks, conversion or defaults. A new instance therefore has every
 * String and List field null and every int field 0, and any mix of fields may be filled. Fields
 * with related meanings, such as the two email fields or the two code fields, are separate values
 * that nothing keeps in step.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and no field is required at
 * creation.
 */
public class AddClientBean {

    /**
     * Kept as a String, so any text, including "" or non-digits, is stored as given; height and
     * weight below work the same way.
     */
    private String age;
    /**
     * Text with no date format enforced; the getter returns exactly what the setter was given.
     */
    private String birthday;
    private String carColour;
    private String carModel;
    private String carPlate;
    private String conditionInfo;
    private String contacts;
    private String cooperationProspect;
    private String cooperationStatus;
    /**
     * An int with no range check; an unset grade reads 0, the same as an explicit 0.
     */
    private int creditGrade;

    private String customerCode;
    private String customerDescribe;
    private String customerName;
    /**
     * An int code that reads 0 until set, so an unset source cannot be told from a code of 0;
     * customerType works the same way.
     */
    private int customerSource;
    private int customerType;
    private String degree;
    private String department;
    private String detailedAddr;
    private String dietTaboo;
    private String drinkAmount;
    private String drinkType;
    /**
     * An int, not a boolean, so any value is accepted; it defaults to 0.
     */
    private int drivingLicense;
    private String education;
    /**
     * Separate from customerEmail below; setting one leaves the other unchanged.
     */
    private String email;
    private String familyAddr;
    private String followUp;
    private String graduateSchool;
    private String height;
    private String idiosyncrasy;
    /**
     * Independent of industryTypeId further down; both are ints that read 0 until set, and neither
     * setter touches the other.
     */
    private int industryType;
    /**
     * These int flags, with isSmoke and isTea, accept any value, not just 0 and 1, and the paired
     * drink, smoke and tea type strings are neither cleared nor checked against them.
     */
    private int isDrink;
    private int isSmoke;
    private int isTea;
    private String job;
    private String legalPerson;
    private String major;
    private String nation;
    private String nativePlace;
    private String pinyinCode;
    /**
     * An int flag that is not tied to the car colour, model and plate fields; those strings are
     * stored whatever this holds.
     */
    private int privateCar;
    /**
     * An int that reads 0 until set and has no range check.
     */
    private int process;
    private String qq;
    /**
     * Kept as text, so amounts with separators or units are stored as written and never parsed.
     */
    private String registerCapital;
    private String remarks;
    private String sex;
    private String shape;
    private String shoeSize;
    private String smokeType;
    /**
     * Kept as text even though it holds a count, so no number is parsed and "" stays distinct from
     * null.
     */
    private String staffNum;
    private String teaType;
    /**
     * An int code with no range check; it reads 0 until set.
     */
    private int valuationType;
    private String weChat;
    private String website;
    private String weight;
    /**
     * A String separate from the int customerType above; the two are set independently.
     */
    private String type;
    /**
     * Null until set; the setter keeps the caller's list object rather than a copy, and elements
     * may themselves be null.
     */
    private List<Integer> staffIdList;
    /**
     * Like staffIdList: null until set, and the list passed in is the one stored.
     */
    private List<Integer> fileIdList;
    /**
     * Like the other id lists: null until set and stored by reference.
     */
    private List<Integer> adrIdList;
    /**
     * An int that reads 0 when no value has been set.
     */
    private int logo;
    /**
     * Phone numbers are kept as text, so leading zeros and a leading plus sign are kept; bankTel
     * and staffPhone work the same way.
     */
    private String connectPhone;
    private String bankTel;
    private String account;
    private String staffPhone;
    private String accountBank;
    private String accountName;
    private String bankNumber;
    private String offerTactics;
    private String taxNumber;
    private String bankAddress;
    private String shareholder;
    private String controlUser;
    /**
     * Independent of email above; a caller that wants both filled must set both.
     */
    private String customerEmail;
    private String registerAddr;
    private String expressAddr;
    private String companyName;
    private int industryTypeId;
    /**
     * The taxpayer, unified social credit and organization code strings are three independent
     * fields; nothing checks that they agree.
     */
    private String taxpayerIdentifier;
    private String unifySocietyCode;
    private String organizationCode;
    /**
     * Separate from customerCode; setting one does not change the other.
     */
    private String code;

    /**
     * Returns null until setAge has been called.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCarColour() {
        return carColour;
    }

    public void setCarColour(String carColour) {
        this.carColour = carColour;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public String getConditionInfo() {
        return conditionInfo;
    }

    public void setConditionInfo(String conditionInfo) {
        this.conditionInfo = conditionInfo;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCooperationProspect() {
        return cooperationProspect;
    }

    public void setCooperationProspect(String cooperationProspect) {
        this.cooperationProspect = cooperationProspect;
    }

    public String getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(String cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }

    /**
     * Returns 0 before any call to setCreditGrade.
     */
    public int getCreditGrade() {
        return creditGrade;
    }

    public void setCreditGrade(int creditGrade) {
        this.creditGrade = creditGrade;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerDescribe() {
        return customerDescribe;
    }

    public void setCustomerDescribe(String customerDescribe) {
        this.customerDescribe = customerDescribe;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(int customerSource) {
        this.customerSource = customerSource;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDetailedAddr() {
        return detailedAddr;
    }

    public void setDetailedAddr(String detailedAddr) {
        this.detailedAddr = detailedAddr;
    }

    public String getDietTaboo() {
        return dietTaboo;
    }

    public void setDietTaboo(String dietTaboo) {
        this.dietTaboo = dietTaboo;
    }

    public String getDrinkAmount() {
        return drinkAmount;
    }

    public void setDrinkAmount(String drinkAmount) {
        this.drinkAmount = drinkAmount;
    }

    public String getDrinkType() {
        return drinkType;
    }

    public void setDrinkType(String drinkType) {
        this.drinkType = drinkType;
    }

    public int getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(int drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFamilyAddr() {
        return familyAddr;
    }

    public void setFamilyAddr(String familyAddr) {
        this.familyAddr = familyAddr;
    }

    public String getFollowUp() {
        return followUp;
    }

    public void setFollowUp(String followUp) {
        this.followUp = followUp;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getIdiosyncrasy() {
        return idiosyncrasy;
    }

    public void setIdiosyncrasy(String idiosyncrasy) {
        this.idiosyncrasy = idiosyncrasy;
    }

    public int getIndustryType() {
        return industryType;
    }

    public void setIndustryType(int industryType) {
        this.industryType = industryType;
    }

    /**
     * Returns the raw int as stored, so a caller must not assume only 0 or 1.
     */
    public int getIsDrink() {
        return isDrink;
    }

    public void setIsDrink(int isDrink) {
        this.isDrink = isDrink;
    }

    public int getIsSmoke() {
        return isSmoke;
    }

    public void setIsSmoke(int isSmoke) {
        this.isSmoke = isSmoke;
    }

    public int getIsTea() {
        return isTea;
    }

    public void setIsTea(int isTea) {
        this.isTea = isTea;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPinyinCode() {
        return pinyinCode;
    }

    public void setPinyinCode(String pinyinCode) {
        this.pinyinCode = pinyinCode;
    }

    public int getPrivateCar() {
        return privateCar;
    }

    public void setPrivateCar(int privateCar) {
        this.privateCar = privateCar;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRegisterCapital() {
        return registerCapital;
    }

    public void setRegisterCapital(String registerCapital) {
        this.registerCapital = registerCapital;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public String getSmokeType() {
        return smokeType;
    }

    public void setSmokeType(String smokeType) {
        this.smokeType = smokeType;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public String getTeaType() {
        return teaType;
    }

    public void setTeaType(String teaType) {
        this.teaType = teaType;
    }

    public int getValuationType() {
        return valuationType;
    }

    public void setValuationType(int valuationType) {
        this.valuationType = valuationType;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this bean's
     * contents; null before the setter runs.
     */
    public List<Integer> getStaffIdList() {
        return staffIdList;
    }

    /**
     * Stores the reference as given; passing null clears the list.
     */
    public void setStaffIdList(List<Integer> staffIdList) {
        this.staffIdList = staffIdList;
    }

    public List<Integer> getFileIdList() {
        return fileIdList;
    }

    public void setFileIdList(List<Integer> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public List<Integer> getAdrIdList() {
        return adrIdList;
    }

    public void setAdrIdList(List<Integer> adrIdList) {
        this.adrIdList = adrIdList;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getConnectPhone() {
        return connectPhone;
    }

    public void setConnectPhone(String connectPhone) {
        this.connectPhone = connectPhone;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    public String getBankTel() {
        return bankTel;
    }

    public void setBankTel(String bankTel) {
        this.bankTel = bankTel;
    }

    public String getOfferTactics() {
        return offerTactics;
    }

    public void setOfferTactics(String offerTactics) {
        this.offerTactics = offerTactics;
    }

    public String getShareholder() {
        return shareholder;
    }

    public void setShareholder(String shareholder) {
        this.shareholder = shareholder;
    }

    public String getControlUser() {
        return controlUser;
    }

    public void setControlUser(String controlUser) {
        this.controlUser = controlUser;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public String getExpressAddr() {
        return expressAddr;
    }

    public void setExpressAddr(String expressAddr) {
        this.expressAddr = expressAddr;
    }

    public String getUnifySocietyCode() {
        return unifySocietyCode;
    }

    public void setUnifySocietyCode(String unifySocietyCode) {
        this.unifySocietyCode = unifySocietyCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    /**
     * Returns 0 until set, as do the other int fields.
     */
    public int getIndustryTypeId() {
        return industryTypeId;
    }

    public void setIndustryTypeId(int industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public String getTaxpayerIdentifier() {
        return taxpayerIdentifier;
    }

    public void setTaxpayerIdentifier(String taxpayerIdentifier) {
        this.taxpayerIdentifier = taxpayerIdentifier;
    }

    public String getCode() {
        return code;
    }

    /**
     * Replaces only code; customerCode keeps its value.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sets only companyName; customerName is a separate field and is not changed.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
