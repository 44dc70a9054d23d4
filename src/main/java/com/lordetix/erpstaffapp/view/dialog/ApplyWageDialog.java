/*
 * Shows a confirmation dialog 80% of the screen wide and passes the positive button to
 * CallBack.sure(). The cancel button dismisses the dialog itself. The positive button leaves the
 * dialog open, so the caller must dismiss it once it has handled the confirmation.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogApplyWageBinding;

/**
 * 申请工资确认弹窗。取消关闭弹窗；确定只回调，由调用方关闭。
 */
public class ApplyWageDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private CallBack callBack;

    public ApplyWageDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogApplyWageBinding binding = DialogApplyWageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // The expression is evaluated left to right, so a 1080 px wide screen gives 1080 * 8 =
            // 8640, then / 10 = 864 px. Written as 8 / 10 first, int division would give 0.
            attr.width = dm.widthPixels * 8 / 10;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attr);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // Without a registered callback the positive button does nothing, and the dialog stays
            // on screen.
            if (callBack != null) {
                callBack.sure();
            }
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        /**
         * 确定申请
         */
        void sure();
    }
}
