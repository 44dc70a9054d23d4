/*
 * Shows a paged, searchable list of records with outstanding received-ticket amounts, and opens a
 * detail screen for a tapped record. initData is the single loader: it sends page, page size 10
 * and the search box text to getNotTicketList, and the reply either replaces the shared mDataList
 * (page 1) or is appended to it. Typing, the search button, the keyboard search action and
 * pull-to-refresh all reset page to 1 before loading, while load-more advances it. A request
 * counter ties each reply to its call, so a reply to a superseded request never changes the list.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.NotTicketBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityNotTicketListBinding;
import com.lordetix.erpstaffapp.databinding.ItemNotTicketBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PutTicketNotListActivity extends BaseActivity<ActivityNotTicketListBinding> {

    private CommonAdapter<NotTicketBean.RecordsBean> adapter;
    private List<NotTicketBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * page is the next page to request; the refresh, load-more and search paths change it before
     * initData reads it, while pageSize stays 10.
     */
    private int page = 1, pageSize = 10;
    /**
     * Incremented once per initData call; a reply whose captured id differs from this value
     * belongs to a superseded request.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initSearch();
        initRefresh();
        // initView must run first because it creates the adapter that showData later notifies.
        // Only this first load passes true and shows the loading dialog; later loads pass false.
        initData(true);
        bd.head.headBack.setOnClickListener(v -> finishThis());
    }

    private void initView() {
        bd.head.headTitle.setText("未收票列表");
        adapter = new CommonAdapter<NotTicketBean.RecordsBean>(PutTicketNotListActivity.this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemNotTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, NotTicketBean.RecordsBean item) {
                ItemNotTicketBinding bd = (ItemNotTicketBinding) holder.getBinding();
                //合同编码
                bd.lrContractCode.setRightText(OftenUtils.getValue(item.getNumber()));
                //公司名称
                bd.tvCompanyName.setText(OftenUtils.getValue(item.getSupplierName()));
                //应收票额
                bd.ttShould.setValue(item.getOughtTicket());
                //已收票额
                bd.ttAlready.setValue(item.getReceivedTicket());
                //未收票额
                bd.ttUncollected.setValue(item.getNotTicket());
                //税率
                bd.ttTax.setValue(item.getTaxRate());
                //发票种类
                bd.lrType.setRightText(OftenUtils.getValue(item.getInvoiceName()));
                //采购员
                bd.lrPurchase.setRightText(OftenUtils.getValue(item.getPurchaser()));
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(PutTicketNotListActivity.this));
        bd.recycle.baseRecycle.setAdapter(adapter);//设置适配器
        adapter.setOnItemClickListener((pos, view) -> {
            // Records of type "period" stop here with a toast and never open the detail screen;
            // every other type passes its id and type to PutTicketNotInfoActivity.
            if ("period".equals(mDataList.get(pos).getType())) {
                showToast("该类型正在开发中");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(pos).getId());
            bundle.putString("type", mDataList.get(pos).getType());
            goToActivity(PutTicketNotInfoActivity.class, bundle);
        });
    }

    private void showData() {
        // An empty list hides the refresh layout and shows the empty view; the adapter is notified
        // only when there is something to show.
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
        // The handler debounces search: each text change cancels the pending MyRun and reposts it
        // 300 ms later, so typing "abc" quickly sends one request, 300 ms after the last letter.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (handler == null) {
                    return;
                }
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search action loads from page 1 at once, without the 300 ms delay; any
        // other editor action returns false, so default handling continues.
        bd.etSearchKey.setOnEditorActionListener((v, i, e) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });
        // The search button goes through the same debounce and also cancels any run already queued
        // by typing.
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * Holds the activity only through a weak reference and adds no message handling of its own; it
     * is used just to post and cancel MyRun.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    private void initData(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        map.put("search", bd.etSearchKey.getText().toString());
        // page and requestCount can change before the reply arrives, so this call's page and id
        // are captured here.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getNotTicketList(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<NotTicketBean>(PutTicketNotListActivity.this) {
            @Override
            public void onSuccess(BaseResponse<NotTicketBean> baseResponse) {
                // A reply to a superseded request only closes the loading state, and for a page
                // above 1 it also marks load-more as failed; the list is left unchanged.
                if (requestId != requestCount) {
                    hideLoading();
                    if (requestPage > 1) {
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                // Page 1 replaces the list and later pages append; for example, a page 2 reply
                // adds up to 10 records after the first 10. A null result or null record list adds
                // nothing.
                if (page == 1) {
                    mDataList.clear();
                }
                if (baseResponse.getResult() != null && baseResponse.getResult().getRecords() != null) {
                    mDataList.addAll(baseResponse.getResult().getRecords());
                }
                showData();
                hideLoading();
                bd.recycle.baseRefresh.finishRefresh(true);
                bd.recycle.baseRefresh.finishLoadMore(true);
            }

            @Override
            public void onCodeError(int code, String msg) {
                // Only the latest failed load-more rolls page back, so the next load-more asks for
                // the same page again; for example, a failed page 3 sets page back to 2 before the
                // next page++.
                if (requestId == requestCount && requestPage > 1) {
                    page--;
                }
                showData();
                hideLoading();
                showToast(msg);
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
            // page is advanced before the load, and onCodeError undoes this if the load fails.
            page++;
            initData(false);
        });
    }
}
