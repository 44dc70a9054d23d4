/*
 * Purchase application screen whose initViews does nothing, so only the inflated layout appears.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityAddPurchaseApplyBinding;

/**
 * @Description ： 采购申请
 */
public class AddPurchaseApplyActivity extends BaseActivity<ActivityAddPurchaseApplyBinding> {
    @Override
    protected void initViews() {

    }
}
