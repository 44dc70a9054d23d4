package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu Map SDK's SDKInitializer. The real one loads the map engine's native
 * code; this one only accepts the start-up calls.
 */
public class SDKInitializer {

    public static synchronized void initialize(Context ctx) {
    }

    public static void setCoordType(CoordType type) {
    }
}
