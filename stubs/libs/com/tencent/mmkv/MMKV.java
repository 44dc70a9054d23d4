package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv), the key-value store whose real build loads
 * libmmkv.so and so cannot run on a desktop JVM. This replacement keeps the values in the
 * SharedPreferences of the Context given to {@link #initialize(Context)}: they outlive the
 * screens that wrote them and, as SharedPreferences are written to disk, restarts of the
 * process.
 */
public class MMKV {

    private static final String PREFS_NAME = "mmkv_default";

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Sets up the store for the application of the given context and returns the root folder of
     * the store (kept for the same answer as the library gives; the values themselves are in the
     * context's SharedPreferences).
     */
    public static synchronized String initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext != app) {
            appContext = app;
            defaultInstance = null;
        }
        return new File(app.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /** The store shared by the whole app. {@link #initialize(Context)} must have run first. */
    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext);
        }
        return defaultInstance;
    }

    // ---- writing ----

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(prefs.edit().putString(key, value), key);
    }

    public boolean encode(String key, boolean value) {
        return put(prefs.edit().putBoolean(key, value), key);
    }

    public boolean encode(String key, int value) {
        return put(prefs.edit().putInt(key, value), key);
    }

    /** Commits the edit. */
    private boolean put(SharedPreferences.Editor editor, String key) {
        if (key == null) {
            return false;
        }
        return editor.commit();
    }

    // ---- reading ----

    public String decodeString(String key, String defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    // ---- keys ----

    public void removeValueForKey(String key) {
        if (prefs.contains(key)) {
            prefs.edit().remove(key).commit();
        }
    }
}
