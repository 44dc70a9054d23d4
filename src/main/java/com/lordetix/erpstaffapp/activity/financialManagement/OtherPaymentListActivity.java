/*
 * Shows a paged list of other-payment records from the server, with a debounced keyword search, a
 * status filter popup, pull-to-refresh and load-more. Every reload path sets page and then calls
 * getList, which sends the search text, statusId, pageSize and page, and tags the call with an
 * increasing requestCount. Only the newest response may change dataList, which the adapter
 * renders. The status options are fetched on the first tap of the status view and kept in a reused
 * popup. A ChangeFresh event with isFresh true also reloads from page 1.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.graphics.Color;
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.OtherPaymentListBean;
import com.lordetix.erpstaffapp.bean.OtherPaymentStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOtherPaymentListBinding;
import com.lordetix.erpstaffapp.databinding.ItemOtherPaymentListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 其他付款模块
public class OtherPaymentListActivity extends BaseActivity<ActivityOtherPaymentListBinding> {

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by an
     * adapter notify call.
     */
    private final List<OtherPaymentListBean.PageDataBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<OtherPaymentListBean.PageDataBean.RecordsBean> adapter;
    /**
     * page is 1-based and sent as pageIndex; load-more raises it before the request, and a failed
     * latest load-more lowers it again.
     */
    private int page = 1, pageSize = 10;
    /**
     * Each getList call increments this and keeps its own copy, so a response is applied only if
     * no newer request has been sent since.
     */
    private int requestCount = 0;
    /**
     * An empty value matches the "全部" entry that getStatus puts at index 0 of statusIds.
     */
    private String statusId = "";             //状态id

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, and
     * initSearch uses it only to post the delayed MyRun.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("其他付款列表");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("添加其他付款");
        bd.header.headSure.setTextColor(Color.WHITE);
        bd.header.headSure.setBackgroundResource(R.drawable.shape_3566fb_5);
        // 6dp vertical and 4dp horizontal padding, converted to pixels for setPadding.
        int paddingV = OftenUtils.dpToPx(mContext, 6);
        int paddingH = OftenUtils.dpToPx(mContext, 4);
        bd.header.headSure.setPadding(paddingH, paddingV, paddingH, paddingV);
        bd.header.headSure.setTextSize(12);
        // The adapter and refresh listeners are set up before the first request, so its response
        // has a list and layout to update; only this first load passes true to show the loading
        // dialog.
        initRecycler();
        initSearch();
        fresh();
        //加载数据
        getList(true);
        initClick(bd.header.headBack, bd.header.headSure, bd.tvStatus);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.head_sure) {      //添加其他付款
            goToActivity(AddOtherPaymentActivity.class);
        } else if (id == R.id.tv_status) {      //获取选择的状态
            // The popup exists only after a successful status fetch; until then each tap fetches
            // the statuses, and getStatus builds and shows the popup.
            if (popupState != null) {
                popupState.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
            } else {
                getStatus();
            }
        }
    }

    private void initRecycler() {
        adapter = new CommonAdapter<OtherPaymentListBean.PageDataBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Listeners are attached once per holder instead of in onBindItem, so a recycled
                // holder reads its position when clicked.
                ItemOtherPaymentListBinding binding = ItemOtherPaymentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(binding);
                binding.tvEdit.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEdit", true);
                    // getAbsoluteAdapterPosition returns -1 (NO_POSITION) while the holder is not
                    // bound, and the guard keeps that from reaching dataList.get.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos < 0) return;
                    bundle.putString("id", String.valueOf(dataList.get(pos).getId()));
                    goToActivity(AddOtherPaymentActivity.class, bundle);
                });
                binding.tvDelete.setOnClickListener(v -> {

                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OtherPaymentListBean.PageDataBean.RecordsBean item) {
                ItemOtherPaymentListBinding binding = ((ItemOtherPaymentListBinding) holder.getBinding());
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvRelevanceSupplier.setText(OftenUtils.getValue(item.getSupplierName()));
                binding.tvApplyName.setText(OftenUtils.getValue(item.getApplyStaffName()));
                binding.tvPayMoney.setText(OftenUtils.getPointString(item.getPaymentMoney()));
                binding.tvDate.setText(OftenUtils.getValue(item.getPaymentTime()));
                // With no status, the action row, status text and colored point are hidden.
                if (TextUtils.isEmpty(item.getApplyStatus())) {
                    binding.llDo.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ccvPoint.setVisibility(View.GONE);
                } else {
                    // Only "NotPass" shows the llDo action row; any other unknown value changes
                    // nothing in this binding.
                    switch (item.getApplyStatus()) {
                        case "Wait":
                            binding.llDo.setVisibility(View.GONE);
                            binding.ccvPoint.changeColor(mContext, R.color._ff921e);
                            binding.tvStatus.setText("待审核");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            break;
                        case "Pass":
                            binding.llDo.setVisibility(View.GONE);
                            binding.ccvPoint.changeColor(mContext, R.color._59d281);
                            binding.tvStatus.setText("审核通过");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            break;
                        case "NotPass":
                            binding.llDo.setVisibility(View.VISIBLE);
                            binding.ccvPoint.changeColor(mContext, R.color._fb5c5c);
                            binding.tvStatus.setText("审核未通过");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._fb5c5c));
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        // The position indexes dataList directly, because the adapter was built on that same list.
        adapter.setOnItemClickListener((position, view) -> {     //点击进入详情
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(dataList.get(position).getId()));
            goToActivity(OtherPaymentDetailsActivity.class, bundle);
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    private void initSearch() {
        // Both listeners share one handler and one runnable, so removeCallbacks cancels the
        // pending search. For example, typing at 0 ms and again at 100 ms runs a single search at
        // 400 ms.
        MyHandler myHandler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                myHandler.removeCallbacks(myRun);
                myHandler.postDelayed(myRun, 300);
            }
        });
        bd.tvSearch.setOnClickListener(v -> {
            myHandler.removeCallbacks(myRun);
            myHandler.postDelayed(myRun, 300);
        });
        // The keyboard search action skips the 300 ms delay and queries at once. A debounced run
        // still pending may fire later, and requestCount then keeps only the newest response.
        bd.etSearchKey.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    private void fresh() {
        // Refresh starts again from page 1. Load-more asks for the next page, and onCodeError
        // restores page if that request fails.
        bd.baseRefresh.setOnRefreshListener(smartRefreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(smartRefreshLayout -> {
            page += 1;
            getList(false);
        });
    }

    /**
     * An EventBus subscriber. A null event, or one whose isFresh is false, is ignored.
     */
    @Subscribe
    public void changeRefresh(ChangeFresh data) {
        if (data != null && data.isFresh()) {
            page = 1;
            getList(false);
        }
    }

    private class MyRun implements Runnable {
        @Override
        public void run() {
            // A new search starts from page 1 so the results replace the current list.
            page = 1;
            getList(false);
        }
    }

    private void getList(boolean needLoad) {
        if (needLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearchKey.getText().toString().trim());    //搜索关键字
        map.put("applyStatus", statusId);  //审核状态
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // page and the request id are captured when the request is sent, because refresh, search
        // or the filter can change page before the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getOtherPaymentList(map)
                .subscribeOn(Schedulers.io())                 // 子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new BaseObserver<OtherPaymentListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<OtherPaymentListBean> response) {
                        hideLoading();
                        // A stale response is dropped. For example, load-more sends id 3 for page
                        // 2, and a search then sends id 4 for page 1. When response 3 arrives it
                        // is not 4, so only the load-more footer is closed, as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (response.getResult() != null) {
                            bd.tvTotal.setText(OftenUtils.getPointString(response.getResult().getTotalPaymentMoney()));
                            if (response.getResult().getPageData().getRecords() != null && response.getResult().getPageData().getRecords().size() > 0) {
                                // Every change to page shown here is followed by a new getList, so
                                // past the stale check page equals requestPage.
                                if (page == 1) {
                                    // Page 1 replaces the whole list. A later page is appended and
                                    // reported as an inserted range: with 10 rows and 10 new ones,
                                    // the insert starts at 10 with a count of 10.
                                    dataList.clear();
                                    dataList.addAll(response.getResult().getPageData().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int positionStart = dataList.size();
                                    dataList.addAll(response.getResult().getPageData().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(positionStart, response.getResult().getPageData().getRecords().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view. An empty later page
                                // only ends the load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list even when earlier pages were loaded.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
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
                        // On error, rows already loaded stay visible; the empty view appears only
                        // when nothing has been loaded.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        // requestPage, not page, decides which indicator to close, because page
                        // may have changed since this request was sent.
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            // Only the latest request rolls page back, so a failed page 3 returns
                            // page to 2 and the next load-more asks for 3 again. A stale failure
                            // leaves alone the page set by the newer request.
                            if (requestId == requestCount) {
                                page -= 1;
                            }
                            // The load-more footer is closed as successful even on this error.
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }

    private String[] status;
    private String[] statusIds;
    private PopupWindow popupState;

    private void getStatus() {
        showLoading("加载中...");
        // subscribeOn still runs the request on the io scheduler even though it is chained after
        // observeOn, and results arrive on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPayOtherStatus()
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<OtherPaymentStatusBean>(this) {
            @Override
            public void onSuccess(BaseResponse<OtherPaymentStatusBean> response) {
                hideLoading();
                if (response.getResult() != null) {              //状态
                    List<OtherPaymentStatusBean.ApplyStatusBean> applyStatus = response.getResult().getApplyStatus();
                    if (applyStatus != null && applyStatus.size() > 0) {
                        // The arrays hold n+1 entries with "全部" and "" at index 0, so a popup
                        // index maps straight to statusIds. With 3 server statuses there are 4
                        // entries, and choice 2 gives the second server value.
                        status = new String[applyStatus.size() + 1];
                        statusIds = new String[applyStatus.size() + 1];
                        status[0] = "全部";
                        statusIds[0] = "";
                        for (int i = 0; i < applyStatus.size(); i++) {
                            status[i + 1] = applyStatus.get(i).getText();
                            statusIds[i + 1] = applyStatus.get(i).getValue();
                        }
                        initPop();
                    } else {
                        // With no statuses the popup is not built, so the next tap fetches again.
                        // A null result ends with the loading dialog hidden and nothing else.
                        showToast("没有状态数据");
                    }
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    private void initPop() {
        // The callback receives the chosen index, stores the filter, shows its label and reloads
        // page 1. popupState is assigned before any item can be clicked.
        popupState = PopupWindowCommon.initPopupWindow(this, i -> {
            statusId = statusIds[i];
            bd.tvStatus.setText(status[i]);
            page = 1;
            getList(false);
            popupState.dismiss();
        }, status);
        // Dropped below the status view, aligned to its end and raised by 10dp.
        popupState.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent touch) {
        // On a press, the focused view, the event and etSearchKey go to
        // EditTextUtils.isShouldHideInput before the normal Activity dispatch.
        if (touch.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, touch, bd.etSearchKey);
            return super.dispatchTouchEvent(touch);
        }
        // Other actions go straight to the window, falling back to onTouchEvent when it does not
        // consume them. Activity's own dispatch does the same here, because it calls
        // onUserInteraction only on ACTION_DOWN.
        return getWindow().superDispatchTouchEvent(touch) || onTouchEvent(touch);
    }
}
