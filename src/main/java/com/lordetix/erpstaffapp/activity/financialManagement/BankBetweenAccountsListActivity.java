/*
 * Lists between-accounts transfers page by page, with a free-text search and two account filters
 * (outgoing and incoming), and opens BankBetweenAccountsInfoActivity for a tapped row. Every
 * reload goes through initData, which builds the query from the current page, search text and
 * filter ids and merges the result into mDataList, the list the adapter renders. Pull-to-refresh,
 * the search box and filter choices reset page to 1 before calling it, while load-more raises it
 * first. requestCount tags each request so only the newest response changes the list. The bank
 * list is fetched from the server and fills a single popup shared by both filter buttons.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.BankBetweenBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBankBetweenAccountsListBinding;
import com.lordetix.erpstaffapp.databinding.ItemBankBetweenAccountsBinding;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账间转账列表
 */
public class BankBetweenAccountsListActivity extends BaseActivity<ActivityBankBetweenAccountsListBinding> {

    /**
     * Index 0 is always the "全部" placeholder with id -1, which initData treats as no filter; a
     * size of 1 therefore means the server's banks have not been loaded yet.
     */
    private List<BankBean> bankList = new ArrayList<>();
    private PopupWindow popupWindow;

    private CommonAdapter<BankBetweenBean.PageListBean.RecordsBean> adapter;
    private List<BankBetweenBean.PageListBean.RecordsBean> mDataList = new ArrayList<>();

    /**
     * Both filter ids use -1 for "all"; any other value is sent as a query parameter.
     */
    private int enterAccountId = -1;
    private int outAccountId = -1;
    /**
     * Set by whichever filter button was tapped last; the shared popup's selection callback reads
     * it at selection time to decide which filter it changes.
     */
    private boolean isOut = false;
    private int page = 1;
    /**
     * Incremented once per initData call; a response counts as current only while its captured id
     * still equals this counter.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initRefresh();
        initSearch();
        initData(true);
        loadBankList(false);
        initClick(bd.head.headBack, bd.tvOutStatus, bd.tvInStatus);
    }

    private void initView() {
        bd.head.headTitle.setText("账间转账列表");
        bankList.add(new BankBean("", "全部", -1));
        adapter = new CommonAdapter<BankBetweenBean.PageListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View root, int viewType, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemBankBetweenAccountsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BankBetweenBean.PageListBean.RecordsBean entity) {
                ItemBankBetweenAccountsBinding ibinding = (ItemBankBetweenAccountsBinding) holder.getBinding();
                ibinding.lrDigest.setRightText(OftenUtils.getValue(entity.getAbstractX()));
                ibinding.lrIn.setRightText(entity.getEnterMoney());
                ibinding.lrInAccount.setRightText(entity.getEnterAccount());
                ibinding.lrOut.setRightText(entity.getOutMoney());
                ibinding.lrOutAccount.setRightText(entity.getOutAccount());
                ibinding.lrTime.setRightText(entity.getShiftDate());
                ibinding.lrUser.setRightText(entity.getStaff());
            }
        };
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(adapter);
        // Positions index mDataList directly, the same list the adapter was built on, so the id
        // sent to the detail screen belongs to the tapped row.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(BankBetweenAccountsInfoActivity.class, bundle);
        });
    }

    /**
     * Rebuilds the popup from the names in bankList, in order, so popup position n maps to
     * bankList entry n. Choosing an entry resets to page 1, stores the chosen id in the filter
     * picked by isOut, shows its name on that button, closes the popup and reloads with the
     * loading dialog. With isShow true the popup is anchored under the current filter button
     * straight away.
     */
    private void initBankPop(boolean isShow) {
        String[] str = new String[bankList.size()];
        for (int a = 0; a < bankList.size(); a++) {
            str[a] = bankList.get(a).getName();
        }
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            page = 1;
            if (isOut) {
                outAccountId = bankList.get(position).getId();
                bd.tvOutStatus.setText(bankList.get(position).getName());
            } else {
                enterAccountId = bankList.get(position).getId();
                bd.tvInStatus.setText(bankList.get(position).getName());
            }
            popupWindow.dismiss();
            initData(true);
        }, str);
        if (isShow) {
            if (isOut) {
                popupWindow.showAsDropDown(bd.tvOutStatus, 0, 0, Gravity.END);
            } else {
                popupWindow.showAsDropDown(bd.tvInStatus, 0, 0, Gravity.END);
            }
        }
    }

    /**
     * Appends the server's banks after the placeholder and then builds the popup. At startup it is
     * called with isShow false, so the popup exists but stays hidden. Errors are ignored and leave
     * only the placeholder, so the next filter tap fetches again.
     */
    private void loadBankList(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBankList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<BankBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            bankList.addAll(baseResponse.getResult());
                        }
                        initBankPop(isShow);
                    }

                    @Override
                    public void onCodeError(int state, String info) {

                    }
                });
    }

    private void initRefresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // page is raised before the request; if that request fails, onCodeError lowers it again so
        // the same page is asked for next time.
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    private void initSearch() {
        // The handler only delays work on the main thread. Each edit or search-button tap removes
        // the pending MyRun and posts it again, so a search runs once input pauses for 300 ms.
        // Typing "abc" quickly fires one request with "abc", not three.
        final MyHandler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (handler == null) {
                    return;
                }
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard's search action reloads at once, without the 300 ms delay.
        bd.etSearchKey.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });

        bd.tvSearch.setOnClickListener(view -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    private void showData() {
        // An empty list swaps the refresh layout for the no-data view, so the list cannot be
        // pulled while it is empty.
        if (mDataList.size() <= 0) {
            bd.noData.noLiner.setVisibility(View.VISIBLE);
            bd.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.noData.noLiner.setVisibility(View.GONE);
            bd.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData(Boolean showLoading) {
        if (showLoading) {
            showLoading("加载中...");
        }
        Map<String, Object> mapTemp = new HashMap<>();
        // Page size is fixed at 10; pageIndex is 1-based, matching the value page is reset to.
        mapTemp.put("pageSize", 10);
        mapTemp.put("pageIndex", page);
        mapTemp.put("abstractOrName", bd.etSearchKey.getText().toString());
        if (enterAccountId != -1) {
            mapTemp.put("enterAccountId", enterAccountId);
        }
        if (outAccountId != -1) {
            mapTemp.put("outAccountId", outAccountId);
        }
        // The page and the request number are captured now because later calls may change both
        // before this response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBankBetweenList(mapTemp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BankBetweenBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BankBetweenBean> baseResponse) {
                        // A newer request has started since this one, so this result is dropped.
                        // Only the loading dialog and, for a load-more page, the load-more spinner
                        // are closed.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Page 1 replaces the list and later pages append to it. The totals labels
                        // show the result's outMoney and enterMoney values prefixed with ¥.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null) {
                            bd.tvOutTotal.setText("¥" + baseResponse.getResult().getOutMoney());
                            bd.tvShiftToTotal.setText("¥" + baseResponse.getResult().getEnterMoney());
                            BankBetweenBean.PageListBean pageListBean = baseResponse.getResult().getPageList();
                            if (pageListBean != null) {
                                List<BankBetweenBean.PageListBean.RecordsBean> listTemp = pageListBean.getRecords();
                                if (listTemp != null && listTemp.size() > 0) {
                                    mDataList.addAll(listTemp);
                                }
                            }
                        }
                        // Both spinners are finished on every current success, since the request
                        // may have come from either pull-to-refresh or load-more.
                        bd.baseRefresh.finishRefresh(true);
                        bd.baseRefresh.finishLoadMore(true);
                        hideLoading();
                        showData();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // Only the newest request rolls back a load-more increment: after a failed
                        // fetch of page 3, page returns to 2, so the next load-more asks for 3
                        // again. Page-1 failures keep whatever list is already shown.
                        if (requestId == requestCount && requestPage > 1) {
                            page--;
                        }
                        bd.baseRefresh.finishRefresh(false);
                        bd.baseRefresh.finishLoadMore(false);
                        showData();
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_out_status:
                isOut = true;
                // A size of 1 means only the placeholder exists, so the banks are fetched and the
                // popup opens once they arrive; otherwise the popup built by the earlier load is
                // reused.
                if (bankList.size() <= 1) {
                    loadBankList(true);
                } else {
                    popupWindow.showAsDropDown(bd.tvOutStatus, 0, 0, Gravity.END);
                }
                break;
            case R.id.tv_in_status:
                isOut = false;
                if (bankList.size() <= 1) {
                    loadBankList(true);
                } else {
                    popupWindow.showAsDropDown(bd.tvInStatus, 0, 0, Gravity.END);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity only through a weak reference and handles no messages of its own; it
     * serves only as the target for the delayed MyRun posts.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<Activity> activityWeakReference;

        MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Non-static so that it can reset page and call initData on the enclosing activity.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

}
