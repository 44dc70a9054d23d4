/*
 * Lets the user pick one of two refund routes for a sales contract. initView copies six extras
 * from the launching intent into fields. onClick forwards the same six values under the same keys
 * to either DirectPaymentSalesActivity or ReceivableMoneySalesActivity.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.databinding.ActivityApplyRefundSalesBinding;

public class ApplyRefundSalesActivity extends BaseActivity<ActivityApplyRefundSalesBinding> {

    private String contractId = "";
    private String thMoney = "";//退款金额
    private String refundId = "";
    private String refundAmountId = "";
    private String flag = "";
    private boolean isZhijie = false;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // initClick registers these three views, and their taps arrive in onClick, which tells
        // them apart by view id.
        initClick(bd.header.headBack, bd.llOne, bd.llTwo);
    }

    private void initView() {
        bd.header.headTitle.setText("申请退款");
        Bundle bundle = getIntent().getExtras();
        // Missing extras or missing keys leave the empty-string and false defaults, and these are
        // forwarded unchanged.
        if (bundle != null) {
            contractId = bundle.getString("contractId", "");
            thMoney = bundle.getString("thMoney", "");
            refundId = bundle.getString("refundId", "");
            refundAmountId = bundle.getString("refundAmountId", "");
            flag = bundle.getString("flag", "");
            isZhijie = bundle.getBoolean("isZhijie", false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;

            // Both routes receive an identical bundle, so a key added in one case must also be
            // added in the other to keep the two screens in step.
            case R.id.ll_one://直接退款
                Bundle bundle1 = new Bundle();
                bundle1.putString("contractId", contractId);
                bundle1.putString("thMoney", thMoney);
                bundle1.putString("refundId", refundId);
                bundle1.putString("refundAmountId", refundAmountId);
                bundle1.putString("flag", flag);
                bundle1.putBoolean("isZhijie", isZhijie);
                goToActivity(DirectPaymentSalesActivity.class, bundle1);
                break;

            case R.id.ll_two://应收款
                Bundle bundle2 = new Bundle();
                bundle2.putString("contractId", contractId);
                bundle2.putString("thMoney", thMoney);
                bundle2.putString("refundId", refundId);
                bundle2.putString("refundAmountId", refundAmountId);
                bundle2.putString("flag", flag);
                bundle2.putBoolean("isZhijie", isZhijie);
                goToActivity(ReceivableMoneySalesActivity.class, bundle2);
                break;
        }
    }
}
