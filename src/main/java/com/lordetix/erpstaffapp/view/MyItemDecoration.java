/*
 * Draws divider lines between RecyclerView items in onDrawOver, so they are painted on top of the
 * items and take no layout space. The orientation picks the draw method: VERTICAL draws a
 * horizontal line under each visible child, and any other value draws a vertical line to the right
 * of each. Color and size can be changed after construction and take effect on the next draw.
 */
package com.lordetix.erpstaffapp.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = 1; //垂直方向
    public static final int HORIZONTAL = 0; //水平方向

    private Paint paint;
    private int orientation;
    /**
     * Divider thickness in pixels.
     */
    private int size = 1; //设置item之间间隔的大小

    public MyItemDecoration(int orientation) {
        this.orientation = orientation;
        paint = new Paint();
        // The color field is declared further down; setColor replaces both it and the paint's
        // color.
        color = Color.parseColor("#DBDBDB");
        paint.setColor(color);
    }

    public MyItemDecoration() {
        this(VERTICAL);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private int color;

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setSize(int size) {
        this.size = size;
    }

    protected void drawVertical(Canvas c, RecyclerView parent) {
        //绘制竖分割线
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each vertical line starts just past the child's right margin and spans the parent's
            // padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + size;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        //绘制横分割线
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: child bottom 200, bottom margin 4, size 1 gives a strip from y 204 to 205
            // across the padded width. Every visible child, the last included, gets one.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + size;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
