/*
 * Supplies pictures for HTML img tags in a TextView. getDrawable returns a UrlDrawable at once and
 * starts a Glide bitmap load; when the load finishes, the callback fills that drawable, sizes it
 * to the text view's content width and sets the text again so the layout is measured anew.
 * Compression, if enabled through enableCompressImage, runs inside that callback on the loaded
 * bitmap. The view must already be laid out for its width to be known; with a width of 0 the
 * picture keeps its own size.
 */
package com.lordetix.erpstaffapp.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.ImageGetter for an HtmlTextView: each &lt;img&gt; gets an empty drawable at once, and the
 * picture is loaded with Glide and put in when it arrives (the text view is then redrawn). Images
 * are scaled to the width of the text view. With compression on, a picture wider than the view
 * is first scaled down and re-encoded as JPEG at the given quality.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final TextView textView;
    /**
     * Read when each load finishes, so a change affects only pictures that arrive afterwards.
     */
    private boolean compressImage = false;
    private int quality = 100;

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    /**
     * @param compress whether to scale down and re-encode large pictures
     * @param quality  JPEG quality 0-100 used when compressing
     */
    public void enableCompressImage(boolean compress, int quality) {
        this.compressImage = compress;
        // Clamped to 0-100, e.g. 150 becomes 100 and -5 becomes 0.
        this.quality = Math.max(0, Math.min(100, quality));
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        // Loaded with the text view's context, so Glide ties the load to that screen's lifecycle.
        Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = compressImage ? compress(resource) : resource;
                // The width left for content once padding is taken off.
                int viewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (viewWidth > 0 && width > 0) {
                    // The height is scaled by the same ratio, computed in long so the product
                    // cannot overflow, e.g. 800x600 in a 400 px view becomes 400x300; smaller
                    // pictures are scaled up in the same way.
                    height = (int) ((long) height * viewWidth / width);
                    width = viewWidth;
                }
                BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                drawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // The text layout reserves space from UrlDrawable's bounds; the inner drawable's
                // bounds decide where the picture is painted.
                urlDrawable.setBounds(0, 0, width, height);
                // re-set the text so the layout makes room for the picture
                textView.setText(textView.getText());
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    private Bitmap compress(Bitmap source) {
        // Uses the view's full width, padding included.
        int viewWidth = textView.getWidth();
        Bitmap scaled = source;
        if (viewWidth > 0 && source.getWidth() > viewWidth) {
            int height = (int) ((long) source.getHeight() * viewWidth / source.getWidth());
            // Math.max(1, ...) keeps the height from reaching 0 for a very wide, thin picture,
            // which createScaledBitmap would reject.
            scaled = Bitmap.createScaledBitmap(source, viewWidth, Math.max(1, height), true);
        }
        // At 100 only the scaling applies; below 100 the picture goes through a JPEG round trip,
        // which drops transparency.
        if (quality >= 100) {
            return scaled;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        Bitmap decoded = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // If decoding fails, the scaled bitmap is used as it is.
        return decoded != null ? decoded : scaled;
    }

    /**
     * Drawable handed to the text at once; draws the loaded picture once it is there.
     */
    private static final class UrlDrawable extends BitmapDrawable {
        /**
         * Null until the load finishes, so draw paints nothing and the drawable starts with empty
         * bounds.
         */
        Drawable drawable;

        @Override
        public void draw(android.graphics.Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
