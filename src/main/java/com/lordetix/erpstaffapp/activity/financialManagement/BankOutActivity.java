/*
 * Shows a paged, searchable list of bank outgoing records with their total amount, filtered by
 * account and by type. initData builds the query from the shared page, accountId, classifyId and
 * search-box fields, then fills mDataList, which the adapter renders. Refresh, load-more, the
 * debounced search and the two filter popups all change those fields and then call initData. The
 * account and type lists load in the background and become popups once they arrive; tapping a
 * filter before its list has loaded fetches it again. Tapping a record opens BankOutInfoActivity
 * with the record's id.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BankBean;
import com.lordetix.erpstaffapp.bean.OutAccountBean;
import com.lordetix.erpstaffapp.bean.OutAccountTypeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBankOutBinding;
import com.lordetix.erpstaffapp.databinding.ItemBankOutBinding;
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
 * 银行出账
 */
public class BankOutActivity extends BaseActivity<ActivityBankOutBinding> {

    //列表adapter
    private CommonAdapter<OutAccountBean.PageListBean.RecordsBean> adapter;
    //数据
    private List<OutAccountBean.PageListBean.RecordsBean> mDataList = new ArrayList<>();
    //账户列表数据
    private List<BankBean> bankList = new ArrayList<>();
    //账户类型数据
    private List<OutAccountTypeBean> typeBeanList = new ArrayList<>();
    //筛选popupWindow
    private PopupWindow bankPopupWindow, typePopupWindow;

    //类型
    private int classifyId = -1;
    //账户id
    private int accountId = -1;

    //页数
    private int page = 1;
    /**
     * Counts initData calls. Each request captures its own number, and only the response whose
     * number still equals this field may change the list, so a slower earlier response cannot
     * overwrite results for newer filters or search text.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);

        initView();

        initRefresh();

        // The first page load shows the loading dialog; the filter lists load silently so their
        // popups are ready before the user taps a filter.
        initData(true);

        loadBankList(false);

        loadTypeList(false);

        initClick(bd.head.headBack, bd.tvType, bd.tvBank);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        bd.head.headTitle.setText("出账列表");

        // Index 0 of each filter list is an "all" entry with id -1, which initData treats as no
        // filter. Remote entries are appended after it, so a size of 1 means the remote list has
        // not arrived.
        bankList.add(new BankBean("", "全部", -1));
        typeBeanList.add(new OutAccountTypeBean(-1, "全部"));

        adapter = new CommonAdapter<OutAccountBean.PageListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType,
                                                        ViewGroup parent) {
                return new SingleViewHolder(ItemBankOutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OutAccountBean.PageListBean.RecordsBean item) {
                ItemBankOutBinding binding = (ItemBankOutBinding) holder.getBinding();

                binding.lrAccount.setRightText(OftenUtils.getValue(item.getAccount()));
                binding.lrDigest.setRightText(OftenUtils.getValue(item.getAbstractX()));
                binding.lrMoney.setRightText(OftenUtils.getValue(item.getMoney()));
                binding.lrTime.setRightText(OftenUtils.getValue(item.getOutDate()));
                binding.lrUser.setRightText(OftenUtils.getValue(item.getStaff()));
                binding.lrType.setRightText(OftenUtils.getValue(item.getOutClassify()));
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bd.baseRecycle.setLayoutManager(manager);
        bd.baseRecycle.setAdapter(adapter);

        // position indexes mDataList, the same list the adapter was built on, so the id belongs to
        // the tapped row.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(BankOutInfoActivity.class, bundle);
        });

        initSearch();
    }

    /**
     * 初始化账户筛选
     */
    private void initBankPop(boolean isShow) {
        // Popup labels are copied from bankList in order, so the index the popup returns is also
        // an index into bankList. Selecting an entry sets accountId, resets to page 1 and reloads
        // with the loading dialog.
        String[] names = new String[bankList.size()];
        for (int i = 0; i < bankList.size(); i++) {
            names[i] = bankList.get(i).getName();
        }
        bankPopupWindow = PopupWindowCommon.initPopupWindow(this, index -> {
            page = 1;
            accountId = bankList.get(index).getId();
            bd.tvBank.setText(bankList.get(index).getName());
            bankPopupWindow.dismiss();
            initData(true);
        }, names);
        // isShow is true only when a tap on the filter triggered the load, so the popup opens as
        // soon as it is built.
        if (isShow) {
            bankPopupWindow.showAsDropDown(bd.tvBank, 0, 0, Gravity.END);
        }
    }

    /**
     * 初始化类型筛选
     */
    private void initTypePopup(boolean isShow) {
        // Same scheme as the account popup, keyed on typeBeanList and classifyId.
        String[] names = new String[typeBeanList.size()];
        for (int i = 0; i < typeBeanList.size(); i++) {
            names[i] = typeBeanList.get(i).getClassifyName();
        }
        typePopupWindow = PopupWindowCommon.initPopupWindow(this, index -> {
            page = 1;
            classifyId = typeBeanList.get(index).getId();
            bd.tvType.setText(typeBeanList.get(index).getClassifyName());
            typePopupWindow.dismiss();
            initData(true);
        }, names);
        if (isShow) {
            typePopupWindow.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
        }
    }

    /**
     * refresh初始化
     */
    private void initRefresh() {
        // Pull-to-refresh empties the list and notifies the adapter before the request, so the old
        // rows disappear at once even if the request then fails.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mDataList.clear();
            adapter.notifyDataSetChanged();
            initData(false);
        });
        // Load-more advances page first; initData sends that page and appends its rows, and a
        // failed latest request moves page back so the same page is asked for next time.
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    /**
     * 搜索初始化
     */
    private void initSearch() {
        // Typing and the search button share one debounce: each event cancels the pending MyRun
        // and reposts it 300 ms later. Keys typed 100 ms apart therefore send one request, 300 ms
        // after the last key.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search action reloads page 1 at once; returning false for other actions
        // leaves them to the default handling.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean isEditorAction = true;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
            } else {
                isEditorAction = false;
            }
            return isEditorAction;
        });
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    /**
     * 是否显示无数据
     */
    private void showData() {
        // An empty list shows the no-data view in place of the refresh layout; the adapter is only
        // notified when there are rows.
        if (mDataList.size() <= 0) {
            bd.noData.noLiner.setVisibility(View.VISIBLE);
            bd.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.noData.noLiner.setVisibility(View.GONE);
            bd.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     *
     * @param showLoading 是否显示加载动画
     */
    private void initData(Boolean showLoading) {
        if (showLoading) {
            showLoading("加载中...");
        }
        // Example: page 2, account 5 chosen, type left at "all" and an empty search box give
        // pageSize=10, pageIndex=2, abstractOrName="" and accountId=5, with no classifyId key.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageIndex", page);
        map.put("abstractOrName", bd.etSearchKey.getText().toString());
        if (classifyId != -1) {
            map.put("classifyId", classifyId);
        }
        if (accountId != -1) {
            map.put("accountId", accountId);
        }
        // These copies are read later in the callback on the main thread, after page and
        // requestCount may have moved on.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getBankOutList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<OutAccountBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<OutAccountBean> baseResponse) {
                        // A superseded response only closes the loading state and, for a
                        // load-more, ends the footer as failed; its records are dropped.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Every path that changes page also issues a newer request, so for the
                        // latest request page still equals the page it sent. Page 1 replaces the
                        // list; later pages append.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null) {
                            // The total amount is rewritten from countMoney on every accepted
                            // response.
                            bd.tvMoney.setText(OftenUtils.getZooValue(baseResponse.getResult().getCountMoney()));
                            OutAccountBean.PageListBean pageListBean = baseResponse.getResult().getPageList();
                            if (pageListBean != null) {
                                List<OutAccountBean.PageListBean.RecordsBean> records = pageListBean.getRecords();
                                if (records != null && records.size() > 0) {
                                    mDataList.addAll(records);
                                }
                            }
                        }
                        // Both finish calls run so that whichever of refresh or load-more started
                        // the request stops its indicator.
                        bd.baseRefresh.finishRefresh(true);
                        bd.baseRefresh.finishLoadMore(true);
                        hideLoading();
                        showData();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        // Only the latest load-more request rolls page back, so the failure of an
                        // outdated request does not undo a newer page change.
                        if (requestId == requestCount && requestPage > 1) {
                            page--;
                        }
                        bd.baseRefresh.finishRefresh(false);
                        bd.baseRefresh.finishLoadMore(false);
                        showData();
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    /**
     * 加载银行账户列表
     */
    private void loadBankList(boolean isShow) {
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getBankList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<BankBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<BankBean>> baseResponse) {
                        // Results are appended after the "all" entry and the popup is rebuilt from
                        // the whole list. On error nothing changes, so the next tap on the filter
                        // fetches again.
                        if (baseResponse.getResult() != null) {
                            bankList.addAll(baseResponse.getResult());
                        }
                        initBankPop(isShow);
                    }

                    @Override
                    public void onCodeError(int code, String message) {

                    }
                });
    }

    /**
     * 加载账户类型列表
     */
    private void loadTypeList(boolean isShow) {
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getOutAccountTypeList("0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<OutAccountTypeBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<OutAccountTypeBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            typeBeanList.addAll(baseResponse.getResult());
                        }
                        initTypePopup(isShow);
                    }

                    @Override
                    public void onCodeError(int code, String message) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.tv_bank) {
            // A size of 1 or less means only the "all" entry exists, so the list is fetched and
            // the popup shown once it arrives, instead of opening a popup with a single entry.
            if (bankList.size() <= 1) {
                loadBankList(true);
            } else {
                bankPopupWindow.showAsDropDown(bd.tvBank, 0, 0, Gravity.END);
            }
        } else if (id == R.id.tv_type) {
            if (typeBeanList.size() <= 1) {
                loadTypeList(true);
            } else {
                typePopupWindow.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
            }
        }
    }

    /**
     * Handler bound to the looper of the thread that creates it; it only runs posted Runnables and
     * holds the activity through a WeakReference.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * The debounced search action: restarts from page 1 with the current search text and no
     * loading dialog.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }
}
