/*
 * Shows a full-width dialog pinned to the bottom that hands its two choices to OnDialogListener.
 * The choices do not close the dialog, so the listener decides when to dismiss it. The cancel
 * button, the back key and a touch outside all cancel the dialog without calling the listener.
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
import com.lordetix.erpstaffapp.databinding.DialogExceptionHandlingBinding;

/**
 * 打卡异常处理：底部弹出，可选择补卡或请假。选项只回调，由调用方关闭弹窗；取消直接关闭。
 */
public class ExceptionHandingDialog extends Dialog implements View.OnClickListener {

    private OnDialogListener dialogListener;

    public ExceptionHandingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogExceptionHandlingBinding binding = DialogExceptionHandlingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Together these let the back key and a touch outside the window cancel the dialog, the
        // same result as the cancel button.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.dialogCancel.setOnClickListener(this);
        binding.dialogCardReplacement.setOnClickListener(this);
        binding.dialogLeave.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // With MATCH_PARENT width and WRAP_CONTENT height, the window spans the bottom edge
            // and is only as tall as its content.
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_cancel) {
            // cancel() rather than dismiss(), so any OnCancelListener the caller registered runs
            // as well.
            cancel();
        } else if (id == R.id.dialog_card_replacement) {
            if (dialogListener != null) {
                dialogListener.onCardReplacement();
            }
        } else if (id == R.id.dialog_leave) {
            if (dialogListener != null) {
                dialogListener.onLeave();
            }
        }
    }

    public void setDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface OnDialogListener {
        /**
         * 补卡
         */
        void onCardReplacement();

        /**
         * 请假
         */
        void onLeave();
    }
}
