/*
 * Shows a paged, filterable list of sales contract statistics, with summary totals that are
 * refreshed from page-one responses. Filters come from the search box (debounced text changes or
 * the IME search action), a payment-status popup and a start/end date pair. Each filter change
 * resets page to 1 and calls getList, while the refresh layout drives page-1 reloads and page++
 * load-more. getList builds its query from the shared fields payValue, startValue, endValue, page
 * and pageSize, and tags each call with requestCount so that only the newest response updates
 * mDataList and the summary views.
 */
package com.lordetix.erpstaffapp.activity.board.SalesChild;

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
import com.lordetix.erpstaffapp.bean.board.BeanSalesStatistics;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesStatisticsBinding;
import com.lordetix.erpstaffapp.databinding.ItemSalesStatisticsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalesStatisticsActivity extends BaseActivity<ActivitySalesStatisticsBinding> {
    /**
     * Display labels and the status codes sent to the server are paired by index, so both arrays
     * must keep the same order and length; an empty code makes getList leave payValue out of the
     * query.
     */
    private String[] statusString = new String[]{"全部", "未收款", "已收款", "部分收款"};
    private String[] statusType = new String[]{"", "unpaid", "paid", "part"};
    private SelectDateUtils startDate, endDate;
    private PopupWindow statusPopup;
    /**
     * Set only by the date pickers as dash-joined year-month-day strings; getList sends them only
     * when both are non-empty.
     */
    private String startValue, endValue;
    private List<BeanSalesStatistics.PageBean.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<BeanSalesStatistics.PageBean.RecordsBean> mDataAdapter;
    private String payValue;
    /**
     * page is the next page index to request: every filter change or pull-to-refresh resets it to
     * 1, load-more increments it, and a failed newest load-more steps it back.
     */
    private int page = 1, pageSize = 10;
    /**
     * Incremented once per getList call; a response whose captured id no longer equals it is stale
     * and is dropped.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("销售统计");
        initClick(bd.header.headBack, bd.tvStatus, bd.tvStartDate, bd.tvEndDate);
        initRecycler();
        initSearch();
        fresh();
        // Listeners are attached before the first request; only this initial load and status
        // changes show the loading dialog, while the other reloads rely on the refresh layout's
        // own indicator.
        getList(true);
    }

    @Override
    public void onClick(View v) {
        if (v == bd.header.headBack) {
            finishThis();
        } else if (v == bd.tvStatus) {
            // The popup is built on the first tap and reused afterwards.
            if (statusPopup == null) {
                initStatusPopup();
            }
            statusPopup.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
        } else if (v == bd.tvStartDate) {
            showStartDate();
        } else if (v == bd.tvEndDate) {
            showEnDate();
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanSalesStatistics.PageBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemSalesStatisticsBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanSalesStatistics.PageBean.RecordsBean item) {
                ItemSalesStatisticsBinding dl = (ItemSalesStatisticsBinding) holder.getBinding();
                dl.tvContractCode.setText(OftenUtils.getValue(item.getContractCode()));
                dl.tvTheme.setText(OftenUtils.getValue(item.getTheme()));
                dl.tvSale.setText(OftenUtils.getValue(item.getSale()));
                dl.tvCustomerName.setText(OftenUtils.getValue(item.getCustomerName()));
                dl.tvPayName.setText(OftenUtils.getValue(item.getPayName()));
                dl.tvSign.setText(OftenUtils.getValue(item.getSign()));
                dl.tvDeliveryTime.setText(OftenUtils.getValue(item.getDeliveryTime()));
                // Amount fields fall back to "0" when empty, while text fields go through
                // OftenUtils.getValue.
                dl.tvPaidAmount.setText(TextUtils.isEmpty(item.getPaidAmount()) ? "0" : item.getPaidAmount());
                dl.tvUnPaidAmount.setText(TextUtils.isEmpty(item.getUnPaidAmount()) ? "0" : item.getUnPaidAmount());
                dl.tvTotalAfterTax.setText(TextUtils.isEmpty(item.getTotalAfterTax()) ? "0" : item.getTotalAfterTax());
                // Contract money shows the same totalAfterTax value, prefixed with the currency
                // sign.
                dl.tvContractMoney.setText(TextUtils.isEmpty(item.getTotalAfterTax()) ? "¥ 0" : "¥ " + item.getTotalAfterTax());
                dl.tvPaidInvoiceAmount.setText(TextUtils.isEmpty(item.getPaidInvoiceAmount()) ? "0" : item.getPaidInvoiceAmount());
                dl.tvUnPaidInvoiceAmount.setText(TextUtils.isEmpty(item.getUnPaidInvoiceAmount()) ? "0" : item.getUnPaidInvoiceAmount());
                dl.tvReceivableAmount.setText(!TextUtils.isEmpty(item.getReceivableAmount()) ? item.getReceivableAmount() : "0");
            }

        };
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(mDataAdapter);
    }

    //初始化状态弹窗
    private void initStatusPopup() {
        // Selecting position pos copies the label into tvStatus and the matching code into
        // payValue, then reloads from page 1 with the loading dialog; for example, pos 2 sets
        // payValue to "paid".
        statusPopup = PopupWindowCommon.initPopupWindow(this, pos -> {
            bd.tvStatus.setText(statusString[pos]);
            payValue = statusType[pos];
            statusPopup.dismiss();
            page = 1;
            getList(true);
        }, statusString);
    }

    /**
     * Serves as the queue for the debounced search in initSearch and keeps only a weak reference
     * to the activity.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference; // 持有Activity的弱引用，GC时可被回收

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Debounce target: it reloads page 1 without the loading dialog and reads the search text as
     * it is when the run fires.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    private void initSearch() {
        final MyHandler myHandler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run before posting restarts the 300 ms window, so typing
                // three characters quickly sends a single request 300 ms after the last key
                // instead of three.
                myHandler.removeCallbacks(myRun);
                myHandler.postDelayed(myRun, 300);
            }
        });
        // The IME search key queries at once without waiting; a still-pending debounced run may
        // fire as well, and the requestCount check then keeps only the later response. Returning
        // true consumes only the search action.
        bd.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                flag = true;
            }
            return flag;
        });
    }

    //上拉下拉加载
    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the call; if this newest request fails, onCodeError steps it
            // back so that a retry asks for the same page.
            page++;
            getList(false);
        });
    }

    //销售统计列表
    private void getList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        // The search text is always sent, even when empty; payValue is added only when set, and
        // the date range only when both ends are chosen.
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearch.getText().toString().trim());
        if (!TextUtils.isEmpty(payValue)) {
            map.put("payValue", payValue);
        }
        if (!TextUtils.isEmpty(startValue) && !TextUtils.isEmpty(endValue)) {
            map.put("beginTime", startValue);
            map.put("endTime", endValue);
        }
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);

        // Snapshot the page and a fresh request id so the callbacks can compare them against later
        // state. For example, if the user types while page 3 loads, requestCount moves from 5 to 6
        // and the page-3 reply with id 5 is discarded.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getSaleContractStatistics(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanSalesStatistics>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanSalesStatistics> baseResponse) {
                        hideLoading();
                        // For a stale reply, only a load-more indicator is closed as failed; a
                        // stale page-1 reply leaves the refresh state to the newer request.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            BeanSalesStatistics bean = baseResponse.getResult();
                            if (bean != null) {
                                // Summary totals are updated only for page 1; each empty value is
                                // shown as a zero amount with the currency sign.
                                if (page == 1) {
                                    //合同金额(元)
                                    bd.tvContactAmountCollect.setText(TextUtils.isEmpty(bean.getContactAmountCollect()) ? "¥ 0" : "¥ " + bean.getContactAmountCollect());
                                    bd.tvExpireAmountCollect.setText(TextUtils.isEmpty(bean.getExpireAmountCollect()) ? "¥ 0" : "¥ " + bean.getExpireAmountCollect());
                                    //已收金额(元)
                                    bd.tvReceivedAmountCollect.setText(TextUtils.isEmpty(bean.getReceivedAmountCollect()) ? "¥ 0" : "¥ " + bean.getReceivedAmountCollect());
                                    //未收金额(元)
                                    bd.tvUnReceiveAmountCollect.setText(TextUtils.isEmpty(bean.getUnReceiveAmountCollect()) ? "¥ 0" : "¥ " + bean.getUnReceiveAmountCollect());
                                    bd.tvInvoiceAmountCollect.setText(TextUtils.isEmpty(bean.getInvoiceAmountCollect()) ? "¥ 0" : "¥ " + bean.getInvoiceAmountCollect());
                                    bd.tvInvoicedAmountCollect.setText(TextUtils.isEmpty(bean.getInvoicedAmountCollect()) ? "¥ 0" : "¥ " + bean.getInvoicedAmountCollect());
                                    //未开票金额(元)
                                    bd.tvUnInvoiceAmountCollect.setText(!TextUtils.isEmpty(bean.getUnInvoiceAmountCollect()) ? "¥ " + bean.getUnInvoiceAmountCollect() : "¥ 0");
                                }
                                // Page 1 replaces the list and later pages append to it; either
                                // way the list is shown and the empty placeholder is hidden.
                                if (bean.getPage().getRecords().size() > 0) {
                                    if (page == 1) {
                                        mDataList.clear();
                                        mDataList.addAll(bean.getPage().getRecords());
                                        bd.baseRefresh.finishRefresh(true);
                                    } else {
                                        mDataList.addAll(bean.getPage().getRecords());
                                        bd.baseRefresh.finishLoadMore(true);
                                    }
                                    mDataAdapter.notifyDataSetChanged();
                                    bd.baseRefresh.setVisibility(View.VISIBLE);
                                    bd.noLiner.setVisibility(View.GONE);
                                } else {
                                    // An empty first page swaps in the noLiner placeholder, while
                                    // an empty later page just ends load-more and keeps the rows
                                    // already loaded.
                                    if (page == 1) {
                                        bd.baseRefresh.setVisibility(View.GONE);
                                        bd.noLiner.setVisibility(View.VISIBLE);
                                        bd.baseRefresh.finishRefresh(true);
                                    } else {
                                        bd.baseRefresh.finishLoadMore(true);
                                    }
                                }
                            } else {
                                bd.baseRefresh.setVisibility(View.GONE);
                                bd.noLiner.setVisibility(View.VISIBLE);
                            }
                        } else if (page == 1) {
                            // With no result body, only the indicator for the current mode,
                            // refresh or load-more, is closed.
                            bd.baseRefresh.finishRefresh(true);
                        } else {
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        // Errors close the indicator that matches the page that was requested and
                        // then show the server message.
                        if (requestPage == 1) {
                            bd.baseRefresh.finishRefresh(false);
                        } else {
                            if (requestId == requestCount) {
                                // Only the newest load-more rolls page back; for example, a failed
                                // page 4 returns it to 3, so the next load-more asks for 4 again.
                                // Older failures leave page alone because a newer request has
                                // already set it.
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                        showToast(msg);
                    }
                });
    }

    private void showStartDate() {
        if (startDate == null) {
            startDate = SelectDateUtils.getInstance();
        }
        startDate.selectDate(this, "开始日期", (nYear, nMonth, nDay, nHour, nMinute) -> {
            // The picker's year, month and day are joined with dashes as given, then compared
            // using the DateUtils.dateString3 pattern.
            String dateStr = String.format("%s-%s-%s", nYear, nMonth, nDay);
            // The start is accepted when no end is set or when compareNowTime(start, end) returns
            // false; otherwise the toast rejects it and no state changes.
            if (TextUtils.isEmpty(endValue) || !DateUtils.compareNowTime(dateStr, endValue, DateUtils.dateString3)) {
                bd.tvStartDate.setText(dateStr);
                startValue = dateStr;
                // With no end chosen yet, the end picker opens instead of querying, because
                // getList sends the range only when both ends exist; the two pickers chain until
                // both are set.
                if (TextUtils.isEmpty(endValue)) {
                    //没有选择结束时间
                    showEnDate();
                } else {
                    page = 1;
                    getList(false);
                }
            } else {
                showToast("开始时间不能大于结束时间");
            }
        });
    }

    private void showEnDate() {
        if (endDate == null) {
            endDate = SelectDateUtils.getInstance();
        }
        endDate.selectDate(this, "结束日期", (nYear, nMonth, nDay, nHour, nMinute) -> {
            String dateStr = String.format("%s-%s-%s", nYear, nMonth, nDay);
            // Uses the same check as showStartDate with the arguments in start, end order, so both
            // pickers enforce one ordering rule.
            if (TextUtils.isEmpty(startValue) || !DateUtils.compareNowTime(startValue, dateStr, DateUtils.dateString3)) {
                bd.tvEndDate.setText(dateStr);
                endValue = dateStr;
                if (TextUtils.isEmpty(startValue)) {
                    showStartDate();
                } else {
                    page = 1;
                    getList(false);
                }
            } else {
                showToast("开始时间不能大于结束时间");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to the lazily created date helpers and status popup.
        if (startDate != null) {
            startDate = null;
        }
        if (endDate != null) {
            endDate = null;
        }
        if (statusPopup != null) {
            statusPopup = null;
        }
    }

    //键盘处理
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On touch down, the focused view and the search box are passed to isShouldHideInput to
        // decide about the keyboard before normal dispatch continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前获得焦点的View
            View view = getCurrentFocus();
            EditTextUtils.isShouldHideInput(SalesStatisticsActivity.this, view, event, bd.etSearch);
            return super.dispatchTouchEvent(event);
        } else {
            // Other actions go straight to the window, falling back to onTouchEvent when no view
            // consumes them.
            return getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
        }
    }
}
