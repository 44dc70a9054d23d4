package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stand-in for lib_zxing's CodeUtils: the keys of a scan result and QR helpers. There is no QR
 * encoder: {@link #createImage} draws a plain placeholder (three corner squares and a grid of
 * cells chosen from the text), different for different texts, with the logo in the middle.
 */
public class CodeUtils {

    /** Int extra: {@link #RESULT_SUCCESS} or {@link #RESULT_FAILED}. */
    public static final String RESULT_TYPE = "result_type";
    /** String extra: the decoded text. */
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
    /** Fragment argument: the layout a {@link CaptureFragment} shows. */
    public static final String LAYOUT_ID = "layout_id";

    private static final int CELLS = 25;

    /** Makes the capture fragment show layoutId (which holds its preview and viewfinder). */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = captureFragment.getArguments() != null ? captureFragment.getArguments() : new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** A w x h image standing for the QR code of text, or null when text is empty. */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        if (TextUtils.isEmpty(text) || w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        float cw = w / (float) CELLS;
        float ch = h / (float) CELLS;
        long seed = 1125899906842597L;
        for (int i = 0; i < text.length(); i++) {
            seed = 31 * seed + text.charAt(i);
        }
        java.util.Random random = new java.util.Random(seed);
        // The cells come from a Random seeded with a hash of the text, so a scanner cannot read
        // them back. The library encodes the text as a real QR code through ZXing.
        for (int y = 0; y < CELLS; y++) {
            for (int x = 0; x < CELLS; x++) {
                if (inFinder(x, y)) continue;
                if (random.nextBoolean()) {
                    canvas.drawRect(x * cw, y * ch, (x + 1) * cw, (y + 1) * ch, paint);
                }
            }
        }
        drawFinder(canvas, paint, 0, 0, cw, ch);
        drawFinder(canvas, paint, CELLS - 7, 0, cw, ch);
        drawFinder(canvas, paint, 0, CELLS - 7, cw, ch);
        if (logo != null) {
            int lw = w / 5;
            int lh = h / 5;
            Rect dst = new Rect((w - lw) / 2, (h - lh) / 2, (w + lw) / 2, (h + lh) / 2);
            canvas.drawBitmap(logo, null, dst, null);
        }
        return bitmap;
    }

    private static boolean inFinder(int x, int y) {
        boolean left = x < 8, top = y < 8, right = x >= CELLS - 8, bottom = y >= CELLS - 8;
        return (left && top) || (right && top) || (left && bottom);
    }

    private static void drawFinder(Canvas c, Paint p, int cx, int cy, float cw, float ch) {
        p.setColor(Color.BLACK);
        c.drawRect(cx * cw, cy * ch, (cx + 7) * cw, (cy + 7) * ch, p);
        p.setColor(Color.WHITE);
        c.drawRect((cx + 1) * cw, (cy + 1) * ch, (cx + 6) * cw, (cy + 6) * ch, p);
        p.setColor(Color.BLACK);
        c.drawRect((cx + 2) * cw, (cy + 2) * ch, (cx + 5) * cw, (cy + 5) * ch, p);
    }

    /** Receives what a {@link CaptureFragment} decoded. */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
