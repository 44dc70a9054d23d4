/*
 * Shows the security center with the stored phone number and sends the back button and the
 * change-password row through the shared onClick.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivitySecurityCenterBinding;
import com.lordetix.erpstaffapp.utils.SpUtils;

/**
 *
 * 描述:安全中心
 */

public class SecurityCenterActivity extends BaseActivity<ActivitySecurityCenterBinding> {

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack, bd.changePassword);
    }

    /**
     * 界面布局初始化
     *
     * @方法名 initView
     */
    private void initView() {
        bd.header.headTitle.setText("安全中心");
        String userPhone = SpUtils.getValue("userPhoneErp", "");
        // When no phone number is stored, the preference read returns an empty string, and the
        // layout's default text is left unchanged.
        if (!userPhone.equals("")) {
            bd.minePhone.setText(userPhone);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            //修改密码
            case R.id.change_password:
                // Opens the password-change screen without passing any extras.
                goToActivity(ChangeActivityPassword.class);
                break;
            default:
        }
    }
}
