/*
 * Shows the installed app's version name and, on request, checks the server for a newer build.
 * Tapping the update row reads the local version code and treats zero as a failed read. Otherwise
 * it queries the app-info endpoint on an IO thread and handles the reply on the main thread. A
 * server version number above the local code opens an update dialog, which is kept in a field so
 * onDestroy can close it.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AppInfo;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAboutUsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.UpdateAppDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    /**
     * Stays null until a newer version is found, and is kept only so onDestroy can close the
     * dialog.
     */
    private UpdateAppDialog updateAppDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("关于我们");
        bd.appVersion.setText("版本 v" + OftenUtils.getAppVersionName(this));
        initClick(bd.header.headBack, bd.updateVersion);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.update_version:
                int versionCode = OftenUtils.getAppVersionCode(this);
                // A code of 0 is treated as a failed lookup, so no request is sent.
                if (versionCode == 0) {
                    showToast("获取版本号错误");
                    return;
                }
                checkVersion(versionCode);
                break;
        }
    }

    private void checkVersion(final int versionCode) {
        // Each of the three callbacks below hides this indicator before doing anything else.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APP_INFO_URL)
                .getAppInfo("staff_app", "ANDROID")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AppInfo> baseResponse) {
                        hideLoading();
                        // A reply with no result body is reported as a failure instead of being
                        // compared.
                        if (baseResponse.getResult() == null) {
                            showToast("获取版本信息失败");
                            return;
                        }
                        int netVersion = baseResponse.getResult().getNumberVersion();
                        // The server's number version is compared to the local code. For example,
                        // local 12 and server 13 opens the dialog, and 12 and 12 shows the
                        // up-to-date toast. A server number lower than the local one shows
                        // nothing.
                        if (netVersion == versionCode) {
                            showToast("你已经是最新版app");
                        } else if (netVersion > versionCode) {
                            updateAppDialog = new UpdateAppDialog(AboutUsActivity.this,
                                    ("版本 v" + baseResponse.getResult().getAppVersion()),
                                    baseResponse.getResult().getLog(),
                                    baseResponse.getResult().getDownloadUrl());
                            updateAppDialog.show();
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        hideLoading();
                        showToast(msg);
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
        // Closing the dialog here keeps it from outliving the activity's window, and nulling the
        // field drops the reference to it.
        if (updateAppDialog != null) {
            updateAppDialog.dismiss();
            updateAppDialog.cancel();
            updateAppDialog = null;
        }
    }
}
