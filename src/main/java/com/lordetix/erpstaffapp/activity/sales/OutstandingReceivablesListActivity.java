/*
 * Shows a paged, searchable list of receivables that are not yet due, loaded from the server eight
 * records at a time into a RecyclerView inside a pull-to-refresh layout. The first load,
 * pull-to-refresh and every search edit reset page to 1 and call initData, while load-more
 * increments page first. initData builds each request from the shared page and searchContent
 * fields. Responses replace listData on page 1 and append to it on later pages, and a request
 * counter discards any response that a newer request has overtaken. Tapping a row opens one of two
 * detail screens, chosen by that row's contract type.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.OutstandingReceivablesList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemOutstandingReceivablesBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 未到期应收款列表
 */
public class OutstandingReceivablesListActivity extends BaseActivity<ActivityBaseSalesListBinding> {

    private CommonAdapter<OutstandingReceivablesList.PageBean.RecordsBean> adapter;
    /**
     * The adapter is built over this same list object, so it is cleared and refilled in place
     * rather than reassigned, and item clicks index straight into it.
     */
    private List<OutstandingReceivablesList.PageBean.RecordsBean> listData = new ArrayList<>();

    /**
     * 1-based page sent as pageIndex; it is stepped back by one when the newest load-more request
     * fails.
     */
    private int page = 1;
    /**
     * Incremented for every request sent; a response is applied only while its captured id still
     * equals this value.
     */
    private int requestCount = 0;
    private String searchContent = "";

    @Override
    protected void initViews() {
        fullScreen(this);

        initView();

        initAdapter();

        // Only this first load passes true and shows the blocking loading dialog; refresh,
        // load-more and search pass false.
        initData(true);

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.header.headTitle.setText("未到期应收款列表");
        bd.screen.setVisibility(View.GONE);

        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });

        // Every text change restarts from page 1 with the trimmed text, so fast typing sends
        // overlapping requests and the requestCount check in initData keeps only the newest.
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
        adapter = new CommonAdapter<OutstandingReceivablesList.PageBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOutstandingReceivablesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingReceivablesList.PageBean.RecordsBean item) {
                ItemOutstandingReceivablesBinding binding = (ItemOutstandingReceivablesBinding) holder.getBinding();

                binding.itemNum.setText(item.getReceiptNumber());
                binding.itemCompany.setText(item.getCustomerName());
                binding.itemType.setText(item.getContractTypeName());
                binding.itemPayType.setText(item.getPayment());
                binding.itemAccountReceivable.setText(String.valueOf(item.getReceivableAmount()));
                binding.itemBeforeMaturity.setText(String.valueOf(item.getReceivableAmount()));

                // The related-project row is shown only for project contracts and hidden
                // otherwise, so text left over from a recycled project row is never visible on
                // other rows.
                if (item.getContractType().equals("project")) {
                    binding.itemRelatedProjects.setText(item.getProjectName());
                    binding.itemLiner.setVisibility(View.VISIBLE);
                } else {
                    binding.itemLiner.setVisibility(View.GONE);
                }

                binding.itemContractNum.setText(item.getNumber());
                binding.itemTime.setText(item.getDueDate());
                binding.itemPerson.setText(item.getStaffName());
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

        // Sale rows pass their installment id to the S detail screen; project rows pass the node
        // payment id and payment type to the E detail screen; both also get id, receipt number,
        // contract type and contract id as strings.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(listData.get(position).getId()));
            bundle.putString("num", listData.get(position).getReceiptNumber());
            bundle.putString("contractType", listData.get(position).getContractType());
            bundle.putString("contractId", String.valueOf(listData.get(position).getContractId()));

            if (listData.get(position).getContractType().equals("sale")) {
                bundle.putString("installmentId", String.valueOf(listData.get(position).getInstallmentId()));
                goToActivity(OutstandingReceivablesInfoSActivity.class, bundle);
            } else if (listData.get(position).getContractType().equals("project")) {
                bundle.putString("projectNodePayId", String.valueOf(listData.get(position).getProjectNodePayId()));
                bundle.putString("payType", listData.get(position).getPayment());
                goToActivity(OutstandingReceivablesInfoEActivity.class, bundle);
            } else {
                // Any other contract type only shows a toast saying the type is still being
                // developed.
                showToast("该类型正在开发中");
            }
        });
    }

    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // Page size is fixed at 8, so each load-more adds at most eight rows.
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchContent);

        // Captured per request so the callbacks can tell which page they belong to and whether
        // they are still the newest.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOutstandingReceivablesList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OutstandingReceivablesList>(this) {
            @Override
            public void onSuccess(BaseResponse<OutstandingReceivablesList> baseResponse) {
                hideLoading();
                // Example: typing "a" sends request 3 and "ab" sends request 4; if 3 answers
                // afterwards, 3 != 4 and it is dropped. A dropped load-more still ends its spinner
                // as unsuccessful.
                if (requestId != requestCount) {
                    if (requestPage > 1) {
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                if (baseResponse.getResult() != null) {
                    if (baseResponse.getResult().getPage() != null && baseResponse.getResult().getPage().getRecords() != null && baseResponse.getResult().getPage().getRecords().size() > 0) {
                        // Here page equals requestPage, because any later change to page also
                        // sends a newer request, which would have made this response stale.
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
                        // An empty first page shows the empty view, while an empty later page only
                        // ends the load-more and keeps the rows already shown.
                        if (page == 1) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                } else {
                    // A null result hides the list and shows the empty view on any page, then ends
                    // whichever indicator matches the page.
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
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
                // Example: a load-more for page 3 fails, so page returns to 2 and the next
                // load-more asks for 3 again. Only the newest request rolls back, because a newer
                // request has already set page itself.
                if (requestPage > 1) {
                    if (requestId == requestCount) {
                        page--;
                    }
                }
                // Rows already loaded stay visible after a failure; the empty view appears only
                // when nothing has been loaded.
                if (listData.size() <= 0) {
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                }
                // Both indicators are ended, since the failed request may have come from either a
                // refresh or a load-more.
                bd.recycle.baseRefresh.finishRefresh(false);
                bd.recycle.baseRefresh.finishLoadMore(false);
            }

            @Override
            public void onFailure(Throwable e, String detail) throws Exception {
                // Handles transport failures the same way as onCodeError, using the failure detail
                // as the toast text.
                hideLoading();
                showToast(detail);
                if (requestPage > 1) {
                    if (requestId == requestCount) {
                        page--;
                    }
                }
                if (listData.size() <= 0) {
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                }
                bd.recycle.baseRefresh.finishRefresh(false);
                bd.recycle.baseRefresh.finishLoadMore(false);
            }
        });
    }
}
