/*
 * Shows a centred confirmation dialog for delivery clock-in, 80% of the screen width with content
 * height. Cancel dismisses it, while sure only calls the registered listener, if any, and leaves
 * the dialog open.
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
import android.widget.LinearLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogDeliveryForBinding;

/**
 * @Description: 送货打卡
 */
public class DeliveryForDialog extends Dialog implements View.OnClickListener {

    private Context context;

    /**
     * Context is kept to read display metrics when the window is sized in initView.
     */
    public DeliveryForDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        DialogDeliveryForBinding binding = DialogDeliveryForBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(this);
        binding.sure.setOnClickListener(this);
        Window dialogWindow = this.getWindow();
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Integer width math, e.g. 1080 px screen → 1080 * 8 / 10 = 864 px.
        p.width = m.widthPixels * 8 / 10;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            // Confirming does not dismiss; the listener decides whether to close the dialog.
            case R.id.sure:
                // 确定送货打卡
                if (onClickListener != null) {
                    onClickListener.clickSure();
                }
                break;
        }
    }

    public void setOnPublicClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Null until setOnPublicClickListener is called; then sure does nothing.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void clickSure();
    }
}
