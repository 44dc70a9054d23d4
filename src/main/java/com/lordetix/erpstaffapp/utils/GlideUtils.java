/*
 * Wraps Glide loads for image views: local resources, network urls and bitmaps, plain or with
 * rounded corners, plus a general loadUrl that skips caching. Every entry first calls canLoad,
 * which rejects null arguments and finishing or destroyed activities. rounded builds the shared
 * RequestOptions for the rounding variants, converting dp to px through px. In the url variants,
 * empty urls are swapped for the placeholder resource.
 */
package com.lordetix.erpstaffapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 类描述：Glide 图片加载. Radii are in dp. A load for a screen that is already finishing is
 * skipped (Glide refuses destroyed activities).
 */
public class GlideUtils {

    /**
     * 加载本地资源图
     */
    public static void into(Context context, int resId, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // Glide.with(context) ties the request to the activity's lifecycle when the context is an
        // activity.
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 加载网络图; an empty url shows the placeholder resource, which also stands in while loading
     * and on error.
     */
    public static void into(Context context, String url, ImageView imageView, int placeholder) {
        if (!canLoad(context, imageView)) return;
        if (TextUtils.isEmpty(url)) {
            // Loading the placeholder, rather than returning early, replaces whatever the view
            // showed before.
            Glide.with(context).load(placeholder).into(imageView);
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 加载Bitmap (signatures decoded from base64); a null bitmap clears the view.
     */
    public static void intoBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(bitmap).into(imageView);
    }

    /**
     * 圆角本地图，居中裁剪
     */
    public static void intoRadius(Context context, int resId, ImageView imageView, int radius) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(resId)
                .apply(rounded(true, radius))
                .into(imageView);
    }

    /**
     * 圆角网络图，居中裁剪；placeholder while loading, on error and for an empty url
     */
    public static void intoRadius(Context context, String url, ImageView imageView, int placeholder, int radius) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = rounded(true, radius)
                .placeholder(placeholder)
                .error(placeholder);
        // The cast to Object lets one expression hold either the int resource or the String url.
        Glide.with(context).load(TextUtils.isEmpty(url) ? (Object) placeholder : url).apply(options).into(imageView);
    }

    /**
     * 圆角本地图，不裁剪（保持原比例）
     */
    public static void intoRadiusNormal(Context context, int resId, ImageView imageView, int radius) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(resId)
                .apply(rounded(false, radius))
                .into(imageView);
    }

    /**
     * 圆角网络图，不裁剪（保持原比例）; the url may be any model Glide takes (a String in practice)
     */
    public static void intoRadiusNormal(Context context, Object url, ImageView imageView, int placeholder, int radius) {
        if (!canLoad(context, imageView)) return;
        RequestOptions options = rounded(false, radius)
                .placeholder(placeholder)
                .error(placeholder);
        // A non-String model counts as empty only when it is null.
        boolean empty = url == null || (url instanceof String && TextUtils.isEmpty((String) url));
        Glide.with(context).load(empty ? (Object) placeholder : url).apply(options).into(imageView);
    }

    /**
     * 通用加载: placeholder and error resources may be null; centerCrop and circle choose the
     * transformation. Used for a just-uploaded photo, loaded from the network without the memory
     * cache so a re-upload under the same url shows the new picture.
     *
     * @param view       an ImageView (other views are ignored)
     * @param thumbnail  url of a smaller picture shown first, or null
     */
    public static void loadUrl(Context context, View view, String thumbnail, String url,
                               Integer placeholder, Integer error, boolean centerCrop, boolean circle) {
        if (!(view instanceof ImageView) || !canLoad(context, view)) return;
        // skipMemoryCache together with DiskCacheStrategy.NONE makes every call fetch the url
        // again.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (placeholder != null) options = options.placeholder(placeholder);
        if (error != null) options = options.error(error);
        // circle takes precedence when both flags are set.
        if (circle) {
            options = options.transform(new CircleCrop());
        } else if (centerCrop) {
            options = options.transform(new CenterCrop());
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url).apply(options);
        if (!TextUtils.isEmpty(thumbnail)) {
            // The thumbnail is a separate request without these options, so it loads with Glide's
            // defaults.
            request = request.thumbnail(Glide.with(context).load(thumbnail));
        }
        request.into((ImageView) view);
    }

    private static boolean canLoad(Context context, View view) {
        if (context == null || view == null) {
            return false;
        }
        // Contexts that are not activities, such as the application, are always allowed.
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * Rounded corners of radius dp (none for 0), after a centre crop when crop is set.
     */
    private static RequestOptions rounded(boolean crop, int radius) {
        // E.g. radius 5 at density 3.0 gives 15 px; 0 dp gives 0, and no RoundedCorners is added.
        int px = px(radius);
        if (px <= 0) {
            return crop ? new RequestOptions().transform(new CenterCrop()) : new RequestOptions();
        }
        // CenterCrop runs first, so the corners are rounded on the cropped size.
        return crop ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px))
                : new RequestOptions().transform(new RoundedCorners(px));
    }

    private static int px(int dp) {
        // Rounded rather than truncated, e.g. 1 dp at density 0.75 gives 1 px instead of 0.
        return Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }
}
