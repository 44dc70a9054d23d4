/*
 * Shows a paged list of incoming account records from the server, filtered by search text, account
 * and entry type, with pull-to-refresh and load-more. initViews builds the adapter, wires the
 * refresh and search listeners, requests the first page, and preloads the account and type lists
 * for the filter popups. Every filter, search or refresh change sets page and the filter ids, then
 * calls initData. Responses arrive on the main thread, update mDataList and the total, and
 * showData switches between the list and the empty view. requestCount lets only the newest list
 * request change the data.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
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
import com.lordetix.erpstaffapp.bean.OutAccountTypeBean;
import com.lordetix.erpstaffapp.bean.RecordedBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBankListBinding;
import com.lordetix.erpstaffapp.databinding.ItemBankBinding;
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

public class BankListActivity extends BaseActivity<ActivityBankListBinding>{
    private CommonAdapter<RecordedBean.PageListBean.RecordsBean> adapter;
    private List<RecordedBean.PageListBean.RecordsBean> mDataList = new ArrayList<>();
    private PopupWindow bankPopupWindow,typePopupWindow;
    private List<BankBean> bankList = new ArrayList<>();
    private List<OutAccountTypeBean> typeBeanList = new ArrayList<>();
    //出入账类型id
    private int classifyId = -1;
    //账户id
    private int accountId = -1;
    /**
     * One-based page sent as pageIndex. Each filter, search and refresh sets it back to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Raised on every initData call. Each response compares the id it captured against this value,
     * so only the newest request may replace or append rows.
     */
    private int requestCount = 0;
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initRefresh();
        // Only the first load shows the loading dialog. Later reloads rely on the refresh
        // indicators.
        initData(true);
        // Both popups are built in the background without being shown, so a later tap can open
        // them at once.
        loadBankList(false);
        loadTypeList(false);
        initClick(bd.head.headBack, bd.tvType, bd.tvBank);
    }

    private void initView() {
        bd.head.headTitle.setText("入账列表");
        // The index-0 "all" entries carry id -1, which initData reads as "no filter". onClick
        // treats a list size of 1 as "only this entry, fetch again". They must be added before the
        // loads append to the lists.
        bankList.add(new BankBean("","全部",-1));
        typeBeanList.add(new OutAccountTypeBean(-1,"全部"));
        adapter = new CommonAdapter<RecordedBean.PageListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemBankBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, RecordedBean.PageListBean.RecordsBean item) {
                ItemBankBinding bd = (ItemBankBinding) holder.getBinding();
                bd.lrAccount.setRightText(OftenUtils.getValue(item.getAccount()));
                bd.lrDigest.setRightText(OftenUtils.getValue(item.getAbstractX()));
                bd.lrMoney.setRightText(OftenUtils.getValue(item.getMoney()));
                bd.lrTime.setRightText(OftenUtils.getValue(item.getEnterDate()));
                bd.lrUser.setRightText(OftenUtils.getValue(item.getStaff()));
                bd.lrType.setRightText(OftenUtils.getValue(item.getEnterClassify()));
            }
        };
        LinearLayoutManager manager=new LinearLayoutManager(this);
        bd.baseRecycle.setLayoutManager(manager);
        bd.baseRecycle.setAdapter(adapter);
        // Passes the tapped record's id under key "id" to the detail screen. The position indexes
        // mDataList directly because the adapter was built on that list.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle=new Bundle();
            bundle.putInt("id",mDataList.get(position).getId());
            goToActivity(BankInfoActivity.class,bundle);
        });
        initSearch();
    }

    private void initBankPop(boolean show) {
        // The names array has the same order as bankList, so the popup's clicked position indexes
        // bankList directly.
        String[] data = new String[bankList.size()];
        for (int i = 0; i < bankList.size(); i++) {
            data[i] = bankList.get(i).getName();
        }
        bankPopupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            // Setting page to 1 makes the success handler clear the old rows instead of appending
            // to them.
            page = 1;
            accountId = bankList.get(position).getId();
            bd.tvBank.setText(bankList.get(position).getName());
            bankPopupWindow.dismiss();
            initData(true);
        }, data);
        // Only true when the user tapped before the list had loaded. In that case the popup opens
        // as soon as the data arrives.
        if (show) {
            bankPopupWindow.showAsDropDown(bd.tvBank, 0, 0, Gravity.END);
        }
    }

    /**
     * Works like initBankPop but for entry types. The chosen type's id becomes classifyId, and -1
     * means all types.
     */
    private void initTypePopup(boolean show) {
        String[] data = new String[typeBeanList.size()];
        for (int i = 0; i < typeBeanList.size(); i++) {
            data[i] = typeBeanList.get(i).getClassifyName();
        }
        typePopupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            page = 1;
            classifyId = typeBeanList.get(position).getId();
            bd.tvType.setText(typeBeanList.get(position).getClassifyName());
            typePopupWindow.dismiss();
            initData(true);
        }, data);
        if (show) {
            typePopupWindow.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
        }
    }

    private void initRefresh() {
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clears the rows at once so old rows do not stay visible while page 1 reloads.
            mDataList.clear();
            adapter.notifyDataSetChanged();
            initData(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request is sent. onCodeError lowers it again if this
            // is still the newest request.
            page++;
            initData(false);
        });
    }

    private void initSearch() {
        // Created on the main thread, so the posted search runnable runs there. Its only job is to
        // delay the search.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: typing "a" then "b" within 300 ms cancels the first pending search, so
                // only one request runs, 300 ms after the last keystroke.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((textView, actionId, event) -> {
            // The keyboard's search action skips the delay and fetches page 1 at once. Returning
            // true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });
        // Unlike the keyboard action, the search button also goes through the 300 ms delay.
        bd.tvSearch.setOnClickListener(v -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }

    private void showData() {
        // With no rows, the refresh layout is hidden entirely and the empty placeholder shows
        // instead.
        if (mDataList.size() <= 0) {
            bd.noData.noLiner.setVisibility(View.VISIBLE);
            bd.baseRefresh.setVisibility(View.GONE);
        }else {
            bd.noData.noLiner.setVisibility(View.GONE);
            bd.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }
    private void initData(Boolean show) {
         if (show) {
            showLoading("加载中...");
        }
        Map<String, Object> map = new HashMap<>();
        // Fixed page size of 10. Optional keys are added only when set, so an empty search or a -1
        // id sends no filter.
        map.put("pageSize", 10);
        map.put("pageIndex", page);
        String data = bd.etSearchKey.getText().toString().trim();
        if (!TextUtils.isEmpty(data)) {
            map.put("abstractOrName", data);
        }
        if (classifyId!=-1){
            map.put("classifyId", classifyId);
        }
        if (accountId!=-1){
            map.put("accountId", accountId);
        }
        // The page and request id are captured now because the fields may change before the
        // response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBankInList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<RecordedBean>(this) {
            @Override
            public void onSuccess(BaseResponse<RecordedBean> response) {
                // If calls 1 and 2 are both in flight and 1 returns last, requestCount is 2, so
                // response 1 is dropped. It only clears the dialog and any load-more spinner.
                if (requestId != requestCount) {
                    hideLoading();
                    if (requestPage > 1) {
                        bd.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                // Reads the current page field, which still matches requestPage because an
                // outdated response has already returned above.
                if (page==1){
                    mDataList.clear();
                }
                if (response.getResult()!=null){
                    // Shows the total amount reported by the server for the current filters,
                    // prefixed with ¥.
                    bd.tvMoney.setText("¥"+response.getResult().getCountMoney());
                    RecordedBean.PageListBean pageListBeans = response.getResult().getPageList();
                    if (pageListBeans!=null){
                        List<RecordedBean.PageListBean.RecordsBean> records = pageListBeans.getRecords();
                        if (records!=null&&records.size()>0){
                            mDataList.addAll(response.getResult().getPageList().getRecords());
                        }
                    }
                }
                // Both indicators are finished because the request may have come from either a
                // refresh or a load-more.
                bd.baseRefresh.finishRefresh(true);
                bd.baseRefresh.finishLoadMore(true);
                hideLoading();
                showData();
            }

            @Override
            public void onCodeError(int code, String msg) {
                // Example: load-more raises page from 1 to 2, the call fails, and page goes back
                // to 1. The next load-more then asks for page 2 again.
                if (requestId == requestCount && requestPage > 1) {
                    page--;
                }
                bd.baseRefresh.finishRefresh(false);
                bd.baseRefresh.finishLoadMore(false);
                showData();
                hideLoading();
                showToast(msg);
            }
        });
    }
    /**
     * 获取账户列表
     */
    private void loadBankList(boolean show) {
        // Appends the server's accounts after the "all" entry, then rebuilds the popup.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getBankList().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<List<BankBean>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<BankBean>> response) {
                if (response.getResult()!=null){
                    bankList.addAll(response.getResult());
                }
                // The popup is rebuilt even when the result is null, so a popup always exists
                // after a successful call.
                initBankPop(show);
            }

            // On failure nothing changes. bankList keeps size 1, so the next tap on the account
            // filter retries the load.
            @Override
            public void onCodeError(int code, String msg) {
            }
        });
    }
    /**
     * 出入账类型
     */
    private void loadTypeList(boolean show) {
        // Same flow as loadBankList, but for entry types, filling typeBeanList and the type popup.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getOutAccountTypeList("1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<OutAccountTypeBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<OutAccountTypeBean>> response) {
                        if (response.getResult()!=null){
                            typeBeanList.addAll(response.getResult());
                        }
                        initTypePopup(show);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                    }
                });
    }
    /**
     * Holds the activity only through a weak reference and handles messages the default way. It is
     * used just to post the delayed search runnable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * The delayed search: resets to page 1 and reloads without the loading dialog, using whatever
     * text the box holds when it runs.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.head_back){
            finishThis();
        }else if (view.getId()==R.id.tv_type){
            // A size of 1 or less means only the "all" entry exists. The app fetches with show set
            // to true so the popup opens after loading; otherwise the prebuilt popup is shown.
            if (typeBeanList.size()<=1){
                loadTypeList(true);
            }else {
                typePopupWindow.showAsDropDown(bd.tvType, 0, 0, Gravity.END);
            }
        }else if (view.getId()==R.id.tv_bank){
            if (bankList.size()<=1){
                loadBankList(true);
            }else {
                bankPopupWindow.showAsDropDown(bd.tvBank, 0, 0, Gravity.END);
            }
        }
    }

}
