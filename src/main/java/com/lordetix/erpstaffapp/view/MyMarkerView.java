/*
 * Chart marker that writes the highlighted entry's y value into tvContent, rounded half-up to two
 * decimals. getOffset moves the marker so its bottom centre sits on the point.
 */
package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lordetix.erpstaffapp.R;

import java.math.BigDecimal;

/**
 * 销售折线图的提示框：显示选中点的数值（保留两位小数），位于该点正上方。
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    /**
     * @param layoutResource 提示框布局，需含id为tvContent的TextView（show_tag）
     */
    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (tvContent != null && e != null) {
            float y = e.getY();
            // Going through the float's string keeps its short decimal form: 12.345f becomes
            // "12.345", then "12.35". NaN and infinity cannot become a BigDecimal and are printed
            // as they are.
            tvContent.setText(Float.isNaN(y) || Float.isInfinite(y) ? String.valueOf(y)
                    : new BigDecimal(String.valueOf(y)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        // Runs after setText so MarkerView measures the marker with the new text before getOffset
        // reads its size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred horizontally, bottom edge on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
