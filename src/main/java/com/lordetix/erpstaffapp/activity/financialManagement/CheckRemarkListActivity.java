/*
 * An activity whose initViews does nothing, so it adds no behaviour beyond its base class.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityCheckRemarkListBinding;

public class CheckRemarkListActivity extends BaseActivity<ActivityCheckRemarkListBinding> {

    @Override
    protected void initViews() {

    }
}
