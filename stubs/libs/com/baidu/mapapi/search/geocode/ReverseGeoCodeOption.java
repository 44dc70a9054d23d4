package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's ReverseGeoCodeOption: the point to look up (the search radius
 * and API version are accepted and ignored).
 */
public class ReverseGeoCodeOption {

    private LatLng location;

    public ReverseGeoCodeOption() {
    }

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }

    public LatLng getLocation() {
        return location;
    }
}
