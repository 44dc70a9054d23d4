/*
 * Shows a paged, searchable list of staff records fetched from the server, and lets the user
 * filter by department or open one record in StaffInfoActivity. Every reload goes through getList,
 * which reads the current page, search text and orgId fields and posts them inside a staffMap
 * body. On the main thread it then either replaces or extends mDataList, and showData toggles the
 * empty view. Text edits, the keyboard search action, pull-to-refresh, load-more and the
 * department dialog all just set page and call getList. The department data is kept in
 * sectionBeanList and reused by a single dialog.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityStaffListBinding;
import com.lordetix.erpstaffapp.databinding.ItemStaffListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 员工列表
 */
public class StaffListActivity extends BaseActivity<ActivityStaffListBinding> {

    /**
     * Backing list shared with the adapter; getList clears it only for page 1 and otherwise
     * appends, so the adapter sees all pages loaded so far.
     */
    private List<SelectStaffListBean.RecordsBean> mDataList;
    private CommonAdapter<SelectStaffListBean.RecordsBean> adapter;

    /**
     * page is the next page to request, starting at 1; an orgId of -1 means no department filter
     * is sent.
     */
    private int page, pageSize, orgId;
    /**
     * Counts getList calls so each response can tell whether a newer request was issued after it
     * started.
     */
    private int requestCount = 0;

    private SelectDepartmentDialog dialog;
    /**
     * Department data from loadSectionList; it stays null until a load succeeds, and that decides
     * whether tapping tv_type must fetch first.
     */
    private SectionBean sectionBeanList;

    public StaffListActivity() {
        mDataList = new ArrayList<>();
        page = 1;
        pageSize = 10;
        orgId = -1;
    }

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initRefresh();
        initSearch();

        // The first page loads with the loading indicator, while departments are prefetched
        // quietly so the dialog can open without waiting.
        getList(true);
        loadSectionList(false);

        initClick(bd.headBack, bd.tvType);
    }

    /**
     * Debounces search: each edit cancels the pending MyRun and reschedules it 300 ms later, so
     * typing "abc" quickly sends one request for "abc" rather than three.
     */
    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });

        bd.etSearch.setOnClickListener(view -> {
            handler.removeCallbacks(myRun);
            handler.postDelayed(myRun, 300);
        });

        // The keyboard search action reloads at once from page 1 instead of waiting for the delay.
        bd.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getList(false);
                return true;
            }
            return false;
        });
    }

    private void initRefresh() {
        // Refresh restarts at page 1; load-more advances page before calling getList, and
        // onCodeError steps it back if that request fails.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList(false);
        });

    }

    private void initView() {
        bd.headTitle.setText("员工列表");
        // Binds each record; text fields pass through OftenUtils.getValue, and an empty file path
        // shows the default portrait instead of loading a URL.
        adapter = new CommonAdapter<SelectStaffListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parents) {
                return new SingleViewHolder(ItemStaffListBinding.inflate(LayoutInflater.from(parents.getContext()), parents, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SelectStaffListBean.RecordsBean record) {
                ItemStaffListBinding bd = (ItemStaffListBinding) holder.getBinding();

                bd.tvStaffName.setText(record.getStaffName());
                bd.lrStaffDepartment.setRightText(OftenUtils.getValue(record.getOrgName()));
                bd.lrStaffDuty.setRightText(OftenUtils.getValue(record.getRoleName()));
                bd.tvStaffPhone.setText(OftenUtils.getValue(record.getStaffPhone()));
                bd.lrStaffNum.setRightText(OftenUtils.getValue(record.getNumber()));

                if (!TextUtils.isEmpty(record.getFilePath())) {
                    GlideUtils.intoRadius(StaffListActivity.this.mContext, record.getFilePath(), bd.ivStaffHead, R.mipmap.default_head_portrait, 5);
                } else {
                    GlideUtils.intoRadius(StaffListActivity.this.mContext, R.mipmap.default_head_portrait, bd.ivStaffHead, 0);
                }

            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // The tapped record's id and photo path go to StaffInfoActivity; position indexes
        // mDataList, the same list the adapter binds.
        adapter.setOnItemClickListener((position, itemView) -> {
            Bundle dataBundle = new Bundle();
            dataBundle.putInt("id", mDataList.get(position).getId());
            dataBundle.putString("head", mDataList.get(position).getFilePath());
            goToActivity(StaffInfoActivity.class, dataBundle);
        });
    }

    /**
     * An empty list hides the refresh layout and shows the noLiner placeholder; only the non-empty
     * branch notifies the adapter.
     */
    private void showData() {
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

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
     * Debounced search action: restarts from page 1 with whatever text the field holds when it
     * runs.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getList(false);
        }
    }


    /**
     * isShow only controls the loading indicator. The body nests paging, fixed flags and the
     * optional search and orgId keys under staffMap; search is sent only when the trimmed text is
     * non-empty.
     */
    private void getList(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject postJson = new JSONObject();
        try {
            jsonObject.put("pageIndex", page);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("addressBook", true);
            jsonObject.put("staff_status", "0");
            if (!TextUtils.isEmpty(bd.etSearch.getText().toString().trim()))
                jsonObject.put("search", bd.etSearch.getText().toString().trim());

            // When a department has been chosen, its orgId is sent together with downFlag false;
            // at -1 both keys are left out.
            if (orgId != -1) {
                jsonObject.put("orgId", orgId);
                jsonObject.put("downFlag", false);
            }

            postJson.put("staffMap", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured so the callbacks judge this request, not whatever page and requestCount hold by
        // the time the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getStaffList(BaseRequest.toJson(postJson.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SelectStaffListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SelectStaffListBean> t) {
                        // Drops responses overtaken by a later call. Example: typing sends request
                        // 1 and the debounced search sends request 2; if request 1 returns
                        // afterwards, requestId 1 differs from requestCount 2, so its rows are
                        // ignored and only a pending load-more is closed as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Page 1 replaces the list and later pages append; a null result or
                        // records list leaves the list unchanged but still refreshes the view.
                        if (page == 1) {
                            mDataList.clear();
                        }

                        if (t.getResult() != null) {
                            if (t.getResult().getRecords() != null) {
                                mDataList.addAll(t.getResult().getRecords());
                            }
                        }

                        showData();

                        hideLoading();
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Rolls back the page that load-more advanced, so the next attempt asks
                        // for the same page: if page 3 fails, page returns to 2. This happens only
                        // for the latest request, since an older failure would otherwise undo a
                        // newer page.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        showData();

                        hideLoading();
                        showToast(msg);
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * With isShow true the user is waiting, so the dialog opens after a successful load; the
     * startup prefetch only stores the result.
     */
    private void loadSectionList(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> t) {
                        if (t.getResult() != null) {
                            sectionBeanList = t.getResult();
                        }
                        if (isShow) {
                            showSelectDialog();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_type:
                // Fetches departments on demand if the prefetch has not succeeded yet, otherwise
                // opens the dialog directly.
                if (sectionBeanList == null) {
                    loadSectionList(true);
                } else {
                    showSelectDialog();
                }
                break;
        }
    }

    /**
     * The dialog is built once from sectionBeanList as it stands at that moment and is reused
     * afterwards. Choosing a department stores its id in orgId, shows the tag on tv_type and
     * reloads from page 1 with the indicator.
     */
    private void showSelectDialog() {
        if (dialog == null) {
            dialog = new SelectDepartmentDialog(this, sectionBeanList);
            dialog.setOnPublicClickListener((tag, departmentId) -> {
                orgId = departmentId;

                bd.tvType.setText(tag);

                dialog.dismiss();

                page = 1;
                getList(true);
            });
        }
        dialog.show();
    }
}
