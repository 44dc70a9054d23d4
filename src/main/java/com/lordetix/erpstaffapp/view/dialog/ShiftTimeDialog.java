/*
 * Bottom dialog with two cyclic wheels for picking an hour and a minute as two-digit strings,
 * echoing the choice in a label as "HH:mm". initData fills the 24 hour and 60 minute lists before
 * initTime wraps them in wheel adapters and positions each wheel on the values given to the
 * constructor. Confirm passes the current strings to the listener, and cancel dismisses.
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
import com.lordetix.erpstaffapp.databinding.DialogShiftTimeBinding;

import java.util.ArrayList;
import java.util.List;

public class ShiftTimeDialog extends Dialog implements View.OnClickListener {
    private ShiftTimeDialog.OnClickListener onClickListener;
    private DialogShiftTimeBinding binding;
    /**
     * Starts as the caller's value and afterwards holds the entry the hour wheel last landed on.
     */
    private String hour;
    private String minutes;
    private List<String> hourList = new ArrayList<>();
    private List<String> minutesList = new ArrayList<>();
    private Context context;

    public ShiftTimeDialog(Context context, String hour, String minutes) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.hour = hour;
        this.minutes = minutes;
    }

    public void setOnPublicClickListener(ShiftTimeDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    //初始化布局
    private void initView() {
        binding = DialogShiftTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);

        // Must come before initTime, because the wheel adapters and the initial positions rely on
        // the filled lists.
        initData();

        initTime();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initTime() {
        // Shows the constructor values as given, before any wheel is moved.
        binding.timeSf.setText(hour + ":" + minutes);
        binding.wheelHour.setCyclic(true);
        binding.wheelHour.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter<>(hourList);
        binding.wheelHour.setLineSpacingMultiplier(1.6f);
        binding.wheelHour.setAdapter(hourAdapter);
        // The wheel index equals the numeric value, so "08" parses to 8 and lands on entry "08".
        // The value must therefore be a number from 0 to 23.
        binding.wheelHour.setCurrentItem(Integer.parseInt(hour));
        binding.wheelHour.setOnItemSelectedListener(index -> {
            // Reads the padded entry from the list, so a scrolled value is always two digits.
            hour = hourList.get(index);
            binding.timeSf.setText(hour + ":" + minutes);
        });
        binding.wheelMinutes.setCyclic(true);
        binding.wheelMinutes.setDividerColor(context.getResources().getColor(R.color.transparent));
        ArrayWheelAdapter minutesAdapter = new ArrayWheelAdapter<>(minutesList);
        binding.wheelMinutes.setLineSpacingMultiplier(1.6f);
        binding.wheelMinutes.setAdapter(minutesAdapter);
        // Minutes map the same way, so the value must be a number from 0 to 59.
        binding.wheelMinutes.setCurrentItem(Integer.parseInt(minutes));
        binding.wheelMinutes.setOnItemSelectedListener(index -> {
            minutes = minutesList.get(index);
            binding.timeSf.setText(hour + ":" + minutes);
        });
    }

    private void initData() {
        hourList.clear();
        minutesList.clear();
        for (int i = 0; i < 24; i++) {
            // Single digits are zero-padded, so 7 becomes "07" and every entry is two characters.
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            this.dismiss();
        } else if (id == R.id.sure) {
            // Confirm does not dismiss the dialog; closing it is left to the listener.
            if (onClickListener != null) {
                onClickListener.clickSure(hour, minutes);
            }
        }
    }

    public interface OnClickListener {
        void clickSure(String hour, String minutes);
    }
}
