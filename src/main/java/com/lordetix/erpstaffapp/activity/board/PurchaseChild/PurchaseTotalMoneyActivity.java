/*
 * Shows a paged, searchable list of purchase contract records together with a summary amount that
 * comes back with each page. initViews wires the click targets, the list adapter, a debounced
 * search box and the refresh and load-more listeners, then requests the first page with a loading
 * indicator. The status dialog, both date pickers, the search box and pull to refresh each update
 * the shared page, typeTime, startValue and endValue fields before calling getList, which builds
 * the query from those fields and the search text. requestCount tags every request, so only the
 * newest response may replace the list.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanPurchaseTotalMoney;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseTotalMoneyBinding;
import com.lordetix.erpstaffapp.databinding.DialogPublic4Binding;
import com.lordetix.erpstaffapp.databinding.ItemPublic2Binding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseTotalMoneyBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SelectDateUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen for the purchase total amount board; bd is the view binding supplied by BaseActivity for
 * the activity layout.
 */
public class PurchaseTotalMoneyActivity extends BaseActivity<ActivityPurchaseTotalMoneyBinding> {
    /**
     * Renders mDataList directly, so the list is mutated in place (clear and addAll) and then
     * notifyDataSetChanged is called, never replaced by a new list.
     */
    private CommonAdapter<BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean> mDataAdapter;
    private List<BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * page is the 1-based value sent as pageIndex: load more increments it, every new query resets
     * it to 1, and a failed load more of the newest request steps it back.
     */
    private int page = 1, pageSize = 10;
    /**
     * Incremented once per request; a response whose captured id no longer equals this counter
     * belongs to a superseded query and is ignored.
     */
    private int requestCount = 0;
    /**
     * Created lazily on first use and dropped in onDestroy.
     */
    private SelectDateUtils startDate, endDate;
    /**
     * Strings in year-month-day form built by the pickers; null or empty means that end of the
     * range is unset.
     */
    private String startValue, endValue;
    private int typeTime;//0 全部，3 本月，4 本年


    /**
     * All listeners are attached before the first getList(true), which is the only call that shows
     * the loading dialog.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("采购总金额");
        bd.tvMoneyText.setText("采购总额");
        initClick(bd.header.headBack, bd.tvStartDate, bd.tvStatus, bd.tvEndDate);

        initRecycler();
        initSearch();
        fresh();
        getList(true);

    }

    /**
     * super.onClick runs first so the base class still sees every click registered through
     * initClick.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == bd.header.headBack) {
            finishThis();
        } else if (v == bd.tvStatus) {
            showStatus();
        } else if (v == bd.tvStartDate) {
            showStartDate();
        } else if (v == bd.tvEndDate) {
            showEnDate();
        }
    }

    private void initRecycler() {
        mDataAdapter = new CommonAdapter<BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseTotalMoneyBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean item) {
                ItemPurchaseTotalMoneyBinding binding = (ItemPurchaseTotalMoneyBinding) holder.getBinding();
                binding.tvTheme.setText(OftenUtils.getValue(item.getTheme()));
                // A missing or empty after-tax total is shown as "0" instead of a blank cell; the
                // other fields go through OftenUtils.getValue.
                binding.tvTotalAfterTax.setText(TextUtils.isEmpty(item.getTotalAfterTax()) ? "0" : item.getTotalAfterTax());
                binding.tvNumber.setText(OftenUtils.getValue(item.getNumber()));
                binding.tvSupplierName.setText(OftenUtils.getValue(item.getSupplierName()));
                binding.tvPurchaser.setText(OftenUtils.getValue(item.getPurchaser()));
                binding.tvSignDate.setText(OftenUtils.getValue(item.getSignDate()));

            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        // Fixed size only tells RecyclerView that item changes do not resize the list view itself.
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(mDataAdapter);
    }

    /**
     * Opens a centered dialog listing the three time ranges; picking one switches the query from a
     * custom date range to a preset period.
     */
    private void showStatus() {
        CommonDialogFragment.newInstance().setLayout(DialogPublic4Binding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding viewBinding) {
                        DialogPublic4Binding binding = (DialogPublic4Binding) viewBinding;
                        List<String> list = new ArrayList<>(Arrays.asList("全部", "本月", "本年"));
                        CommonAdapter adapter = new CommonAdapter<String>(mContext, list) {
                            @Override
                            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                                return new SingleViewHolder(ItemPublic2Binding.inflate(mInflater, parent, false));
                            }

                            @Override
                            public void onBindItem(SingleViewHolder holder, int position, String item) {
                                ItemPublic2Binding binding1 = (ItemPublic2Binding) holder.getBinding();
                                binding1.tvValue.setText(item);
                            }
                        };

                        // Runs on tapping an entry; the dialog stays open until an entry is
                        // chosen.
                        adapter.setOnItemClickListener((pos, v8) -> {
                            bd.tvStatus.setText(list.get(pos));
                            // Maps the dialog position to the server period code, for example
                            // position 1 sets typeTime to 3 and position 2 sets it to 4, and
                            // relabels the summary amount to match.
                            switch (pos) {
                                case 0:
                                    typeTime = 0;
                                    bd.tvMoneyText.setText("采购总额");
                                    break;
                                case 1:
                                    typeTime = 3;
                                    bd.tvMoneyText.setText("本月采购总额");
                                    break;
                                case 2:
                                    typeTime = 4;
                                    bd.tvMoneyText.setText("本年采购总额");
                                    break;
                            }
                            // Clearing both dates is required because getList sends typeTime only
                            // when either date is empty; leaving a range in place would hide the
                            // chosen period.
                            startValue = null;
                            endValue = null;
                            bd.tvStartDate.setText("");
                            bd.tvEndDate.setText("");
                            dialogFragment.dismiss();
                            // A new period starts a new query, so paging restarts before the
                            // request.
                            page = 1;
                            getList(false);
                        });
                        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        binding.rvList.setAdapter(adapter);

                    }
                }).setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.CenterFragmentAnimation)
                .setPercentSize(0.5f, 0f)
                .show(getSupportFragmentManager());
    }

    /**
     * Pull to refresh and load more share getList; refresh resets the page while load more
     * advances it.
     */
    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(layout -> {
            page = 1;
            // Re-enables load more on every refresh so paging works again after the footer may
            // have been switched off.
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(layout -> {
            // Advances the page before the request; onCodeError undoes this if the newest request
            // fails.
            page += 1;
            getList(false);
        });
    }

    private void initSearch() {
        // The handler is only used to post and cancel the delayed search; it handles no messages.
        MyHandler handler = new MyHandler(PurchaseTotalMoneyActivity.this);
        MyRun run = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each keystroke cancels the pending search and schedules a new one, so
                // typing five characters quickly sends one request 300 ms after the last key.
                handler.removeCallbacks(run);
                handler.postDelayed(run, 300);
            }
        });
        // Returns true only for the search key, so other editor actions keep their default
        // handling.
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                flag = true;
            }
            return flag;
        });
    }

    /**
     * flag only controls the loading dialog; the query always uses the current search text, date
     * range or typeTime, pageSize and page.
     */
    private void getList(boolean flag) {
        if (flag) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("search", bd.etSearch.getText().toString().trim());
        // A complete start/end range takes priority, and typeTime is sent only when either date is
        // missing. Choosing a status clears both dates, so the request then uses typeTime.
        if (!TextUtils.isEmpty(startValue) && !TextUtils.isEmpty(endValue)) {
            map.put("beginSignTime", startValue);
            map.put("endSignTime", endValue);
        } else {
            map.put("typeTime", typeTime);
        }
        map.put("pageSize", pageSize);
        map.put("pageIndex", page);
        // Copies of the page and request id taken now, because the fields may change before the
        // asynchronous response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPurchaseTotalMoneyList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanPurchaseTotalMoney>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BeanPurchaseTotalMoney> t) {
                        hideLoading();
                        // A newer request has started since this one; its result is discarded, and
                        // a superseded load more still has its footer closed as failed so the
                        // spinner stops.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (t.getResult() != null) {
                            BeanPurchaseTotalMoney.PurchaseContractReportBean purchaseContractReport = t.getResult().getPurchaseContractReport();
                            if (purchaseContractReport != null) {
                                // The summary amount is refreshed on every accepted response,
                                // including later pages, and falls back to "0" when the report or
                                // its total is absent.
                                bd.tvMoney.setText(!TextUtils.isEmpty(purchaseContractReport.getTotalAfterTax()) ? purchaseContractReport.getTotalAfterTax() : "0");
                            } else {
                                bd.tvMoney.setText("0");
                            }
                            // Non-empty records either replace the list on the first page or are
                            // appended for later pages, and the list view is made visible.
                            if (t.getResult().getPurchaseContractReportList().getRecords().size() > 0) {
                                if (page == 1) {
                                    mDataList.clear();
                                    mDataList.addAll(t.getResult().getPurchaseContractReportList().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    mDataList.addAll(t.getResult().getPurchaseContractReportList().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);

                                }
                                mDataAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else if (page == 1) {
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                // An empty later page leaves the rows already loaded and just
                                // closes the load-more footer.
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        } else {
                            // With no result body the empty-state view is shown, whatever page was
                            // requested.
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
                    public void onCodeError(int Code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // Errors keep rows already on screen; only a list that is still empty
                        // switches to the empty-state view.
                        if (mDataList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        bd.recycle.baseRefresh.finishRefresh(false);
                        // Example: a load more for page 3 fails while it is still the newest
                        // request, so page returns to 2 and the next load more asks for page 3
                        // again; a stale failure leaves page alone.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page -= 1;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 选择开始时间
     */
    private void showStartDate() {
        // The picker is created once and reused for later selections.
        if (startDate == null) {
            startDate = SelectDateUtils.getInstance();
        }
        startDate.selectDate(this, "开始日期", (year, month, day, hour, minute) -> {
            //计入金额置0
            typeTime = 0;
            bd.tvMoneyText.setText("采购总额");
            bd.tvMoney.setText("0");
            bd.tvStatus.setText("全部");
            String format = String.format("%s-%s-%s", year, month, day);
            //判断开始时间是否大于结束时间
            if (!TextUtils.isEmpty(endValue) && DateUtils.compareNowTime(format, endValue, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
            } else {
                bd.tvStartDate.setText(format);
                startValue = format;
                // With no end date yet, the end picker opens next so the range can be completed;
                // only a full range triggers a fresh first-page query.
                if (TextUtils.isEmpty(endValue)) {
                    //自动弹窗
                    showEnDate();
                } else {//搜索
                    page = 1;
                    getList(false);
                }
            }
        });
    }

    /**
     * 选择结束时间
     */
    private void showEnDate() {
        // Same lazy creation as the start picker.
        if (endDate == null) {
            endDate = SelectDateUtils.getInstance();
        }
        endDate.selectDate(this, "结束日期", (year, month, day, hour, minute) -> {
            //计入金额置0
            typeTime = 0;
            bd.tvMoneyText.setText("采购总额");
            bd.tvMoney.setText("0");
            bd.tvStatus.setText("全部");

            String format = String.format("%s-%s-%s", year, month, day);
            //判断开始时间是否大于结束时间
            if (!TextUtils.isEmpty(startValue) && DateUtils.compareNowTime(startValue, format, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
            } else {
                bd.tvEndDate.setText(format);
                endValue = format;
                // Mirrors showStartDate: a missing start opens the start picker, and a completed
                // range reloads from page 1.
                if (TextUtils.isEmpty(startValue)) {
                    //自动弹窗
                    showStartDate();
                } else {//搜索
                    page = 1;
                    getList(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the picker references when the activity is destroyed; the next use would create
        // them again.
        if (startDate != null) {
            startDate = null;
        }
        if (endDate != null) {
            endDate = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, EditTextUtils receives the focused view, the event and the search
        // field to handle the soft keyboard, then normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearch);
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to onTouchEvent, the same order
        // Activity.dispatchTouchEvent uses for them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Holds the activity only through a WeakReference and overrides no message handling;
     * initSearch uses it just to post and remove the delayed search.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * The delayed search body: restarts paging and reloads with the current search text, without
     * the loading dialog.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
}
