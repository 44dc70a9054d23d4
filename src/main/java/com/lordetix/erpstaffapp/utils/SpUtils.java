package com.lordetix.erpstaffapp.utils;

import android.content.Context;

import com.lordetix.erpstaffapp.constants.SpConstants;
import com.tencent.mmkv.MMKV;

/**
 * 类描述：本地存储（MMKV）. saveValue takes the value first and the key second; the keys are the
 * values of SpConstants. MMKV.initialize runs in AppApplication.onCreate before any use.
 */
public class SpUtils {

    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    public static void saveValue(String value, String key) {
        mmkv().encode(key, value == null ? "" : value);
    }

    public static void saveValue(boolean value, String key) {
        mmkv().encode(key, value);
    }

    public static void saveValue(int value, String key) {
        mmkv().encode(key, value);
    }

    /**
     * Any other value (an id that may come as a number, for example) is stored as its text, so it
     * is read back with getValue(key, "").
     */
    public static void saveValue(Object value, String key) {
        mmkv().encode(key, value == null ? "" : String.valueOf(value));
    }

    public static String getValue(String key, String defaultValue) {
        return mmkv().decodeString(key, defaultValue);
    }

    public static boolean getValue(String key, boolean defaultValue) {
        return mmkv().decodeBool(key, defaultValue);
    }

    public static int getValue(String key, int defaultValue) {
        return mmkv().decodeInt(key, defaultValue);
    }

    /**
     * Clears the app's old SharedPreferences file (SpConstants.SP_NAME). Settings kept in MMKV
     * (agreement, login state, user ids) are left alone, so SplashActivity can still read them
     * right after this call.
     */
    public static void clearAllSp(Context context) {
        context.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }
}
