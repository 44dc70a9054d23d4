/*
 * A bottom-sheet picker where the user chooses a date on a calendar view and an hour and minute on
 * two wheels, then gets all five parts back as strings. The constructors store the starting year,
 * month, day, hour and minute, plus an optional range of disabled dates. onCreate fills the
 * zero-padded wheel lists and builds the calendar and wheels from the stored values. It also wires
 * listeners that overwrite those same fields as the user picks. Confirm passes the current fields
 * to the listener set through setOnPublicClickListener without closing the dialog, while cancel
 * dismisses it.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogTimeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择
 */
public class TimeDialog extends Dialog implements View.OnClickListener {

    private DialogTimeBinding binding;
    /**
     * initData fills both lists with two-digit strings, "00" to "23" and "00" to "59", so each
     * wheel index equals the numeric hour or minute.
     */
    private List<String> hourList = new ArrayList<>();
    private List<String> minutesList = new ArrayList<>();

    /**
     * These five fields hold the current selection as text: they start from the constructor
     * arguments, the wheel and calendar listeners rewrite them, and confirm reads them.
     */
    private String hour;
    private String minutes;
    private String day;
    private String month;
    private String year;
    private Context context;
    /**
     * These bounds go to the calendar's setDisableStartEndDate in dotted year.month.day form, and
     * the second constructor may replace one or both.
     */
    private String startTime ="2016.10.10";
    private String endTime ="2028.10.10";

    public TimeDialog(Context context, String time1, String time2, String time3, String time4, String time5) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.year = time1;
        this.month = time2;
        this.day = time3;
        this.hour = time4;
        this.minutes = time5;
    }
    /**
     * With only startTime given, type 0 keeps the default start and any other type uses it. With
     * only endTime given, it is used whatever the type. With both given, type 0 keeps the default
     * start and takes the given end, type 1 keeps the default end and takes the given start, and
     * any other type keeps both defaults. For example, "2020.1.1", "2021.1.1" and type 1 give a
     * range of "2020.1.1" to "2028.10.10".
     */
    public TimeDialog(Context context, String time1, String time2, String time3, String time4, String time5,String startTime,String endTime,int type) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.year = time1;
        this.month = time2;
        this.day = time3;
        this.hour = time4;
        this.minutes = time5;
        if (!TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)){
            if (type==0){
                this.startTime ="2016.10.10";
            }else {
                this.startTime = startTime;
            }
        }else if (TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            this.endTime = endTime;
        }else if (!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            if (type==0){
                this.startTime ="2016.10.10";
                this.endTime = endTime;
            }else if (type==1){
                this.endTime ="2028.10.10";
                this.startTime = startTime;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private TimeDialog.OnClickListener onClickListener;

    public void setOnPublicClickListener(TimeDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void initView() {
        binding = DialogTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        // initData must run before initTime, because initTime builds the wheel adapters from
        // hourList and minutesList and indexes into them.
        initData();
        initTime();
        binding.calendar.setCanScroll(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initTime() {
        binding.timeNyr.setText(year + "年" + month + "月" + day + "日");
        binding.timeSf.setText(hour + ":" + minutes);
        //日历控件
        binding.calendar.setStartEndDate("1900.1", "2028.12").setDisableStartEndDate(startTime, endTime).setInitDate(year + "." + month).setSingleDate(year + "." + month + "." + day).init();
        // 时间选择器---------------------------------------------------------------------------------------------
        binding.wheelHour.setCyclic(true);
        // 设置分割线颜色
        binding.wheelHour.setDividerColor(context.getResources().getColor(R.color.transparent));
        //数据控制器
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(hourList);
        // 设置条目间距倍数
        binding.wheelHour.setLineSpacingMultiplier(1.6f);
        binding.wheelHour.setAdapter(adapter);
        // Integer.parseInt turns the stored hour into a wheel index, so "08" and "8" both select
        // item 8; this works only because list position equals value, and a non-numeric hour
        // throws NumberFormatException here.
        binding.wheelHour.setCurrentItem(Integer.parseInt(hour));
        // The listener stores the padded list entry, so after any scroll the hour is two digits
        // even if the constructor value was not.
        binding.wheelHour.setOnItemSelectedListener(index -> {
            hour = hourList.get(index);
            binding.timeSf.setText(hour + ":" + minutes);
        });
        // 时间选择器---------------------------------------------------------------------------------------------
        binding.wheelMinutes.setCyclic(true);
        // 设置分割线颜色
        binding.wheelMinutes.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(minutesList);
        // 设置条目间距倍数
        binding.wheelMinutes.setLineSpacingMultiplier(1.6f);
        binding.wheelMinutes.setAdapter(adapter1);
        binding.wheelMinutes.setCurrentItem(Integer.parseInt(minutes));
        binding.wheelMinutes.setOnItemSelectedListener(index -> {
            minutes = minutesList.get(index);
            binding.timeSf.setText(hour + ":" + minutes);
        });

        //日历的监听-------------------------------------------------------------------------------------
        binding.calendar.setOnPagerChangeListener(date -> {
            year = String.valueOf(date[0]);
            month = String.valueOf(date[1]);
            day = String.valueOf(1);
            binding.timeNyr.setText(year + "年" + month + "月" + day + "日");
            binding.calendar.toSpecifyDate(date[0], date[1], 1);
        });
        binding.calendar.setOnSingleChooseListener((view, bean) -> {
            // Only beans whose type is 1 count as a pick. After a pick the calendar hides and the
            // time wheels appear, so choosing a date leads straight to choosing a time.
            if (bean.getType() == 1) {
                year = String.valueOf(bean.getSolar()[0]);
                month = String.valueOf(bean.getSolar()[1]);
                day = String.valueOf(bean.getSolar()[2]);
                binding.timeNyr.setText(year + "年" + month + "月" + day + "日");
                binding.calendar.setVisibility(View.GONE);
                binding.linerSf.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the date text or the time text switches which of the two panels is visible.
        binding.timeNyr.setOnClickListener(view -> {
            binding.calendar.setVisibility(View.VISIBLE);
            binding.linerSf.setVisibility(View.GONE);
        });
        binding.timeSf.setOnClickListener(view -> {
            binding.calendar.setVisibility(View.GONE);
            binding.linerSf.setVisibility(View.VISIBLE);
        });

    }

    private void initData() {
        hourList.clear();
        minutesList.clear();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(String.valueOf(i));
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutesList.add("0" + i);
            } else {
                minutesList.add(String.valueOf(i));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                if (onClickListener != null) {
                    // The values arrive as time1 to time5 in year, month, day, hour, minute order.
                    // A month or day set from the calendar is unpadded, such as "3", while an hour
                    // or minute set from a wheel has two digits.
                    onClickListener.clickSure(year, month, day, hour, minutes);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirm callback; with no listener set, pressing confirm does nothing.
     */
    public interface OnClickListener {
        void clickSure(String time1, String time2, String time3, String time4, String time5);
    }
}
