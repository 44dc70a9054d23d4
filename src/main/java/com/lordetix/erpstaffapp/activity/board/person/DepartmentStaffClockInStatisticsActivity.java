/*
 * Shows attendance statistics for each staff member of one department over a number of days, as a
 * paged, searchable list under a header of department totals. Launch extras supply dayNum and
 * orgId, which every request sends. getList fetches one page of records into mDataList for the
 * adapter, while getTotal fills the totals header. Pull-to-refresh, the search button, the
 * keyboard search action and a debounced text watcher all reset page to 1 before calling getList,
 * and load-more advances it. A request counter lets only the newest list response change the list.
 */
package com.lordetix.erpstaffapp.activity.board.person;

import android.app.Activity;
import android.os.Bundle;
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
import com.lordetix.erpstaffapp.bean.board.BeanDepartmentCloockInStatisticsTotal;
import com.lordetix.erpstaffapp.bean.board.BeanDepartmetnStaffClockInStatistics;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDepartmentStaffClockInStatisticsBinding;
import com.lordetix.erpstaffapp.databinding.ItemDepartmentStaffClockInStatisticsBinding;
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

public class DepartmentStaffClockInStatisticsActivity extends BaseActivity<ActivityDepartmentStaffClockInStatisticsBinding> {
    /**
     * Backing list shared with the adapter; getList clears it on page 1 and appends to it on later
     * pages, then notifies the adapter.
     */
    private List<BeanDepartmetnStaffClockInStatistics.PageBean.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<BeanDepartmetnStaffClockInStatistics.PageBean.RecordsBean> mDataAdapter;
    /**
     * One-based index of the page last requested, sent as pageIndex; load-more increments it
     * before the request.
     */
    private int page = 1;
    /**
     * Incremented by each getList call that reaches the request; a response whose captured id no
     * longer matches is treated as stale and dropped.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * Stays 0 if the activity starts without extras, otherwise defaults to 7.
     */
    private int dayNum;
    /**
     * -1 marks no department; getList sends nothing while it holds this value.
     */
    private int orgId = -1;

    /**
     * bindData must run before getTotal and getList because both read dayNum and orgId, and
     * initRecycler must run before getList so the response callback has an adapter to notify. Only
     * this first list load shows the loading dialog.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("部门员工考勤统计");
        initClick(bd.header.headBack, bd.tvSearch);
        bindData();
        initRecycler();
        fresh();
        initSearch();
        getTotal();
        getList(true);
    }

    @Override
    protected void bindData() {
        super.bindData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each key falls back to its default when absent from a bundle that is present.
            dayNum = bundle.getInt("dayNum", 7);
            orgId = bundle.getInt("orgId", -1);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == bd.header.headBack) {
            finishThis();
        } else if (view == bd.tvSearch) {
            // A new search starts from the first page so its results replace the current list.
            page = 1;
            getList(false);
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanDepartmetnStaffClockInStatistics.PageBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemDepartmentStaffClockInStatisticsBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanDepartmetnStaffClockInStatistics.PageBean.RecordsBean rBean) {
                // This local bd shadows the activity binding and refers to the row being bound.
                ItemDepartmentStaffClockInStatisticsBinding bd = (ItemDepartmentStaffClockInStatisticsBinding) holder.getBinding();
                // The counts are numbers, turned into text with String.valueOf before
                // OftenUtils.getValue receives them.
                bd.tvMendCount.setText(OftenUtils.getValue(String.valueOf(rBean.getMendCount())));
                bd.tvLackNum.setText(OftenUtils.getValue(String.valueOf(rBean.getLackNum())));
                bd.tvLeaveHours.setText(OftenUtils.getValue(String.valueOf(rBean.getLeaveHours())));
                bd.tvStaffName.setText(OftenUtils.getValue(rBean.getStaffName()));
                bd.tvName.setText(OftenUtils.getValue(rBean.getName()));    // 员工名称
                // TextUtils.isEmpty is true for null as well as "", so missing hours show as "0"
                // and a missing rate as "0%".
                bd.tvHoursActual.setText(TextUtils.isEmpty(rBean.getHoursActual()) ? "0" : rBean.getHoursActual());   // 工时
                bd.tvManHour.setText(TextUtils.isEmpty(rBean.getManHour()) ? "0" : rBean.getManHour());     // 人时
                bd.tvOvertimeHours.setText(TextUtils.isEmpty(rBean.getOvertimeHours()) ? "0" : rBean.getOvertimeHours());  // 加班
                bd.tvAttendanceRate.setText(TextUtils.isEmpty(rBean.getAttendanceRate()) ? "0%" : rBean.getAttendanceRate());    // 出勤率
            }
        };
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(mDataAdapter);
    }

    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Each refresh switches load-more back on so paging can resume after the list is
            // reloaded.
            bd.baseRefresh.setEnableLoadMore(true);
            getList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request. If that request fails while still the latest,
            // onCodeError steps it back: scrolling moves 1 to 2, a failure returns it to 1, and
            // the next scroll asks for 2 again.
            page++;
            getList(false);
        });
    }

    private void initSearch() {
        // The handler and runnable are created once so every text change can cancel the same
        // pending search by identity.
        MyHandler myHandler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // debounce: search 300 ms after the last change
                myHandler.removeCallbacks(myRun);
                myHandler.postDelayed(myRun, 300);
            }
        });
        bd.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Returning true consumes the keyboard search action; any other action returns false
            // and keeps its default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    private void getList(boolean isLoad) {
        if (isLoad) showLoading(R.string.show_loading);
        // Without a department the request is skipped, so the list stays as it is.
        if (orgId == -1) return;
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearch.getText().toString().trim());
        map.put("dayNum", dayNum);
        map.put("orgId", orgId);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Page and id are captured now because the fields can change before the response arrives.
        // For example, typing "a" then "ab" sends ids 1 and 2; if the reply for 1 comes last, its
        // id no longer equals requestCount and it is discarded.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepartmentStaffClockInStatistics(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BeanDepartmetnStaffClockInStatistics>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanDepartmetnStaffClockInStatistics> baseResponse) {
                        hideLoading();
                        if (requestId != requestCount) {
                            // A dropped load-more reply still ends the footer spinner, reported as
                            // unsuccessful.
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getPage().getRecords().size() > 0) {
                                // Reads the page field rather than requestPage; only the newest
                                // response gets past the id check, and page is changed only
                                // together with a new request.
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(baseResponse.getResult().getPage().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(baseResponse.getResult().getPage().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                mDataAdapter.notifyDataSetChanged();
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page swaps the list for the empty-state view; an
                                // empty later page just ends loading and keeps the rows already
                                // shown.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list whichever page was asked for.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view appears only if nothing has been loaded yet; otherwise
                        // the existing rows stay visible.
                        if (mDataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // Only the newest request rolls page back, so a stale failure cannot
                            // undo a newer page change.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Called from initViews; it sends the same dayNum and orgId as the list, plus the current
     * search text.
     */
    private void getTotal() {
        Map<String, Object> map = new HashMap<>();
        map.put("dayNum", dayNum);
        map.put("search", bd.etSearch.getText().toString());
        map.put("orgId", orgId);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepartmentStaffClockInStatisticsTotal(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BeanDepartmentCloockInStatisticsTotal>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanDepartmentCloockInStatisticsTotal> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null) {
                            // Each total falls back to "0" when the server sends null or an empty
                            // string.
                            bd.tvTruthHour.setText(TextUtils.isEmpty(baseResponse.getResult().getTruthHour()) ? "0" : baseResponse.getResult().getTruthHour());
                            bd.tvLeaveHour.setText(TextUtils.isEmpty(baseResponse.getResult().getLeaveHour()) ? "0" : baseResponse.getResult().getLeaveHour());
                            bd.tvOughtHour.setText(TextUtils.isEmpty(baseResponse.getResult().getOughtHour()) ? "0" : baseResponse.getResult().getOughtHour());
                            bd.tvOvertimeHour.setText(TextUtils.isEmpty(baseResponse.getResult().getOvertimeHour()) ? "0" : baseResponse.getResult().getOvertimeHour());
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        if (mDataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Ends the refresh indicator as failed.
                        bd.baseRefresh.finishRefresh(false);
                    }
                });
    }

    private static class MyHandler extends Handler {
        /**
         * Holds the activity through a WeakReference, so this field does not keep it reachable.
         */
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Declared as an inner class so run can reset the activity's page and call getList when
     * MyHandler fires it.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, the focused view, the event and the search box go to
        // EditTextUtils.isShouldHideInput before normal dispatch, which also lets Activity call
        // onUserInteraction.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window's views first and reach onTouchEvent only if none of them
        // consumed the event.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
