/*
 * Glide transformation that draws the source image through a shader into a rounded rectangle of
 * the same size, with a corner radius fixed in px at construction. equals, hashCode and
 * updateDiskCacheKey all depend on that radius, so Glide reuses cached results only for transforms
 * with the same radius.
 */
package com.lordetix.erpstaffapp.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of an image; the radius is given in dp. Used after
 * CenterCrop: .transform(new CenterCrop(), new GlideRoundTransform(3)).
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.lordetix.erpstaffapp.utils.GlideRoundTransform";

    private final float radius;

    public GlideRoundTransform(int dp) {
        // Converts dp to px with the system density, e.g. 3 dp on a density-2.0 screen gives 6 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // get, unlike getDirty, gives a cleared bitmap, so the area outside the rounded shape
        // stays transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Needed so the transparent corners survive when the result is drawn or cached.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels one to one from the origin; the rectangle has the source's
        // size, so nothing is stretched.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only with the same px radius, which Glide checks before reusing a memory-cached
        // result.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius text is part of the disk cache key, so different radii are cached separately.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
