package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        float textWidth;
        textWidth = (getWidth() - getPaddingLeft() - getPaddingRight());
        float realTextWidth = 0;

        Layout textLayout = getLayout();
        if(textLayout != null) {
            // The right edge of the widest line is taken as the text width.
            for(int i = 0; i < textLayout.getLineCount(); i++) {
                float w = textLayout.getLineRight(i);
                realTextWidth = Math.max(realTextWidth, w);
            }
        }

        // Only the left drawable is counted; top, right and bottom drawables are ignored.
        Drawable leftDrawable = getCompoundDrawables()[0];

        // 默认宽度为drawable的固有宽度
        int leftDrawableWidth = (leftDrawable != null ? leftDrawable.getIntrinsicWidth() : 0);

        int spaceWidth = (int) (textWidth - (realTextWidth + leftDrawableWidth
                + (realTextWidth > 0 && leftDrawable != null ? getCompoundDrawablePadding() : 0)));
        // The leftover width is split between the left and right padding, and top and bottom padding are
        // reset to 0. setPadding asks for a new layout. A leftover of exactly 0 leaves the padding
        // as it is.
        if(spaceWidth != 0) {
            // 让padding代替进行drawable的居中效果
            setPadding(getPaddingLeft() + spaceWidth / 2, 0, getPaddingRight() + spaceWidth - spaceWidth / 2, 0);
        }

        super.onDraw(canvas);
    }
}
