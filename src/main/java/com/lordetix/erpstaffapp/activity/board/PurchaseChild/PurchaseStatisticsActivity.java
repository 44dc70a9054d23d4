/*
 * Shows a searchable, paged list of purchase-contract statistics with summary totals, filtered by
 * a keyword and an optional signing-date range. Search edits, the date pickers, pull-to-refresh
 * and load-more all change the shared page counter and then call getList, which builds the query
 * and fills both the totals bar and the list. Each request is tagged with an increasing id so that
 * only the newest response updates the screen. The start and end pickers open each other until
 * both dates are set, and only then is the date range sent instead of typeTime.
 */
package com.lordetix.erpstaffapp.activity.board.PurchaseChild;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanPurchaseTotalMoney;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseStatisticsBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseStatisticsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//采购统计
public class PurchaseStatisticsActivity extends BaseActivity<ActivityPurchaseStatisticsBinding> {

    /**
     * Both pickers are created on first use and released in onDestroy.
     */
    private SelectDateUtils startDate;
    private SelectDateUtils endDate;
    /**
     * Formatted picked dates, null until chosen; getList sends them as a range only when both are
     * non-empty, otherwise it sends typeTime.
     */
    private String startValue;
    private String endValue;
    private int typeTime;

    /**
     * Backing list shared with the adapter: page 1 replaces its contents, later pages append to
     * it.
     */
    private List<BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean> mDataAdapter;

    //当前页码
    private int page = 1;
    /**
     * Incremented for every getList call; a response whose captured id no longer matches it is
     * stale and is ignored.
     */
    private int requestCount = 0;
    //每页条目数
    private int pageSize=10;


    @Override
    protected void initViews() {
        // Only the first load passes true to getList, so only it shows the blocking loading
        // dialog; later loads rely on the refresh layout's own indicator.
        fullScreen(this);
        bd.header.headTitle.setText("采购统计");
        initClick(bd.header.headBack, bd.tvStartDate, bd.tvEndDate);
        //初始化界面
        initRecycler();
        //初始化查询
        initSearch();
        //设置刷新
        fresh();

        getList(true);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == bd.header.headBack) {
            finishThis();
        } else if (v == bd.tvStartDate) {
            showStartDate();
        } else if (v == bd.tvEndDate) {
            showEnDate();
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean>(this, mDataList) {
            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean bean) {
                // Numeric money columns fall back to "0" when empty, while text columns go through
                // OftenUtils.getValue.
                ItemPurchaseStatisticsBinding inflate = (ItemPurchaseStatisticsBinding) holder.getBinding();
                inflate.tvTheme.setText(OftenUtils.getValue(bean.getTheme()));
                inflate.tvTotalAfterTax.setText(TextUtils.isEmpty(bean.getTotalAfterTax()) ? "0" : bean.getTotalAfterTax());
                inflate.tvNumber.setText(OftenUtils.getValue(bean.getNumber()));
                inflate.tvSupplierName.setText(OftenUtils.getValue(bean.getSupplierName()));
                inflate.tvPurchaser.setText(OftenUtils.getValue(bean.getPurchaser()));
                inflate.tvPayValueName.setText(OftenUtils.getValue(bean.getPayValueName()));
                inflate.tvSignDate.setText(OftenUtils.getValue(bean.getSignDate()));
                inflate.tvDeliveryTime.setText(OftenUtils.getValue(bean.getDeliveryTime()));
                inflate.tvPaidTax.setText(TextUtils.isEmpty(bean.getPaidTax()) ? "0" : bean.getPaidTax());
                inflate.tvUncleared.setText(TextUtils.isEmpty(bean.getUncleared()) ? "0" : bean.getUncleared());
                inflate.tvReceivedTicket.setText(TextUtils.isEmpty(bean.getReceivedTicket()) ? "0" : bean.getReceivedTicket());
                inflate.tvNotTicket.setText(TextUtils.isEmpty(bean.getNotTicket()) ? "0" : bean.getNotTicket());
                inflate.tvPayableTax.setText(TextUtils.isEmpty(bean.getPayableTax()) ? "0" : bean.getPayableTax());
                // This second receipt column also shows the after-tax total, the same value as
                // tvTotalAfterTax above.
                inflate.tvShouPiaoTotalAfterTax.setText(!TextUtils.isEmpty(bean.getTotalAfterTax()) ? bean.getTotalAfterTax() : "0");
            }

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemPurchaseStatisticsBinding inflate = ItemPurchaseStatisticsBinding.inflate(mInflater, parent, false);
                return new SingleViewHolder(inflate);
            }
        };

        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // Fixed size is declared because item count changes do not resize the RecyclerView itself.
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(mDataAdapter);
    }

    /*刷新*/
    private void fresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1 and re-enables load-more.
            page = 1;
            bd.baseRefresh.setEnableLoadMore(true);
            //刷新数据
            getList(false);
        });

        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Page is advanced before the request; onCodeError steps it back if this newest load
            // fails.
            page = page + 1;
            getList(false);
        });
    }

    private void initSearch() {
        final MyHandler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: every keystroke cancels the pending search and schedules a new one, so
                // only text left unchanged for 300 ms triggers a query.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isDo = false;
            // Only the keyboard's search action is consumed (returns true); other editor actions
            // fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isDo = true;
                page = 1;
                getList(false);
            }
            return isDo;
        });

    }

    //输入停止后重新查询第一页
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }

    /**
     * Holds the activity only weakly, so delayed search callbacks queued on it do not keep a
     * destroyed activity reachable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }


    private void getList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearch.getText().toString().trim());
        // Either date missing means no range filter; e.g. a start chosen with no end still sends
        // typeTime.
        if (TextUtils.isEmpty(startValue) || TextUtils.isEmpty(endValue)) {
            map.put("typeTime", typeTime);
        } else {
            map.put("beginSignTime", startValue);
            map.put("endSignTime", endValue);
        }
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Page and request id are captured now because the fields may change before the response
        // arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseTotalMoneyList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanPurchaseTotalMoney>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanPurchaseTotalMoney> baseResponse) {
                        hideLoading();
                        // A newer request has been issued, so this response is dropped; a stale
                        // load-more still has its spinner closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            BeanPurchaseTotalMoney.PurchaseContractReportBean purchaseContractReport = baseResponse.getResult().getPurchaseContractReport();
                            if (purchaseContractReport != null) {
                                // Each total falls back to "0" when the report omits it; tvMoney
                                // and tvTotalAfterTax both show the after-tax total.
                                bd.tvMoney.setText(TextUtils.isEmpty(purchaseContractReport.getTotalAfterTax()) ? "0" : purchaseContractReport.getTotalAfterTax());
                                bd.tvAllPayableTax.setText(TextUtils.isEmpty(purchaseContractReport.getAllPayableTax()) ? "0" : purchaseContractReport.getAllPayableTax());
                                bd.tvAllUncleared.setText(TextUtils.isEmpty(purchaseContractReport.getAllUncleared()) ? "0" : purchaseContractReport.getAllUncleared());
                                bd.tvAllReceivedTicket.setText(TextUtils.isEmpty(purchaseContractReport.getAllReceivedTicket()) ? "0" : purchaseContractReport.getAllReceivedTicket());
                                bd.tvAllNotTicket.setText(TextUtils.isEmpty(purchaseContractReport.getAllNotTicket()) ? "0" : purchaseContractReport.getAllNotTicket());
                                bd.tvAllPaidTax.setText(TextUtils.isEmpty(purchaseContractReport.getAllPaidTax()) ? "0" : purchaseContractReport.getAllPaidTax());
                                bd.tvTotalAfterTax.setText(!TextUtils.isEmpty(purchaseContractReport.getTotalAfterTax()) ? purchaseContractReport.getTotalAfterTax() : "0");
                            }
                            // Replace or append is chosen from the current page field, not from
                            // requestPage.
                            if (baseResponse.getResult().getPurchaseContractReportList().getRecords().size() > 0) {
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(baseResponse.getResult().getPurchaseContractReportList().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(baseResponse.getResult().getPurchaseContractReportList().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                mDataAdapter.notifyDataSetChanged();
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // just ends load-more and keeps existing rows.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list for any page, including a load-more
                            // that already has rows.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        // The error keeps any rows already shown and switches to the empty view
                        // only when nothing is loaded.
                        if (mDataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noLiner.setVisibility(View.VISIBLE);
                        }
                        bd.baseRefresh.finishRefresh(false);
                        if (requestPage > 1) {
                            // Only the newest failing load-more rolls page back; e.g. page 3
                            // failing returns page to 2, so the next load-more asks for 3 again.
                            if (requestId == requestCount) {
                                page = page - 1;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    private void showStartDate() {
        if (startDate == null) {
            startDate = SelectDateUtils.getInstance();
        }
        startDate.selectDate(this, "开始日期", (year, month, day, hour, minute) -> {
            // Joins the picker's year, month and day with dashes exactly as passed, with no
            // padding added.
            String value = String.format("%s-%s-%s", year, month, day);
            if (!TextUtils.isEmpty(endValue)) {
                // Rejects a start that DateUtils.compareNowTime reports as later than the chosen
                // end, leaving the previous start in place.
                if (DateUtils.compareNowTime(value, endValue, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            }
            bd.tvStartDate.setText(value);
            startValue = value;
            // With no end yet, the end picker opens next, and the query runs only once both dates
            // exist.
            if (TextUtils.isEmpty(endValue)) {
                showEnDate();
            } else {
                page = 1;
                getList(false);
            }
        });
    }

    private void showEnDate() {
        if (endDate == null) {
            endDate = SelectDateUtils.getInstance();
        }
        endDate.selectDate(this, "结束日期", (year, month, day, hour, minute) -> {
            String value = String.format("%s-%s-%s", year, month, day);
            if (!TextUtils.isEmpty(startValue)) {
                // Same ordering check as the start picker, with the new end as the second
                // argument.
                if (DateUtils.compareNowTime(startValue, value, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            }
            bd.tvEndDate.setText(value);
            endValue = value;
            // Opens the start picker when it is still empty; otherwise reloads from page 1 with
            // the new range.
            if (TextUtils.isEmpty(startValue)) {
                showStartDate();
            } else {
                page = 1;
                getList(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the picker references when the screen is destroyed.
        if (startDate != null) {
            startDate = null;
        }
        if (endDate != null) {
            endDate = null;
        }
    }

    /*点击输入框以外的区域时关闭键盘*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, EditTextUtils decides whether the tap falls outside bd.etSearch and
        // hides the keyboard, then normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this, getCurrentFocus(), ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // Other touch actions go straight to the window's view hierarchy, falling back to the
        // activity's onTouchEvent if no view consumes them.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
