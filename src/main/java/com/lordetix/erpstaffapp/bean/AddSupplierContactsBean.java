/*
 * Holds one supplier contact record as a plain mutable bean. Every field has a getter and a
 * matching setter that stores the value unchanged, with no validation, defaulting or cross-field
 * logic. Text attributes such as age, height, weight, shoeSize and birthday are Strings, so
 * nothing is parsed here. car, drive, smoke, tea, wine, sexId, fileId and supplierId are ints that
 * read 0 until set. Callers create it with the implicit no-argument constructor, fill it through
 * setters and read it back through getters.
 */
package com.lordetix.erpstaffapp.bean;

public class AddSupplierContactsBean {

    /**
     * age is a String and is kept exactly as given; it is not derived from or checked against
     * birthday.
     */
    private String age;
    private String birthday;
    private String capacityLiquor;
    /**
     * car, drive, smoke, tea and wine are ints with no range check. One that was never set reads
     * as 0, which cannot be told apart from an explicit 0.
     */
    private int car;
    private String carColor;
    private String carLicense;
    private String carModel;
    private String cigarettes;
    /**
     * contacts, like the other String fields, is null until its setter is called, and the setter
     * accepts null as well.
     */
    private String contacts;
    private String degree;
    private String department;
    private String diet;
    private String disease;
    private int drive;
    private String education;
    private String email;
    /**
     * fileId and supplierId default to 0 when never set, so a caller that skips them leaves 0 in
     * place rather than an empty value.
     */
    private int fileId;
    private String height;
    private String hobby;
    private String homeAddress;
    private String homePhone;
    private String major;
    private String nation;
    private String nativePlace;
    /**
     * phone, telephone and homePhone are three independent strings; none is copied into or falls
     * back to another.
     */
    private String phone;
    private String post;
    private String qq;
    private String school;
    /**
     * sexId is held as a numeric id; this class has no mapping from its values to text.
     */
    private int sexId;
    private String shape;
    private String shoeSize;
    private int smoke;
    private int supplierId;
    /**
     * tea and teas are separate fields with no link, so setting one leaves the other unchanged.
     * The same holds for wine and wines and for smoke and cigarettes.
     */
    private int tea;
    private String teas;
    private String telephone;
    private String wechat;
    private String weight;
    private int wine;
    private String wines;
    // CTORS: new AddSupplierContactsBean() ×3

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCapacityLiquor() {
        return capacityLiquor;
    }

    public int getCar() {
        return car;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarLicense() {
        return carLicense;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCigarettes() {
        return cigarettes;
    }

    public String getContacts() {
        return contacts;
    }

    public String getDegree() {
        return degree;
    }

    public String getDepartment() {
        return department;
    }

    public String getDiet() {
        return diet;
    }

    public String getDisease() {
        return disease;
    }

    public int getDrive() {
        return drive;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public int getFileId() {
        return fileId;
    }

    public String getHeight() {
        return height;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getMajor() {
        return major;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPhone() {
        return phone;
    }

    public String getPost() {
        return post;
    }

    public String getQq() {
        return qq;
    }

    public String getSchool() {
        return school;
    }

    public int getSexId() {
        return sexId;
    }

    public String getShape() {
        return shape;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public int getSmoke() {
        return smoke;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public int getTea() {
        return tea;
    }

    public String getTeas() {
        return teas;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWeight() {
        return weight;
    }

    public int getWine() {
        return wine;
    }

    public String getWines() {
        return wines;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string, and the
     * matching getter returns exactly that value.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCapacityLiquor(String capacityLiquor) {
        this.capacityLiquor = capacityLiquor;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCigarettes(String cigarettes) {
        this.cigarettes = cigarettes;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setDrive(int drive) {
        this.drive = drive;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public void setSmoke(int smoke) {
        this.smoke = smoke;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setTea(int tea) {
        this.tea = tea;
    }

    public void setTeas(String teas) {
        this.teas = teas;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Any int is accepted, including negative values, because no bounds are checked.
     */
    public void setWine(int wine) {
        this.wine = wine;
    }

    public void setWines(String wines) {
        this.wines = wines;
    }
}
