// Stand-in for WheelView (com.contrarywind:wheelview 4.1.x): a vertical wheel of text items. Drag or fling to turn
// it, tap an item above/below the centre to move to it; when it comes to rest on a new item the
// OnItemSelectedListener hears that item's index.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private String mLabel;
    private boolean mCenterLabel = true;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Item on which the scroll offset is based. */
    private int mBaseItem;
    /** Scroll distance from mBaseItem in px (positive = towards later items). */
    private float mScrollY;
    private int mLastSelected = -1;

    private float mLastTouchY;
    private float mDownY;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private final int mMaxFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOutPaint.setTextSize(textSize * 0.9f);
        mOutPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        setClickable(true);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        stopAnimation();
        mScrollY = 0;
        int count = getItemsCount();
        mBaseItem = count == 0 ? 0 : Math.max(0, Math.min(mBaseItem, count - 1));
        mLastSelected = mBaseItem;
        requestLayout();
        invalidate();
    }

    /** Moves to {@code currentItem} at once (the listener is not told). */
    public void setCurrentItem(int currentItem) {
        stopAnimation();
        int count = getItemsCount();
        mBaseItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        mScrollY = 0;
        mLastSelected = mBaseItem;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return normalize(mBaseItem + Math.round(mScrollY / itemHeight()));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            mLineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextSize(float sizeSp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(px);
        mOutPaint.setTextSize(px * 0.9f);
        requestLayout();
        invalidate();
    }

    /** Unit text after the items (e.g. "年"). */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /** true: the label is drawn once beside the centre item; false: after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * mLineSpacingMultiplier);
    }

    private int normalize(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private String textOf(int index) {
        Object item = mAdapter.getItem(index);
        String text = item == null ? "" : item.toString();
        if (mLabel != null && !mCenterLabel) {
            text += mLabel;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        float maxText = 0;
        int count = getItemsCount();
        for (int i = 0; i < Math.min(count, 100); i++) {
            maxText = Math.max(maxText, mCenterPaint.measureText(textOf(i)));
        }
        if (mLabel != null && mCenterLabel) {
            maxText += mCenterPaint.measureText(mLabel) * 2;
        }
        int desiredWidth = (int) maxText + getPaddingLeft() + getPaddingRight() + (int) (mCenterPaint.getTextSize() * 2);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mDividerPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mDividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mDividerPaint);
        if (count == 0) {
            return;
        }
        int steps = Math.round(mScrollY / h);
        float rest = mScrollY - steps * h;
        int half = (int) Math.ceil(getHeight() / h / 2) + 1;
        mCenterPaint.setColor(mTextColorCenter);
        mOutPaint.setColor(mTextColorOut);
        for (int i = -half; i <= half; i++) {
            int raw = mBaseItem + steps + i;
            if (!mCyclic && (raw < 0 || raw >= count)) {
                continue;
            }
            int index = normalize(raw);
            float y = centerY + i * h - rest;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < h / 2 ? mCenterPaint : mOutPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2;
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (getHeight() / 2f)));
            paint.setAlpha(alpha);
            canvas.drawText(textOf(index), centerX, baseline, paint);
        }
        if (mLabel != null && mCenterLabel) {
            mCenterPaint.setAlpha(255);
            Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
            float textWidth = mCenterPaint.measureText(textOf(getCurrentItem()));
            canvas.drawText(mLabel, centerX + textWidth / 2 + mCenterPaint.measureText(mLabel) / 2 + 4,
                    centerY - (fm.ascent + fm.descent) / 2, mCenterPaint);
        }
    }

    private float minScroll() {
        return mCyclic ? Float.NEGATIVE_INFINITY : -mBaseItem * itemHeight();
    }

    private float maxScroll() {
        return mCyclic ? Float.POSITIVE_INFINITY : (getItemsCount() - 1 - mBaseItem) * itemHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mDownY = mLastTouchY = event.getY();
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = mLastTouchY - event.getY();
                mLastTouchY = event.getY();
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mScrollY = Math.max(minScroll(), Math.min(maxScroll(), mScrollY + dy));
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float target;
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float velocity = mVelocityTracker.getYVelocity();
                    // A fling carries on for about a third of a second.
                    target = mScrollY - velocity * 0.3f;
                } else {
                    // A tap: move to the tapped item.
                    float offset = event.getY() - getHeight() / 2f;
                    target = mScrollY + Math.round(offset / itemHeight()) * itemHeight();
                    performClick();
                }
                releaseTracker();
                settleAt(target);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                releaseTracker();
                settleAt(mScrollY);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** Animates to the item nearest to {@code target}, then reports it. */
    private void settleAt(float target) {
        float h = itemHeight();
        float snapped = Math.round(target / h) * h;
        snapped = Math.max(minScroll(), Math.min(maxScroll(), snapped));
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(mScrollY, snapped);
        mAnimator.setDuration((long) Math.min(600, 150 + Math.abs(snapped - mScrollY) / h * 40));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(a -> {
            mScrollY = (Float) a.getAnimatedValue();
            invalidate();
        });
        final float end = snapped;
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    mScrollY = end;
                    onSettled();
                }
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void onSettled() {
        int current = getCurrentItem();
        mBaseItem = current;
        mScrollY = 0;
        invalidate();
        if (current != mLastSelected) {
            mLastSelected = current;
            if (mListener != null) {
                mListener.onItemSelected(current);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
