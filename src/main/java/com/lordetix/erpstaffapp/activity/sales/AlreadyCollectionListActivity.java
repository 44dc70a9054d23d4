/*
 * Shows a paged, searchable list of received payments. Pull-to-refresh, load-more and each search
 * text change set the page field and call initData. initData requests 8 records per page and
 * either replaces the list (page 1) or appends to it. Requests can overlap, so each call takes an
 * increasing id and only the newest response changes the list; on error the page counter is rolled
 * back only for the newest request. Tapping a row opens a detail screen chosen by the row's
 * contract type, passing ids in a Bundle.
 */
package com.lordetix.erpstaffapp.activity.sales;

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
import com.lordetix.erpstaffapp.bean.sales.AlreadyCollectionListS;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemAlreadyCollectionBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @作用描述： 销售-已收款列表
 */
public class AlreadyCollectionListActivity extends BaseActivity<ActivityBaseSalesListBinding> {
    /**
     * Backing list shared with the adapter. It is cleared and refilled on page 1 and appended to
     * on later pages.
     */
    private List<AlreadyCollectionListS.PageBean.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<AlreadyCollectionListS.PageBean.RecordsBean> adapter;
    /**
     * Sent as the "search" parameter. It is an empty string until the user types.
     */
    private String searchContent = "";
    /**
     * Page being requested, starting at 1. It is raised before a load-more request and lowered
     * back if that request fails while still the newest.
     */
    private int page = 1;
    /**
     * Count of requests sent. Each initData call raises it, so a response can tell whether a newer
     * request has started since.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        // Only this first load passes true and shows the loading overlay. Refresh, load-more and
        // search pass false, so no overlay appears for them.
        initData(true);
        bd.header.headBack.setOnClickListener(v -> this.finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("已收款列表");
        bd.screen.setVisibility(View.GONE);
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, and the failure handlers step it back.
            page++;
            initData(false);
        });
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change restarts at page 1 with the trimmed text, so typing sends one
                // request per change. Replies to older requests are dropped by the request-id
                // check in initData.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AlreadyCollectionListS.PageBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAlreadyCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AlreadyCollectionListS.PageBean.RecordsBean mData) {
                ItemAlreadyCollectionBinding bin = (ItemAlreadyCollectionBinding) holder.getBinding();
                bin.itemNum.setText(mData.getCode());//编号
                bin.itemCompany.setText(mData.getCustomerName());//客户公司
                bin.itemType.setText(mData.getContractTypeName());//项目类型
                bin.itemPayType.setText(mData.getPayment());//支付方式
                bin.itemCollectionType.setText(mData.getAmount());//已收款金额
                bin.itemApplyPerson.setText(mData.getStaffName());//申请人
                bin.itemContractType.setText(mData.getContractTypeName());//合同类型
                // Only "project" contracts show the related-project row. For other types it is set
                // to GONE, which also resets a recycled row that showed it before.
                if (mData.getContractType().equals("project")) {
                    bin.itemLiner.setVisibility(View.VISIBLE);
                    bin.itemRelatedProjects.setText(mData.getProjectName());
                } else {
                    bin.itemLiner.setVisibility(View.GONE);
                }
                bin.itemContractNum.setText(mData.getNumber());//合同编号
                bin.itemReviewPerson.setText(OftenUtils.getValue(mData.getReviewStaff()));//合同审核人
                bin.itemTime.setText(mData.getEnterDate());//已收款日期

            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The target screen depends on contract type. "project" opens
        // AlreadyCollectionEInfoActivity with the project node payment id. "sale" opens
        // AlreadyCollectionSInfoActivity with the code and an installment flag. Any other type
        // only shows a toast.
        adapter.setOnItemClickListener((position, itemView) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", listData.get(position).getId());
            bundle.putString("contractType", listData.get(position).getContractType());
            bundle.putString("contractId", listData.get(position).getContractId());
            bundle.putString("contractType", listData.get(position).getContractType());
            if (listData.get(position).getContractType().equals("project")) {
                bundle.putString("projectNodePayId", listData.get(position).getProjectNodePayId());
                this.goToActivity(AlreadyCollectionEInfoActivity.class, bundle);
            } else if ("sale".equals(listData.get(position).getContractType())) {
                bundle.putString("num", listData.get(position).getCode());
                // An empty installment id means isInstallment is false and no installmentId key is
                // put. Otherwise both are put.
                if (TextUtils.isEmpty(listData.get(position).getInstallmentId())) {
                    bundle.putBoolean("isInstallment", false);
                } else {
                    bundle.putString("installmentId", listData.get(position).getInstallmentId());
                    bundle.putBoolean("isInstallment", true);
                }
                this.goToActivity(AlreadyCollectionSInfoActivity.class, bundle);
            }else {
                showToast("该类型正在开发中");
            }
        });
    }

    /**
     * 获取数据
     */
    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchContent);
        // Page and id are captured at send time so the callbacks judge this request, not fields
        // that later calls may have changed. Example: a refresh sends id 3 and a search then sends
        // id 4. When id 3's reply arrives, requestCount is 4, so that reply is discarded.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAlreadyCollectionListS(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AlreadyCollectionListS>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AlreadyCollectionListS> data) {
                        hideLoading();
                        // A reply that is no longer the newest touches no data. It only closes a
                        // load-more indicator if it was itself a load-more (requestPage > 1).
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (data.getResult() != null) {
                            if (data.getResult().getPage() != null && data.getResult().getPage().getRecords() != null &&
                                    data.getResult().getPage().getRecords().size() > 0) {
                                // Here page equals requestPage, because every change to page is
                                // followed by an initData call that raises requestCount.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(data.getResult().getPage().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(data.getResult().getPage().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // Empty records on page 1 show the empty view. On later pages the
                                // rows already loaded stay and only the load-more indicator
                                // closes.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view on any page,
                            // even when rows from earlier pages are loaded.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view appears only if nothing has been loaded yet. Existing
                        // rows stay visible after an error.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // For a failed load-more, the page is rolled back only if this was the
                        // newest request, so the next load-more retries the same page. Example:
                        // page 2 fails, page returns to 1, and the next load-more asks for 2
                        // again. finishRefresh(false) runs in every case.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        // Same handling as onCodeError, for requests that fail without a server
                        // response code.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }
                });
    }
}
