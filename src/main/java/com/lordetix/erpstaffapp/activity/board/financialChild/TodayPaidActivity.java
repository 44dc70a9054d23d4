/*
 * Shows a paged list of accounts-payable records fetched from the server, filtered by a typed
 * search and by a status picked from a popup. initViews wires the listeners and adapter and then
 * makes the first load. Every change of query (pull-to-refresh, load-more, typing, status choice)
 * sets page and calls initData, which sends the query with RxJava and handles the reply on the
 * main thread. Page 1 replaces listData and later pages append to it. The requestSeq counter makes
 * replies from superseded requests be ignored, and a failed load-more gives its page number back.
 */
package com.lordetix.erpstaffapp.activity.board.financialChild;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.purchase.AccountsPayableInfoActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.procurement.AccountsPayableList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseFinanceListBinding;
import com.lordetix.erpstaffapp.databinding.ItemTodayPaidBinding;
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

//今日代付明细表（财务看板子页面）
public class TodayPaidActivity extends BaseActivity<ActivityBaseFinanceListBinding> {

    /**
     * One-based page for the next request: reset to 1 by refresh, search and status changes,
     * raised by load-more, and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Raised by each initData call; a reply is applied only if the seq it captured still equals
     * this value. For example, typing "a" then "ab" sends seq 1 and seq 2, and if seq 1 answers
     * last it is dropped.
     */
    private int requestSeq = 0;
    private String searchContent = "";
    /**
     * Sent as the "status" parameter; the popup sets it to "all", "expire" or "overdue".
     */
    private String status = "all";
    private CommonAdapter<AccountsPayableList.ListBean.RecordsBean> adapter;
    /**
     * Mutated in place before each adapter.notifyDataSetChanged(), and item clicks index into it
     * by adapter position.
     */
    private final List<AccountsPayableList.ListBean.RecordsBean> listData = new ArrayList<>();
    private PopupWindow popupWindow;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        // Only this first load passes true, so only it shows the loading dialog.
        initData(true);
        initClick(bd.header.headBack, bd.search, bd.screen);
    }

    private void initView() {
        bd.header.headTitle.setText("今日代付明细表");
        bd.edSearch.setHint("输入关联供应商/合同编号");
        // Pull-to-refresh restarts at page 1, whose successful reply replaces the whole list.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request is sent; onCodeError and onFailure lower it
            // again if the load fails.
            page += 1;
            initData(false);
        });

        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change sends a request, so fast typing gives overlapping requests, and
                // requestSeq lets only the latest one update the screen.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });

        // Index 0, 1 or 2 sets both the button label and the status; any other index leaves them
        // unchanged but still reloads page 1 and dismisses the popup.
        popupWindow = PopupWindowCommon.initPopupWindow(this, index -> {
            switch (index) {
                case 0:
                    bd.screen.setText("全部");
                    status = "all";
                    break;
                case 1:
                    bd.screen.setText("到期应付");
                    status = "expire";
                    break;
                case 2:
                    bd.screen.setText("逾期应付");
                    status = "overdue";
                    break;
            }
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, new String[]{"全部", "到期应付", "逾期应付"});
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AccountsPayableList.ListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // The row view is inflated without being attached to the parent, which the
                // RecyclerView does itself.
                return new SingleViewHolder(ItemTodayPaidBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AccountsPayableList.ListBean.RecordsBean item) {
                ItemTodayPaidBinding b = (ItemTodayPaidBinding) holder.getBinding();
                b.itemNum.setText(item.getAccountCode());
                b.itemCompany.setText(item.getSupplierName());
                b.itemShouldMoney.setText(String.valueOf(item.getTotalAfterTax()));
                b.itemAlreadyMoney.setText(String.valueOf(item.getPaidTax()));
                b.itemNoMoney.setText(String.valueOf(item.getUncleared()));
                // "byStages" shows instalment payment and "oneOff" shows one-off payment; any
                // other value sets no text here.
                if (item.getPaymentValue().equals("byStages")){
                    b.itemPayType.setText("分期付款");
                }else if (item.getPaymentValue().equals("oneOff")){
                    b.itemPayType.setText("一次性付款");
                }
                b.itemPerson.setText(item.getPurchaser());
                b.itemTime.setText(item.getPaymentDate());
                b.itemMoneyState.setText(item.getPaymentStatus());
                // Every status other than the overdue label is drawn green with a green dot; only
                // the overdue label gets red text and a red dot.
                if (!item.getPaymentStatus().equals("逾期应付")){
                    b.itemMoneyState.setTextColor(getResources().getColor(R.color._59d281));
                    OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_59d281_circle),b.itemMoneyState);
                }else{
                    b.itemMoneyState.setTextColor(getResources().getColor(R.color._fb5c5c));
                    OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_fb5c5c_circle),b.itemMoneyState);
                }

            }
        };
        // canScrollVertically returns false, so the RecyclerView itself never scrolls vertically.
        LinearLayoutManager layout = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layout);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Opens the payable detail screen, passing the tapped record's id under the key "id".
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", listData.get(position).getId());
            goToActivity(AccountsPayableInfoActivity.class, bundle);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen:
                // Drops the status popup under the filter button, moved up by 10dp and aligned to
                // its end edge.
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }

    }

    /**
     * Returns true when a newer initData call has started since this request. A stale load-more
     * still has its load-more indicator finished as failed, while a stale page-1 reply leaves the
     * refresh indicator to the newer request.
     */
    private boolean isStale(int seq, int requestPage) {
        if (seq == requestSeq) return false;
        if (requestPage > 1) bd.recycle.baseRefresh.finishLoadMore(false);
        return true;
    }

    private void initData(boolean isLoad) {
        if (isLoad) showLoading(R.string.show_loading);
        // page and requestSeq can change before the reply arrives, so the callbacks use these
        // captured copies.
        final int requestPage = page;
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        // All parameters are sent as strings, with the page size fixed at 8 records.
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        map.put("status", status);
        map.put("search", searchContent);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAccountsPayableList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountsPayableList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AccountsPayableList> baseResponse) {
                        // The loading dialog is hidden before the staleness check, so a stale
                        // reply also closes it.
                        hideLoading();
                        if (isStale(seq, requestPage)) return;
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getList() != null && baseResponse.getResult().getList().getRecords() != null && baseResponse.getResult().getList().getRecords().size() > 0) {
                                // The first page replaces the rows and ends the refresh; later
                                // pages append and end the load-more.
                                if (requestPage == 1) {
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
                                // An empty first page swaps the list for the empty view, while an
                                // empty later page keeps the rows shown and just ends the
                                // load-more as successful.
                                if (requestPage == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result finishes refresh or load-more and shows the empty
                            // view only when nothing has been loaded.
                            if (listData.size() <= 0) {
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                            if (requestPage == 1) {
                                bd.recycle.baseRefresh.finishRefresh(false);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // Called when the server answers with an error code; its message is shown
                        // as a toast.
                        hideLoading();
                        if (isStale(seq, requestPage)) return;
                        showToast(info);
                        // The empty view appears only when no rows are loaded, so rows from
                        // earlier pages stay visible after an error.
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed load-more is finished and its page number is given back.
                        if (requestPage > 1) {
                            // For example, a load-more from page 2 to 3 that fails sets page back
                            // to 2, so the next load-more asks for page 3 again.
                            page = requestPage - 1;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) throws Exception {
                        // Called when the request itself fails; the handling matches onCodeError,
                        // including giving back the page number of a failed load-more.
                        hideLoading();
                        if (isStale(seq, requestPage)) return;
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            page = requestPage - 1;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

}
