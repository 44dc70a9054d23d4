/*
 * Shows a static detail screen with the title "详情" and a back button that closes it.
 */
package com.lordetix.erpstaffapp.activity.message;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivitySystemMessageInfoBinding;

public class SystemMessageInfoActivity extends BaseActivity<ActivitySystemMessageInfoBinding> {
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("详情");
        bd.header.headBack.setOnClickListener(v->finishThis());
    }
}
