package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's ReverseGeoCodeOption: the point to look up (and the search
 * radius in metres and API version).
 */
public class ReverseGeoCodeOption {

    private LatLng location;
    private int newVersion;
    private int radius = 1000;

    public ReverseGeoCodeOption() {
    }

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public int getRadius() {
        return radius;
    }
}
