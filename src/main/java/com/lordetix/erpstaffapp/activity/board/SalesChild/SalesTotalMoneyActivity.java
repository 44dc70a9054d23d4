/*
 * Shows a paged list of sales contract records with a summary amount, loaded from
 * getSaleContractStatistics and filtered by search text and a date range. The range comes either
 * from a preset period in the drop-down menu (startTime/endTime) or from two custom date pickers
 * (startValue/endValue), and choosing one kind clears the other. Menu picks, date picks, the
 * delayed search, pull-to-refresh and load-more all reset or advance the shared page field and
 * then call getList. getList tags each request with a rising requestCount so that only the newest
 * response changes the list.
 */
package com.lordetix.erpstaffapp.activity.board.SalesChild;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanSalesStatistics;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesTotalMoneyBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesTotalMoneyBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述：销售总金额
 */
public class SalesTotalMoneyActivity extends BaseActivity<ActivitySalesTotalMoneyBinding> {

    /**
     * The index of each label is the index the menu callback receives and switches on, so the
     * order must match cases 0 to 3.
     */
    private String[] statusString = {"全部", "今日", "本月", "本年"}; // 菜单选择范围
    private PopupWindow statusPopup; // 选择时间段菜单
    private SelectDateUtils startDate, endDate; // 时间弹窗
    private Calendar calendar; // 时间类
    /**
     * Custom range from the date pickers, sent only when both are non-empty.
     */
    private String startValue, endValue; // 开始结束时间
    /**
     * Preset range from the menu; when set, getList writes it after the custom range, so it wins
     * for the same keys.
     */
    private String startTime, endTime; // 根据列表选择的时间
    private CommonAdapter<BeanSalesStatistics.PageBean.RecordsBean> mDataAdapter; // 列表数据
    private List<BeanSalesStatistics.PageBean.RecordsBean> mDataList = new ArrayList<>(); // 数据集合
    private int page = 1; // 页码
    /**
     * Increased by every getList call; a response whose captured id no longer equals it belongs to
     * a superseded request.
     */
    private int requestCount = 0;
    private int pageSize = 10; // 每页多少数量


    @Override
    protected void initViews() {
        // The adapter must be set up before the first getList call, because the response handler
        // notifies it.
        fullScreen(this);
        bd.header.headTitle.setText("销售总金额");
        initClick(bd.header.headBack, bd.tvStatus, bd.tvStartDate, bd.tvEndDate);
        initRecycler();
        initSearch();
        fresh();
        getList(true);
    }

    @Override
    public void onClick(View v) {
        if (v == bd.header.headBack) { // 返回出口
            finishThis();
        } else if (v == bd.tvStatus) { // 选择时间段菜单
            // The popup is built on first use only and then reused for later clicks.
            if (statusPopup == null) initStatusPopup();
            statusPopup.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
        } else if (v == bd.tvStartDate) { // 选择开始时间
            showStartDate();
        } else if (v == bd.tvEndDate) { // 选择结束时间
            showEnDate();
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanSalesStatistics.PageBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesTotalMoneyBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanSalesStatistics.PageBean.RecordsBean beanItem) {
                ItemSalesTotalMoneyBinding hd = (ItemSalesTotalMoneyBinding) holder.getBinding();
                hd.tvContractCode.setText(OftenUtils.getValue(beanItem.getContractCode()));
                hd.tvTheme.setText(OftenUtils.getValue(beanItem.getTheme()));
                hd.tvSale.setText(OftenUtils.getValue(beanItem.getSale()));
                hd.tvCustomerName.setText(OftenUtils.getValue(beanItem.getCustomerName()));
                hd.tvSign.setText(OftenUtils.getValue(beanItem.getSign()));
                // An empty amount is shown as ¥ 0 rather than a bare currency sign.
                hd.tvContractMoney.setText(TextUtils.isEmpty(beanItem.getTotalAfterTax()) ? "¥ 0" : "¥ " + beanItem.getTotalAfterTax());
            }
        };
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    private void initStatusPopup() {
        statusPopup = PopupWindowCommon.initPopupWindow(this, index -> {
            // Created only once, so later menu picks reuse the time captured at the first pick.
            if (calendar == null)
                calendar = Calendar.getInstance(); // 调用系统当前时间
            // A preset period replaces any custom range, so the picker values are cleared. The
            // date labels themselves keep their text.
            endValue = null; // 置空时间选择
            startValue = null;
            bd.tvStatus.setText(statusString[index]);

            switch (index) {
                case 0: // 全部
                    // Both stay null, so getList sends no beginTime/endTime and the server applies
                    // no date filter.
                    endTime = null; // 置空
                    startTime = null;
                    break;
                case 1: // 今日
                    // Start and end are the same day, formatted with dateString3.
                    startTime = endTime = DateUtils.getSystemTime(DateUtils.dateString3);
                    break;
                case 2: // 本月
                    int yearM = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so March reads 2 and becomes 3. The range then
                    // runs from day 01 to the last day that getDayOfMonth returns for that month,
                    // for example 31.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    startTime = yearM + "-" + DateUtils.scrollDate.add0(month) + "-01";
                    int maxDay = DateUtils.getDayOfMonth(startTime);
                    endTime = yearM + "-" + DateUtils.scrollDate.add0(month) + "-" + maxDay;
                    break;
                case 3: // 本年
                    int yearV = calendar.get(Calendar.YEAR);
                    startTime = yearV + "-01-01";
                    endTime = yearV + "-12-31";
                    break;
            }
            statusPopup.dismiss();
            // A new filter always starts again from the first page.
            page = 1;
            getList(false);
        }, statusString);
    }


    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and schedules a new one, so only text left
                // unchanged for 300 ms triggers a reload. Pressing search on the keyboard reloads
                // at once.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearch.setOnEditorActionListener((textView, actionId, event) -> {
            boolean isTrue = true;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 搜索
                page = 1;
                getList(false);
            } else {
                // Returning false for other actions leaves them to the default handling.
                isTrue = false;
            }
            return isTrue;
        });
    }


    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(lay -> {
            page = 1;
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(lay -> {
            // The page is advanced before the request. onCodeError steps it back if this is still
            // the newest request.
            page++;
            getList(false);
        });
    }


    private void getList(boolean showLoad) {
        // Only the first load and the date pickers show the loading dialog; refresh, search and
        // menu picks rely on the refresh view.
        if (showLoad) showLoading(R.string.show_loading);
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearch.getText().toString().trim());
        // Both ends are needed; a half-picked custom range is not sent.
        if (!TextUtils.isEmpty(startValue) && !TextUtils.isEmpty(endValue)) {
            map.put("beginTime", startValue);
            map.put("endTime", endValue);
        }
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("beginTime", startTime);
            map.put("endTime", endTime);
        }
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Copies of the page and request id taken at send time, so the callbacks can compare them
        // with the fields after other requests have started.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSaleContractStatistics(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanSalesStatistics>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanSalesStatistics> baseResponse) {
                        hideLoading();
                        // A newer request has been sent since, so this result is dropped. For a
                        // load-more it still stops the footer spinner, marked as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            BeanSalesStatistics dataBean = baseResponse.getResult();
                            if (dataBean != null) {
                                // The summary amount is updated only when records come back; an
                                // empty page leaves the previous total shown.
                                if (dataBean.getPage().getRecords().size() > 0) { // 大于0
                                    bd.tvContactAmountCollect.setText(TextUtils.isEmpty(dataBean.getContactAmountCollect()) ? "¥ 0" : "¥ " + dataBean.getContactAmountCollect());
                                    if (page == 1) { // 第一页
                                        // The first page replaces the list, and later pages append
                                        // to it. With pageSize 10, page 3 adds items 21 to 30.
                                        mDataList.clear();
                                        mDataList.addAll(dataBean.getPage().getRecords());
                                        bd.recycle.baseRefresh.finishRefresh(true);
                                    } else { // 其它页
                                        mDataList.addAll(dataBean.getPage().getRecords());
                                        bd.recycle.baseRefresh.finishLoadMore(true);
                                    }
                                    mDataAdapter.notifyDataSetChanged();
                                    bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                    bd.recycle.noLiner.setVisibility(View.GONE);
                                } else { // 无数据
                                    // An empty first page swaps the list for the empty-state view;
                                    // an empty later page only ends the load-more.
                                    if (page == 1) { // 第一页
                                        bd.recycle.baseRefresh.setVisibility(View.GONE);
                                        bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                        bd.recycle.baseRefresh.finishRefresh(true);
                                    } else {
                                        bd.recycle.baseRefresh.finishLoadMore(true);
                                    }
                                }
                            } else { // 无数据
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                        } else if (page == 1) {
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        // A failed first page only stops the refresh. A failed later page rolls
                        // page back by one, so the next load-more asks for the same page again.
                        // The rollback happens only when no newer request has changed page.
                        if (requestPage == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        showToast(info);
                    }
                });
    }


    private void showStartDate() {
        if (startDate == null) startDate = SelectDateUtils.getInstance();
        // Picking a start date drops any preset period and resets the menu label, even when the
        // pick is then rejected.
        startDate.selectDate(this, "开始日期", (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
            endTime = null; // 置空
            startTime = null;
            bd.tvStatus.setText("全部");
            // Year, month and day are joined as passed, with no zero padding.
            String time = String.format("%s-%s-%s", year, month, day);
            if (!TextUtils.isEmpty(endValue)) {
                // When compareNowTime returns true for this start against the chosen end, the pick
                // is rejected. startValue and the label keep their old values.
                if (DateUtils.compareNowTime(time, endValue, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            }
            bd.tvStartDate.setText(time);
            startValue = time;
            // With no end chosen yet, the end picker opens straight away; the list reloads only
            // once both ends exist.
            if (TextUtils.isEmpty(endValue)) {
                showEnDate();
            } else {
                page = 1;
                getList(true);
            }

        });
    }

    private void showEnDate() {
        if (endDate == null) endDate = SelectDateUtils.getInstance();
        // Mirrors showStartDate: it clears the preset, checks the order against the chosen start,
        // and opens the start picker if that is still missing.
        endDate.selectDate(this, "结束日期", (SelectDateUtils.GetDateStringListener) (year, month, day, hour, minute) -> {
            endTime = null; // 置空
            startTime = null;
            bd.tvStatus.setText("全部");
            String time = String.format("%s-%s-%s", year, month, day);
            if (!TextUtils.isEmpty(startValue)) {
                // The arguments are in start, end order, the same as in showStartDate, so both
                // pickers apply the same ordering test.
                if (DateUtils.compareNowTime(startValue, time, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            }
            bd.tvEndDate.setText(time);
            endValue = time;
            if (TextUtils.isEmpty(startValue)) {
                showStartDate();
            } else {
                page = 1;
                getList(true);
            }


        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (startDate != null) startDate = null;
        if (endDate != null) endDate = null;
        if (statusPopup != null) statusPopup = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the focused view, the event and the search box go to
        // EditTextUtils.isShouldHideInput before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to onTouchEvent, the same order as the
        // default Activity dispatch.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Holds the activity only through a WeakReference; it is used solely to post and remove the
     * delayed search runnable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity handerActivity) {
            activityWeakReference = new WeakReference<>(handerActivity);
        }
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            // A delayed search always restarts from the first page, using whatever text the box
            // holds when it runs.
            page = 1;
            getList(false);
        }
    }
}
