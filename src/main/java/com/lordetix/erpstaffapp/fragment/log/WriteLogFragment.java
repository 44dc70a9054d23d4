/*
 * Three buttons each open WorkReportActivity to write a daily, weekly or monthly report. The
 * extras are a display key and a type of day, week or month, the same values the log list reads
 * from typeValue.
 */
package com.lordetix.erpstaffapp.fragment.log;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.log.WorkReportActivity;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.databinding.FragmentWriteLogBinding;

/**
 * 撰写日志
 */
public class WriteLogFragment extends BaseFragment<FragmentWriteLogBinding> {
    @Override
    protected void initViews(View mRootView) {
        initClick(bd.daily, bd.weekly, bd.monthly);

    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Each branch differs only in its two extras; a click from any other view id opens
        // nothing.
        switch (v.getId()) {
            case R.id.daily:
                bundle.putString("key", "日");
                bundle.putString("type", "day");
                goToActivity(WorkReportActivity.class, bundle);
                break;
            case R.id.weekly:
                bundle.putString("key", "周");
                bundle.putString("type", "week");
                goToActivity(WorkReportActivity.class, bundle);
                break;
            case R.id.monthly:
                bundle.putString("key", "月");
                bundle.putString("type", "month");
                goToActivity(WorkReportActivity.class, bundle);
                break;
        }

    }

}
