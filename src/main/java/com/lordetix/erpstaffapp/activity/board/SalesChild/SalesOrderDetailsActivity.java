/*
 * Shows a paged list of sales orders, filtered by one of three tabs (orderSign "1", "2" or "3"), a
 * search box and, on the second tab only, a start/end date range. Every fetch goes through
 * getList, which builds its parameters from the shared fields page, orderSign, startValue and
 * endValue plus the search text. It tags each request with an incremented requestCount so that
 * only the newest response changes the list. Tab clicks, pull-to-refresh, load-more, debounced
 * typing, the keyboard search key and date picks each set or advance page and then call getList.
 * The adapter picks its row layout from whichever tab view is currently selected, so it is rebuilt
 * on every tab change.
 */
package com.lordetix.erpstaffapp.activity.board.SalesChild;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanSalesOrderDetals;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesOrderDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesOverdueOrderBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesStayShipmentsBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesTodayAddBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalesOrderDetailsActivity extends BaseActivity<ActivitySalesOrderDetailsBinding> {

    //防抖动
    private static class MyHandler extends Handler {
        /**
         * Holds the activity only weakly; the handler defines no message handling and is used just
         * to post and cancel the debounced search Runnable.
         */
        private final WeakReference<Activity> activityWeakReference;
        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }
    /**
     * Posted by the search debounce; restarts from the first page and passes false so no loading
     * dialog appears while the user types.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
    /**
     * Shared with every adapter made in initRecycler, so getList's clear/addAll followed by
     * notifyDataSetChanged is what updates the rows; it is not cleared on a tab change, only
     * replaced when a first-page response brings records.
     */
    private List<BeanSalesOrderDetals.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<BeanSalesOrderDetals.RecordsBean> mDataAdapter;
    /**
     * page is the 1-based index sent as pageIndex; pageSize stays 10 rows per request.
     */
    private int page = 1, pageSize = 10;
    /**
     * Incremented by each getList call; a response compares its captured id with this value to
     * know whether a newer request has started since.
     */
    private int requestCount = 0;
    /**
     * "1" pairs with tvTodayAdd, "2" with tvStayShipments and "3" with tvOverdueOrder; the default
     * "1" matches the tab selected in initViews.
     */
    private String orderSign = "1";
    private SelectDateUtils startDate, endDate;
    /**
     * Date strings from the pickers in year-month-day form; getList sends them only when both are
     * non-empty.
     */
    private String startValue, endValue;

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        bd.headTitle.setText("订单详情");
        initClick(bd.headBack,
                bd.tvOverdueOrder,
                bd.tvStayShipments,
                bd.tvTodayAdd,
                bd.tvStartDate,
                bd.tvEndDate);
        initSearch();
        refresh();
        initRecycler();
        // Must agree with orderSign "1", because the adapter reads these selected states when it
        // creates and binds rows.
        bd.tvTodayAdd.setSelected(true);
        bd.viewTodayAdd.setSelected(true);
        getList(true);
    }

    @Override
    public void onClick(View v) {
        if (v == bd.headBack) {
            finishThis();
        } else if (v == bd.tvTodayAdd) {
            bd.tvTodayAdd.setSelected(true);
            bd.viewTodayAdd.setSelected(true);
            bd.tvStayShipments.setSelected(false);
            bd.viewStayShipments.setSelected(false);
            bd.tvOverdueOrder.setSelected(false);
            bd.viewOverdueOrder.setSelected(false);
            // Leaving the date tab clears the range, since the date bar is hidden and getList
            // would otherwise still send the old beginTime/endTime.
            orderSign = "1";
            bd.llDate.setVisibility(View.GONE);
            endValue = null;
            startValue = null;
            page = 1;
            // A fresh adapter drops the old view holders, so rows are inflated with the new tab's
            // layout; onBindItem casts the binding by the selected tab and would fail on a holder
            // of another layout.
            initRecycler();
            getList(true);

        } else if (v == bd.tvStayShipments) {
            bd.tvTodayAdd.setSelected(false);
            bd.viewTodayAdd.setSelected(false);
            bd.tvStayShipments.setSelected(true);
            bd.viewStayShipments.setSelected(true);
            bd.tvOverdueOrder.setSelected(false);
            bd.viewOverdueOrder.setSelected(false);
            // Unlike the other tabs, this one keeps any existing startValue/endValue and shows the
            // date bar so a range can be picked.
            orderSign = "2";
            bd.llDate.setVisibility(View.VISIBLE);
            page = 1;
            initRecycler();
            getList(true);

        } else if (v == bd.tvOverdueOrder) {
            bd.tvTodayAdd.setSelected(false);
            bd.viewTodayAdd.setSelected(false);
            bd.tvStayShipments.setSelected(false);
            bd.viewStayShipments.setSelected(false);
            bd.tvOverdueOrder.setSelected(true);
            bd.viewOverdueOrder.setSelected(true);
            endValue = null;
            startValue = null;
            orderSign = "3";
            bd.llDate.setVisibility(View.GONE);
            page = 1;
            initRecycler();
            getList(true);

        } else if (v == bd.tvStartDate) {
            showStartDate();
        } else if (v == bd.tvEndDate) {
            showEnDate();
        }
    }

    /**
     * Pull-to-refresh goes back to page 1; load-more advances page before fetching, and
     * onCodeError rolls it back if that request fails.
     */
    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList(false);
        });
    }

    /**
     * Each text change cancels the pending run and posts it again 300 ms later, so typing three
     * characters quickly gives one fetch, 300 ms after the last one.
     */
    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search action fetches page 1 at once and consumes the event; other editor
        // actions are left to default handling.
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanSalesOrderDetals.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                // viewType is ignored: the layout follows the selected tab, and the last branch
                // falls back to the first tab's layout when none is selected.
                if (bd.tvTodayAdd.isSelected()) {
                    return new SingleViewHolder(ItemSalesTodayAddBinding.inflate(mInflater, parent, false));
                } else if (bd.tvStayShipments.isSelected()) {
                    return new SingleViewHolder(ItemSalesStayShipmentsBinding.inflate(mInflater, parent, false));
                } else if (bd.tvOverdueOrder.isSelected()) {
                    return new SingleViewHolder(ItemSalesOverdueOrderBinding.inflate(mInflater, parent, false));
                } else {
                    return new SingleViewHolder(ItemSalesTodayAddBinding.inflate(mInflater, parent, false));
                }
            }
            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanSalesOrderDetals.RecordsBean bean) {
                if (bd.tvTodayAdd.isSelected()) {
                    ItemSalesTodayAddBinding item = (ItemSalesTodayAddBinding) holder.getBinding();
                    item.tvOrderCode.setText(OftenUtils.getValue(bean.getOrderCode()));
                    item.tvCreateTime.setText(OftenUtils.getValue(bean.getCreateTime()));
                    item.tvTheme.setText(OftenUtils.getValue(bean.getTheme()));
                    item.tvCustomerName.setText(OftenUtils.getValue(bean.getCustomerName()));
                    // The status chip is shown, with its own background and text colour, only for
                    // these two status names; any other name hides it.
                    if ("待生产".equals(bean.getStatusName())) {
                        item.ccllStatus.setVisibility(View.VISIBLE);
                        item.ccllStatus.changeColor(SalesOrderDetailsActivity.this.mContext, R.color.fee9ca);
                        item.tvStatus.setText("待生产");
                        item.tvStatus.setTextColor(ContextCompat.getColor(SalesOrderDetailsActivity.this.mContext, R.color.ff9900));
                    } else if ("生产中".equals(bean.getStatusName())) {
                        item.ccllStatus.setVisibility(View.VISIBLE);
                        item.ccllStatus.changeColor(SalesOrderDetailsActivity.this.mContext, R.color.e1e8ff);
                        item.tvStatus.setText("生产中");
                        item.tvStatus.setTextColor(ContextCompat.getColor(SalesOrderDetailsActivity.this.mContext, R.color._2f5ffb));
                    } else {
                        item.ccllStatus.setVisibility(View.GONE);
                    }

                } else if (bd.tvStayShipments.isSelected()) {
                    ItemSalesStayShipmentsBinding item = (ItemSalesStayShipmentsBinding) holder.getBinding();
                    item.tvMaterialName.setText(OftenUtils.getValue(bean.getMaterialName()));
                    item.tvActualCount.setText(String.valueOf(bean.getActualCount()));
                    item.tvContractCode.setText(OftenUtils.getValue(bean.getContractCode()));
                    item.tvUnitName.setText(OftenUtils.getValue(bean.getUnitName()));
                    item.tvCode.setText(OftenUtils.getValue(bean.getCode()));
                    item.tvMaterialCode.setText(OftenUtils.getValue(bean.getMaterialCode()));
                    item.tvModelCode.setText(OftenUtils.getValue(bean.getModelCode()));
                    item.tvDeliveryTime.setText(OftenUtils.getValue(bean.getDeliveryTime()));
                    item.tvReceiveTime.setText(OftenUtils.getValue(bean.getReceiveTime()));
                    item.tvCustomerName.setText(OftenUtils.getValue(bean.getCustomerName()));
                    // This layout keys on statusValue rather than statusName: "waitSend" gets the
                    // orange label, and any other non-empty value gets the blue one.
                    if (!TextUtils.isEmpty(bean.getStatusValue())) {
                        item.tvStatus.setVisibility(View.VISIBLE);
                        item.ccvPoint.setVisibility(View.VISIBLE);
                        if ("waitSend".equals(bean.getStatusValue())) {
                            item.ccvPoint.changeColor(SalesOrderDetailsActivity.this.mContext, R.color.ff9900);
                            item.tvStatus.setTextColor(ContextCompat.getColor(SalesOrderDetailsActivity.this.mContext, R.color.ff9900));
                            item.tvStatus.setText("待生产");
                        } else {
                            item.ccvPoint.changeColor(SalesOrderDetailsActivity.this.mContext, R.color._2f5ffb);
                            item.tvStatus.setTextColor(ContextCompat.getColor(SalesOrderDetailsActivity.this.mContext, R.color._2f5ffb));
                            item.tvStatus.setText("生产中");
                        }
                    } else {
                        item.tvStatus.setVisibility(View.GONE);
                        item.ccvPoint.setVisibility(View.GONE);
                    }

                } else if (bd.tvOverdueOrder.isSelected()) {
                    ItemSalesOverdueOrderBinding item = (ItemSalesOverdueOrderBinding) holder.getBinding();
                    item.tvOrderCode.setText(OftenUtils.getValue(bean.getOrderCode()));
                    item.tvCreateTime.setText(OftenUtils.getValue(bean.getCreateTime()));
                    item.tvDeliveryTime.setText(OftenUtils.getValue(bean.getDeliveryTime()));
                    item.tvTheme.setText(OftenUtils.getValue(bean.getTheme()));
                    item.tvCustomerName.setText(OftenUtils.getValue(bean.getCustomerName()));
                    if ("待生产".equals(bean.getStatusName())) {
                        item.ccllStatus.setVisibility(View.VISIBLE);
                        item.ccllStatus.changeColor(SalesOrderDetailsActivity.this.mContext, R.color.fee9ca);
                        item.tvStatus.setText("待生产");
                        item.tvStatus.setTextColor(ContextCompat.getColor(SalesOrderDetailsActivity.this.mContext, R.color.ff9900));
                    } else if ("生产中".equals(bean.getStatusName())) {
                        item.ccllStatus.setVisibility(View.VISIBLE);
                        item.ccllStatus.changeColor(SalesOrderDetailsActivity.this.mContext, R.color.e1e8ff);
                        item.tvStatus.setText("生产中");
                        item.tvStatus.setTextColor(ContextCompat.getColor(SalesOrderDetailsActivity.this.mContext, R.color._2f5ffb));
                    } else {
                        item.ccllStatus.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Row views are sized by their own content, not by the adapter's contents, so a fixed size
        // lets the list skip relayout when items change.
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    /**
     * isLoad shows the blocking loading dialog; refresh, load-more and search pass false and rely
     * on the refresh layout's own indicator.
     */
    private void getList(boolean isLoad) {
        if (isLoad) showLoading(R.string.show_loading);
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(orderSign))
            param.put("orderSign", orderSign);
        // A range is sent only as a complete pair, so picking just one date does not filter the
        // list.
        if (!TextUtils.isEmpty(startValue) && !TextUtils.isEmpty(endValue)) {
            param.put("beginTime", startValue);
            param.put("endTime", endValue);
        }
        // Always sent, as an empty string when the box is blank.
        param.put("search", bd.etSearch.getText().toString().trim());
        param.put("pageSize", pageSize);
        param.put("pageIndex", page);
        // Captured per request: if the user switches tabs while a page 2 request is in flight,
        // requestCount goes from 5 to 6, the reply to request 5 fails the check below and is
        // dropped, and since its page was 2 the load-more indicator is closed as failed.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOrderCountDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanSalesOrderDetals>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanSalesOrderDetals> response) {
                        hideLoading();
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        BeanSalesOrderDetals result = response.getResult();
                        if (result != null) {
                            // Because only the newest request gets past the check above, page
                            // still equals the page that request asked for: each change to page is
                            // followed by a new getList call.
                            if (result.getRecords().size() > 0) {
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(result.getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(result.getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                mDataAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }else{
                            // A null result hides the list and shows the empty view whatever the
                            // page, then closes the matching refresh or load-more indicator.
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
                        if (requestPage == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * The picker is created on first use and reused afterwards.
     */
    private void showStartDate() {
        if (startDate == null) {
            startDate = SelectDateUtils.getInstance();
        }
        startDate.selectDate(this, "开始日期", (year, month, dayOfMonth, hour, minute) -> {
            // Built without zero padding, so single-digit months and days stay one digit;
            // DateUtils.dateString3 is the format used to compare them.
            String values = String.format("%s-%s-%s", year, month, dayOfMonth);
            if (!TextUtils.isEmpty(endValue)) {
                // When compareNowTime returns true for the new start and the current end, the pick
                // is rejected with a toast and neither the label nor startValue changes.
                if (DateUtils.compareNowTime(values, endValue, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            }
            bd.tvStartDate.setText(values);
            startValue = values;
            // With no end date yet, the end picker opens straight away; the list is fetched only
            // once both ends of the range are set.
            if (TextUtils.isEmpty(endValue)) {
                showEnDate();
            } else {
                page = 1;
                getList(true);
            }
        });
    }

    private void showEnDate() {
        if (endDate == null) {
            endDate = SelectDateUtils.getInstance();
        }
        endDate.selectDate(this, "结束日期", (year, month, dayOfMonth, hour, minute) -> {
            String values = String.format("%s-%s-%s", year, month, dayOfMonth);
            if (!TextUtils.isEmpty(startValue)) {
                // Mirrors the start check: the new end is compared against the existing start, and
                // a rejected pick leaves endValue and the label unchanged.
                if (DateUtils.compareNowTime(startValue, values, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            }
            bd.tvEndDate.setText(values);
            endValue = values;
            // With no start date yet, the start picker opens next, so either order of picking
            // finishes with one fetch.
            if (TextUtils.isEmpty(startValue)) {
                showStartDate();
            } else {
                page = 1;
                getList(true);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, EditTextUtils decides from the focused view and touch position
        // whether to hide the keyboard for the search box, then normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // No view in the window consumed the event, so it falls back to the activity's own
        // onTouchEvent, as default dispatch does for non-down events.
        return onTouchEvent(ev);
    }
}
