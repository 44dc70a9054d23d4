/*
 * Turns each set's entries into pixels through the axis transformer in one pass, builds one path
 * from them, and draws the fill beneath the line and the circles above it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): a line chart. Each set is drawn as a
 * straight or horizontally curved line in its colour and width, with its circles and its filled
 * area (drawable or colour, down to the fill formatter's level) when asked, and the highlight
 * lines of the selected value.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas c) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (set.getEntryCount() == 0) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            int n = set.getEntryCount();
            float[] pts = new float[n * 2];
            for (int j = 0; j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                pts[j * 2] = e.getX();
                pts[j * 2 + 1] = e.getY();
            }
            trans.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int j = 1; j < n; j++) {
                float px = pts[j * 2 - 2], py = pts[j * 2 - 1], x = pts[j * 2], y = pts[j * 2 + 1];
                // Only horizontal bezier is curved here; every other mode, including the library's
                // cubic bezier and stepped modes, is drawn as straight segments.
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (px + x) / 2f;
                    line.cubicTo(mid, py, mid, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(c, set, trans, line, pts[0], pts[(n - 1) * 2]);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            linePaint.setColor(set.getColor());
            c.drawPath(line, linePaint);
            if (set.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getCircleColor());
                // Fixed at 4 dp with no hole, where the library uses the set's circle radius and
                // draws the circle hole.
                float radius = Utils.convertDpToPixel(4f);
                for (int j = 0; j < n; j++) c.drawCircle(pts[j * 2], pts[j * 2 + 1], radius, linePaint);
            }
        }
    }

    private void drawFill(Canvas c, ILineDataSet set, Transformer trans, Path line, float firstX, float lastX) {
        IFillFormatter formatter = set.getFillFormatter();
        float fillLevel = formatter != null ? formatter.getFillLinePosition(set, this)
                : Math.max(getAxis(set.getAxisDependency()).getAxisMinimum(),
                Math.min(0f, getAxis(set.getAxisDependency()).getAxisMaximum()));
        float[] level = {0f, fillLevel};
        trans.pointValuesToPixel(level);
        Path fill = new Path(line);
        fill.lineTo(lastX, level[1]);
        fill.lineTo(firstX, level[1]);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(fill);
            Rect bounds = new Rect();
            mViewPortHandler.getContentRect().roundOut(bounds);
            drawable.setBounds(bounds);
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            linePaint.setStyle(Paint.Style.FILL);
            int color = set.getColor();
            // Uses the line colour at a fixed alpha of 85, where the library fills with the set's
            // own fill colour and fill alpha.
            linePaint.setColor(Color.argb(85, Color.red(color), Color.green(color), Color.blue(color)));
            c.drawPath(fill, linePaint);
        }
    }

    @Override
    protected void drawHighlightLines(Canvas c) {
        Highlight[] highs = getHighlighted();
        if (highs == null) return;
        for (Highlight h : highs) {
            if (h == null) continue;
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            float[] p = {h.getX(), h.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            linePaint.setColor(set.getHighLightColor());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), linePaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], linePaint);
            }
        }
    }
}
