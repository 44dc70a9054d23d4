/*
 * Shows the paged account summary: four totals (income, balance, expenditure, initial capital)
 * above a list of per-account figures. initData requests the current page with a fixed size, fills
 * the totals and the shared mDataList, and the adapter renders that list. Pull-to-refresh and
 * load-more only change page before calling it. A row tap opens BankSummaryInfoActivity with that
 * account's id.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankSummaryBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBankSummaryBinding;
import com.lordetix.erpstaffapp.databinding.ItemBankSummaryBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账户汇总及明细
 */
public class BankSummaryActivity extends BaseActivity<ActivityBankSummaryBinding> {

    //列表adapter
    private CommonAdapter<BankSummaryBean.PageListBean.RecordsBean> adapter;
    //数据
    private List<BankSummaryBean.PageListBean.RecordsBean> mDataList = new ArrayList<>();

    //页数
    private int page = 1;
    //一页显示多少
    private String pageSize = "10";

    @Override
    protected void initViews() {
        fullScreen(this);

        initView();

        initRefresh();

        // The first load shows the loading dialog; refresh and load-more rely on the refresh
        // layout's own indicators.
        initData(true);

        initClick(bd.head.headBack);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        bd.head.headTitle.setText("账户汇总及明细");

        adapter = new CommonAdapter<BankSummaryBean.PageListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType,
                                                        ViewGroup parent) {
                return new SingleViewHolder(ItemBankSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BankSummaryBean.PageListBean.RecordsBean item) {
                ItemBankSummaryBinding binding = (ItemBankSummaryBinding) holder.getBinding();
                // Balance, monthly figures and initial capital are shown as received; only the
                // account number and name pass through OftenUtils.getValue.
                binding.lrBalance.setRightText(item.getBalance());
                binding.lrBankAccount.setRightText(OftenUtils.getValue(item.getBankAccount()));
                binding.lrExpenditure.setRightText(item.getMonthOut());
                binding.lrIncome.setRightText(item.getMonthEnter());
                binding.tvBankName.setText(OftenUtils.getValue(item.getName()));
                binding.lrInitial.setRightText(item.getCapital());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bd.baseRecycle.setLayoutManager(manager);
        bd.baseRecycle.setAdapter(adapter);

        // position indexes mDataList, which the adapter also renders, so the id belongs to the
        // tapped row.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(BankSummaryInfoActivity.class, bundle);
        });
    }

    /**
     * refresh初始化
     */
    private void initRefresh() {
        // Refresh resets page without clearing the list, so the old rows stay on screen until a
        // successful page-1 response replaces them.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // Load-more advances page before the request, so the next page is sent and its rows are
        // appended.
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    /**
     * 是否显示无数据
     */
    private void showData() {
        // With no rows, the no-data view replaces the refresh layout; the adapter is only notified
        // when rows exist.
        if (mDataList.size() <= 0) {
            bd.noData.noLiner.setVisibility(View.VISIBLE);
            bd.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.noData.noLiner.setVisibility(View.GONE);
            bd.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     *
     * @param showLoading 是否显示加载动画
     */
    private void initData(Boolean showLoading) {
        if (showLoading) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getBankSummaryList(String.valueOf(page), pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BankSummaryBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BankSummaryBean> baseResponse) {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null) {
                            // The totals are rewritten from every successful response, whatever
                            // page it carries.
                            bd.lrIncomeTotal.setRightText(baseResponse.getResult().getEnterCount());
                            bd.lrBalanceTotal.setRightText(baseResponse.getResult().getBalanceCount());
                            bd.lrExpenditureTotal.setRightText(baseResponse.getResult().getOutCount());
                            bd.lrInitialTotal.setRightText(baseResponse.getResult().getCapitalCount());
                            BankSummaryBean.PageListBean pageListBean = baseResponse.getResult().getPageList();
                            if (pageListBean != null) {
                                List<BankSummaryBean.PageListBean.RecordsBean> records = pageListBean.getRecords();
                                if (records != null && records.size() > 0) {
                                    mDataList.addAll(records);
                                }
                            }
                        }
                        // Both finish calls run so that the indicator of whichever action started
                        // the request stops.
                        bd.baseRefresh.finishRefresh(true);
                        bd.baseRefresh.finishLoadMore(true);
                        hideLoading();
                        showData();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // A failed page above 1 is given back: a failed page 3 sets page to 2, so
                        // the next load-more asks for page 3 again. A failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        bd.baseRefresh.finishRefresh(false);
                        bd.baseRefresh.finishLoadMore(false);
                        showData();
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered for clicks, so any click closes the screen.
        finishThis();
    }
}
