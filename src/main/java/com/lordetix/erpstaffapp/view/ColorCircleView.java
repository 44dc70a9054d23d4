/*
 * Draws a filled, anti-aliased circle in the centre of the view, sized to fit the smaller side.
 * The colour is read once from the circle_color attribute. Either changeColor overload later
 * replaces it. Both overloads only update the shared paint and call postInvalidate, so they may be
 * called off the UI thread, and the next onDraw uses the new colour.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordetix.erpstaffapp.R;

/**
 * 简介描述：实心圆点，常用作状态标记，颜色可动态改变
 */
public class ColorCircleView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public ColorCircleView(Context context) {
        this(context, null);
    }

    public ColorCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Shares the circle_color attribute with ColorCircleLinearLayout. Without it the dot is
        // grey until changeColor is called.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorCircleLinearLayout);
        int circleColor = typedArray.getColor(R.styleable.ColorCircleLinearLayout_circle_color, 0xFF999999);
        // The colour is read into a local before recycle, because the TypedArray must not be used
        // after it is recycled.
        typedArray.recycle();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 8dp rounded to the nearest pixel; at density 2.2 this is 17.6 + 0.5 = 18.1,
        // giving 18 px.
        int size = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
        // resolveSize lets an exact size from the parent win and caps the 8dp wish at an at-most
        // limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the smaller side keeps the circle inside a non-square view; a 40×20 px view gets
        // radius 10 centred at (20, 10).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
    }

    /**
     * 动态改变颜色
     *
     * @param color 0xffffffff (argb)
     */
    public void changeColor(int color) {
        circlePaint.setColor(color);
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
