/*
 * Base Rx observer for requests that return a BaseResponse, which sends each result to one of
 * three places. A successful response goes to the abstract onSuccess. Server code 1018 forces a
 * logout and returns to the login screen. Any other code, and any transport exception, goes to the
 * overridable onCodeError. The context passed in is used for messages and navigation and is
 * dropped after the first result, so each instance serves a single request.
 */
package com.lordetix.erpstaffapp.okhttputils;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.login.LoginActivity;
import com.lordetix.erpstaffapp.base.AppApplication;
import com.lordetix.erpstaffapp.utils.AppManager;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rx.Observer;

/**
 * 类描述：网络结果回调封装类
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    /**
     * Used for string resources and for starting LoginActivity; set to null once onNext or onError
     * has run.
     */
    private Context mContext;

    protected BaseObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("网络异常错误原因：", e.toString());
        // Every branch reports through onCodeError. A timeout gets its own message, and
        // connection, host and all other failures share network_error_msg.
        if (e instanceof ConnectException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException) {
            try {
                // The exception's hashCode is passed as the error code, so here it is an arbitrary
                // number and cannot be matched against server codes.
                onCodeError(e.hashCode(), mContext.getString(R.string.network_error_msg));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else if (e instanceof TimeoutException) {
            try {
                onCodeError(e.hashCode(), "网络请求超时，请稍后重试！");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            try {
                onCodeError(e.hashCode(), mContext.getString(R.string.network_error_msg));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Releases the context once the error has been reported, so the observer keeps no
        // reference to it.
        mContext = null;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // BaseResponse.isSuccess decides success; only non-successful responses reach the code
        // checks below.
        if (response.isSuccess()) {
            onSuccess(response);
        } else if (response.getCode() == 1018) {
            // 账号在其他设备登录：退出登录并回到登录页
            AppManager.getAppManager();
            // Only logs whether a LoginActivity is already open; the result does not change the
            // flow.
            Log.e("state", String.valueOf(AppManager.hasActivity(LoginActivity.class)));
            ToastUtils.show("您的账号已在其他设备上登录，请重新登录！");
            OftenUtils.loginOut();
            // Removes the JPush alias, with sequence number 4, so this device stops getting pushes
            // for the logged-out account.
            JPushInterface.deleteAlias(AppApplication.getInstance(), 4);
            // All activities are finished first and then LoginActivity is started from the stored
            // context, so the login screen ends up as the only screen.
            AppManager.getAppManager().finishAllActivity();
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            onCodeError(response.getCode(), response.getMessage());
        }
        mContext = null;
    }

    /**
     * 返回成功
     *
     * @param t
     */
    public abstract void onSuccess(BaseResponse<T> t);

    /**
     * 返回成功了,但是服务器返回code错误
     */
    public void onCodeError(int errorCode, String message) {
    }

    /**
     * 请求异常
     * 网络异常
     *
     * @param e
     * @param message
     */
    public void onFailure(Throwable e, String message) throws Exception {
    }

}
