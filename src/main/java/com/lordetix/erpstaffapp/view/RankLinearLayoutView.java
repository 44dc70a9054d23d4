/*
 * LinearLayout that paints a rounded bar across a share of its width, behind its children. percent
 * holds the target share, and shownPercent is the share onDraw actually paints. setPercentWidth
 * sets both, so the bar appears at full length at once. start animates shownPercent from 0 up to
 * percent over 800 ms. Detaching cancels the animation and leaves the bar at its full share.
 */
package com.lordetix.erpstaffapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 排行进度条：按比例（0~1）画一条圆角色条，start()后从0伸长到该比例。
 * 用法：setPercentWidth(0.25f).setBgColor(color).start()
 */
public class RankLinearLayoutView extends LinearLayout {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * percent is always within 0 to 1 after setPercentWidth; shownPercent is what onDraw reads.
     */
    private float percent = 0;
    private float shownPercent = 0;
    private ValueAnimator animator;

    public RankLinearLayoutView(Context context) {
        this(context, null);
    }

    public RankLinearLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankLinearLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(0xFF3566FB);
        // A LinearLayout with no background skips onDraw by default; without this call the bar
        // would never be painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An empty bar still needs some height to be seen.
        if (getMeasuredHeight() == 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), (int) (8 * getResources().getDisplayMetrics().density));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 300 px wide view at 0.25 paints 75 px; a radius of half the height rounds both ends
        // into a pill.
        float width = getWidth() * shownPercent;
        if (width > 0) {
            float radius = getHeight() / 2f;
            rect.set(0, 0, width, getHeight());
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
        // Children are drawn after onDraw, so the bar stays behind them.
        super.onDraw(canvas);
    }

    /**
     * @param percent 占比，0~1，超出范围取边界值
     */
    public RankLinearLayoutView setPercentWidth(float percent) {
        // Math.max and Math.min pass NaN through, so without this reset the bar width would be
        // NaN.
        if (Float.isNaN(percent)) {
            percent = 0;
        }
        this.percent = Math.max(0, Math.min(1, percent));
        // The bar shows its new length at once; only start animates it.
        this.shownPercent = this.percent;
        invalidate();
        return this;
    }

    public RankLinearLayoutView setBgColor(int color) {
        barPaint.setColor(color);
        invalidate();
        return this;
    }

    /**
     * 色条从0伸长到设定比例
     */
    public void start() {
        // Cancelling the previous animator keeps two animators from writing shownPercent at once.
        if (animator != null) {
            animator.cancel();
        }
        // The animation always starts from 0, even if the bar was already drawn at full length.
        animator = ValueAnimator.ofFloat(0, percent);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            shownPercent = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            // A cancelled animation may stop midway, so the bar is set to its full share.
            shownPercent = percent;
        }
        super.onDetachedFromWindow();
    }
}
