// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker 2.x): shared helpers of the stand-in (image loading,
// sizes, the intent extras its activities exchange).
package cn.bingoogolapple.photopicker.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class BGAPhotoUtil {
    public static final String EXTRA_CAMERA_FILE_DIR = "bga.extra.CAMERA_FILE_DIR";
    public static final String EXTRA_MAX_CHOOSE_COUNT = "bga.extra.MAX_CHOOSE_COUNT";
    public static final String EXTRA_SELECTED_PHOTOS = "bga.extra.SELECTED_PHOTOS";
    public static final String EXTRA_PREVIEW_PHOTOS = "bga.extra.PREVIEW_PHOTOS";
    public static final String EXTRA_CURRENT_POSITION = "bga.extra.CURRENT_POSITION";
    public static final String EXTRA_IS_FROM_TAKE_PHOTO = "bga.extra.IS_FROM_TAKE_PHOTO";
    public static final String EXTRA_PAUSE_ON_SCROLL = "bga.extra.PAUSE_ON_SCROLL";

    public static final int PLACEHOLDER_COLOR = Color.parseColor("#EEEEEE");

    /** Loads a local path or an http(s) URL into the view; an empty path leaves the grey placeholder. */
    public static void display(ImageView imageView, String path) {
        imageView.setBackgroundColor(PLACEHOLDER_COLOR);
        if (TextUtils.isEmpty(path)) {
            imageView.setImageDrawable(null);
            return;
        }
        try {
            Glide.with(imageView.getContext().getApplicationContext()).load(path).into(imageView);
        } catch (RuntimeException e) {
            // No image: the placeholder colour stays.
            imageView.setImageDrawable(null);
        }
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The photos the picker screens hand back, never null. */
    public static ArrayList<String> selectedPhotos(Intent intent) {
        ArrayList<String> list = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        return list == null ? new ArrayList<>() : list;
    }
}
