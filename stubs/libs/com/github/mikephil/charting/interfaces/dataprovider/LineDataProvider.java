package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): a chart holding line data.
 */
public interface LineDataProvider {
}
