/*
 * Bottom dialog with a month calendar for picking one day. It shows the choice as a year/month/day
 * label and returns year, month and day strings. Dates from startTime to endTime are disabled, and
 * when isMonth is set the calendar cannot scroll between months. Paging to another month moves the
 * pick to that month's first day, and confirm zero-pads month and day before calling the listener.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogSpecificDateBinding;

/**
 * 设置日历
 */
public class SpecificDateDialog extends Dialog implements View.OnClickListener {
    private SpecificDateDialog.OnClickListener onClickListener;
    private DialogSpecificDateBinding binding;
    private String startTime;
    private String endTime;
    private String year;
    private String month;
    private String day;
    /**
     * When true the calendar is fixed to the initial month.
     */
    private boolean isMonth;

    public SpecificDateDialog(Context context, String startTime, String endTime, String year, String month, String day, boolean isMonth) {
        super(context, R.style.MyDialogStyle);
        this.startTime = startTime;
        this.endTime = endTime;
        this.year = year;
        this.month = month;
        this.day = day;
        this.isMonth = isMonth;
    }

    public void setOnPublicClickListener(SpecificDateDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    //初始化布局
    private void initView() {
        binding = DialogSpecificDateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        // Scrolling is switched off for month mode before initTime sets up the calendar.
        binding.calendar.setCanScroll(!isMonth);
        initTime();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initTime() {
        binding.timeNyr.setText(year + "年" + month + "月" + day + "日");
        // Sets the calendar's whole navigable range, greys out startTime to endTime, opens on the
        // given year and month and marks the given day as chosen.
        binding.calendar
                //设置起始结束日期
                .setStartEndDate("1900.1", "2028.12")
                //设置不可点击的日期
                .setDisableStartEndDate(startTime, endTime)
                //设置初始显示的年月
                .setInitDate(year + "." + month)
                .setSingleDate(year + "." + month + "." + day)
                .init();
        // date holds year then month. Paging to month 7 sets day to "1" and the label to the first
        // of that month.
        binding.calendar.setOnPagerChangeListener(date -> {
            year = String.valueOf(date[0]);
            month = String.valueOf(date[1]);
            day = String.valueOf(1);
            binding.timeNyr.setText(date[0] + "年" + date[1] + "月" + day + "日");
            // Moves the calendar's single choice to the first day, so the highlight matches the
            // label.
            binding.calendar.toSpecifyDate(date[0], date[1], 1);
        });
        binding.calendar.setOnSingleChooseListener((view, bean) -> {
            // Only items of type 1 update the pick; taps on any other type are ignored.
            if (bean.getType() == 1) {
                year = String.valueOf(bean.getSolar()[0]);
                month = String.valueOf(bean.getSolar()[1]);
                day = String.valueOf(bean.getSolar()[2]);
                binding.timeNyr.setText(year + "年" + month + "月" + day + "日");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            this.dismiss();
        } else if (id == R.id.sure) {
            if (onClickListener != null) {
                // Pads single-digit values: "3" becomes "03", while "03" is kept because its
                // length is already 2. Both values must parse as integers.
                if (Integer.parseInt(month) < 10 && month.length() < 2) {
                    month = "0" + month;
                }
                if (Integer.parseInt(day) < 10 && day.length() < 2) {
                    day = "0" + day;
                }
                // Year is passed unpadded, and the dialog stays open after confirm.
                onClickListener.clickSure(year, month, day);
            }
        }
    }

    public interface OnClickListener {
        void clickSure(String year, String month, String day);
    }
}
