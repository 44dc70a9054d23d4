/*
 * Shows a paged, searchable list of job application resumes and opens a detail screen when one is
 * tapped. initViews builds the adapter and listeners, then sends the first request with a loading
 * dialog. Pull-to-refresh, load-more and each search text change update the shared page and
 * searchString fields and call initData again. Every request takes a sequence number from
 * requestCount, so only the newest response rewrites the list and older ones merely end their
 * animation. Each ACTION_DOWN touch is first passed to EditTextUtils.isShouldHideInput with the
 * search field, then dispatched normally.
 */
package com.lordetix.erpstaffapp.activity.applyResume;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApplyResume;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityApplyResumeBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyResumeBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description：申请简历列表
 */
public class ApplyResumeActivity extends BaseActivity<ActivityApplyResumeBinding> {

    /**
     * Backing list shared with the adapter: cleared and refilled for page 1, appended for later
     * pages, and indexed directly by the item click listener.
     */
    private List<ApplyResume.RecordsBean> resumeList = new ArrayList<>();
    private CommonAdapter<ApplyResume.RecordsBean> adapter;
    /**
     * Trimmed search text sent as the "search" parameter; starts empty, so the first request sends
     * an empty search.
     */
    private String searchString = "";
    /**
     * 1-based page index of the most recent request; raised before a load-more and stepped back if
     * the newest load-more fails.
     */
    private int page = 1;
    /**
     * Incremented once per request; a response whose captured id no longer equals this value is
     * stale.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        super.fullScreen(this);
        initAdapter();
        initData(true);
        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        bd.header.headTitle.setText("应聘简历列表");
        bd.search.clearFocus();
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 and skips the loading dialog.
            page = 1 ;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the call so initData sends the next index; the error
            // handlers undo this on failure.
            page ++ ;
            initData(false);
        });
        bd.search.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit resets to page 1 and sends a new request, which makes any request
                // still in flight stale.
                searchString = editable.toString().trim();
                page = 1 ;
                initData(false);
            }
        });
        adapter = new CommonAdapter<ApplyResume.RecordsBean>(this, resumeList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyResumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyResume.RecordsBean item) {
                ItemApplyResumeBinding binding = (ItemApplyResumeBinding)holder.getBinding();
                binding.itemName.setText(item.getStaffName());
                binding.itemSex.setText(item.getStaffSex());
                // An empty value hides the badge, "男" clears the selected state and "女" sets it.
                // Any other value leaves whatever selected state the recycled view already had.
                if (TextUtils.isEmpty(item.getStaffSex())) {
                    binding.itemSex.setVisibility(View.GONE);
                } else {
                    binding.itemSex.setVisibility(View.VISIBLE);
                    if(item.getStaffSex().equals("男")){
                        binding.itemSex.setSelected(false);
                    }else if(item.getStaffSex().equals("女")){
                        binding.itemSex.setSelected(true);
                    }
                }
                binding.itemYear.setText("年龄"+item.getStaffAge());
                binding.itemPhone.setText("联系手机  "+item.getStaffPhone());
                binding.itemDepartment.setText("应聘部门  "+item.getOrgName());
                binding.itemPosition.setText("应聘职位  "+item.getRoleName());
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        bd.recycle.baseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((i, view) -> {
            Bundle bundle = new Bundle();
            // Position i indexes resumeList directly, so the list must stay in adapter order. The
            // id is passed as a string and the age as an int.
            bundle.putString("id",String.valueOf(resumeList.get(i).getId()));
            bundle.putInt("age",resumeList.get(i).getStaffAge());
            goToActivity(ApplyResumeDetailActivity.class,bundle);
        });
    }

    /**
     * 获取简历列表
     */
    private void initData(boolean isLoading) {
        if(isLoading){
            showLoading(R.string.show_loading);
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        // Page size is fixed at 8 records per request.
        map.put("pageSize", String.valueOf(8));
        map.put("search", searchString);
        // Captured at send time for the callbacks. Example: typing two characters sends requests 1
        // and 2; if request 1 returns after request 2, its requestId 1 differs from requestCount 2
        // and it is dropped.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getApplyResumeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyResume>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApplyResume> t) {
                        hideLoading();
                        // A stale response leaves the list alone and only ends a load-more
                        // animation as failed. A stale page-1 response returns without finishing
                        // the refresh, leaving that to the newer request.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (t.getResult() != null) {
                            if (t.getResult().getRecords().size() > 0) {
                                // For the newest request the page field still equals requestPage,
                                // because page only changes when a new request is sent.
                                if (page == 1) {
                                    resumeList.clear();
                                    resumeList.addAll(t.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    resumeList.addAll(t.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // No records on page 1 shows the empty view; on a later page the
                                // load-more just ends as successful with nothing added.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else if (page == 1) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            bd.recycle.baseRefresh.finishRefresh(true);
                        } else {
                            bd.recycle.baseRefresh.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The empty view appears only if nothing has loaded yet; items already
                        // shown stay visible after an error.
                        if(resumeList.size()<=0){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Only the newest failed load-more steps the page back, so the next
                        // attempt asks for the same page. Example: a request for page 2 fails,
                        // page returns to 1, and the next load-more asks for 2 again. A stale
                        // failure leaves page alone because it now belongs to a newer request.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page-- ;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                        if(resumeList.size()<=0){
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Same recovery as onCodeError: empty view only when the list is empty,
                        // and the page is rolled back only for the newest load-more.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page-- ;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean ret = false;
        // For other actions the window is tried first, with onTouchEvent as the fallback when it
        // does not consume the event. This matches the default Activity dispatch for these events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, event, bd.search);
            ret = super.dispatchTouchEvent(event);
        } else {
            if (getWindow().superDispatchTouchEvent(event)) {
                ret = true;
            } else {
                ret = onTouchEvent(event);
            }
        }
        return ret;
    }

}
