/*
 * Shows a paged, filterable list of procurement refund records fetched from the server, and lets
 * the user open a recheck or detail screen for each row. Every load goes through initData, which
 * builds a query from the current page, the search text and the status filter. Each request is
 * tagged with an increasing id so that only the newest reply changes the list. Pull-to-refresh,
 * the status popup, search input and the refresh event all reset page to 1 before loading, while
 * load-more increments it. The callbacks run on the main thread and share page, type, requestCount
 * and mDataList with these entry points.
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
import com.lordetix.erpstaffapp.bean.RefundProcureBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshRefundProcurement;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityRefundProcurementListBinding;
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

public class RefundProcurementListActivity extends BaseActivity<ActivityRefundProcurementListBinding> {

    private List<RefundProcureBean.RecordsBean.ListBean> mDataList = new ArrayList<>();
    private CommonAdapter<RefundProcureBean.RecordsBean.ListBean> adapter;
    private PopupWindow typePopupWindow;
    /**
     * Paired by index with typeIdList: position 0 sends no status filter because its id is empty,
     * while positions 1 and 2 send "0" and "1" as the status parameter.
     */
    private String[] typePopupList = new String[]{"全部", "未退款", "已退款"};
    private String[] typeIdList = new String[]{"", "0", "1"};
    /**
     * Null until a popup choice is made; null or empty means no status key is added to the
     * request.
     */
    private String type;
    /**
     * A 1-based page index sent as pageIndex; it is stepped back when a current load-more fails.
     */
    private int page = 1;
    /**
     * Incremented once per request in initData; a callback whose captured id no longer equals this
     * value belongs to a superseded request.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initRefresh();
        // The first load runs without the loading dialog; only filter changes and the refresh
        // event pass true.
        initData(false);
        initSearch();
        initClick(bd.head.headBack, bd.tvType);
    }

    private void initView() {
        bd.head.headTitle.setText("采购退款");

        adapter = new CommonAdapter<RefundProcureBean.RecordsBean.ListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSellRefundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, RefundProcureBean.RecordsBean.ListBean item) {
                ItemSellRefundBinding iBinding = (ItemSellRefundBinding) holder.getBinding();

                iBinding.lrTheme.setRightText(OftenUtils.getValue(item.getTheme()));
                iBinding.tvCompanyName.setText(item.getName());
                iBinding.ttUser.setValue(OftenUtils.getValue(item.getStaffName()));
                iBinding.ttMoney.setValue(OftenUtils.getZooValue(item.getRefundAmount()));
                iBinding.lrTime.setRightText(OftenUtils.getValue(item.getRefundDate()));

                // Status 1 is treated as refunded, with a green marker and the recheck button
                // hidden; any other value shows as not refunded and keeps recheck visible.
                if (item.getStatus() == 1) {
                    iBinding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_59d281_circle));
                    iBinding.tvStatus.setText("已退款");
                    iBinding.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                    iBinding.tvRecheck.setVisibility(View.GONE);
                } else {
                    iBinding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.shape_fb5c5c_circle));
                    iBinding.tvStatus.setText("未退款");
                    iBinding.tvStatus.setTextColor(getResources().getColor(R.color._fb5c5c));
                    iBinding.tvRecheck.setVisibility(View.VISIBLE);
                }

                iBinding.tvRecheck.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("relationId", item.getRelationId());
                    bundle.putInt("id", item.getId());
                    // isTransfer is true only when payType equals "transfer" exactly; a null
                    // payType gives false.
                    bundle.putBoolean("isTransfer", "transfer".equals(item.getPayType()));
                    goToActivity(RefundProcurementReCheckActivity.class, bundle);
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bd.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.baseRecycle.setAdapter(adapter);

        // Only refunded rows open the detail screen, which receives relationId under the key "id";
        // other rows just show a toast.
        adapter.setOnItemClickListener((position, v) -> {
            if (mDataList.get(position).getStatus() == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", mDataList.get(position).getRelationId());
                bundle.putBoolean("isTransfer", "transfer".equals(mDataList.get(position).getPayType()));
                goToActivity(RefundProcurementInfoActivity.class, bundle);
            } else {
                showToast("退款完成后才可查详情");
            }
        });
        // Choosing a filter resets page to 1 so the reply clears the old rows, and it shows the
        // loading dialog while waiting.
        typePopupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            page = 1;
            type = typeIdList[position];
            bd.tvType.setText(typePopupList[position]);
            typePopupWindow.dismiss();
            initData(true);
        }, typePopupList);
    }

    /**
     * 初始化加载刷新
     */
    private void initRefresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            initData(false);
        });
    }

    /**
     * On an empty list the refresh layout is hidden and the empty view shown; the adapter is
     * notified only when rows exist.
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

    private void initData(Boolean isShow) {

        if (isShow) {
            showLoading("加载中...");
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // The search key is sent only when the box is non-empty, so clearing it returns the
        // unfiltered list.
        if (!TextUtils.isEmpty(bd.etSearchKey.getText().toString())) {
            map.put("search", bd.etSearchKey.getText().toString());
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("status", type);
        }
        // Page and id are captured at send time. For example, a refresh sent as id 5, then a
        // search sent as id 6: when reply 5 arrives, requestCount is 6, so it is ignored.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getRefundProcureList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<RefundProcureBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<RefundProcureBean> refundProcureBeanBaseResponse) {
                        // A superseded reply only stops the loading UI and, for a load-more page,
                        // ends load-more as failed, leaving the list and total untouched.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Replies to older requests return above, so page is the one sent here.
                        // Every path that starts a new query sets page to 1 first, so the list
                        // is cleared; a load-more keeps the rows and appends.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        // Only the first record is read: its list supplies the rows and its sum
                        // becomes the displayed total, or "0" when blank. With no records the
                        // total keeps its previous text.
                        if (refundProcureBeanBaseResponse.getResult() != null
                                && refundProcureBeanBaseResponse.getResult().getRecords() != null
                                && refundProcureBeanBaseResponse.getResult().getRecords().size() > 0) {
                            if (refundProcureBeanBaseResponse.getResult().getRecords().get(0).getList() != null
                                    && refundProcureBeanBaseResponse.getResult().getRecords().get(0).getList().size() > 0) {
                                mDataList.addAll(refundProcureBeanBaseResponse.getResult().getRecords().get(0).getList());
                            }
                            String sum = refundProcureBeanBaseResponse.getResult().getRecords().get(0).getSum();
                            bd.tvMoney.setText(TextUtils.isEmpty(sum) ? "0" : sum);
                        }
                        showData();
                        hideLoading();
                        bd.baseRefresh.finishRefresh(true);
                        bd.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // The rollback applies only to the current request's load-more. For
                        // example, if page 3 fails, page returns to 2 so the next load-more asks
                        // for 3 again. A failed page-1 or superseded request leaves page alone.
                        if (requestId == requestCount && requestPage > 1) {
                            page -= 1;
                        }
                        showData();
                        hideLoading();
                        showToast(msg);
                        bd.baseRefresh.finishRefresh(false);
                        bd.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    private void initSearch() {
        // Debounced search: each text change cancels the pending MyRun and reschedules it 300 ms
        // later, so quick typing of several characters sends one request.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            // The keyboard search action loads at once, skipping the delay, and returns true to
            // consume the event; other actions return false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                flag = true;
            }
            return flag;
        });
        // The search button goes through the same 300 ms debounce as typing rather than loading
        // immediately.
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_type:
                // Drops the filter popup below the type label, aligned to its end edge.
                typePopupWindow.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
                break;
        }
    }

    /**
     * Delivered on the main thread; only an event whose isRefresh is true reloads page 1 with the
     * loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshRefundProcurement refreshRefundProcurement) {
        if (refreshRefundProcurement.isRefresh()) {
            page = 1;
            initData(true);
        }
    }

    /**
     * Holds the activity weakly and handles no messages of its own; here it only serves to post
     * and cancel MyRun with a delay.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * An inner class so it can reset the activity's page and call initData when the debounce delay
     * expires.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }
}
