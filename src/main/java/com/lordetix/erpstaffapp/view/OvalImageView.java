/*
 * Image view that clips its drawing to a rounded rectangle built from the eight corner radii in
 * radii. Only the radii constructor fills the array and sets CENTER_CROP. The other constructors
 * leave every radius at zero, so their corners stay square.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：按8个半径值（左上x,y、右上x,y、右下x,y、左下x,y，单位px）裁剪绘制，
 * 如 {25,25,25,25,0,0,0,0} 只有上方两个圆角。
 */
public class OvalImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float[] radii = new float[8];

    public OvalImageView(Context context) {
        super(context);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalImageView(Context context, float[] radii) {
        super(context);
        // A short array leaves the missing corners square.
        if (radii != null) {
            // The values are copied, so later changes to the caller's array do not change the
            // corners.
            System.arraycopy(radii, 0, this.radii, 0, Math.min(8, radii.length));
        }
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so it follows size changes without a layout hook.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        // Save and restoreToCount keep the clip limited to the image drawing done by super.onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
