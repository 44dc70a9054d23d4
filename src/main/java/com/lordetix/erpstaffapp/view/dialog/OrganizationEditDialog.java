/*
 * Shows a centred dialog that asks for a department name and hands the trimmed input to a
 * callback. The constructor stores the title and the current name. onCreate fills the views
 * through initView and then sizes the window. The current name is only ever shown as hint text, so
 * the edit box starts empty. Save reaches the callback only after setOnPublicClickListener has
 * supplied one and the input is not blank. The dialog never dismisses itself on save, so the
 * callback has to close it.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogOrganizationEditBinding;

public class OrganizationEditDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String title;
    private String orgName;
    private OnClickListener onClickListener;
    private DialogOrganizationEditBinding binding;

    public OrganizationEditDialog(Context context, String title, String orgName) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.title = title;
        this.orgName = orgName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DialogOrganizationEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();

        Window mWindow = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attr = mWindow.getAttributes();
        // The window is 90% of the screen width. Multiplying before dividing keeps integer
        // precision: on a 1080 px screen, 1080 * 9 / 10 gives 972 px.
        attr.width = dm.widthPixels * 9 / 10;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        mWindow.setAttributes(attr);
    }

    private void initView() {
        binding.tvTitle.setText(title);
        // A null or empty name is replaced by a placeholder prompt, so the hint never shows "null"
        // after the label.
        if (TextUtils.isEmpty(orgName)) {
            orgName = "请输入";
        }
        String name = "部门名称 " + orgName;
        binding.dialogEd.setHint(name);
        binding.dialogCancel.setOnClickListener(this);
        binding.dialogSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_save:
                // With no listener set, tapping Save does nothing at all, and the dialog stays
                // open.
                if (onClickListener != null) {
                    String edStr = binding.dialogEd.getText().toString().trim();
                    // Input made only of whitespace trims to empty. It shows a toast and returns
                    // without calling the listener.
                    if (TextUtils.isEmpty(edStr)) {
                        ToastUtils.show("请输入部门名称");
                        return;
                    }
                    onClickListener.clickSave(edStr);
                }
                break;
        }
    }

    public void setOnPublicClickListener(OnClickListener callback) {
        onClickListener = callback;
    }

    /**
     * The callback receives the trimmed, non-empty text from the edit box.
     */
    public interface OnClickListener {
        /**
         * 点击事件
         */
        void clickSave(String ed);
    }

}
