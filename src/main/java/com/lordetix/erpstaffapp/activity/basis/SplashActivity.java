/*
 * Shows the launch screen, asks for agreement to the user terms when no stored agreement is found,
 * and then routes to the login or main screen. initViews calls SpUtils.clearAllSp, copies the
 * stored userIdErp value under userIdErpTwo, and calls agree. agree either shows AgreeDialog or
 * goes straight to runApp. Agreeing stores the flag, starts the push, QR, map and crash-report
 * SDKs, and calls runApp; exiting stores false and closes the app. The isGo flag lets runApp
 * schedule the delayed navigation at most once.
 */
package com.lordetix.erpstaffapp.activity.basis;

import android.Manifest;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.activity.login.LoginActivity;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.databinding.ActivitySplashBinding;
import com.lordetix.erpstaffapp.utils.AppManager;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.AgreeDialog;
import com.tencent.bugly.Bugly;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Cleared by the first runApp call. Later calls see false and schedule nothing, so the next
     * screen opens once even if several callbacks reach runApp.
     */
    boolean isGo = true;

    /**
     * Kept as a field so onDestroy can dismiss it if the activity is destroyed while the dialog is
     * still showing.
     */
    private AgreeDialog agreeDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        SpUtils.clearAllSp(this);
        SpUtils.saveValue(SpUtils.getValue("userIdErp", ""),"userIdErpTwo");
        agree();
    }


    /**
     * 弹出用户协议
     */
    private void agree() {
        // Defaults to false, so the dialog is shown whenever the key is absent.
        boolean isAgree = SpUtils.getValue("isAgreeErp", false);
        Log.e("isAgree",String.valueOf(isAgree));
        if (!isAgree) {
            agreeDialog = new AgreeDialog(mContext);
            agreeDialog.setDialogListener(new AgreeDialog.OnDialogListener() {
                // The SDK set-up calls in this class run only here, after the flag has been stored
                // as true. The dialog is dismissed before runApp schedules the navigation.
                @Override
                public void onAgree() {
                    SpUtils.saveValue(true, "isAgreeErp");
                    // 设置开启日志,发布时请关闭日志
                    JPushInterface.setDebugMode(true);
                    // 初始化sdk
                    JPushInterface.init(getApplicationContext());
                    //识别二维码
                    ZXingLibrary.initDisplayOpinion(getApplicationContext());
                    //百度地图配置
                    SDKInitializer.initialize(getApplicationContext());
                    //设置百度地图使用的坐标类型
                    SDKInitializer.setCoordType(CoordType.BD09LL);
                    //腾讯bugly
                    Bugly.init(getApplicationContext(), Constants.BUGLY_ID, false);
                    agreeDialog.dismiss();
                    runApp();
                }

                @Override
                public void onExit() {
                    // Stores false explicitly, so the agree check fails on the next launch and the
                    // dialog appears again.
                    SpUtils.saveValue(false, "isAgreeErp");
                    AppManager.getAppManager().AppExit(SplashActivity.this);
                }
            });
            agreeDialog.show();
        } else {
            runApp();
        }
    }

    private void applyPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE)
                // 申请多个权限
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        runApp();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        runApp();
                    }
                });
    }

    private void runApp() {
        if (isGo) {
            isGo = false;
            // The Handler is created on the main thread and uses its looper. After 1000 ms it
            // reads loginStateErp: a false or missing value opens LoginActivity, and true opens
            // MainActivity. finishThis then closes this screen.
            new Handler().postDelayed(() -> {
                if (!SpUtils.getValue("loginStateErp", false)) {
                    goToActivity(LoginActivity.class);
                } else {
                    goToActivity(MainActivity.class);
                }
                finishThis();
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity. The field is then set to null to drop the reference.
        if (agreeDialog != null) {
            agreeDialog.dismiss();
            agreeDialog.cancel();
            agreeDialog = null;
        }
        super.onDestroy();
    }
}
