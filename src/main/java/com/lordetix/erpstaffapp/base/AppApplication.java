/*
 * Sets up process-wide services when the app starts and keeps a static handle to the Application.
 * Toasts, MMKV storage and a network-change callback are always set up; push, QR scanning, Baidu
 * Maps and Bugly start only once the stored isAgreeErp flag is true. A static block installs the
 * default SmartRefreshLayout header and footer before any layout is built, and getResources holds
 * the font scale at 1.
 */
package com.lordetix.erpstaffapp.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.utils.NetworkCallbackImpl;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.tencent.bugly.Bugly;
import com.tencent.mmkv.MMKV;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class AppApplication extends Application {

    private static AppApplication appApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because NetState reaches the system service through getInstance().
        appApplication = this;
        MultiDex.install(this);
        //吐司实例化
        ToastUtils.init(this);
        //初始化腾讯mmkv
        MMKV.initialize(this);
        NetState();
        // Defaults to false, so until the flag is stored these SDKs are not started in this
        // process.
        if (SpUtils.getValue("isAgreeErp", false)) {
            //JPush
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            //二维码扫描
            ZXingLibrary.initDisplayOpinion(this);
            //百度地图
            BaiDuApi();
            initBugLy();
        }
    }

    static {
        //设置全局的刷新头布局并设置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
//设置全局加载更多头布局并设置刷新
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context)
                        .setDrawableSize(20.0F));
    }

    //初始化百度地图 bd09ll表示百度经纬度坐标
    private void BaiDuApi() {
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    public void initBugLy() {
        Bugly.init(getApplicationContext(), Constants.BUGLY_ID, false);
    }

    private void NetState() {
        NetworkCallbackImpl networkCallback = new NetworkCallbackImpl();
        // Uses the builder's defaults, with no extra filters added.
        NetworkRequest request = new NetworkRequest.Builder().build();
        //获取ConnectivityManager并注册网络状态回调
        ConnectivityManager manager = (ConnectivityManager) getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerNetworkCallback(request, networkCallback);
        }
    }

    //禁止手机更改字体大小导致app界面错乱
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calling getResources here runs the reset below.
        if (newConfig.fontScale != 1)
            getResources();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A default Configuration has fontScale 1, so a system scale of 1.3, for example, is
        // overridden and text draws at 1.0. When the scale is already 1, the update is skipped.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Null until onCreate has run.
     */
    public static AppApplication getInstance() {
        return appApplication;
    }

}
