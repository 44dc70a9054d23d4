/*
 * Wheel picker that draws every row relative to the view centre, with selected as the centred row
 * and moveOffset as a shift applied to all rows. A drag adds finger movement to moveOffset and
 * folds whole rows into selected as they cross the centre. On lift or cancel, snapBack animates
 * the leftover offset to zero and reports the row to the listener. Row spacing comes from
 * itemHeight, so drawing and touch handling always agree. setDataList and setSelected cancel a
 * running snap first, so the animator cannot overwrite the offset they reset.
 */
package com.lordetix.erpstaffapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：文字列表上下拖动，停下后中间一行为选中项并回调OnSelectListener。
 * 选中行字大色深，其余行按距离变浅；点击上下某行也会滚到该行。
 */
public class CustomScrollView extends View {

    /**
     * The measured height is five 40dp rows, and itemHeight later divides the real height by this
     * count.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> dataList = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected = 0;
    /**
     * Pixel offset of the list from its resting place; positive moves the rows down.
     */
    private float moveOffset = 0;
    /**
     * lastY turns each move into a delta added to moveOffset; downY stays fixed for the touch-slop
     * test that tells a drag from a tap.
     */
    private float lastY;
    private float downY;
    private boolean dragged;
    private final int touchSlop;
    private ValueAnimator snapAnimator;
    private OnSelectListener onSelectListener;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * After layout a 300 px tall view gives 60 px rows; before layout the height is 0, so 40dp is
     * used instead of dividing down to zero.
     */
    private float itemHeight() {
        if (getHeight() > 0) {
            return getHeight() / (float) VISIBLE_ROWS;
        }
        return 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        // Width follows the suggested minimum or the parent's spec; height asks for room for all
        // visible rows.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float density = getResources().getDisplayMetrics().density;

        // Two lines frame the selected row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);

        for (int i = 0; i < dataList.size(); i++) {
            // With centerY 150, itemHeight 60, selected 3 and no offset, row 5 is centred at 150 +
            // 2 × 60 = 270.
            float rowCenter = centerY + (i - selected) * itemHeight + moveOffset;
            // Rows more than one row outside the view are skipped; the one-row margin keeps partly
            // visible rows drawn while dragging.
            if (rowCenter < -itemHeight || rowCenter > getHeight() + itemHeight) {
                continue;
            }
            // 0 at the centre, 1 one row away, and so on.
            float distance = Math.min(Math.abs(rowCenter - centerY) / itemHeight, 3f);
            boolean isCenter = distance < 0.5f;
            // The centre row is 17dp; others shrink by 1dp per row of distance from 15dp, reaching
            // 12dp at the 3-row cap.
            textPaint.setTextSize((isCenter ? 17 : 15 - distance) * density);
            textPaint.setFakeBoldText(isCenter);
            textPaint.setColor(isCenter ? 0xFF333333 : 0xFF999999);
            // setAlpha must follow setColor, which replaces the alpha. One row away gives 255 ×
            // 0.75 = 191 and three rows away gives 63.
            textPaint.setAlpha((int) (255 * (1 - distance * 0.25f)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent puts the glyphs'
            // vertical middle on rowCenter.
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2;
            String text = dataList.get(i) == null ? "" : dataList.get(i);
            canvas.drawText(text, centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows there is nothing to drag, and the event is left to View's default handling.
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running snap, so the finger takes over the offset where the
                // animation left it.
                cancelSnap();
                lastY = downY = event.getY();
                dragged = false;
                // Stops a scrolling parent from taking the vertical drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop the gesture counts as a drag for the rest of the touch.
                // Movement below the slop still shifts moveOffset.
                if (!dragged && Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                // Whole rows dragged past the centre become the new selection.
                while (moveOffset > itemHeight / 2 && selected > 0) {
                    selected--;
                    moveOffset -= itemHeight;
                }
                while (moveOffset < -itemHeight / 2 && selected < dataList.size() - 1) {
                    selected++;
                    moveOffset += itemHeight;
                }
                // The ends stop half a row past the first and last item.
                moveOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, moveOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // A tap on a row above or below moves to that row.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    selected = Math.max(0, Math.min(dataList.size() - 1, selected + rows));
                    moveOffset -= rows * itemHeight;
                }
                snapBack();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snapBack();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Animates moveOffset from its current value to 0 over 150 ms, redrawing on each frame. The
     * listener is called right away rather than when the animation ends.
     */
    private void snapBack() {
        cancelSnap();
        snapAnimator = ValueAnimator.ofFloat(moveOffset, 0);
        snapAnimator.setDuration(150);
        snapAnimator.addUpdateListener(animation -> {
            moveOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        snapAnimator.start();
        // The choice is final once the finger lifts; the animation only tidies the drawing.
        if (onSelectListener != null && selected < dataList.size()) {
            onSelectListener.onSelect(this, dataList.get(selected), selected);
        }
    }

    /**
     * Clearing the reference lets the null check in later calls tell that no snap is running.
     */
    private void cancelSnap() {
        if (snapAnimator != null) {
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    /**
     * The list is copied, so later changes to the caller's list need another setDataList call.
     * The selection is kept when still in range, otherwise it falls back to the last item.
     */
    public void setDataList(List<String> list) {
        cancelSnap();
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        moveOffset = 0;
        // An empty list gives min(selected, −1) = −1, lifted to 0; snapBack's size check keeps
        // that 0 from being read.
        selected = Math.max(0, Math.min(selected, dataList.size() - 1));
        invalidate();
    }

    /**
     * Returns the internal list itself. Changes made through it show only at the next redraw and
     * do not re-clamp selected.
     */
    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Moves the wheel to position without calling the listener.
     */
    public void setSelected(int position) {
        cancelSnap();
        moveOffset = 0;
        // Out-of-range positions are clamped, so −1 selects the first row and a large number
        // selects the last.
        selected = Math.max(0, Math.min(position, dataList.size() - 1));
        invalidate();
    }

    public int getSelected() {
        return selected;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Stops the snap animation and drops the listener; call when the screen goes away.
     */
    public void onDestroy() {
        cancelSnap();
        onSelectListener = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer writes moveOffset and invalidates a view that has
        // left the window.
        cancelSnap();
        super.onDetachedFromWindow();
    }

    public interface OnSelectListener {
        void onSelect(View v, String result, int position);
    }
}
