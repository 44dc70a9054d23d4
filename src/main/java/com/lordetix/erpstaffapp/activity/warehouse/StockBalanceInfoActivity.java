/*
 * Shows one stock balance record passed in by the caller as the Serializable extra "data".
 * initViews sets up the header and calls initAll only when extras exist. initAll fills the name,
 * code and location rows, then the opening, inbound, outbound and closing quantities and amounts.
 * Empty quantities show "0", and amounts are formatted through OftenUtils.getPointString.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.StockBalanceListBean;
import com.lordetix.erpstaffapp.databinding.ActivityStockBalanceInfoBinding;
import com.lordetix.erpstaffapp.utils.OftenUtils;

/*
 * 余额详情
 */
public class StockBalanceInfoActivity extends BaseActivity<ActivityStockBalanceInfoBinding> {
    private StockBalanceListBean.RecordsBean data;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("余额详情");
        initClick(bd.header.headBack);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra is cast straight to RecordsBean; if it is absent, data stays null and
            // initAll writes nothing.
            data = (StockBalanceListBean.RecordsBean) bundle.getSerializable("data");
            initAll();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
        }
    }

    /**
     * 显示信息
     */
    public void initAll() {
        if (data != null) {
            bd.tvName.setText(OftenUtils.getValue(data.getName()));
            bd.tvType.setText(OftenUtils.getValue(data.getAttribute()));
            bd.lrtCode.setRightText(OftenUtils.getValue(data.getCode()));
            bd.lrtModel.setRightText(OftenUtils.getValue(data.getModelCode()));
            bd.lrtUnit.setRightText(OftenUtils.getValue(data.getUnitName()));
            bd.lrtLocation.setRightText(OftenUtils.getValue(data.getDepositoryName()));
            // A null or empty quantity string is shown as "0" rather than left blank.
            bd.tvNumber.setText(TextUtils.isEmpty(data.getBalanceNum()) ? "0" : data.getBalanceNum());
            bd.tvChuNumber.setText(TextUtils.isEmpty(data.getStartNum()) ? "0" : data.getStartNum());
            // Monetary values go through getPointString instead of being shown raw.
            bd.tvChuTotal.setText(OftenUtils.getPointString(data.getStartPrice()));
            bd.tvBenCunNumber.setText(TextUtils.isEmpty(data.getBookEnterNum()) ? "0" : data.getBookEnterNum());
            bd.tvBenCunMoney.setText(OftenUtils.getPointString(data.getBookEnterPrice()));
            bd.tvBenChuNumber.setText(TextUtils.isEmpty(data.getBookOutNum()) ? "0" : data.getBookOutNum());
            bd.tvBenChuMoney.setText(OftenUtils.getPointString(data.getBookOutPrice()));
            // Shows the same balanceNum value as tvNumber, with the same "0" fallback written in
            // the opposite order.
            bd.tvMoNumber.setText(!TextUtils.isEmpty(data.getBalanceNum()) ? data.getBalanceNum() : "0");
            bd.tvMoMoney.setText(OftenUtils.getPointString(data.getBalancePrice()));
        }
    }
}
