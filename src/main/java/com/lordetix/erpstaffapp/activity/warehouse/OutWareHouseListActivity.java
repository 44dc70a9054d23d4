/*
 * Shows a paged list of outbound warehouse records that can be filtered by search text, outbound
 * status, outbound type and a start/end date range. Every filter change, pull gesture or posted
 * refresh event resets or advances the shared page counter and calls initData. initData builds the
 * query map from the current filter fields and fetches a page off the main thread. A request
 * counter makes only the newest response update the list. Status and type options are fetched once
 * into lists that start with a placeholder entry, and those lists back the drop-down popups.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshOutWare;
import com.lordetix.erpstaffapp.bean.warehouse.OutWareBean;
import com.lordetix.erpstaffapp.bean.warehouse.WareStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOutWareHouseListBinding;
import com.lordetix.erpstaffapp.databinding.ItemOutWareHouseBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutWareHouseListActivity extends BaseActivity<ActivityOutWareHouseListBinding> {

    /**
     * Backing list shared with the adapter; page 1 responses replace it and later pages append to
     * it.
     */
    private List<OutWareBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * page is 1-based and is sent as pageIndex; pageSize fixes 10 records per request.
     */
    private int page = 1, pageSize = 10;
    /**
     * Incremented by every initData call so a response can tell whether a newer request was issued
     * after it.
     */
    private int requestCount = 0;
    /**
     * Filter values; a null or empty one is left out of the query map entirely.
     */
    private String beginTime, endTime, deliveryValue, typeValue;
    private PopupWindow statusPop, typePop;
    private CommonAdapter<OutWareBean.RecordsBean> adapter;
    /**
     * Each list begins with one local placeholder entry, so a size above 1 means server options
     * have been added.
     */
    private List<WareStatusBean> statusList = new ArrayList<>(), typeList = new ArrayList<>();
    /**
     * Shared by the start and end pickers, so each picker opens on the day last chosen in either
     * one.
     */
    private Calendar selectedDate = Calendar.getInstance();

    @Override
    protected void initViews() {
        fullScreen(this);
        statusList.add(new WareStatusBean("全部"));
        typeList.add(new WareStatusBean("全部"));
        initSearch();
        initRefresh();
        initView();
        // Passing true shows the loading dialog for the first fetch; the option lists load
        // silently and only build their popups.
        initData(true);
        loadStatusList(false);
        loadTypeList(false);
        initClick(bd.head.headBack, bd.head.headSure, bd.tvStartDate, bd.tvEndDate, bd.tvSearch, bd.llType, bd.llStatus);
    }

    //搜索
    private void initSearch() {
        // The handler is used only to post and cancel the debounced search; it holds the activity
        // weakly.
        final MyHandler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (handler == null) {
                    return;
                }
                // Debounce: each keystroke cancels the pending search and schedules a new one, so
                // typing "abc" quickly sends a single request 300 ms after the last key.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The IME search key queries at once; a debounced run still pending may fire later,
            // and requestCount then makes that later response the one shown.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是搜索键
                page = 1;
                //执行搜索方法
                initData(false);
                return true;
            }
            return false;
        });
    }

    //刷新
    private void initRefresh() {
        //下拉刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-down always restarts from the first page, so the response replaces the list
            // instead of appending.
            page = 1;
            initData(false);
        });

        //上拉加载更多
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; onCodeError rolls it back if this is still the
            // newest request.
            page++;
            initData(false);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                goToActivity(AddOutWareHouseActivity.class);
                break;
            case R.id.ll_status:
                // If the options have not arrived yet, a tap fetches them again with isShow true,
                // so the popup opens as soon as they load.
                if (statusList.size() > 1) {
                    statusPop.showAsDropDown(bd.llStatus, 0, 0, Gravity.END);
                } else {
                    loadStatusList(true);
                }
                break;
            case R.id.ll_type:
                if (typeList.size() > 1) {
                    typePop.showAsDropDown(bd.llType, 0, 0, Gravity.END);
                } else {
                    loadTypeList(true);
                }
                break;
            case R.id.tv_start_date:
                initTimePicker(true);
                break;
            case R.id.tv_end_date:
                // With no start date chosen yet, tapping the end date opens the start picker
                // instead, so the start date is always picked first.
                initTimePicker(TextUtils.isEmpty(beginTime));
                break;
            case R.id.tv_search:
                // Explicit search shows the loading dialog, unlike the debounced and IME searches,
                // which pass false.
                page = 1;
                initData(true);
                break;
            default:
                break;
        }
    }

    //初始化标题和列表
    private void initView() {
        bd.head.headTitle.setText("出库管理");
        bd.head.headSure.setText("添加出库");
        bd.head.headSure.setVisibility(View.VISIBLE);

        adapter = new CommonAdapter<OutWareBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int ViewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOutWareHouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }


            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutWareBean.RecordsBean data) {
                ItemOutWareHouseBinding bind = (ItemOutWareHouseBinding) holder.getBinding();
                String value = data.getDeliveryValue();
                // Only these two deliveryValue strings set the status label, colours and the
                // action button; the button reads as a detail link for outbound records and as an
                // action for pending ones.
                if ("outboundTrue".equals(value)) {
                    bind.tvStatus.setText("已出库");
                    bind.tvStatus.setTextColor(getResources().getColor(R.color.green_35C656));
                    bind.tvStatusPoint.setBackground(getDrawable(R.drawable.shape_point_35c656));
                    bind.tvNext.setTextColor(getResources().getColor(R.color._7494ff));
                    bind.tvNext.setText("详情");
                    bind.tvNext.setBackground(getDrawable(R.drawable.shape_eff3ff_20));
                } else if ("outboundFalse".equals(value)) {
                    bind.tvStatus.setText("待出库");
                    bind.tvStatus.setTextColor(getResources().getColor(R.color._f9a832));
                    bind.tvStatusPoint.setBackground(getDrawable(R.drawable.shape_point_f9a832));
                    bind.tvNext.setTextColor(getResources().getColor(R.color.colorWhite));
                    bind.tvNext.setText("出库");
                    bind.tvNext.setBackground(getDrawable(R.drawable.shape_3566fb_20));
                }
                // OftenUtils.getValue wraps every text field before display.
                bind.lrOutCode.setRightText(OftenUtils.getValue(data.getNumber()));
                bind.lrOutTheme.setRightText(OftenUtils.getValue(data.getTheme()));
                bind.lrOutType.setRightText(OftenUtils.getValue(data.getTypeName()));
                bind.lrOutDate.setRightText(OftenUtils.getValue(data.getDate()));
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Pending (outboundFalse) records open the outbound action screen and all others open the
        // read-only detail screen; both receive the record id under the key "id".
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            if ("outboundFalse".equals(mDataList.get(position).getDeliveryValue())) {
                goToActivity(OutWareHouseActivity.class, bundle);
            } else {
                goToActivity(OutWareHouseInfoActivity.class, bundle);
            }
        });
    }

    /**
     * Rebuilds the popup from the current statusList labels, so a reload produces a new popup that
     * reflects the added entries.
     */
    private void initStatusPopup(boolean isShow) {
        String[] types = new String[statusList.size()];
        for (int i = 0; i < statusList.size(); i++) {
            types[i] = statusList.get(i).getText();
        }
        statusPop = PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                // The chosen position indexes statusList directly, so the labels array and the
                // list must stay in the same order.
                deliveryValue = statusList.get(position).getValue();
                bd.tvStatus.setText(statusList.get(position).getText());
                page = 1;
                initData(true);
                statusPop.dismiss();

            }
        }, types, 150, true);
        if (isShow) {
            statusPop.showAsDropDown(bd.llStatus, 0, 0, Gravity.END);
        }
    }

    /**
     * Same as the status popup, but for outbound types; the selection sets typeValue.
     */
    private void initTypePopup(boolean isShow) {
        String[] types = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            types[i] = typeList.get(i).getText();
        }
        typePop = PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                typeValue = typeList.get(position).getValue();
                bd.tvType.setText(typeList.get(position).getText());
                page = 1;
                initData(true);
                typePop.dismiss();

            }
        }, types, 150, true);
        if (isShow) {
            typePop.showAsDropDown(bd.llType, 0, 0, Gravity.END);
        }
    }

    /**
     * Fetches the option list for the "outboundStatus" code on the io scheduler and delivers it on
     * the main thread.
     */
    private void loadStatusList(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryStatus("outboundStatus")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> t) {
                        if (t.getResult() != null) {
                            // Server entries are appended after the placeholder, so position 0 in
                            // the popup is always that placeholder.
                            statusList.addAll(t.getResult());
                        }
                        initStatusPopup(isShow);
                    }

                    // On failure the popup is not built and the list keeps only its placeholder,
                    // so the next tap on ll_status retries the load.
                    @Override
                    public void onCodeError(int code, String msg) {
                    }
                });
    }

    /**
     * Same flow as loadStatusList, using the "warehouseOutType" code.
     */
    private void loadTypeList(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepositoryStatus("warehouseOutType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<WareStatusBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<WareStatusBean>> t) {
                        if (t.getResult() != null) {
                            typeList.addAll(t.getResult());
                        }
                        initTypePopup(isShow);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                    }
                });
    }

    private void showData() {
        // An empty list hides the refresh layout and shows the empty view without notifying the
        // adapter; a non-empty list refreshes every row.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * isLoading only controls the blocking dialog; pull gestures, the IME search key and the
     * debounced search pass false.
     */
    private void initData(boolean isLoading) {
        if (isLoading) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Search text is trimmed, so input made only of spaces adds no search key to the query
        // map.
        String key = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            map.put("search", key);
        }
        if (!TextUtils.isEmpty(typeValue)) {
            map.put("typeValue", typeValue);
        }
        if (!TextUtils.isEmpty(deliveryValue)) {
            map.put("deliveryValue", deliveryValue);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            map.put("beginTime", beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }

        // Both values are captured per request, because page and requestCount can change before
        // the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWarehouseOutList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutWareBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutWareBean> t) {
                        // A stale response is dropped; if it was a load-more, that gesture is
                        // closed as failed so the footer does not keep spinning.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Reading page here equals reading requestPage, because every change to
                        // page is followed by an initData call, and only the newest response gets
                        // this far.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (t.getResult() != null && t.getResult().getRecords() != null) {
                            mDataList.addAll(t.getResult().getRecords());
                        }
                        showData();
                        hideLoading();
                        // Both indicators are closed, since the request may have come from either
                        // gesture.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Rolls back the page++ from a failed load-more, so the next pull retries
                        // the same page; a stale or first-page failure leaves page untouched.
                        if (requestPage > 1 && requestId == requestCount) {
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

    /**
     * Dates are compared as strings in the DateUtils.dateString3 format. A true result from
     * compareNowTime rejects the pick with a toast and leaves the earlier value.
     */
    private void dataChange(String date, boolean isStartDate) {
        if (isStartDate) {
            if (!TextUtils.isEmpty(endTime) && DateUtils.compareNowTime(date, endTime, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
                return;
            }
            beginTime = date;
            bd.tvStartDate.setText(beginTime);
            // After a first start date with no end date yet, the end picker opens at once, and the
            // list reloads only once the end date is also chosen.
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        } else {
            if (!TextUtils.isEmpty(beginTime) && DateUtils.compareNowTime(beginTime, date, DateUtils.dateString3)) {
                showToast("结束时间不能小于开始时间");
                return;
            }
            endTime = date;
            bd.tvEndDate.setText(endTime);
        }
        // Reached after setting the end date, or after changing the start date while an end date
        // exists; the list then restarts from page 1.
        page = 1;
        initData(true);
    }

    private void initTimePicker(boolean isStartTime) {
        Calendar startDate = Calendar.getInstance();//起始时间
        int[] currentDate = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();//终止时间
        // The selectable range runs from 1 January 1940 to today, so future dates cannot be
        // picked.
        startDate.set(1940, 0, 1);
        // Calendar months are 0-based, so the month returned by getCurrentDate is reduced by one.
        endDate.set(currentDate[0], currentDate[1] - 1, currentDate[2]);
        TimePickerView pvTime = new TimePickerBuilder(OutWareHouseListActivity.this, (date, v) -> {//选中事件回调
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH);
            int day = instance.get(Calendar.DAY_OF_MONTH);
            // Remembers the pick so the next picker opens on it, before the formatted date is
            // validated in dataChange.
            selectedDate.set(year, month, day);
            dataChange(DateUtils.getFormatDate(date, DateUtils.dateString3), isStartTime);
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText(isStartTime ? "选择开始时间" : "选择结束时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(this.selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshOutWare event) {
        // A posted RefreshOutWare event with isRefresh true reloads from the first page on the
        // main thread, with the loading dialog.
        if (event.isRefresh()) {
            page = 1;
            initData(true);
        }
    }

    /**
     * Static with a weak activity reference, so posted runnables do not keep the activity alive
     * through the handler; it adds no message handling of its own.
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


    /**
     * Inner (non-static) class, so it reaches the activity's page field and initData; it runs the
     * debounced search from the first page without the loading dialog.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }
}
