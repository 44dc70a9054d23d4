/*
 * Centres the text together with its right compound drawable. The view lays both out against the
 * right edge, then onDraw measures the widest text line plus the icon and its padding. It shifts
 * the canvas left by half the unused width before the normal text drawing.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字和右侧图标（如下拉箭头）一起水平居中的TextView。
 */
public class RightDrawableCenterTextView extends AppCompatTextView {

    public RightDrawableCenterTextView(Context context) {
        super(context);
        init();
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RightDrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Text and icon are laid out against the right edge; onDraw then moves the whole group
        // left by half the free space.
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first layout there is nothing to measure, so the text is drawn without the
        // shift.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        // Index 2 of the compound drawables array is the right drawable.
        Drawable rightDrawable = getCompoundDrawables()[2];
        float textWidth = 0;
        // The widest line sets the text width, so multi-line text is centred by its longest line.
        for (int i = 0; i < layout.getLineCount(); i++) {
            textWidth = Math.max(textWidth, layout.getLineWidth(i));
        }
        float bodyWidth = textWidth;
        if (rightDrawable != null) {
            bodyWidth += rightDrawable.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        // A 200 px view with 10 px side padding, 80 px of text and a 24 px icon with 8 px padding
        // leaves 180 − 112 = 68 px free. The content is shifted left by 34 px.
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
        int save = canvas.save();
        // When the content is wider than the space, free is negative and no shift is made.
        canvas.translate(-Math.max(0, free) / 2, 0);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
