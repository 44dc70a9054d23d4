/*
 * Pager title showing an icon above its text, using separate icons for the normal and selected
 * states. onSelected and onDeselected record the state in titleSelected and reload the matching
 * icon. The setters reload it too, so icons may be set before or after the first selection.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 带图标的指示器标题：图标在上、文字在下，选中时文字换选中色、图标换选中图标。
 */
public class SimplePagerTitlePictureView extends SimplePagerTitleView {

    private int mNormalDrawable = 0;
    private int mSelectedDrawable = 0;
    private boolean titleSelected = false;

    public SimplePagerTitlePictureView(Context context) {
        super(context);
        // 6dp padding on every side, with half of that between icon and text.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablePadding(padding / 2);
    }

    /**
     * 未选中图标
     */
    public void setmNormalDrawable(int mNormalDrawable) {
        this.mNormalDrawable = mNormalDrawable;
        refreshIcon();
    }

    /**
     * 选中图标
     */
    public void setmSelectedDrawable(int mSelectedDrawable) {
        this.mSelectedDrawable = mSelectedDrawable;
        refreshIcon();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The superclass call comes first so the text colour changes along with the icon.
        super.onSelected(index, totalCount);
        titleSelected = true;
        refreshIcon();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        titleSelected = false;
        refreshIcon();
    }

    private void refreshIcon() {
        int res = titleSelected ? mSelectedDrawable : mNormalDrawable;
        // A resource id of 0 means no icon for that state. The drawable is loaded again on every
        // refresh.
        Drawable icon = res != 0 ? ContextCompat.getDrawable(getContext(), res) : null;
        // The top slot places the icon above the text; the left, right and bottom drawables are
        // cleared on each refresh.
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }
}
