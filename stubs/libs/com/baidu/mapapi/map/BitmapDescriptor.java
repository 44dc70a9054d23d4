package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's BitmapDescriptor: an icon for markers and the location dot.
 */
public class BitmapDescriptor {
}
