/*
 * Shows a paged, searchable supplier list and returns the tapped supplier to the caller. Pages of
 * ten are requested by page number: pull-to-refresh resets to page 1, and load-more increments
 * page first. Typing in the search box reloads page 1 after a 300 ms pause, while the keyboard
 * search action reloads at once. Each request takes a new number from requestCount, and only the
 * newest response may change the list. The row whose id matches the "id" extra is highlighted, and
 * a tap returns that supplier's id, name and code with Constants.RESULT_CODE, then closes.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SupplierListBean;
import com.lordetix.erpstaffapp.constants.Constants;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySelectSupplierListBinding;
import com.lordetix.erpstaffapp.databinding.ItemSupplierSelectListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.GlideRoundTransform;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择供应商
 */
public class SelectSupplierList extends BaseActivity<ActivitySelectSupplierListBinding>
{
    private CommonAdapter<SupplierListBean.RecordsBean> adapter;
    private List<SupplierListBean.RecordsBean> dataList=new ArrayList<>();
    /**
     * 1-based number of the page most recently requested; load-more raises it before sending, and
     * a failed newest load-more lowers it again.
     */
    private int page=1;
    /**
     * Number of the newest request sent; responses carrying a smaller number are ignored.
     */
    private int requestCount=0;
    private int pageSize=10;
    /**
     * Id of the row to highlight, read from the "id" extra; -1 when the bundle has no id.
     */
    private int selectId;

    @Override
    protected void initViews()
    {
        fullScreen(this);
        bd.header.headTitle.setText("供应商选择列表");
        initSearch();
        initRecycler();
        initData(true);
        fresh();
        initOther();
    }

    private void initOther()
    {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            selectId=bundle.getInt("id",-1);
        }
        bd.header.headBack.setOnClickListener(v->finishThis());
    }

    private void initRecycler()
    {
        adapter=new CommonAdapter<SupplierListBean.RecordsBean>(this,dataList)
        {
            @Override
            protected SingleViewHolder setComViewHolder(View item_view, int i, ViewGroup parent)
            {
                return new SingleViewHolder(ItemSupplierSelectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int i, SupplierListBean.RecordsBean bean)
            {
                ItemSupplierSelectListBinding binding=(ItemSupplierSelectListBinding) holder.getBinding();

                OftenUtils.setValue(bean.getName(),binding.tvSupplier);
                binding.tvCode.setText("供应商编码 "+OftenUtils.getValue(bean.getCode()));
                OftenUtils.setValue(bean.getFollowStrategy(),binding.tvFollowUp);
                // Only the part of createTime before the first space is shown; an empty value
                // shows the placeholder text instead.
                binding.tvDate.setText("添加日期  "+(TextUtils.isEmpty(bean.getCreateTime())?"暂无":bean.getCreateTime().split(" ")[0]));

                Glide.with(SelectSupplierList.this.mContext)
                    .load(bean.getLogo())
                    .transform(new CenterCrop(), new GlideRoundTransform(3))
                    .placeholder(R.drawable.layerlist_f7f8f9_stroke_f0f0f0_client_logo)
                    .into(binding.ivPicture);

                // On the first bind the row's own background is saved in its tag. Each bind then
                // restores it before the highlight is applied, so a recycled view does not keep an
                // old highlight.
                if (binding.llContent.getTag()==null){
                    binding.llContent.setTag(new Object[]{binding.llContent.getBackground()});
                }
                binding.llContent.setBackground((Drawable) ((Object[]) binding.llContent.getTag())[0]);
                if (selectId!=-1&&bean.getId()==selectId){
                    binding.llContent.setBackgroundResource(R.drawable.shape_f3f4f8_5);
                }
            }
        };
        // A tap returns the supplier at once, with no separate confirm step.
        adapter.setOnItemClickListener((p,v)->{
            SupplierListBean.RecordsBean bean=dataList.get(p);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("id",bean.getId());
            bundle.putString("supplier",bean.getName());
            bundle.putString("supplierCode",bean.getCode());
            intent.putExtras(bundle);

            setResult(Constants.RESULT_CODE,intent);
            finishThis();
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void initData(boolean isLoad)
    {
        getSupplierList(isLoad);
    }

    private void fresh()
    {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh always starts again from page 1 and turns load-more back on.
            page=1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            getSupplierList(false);
        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; onCodeError lowers it again if this request was
            // still the newest.
            page++;
            getSupplierList(false);
        });
    }

    /****
     * 手动搜索
     * */
    private void initSearch() {
        // One handler and one runnable serve every keystroke. Removing the pending run restarts
        // the 300 ms wait, so typing three characters less than 300 ms apart sends a single
        // request.
        SelectSupplierList.MyHandler handler = new SelectSupplierList.MyHandler(this);
        SelectSupplierList.MyRun myRun = new SelectSupplierList.MyRun();

        bd.etSearchKey.addTextChangedListener(new MTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                //清除已发的任务，避免重复执行
                handler.removeCallbacks(myRun);
                //推迟300毫秒后执行任务
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getSupplierList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Inner class, so it can reset page and call getSupplierList on this activity.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getSupplierList(false);
        }
    }

    /**
     * Declares no message handling and is used only to post MyRun. It holds the activity only
     * through a weak reference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);

        }
    }

    /***
     * 获取供应商数据请求
     */
    private void getSupplierList(boolean isLoad)
    {
        if (isLoad){
            showLoading(R.string.show_loading);
        }
        Map<String,Object> map=new HashMap<>();
        // The search text is read when the request is sent, so a debounced run always uses the
        // latest input.
        map.put("search",bd.etSearchKey.getText().toString().trim());
        map.put("pageSize",pageSize);
        map.put("pageIndex",page);
        // Captured so the callbacks know which page and which request they answer, even after
        // newer requests have changed page and requestCount.
        final int requestPage=page;
        final int requestId=++requestCount;
        BaseRequest.getInstance()
            .getApiService(HttpUrl.BASE_URL)
            .getSupplierList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<SupplierListBean>(mContext)
            {
                @Override
                public void onSuccess(BaseResponse<SupplierListBean> baseResponse)
                {
                    hideLoading();
                    // A newer request has been sent, for example request 3 answering after request
                    // 4 started, so this result is dropped. A dropped load-more still has to stop
                    // its footer animation.
                    if (requestId!=requestCount){
                        if (requestPage>1){
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        return;
                    }
                    if (baseResponse.getResult()!=null){
                        // Page 1 replaces the list, and later pages append to it; one of the
                        // refresh or load-more indicators is finished accordingly.
                        if (baseResponse.getResult().getRecords().size()>0){
                            if (page==1){
                                dataList.clear();
                                dataList.addAll(baseResponse.getResult().getRecords());
                                bd.recycle.baseRefresh.finishRefresh(true);
                            }else {
                                dataList.addAll(baseResponse.getResult().getRecords());
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                            adapter.notifyDataSetChanged();
                            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                            bd.recycle.noLiner.setVisibility(View.GONE);
                        }else {
                            // An empty page 1 means no matches and shows the empty view; an empty
                            // later page only ends the load-more.
                            if (page==1){
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                bd.recycle.baseRefresh.finishRefresh(true);
                            }else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }else {
                        // A missing result shows the empty view and finishes whichever indicator
                        // the current page uses.
                        bd.recycle.baseRefresh.setVisibility(View.GONE);
                        bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                }

                @Override
                public void onCodeError(int state,String info)
                {
                    hideLoading();
                    showToast(info);
                    if (dataList.size()<=0){
                        bd.recycle.baseRefresh.setVisibility(View.GONE);
                        bd.recycle.noLiner.setVisibility(View.VISIBLE);
                    }
                    // A failed newest load-more moves page back, so the next pull asks for the
                    // same page again; for example, page 3 fails, page returns to 2, and the next
                    // load-more requests 3.
                    if (requestPage>1){
                        if (requestId==requestCount){
                            page--;
                        }
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    // Called on every failure so a pending pull-to-refresh indicator stops.
                    bd.recycle.baseRefresh.finishRefresh(false);
                }
            });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // On each touch-down the helper may hide the keyboard when the touch falls outside the
        // search box; normal dispatch then goes on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //点击editText控件外-隐藏软键盘
            EditTextUtils.isShouldHideInput(SelectSupplierList.this,getCurrentFocus(), ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
