/*
 * Widens the x range by half a bar on each side and stretches the y range to include zero, through
 * the base chart's hooks, so every bar has a baseline.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): a bar chart. Each entry is drawn as a
 * plain bar from zero to its value, bar width taken from the {@link BarData}, in its set's colour.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws a grey full-height shadow behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    protected float dataXMin() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    protected float dataXMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }

    @Override
    protected float yMinFor(float dataMin) {
        return Math.min(0f, dataMin);
    }

    @Override
    protected float yMaxFor(float dataMax) {
        return Math.max(0f, dataMax);
    }

    @Override
    protected void drawData(Canvas c) {
        float half = mData.getBarWidth() / 2f;
        barPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (!isInWindow(e.getX(), half)) continue;
                float[] r = {e.getX() - half, Math.max(0f, e.getY()), e.getX() + half, Math.min(0f, e.getY())};
                trans.pointValuesToPixel(r);
                if (drawBarShadow) {
                    // The shadow grey is fixed here, while the library takes it from each
                    // BarDataSet's bar shadow colour.
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(r[0], mViewPortHandler.contentTop(), r[2], mViewPortHandler.contentBottom(), barPaint);
                }
                barPaint.setColor(set.getColor(j));
                c.drawRect(r[0], r[1], r[2], r[3], barPaint);
            }
        }
    }
}
