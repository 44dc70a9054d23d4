/*
 * Carries the full profile of one contact: the customer it belongs to, phone and chat numbers,
 * schooling, body measures, car details, and eating, drinking, smoking and tea habits. Every field
 * has only a getter, so an instance is filled once and then read field by field. Most values are
 * text, even ones that look numeric. customerId, drivingLicense, isDrink, isSmoke, isTea and
 * privateCar are ints.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;

/**
 * Serializable lets the whole profile be written to and read back from a Java object stream. Every
 * field is a String or an int, so nothing else here needs to be serializable. No serialVersionUID
 * is declared, so the runtime derives one from the class shape, and adding or removing a field
 * stops earlier streams from reading back.
 */
public class ContactsInfoBean implements Serializable {

    /**
     * Age, height, weight and shoe size are stored as text, so no numeric range or unit is checked
     * here. Callers that compute with them must parse them and handle input that does not parse.
     */
    private String age;
    private String birthday;
    private String carColour;
    private String carModel;
    private String carPlate;
    private String conditionInfo;
    private String contacts;
    /**
     * Links this contact to its customer by id. customerName is carried alongside, so the name is
     * available without resolving the id.
     */
    private int customerId;
    private String customerName;
    private String degree;
    private String department;
    private String dietTaboo;
    private String drinkAmount;
    private String drinkType;
    private int drivingLicense;
    private String education;
    private String email;
    private String familyAddr;
    private String familyPhone;
    private String graduateSchool;
    /**
     * Two picture fields are kept, headPortrait and headPortraitPath. Nothing here ties one to the
     * other, so code that shows the picture must choose the one it needs.
     */
    private String headPortrait;
    private String headPortraitPath;
    private String height;
    private String idiosyncrasy;
    /**
     * isDrink, isSmoke and isTea are ints, not booleans, so checks on them are numeric comparisons
     * and any value supplied is kept as given.
     */
    private int isDrink;
    private int isSmoke;
    private int isTea;
    private String job;
    private String major;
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

    public String getCustomerName() {
        return customerName;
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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getHeadPortraitPath() {
        return headPortraitPath;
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

    public int getIsTea() {
        return isTea;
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
}
