/*
 * Offers a bottom sheet with a wheel of ten year strings, newest first, and reports the chosen one
 * through OnYearSelectListener. The wheel's selection listener keeps selectIndex current. The
 * confirm button dismisses the dialog and then reads yearList at that index. Cancel, back or an
 * outside touch dismiss it without a callback.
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
import com.lordetix.erpstaffapp.databinding.DialogWageFiltrateBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 工资按年份筛选：底部滚轮列出今年及之前9年，确定回调所选年份（如"2023"）并关闭。
 */
public class WageFiltrateDialog extends Dialog implements View.OnClickListener {

    /**
     * Number of years on the wheel, counted back from the current year Y, so the list runs Y, Y-1,
     * ... Y-9.
     */
    private static final int YEAR_COUNT = 10;

    private Context context;
    private OnYearSelectListener listener;
    private DialogWageFiltrateBinding binding;
    private final List<String> yearList = new ArrayList<>();
    /**
     * Starts at 0, the current year, and only the wheel's listener changes it, so confirming
     * without turning the wheel picks the current year.
     */
    private int selectIndex = 0;

    public WageFiltrateDialog(Context context, OnYearSelectListener listener) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWageFiltrateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);

        // Newest year first, so the wheel opens on the current year.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Clearing first keeps the list at exactly YEAR_COUNT entries should onCreate run again on
        // this instance.
        yearList.clear();
        for (int i = 0; i < YEAR_COUNT; i++) {
            yearList.add(String.valueOf(thisYear - i));
        }
        binding.wvYear.setCyclic(false);
        // A transparent divider colour hides the lines the wheel draws around the selected item.
        binding.wvYear.setDividerColor(context.getResources().getColor(R.color.transparent));
        binding.wvYear.setLineSpacingMultiplier(1.6f);
        binding.wvYear.setAdapter(new ArrayWheelAdapter<>(yearList));
        binding.wvYear.setCurrentItem(selectIndex);
        binding.wvYear.setOnItemSelectedListener(index -> selectIndex = index);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The dialog is already dismissing when the listener runs. The bounds check skips the
            // callback for an index outside the list rather than throwing.
            dismiss();
            if (listener != null && selectIndex >= 0 && selectIndex < yearList.size()) {
                listener.onYearSelect(yearList.get(selectIndex));
            }
        }
    }

    public interface OnYearSelectListener {
        void onYearSelect(String year);
    }
}
