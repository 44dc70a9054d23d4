/*
 * Shows a paged, filterable list of enquiry records for the current day inside a pull-to-refresh
 * list. initViews sets up the header, the two filter popups, the search box and the refresh and
 * load-more listeners, then loads page one with a loading dialog. Every reload trigger (debounced
 * typing, the keyboard search action, pull-to-refresh, a filter pick) resets page to 1 and calls
 * initData, while load-more increments page first. initData builds the query from page, the
 * filters and the search text. It tags each request with an incrementing id so that only the
 * newest request's success changes the list.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.EnquiryList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseTodayInquirySheetBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseTodayInquirySheetBinding;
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

/**
 * 采购看板二级页面-->今日询价单
 */
public class PurchaseTodayInquirySheetActivity extends BaseActivity<ActivityPurchaseTodayInquirySheetBinding> {
    /**
     * Rows shown by the adapter; a successful page-1 load replaces its contents, a later page
     * appends, and the adapter is notified after each change.
     */
    private List<EnquiryList.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<EnquiryList.RecordsBean> mDataAdapter;

    //申请状态列表
    private PopupWindow statusPopup;
    /**
     * Parallel to statusIds: the label at index i goes with the id at index i, so picking index 3
     * sets statusId to "pass".
     */
    private String[] statusString = {"全部", "待审核", "审核中", "已通过", "未通过"};
    /**
     * The empty first id means no filter, because initData leaves applyStatus out when the id is
     * empty.
     */
    private String[] statusIds = {"", "wait", "underReview", "pass", "noPass"};
    /**
     * Null until the first pick; null and "" both skip the filter through TextUtils.isEmpty.
     */
    private String statusId;

    //报价状态列表
    private PopupWindow offerPopup;
    private String[] offerString = {"全部", "已报价", "报价中"};
    /**
     * Parallel to offerString; the chosen id is sent as the "status" parameter, and the empty
     * first entry sends nothing.
     */
    private String[] offerIds = {"", "already", "quotation"};
    private String offerId;

    /**
     * One-based page sent as pageIndex; load-more raises it before requesting, and a failed newest
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Number of requests issued so far; each response compares the id it captured against this to
     * tell whether a newer request has started.
     */
    private int requestCount = 0;

    /**
     * Computed once when the instance is created and used for both ends of the purchase time
     * range, so every query covers that one date.
     */
    private final String data = DateUtils.getSystemTime(DateUtils.dateString3);

    @Override
    protected void initViews() {
        fullScreen(this);

        bd.header.headTitle.setText("今日询价单");
        initClick(bd.header.headBack, bd.tvStatus, bd.tvOffer);

        initRecycler();

        initSearch();

        refresh();

        // Only this first load passes true to show the loading dialog; later reloads rely on the
        // refresh layout's own indicators.
        initData(true);
    }

    @Override
    public void onClick(View v) {
        if (v == bd.header.headBack) {
            finishThis();
        } else if (v == bd.tvStatus) {
            // The popup is built on first tap and reused on later taps.
            if (statusPopup == null) {
                initStatusPopup();
            }
            statusPopup.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
        } else if (v == bd.tvOffer) {
            if (offerPopup == null) {
                initOfferPopup();
            }
            offerPopup.showAsDropDown(bd.tvOffer, 0, 0, Gravity.END);
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<EnquiryList.RecordsBean>(this, mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseTodayInquirySheetBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, EnquiryList.RecordsBean item) {
                // This local bd shadows the activity's binding and refers to the row's own views.
                ItemPurchaseTodayInquirySheetBinding bd = (ItemPurchaseTodayInquirySheetBinding) holder.getBinding();

                bd.tvTheme.setText(item.getTheme());
                bd.itemXjTime.setText(item.getCreateDate());
                bd.tvItemJhTime.setText(item.getDeliveryDate());
                bd.itemType.setText(item.getInvoiceName());
                bd.itemWay.setText(item.getPaymentName());

                // A null or empty supplier count is shown as 0.
                if (TextUtils.isEmpty(item.getEnquirySupplierNum())) {
                    bd.itemSupplier.setText("已选择(0)");
                } else {
                    bd.itemSupplier.setText("已选择(" + item.getEnquirySupplierNum() + ")");
                }

                // The offer status picks the label prefix and yetOfferNum fills the count; any
                // status other than these two shows "暂无".
                if ("already".equals(item.getStatus())) {
                    if (TextUtils.isEmpty(item.getYetOfferNum())) {
                        bd.itemOffer.setText("已报价(0)");
                    } else {
                        bd.itemOffer.setText("已报价(" + item.getYetOfferNum() + ")");
                    }
                } else if ("quotation".equals(item.getStatus())) {
                    if (TextUtils.isEmpty(item.getYetOfferNum())) {
                        bd.itemOffer.setText("报价中(0)");
                    } else {
                        bd.itemOffer.setText("报价中(" + item.getYetOfferNum() + ")");
                    }
                } else {
                    bd.itemOffer.setText("暂无");
                }

                bd.itemPeople.setText("采购人员  " + item.getPurchaser());

                // Each review status sets matching text, text colour and outlined background.
                switch (item.getApplyStatus()) {
                    case "wait":
                        bd.tvStatus.setText("待审核");
                        bd.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayInquirySheetActivity.this.mContext, R.color.gray_b8b8b8));
                        bd.tvStatus.setBackgroundResource(R.drawable.shape_stroke_b8b8b8_14_status);
                        break;
                    case "underReview":
                        bd.tvStatus.setText("审核中");
                        bd.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayInquirySheetActivity.this.mContext, R.color._FFC21E));
                        bd.tvStatus.setBackgroundResource(R.drawable.shape_stroke_ffc21e_14_status);
                        break;
                    case "noPass":
                        bd.tvStatus.setText("未通过");
                        bd.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayInquirySheetActivity.this.mContext, R.color._FF3A3A));
                        bd.tvStatus.setBackgroundResource(R.drawable.shape_stroke_ff3a3a_14_status);
                        break;
                    case "pass":
                        bd.tvStatus.setText("通过");
                        bd.tvStatus.setTextColor(ContextCompat.getColor(PurchaseTodayInquirySheetActivity.this.mContext, R.color._59d281));
                        bd.tvStatus.setBackgroundResource(R.drawable.shape_stroke_59d281_14_status);
                        break;
                }
            }
        };
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // re-measuring.
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    //监听输入完成
    private static class MyHandler extends Handler {
        /**
         * The handler is a static class with only a weak reference, so it keeps no strong
         * reference to the activity.
         */
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Posted after typing pauses; it restarts from the first page and reloads without the loading
     * dialog.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run before posting means only the last edit within 300 ms
                // reloads: typing "abc" quickly gives one request 300 ms after "c".
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        // The keyboard search action reloads at once and returns true to consume it; a
        // still-pending debounce run may fire another request, and the request-id check lets the
        // latest response win.
        bd.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });
    }

    private void refresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; onCodeError steps it back if this is still the newest
            // request.
            page++;
            initData(false);
        });
    }

    private void initStatusPopup() {
        // position indexes both arrays; the callback updates the label and id, closes the popup
        // and reloads from page 1.
        statusPopup = PopupWindowCommon.initPopupWindow(this, position -> {
            bd.tvStatus.setText(statusString[position]);
            statusId = statusIds[position];
            statusPopup.dismiss();
            page = 1;
            initData(false);
        }, statusString);
    }

    private void initOfferPopup() {
        offerPopup = PopupWindowCommon.initPopupWindow(this, position -> {
            bd.tvOffer.setText(offerString[position]);
            offerId = offerIds[position];
            offerPopup.dismiss();
            page = 1;
            initData(false);
        }, offerString);
    }

    private void initData(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // Fixed page size of 8 rows per request.
        map.put("pageSize", String.valueOf(8));
        map.put("purchaseTimeStart", data);
        map.put("purchaseTimeEnd", data);
        if (!TextUtils.isEmpty(statusId)) {
            map.put("applyStatus", statusId);
        }
        if (!TextUtils.isEmpty(offerId)) {
            map.put("status", offerId);
        }
        // The trimmed search text is always sent, even when empty.
        map.put("search", bd.etSearch.getText().toString().trim());
        // Captured because page and requestCount can change before this response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getEnquiryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnquiryList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<EnquiryList> baseResponse) {
                        hideLoading();
                        // A newer request has been issued, so this result is dropped; if it was a
                        // load-more, that indicator is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                // No newer request exists, so page still equals requestPage here.
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                mDataAdapter.notifyDataSetChanged();

                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // only ends load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view whatever the
                            // page, then ends the matching indicator.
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
                        // Rows already loaded stay visible on error; the empty view appears only
                        // when nothing has been loaded.
                        if (mDataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            // Only the newest request rolls page back: if loading page 3 fails,
                            // page returns to 2, so the next load-more asks for 3 again.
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops the popup references when the activity is destroyed.
        if (statusPopup != null) {
            statusPopup = null;
        }
        if (offerPopup != null) {
            offerPopup = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On each touch-down, EditTextUtils is given the focused view, the event and the
            // search box so it can decide about hiding the keyboard; the event is then dispatched
            // normally.
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events the window does not consume fall through to the activity's onTouchEvent.
        return onTouchEvent(ev);
    }
}
