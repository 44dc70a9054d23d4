/*
 * Runs the first step of password recovery. It validates the typed phone number, asks the server
 * for a verification code, then runs a 60-second resend countdown on the send button through a
 * Handler that keeps posting to itself. Once a code has arrived, checkRegister accepts a six-digit
 * code only for the phone number that received it. registerCode then verifies the phone and code
 * with the server before opening ForgetPasswordSetActivity with both. The fields time and
 * sendCodePhone carry state between these steps, and onDestroy stops the countdown.
 */
package com.lordetix.erpstaffapp.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityForgetPasswordBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> {
    /**
     * Seconds left in the resend countdown; the handler decrements it on each tick and resets it
     * to 60 when the countdown ends.
     */
    private int time = 60;
    /**
     * Phone number that last received a code; it stays empty until a send succeeds, so
     * checkRegister rejects every phone before then.
     */
    private String sendCodePhone = "";

    /**
     * Each message is one tick, and while time stays above zero the handler posts the next tick
     * one second later, so the loop keeps itself running. Example: the first tick after a
     * successful send turns 60 into 59 and shows 59s; the tick that turns 1 into 0 shows the
     * resend label instead.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if (time > 0) {
                bd.sendCode.setText("已发送（" + time + "s）");
                handler.sendMessageDelayed(new Message(), 1000);
                bd.sendCode.setSelected(false);
            } else {
                bd.sendCode.setText("重新发送");
                time = 60;
                // Clears any tick still queued before the button is enabled again, so no second
                // countdown runs on from this one.
                handler.removeCallbacksAndMessages(null);
                // Selected together with enabled marks the button as ready to send; while counting
                // it stays unselected, and onSuccess has disabled it.
                bd.sendCode.setSelected(true);
                bd.sendCode.setEnabled(true);
            }
        }
    };

    @Override
    protected void initViews() {
        fullScreen(this);//全屏沉侵
        // The button starts selected, the same state the countdown restores when it reaches zero.
        bd.sendCode.setSelected(true);
        initClick(bd.back, bd.sendCode, bd.register);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                checkCode();
                break;
            case R.id.back:
                finishThis();
                break;
            case R.id.register:
                checkRegister();
                break;
        }
    }

    /**
     * @Description 检查手机号
     */
    private void checkCode() {
        final String phone = bd.edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        boolean boo = OftenUtils.validatePhoneNumber(phone);
        if (boo) {
            showToast("请输入正确的手机号");
            return;
        }
        sendCode(phone);
    }

    /**
     * @Description 获取验证码
     */
    private void sendCode(final String phone) {
        // Both callbacks hide this loading dialog, so every outcome of the request closes it.
        showLoading("发送中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getCode2(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Starts the countdown and disables the button, so no second code can be
                        // requested until the countdown re-enables it at zero.
                        handler.sendMessageDelayed(new Message(), 1000);
                        bd.sendCode.setEnabled(false);
                        // Recorded only on success, so a failed send leaves the previous phone as
                        // the one checkRegister compares against.
                        sendCodePhone = phone;
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * @Description 检查是否注册
     */
    private void checkRegister() {
        final String phone = bd.edPhone.getText().toString().trim();
        final String code = bd.edCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        boolean boo = OftenUtils.validatePhoneNumber(phone);
        if (boo) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        // Only the length is checked here; the server decides whether the six characters are the
        // right code.
        if (code.length() != 6) {
            showToast("验证码格式不正确");
            return;
        }
        // Stops a code from being verified against a number edited after the send, for example a
        // code sent to one number and the field changed afterwards.
        if (!sendCodePhone.equals(phone)) {
            showToast("发送验证码手机号与输入手机号不一致");
            return;
        }
        registerCode(code, phone);
    }

    /**
     * @Description 检查验证码
     */
    private void registerCode(final String code, final String phone) {
        showLoading("正在验证...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).RegisterCode2(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // The next screen receives the phone and the code under these keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("code", code);
                        bundle.putString("phone", phone);
                        goToActivity(ForgetPasswordSetActivity.class, bundle);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued ticks so the handler never touches the binding of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
