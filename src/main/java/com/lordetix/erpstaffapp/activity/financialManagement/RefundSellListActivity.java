/*
 * Lists sales refunds with paging, a status filter and keyword search, and opens the detail or
 * re-check screen for a row. Every load goes through initData, which builds its query from the
 * shared page, type and search-box text. Each request is tagged from requestCount, so only the
 * newest response rewrites the list. Fresh loads reset page to 1, and load-more increments it. A
 * RefreshRefundSell event whose isRefresh is true reloads from page 1.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.RefundSellBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshRefundSell;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySellRefundListBinding;
import com.lordetix.erpstaffapp.databinding.ItemSellRefundBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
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

public class RefundSellListActivity extends BaseActivity<ActivitySellRefundListBinding> {

    /**
     * The adapter holds this same list, so responses change it in place and then call
     * notifyDataSetChanged.
     */
    private List<RefundSellBean.RecordsBean.ListBean> mDataList = new ArrayList<>();
    private CommonAdapter<RefundSellBean.RecordsBean.ListBean> adapter;

    private PopupWindow typePopupWindow;
    /**
     * The two arrays are parallel. Position 0 maps to "", which sends no status filter. Position 1
     * maps to "0" and position 2 maps to "1".
     */
    private String[] typePopupList = {"全部", "未退款", "已退款"},
            typeIdList = {"", "0", "1"};
    /**
     * This is null until a filter is picked, and a null or empty value leaves status out of the
     * query.
     */
    private String type;
    private int page = 1, pageSize = 10;
    /**
     * This is incremented once per request. A response compares its captured value with this field
     * to tell whether it is still the newest.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initRefresh();
        initData(true);
        initSearch();
        initClick(bd.head.headBack, bd.tvType);
    }

    private void initView() {
        bd.head.headTitle.setText("销售退款");
        adapter = new CommonAdapter<RefundSellBean.RecordsBean.ListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSellRefundBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final RefundSellBean.RecordsBean.ListBean b) {
                ItemSellRefundBinding itemBd = (ItemSellRefundBinding) holder.getBinding();

                itemBd.lrTheme.setRightText(OftenUtils.getValue(b.getTheme()));
                itemBd.tvCompanyName.setText(b.getCustomerName());
                itemBd.ttUser.setValue(OftenUtils.getValue(b.getStaffName()));
                itemBd.ttMoney.setValue(OftenUtils.getZooValue(b.getRefundAmount()));
                itemBd.lrSTime.setRightText(OftenUtils.getValue(b.getRealTime()));
                itemBd.lrTime.setRightText(OftenUtils.getValue(b.getRefundDate()));

                // Status 1 means refunded: the row is shown in green and the re-check link is
                // hidden. Any other status shows red with the link visible.
                if (b.getStatus() == 1) {
                    itemBd.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_59d281_circle));
                    itemBd.tvStatus.setText("已退款");
                    itemBd.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                    itemBd.tvRecheck.setVisibility(View.GONE);
                } else {
                    itemBd.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_fb5c5c_circle));
                    itemBd.tvStatus.setText("未退款");
                    itemBd.tvStatus.setTextColor(getResources().getColor(R.color._fb5c5c));
                    itemBd.tvRecheck.setVisibility(View.VISIBLE);
                }

                // The re-check screen receives both relationId and id, plus the transfer flag
                // derived from payType "2".
                itemBd.tvRecheck.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("relationId", b.getRelationId());
                    bundle.putInt("id", b.getId());
                    bundle.putBoolean("isTransfer", "2".equals(b.getPayType()));
                    goToActivity(RefundSellReCheckActivity.class, bundle);
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bd.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.baseRecycle.setAdapter(adapter);
        // Only refunded rows open details. The row's relationId, not its id, is sent under the
        // "id" key.
        adapter.setOnItemClickListener((position, v) -> {
            boolean check = mDataList.get(position).getStatus() == 1;
            if (check) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", mDataList.get(position).getRelationId());
                bundle.putBoolean("isTransfer", "2".equals(mDataList.get(position).getPayType()));
                goToActivity(RefundSellInfoActivity.class, bundle);
            } else {
                showToast("退款完成后才可查详情");
            }
        });
        // Choosing a filter resets to page 1, stores the status code, updates the label and
        // reloads with the loading dialog.
        typePopupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            page = 1;
            type = typeIdList[position];
            bd.tvType.setText(typePopupList[position]);
            typePopupWindow.dismiss();
            initData(true);
        }, typePopupList);
    }

    private void initRefresh() {
        // A pull-to-refresh starts again from page 1. Load-more raises page before the request,
        // and onCodeError rolls it back.
        bd.baseRefresh.setOnRefreshListener(refreshlayout -> {
            page = 1;
            initData(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    /**
     * An empty list hides the refresh layout and shows the no-data view. In that case the adapter
     * is not notified.
     */
    private void showData() {
        if (mDataList.size() > 0) {
            bd.noData.noLiner.setVisibility(View.GONE);
            bd.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            bd.noData.noLiner.setVisibility(View.VISIBLE);
            bd.baseRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Refresh and search pass false, because the refresh layout or the typing already gives
     * feedback. First load, filter changes and events pass true.
     */
    private void initData(Boolean showLoading) {
        if (showLoading) {
            showLoading("加载中...");
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // TextUtils.isEmpty only catches length zero, so text made of spaces is still sent as a
        // search.
        if (!TextUtils.isEmpty(bd.etSearchKey.getText().toString()))
            map.put("search", bd.etSearchKey.getText().toString());
        if (!TextUtils.isEmpty(type)) map.put("status", type);

        // Example: a page-2 load gets id 5, then typing starts a search with id 6. The response
        // for 5 no longer matches requestCount, so it only closes the load-more spinner and
        // returns without touching the list.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getRefundSellList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<RefundSellBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<RefundSellBean> baseResponse) {
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // The first page replaces the list, and later pages append to it.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null
                                && baseResponse.getResult().getRecords() != null
                                && baseResponse.getResult().getRecords().size() > 0) {

                            // Only the first record's list and sum are read. An empty sum shows
                            // "0". When there are no records, tvMoney keeps its previous value.
                            if (baseResponse.getResult().getRecords().get(0).getList() != null
                                    && baseResponse.getResult().getRecords().get(0).getList().size() > 0) {
                                mDataList.addAll(baseResponse.getResult().getRecords().get(0).getList());
                            }
                            String sum = baseResponse.getResult().getRecords().get(0).getSum();
                            bd.tvMoney.setText(TextUtils.isEmpty(sum) ? "0" : sum);
                        }
                        showData();

                        hideLoading();
                        // Both finish calls run whichever gesture started the load, so neither
                        // indicator is left spinning.
                        bd.baseRefresh.finishRefresh(true);
                        bd.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // Only the newest failing load-more steps page back, so the next pull-up
                        // asks for the same page again. For example, page 3 fails, page goes back
                        // to 2, and the next load-more requests 3.
                        if (requestId == requestCount && requestPage > 1) {
                            page--;
                        }
                        // This redraws whatever the list already holds, so an error does not clear
                        // rows that were already loaded.
                        showData();

                        hideLoading();
                        showToast(info);
                        bd.baseRefresh.finishRefresh(false);
                        bd.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    private void initSearch() {
        // Debounce: each text change cancels the pending MyRun and reposts it 300 ms later. Typing
        // "abc" quickly therefore sends one request.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }

        });
        // The keyboard search action loads at once, without the delay, and returns true to consume
        // the action. Any other action returns false.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean bool = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                bool = true;
            }
            return bool;
        });
        // The search button goes through the same 300 ms delay as typing, replacing any run that
        // is still pending.
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    /**
     * Here the handler only schedules MyRun. handleMessage just defers to Handler, and the
     * activity is held through a WeakReference.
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
     * This is an inner class, so it can reset the activity's page and call initData.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.head_back) {
            finishThis();
        } else if (viewId == R.id.tv_type) {
            // The filter popup drops down from tvType, aligned to its end edge.
            typePopupWindow.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshRefundSell refreshRefundSell) {
        // An event whose isRefresh is false is ignored. Otherwise the list reloads from page 1
        // with the loading dialog.
        if (refreshRefundSell.isRefresh()) {
            page = 1;
            initData(true);
        }
    }
}
