/*
 * Shows a paged, searchable list of not-yet-due payables and opens the detail screen for a tapped
 * row. The fields page, searchContent and requestCount are shared state: pull-to-refresh and
 * search reset page to 1, load-more increments it, and every call to initData sends the current
 * values. Each request is tagged with the incremented requestCount, so only the newest reply
 * changes the list or the page number. A tap sends the row id, plus whether its payment value
 * marks installments, to OutstandingPayablesInfoActivity.
 */
package com.lordetix.erpstaffapp.activity.purchase;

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
import com.lordetix.erpstaffapp.bean.procurement.OutstandingPayablesList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesBinding;
import com.lordetix.erpstaffapp.databinding.ItemOutstandingPayablesBinding;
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

//未到期应付款 列表
public class OutstandingPayablesListActivity extends BaseActivity<ActivityBaseSalesBinding> {

    private int page = 1;//页码
    /**
     * Counts the requests sent. After each call it holds the id of the newest request, and
     * callbacks compare against it to spot stale replies.
     */
    private int requestCount = 0;
    /**
     * Sent as the search parameter on every request. It starts empty and is updated by the text
     * watcher.
     */
    private String searchContent = "";//搜索关键字
    private CommonAdapter<OutstandingPayablesList.ListBean.RecordsBean> adapter;
    private List<OutstandingPayablesList.ListBean.RecordsBean> listData = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();

        // Only this first load passes true, so only it opens the loading dialog. Refresh and
        // load-more use the refresh layout's own indicators.
        initData(true);
        //点击事件
        initClick(bd.header.headBack,bd.screen);
    }
    private void initView(){
        //设置标题
        bd.header.headTitle.setText("未到期应付款列表");
        //搜索栏
        bd.etSearchKey.setHint("关联供应商/合同编号");//提示语
        bd.screen.setVisibility(View.GONE);//筛选
        bd.header.headRight.setVisibility(View.GONE);//设置

        //上拉加载,下拉刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the success handler replace listData instead of appending to
            // it.
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request. If that request fails while it is still the newest,
            // the error handlers decrement it back.
            page++;
            initData(false);
        });

        //搜索
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change sends a new first-page request. For example, typing two
                // characters issues two requests; if the first reply arrives after the second was
                // sent, its id no longer equals requestCount and it is dropped.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }
    private void initAdapter(){
        adapter = new CommonAdapter<OutstandingPayablesList.ListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOutstandingPayablesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutstandingPayablesList.ListBean.RecordsBean item) {
                ItemOutstandingPayablesBinding binding = (ItemOutstandingPayablesBinding) holder.getBinding();
                //收款编号
                binding.itemNum.setText(item.getAccountCode());
                //供应商
                binding.itemCompany.setText(item.getSupplierName());
                //付款方式
                binding.itemPayType.setText(item.getPaymentWayName());
                //采购员
                binding.itemPerson.setText(item.getPurchaser());
                //未到期应付款金额
                binding.itemBeforeMaturity.setText(String.valueOf(item.getUncleared()));
                //合同编号
                binding.itemContractNum.setText(item.getNumber());
                //应付款日期
                binding.itemTime.setText(item.getPaymentDate());
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Unlike the installment list on the detail screen, this list scrolls.
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);

        //item点击
        adapter.setOnItemClickListener((pos, view) -> {
            //点击具体item跳转详情
            boolean isInstallment = listData.get(pos).getPaymentValue().equals("byStages");
            Bundle bundle = new Bundle();
            // These keys, "id" and "isInstallment", are the ones OutstandingPayablesInfoActivity
            // reads from its extras.
            bundle.putInt("id", listData.get(pos).getId());
            bundle.putBoolean("isInstallment", isInstallment);
            goToActivity(OutstandingPayablesInfoActivity.class,bundle);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_back) {
            finishThis();
        }
    }

    //请求数据
    private void initData(boolean isLoading) {
        if (isLoading) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // Pages hold 8 rows. All parameters are sent as strings.
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchContent);
        // The page number is captured now because the field may change before the reply arrives.
        final int requestPage = page;
        // Pre-increment gives the first request id 1. From then on, requestCount always equals the
        // newest id.
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOutstandingPayablesList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OutstandingPayablesList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutstandingPayablesList> baseResponse) {
                        // Hidden before the stale check, so a dropped reply still closes the
                        // dialog.
                        hideLoading();
                        // A stale reply is ignored. If it was a load-more, the indicator is closed
                        // as failed. The page number is not touched, because it now belongs to the
                        // newer request.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getList() != null && baseResponse.getResult().getList().getRecords() != null && baseResponse.getResult().getList().getRecords().size() > 0) {
                                // The reply is the newest one here, so page equals requestPage.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getList().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getList().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page swaps the list for the empty view. An empty
                                // later page only ends load-more, keeping the existing rows, and
                                // page is not decremented.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }

                        } else {
                            // A null result shows the empty view even when earlier pages had
                            // loaded rows.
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
                        // The empty view appears only when nothing has been loaded. Rows already
                        // shown stay visible when a later request fails.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // The page is rolled back only for the newest request, so a stale failure
                        // cannot undo a newer page. For example, a failed load of page 2 sets page
                        // back to 1, and the next pull asks for page 2 again.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // Transport failures follow the same steps as server error codes, with
                        // BaseObserver's error text.
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

}
