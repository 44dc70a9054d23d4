package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): what x and y axes share: lines, grid,
 * labels and their formatter, label spacing, and the axis bounds (taken from the data unless set).
 */
public abstract class AxisBase extends ComponentBase {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        }
    };

    private ValueFormatter valueFormatter;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private DashPathEffect gridDashPathEffect;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mAxisMinimum;
    protected float mAxisMaximum;
    private float[] entries = new float[0];

    /**
     * Without a set formatter, whole values print with no decimals and other values print through
     * String.valueOf, with no thousands grouping. MPAndroidChart's default axis formatter uses a
     * DecimalFormat that groups thousands and shows as many decimals as the label step needs.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off (dp), starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /** About count labels (2..25); with force, exactly count, evenly spread. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** Smallest step between labels; also turns the granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** Lets the data decide the minimum again. */
    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    /** Lets the data decide the maximum again. */
    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Sets the bounds from the data's range (set bounds are kept). */
    public void calculate(float dataMin, float dataMax) {
        // Bounds that were not set are copied straight from the data, so an empty range stays
        // empty: 5..5 stays 5..5. MPAndroidChart also adds the axis space to the data bounds and
        // widens an empty range by 1 on each side, turning 5..5 into 4..6. YAxis below does this
        // widening.
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** The values labels are drawn at, as last computed by {@link #computeEntries}. */
    public float[] getEntries() {
        return entries;
    }

    /** Label positions between lo and hi: a round step of about range / label count. */
    public void computeEntries(float lo, float hi) {
        float range = hi - lo;
        if (Float.isNaN(range) || Float.isInfinite(range) || range < 0) {
            entries = new float[0];
            return;
        }
        if (range == 0f) {
            entries = new float[]{lo};
            return;
        }
        if (forceLabels) {
            entries = new float[labelCount];
            float step = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) entries[i] = lo + i * step;
            return;
        }
        double raw = range / labelCount;
        if (granularityEnabled && raw < granularity) raw = granularity;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double interval = normalized > 5 ? 10 * magnitude : Math.ceil(normalized) * magnitude;
        if (granularityEnabled && interval < granularity) interval = granularity;
        List<Float> values = new ArrayList<>();
        double first = Math.ceil(lo / interval) * interval;
        for (double v = first; v <= hi + interval * 1e-6 && values.size() < 100; v += interval) {
            values.add((float) (Math.abs(v) < interval * 1e-6 ? 0 : v));
        }
        entries = new float[values.size()];
        for (int i = 0; i < entries.length; i++) entries[i] = values.get(i);
    }
}
