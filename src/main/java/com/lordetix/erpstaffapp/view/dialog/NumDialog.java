/*
 * Shows a centered quantity editor whose field starts with the given text. Sure passes the trimmed
 * field text to the listener, unless OftenUtils.isEdit returns true for the field; in that case a
 * format-error toast is shown and no callback is made.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogNumBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

/**
 * 自定义数量
 */
public class NumDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Shown as the field's initial text; it is not updated as the user edits.
     */
    private String num;
    private OnClickListener onClickListener;
    private DialogNumBinding binding;

    public NumDialog(Context context, String num) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding = DialogNumBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        // String concatenation turns the value into text, so a null num shows as "null".
        binding.dialogEd.setText("" + num);
        binding.dialogSure.setOnClickListener(this);
        binding.dialogCancel.setOnClickListener(this);

        Window window = this.getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams wl = window.getAttributes();
        // 90% of the screen width: a 1080 px display gives 972 px, while the height follows the
        // content.
        wl.width = (int) (d.widthPixels * 0.9); // 宽度占屏幕的0.9
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度自适应
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure:
                // With no listener set, sure does nothing, not even the format check.
                if (onClickListener != null) {
                    if (OftenUtils.isEdit(binding.dialogEd)) {
                        ToastUtils.show("数量格式错误");
                    } else {
                        String dataS = binding.dialogEd.getText().toString().trim();
                        // The dialog stays open after the callback; closing it is left to the
                        // listener or the cancel button.
                        onClickListener.clickSure(dataS);
                    }
                }
                break;
            case R.id.dialog_cancel:
                dismiss();
                break;
        }
    }

    /**
     * 获取回调对象
     */
    public void setOnPublicClickListener(OnClickListener onPublicClickListener) {
        this.onClickListener = onPublicClickListener;
    }

    /**
     * 数量
     */
    public interface OnClickListener {
        void clickSure(String num);
    }
}
