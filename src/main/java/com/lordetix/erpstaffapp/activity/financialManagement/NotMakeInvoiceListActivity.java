/*
 * Shows a paged, searchable list of contracts not yet invoiced, fetched from the server eight
 * records at a time. Pull-to-refresh, load-more, the search text and the contract-type popup each
 * change the shared page, searchContent or contractType fields and then call initData, which
 * builds the query from those fields. Each request captures its page and a sequence number from
 * requestCount, so a response that arrives after a newer request was sent is dropped instead of
 * overwriting the list. Tapping a row opens one of two detail screens depending on the record's
 * contract type, passing its id and type in a Bundle.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.makeinvoice.NotMakeInvoiceList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemNotMakeInvoiceBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotMakeInvoiceListActivity extends BaseActivity<ActivityBaseSalesListBinding> {

    /**
     * Backing list shared with the adapter; initData clears and refills it in place so the adapter
     * keeps the same reference.
     */
    private List<NotMakeInvoiceList.RecordsBean> listData = new ArrayList<>();
    private CommonAdapter<NotMakeInvoiceList.RecordsBean> adapter;
    /**
     * 1-based page index sent as pageIndex; reset to 1 by every refresh, search or filter change
     * and incremented by load-more.
     */
    private int page = 1;
    /**
     * Counts requests sent; its current value identifies the only request whose response may
     * update the list.
     */
    private int requestCount = 0;
    /**
     * Empty means no filter, in which case initData leaves contractType out of the query.
     */
    private String contractType = "";
    private String searchContent = "";
    /**
     * Popup labels; the chosen index maps to a contractType in initView, so the order here must
     * match that switch.
     */
    private String[] typeTitle = {"全部", "销售合同", "工程合同"};
    private PopupWindow popupWindow;

    @Override
    protected void initViews() {

        fullScreen(this);

        // Listeners are registered first, and initAdapter must run before the first initData so
        // the response has an adapter to notify; only this first load shows the loading dialog.
        refresh();
        initView();
        initAdapter();
        initData(true);

        // Registers the back, search and filter views so their clicks reach onClick.
        initClick(bd.header.headBack, bd.search, bd.screen);
    }


    /* * 上下拉加载刷新方法* */
    private void refresh() {

        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before loading; if that request fails, the error handlers step
            // page back so the next load-more retries the same page.
            page++;
            initData(false);
        });

        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change restarts from page 1 with the trimmed text, so each keystroke
                // sends a new request; older responses are discarded by the requestId check in
                // initData.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });

    }


    /**
     * 初始化view
     */
    private void initView() {
        bd.header.headTitle.setText("未开票列表");
        // The callback reads the popupWindow field, which is assigned by the time a user can pick
        // an item.
        popupWindow = PopupWindowCommon.initPopupWindow(this, (index) -> {
            bd.screen.setText(typeTitle[index]);
            switch (index) {
                case 0:
                    contractType = "";
                    break;
                case 1:
                    contractType = "sale";
                    break;
                case 2:
                    contractType = "project";
                    break;
            }
            // Changing the filter restarts paging so results from the old filter are replaced, not
            // appended.
            page = 1;
            initData(false);

            popupWindow.dismiss();
        }, typeTitle);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        adapter = new CommonAdapter<NotMakeInvoiceList.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemNotMakeInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder ViewHolder, int position, NotMakeInvoiceList.RecordsBean recordsBean) {
                ItemNotMakeInvoiceBinding bd = (ItemNotMakeInvoiceBinding) ViewHolder.getBinding();
                bd.itemNum.setText(OftenUtils.getValue(recordsBean.getNumber()));
                bd.itemCompany.setText(OftenUtils.getValue(recordsBean.getCustomerName()));
                bd.itemShouldMoney.setText(OftenUtils.getValue(recordsBean.getTotalAfterTax()));
                bd.itemAlreadyMoney.setText(OftenUtils.getValue(recordsBean.getPaidAmount()));
                bd.itemNoMoney.setText(OftenUtils.getValue(recordsBean.getUnPaidAmout()));
                bd.itemTax.setText(OftenUtils.getValue(recordsBean.getTaxRate()));
                // The project row is hidden for sale contracts and shown and filled for any other
                // type; setting visibility in both branches matters because recycled views keep
                // the previous item's state.
                if ("sale".equals(recordsBean.getContractType())) {
                    bd.itemLiner.setVisibility(View.GONE);
                } else {
                    bd.itemLiner.setVisibility(View.VISIBLE);
                    bd.itemProject.setText(OftenUtils.getValue(recordsBean.getProjectName()));
                }
                bd.itemType.setText(OftenUtils.getValue(recordsBean.getTypeName()));
                bd.itemPerson.setText(OftenUtils.getValue(recordsBean.getSale()));
                bd.itemModel.setText(OftenUtils.getValue(recordsBean.getContractTypeName()));
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener((position, v) -> {
            Bundle bundle = new Bundle();
            // Both id and contractType are read by the detail screens from this Bundle.
            bundle.putInt("id", listData.get(position).getId());
            bundle.putString("contractType", listData.get(position).getContractType());

            // Records of type period open nothing; sale opens the S detail screen and every other
            // type the E screen.
            if ("period".equals(listData.get(position).getContractType())) {
                showToast("该类型正在开发中");
            } else {
                if ("sale".equals(listData.get(position).getContractType())) {
                    goToActivity(NotMakeInvoiceSInfoActivity.class, bundle);
                } else {
                    goToActivity(NotMakeInvoiceEInfoActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen:
                // Drops the popup below the filter button, aligned to its end edge and shifted up
                // by 10dp.
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }


    /* * 获取未开票列表* */
    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        // Paging values are sent as strings; for example, the third load-more after a refresh
        // sends pageIndex 4 with pageSize 8.
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchContent);
        if (!TextUtils.isEmpty(contractType)) {
            map.put("contractType", contractType);
        }

        // Snapshot the page and a fresh sequence number; the callbacks compare requestId to
        // requestCount to tell whether a newer request has since been started.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getNotMakeInvoiceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NotMakeInvoiceList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<NotMakeInvoiceList> baseResponse) {
                        hideLoading();
                        // A superseded response changes nothing except ending a load-more spinner
                        // it may have started.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                // Page 1 replaces the list, while later pages append; for example,
                                // page 3 adds records 17 to 24 after the 16 already shown.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page 1 shows the empty view; an empty later page keeps
                                // the list and only ends the load-more.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list on any page, even with earlier pages
                            // loaded.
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
                        // The empty view is shown only if nothing was loaded before; an error on a
                        // later page keeps the existing rows.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // Only the latest request rolls page back, so a stale failure cannot
                            // undo a newer page change.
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
                        // Transport failures get the same recovery as onCodeError: toast, empty
                        // view if nothing is loaded, page rollback and spinner end.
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
