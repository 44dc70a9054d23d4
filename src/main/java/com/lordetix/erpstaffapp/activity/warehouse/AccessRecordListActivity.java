/*
 * Shows a searchable, paged list of stock records with pull-to-refresh and load-more, and opens a
 * detail screen for a tapped record. Search typing, the search button, the keyboard search action,
 * refresh and load-more all set the shared page counter and then call initData, which fetches one
 * page on an IO thread and handles the result on the main thread. A request counter tags each
 * fetch so only the newest response changes the list. Page 1 replaces the list and later pages
 * append to it. Each row is coloured by comparing current stock with the warning and alert values.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.warehouse.AccessRecordBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAccessRecordListBinding;
import com.lordetix.erpstaffapp.databinding.ItemAccessRecordBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccessRecordListActivity extends BaseActivity<ActivityAccessRecordListBinding> {

    /**
     * Built over mDataList itself, so the list is changed in place and the adapter is then
     * notified rather than replaced.
     */
    private CommonAdapter<AccessRecordBean.RecordsBean> adapter;
    private List<AccessRecordBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * One-based page index sent as pageIndex; it is reset to 1 by search and refresh, and raised
     * by load-more.
     */
    private int page = 1;
    /**
     * Raised once for each fetch; a response is applied only if its captured id still equals this
     * value, so stale responses are dropped.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        // The first load passes true so a loading dialog covers the initial fetch; later loads
        // rely on the refresh layout's own indicators.
        fullScreen(this);
        initSearch();
        initRefresh();
        initView();
        initData(true);
        initClick(bd.head.headBack);
    }

    /**
     * The handler and runnable are created once and shared by both listeners, so removeCallbacks
     * can cancel a pending search from either source.
     */
    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (handler == null) {
                    return;
                }
                // Debounce: each edit cancels the pending search and schedules a new one, so a
                // search runs only after 300 ms with no typing.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = false;
            // The keyboard search action skips the debounce and loads page 1 at once; returning
            // true consumes the action only for this IME action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isSearch = true;
                page = 1;
                initData(false);
            }
            return isSearch;
        });
        bd.tvSearch.setOnClickListener(view -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    /**
     * Non-static so it can reset the activity's page field and reload; it always restarts from
     * page 1 because the search text may have changed.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * Used only to post the debounced runnable on the main thread; messages are passed straight to
     * the default handling.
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

    private void initRefresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the fetch; onCodeError lowers it again if that fetch
            // fails, so the same page is asked for on the next pull.
            page++;
            initData(false);
        });
    }

    private void initView() {
        bd.head.headTitle.setText("出入库记录");
        adapter = new CommonAdapter<AccessRecordBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View contentView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAccessRecordBinding.inflate(LayoutInflater.from(AccessRecordListActivity.this), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AccessRecordBean.RecordsBean item) {
                ItemAccessRecordBinding binding = (ItemAccessRecordBinding) holder.getBinding();
                // The ring is always drawn full, at progress 100, so the colour set below is what
                // marks the stock level.
                binding.countProgress.setRadius(30);
                binding.countProgress.setStokeWidth(8);
                binding.countProgress.setScrollBarSize(30);
                binding.countProgress.setProgress(100);
                binding.tvName.setText(OftenUtils.getValue(item.getName()));
                binding.lrCode.setRightText(OftenUtils.getValue(item.getCode()));
                binding.lrGoodsType.setRightText(OftenUtils.getValue(item.getProductModel()));
                binding.tvUnit.setText(OftenUtils.getValue(item.getUnitName()));
                binding.tvProgressCount.setText(OftenUtils.getZooValue(item.getCurrentTotalStock()));

                String allCount = OftenUtils.getZooValue(item.getInventoryAlertValue());
                String nowCount = OftenUtils.getZooValue(item.getCurrentTotalStock());
                binding.tvAllCount.setText(allCount);
                binding.tvNowCount.setText(nowCount);
                double all = 0;
                double now = 0;
                double warn = 0;
                // The values are parsed in order, so if one fails the later ones stay 0; for
                // example, an unparseable warning value leaves warn at 0.
                try {
                    all = Double.parseDouble(allCount);
                    now = Double.parseDouble(nowCount);
                    warn = Double.parseDouble(item.getEarlyWarning());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Colour by stock level: at/below warning, up to alert value, up to 10% above it, otherwise normal
                if (now <= warn) {
                    binding.countProgress.setColor(getResources().getColor(R.color._fdc6c6)
                            , getResources().getColor(R.color._f93232));
                    binding.ivPoint.setImageResource(R.drawable.shape_point_f93232);
                } else if (now > warn && now <= all) {
                    binding.ivPoint.setImageResource(R.drawable.shape_point_f9a832);
                    binding.countProgress.setColor(getResources().getColor(R.color._fdf4c6)
                            , getResources().getColor(R.color._f9a832));
                } else if (now > all && now <= all * 1.1) {
                    binding.countProgress.setColor(getResources().getColor(R.color._fdf4c6)
                            , getResources().getColor(R.color._f9d632));
                    binding.ivPoint.setImageResource(R.drawable.shape_point_f9d632);
                } else {
                    binding.countProgress.setColor(getResources().getColor(R.color._c7efd0)
                            , getResources().getColor(R.color.green_35C656));
                    binding.ivPoint.setImageResource(R.drawable.shape_point_35c656);
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The position indexes mDataList, the same list the adapter shows, so the bundle holds the
        // tapped record's fields under the keys the detail screen reads.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bun = new Bundle();
            bun.putString("name", mDataList.get(position).getName());
            bun.putString("code", mDataList.get(position).getCode());
            bun.putString("model", mDataList.get(position).getProductModel());
            bun.putString("pack", mDataList.get(position).getPackName());
            bun.putString("unit", mDataList.get(position).getUnitName());
            bun.putString("alertValue", mDataList.get(position).getInventoryAlertValue());
            bun.putString("batch", mDataList.get(position).getProductionBatch());
            bun.putString("type", mDataList.get(position).getType());
            bun.putInt("productId", mDataList.get(position).getProductId());
            goToActivity(AccessRecordInfoActivity.class, bun);
        });
    }

    private void showData() {
        // When the list is empty, the empty view replaces the whole refresh layout; the adapter is
        // only notified when there are rows to show.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData(boolean showLoading) {
        if (showLoading) {
            showLoading("加载中...");
        }
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("pageSize", pageSize);
        mapData.put("pageIndex", page);
        String search = bd.etSearch.getText().toString().trim();
        // A blank or whitespace-only search is left out of the request, so the server returns the
        // unfiltered list.
        if (!TextUtils.isEmpty(search)) {
            mapData.put("search", search);
        }
        // Both values are captured now, because page and requestCount may change before the
        // asynchronous response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        // The call runs on an IO thread, and the observer callbacks run on the main thread, where
        // they change views and mDataList.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getInAndOutRecordList(mapData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AccessRecordBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AccessRecordBean> t) {
                        // A newer request has started, so this result is discarded; a superseded
                        // load-more still gets its spinner ended as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // This comes after the stale check, so page still matches requestPage: any
                        // other change to page would have started a newer request.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        // A missing result or record list adds nothing; on page 1 the list has
                        // already been cleared, so the empty view is shown.
                        if (t.getResult() != null && t.getResult().getRecords() != null) {
                            mDataList.addAll(t.getResult().getRecords());
                        }
                        showData();
                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A failed load-more of the newest request rolls the page back; for
                        // example, page 3 failing sets page to 2, so the next pull asks for 3
                        // again.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        // The current rows are kept on error; both refresh and load-more are ended
                        // as failed whichever one started the fetch.
                        showData();
                        hideLoading();
                        showToast(msg);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        finishThis();
    }
}
