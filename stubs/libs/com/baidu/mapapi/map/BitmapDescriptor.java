package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's BitmapDescriptor: an icon for markers and the location dot.
 * It keeps the drawable resource it was made from.
 */
public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
