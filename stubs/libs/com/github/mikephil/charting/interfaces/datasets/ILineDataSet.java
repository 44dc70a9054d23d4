/*
 * Line-set getters; unlike the library, getCircleColor takes no index.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): a line of points.
 */
public interface ILineDataSet extends IDataSet<Entry> {

    LineDataSet.Mode getMode();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    IFillFormatter getFillFormatter();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    int getHighLightColor();
}
