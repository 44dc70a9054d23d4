package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade), the crash-report and
 * upgrade service. The real SDK loads native code and starts upload threads; this one only
 * accepts the start-up call and keeps that it was made, so a run can read it back.
 */
public class Bugly {

    private static volatile boolean initialized;

    /** Starts crash reporting for the app registered under appId. */
    public static synchronized void init(Context ctx, String appIdValue, boolean isDebug) {
        // appIdValue and isDebug are ignored, unlike Bugly's init, which registers crash reporting
        // under that app id.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
