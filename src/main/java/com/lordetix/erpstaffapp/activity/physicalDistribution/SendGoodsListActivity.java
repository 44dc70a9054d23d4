/*
 * Shows a paged, searchable list of dispatch records and opens a detail screen for the tapped
 * record. Every change to the search text, status popup or date range resets to page one and calls
 * getList, while pull-to-refresh reloads page one and load-more advances the page. getList sends
 * the current filters and the page to the API and then merges the response into dataList. showData
 * then switches between the empty view and the list. A request counter lets only the newest
 * response change the list, so overlapping requests never mix pages.
 */
package com.lordetix.erpstaffapp.activity.physicalDistribution;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.TakeGoodsManagerBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySendGoodsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemTakeGoodsManagerListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendGoodsListActivity extends BaseActivity<ActivitySendGoodsListBinding> {

    /**
     * One-based page index sent as pageIndex. It is reset to 1 by every filter change and raised
     * by load-more.
     */
    private int page = 1;
    /**
     * Ever-increasing id of the latest request. Each response compares its captured id against
     * this to find out whether a newer request has replaced it.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    private CommonAdapter<TakeGoodsManagerBean.RecordsBean> adapter;
    private PopupWindow popupState;

    private Calendar selectedDate = Calendar.getInstance();
    private String beginTime;
    private String endTime;
    /**
     * Parallel to statusIds by index. Picking label 0 sets an empty statusId, which getList leaves
     * out of the request, so no status filter is applied.
     */
    private String[] status = {"全部", "待发货", "已发货"};
    private String[] statusIds = {"", "waitSend", "send"};
    private String statusId = "";

    /**
     * The steps run in this order so the popup and adapter exist before any click or the first
     * response uses them. Only this first load shows the loading dialog.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("发货管理");
        initSearch();
        initPop();
        initRecycler();
        initRefresh();
        getList(true);
        initClick(bd.header.headBack, bd.tvStartDate, bd.tvEndDate, bd.tvStatus);
    }

    private void initPop() {
        popupState = PopupWindowCommon.initPopupWindow(this,
                position -> {
                    // The popup position indexes both arrays, so the stored filter and the label
                    // shown always match.
                    statusId = statusIds[position];
                    bd.tvStatus.setText(status[position]);
                    page = 1;
                    getList(false);
                    popupState.dismiss();
                }, status);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_end_date:
                // When no start date has been chosen, the end-date field opens the start picker
                // instead, so a range always begins with its start.
                initTimePicker(TextUtils.isEmpty(beginTime));
                break;
            case R.id.tv_start_date:
                initTimePicker(true);
                break;
            case R.id.tv_status:
                popupState.showAsDropDown(bd.tvStatus, 0,
                        OftenUtils.dpToPx(SendGoodsListActivity.this, -10), Gravity.END);
                break;
        }
    }

    private List<TakeGoodsManagerBean.RecordsBean> dataList = new ArrayList<>();

    private void initRecycler() {
        // The adapter wraps the same dataList that getList fills. Changes reach the screen only
        // when showData calls notifyDataSetChanged.
        adapter = new CommonAdapter<TakeGoodsManagerBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTakeGoodsManagerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TakeGoodsManagerBean.RecordsBean item) {
                ItemTakeGoodsManagerListBinding b = (ItemTakeGoodsManagerListBinding) holder.getBinding();
                b.tvShouhuoCode.setText("发货编号：" + OftenUtils.getValue(item.getCode()));
                b.tvName.setText(OftenUtils.getValue(item.getCustomerName()));

                b.tvMaterialName.setText(OftenUtils.getValue(item.getMaterialName()));
                b.tvMaterialCode.setText("物料编码：" + OftenUtils.getValue(item.getMaterialCode()));
                b.tvModelCode.setText("规格型号：" + OftenUtils.getValue(item.getModelCode()));
                b.tvMaterialCount.setText(OftenUtils.getValue(item.getCount()));
                b.tvMaterialUnit.setText(OftenUtils.getValue(item.getUnitName()));

                b.tvContractCode.setText("销售合同编号：" + OftenUtils.getValue(item.getNumber()));
                b.tvContractDeliveryDate.setText("合同交货时间：" + OftenUtils.getValue(item.getDeliveryTime()));
                b.tvShouhuoDate.setText("发货时间：" + OftenUtils.getValue(item.getReceiveTime()));

                if (TextUtils.isEmpty(item.getStatusValue())) {
                    b.ccvPoint.setVisibility(View.GONE);
                    b.tvStatus.setVisibility(View.GONE);
                } else {
                    b.ccvPoint.setVisibility(View.VISIBLE);
                    b.tvStatus.setVisibility(View.VISIBLE);
                    // The checks are case-sensitive, so "waitSend" does not match "send" and
                    // reaches the second branch. An empty status hides both the dot and the label.
                    if (item.getStatusValue().contains("send")) {
                        b.tvStatus.setText("已发货");
                        b.ccvPoint.changeColor(mContext, R.color.green_35C656);
                        b.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green_35C656));
                    } else if (item.getStatusValue().contains("waitSend")) {
                        b.tvStatus.setText("待发货");
                        b.ccvPoint.changeColor(mContext, R.color._f9a832);
                        b.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._f9a832));
                    }
                }
            }
        };
        adapter.setOnItemClickListener((position, v) -> {
            Bundle bundle = new Bundle();
            // The id is passed as a string. Records whose status contains "waitSend" open
            // SendGoodsInfoActivity, and all others, including those with no status, open
            // SendGoodsInfo2Activity.
            bundle.putString("id", String.valueOf(dataList.get(position).getId()));
            String statusVa = dataList.get(position).getStatusValue();
            if (!TextUtils.isEmpty(statusVa)) {
                if (statusVa.contains("waitSend")) {
                    goToActivity(SendGoodsInfoActivity.class, bundle);
                } else {
                    goToActivity(SendGoodsInfo2Activity.class, bundle);
                }
            } else {
                goToActivity(SendGoodsInfo2Activity.class, bundle);
            }
        });
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    /**
     * Stores a picked date as the start or end of the range after checking it against the other
     * end. The check only runs when that other end is set. When DateUtils.compareNowTime returns
     * true, a toast is shown and neither the field nor the list changes.
     */
    private void dataChange(String date, boolean isBegin) {


        if (!isBegin) {
            if (!TextUtils.isEmpty(beginTime))
                if (DateUtils.compareNowTime(beginTime, date, DateUtils.dateString3)) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
            endTime = date;
            bd.tvEndDate.setText(endTime);
        } else {
            if (!TextUtils.isEmpty(endTime))
                if (DateUtils.compareNowTime(date, endTime, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            beginTime = date;
            bd.tvStartDate.setText(beginTime);
            // Picking a start while no end is set chains straight into the end picker and skips
            // the reload. The list refreshes once, after the end is chosen.
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        }
        // Reaching this point means the range changed. The list restarts at page one so results
        // from the old range are cleared in onSuccess.
        page = 1;
        getList(false);
    }

    /**
     * 选择时间
     *
     * @param isBegin true 起始日期 false 结束日期
     */
    private void initTimePicker(boolean isBegin) {
        // Selectable days run from 1 January 1940 to today. One is subtracted from date[1] because
        // Calendar months start at 0.
        Calendar startDate = Calendar.getInstance();
        int[] date = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        endDate.set(date[0], date[1] - 1, date[2]);

        TimePickerView pickerView = new TimePickerBuilder(this, (date1, v) -> {
            Calendar mC = Calendar.getInstance();
            mC.setTime(date1);
            int y = mC.get(Calendar.YEAR);
            int m = mC.get(Calendar.MONTH);
            int d = mC.get(Calendar.DAY_OF_MONTH);
            // selectedDate is shared by both pickers, so the next picker opens on the day picked
            // last.
            selectedDate.set(y, m, d);
            dataChange(DateUtils.getFormatDate(date1, DateUtils.dateString3), isBegin);
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText(isBegin ? "选择开始时间" : "选择结束时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0XFFF5F5F5)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        pickerView.show();
    }

    private void initSearch() {
        final MyHandler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // This is a debounce. Each keystroke cancels the pending search and schedules a
                // new one 300 ms later. For example, typing three characters within 300 ms sends a
                // single request.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search action reloads immediately, without waiting for the debounce.
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    private void initRefresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request is sent. If that request fails, onCodeError
            // steps it back.
            page++;
            getList(false);
        });
    }


    private void getList(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        // Only non-empty filters are added, so an empty search text, status or date adds no key.
        // The "type" value is always "send".
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        map.put("type", "send");
        String search = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }
        if (!TextUtils.isEmpty(statusId)) {
            map.put("statusValue", statusId);//待发货 已发货
        }
        if (!TextUtils.isEmpty(beginTime)) {
            map.put("beginTime", beginTime);//开始时间
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);//结束时间
        }

        // The page and the request id are captured at send time, because both fields may change
        // before the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        // subscribeOn sends the network call to the io scheduler wherever it appears in the chain,
        // and observeOn delivers the callbacks on the main thread, where the views are touched.
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getTakeGoodsList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TakeGoodsManagerBean>(SendGoodsListActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<TakeGoodsManagerBean> baseResponse) {
                        // A newer request has been sent since this one, so the stale response is
                        // dropped. For example, load-more for page 3 goes out as request 1, then a
                        // pull-to-refresh goes out as request 2. When page 3 returns with id 1 ≠
                        // 2, its load-more spinner is stopped and nothing is added.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // This reads the current page field, not requestPage. Because of the
                        // staleness check above, the two are equal here, so a page-one result
                        // replaces the list and later pages append to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (baseResponse.getResult() != null) {
                            List<TakeGoodsManagerBean.RecordsBean> records = baseResponse.getResult().getRecords();

                            if (records != null && records.size() > 0) {
                                dataList.addAll(records);
                            }
                        }
                        showData();
                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // This rolls back the load-more increment, but only for the newest
                        // request, so the next load-more asks for the same page again. For
                        // example, if page 2 fails, page returns to 1 and the next load-more
                        // requests 2.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        // On error the list is left as it was, and both spinners are stopped and
                        // marked as failed.
                        showData();
                        hideLoading();
                        showToast(info);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * An empty dataList shows the empty view and hides the refresh layout, which includes the
     * list. Otherwise the empty view is hidden and the adapter is told to redraw.
     */
    private void showData() {
        if (dataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, the focused view, the event and the search box are passed to
        // EditTextUtils.isShouldHideInput before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first. onTouchEvent runs only when no view consumed the
        // event.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * This is an inner class, so its run method resets the page and reloads the list with whatever
     * search text is current when the debounce ends.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
}
