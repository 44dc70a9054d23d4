/*
 * Each draw computes margins from label sizes and maps the first visible x window and both y
 * ranges to pixels through the two transformers. It then draws the axes, the clipped data and
 * highlight lines, the values and the border in one pass.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): charts with an x axis and two y axes
 * (bar and line charts). It keeps the axes and the visible x range (zoom / drag settings are
 * accepted and ignored), and draws the grid, the axes with their labels (x labels through the
 * x-axis renderer, which the app may replace), the data (by the subclass) and the values. The
 * view shows the first visible x range of the data from the lowest x; it does not scroll.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);

    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private float borderWidth = 1f;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum;
    /** Shown x window, set at each draw. */
    protected float mVisibleXMin;
    protected float mVisibleXMax;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- axes ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        if (renderer != null) {
            mXAxisRenderer = renderer;
            invalidate();
        }
    }

    /** The x extent the data takes (bar charts add half a bar on each side). */
    protected float dataXMin() {
        return mData.getXMin();
    }

    protected float dataXMax() {
        return mData.getXMax();
    }

    @Override
    protected void calcMinMax() {
        if (mData == null || mData.getEntryCount() == 0) {
            mXAxis.calculate(0f, 0f);
            mAxisLeft.calculate(0f, 0f);
            mAxisRight.calculate(0f, 0f);
            return;
        }
        mXAxis.calculate(dataXMin(), dataXMax());
        float lMin = mData.getYMin(YAxis.AxisDependency.LEFT);
        float lMax = mData.getYMax(YAxis.AxisDependency.LEFT);
        float rMin = mData.getYMin(YAxis.AxisDependency.RIGHT);
        float rMax = mData.getYMax(YAxis.AxisDependency.RIGHT);
        // An axis without its own sets takes the other axis's range, as both are drawn together.
        if (lMin > lMax) { lMin = rMin; lMax = rMax; }
        if (rMin > rMax) { rMin = lMin; rMax = lMax; }
        mAxisLeft.calculate(yMinFor(lMin), yMaxFor(lMax));
        mAxisRight.calculate(yMinFor(rMin), yMaxFor(rMax));
    }

    /** Lets bar charts start their y range at zero. */
    protected float yMinFor(float dataMin) {
        return dataMin;
    }

    protected float yMaxFor(float dataMax) {
        return dataMax;
    }

    // ---- settings ----

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    /** Values are only written on the chart while fewer entries than this are shown. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /**
     * Ignored: the y axes always span all the data, while the library's auto-scaling fits them to
     * the x range currently shown.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in the library it keeps the zoom and scroll position across a rotation.
     */
    public void setKeepPositionOnRotation(boolean keep) {
    }

    /** At least minXRange and at most maxXRange x units are shown at once (0: no limit). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    // ---- drawing ----

    private float labelHeight(float textSizeDp) {
        paint.setTextSize(Utils.convertDpToPixel(textSizeDp));
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        paint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        paint.setTypeface(axis.getTypeface());
        axis.computeEntries(axis.getAxisMinimum(), axis.getAxisMaximum());
        float w = 0f;
        for (float v : axis.getEntries()) {
            w = Math.max(w, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return w + Utils.convertDpToPixel(axis.getXOffset()) * 2;
    }

    private void calculateOffsets() {
        // A fixed 10 dp margin on each side, while the library's minimum offset is 15 dp and can
        // be changed with setMinOffset.
        float base = Utils.convertDpToPixel(10f);
        float left = base + yLabelWidth(mAxisLeft) + Utils.convertDpToPixel(getExtraLeftOffset());
        float right = base + yLabelWidth(mAxisRight) + Utils.convertDpToPixel(getExtraRightOffset());
        float top = base + Utils.convertDpToPixel(getExtraTopOffset());
        float bottom = base + Utils.convertDpToPixel(getExtraBottomOffset()) + legendHeight();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = labelHeight(mXAxis.getTextSize()) + Utils.convertDpToPixel(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h;
            else top += h;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private void prepareWindow() {
        float lo = mXAxis.getAxisMinimum();
        float hi = mXAxis.getAxisMaximum();
        if (visibleXRangeMaximum > 0 && hi - lo > visibleXRangeMaximum) {
            hi = lo + visibleXRangeMaximum;
        }
        if (hi - lo < visibleXRangeMinimum) {
            hi = lo + visibleXRangeMinimum;
        }
        mVisibleXMin = lo;
        mVisibleXMax = hi;
        float xRange = hi == lo ? 1f : hi - lo;
        float xStart = hi == lo ? lo - 0.5f : lo;
        mLeftAxisTransformer.prepareMatrixValuePx(xStart, xRange, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(xStart, xRange, mAxisRight.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum());
        // Labels stay within the x values of the data, where the app's formatters have a text.
        float labelLo = Math.max(lo, mData.getEntryCount() > 0 ? mData.getXMin() : lo);
        float labelHi = Math.min(hi, mData.getEntryCount() > 0 ? mData.getXMax() : hi);
        if (labelHi < labelLo) labelHi = labelLo;
        mXAxis.computeEntries(labelLo, labelHi);
    }

    @Override
    protected void drawChart(Canvas c) {
        calculateOffsets();
        prepareWindow();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            c.drawRect(mViewPortHandler.getContentRect(), paint);
        }
        drawYAxis(c, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(c, mAxisRight, mRightAxisTransformer, false);
        mXAxisRenderer.renderGridLines(c);
        mXAxisRenderer.renderAxisLine(c);
        mXAxisRenderer.renderAxisLabels(c);

        int save = c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        drawData(c);
        drawHighlightLines(c);
        c.restoreToCount(save);
        drawValues(c);

        // The border is drawn last, over data and values, whereas the library draws it with the
        // grid background before everything else.
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(Utils.convertDpToPixel(borderWidth));
            c.drawRect(mViewPortHandler.getContentRect(), paint);
        }
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) return;
        axis.computeEntries(axis.getAxisMinimum(), axis.getAxisMaximum());
        float[] entries = axis.getEntries();
        float[] pts = new float[entries.length * 2];
        for (int i = 0; i < entries.length; i++) pts[i * 2 + 1] = entries[i];
        trans.pointValuesToPixel(pts);
        paint.setPathEffect(null);
        if (axis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getGridColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(axis.getGridLineWidth()));
            paint.setPathEffect(axis.getGridDashPathEffect());
            for (int i = 0; i < entries.length; i++) {
                float y = pts[i * 2 + 1];
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, paint);
            }
            paint.setPathEffect(null);
        }
        if (axis.isDrawZeroLineEnabled()) {
            float[] zero = {0f, 0f};
            trans.pointValuesToPixel(zero);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getZeroLineColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(axis.getZeroLineWidth()));
            c.drawLine(mViewPortHandler.contentLeft(), zero[1], mViewPortHandler.contentRight(), zero[1], paint);
        }
        if (axis.isDrawAxisLineEnabled() && axis.getAxisLineWidth() > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
            float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTypeface(axis.getTypeface());
            paint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float gap = Utils.convertDpToPixel(axis.getXOffset());
            float x = left ? mViewPortHandler.contentLeft() - gap : mViewPortHandler.contentRight() + gap;
            float half = labelHeight(axis.getTextSize()) / 4f;
            for (int i = 0; i < entries.length; i++) {
                c.drawText(axis.getValueFormatter().getFormattedValue(entries[i]), x, pts[i * 2 + 1] + half, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /** Draws the data sets inside the content rectangle. */
    protected abstract void drawData(Canvas c);

    /** Draws the highlight lines of the selected values (line charts). */
    protected void drawHighlightLines(Canvas c) {
    }

    /** Whether x lies in the shown window (with a little slack for bars at the edges). */
    protected boolean isInWindow(float x, float slack) {
        return x >= mVisibleXMin - slack && x <= mVisibleXMax + slack;
    }

    private void drawValues(Canvas c) {
        if (mData == null) return;
        int shown = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                if (isInWindow(set.getEntryForIndex(j).getX(), 0f)) shown++;
            }
        }
        // Counts only entries inside the shown window across all sets, while the library compares
        // the total entry count with the limit times the x zoom.
        if (shown >= maxVisibleValueCount) return;
        float lift = Utils.convertDpToPixel(4f);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (!isInWindow(e.getX(), 0f)) continue;
                float[] p = {e.getX(), e.getY()};
                trans.pointValuesToPixel(p);
                drawValue(c, set, set.getValueFormatter().getFormattedValue(e.getY()), p[0], p[1] - lift);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        if (mData == null) return null;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null || !isInWindow(h.getX(), 0.5f)) return null;
        float[] p = {h.getX(), h.getY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
        return p;
    }
}
