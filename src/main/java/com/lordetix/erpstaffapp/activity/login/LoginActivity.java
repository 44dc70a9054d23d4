/*
 * Login screen that prefills the phone, password and agreement checkbox from SpUtils. It builds
 * the agreement sentence with two clickable links that open BaseWebActivity. A login request is
 * sent only once phone, password and agreement are all present. A successful login stores the
 * access token and a login flag in SpUtils and opens MainActivity. Registration and password
 * recovery start from here, and Back sends the app to the home screen instead of closing this
 * activity.
 */
package com.lordetix.erpstaffapp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.base.BaseWebActivity;
import com.lordetix.erpstaffapp.bean.LoginBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLoginBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    protected void initViews() {
        fullScreen(this);//全屏沉侵
        initView();
        mine();
        initClick(bd.relAgree, bd.login, bd.register, bd.tvForgetPassword);
    }

    private void mine() {
        // These keys match the ones written after a successful login, so the agreement flag saved
        // then is restored the next time this screen opens.
        bd.edPhone.setText(SpUtils.getValue("userPhoneErp", ""));
        bd.edPassword.setText(SpUtils.getValue("userPassword", ""));

        if (SpUtils.getValue("userCheckAgreement", false)) {
            bd.agree.setSelected(true);
        } else {
            bd.agree.setSelected(false);
        }

    }

    private void initView() {
        // Both links share one bundle; each click overwrites the same url and title keys before
        // launching, so the page opened is always the one just tapped.
        final Bundle bundle = new Bundle();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Span offsets count characters of this text: 《用户协议》 covers 7 to 13 and 《隐私政策》 covers 13
        // to 19, the end of the string. Changing the wording means recomputing all four setSpan
        // ranges.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》《隐私政策》");
        //用户协议
        Clickable clickableSpanMain = new Clickable(new View.OnClickListener() {
            public void onClick(View v) {
                bundle.putString("url", Constants.USER_AGREEMENT_URL);
                bundle.putString("title", "用户协议");
                goToActivity(BaseWebActivity.class, bundle);
            }
        });

        spannableString.setSpan(clickableSpanMain, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Gives the first link's range the theme color, in addition to the styling Clickable
        // applies.
        ForegroundColorSpan obj = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTheme));
        spannableString.setSpan(obj, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策

        Clickable clickableSpanMain1 = new Clickable(new View.OnClickListener() {
            public void onClick(View v) {
                bundle.putString("url", Constants.PRIVACY_POLICY_URL);
                bundle.putString("title", "隐私政策");
                goToActivity(BaseWebActivity.class, bundle);
            }
        });

        spannableString.setSpan(clickableSpanMain1, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan obj1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTheme));
        spannableString.setSpan(obj1, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        bd.agreement.setText(builder);
        bd.agreement.setMovementMethod(LinkMovementMethod.getInstance());//使链接可点击
        bd.agreement.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));//设置背景色为透明
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                checkSignIn();
                break;
            case R.id.register:
                //注册
                goToActivity(RegisterCodeActivity.class);
                break;
            case R.id.tv_forget_password:
                //忘记密码
                goToActivity(ForgetPasswordActivity.class);
                break;
            case R.id.rel_agree:
                //隐私协议选择
                if (bd.agree.isSelected()) {
                    bd.agree.setSelected(false);
                } else {
                    bd.agree.setSelected(true);
                }
                break;
        }
    }

    /**
     * @Description 判断手机号和密码是否为空
     */
    private void checkSignIn() {
        final String phone = bd.edPhone.getText().toString().trim();
        final String password = bd.edPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast("账号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空！");
            return;
        }
        // Checked after the two fields, so the agreement prompt only appears once phone and
        // password are filled in.
        if (!bd.agree.isSelected()) {
            showToast("请先阅读并勾选用户协议再登录！");
            return;
        }
        Login(phone, password);
    }

    /**
     * @Description 登录
     */
    private void Login(final String phone, final String password) {
        showLoading("正在登录...");
        JSONObject obj = new JSONObject();
        try {
            // The request body sends the phone as userName, with the password under passWord.
            obj.put("userName", phone);
            obj.put("passWord", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Login goes to the service built on LOGIN_URL, not the BASE_URL one used by password
        // recovery.
        BaseRequest.getInstance().getApiService(HttpUrl.LOGIN_URL).Login(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LoginBean> baseResponse) {

                        hideLoading();
                        // Overwrites the remembered password with an empty string, so mine() fills
                        // an empty password field next time.
                        SpUtils.saveValue("", "userPassword");
                        SpUtils.saveValue(true, "userCheckAgreement");

                        // The access token and the login flag are stored under these keys for
                        // other screens to read.
                        SpUtils.saveValue(baseResponse.getResult().getAccess_token(), "tokenErp");
                        SpUtils.saveValue(true, "loginStateErp");
                        Bundle bundle = new Bundle();
                        bundle.putString("class", "class");
                        goToActivity(MainActivity.class, bundle);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    // Transport failures are handled too, so the loading dialog closes on every
                    // outcome.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }


    /**
     * Bridges a plain View.OnClickListener to a ClickableSpan, so each link can be given an
     * anonymous listener.
     */
    static class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * ClickableSpan calls this with the tapped TextView, and the stored listener receives that
         * view unchanged.
         */
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Launching the home screen moves the app to the background instead of finishing this
     * activity, so the login screen is still there when the app comes back.
     */
    @Override
    public void onBackPressed() {
        //显示桌面
        Intent back = new Intent(Intent.ACTION_MAIN);
        back.addCategory(Intent.CATEGORY_HOME);
        startActivity(back);
    }
}
