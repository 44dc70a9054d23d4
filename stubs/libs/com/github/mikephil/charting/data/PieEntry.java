package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): one pie slice (value, label); the icon is
 * not drawn.
 */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label, Drawable icon) {
        // The icon is dropped; MPAndroidChart's PieEntry keeps it.
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
