/*
 * Shows a paged list of received-ticket records that can be searched and filtered by type, and
 * opens a detail screen for a tapped record. Every reload goes through initData, which builds its
 * query from the shared fields page, pageSize and type and from the search box text.
 * Pull-to-refresh, the type popup, the search box and the keyboard search action reset page to 1
 * first, while load-more advances it. Responses arrive on the main thread and fill mDataList, and
 * a request counter lets only the newest request change the list. initView must run before
 * initData, because the response path notifies the adapter through showData.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.HaveTicketBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityHaveTicketListBinding;
import com.lordetix.erpstaffapp.databinding.ItemTicketListBinding;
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

public class PutTicketHaveListActivity extends BaseActivity<ActivityHaveTicketListBinding> {

    /**
     * Rows for the current query, kept across pages: a page-1 response replaces them and later
     * pages append to them.
     */
    private List<HaveTicketBean.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<HaveTicketBean.RecordsBean> adapter;
    private PopupWindow popupWindow;
    /**
     * Parallel to typeList, and the popup position indexes both. Position 0 sets type to the empty
     * string, which initData leaves out of the query, and position 1 sends type contract.
     */
    private String[] popupList = {"全部","合同收票","其他收票"};
    private String[] typeList = {"","contract","other"};
    /**
     * Null until a popup choice is made; initData treats null and empty alike as no type filter.
     */
    private String type;
    private int page = 1;
    /**
     * Incremented by every initData call. Each response compares its captured id against this
     * value, so only the latest request updates the list.
     */
    private int requestCount = 0;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initRefresh();
        initSearch();
        initData(true);
        // Routes clicks on the back button and the filter label to onClick.
        initClick(bd.head.headBack,bd.tvStatus);
    }

    private void initView() {
        bd.head.headTitle.setText("收票列表");
        adapter = new CommonAdapter<HaveTicketBean.RecordsBean>(this, mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTicketListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, HaveTicketBean.RecordsBean item) {
                ItemTicketListBinding binding = (ItemTicketListBinding) holder.getBinding();
                binding.lrCode.setRightText(item.getInvoiceCode());
                binding.tvCompanyName.setText(OftenUtils.getValue(item.getSupplierName()));
                binding.ttMoney.setValue(OftenUtils.getZooValue(item.getTotalTax()));
                binding.lrPurchase.setRightText(OftenUtils.getValue(item.getPurchaser()));
                binding.lrName.setRightText(OftenUtils.getValue(item.getProposer()));
                binding.lrTime.setRightText(item.getCreateTime());
                String typeName = "";
                // Any type other than contract gets the other-ticket label, including period and
                // null.
                if ("contract".equals(item.getType())){
                    typeName = "合同收票";
                }else{
                    typeName = "其他收票";
                }
                binding.ttType.setValue(typeName);
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);

        // Records of type period are not opened. Contract records open one detail screen and every
        // other type opens the other, each receiving the record id under the key id.
        adapter.setOnItemClickListener((position, view) -> {
            //根据类型判断跳转至哪里
            Bundle bundle = new Bundle();
            bundle.putInt("id",mDataList.get(position).getId());
            if ("period".equals(mDataList.get(position).getType())){
                showToast("该类型正在开发中");
            }else if ("contract".equals(mDataList.get(position).getType())){
                goToActivity(PutTicketHaveInfoActivity.class,bundle);
            }else{
                goToActivity(PutTicketOtherInfoActivity.class,bundle);
            }
        });

        //popup
        popupWindow = PopupWindowCommon.initPopupWindow(this, new PopupWindowCommon.OnClickListener() {
            @Override
            public void clickSure(int position) {
                //重新查询
                type = typeList[position];
                bd.tvStatus.setText(popupList[position]);
                // Resetting to page 1 makes the response clear the old rows instead of appending
                // the filtered ones after them.
                page = 1;
                initData(true);
                popupWindow.dismiss();
            }
        },popupList);
    }

    private void showData() {
        // When empty, the refresh layout is hidden and the placeholder is shown, so the adapter is
        // only notified when there are rows to draw.
        if (mDataList.size() <= 0){
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        }else{
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each change cancels the pending search and reposts it 300 ms later.
                // Typing three letters in quick succession therefore sends one request, 300 ms
                // after the last letter.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        // The keyboard search action queries at once, skipping both the debounce and the loading
        // dialog.
        bd.etSearchKey.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i== EditorInfo.IME_ACTION_SEARCH){//点击软键盘的搜索时
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });

        bd.tvSearch.setOnClickListener(view -> {
            // The search button goes through the same 300 ms debounce as typing, so a search
            // pending from typing is replaced rather than run twice.
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });
    }
    private class MyRun implements Runnable {
        @Override
        public void run() {
            //搜索
            page = 1;
            initData(false);
        }
    }
    /**
     * Holds the activity only through a weak reference; in the shown code it only schedules MyRun.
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

    private void initData(boolean isShow) {
        if (isShow)
             showLoading("加载中...");

        Map<String,Object> map = new HashMap<>();
        map.put("pageIndex",page);
        map.put("pageSize",pageSize);
        map.put("search",bd.etSearchKey.getText().toString());
        if (!TextUtils.isEmpty(type))
            map.put("type",type);
        // Captured so the callbacks judge staleness and rollback by the page and id this request
        // was sent with, not by values that later calls may have changed.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getTicketList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<HaveTicketBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<HaveTicketBean> baseResponse) {
                        // A newer request has started since this one, so these rows are dropped.
                        // Only the loading dialog and a load-more spinner are closed here, because
                        // the newer request's response will set the list.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Page 1 replaces the list, so a refresh, search or filter change does not
                        // append to old rows.
                        if (page == 1) mDataList.clear();
                        if (baseResponse.getResult() != null && baseResponse.getResult().getRecords()!=null){
                            mDataList.addAll(baseResponse.getResult().getRecords());
                        }
                        showData();
                        hideLoading();
                        // Both indicators are closed because the same success path serves refresh
                        // and load-more.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; for example, a failed page 3 leaves page at 2. A stale
                        // failure leaves page alone, because a newer request has already set it.
                        if (requestId == requestCount && requestPage > 1) page -= 1;
                        showData();
                        hideLoading();
                        showToast(info);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    private void initRefresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            //加载
            page += 1;
            initData(false);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_status:
                //popup
                popupWindow.showAsDropDown(bd.tvStatus, 0, 0, Gravity.END);
                break;
        }
    }
}
