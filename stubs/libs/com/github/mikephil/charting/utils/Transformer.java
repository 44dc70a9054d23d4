package com.github.mikephil.charting.utils;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): turns data values into pixels inside the
 * content rectangle of a {@link ViewPortHandler}, for the value window the chart shows.
 */
public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** The value window: x from xMin over xRange, y from yMin over yRange. */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        // MPAndroidChart orders these arguments (xChartMin, deltaX, deltaY, yChartMin) and also
        // maps through zoom and pan, which this stub lacks.
        this.xMin = xMin;
        this.xRange = xRange == 0f ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange == 0f ? 1f : yRange;
    }

    /** Converts value pairs {x0, y0, x1, y1, ...} into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        float left = mViewPortHandler.contentLeft();
        float bottom = mViewPortHandler.contentBottom();
        float w = mViewPortHandler.contentWidth();
        float h = mViewPortHandler.contentHeight();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = left + (pts[i] - xMin) / xRange * w;
            pts[i + 1] = bottom - (pts[i + 1] - yMin) / yRange * h;
        }
    }
}
