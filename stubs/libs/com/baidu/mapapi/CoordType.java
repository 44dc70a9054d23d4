package com.baidu.mapapi;

/**
 * Stand-in for the Baidu Map SDK's CoordType: the coordinate system the map SDK works in
 * (BD09LL = Baidu's own latitude/longitude).
 */
public enum CoordType {
    BD09LL
}
