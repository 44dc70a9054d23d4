package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): a set of bars.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
