/*
 * Shows a paged list of purchase exchange records from the server, filtered by an audit-status
 * popup and a search box, with pull-to-refresh and load-more. Every trigger sets the shared page
 * and type fields and then calls getList. getList captures the page and a request number, and the
 * callback drops any response that a newer request has overtaken. A ChangeFresh event reloads page
 * one. Tapping a row opens its detail screen, and rows whose audit failed also offer an edit
 * action.
 */
package com.lordetix.erpstaffapp.activity.purchase;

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

import com.bumptech.glide.Glide;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.PurchaseSalesChangeListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseSalesReturnBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseSalesChnageListBinding;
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

public class PurchaseSalesChangeListActivity extends BaseActivity<ActivityPurchaseSalesReturnBinding> {

    /**
     * Backing list that the adapter reads directly, so every change to it below is followed by a
     * matching notify call.
     */
    private List<PurchaseSalesChangeListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<PurchaseSalesChangeListBean.RecordsBean> adapter;
    /**
     * One-based index sent as pageIndex; load-more raises it before the request, and a failed
     * load-more of the latest request lowers it again.
     */
    private int page = 1;
    /**
     * Raised once per getList call; a callback whose captured id no longer equals it belongs to a
     * superseded request.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * Status filter sent as exchangeStatus; the empty string at index 0 of typeId stands for the
     * unfiltered choice.
     */
    private String type = "";

    private PopupWindow popupWindow;
    /**
     * Parallel to typeId: the popup reports one index that is used in both arrays, so the two must
     * keep the same length and order.
     */
    private String[] typeTitle = {"全部", "审核中", "审核通过", "审核不通过"};
    private String[] typeId = {"", "auditing", "pass", "notPass"};

    @Override
    protected void initViews() {
        fullScreen(this);
        //标题
        bd.header.headTitle.setText("采购换货");
        //添加
        bd.header.headSure.setText("添加");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3566FB));

        // initPop runs before the first getList(true) so type is set when the initial request is
        // built; only that first load passes true and shows the loading dialog.
        initClick(bd.header.headBack, bd.header.headSure, bd.tvStatus);
        //PopupWindow
        initPop();
        //RecyclerView
        initRecycler();
        //搜索框初始化
        initSearch();
        //下拉刷新
        fresh();
        //获取列表数据
        getList(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.head_sure://添加
                goToActivity(AddPurchaseChangeActivity.class);
                break;
            case R.id.tv_status:
                // Drops the status popup under tv_status, aligned to its end edge and lifted 10dp
                // so it overlaps the label slightly.
                popupWindow.showAsDropDown(bd.tvStatus, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                break;
        }
    }

    /**
     * 初始化PopupWindow
     */
    private void initPop() {
        // Starts on the first pair, the unfiltered title with an empty status.
        bd.tvStatus.setText(typeTitle[0]);
        type = typeId[0];
        //初始化PopupWindow
        popupWindow = PopupWindowCommon.initPopupWindow(this, index -> {
            // The chosen index picks both the server status and its label; page returns to 1 so
            // the response replaces the list instead of appending.
            type = typeId[index];
            bd.tvStatus.setText(typeTitle[index]);
            page = 1;
            //获取列表数据
            getList(false);
            popupWindow.dismiss();
        }, typeTitle);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        (adapter = new CommonAdapter<PurchaseSalesChangeListBean.RecordsBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                // One binding per view holder; the holder keeps it so onBindItem can reuse its
                // views.
                ItemPurchaseSalesChnageListBinding binding = ItemPurchaseSalesChnageListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                SingleViewHolder singleViewHolder = new SingleViewHolder(binding);
                // The listener is attached once per holder and looks up the row when it is
                // clicked, so a recycled holder edits the record it currently shows; the "update"
                // entry marks the add screen as editing.
                binding.tvEditInfo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(PurchaseSalesChangeListActivity.this.dataList.get(singleViewHolder.getAbsoluteAdapterPosition()).getId()));
                    bundle.putString("update", "update");
                    goToActivity(AddPurchaseChangeActivity.class, bundle);
                });
                return singleViewHolder;
            }

            @Override
            public void onBindItem(SingleViewHolder singleViewHolder, int position, PurchaseSalesChangeListBean.RecordsBean recordsBean) {
                ItemPurchaseSalesChnageListBinding binding = (ItemPurchaseSalesChnageListBinding) singleViewHolder.getBinding();
                binding.tvChangeCode.setText("换货编号：" + OftenUtils.getValue(recordsBean.getCode()));
                binding.tvTitle.setText(OftenUtils.getValue(recordsBean.getSupplierName()));
                binding.tvChangeTheme.setText(OftenUtils.getValue(recordsBean.getTheme()));
                binding.tvRelevanceContract.setText(OftenUtils.getValue(recordsBean.getNumber()));
                binding.tvChangeType.setText(OftenUtils.getValue(recordsBean.getReturnTypeName()));
                // An empty count is shown as "0" rather than left blank.
                binding.tvChangeNumber.setText(TextUtils.isEmpty(recordsBean.getCount()) ? "0" : recordsBean.getCount());
                // Records without a status hide the whole status badge: icon, colored line and
                // text.
                if (TextUtils.isEmpty(recordsBean.getExchangeStatus())) {
                    binding.ivStatus.setVisibility(View.GONE);
                    binding.viewStatusLine.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.GONE);
                } else {
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.viewStatusLine.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    switch (recordsBean.getExchangeStatus()) {
                        case "auditing"://审核中
                            binding.viewStatusLine.setBackground(ContextCompat.getDrawable(PurchaseSalesChangeListActivity.this.mContext, R.drawable.shape_fa9400_4_0_0_0));
                            Glide.with(PurchaseSalesChangeListActivity.this.mContext).load(R.mipmap.item_icon_apply).into(binding.ivStatus);
                            binding.tvStatus.setText("审核中");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(PurchaseSalesChangeListActivity.this.mContext, R.color.fa9400));
                            binding.tvEditInfo.setVisibility(View.GONE);
                            break;
                        case "pass"://审核通过
                            binding.viewStatusLine.setBackground(ContextCompat.getDrawable(PurchaseSalesChangeListActivity.this.mContext, R.drawable.shape_00b75a_4_0_0_0));
                            Glide.with(PurchaseSalesChangeListActivity.this.mContext).load(R.mipmap.item_icon_pass).into(binding.ivStatus);
                            binding.tvStatus.setText("审核通过");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(PurchaseSalesChangeListActivity.this.mContext, R.color._00b75a));
                            binding.tvEditInfo.setVisibility(View.GONE);
                            break;
                        case "notPass"://审核不通过
                            binding.viewStatusLine.setBackground(ContextCompat.getDrawable(PurchaseSalesChangeListActivity.this.mContext, R.drawable.shape_ff3b30_4_0_0_0));
                            Glide.with(PurchaseSalesChangeListActivity.this.mContext).load(R.mipmap.item_icon_nopass).into(binding.ivStatus);
                            binding.tvStatus.setText("审核不通过");
                            binding.tvStatus.setTextColor(ContextCompat.getColor(PurchaseSalesChangeListActivity.this.mContext, R.color.ff3b30));
                            // Only rejected records expose the edit action; the other two states
                            // hide it.
                            binding.tvEditInfo.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }).setOnItemClickListener((position, view) -> {
            // The detail screen receives the id, code and raw status of the tapped row.
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(dataList.get(position).getId()));
            bundle.putString("code", dataList.get(position).getCode());
            bundle.putString("status",dataList.get(position).getExchangeStatus());
            goToActivity(PurchaseSalesChangeDetailActivityivity.class,bundle);
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Item changes do not alter the RecyclerView's own size, so its layout is not redone on
        // each insert.
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }

    /**
     * 搜索框初始化
     */
    private void initSearch() {
        //初始化Handler
        MyHandler handler = new MyHandler(this);
        // Debounces searching: each text change or search tap cancels the pending MyRun and
        // reposts it 300 ms later. Typing three characters 100 ms apart sends one request, 300 ms
        // after the last one.
        MyRun myRun = new MyRun();
        //监听搜索框
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        //监听搜索按钮
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
        //监听键盘enter
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action skips the 300 ms delay and queries at once; returning
            // true consumes only that action. If a debounced run fires afterwards, its request
            // supersedes this one.
            boolean isEnter = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                //获取数据
                getList(false);
                isEnter = true;
            }
            return isEnter;
        });
    }

    /**
     * 下拉刷新
     * 上拉加载
     */
    private void fresh() {
        //下拉刷新
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from the first page so the result replaces dataList.
            page = 1;
            getList(false);
        });
        //上拉加载
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested; onCodeError undoes this raise if that request fails
            // while still the latest.
            page++;
            getList(false);
        });
    }

    /**
     * Runs on the main thread, so it can touch page and the views directly; events with isFresh
     * false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFresh(ChangeFresh changeFresh) {
        if (changeFresh != null && changeFresh.isFresh()) {
            page = 1;
            //刷新数据
            getList(false);
        }
    }

    /**
     * Built in initViews on the main thread, so runnables posted to it run there; it keeps the
     * activity only through a weak reference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Reads the search box when it runs, not when it was posted, so the newest text is used.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    /**
     * 获取数据
     */
    private void getList(boolean isLoad) {
        // Only the initial call shows the loading dialog; refreshes rely on the refresh layout's
        // own animation.
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        // The search text is read at request time, so every trigger sends whatever the box holds
        // now.
        map.put("search", bd.etSearchKey.getText().toString().trim());
        map.put("exchangeStatus", type);
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        map.put("type", "exchange");
        // Snapshots of the page and a request number that the callbacks compare later. Example: a
        // search starts request 1, then a filter change starts request 2; when reply 1 arrives, 1
        // != 2, so it is dropped.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getPurchaseSalesReturnList2(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseSalesChangeListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseSalesChangeListBean> response) {
                        // A stale reply only clears the loading state and ends a pending load-more
                        // as failed; it never touches dataList.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Stale replies have already returned, so page here still equals the page
                        // this request asked for.
                        if (response.getResult() != null) {
                            // A non-empty first page replaces the list; a later page is appended.
                            // With 10 rows shown, ten new records are inserted at positions 10 to
                            // 19.
                            if (response.getResult().getRecords().size() > 0) {
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(response.getResult().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int size = dataList.size();
                                    dataList.addAll(response.getResult().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(size, response.getResult().getRecords().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result shows the empty view and finishes the refresh or
                            // load-more animation.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                        // Runs after every branch, so the dialog from the initial load is closed
                        // whatever the result.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String error) {
                        // Errors always close the dialog and show the server message, whichever
                        // request they belong to.
                        hideLoading();
                        showToast(error);
                        // The empty view replaces the list only when nothing was loaded earlier;
                        // otherwise existing rows stay visible.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            // Rolls back the raise made by load-more so the next load-more asks
                            // for the same page again. Example: page 3 fails, page becomes 2, and
                            // the next pull requests 3. A stale request leaves page alone because
                            // a newer request already owns it.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, the focused view and the event go to EditTextUtils together with
        // the search box, and then dispatch continues normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this, this.getCurrentFocus(), ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and reach the activity's onTouchEvent only if no
        // view consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

}
