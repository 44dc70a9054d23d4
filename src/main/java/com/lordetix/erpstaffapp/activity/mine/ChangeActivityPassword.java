/*
 * Lets the user change the password by entering the old password, a new one and a repeat of the
 * new one. While the new password is typed, one strength row (low, centre or high) is shown once
 * it reaches six characters. Confirm runs changePassword for the local checks. Only if those pass
 * does postPassword send both values as JSON, and a successful reply shows the server's message
 * and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityChangePasswordBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改密码
 */
public class ChangeActivityPassword extends BaseActivity<ActivityChangePasswordBinding> {

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack, bd.confirm);

    }


    private void initView() {
        bd.header.headTitle.setText("修改密码");

        //新密码监听
        bd.edNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Below six characters all three strength rows are hidden. From six characters on,
                // checkPassword picks which one to show.
                if (s.toString().length() > 5) {
                    checkPassword(s.toString());
                } else {
                    bd.linerPasswordLow.setVisibility(View.GONE);
                    bd.linerPasswordCentre.setVisibility(View.GONE);
                    bd.linerPasswordHigh.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.head_back:
                finishThis();
                break;

            //确认
            case R.id.confirm:
                if (changePassword()) {
                    postPassword();
                }
                break;
        }
    }


    /**
     * 判断新密码复杂程度
     *
     * @param str
     */
    private void checkPassword(String str) {
        // Digits and letters are counted separately. Any other character, such as punctuation,
        // adds to neither count but still adds to the length.
        int countNumber = 0;
        int word = 0;
        for (int i = 0; i < str.length(); i++) {
            // After the cast to byte, codes 48–57 are the digits, 65–90 the upper-case letters and
            // 97–122 the lower-case letters.
            if ((byte) str.charAt(i) > 47 && (byte) str.charAt(i) < 58) {
                countNumber += 1;
            } else if (((byte) str.charAt(i) > 64 && (byte) str.charAt(i) < 91) || ((byte) str.charAt(i) > 96 && (byte) str.charAt(i) < 123)) {
                word += 1;
            }
        }

        // Branches are tried in order: all digits gives low, two or three letters gives centre,
        // and four or more letters gives high. For example, "123456" is low, "abc123" has 3
        // letters and is centre, and "abcd12" has 4 and is high. If no branch matches, as with
        // exactly one letter, the rows keep their current visibility.
        if (str.length() - countNumber == 0) {     //密码仅包含数字
            bd.linerPasswordLow.setVisibility(View.VISIBLE);
            bd.linerPasswordCentre.setVisibility(View.GONE);
            bd.linerPasswordHigh.setVisibility(View.GONE);
        } else if (1 < word && word < 4) {   //密码包含数字和英文
            bd.linerPasswordLow.setVisibility(View.GONE);
            bd.linerPasswordCentre.setVisibility(View.VISIBLE);
            bd.linerPasswordHigh.setVisibility(View.GONE);
        } else if (4 <= word) {   //密码包含数字和英文
            bd.linerPasswordLow.setVisibility(View.GONE);
            bd.linerPasswordCentre.setVisibility(View.GONE);
            bd.linerPasswordHigh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when all three fields are filled, the old and new passwords are each at
     * least six characters after trimming, and the repeat equals the new one. The first failing
     * check shows its toast and returns false.
     */
    private boolean changePassword() {
        String password = bd.edPassword.getText().toString().trim();
        String newPassword = bd.edNewPassword.getText().toString().trim();
        String confirmPassword = bd.edConfirmPassword.getText().toString().trim();

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
            showToast("请填写完整!");
            return false;
        } else if (password.length() < 6) {
            showToast("请输入6-20的原密码");
            return false;
        } else if (newPassword.length() < 6) {
            showToast("请输入6-20的新密码");
            return false;
        } else if (!newPassword.equals(confirmPassword)) {
            showToast("重复密码与新密码不同");
            return false;
        } else {
            return true;
        }
    }

    private void postPassword() {
        JSONObject object = new JSONObject();
        try {
            object.put("password", bd.edPassword.getText().toString().trim());
            // The repeat field is sent as the new password. changePassword has already required it
            // to equal the new-password field.
            object.put("newPassword", bd.edConfirmPassword.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every callback below hides this indicator before showing its message.
        showLoading("修改中...");
        BaseRequest.getInstance().getApiService(HttpUrl.USER_ID_URL)
                .changePassword(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // The toast joins "修改" with the message text from the server.
                        showToast("修改" + baseResponse.getMessage());
                        finishThis();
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


}
