/*
 * Shows today's purchase contracts in a paged, pull-to-refresh list that can be filtered by status
 * and by search text. Each trigger sets page and calls initData: the first load, pull-down,
 * load-more, a status picked in the popup, debounced typing, or the keyboard search key. initData
 * builds the query from page, statusId, the search box and today's date. Responses arrive on the
 * main thread and each carries the request number it was sent with. Only the newest response
 * updates mDataList, the adapter and the empty view, and page and requestCount are shared by all
 * these paths.
 */
package com.lordetix.erpstaffapp.activity.board.PurchaseChild;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.PurchaseContract;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseTodayContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseTodayContractBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseTodayContractActivity extends BaseActivity<ActivityPurchaseTodayContractBinding> {

    /**
     * Backing list handed to the adapter; initData clears or appends to this same instance and
     * then notifies the adapter, so the field must not be reassigned.
     */
    private List<PurchaseContract.ContractListBean> mDataList = new ArrayList<>();
    private CommonAdapter<PurchaseContract.ContractListBean> mDataAdapter;
    private PopupWindow popupWindow;
    /**
     * Popup labels; entry i pairs with statusIds[i], so both arrays must keep the same order and
     * length.
     */
    private String[] statusString = {"全部", "待完善", "审核中", "已通过", "未通过", "意外终止", "已完成"};
    /**
     * One-based page of the latest request. Every new query resets it to 1, load-more raises it,
     * and a failed newest load-more lowers it again.
     */
    private int page = 1;
    /**
     * Counts requests sent; each response compares its own number with this to tell whether a
     * newer request has since replaced it.
     */
    private int requestCount = 0;
    private String[] statusIds={"","improved","auditing","pass","failed","stop","complete"};
    /**
     * Null until a popup choice; a null or empty value sends no contractStatus filter.
     */
    private String statusId;
    /**
     * Today's date in the dateString3 format, taken once when the activity is created and sent as
     * both beginTime and endTime, so the range is that single day.
     */
    private final String data = DateUtils.getSystemTime(DateUtils.dateString3);

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("今日采购合同");
        initClick(bd.header.headBack, bd.tvStatus);
        initRecycler();
        initSearch();
        // Listeners are in place before the first load; only this call passes true, so only it
        // shows the loading dialog.
        fresh();
        initData(true);
    }

    @Override
    public void onClick(View v) {
        if (v == bd.header.headBack) {
            finishThis();
        } else if (v == bd.tvStatus) {
            // The popup is built on the first tap and reused afterwards; Gravity.END aligns the
            // dropdown with the anchor's end edge.
            initPopup();
            popupWindow.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<PurchaseContract.ContractListBean>(this, mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseTodayContractBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final PurchaseContract.ContractListBean item) {
                // The cast holds because setComViewHolder always wraps an
                // ItemPurchaseTodayContractBinding.
                ItemPurchaseTodayContractBinding binding = (ItemPurchaseTodayContractBinding) holder.getBinding();
                binding.itemName.setText(item.getTheme());
                binding.itemQdTime.setText(DateUtils.getFormatDate(item.getSignDate(), DateUtils.dateString3));
                binding.itemJhTime.setText(DateUtils.getFormatDate(item.getDeliveryTime(), DateUtils.dateString3));
                binding.itemPjType.setText(item.getTickettypename());
                binding.itemPayWay.setText(item.getPaymentName());
                binding.itemPerson.setText(item.getPurchaser());
                binding.itemCompany.setText(item.getSupplierName());
                binding.itemHtType.setText(item.getContracttypename());
                // Maps each server status code to its label, text colour and dot background; the
                // codes are the same ones listed in statusIds.
                switch (item.getContractStatus()) {
                    case "auditing"://审核中
                        binding.itemState.setText("审核中");
                        binding.itemState.setTextColor(getResources().getColor(R.color._FFC21E));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_produceding));
                        break;
                    case "failed"://未通过
                        binding.itemState.setText("未通过");
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                    case "stop"://意外终止
                        binding.itemState.setText("意外终止");
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF3A3A));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_dispose));
                        break;
                    case "pass"://已通过
                        binding.itemState.setText("已通过");
                        binding.itemState.setTextColor(getResources().getColor(R.color._59d281));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_finish));
                        break;
                    case "complete"://已完成
                        binding.itemState.setText("已完成");
                        binding.itemState.setTextColor(getResources().getColor(R.color._4492FF));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_complete));
                        break;
                    case "improved"://待完善
                        binding.itemState.setText("待完善");
                        binding.itemState.setTextColor(getResources().getColor(R.color._FF921E));
                        binding.itemStateView.setBackground(getResources().getDrawable(R.drawable.shape_point_produced));
                        break;
                }
            }
        };
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    private void initPopup() {
        if (popupWindow == null) {
            // Picking an entry updates the label and filter, then restarts from page 1 without the
            // loading dialog; for example, position 3 sets statusId to pass.
            popupWindow = PopupWindowCommon.initPopupWindow(this, (position) -> {
                bd.tvStatus.setText(statusString[position]);
                statusId=statusIds[position];
                popupWindow.dismiss();
                page = 1;
                initData(false);
            }, statusString);
        }
    }

    //搜索
    private void initSearch() {
        // Created with the no-argument constructor on the thread running initViews, so myRun runs
        // there; the handler only delays and cancels it.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke cancels the pending search and schedules a new one 300 ms later,
                // so typing abc quickly sends one request, 300 ms after the c.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search key reloads at once; returning true only for IME_ACTION_SEARCH marks
        // that action as handled and leaves the others to default handling.
        bd.etSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            boolean b = false;
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                b = true;
            }
            return b;
        });
    }

    /**
     * Holds the activity only through a WeakReference; here it serves just to post and cancel
     * MyRun.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * An inner class so it can reach page and initData; running it restarts the list at page 1
     * with the current search text.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    private void fresh() {
        //下拉刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-down restarts at page 1, which initData then replaces rather than appends.
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request; if that request is the newest and
            // fails, onCodeError steps it back so the same page is asked for again.
            page++;
            initData(false);
        });
    }

    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", String.valueOf(8));
        map.put("beginTime", data);
        map.put("endTime", data);
        if (!TextUtils.isEmpty(statusId)) {
            map.put("contractStatus", statusId);
        }
        // The trimmed box text is always sent, empty included.
        map.put("search", bd.etSearch.getText().toString().trim());
        // Captured at send time, because page and requestCount can change before the response
        // arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPurchaseContract(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchaseContract>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseContract> baseResponse) {
                        // The loading dialog is hidden before the staleness check, so the first
                        // load's dialog closes even when its response is dropped.
                        hideLoading();
                        // For example, request 4 is a load-more and a status pick then sends
                        // request 5. When 4 answers, 4 differs from 5, so its rows are dropped and
                        // only the load-more footer is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getContractList() != null && baseResponse.getResult().getContractList().size() > 0) {
                                // The first page replaces the list; later pages append to it.
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(baseResponse.getResult().getContractList());
                                    bd.recycle.baseRefresh.finishRefresh(true);//传入false表示刷新失败
                                } else {
                                    mDataList.addAll(baseResponse.getResult().getContractList());
                                    bd.recycle.baseRefresh.finishLoadMore(true);//传入false表示加载失败
                                }
                                mDataAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // No rows: on page 1 the empty view takes the list's place, while
                                // on a later page the current rows stay and only the footer
                                // closes.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        }else {
                            // A null result shows the empty view even when earlier pages are
                            // already loaded.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view appears only when nothing is loaded yet, so a failed
                        // refresh or load-more keeps the rows already shown.
                        if (mDataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // Only the newest request rolls page back. For example, load-more
                            // raises page from 2 to 3, the request fails, and page returns to 2. A
                            // stale failure leaves page alone because a newer query owns it.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only presses pass through the keyboard helper together with the focused view; the press
        // then gets the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // hides the soft keyboard when touching outside the search field
            EditTextUtils.isShouldHideInput(PurchaseTodayContractActivity.this, v, ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to onTouchEvent, the same order
        // Activity uses by default.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
