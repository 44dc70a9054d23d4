package com.lordetix.erpstaffapp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减数量控件："-"、数值、"+"。数值不小于0，每次点击改变1并通知监听。
 */
public class AddSubtractView extends LinearLayout {

    private TextView tvSubtract;
    private TextView tvValue;
    private TextView tvAdd;
    private int value = 0;
    private OnValueChangedListener onValueChangedListener;

    public AddSubtractView(Context context) {
        this(context, null);
    }

    public AddSubtractView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubtractView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvSubtract = createCell(context, "-", dp(28));
        tvValue = createCell(context, String.valueOf(value), dp(44));
        tvAdd = createCell(context, "+", dp(28));
        addView(tvSubtract);
        addView(tvValue);
        addView(tvAdd);
        tvSubtract.setOnClickListener(v -> changeValue(value - 1));
        tvAdd.setOnClickListener(v -> changeValue(value + 1));
        refreshState();
    }

    private TextView createCell(Context context, String text, int width) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF333333);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp(1), 0xFFDDDDDD);
        textView.setBackground(border);
        textView.setLayoutParams(new LayoutParams(width, dp(28)));
        return textView;
    }

    private void changeValue(int newValue) {
        if (newValue < 0 || newValue == value) {
            return;
        }
        value = newValue;
        refreshState();
        if (onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(value);
        }
    }

    private void refreshState() {
        tvValue.setText(String.valueOf(value));
        // The minus sign is greyed out at 0, where it does nothing.
        tvSubtract.setEnabled(value > 0);
        tvSubtract.setTextColor(value > 0 ? 0xFF333333 : 0xFFCCCCCC);
    }

    /**
     * Shows the value without calling the listener, so a recycled row does not report the bound
     * value back to another row's listener.
     */
    public void setDefaultValue(int defaultValue) {
        this.value = Math.max(0, defaultValue);
        refreshState();
    }

    public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        this.onValueChangedListener = onValueChangedListener;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }
}
