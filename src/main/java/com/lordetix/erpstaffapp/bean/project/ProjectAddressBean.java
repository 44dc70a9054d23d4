/*
 * Holds a project's location as read-only data: province, city and area each as an id and a name,
 * a street address, two combined address strings, and latitude and longitude as text. The ids are
 * Strings as well, so comparing them with numeric ids needs conversion first.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ProjectAddressBean {

    private String address;
    private String areaId;
    private String areaName;
    private String cityId;
    private String cityName;
    /**
     * Coordinates are text; converting a blank or null value to a number throws.
     */
    private String latitude;
    private String longitude;
    private String projectAddress;
    private String provinceId;
    private String provinceName;
    private String streetAddress;

    public String getAddress() {
        return address;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getStreetAddress() {
        return streetAddress;
    }
}
