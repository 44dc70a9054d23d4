/*
 * Shows a paged list of receivables that can be searched and filtered by status, and opens a
 * detail screen for a tapped row. Pull-to-refresh, load-more, search text changes and the status
 * popup each set the page field and call initData. initData builds its query from page,
 * searchContent and status. Each request captures its page and a sequence number, and isStale
 * drops any response that is not from the latest request. Page 1 replaces listData while later
 * pages append to it, and a failed later page rolls page back so the next load-more asks for the
 * same page again.
 */
package com.lordetix.erpstaffapp.activity.board.financialChild;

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
import com.lordetix.erpstaffapp.activity.sales.ShouldCollectionInfoEActivity;
import com.lordetix.erpstaffapp.activity.sales.ShouldCollectionInfoSActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.sales.ShouldCollectionList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseFinanceListBinding;
import com.lordetix.erpstaffapp.databinding.ItemTodayCollectionBinding;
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

public class TodayReceivedListActivity extends BaseActivity<ActivityBaseFinanceListBinding> {

    private CommonAdapter<ShouldCollectionList.PageBean.RecordsBean> adapter;
    /**
     * The adapter and the click handler both read this list, so it is cleared and refilled in
     * place rather than replaced.
     */
    private final List<ShouldCollectionList.PageBean.RecordsBean> listData = new ArrayList<>();
    /**
     * One-based page index sent as pageIndex; listeners change it before each request, and the
     * error callbacks may roll it back.
     */
    private int page = 1;
    private PopupWindow popupWindow;
    /**
     * Trimmed search box text, sent as "search"; it starts empty.
     */
    private String searchContent = "";
    /**
     * Server filter value, set to "all", "expire" or "overdue" by the popup index.
     */
    private String status = "all";
    /**
     * Incremented once per request; only a response whose captured number still equals this value
     * is applied to the screen.
     */
    private int requestSeq = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        // The adapter is created before the first request so that notifyDataSetChanged in the
        // callbacks has an adapter to act on.
        initAdapter();
        initView();
        // Only this first load passes true, so only it shows the loading dialog; refresh, paging
        // and search rely on the refresh layout's own indicators.
        initData(true);
        initClick(bd.header.headBack, bd.screen);
    }

    private void initView() {
        bd.header.headTitle.setText("今日待收明细表");
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before sending; if this request fails, the callbacks set page
            // back to requestPage - 1, for example from 3 back to 2, so the next load-more asks
            // for page 3 again.
            page += 1;
            initData(false);
        });
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke starts a new page-1 request; requests still in flight become
                // stale through requestSeq.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
        popupWindow = PopupWindowCommon.initPopupWindow(this, i -> {
            // The popup index picks both the button label and the status value; an unknown index
            // keeps the current status but still reloads page 1.
            switch (i) {
                case 0:
                    bd.screen.setText("全部");
                    status = "all";
                    break;
                case 1:
                    bd.screen.setText("到期应收");
                    status = "expire";
                    break;
                case 2:
                    bd.screen.setText("逾期应收");
                    status = "overdue";
                    break;
                default:
                    break;
            }
            page = 1;
            initData(false);
            // The lambda reads the field only on a click, and by then initPopupWindow has returned
            // and assigned it.
            popupWindow.dismiss();
        }, new String[]{"全部", "到期应收", "逾期应收"});
    }

    private void initAdapter() {
        adapter = new CommonAdapter<ShouldCollectionList.PageBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemTodayCollectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ShouldCollectionList.PageBean.RecordsBean item) {
                ItemTodayCollectionBinding binding = (ItemTodayCollectionBinding) holder.getBinding();
                binding.itemContractNum.setText(item.getNumber());
                binding.itemCustomer.setText(item.getCustomerName());
                binding.itemState.setText(item.getStatus());
                // Only the exact overdue label text gets the red colour and dot; every other
                // status, including due-today, is shown in green.
                if (!item.getStatus().equals("逾期应收")) {
                    binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                    OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_59d281_circle), binding.itemState);
                } else {
                    binding.itemState.setTextColor(getResources().getColor(R.color._fb5c5c));
                    OftenUtils.setDrawableLeft(getResources().getDrawable(R.drawable.shape_fb5c5c_circle), binding.itemState);
                }
                binding.itemPaymentType.setText(item.getPayment());
                binding.itemShouldMoney.setText(item.getReceivableAmount());
                binding.itemAlreadyMoney.setText(item.getPaidAmount());
                binding.itemNoMoney.setText(item.getUnpaidAmount());
                binding.itemShouldCode.setText(item.getReceiptNumber());
                binding.itemSales.setText(item.getStaffName());
            }
        };
        // Vertical scrolling is always allowed, whatever the parent layout is.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Rows are read from listData by adapter position, so listData must match what the adapter
        // is showing.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", listData.get(position).getId());
            bundle.putString("contractType", listData.get(position).getContractType());
            bundle.putString("contractId", listData.get(position).getContractId());
            bundle.putString("installmentId", listData.get(position).getInstallmentId());
            bundle.putString("num", listData.get(position).getReceiptNumber());
            // A "sale" contract opens the S detail screen, with isInstallment true only when
            // installmentId is non-empty; any other type opens the E screen with projectNodePayId
            // added.
            if (listData.get(position).getContractType().equals("sale")) {
                if (TextUtils.isEmpty(listData.get(position).getInstallmentId())) {
                    bundle.putBoolean("isInstallment", false);
                } else {
                    bundle.putBoolean("isInstallment", true);
                }
                goToActivity(ShouldCollectionInfoSActivity.class, bundle);
            } else {
                bundle.putString("projectNodePayId", listData.get(position).getProjectNodePayId());
                goToActivity(ShouldCollectionInfoEActivity.class, bundle);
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
                // Drops the popup below the filter button, shifted 10 dp upward and aligned to its
                // end edge.
                popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    private void initData(boolean b) {
        if (b) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // The page size is fixed at 8 records.
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchContent);
        map.put("status", status);
        // Capturing page and sequence here lets the callbacks judge the request by its values at
        // send time, even if the fields change before the response arrives.
        final int requestPage = page;
        final int seq = ++requestSeq;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getShouldCollectionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ShouldCollectionList>(this) {
            @Override
            public void onSuccess(BaseResponse<ShouldCollectionList> data) {
                // The stale check runs before any UI or list change, so an older search or filter
                // result can never overwrite a newer one.
                if (isStale(seq, requestPage)) return;
                hideLoading();
                if (data.getResult() != null) {
                    if (data.getResult().getPage() != null && data.getResult().getPage().getRecords() != null && data.getResult().getPage().getRecords().size() > 0) {
                        // The captured page decides between replacing and appending, not the
                        // current page field.
                        if (requestPage == 1) {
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
                    } else if (requestPage == 1) {
                        bd.recycle.baseRefresh.setVisibility(View.GONE);
                        bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        bd.recycle.baseRefresh.finishRefresh(true);
                    } else {
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }
                } else {
                    // A null result ends refresh or load-more and keeps the rows already loaded.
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
            public void onCodeError(int code, String msg) {
                // For a server error code the message is shown and the rows already loaded stay in
                // place.
                if (isStale(seq, requestPage)) return;
                hideLoading();
                showToast(msg);
                // The empty view replaces the list only when nothing has been loaded yet.
                if (listData.size() <= 0) {
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                }
                // Refresh is ended for every page; a later page also ends load-more and rolls page
                // back to the last page that loaded.
                bd.recycle.baseRefresh.finishRefresh(false);
                if (requestPage > 1) {
                    page = requestPage - 1;
                    bd.recycle.baseRefresh.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) throws Exception {
                // A transport failure is handled the same way as a server error code, using
                // errorMsg for the toast.
                if (isStale(seq, requestPage)) return;
                hideLoading();
                showToast(errorMsg);
                if (listData.size() <= 0) {
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                }
                bd.recycle.baseRefresh.finishRefresh(false);
                if (requestPage > 1) {
                    page = requestPage - 1;
                    bd.recycle.baseRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Returns true when a newer request has been sent since this one. For example, after typing
     * "a" and then "ab", the reply for sequence 1 arrives while requestSeq is 2 and is discarded.
     * It still hides the loading dialog and, for a later page, ends load-more so that indicator
     * does not keep spinning; ending refresh is left to the latest request's callback.
     */
    private boolean isStale(int seq, int requestPage) {
        if (seq == requestSeq) {
            return false;
        }
        hideLoading();
        if (requestPage > 1) {
            bd.recycle.baseRefresh.finishLoadMore(false);
        }
        return true;
    }
}
