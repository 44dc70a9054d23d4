/*
 * Shows a centered prompt with a version label and an update description, which neither back nor
 * an outside touch can close. Its only action, the update button, opens the supplied url through
 * OftenUtils.openBrowser.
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
import com.lordetix.erpstaffapp.databinding.DialogForcedUpgradeBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

/**
 * 强制更新
 */
public class ForcedUpgradeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String versionS;
    private String desc;
    private String url;

    public ForcedUpgradeDialog(Context context, String versionS, String desc, String url) {
        super(context, R.style.NormalDialogStyle);
        this.context = context;
        this.versionS = versionS;
        this.desc = desc;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        DialogForcedUpgradeBinding binding = DialogForcedUpgradeBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        // Together with the next line this blocks every user dismissal; nothing in this class
        // calls dismiss, so the update button is the only way to act on the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);//点击外部不可dismiss

        binding.version.setText(versionS);
        binding.updateDesc.setText(desc);
        binding.update.setOnClickListener(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update:
                // The dialog stays open after launching the url, so the prompt is still there when
                // the user returns.
                OftenUtils.openBrowser(context, url);
                break;
        }
    }
}
