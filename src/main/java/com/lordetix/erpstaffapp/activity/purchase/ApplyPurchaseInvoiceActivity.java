/*
 * Shows a paged list of purchase invoice-receipt applications that can be filtered by audit
 * status, searched by text, refreshed, extended page by page, and edited or deleted when rejected.
 * Every reload goes through initData, which builds the query from the current page, the search box
 * text and the status filter, then merges the result into mDataList, the list the adapter renders.
 * The page and requestCount fields are shared by all reload triggers: each new request bumps
 * requestCount so that only the latest response updates the list. Item taps, the header button and
 * an event bus message open other screens or force a reload.
 */
package com.lordetix.erpstaffapp.activity.purchase;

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
import com.lordetix.erpstaffapp.bean.PurchaseInvoiceBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshApplyPurchase;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBaseSalesListBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyInvoicePurchaseBinding;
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

public class ApplyPurchaseInvoiceActivity extends BaseActivity<ActivityBaseSalesListBinding> {

    private PopupWindow popupWindow;
    private CommonAdapter<PurchaseInvoiceBean.RecordsBean> adapter;
    /**
     * Backing list shared with the adapter; it is cleared only when a page-1 response is accepted
     * and appended to for later pages, so its order follows the server's page order.
     */
    private List<PurchaseInvoiceBean.RecordsBean> mDataList = new ArrayList<>();

    /**
     * Parallel to typeId: the index picked in the popup selects both the label shown on the filter
     * button and the auditStatus value sent to the server; an empty id means no status filter, so
     * index 0 lists all.
     */
    private final String[] typeTitle = new String[]{"全部", "待审核", "审核通过", "审核不通过"};
    private final String[] typeId = new String[]{"", "auditing", "pass", "notPass"};

    /**
     * Page index sent as pageIndex, starting at 1; load-more increments it before requesting, and
     * a failed latest load-more decrements it back.
     */
    private int page = 1;
    /**
     * Counts requests issued; each call to initData takes the next value, so a response can tell
     * whether a newer request has started since it was sent.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * Current audit status filter taken from typeId; when empty, the auditStatus key is left out
     * of the query.
     */
    private String type = "";

    /**
     * The adapter must exist before the first response reaches showData; only this first load and
     * filter changes show a loading dialog, while refresh, load-more and search reload silently.
     */
    @Override
    protected void initViews() {
        fullScreen(ApplyPurchaseInvoiceActivity.this);
        initView();
        initAdapter();
        initRefresh();
        initSearch();
        initData(true);
        initClick(bd.header.headBack, bd.header.headSure, bd.screen);
    }

    private void initRefresh() {
        // Pull-to-refresh restarts at page 1 so the next accepted response clears the list instead
        // of appending to it.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // Load-more requests the next page; if it fails, onCodeError rolls page back so the same
        // page is requested again next time.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        // Debounce search input: reload 300 ms after the last change
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each change cancels the pending reload and schedules a new one, so typing four
                // letters quickly triggers one request 300 ms after the last letter.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        // The keyboard's search action reloads page 1 at once without waiting for the delay.
        bd.edSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });

        // The search button goes through the same 300 ms delayed reload as typing.
        bd.search.setOnClickListener(view -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    /**
     * Delayed reload posted by the search handlers; restarting at page 1 makes the new query's
     * results replace the list.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * Used here only to post and cancel MyRun; it holds the activity through a weak reference and
     * handles messages with the default behaviour.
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

    private void initView() {
        bd.header.headTitle.setText("申请收票列表");
        bd.header.headSure.setVisibility(View.VISIBLE);
        bd.header.headSure.setText("申请收票");
        // The popup reports the tapped index; choosing a status resets to page 1, stores
        // typeId[position] as the filter, shows typeTitle[position] on the filter button and
        // reloads with a loading dialog. For example, index 2 sends auditStatus=pass.
        popupWindow = PopupWindowCommon.initPopupWindow(ApplyPurchaseInvoiceActivity.this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                page = 1;
                type = typeId[position];
                bd.screen.setText(typeTitle[position]);
                initData(true);
                popupWindow.dismiss();
            }
        }, typeTitle);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<PurchaseInvoiceBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyInvoicePurchaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseInvoiceBean.RecordsBean item) {
                ItemApplyInvoicePurchaseBinding binding = (ItemApplyInvoicePurchaseBinding) holder.getBinding();
                // The item is looked up by the holder's current position, the same position the
                // delete button reports.
                PurchaseInvoiceBean.RecordsBean bean = mDataList.get(holder.getAbsoluteAdapterPosition());
                binding.itemMoneyTitle.setText("申请收票金额");
                binding.itemTimeTitle.setText("申请收票日期");
                binding.itemSalesTitle.setText("采购人员：");
                binding.itemNum.setText("申请开票编号:" + OftenUtils.getValue(bean.getInvoiceCode()));
                binding.itemCompany.setText(OftenUtils.getValue(bean.getSupplierName()));
                binding.itemPerson.setText(OftenUtils.getValue(bean.getProposer()));
                binding.itemMoney.setText(OftenUtils.getZooValue(bean.getTotalTax()));
                binding.itemTime.setText(OftenUtils.getValue(bean.getCreateTime()));
                binding.itemContractNum.setText(OftenUtils.getValue(bean.getContractNumber()));
                binding.itemSales.setText(OftenUtils.getValue(bean.getPurchaser()));

                // Only auditing and pass have their own case; every other status, notPass
                // included, shows the rejected label in red and reveals the delete and change
                // buttons, so only those rows can be edited or removed.
                switch (bean.getAuditStatus()) {
                    case "auditing":
                        binding.itemState.setText("待审核");
                        binding.itemState.setTextColor(getResources().getColor(R.color.yellow_FFB042));
                        binding.itemLinerOperation.setVisibility(View.GONE);
                        break;
                    case "pass":
                        binding.itemState.setText("审核通过");
                        binding.itemState.setTextColor(getResources().getColor(R.color.green_35C656));
                        binding.itemLinerOperation.setVisibility(View.GONE);
                        break;
                    default:
                        binding.itemState.setText("审核不通过");
                        binding.itemState.setTextColor(getResources().getColor(R.color.red_FF5342));
                        binding.itemLinerOperation.setVisibility(View.VISIBLE);
                        break;
                }
                // The position is read when the button is tapped, not when the row is bound, so it
                // matches the row after earlier removals have shifted items.
                binding.itemDelete.setOnClickListener(view -> deleteData(bean.getId(), holder.getAbsoluteAdapterPosition()));
                // The change screen receives only the record id under the key id.
                binding.itemChange.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    goToActivity(ApplyInvoicePurchaseChangeActivity.class, bundle);
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(ApplyPurchaseInvoiceActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);

        // Tapping a row opens the detail screen with that record's id; position indexes mDataList
        // directly.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(ApplyInvoicePurchaseInfoActivity.class,bundle);
        });
    }

    /**
     * Switches between the empty placeholder and the list: with no items the refresh layout is
     * hidden, otherwise the adapter is told the whole data set changed.
     */
    private void showData() {
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    //主要用做删除
    private void deleteData(int id, int position) {
        // The server deletes first; the local row is removed only after a success response, with
        // an item-removed notification instead of a full rebind. Removing the last row switches to
        // the empty placeholder. On failure the list is untouched and the server message is shown.
        showLoading("删除中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .deleteTicket(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        mDataList.remove(position);
                        adapter.notifyItemRemoved(position);
                        if (mDataList.size() <= 0) {
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    private void initData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading("加载中...");
        }
        // Page and request number are captured now because the fields may change before the
        // response arrives.
        final int requestPage = page;
        // For example, pull-to-refresh makes request 5, then typing makes request 6; when request
        // 5's response arrives, 5 != 6 and it is discarded, so results for the old search never
        // overwrite the new ones.
        final int requestId = ++requestCount;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        // Empty search text and an empty type are left out of the map rather than sent as blank
        // values.
        if (!TextUtils.isEmpty(bd.edSearch.getText().toString())) {
            map.put("search", bd.edSearch.getText().toString());
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("auditStatus", type);
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .applyPurchaseInvoice(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseInvoiceBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseInvoiceBean> baseResponse) {
                        // Stale response: it only closes the loading dialog and, for a load-more,
                        // ends the load-more spinner as failed, leaving the list unchanged.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Page 1 replaces the list and later pages append. A null or empty records
                        // list adds nothing, so a page-1 response without records leaves an empty
                        // list and showData shows the placeholder.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null && baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                            mDataList.addAll(baseResponse.getResult().getRecords());
                        }
                        showData();
                        hideLoading();
                        // Both indicators are finished because this method serves refresh,
                        // load-more and search reloads alike.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // Only the latest load-more undoes its page increment; a stale failure
                        // must not touch page, which now belongs to a newer request. Example: page
                        // is 3 after load-more, the request fails, page returns to 2, and the next
                        // load-more asks for 3 again.
                        if (requestId == requestCount && requestPage > 1) {
                            page--;
                        }
                        hideLoading();
                        showToast(info);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * Runs on the main thread; an event with isRefresh true reloads from page 1 with a loading
     * dialog, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshApplyPurchase refreshApplyPurchase) {
        if (refreshApplyPurchase.isRefresh()) {
            page = 1;
            initData(true);
        }
    }

    /**
     * Back closes the screen, the header button opens RelevanceContractPurchaseActivity, and the
     * filter label opens the status popup below itself, aligned to the end.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.head_sure) {
            goToActivity(RelevanceContractPurchaseActivity.class);
        } else if (id == R.id.screen) {
            popupWindow.showAsDropDown(bd.screen, 0, 0, Gravity.END);
        }
    }
}
