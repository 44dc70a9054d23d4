// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x): collects the options of a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    /** The options, read by TimePickerView. */
    public static final class Options {
        public Context context;
        public OnTimeSelectListener listener;
        public boolean[] type = new boolean[]{true, true, true, false, false, false};
        public String cancelText = "取消";
        public String submitText = "确定";
        public String titleText = "";
        public int titleSize = 18;
        public int titleColor = 0xFF000000;
        public int submitColor = 0xFF057DFF;
        public int cancelColor = 0xFF057DFF;
        public int titleBgColor = 0xFFF5F5F5;
        public int bgColor = Color.WHITE;
        public boolean outSideCancelable = true;
        public boolean cyclic;
        public boolean centerLabel = true;
        public boolean dialog;
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    }

    private final Options mOptions = new Options();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mOptions.context = context;
        mOptions.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        if (type != null && type.length == 6) {
            mOptions.type = type;
        }
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        mOptions.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        mOptions.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        mOptions.titleText = titleText;
        return this;
    }

    /** Title text size in sp. */
    public TimePickerBuilder setTitleSize(int titleSize) {
        mOptions.titleSize = titleSize;
        return this;
    }

    public TimePickerBuilder setTitleColor(int titleColor) {
        mOptions.titleColor = titleColor;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        mOptions.submitColor = submitColor;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        mOptions.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int titleBgColor) {
        mOptions.titleBgColor = titleBgColor;
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColor) {
        mOptions.bgColor = bgColor;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        mOptions.cyclic = cyclic;
        return this;
    }

    /** true: only the centre row shows the unit label; false: every row does. */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mOptions.centerLabel = isCenterLabel;
        return this;
    }

    /** true: a centred dialog; false: a sheet at the bottom of the screen. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        mOptions.dialog = isDialog;
        return this;
    }

    /** The date shown first (default: now). */
    public TimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    /** The earliest and latest selectable date. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mOptions.startDate = startDate;
        mOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mOptions.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mOptions);
    }
}
