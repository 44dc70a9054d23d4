/*
 * Shows a paged list of past material purchase records for one product, whose id arrives as the
 * "productId" intent extra. initViews wires the list adapter, the supplier search box and the
 * pull-to-refresh and load-more gestures, then starts the first fetch. Every fetch goes through
 * getRecordsList. It reads the shared page field and the search text, posts the request, and on
 * the main thread either replaces or appends to dataList. It then switches between the list and
 * the empty-state view. Typing in the search box triggers a page-1 fetch 300 ms after the last
 * edit, and the keyboard's search action triggers one at once.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurcahseRecordsListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseRecordsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseRecordsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 历史采购记录列表
 */
public class PurchaseRecordsListActivity extends BaseActivity<ActivityPurchaseRecordsListBinding> {

    /**
     * The adapter renders dataList, the single backing list that getRecordsList mutates in place
     * before calling notifyDataSetChanged.
     */
    private CommonAdapter<PurcahseRecordsListBean.RecordsBean> adapter;
    private List<PurcahseRecordsListBean.RecordsBean> dataList = new ArrayList<>();
    private String productId;
    /**
     * 1-based index sent as pageIndex. Refresh and search reset it to 1, and load-more increments
     * it before fetching.
     */
    private int page = 1;
    /**
     * Incremented once per request. Only the reply whose captured id still equals this counter may
     * change the list.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("采购记录");
        initClick(bd.header.headBack);
        initRecycler();
        initSearch();
        fresh();
        // Runs last so the adapter and refresh layout already exist when the first reply lands.
        // Without extras, nothing is fetched.
        initData();
    }

    private void initData() {
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            productId = b.getString("productId");
            // Only this first load shows the loading dialog; refresh, load-more and search fetch
            // silently.
            getRecordsList(true);
        }
    }

    private void initRecycler() {
        (adapter = new CommonAdapter<PurcahseRecordsListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Each row holds its own view binding, which onBindItem reads back with a cast.
                return new SingleViewHolder(ItemPurchaseRecordsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurcahseRecordsListBean.RecordsBean item) {
                ItemPurchaseRecordsBinding binding = (ItemPurchaseRecordsBinding) holder.getBinding();
                // Each field goes through OftenUtils.getValue before display, including the
                // numeric amount, price and total fields.
                binding.tvTheme.setText(OftenUtils.getValue(item.getProductName()));
                binding.tvCode.setText(OftenUtils.getValue(item.getProductCode()));
                binding.tvModelCode.setText(OftenUtils.getValue(item.getProductModel()));
                binding.tvUnit.setText(OftenUtils.getValue(item.getProductUnitName()));
                binding.tvNumber.setText(OftenUtils.getValue(item.getAmount()));
                binding.tvPrice.setText(OftenUtils.getValue(item.getUnitPrice()));
                binding.tvTotalMoney.setText(OftenUtils.getValue(item.getTotalPrices()));
                binding.tvDate.setText(OftenUtils.getValue(item.getPurchaseTime()));
                binding.tvSupplier.setText(OftenUtils.getValue(item.getSupplierName()));
            }
        }).setOnItemClickListener((position, view) -> {
        });

        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.head_back) {
            finishThis();
        }
    }

    private void initSearch() {
        //搜索关键词
        final MyHandler handler = new MyHandler(PurchaseRecordsListActivity.this);
        final MyRun myRun = new MyRun();
        // Debounce: each edit cancels the pending MyRun and reschedules it. Typing "abc" quickly
        // therefore sends one request, 300 ms after the "c".
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //先清除上次的监听
                handler.removeCallbacks(myRun);
                //设置300毫秒后再执行任务  即避免了频繁网络访问
                handler.postDelayed(myRun, 300);
            }
        });

        // The search key fetches page 1 immediately. Returning true consumes that action, while
        // other editor actions are left to the default handling.
        bd.etSearchKey.setOnEditorActionListener((view, actionId, event) -> {
            boolean isClicked = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getRecordsList(false);
                isClicked = true;
            }
            return isClicked;
        });
    }

    private void fresh() {
        // The pull-down gesture resets to page 1, so the reply replaces the list instead of
        // appending.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getRecordsList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request. onCodeError steps it back if this is still the
            // latest request, so the next pull retries the same page.
            page = page + 1;
            getRecordsList(false);
        });
    }

    /**
     * Built in initSearch on the main thread with the no-argument Handler constructor, so posted
     * runnables execute on the main looper, where views may be read.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * A single instance is reused so that removeCallbacks can find and cancel the previously
     * posted run.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            //去网络访问
            page = 1;
            getRecordsList(false);
        }
    }

    /**
     * 获取采购数据列表
     *
     * @param isLoad 是否显示加载框
     */
    private void getRecordsList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        // The supplierName filter is whatever the search box holds, so refresh and load-more keep
        // the current search applied.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("productType", "material");
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        map.put("supplierName", bd.etSearchKey.getText().toString().trim());
        // A reply to an older request is dropped, and the error callback reads the page sent, not
        // the current page field; the search box text goes out trimmed as the supplier filter.
        final int requestPage = page;
        // The counter is incremented before it is captured. With two quick searches, the ids are 1
        // and 2; when reply 1 arrives, requestCount is 2, so reply 1 is ignored.
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getHistoryProduct(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PurcahseRecordsListBean>(this) {
            @Override
            public void onSuccess(BaseResponse<PurcahseRecordsListBean> baseResponse) {
                // Hidden even for stale replies, so the first-load dialog cannot stay on screen.
                hideLoading();
                if (requestId != requestCount) {
                    // A stale load-more reply still closes the footer as failed. A stale page-1
                    // reply leaves the refresh indicator for the latest request to finish.
                    if (requestPage > 1) {
                        bd.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                if (baseResponse.getResult() != null) {
                    if (baseResponse.getResult().getRecords().size() > 0) {
                        //请求成功，有数据
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(baseResponse.getResult().getRecords());
                            bd.baseRefresh.finishRefresh(true);
                        } else {
                            dataList.addAll(baseResponse.getResult().getRecords());
                            bd.baseRefresh.finishLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        bd.baseRefresh.setVisibility(View.VISIBLE);
                        bd.bottom.noLiner.setVisibility(View.GONE);

                    } else {
                        // An empty first page shows the empty view. An empty later page only ends
                        // loading and keeps the rows already shown.
                        if (page == 1) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRefresh.finishRefresh(true);
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }

                    }
                } else {
                    //请求成功，没有结果
                    bd.baseRefresh.setVisibility(View.GONE);
                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        bd.baseRefresh.finishRefresh(true);
                    } else {
                        bd.baseRefresh.finishLoadMore(true);
                    }

                }
            }

            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
                // The error toast always shows, but the empty view replaces the list only when
                // nothing was loaded before.
                if (dataList.size() <= 0) {
                    bd.baseRefresh.setVisibility(View.GONE);
                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                }
                if (requestPage > 1) {
                    if (requestId == requestCount) {
                        // Example: page 1 is shown, load-more sets page to 2, and the request
                        // fails, so page returns to 1. This runs only for the latest request,
                        // since a newer one has already set page itself.
                        page = page - 1;
                    }
                    bd.baseRefresh.finishLoadMore(false);
                } else {
                    bd.baseRefresh.finishRefresh(false);
                }

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the focused view, the event and the search box go to
        // EditTextUtils.isShouldHideInput. Every event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(PurchaseRecordsListActivity.this, v, ev, bd.etSearchKey);
            // 必不可少，否则所有的组件都不会有TouchEvent了
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
