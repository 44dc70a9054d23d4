package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): the pop-up a chart draws at a highlighted
 * value.
 */
public interface IMarker {

    /** Shift (px) of the marker's top left corner from the highlighted point. */
    MPPointF getOffset();

    /** Called with the highlighted entry before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
