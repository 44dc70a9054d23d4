/*
 * Shows a paged, searchable list of suppliers that can be filtered by industry, and opens add,
 * detail and transfer screens from it. initViews wires the clicks, search, list and refresh
 * handlers, then loads page 1. Pull-to-refresh, the debounced or IME search, an industry pick and
 * an EventBus refresh flag all reset page to 1 and call getSupplierList. That method reads the
 * shared page, industryId and search text, and uses requestCount so that only the newest request
 * updates the list. getIndustry loads the industry list once, caches it, and builds selectList for
 * a bottom dialog whose row clicks set the filter.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.BaseBean2;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.SupplierIndustryBean;
import com.lordetix.erpstaffapp.bean.SupplierListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySupplierListBinding;
import com.lordetix.erpstaffapp.databinding.DialogSelectSingleCommonBinding;
import com.lordetix.erpstaffapp.databinding.ItemCommon1Binding;
import com.lordetix.erpstaffapp.databinding.ItemSupplierListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SupplierListActivity extends BaseActivity<ActivitySupplierListBinding> {

    /**
     * Backing list shared with adapter and changed in place, so notifyDataSetChanged alone shows
     * new rows; it is replaced only by a successful page-1 response.
     */
    private List<SupplierListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<SupplierListBean.RecordsBean> adapter;

    /**
     * page is the 1-based value sent as pageIndex; load-more increments it before requesting and a
     * failed load-more rolls it back.
     */
    private int page = 1,pageSize = 10;
    /**
     * Bumped once per request; each response compares its captured id with this counter to tell
     * whether a newer request has started.
     */
    private int requestCount = 0;

    //公共弹出框
    private BaseDialogFragment mDialogFragment;
    //公共弹出框
    private CommonAdapter<BaseBean2> selectAdapter;

    //行业id
    public int industryId = -1;
    //行业列表弹框携带下标
    private int industryPosition = 0;

    //行业列表
    private  List<SupplierIndustryBean> industryList = new ArrayList<>();
    //公共数据列表
    private List<BaseBean2> selectList = new ArrayList<>();

    @Override
    protected void initViews() {
        // Handlers and the adapter are set before the first request, and only this first load
        // passes true to show the blocking loading dialog.
        fullScreen(this);

        bd.header.headTitle.setText("供应商列表");
        initClick(bd.header.headBack, bd.header.headRight, bd.tvIndustry);
        initSearch();
        initRecycler();
        fresh();
        initData(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_right:
                // The list does not refresh on return from here; it reloads when the
                // "addSupplierSuccess" EventBus flag handled in onShuaxin arrives.
                goToActivity(AddSupplierActivity.class);
                break;
            case R.id.tv_industry:
                getIndustry();
                break;
        }
    }

    private void initRecycler() {
        adapter = new CommonAdapter<SupplierListBean.RecordsBean>(this,dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemSupplierListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, SupplierListBean.RecordsBean item) {
                ItemSupplierListBinding binding = (ItemSupplierListBinding) holder.getBinding();
                // The placeholder drawable is shown until the logo loads.
                Glide.with(mContext).load(item.getLogo()).placeholder(R.drawable.layerlist_f7f8f9_stroke_f0f0f0_client_logo).into(binding.ivPicture);

                OftenUtils.setValue(item.getName(),binding.tvSupplier);
                binding.tvCode.setText("供应商编码 "+OftenUtils.getValue(item.getCode()));
                OftenUtils.setValue(item.getFollowStrategy(),binding.tvFollowUp);
                // Keeps only the text before the first space of createTime, so a "day time" value
                // shows just the day part; null or empty shows "暂无".
                binding.tvDate.setText("添加日期  "+(TextUtils.isEmpty(item.getCreateTime())?"暂无":item.getCreateTime().split(" ")[0]));

                // Set on every bind so the listener captures the item now bound to this recycled
                // row; the id goes out as a String under "supplierId".
                binding.tvAssign.setOnClickListener(v->{
                    //转交指派
                    Bundle bundle = new Bundle();
                    bundle.putString("supplierId", String.valueOf(item.getId()));
                    goToActivity(ObjectSelectActivity.class,bundle);
                });
            }
        };
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // The position indexes dataList directly, and the detail screen gets the id as an int
            // under "id".
            bundle.putInt("id",dataList.get(position).getId());
            goToActivity(SupplierDetailActivity.class,bundle);
        });

        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);

        //公共弹出框
        selectAdapter = new CommonAdapter<BaseBean2>(this, selectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemCommon1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, BaseBean2 item) {
                ItemCommon1Binding binding = (ItemCommon1Binding) holder.getBinding();
                binding.tvTitle.setText(item.getTitle());

                // Only the selected row gets the highlight text and background colors; the check
                // icon is hidden for every row.
                binding.ivSelect.setVisibility(View.GONE);
                if (item.isSelected()) {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._6283ec));
                    binding.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color._f8f9ff));
                }
            }
        };

        selectAdapter.setOnItemClickListener((position, view) -> {
            // Acts only while the dialog is showing; mDialogFragment is set in setCommonDialog
            // when the dialog view is built.
            if (mDialogFragment != null && mDialogFragment.isResumed()) {
                mDialogFragment.dismiss();

                BaseBean2 bean = selectList.get(position);
                // Remembered so the next getIndustry marks this row; for example, picking position
                // 3 selects industryList[2], and picking position 0 ("全部") gives id -1, which
                // removes the filter.
                industryPosition = position;

                industryId = bean.getId();
                bd.tvIndustry.setText(bean.getTitle());

                //刷新
                page = 1;
                getSupplierList(true);
            }
        });
    }

    /**
     * 1、加载数据
     * */
    private void initData(boolean isShow) {
        getSupplierList(isShow);
    }

    /**
     * 2、刷新列表
     * */
    private void fresh() {
        // Refresh restarts at page 1; load-more asks for the next page, and onCodeError moves page
        // back if that request fails.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getSupplierList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getSupplierList(false);
        });
    }

    private void initSearch() {
        // The handler is created on the main thread here, so MyRun runs on the main thread.
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();

        bd.etSearchKey.addTextChangedListener(new MTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and schedules a new one 300 ms
                // later, so typing three letters quickly sends one request after the last.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun,300);
            }
        });

        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean isAction = false;
            // The search key on the keyboard searches at once; returning false for other actions
            // leaves them to default handling.
            if (actionId== EditorInfo.IME_ACTION_SEARCH){
                page = 1;
                getSupplierList(false);
                isAction =true;
            }
            return isAction;
        });
    }
    /**
     * Static nested class, so it holds no implicit reference to the activity.
     */
    private static class MyHandler extends Handler{
        private final WeakReference<Activity> activityWeakReference;
        public MyHandler(Activity activity){
            activityWeakReference = new WeakReference<>(activity);
        }
    }
    /**
     * Inner class, so it can reset the activity's page and call getSupplierList.
     */
    private class MyRun implements Runnable{
        @Override
        public void run() {
            page = 1;
            getSupplierList(false);
        }
    }

    /**
     * 3、feiHttp刷新列表
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShuaxin(ChangeFresh changeFresh){
        // Null or empty flags, and any flag other than the two below, are ignored.
        if (!TextUtils.isEmpty(changeFresh.getFlag())) {
            if (changeFresh.getFlag().equals("addSupplierSuccess")||changeFresh.getFlag().equals("updateSupplierSuccess")) {
                page = 1;
                getSupplierList(false);
            }
        }
    }

    /**
     * 4、获取供应商列表
     * */
    private void getSupplierList(boolean isShow) {
        if (isShow) showLoading(R.string.show_loading);
        Map<String,Object> map = new HashMap<>();
        // -1 means no industry filter, so the key is left out of the request.
        if (industryId!=-1) map.put("industryId",industryId);
        // Trimmed search text is always sent, even when empty.
        map.put("search",bd.etSearchKey.getText().toString().trim());
        map.put("pageSize",pageSize);
        map.put("pageIndex",page);
        // Captured so each callback knows which page and which request it answers, even after page
        // and requestCount have moved on.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.SUPPLIER_URL).querySupplierList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SupplierListBean>(this) {
            @Override
            public void onSuccess(BaseResponse<SupplierListBean> baseResponse) {
                hideLoading();
                // A newer request has started, so this result is dropped without touching
                // dataList. For example, if request 4 is still pending when request 5 is sent, 4's
                // response sees requestCount 5 and returns; an abandoned load-more still gets its
                // spinner stopped.
                if (requestId != requestCount) {
                    if (requestPage > 1) {
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                if (baseResponse.getResult()!=null){
                    // An empty page 1 shows the empty view; an empty later page just ends
                    // load-more and keeps the rows already shown.
                    if (baseResponse.getResult().getRecords().size()>0) {
                        if (page==1){
                            dataList.clear();
                            dataList.addAll(baseResponse.getResult().getRecords());
                            bd.recycle.baseRefresh.finishRefresh(true);
                        }else {
                            dataList.addAll(baseResponse.getResult().getRecords());
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                        // Rebinds every row, for both replace and append.
                        adapter.notifyDataSetChanged();
                        bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                        bd.recycle.noLiner.setVisibility(View.GONE);
                    }else {
                        if (page==1){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        }else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }
                }else {
                    // A null result shows the empty view whatever the page, even if rows were
                    // already loaded.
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
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
                // The empty view is shown only if nothing has been loaded; rows from earlier pages
                // stay visible.
                if (dataList.size()<=0){
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                }
                // A failed load-more undoes its page++ only when it is the newest request, so the
                // next pull-up asks for the same page again; for example, if page 2 fails, page
                // returns to 1.
                if (requestPage>1){
                    if (requestId==requestCount){
                        page--;
                    }
                    bd.recycle.baseRefresh.finishLoadMore(false);
                }else {
                    bd.recycle.baseRefresh.finishRefresh(false);
                }
            }
        });
    }

    /**
     * 5、弹出筛选
     * */
    private void getIndustry() {
        if (industryList.size()>0){
            selectList.clear();
            // Index 0 is always "全部" (id -1), and industries shift up by one, so industryPosition
            // n marks industryList[n-1]; for example, industryPosition 2 marks industryList[1].
            if (industryPosition==0){
                selectList.add(new BaseBean2("全部",-1,true));
            }else {
                selectList.add(new BaseBean2("全部",-1,false));
            }
            for (int i = 0; i <industryList.size() ; i++) {
                SupplierIndustryBean bean = industryList.get(i);
                if ((industryPosition-1)==i){
                    selectList.add(new BaseBean2(bean.getSupplierIndustry(),bean.getId(),true));
                }else {
                    selectList.add(new BaseBean2(bean.getSupplierIndustry(),bean.getId(),false));
                }
            }
            setCommonDialog("供应商行业",1);
        }else {
            //重新请求
            showLoading("加载中...");
            // The industry list is fetched only while the cache is empty, so a failed or null
            // response leaves it empty and the next tap retries.
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSupplierIndustryAll().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<List<SupplierIndustryBean>>(this) {
                @Override
                public void onSuccess(BaseResponse<List<SupplierIndustryBean>> baseResponse) {
                    hideLoading();
                    if (baseResponse.getResult()!=null) {
                        // Filled only here; later taps reuse the cache and rebuild selectList from
                        // it.
                        industryList.addAll(baseResponse.getResult());
                        selectList.clear();
                        // "全部" is marked selected because no industry can have been picked before
                        // the list first loads, so industryPosition is still 0.
                        selectList.add(new BaseBean2("全部",-1,true));
                        for (int i = 0; i <industryList.size() ; i++) {
                            SupplierIndustryBean bean = industryList.get(i);
                            selectList.add(new BaseBean2(bean.getSupplierIndustry(),bean.getId(),false));
                        }
                        setCommonDialog("供应商行业",1);
                    }
                }

                @Override
                public void onCodeError(int code, String msg) {
                    hideLoading();
                    showToast(msg);
                }
            });
        }
    }
    /**
     * 分类选择弹框
     */
    @SuppressLint("SetTextI18n")
    private void setCommonDialog(String title,int position) {
        // Each call builds a new bottom dialog that shares selectAdapter and selectList, so rows
        // show whatever getIndustry last put in selectList.
        CommonDialogFragment.newInstance().setLayout(DialogSelectSingleCommonBinding.inflate(getLayoutInflater())).setViewConvertListener(new ViewConvertListener() {
            @Override
            public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding binding) {
                super.convertView2(holder, dialogFragment, binding);
                // Stored for the row-click handler, which dismisses it and checks isResumed before
                // applying a choice.
                mDialogFragment = dialogFragment;

                RecyclerView rvList = holder.getView(R.id.rv_list);
                rvList.setLayoutManager(new LinearLayoutManager(mContext));
                rvList.setAdapter(selectAdapter);

                TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(title);

                ImageView ivClose = holder.getView(R.id.iv_close);
                TextView tvLeft = holder.getView(R.id.tv_left);
                TextView tvRight = holder.getView(R.id.tv_right);
                TextView tvSure = holder.getView(R.id.tv_sure);
                View viewContent = holder.getView(R.id.view_content);

                // No confirm buttons: tapping a row applies the choice right away, and only the
                // close icon is shown.
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
                tvSure.setVisibility(View.GONE);
                viewContent.setVisibility(View.VISIBLE);
                // Rebinds rows so selection marks from the freshly rebuilt selectList appear.
                if (selectAdapter != null) {
                    selectAdapter.notifyDataSetChanged();
                }

                ivClose.setOnClickListener(v -> dialogFragment.dismiss());
            }
        }).setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomDialogFragmentAnimation)
                .setPercentSize(0.0f, 0.5f)
                .show(getSupportFragmentManager());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, the touch, the focused view and the search field are passed to
        // EditTextUtils before the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            EditTextUtils.isShouldHideInput(this,getCurrentFocus(), ev,bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window and then fall back to onTouchEvent, as
        // Activity.dispatchTouchEvent does, without the onUserInteraction call, which Activity
        // makes only for ACTION_DOWN.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
}
