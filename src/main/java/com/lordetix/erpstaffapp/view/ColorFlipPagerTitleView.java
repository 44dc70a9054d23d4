/*
 * Pager title whose text colour jumps instead of blending: the leaving title keeps the selected
 * colour until leavePercent reaches CHANGE_PERCENT, and the entering title turns selected at the
 * same share. Both titles therefore switch together halfway through a swipe.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 指示器标题：颜色不渐变，滑过一半时直接在常态色和选中色之间切换。
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Share of the swipe at which the colour flips.
     */
    private static final float CHANGE_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0.49 the leaving title is still in mSelectedColor; from 0.5 on it shows
        // mNormalColor.
        setTextColor(leavePercent >= CHANGE_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= CHANGE_PERCENT ? mSelectedColor : mNormalColor);
    }
}
