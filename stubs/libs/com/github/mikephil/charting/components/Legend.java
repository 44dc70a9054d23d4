package com.github.mikephil.charting.components;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): the legend (a colour box and label per
 * data set) drawn under the chart while enabled.
 */
public class Legend extends ComponentBase {

    public Legend() {
    }
}
