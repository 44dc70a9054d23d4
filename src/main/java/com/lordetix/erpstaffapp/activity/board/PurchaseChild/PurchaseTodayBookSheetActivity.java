/*
 * Shows the pre-purchase orders whose purchase time falls on the date captured when the activity
 * was created, as a paged list that can be filtered by audit status and by search text. The status
 * popup, the debounced search box, the keyboard search action, pull-to-refresh and load-more all
 * set the shared page counter and then call getApplyList. That method sends the current search
 * text, status and page to the list API and applies the reply on the main thread. A request
 * counter lets only the newest reply change the list, so a slow earlier reply cannot overwrite
 * fresher results.
 */
package com.lordetix.erpstaffapp.activity.board.PurchaseChild;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseApplyListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseTodayBookSheetBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseTodayBookSheetBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 今日预购单
 */
public class PurchaseTodayBookSheetActivity extends BaseActivity<ActivityPurchaseTodayBookSheetBinding> {

    /**
     * Backing list shared with the adapter: page 1 replies replace its contents and later pages
     * append to it, and notifyDataSetChanged follows either change.
     */
    private List<PurchaseApplyListBean.RecordsBean> mDataList = new ArrayList<>();

    private CommonAdapter<PurchaseApplyListBean.RecordsBean> mDataAdapter;

    private PopupWindow popupWindow;
    /**
     * Null until a status is picked; null or the empty "all" value means no status filter is sent.
     */
    private String statusId;

    /**
     * page is the 1-based pageIndex sent to the API. Load-more raises it, and every other reload
     * path resets it to 1.
     */
    private int page = 1, pageSize = 10;
    /**
     * Each request takes the next value as its id, so a reply is current only while its id still
     * equals this counter.
     */
    private int requestCount = 0;
    /**
     * Parallel to statusNames: the popup position indexes both arrays, so position 2 shows "审核中"
     * and sends "auditing". Index 0 pairs "全部" with an empty value.
     */
    private String[] statusValues = {"", "improved", "auditing", "failed", "pass"};
    private String[] statusNames = {"全部", "待提交", "审核中", "未通过", "审核通过"};
    /**
     * Evaluated once when the activity is constructed and used as both the start and the end of
     * the purchase-time range. An activity left open past midnight therefore keeps querying the
     * earlier date.
     */
    private final String data = DateUtils.getSystemTime(DateUtils.dateString3);

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("今日预购单");

        // The adapter must exist before the first request below can deliver records into
        // mDataList.
        initRecycler();

        // Registers the two views that onClick tests for.
        initClick(bd.header.headBack,bd.tvStatus);
        initSearch();
        fresh();
        // Only the first load passes true, so the blocking loading dialog appears on entry but not
        // on later refreshes.
        getApplyList(true);
    }

    @Override
    public void onClick(View view) {
        if (view == bd.header.headBack) {
            finishThis();
        } else if (view == bd.tvStatus) {
            // The popup is built on the first tap and reused on later taps, keeping the same
            // selection callback.
            if (null == popupWindow) {
                initPopup();
            }
            popupWindow.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
        }
    }

    private void initPopup() {
        // Picking a status resets paging to the first page and reloads with the loading dialog.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            bd.tvStatus.setText(statusNames[position]);
            statusId = statusValues[position];
            page = 1;
            popupWindow.dismiss();
            getApplyList(true);
        }, statusNames);
    }


    private void initRecycler() {
        mDataAdapter = new CommonAdapter<PurchaseApplyListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder<ItemPurchaseTodayBookSheetBinding> setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseTodayBookSheetBinding.inflate(mInflater, parent, false));
            }


            @Override
            public void onBindItem(SingleViewHolder rawHolder, int position, PurchaseApplyListBean.RecordsBean data) {
                SingleViewHolder<ItemPurchaseTodayBookSheetBinding> holder = rawHolder;
                ItemPurchaseTodayBookSheetBinding binding = holder.getBinding();
                // Each empty text field shows "暂无" instead of a blank view.
                binding.tvTheme.setText(TextUtils.isEmpty(data.getTheme()) ? "暂无" : data.getTheme());
                // Visibility is set in both branches because a recycled holder may still carry
                // GONE or VISIBLE from the row it showed before.
                if (TextUtils.isEmpty(data.getOrgName())) {
                    binding.tvOrgName.setVisibility(View.GONE);
                } else {
                    binding.tvOrgName.setVisibility(View.VISIBLE);
                    binding.tvOrgName.setText(data.getOrgName());
                }
                binding.tvDeliveryTime.setText(TextUtils.isEmpty(data.getDeliveryTime()) ? "暂无" : data.getDeliveryTime());
                binding.tvPurchaseTime.setText(TextUtils.isEmpty(data.getPurchaseTime()) ? "暂无" : data.getPurchaseTime());
                binding.tvInvoiceName.setText(TextUtils.isEmpty(data.getInvoiceName()) ? "暂无" : data.getInvoiceName());
                binding.tvPaymentName.setText(TextUtils.isEmpty(data.getPaymentName()) ? "暂无" : data.getPaymentName());

                // Maps the status code to its label, color and outlined background. A value
                // outside these four cases leaves tvStatus as it was last bound.
                switch (data.getAdvancePurchaseStatus()) {
                    case "pass":
                        binding.tvStatus.setText("审核通过");
                        binding.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayBookSheetActivity.this.mContext, R.color._21d59b));
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_stroke_21d59b_14_05);
                        break;
                    case "auditing":
                        binding.tvStatus.setText("审核中");
                        binding.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayBookSheetActivity.this.mContext, R.color._f99600));
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_stroke_f99600_14_05);
                        break;
                    case "improved":
                        binding.tvStatus.setText("待提交");
                        binding.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayBookSheetActivity.this.mContext, R.color._b5b5b5));
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_stroke_b5b5b5_14_05);
                        break;
                    case "failed":
                        binding.tvStatus.setText("未通过");
                        binding.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayBookSheetActivity.this.mContext, R.color._FF3A3A));
                        binding.tvStatus.setBackgroundResource(R.drawable.shape_stroke_ff3a3a_14_5);
                        break;
                }
            }
        };
        // The list size changes only through the adapter, which lets RecyclerView skip relayout of
        // its own bounds.
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    private void initSearch() {
        // Created on the main thread during initViews, so the delayed MyRun executes there too and
        // may touch views.
        MyHandler handler = new MyHandler(PurchaseTodayBookSheetActivity.this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each keystroke cancels the pending search and schedules a new one.
                // Typing "abc" quickly therefore sends one request, 300 ms after the "c".
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search key reloads at once without waiting for the debounce delay.
        bd.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getApplyList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * 搜索防抖
     */
    private static class MyHandler extends Handler {
        /**
         * Holds the activity only through a weak reference.
         */
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            // A new search term always starts again from the first page.
            page = 1;
            getApplyList(false);
        }
    }

    private void fresh() {
        // Pull-to-refresh restarts from page 1. getApplyList later closes the refresh animation
        // through finishRefresh.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getApplyList(false);
        });
        // The page is raised before the request. A failed newest load-more lowers it again in
        // onCodeError.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getApplyList(false);
        });
    }


    /**
     * 获取申请列表(今日预购单)
     *
     * @param isLodaing 首次进入加载框
     */
    private void getApplyList(boolean isLodaing) {
        // The dialog is hidden in both onSuccess and onCodeError, including for replies that have
        // been superseded.
        if (isLodaing) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearch.getText().toString().trim());
        // Omits the key entirely for null or the empty "all" value, so the server applies no
        // status filter.
        if (!TextUtils.isEmpty(statusId)) {
            map.put("advancePurchaseStatus", statusId);
        }
        // Start and end are the same date, which limits results to that single day.
        map.put("purchaseTimeStart", data);
        map.put("purchaseTimeEnd", data);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Captured by value because page may change before the reply arrives.
        final int requestPage = page;
        // Increments the shared counter and keeps this request's id for the callbacks.
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getAdvancePurchaseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseApplyListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseApplyListBean> t) {
                        hideLoading();
                        // A newer request has been sent since this one. The reply is dropped, and
                        // only a pending load-more animation is closed, as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (null != t.getResult()) {
                            if (t.getResult().getRecords().size() > 0) {
                                // Branches on the current page field: page 1 replaces the list and
                                // ends the refresh, while later pages append and end the
                                // load-more.
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(t.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(t.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                mDataAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view. An empty later page
                                // keeps the loaded rows and only ends the load-more.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the empty view whatever the page, then closes
                            // whichever animation matches the page.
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
                        // The refresh animation is closed as failed on every error, whatever the
                        // page.
                        bd.recycle.baseRefresh.finishRefresh(false);
                        // For a failed load-more, the page is rolled back only if this was the
                        // newest request. A failed page 3 sets page back to 2, so the next
                        // load-more asks for page 3 again.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page = page - 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down the helper may hide the soft keyboard, depending on the focused view
        // and the touch point, before normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //根据输入的内容，判断是否需要隐藏软盘，传入当前点击位置的焦点控件
            EditTextUtils.isShouldHideInput(PurchaseTodayBookSheetActivity.this, getCurrentFocus(), ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有 TouchEvent 了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

}
