/*
 * Keeps the chart state and paints it in one pass. setData and notifyDataSetChanged refresh the
 * data, call the subclass's calcMinMax, then invalidate. onDraw sizes the view port and calls
 * drawChart, then the description, the legend and the markers, in that order, so markers land on
 * top. No renderer, animator or touch-listener objects stand behind these calls, unlike the
 * library's chart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Part of the MPAndroidChart stand-in (com.github.PhilJay:MPAndroidChart, chart renderer): the
 * base of every chart view. It keeps the data, description, legend, marker and highlights the
 * app gives, and draws the data plainly on a Canvas: the "no data" text while there is none (no
 * data, or data without entries), else the chart's own drawing, the description, the legend and
 * the marker at each highlighted value.
 * Touch gestures and animations are not played: their settings are accepted and ignored, and the
 * chart is drawn in its final state.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private Highlight[] indicesToHighlight;
    private String noDataText = "No chart data available.";
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    // ---- data ----

    public void setData(T data) {
        mData = data;
        indicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        calcMinMax();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes everything from the data after its entries changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        calcMinMax();
        invalidate();
    }

    /** Sets the axis bounds from the data. */
    protected abstract void calcMinMax();

    // ---- components ----

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    // ---- highlights ----

    /** Selects the entry of data set dataSetIndex closest to x (an invalid index clears). */
    public void highlightValue(float x, int dataSetIndex) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValues(null);
            return;
        }
        Entry e = mData.getDataSetByIndex(dataSetIndex).getEntryForXValue(x);
        if (e == null) {
            highlightValues(null);
            return;
        }
        highlightValues(new Highlight[]{new Highlight(e.getX(), e.getY(), dataSetIndex)});
    }

    /** Selects the given values; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        indicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return indicesToHighlight != null && indicesToHighlight.length > 0;
    }

    // ---- touch / animation settings ----

    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * These drag, tap-highlight, highlight-distance and logging setters store nothing and change
     * nothing. The library's chart keeps these settings and applies them to its touch handling and
     * logging.
     */
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Largest distance (dp) from a value at which a tap still selects it. */
    public void setMaxHighlightDistance(float distance) {
    }

    public void setLogEnabled(boolean enabled) {
    }

    /** Asks for the values to grow in over durationMillis; the stand-in draws the end state. */
    public void animateY(int durationMillis) {
        // Only redraws, at once, in the final state. The library's animateY runs an animator that
        // grows the values over durationMillis and redraws each frame.
        invalidate();
    }

    /** Extra room (dp) around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    // ---- drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A chart without entries draws as one without data: the no-data text, no axes or labels.
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        drawChart(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    /** Draws axes and data. */
    protected abstract void drawChart(Canvas canvas);

    /** Pixel position of a highlighted value, or null when it is not shown. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    protected float legendHeight() {
        if (!legend.isEnabled() || mData == null) return 0f;
        return Utils.convertDpToPixel(legend.getTextSize()) * 1.6f;
    }

    private void drawDescription(Canvas c) {
        String text = description.getText();
        if (!description.isEnabled() || text == null || text.isEmpty()) return;
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTypeface(description.getTypeface());
        mDescPaint.setTextSize(Utils.convertDpToPixel(description.getTextSize()));
        mDescPaint.setColor(description.getTextColor());
        c.drawText(text, getWidth() - Utils.convertDpToPixel(description.getXOffset()),
                getHeight() - Utils.convertDpToPixel(description.getYOffset()), mDescPaint);
    }

    private void drawLegend(Canvas c) {
        if (!legend.isEnabled() || mData == null) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        float size = Utils.convertDpToPixel(legend.getTextSize());
        p.setTextSize(size);
        p.setTypeface(legend.getTypeface());
        float x = Utils.convertDpToPixel(legend.getXOffset());
        float y = getHeight() - Utils.convertDpToPixel(legend.getYOffset());
        // Draws one row with a square and a label for each data set, in the set's colour, with no
        // wrapping, alignment or other form shapes. The library's legend builds its entries from
        // the data, so a pie chart lists each slice with its own colour and label.
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            p.setColor(set.getColor());
            c.drawRect(x, y - size, x + size, y, p);
            x += size * 1.4f;
            String label = set.getLabel() == null ? "" : set.getLabel();
            p.setColor(legend.getTextColor());
            c.drawText(label, x, y, p);
            x += p.measureText(label) + size;
        }
    }

    private void drawMarkers(Canvas c) {
        if (marker == null || !valuesToHighlight()) return;
        for (Highlight h : indicesToHighlight) {
            if (h == null) continue;
            Entry e = getEntryForHighlight(h);
            if (e == null) continue;
            float[] pos = getMarkerPosition(h);
            if (pos == null) continue;
            marker.refreshContent(e, h);
            marker.draw(c, pos[0], pos[1]);
        }
    }

    /** The entry a highlight points at, or null. */
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(h.getX());
    }

    /** Draws a value's text centred at (x, y) in the data set's value style. */
    protected void drawValue(Canvas c, IDataSet<? extends Entry> set, String text, float x, float y) {
        if (text == null) return;
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        mValuePaint.setTypeface(set.getValueTypeface());
        c.drawText(text, x, y, mValuePaint);
    }
}
