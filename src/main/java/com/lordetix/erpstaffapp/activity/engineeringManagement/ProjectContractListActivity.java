/*
 * Shows a paged list of project contracts that can be searched and filtered by status, and opens a
 * contract's detail screen when a row is tapped. The filter popup, the debounced search box,
 * pull-to-refresh, load-more and the keyboard search action all set the shared page field and then
 * call getProjectContractList. That method reads page, type and the search text, and fills
 * dataList, which the recycler adapter displays. Each request takes an id from requestCount, and
 * onSuccess applies only the response to the most recent request.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectContractListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjcetContractListBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjectContractListBinding;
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

/**
 * 项目合同列表
 */
public class ProjectContractListActivity extends BaseActivity<ActivityProjcetContractListBinding> {
    /**
     * Bound to dataList, so every change to that list is followed by notifyDataSetChanged in the
     * request callback.
     */
    private CommonAdapter<ProjectContractListBean.RecordsBean> adapter;
    /**
     * Shared by the adapter and the item click listener. A page-1 response clears and refills it;
     * a later page appends to it.
     */
    private List<ProjectContractListBean.RecordsBean> dataList=new ArrayList<>();
    /**
     * page is 1-based and is sent as pageIndex. Load-more increments it before the request, and a
     * failed load-more that is still the latest request decrements it again.
     */
    private int page=1,pageSize=10;
    /**
     * Increased once per request. A callback whose captured id no longer equals this value belongs
     * to a superseded request.
     */
    private int requestCount=0;
    //合同状态  空字符串是全部  improved 待完善 auditing 审核中 pass 审核通过  failed 审核未通过
    private String type="";
    private PopupWindow popupWindow;
    /**
     * These labels are in popup index order, which the switch in initOther follows: index 3 maps
     * to "failed" and index 4 maps to "pass".
     */
    private String[] typeTitle={"全部","待完善","审核中","审核未通过","审核通过"};
    @Override
    protected void initViews() {
        // initOther runs first so that popupWindow exists before onClick can show it. initRecycler
        // runs before the first request so the adapter is set when the response arrives.
        fullScreen(this);
        bd.header.headTitle.setText("工程项目合同列表");
        initOther();
        initSearch();
        fresh();
        initRecycler();
        // The first load passes true so that a loading dialog is shown.
        getProjectContractList(true);
        initClick(bd.header.headBack,bd.tvFilter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_filter:
                // Shows the filter popup under the filter label, aligned to its end and shifted up
                // by 10dp.
                popupWindow.showAsDropDown(bd.tvFilter,0,OftenUtils.dpToPx(this,-10), Gravity.END);
                break;

        }
    }

    /**
     * 初始化其他
     */
    private void initOther(){
        bd.tvFilter.setText(typeTitle[0]);
        // Maps the chosen popup index to a status code and its label. Choosing index 1, for
        // example, sets type to "improved" and the label to 待完善. It then returns to page 1 and
        // reloads with the loading dialog.
        popupWindow=PopupWindowCommon.initPopupWindow(this, index -> {
            switch (index){
                case 0:
                    type="";
                    break;
                case 1:
                    type="improved";
                    break;
                case 2:
                    type="auditing";
                    break;
                case 3:
                    type="failed";
                    break;
                case 4:
                    type="pass";
                    break;
            }
            bd.tvFilter.setText(typeTitle[index]);
            page=1;
            getProjectContractList(true);
            popupWindow.dismiss();
        }, typeTitle);
    }

    /**
     * 下拉刷新和上拉加载
     */
    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page=1;
            // A refresh turns load-more back on before fetching page 1 again.
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            getProjectContractList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. If the request fails, onCodeError takes it
            // back.
            page++;
            getProjectContractList(false);
        });
    }

    /**
     * 初始化搜索
     */
    private void initSearch(){
        // The handler and runnable are created once per screen, so every text change schedules the
        // same MyRun instance.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(handler == null){
                   return;
                }
                // Debounce. Each edit cancels the pending run and schedules it again 300 ms later.
                // Typing "abc" quickly therefore triggers a single request 300 ms after the last
                // key.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The keyboard search action reloads page 1 immediately, and returning true consumes
            // the event.
            if(i== EditorInfo.IME_ACTION_SEARCH){
                page=1;
                getProjectContractList(false);
                return true;
            }
            return false;
        });
    }
    /**
     * A Handler attached to the looper of the creating thread. It holds the activity only through
     * a weak reference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;
        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Resets to page 1 and fetches with whatever the search box holds when the run fires.
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {
            page=1;
            getProjectContractList(false);
        }
    }

    private void initRecycler(){
        (adapter = new CommonAdapter<ProjectContractListBean.RecordsBean>(this,dataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                // Inflates the contract row layout through view binding.
                return new SingleViewHolder(ItemProjectContractListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectContractListBean.RecordsBean item) {
                ItemProjectContractListBinding binding=(ItemProjectContractListBinding)holder.getBinding();


                binding.tvTitle.setText(OftenUtils.getValue(item.getProjectName()));
                binding.ttvCode.setValue(OftenUtils.getValue(item.getNumber()));
                binding.ttvClientName.setValue(OftenUtils.getValue(item.getCustomerName()));
                binding.ttvProjectContact.setValue(OftenUtils.getValue(item.getSaleName()));
                binding.ttvPurchaseName.setValue(OftenUtils.getValue(item.getSaleName()));
                binding.ttvSignDate.setValue(OftenUtils.getValue(item.getSign()));
                binding.ttvStartDate.setValue(OftenUtils.getValue(item.getBegin()));
                binding.tvAbortDate.setText(OftenUtils.getValue(item.getEnd()));
                // The status badge appears only when the status name is non-empty. Its colors are
                // chosen by matching that displayed Chinese name.
                if(!TextUtils.isEmpty(item.getContractStatusName())){
                    binding.llStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText(item.getContractStatusName());
                    // Each of the four cases sets the badge background, the text color and the dot
                    // color from one matching color resource.
                    switch (item.getContractStatusName()){
                        case "审核中":
                            binding.llStatus.setBackgroundResource(R.drawable.shape_154574ed_0_10_0_10);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectContractListActivity.this.mContext,R.color._4574ed));
                            binding.ccvPoint.changeColor(ProjectContractListActivity.this,R.color._4574ed);
                            break;
                        case "待完善":
                            binding.llStatus.setBackgroundResource(R.drawable.shape_15ff921e_0_10_0_10);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectContractListActivity.this.mContext,R.color._ff921e));
                            binding.ccvPoint.changeColor(ProjectContractListActivity.this,R.color._ff921e);
                            break;
                        case "审核通过":
                            binding.llStatus.setBackgroundResource(R.drawable.shape_1559d281_0_10_0_10);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectContractListActivity.this.mContext,R.color._59d281));
                            binding.ccvPoint.changeColor(ProjectContractListActivity.this,R.color._59d281);
                            break;
                        case "审核未通过":
                            binding.llStatus.setBackgroundResource(R.drawable.shape_15fb5c5c_0_10_0_10);
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectContractListActivity.this.mContext,R.color._fb5c5c));
                            binding.ccvPoint.changeColor(ProjectContractListActivity.this,R.color._fb5c5c);
                            break;
                    }
                }else{
                    binding.llStatus.setVisibility(View.GONE);
                }
            }
        }).setOnItemClickListener((pos, view) -> {
            // pos indexes dataList directly. The contractId goes under "id", and the project name
            // goes with it to the detail screen.
            Bundle bundle=new Bundle();
            bundle.putInt("id",dataList.get(pos).getContractId());
            bundle.putString("projectName",dataList.get(pos).getProjectName());
            goToActivity(ProjectContractDetailActivity.class,bundle);
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    /**
     *获取项目合同列表
     */
    private void getProjectContractList(boolean loading){
        // Only the first load and a filter change pass true. Refresh, search and load-more pass
        // false.
        if(loading){
            showLoading(R.string.show_loading);
        }
        Map<String, Object>map=new HashMap<>();
        // The search text is trimmed, so input made only of whitespace is sent as an empty search.
        map.put("search",bd.etSearchKey.getText().toString().trim());
        map.put("contractStatus",type);
        map.put("pageSize",pageSize);
        map.put("pageIndex",page);
        // The page and id are captured now because the page and requestCount fields may change
        // before the response arrives.
        final int requestPage=page;
        final int requestId=++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getProjectContractList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProjectContractListBean>(ProjectContractListActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<ProjectContractListBean> baseResponse) {
                        // The dialog is hidden before the staleness check, so even a superseded
                        // response dismisses it.
                        hideLoading();
                        // Stale response. Suppose page 2 is requested as id 2 and the user then
                        // searches (id 3). When page 2 arrives, 2 differs from 3, so only the
                        // load-more spinner is stopped and the records are dropped.
                        if(requestId!=requestCount){
                            if(requestPage>1){
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // A null result shows the empty view whatever the page is.
                        if(baseResponse.getResult()!=null){
                            if(baseResponse.getResult().getRecords().size()>0){
                                // This response is the latest one, so page still equals
                                // requestPage. Page 1 replaces the list and later pages append to
                                // it.
                                if(page==1){
                                    dataList.clear();
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else{
                                    dataList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            }else{
                                // An empty first page shows the empty view. An empty later page
                                // just ends load-more successfully.
                                if(page==1){
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                }else{
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }

                            }

                            }else{
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if(page==1){
                                bd.recycle.baseRefresh.finishRefresh(true);
                            }else{
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view is shown only when nothing has been loaded yet, so an
                        // error keeps rows that are already visible.
                        if(dataList.size()<=0){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Only a failed load-more that is still the latest request rolls the page
                        // back. If page 3 fails, page returns to 2, and the next pull asks for 3
                        // again. A superseded failure leaves page alone because a newer request
                        // already set it.
                        if(requestPage>1){
                            if(requestId==requestCount){
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }else{
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }

                    }
                });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, the focused view, the event and the search box go to
        // EditTextUtils.isShouldHideInput before normal dispatch. Other actions go to the window
        // first and then fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this,v, ev,bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
