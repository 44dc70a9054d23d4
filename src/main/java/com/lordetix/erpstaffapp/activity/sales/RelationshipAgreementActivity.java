/*
 * Screen bound to its own layout whose initViews adds no setup, so it wires no views, clicks or
 * data itself.
 */
package com.lordetix.erpstaffapp.activity.sales;

import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityRelationshipAgreementBinding;

public class RelationshipAgreementActivity extends BaseActivity<ActivityRelationshipAgreementBinding> {
    @Override
    protected void initViews() {

    }
}
