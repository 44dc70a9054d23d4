package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK entry point (cn.jiguang.sdk:jpush), the push service. The real SDK
 * connects to JPush's servers through native JCore code; this one accepts the calls and keeps
 * the start-up state and the alias in static fields that a run can read through the getters.
 */
public class JPushInterface {

    private static volatile boolean initialized;
    private static volatile String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static synchronized void init(Context ctx) {
        initialized = true;
    }

    /** Binds this device to alias; sequence identifies the request, as in the SDK. */
    public static synchronized void setAlias(Context ctx, int sequence, String aliasValue) {
        // The alias takes effect at once and no result is sent back, whereas JPush sets it on its
        // servers and reports the outcome asynchronously to the app's message receiver.
        alias = aliasValue;
    }

    /** Removes the alias bound to this device. */
    public static synchronized void deleteAlias(Context ctx, int sequence) {
        alias = null;
    }

    /** Registers a notification style under the given builder id. */
    public static synchronized void setPushNotificationBuilder(Integer notificationBuilderId, BasicPushNotificationBuilder builder) {
    }

    // ---- state for a run ----

    public static boolean isInitialized() {
        return initialized;
    }

    /** The alias last set and not deleted since, or null. */
    public static String getCurrentAlias() {
        return alias;
    }
}
