/*
 * Shows the transaction lines of one bank account, identified by an int "id" extra, along with
 * totals for money out and money in, a type filter picked from a popup, and a search box. Every
 * reload goes through initData. It sends the account id, the search text and, unless "全部" is
 * chosen, the type code, then replaces mDataList and redraws through showData. The popup, the text
 * watcher, the search button and the keyboard search action all lead into initData. The filter
 * state is therefore held in detailsClassify and in the search field's text.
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
import com.lordetix.erpstaffapp.bean.BankSummaryInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBankSummaryInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemBankSummaryInfoBinding;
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

public class BankSummaryInfoActivity extends BaseActivity<ActivityBankSummaryInfoBinding> {

    private CommonAdapter<BankSummaryInfoBean.ListBean> adapter;
    private List<BankSummaryInfoBean.ListBean> mDataList = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * popupList and popupIdList are parallel: the popup reports a position and both arrays are
     * indexed by it, so they must keep the same length and order. "-1" marks the unfiltered
     * choice.
     */
    private String[] popupList = {"全部", "入账", "出账", "账间转账"};
    private String[] popupIdList = {"-1", "0", "1", "2"};
    /**
     * Stays -1 when no "id" extra is passed, in which case initView skips building the adapter.
     */
    private int id = -1;
    /**
     * Current type filter, always one of the codes in popupIdList; it starts unfiltered.
     */
    private String detailsClassify = "-1";

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Only this first load and popup choices show the loading dialog; search-driven reloads
        // pass false.
        initData(true);
        // The popup is built here without showing it, so a later tap on tv_status only has to
        // display it.
        initPopupWindow(false);
        initSearch();
        initClick(bd.head.headBack, bd.tvStatus);
    }

    private void initView() {
        bd.head.headTitle.setText("银行账户明细");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
        }
        // With no account id there is no adapter, and the empty state is shown; showData touches
        // the adapter only when the list is non-empty.
        if (id == -1) {
            showData();
            return;
        }
        adapter = new CommonAdapter<BankSummaryInfoBean.ListBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View holderView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemBankSummaryInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BankSummaryInfoBean.ListBean item) {
                ItemBankSummaryInfoBinding itemBd = (ItemBankSummaryInfoBinding) holder.getBinding();
                itemBd.lrTime.setRightText(OftenUtils.getValue(item.getDate()));
                itemBd.lrName.setRightText(OftenUtils.getValue(item.getAccount()));
                itemBd.lrBalance.setRightText(item.getBalance());
                itemBd.lrDigest.setRightText(OftenUtils.getValue(item.getAbstractX()));
                itemBd.lrExpenditure.setRightText(item.getOutMoney());
                itemBd.lrIncome.setRightText(item.getEnterMoney());
                itemBd.lrUser.setRightText(OftenUtils.getValue(item.getStaff()));
                // This local shadows the detailsClassify field: it is the item's own code, not the
                // active filter.
                String detailsClassify = item.getDetailsClassify();
                String dc = "";
                // Calling equals on the literal keeps a null code from throwing; null and any code
                // other than "0", "1" or "2" show "其他".
                if ("0".equals(detailsClassify)) {
                    dc = "入账";
                } else if ("1".equals(detailsClassify)) {
                    dc = "出账";
                } else if ("2".equals(detailsClassify)) {
                    dc = "账间转账";
                } else {
                    dc = "其他";
                }
                itemBd.lrType.setRightText(dc);
            }
        };
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.baseRecycle.setAdapter(adapter);
    }

    private void initPopupWindow(boolean isShowImmediately) {
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            // Example: tapping position 2 sets the code "1" and the label "出账", then reloads with
            // the loading dialog.
            detailsClassify = popupIdList[position];
            bd.tvStatus.setText(popupList[position]);
            popupWindow.dismiss();
            initData(true);
        }, popupList);
        if (isShowImmediately) {
            popupWindow.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
        }
    }

    private void initSearch() {
        // MyHandler's no-argument constructor binds it to the looper of the thread running
        // initViews, so MyRun executes on that thread.
        MyHandler searchHandler = new MyHandler(this);
        MyRun searchRun = new MyRun();
        // Debounce: reload only after input has paused
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run before posting restarts the 300 ms wait on every
                // change: keys typed at 0 ms and 100 ms give one reload at about 400 ms.
                searchHandler.removeCallbacks(searchRun);
                searchHandler.postDelayed(searchRun, 300);
            }
        });

        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action reloads at once, with no delay and no loading dialog.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                initData(false);
                return true;
            }
            return false;
        });
        bd.tvSearch.setOnClickListener(v -> {
            // The button shares the handler and runnable with the text watcher, so a click during
            // a pending reload replaces it instead of adding a second request.
            searchHandler.removeCallbacks(searchRun);
            searchHandler.postDelayed(searchRun, 300);
        });
    }

    private void showData() {
        if (mDataList.size() <= 0) {
            bd.noData.noLiner.setVisibility(View.VISIBLE);
            bd.llData.setVisibility(View.GONE);
        } else {
            bd.noData.noLiner.setVisibility(View.GONE);
            bd.llData.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData(Boolean isLoading) {
        if (isLoading) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        // accountId is sent as a string, "-1" when no extra was given.
        map.put("accountId", String.valueOf(id));
        map.put("abstractOrName", bd.etSearchKey.getText().toString());
        // Unfiltered requests leave out detailsClassify entirely rather than sending "-1".
        if (!"-1".equals(detailsClassify))
            map.put("detailsClassify", detailsClassify);

        // The request runs on an io thread and the callbacks on the main thread, where they update
        // views.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBankSummaryInfoList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BankSummaryInfoBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BankSummaryInfoBean> o) {
                        // The list is cleared before the null check, so a response without a
                        // result shows the empty state while the two totals keep their previous
                        // text.
                        mDataList.clear();
                        if (o.getResult() != null) {
                            List<BankSummaryInfoBean.ListBean> listBeans = o.getResult().getList();
                            if (listBeans != null && listBeans.size() > 0) {
                                mDataList.addAll(listBeans);
                            }
                            bd.lrExpenditureTotal.setRightText(o.getResult().getOutCount());
                            bd.lrIncomeTotal.setRightText(o.getResult().getEnterCount());
                        }
                        showData();
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code the previous list is kept and showData redraws it.
                        hideLoading();
                        showToast(msg);
                        showData();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_status:
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
                } else {
                    // The popup is normally built in initViews; this branch builds it and shows it
                    // in one step.
                    initPopupWindow(true);
                }
                break;
        }
    }

    /**
     * Used only for postDelayed and removeCallbacks of the search runnable; handleMessage adds
     * nothing to the default.
     */
    private static class MyHandler extends Handler {

        public MyHandler(Activity activity) {
            super();
            activityWeakReference = new WeakReference<>(activity);
        }

        private final WeakReference<Activity> activityWeakReference;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Declared as an inner class, not a static one, so it can call initData on the enclosing
     * activity once the handler's delay has passed.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            initData(false);
        }
    }
}
