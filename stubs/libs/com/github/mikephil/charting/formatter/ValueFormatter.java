package com.github.mikephil.charting.formatter;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): turns a value (axis position or data
 * value) into the text drawn for it. Apps subclass it and override getFormattedValue.
 */
public abstract class ValueFormatter {

    public ValueFormatter() {
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
