package com.github.mikephil.charting.components;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): the description text drawn in the chart's
 * lower right corner while enabled.
 */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        setTextSize(8f);
    }

    public String getText() {
        return text;
    }
}
