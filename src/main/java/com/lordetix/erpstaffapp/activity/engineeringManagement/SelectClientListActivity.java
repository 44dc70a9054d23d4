/*
 * Lists customers a page at a time from the customer service, filtered by the search box, and
 * hands the tapped customer's id and name back to the caller with result code 100. The page field
 * is shared by pull-to-refresh, load-more, the search key and the delayed text watcher. Each of
 * these resets or advances page and then calls getClientList, which reads page into the request
 * body. requestCount tags every request so that only the newest response changes the list, while
 * older ones just close their spinners. selectId, read from the "id" extra, marks the row the
 * caller already chose.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.lordetix.erpstaffapp.databinding.ActivitySelectClientListBinding;
import com.lordetix.erpstaffapp.databinding.ItemClientListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.GlideRoundTransform;
import com.lordetix.erpstaffapp.utils.MTextWatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectClientListActivity extends BaseActivity<ActivitySelectClientListBinding> {

    private CommonAdapter<ClientListBean.RecordsBean> adapter;
    /**
     * Backing list shared by the adapter and the click handler, which indexes it by adapter
     * position; a page-1 response replaces its contents and later pages append to it.
     */
    private List<ClientListBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * One-based page number sent as "current". Load-more increments it, refresh and search reset
     * it to 1, and a failed newest load-more rolls it back.
     */
    private int page = 1;
    /**
     * Incremented once per request; a response whose captured id differs from this value has been
     * superseded by a newer request.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * Id of the row to highlight; it stays at the int default of 0 when the intent has no extras.
     */
    private int selectId;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("客户选择列表");
        initSearch();
        initRecycler();
        // The first load shows the loading dialog. Its response is delivered on the main thread,
        // so it cannot bind rows before initOther below sets selectId.
        initData(true);
        fresh();
        initOther();
        // Going back finishes without calling setResult.
        bd.header.headBack.setOnClickListener(view -> finishThis());
    }

    private void initOther() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // -1 means no row is highlighted.
            selectId = bundle.getInt("id", -1);
        }
    }

    private void initRecycler() {
        adapter = new CommonAdapter<ClientListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View childView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemClientListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ClientListBean.RecordsBean item) {
                ItemClientListBinding itemBinding = (ItemClientListBinding) holder.getBinding();
                // Each text field falls back to a fixed placeholder string when the value is null
                // or empty.
                itemBinding.tvCompanyName.setText(TextUtils.isEmpty(item.getCustomerName()) ? "暂无" : item.getCustomerName());
                itemBinding.tvCode.setText(TextUtils.isEmpty(item.getCode()) ? "暂无" : item.getCode());
                itemBinding.tvAddress.setText(TextUtils.isEmpty(item.getAddressName()) ? "暂无" : item.getAddressName());
                // The logo is center-cropped, then rounded by GlideRoundTransform(3), and the
                // placeholder drawable shows while it loads.
                Glide.with(mContext)
                        .load(item.getLogo())
                        .transform(new CenterCrop(), new GlideRoundTransform(3))
                        .placeholder(R.drawable.layerlist_f7f8f9_stroke_f0f0f0_client_logo)
                        .skipMemoryCache(false)
                        .into(itemBinding.ivPicture);
                // On a view's first bind, its original background is stored in the tag as a
                // one-element array. Every later bind restores it first, so a recycled view that
                // was highlighted for another customer does not keep the highlight.
                if (itemBinding.rlContent.getTag() == null) {
                    itemBinding.rlContent.setTag(new Object[]{itemBinding.rlContent.getBackground()});
                }
                itemBinding.rlContent.setBackground((Drawable) ((Object[]) itemBinding.rlContent.getTag())[0]);
                // The highlight is applied only to the item whose id equals selectId.
                if (selectId != -1) {
                    if (item.getId() == selectId) {
                        itemBinding.rlContent.setBackgroundResource(R.drawable.shape_f3f4f8_5);
                    }
                }

            }
        };
        // A tap returns the customer's id and name under "id" and "customerName" with result code
        // 100, then closes the screen.
        adapter.setOnItemClickListener((position, view) -> {
            ClientListBean.RecordsBean item = dataList.get(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            bundle.putString("customerName", item.getCustomerName());
            intent.putExtras(bundle);
            setResult(100, intent);
            finishThis();
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(SelectClientListActivity.this));
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void initData(boolean isAddLoad) {
        getClientList(isAddLoad);
    }

    private void fresh() {
        // Refresh goes back to page 1, re-enables load-more and reloads without the dialog.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            getClientList(false);
        });

        // If this request fails while it is still the newest, onCodeError moves page back so the
        // next attempt asks for the same page again.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getClientList(false);
        });
    }

    private void initSearch() {
        MyHandler myHandler = new MyHandler(this);
        MyRun runnable = new MyRun();
        // The handler and runnable are created once and shared by every text change, so
        // removeCallbacks cancels any pending search. For example, if keys arrive at t and t+100
        // ms, only one search runs, at t+400 ms.
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Search 300 ms after typing stops
                myHandler.removeCallbacks(runnable);
                myHandler.postDelayed(runnable, 300);
            }
        });
        // The keyboard's search action searches at once. It returns true only for that action, so
        // other actions keep their default handling.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getClientList(false);
                flag = true;
            }
            return flag;
        });
    }

    /**
     * Handler bound to the looper of the thread that creates it, here the main thread during
     * initViews. It is used only to post and cancel the delayed search.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

    }

    /**
     * Inner, not static, so that it can reset page and call getClientList on this activity.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            page = 1;
            getClientList(false);
        }
    }

    private void getClientList(boolean isAddLoad) {
        // Only the initial load shows the blocking dialog; refresh, load-more and search rely on
        // the list's own indicators.
        if (isAddLoad) {
            showLoading(R.string.show_loading);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body carries the trimmed search text as "key", the page size as "size"
            // and the page as "current".
            jsonObject.put("key", bd.etSearchKey.getText().toString().trim());
            jsonObject.put("size", pageSize);
            jsonObject.put("current", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These are captured at send time because page and requestCount can change again before
        // the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.CUSTOMER_URL)
                .getCustomerListPage(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClientListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ClientListBean> response) {
                        // Stale response: it only clears its own dialog and, for a load-more page,
                        // ends load-more as failed. For example, a search sends request 3 while
                        // load-more request 2 is still pending; when 2 returns, 2 != 3, so it is
                        // dropped.
                        if (requestId != requestCount) {
                            if (isAddLoad) {
                                hideLoading();
                            }
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (response.getResult() != null) {
                            if (response.getResult().getRecords().size() > 0) {
                                // page still equals requestPage here, because every change to page
                                // is followed by a new request and would have made this one stale.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(response.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    dataList.addAll(response.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page swaps the list for the empty view. An empty
                                // later page only ends the load-more, with success.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the empty view whatever the page, hiding rows
                            // that were already loaded.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                        if (isAddLoad) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isAddLoad) {
                            hideLoading();
                        }
                        showToast(msg);
                        // The empty view appears only when nothing has been loaded yet.
                        if (dataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // For example, if page 3 fails and is the newest request, page drops to 2,
                        // so the next load-more requests 3 again.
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


    /**
     * On ACTION_DOWN, EditTextUtils gets the focused view and the search box before normal
     * dispatch. Other actions take the same window-then-onTouchEvent path as the platform default.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
