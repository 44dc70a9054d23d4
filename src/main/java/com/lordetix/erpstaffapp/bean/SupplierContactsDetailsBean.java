/*
 * Holds one supplier contact's personal, work and habit details as read-only values: there is no
 * constructor or setter, so fields are filled only by deserialization and the getters return them
 * unchanged.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;

/**
 * Serializable, with its nested classes, because the contact screens pass it to their fragments in a Bundle.
 */
public class SupplierContactsDetailsBean implements Serializable {

    /**
     * Every field is a String, int or boolean, all serializable, so Java serialization of this
     * bean needs no extra work; adding a field of a non-serializable type would make writing it
     * fail with NotSerializableException.
     */
    private int age;
    private String birthday;
    private String capacityLiquor;
    private String carColor;
    private String carLicense;
    private String carModel;
    private String cigarettes;
    private String contacts;
    private String degree;
    private String department;
    private String diet;
    private String disease;
    /**
     * education and educationText are two separate strings; this class does not derive one from
     * the other.
     */
    private String education;
    private String educationText;
    private String email;
    /**
     * fileId is a single text value; no list of files exists on this bean.
     */
    private String fileId;
    /**
     * height, weight and shoeSize are text while age is an int, so only age compares numerically
     * without parsing.
     */
    private String height;
    private String hobby;
    private String homeAddress;
    private String homePhone;
    private String major;
    private String nation;
    private String nativePlace;
    private String phone;
    private String post;
    private String qq;
    private String school;
    /**
     * sexId and supplierId are ints defaulting to 0; this class attaches no meaning to particular
     * values.
     */
    private int sexId;
    private String shape;
    private String shoeSize;
    private int supplierId;
    private String supplierName;
    private String teas;
    private String telephone;
    private String wechat;
    private String weight;
    private String wines;
    /**
     * The five booleans default to false, so a missing key reads as false rather than unknown;
     * nothing here links them to text fields such as carModel or wines.
     */
    private boolean car;
    private boolean drive;
    private boolean smoke;
    private boolean tea;
    private boolean wine;

    /**
     * Returns 0 when age was never filled in.
     */
    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCapacityLiquor() {
        return capacityLiquor;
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

    public String getEducation() {
        return education;
    }

    public String getEducationText() {
        return educationText;
    }

    public String getEmail() {
        return email;
    }

    public String getFileId() {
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

    public int getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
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

    public String getWines() {
        return wines;
    }

    /**
     * isCar and the other is-getters follow JavaBeans naming for booleans and return false when
     * unset.
     */
    public boolean isCar() {
        return car;
    }

    public boolean isDrive() {
        return drive;
    }

    public boolean isSmoke() {
        return smoke;
    }

    public boolean isTea() {
        return tea;
    }

    public boolean isWine() {
        return wine;
    }
}
