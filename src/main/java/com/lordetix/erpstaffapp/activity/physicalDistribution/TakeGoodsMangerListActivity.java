/*
 * Shows a paged, filterable list of goods-receipt records and opens a detail screen for a tapped
 * row. The status popup, the two date pickers, the debounced search box and pull-to-refresh each
 * reset page to 1 and call getList, while pull-up load-more increments page. getList reads the
 * current filters and the search text straight from the fields and the view. Responses arrive on
 * the main thread and are dropped unless they belong to the most recent request, so quick filter
 * changes cannot mix results. showData then switches between the list and an empty placeholder
 * based on dataList.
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
import com.lordetix.erpstaffapp.databinding.ActivityTakeGoodsMangerListBinding;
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

/**
 * Description :  收货管理
 */
public class TakeGoodsMangerListActivity extends BaseActivity<ActivityTakeGoodsMangerListBinding> {
    
    private CommonAdapter<TakeGoodsManagerBean.RecordsBean> adapter;
    /**
     * Page index sent as pageIndex. It starts at 1, and onCodeError rolls it back when a load-more
     * fails.
     */
    private int                                             page             = 1;
    /**
     * Counts the requests sent. getList captures ++requestCount so a callback can tell whether a
     * newer request has replaced it.
     */
    private int                                             requestCount     = 0;
    private int                                             pageSize         = 10;
    /**
     * Start and end filters as text in DateUtils.dateString3 format. Null or empty means no bound,
     * and the key is then left out of the query.
     */
    private String                                          beginTime        ;
    private String                                          endTime;
    /**
     * Shared by both pickers. Each confirmed date is stored here, even one that dataChange then
     * rejects, and the next picker opens on it.
     */
    private Calendar                                        selectedDate     = Calendar.getInstance();
    /**
     * Labels for all, awaiting receipt and received. status and statusIds are parallel arrays
     * indexed by the popup position.
     */
    private String[]                                        status           = {"全部", "待收货", "已收货",};
    /**
     * The empty id for the all entry makes getList omit statusValue entirely.
     */
    private String[]                                        statusIds        = {"", "waitReceive", "received",};
    private String                                          statusId         = "";
    private PopupWindow                                     popupState;
    private List<TakeGoodsManagerBean.RecordsBean>          dataList         = new ArrayList<>();
    
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("收货管理");
        initSearch();
        initPop();
        initRecycler();
        initRefresh();
        // Only this first load passes true, so only it shows the loading dialog; later reloads
        // show none.
        getList(true);
        initClick(bd.header.headBack,bd.tvStartDate,bd.tvEndDate);
        initClick(bd.tvStatus);
    }
    
    private void initPop() {
        popupState = PopupWindowCommon.initPopupWindow(this, position -> {
            // Position 2, for example, sets statusId to received and the label to 已收货, then
            // reloads from page 1.
            statusId = statusIds[position];
            bd.tvStatus.setText(status[position]);
            page = 1;
            getList(false);
            popupState.dismiss();
        }, status);
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_end_date: //结束时间
                // With no start date yet, the end field opens the start picker instead, so a range
                // is begun from its start.
                initTimePicker(TextUtils.isEmpty(beginTime));
                break;
            case R.id.tv_start_date: //开始时间
                initTimePicker(true);
                break;
            case R.id.tv_status://状态
                // Drops the status popup under its field, shifted up by 10 dp and aligned to the
                // end edge.
                popupState.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }
    
    /**
     * Builds the adapter over dataList itself, so getList's edits to that list appear after
     * notifyDataSetChanged. The assignment sits inside parentheses so that adapter keeps the
     * adapter, not whatever setOnItemClickListener returns.
     */
    private void initRecycler() {
        (adapter = new CommonAdapter<TakeGoodsManagerBean.RecordsBean>(this, dataList) {
            
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int layoutId, ViewGroup container) {
                // Each row uses the item layout's view binding, which onBindItem gets back through
                // holder.getBinding().
                return new SingleViewHolder(ItemTakeGoodsManagerListBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
            }
            
            @Override
            public void onBindItem(SingleViewHolder holder, int position, TakeGoodsManagerBean.RecordsBean item) {
                ItemTakeGoodsManagerListBinding binding = (ItemTakeGoodsManagerListBinding) holder.getBinding();
                binding.tvShouhuoCode.setText("收货编号：" + OftenUtils.getValue(item.getCode()));
                binding.tvName.setText(OftenUtils.getValue(item.getSupplierName()));
                binding.tvMaterialName.setText(OftenUtils.getValue(item.getMaterialName()));
                binding.tvMaterialCode.setText("物料编码：" + OftenUtils.getValue(item.getMaterialCode()));
                binding.tvModelCode.setText("规格型号：" + OftenUtils.getValue(item.getModelCode()));
                binding.tvMaterialCount.setText(OftenUtils.getValue(item.getCount()));
                binding.tvMaterialUnit.setText(OftenUtils.getValue(item.getUnitName()));
                binding.tvContractCode.setText("采购合同编号：" + OftenUtils.getValue(item.getNumber()));
                binding.tvContractDeliveryDate.setText("合同交货时间：" + OftenUtils.getValue(item.getDeliveryTime()));
                binding.tvShouhuoDate.setText("收货时间：" + OftenUtils.getValue(item.getReceiveTime()));
                // An empty status hides the dot and the label. Otherwise received is tested before
                // waitReceive, and contains() is case sensitive, so waitReceive never matches the
                // first branch.
                if (TextUtils.isEmpty(item.getStatusValue())) {
                    binding.ccvPoint.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.GONE);
                } else {
                    binding.ccvPoint.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    if (item.getStatusValue().contains("received")) {
                        binding.tvStatus.setText("已收货");
                        binding.ccvPoint.changeColor(mContext, R.color.green_35C656);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green_35C656));
                    } else if (item.getStatusValue().contains("waitReceive")) {
                        binding.tvStatus.setText("待收货");
                        binding.ccvPoint.changeColor(mContext, R.color._f9a832);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._f9a832));
                    }
                }
            }
            
        }).setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // The detail screen gets the record id as a string under the key id.
            bundle.putString("id", String.valueOf(dataList.get(position).getId()));
            goToActivity(TakeGoodsMangerInfoActivity.class, bundle);
        });
        // Tells the RecyclerView that item changes don't alter its own size, so it can skip
        // relayout of itself.
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
    }
    
    //开始日期 结束日期
    private void dataChange(String date1, boolean isStart) {
        // For an end date, when DateUtils.compareNowTime returns true for the stored start and the
        // new date, a toast is shown and the pick is discarded. The start branch checks the new
        // date against the stored end the same way.
        if (!isStart) {
            if (!TextUtils.isEmpty(beginTime)) {
                if (DateUtils.compareNowTime(beginTime, date1, DateUtils.dateString3)) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
            }
            endTime = date1;
            bd.tvEndDate.setText(endTime);
        } else {
            if (!TextUtils.isEmpty(endTime)) {
                if (DateUtils.compareNowTime(date1, endTime, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            }
            beginTime = date1;
            bd.tvStartDate.setText(beginTime);
            // A first start date with no end opens the end picker and returns without reloading.
            // The list refreshes only once an end is set or another trigger calls getList, which
            // by then already carries beginTime.
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        }
        // Any accepted range change restarts paging, since the pages already shown were loaded
        // under the old filter.
        page = 1;
        getList(false);
    }
    
    private void initTimePicker(boolean isStart) {
        int[] date = CalendarUtil.getCurrentDate();//获取当前年月日
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Dates can be picked from 1 January 1940 through today. Calendar months start at 0, so
        // the current month is decremented.
        startDate.set(1940, 0, 1);
        endDate.set(date[0], date[1] - 1, date[2]);
        // The callback captures isStart, so the confirmed date goes to the field the picker was
        // opened for.
        TimePickerView pvTime = new TimePickerBuilder(this, (date1, v) -> {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            TakeGoodsMangerListActivity.this.selectedDate.set(year, month, day);
            dataChange(DateUtils.getFormatDate(date1, DateUtils.dateString3), isStart);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText(isStart ? "选择开始时间" : "选择结束时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动 true或false
                .setTitleColor(getResources().getColor(R.color.color333))  //标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(selectedDate)//上次选中的日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, EditTextUtils.isShouldHideInput receives the focused view and the search
        // box, its return value is ignored, and the normal Activity dispatch runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent when no view consumes
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    
    private void initSearch() {
        // The no-argument Handler constructor binds to the Looper of the creating thread, so the
        // delayed search runs on that thread.
        final MyHandler handler = new MyHandler(this);
        final MyRun r = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 输入停止300ms后再搜索
                handler.removeCallbacks(r);
                // Removing the same Runnable first restarts the delay. Typing abc quickly
                // therefore sends one request 300 ms after the last key rather than three.
                handler.postDelayed(r, 300);
            }
        });
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action reloads at once and returns true to consume the action;
            // other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }
    
    /**
     * Debounced search step that restarts from page 1. getList reads the box text when this runs,
     * not when it was typed.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
    
    /**
     * Handler subclass that holds the activity only through a WeakReference and adds no message
     * handling of its own.
     */
    private static class MyHandler extends Handler {
        
        private final WeakReference<Activity> activityWeakReference;
        
        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }
    }
    
    private void initRefresh() {
        // Pull-down resets to page 1 so that onSuccess clears dataList; pull-up asks for the next
        // page and keeps what is already shown.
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
     * isShow only controls the loading dialog. hideLoading runs in both callbacks, except for a
     * stale success, which returns before it.
     */
    private void getList(boolean isShow) {
        if (isShow) showLoading("加载中...");
        // Query keys: pageSize and pageIndex are always sent and type is fixed to receive. search,
        // statusValue, beginTime and endTime are sent only when non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        map.put("type", "receive");
        String str = bd.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            map.put("search", str);
        }
        if (!TextUtils.isEmpty(statusId))
            map.put("statusValue", statusId);
        if (!TextUtils.isEmpty(beginTime))
            map.put("beginTime", beginTime);
        if (!TextUtils.isEmpty(endTime))
            map.put("endTime", endTime);
        
        // Both values are fixed at send time, because requestCount and page may change before the
        // response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        // The call is subscribed on the io scheduler and observed on the main thread, so both
        // callbacks may touch views and dataList.
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getTakeGoodsList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TakeGoodsManagerBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<TakeGoodsManagerBean> bean) {
                        // A newer request has been sent, so this result is dropped, though a stale
                        // load-more still ends its footer as failed. For example, page 2 goes out
                        // as request 4, then a status change sends request 5, and request 4's
                        // reply stops here.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // page is 1 after any reset, so a first page replaces the list while later
                        // pages append.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (bean.getResult() != null) {
                            List<TakeGoodsManagerBean.RecordsBean> list = bean.getResult().getRecords();
                            // A null result or empty records leave dataList unchanged but still
                            // count as success, and may show the empty placeholder.
                            if (list != null && list.size() > 0) {
                                dataList.addAll(list);
                            }
                        }
                        showData();
                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }
                    
                    @Override
                    public void onCodeError(int state, String message) {
                        // Only the latest failed load-more rolls the page back, so the next
                        // pull-up asks for the same page again. For example, page moves from 2 to
                        // 3, the request fails, page returns to 2, and the next pull-up requests 3
                        // again.
                        if (requestPage > 1 && requestId == requestCount) page--;
                        showData();
                        hideLoading();
                        showToast(message);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }
    
    /**
     * Shows the placeholder in place of the refresh layout when dataList is empty. Otherwise it
     * shows the list and redraws all rows.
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
}
