package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv), the key-value store whose real build loads
 * libmmkv.so and so cannot run on a desktop JVM. This replacement keeps the values in the
 * SharedPreferences of the Context given to {@link #initialize(Context)}: they outlive the
 * screens that wrote them and, as SharedPreferences are written to disk, restarts of the
 * process. Doubles have no SharedPreferences type, so they are kept in a second preferences file
 * as the bits of the double; every key lives in only one of the two files.
 */
public class MMKV {

    private static final String PREFS_NAME = "mmkv_default";
    private static final String DOUBLE_PREFS_NAME = "mmkv_default_double";

    private static Context appContext;
    private static String rootDir;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;
    private final SharedPreferences doublePrefs;

    private MMKV(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        doublePrefs = context.getSharedPreferences(DOUBLE_PREFS_NAME, Context.MODE_PRIVATE);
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
        rootDir = new File(app.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    /** The root folder returned by the last {@link #initialize(Context)}, or null before it. */
    public static String getRootDir() {
        return rootDir;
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
        return put(prefs.edit().putString(key, value), key, false);
    }

    public boolean encode(String key, boolean value) {
        return put(prefs.edit().putBoolean(key, value), key, false);
    }

    public boolean encode(String key, int value) {
        return put(prefs.edit().putInt(key, value), key, false);
    }

    public boolean encode(String key, long value) {
        return put(prefs.edit().putLong(key, value), key, false);
    }

    public boolean encode(String key, float value) {
        return put(prefs.edit().putFloat(key, value), key, false);
    }

    public boolean encode(String key, double value) {
        return put(doublePrefs.edit().putLong(key, Double.doubleToRawLongBits(value)), key, true);
    }

    /** Commits the edit and drops the key from the other file, so each key has one value. */
    private boolean put(SharedPreferences.Editor editor, String key, boolean isDouble) {
        if (key == null) {
            return false;
        }
        boolean ok = editor.commit();
        SharedPreferences other = isDouble ? prefs : doublePrefs;
        if (other.contains(key)) {
            other.edit().remove(key).commit();
        }
        return ok;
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

    public long decodeLong(String key, long defaultValue) {
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Number) {
            return ((Number) v).floatValue();
        }
        if (doublePrefs.contains(key)) {
            return (float) decodeDouble(key, defaultValue);
        }
        return defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        if (doublePrefs.contains(key)) {
            return Double.longBitsToDouble(doublePrefs.getLong(key, 0L));
        }
        Object v = prefs.getAll().get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    // ---- keys ----

    public boolean containsKey(String key) {
        return prefs.contains(key) || doublePrefs.contains(key);
    }

    public void removeValueForKey(String key) {
        if (prefs.contains(key)) {
            prefs.edit().remove(key).commit();
        }
        if (doublePrefs.contains(key)) {
            doublePrefs.edit().remove(key).commit();
        }
    }

    public void clearAll() {
        prefs.edit().clear().commit();
        doublePrefs.edit().clear().commit();
    }

    public String[] allKeys() {
        Set<String> keys = new LinkedHashSet<>(prefs.getAll().keySet());
        keys.addAll(doublePrefs.getAll().keySet());
        return keys.toArray(new String[0]);
    }
}
