package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's BasicPushNotificationBuilder (push service SDK): the style of the
 * notifications JPush shows. It only keeps what the app sets.
 */
public class BasicPushNotificationBuilder {

    /** Notification.DEFAULT_* flags (sound, vibration, lights) for pushed notifications. */
    public int notificationDefaults;

    /**
     * The context is unused, and nothing in these stubs reads the flags set on a builder.
     */
    public BasicPushNotificationBuilder(Context context) {
    }
}
