/*
 * Draws a progress ring: a full base circle, then a round-capped arc from 12 o'clock clockwise for
 * the percentage. setProgress stores a clamped target, and onDraw either snaps the drawn value to
 * it or, with a speed set, advances it one percent and posts another draw after speed
 * milliseconds, so the animation runs inside onDraw. Sizes are kept in dp and converted to pixels
 * on each measure and draw.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：底色圆环上按百分比（0~100）从12点方向顺时针画进度弧。
 * 半径和线宽单位为dp；setSpeed设置后，进度按每1%间隔speed毫秒的速度增长。
 */
public class CircleProgressView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int radiusDp = 35;
    private int strokeWidthDp = 8;
    /**
     * Target progress, 0 to 100.
     */
    private float progress = 0;
    /**
     * Progress currently drawn; it trails progress while animating.
     */
    private float shownProgress = 0;
    /**
     * Milliseconds per percent; 0 draws the target straight away.
     */
    private int speed = 0;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(0xFFEBEFF4);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3566FB);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the ring's diameter: radius 35 at density 1.5 gives dp(35) = 53, so 106 px,
        // though the parent's spec can still override it.
        int size = dp(radiusDp) * 2;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = dp(strokeWidthDp);
        bgPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke is taken off so the stroke stays inside the view: 106 px and a 12 px
        // stroke give 53 - 6 = 47. A radius of zero or less draws nothing, not even the base ring.
        float radius = Math.min(dp(radiusDp), Math.min(getWidth(), getHeight()) / 2f) - stroke / 2;
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, bgPaint);

        // Every redraw advances one percent, not only the posted one; going from 0 to 40 at speed
        // 10 takes 40 steps, about 400 ms.
        if (speed > 0 && shownProgress < progress) {
            shownProgress = Math.min(progress, shownProgress + 1);
            postInvalidateDelayed(speed);
        } else {
            shownProgress = progress;
        }
        // Zero progress draws no arc; 25 percent sweeps 90 degrees.
        if (shownProgress > 0) {
            canvas.drawArc(oval, -90, 360 * shownProgress / 100f, false, progressPaint);
        }
    }

    /**
     * @param progressColor 进度颜色
     * @param bgColor       底色圆环颜色
     */
    public void setColor(int progressColor, int bgColor) {
        progressPaint.setColor(progressColor);
        bgPaint.setColor(bgColor);
        invalidate();
    }

    /**
     * Percent, clamped to 0..100. With a speed set, the arc grows from its current value.
     */
    public void setProgress(float progress) {
        // Math.min and Math.max pass NaN through, so NaN is mapped to 0 before clamping.
        if (Float.isNaN(progress)) {
            progress = 0;
        }
        this.progress = Math.max(0, Math.min(100, progress));
        // Only rises animate; a lower target, or speed 0, shows at once.
        if (speed <= 0 || this.progress < shownProgress) {
            shownProgress = this.progress;
        }
        invalidate();
    }

    public void setProgress(double progress) {
        setProgress((float) progress);
    }

    /**
     * 半径，单位dp
     */
    public void setRadius(int radius) {
        this.radiusDp = radius;
        requestLayout();
        invalidate();
    }

    /**
     * 圆环宽度，单位dp
     */
    public void setStokeWidth(int strokeWidth) {
        this.strokeWidthDp = strokeWidth;
        invalidate();
    }

    /**
     * 动画速度：每增长1%的间隔毫秒数
     */
    public void setSpeed(int speed) {
        this.speed = Math.max(0, speed);
        invalidate();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
