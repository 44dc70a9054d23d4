/*
 * Shows a paged ranking of staff sales and opens a detail screen for the row the user taps.
 * initViews wires the views and loads page 1 behind a loading dialog. After that, the search
 * button, the keyboard search action, a 300 ms pause in typing and pull-to-refresh all reset page
 * to 1 and call getList, while load-more raises page. getList sends the trimmed search text with
 * page and pageSize; a page-1 response replaces mDataList and a later page is appended to it. page
 * and requestCount are shared by every listener and callback, and only the response to the newest
 * request may change the list.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanSalesPerformanceList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesPerformansBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesPerformanceBinding;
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
 * 类描述：销售业绩排行
 */
public class SalesPerformanceActivity extends BaseActivity<ActivitySalesPerformansBinding> {

    /**
     * The adapter is built over this list, so getList changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<BeanSalesPerformanceList.PageBean.RecordsBean> mDataList = new ArrayList<>();    //数据集合
    private CommonAdapter<BeanSalesPerformanceList.PageBean.RecordsBean> mDataAdapter;            //数据适配器
    /**
     * 1-based page index sent as pageIndex; every search or refresh path sets it back to 1.
     */
    private int page = 1;   //页码
    /**
     * Counts the requests sent; each request keeps its own number so that its response can tell
     * whether a newer request has replaced it.
     */
    private int requestCount = 0;
    private int pageSize = 10;  //页面容量


    /**
     * initRecycler runs before getList so the adapter exists when the first response arrives; only
     * this first load passes true and shows the loading dialog.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("销售业绩排行");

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
            // Going back to page 1 makes the response replace the list instead of appending to it.
            page = 1;
            getList(false);
        }
    }

    //适配器初始化
    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanSalesPerformanceList.PageBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesPerformanceBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanSalesPerformanceList.PageBean.RecordsBean item) {
                ItemSalesPerformanceBinding binding = (ItemSalesPerformanceBinding) holder.getBinding();
                // The rank is the list position, so position 0 shows "NO.1", and rows appended by
                // load-more continue the numbering in the order the server returned them.
                binding.tvRank.setText("NO." + (position + 1));    //名次
                // A null or empty amount shows "￥ 0" rather than a bare currency sign.
                binding.tvStaffSale.setText(TextUtils.isEmpty(item.getStaffSale()) ? "￥ 0" : "￥ " + item.getStaffSale());       //销售额
                binding.tvContractCount.setText(TextUtils.isEmpty(item.getContractCount()) ? "0" : item.getContractCount());    //成交量

                //客户数量
                binding.tvCustomerCount.setText(TextUtils.isEmpty(item.getCustomerCount()) ? "0" : item.getCustomerCount());

                binding.tvStaffName.setText(OftenUtils.getValue(item.getStaffName()));     //员工姓名
                binding.tvOrgName.setText(OftenUtils.getValue(item.getOrgName()));         //所属部门

                //根据不同的名次，显示不同的颜色
                switch (position) {
                    // Positions 0 to 2 each get their own colour and all later rows share one;
                    // every branch sets a colour so that a recycled row never keeps the colour of
                    // its previous position.
                    case 0:
                        binding.tvRank.setTextColor(ContextCompat.getColor(SalesPerformanceActivity.this.mContext, R.color.ffac00));
                        break;
                    case 1:
                        binding.tvRank.setTextColor(ContextCompat.getColor(SalesPerformanceActivity.this.mContext, R.color._8d93a8));
                        break;
                    case 2:
                        binding.tvRank.setTextColor(ContextCompat.getColor(SalesPerformanceActivity.this.mContext, R.color.ffb58c));
                        break;
                    default:
                        binding.tvRank.setTextColor(ContextCompat.getColor(SalesPerformanceActivity.this.mContext, R.color._527afc));
                        break;
                }

            }
        };
        // The tapped record is read from mDataList by position, and its id and raw sales amount
        // are passed as the "saleId" and "money" extras that the detail screen reads.
        mDataAdapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("saleId", String.valueOf(mDataList.get(position).getSaleId()));     //销售人员ID（点击哪一条进入销售人个人定单详情）
            bundle.putString("money", mDataList.get(position).getStaffSale());                  //个人员销售额
            goToActivity(SalesPerformanceDetailActivity.class, bundle);
        });

        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    //搜索框初始化
    private void initSearch() {
        // One handler and one runnable are created here and captured by the watcher, so
        // removeCallbacks always cancels the same pending runnable.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();

        //搜索监听
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change cancels the pending search and schedules it again, so typing
                // "abc" with short gaps sends one request, 300 ms after the last key.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        //键盘监听
        bd.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions leaves them to
            // the default handling.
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
            // Pull-to-refresh reloads from page 1, so the list is replaced.
            page = 1;
            getList(false);
        });

        //上划加载
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request, so the response takes the append branch. A
            // failed load-more steps it back, and only above 1, so it never drops below 1.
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
            // As an inner class, the runnable resets this activity's page and searches with
            // whatever text the box holds when it runs.
            page = 1;
            getList(false);
        }
    }

    //获取数据
    private void getList(boolean isLoad) {
        // isLoad only controls showing the dialog; both callbacks call hideLoading.
        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        //拼接参数
        Map<String, Object> map = new HashMap<>();
        // The text is read when the request is built, so paged and debounced requests use the
        // box's current contents.
        map.put("search", bd.etSearch.getText().toString().trim());
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        // Both values are captured per request, because page and requestCount may change before
        // this response returns.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getPersonalPerformanceRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanSalesPerformanceList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanSalesPerformanceList> baseResponse) {
                        hideLoading();
                        // Example: a load-more for page 3 is sent as request 5, then a search
                        // sends request 6. When request 5 returns, it only stops the load-more
                        // animation and changes no data.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }

                        // Past the stale check this is the newest request, so page still equals
                        // requestPage.
                        if (baseResponse.getResult() != null) {
                            BeanSalesPerformanceList result = baseResponse.getResult();
                            if (result != null) {
                                if (result.getPage().getRecords().size() > 0) {

                                    // The total is only updated when records arrive; an empty page
                                    // leaves the previous total on screen.
                                    bd.tvMoney.setText(String.valueOf(result.getSaleAmountCollect()));    //销售额汇总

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
                                    // An empty first page swaps the list for the empty view, while
                                    // an empty later page only ends load-more and keeps the rows
                                    // already shown.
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
                            // With no result, only the refresh or load-more indicator is stopped
                            // and the list stays as it was.
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        // The server's message is shown, whatever page failed.
                        showToast(info);
                        // Example: a load-more of page 3 fails while it is still the newest
                        // request, so page goes back to 2 and the next load-more asks for page 3
                        // again. A stale failure leaves page alone, because a newer request owns
                        // it.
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
        // On a press, the touch, the focused view and the search box go to
        // EditTextUtils.isShouldHideInput, whose return value is ignored, and the event is then
        // dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }

        // Other touch actions go to the window's view hierarchy and fall back to this activity's
        // onTouchEvent when nothing consumes them.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
