/*
 * Letter index bar that draws A to Z and # in a column along the right edge. During a touch that
 * starts on the column, it tracks the letter under the finger in choose. updateChoose maps the
 * finger's y to a row and calls the listener only when the letter changes. onDraw highlights the
 * chosen letter and, if the view is at least four columns wide, draws an enlarged copy in a bubble
 * to the left. Releasing or cancelling the touch clears the choice.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引侧边栏：A~Z和#竖排在右侧，手指按住或滑动时回调当前字母，
 * 当前字母画蓝色圆底；控件够宽时在左侧显示一个放大的字母气泡。
 */
public class WaveSideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width of the letter column. It also sets the touch zone, the highlight size and the bubble
     * size.
     */
    private final float columnWidth;
    /**
     * Index of the letter under the finger, -1 when not touched.
     */
    private int choose = -1;
    private OnTouchLetterChangeListener listener;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        columnWidth = 20 * getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(0xFF3566FB);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 16dp per letter, 27 × 16dp in total.
        int height = (int) (LETTERS.length * 16 * density);
        setMeasuredDimension(resolveSize((int) columnWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float rowHeight() {
        float density = getResources().getDisplayMetrics().density;
        // An 800 px tall view at density 2 gives 800 / 27 ≈ 29.6 px rows. A 1350 px view would
        // give 50 px but is capped at 40 px.
        return Math.min(getHeight() / (float) LETTERS.length, 20 * density);
    }

    /**
     * Top of the first row; the column is centred vertically.
     */
    private float columnTop() {
        // With 1350 px height and 40 px rows, the 1080 px column starts at 135.
        return (getHeight() - rowHeight() * LETTERS.length) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float rowHeight = rowHeight();
        float top = columnTop();
        // Letters are centred in the rightmost columnWidth of the view, however wide the view is.
        float x = getWidth() - columnWidth / 2;
        // Text fills 70% of a row, capped at 12dp.
        textPaint.setTextSize(Math.min(rowHeight * 0.7f, 12 * density));
        for (int i = 0; i < LETTERS.length; i++) {
            float cy = top + rowHeight * i + rowHeight / 2;
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = cy - (fm.ascent + fm.descent) / 2;
            if (i == choose) {
                // The highlight radius is half the smaller of row height and column width, so the
                // circle stays inside its row.
                canvas.drawCircle(x, cy, Math.min(rowHeight, columnWidth) / 2, circlePaint);
                textPaint.setColor(0xFFFFFFFF);
                textPaint.setFakeBoldText(true);
            } else {
                textPaint.setColor(0xFF666666);
                textPaint.setFakeBoldText(false);
            }
            canvas.drawText(LETTERS[i], x, baseline, textPaint);
        }
        // The big letter bubble only fits when the view is wider than the letter column.
        if (choose >= 0 && getWidth() >= columnWidth * 4) {
            // The bubble radius is 1.2 columns, or half the space left of the column if that is
            // smaller. bx keeps its right edge one column clear of the letters. by follows the
            // chosen row but is clamped so the bubble stays inside the view.
            float bubbleRadius = Math.min(columnWidth * 1.2f, (getWidth() - columnWidth) / 2);
            float bx = getWidth() - columnWidth * 2 - bubbleRadius;
            float by = Math.max(bubbleRadius, Math.min(getHeight() - bubbleRadius, top + rowHeight * choose + rowHeight / 2));
            canvas.drawCircle(bx, by, bubbleRadius, circlePaint);
            float oldSize = textPaint.getTextSize();
            textPaint.setTextSize(bubbleRadius);
            textPaint.setColor(0xFFFFFFFF);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(LETTERS[choose], bx, by - (fm.ascent + fm.descent) / 2, textPaint);
            textPaint.setTextSize(oldSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only touches on the letter column start a selection.
                if (event.getX() < getWidth() - columnWidth * 1.5f) {
                    return false;
                }
                // Stops a scrolling parent from taking over while the finger slides along the
                // letters.
                getParent().requestDisallowInterceptTouchEvent(true);
                updateChoose(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateChoose(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release clears the highlight and bubble without calling the listener.
                choose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateChoose(float y) {
        // floor sends points above the column to a negative index, clamped to 0. With top 135 and
        // 40 px rows, y = 200 gives floor(1.625) = 1, which is "B".
        int index = (int) Math.floor((y - columnTop()) / rowHeight());
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // The listener fires only when the letter changes, so small moves within one row report
        // once.
        if (index != choose) {
            choose = index;
            if (listener != null) {
                listener.onLetterChange(LETTERS[index]);
            }
            invalidate();
        }
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }
}
