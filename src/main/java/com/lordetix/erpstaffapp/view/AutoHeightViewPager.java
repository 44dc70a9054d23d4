package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lordetix.erpstaffapp.adapter.FragmentAdapter;

/**
 * ViewPager whose height follows its content, for pagers inside a scrolling page. With a
 * FragmentAdapter the current page decides the height (call requestLayout after a page change);
 * otherwise the tallest page does.
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        View current = findCurrentPage();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, unspecified);
            if (current == null) {
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        if (current != null) {
            height = current.getMeasuredHeight();
        }
        height += getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private View findCurrentPage() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof FragmentAdapter) || adapter.getCount() == 0) {
            return null;
        }
        int index = getCurrentItem();
        if (index < 0 || index >= adapter.getCount()) {
            return null;
        }
        Fragment fragment = ((FragmentAdapter) adapter).getItem(index);
        View view = fragment.getView();
        return view != null && view.getParent() == this ? view : null;
    }
}
