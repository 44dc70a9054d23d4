/*
 * Shows a paged, searchable list of payment review records from the server, which can be filtered
 * by a review status picked from a popup. initViews sets up the recycler, the search box,
 * pull-to-refresh and the status button, then loads page one behind a loading dialog. Each reload
 * path resets page to 1 and calls getList, while load-more increments page first; these paths are
 * typing, the search button, the IME search action, a status pick, pull-to-refresh and a
 * ChangeFresh event. getList reads the shared page, statusId and search text, and uses
 * requestCount to drop stale responses. Row taps open a details screen, and the button on waiting
 * rows opens the review screen.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.PayReviewListBean;
import com.lordetix.erpstaffapp.bean.PayReviewStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPayReviewListBinding;
import com.lordetix.erpstaffapp.databinding.ItemPayReviewLsitBinding;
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
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayReviewListActivity extends BaseActivity<ActivityPayReviewListBinding> {

    /**
     * Rows shown by the adapter. getList clears or appends to this same list before notifying, and
     * both click handlers index into it by adapter position.
     */
    private List<PayReviewListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<PayReviewListBean.RecordsBean> adapter;

    /**
     * page is the 1-based value sent as pageIndex, and pageSize stays at 10 per request.
     */
    private int page = 1, pageSize = 10;
    /**
     * Incremented by every getList call; a response whose captured id no longer equals it belongs
     * to an outdated request.
     */
    private int requestCount = 0;
    private PopupWindow popupState;
    /**
     * Parallel arrays built by getStatus: status holds display labels and statusIds holds the
     * matching filter values at the same index.
     */
    private String[] status, statusIds;
    /**
     * Sent as reviewStatus; it starts empty, the same value as the index 0 entry that getStatus
     * adds.
     */
    private String statusId = "";

    @Override
    protected void initViews() {
        fullScreen(PayReviewListActivity.this);
        bd.header.headTitle.setText("付款复核列表");
        initRecycler();
        initSearch();
        fresh();
        // Only this first load passes true to show the dialog; later reloads rely on the refresh
        // layout's own indicators.
        getList(true);
        initClick(bd.header.headBack, bd.tvStatus);
    }

    @Override
    public void onClick(View view) {
        // The popup is built lazily. If it does not exist yet, getStatus fetches the options, and
        // its callback builds and shows the popup.
        switch (view.getId()) {
            case R.id.tv_status:
                if (popupState != null) {
                    // The -10dp vertical offset pulls the dropdown up over the anchor's bottom
                    // edge, aligned to its end.
                    popupState.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                } else {
                    getStatus();
                }
                break;
            case R.id.head_back:
                finishThis();
                break;
        }
    }

    private void initPop() {
        // The callback receives the chosen index into both arrays. It applies the filter and
        // label, then restarts from page 1.
        popupState = PopupWindowCommon.initPopupWindow(this, value -> {
            statusId = statusIds[value];
            bd.tvStatus.setText(status[value]);
            page = 1;
            getList(false);
            popupState.dismiss();
        }, status);
        // Shown right after being built, so the tap that triggered getStatus still opens the menu.
        popupState.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
    }

    private void initRecycler() {
        adapter = new CommonAdapter<PayReviewListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemPayReviewLsitBinding binding = ItemPayReviewLsitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                SingleViewHolder holder = new SingleViewHolder(binding);
                binding.tvGo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The position is read at click time, not bind time. It is negative when the
                    // holder is no longer bound to a valid position, and that click is ignored.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos < 0) return;
                    bundle.putString("id", String.valueOf(dataList.get(pos).getId()));
                    bundle.putString("enterAccountId", dataList.get(pos).getEnterAccountId());
                    bundle.putString("code", dataList.get(pos).getReviewCode());
                    goToActivity(PayReviewDoActivity.class, bundle);
                });
                return holder;
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PayReviewListBean.RecordsBean bean) {
                ItemPayReviewLsitBinding binding = (ItemPayReviewLsitBinding) holder.getBinding();
                binding.tvReviewCode.setText(OftenUtils.getValue(bean.getReviewCode()));
                binding.tvRelevanceSupplier.setText(OftenUtils.getValue(bean.getSupplierName()));
                binding.tvPayWay.setText(OftenUtils.getValue(bean.getPaymentWayName()));
                // An empty amount shows "0" instead of going through OftenUtils.getValue like the
                // other fields.
                binding.tvPaymentMoney.setText(TextUtils.isEmpty(bean.getApplyMoney()) ? "0" : bean.getApplyMoney());
                binding.tvApplyName.setText(OftenUtils.getValue(bean.getApplyStaffName()));
                binding.tvReviewName.setText(OftenUtils.getValue(bean.getReviewStaffName()));
                binding.tvRelevanceContractCode.setText(OftenUtils.getValue(bean.getContractCode()));
                binding.tvDate.setText(OftenUtils.getValue(bean.getApplyDate()));

                // Hidden by default so a recycled holder never keeps the button from a previous
                // row; only the "Wait" case turns it back on.
                binding.tvGo.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bean.getReviewStatus())) {
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ccvPoint.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.ccvPoint.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText(bean.getReviewStatusName());
                    switch (bean.getReviewStatus()) {
                        case "Wait":
                            binding.tvGo.setVisibility(View.VISIBLE);
                            binding.ccvPoint.changeColor(mContext, R.color._ff921e);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._ff921e));
                            break;
                        case "Pass":
                            binding.tvGo.setVisibility(View.GONE);
                            binding.ccvPoint.changeColor(mContext, R.color._59d281);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color._59d281));
                            break;
                    }
                }
            }
        };
        // Passes the same three extras as the review button, using the position the adapter
        // supplies.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("enterAccountId", dataList.get(position).getEnterAccountId());
            bundle.putString("code", dataList.get(position).getReviewCode());
            bundle.putString("id", String.valueOf(dataList.get(position).getId()));
            goToActivity(PayReviewDetailsActivity.class, bundle);
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    private void initSearch() {
        // Debounce: each text change or search tap cancels the pending run and reposts it 300 ms
        // later. For example, typing three letters 100 ms apart triggers one reload, 300 ms after
        // the last letter.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
        // The IME search action reloads immediately. A debounced run still pending from typing
        // fires afterwards and sends another request, which makes this one's response stale
        // through requestCount.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                isSearch = true;
            }
            return isSearch;
        });
    }

    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts over from the first page.
            page = 1;
            getList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request; onCodeError steps it back if this is still the
            // latest request.
            page++;
            getList(false);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFresh(ChangeFresh changeFresh) {
        if (changeFresh != null) {
            if (changeFresh.isFresh()) {
                page = 1;
                getList(false);
            }
        }
    }

    private void getList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearchKey.getText().toString().trim());
        map.put("reviewStatus", statusId);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // The page and request id are captured now because page and requestCount may change before
        // the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPayReviewList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PayReviewListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PayReviewListBean> data) {
                        hideLoading();
                        // Stale response. For example, load-more sends page 2 as id 5, then a
                        // pull-to-refresh sends id 6. When id 5's reply arrives it is dropped, and
                        // the load-more indicator is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (data.getResult() != null) {
                            if (data.getResult().getRecords().size() > 0) {
                                // Once the ids match, no other request was made after this one, so
                                // page still equals requestPage here.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(data.getResult().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Appends are reported as a range. With 10 rows shown and 7
                                    // returned, this notifies an insert of 7 items at position 10.
                                    int s = dataList.size();
                                    dataList.addAll(data.getResult().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(s, data.getResult().getRecords().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page switches to the empty view. An empty later
                                // page just ends load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view, whichever
                            // page was requested.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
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
                        // The empty view appears only when nothing is loaded, so a failed
                        // load-more keeps the existing rows visible.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            // Only the latest request undoes its page increment. For example, page
                            // 3 failing sets page back to 2, so the next load-more asks for 3
                            // again; a stale failure leaves a newer page value alone.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    private void getStatus() {
        // Fetches the status options. On success it fills status and statusIds and builds the
        // popup.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPayReviewStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PayReviewStatusBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PayReviewStatusBean> data) {
                        hideLoading();
                        if (data.getResult() != null) {
                            List<PayReviewStatusBean.ReviewStatusBean> reviewStatus = data.getResult().getReviewStatus();
                            // A null or empty list only shows a toast. popupState stays null, so
                            // the next status tap fetches again.
                            if (reviewStatus == null || reviewStatus.size() <= 0) {
                                showToast("没有状态数据");
                            } else {
                                // index 0 is the "all" entry with an empty status id
                                status = new String[reviewStatus.size() + 1];
                                statusIds = new String[reviewStatus.size() + 1];
                                status[0] = "全部";
                                statusIds[0] = "";
                                // Server entries are shifted up by one behind the added entry. For
                                // example, 3 statuses give arrays of length 4, with server item 0
                                // at index 1.
                                for (int i = 0; i < reviewStatus.size(); i++) {
                                    status[i + 1] = reviewStatus.get(i).getText();
                                    statusIds[i + 1] = reviewStatus.get(i).getValue();
                                }
                                initPop();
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Holds the activity only through a WeakReference; initSearch uses it to post and cancel the
     * debounced MyRun.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Inner runnable that reads and writes the activity's page field; when it fires it reloads
     * from page 1 without the loading dialog.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
}
