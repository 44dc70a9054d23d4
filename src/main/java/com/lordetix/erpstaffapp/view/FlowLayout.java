/*
 * Arranges child views left to right in rows, and starts a new row when the next child plus its
 * margins would pass the available width. onMeasure measures the children, then compute walks them
 * in index order. compute saves each child's final rectangle in that child's tag and returns the
 * total width and height used for wrap_content or unspecified specs. onLayout only reads those
 * tags back, so a measure pass must run before each layout, and any tag a child held before is
 * replaced.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义流式布局
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * compute casts every child's params to MarginLayoutParams to read its margins, so children
     * must carry that type; children inflated from XML get it here.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * The right padding is subtracted from the spec size before rows are filled, so a row may
     * reach up to the width minus the right padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取父控件为我们指定的宽高模式和大小
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpeceSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // This runs in every mode, even when both specs are exact, because compute also sets the
        // rectangles that onLayout depends on.
        Map<String, Integer> map = compute(widthSpeceSize - getPaddingRight());
        int layoutWidth = 0;
        int layoutHeight = 0;

        //        EXACTLY：父布局为子布局决定了具体大小，如：精确值和match_parent
        //        AT_MOST：父布局为子布局指定了最大可使用的大小 如：wrap_content
        //        UNSPECIFIED：父控件不对子控件做任何限制，子布局可以得到想要的任意大小
        if (widthSpecMode == MeasureSpec.EXACTLY){
            layoutWidth = widthSpeceSize;
        }else if (widthSpecMode == MeasureSpec.AT_MOST ||
                widthSpecMode == MeasureSpec.UNSPECIFIED){
            // For wrap_content this is the right edge of the last child if everything fit on one
            // row, otherwise the full wrap width.
            layoutWidth = map.get("allChildWidth");
        }

        if (heightSpecMode == MeasureSpec.EXACTLY){
            layoutHeight = heightSpecSize;
        }else if (heightSpecMode == MeasureSpec.AT_MOST ||
                heightSpecMode == MeasureSpec.UNSPECIFIED){
            // The top padding, every row's height and the bottom padding, stacked.
            layoutHeight = map.get("allChildHeight");
        }
        setMeasuredDimension(layoutWidth, layoutHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            //拿出子控件
            View childView = getChildAt(i);
            // The Rect was stored by compute during the last onMeasure, in this layout's
            // coordinates as layout() expects.
            Rect rect = (Rect)getChildAt(i).getTag();
            //布局
            childView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 计算控件的大小
     * @param viewGroupWidth
     * @return
     */
    private Map<String, Integer> compute(int viewGroupWidth){
        // paddingLeft and paddingTop act as a moving cursor: the x where the next child's margin
        // box starts, and the y of the current row's top.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int lineLeft;
        int lineTop;
        // The tallest margin-box height in the current row; it is added to the cursor y when the
        // row wraps.
        int LineTallest = 0;
        // Stays true only while no child has wrapped; it decides which width is reported.
        boolean isAdd = true;

        //判断子控件所在位置，是否换行
        for (int i = 0; i < getChildCount(); i++) {
            //拿到子控件
            View childView = getChildAt(i);
            //获取子控件大小
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            //拿到子控件设置的宽高模式下的外边距
            ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childView.getLayoutParams();
            int leftMargin = marginLayoutParams.leftMargin;
            int rightMargin = marginLayoutParams.rightMargin;
            int topMargin = marginLayoutParams.topMargin;
            int bottomMargin = marginLayoutParams.bottomMargin;
            //初始化相邻控件的间隔
            int horizontal_space = 0;
            // Both spacings are zero, so the gap between neighbours comes from margins alone.
            int vertical_space = 0;
            //获得控件总宽
            int viewWidth = childWidth + leftMargin + rightMargin + horizontal_space ;
            //获得控件总高
            int viewHeight = childHeight + topMargin + bottomMargin + vertical_space;

            //判断这一位置的控件是否会超出容器
            if (paddingLeft + viewWidth > viewGroupWidth){
                //换行,重置坐标
                paddingLeft = getPaddingLeft();
                // Example: wrap width 300, left padding 10, children 100 wide with 10 margins on
                // each side (120 total). The first two start at 10 and 130, leaving the cursor at
                // 250. The third gives 250 + 120 = 370 > 300, so it moves back to x 10 one row
                // height lower. A too-wide first child also lands here, adding a row height of 0.
                paddingTop += LineTallest;
                LineTallest = viewHeight;
                isAdd = false;
            }

            //获得最高的子控件，作为下一行起始坐标
            LineTallest = Math.max(LineTallest, viewHeight);

            //考虑margin值
            //每一个子控件的占用区域大小，即矩形位置大小
            //计算当前子控件真实的坐标位置，即tag宽高值
            lineLeft = paddingLeft + horizontal_space + leftMargin;
            // The child sits inside its margins: left and top are the cursor plus the left and top
            // margins.
            lineTop = paddingTop + vertical_space + topMargin;

            //确定下一个子控件的横坐标
            paddingLeft = lineLeft + rightMargin + childWidth;
            // The cursor moves past the right margin, so the right edge is the cursor minus
            // rightMargin. The bottom works out to lineTop + childHeight.
            childView.setTag(new Rect(lineLeft, lineTop, paddingLeft - rightMargin, paddingTop + viewHeight -
                    bottomMargin - vertical_space));
        }
        //确定子控件总宽度 总高度
        Map<String, Integer> dem = new HashMap<>();
        // Without a wrap, the cursor x is the last child's right margin edge, with no right
        // padding added.
        if (isAdd){
            dem.put("allChildWidth", paddingLeft);
        }else {
            dem.put("allChildWidth", viewGroupWidth);
        }
        // With no children, the height is the top plus bottom padding, and the width is the left
        // padding.
        dem.put("allChildHeight",  paddingTop + LineTallest + getPaddingBottom());
        return dem;

    }
}
