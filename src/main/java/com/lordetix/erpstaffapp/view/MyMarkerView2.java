/*
 * Chart marker that writes the highlighted entry's y value into tvContent with no trailing zeros,
 * so whole numbers show without a decimal point. getOffset places the marker centred above the
 * point, raised a few dp.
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
 * 采购折线图的提示框。图中既有金额也有单数，所以整数按整数显示（12而不是12.0），
 * 小数去掉末尾的0；提示框位于选中点正上方，略微抬高避开圆点。
 */
public class MyMarkerView2 extends MarkerView {

    private final TextView tvContent;

    /**
     * @param layoutResource 提示框布局，需含id为tvContent的TextView（show_tag）
     */
    public MyMarkerView2(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (tvContent != null && e != null) {
            float y = e.getY();
            if (Float.isNaN(y) || Float.isInfinite(y)) {
                tvContent.setText(String.valueOf(y));
            } else {
                // 12.0f gives "12.0", then 12. 12.50f becomes 12.5. 1200.0f strips to 1.2E+3 with
                // scale −2, so setScale(0) is needed to print "1200" rather than exponent form.
                BigDecimal value = new BigDecimal(String.valueOf(y)).stripTrailingZeros();
                tvContent.setText(value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString());
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Raises the marker another 4dp above its own height, so it does not cover the highlighted
        // dot.
        float lift = 4 * getResources().getDisplayMetrics().density;
        return new MPPointF(-(getWidth() / 2f), -getHeight() - lift);
    }
}
