/*
 * Shows a paged, filterable list of invoice recheck records and opens the recheck screen for a
 * chosen one. initData builds the query from the shared page, type and search-box text. It is
 * called from startup, the status popup, debounced typing, the keyboard search action,
 * pull-to-refresh, load-more and an EventBus event. Each caller sets page before calling it.
 * Responses fill mDataList, which the adapter renders, and showData switches between the list and
 * the empty view, while a request counter lets only the newest request change the list.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ReCheckTicketBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshReCheckTicket;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReCheckTicketListBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketRecheckBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 收票复核列表
 * */
public class PutTicketReCheckListActivity extends BaseActivity<ActivityReCheckTicketListBinding> {

    private PopupWindow popupWindow;
    private String[] popupList = {"全部", "待复核", "复核通过"};
    /**
     * Parallel to popupList: the chosen popup index picks the checkStatus value here, and the
     * empty first entry means no status filter is sent.
     */
    private String[] typeList = {"", "wait", "pass"};
    /**
     * Null until a popup choice is made; null or empty leaves checkStatus out of the query.
     */
    private String type;
    private CommonAdapter<ReCheckTicketBean.RecordsBean> adapter;
    private List<ReCheckTicketBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * 1-based page index sent as pageIndex; refresh, search, filter and the refresh event reset it
     * to 1, and load-more adds one before the request.
     */
    private int page = 1;
    /**
     * Incremented by every initData call, so it always holds the id of the newest request;
     * responses carrying an older id do not touch the list.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initRefresh();
        initSearch();
        // Initial load of page 1 with the loading dialog, started after the list, refresh and
        // search listeners are set.
        initData(true);
        initClick(bd.head.headBack, bd.tvStatus);
    }

    private void initView() {
        bd.head.headTitle.setText("收票复核列表");

        adapter = new CommonAdapter<ReCheckTicketBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(
                        ItemTicketRecheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder itemViewHolder, int position, ReCheckTicketBean.RecordsBean item) {
                ItemTicketRecheckBinding iBd = (ItemTicketRecheckBinding) itemViewHolder.getBinding();

                iBd.lrTicketCode.setRightText(OftenUtils.getValue(item.getInvoiceCode()));
                iBd.tvCompanyName.setText(item.getSupplierName());
                // Any type other than contract, including null, is labelled as other.
                String type = "contract".equals(item.getType()) ? "合同收票" : "其他收票";
                iBd.ttType.setValue(type);
                iBd.ttMoney.setValue(OftenUtils.getZooValue(item.getTotalTax()));
                iBd.lrContractCode.setRightText(item.getContractNumber());
                iBd.lrApplyName.setRightText(item.getProposer());
                iBd.lrRecheckName.setRightText(item.getReviewer());
                iBd.lrApplyTime.setRightText(item.getCreateTime());
                // Only pass counts as approved; every other status, null included, shows as
                // pending with the recheck button visible.
                if ("pass".equals(item.getCheckStatus())) {
                    iBd.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_59d281_circle));
                    iBd.tvStatus.setText("复核通过");
                    iBd.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                    iBd.tvRecheck.setVisibility(View.GONE);
                } else {
                    iBd.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_ff921e_circle));
                    iBd.tvStatus.setText("待复核");
                    iBd.tvStatus.setTextColor(getResources().getColor(R.color._ff921e));
                    iBd.tvRecheck.setVisibility(View.VISIBLE);
                }

                // The recheck button opens the detail screen with canOption true, while tapping
                // the row opens it with canOption false; period records open nothing in either
                // case.
                iBd.tvRecheck.setOnClickListener(view -> {
                    if ("period".equals(mDataList.get(position).getType())) {
                        showToast("该类型正在开发中");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getInvoiceId());
                    bundle.putBoolean("canOption", true);
                    goToActivity(PutTicketReCheckActivity.class, bundle);
                });
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener((position, view) -> {
            if ("period".equals(mDataList.get(position).getType())) {
                showToast("该类型正在开发中");
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getInvoiceId());
            bundle.putBoolean("canOption", false);
            goToActivity(PutTicketReCheckActivity.class, bundle);
        });

        popupWindow = PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                // Changing the filter restarts from page 1 with the loading dialog, so records
                // from the old filter are replaced rather than appended.
                type = typeList[position];
                bd.tvStatus.setText(popupList[position]);
                page = 1;
                initData(true);
                popupWindow.dismiss();
            }
        }, popupList);
    }

    private void showData() {
        // The adapter is notified only when there are records; an empty list swaps the refresh
        // layout for the empty view instead.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    private void initSearch() {
        MyHandler myHandler = new MyHandler(this);
        MyRun myRun = new MyRun();

        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each edit cancels the pending search and schedules a new one 300 ms
                // later, so typing abc quickly sends a single request 300 ms after the c.
                myHandler.removeCallbacks(myRun);
                myHandler.postDelayed(myRun, 300);
            }
        });

        bd.etSearchKey.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The search action searches at once, without the debounce delay.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });

        // The search button uses the same 300 ms debounce and the same pending runnable as typing,
        // so a click right after typing still sends one request.
        bd.tvSearch.setOnClickListener(view -> {
            myHandler.removeCallbacks(myRun);
            myHandler.postDelayed(myRun, 300);
        });
    }

    /**
     * One shared instance for typing and the search button, so removeCallbacks can cancel the
     * single pending search.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity; here it only schedules MyRun.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
        }
    }

    /**
     * isShow only controls the loading dialog; the request itself is the same for every caller.
     */
    private void initData(boolean isShow) {
        if (isShow) showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        // The current search text is sent on every request, including refresh and load-more, so
        // paging stays within the same search.
        map.put("search", bd.etSearchKey.getText().toString());
        if (!TextUtils.isEmpty(type)) {
            map.put("checkStatus", type);
        }

        // Captured per request because page and requestCount change if another load starts before
        // this response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getReCheckTicketList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ReCheckTicketBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ReCheckTicketBean> baseResponse) {
                        // Example: a refresh starts request 4 while search request 3 is in flight;
                        // when 3 returns, 3 != 4, so its records are dropped and only the loading
                        // state is closed.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) mDataList.clear();

                        // A null result or null record list adds nothing, leaving the list as it
                        // was.
                        if (baseResponse.getResult() != null && baseResponse.getResult().getRecords() != null) {
                            mDataList.addAll(baseResponse.getResult().getRecords());
                        }

                        showData();
                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // A failed later page is requested again on the next load-more.
                        if (requestId == requestCount && requestPage > 1) page--;
                        showData();
                        hideLoading();
                        showToast(message);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    private void initRefresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Page is raised before the call; if that request fails and is still the newest,
            // onCodeError lowers it again.
            page++;
            initData(false);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.tv_status) {
            // Opens the status filter popup under the status label, aligned to its end.
            popupWindow.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
        }
    }

    /**
     * EventBus callback run on the main thread; a true flag reloads page 1 with the loading
     * dialog, a false one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshReCheckTicket refreshReCheckTicket) {
        if (refreshReCheckTicket.isRefresh()) {
            page = 1;
            initData(true);
        }
    }

}
