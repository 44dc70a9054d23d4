/*
 * Shows a paged list of payment records for the current year or the current month, loaded from the
 * server's payment-details endpoint and filtered by category, account, date range and search text.
 * The launching intent's "type" extra picks the period and fills the start and end date fields,
 * and initData sends them with every request. Each filter change, pull-to-refresh or pull-up sets
 * page and calls initData, which increases a sequence counter, so isStale lets only the newest
 * request's response change the shared list. Category and account options are fetched once,
 * cached, and shown in radio dialogs; choosing one resets to page 1 and reloads. Tapping a row
 * opens OutAccountActivity with that record's id and account.
 */
package com.lordetix.erpstaffapp.activity.board.financialChild;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.board.Finance.BillingAccount;
import com.lordetix.erpstaffapp.bean.board.Finance.BillingType;
import com.lordetix.erpstaffapp.bean.board.Finance.PaymentDetails;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPaymentDetailsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemPaymentDetailsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;
import com.lordetix.erpstaffapp.view.dialog.SpecificDateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 本年、本月 付款明细表
 */
public class PaymentDetailsListActivity extends BaseActivity<ActivityPaymentDetailsListBinding> {
    /**
     * Both picker dialogs are rebuilt on every show and kept in fields so onDestroy can dismiss,
     * cancel and release them.
     */
    private SelectProjectRadioDialog selectAccountDialog, selectTypeDialog;
    /**
     * 时间选择
     */
    private SpecificDateDialog specificDateDialog;
    /**
     * 付款明细列表
     */
    private final List<PaymentDetails.PageListBean.RecordsBean> ListPaymentDetails = new ArrayList<>();
    /**
     * The adapter renders ListPaymentDetails directly, so the list is changed first and
     * notifyDataSetChanged is called after.
     */
    private CommonAdapter<PaymentDetails.PageListBean.RecordsBean> paymentDetailsAdapter;
    /**
     * 1-based page number sent as pageIndex. It is reset to 1 on every filter change and refresh,
     * raised by one on pull-up, and lowered by one when a later page fails.
     */
    private int page = 1;
    /**
     * Counts initData calls. Each request captures the new value, and its response is applied only
     * if no newer request has started since.
     */
    private int requestSeq = 0;
    /**
     * 出账分类
     **/
    private int classifyId = -1;
    /**
     * 出账账户
     **/
    private int accountId = -1;
    /**
     * 当前起时间
     **/
    private String starTime = "", endTime = "", starTimeD = "", endTimeD = "";
    /**
     * 搜索内容
     */
    private String searchContent = "";
    /**
     * 本月本年
     **/
    private boolean isMonth;
    /**
     * 出账分类 单选列表
     **/
    private final List<ProjectRadio> listType = new ArrayList<>();
    /**
     * 出账账户 单选列表
     */
    private final List<ProjectRadio> listAccount = new ArrayList<>();
    /**
     * Read once when the activity is built and used as year, month and day. The default range and
     * the dialogs' current date stay fixed while the screen is open.
     */
    private final int[] cDate = CalendarUtil.getCurrentDate();

    /**
     * Order matters here. initView fills the default range and listeners before the first initData
     * call sends those dates, and the adapter must exist before any response notifies it.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        initData(true);
        initClick(bd.header.headBack, bd.screenOne, bd.screenTwo, bd.selectTimeStart, bd.selectTimeEnd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The category and account pickers show cached options if there are any, and otherwise
            // fetch them first.
            case R.id.screen_one:
                getBillingType();
                break;
            case R.id.screen_two:
                getBillingAccount();
                break;
            case R.id.select_time_start: //开始时间
                // Each tap builds a new dialog and passes it the current dotted range, today's
                // year, month and day, and the month-or-year mode.
                specificDateDialog = new SpecificDateDialog(this, starTimeD, endTimeD, String.valueOf(cDate[0]), String.valueOf(cDate[1]), String.valueOf(cDate[2]), isMonth);
                specificDateDialog.setOnPublicClickListener((year, month, day) -> {
                    // Picked dates are stored without zero-padding, in the same dot and dash forms
                    // as the defaults. Choosing a date reloads the list from the first page.
                    starTimeD = year + "." + month + "." + day;
                    starTime = year + "-" + month + "-" + day;
                    bd.selectTimeStart.setText(year + "." + month + "." + day);
                    page = 1;
                    initData(true);
                    specificDateDialog.dismiss();
                });
                specificDateDialog.show();
                break;
            case R.id.select_time_end: //结束时间
                // Works like the start-date branch but writes only the end fields, so the start of
                // the range is left as it was.
                specificDateDialog = new SpecificDateDialog(this, starTimeD, endTimeD, String.valueOf(cDate[0]), String.valueOf(cDate[1]), String.valueOf(cDate[2]), isMonth);
                specificDateDialog.setOnPublicClickListener((year, month, day) -> {
                    endTimeD = year + "." + month + "." + day;
                    endTime = year + "-" + month + "-" + day;
                    bd.selectTimeEnd.setText(year + "." + month + "." + day);
                    page = 1;
                    initData(true);
                    specificDateDialog.dismiss();
                });
                specificDateDialog.show();
                break;
        }
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the extra is missing or has any other value, isMonth stays false, the title is
            // not set and all date strings stay empty, so requests go out with empty starTime and
            // endTime.
            switch (extras.getString("type", "")) {
                case "thisYearPayment":
                    isMonth = false;
                    bd.header.headTitle.setText("本年付款明细表");
                    getYearEnd();
                    break;
                case "thisMonthPayment":
                    isMonth = true;
                    bd.header.headTitle.setText("本月付款明细表");
                    getMonthEnd();
                    break;
            }
        }

        //下拉刷新监听
        bd.recycle.baseRefresh.setOnRefreshListener(layout -> {
            // Pull-to-refresh starts again at page 1 and does not show the loading dialog.
            page = 1;
            initData(false);
        });
        //上拉加载监听
        bd.recycle.baseRefresh.setOnLoadMoreListener(layout -> {
            // The page is raised before the request. If that request fails, onCodeError lowers it
            // again.
            page += 1;
            initData(false);
        });

        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends a request, so fast typing can leave several in flight;
                // isStale keeps only the response to the last one.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });


    }

    private void initAdapter() {
        paymentDetailsAdapter = new CommonAdapter<PaymentDetails.PageListBean.RecordsBean>(this, ListPaymentDetails) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPaymentDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PaymentDetails.PageListBean.RecordsBean paymentDetailsBean) {
                ItemPaymentDetailsBinding itemBinding = (ItemPaymentDetailsBinding) holder.getBinding();

                itemBinding.itemName.setText(paymentDetailsBean.getAccount());
                itemBinding.itemPerson.setText(paymentDetailsBean.getStaff());
                itemBinding.itemMoney.setText(paymentDetailsBean.getMoney());
                itemBinding.itemType.setText(paymentDetailsBean.getOutClassify());
                itemBinding.itemAbstract.setText(paymentDetailsBean.getAbstractX());
                itemBinding.itemDate.setText(paymentDetailsBean.getOutDate());
            }
        };

        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(paymentDetailsAdapter);

        //列中点击
        paymentDetailsAdapter.setOnItemClickListener((position, view1) -> {
            Bundle bundle = new Bundle();
            // Both values go into the bundle as strings, with the numeric id converted by
            // String.valueOf.
            bundle.putString("id", String.valueOf(ListPaymentDetails.get(position).getId()));
            bundle.putString("account", String.valueOf(ListPaymentDetails.get(position).getAccount()));
            goToActivity(OutAccountActivity.class, bundle);
        });

    }

    /**
     * isHintLoading decides whether the blocking loading dialog appears. The first load and the
     * picker choices pass true; refresh, pull-up and search pass false.
     */
    private void initData(boolean isHintLoading) {
        if (isHintLoading) showLoading("加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 8);
        map.put("pageIndex", page);
        // -1 means no filter, so the key is left out of the request instead of being sent.
        if (classifyId != -1) map.put("classifyId", classifyId);
        if (accountId != -1) map.put("accountId", accountId);
        // Both dates are always sent, even when they are empty strings.
        map.put("starTime", starTime);
        map.put("endTime", endTime);
        map.put("abstractOrName", searchContent);
        // Page and sequence are captured now because later taps, scrolls or typing can change both
        // fields before this response arrives.
        final int requestPage = page;
        final int seq = ++requestSeq;
        // The call runs on the io scheduler and its callbacks run on the main thread, so the list
        // and views are only changed on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getPaymentDetails(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PaymentDetails>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PaymentDetails> baseResponse) {
                        // A stale response returns before hideLoading; the newest request's
                        // callback hides the dialog instead.
                        if (isStale(seq, requestPage)) return;
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getPageList() != null && baseResponse.getResult().getPageList().getRecords() != null && baseResponse.getResult().getPageList().getRecords().size() > 0) {
                                // The first page replaces the list and later pages are appended.
                                // For example, three successful pages of 8 give 24 rows, and a
                                // refresh after that leaves 8.
                                if (page == 1) {
                                    ListPaymentDetails.clear();
                                    ListPaymentDetails.addAll(baseResponse.getResult().getPageList().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    ListPaymentDetails.addAll(baseResponse.getResult().getPageList().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                paymentDetailsAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page hides the list and shows the empty view, but
                                // the old rows stay in ListPaymentDetails. An empty later page
                                // only ends load-more and keeps the rows on screen.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result ends refresh or load-more and keeps the rows already loaded.
                            if (ListPaymentDetails.size() <= 0) {
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                            if (requestPage == 1) {
                                bd.recycle.baseRefresh.finishRefresh(false);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isStale(seq, requestPage)) return;
                        if (page == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            // For example, a pull-up moves page from 2 to 3. If page 3 fails, page
                            // goes back to 2, so the next pull-up asks for page 3 again.
                            page -= 1;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Returns false only for the response that matches the latest requestSeq. For example, two
     * quick search edits send seq 4 and 5; if the reply to 4 arrives later, 4 is not 5 and it is
     * dropped. A dropped reply for a page above 1 still ends load-more as failed.
     */
    private boolean isStale(int seq, int requestPage) {
        if (seq == requestSeq) return false;
        if (requestPage > 1) bd.recycle.baseRefresh.finishLoadMore(false);
        return true;
    }

    /**
     * 筛选出账账户
     */
    private void getBillingAccount() {
        // The account options are fetched only once and reused on later taps. A null result leaves
        // the list empty, so the next tap fetches again.
        if (listAccount.size() > 0) {
            showBillingAccountDialog();
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getBillingAccount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BillingAccount>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BillingAccount>> baseResponse) {
                            if (baseResponse.getResult() != null) {
                                listAccount.clear();
                                List<BillingAccount> result = baseResponse.getResult();
                                if (result.size() > 0) {
                                    for (int i = 0; i < result.size(); i++) {
                                        // Each account becomes a radio option made of id, name and
                                        // bank account. The chosen id becomes accountId in
                                        // showBillingAccountDialog.
                                        listAccount.add(new ProjectRadio(result.get(i).getId(), result.get(i).getName(), result.get(i).getBankAccount()));
                                    }
                                    showBillingAccountDialog();
                                } else {
                                    showToast("暂无相关数据");
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
    }

    private void showBillingAccountDialog() {
        selectAccountDialog = new SelectProjectRadioDialog(this, listAccount, "选择出账账户");
        // Choosing an account reloads immediately with the loading indicator shown, and it starts
        // again from the first page.
        selectAccountDialog.setOnPublicClickListener((id, name, code) -> {
            accountId = id;
            page = 1;
            bd.screenTwo.setText(name);
            initData(true);
            selectAccountDialog.dismiss();
        });
        selectAccountDialog.show();
    }

    /**
     * 筛选出账分类
     */
    private void getBillingType() {
        // Works like getBillingAccount: the category list is cached after the first non-empty
        // response, and a null or empty result leaves it empty for the next tap.
        if (listType.size() > 0) {
            showBillingTypeDialog();
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getBillingType("0")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BillingType>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BillingType>> baseResponse) {
                            if (baseResponse.getResult() != null) {
                                listType.clear();
                                List<BillingType> result = baseResponse.getResult();
                                if (result.size() > 0) {
                                    for (int i = 0; i < result.size(); i++) {
                                        // Options are built from the category name and type. The
                                        // chosen id becomes classifyId.
                                        listType.add(new ProjectRadio(result.get(i).getId(), result.get(i).getClassifyName(), result.get(i).getClassifyType()));
                                    }
                                    showBillingTypeDialog();
                                } else {
                                    showToast("暂无相关数据");
                                }
                            }
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
    }

    private void showBillingTypeDialog() {
        selectTypeDialog = new SelectProjectRadioDialog(this, listType, "选择出账分类");
        // Choosing a category reloads with the loading indicator and starts again from the first
        // page.
        selectTypeDialog.setOnPublicClickListener((id, name, code) -> {
            classifyId = id;
            page = 1;
            bd.screenOne.setText(name);
            initData(true);
            selectTypeDialog.dismiss();
        });
        selectTypeDialog.show();
    }


    /**
     * 获取 从年初到今天
     */
    private void getYearEnd() {
        // The month is padded to two digits, so 3 becomes "03" and 11 stays "11".
        String strM = String.valueOf(cDate[1]);
        if (Integer.parseInt(strM) < 10) strM = "0" + strM;

        // The year range always starts on the first of January of the current year, in both dot
        // and dash forms.
        starTimeD = cDate[0] + "." + "01" + "." + "01";
        starTime = cDate[0] + "-" + "01" + "-" + "01";

        String dayTime = cDate[0] + "-" + strM + "-" + "01";
        int day;
        // In December the end day is the value DateUtils.getDayOfMonth returns for the first of
        // December. In any other month it is today's day, so month 3 and day 7 give an end ending
        // in "-03-07".
        if (strM.equals("12")) day = DateUtils.getDayOfMonth(dayTime);
        else day = cDate[2];

        // The day is padded to two digits the same way as the month, so 7 becomes "07".
        String strD = "";
        if (day < 10) strD = "0" + day;
        else strD = String.valueOf(day);

        endTimeD = cDate[0] + "." + strM + "." + strD;
        endTime = cDate[0] + "-" + strM + "-" + strD;
    }

    /**
     * 获取 从月初到今天
     */
    private void getMonthEnd() {
        // Sets the range from the first of the current month to today, both padded. For month 3
        // and day 7 the start ends in "-03-01" and the end in "-03-07", with dotted copies for the
        // dialog.
        String strM = String.valueOf(cDate[1]);
        if (Integer.parseInt(strM) < 10) strM = "0" + strM;

        starTimeD = cDate[0] + "." + strM + "." + "01";
        starTime = cDate[0] + "-" + strM + "-" + "01";

        String strD = "";
        if (cDate[2] < 10) strD = "0" + cDate[2];
        else strD = String.valueOf(cDate[2]);

        endTimeD = cDate[0] + "." + strM + "." + strD;
        endTime = cDate[0] + "-" + strM + "-" + strD;
        Log.e("test", starTime + "-" + endTime);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each picker dialog that was created is dismissed, cancelled and released. Both checks
        // are needed because a picker is only created after its options have loaded.
        if (selectAccountDialog != null) {
            selectAccountDialog.dismiss();
            selectAccountDialog.cancel();
            selectAccountDialog = null;
        }
        if (selectTypeDialog != null) {
            selectTypeDialog.dismiss();
            selectTypeDialog.cancel();
            selectTypeDialog = null;
        }
    }
}
