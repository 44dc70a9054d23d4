package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): one data point (x, y); an icon given to it
 * is not drawn.
 */
public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * The icon is dropped here. MPAndroidChart keeps it on the entry and can draw it.
     */
    public void setIcon(Drawable icon) {
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
