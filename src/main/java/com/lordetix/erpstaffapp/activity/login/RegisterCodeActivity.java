/*
 * Lets a user request an SMS verification code for a phone number, then submit that code and move
 * to RegisterActivity once the server accepts it. A successful send starts a one-second countdown
 * on a main-thread Handler, which keeps the send button disabled until the count runs out. The
 * number that last received a code is kept in sendCodePhone. checkRegister refuses to submit
 * unless the typed number matches it, so a code must be sent first.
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
import com.lordetix.erpstaffapp.databinding.ActivityRegisterCodeBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 注册页面
 */
public class RegisterCodeActivity extends BaseActivity<ActivityRegisterCodeBinding> {

    /**
     * Seconds left in the resend countdown. The handler decrements it on each tick and resets it
     * to 60 when it reaches zero.
     */
    private int time = 60;
    /**
     * Starts empty, so checkRegister rejects every attempt until a send succeeds, because a
     * trimmed non-empty phone never equals the empty string.
     */
    private String sendCodePhone = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        // Selected marks the button as ready to send. The handler clears it during the countdown
        // and sets it again when the countdown ends.
        bd.sendCode.setSelected(true);
        initClick(bd.back, bd.sendCode, bd.register);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finishThis();
        } else if (id == R.id.send_code) {
            checkCode();
        } else if (id == R.id.register) {
            checkRegister();
        }
    }

    //校验手机号并发送验证码
    private void checkCode() {
        String phone = bd.edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        // A true return from validatePhoneNumber is treated as a rejected number and stops here.
        // checkRegister repeats the same check.
        if (OftenUtils.validatePhoneNumber(phone)) {
            showToast("请输入正确的手机号");
            return;
        }

        sendCode(phone);
    }

    private void sendCode(String phone) {
        showLoading("发送中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The first tick arrives after one second and each tick posts the next.
                        // Disabling the button keeps a second request from starting a parallel
                        // countdown.
                        handler.sendMessageDelayed(Message.obtain(), 1000);
                        bd.sendCode.setEnabled(false);
                        //记录下当前发送了验证码的手机号
                        sendCodePhone = phone;
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Countdown driver. After a send, ticks show 59s, 58s, down to 1s. On the 60th tick time
     * becomes 0, the label switches to the resend text and time goes back to 60. Pending ticks are
     * dropped and the button is enabled and selected again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            if (time > 0) {
                bd.sendCode.setText("已发送（" + time + "s）");
                handler.sendMessageDelayed(Message.obtain(), 1000);
                bd.sendCode.setSelected(false);
            } else {
                bd.sendCode.setText("重新发送");
                time = 60;
                handler.removeCallbacksAndMessages(null);
                bd.sendCode.setSelected(true);
                bd.sendCode.setEnabled(true);
            }
        }
    };


    //校验注册
    private void checkRegister() {
        String phone = bd.edPhone.getText().toString().trim();
        String code = bd.edCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (OftenUtils.validatePhoneNumber(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        // Only the length is checked: exactly six characters after trimming.
        if (code.length() != 6) {
            showToast("验证码格式不正确");
            return;
        }
        // Also catches the case where no code was sent yet.
        if (!sendCodePhone.equals(phone)) {
            showToast("发送验证码手机号与输入手机号不一致");
            return;
        }

        registerCode(code, phone);
    }

    private void registerCode(String code, String phone) {
        showLoading("正在注册...");
        JSONObject json = new JSONObject();
        // If put throws, the stack trace is printed and the request still goes out with whatever
        // fields were added.
        try {
            json.put("verification", code);
            json.put("phoneNumber", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .RegisterCode(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("code", code);
                        bundle.putString("phone", phone);
                        // The next screen receives the accepted code and phone under the keys code
                        // and phone.
                        goToActivity(RegisterActivity.class, bundle);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the handler stops touching the binding after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
