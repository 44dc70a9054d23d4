package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): the slices of a pie.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {

    float getSliceSpace();

    PieDataSet.ValuePosition getYValuePosition();
}
