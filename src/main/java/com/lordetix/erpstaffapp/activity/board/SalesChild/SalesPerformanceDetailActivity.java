/*
 * Lists one salesperson's paged sales records, chosen by the saleId and money extras that the
 * ranking screen passes when a row is tapped. initRecycler reads those extras before initViews
 * makes the first getList call, so saleId is set when the initial request is built. The money
 * extra only fills the header total, which no response changes. Search, debounced typing,
 * pull-to-refresh and load-more drive page and getList the same way as on the ranking screen, and
 * requestCount stops stale responses from changing the list.
 */
package com.lordetix.erpstaffapp.activity.board.SalesChild;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanSalesPerformanceDetail;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesPerformanceDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesPerformanceDetailsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：销售业绩排行 - 查看某人销售业绩详情
 */
public class SalesPerformanceDetailActivity extends BaseActivity<ActivitySalesPerformanceDetailBinding> {

    /**
     * The adapter is built over this list, and getList changes it in place before notifying the
     * adapter.
     */
    private List<BeanSalesPerformanceDetail.PageBean.RecordsBean> mDataList = new ArrayList<>();       //数据集合
    private CommonAdapter<BeanSalesPerformanceDetail.PageBean.RecordsBean> mDataAdapter;               //数据适配器
    /**
     * 1-based page index sent as pageIndex; every search or refresh path sets it back to 1.
     */
    private int page = 1;       //页码
    /**
     * Counts the requests sent, so a response can tell whether a newer request was sent after it.
     */
    private int requestCount = 0;
    private int pageSize = 10;  //页面容量
    /**
     * Sent with every request; it stays null when the activity was started without extras.
     */
    private String saleId;      //销售人员ID

    /**
     * initRecycler must run before getList because it is where saleId is read from the extras.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("销售业绩详情");

        //绑定事件监听
        initClick(bd.header.headBack, bd.tvSearch);

        //适配器初始化
        initRecycler();

        //初始化搜索框
        initSearch();

        //初始下拉加载更多
        fresh();

        //获取数据
        getList(true);
    }

    @Override
    public void onClick(View v) {
        if (v == bd.header.headBack) {//返回按钮
            finishThis();
        } else if (v == bd.tvSearch) {//搜索按钮
            page = 1;
            getList(false);
        }
    }


    //适配器初始化
    private void initRecycler() {

        // When there are no extras, neither saleId nor the header amount is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            saleId = extras.getString("saleId");
            String money = extras.getString("money");
            // A missing or empty amount shows "¥ 0"; otherwise the passed string is shown as it
            // is, after "¥ ".
            if (TextUtils.isEmpty(money)) {
                bd.tvMoney.setText("¥ 0");
            } else {
                bd.tvMoney.setText("¥ " + money);
            }
        }

        mDataAdapter = new CommonAdapter<BeanSalesPerformanceDetail.PageBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesPerformanceDetailsBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanSalesPerformanceDetail.PageBean.RecordsBean item) {
                ItemSalesPerformanceDetailsBinding binding = (ItemSalesPerformanceDetailsBinding) holder.getBinding();
                binding.tvOrgName.setText(OftenUtils.getValue(item.getOrgName()));                  //组织/机构名称
                binding.tvCustomerName.setText(OftenUtils.getValue(item.getCustomerName()));        //客户名称
                binding.tvCustomerCode.setText(OftenUtils.getValue(item.getCustomerCode()));        //客户编码
                binding.tvSaleName.setText(OftenUtils.getValue(item.getSaleName()));                //销售名称
                // A null or empty amount shows "￥0".
                binding.tvSaleAmount.setText(TextUtils.isEmpty(item.getSaleAmount()) ? "￥0" : "￥" + item.getSaleAmount());        //销售额
                // String.valueOf turns the count into text whatever type the getter returns.
                binding.tvContractCount.setText(String.valueOf(item.getContractCount()));           //合同量
            }
        };

        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    //搜索框初始化
    private void initSearch() {
        // A single handler and runnable are shared with the watcher, so each text change can
        // cancel the search that is still pending.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();

        //搜索监听
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Restarting the 300 ms delay on each change means a burst of typing sends one
                // request after the last keystroke.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        //键盘监听
        bd.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions fall through to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    //初始下拉加载更多
    private void fresh() {
        //下拉刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again from page 1, so the response replaces the list.
            page = 1;
            getList(false);
        });

        //上划加载
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request so the result is appended. A failed
            // load-more steps it back, and only above 1, so it stays at 1 or above.
            page = page + 1;
            getList(false);
        });
    }


    //搜索一般性延迟
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    //搜索一般性延迟
    private class MyRun implements Runnable {
        @Override
        public void run() {
            // Resets this activity's page and searches with the text the box holds when the delay
            // ends.
            page = 1;
            getList(false);
        }
    }


    //获取数据
    private void getList(boolean isLoad) {
        // Only the first load in initViews shows the dialog; both callbacks call hideLoading.
        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        //拼接参数
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearch.getText().toString().trim());
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Limits the records to the salesperson chosen on the ranking screen.
        map.put("saleId", saleId);

        // Captured per request, because later searches, refreshes or load-mores change page and
        // requestCount before this response returns.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getPersonalPerformanceRankDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanSalesPerformanceDetail>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanSalesPerformanceDetail> baseResponse) {
                        hideLoading();
                        // A response from an older request changes no data; for a load-more it
                        // only stops the footer animation, so the newer request alone decides what
                        // is shown.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }

                        if (baseResponse.getResult() != null) {
                            BeanSalesPerformanceDetail result = baseResponse.getResult();
                            if (result != null) {
                                // Unlike the ranking screen, a response never touches tvMoney; the
                                // header keeps the amount passed in.
                                if (result.getPage().getRecords().size() > 0) {

                                    // Since this is the newest request here, page equals
                                    // requestPage, so page 1 replaces the rows and any later page
                                    // is appended.
                                    if (page == 1) {    //因为每次请求都是最初页数，所以清除全部，并加入最新数据
                                        mDataList.clear();
                                        mDataList.addAll(result.getPage().getRecords());
                                        bd.recycle.baseRefresh.finishRefresh(true);
                                    } else {    //若为0或大于1，都需要数据叠加
                                        mDataList.addAll(result.getPage().getRecords());
                                        bd.recycle.baseRefresh.finishLoadMore(true);
                                    }
                                    mDataAdapter.notifyDataSetChanged();

                                    bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                    bd.recycle.noLiner.setVisibility(View.GONE);
                                } else {
                                    // An empty first page shows the empty view, while an empty
                                    // later page only ends load-more and keeps the existing rows.
                                    if (page == 1) {
                                        bd.recycle.baseRefresh.setVisibility(View.GONE);
                                        bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                        bd.recycle.baseRefresh.finishRefresh(true);
                                    } else {
                                        bd.recycle.baseRefresh.finishLoadMore(true);
                                    }
                                }
                            } else {
                                // A null result shows the empty view.
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                        } else if (page == 1) {
                            // With no result, only the indicator for the current request type is
                            // stopped.
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        // The server's message is shown for every failure.
                        showToast(info);
                        // Example: a load-more of page 2 fails while it is still the newest
                        // request, so page drops back to 1 and the next load-more asks for page 2
                        // again.
                        if (requestPage == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            if (requestId == requestCount) {
                                page = page - 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    //点击空白处隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the touch and the search box are handed to EditTextUtils.isShouldHideInput,
        // whose return value is ignored, and then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }

        // Other actions go to the window's views first and fall back to this activity's
        // onTouchEvent when none of them consumes the event.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
