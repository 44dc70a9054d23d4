package com.github.mikephil.charting.utils;

/**
 * Part of the MPAndroidChart stand-in (com.github.PhilJay:MPAndroidChart, chart renderer): a
 * point or offset in pixels.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "MPPointF(" + x + ", " + y + ")";
    }
}
