/*
 * Draws a fixed row of five five-pointed stars, filling the first rating stars with one paint and
 * outlining the rest with another. One reused Path is rebuilt for each star in onDraw. The star
 * size is taken from dp in the constructor and shrinks only when the view is shorter than it.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 星级：一排5颗星，点亮的为实心橙色，其余为灰色描边。没有设置星级时全部为灰色。
 */
public class RatingBars extends View {

    private static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float starSize;
    private float starSpace;
    /**
     * Number of lit stars, 0 to STAR_COUNT.
     */
    private int rating = 0;

    public RatingBars(Context context) {
        this(context, null);
    }

    public RatingBars(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBars(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starSize = 14 * density;
        starSpace = 4 * density;
        onPaint.setStyle(Paint.Style.FILL);
        onPaint.setColor(0xFFFF9900);
        offPaint.setStyle(Paint.Style.STROKE);
        offPaint.setStrokeWidth(density);
        offPaint.setColor(0xFFCCCCCC);
    }

    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: at density 2 that is 5 * 28 + 4 * 8 = 172 px, plus horizontal
        // padding.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The star shrinks to the content height when that is smaller; width plays no part.
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // Centres the stars vertically in the content area.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpace);
            buildStar(left + size / 2, top + size / 2, size / 2);
            // Ratings above five light all stars; zero or negative ratings light none.
            canvas.drawPath(starPath, i < rating ? onPaint : offPaint);
        }
    }

    /**
     * Five-pointed star centred on (cx, cy), tip up.
     */
    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        starPath.reset();
        // Ten vertices 36 degrees apart, starting at -90 degrees, which points straight up because
        // canvas y grows downward. Even k are outer points; odd k are inner ones at 0.4 of the
        // outer radius.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
