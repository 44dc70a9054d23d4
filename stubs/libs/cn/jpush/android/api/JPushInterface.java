package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the JPush SDK entry point (cn.jiguang.sdk:jpush), the push service. The real SDK
 * connects to JPush's servers through native JCore code; this one accepts the calls and keeps
 * what was set (start-up state, debug mode, alias, notification builders) in static fields that a
 * run can read through the getters.
 */
public class JPushInterface {

    private static volatile boolean debugMode;
    private static volatile boolean initialized;
    private static volatile Context context;
    private static volatile String alias;
    private static volatile int lastSequence;
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context ctx) {
        context = ctx == null ? null : (ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
        initialized = true;
    }

    /** Binds this device to alias; sequence identifies the request, as in the SDK. */
    public static synchronized void setAlias(Context ctx, int sequence, String aliasValue) {
        lastSequence = sequence;
        alias = aliasValue;
    }

    /** Removes the alias bound to this device. */
    public static synchronized void deleteAlias(Context ctx, int sequence) {
        lastSequence = sequence;
        alias = null;
    }

    /** Registers a notification style under the given builder id. */
    public static synchronized void setPushNotificationBuilder(Integer notificationBuilderId, BasicPushNotificationBuilder builder) {
        builders.put(notificationBuilderId, builder);
    }

    // ---- state for a run ----

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Context getInitContext() {
        return context;
    }

    /** The alias last set and not deleted since, or null. */
    public static String getCurrentAlias() {
        return alias;
    }

    /** The sequence of the last setAlias / deleteAlias call. */
    public static int getLastSequence() {
        return lastSequence;
    }

    public static synchronized BasicPushNotificationBuilder getPushNotificationBuilder(Integer notificationBuilderId) {
        return builders.get(notificationBuilderId);
    }

    public static synchronized Map<Integer, BasicPushNotificationBuilder> getPushNotificationBuilders() {
        return Collections.unmodifiableMap(new HashMap<>(builders));
    }

    /** Forgets everything that was set (for a run that starts the app again in the same JVM). */
    public static synchronized void reset() {
        debugMode = false;
        initialized = false;
        context = null;
        alias = null;
        lastSequence = 0;
        builders.clear();
    }
}
