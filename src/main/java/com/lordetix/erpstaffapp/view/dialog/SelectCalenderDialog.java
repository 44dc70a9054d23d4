/*
 * Shows a month calendar, at the bottom by default or at a gravity given to the constructor,
 * opened on the year, month and day passed in as strings. It returns the currently held year,
 * month and day to OnClickListener when sure is pressed. The three fields start as the constructor
 * values and are overwritten as the user picks a day or pages to another month. The heading above
 * the calendar is kept in step with them.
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
import com.lordetix.erpstaffapp.databinding.DialogSelectCalenderBinding;

public class SelectCalenderDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DialogSelectCalenderBinding binding;

    /**
     * Bottom unless the five-argument constructor supplies another gravity.
     */
    private int gravity = Gravity.BOTTOM;
    private SelectCalenderDialog.OnClickListener onClickListener;

    private String year;
    private String month;
    private String day;

    public SelectCalenderDialog(Context context, String year, String month, String day) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public SelectCalenderDialog(Context context, String year, String month, String day, int gravity) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.year = year;
        this.month = month;
        this.day = day;
        this.gravity = gravity;
    }

    public void setOnPublicClickListener(SelectCalenderDialog.OnClickListener onPublicClickListener) {
        this.onClickListener = onPublicClickListener;
    }

    public interface OnClickListener {
        void clickSure(String year, String month, String day);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogSelectCalenderBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initTime();


        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        lp.gravity = gravity;
        window.setAttributes(lp);

        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
    }

    private void initTime() {
        // year must be a decimal integer string, or parseInt throws. The end bounds become the
        // year after it, as (year + 1).12 for the last month and (year + 1).12.31 for the last
        // day.
        int i = Integer.parseInt(year) + 1;
        String endTime = i + ".12";
        String endDay = endTime + ".31";

        binding.timeNyr.setText(year + "年" + month + "月");

        // The range, initial page and preselected day are all passed as dot-separated strings
        // built from the current fields.
        binding.calendar.setStartEndDate("2016.10",endTime)
                .setDisableStartEndDate("2016.10.10",endDay)
                .setInitDate(year + "." + month)
                .setSingleDate(year + "." + month + "." + day)
                .setCanScroll(true)
                .init();

        binding.calendar.setOnSingleChooseListener((view, date) -> {
            // The solar array is read as year, month and day at indices 0, 1 and 2.
            year = String.valueOf(date.getSolar()[0]);
            month = String.valueOf(date.getSolar()[1]);
            day = String.valueOf(date.getSolar()[2]);

            binding.timeNyr.setText(year + "年" + month + "月");
        });

        // Paging to another month resets day to 01, so confirming without tapping a day returns
        // the first of the shown month.
        binding.calendar.setOnPagerChangeListener(date -> {
            year = String.valueOf(date[0]);
            month = String.valueOf(date[1]);
            day = "01";

            binding.timeNyr.setText(year + "年" + month + "月");
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.sure) {
            // This branch does not dismiss the dialog.
            if (onClickListener != null) {
                onClickListener.clickSure(year, month, day);
            }
        }
    }

}
