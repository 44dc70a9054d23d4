package com.github.mikephil.charting.data;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): one bar (position x, height y).
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
