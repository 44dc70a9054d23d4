/*
 * Second step of password recovery. It takes the phone number passed in by ForgetPasswordActivity
 * and lets the user type and confirm a new password, with show/hide toggles on both fields. It
 * then sends the password to the server for that phone. On success it closes both itself and the
 * earlier recovery screen, so the user lands back on whatever screen opened the flow.
 */
package com.lordetix.erpstaffapp.activity.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityForgetPasswordSetBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.AppManager;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordSetActivity extends BaseActivity<ActivityForgetPasswordSetBinding> {
    /**
     * Empty unless the launching bundle carries a phone; Register refuses to send while it is
     * empty.
     */
    private String phone = "";

    @Override
    protected void initViews() {
        fullScreen(this);//全屏沉侵
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString yields null when the key is absent, and TextUtils.isEmpty in Register
            // treats null like an empty string.
            phone = bundle.getString("phone");
        }
        initClick(bd.back, bd.register, bd.ivShowTwo, bd.ivShowOne);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishThis();
                break;
            case R.id.iv_show_one:
                // The icon's selected state records whether the password is shown: selected means
                // visible text, unselected means masked input.
                if (bd.ivShowOne.isSelected()) {
                    bd.ivShowOne.setSelected(false);
                    bd.edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    bd.ivShowOne.setSelected(true);
                    bd.edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.iv_show_two:
                // The same toggle for the confirmation field, kept independent of the first one.
                if (bd.ivShowTwo.isSelected()) {
                    bd.ivShowTwo.setSelected(false);
                    bd.edSurePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    bd.ivShowTwo.setSelected(true);
                    bd.edSurePassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.register:
                checkRegister();
                break;
            default:
                break;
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
        // Both fields are trimmed before comparing, so entries that differ only in outer spaces
        // count as equal and the trimmed value is sent.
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
        // Guards against reaching this screen without a phone number; no request is sent in that
        // case.
        if (TextUtils.isEmpty(phone)) {
            showToast("修改密码失败");
            return;
        }

        showLoading("正在编辑中...");
        JSONObject obj = new JSONObject();
        try {
            obj.put("phone", phone);
            obj.put("password", spawd);
            // The server gets the same value in both fields, because checkRegister already made
            // sure the two entries match.
            obj.put("repeatPassword", spawd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).Register2(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // The server's message is appended to the fixed prefix to form the toast.
                        showToast("修改密码" + baseResponse.getMessage());
                        finishThis();
                        // Closing ForgetPasswordActivity as well keeps the user from returning to
                        // the code step after the password has been changed.
                        AppManager.getAppManager().finishActivity(ForgetPasswordActivity.class);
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
    }
}
