package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade), the crash-report and
 * upgrade service. The real SDK loads native code and starts upload threads; this one only
 * accepts the start-up call and keeps what it was given, so a run can read it back.
 */
public class Bugly {

    private static volatile boolean initialized;
    private static volatile String appId;
    private static volatile boolean debug;
    private static volatile Context context;

    private Bugly() {
    }

    /** Starts crash reporting for the app registered under appId. */
    public static synchronized void init(Context ctx, String appIdValue, boolean isDebug) {
        context = ctx == null ? null : (ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
        appId = appIdValue;
        debug = isDebug;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static Context getContext() {
        return context;
    }

    /** Forgets the start-up state (for a run that starts the app again in the same JVM). */
    public static synchronized void reset() {
        initialized = false;
        appId = null;
        debug = false;
        context = null;
    }
}
