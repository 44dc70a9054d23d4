/*
 * Shows a paginated list of per-role staff turnover figures (arrivals, hires, departures and their
 * rates) under a header of overall totals, filtered by a search box. initViews wires up the list,
 * the search box and the refresh layout, then loads the totals once and the first page of rows.
 * Every list query goes through getList, which reads the shared page field and tags each request
 * with an incremented requestCount. Only a success response whose tag still matches changes the
 * list. Typing (after a 300 ms pause), the search button, the keyboard search action and
 * pull-to-refresh all restart from page 1.
 */
package com.lordetix.erpstaffapp.activity.board.person;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanTurnoverAnalyse;
import com.lordetix.erpstaffapp.bean.board.BeanTurnoverAnalyseTotal;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityTurnoverAnalyseBinding;
import com.lordetix.erpstaffapp.databinding.ItemTurnoverAnalyseBinding;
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

public class TurnoverAnalyseActivity extends BaseActivity<ActivityTurnoverAnalyseBinding> {
    /**
     * Rows shown by the adapter. They are replaced when a page-1 result arrives and appended for
     * later pages, and each change is followed by notifyDataSetChanged.
     */
    private List<BeanTurnoverAnalyse.PageBean.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<BeanTurnoverAnalyse.PageBean.RecordsBean> mDataAdapter;
    /**
     * 1-based index sent as pageIndex. Every fresh query resets it to 1. Load-more increments it,
     * and a failed load-more steps it back if that request is still the latest.
     */
    private int page = 1;
    /**
     * Incremented once per getList call. A response whose captured id differs from this value has
     * been overtaken by a newer request.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("人员流动分析");
        initClick(bd.header.headBack, bd.tvSearch);
        initRecycler();
        initSearch();
        // fresh must register its listeners before the first load. getList(true) is the only call
        // that shows the loading dialog; later reloads rely on the refresh layout's own indicator.
        fresh();
        getTotal();
        getList(true);
    }

    @Override
    public void onClick(View view) {
        if (view == bd.header.headBack) {
            finishThis();
        } else if (view == bd.tvSearch) {
            page = 1;
            getList(false);
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanTurnoverAnalyse.PageBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTurnoverAnalyseBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanTurnoverAnalyse.PageBean.RecordsBean item) {
                ItemTurnoverAnalyseBinding bind = (ItemTurnoverAnalyseBinding) holder.getBinding();

                // An empty rate shows "0%"; otherwise a percent sign is appended, so "12.5"
                // becomes "12.5%".
                bind.tvArriveRate.setText(TextUtils.isEmpty(item.getArriveRate()) ? "0%" : item.getArriveRate() + "%");
                bind.tvArriveNum.setText(OftenUtils.getValue(item.getArriveNum()));
                bind.tvInNum.setText(OftenUtils.getValue(item.getInNum()));
                bind.tvOurRate.setText(!TextUtils.isEmpty(item.getOurRate()) ? item.getOurRate() + "%" : "0%");
                bind.tvOutNum.setText(OftenUtils.getValue(item.getOutNum()));
                bind.tvTotalNum.setText(OftenUtils.getValue(item.getTotalNum()));
                bind.tvRoleName.setText(OftenUtils.getValue(item.getRoleName()));
            }
        };

        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request is sent. If that request fails and is
            // still the latest, onCodeError steps it back (for example 3 to 2), so the next
            // load-more asks for page 3 again.
            page++;
            getList(false);
        });
    }

    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();

        // Re-query 300 ms after the last edit
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the pending runnable before posting again debounces typing. Typing
                // "abc" quickly posts three times, but MyRun runs once, 300 ms after the last
                // keystroke.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Returning true consumes the search action; any other editor action returns false and
            // gets the default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * An inner (non-static) class, so run() resets and reads the enclosing activity's page field.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * it, here the thread running initViews.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    private void getList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        Map<String, Object> map = new HashMap<>();
        // The text is trimmed, so leading or trailing spaces do not change the query.
        map.put("search", bd.etSearch.getText().toString().trim());
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        // Page and id are captured when the request is sent, because the page and requestCount
        // fields may change before the callback runs.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getTurnoverAnalyseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanTurnoverAnalyse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanTurnoverAnalyse> response) {
                        hideLoading();
                        // A stale response is dropped. If it was a load-more, its spinner is
                        // closed as failed. Example: typing "a" sends id 1 and "ab" sends id 2; if
                        // id 1's reply arrives after id 2 was sent, it is ignored.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (response.getResult() != null) {
                            if (response.getResult().getPage().getRecords().size() > 0) {
                                // Page 1 replaces the rows and ends the refresh; later pages
                                // append and end the load-more.
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(response.getResult().getPage().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(response.getResult().getPage().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                mDataAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view. An empty later page
                                // only closes load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result swaps in the empty view whether it came from page 1 or
                            // a later page.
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
                    public void onCodeError(int state, String message) {
                        hideLoading();
                        showToast(message);
                        // On error, the empty view appears only if there are no rows; any rows
                        // already loaded stay visible.
                        if (mDataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // Only the latest request rolls the page back, so a stale failure
                            // cannot undo a page change made by a newer request.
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


    private void getTotal() {
        Map<String, Object> map = new HashMap<>();
        // Sent without trimming. getTotal is called only from initViews, so later searches leave
        // the header totals unchanged.
        map.put("search", bd.etSearch.getText().toString());

        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getTurnoverAnalyseListTotal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanTurnoverAnalyseTotal>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanTurnoverAnalyseTotal> response) {
                        hideLoading();
                        if (response.getResult() != null) {
                            // The arrival total is written into tvMoney, next to the hire and
                            // departure totals.
                            bd.tvMoney.setText(String.valueOf(response.getResult().getArriveTotal()));
                            bd.tvInTotal.setText(String.valueOf(response.getResult().getInTotal()));
                            bd.tvOutTotal.setText(String.valueOf(response.getResult().getOutTotal()));
                        }
                    }

                    @Override
                    public void onCodeError(int state, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the focused view and the event go to EditTextUtils.isShouldHideInput
        // (its return value is ignored), then normal Activity dispatch runs. Other actions skip
        // Activity.dispatchTouchEvent and call the window first and then onTouchEvent, the same
        // order the base Activity uses.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearch);

            return super.dispatchTouchEvent(ev);
        } else return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
