/*
 * Derives every slice from its share of the absolute y-sum at draw time; calcMinMax does nothing.
 * drawChart sets circleBox first, and getMarkerPosition reads that box later in the same onDraw
 * pass, so markers follow the last drawn layout.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): a pie chart. The slices are drawn as
 * plain arcs in the set's colours from the rotation angle, with the hole, the transparent ring,
 * the centre text, the entry labels and the values (as percentages while
 * {@link #setUsePercentValues(boolean)} is on) inside or outside the slices.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private Typeface centerTextTypeface;
    private boolean drawCenterText = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void calcMinMax() {
    }

    // ---- settings ----

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /**
     * Ignored; the library's pie chart lets the user turn the pie by dragging when this is on.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    // ---- drawing ----

    private float selectionShift(IPieDataSet set) {
        return set instanceof PieDataSet ? Utils.convertDpToPixel(((PieDataSet) set).getSelectionShift()) : 0f;
    }

    private void computeCircleBox(IPieDataSet set) {
        float left = Utils.convertDpToPixel(getExtraLeftOffset());
        float top = Utils.convertDpToPixel(getExtraTopOffset());
        float right = getWidth() - Utils.convertDpToPixel(getExtraRightOffset());
        float bottom = getHeight() - Utils.convertDpToPixel(getExtraBottomOffset()) - legendHeight();
        float outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                ? Math.min(right - left, bottom - top) * 0.15f : 0f;
        // The selection shift only shrinks the radius to leave room. Highlighted slices are not
        // pushed outward as in the library, so a selection shows only through the marker.
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - selectionShift(set) - outside);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawChart(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        computeCircleBox(set);
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        float radius = circleBox.width() / 2f;
        float total = mData.getYValueSum();
        int n = set.getEntryCount();

        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n && total > 0f; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            paint.setColor(set.getColor(i));
            c.drawArc(circleBox, angle, sweep, true, paint);
            angle += sweep;
        }
        // Gaps are painted over as lines in the hole colour along each slice's starting edge. The
        // library's renderer cuts the space out of the slices, so the background shows through.
        if (set.getSliceSpace() > 0f && n > 1 && total > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getSliceSpace()));
            paint.setColor(holeColor);
            angle = rotationAngle;
            for (int i = 0; i < n; i++) {
                double rad = Math.toRadians(angle);
                c.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), paint);
                angle += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            }
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            int tc = transparentCircleColor;
            paint.setColor(Color.argb(transparentCircleAlpha, Color.red(tc), Color.green(tc), Color.blue(tc)));
            c.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            c.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        drawSliceTexts(c, set, cx, cy, radius, total);
        if (drawCenterText && centerText.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            // Always black here, with no setter for it, where the library draws the centre text in
            // a colour the app can set.
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(centerTextTypeface);
            paint.setTextSize(Utils.convertDpToPixel(centerTextSize));
            String[] lines = centerText.toString().split("\n");
            Paint.FontMetrics fm = paint.getFontMetrics();
            float lh = fm.descent - fm.ascent;
            float y = cy - lh * lines.length / 2f - fm.ascent;
            for (String line : lines) {
                c.drawText(line, cx, y, paint);
                y += lh;
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawSliceTexts(Canvas c, IPieDataSet set, float cx, float cy, float radius, float total) {
        if (total <= 0f) return;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float angle = rotationAngle;
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            float insideR = inner + (radius - inner) / 2f;
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(entryLabelColor);
                paint.setTypeface(entryLabelTypeface);
                paint.setTextSize(Utils.convertDpToPixel(entryLabelTextSize));
                paint.setTextAlign(Paint.Align.CENTER);
                c.drawText(e.getLabel(), cx + insideR * cos, cy + insideR * sin, paint);
            }
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
                String text = set.getValueFormatter().getFormattedValue(value);
                if (outside && set instanceof PieDataSet) {
                    PieDataSet ps = (PieDataSet) set;
                    float start = radius * ps.getValueLinePart1OffsetPercentage() / 100f;
                    float bend = radius * (1f + ps.getValueLinePart1Length());
                    float endX = cx + bend * cos + (cos >= 0 ? 1 : -1) * radius * ps.getValueLinePart2Length();
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Utils.convertDpToPixel(1f));
                    paint.setColor(set.getColor(i));
                    c.drawLine(cx + start * cos, cy + start * sin, cx + bend * cos, cy + bend * sin, paint);
                    c.drawLine(cx + bend * cos, cy + bend * sin, endX, cy + bend * sin, paint);
                    drawValue(c, set, text, endX, cy + bend * sin);
                } else {
                    drawValue(c, set, text, cx + insideR * cos, cy + insideR * sin);
                }
            }
            angle += sweep;
        }
    }

    /** Pie highlights name the slice by its index in x. */
    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) return null;
        float total = mData.getYValueSum();
        if (total <= 0f) return null;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (i == (int) highlight.getX()) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = circleBox.width() / 2f * 0.75f;
                return new float[]{circleBox.centerX() + (float) (r * Math.cos(mid)),
                        circleBox.centerY() + (float) (r * Math.sin(mid))};
            }
            angle += sweep;
        }
        return null;
    }
}
