package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's DistanceUtil: the distance between two points. It computes the
 * great-circle (haversine) distance on a sphere of the Earth's mean radius.
 */
public class DistanceUtil {

    /** Mean Earth radius in metres (IUGG). */
    private static final double EARTH_RADIUS_M = 6371008.8;

    /** Distance in metres between p1 and p2, or -1 when either point is missing. */
    public static double getDistance(LatLng p1, LatLng p2) {
        if (p1 == null || p2 == null) {
            return -1;
        }
        double lat1 = Math.toRadians(p1.latitude);
        double lat2 = Math.toRadians(p2.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(p2.longitude - p1.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double c = 2 * Math.atan2(Math.sqrt(h), Math.sqrt(Math.max(0, 1 - h)));
        return EARTH_RADIUS_M * c;
    }
}
