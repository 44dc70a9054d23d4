/*
 * Shows a searchable, paged list of receivables fetched from the server and opens detail or
 * payment-entry screens from it. Pull-to-refresh, load-more, search text changes and a
 * RefreshShouldCollection event all set page and call initData, which sends the request and merges
 * the returned records into listData, the list the adapter draws from. Every request takes a new
 * number from requestCount, and a response only changes the list if it belongs to the newest
 * request, so overlapping loads cannot mix pages.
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
import com.lordetix.erpstaffapp.bean.sales.RefreshShouldCollection;
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemShouldCollectionBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
应收款列表
 */

public class ShouldCollectionActivity extends BaseActivity<ActivityBaseSalesListBinding> {
    /**
     * Backing list shared with the adapter: a successful page-1 response replaces its contents,
     * and a later page is appended to it.
     */
    private List<ShouldCollectionList.PageBean.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<ShouldCollectionList.PageBean.RecordsBean> adapter;
    private int page = 1;
    /**
     * Increases by one for each request; a callback compares its captured number with this field
     * to tell whether a newer request has been sent since.
     */
    private int requestCount = 0;
    /**
     * Trimmed search text, sent as "search" with every request, so refresh and load-more keep the
     * current filter.
     */
    private String searchContent = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        // The adapter is created before the first request so that the response callback finds it
        // set.
        initAdapter();
        initView();
        // Only this first load passes true and shows the loading dialog; later loads rely on the
        // refresh layout's own indicator.
        initData(true);
        // onClick below handles only head_back, so the other two registered views do nothing
        // there.
        initClick(bd.header.headBack,bd.search,bd.screen);
    }

    private void initView() {
        bd.header.headTitle.setText("应收款列表");
        bd.screen.setVisibility(View.GONE);
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh starts over from the first page; the page-1 branch of the response then
            // replaces the list.
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; if the request fails, the error callbacks
            // lower it again so the same page is asked for next time.
            page = page + 1;
            initData(false);
        });
        // Each text change sends a new page-1 request; with fast typing only the response to the
        // last request is applied.
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<ShouldCollectionList.PageBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View mConvertView, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemShouldCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionList.PageBean.RecordsBean item) {
                ItemShouldCollectionBinding bd = (ItemShouldCollectionBinding) holder.getBinding();
                bd.itemNum.setText(item.getReceiptNumber());
                bd.itemState.setText(item.getStatus());
                // The status view is marked selected only when the status text equals "到期应收".
                bd.itemState.setSelected(item.getStatus().equals("到期应收"));
                bd.itemCompany.setText(item.getCustomerName());
                bd.itemContractType.setText(item.getContractTypeName());
                bd.itemPaymentType.setText(item.getPayment());
                bd.itemShouldMoney.setText(item.getReceivableAmount());
                bd.itemAlreadyMoney.setText(item.getPaidAmount());
                bd.itemNoMoney.setText(item.getUnpaidAmount());
                bd.itemContractNum.setText(item.getNumber());
                bd.itemSales.setText(item.getStaffName());
                // The listener is set again on every bind and captures that row's item, so a
                // recycled view always opens the entry screen for the record it shows now.
                bd.itemApply.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("fundId", item.getId());
                    bundle.putString("fundNumber", item.getReceiptNumber());
                    bundle.putString("installmentId", item.getInstallmentId());
                    bundle.putString("projectNodePayId", item.getProjectNodePayId());
                    bundle.putString("visaId", item.getVisaId());
                    bundle.putString("contractId", item.getContractId());
                    bundle.putString("contractType", item.getContractType());
                    // Passes the receivable, paid and unpaid amounts exactly as the server
                    // returned them.
                    bundle.putString("currentPayAmount", item.getReceivableAmount());
                    bundle.putString("currnetPaidAmount", item.getPaidAmount());
                    bundle.putString("currnetUnpaidAmount", item.getUnpaidAmount());
                    goToActivity(ApplyBookingActivity.class, bundle);
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Always allows vertical scrolling.
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Opens a detail screen chosen by contract type: "sale" opens
        // ShouldCollectionInfoSActivity, and isInstallment is true only when installmentId is
        // neither null nor empty; "project" opens ShouldCollectionInfoEActivity and also passes
        // projectNodePayId; any other type only shows a toast.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", listData.get(position).getId());
            bundle.putString("contractType", listData.get(position).getContractType());
            bundle.putString("contractId", listData.get(position).getContractId());
            bundle.putString("installmentId", listData.get(position).getInstallmentId());
            bundle.putString("num", listData.get(position).getReceiptNumber());
            if ("sale".equals(listData.get(position).getContractType())) {
                if (TextUtils.isEmpty(listData.get(position).getInstallmentId())) {
                    bundle.putBoolean("isInstallment", false);
                } else {
                    bundle.putBoolean("isInstallment", true);
                }
                goToActivity(ShouldCollectionInfoSActivity.class, bundle);
            } else if ("project".equals(listData.get(position).getContractType())) {
                bundle.putString("projectNodePayId", listData.get(position).getProjectNodePayId());
                goToActivity(ShouldCollectionInfoEActivity.class, bundle);

            } else {
                showToast("该类型正在开发中");
            }
        });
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
     * load only decides whether the loading dialog is shown; the page and search values come from
     * the fields.
     */
    private void initData(boolean load) {
        if (load) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // The page size is fixed at 8 records.
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchContent);
        // Copies of the page and request number at send time, for the callbacks to compare against
        // the fields once the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getShouldCollectionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShouldCollectionList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ShouldCollectionList> baseResponse) {
                        hideLoading();
                        // A response to an older request is dropped. If it was for a later page,
                        // load-more is ended as failed so its indicator stops.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getPage() != null && baseResponse.getResult().getPage().getRecords() != null && baseResponse.getResult().getPage().getRecords().size() > 0) {
                                // page equals requestPage here, because every change to page is
                                // followed by a new request, which would have made this response
                                // stale. Example: pages 1 and 2 each return 8 records, so the list
                                // holds 16.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getPage().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getPage().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // only ends load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view, even if
                            // earlier pages had loaded.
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
                    public void onCodeError(int code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                        // The empty view is shown only when nothing has loaded yet, so a failed
                        // load-more keeps the existing rows on screen.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // The page is lowered only for the newest request. Example: loading
                            // page 3 fails, page goes back to 2, and the next load-more asks for
                            // page 3 again.
                            if (requestId == requestCount) {
                                page = page - 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    // Handles a failed request the same way as onCodeError: toast, empty view only
                    // when the list is empty, page rolled back for the newest request.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page = page - 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread; when the event asks for a refresh, the list is reloaded from page 1
     * without the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshShouldCollection msg) {
        if (msg.isRefresh()) {
            page = 1;
            initData(false);
        }
    }
}
