package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for lib_zxing's ZXingLibrary (cn.yipianfengye.android:zxing-library), the QR scanning
 * library. Its start-up call only reads the screen size and density the scanner lays itself out
 * by; this one keeps them, and that it was called.
 */
public class ZXingLibrary {

    private static volatile boolean initialized;
    private static volatile float density = 1f;
    private static volatile int screenWidth;
    private static volatile int screenHeight;

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static float getDensity() {
        return density;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }
}
