/*
 * Shows a paged, searchable list of purchase orders dated today, filtered by approval status.
 * initViews wires the header, status popup, recycler, search box and refresh layout, then loads
 * page 1 behind a loading dialog. Every trigger (status pick, debounced typing, the keyboard
 * search key, pull-to-refresh, load-more) sets page and calls getPurchaseList. That method sends
 * the search text, paging and today's date, and adds the status unless it is "all". A request
 * counter lets only the newest response change the list: page 1 replaces mDataList, later pages
 * append to it, and a failed later page rolls page back.
 */
package com.lordetix.erpstaffapp.activity.board.PurchaseChild;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseTodayPurchaseSheetBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseTodayPurchaseSheetBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 今日采购单
 */
public class PurchaseTodayPurchaseSheetActivity extends BaseActivity<ActivityPurchaseTodayPurchaseSheetBinding> {
    /**
     * The adapter is built on this same list, so the response handler's clear/addAll followed by
     * notifyDataSetChanged is what refreshes the rows.
     */
    private List<PurchaseListBean.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<PurchaseListBean.RecordsBean> mDataAdapter;
    private PopupWindow popupWindow;
    /**
     * statusString and statusIds are parallel arrays indexed by the popup row, e.g. index 2 gives
     * label "审核中" and id "underReview"; both must keep the same order and length.
     */
    private String[] statusString = {"全部","待审核","审核中","已通过","未通过"};
    private String[] statusIds = {"all","wait","underReview","pass","noPass"};
    /**
     * Load-more increments page before its request is sent, and onCodeError decrements it again
     * when that request fails.
     */
    private int page = 1;//分页：页码
    /**
     * Each request takes the next value of this counter, and its callbacks compare their captured
     * value with the current one to tell whether a newer request has been sent since.
     */
    private int requestCount = 0;
    private int pageSize=10;//分页：每页数量
    public String statusId = "all";
    /**
     * Computed once when the activity is constructed, so every request from this screen uses that
     * same date string.
     */
    private final String data=DateUtils.getSystemTime(DateUtils.dateString3);
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("今日采购单");
        initClick(bd.header.headBack,bd.tvStatus);
        initRecycler();
        initSearch();
        // Listeners are registered first; only this initial load passes true and so shows the
        // loading dialog.
        fresh();
        getPurchaseList(true);
    }

    @Override
    public void onClick(View view) {
        if(view==bd.header.headBack){
            finishThis();
        }else if(view==bd.tvStatus){
            // initPopup builds the popup only on the first tap and reuses it afterwards.
            initPopup();
            popupWindow.showAsDropDown(bd.tvStatus,0,0,Gravity.END);
        }
    }
    
    private void initRecycler(){
        mDataAdapter = new CommonAdapter<PurchaseListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseTodayPurchaseSheetBinding.inflate(mInflater, parent, false));
            }

            @SuppressWarnings("all")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseListBean.RecordsBean mData) {
                ItemPurchaseTodayPurchaseSheetBinding inBd=  (ItemPurchaseTodayPurchaseSheetBinding)holder.getBinding();
                inBd.tvName.setText(OftenUtils.getValue(mData.getTheme()));
                inBd.tvPurchaseTime.setText(OftenUtils.getValue(mData.getPurchaseDate()));
                inBd.tvDeliveryTime.setText(OftenUtils.getValue(mData.getDeliveryDate()));
                inBd.tvInvoiceName.setText(OftenUtils.getValue(mData.getInvoiceName()));
                inBd.tvPayName.setText(OftenUtils.getValue(mData.getPaymentName()));
                inBd.tvSupplier.setText(OftenUtils.getValue(mData.getSupplierName()));
                inBd.tvPurchaser.setText(OftenUtils.getValue(mData.getPurchaser()));

                // Statuses outside the four cases below keep this server-provided name.
                inBd.tvStatus.setText(OftenUtils.getValue(mData.getApplyStatusName()));
                switch (mData.getApplyStatus()){
                    case "wait":
                        inBd.tvStatus.setText("待审核");
                        inBd.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayPurchaseSheetActivity.this.mContext, R.color.gray_b8b8b8));
                        inBd.tvStatus.setBackgroundResource(R.drawable.shape_stroke_b8b8b8_14_status);
                        break;
                    case "underReview":
                        inBd.tvStatus.setText("审核中");
                        inBd.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayPurchaseSheetActivity.this.mContext, R.color._FFC21E));
                        inBd.tvStatus.setBackgroundResource(R.drawable.shape_stroke_ffc21e_14_status);
                        break;
                    case "pass":
                        inBd.tvStatus.setText("已通过");
                        inBd.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayPurchaseSheetActivity.this.mContext, R.color._59d281));
                        inBd.tvStatus.setBackgroundResource(R.drawable.shape_stroke_59d281_14_status);
                        break;
                    case "noPass":
                        inBd.tvStatus.setText("未通过");
                        inBd.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayPurchaseSheetActivity.this.mContext, R.color._FF3A3A));
                        inBd.tvStatus.setBackgroundResource(R.drawable.shape_stroke_ff3a3a_14_status);
                        break;
                }

            }
        };

        //适配器
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    //初始化下拉
    private void initPopup(){
        if(popupWindow==null){
            popupWindow = PopupWindowCommon.initPopupWindow(this, index -> {
                //重新请求
                bd.tvStatus.setText(statusString[index]);
                // statusId is read by getPurchaseList when the request map is built, so it must be
                // set before the call below.
                statusId=statusIds[index];
                popupWindow.dismiss();
                // Resetting to page 1 makes the response replace the list instead of appending to
                // the old filter's rows.
                page = 1;
                getPurchaseList(false);
            },statusString);
        }
    }

    //搜索框监听处理
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        /**
         * Its no-argument Handler constructor binds it to the looper of the creating thread;
         * initSearch runs from initViews, so the delayed search runs on the UI thread.
         */
        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * An inner class, so it can reach page and getPurchaseList; one instance is reused so
     * removeCallbacks can cancel the pending run.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            page=1;
            getPurchaseList(false);

        }
    }

    private void initSearch(){
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and schedules a new one 300 ms
                // later, so quickly typing "abc" sends one request about 300 ms after "c".
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }

        });
        //搜索监听
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search key queries at once; a debounced run still pending may follow,
            // and the request counter keeps only the newest response.
            if(actionId== EditorInfo.IME_ACTION_SEARCH){
                page=1;
                getPurchaseList(false);
                return true;
            }
            return false;
        });
    }

    //刷新
    private void fresh(){
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page=1;
            getPurchaseList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page to request is set before the call; a failed load-more undoes this in
            // onCodeError.
            page++;
            getPurchaseList(false);
        });
    }

    //加载
    private void getPurchaseList(boolean isLoad){

        if(isLoad){
            showLoading(R.string.show_loading);
        }

        Map<String,Object> map = new HashMap<>();
        // The box text is read when the request is built, so the debounced run sends whatever is
        // typed 300 ms after the last edit.
        map.put("search",bd.etSearch.getText().toString().trim());
        map.put("pageSize",pageSize);
        map.put("pageIndex",page);
        // The same date as both start and end limits results to that single day.
        map.put("purchaseTimeStart",data);
        map.put("purchaseTimeEnd",data);
        if (statusId!=null) {
            if (!statusId.equals("all")) {
                map.put("applyStatus", statusId);
            }
        }
        // Captured per request because page and requestCount change whenever the user triggers
        // another load before this response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseListBean> baseResponse) {
                        hideLoading();
                        // Stale response: for example, a load-more takes id 3, then a
                        // pull-to-refresh takes id 4; when id 3's result arrives, 3 ≠ 4, so it is
                        // dropped and only its load-more footer is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if(baseResponse.getResult()!=null) {
                            //数据
                            if (baseResponse.getResult().getRecords().size()>0) {
                                // Page 1 replaces the list (refresh, new filter or new search);
                                // later pages append to it.
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }

                                mDataAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);

                            } else if (page == 1) {
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }else{
                            // A null result hides the list and shows the empty view even if
                            // earlier pages were loaded.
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
                            // The empty view appears only when nothing is loaded; existing rows
                            // stay visible after an error.
                            if (mDataList.size() <= 0) {
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                            // Both refresh and load-more are closed as failed, since either
                            // gesture may have started this request.
                            bd.recycle.baseRefresh.finishRefresh(false);
                            bd.recycle.baseRefresh.finishLoadMore(false);
                            // Only the newest request rolls back, and only for a later page: if
                            // loading page 3 fails, page returns to 2 so the next load-more asks
                            // for 3 again.
                            if (requestPage > 1 && requestId == requestCount) {
                                page--;
                            }
                        }

                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On each press the helper gets the focused view and the search box, and the touch
            // then continues through normal dispatch.
            EditTextUtils.isShouldHideInput(this,getCurrentFocus(), ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window's views first and fall back to the activity's
        // onTouchEvent when none of them consumes the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
