/*
 * Shows a paged, searchable list of customers and returns the tapped customer's name and id to the
 * caller. Loading goes through getClientList, which sends the search text, page size and page
 * index to the customer service, then either replaces the list (page 1) or appends to it.
 * Pull-to-refresh, the debounced search box and the keyboard search action all reset page to 1,
 * while load-more increments it. Every request takes a number from requestCount so that only the
 * newest response updates the list, and a failed later page rolls page back so the next load-more
 * retries it.
 */
package com.lordetix.erpstaffapp.activity.universalSelect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ClientListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectClientBinding;
import com.lordetix.erpstaffapp.databinding.ItemClientListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideRoundTransform;
import com.lordetix.erpstaffapp.utils.MTextWatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类说明：选择客户
 */

public class SelectClientActivity extends BaseActivity<ActivitySelectClientBinding> {

    private CommonAdapter<ClientListBean.RecordsBean> adapter ;
    private List<ClientListBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * page is 1-based and is the page the next request asks for; pageSize is fixed at 20 records.
     */
    private int page = 1, pageSize = 20;
    /**
     * Incremented on every request. A response whose id no longer equals this counter is stale and
     * is discarded.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        fresh();
        initView();
        initSearch();
        // Only this first load shows the blocking loading dialog. Refresh, load-more and search
        // pass false and rely on the refresh layout's own indicators.
        getClientList(true);
        initClick(bd.head.headBack);
    }

    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Re-enables load-more on each refresh, so it is on after page 1 reloads, whatever
            // state it was left in.
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            getClientList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getClientList(false);
        });
    }

    /**
     * Used here to post MyRun on the main thread after a delay.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Debounced search action: restarts paging at page 1 with the current search text.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getClientList(false);
        }
    }
    private void initSearch() {
        MyHandler myHandler = new MyHandler(this);
        MyRun myRun = new MyRun();
        // 输入停止300毫秒后再搜索
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Cancelling the pending run before reposting means only the last edit within 300
                // ms triggers a search. For example, typing "a" and then "b" 100 ms later yields
                // one request about 300 ms after the "b".
                myHandler.removeCallbacks(myRun);
                myHandler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((textView, i, keyEvent) -> {
            boolean flag = false;
            // The keyboard search key searches at once and returns true to consume the action. A
            // still-pending debounced run may fire afterwards and issue a second request, whose
            // response then supersedes this one.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getClientList(false);
                flag = true;
            }
            return flag;
        });
    }

    private void initView() {
        bd.head.headTitle.setText("客户列表");
        adapter = new CommonAdapter<ClientListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemClientListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ClientListBean.RecordsBean item) {
                super.onBindItem(holder, position, item);
                ItemClientListBinding bind = (ItemClientListBinding) holder.getBinding();
                bind.tvCompanyName.setText(TextUtils.isEmpty(item.getCustomerName()) ? "暂无" :item.getCustomerName());
                bind.tvCode.setText(TextUtils.isEmpty(item.getCode()) ? "暂无" :item.getCode());
                bind.tvAddress.setText(TextUtils.isEmpty(item.getAddressName()) ? "暂无" :item.getAddressName());
                // The logo is center-cropped and then rounded by GlideRoundTransform(3), with a
                // bordered placeholder shown while it loads.
                Glide.with(mContext)
                        .load(item.getLogo())
                        .transform(new CenterCrop(), new GlideRoundTransform(3))
                        .placeholder(R.drawable.layerlist_f7f8f9_stroke_f0f0f0_client_logo)
                        .skipMemoryCache(false)
                        .into(bind.ivPicture);
            }
        };
        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            Intent intent =new Intent();
            Bundle bundle = new Bundle();
            // dataList is only cleared and refilled, never reassigned, so the adapter's positions
            // stay aligned with it here.
            bundle.putString("name",dataList.get(position).getCustomerName());
            bundle.putInt("id",dataList.get(position).getId());
            intent.putExtras(bundle);
            // The caller must read the "name" and "id" extras without checking for RESULT_OK.
            setResult(RESULT_CANCELED,intent);
            finishThis();
        });
    }

    private void getClientList(boolean isLoading) {
        if (isLoading) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", "");
        map.put("name",bd.etSearchKey.getText().toString().trim());
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // The page and request id are captured now because page and requestCount may change before
        // the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.CUSTOMER_URL).queryCustomerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClientListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ClientListBean> baseResponse) {
                        hideLoading();
                        // A newer request has been sent since this one. This response is dropped,
                        // and for a later page the load-more footer is finished as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if(baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                // Only the newest response reaches here, and every change to page
                                // is followed by a request, so page matches what this request
                                // asked for. Page 1 replaces the list; later pages append to it.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the no-data view. An empty later page
                                // just finishes the footer as successful, and load-more stays
                                // enabled.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }
                        else {
                            // A null result hides the list and shows the no-data view, whatever
                            // page was requested.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                        // The no-data view appears only when nothing has loaded yet, so rows
                        // already loaded stay visible after an error.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // A failed later page rolls page back one step, but only if this is still
                        // the newest request, so the next load-more asks for the same page again.
                        // For example, if page 3 fails, page returns to 2 and the next pull
                        // requests 3. A stale failure leaves page alone, because a newer request
                        // may already have reset it.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page = page - 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        finishThis();
    }
}
