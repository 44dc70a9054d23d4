package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's BDLocation: one location fix. A run builds one with the
 * setters and hands it to {@link LocationClient#setTestLocation(BDLocation)}. Until set,
 * latitude and longitude hold Double.MIN_VALUE, meaning "no valid coordinates".
 */
public class BDLocation {

    /** Fix from GPS. */
    public static final int TypeGpsLocation = 61;
    /** No usable basis for a fix (no GPS, network or Wi-Fi). */
    public static final int TypeCriteriaException = 62;
    /** Fix from the network (cell / Wi-Fi). */
    public static final int TypeNetWorkLocation = 161;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private float direction = -1f;
    private int locType;
    private Address address = new Address(null, null, null, null);

    public BDLocation() {
    }

    /** Copy of another fix. */
    public BDLocation(BDLocation other) {
        latitude = other.latitude;
        longitude = other.longitude;
        radius = other.radius;
        direction = other.direction;
        locType = other.locType;
        address = other.address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading in degrees, -1 when unknown. */
    public float getDirection() {
        return direction;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    /** Never null; its parts are null when unknown. */
    public Address getAddress() {
        return address;
    }

    public void setAddr(Address address) {
        this.address = address == null ? new Address(null, null, null, null) : address;
    }
}
