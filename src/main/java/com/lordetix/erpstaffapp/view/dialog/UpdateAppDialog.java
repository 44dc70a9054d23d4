/*
 * Shows the version text and description passed to the constructor in a centred, full-width
 * dialog. The update button hands the stored url to OftenUtils.openBrowser and then dismisses the
 * dialog. The close button only dismisses it. No result is reported back to the caller, so both
 * buttons end the same way apart from opening the browser.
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
import com.lordetix.erpstaffapp.databinding.DialogUpdateAppBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

/**
 * 版本更新（非强制）：显示新版本号和更新说明，"更新"在浏览器打开下载地址，关闭按钮可关闭弹窗。
 */
public class UpdateAppDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String versionS;
    private String desc;
    private String url;

    public UpdateAppDialog(Context context, String versionS, String desc, String url) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.versionS = versionS;
        this.desc = desc;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUpdateAppBinding binding = DialogUpdateAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the outside touch is disabled; setCancelable is left at the Dialog default, so the
        // back key still cancels the dialog.
        setCanceledOnTouchOutside(false);

        // The strings are set as given; a null version or description shows as empty text.
        binding.version.setText(versionS);
        binding.updateDesc.setText(desc);
        binding.update.setOnClickListener(this);
        binding.close.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.update) {
            // The download continues in the browser, so the dialog is closed.
            OftenUtils.openBrowser(context, url);
            dismiss();
        } else if (id == R.id.close) {
            dismiss();
        }
    }
}
