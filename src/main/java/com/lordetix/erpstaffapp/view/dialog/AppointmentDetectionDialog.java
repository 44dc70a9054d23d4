/*
 * Lets the user confirm or change a sampling-test date for a given company and pass the date to a
 * listener. The company name and an initial time are given to the constructor and shown in a
 * bottom sheet. Tapping the time opens SelectDateUtils, which overwrites the field. The
 * appointment button reads whatever the field holds, prefilled or picked.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.DialogAppointmentDetectionBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;

/**
 * 预约采样检测时间
 */
public class AppointmentDetectionDialog<T extends ViewBinding> extends Dialog {
    private BaseActivity<T> context;
    private DialogAppointmentDetectionBinding binding;
    private String companyS, timeS;
    private AppointmentDetectionDialog.OnDialogListener dialogListener;
    private SelectDateUtils selectDateUtils;


    public void setDialogListener(AppointmentDetectionDialog.OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    /**
     * companyS is shown as given. timeS is handed to OftenUtils.setValueT, so the field may
     * already hold a value before any picking.
     */
    public AppointmentDetectionDialog(BaseActivity<T> context, String companyS, String timeS) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.companyS = companyS;
        this.timeS = timeS;
        selectDateUtils = SelectDateUtils.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogAppointmentDetectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.company.setText(companyS);
        OftenUtils.setValueT(timeS, binding.time);
        binding.time.setOnClickListener(v -> {
            // A picked date replaces the field text as year-month-day joined by hyphens; hour and
            // minute are ignored.
            selectDateUtils.selectDate(context, (year, month, day, hour, min) ->
                    binding.time.setText(year + "-" + month + "-" + day));
        });

        binding.appointment.setOnClickListener(v -> {
            // With no listener set the button does nothing at all, not even the empty-time toast.
            if (dialogListener != null) {
//                时间
                String time = binding.time.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.show("请选择检测时间");
                    return;
                }
                // The dialog is not dismissed here, so the listener decides whether to close it.
                dialogListener.onAppointment(time);
            }
        });


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 设置宽度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);

    }

    public interface OnDialogListener {
        void onAppointment(String time);
    }

}
