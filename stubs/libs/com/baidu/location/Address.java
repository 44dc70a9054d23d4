package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's Address: the structured address of a location fix.
 */
public class Address {

    public final String city;
    public final String district;
    public final String town;
    public final String street;

    public Address(String city, String district, String town, String street) {
        this.city = city;
        this.district = district;
        this.town = town;
        this.street = street;
    }
}
