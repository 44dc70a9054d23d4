/*
 * Shows a paged, searchable list of paid-account records with a total amount, filtered by a
 * payment type picked from a popup. Pull-to-refresh, debounced search typing, the search button,
 * the keyboard search action and a type pick all reset page to 1 and call getList. Load-more
 * increments page instead. getList applies a response only if it belongs to the newest request,
 * which is tracked by requestCount. The type list is fetched on the first tap of tvStatus and
 * built into a popup that later taps reuse. Tapping a row opens a detail screen chosen by the
 * record's type.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.purchase.AddPurchaseChangeActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AccountPaidListBean;
import com.lordetix.erpstaffapp.bean.AccountPaidStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAccountPaidBinding;
import com.lordetix.erpstaffapp.databinding.ItemAccountPaidListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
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

public class AccountPaidListActivity extends BaseActivity<ActivityAccountPaidBinding> {
    /**
     * 数据
     ***/
    private List<AccountPaidListBean.PageDataBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * The adapter wraps dataList itself, so getList edits that list in place and then calls the
     * matching notify method.
     */
    private CommonAdapter<AccountPaidListBean.PageDataBean.RecordsBean> adapter;
    /**
     * 分页
     ***/
    private int page = 1, pageSize = 10;
    /**
     * Each getList call increments this counter and captures the new value. A response whose
     * captured id no longer matches is stale and its records are dropped. Example: a search sends
     * request 3, then a refresh sends request 4. When request 3 answers, 3 != 4, so it is ignored.
     */
    private int requestCount = 0;
    /**
     * 弹窗
     **/
    private PopupWindow popupState;
    /**
     * Parallel to statusIds, so one popup position indexes both arrays. Index 0 is always the all
     * entry.
     */
    private String [] status;
    private String [] statusIds;
    /**
     * An empty id, the initial value and the id of the all entry, requests records of every type.
     */
    private String statusId ="";
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("已付款列表");
        initRecycler();
        initSearch();
        //下拉刷新
        fresh();
        // Every call in this class passes false, so no loading dialog is shown for list requests.
        getList(false);
        initClick(bd.header.headBack,bd.header.headSure,bd.tvStatus);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                goToActivity(AddPurchaseChangeActivity.class);
                break;
            case R.id.tv_status:
                // A tap before any type list has loaded fetches it, and getStatus then builds and
                // shows the popup. The -10dp offset lifts the dropdown slightly, aligned to the
                // end edge.
                if (popupState != null) popupState.showAsDropDown(bd.tvStatus,0, OftenUtils.dpToPx(AccountPaidListActivity.this,-10), Gravity.END);
                else getStatus();
                break;
        }
    }

    private void initPop() {
        // Only called after status and statusIds are filled. The picked position sets both the
        // filter id and the label, then the list restarts from page 1.
        popupState = PopupWindowCommon.initPopupWindow(this, position -> {
            statusId = statusIds[position];
            bd.tvStatus.setText(status[position]);
            page = 1;
            getList(false);
            popupState.dismiss();
        }, status);
        popupState.showAsDropDown(bd.tvStatus,0, OftenUtils.dpToPx(this,-10), Gravity.END);
    }

    private void initRecycler() {
        adapter = new CommonAdapter<AccountPaidListBean.PageDataBean.RecordsBean>(this,dataList){

            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                // The item binding created here is the one onBindItem casts back from the holder.
                return new SingleViewHolder(ItemAccountPaidListBinding.inflate(
                        LayoutInflater.from(parent.getContext()),parent,false));
            }
            @Override
            public void onBindItem(SingleViewHolder holder, int position, AccountPaidListBean.PageDataBean.RecordsBean item) {
                ItemAccountPaidListBinding itemBd = (ItemAccountPaidListBinding) holder.getBinding();
                itemBd.tvContractCode.setText(item.getContractCode());
                itemBd.tvRelevanceSupplier.setText(OftenUtils.getValue(item.getSupplierName()));
                itemBd.tvPayWay.setText(OftenUtils.getValue(item.getPaymentWayName()));
                itemBd.tvPaymentMoney.setText(OftenUtils.getPointString(item.getPaymentMoney()));
                itemBd.tvPayCode.setText(OftenUtils.getValue(item.getPayCode()));
                itemBd.tvReviewName.setText(OftenUtils.getValue(item.getReviewStaffName()));
                itemBd.tvApplyName.setText(OftenUtils.getValue(item.getApplyStaffName()));
                itemBd.tvApplyDate.setText(OftenUtils.getValue(item.getPaymentTime()));
                itemBd.tvPayType.setText(OftenUtils.getValue(item.getTypeName()));
            }
        };
        adapter.setOnItemClickListener((position,v) -> {
            Bundle b = new Bundle();
            // Rows are routed by type. "Other" opens OtherPaymentDetailsActivity with the record
            // id and a flag extra. "period" only shows a toast saying the feature is still in
            // development. Any other type, including null, opens AccountPaidDetailActivity keyed
            // by enterAccountId and payCode.
            if ("Other".equals(dataList.get(position).getType())) {
                b.putString("id", String.valueOf(dataList.get(position).getId()));
                b.putString("flag", "flag");
                goToActivity(OtherPaymentDetailsActivity.class, b);
            } else if ("period".equals(dataList.get(position).getType())){
                showToast("该类型正在开发中");
            } else {
                b.putString("enterAccountId",String.valueOf(
                        dataList.get(position).getEnterAccountId()));
                b.putString("code",dataList.get(position).getPayCode());
                goToActivity(AccountPaidDetailActivity.class,b);
            }
        });
        bd.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.baseRecycle.setHasFixedSize(true);
        bd.baseRecycle.setAdapter(adapter);
    }
    private void initSearch(){
        // The text watcher and the search button share one handler and one runnable. Each event
        // cancels the pending run and posts a new one, so only the last event within 300 ms sends
        // a request. Example: three keystrokes 100 ms apart give one request, 300 ms after the
        // third.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun,300);
            }
        });
        bd.tvSearch.setOnClickListener(view -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun,300);
        });
        // The keyboard search action skips the debounce and requests page 1 at once. Returning
        // true consumes the action.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Being static, it holds no implicit reference to the activity. It adds no message handling of
     * its own and only serves as the queue that MyRun is posted to.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;
        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }
    /**
     * A non-static inner class, so it can reset the enclosing activity's page and reload the list.
     */
    private class MyRun implements Runnable{
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }
    private void fresh(){
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page moves ahead before the response arrives. onCodeError moves it back when the
            // newest request fails.
            page++;
            getList(false);
        });
    }
    private void getList(boolean isShow){
        if (isShow){
            showLoading(R.string.show_loading);
        }
        Map<String,Object> map = new HashMap<>();
        map.put("search",bd.etSearchKey.getText().toString().trim());
        map.put("type",statusId);
        map.put("pageSize",pageSize);
        map.put("pageIndex",page);
        // Captured because page and requestCount can change while this request is in flight.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAccountPaidList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountPaidListBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<AccountPaidListBean> baseResponse) {
                        hideLoading();
                        // A stale load-more still stops the footer spinner, marked failed. A stale
                        // refresh leaves the header to the newer request.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null){
                            // The total is updated even when this page brings no records.
                            bd.tvTotal.setText(OftenUtils.getPointString(baseResponse.getResult().getTotalMoney()));
                            if (baseResponse.getResult().getPageData().getRecords() != null &&
                                    baseResponse.getResult().getPageData().getRecords().size() > 0){
                                // Page 1 replaces the list. Later pages append and notify only the
                                // inserted range. Example: 10 existing rows plus 10 new ones
                                // notify start 10, count 10.
                                if (page == 1){
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getPageData().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    int start = dataList.size();
                                    dataList.addAll(baseResponse.getResult().getPageData().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                    adapter.notifyItemRangeInserted(start,baseResponse.getResult().getPageData().getRecords().size());
                                }
                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.bottom.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view. An empty later page
                                // only ends loading and keeps the rows already shown.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.bottom.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view, even on a
                            // later page.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // Existing rows stay visible on error. The empty view appears only when
                        // nothing has loaded yet.
                        if (dataList.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.bottom.noLiner.setVisibility(View.VISIBLE);
                        }
                        // requestPage, not page, decides between refresh and load-more. page is
                        // rolled back only for the newest request, so a stale failure cannot undo
                        // a later change. Example: a failed load of page 3 sets page back to 2,
                        // and the next load-more asks for 3 again.
                        if (requestPage == 1) bd.baseRefresh.finishRefresh(false);
                        else {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(true);
                        }
                    }
                });
    }
    private void getStatus() {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getAccountPaidStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<AccountPaidStatusBean>(AccountPaidListActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<AccountPaidStatusBean> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null){
                            List<AccountPaidStatusBean.MoneyPaymentTypeBean> moneyPaymentType = baseResponse.getResult().getMoneyPaymentType();
                            if (moneyPaymentType != null && moneyPaymentType.size() > 0){
                                // The arrays are one longer than the server list, so server types
                                // shift up by one. Example: 3 types give length 4, with "全部" and
                                // an empty id at index 0.
                                status = new String[moneyPaymentType.size() + 1];
                                statusIds = new String[moneyPaymentType.size() + 1];
                                status[0] = "全部";
                                statusIds[0] = "";
                                for (int i = 0;i < moneyPaymentType.size();i++){
                                    status[i+1] = moneyPaymentType.get(i).getText();
                                    statusIds[i+1] = moneyPaymentType.get(i).getValue();
                                }
                                initPop();
                            } else {
                                // No popup is built here or on a null result, so popupState stays
                                // null and the next tap fetches again.
                                showToast("没有状态数据");
                            }
                        }
                    }
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down, EditTextUtils decides whether to hide the keyboard for etSearchKey, then
        // the event follows normal activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();   //得到当前页面的焦点，ps:有输入框的页面焦点一般会被输入框占据
            EditTextUtils.isShouldHideInput(this, v, ev,bd.etSearchKey);   //调用方法判断是否需要隐藏键盘
            return super.dispatchTouchEvent(ev);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Non-down events the window leaves unconsumed fall back to the activity's own
        // onTouchEvent.
        return onTouchEvent(ev);
    }
}
