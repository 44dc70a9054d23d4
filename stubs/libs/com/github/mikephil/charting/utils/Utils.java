package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Part of the MPAndroidChart stand-in (chart renderer): drawing helpers.
 */
public class Utils {

    public static float convertDpToPixel(float dp) {
        // Needs no setup here; MPAndroidChart returns dp unchanged, logging an error, until
        // Utils.init has run.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws an x-axis label at (x, y). anchor says which point of the text's box sits there
     * (0.5, 0 = centred horizontally, top edge at y); the text turns by angleDegrees about it.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        if (text == null) {
            return;
        }
        Paint.Align originalAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float width = paint.measureText(text);
        float ax = anchor != null ? anchor.x : 0f;
        float ay = anchor != null ? anchor.y : 0f;
        float dx = -width * ax;
        float dy = -fm.ascent - lineHeight * ay;
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, dx, dy, paint);
            c.restore();
        } else {
            c.drawText(text, x + dx, y + dy, paint);
        }
        paint.setTextAlign(originalAlign);
    }
}
