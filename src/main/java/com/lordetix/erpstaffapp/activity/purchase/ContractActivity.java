/*
 * Shows a paged list of purchase contracts that can be searched and filtered by status, fetched
 * from the server eight rows at a time. Pull-to-refresh, load-more, each search edit and each
 * status choice all set the shared page counter and call initData. initData sends pageIndex,
 * pageSize, contractStatus and search with the current field values. Each request is stamped with
 * an increasing sequence number, so only the reply to the newest request changes the list. A
 * page-1 reply replaces listData and a later page appends to it, and tapping a row opens the
 * details screen with that contract's id.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseContract;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseContractBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContractActivity extends BaseActivity<ActivityPurchaseContractBinding> {
    private CommonAdapter<PurchaseContract.ContractListBean> adapter;
    /**
     * One-based page index sent as pageIndex. Refresh, search and the status filter reset it to 1,
     * and load-more raises it before sending. A failed load-more that is still the newest request
     * lowers it again.
     */
    private int page = 1;
    /**
     * Incremented for every request; a reply whose number is no longer the latest is stale.
     */
    private int requestSeq;
    /**
     * Backing list handed to the adapter and filled in place, so row changes appear only after
     * notifyDataSetChanged. Item clicks read the contract id from it by position.
     */
    private List<PurchaseContract.ContractListBean> listData = new ArrayList<>();
    /**
     * Built in initView and only shown from onClick, so initView must run before the state button
     * can be tapped.
     */
    private PopupWindow popupState;
    private String searchContent = "";//搜索的内容
    /**
     * Stays empty for the "全部" choice, which is sent as an empty contractStatus.
     */
    private String stateString="";//选中的合同状态，作为查询条件

    @Override
    protected void initViews() {
        fullScreen(ContractActivity.this);
        initView();
        refresh();
        initAdapter();
        // Only this first load passes true and shows the blocking loading indicator. Refresh,
        // load-more, search and filter pass false and rely on the refresh layout's own spinner or
        // on no indicator.
        initData(true);
        initClick(bd.header.headBack,bd.contactState);
    }

    private void refresh() {


        //刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the reply replace the list instead of appending to it.
            page = 1;
            initData(false);

        });
        //加载
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request. If it fails and is still the newest request, the error
            // handlers set it back. For example, a failed page 3 leaves page at 2, so the next
            // load-more asks for 3 again.
            page++;
            initData(false);
        });
        bd.contactSearch.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new page-1 request with the trimmed text. When replies
                // overlap, the sequence check in onSuccess keeps only the result for the latest
                // text.
                searchContent=s.toString().trim();
                page=1;
                initData(false);
            }
        });

    }


    private void initView() {
        bd.header.headTitle.setText("采购合同列表");
        bd.contactSearch.clearFocus();
        // The position is the index into the label array passed as the last argument. Each case
        // sets the button label and the status code the server filters on.
        popupState = PopupWindowCommon.initPopupWindow(ContractActivity.this, position -> {
            switch (position) {
                case 0:
                    bd.contactState.setText("全部");
                    stateString = "";
                    break;
                case 1:
                    bd.contactState.setText("已完成");
                    stateString = "complete";
                    break;
                case 2:
                    bd.contactState.setText("意外终止");
                    stateString = "stop";
                    break;
                case 3:
                    bd.contactState.setText("待完善");
                    stateString = "improved";
                    break;
                case 4:
                    bd.contactState.setText("审核中");
                    stateString = "auditing";
                    break;
                case 5:
                    bd.contactState.setText("未通过");
                    stateString = "failed";
                    break;
                case 6:
                    bd.contactState.setText("已通过");
                    stateString = "pass";
                    break;
            }
            // A new filter restarts from page 1 so the reply replaces the rows of the old filter.
            page = 1;
            initData(false);
            popupState.dismiss();
        }, new String[]{"全部", "已完成", "意外终止", "待完善", "审核中", "未通过", "已通过"});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.contact_state:
                // Drops the menu below the state button, aligned to its end edge. The -10 dp
                // offset is converted to pixels, which pulls the menu upward.
                popupState.showAsDropDown(bd.contactState, 0, OftenUtils.dpToPx(ContractActivity.this,-10), Gravity.END);
                break;
        }
    }

    private void initAdapter() {

        // The adapter is given listData itself, so initData's clear and addAll change what it
        // displays.
        adapter = new CommonAdapter<PurchaseContract.ContractListBean>(ContractActivity.this,listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseContract.ContractListBean bean) {
                ItemPurchaseContractBinding binding = (ItemPurchaseContractBinding) holder.getBinding();
                binding.itemName.setText(bean.getTheme());
                binding.itemQdTime.setText(DateUtils.getFormatDate(bean.getSignDate(), DateUtils.dateString3));
                binding.itemJhTime.setText(DateUtils.getFormatDate(bean.getDeliveryTime(), DateUtils.dateString3));
                binding.itemPjType.setText(bean.getTickettypename());
                binding.itemPayWay.setText(bean.getPaymentName());
                binding.itemPerson.setText(bean.getPurchaser());
                binding.itemCompany.setText(bean.getSupplierName());
                binding.itemHtType.setText(bean.getContracttypename());
                // Maps each server status code to a label, text color and dot drawable. The codes
                // are the same ones the status popup sends as filters.
                switch (bean.getContractStatus()) {
                    case "complete":
                        binding.itemState.setText("已完成");
                        binding.itemState.setTextColor(ContractActivity.this.getResources().getColor(R.color._4492FF));
                        binding.itemStateView.setBackground(ContractActivity.this.getResources().getDrawable(R.drawable.shape_point_complete));
                        break;
                    case "stop":
                        binding.itemState.setText("意外终止");
                        binding.itemState.setTextColor(ContractActivity.this.getResources().getColor(R.color._FF3A3A));
                        binding.itemStateView.setBackground(ContractActivity.this.getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                    case "improved":
                        binding.itemState.setText("待完善");
                        binding.itemState.setTextColor(ContractActivity.this.getResources().getColor(R.color._FF921E));
                        binding.itemStateView.setBackground(ContractActivity.this.getResources().getDrawable(R.drawable.shape_point_produced));
                        break;
                    case "auditing":
                        binding.itemState.setText("审核中");
                        binding.itemState.setTextColor(ContractActivity.this.getResources().getColor(R.color._FFC21E));
                        binding.itemStateView.setBackground(ContractActivity.this.getResources().getDrawable(R.drawable.shape_point_produceding));
                        break;
                    case "failed":
                        binding.itemState.setText("未通过");
                        binding.itemState.setTextColor(ContractActivity.this.getResources().getColor(R.color._FF3A3A));
                        binding.itemStateView.setBackground(ContractActivity.this.getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                    case "pass":
                        binding.itemState.setText("已通过");
                        binding.itemState.setTextColor(ContractActivity.this.getResources().getColor(R.color._59d281));
                        binding.itemStateView.setBackground(ContractActivity.this.getResources().getDrawable(R.drawable.shape_point_finish));
                        break;
                }
            }
        };
        @SuppressLint("WrongConstant")
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ContractActivity.this) {
            @Override
            public boolean canScrollVertically() {//滑动开关
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            Bundle bundle = new Bundle();
            // The position indexes listData because that list backs the adapter.
            bundle.putInt("contractId", listData.get(position).getId());
            goToActivity(ContractDetailsActivity.class, bundle);
        });
    }

    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // Page size is fixed at 8, so the server returns at most eight rows per page.
        map.put("pageSize", String.valueOf(8));
        map.put("contractStatus", stateString);
        map.put("search", searchContent);
        // Captured per request because requestSeq and page can change before the reply arrives.
        // For example, typing "a" then "ab" sends seq 1 then seq 2.
        final int seq = ++requestSeq;
        final int requestPage = page;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPurchaseContract(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseContract>(ContractActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseContract> baseResponse) {
                        hideLoading();
                        // A reply whose seq is no longer the newest is dropped without touching
                        // the list. In the example, the reply for seq 1 arrives while requestSeq
                        // is 2. If that stale reply was a load-more, its spinner is still finished
                        // so it does not keep spinning.
                        if (seq != requestSeq) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                            return;
                        }
                        // Three outcomes are handled: rows returned, an empty or null list, or a
                        // null result.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getContractList() != null && baseResponse.getResult().getContractList().size() > 0) {

                                // Page 1 replaces the rows and ends the refresh, while later pages
                                // append and end the load-more. Both then show the list and hide
                                // the empty view.
                                if (requestPage == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getContractList());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getContractList());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page swaps in the empty view. An empty later page
                                // only ends the load-more and keeps the rows already shown, and
                                // page keeps its raised value.
                                if (requestPage == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);

                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }

                        } else {
                            // A null result shows the empty view on any page, including a
                            // load-more over existing rows.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (requestPage == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }

                    }

                    @Override
                    public void onCodeError(int code, String errorMsg) {
                        // Runs for server error codes without a sequence check, so a stale error
                        // still shows its toast.
                        hideLoading();
                        showToast(errorMsg);
                        // The empty view is shown only when nothing has loaded yet, so earlier
                        // rows stay visible after a failed request.
                        if (listData.size()<=0){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // Rolls back only when this is still the newest request. A newer
                            // refresh or search may already have set page itself, for example back
                            // to 1.
                            if (seq == requestSeq) {
                                page = requestPage - 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) throws Exception {
                        // Network or parsing failure, handled the same way as onCodeError: toast,
                        // empty view only with no rows, and the same page rollback and spinner
                        // finish.
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size()<=0){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            if (seq == requestSeq) {
                                page = requestPage - 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });

    }
}
