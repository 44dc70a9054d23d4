/*
 * Shows a paged list of payment records dated today, filtered by an optional payment category, an
 * optional account and a search text, and opens a record's detail screen on tap. initViews sets
 * both date bounds to the current date, wires pull-to-refresh, load-more and the search box, binds
 * the adapter to a shared list and loads page 1. Every reload goes through initData, which sends
 * the page number and active filters, then replaces the list on page 1 or appends on later pages.
 * A sequence counter drops responses that a newer request has superseded. The category and account
 * pickers fetch their options on first use, cache them, and reload page 1 after a choice.
 */
package com.lordetix.erpstaffapp.activity.board.financialChild;

import android.os.Bundle;
import android.text.Editable;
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
import com.lordetix.erpstaffapp.databinding.ActivityTodayPaymentListBinding;
import com.lordetix.erpstaffapp.databinding.ItemPaymentDetailsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TodayPaymentListActivity extends BaseActivity<ActivityTodayPaymentListBinding> {

    /**
     * Backing list of the adapter; initData changes it in place and then notifies the adapter, and
     * item clicks read the tapped row from it by position.
     */
    private final List<PaymentDetails.PageListBean.RecordsBean> ListPaymentDetails = new ArrayList<>();
    private CommonAdapter<PaymentDetails.PageListBean.RecordsBean> paymentDetailsAdapter;
    /**
     * Page to request next, starting at 1; every change to it is followed by an initData call, so
     * the latest request always carries the current value.
     */
    private int page = 1;
    /**
     * Bumped by every initData call; a response is applied only if its captured number still
     * equals this, so late replies to earlier keystrokes or refreshes are dropped.
     */
    private int requestSeq = 0;
    /**
     * -1 means no category filter, and initData then leaves the key out of the request; accountId
     * below works the same way.
     */
    private int classifyId = -1;
    private int accountId = -1;
    /**
     * Both bounds are set to the same current date in initView, so the query covers a single day.
     */
    private String starTime = "";
    private String endTime = "";
    private String searchContent = "";
    private final List<ProjectRadio> listType = new ArrayList<>();
    private SelectProjectRadioDialog selectTypeDialog;
    private final List<ProjectRadio> listAccount = new ArrayList<>();
    private SelectProjectRadioDialog selectAccountDialog;
    /**
     * Read once when the activity is created; the date bounds are built from its first three
     * entries.
     */
    private final int[] cDate = CalendarUtil.getCurrentDate();

    @Override
    protected void initViews() {
        fullScreen(this);

        // initView fills the date bounds that initData sends, and initAdapter creates the adapter
        // the response callback notifies, so both must run before the first load.
        initView();

        initAdapter();

        // true shows the blocking loading dialog; refresh, load-more and search pass false and
        // rely on the refresh layout or the typing itself as feedback.
        initData(true);

        initClick(bd.header.headBack, bd.screenOne, bd.screenTwo);
    }

    @Override
    public void onClick(View view) {
        // Handles the three views registered in initViews: back closes the screen, the first
        // filter opens the category picker and the second the account picker.
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.screen_one:
                getBillingType();
                break;
            case R.id.screen_two:
                getBillingAccount();
                break;
        }
    }

    private void initView() {
        bd.header.headTitle.setText("今日付款明细表");
        // Joins the date parts with hyphens and no zero padding, so a single-digit month or day
        // stays one digit.
        starTime = cDate[0] + "-" + cDate[1] + "-" + cDate[2];
        endTime = cDate[0] + "-" + cDate[1] + "-" + cDate[2];

        // Pull-to-refresh restarts from page 1, which makes initData replace the list rather than
        // append.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // Load-more advances the page before requesting; onCodeError steps it back if the request
        // fails.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            initData(false);
        });

        //搜索
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each change resets to page 1 and fires a request without the loading dialog; the
                // sequence check in the callbacks keeps only the reply to the last keystroke.
                searchContent = editable.toString().trim();
                page = 1;
                initData(false);
            }
        });
    }

    private void initAdapter() {
        paymentDetailsAdapter = new CommonAdapter<PaymentDetails.PageListBean.RecordsBean>(this, ListPaymentDetails) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                ItemPaymentDetailsBinding binding = ItemPaymentDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PaymentDetails.PageListBean.RecordsBean bean) {
                // This bd is the row binding and shadows the activity's own bd inside this method.
                ItemPaymentDetailsBinding bd = (ItemPaymentDetailsBinding) holder.getBinding();
                bd.itemName.setText(bean.getAccount());
                bd.itemPerson.setText(bean.getStaff());
                bd.itemMoney.setText(bean.getMoney());
                bd.itemType.setText(bean.getOutClassify());
                bd.itemAbstract.setText(bean.getAbstractX());
                bd.itemDate.setText(bean.getOutDate());
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(TodayPaymentListActivity.this));
        bd.recycle.baseRecycle.setAdapter(paymentDetailsAdapter);
        // Passes the record id and account, both converted to strings, to OutAccountActivity.
        paymentDetailsAdapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(ListPaymentDetails.get(position).getId()));
            bundle.putString("account", String.valueOf(ListPaymentDetails.get(position).getAccount()));
            goToActivity(OutAccountActivity.class, bundle);
        });
    }

    private void initData(boolean isLoading) {
        if (isLoading) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        // Fixed page size of 8, so pageIndex 3 asks for records 17 to 24.
        map.put("pageSize", 8);
        map.put("pageIndex", page);
        // Filters still at -1 are omitted; the date bounds and the search text are always sent,
        // the text possibly empty.
        if (classifyId != -1) {
            map.put("classifyId", classifyId);
        }
        if (accountId != -1) {
            map.put("accountId", accountId);
        }
        map.put("starTime", starTime);
        map.put("endTime", endTime);
        map.put("abstractOrName", searchContent);
        // Captured per call so the callbacks compare against this request's values, not fields
        // that later calls may have changed.
        final int requestPage = page;
        final int seq = ++requestSeq;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPaymentDetails(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PaymentDetails>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<PaymentDetails> data) {
                        // Past this check the request is the newest, so page equals requestPage,
                        // since page only changes right before a new initData call.
                        if (isStale(seq, requestPage)) return;
                        if (data.getResult() != null) {
                            // A non-empty page of records: page 1 replaces the list, later pages
                            // append, and the list is made visible in both cases.
                            if (data.getResult().getPageList() != null && data.getResult().getPageList().getRecords() != null && data.getResult().getPageList().getRecords().size() > 0) {
                                if (page == 1) {
                                    ListPaymentDetails.clear();
                                    ListPaymentDetails.addAll(data.getResult().getPageList().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    ListPaymentDetails.addAll(data.getResult().getPageList().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                paymentDetailsAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // No records: on page 1 the empty view replaces the list; on a
                                // later page load-more simply ends with success and the rows
                                // already shown stay.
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
                        // Reached by every non-stale success path, so the loading dialog from
                        // initData(true) is hidden whatever the result held.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isStale(seq, requestPage)) return;
                        hideLoading();
                        showToast(msg);
                        // On a failed later page, page is stepped back so the next load-more asks
                        // for the same page again; e.g. page 3 fails, page returns to 2, and the
                        // next load-more requests 3.
                        if (page == 1) {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        } else {
                            page -= 1;
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Returns true for a reply whose sequence number is no longer the latest. A stale load-more
     * still ends its load-more animation with failure; stale refreshes and first loads end nothing
     * here and leave that and the loading dialog to the newer request's callback.
     */
    private boolean isStale(int seq, int requestPage) {
        if (seq == requestSeq) return false;
        if (requestPage > 1) bd.recycle.baseRefresh.finishLoadMore(false);
        return true;
    }

    /**
     * Options are fetched only while the cache is empty; an empty reply leaves it empty, so the
     * next tap fetches again.
     */
    private void getBillingAccount() {
        if (listAccount.size() > 0) {
            showBillingAccountDialog();
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getBillingAccount()
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BillingAccount>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BillingAccount>> data) {
                            // A null result hides the loading dialog without showing a picker or a
                            // message.
                            if (data.getResult() != null) {
                                listAccount.clear();
                                List<BillingAccount> list = data.getResult();
                                if (list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each account becomes a radio option of id, name and bank
                                        // account.
                                        listAccount.add(new ProjectRadio(list.get(i).getId(), list.get(i).getName(), list.get(i).getBankAccount()));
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
        // A new dialog is built on each open over the cached list; the field keeps only the latest
        // one, for the callback and onDestroy.
        selectAccountDialog = new SelectProjectRadioDialog(this, listAccount, "选择出账账户");
        // A choice sets the account filter, restarts from page 1, shows the chosen name on the
        // second filter button and reloads with the loading dialog.
        selectAccountDialog.setOnPublicClickListener((id, content, number) -> {
            accountId = id;
            page = 1;
            bd.screenTwo.setText(content);
            initData(true);
            selectAccountDialog.dismiss();
        });
        selectAccountDialog.show();
    }

    /**
     * Same cache-then-fetch flow as getBillingAccount but for categories, with "0" passed as the
     * request argument.
     */
    private void getBillingType() {
        if (listType.size() > 0) {
            showBillingTypeDialog();
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getBillingType("0")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new BaseObserver<List<BillingType>>(mContext) {
                        @Override
                        public void onSuccess(BaseResponse<List<BillingType>> data) {
                            if (data.getResult() != null) {
                                listType.clear();
                                List<BillingType> list = data.getResult();
                                if (list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        // Each category becomes a radio option of id, classify
                                        // name and classify type.
                                        listType.add(new ProjectRadio(list.get(i).getId(), list.get(i).getClassifyName(), list.get(i).getClassifyType()));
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
        // A choice sets the category filter, restarts from page 1, shows the chosen name on the
        // first filter button and reloads with the loading dialog.
        selectTypeDialog.setOnPublicClickListener((id, content, number) -> {
            classifyId = id;
            page = 1;
            bd.screenOne.setText(content);
            initData(true);
            selectTypeDialog.dismiss();
        });
        selectTypeDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes each picker that was ever opened and drops the reference, so the activity no
        // longer holds it after destruction.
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
