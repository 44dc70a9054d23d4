package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: the address found for a point. A run
 * fills one and gives it to {@link GeoCoder#setTestReverseGeoCodeResult(ReverseGeoCodeResult)}.
 */
public class ReverseGeoCodeResult extends SearchResult {

    private LatLng location;
    private String address;
    private String sematicDescription;

    public ReverseGeoCodeResult() {
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** Description of the place relative to nearby landmarks. */
    public String getSematicDescription() {
        return sematicDescription;
    }

    public void setSematicDescription(String sematicDescription) {
        this.sematicDescription = sematicDescription;
    }
}
