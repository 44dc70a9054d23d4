/*
 * Shows a bottom sheet with two ways to open a PDF url. Opening in-app first requests storage
 * permission through XXPermissions and, once it is granted, starts LoadPdfActivity with the title
 * and url. Opening externally passes the url to OftenUtils.openBrowser and closes the sheet. A
 * permanent denial shows PermissionDialog with the denied permissions.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.basis.LoadPdfActivity;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.DialogLoadPdfBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.List;

/**
 * 打开PDF文件对话框
 */
public class OpenTypeDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be a BaseActivity because check() needs goToActivity and uses this as the host for the
     * permission request.
     */
    private BaseActivity context;
    private String title;
    private String url;

    public OpenTypeDialog(BaseActivity context, String title, String url) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        DialogLoadPdfBinding binding = DialogLoadPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);//点击外部可dismiss
        binding.openLocal.setOnClickListener(this);
        binding.openBrowser.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_local:
                check();
                break;
            case R.id.open_browser:
                // The sheet closes right after handing off the url, whatever happens in the
                // browser.
                OftenUtils.openBrowser(context, url);//跳转其他软件去打开
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    // 请求获取 存储权限
    private void check() {
        // On API level 30 (Android 11) and above the request is for MANAGE_EXTERNAL_STORAGE; below
        // that it is for WRITE_EXTERNAL_STORAGE. Only one permission is ever requested.
        String requestThing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? "android.permission.MANAGE_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE";
        XXPermissions.with(context)
                .permission(requestThing)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Acts only when every requested permission is granted; the bundle carries
                        // the keys "title" and "url" to LoadPdfActivity, and the sheet then
                        // closes.
                        if (all) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            bundle.putString("url", url);
                            context.goToActivity(LoadPdfActivity.class, bundle);
                            dismiss();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that is not permanent does nothing, and the sheet stays open so
                        // the user can tap again.
                        if (never) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            new PermissionDialog(context, context.getString(R.string.per_tips, context.getString(R.string.storage)), permissions).show();
                        }
                    }
                });
    }
}
