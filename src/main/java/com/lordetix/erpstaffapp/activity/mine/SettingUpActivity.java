/*
 * Settings screen that shows the cache size, opens the privacy policy and user agreement in a web
 * view, clears the cache and logs out. A cache size of "0.0Byte" counts as no cache and is shown
 * as blank. Clearing runs on a background thread and then refreshes the label on the UI thread.
 * Logout asks for confirmation, calls the logout endpoint and, on success, clears local login
 * state, posts LoginState(false), removes the push alias and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.base.BaseWebActivity;
import com.lordetix.erpstaffapp.bean.LoginState;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySettingUpBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DataCleanManager;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 描述:设置
 */

public class SettingUpActivity extends BaseActivity<ActivitySettingUpBinding> {
    /**
     * Kept as a field so onDestroy can dismiss it if the screen closes while the dialog is
     * showing.
     */
    private PublicDialog logoutDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack, bd.privacyPolicy, bd.userAgreement, bd.clearCache, bd.logOut);
    }

    /**
     * 界面布局初始化
     *
     * @方法名 initView
     */
    private void initView() {
        bd.header.headTitle.setText("通用设置");
        // Each TotalCacheSize call measures the cache again, so the size is computed twice here.
        if (!"0.0Byte".equals(TotalCacheSize())) {
            bd.cacheSize.setText(TotalCacheSize());
        } else {
            bd.cacheSize.setText("");
        }
    }


    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            //返回
            case R.id.head_back:
                finishThis();
                break;
            //隐私政策
            case R.id.privacy_policy:
                // BaseWebActivity gets the page address under "url" and the header text under
                // "title".
                bundle = new Bundle();
                bundle.putString("url", Constants.PRIVACY_POLICY_URL);
                bundle.putString("title", "隐私政策");
                goToActivity(BaseWebActivity.class, bundle);
                break;
            //用户协议
            case R.id.user_agreement:
                bundle = new Bundle();
                bundle.putString("url", Constants.USER_AGREEMENT_URL);
                bundle.putString("title", "用户协议");
                goToActivity(BaseWebActivity.class, bundle);
                break;
            //清除缓存
            case R.id.clear_cache:
                // Clearing starts only when the measured size is not "0.0Byte"; otherwise a "no
                // cache" toast is shown.
                if (!"0.0Byte".equals(TotalCacheSize())) {
                    cleanCache();
                } else {
                    showToast("暂无缓存");
                }
                break;
            //退出登陆
            case R.id.log_out:
                isLogout();
                break;
            default:
        }
    }

    /**
     * 是否退出登录
     */
    private void isLogout() {
        //正常的退出
        logoutDialog = new PublicDialog(this, "是否确定退出登录？", "取消", "确定");
        // A new dialog is built each time logout is tapped, and the field points to the latest
        // one.
        logoutDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
            @Override
            public void clickLeft() {
                logoutDialog.dismiss();
            }

            @Override
            public void clickRight() {
                // Logout only starts the asynchronous request, so the dialog closes at once while
                // the loading indicator takes over.
                Logout();
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }

    /**
     * Returns null if the measurement throws. Callers compare with "0.0Byte".equals, so a null
     * result is treated as having cache.
     */
    private String TotalCacheSize() {
        String totalCacheSize;
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            totalCacheSize = null;
            e.printStackTrace();
        }
        return totalCacheSize;
    }

    private void cleanCache() {
        showLoading("清空中...");
        // Deleting cache files runs off the main thread, and all view changes are posted back with
        // runOnUiThread.
        new Thread(() -> {
            DataCleanManager.clearAllCache(SettingUpActivity.this);
            runOnUiThread(() -> {
                // The size is measured again after clearing, and any remainder is shown instead of
                // a blank.
                if ("0.0Byte".equals(TotalCacheSize())) {
                    bd.cacheSize.setText("");
                } else {
                    bd.cacheSize.setText(TotalCacheSize());
                }
                // The nested post queues hiding the loader and the toast after the label update.
                runOnUiThread(() -> {
                    hideLoading();
                    showToast("清空成功");
                });
            });
        }).start();

    }


    private void Logout() {
        showLoading("退出登录中...");
        // This request goes to the login base URL, not BASE_URL.
        BaseRequest.getInstance().getApiService(HttpUrl.LOGIN_URL).Logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // Local login state is cleared only here, on success. Error codes and
                        // failures leave the user logged in with the screen still open.
                        OftenUtils.loginOut();
                        showToast(baseResponse.getMessage());
                        EventBus.getDefault().post(new LoginState(false));
                        // Removes this device's JPush alias after the logged-out event is posted.
                        JPushInterface.deleteAlias(getApplicationContext(), 4);
                        finishThis();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and cancels the dialog, then drops the reference so the closed activity no
        // longer holds it.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog.cancel();
            logoutDialog = null;
        }
    }
}
