/*
 * Draws one filled circle behind the layout's children. Its color comes from the circle_color
 * attribute or from changeColor. The radius is fixed at the first layout pass as half the smaller
 * side, so before layout it is 0 and nothing is drawn.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lordetix.erpstaffapp.R;

/**
 * 简介描述：以圆形颜色作为背景的布局
 */

public class ColorCircleLinearLayout extends LinearLayout {
    private int radius;
    private Paint circlePaint;
    /**
     * Makes onLayout compute the radius only once, so later size changes keep the first radius.
     */
    private boolean isFirst = true;

    public ColorCircleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public ColorCircleLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorCircleLinearLayout);
        // Without the attribute the color is 0, fully transparent, and nothing shows until
        // changeColor is called.
        int circleColor = typedArray.getColor(R.styleable.ColorCircleLinearLayout_circle_color, 0);

        typedArray.recycle();

        setBackground(null);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);
        // LinearLayout skips onDraw by default, and without this the circle would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (isFirst) {
            isFirst = false;
            int height = getHeight();
            int width = getWidth();
            // Example: a layout 200 wide and 120 high gives radius 60.
            if (height > width) {
                radius = width / 2;
            } else {
                radius = height / 2;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center is (radius, radius), so in the 200x120 case the circle sits at (60, 60),
        // touching the top and left edges rather than centered horizontally.
        canvas.drawCircle(radius, radius, radius, circlePaint);
    }

    /**
     * 动态改变颜色
     *
     * @param color 0xffffffff (argb)
     */
    public void changeColor(int color) {
        circlePaint.setColor(color);
        // The new paint color shows on the next draw, which postInvalidate schedules even when
        // called off the UI thread.
        postInvalidate();
    }

    /**
     * 动态改变颜色
     *
     * @param colorRes 写在 @Color里面的资源id
     */
    public void changeColor(Context context, int colorRes) {
        circlePaint.setColor(ContextCompat.getColor(context, colorRes));
        postInvalidate();
    }
}
