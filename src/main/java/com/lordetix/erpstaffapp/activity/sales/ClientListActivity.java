/*
 * Shows a paged customer list with a text search, a three-way owner filter, pull-to-refresh and
 * load-more. Every trigger (filter choice, pull-down, debounced typing, the keyboard search key,
 * an EventBus ChangeFresh with flag "1112") sets page to 1 before calling getClientList; load-more
 * increments page instead. getClientList reads the shared fields type, page, pageSize and the
 * search text to build its query. It tags each call with requestCount, so only the newest response
 * changes dataList. Tapping a row opens ClientInfoActivity with that customer's id.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.FrameMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.ClientListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClientListBinding;
import com.lordetix.erpstaffapp.databinding.ItemClientListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.GlideRoundTransform;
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

/**
 * 客户列表
 */
public class ClientListActivity extends BaseActivity<ActivityClientListBinding> {

    private PopupWindow popupWindow;
    private List<ClientListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<ClientListBean.RecordsBean> adapter;

    private int page = 1; // 页码
    /**
     * Incremented once per getClientList call; a response whose captured id no longer equals this
     * value is stale, because a newer request was sent after it.
     */
    private int requestCount = 0;
    private int pageSize = 10; // 页容量

    /**
     * Set only by the filter popup, where index 0 of typeTitle gives "", index 1 gives "my" and
     * index 2 gives "subordinates"; the value is sent unchanged as the "type" query parameter.
     */
    private String type = ""; // 筛选：空为全部，subordinates，my
    private String[] typeTitle = {"全部客户", "我的客户", "下属的客户"};

    @Override
    protected void initViews() {
        this.fullScreen(this); //全面屏沉浸式状态栏

        // On API 24 and above, logs each frame's stage durations; getMetric returns nanoseconds,
        // and integer division by 1000000 turns them into whole milliseconds, e.g. 16,700,000 ns
        // logs as 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getWindow().addOnFrameMetricsAvailableListener(new Window.OnFrameMetricsAvailableListener() {
                @Override
                public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
                    Log.d("abcdefg", "measure + layout=" + frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION)/1000000 + "    delay=" + frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION)/1000000 +
                            "    anim=" + frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION)/1000000 + "    touch=" + frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION)/1000000 +
                            "    draw=" + frameMetrics.getMetric(FrameMetrics.DRAW_DURATION)/1000000 + "    total=" + frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION)/1000000);
                }
            }, new Handler());
        }

        bd.header.headTitle.setText("客户列表");
        initSearch(); // 搜索设置
        initRecycler(); // 列表设置
        // Only this first load passes true and shows the loading overlay; every later trigger
        // passes false.
        initData(true); // 获取列表数据
        fresh(); // 刷新池
        bd.tvFilter.setText(typeTitle[0]);
        // The popup callback sets the filter and its label, reloads from page 1 with the overlay,
        // and then dismisses the popup; popupWindow is assigned before the popup can be shown, so
        // it is non-null when the callback runs.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            switch (position) {
                case 0:
                    type = "";
                    bd.tvFilter.setText(typeTitle[0]);
                    break;
                case 1:
                    type = "my";
                    bd.tvFilter.setText(typeTitle[1]);
                    break;
                case 2:
                    type = "subordinates";
                    bd.tvFilter.setText(typeTitle[2]);
                    break;
                default:
                    break;
            }
            // Resetting to page 1 sends the success handler into its page == 1 branch, so the new
            // filter's results replace the old rows instead of being appended.
            page = 1;
            getClientList(true);
            popupWindow.dismiss();
        }, typeTitle);

        initClick(bd.header.headBack, bd.header.headRight, bd.tvFilter); // 添加点击事件
    }

    /**
     * 初始化列表数据
     */
    private void initRecycler() {
        adapter = new CommonAdapter<ClientListBean.RecordsBean>(this, dataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemClientListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, ClientListBean.RecordsBean item) {
                ItemClientListBinding vb = (ItemClientListBinding) holder.getBinding();
                vb.tvCompanyName.setText(TextUtils.isEmpty(item.getCustomerName()) ? "暂无" : item.getCustomerName()); //公司名称
                vb.tvCode.setText(TextUtils.isEmpty(item.getCode()) ? "暂无" : item.getCode()); //客户编号
                vb.tvAddress.setText(TextUtils.isEmpty(item.getAddressName()) ? "暂无" : item.getAddressName()); //客户地区名称
                Glide.with(ClientListActivity.this).load(item.getLogo())
                        .transform(new CenterCrop(), new GlideRoundTransform(3))
                        .placeholder(R.drawable.layerlist_f7f8f9_stroke_f0f0f0_client_logo)
                        .skipMemoryCache(false)
                        .into(vb.ivPicture);
            }
        };
        // position indexes dataList directly, so the row and the list stay in step only because
        // dataList is changed solely before notifyDataSetChanged calls.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", dataList.get(position).getId()); // 客户ID
            goToActivity(ClientInfoActivity.class, bundle);
        });

        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back: // 返回按钮
                finishThis();
                break;
            case R.id.head_right: // 添加客户按钮
                goToActivity(AddClientActivity.class);
                break;
            case R.id.tv_filter:
                // Drops the popup below the filter label, aligned to its end edge, and raised by
                // 10 dp converted to pixels.
                popupWindow.showAsDropDown(bd.tvFilter, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
            default:
                break;
        }
    }

    /**
     * 获取列表数据
     */
    private void initData(boolean isLoad) {
        getClientList(isLoad);
    }

    /**
     * 刷新池
     */
    private void fresh() {
        // 设置下拉刷新监听器
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // A pull-down restarts at page 1 and turns load-more back on, so paging works again
            // after a refresh.
            page = 1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            getClientList(false);
        });
        // 设置加载更多监听器
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page moves forward before the request is sent; if the server returns an error code,
            // onCodeError moves it back for the newest request, so the next load-more asks for the
            // same page again.
            page++;
            getClientList(false);
        });
    }

    /**
     * 搜索设置：输入搜索内容，延迟300ms
     */
    private void initSearch() {
        // The handler keeps only a weak reference to the activity and is used solely to post and
        // cancel the delayed search.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each edit cancels the pending search and schedules a new one 300 ms
                // later, so typing "abc" quickly sends one request 300 ms after the last key.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun,300);// 延迟300ms,用handler发送延迟，如果超过300ms就发送请求
            }
        });

        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSucceed = true;
            // The keyboard search key reloads at once; returning false for other editor actions
            // lets the default handling run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 搜索按钮
                page = 1;
                getClientList(false);
            } else {
                isSucceed = false;
            }
            return isSucceed;
        });
    }

    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;
        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * An inner class rather than static, because it writes page and calls getClientList on this
     * activity.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getClientList(false);
        }
    }

    /**
     * 接收EventBus刷新通知，刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh) {
        // Only the flag "1112" triggers a reload from page 1; a null, empty or other flag is
        // ignored.
        if (!TextUtils.isEmpty(changeFresh.getFlag())) {
            if (changeFresh.getFlag().equals("1112")) {
                page = 1;
                getClientList(false);
            }
        }
    }

    /**
     * 获取销售-客户列表
     */
    private void getClientList(boolean isLoad){
        if (isLoad){
            showLoading(R.string.show_loading); // 开启加载动画
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type); // 空为全部，my为我的，subordinates为我下属的客户
        map.put("name", bd.etSearchKey.getText().toString().trim()); // 客户名称
        map.put("pageSize", pageSize); // 页容量
        map.put("pageIndex", page); // 页数
        // page can change before the response arrives, for example by another load-more or a
        // reset, so the page and the request id are captured at send time.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.CUSTOMER_URL)
                .queryCustomerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClientListBean>(this){
                    @Override
                    public void onSuccess(BaseResponse<ClientListBean> baseResponse) {
                        hideLoading(); // 关闭动画
                        // A stale response is dropped without touching dataList; if it was a
                        // load-more, the footer is closed as failed so the spinner does not stay
                        // open.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null){ // 请求成功且有结果
                            // Page 1 replaces dataList and later pages append to it; e.g. with
                            // pageSize 10, a successful page 3 adds rows 21 to 30 after the first
                            // 20.
                            if (baseResponse.getResult().getRecords().size() > 0) { // 列表有数据
                                if (page == 1){
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true); // 结束下拉刷新
                                } else {
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true); // 结束加载更多
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else { // 列表集合无数据
                                // An empty first page switches to the empty view, while an empty
                                // later page only closes the load-more footer and keeps the rows
                                // already shown.
                                if (page == 1){
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true); // 结束下拉刷新
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true); // 结束加载更多
                                }
                            }
                        } else { // 请求成功但无结果
                            // A null result hides the list and shows the empty view whatever the
                            // page, so even a failed later page replaces the visible rows with the
                            // empty view.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1){
                                bd.recycle.baseRefresh.finishRefresh(true); // 结束下拉刷新
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true); // 结束加载更多
                            }
                        }

                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading(); // 关闭动画
                        showToast(msg); // 提示错误消息
                        // 异常处理
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // For a failed load-more, page is rolled back only when this is still the
                        // newest request, so a stale error cannot undo a later page change; e.g.
                        // if page 3 fails, page returns to 2. The footer is closed either way.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false); // 结束加载更多
                        }
                        // Called on every error path so the pull-down indicator always ends, even
                        // when the failed request was a load-more.
                        bd.recycle.baseRefresh.finishRefresh(false); // 结束下拉刷新
                    }

                });
    }

    /**
     * 处理点击EditText其他区域，使EditText失去焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, EditTextUtils.isShouldHideInput gets the focused view, the event and the
        // search box, its return value is ignored, and the touch then goes through normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) { // 此方法中如果返回true，表示不让子View处理事件
            EditTextUtils.isShouldHideInput(ClientListActivity.this, getCurrentFocus(), ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);

        }
        // Other touch events skip super.dispatchTouchEvent and go straight to the window, falling
        // back to onTouchEvent when no view consumes them.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

}
