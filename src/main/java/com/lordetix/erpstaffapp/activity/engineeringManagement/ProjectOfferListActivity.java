/*
 * Android screen that lists engineering project offers in one of two modes, chosen by the "flag"
 * extra. In "one" mode it pages through all offers, with a status filter and a search keyword. Any
 * other value loads the offers of the single project nId in one request with no paging. Refresh,
 * load-more, the filter popup, the debounced search box and the keyboard search action all reset
 * or advance the shared page field and then call getProjectOfferList. Its responses pass through
 * initData into dataList, which the adapter displays. A request counter lets paged responses that
 * a newer request has overtaken be dropped.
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
import com.lordetix.erpstaffapp.bean.project.ProjectOfferListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectOfferListBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjectOfferListBinding;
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

public class ProjectOfferListActivity extends BaseActivity<ActivityProjectOfferListBinding> {

    /**
     * Backing list shared with the adapter: replaced when page 1 returns records, appended for
     * later pages, and never copied.
     */
    private List<ProjectOfferListBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<ProjectOfferListBean.RecordsBean> adapter;
    /**
     * One-based page index sent as pageIndex. Refresh, filter and search reset it to 1; load-more
     * increments it; a failed load-more of the latest request decrements it.
     */
    private int page = 1;
    /**
     * Incremented for every paged request; a response whose captured id no longer equals this
     * value is stale.
     */
    private int requestCount = 0;
    private int pageSize = 10;
    /**
     * applyStatus filter code taken from the popup; an empty value leaves the parameter out of the
     * query.
     */
    private String type = "";
    private PopupWindow popupWindow;
    /**
     * Popup labels; each index matches a case in the position switch in initOther.
     */
    private String[] typeTitle = {"全部","待审核","审核中","审核通过","审核未通过"};
    /**
     * Mode switch. It stays "one" when there are no extras. Extras without a flag key yield an
     * empty string, which takes the same request path as "two".
     */
    private String flag = "one";
    private int selectId;
    private String nId;
    /**
     * Title shown on every row outside "one" mode, because those rows all belong to this one
     * project.
     */
    private String projectName;

    @Override
    protected void initViews() {
        fullScreen(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Reads the mode and the project id and name before any request, because both the
            // query and the row layout depend on them.
            flag = bundle.getString("flag","");
            nId = bundle.getString("nId","");
            projectName = bundle.getString("projectName","");
            if (flag.equals("one")) {//项目报价总表
                bd.header.headTitle.setText("工程项目报价总表");
            } else if (flag.equals("two")) {
                bd.llSearch.setVisibility(View.GONE);
                bd.header.headTitle.setText("工程项目报价列表");
                // In the unpaged mode there is never a second page, so load-more is switched off;
                // the refresh handler keeps it off.
                bd.recycle.baseRefresh.setEnableLoadMore(false);
            }
        }
        initOther();
        initSearch();
        // Listeners and the adapter are set up before the first load, so the asynchronous response
        // always finds the adapter in place.
        fresh();
        initRecycler();
        getProjectOfferList(true);

        initClick(bd.header.headBack,bd.tvFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_filter:
                // Drops the popup below the filter label, aligned to its end and raised by 10dp.
                popupWindow.showAsDropDown(bd.tvFilter, 0, OftenUtils.dpToPx(this,-10), Gravity.END);
                break;
        }
    }

    private void initOther() {
        bd.tvFilter.setText(typeTitle[0]);
        // The chosen position maps to the same status codes that onBindItem colours. Changing the
        // filter restarts at page 1 and shows the loading dialog.
        popupWindow = PopupWindowCommon.initPopupWindow(this, position -> {
            switch (position) {
                case 0:
                    type = "";
                    break;
                case 1:
                    type = "Improved";
                    break;
                case 2:
                    type = "UnderReview";
                    break;
                case 3:
                    type = "Pass";
                    break;
                case 4:
                    type = "NotPass";
                    break;
            }
            bd.tvFilter.setText(typeTitle[position]);
            page = 1;
            getProjectOfferList(true);
            popupWindow.dismiss();
        },typeTitle);
    }

    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Turns load-more back on for every refresh in "one" mode, the only paged mode; the
            // other modes keep it off.
            bd.recycle.baseRefresh.setEnableLoadMore(flag.equals("one"));
            getProjectOfferList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advances before the request. If that request fails and is still the latest,
            // onCodeError moves it back, so page 2 → 3 failing returns to 2.
            page++;
            getProjectOfferList(false);
        });
    }

    private void initSearch() {
        MyHandler myHandler = new MyHandler(this);
        MyRun run = new MyRun();
        // Each change cancels the pending run and schedules a new one 300 ms later, so fast typing
        // of "abc" triggers only one request, after the last keystroke.
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                myHandler.removeCallbacks(run);
                myHandler.postDelayed(run,300);
            }
        });
        // The keyboard search action reloads at once and consumes the action; any other action
        // returns false. A pending debounced run may still fire, and the request counter then
        // marks the earlier response stale.
        bd.etSearchKey.setOnEditorActionListener((textView1, actionId1, keyEvent1) -> {
            boolean flag = false;
            if (actionId1 == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getProjectOfferList(false);
                flag = true;
            }
            return flag;
        });
    }

    /**
     * Created on the main thread, so the no-argument Handler posts to the main looper; it is used
     * only to delay MyRun.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Inner class, so it resets the activity's own page field before reloading.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getProjectOfferList(false);
        }
    }

    private void initRecycler() {
        adapter = new CommonAdapter<ProjectOfferListBean.RecordsBean>(this,dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemProjectOfferListBinding itemBinding = ItemProjectOfferListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                return new SingleViewHolder(itemBinding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectOfferListBean.RecordsBean item) {
                // The cast holds because setComViewHolder always builds an
                // ItemProjectOfferListBinding.
                ItemProjectOfferListBinding binding = (ItemProjectOfferListBinding) holder.getBinding();
                // Only "one" mode lists offers from many projects, so only there each row shows
                // its own project name, offer date and client.
                if (flag.equals("one")) {
                    binding.ttvOfferDate.setVisibility(View.VISIBLE);
                    binding.ttvClientName.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(item.getProjectName());
                } else {
                    binding.ttvOfferDate.setVisibility(View.GONE);
                    binding.ttvClientName.setVisibility(View.GONE);
                    binding.tvTitle.setText(projectName);
                }
                binding.ttvCode.setValue(OftenUtils.getValue(item.getOfferCode()));
                binding.ttvClientName.setValue(OftenUtils.getValue(item.getCustomerName()));
                binding.tvOfferValidDate.setText(OftenUtils.getValue(item.getOfferValidDate()));
                binding.tvMoney.setText(OftenUtils.doubleToString(Double.valueOf(item.getAfterTaxTotalPrice())));
                binding.ttvOfferDate.setValue(item.getOfferDate());
                // The badge needs both the code and its display name; otherwise the text and dot
                // are hidden.
                if (!TextUtils.isEmpty(item.getApplyStatus()) && !TextUtils.isEmpty(item.getApplyStatusName())) {
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.ccvPoint.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText(item.getApplyStatusName());
                    switch (item.getApplyStatus()) {
                        case "Improved":
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectOfferListActivity.this,R.color._ff921e));
                            binding.ccvPoint.changeColor(ProjectOfferListActivity.this,R.color._ff921e);
                            break;
                        case "UnderReview":
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectOfferListActivity.this,R.color._4574ed));
                            binding.ccvPoint.changeColor(ProjectOfferListActivity.this,R.color._4574ed);
                            break;
                        case "Pass":
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectOfferListActivity.this,R.color._59d281));
                            binding.ccvPoint.changeColor(ProjectOfferListActivity.this,R.color._59d281);
                            break;
                        case "NotPass":
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectOfferListActivity.this,R.color._fb5c5c));
                            binding.ccvPoint.changeColor(ProjectOfferListActivity.this,R.color._fb5c5c);
                            break;
                    }
                } else {
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ccvPoint.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // The position indexes dataList, the same list the adapter draws; the id is passed to
            // the detail screen as a string.
            bundle.putString("id",String.valueOf(dataList.get(position).getId()));
            goToActivity(ProjectOfferDetailActivity.class,bundle);
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void getProjectOfferList(boolean loadView) {
        // loadView only decides whether the dialog is shown; both callbacks call hideLoading
        // either way.
        if (loadView) {
            showLoading(R.string.show_loading);
        }
        if (flag.equals("one")) {
            Map<String,Object> map = new HashMap<>();
            // Empty filter and empty search are left out of the map rather than sent blank; the
            // keyword is trimmed.
            if (!TextUtils.isEmpty(type)) {
                map.put("applyStatus",type);
            }
            if (!TextUtils.isEmpty(bd.etSearchKey.getText())) {
                map.put("search", bd.etSearchKey.getText().toString().trim());
            }
            map.put("pageSize", pageSize);
            map.put("pageIndex", page);
            // Captured per request. For example, request 3 asks for page 1 and a refresh sends
            // request 4 before it returns; request 3's success then sees 3 ≠ 4 and is dropped, so
            // it cannot overwrite the newer list.
            final int requestPage = page;
            final int requestId = ++requestCount;
            BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL).getProjectOfferListAll(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProjectOfferListBean>(this) {
                        @Override
                        public void onSuccess(BaseResponse<ProjectOfferListBean> t) {
                            if (requestId != requestCount) {
                                // A dropped load-more never reaches initData, so its footer
                                // animation has to be finished here.
                                if (requestPage > 1) {
                                    bd.recycle.baseRefresh.finishLoadMore(false);
                                }
                                return;
                            }
                            initData(t);
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                            // The empty placeholder replaces the list only when nothing is
                            // displayed yet; rows already shown survive a failure.
                            if (dataList.size() <= 0) {
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                            bd.recycle.baseRefresh.finishRefresh(false);
                            if (requestPage > 1) {
                                // Only the latest request rolls the page back, so a stale failure
                                // cannot undo a page that a newer load-more has already advanced.
                                if (requestId == requestCount) {
                                    page--;
                                }
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                        }
                    });
        } else {
            // Single request by project id, with no paging parameters and no stale-response check.
            // Load-more is off in this mode, so page normally stays 1 and initData replaces the
            // list.
            BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL).getProjectOfferList(nId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProjectOfferListBean>(this) {
                        @Override
                        public void onSuccess(BaseResponse<ProjectOfferListBean> t) {
                            initData(t);
                            hideLoading();
                        }

                        @Override
                        public void onCodeError(int code, String msg) {
                            hideLoading();
                            showToast(msg);
                            if (dataList.size() <= 0) {
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            }
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    });
        }
    }

    private void initData(BaseResponse<ProjectOfferListBean> t) {
        // Chooses by result presence, record count and page: page 1 with records replaces the
        // list, a later page appends, and an empty later page just ends load-more with the current
        // rows kept.
        if (t.getResult() != null) {
            if (t.getResult().getRecords().size() > 0) {
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(t.getResult().getRecords());
                    bd.recycle.baseRefresh.finishRefresh(true);
                } else {
                    dataList.addAll(t.getResult().getRecords());
                    bd.recycle.baseRefresh.finishLoadMore(true);
                }
                adapter.notifyDataSetChanged();
                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                bd.recycle.noLiner.setVisibility(View.GONE);
            } else {
                if (page == 1) {
                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                    bd.recycle.baseRefresh.finishRefresh(true);
                } else {
                    bd.recycle.baseRefresh.finishLoadMore(true);
                }
            }
        } else {
            // A null result shows the placeholder and hides the list even on a later page, then
            // finishes whichever animation matches the page.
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
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On each touch-down the helper decides, from the focused view and the touch position,
        // whether to hide the keyboard for the search box; the touch is then dispatched normally.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View mFocusView = getCurrentFocus();
            //点击外边区域隐藏键盘
            EditTextUtils.isShouldHideInput(this,mFocusView,motionEvent,bd.etSearchKey);
            return super.dispatchTouchEvent(motionEvent);
        }
        // For other actions this repeats the framework's usual order, window first and
        // onTouchEvent only when nothing consumed the event.
        return getWindow().superDispatchTouchEvent(motionEvent) || onTouchEvent(motionEvent);
    }
}
