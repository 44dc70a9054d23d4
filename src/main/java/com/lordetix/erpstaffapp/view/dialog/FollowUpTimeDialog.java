/*
 * Shows a bottom-anchored date and time picker made of six wheels (year, month, day, hour, minute,
 * second) and a label that shows the current pick as "yyyy.MM.dd HH:mm:ss". In onCreate, initView
 * inflates the layout. initData then fills the six string lists and the zero-padded values from
 * the dialog's Calendar. Next, initTime binds each list to its wheel and starts each wheel on that
 * moment. The date and time tabs switch which wheel group is visible, and the sure button passes
 * the label's text to the registered listener.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogSelectTimeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 跟进时间
 */
public class FollowUpTimeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Assigned in initView during onCreate; initData, the wheel callbacks and onClick all
     * dereference it, so none of them can run before the dialog is created.
     */
    private DialogSelectTimeBinding binding;
    /**
     * May stay null; the sure button then does nothing.
     */
    private OnClickListener onClickListener;

    /**
     * 获取回调对象
     */
    public void setOnPublicClickListener(OnClickListener onPublicClickListener) {
        this.onClickListener = onPublicClickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the label text exactly as displayed, in the pattern "yyyy.MM.dd HH:mm:ss" with
         * every part but the year zero-padded to two digits.
         */
        void clickSure(String selectTime);
    }

    public FollowUpTimeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Display strings for each wheel, cleared and refilled by initData; a wheel index maps
     * straight back to its string through get(index).
     */
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    private List<String> secondsList = new ArrayList<>();

    private void initView() {
        binding = DialogSelectTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        binding.selectDate.setOnClickListener(this);
        binding.selectTime.setOnClickListener(this);

        // initData must run before initTime, because initTime reads the filled lists and the
        // year..seconds ints for each wheel's start position. initData also writes binding.time,
        // so it must follow the inflate above.
        initData();
        initTime();
        // The dialog opens on the date tab, with the time wheels hidden.
        setView(1);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    private void initTime() {
        // Cyclic wheels wrap from the last entry back to the first when scrolled past either end.
        binding.yearWheel.setCyclic(true);
        binding.yearWheel.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(yearList);
        binding.yearWheel.setLineSpacingMultiplier(1.6f);
        binding.yearWheel.setAdapter(adapter);//设置显示数据
        binding.yearWheel.setTextColorCenter(0xFF3566FB);
        // yearList runs from 1970 up to the current year inclusive, so the current year sits at
        // index year - 1970, which is the list's last entry.
        binding.yearWheel.setCurrentItem(year - 1970);
        binding.yearWheel.setOnItemSelectedListener(index -> {
            // The label is rebuilt from all six string fields, so every part not touched by this
            // wheel keeps its last picked value.
            yearS = yearList.get(index);
            binding.time.setText(yearS + "." + monthS + "." + dayS + " " + hourS + ":" + minuteS + ":" + secondsS);
        });

        binding.monthWheel.setCyclic(true);
        binding.monthWheel.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter adapter2 = new ArrayWheelAdapter(monthList);
        binding.monthWheel.setLineSpacingMultiplier(1.6f);
        binding.monthWheel.setAdapter(adapter2);//设置显示数据
        binding.monthWheel.setTextColorCenter(0xFF3566FB);
        // month is already 1-based here and monthList starts at "01", so month 3 gives index 2,
        // which shows "03".
        binding.monthWheel.setCurrentItem(month - 1);
        binding.monthWheel.setOnItemSelectedListener(index -> {
            monthS = monthList.get(index);
            binding.time.setText(yearS + "." + monthS + "." + dayS + " " + hourS + ":" + minuteS + ":" + secondsS);
        });

        binding.dayWheel.setCyclic(true);
        binding.dayWheel.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter adapter3 = new ArrayWheelAdapter(dayList);
        binding.dayWheel.setLineSpacingMultiplier(1.6f);
        binding.dayWheel.setAdapter(adapter3);//设置显示数据
        binding.dayWheel.setTextColorCenter(0xFF3566FB);
        // dayList starts at "01", so day 15 gives index 14.
        binding.dayWheel.setCurrentItem(day - 1);
        binding.dayWheel.setOnItemSelectedListener(index -> {
            dayS = dayList.get(index);
            binding.time.setText(yearS + "." + monthS + "." + dayS + " " + hourS + ":" + minuteS + ":" + secondsS);
        });

        binding.hourWheel.setCyclic(true);
        binding.hourWheel.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter adapter4 = new ArrayWheelAdapter(hourList);
        binding.hourWheel.setLineSpacingMultiplier(1.6f);
        binding.hourWheel.setAdapter(adapter4);//设置显示数据
        binding.hourWheel.setTextColorCenter(0xFF3566FB);
        // hourList starts at "00", so the index equals the hour; hour 9 gives index 9, which shows
        // "09".
        binding.hourWheel.setCurrentItem(hour);
        binding.hourWheel.setOnItemSelectedListener(index -> {
            hourS = hourList.get(index);
            binding.time.setText(yearS + "." + monthS + "." + dayS + " " + hourS + ":" + minuteS + ":" + secondsS);
        });

        binding.minuteWheel.setCyclic(true);
        binding.minuteWheel.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter adapter5 = new ArrayWheelAdapter(minuteList);
        binding.minuteWheel.setLineSpacingMultiplier(1.6f);
        binding.minuteWheel.setAdapter(adapter5);//设置显示数据
        binding.minuteWheel.setTextColorCenter(0xFF3566FB);
        // Minute and second lists both start at "00", so the index equals the value.
        binding.minuteWheel.setCurrentItem(minute);
        binding.minuteWheel.setOnItemSelectedListener(index -> {
            minuteS = minuteList.get(index);
            binding.time.setText(yearS + "." + monthS + "." + dayS + " " + hourS + ":" + minuteS + ":" + secondsS);
        });

        binding.secondsWheel.setCyclic(true);
        binding.secondsWheel.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter adapter6 = new ArrayWheelAdapter(secondsList);
        binding.secondsWheel.setLineSpacingMultiplier(1.6f);
        binding.secondsWheel.setAdapter(adapter6);//设置显示数据
        binding.secondsWheel.setCurrentItem(seconds);
        binding.secondsWheel.setTextColorCenter(0xFF3566FB);
        binding.secondsWheel.setOnItemSelectedListener(index -> {
            secondsS = secondsList.get(index);
            binding.time.setText(yearS + "." + monthS + "." + dayS + " " + hourS + ":" + minuteS + ":" + secondsS);
        });
    }

    /**
     * Created when the dialog object is constructed, so the starting moment is that construction
     * time, not the time the dialog is shown.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int seconds;
    private String yearS;
    private String monthS;
    private String dayS;
    private String hourS;
    private String minuteS;
    private String secondsS;

    private void initData() {
        year = selectedDate.get(Calendar.YEAR);//年
        // Calendar.MONTH is zero-based (0 is January), which is why the next line adds 1.
        month = selectedDate.get(Calendar.MONTH);//月
        month = month + 1;
        day = selectedDate.get(Calendar.DAY_OF_MONTH);//日
        hour = selectedDate.get(Calendar.HOUR_OF_DAY);//时
        minute = selectedDate.get(Calendar.MINUTE);//分
        seconds = selectedDate.get(Calendar.SECOND);//秒
        yearS = String.valueOf(year);
        // Pads single digits to two characters: 7 becomes "07", while 12 stays "12". The same rule
        // is applied to day, hour, minute and second below.
        if (month < 10) {
            monthS = "0" + month;
        } else {
            monthS = String.valueOf(month);
        }
        if (day < 10) {
            dayS = "0" + day;
        } else {
            dayS = String.valueOf(day);
        }
        if (hour < 10) {
            hourS = "0" + hour;
        } else {
            hourS = String.valueOf(hour);
        }
        if (minute < 10) {
            minuteS = "0" + minute;
        } else {
            minuteS = String.valueOf(minute);
        }
        if (seconds < 10) {
            secondsS = "0" + seconds;
        } else {
            secondsS = String.valueOf(seconds);
        }
        binding.time.setText(year + "." + monthS + "." + dayS + " " + hourS + ":" + minuteS + ":" + secondsS);

        // Clearing first keeps each list at exactly its range if initData runs more than once on
        // the same dialog.
        yearList.clear();
        monthList.clear();
        dayList.clear();
        hourList.clear();
        minuteList.clear();
        secondsList.clear();
        //年
        for (int i = 1970; i < year + 1; i++) {
            // The loop bound is year + 1 exclusive, so the list covers 1970 through the current
            // year.
            yearList.add(String.valueOf(i));
        }
        //月
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                monthList.add("0" + i);
            } else {
                monthList.add(String.valueOf(i));
            }
        }
        //日
        for (int i = 1; i < selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH) + 1; i++) {
            // The day count comes from getActualMaximum for selectedDate's month and is fixed at
            // creation; a 30-day month gives the entries "01" to "30".
            if (i < 10) {
                dayList.add("0" + i);
            } else {
                dayList.add(String.valueOf(i));
            }
        }
        //时
        for (int i = 0; i < 24; i++) {
            // The hour range is 0..23; minutes and seconds below use 0..59 with the same padding.
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(String.valueOf(i));
            }
        }
        //分
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteList.add("0" + i);
            } else {
                minuteList.add(String.valueOf(i));
            }
        }
        //秒
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                secondsList.add("0" + i);
            } else {
                secondsList.add(String.valueOf(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.select_date:
                setView(1);
                break;
            case R.id.select_time:
                setView(2);
                break;
            case R.id.sure:
                // Reads the label rather than the string fields. The dialog stays shown after the
                // callback, so closing it is left to the listener or the cancel button.
                if (onClickListener != null) {
                    String realTime = binding.time.getText().toString();
                    onClickListener.clickSure(realTime);
                }
                break;
        }
    }

    /**
     * Index 1 highlights the date tab and shows the date group; 2 does the same for time. Any
     * other value changes nothing.
     */
    private void setView(int index) {
        switch (index) {
            case 1:
                binding.selectDate.setSelected(true);
                binding.selectTime.setSelected(false);
                binding.relDate.setVisibility(View.VISIBLE);
                binding.relTime.setVisibility(View.GONE);
                break;
            case 2:
                binding.selectDate.setSelected(false);
                binding.selectTime.setSelected(true);
                binding.relDate.setVisibility(View.GONE);
                binding.relTime.setVisibility(View.VISIBLE);
                break;
        }
    }
}
