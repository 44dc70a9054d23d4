/*
 * Centered dialog that collects a typed reason and reports a cancel or a save to its listener,
 * which also decides when the dialog closes.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogSureLeaveBinding;

public class SureLeaveDialog extends Dialog {
    private Context context;
    private DialogSureLeaveBinding binding;
    private OnClickListener onClickListener;

    public SureLeaveDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
    }

    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before initView, because the click handlers are attached to its
        // views.
        binding = DialogSureLeaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Nine tenths of the screen width; a 1080 px wide display gives a 972 px dialog.
        lp.width = mDisplayMetrics.widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    //初始化布局
    private void initView() {
        // Neither button dismisses the dialog itself; both only notify the listener, and nothing
        // happens without one.
        binding.dialogCancel.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.clickCancel();
            }
        });
        binding.dialogSave.setOnClickListener(view -> {
            if (onClickListener != null) {
                // Leading and trailing spaces are trimmed, so blank input arrives as an empty
                // string.
                onClickListener.clickSave(binding.dialogEd.getText().toString().trim());
            }
        });
    }

    public interface OnClickListener {
        void clickCancel();

        void clickSave(String reason);
    }
}
