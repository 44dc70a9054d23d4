package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): draws the x axis (line, grid lines and
 * labels) of a bar or line chart. Each label goes through {@link #drawLabel}, which apps override
 * to draw labels their own way (e.g. on several lines) with {@link #mAxisLabelPaint}.
 */
public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mGridPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    /** Sets the label paint from the axis (size, colour, typeface). */
    public void prepareLabelPaint() {
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
    }

    /** x pixel of every label value of the axis. */
    private float[] labelPixels() {
        float[] entries = mXAxis.getEntries();
        float[] pts = new float[entries.length * 2];
        for (int i = 0; i < entries.length; i++) pts[i * 2] = entries[i];
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        prepareLabelPaint();
        float yOffset = Utils.convertDpToPixel(mXAxis.getYOffset());
        // Any position but BOTTOM is drawn as TOP here; MPAndroidChart also draws TOP_INSIDE and
        // BOTTOM_INSIDE labels inside the content area and BOTH_SIDED labels on both edges.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, new MPPointF(0.5f, 0f));
        } else {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, new MPPointF(0.5f, 1f));
        }
    }

    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] entries = mXAxis.getEntries();
        float[] pts = labelPixels();
        float tolerance = 1f;
        for (int i = 0; i < entries.length; i++) {
            float x = pts[i * 2];
            if (x < mViewPortHandler.contentLeft() - tolerance || x > mViewPortHandler.contentRight() + tolerance) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getFormattedValue(entries[i]);
            // The angle is always 0 here, while MPAndroidChart passes the axis's label rotation
            // angle.
            drawLabel(c, label, x, pos, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getAxisLineWidth()));
        // BOTTOM_INSIDE gets the top line here; MPAndroidChart draws it at the bottom, and both
        // lines for BOTH_SIDED.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getGridLineWidth()));
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        float[] pts = labelPixels();
        for (int i = 0; i < pts.length; i += 2) {
            float x = pts[i];
            if (x >= mViewPortHandler.contentLeft() && x <= mViewPortHandler.contentRight()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }
}
