package com.uuzuche.lib_zxing.activity;

import android.content.Context;

/**
 * Stand-in for lib_zxing's ZXingLibrary (cn.yipianfengye.android:zxing-library), the QR scanning
 * library. Its start-up call only reads the screen size and density the scanner lays itself out
 * by; this one has no scanner to lay out and only accepts the call.
 */
public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
