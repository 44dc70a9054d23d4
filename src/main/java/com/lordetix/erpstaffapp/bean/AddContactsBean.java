/*
 * Carries one contact's details for a customer. Most values are Strings, and a few are ints. Every
 * field has a plain getter and setter with no checks, so nulls and any text pass through
 * unchanged. A caller fills the bean with setters in any order, because each accessor touches only
 * its own field.
 */
package com.lordetix.erpstaffapp.bean;

public class AddContactsBean {

    private String age;
    /**
     * Kept as text; no date format is enforced.
     */
    private String birthday;
    private String carColour;
    private String carModel;
    private String carPlate;
    private String conditionInfo;
    private String contacts;
    /**
     * Defaults to 0 until set, and a stored 0 cannot be told apart from an unset value.
     */
    private int customerId;
    private String degree;
    private String department;
    private String dietTaboo;
    private String drinkAmount;
    private String drinkType;
    /**
     * drivingLicense, isDrink, isSmoke, privateCar and tea are ints, not booleans; a new bean
     * holds 0 in each.
     */
    private int drivingLicense;
    private String education;
    private String email;
    private String familyAddr;
    private String familyPhone;
    private String graduateSchool;
    /**
     * Unlike the String detail fields, this one is an int and reads 0 until set.
     */
    private int headPortrait;
    /**
     * height, weight, age and shoeSize are Strings, so no unit or range is checked anywhere in
     * this class.
     */
    private String height;
    private String idiosyncrasy;
    private int isDrink;
    private int isSmoke;
    private String job;
    private String major;
    /**
     * mobilePhone and telephone are separate fields, and neither is checked for format or length.
     */
    private String mobilePhone;
    private String nation;
    private String nativePlace;
    private int privateCar;
    private String qq;
    private String sex;
    private String shape;
    private String shoeSize;
    private String smokeType;
    private String teaType;
    private String telephone;
    private String weChat;
    private String weight;
    /**
     * Read back through isTea, which returns this int rather than a boolean.
     */
    private int tea;
    // CTORS: new AddContactsBean() ×3

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCarColour() {
        return carColour;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getConditionInfo() {
        return conditionInfo;
    }

    public String getContacts() {
        return contacts;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDegree() {
        return degree;
    }

    public String getDepartment() {
        return department;
    }

    public String getDietTaboo() {
        return dietTaboo;
    }

    public String getDrinkAmount() {
        return drinkAmount;
    }

    public String getDrinkType() {
        return drinkType;
    }

    public int getDrivingLicense() {
        return drivingLicense;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyAddr() {
        return familyAddr;
    }

    public String getFamilyPhone() {
        return familyPhone;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public int getHeadPortrait() {
        return headPortrait;
    }

    public String getHeight() {
        return height;
    }

    public String getIdiosyncrasy() {
        return idiosyncrasy;
    }

    public int getIsDrink() {
        return isDrink;
    }

    public int getIsSmoke() {
        return isSmoke;
    }

    public String getJob() {
        return job;
    }

    public String getMajor() {
        return major;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public int getPrivateCar() {
        return privateCar;
    }

    public String getQq() {
        return qq;
    }

    public String getSex() {
        return sex;
    }

    public String getShape() {
        return shape;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public String getSmokeType() {
        return smokeType;
    }

    public String getTeaType() {
        return teaType;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Returns the stored int unchanged; it pairs with setTea.
     */
    public int isTea() {
        return tea;
    }

    /**
     * Setters store the argument exactly as given, including null, empty or untrimmed text.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCarColour(String carColour) {
        this.carColour = carColour;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setConditionInfo(String conditionInfo) {
        this.conditionInfo = conditionInfo;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDietTaboo(String dietTaboo) {
        this.dietTaboo = dietTaboo;
    }

    public void setDrinkAmount(String drinkAmount) {
        this.drinkAmount = drinkAmount;
    }

    public void setDrinkType(String drinkType) {
        this.drinkType = drinkType;
    }

    /**
     * Any int is stored; nothing limits it to a fixed set of values.
     */
    public void setDrivingLicense(int drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyAddr(String familyAddr) {
        this.familyAddr = familyAddr;
    }

    public void setFamilyPhone(String familyPhone) {
        this.familyPhone = familyPhone;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    /**
     * Stores the int as given, with no range check.
     */
    public void setHeadPortrait(int headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIdiosyncrasy(String idiosyncrasy) {
        this.idiosyncrasy = idiosyncrasy;
    }

    /**
     * isDrink and isSmoke accept any int, not only 0 or 1.
     */
    public void setIsDrink(int isDrink) {
        this.isDrink = isDrink;
    }

    public void setIsSmoke(int isSmoke) {
        this.isSmoke = isSmoke;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    /**
     * privateCar accepts any int with no check.
     */
    public void setPrivateCar(int privateCar) {
        this.privateCar = privateCar;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public void setSmokeType(String smokeType) {
        this.smokeType = smokeType;
    }

    /**
     * Writes the int that isTea returns. It sits ahead of setTeaType, breaking the alphabetical
     * order the other setters follow.
     */
    public void setTea(int tea) {
        this.tea = tea;
    }

    public void setTeaType(String teaType) {
        this.teaType = teaType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    /**
     * The last setter. Nothing here ties weight to height or to any other field.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }
}
