/*
 * Lists purchase contracts fetched from the server, filtered by the current search text, and lets
 * the user tap rows to toggle their selection. A new selection is accepted only when it matches
 * every already-selected contract on both supplier name and tax rate. Confirming writes the
 * selected contracts as JSON to SpUtils under "PurchaseContractData". It then opens
 * ApplyInvoicePurchaseActivity with the tax name and rate and closes this screen. The stored value
 * is reset to an empty string each time this screen opens.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ContractPurchaseBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRelevanceContract2Binding;
import com.lordetix.erpstaffapp.databinding.ItemSalesContract2Binding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关联合同
 */

public class RelevanceContractPurchaseActivity extends BaseActivity<ActivityRelevanceContract2Binding> {
    //设置适配器
    private CommonAdapter<ContractPurchaseBean> adapter;
    //数据
    private List<ContractPurchaseBean> mDataList = new ArrayList<>();

    //已经选择的
    private List<ContractPurchaseBean> selectList = new ArrayList<>();
    /**
     * Updated as the user types but sent to the server only when initData runs, which happens on
     * open or when the search view is clicked.
     */
    private String searchContent = "";
    /**
     * Both values come from the most recently added contract; removing a contract leaves them
     * unchanged.
     */
    private String taxRate = "";
    private String taxName = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initData();
        // Clears any earlier stored selection, so an empty string stands until the user confirms a
        // new one.
        SpUtils.saveValue("", "PurchaseContractData");
        initClick(bd.head.headBack, bd.search, bd.sure);
    }


    private void initView() {
        bd.head.headTitle.setText("关联合同");

        //监听文字变化
        bd.search.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing only records the text; it does not trigger a search.
                searchContent = s.toString().trim();
            }
        });

        //创建适配器
        adapter = new CommonAdapter<ContractPurchaseBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View root, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesContract2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractPurchaseBean bean) {
                // This local binding for the row shadows the activity's own bd inside this method.
                ItemSalesContract2Binding bd = (ItemSalesContract2Binding) holder.getBinding();
                bd.itemSalesTitle.setText("采购人员:");
                bd.itemNum.setText("合同编号：" + OftenUtils.getValue(bean.getNumber()));
                bd.itemCompany.setText(OftenUtils.getValue(bean.getSupplierName()));
                bd.itemSelect.setSelected(bean.isSelect());
                //应票
                bd.itemShouldMoney.setText(OftenUtils.getValue(bean.getOughtTicket()));
                //已票
                bd.itemAlreadyMoney.setText(OftenUtils.getValue(bean.getReceivedTicket()));
                //未票
                bd.itemNotMoney.setText(OftenUtils.getValue(bean.getNotTicket()));
                // An empty tax rate shows "暂无"; otherwise a percent sign is appended, so "13"
                // becomes "13%".
                bd.itemTax.setText(TextUtils.isEmpty(bean.getTaxRate()) ? "暂无" : bean.getTaxRate() + "%");
                bd.itemSales.setText(OftenUtils.getValue(bean.getPurchaser()));
                bd.itemInvoiceType.setText(OftenUtils.getValue(bean.getInvoiceName()));
            }
        };

        //绑定适配器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);

        //点击事件
        adapter.setOnItemClickListener((position, view) -> {
            // The position passed here indexes mDataList, which is the same list the adapter
            // shows.
            selectChange(position);
        });

    }

    /**
     * Toggles the contract at position p. Deselecting removes it from selectList without any
     * checks. Selecting compares it with every contract already in selectList, and on the first
     * mismatch in supplier name or tax rate it shows a toast and returns, leaving the row
     * unselected.
     */
    private void selectChange(int p) {
        ContractPurchaseBean bean = mDataList.get(p);
        //判断是否已经勾选,是就取消勾选，否就勾选
        if (bean.isSelect()) {
            selectList.remove(bean);
        } else {
            //选择相同供应商且税率相同
            for (ContractPurchaseBean contractBean : selectList) {
                // Suppliers are compared by name with equals.
                if (!contractBean.getSupplierName().equals(bean.getSupplierName())){
                    showToast("请选择相同供应商且税率相同的合同");
                    return;
                }
                // Tax rates are compared as strings, so "13" and "13.0" would count as different.
                if (!contractBean.getTaxRate().equals(bean.getTaxRate())){
                    showToast("请选择相同供应商且税率相同的合同");
                    return;
                }
            }
            // Reached only when the list is empty or every selected contract matches, so all
            // selected contracts share one supplier name and one tax rate.
            selectList.add(bean);
            taxName = bean.getInvoiceName();
            taxRate = bean.getTaxRate();
        }

        // bean is the same object as mDataList.get(p), so this flips the flag that the check above
        // just read; it runs for both the select and the deselect case.
        mDataList.get(p).setSelect(!bean.isSelect());
        adapter.notifyItemChanged(p);
    }


    /**
     * An empty list shows the no-data placeholder and hides the list view; otherwise the adapter
     * is refreshed.
     */
    private void showData() {
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRecycle.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Fetches contracts that match searchContent. On success the list is cleared and refilled. On
     * error the previous rows stay, and showData runs so the view still reflects the list.
     */
    private void initData() {
        showLoading("加载中...");

        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseContractList(searchContent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ContractPurchaseBean>>(this) {

                    @Override
                    public void onSuccess(BaseResponse<List<ContractPurchaseBean>> baseResponse) {
                        mDataList.clear();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            mDataList.addAll(baseResponse.getResult());
                        }

                        hideLoading();
                        showData();

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        showData();
                    }
                });
    }

    private void saveData() {
        // At least one contract must be selected, or only a toast is shown.
        if (selectList.size() > 0) {
            SpUtils.saveValue(JsonUtils.setJson(selectList), "PurchaseContractData");

            Bundle bundle = new Bundle();
            bundle.putString("taxName", taxName);
            bundle.putString("taxRate", taxRate);
            // The tax name and rate travel in the bundle, while the contracts themselves go
            // through SpUtils.
            goToActivity(ApplyInvoicePurchaseActivity.class, bundle);
            finishThis();
        } else {
            showToast("请先选择合同");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.search:
                initData();
                break;
            case R.id.sure:
                saveData();
                break;
        }
    }
}
