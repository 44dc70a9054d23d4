/*
 * Final registration step. It reads the verification code and phone passed in the launch bundle
 * and checks that the two password entries match. It then posts the code, phone and password to
 * the registration endpoint. On success it closes itself and RegisterCodeActivity, so the user
 * returns to the screen that began registration.
 */
package com.lordetix.erpstaffapp.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRegisterBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.AppManager;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Both fields stay empty unless the launching bundle provides them; Register sends nothing
     * while either is empty.
     */
    private String code = "";
    private String phone = "";

    @Override
    protected void initViews() {
        fullScreen(this);//全屏沉侵
        initView();
        initClick(bd.back, bd.register);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishThis();
                break;
            case R.id.register:
                checkRegister();
                break;
        }
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null for a missing key, and TextUtils.isEmpty in Register rejects
            // that as well.
            code = bundle.getString("code");
            phone = bundle.getString("phone");
        }
    }

    /**
     * @Description 检查是否注册
     */
    private void checkRegister() {
        String spawd = bd.edPassword.getText().toString().trim();
        String sespawd = bd.edSurePassword.getText().toString().trim();
        if (TextUtils.isEmpty(spawd)) {
            showToast("请输入密码");
            return;
        }
        // Trimmed values are compared, so surrounding spaces do not count as a mismatch, and the
        // trimmed password is the one sent.
        if (!spawd.equals(sespawd)) {
            showToast("两次密码必须一致");
            return;
        }
        Register(spawd);
    }

    /**
     * @Description 注册、编辑
     */
    private void Register(String spawd) {
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) {
            showToast("注册失败");
            return;
        }
        showLoading("正在注册...");
        JSONObject obj = new JSONObject();
        try {
            // The code from the earlier step goes into the same body as the new account's user
            // name and password.
            obj.put("verificationCode", code);
            obj.put("userName", phone);
            obj.put("passWord", spawd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the LOGIN_URL service, as LoginActivity does, while the recovery screens use
        // BASE_URL.
        BaseRequest.getInstance().getApiService(HttpUrl.LOGIN_URL).Register(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("注册" + baseResponse.getMessage());
                        finishThis();
                        // Also closes RegisterCodeActivity, so Back does not lead to the code step
                        // of a finished registration.
                        AppManager.getAppManager().finishActivity(RegisterCodeActivity.class);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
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
    }
}
