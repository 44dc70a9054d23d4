package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): a chart holding line data.
 */
public interface LineDataProvider {
    LineData getLineData();
}
