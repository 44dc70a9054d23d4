/*
 * Lists the wage months returned by getWageList for the selected year and shows each month's gross
 * pay, paid wages and payout state. The year starts unset and is filled in by WageFiltrateDialog,
 * whose callback stores it and reloads the list. Each load clears mDataList, refills it from the
 * response and lets showRecycle pick between the list and the empty placeholder. Tapping a month
 * opens WageMonthActivity with the month, total, id and flags derived from that row. A main-thread
 * RefreshWageBean subscriber also triggers a reload.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.WageListBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshWageBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityWageQueryBinding;
import com.lordetix.erpstaffapp.databinding.ItemWageBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.view.dialog.WageFiltrateDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WageQueryActivity extends BaseActivity<ActivityWageQueryBinding> {

    /**
     * Stays null until the filter dialog supplies a year, so the first request sends a null year.
     */
    private String year;
    private WageFiltrateDialog dialog;
    private CommonAdapter<WageListBean> adapter;
    private List<WageListBean> mDataList = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initData();
        initClick(bd.head.headBack,bd.head.headSure);
    }

    private void initView() {
        bd.head.headTitle.setText("工资查询");
        bd.head.headSure.setText("选择日期");
        bd.head.headSure.setVisibility(View.VISIBLE);
        bd.head.headSure.setTextColor(Color.WHITE);
        bd.head.headSure.setBackground(getDrawable(R.drawable.shape_3566fb_5));

        adapter = new CommonAdapter<WageListBean>(this,mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemWageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, WageListBean dataBean) {
                ItemWageBinding binding = (ItemWageBinding) holder.getBinding();
                // The wage values are concatenated as returned; a null value shows as "null元".
                binding.lrShould.setRightText(dataBean.getGrossPay() + "元");
                binding.lrReality.setRightText(dataBean.getPaidWages() + "元");
                binding.tvTime.setText(dataBean.getYear()+"年"+dataBean.getMonth() + "月");
                // giveStatus "1" and "2" get their own colour and label, and every other value,
                // including null, falls into the third style.
                if ("1".equals(dataBean.getGiveStatus())) {
                    binding.tvStatus.setBackground(WageQueryActivity.this.getResources().getDrawable(R.drawable.shape_cfefdf_5));
                    binding.tvStatus.setText("已发放");
                    binding.tvStatus.setTextColor(WageQueryActivity.this.getResources().getColor(R.color._59d281));
                } else if ("2".equals(dataBean.getGiveStatus())) {
                    binding.tvStatus.setBackground(WageQueryActivity.this.getResources().getDrawable(R.drawable.shape_fae6b4_5));
                    binding.tvStatus.setText("部分发放");
                    binding.tvStatus.setTextColor(WageQueryActivity.this.getResources().getColor(R.color._ffc53a));
                } else {
                    binding.tvStatus.setBackground(WageQueryActivity.this.getResources().getDrawable(R.drawable.shape_f8d2d6_5));
                    binding.tvStatus.setText("未发放");
                    binding.tvStatus.setTextColor(WageQueryActivity.this.getResources().getColor(R.color._fb5c5c));
                }
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("year",mDataList.get(position).getYear());
            bundle.putString("month",mDataList.get(position).getMonth());
            // For example, type "1" with status "2" gives true, while type "1" with status "3", or
            // any other type, gives false; WageMonthActivity uses this to allow adding payments.
            boolean isPass = "1".equals(mDataList.get(position).getType()) && !"3".equals(mDataList.get(position).getStatus());
            // The raw status is also passed as canApply, which WageMonthActivity checks before
            // opening its apply dialog.
            bundle.putString("canApply",mDataList.get(position).getStatus());
            bundle.putBoolean("status",isPass);
            bundle.putString("wage",mDataList.get(position).getGrossPay());
            bundle.putString("id",mDataList.get(position).getId());
            goToActivity(WageMonthActivity.class,bundle);
        });

        // The dialog is built once here and reused by the header button; its callback shadows the
        // field name, so the field is set through WageQueryActivity.this.
        dialog = new WageFiltrateDialog(this, year -> {
            WageQueryActivity.this.year = year;
            initData();
        });
    }

    private void initData() {
        showLoading("加载中");
        // The list is cleared before the request; the adapter is notified only when showRecycle
        // finds rows, and otherwise the list view is hidden.
        mDataList.clear();
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWageList(year).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WageListBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WageListBean>> baseResponse) {
                        if (baseResponse.getResult() != null  && baseResponse.getResult().size() > 0) {
                            mDataList.addAll(baseResponse.getResult());
                        }
                        // showRecycle runs after a success as well as after an error, so either
                        // way the screen ends up showing the list or the placeholder.
                        showRecycle();
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showRecycle();
                    }
                });
    }

    private void showRecycle() {
        // An empty list only swaps visibility and does not notify the adapter.
        if (mDataList.size() > 0) {
            bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
            bd.recycle.noLiner.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            bd.recycle.baseRecycle.setVisibility(View.GONE);
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                dialog.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshWageBean bean) {
        // The list reloads only when the event's refresh flag is set, and it reloads with the year
        // that is currently selected.
        if (bean.isRefresh()) {
            initData();
        }
    }

}
