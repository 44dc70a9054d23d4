/*
 * Lets the user choose between two refund routes and forwards the received refund details to the
 * chosen screen. initViews reads the id, the amounts, flag, the is switch and the detail list from
 * the extras, and onClick builds the next screen's extras from those fields.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseSalesReturnDetailsBean;
import com.lordetix.erpstaffapp.databinding.ActivityApplyRefundBinding;

import java.io.Serializable;
import java.util.List;

public class ApplyRefundActivity extends BaseActivity<ActivityApplyRefundBinding> {

    /**
     * Decides which route receives the detail list: true sends it to DirectPaymentActivity, false
     * to ReceivableMoneyActivity; without extras it stays false.
     */
    private boolean is;
    private String id = "";
    private String thMoney = "";
    private String shouldMoney = "";
    private String flag = "";
    /**
     * Detail list from the data extra; null when no extras were passed or the key is absent, and
     * it is forwarded under the same key.
     */
    private List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean> listBeans;


    @Override
    protected void initViews() {
        fullScreen(ApplyRefundActivity.this);
        bd.header.headTitle.setText("申请退款");
        Bundle bundle = getIntent().getExtras();
        // Without extras every string keeps its empty default and is forwarded as empty.
        if (bundle != null) {
            id = bundle.getString("id", "");
            thMoney = bundle.getString("thMoney", "");
            shouldMoney = bundle.getString("shouldMoney", "");
            flag = bundle.getString("flag", "");
            is = bundle.getBoolean("is", false);
            listBeans = (List<PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean>) bundle.getSerializable("data");
        }
        initClick(bd.header.headBack, bd.llOne, bd.llTwo);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.head_back) {
            finishThis();
        } else if (viewId == R.id.ll_one) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("id", id);
            bundle1.putString("thMoney", thMoney);
            if (is) {
                bundle1.putSerializable("data", (Serializable) listBeans);
            }
            bundle1.putString("flag", flag);
            goToActivity(DirectPaymentActivity.class, bundle1);
        } else if (viewId == R.id.ll_two) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("id", id);
            bundle2.putString("thMoney", thMoney);
            bundle2.putString("shouldMoney", shouldMoney);
            if (!is) {
                bundle2.putSerializable("data", (Serializable) listBeans);
            }
            bundle2.putString("flag", flag);
            goToActivity(ReceivableMoneyActivity.class, bundle2);
        }
    }
}
