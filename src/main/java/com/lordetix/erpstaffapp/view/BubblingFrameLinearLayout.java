package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 气泡背景的布局：白色圆角框，顶部靠右有一个向上的小三角，内容排在三角下方。
 */
public class BubblingFrameLinearLayout extends LinearLayout {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float arrowHeight;
    private float arrowWidth;
    private float arrowRightMargin;
    private float cornerRadius;

    public BubblingFrameLinearLayout(Context context) {
        this(context, null);
    }

    public BubblingFrameLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubblingFrameLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arrowHeight = 7 * density;
        arrowWidth = 14 * density;
        arrowRightMargin = 16 * density;
        cornerRadius = 6 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xFFDDDDDD);
        // The bubble is drawn here instead of by a background, and the arrow gets its own room.
        setBackground(null);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowHeight, getPaddingRight(), getPaddingBottom());
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderPaint.getStrokeWidth() / 2;
        float w = getWidth() - half;
        float h = getHeight() - half;
        float top = arrowHeight + half;
        float arrowRight = Math.max(arrowWidth + cornerRadius, w - arrowRightMargin);
        float arrowLeft = arrowRight - arrowWidth;
        float arrowTip = (arrowLeft + arrowRight) / 2;
        rect.set(half, top, w, h);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
        // The arrow is filled over the frame's top border, so its base shows no line.
        path.reset();
        path.moveTo(arrowLeft, top + borderPaint.getStrokeWidth());
        path.lineTo(arrowTip, half);
        path.lineTo(arrowRight, top + borderPaint.getStrokeWidth());
        path.close();
        canvas.drawPath(path, fillPaint);
        canvas.drawLine(arrowLeft, top, arrowTip, half, borderPaint);
        canvas.drawLine(arrowTip, half, arrowRight, top, borderPaint);
        super.onDraw(canvas);
    }
}
