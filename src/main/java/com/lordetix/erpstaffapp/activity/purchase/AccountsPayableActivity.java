/*
 * Shows a searchable, filterable, paged list of accounts-payable records with three summary totals
 * at the top. Search edits, the filter popup, pull-to-refresh, load-more and an EventBus event
 * each set the shared page field and then call initData. initData sends the query on an IO thread
 * and handles the reply on the main thread. Each request is tagged from requestCount so only the
 * newest reply may change the list; older replies are dropped. Page 1 replaces listData and later
 * pages append to it; the adapter reads the same list both to bind rows and in its click handlers.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.procurement.AccountsPayableList;
import com.lordetix.erpstaffapp.bean.procurement.RefreshShouldPayment;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAccountsPayableBinding;
import com.lordetix.erpstaffapp.databinding.ItemAccountsPayableBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountsPayableActivity extends BaseActivity<ActivityAccountsPayableBinding> {
    private CommonAdapter<AccountsPayableList.ListBean.RecordsBean> adapter;
    /**
     * One-based page index. It is raised before a load-more request and lowered again if that
     * request fails while it is still the newest.
     */
    private int page = 1;
    /**
     * Raised on every initData call; each call keeps its own value so its reply can tell whether a
     * newer request has started since.
     */
    private int requestCount = 0;
    private String searchContent = "";
    /**
     * Sent as the status parameter. The filter popup sets it to all, expire or overdue.
     */
    private String status = "all";
    private PopupWindow popupWindow;
    /**
     * The adapter is built over this same list object, so clearing or adding here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<AccountsPayableList.ListBean.RecordsBean> listData = new ArrayList<>();

    @Override
    protected void initViews() {
        fullScreen(this);
        // initAdapter must run before initData, because the reply handler writes into listData and
        // notifies the adapter.
        initView();
        initAdapter();
        initData(true);
        // The three views passed here are routed to onClick.
        initClick(bd.header.headBack, bd.search, bd.screen);
    }

    private void initView() {
        bd.header.headTitle.setText("应付款列表");
        bd.edSearch.setHint("输入关联供应商/合同编号");
        // Pulling down resets to page 1, so the reply replaces the list instead of appending.
        bd.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; a failed request that is still the newest
            // lowers it again, so the same page is asked for next time.
            page++;
            initData(false);
        });
        bd.edSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends a request at once. Because requestCount tags each one,
                // only the reply to the last edit updates the list.
                searchContent = s.toString().trim();
                page = 1;
                initData(false);
            }
        });
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            // position is the index into the label array passed as the last argument, so 0 to 2
            // pick all, expire and overdue.
            switch (position) {
                case 0:
                    bd.screen.setText("全部");
                    status = "all";
                    break;
                case 1:
                    bd.screen.setText("到期应付");
                    status = "expire";
                    break;
                case 2:
                    bd.screen.setText("逾期应付");
                    status = "overdue";
                    break;
            }
            // A filter change always reloads from the first page and then closes the popup. The
            // field is read inside the callback, so it is already assigned when the callback runs.
            page = 1;
            initData(false);
            popupWindow.dismiss();
        }, new String[]{"全部", "到期应付", "逾期应付"});
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AccountsPayableList.ListBean.RecordsBean>(this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemAccountsPayableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AccountsPayableList.ListBean.RecordsBean item) {
                // The cast holds because setComViewHolder always builds the holder from
                // ItemAccountsPayableBinding.
                ItemAccountsPayableBinding itemBinding = (ItemAccountsPayableBinding) holder.getBinding();
                itemBinding.itemNum.setText(item.getAccountCode());
                itemBinding.itemCompany.setText(item.getSupplierName());
                itemBinding.itemShouldMoney.setText(String.valueOf(item.getTotalAfterTax()));
                itemBinding.itemAlreadyMoney.setText(String.valueOf(item.getPaidTax()));
                itemBinding.itemNoMoney.setText(String.valueOf(item.getUncleared()));
                // byStages shows the instalment label and oneOff the one-off label; any other
                // value leaves the text as it is.
                if (item.getPaymentValue().equals("byStages")) {
                    itemBinding.itemPayType.setText("分期付款");
                } else if (item.getPaymentValue().equals("oneOff")) {
                    itemBinding.itemPayType.setText("一次性付款");
                }
                itemBinding.itemMoneyState.setText(item.getPaymentStatus());
                itemBinding.itemPerson.setText(item.getPurchaser());
                itemBinding.itemTime.setText(item.getPaymentDate());
                // The apply button is shown only for records whose status is 0.
                if (item.getStatus() == 0) {
                    itemBinding.itemApply.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.itemApply.setVisibility(View.GONE);
                }
                // listData is read by position when the button is tapped. Amounts travel as
                // strings made with String.valueOf. isFx is true for byStages, false for oneOff,
                // and not put at all for any other payment value.
                itemBinding.itemApply.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", listData.get(position).getId());
                    bundle.putString("sort", listData.get(position).getSort());
                    bundle.putString("shouldMoney", String.valueOf(listData.get(position).getTotalAfterTax()));
                    bundle.putString("alreadyMoney", String.valueOf(listData.get(position).getPaidTax()));
                    bundle.putString("notMoney", String.valueOf(listData.get(position).getUncleared()));
                    bundle.putString("accountName", listData.get(position).getAccountName());
                    bundle.putString("accountBank", listData.get(position).getAccountBank());
                    bundle.putString("account", listData.get(position).getAccount());
                    bundle.putString("bankNumber", listData.get(position).getBankNumber());
                    if (listData.get(position).getPaymentValue().equals("byStages")) {
                        bundle.putBoolean("isFx", true);
                    } else if (listData.get(position).getPaymentValue().equals("oneOff")) {
                        bundle.putBoolean("isFx", false);
                    }
                    goToActivity(ApplyPaymentActivity.class, bundle);
                });
                itemBinding.itemLook.setOnClickListener(view -> {
                    AccountsPayableList.ListBean.RecordsBean bean = listData.get(position);
                    // Records of type period only show a toast; all others open the detail screen,
                    // passing just the id.
                    if ("period".equals(bean.getType())) {
                        showToast("该类型正在开发中");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    goToActivity(AccountsPayableInfoActivity.class, bundle);
                });
            }
        };
        // The list itself does not scroll; scrolling is left to the enclosing layout
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.baseRecycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.screen) {
            // Drops the filter popup below the screen button, aligned to its end and lifted 10dp
            // so it overlaps the button slightly.
            popupWindow.showAsDropDown(bd.screen, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
        }
    }

    /**
     * Only the first load from initViews passes true; refresh, paging, search and filter reloads
     * rely on the refresh layout's own indicator.
     */
    private void initData(boolean isShowDialog) {
        if (isShowDialog) {
            showLoading(R.string.show_loading);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // Fixed page size of 8. Every value, numbers included, is sent as a string.
        map.put("pageSize", String.valueOf(8));
        map.put("status", status);
        map.put("search", searchContent);
        // A snapshot of page, because the field may change before the reply arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAccountsPayableList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountsPayableList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AccountsPayableList> baseResponse) {
                        hideLoading();
                        // A reply to an older request is dropped. Example: typing "a" then "ab"
                        // sends requests 1 and 2; reply 1 arrives while requestCount is 2, so it
                        // is ignored. A stale later-page reply still closes the load-more spinner.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.refresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getList() != null && baseResponse.getResult().getList().getRecords() != null && baseResponse.getResult().getList().getRecords().size() > 0) {
                                // Past the stale check, page still equals requestPage, because
                                // every change to page is followed by an initData call that raises
                                // requestCount.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getList().getRecords());
                                    bd.refresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getList().getRecords());
                                    bd.refresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.refresh.setVisibility(View.VISIBLE);
                                bd.imageBg.setVisibility(View.VISIBLE);
                                bd.noData.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page switches to the empty view. An empty later
                                // page only ends load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.refresh.setVisibility(View.GONE);
                                    bd.imageBg.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                    bd.refresh.finishRefresh(true);
                                } else {
                                    bd.refresh.finishLoadMore(true);
                                }
                            }
                            // The totals are refreshed from every non-null result, even when it
                            // has no records.
                            bd.copeWithMoney.setText(String.valueOf(baseResponse.getResult().getAccountsPayable()));
                            bd.expireMoney.setText(String.valueOf(baseResponse.getResult().getDuePayable()));
                            bd.overdueMoney.setText(String.valueOf(baseResponse.getResult().getOverduePayable()));
                        } else {
                            // A null result hides the list and shows the empty view whatever page
                            // was asked for.
                            bd.imageBg.setVisibility(View.GONE);
                            bd.refresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.refresh.finishRefresh(true);
                            } else {
                                bd.refresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // On an error the list is swapped for the empty view only when nothing has
                        // been loaded yet; rows already shown stay.
                        if (listData.size() <= 0) {
                            bd.imageBg.setVisibility(View.GONE);
                            bd.refresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1) {
                            bd.refresh.finishRefresh(false);
                        } else {
                            // Only the newest request rolls page back, since a newer request has
                            // already set page for itself. Example: load-more moves page from 2 to
                            // 3 and fails, so page returns to 2 and the next load-more asks for 3
                            // again.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.refresh.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                        if (listData.size() <= 0) {
                            bd.imageBg.setVisibility(View.GONE);
                            bd.refresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage == 1) {
                            bd.refresh.finishRefresh(false);
                        } else {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.refresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread. A RefreshShouldPayment event whose isRefresh is true reloads the
     * list from page 1; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshShouldPayment refreshShouldPayment) {
        if (refreshShouldPayment.isRefresh()) {
            page = 1;
            initData(false);
        }
    }
}
