package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): ready-made colours.
 */
public class ColorTemplate {

    /** Android's holo light blue (#33B5E5). */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
