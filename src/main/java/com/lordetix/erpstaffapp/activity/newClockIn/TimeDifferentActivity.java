/*
 * Shows two time strings from the launching intent, labelled as the standard time and the phone's
 * time, under a header whose back button closes the screen.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.os.Bundle;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityTimeDifferenceBinding;

public class TimeDifferentActivity extends BaseActivity<ActivityTimeDifferenceBinding> {
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        bd.header.headBack.setOnClickListener(e->finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("时间差");
        Bundle bundle = getIntent().getExtras();

        // Without extras, both labels keep their layout text.
        if (bundle!=null){
            String nowTime = bundle.getString("nowTime");
            String systemTime = bundle.getString("systemTime");

            bd.nowTime.setText("本地标准时间为"+nowTime);
            bd.systemTime.setText("你的手机时间为为"+systemTime);
        }
    }
}
