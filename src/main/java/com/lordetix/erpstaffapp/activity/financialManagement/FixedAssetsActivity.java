/*
 * Lists fixed assets page by page, filtered by asset category and by the text in the search field,
 * and opens a detail screen for a tapped row. A category choice, pull-to-refresh, load-more, the
 * keyboard search action and a debounced text watcher each set the shared page counter and call
 * initData. initData sends the current category id and search text; page 1 replies replace
 * mDataList and later pages are appended to it. A request counter discards replies from requests
 * that a newer one has overtaken. Categories are fetched at start, and again on tap while only the
 * "全部" placeholder is present.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import com.lordetix.erpstaffapp.bean.CategoryBean;
import com.lordetix.erpstaffapp.bean.FixedAssetBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityFixedAssetsBinding;
import com.lordetix.erpstaffapp.databinding.ItemAssetsBinding;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 固定资产列表页面
 */
public class FixedAssetsActivity extends BaseActivity<ActivityFixedAssetsBinding> {

    /**
     * Rows handed to the adapter; cleared and refilled in place, with showData notifying the
     * adapter afterwards.
     */
    private List<FixedAssetBean.RecordsBean> mDataList = new ArrayList<>();//渲染的Data数据集合
    private CommonAdapter<FixedAssetBean.RecordsBean> adapter;
    private PopupWindow popupWindow;//资产类型弹框
    /**
     * Index 0 is the "全部" placeholder with id -1, and fetched categories follow it, so a size of 1
     * means none have loaded.
     */
    private List<CategoryBean.RecordsBean> categoryList = new ArrayList<>();//资产类型
    /**
     * -1 means no category filter and equals the placeholder's id, so picking "全部" restores the
     * unfiltered query.
     */
    private int categoryId = -1;//资产类型Id
    private int page = 1;
    /**
     * Each request takes the next value; only a reply whose captured id still matches may change
     * the list or roll back page.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        initRefresh();
        initView();//初始化条目渲染
        initSearch();//初始化搜索
        // initView has already created the adapter, which showData needs once this first reply
        // arrives.
        initData(true);//加载资产列表数据
        loadCategoryList(false);
        initClick(bd.head.headBack, bd.tvSelectSection);
    }

    /**
     * 初始化分类列表
     */
    private void initView() {
        bd.head.headTitle.setText("固定资产列表");
        CategoryBean.RecordsBean recordsBean = new CategoryBean.RecordsBean();
        recordsBean.setId(-1);
        recordsBean.setName("全部");
        categoryList.add(recordsBean);
        adapter = new CommonAdapter<FixedAssetBean.RecordsBean>(FixedAssetsActivity.this, mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAssetsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, FixedAssetBean.RecordsBean bean) {
                ItemAssetsBinding bds = (ItemAssetsBinding) holder.getBinding();
                bds.tvName.setText(OftenUtils.getValue(bean.getName()));
                bds.tvCode.setText(OftenUtils.getValue(bean.getCode()));
                bds.tvModelCode.setText(OftenUtils.getValue(bean.getSpecification()));
                bds.tvType.setText(OftenUtils.getValue(bean.getCategoryName()));
                bds.tvStaff.setText(OftenUtils.getValue(bean.getPurchaseStaffName()));
                bds.tvTime.setText(OftenUtils.getValue(bean.getPurchaseTime()));
                // The status text alone picks the colour by exact match; any other value,
                // including null, gets the fallback colour in the last branch.
                String status = bean.getStatusName();
                bds.tvStatus.setText(status);
                if ("使用中".equals(status)) {
                    bds.tvStatus.setTextColor(getResources().getColor(R.color._59d281));
                } else if ("未启用".equals(status)) {
                    bds.tvStatus.setTextColor(getResources().getColor(R.color._4492FF));
                } else if ("不使用".equals(status)) {
                    bds.tvStatus.setTextColor(getResources().getColor(R.color._FF3A3A));
                } else {
                    bds.tvStatus.setTextColor(getResources().getColor(R.color._ff921e));
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // The tapped row's id is passed to FixedAssetsInfoActivity in the bundle under the key
            // "id".
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(FixedAssetsInfoActivity.class, bundle);
        });
    }

    /**
     * 初始化popup
     */
    private void initPopup(boolean isShow) {
        // Names are snapshotted when the popup is built; categories added later show only in a
        // rebuilt popup.
        String[] names = new String[categoryList.size()];
        for (int i = 0; i < categoryList.size(); i++) {
            names[i] = categoryList.get(i).getName();
        }
        popupWindow = PopupWindowCommon.initPopupWindow(this, pos -> {
            // The rows are cleared at once, and page 1 is then reloaded with the loading dialog
            // for the chosen category.
            mDataList.clear();
            // pos indexes both names and categoryList. They share the same order as long as
            // categoryList has not changed since this popup was built.
            categoryId = categoryList.get(pos).getId();
            bd.tvSelectSection.setText(names[pos]);
            popupWindow.dismiss();
            page = 1;
            initData(true);
        }, names);
        // isShow is true only for a tap-triggered load, so the popup opens under the label as soon
        // as the categories arrive.
        if (isShow) popupWindow.showAsDropDown(bd.tvSelectSection, 0, 0, Gravity.END);
    }

    /**
     * 初始化上下拉控件
     */
    private void initRefresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 without the loading dialog.
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; onCodeError rolls it back if this request
            // is still the latest.
            page++;
            initData(false);
        });
    }

    /**
     * 初始化搜索列表
     */
    private void initSearch() {
        // The Handler is built with no Looper argument, so it binds to the calling thread's looper
        // and MyRun later runs on that thread.
        MyHandler handler = new MyHandler(this);
        // 延迟300毫秒发起请求
        MyRun myRun = new MyRun();
        // 监听输入框变化
        bd.etGoodsName.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending run and schedules a new one, so typing "abc"
                // quickly sends one query, 300 ms after the last key.
                handler.removeCallbacks(myRun);
                // 延迟300毫秒发起请求
                handler.postDelayed(myRun, 300);
            }
        });


        bd.etGoodsName.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action queries page 1 at once instead of waiting for the delay.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });

        bd.tvSearch.setOnClickListener(v -> {
            // The search button goes through the same 300 ms debounce as typing.
            handler.removeCallbacks(myRun);
            // 延迟300毫秒发起请求
            handler.postDelayed(myRun, 300);
        });

    }

    /**
     * 设置防抖动
     */
    private static class MyHandler extends Handler {
        /**
         * Held weakly so that pending posts do not keep the activity reachable through this
         * handler.
         */
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity thisActivity) {
            activityWeakReference = new WeakReference<>(thisActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // No messages are handled; the handler only posts and removes MyRun.
            super.handleMessage(msg);
        }
    }

    /**
     * Inner rather than static so it can reset the activity's page field and call initData; a new
     * search always starts again at page 1.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * 请求资产分类
     */
    private void loadCategoryList(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getCategoryList().
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CategoryBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<CategoryBean> baseResponse) {
                        // Categories are appended after the placeholder; a null result still
                        // builds the popup with the placeholder alone, so the next tap fetches
                        // again.
                        if (baseResponse.getResult() != null) {
                            categoryList.addAll(baseResponse.getResult().getRecords());
                        }
                        initPopup(isShow);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    //是否展示暂无数据
    private void showData() {
        if (mDataList.size() > 0) {
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            bd.recycle.noLiner.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            bd.recycle.baseRefresh.setVisibility(View.GONE);
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
        }
    }

    private void initData(boolean isShowLoading) {
        if (isShowLoading)
            showLoading("加载中...");//显示加载框
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("pageIndex", page);//页数
        stringMap.put("pageSize", 10);//每页显示数据的条数
        if (categoryId != -1) stringMap.put("categoryId", categoryId);//分类Id
        // The search text is always sent, even when empty.
        stringMap.put("search", bd.etGoodsName.getText().toString());
        // Page and id are captured at send time because the fields may change before the reply
        // arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getFixedAssetList(stringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<FixedAssetBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<FixedAssetBean> baseResponse) {
                        // Stale reply: closes the loading dialog and any load-more spinner for a
                        // later page, but leaves the list and page untouched.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // For the latest request page still equals requestPage, since every change
                        // to page is followed by a new request.
                        if (page == 1) //如果是第一页，或者是刷新重置清空数据
                            mDataList.clear();
                        if (baseResponse.getResult() != null)
                            mDataList.addAll(baseResponse.getResult().getRecords());
                        hideLoading();
                        showData();
                        bd.recycle.baseRefresh.finishLoadMore(true);
                        bd.recycle.baseRefresh.finishRefresh(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // Only the latest load-more request undoes its page increment; a failed
                        // page 1 or a stale request leaves page alone.
                        if (requestId == requestCount && requestPage > 1) page--;
                        showData();
                        bd.recycle.baseRefresh.finishLoadMore(false);
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_select_section:
                // A size of 1 means only the placeholder is present, so the categories are fetched
                // and shown on arrival; otherwise the popup built earlier is reused.
                if (categoryList.size() <= 1)
                    loadCategoryList(true);
                else
                    popupWindow.showAsDropDown(bd.tvSelectSection, 0, 0, Gravity.END);
                break;
        }
    }
}
