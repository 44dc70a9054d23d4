/*
 * Shows a bottom sheet with two map-app choices for navigating to a coordinate and place name.
 * Each choice checks by package name that the app is installed, then passes lat, lng and name to
 * OftenUtils.goMap with a flag that picks the app, and closes the sheet. If the app is missing, a
 * toast appears and the sheet stays open.
 */
package com.lordetix.erpstaffapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.DialogMapBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

public class MapDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept as an Activity because both OftenUtils.isInstall and OftenUtils.goMap receive it.
     */
    private Activity context;
    private String lat;
    private String lng;
    private String name;

    public MapDialog(Activity context, String lat, String lng, String name) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        DialogMapBinding binding = DialogMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);//点击外部可dismiss
        binding.cancel.setOnClickListener(this);
        binding.baiduMap.setOnClickListener(this);
        binding.gaodeMap.setOnClickListener(this);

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
            case R.id.cancel:
                dismiss();
                break;
            case R.id.baidu_map:
                // true selects the first app in goMap; the string is the package name checked for
                // installation.
                isGoMap(true, "com.baidu.BaiduMap");
                break;
            case R.id.gaode_map:
                isGoMap(false, "com.autonavi.minimap");
                break;
        }
    }

    /**
     * isBD is forwarded unchanged to goMap; dismiss runs only after a successful launch request,
     * so a missing app leaves the choices on screen.
     */
    private void isGoMap(boolean isBD, String mapName) {
        if (OftenUtils.isInstall(context, mapName)) {
            OftenUtils.goMap(context, lat, lng, name, isBD);
            dismiss();
        } else {
            ToastUtils.show("请先安装该软件再导航");
        }
    }
}
