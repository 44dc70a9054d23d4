/*
 * Binds the add-remark layout, but initViews is empty, so no views, listeners or data are set up.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityAddRemarkBinding;

public class AddRemarkActivity extends BaseActivity<ActivityAddRemarkBinding> {
    @Override
    protected void initViews() {

    }
}
