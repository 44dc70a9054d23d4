/*
 * Shows a searchable, paged list of engineering projects from the project service, with a status
 * filter popup and a dialog for creating a new project. initViews sets up the adapter, the search
 * box and the refresh/load-more listeners. It also seeds the status list with an "all" entry and
 * requests the statuses and the first page. Every reload goes through getProjectList, which reads
 * the search text, statusId and the shared page counter; each trigger sets page before calling it.
 * requestCount numbers requests so that only the latest response changes projectList. The add
 * dialog collects a code, a name and a customer chosen in SelectClientListActivity, whose pick
 * comes back through onActivityResult.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.ProjectListBean;
import com.lordetix.erpstaffapp.bean.project.ProjectStatusBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectListBinding;
import com.lordetix.erpstaffapp.databinding.DialogAddProjectListBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjectListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.EditTextUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.CommonDialogFragment;
import com.lordetix.erpstaffapp.view.fragment_dialog.DialogFragmentHolder;
import com.lordetix.erpstaffapp.view.fragment_dialog.ViewConvertListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectListActivity extends BaseActivity<ActivityProjectListBinding> {

    /**
     * Request code used when starting SelectClientListActivity; onActivityResult accepts a pick
     * only when both this and RESULT_CODE match.
     */
    private static final int REQUEST_CODE = 99;//选择客户代码
    /**
     * Result code that onActivityResult requires before it reads the chosen customer's id and name
     * from the returned extras.
     */
    public static final int RESULT_CODE = 100;//选择事件返回值

    /**
     * Built by initPop once statuses arrive, so it stays null until the first successful
     * getListStatus.
     */
    private PopupWindow popupState;

    private CommonAdapter<ProjectListBean.RecordsBean> projectAdapter;

    /**
     * Backing list handed to projectAdapter; getProjectList changes it in place and then notifies
     * the adapter, so it is cleared and refilled rather than reassigned.
     */
    private List<ProjectListBean.RecordsBean> projectList = new ArrayList<>();

    /**
     * Index 0 is the "全部" entry with an empty value, added in initViews; fetched statuses are
     * appended after it, so a size of 1 means none have loaded yet.
     */
    private List<ProjectStatusBean> statusBeanList = new ArrayList<>();//0是：全部

    /**
     * Taken from the add dialog each time it is built; onActivityResult writes the picked
     * customer's name into it.
     */
    private TextView tv_client;

    /**
     * One-based page index sent as pageIndex; refresh, search and filter reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * Sequence number bumped once per list request; a response whose captured id no longer equals
     * it is stale.
     */
    private int requestCount = 0;

    private int pageSize = 10;

    /**
     * Sent as projectStatus; starts empty, the same value as the "全部" entry.
     */
    private String statusId = "";//状态id

    /**
     * -1 means no customer picked, and the submit check refuses to add a project in that case.
     */
    private int customerId = -1;//选择的客户id

    private String customerName = "";//选择的客户名称

    private String projectTitle = "";//填写的项目名称

    private String projectCode = "";//填写的编号

    @Override
    protected void initViews() {
        // The "全部" entry is added before getListStatus so that fetched statuses land after index 0
        // and keep the popup index equal to the list index.
        fullScreen(this);
        bd.header.headTitle.setText("项目列表");
        GlideUtils.into(this, R.mipmap.add2, bd.header.headRightImage);
        initRecycler();
        initSearch();
        statusBeanList.add(new ProjectStatusBean("全部", ""));
        getListStatus(false);
        fresh();
        // Only this first load passes true, so only it shows the loading indicator; later reloads
        // rely on the refresh header or nothing.
        getProjectList(true);
        initClick(bd.header.headBack, bd.tvSelect, bd.header.headRightImage);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        } else if (id == R.id.tv_select) { //状态选择
            // A size of one or less means the statuses never arrived, so they are fetched again
            // with isShow true and the popup opens when they land.
            if (statusBeanList.size() <= 1) {
                getListStatus(true);
            } else {
                if (popupState != null) {
                    popupState.showAsDropDown(bd.tvSelect, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
                }
            }
        } else if (id == R.id.head_right_image) {//添加项目
            addProjectDialog();
        }
    }

    /**
     * 状态选择
     */
    private void initPop(boolean isShow) {
        // Labels are built in the same order as statusBeanList, so the index i the popup reports
        // picks both the label and the matching status value.
        String[] ss = new String[statusBeanList.size()];
        for (int i = 0; i < statusBeanList.size(); i++) {
            ss[i] = statusBeanList.get(i).getText();
        }
        // Each successful status fetch calls this again and replaces popupState with a new popup.
        popupState = PopupWindowCommon.initPopupWindow(this, i -> {
            bd.tvSelect.setText(ss[i]);
            statusId = statusBeanList.get(i).getValue();
            // Back to page 1 so the filtered result replaces the list instead of being appended to
            // it.
            page = 1;
            getProjectList(false);
            popupState.dismiss();
        }, ss);
        if (isShow) {
            if (popupState != null) {
                popupState.showAsDropDown(bd.tvSelect, 0, OftenUtils.dpToPx(this, -10), Gravity.END);
            }
        }
    }

    /**
     * 列表
     */
    private void initRecycler() {
        projectAdapter = new CommonAdapter<ProjectListBean.RecordsBean>(ProjectListActivity.this, projectList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProjectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectListBean.RecordsBean bean) {
                ItemProjectListBinding binding = (ItemProjectListBinding) holder.getBinding();
                binding.tvTitle.setText(OftenUtils.getValue(bean.getProjectName()));
                binding.tvRelevanceClient.setText(OftenUtils.getValue(bean.getCustomerName()));
                binding.tvCreateName.setText(OftenUtils.getValue(bean.getCreateName()));
                binding.tvDate.setText(OftenUtils.getValue(bean.getCreateDate()));
                // Status text and dot are hidden, keeping their space, when either the status name
                // or the status code is blank.
                if (TextUtils.isEmpty(bean.getProjectStatusName()) || TextUtils.isEmpty(bean.getProjectStatus())) {
                    binding.tvStatus.setVisibility(View.INVISIBLE);
                    binding.ccvPoint.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvStatus.setText(bean.getProjectStatusName());
                    // The status code picks the colour; the text and the dot always get the same
                    // colour resource.
                    switch (bean.getProjectStatus()) {
                        case "GiveUp"://已放弃
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectListActivity.this, R.color._ff921e));
                            binding.ccvPoint.changeColor(ProjectListActivity.this, R.color._ff921e);
                            break;
                        case "Finish"://已完工
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectListActivity.this, R.color._59d281));
                            binding.ccvPoint.changeColor(ProjectListActivity.this, R.color._59d281);
                            break;
                        case "HaveInHand"://在手在建
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectListActivity.this, R.color._4574ed));
                            binding.ccvPoint.changeColor(ProjectListActivity.this, R.color._4574ed);
                            break;
                        case "Termination"://已终止
                            binding.tvStatus.setTextColor(ContextCompat.getColor(ProjectListActivity.this, R.color._fb5c5c));
                            binding.ccvPoint.changeColor(ProjectListActivity.this, R.color._fb5c5c);
                            break;
                    }
                }
            }
        };

        // The position indexes projectList directly, and that record's id goes to
        // ProjectDetailActivity under the key "id".
        projectAdapter.setOnItemClickListener((position, view) -> {
            Bundle bd = new Bundle();
            bd.putInt("id", projectList.get(position).getId());
            goToActivity(ProjectDetailActivity.class, bd);
        });

        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(projectAdapter);
    }

    /**
     * 刷新加载
     */
    private void fresh() {

        // Pull-to-refresh restarts from page 1; load-more increments page first, and onCodeError
        // steps it back if that request fails while still the latest.
        bd.recycle.baseRefresh.setOnRefreshListener(refresh -> {
            page = 1;
            getProjectList(false);
        });

        bd.recycle.baseRefresh.setOnLoadMoreListener(refresh -> {
            page++;
            getProjectList(false);
        });
    }

    /**
     * 模糊查询
     */
    private void initSearch() {
        // Debounce: each text change cancels the pending MyRun and posts it again 300 ms later, so
        // typing "abc" quickly sends one request 300 ms after the last key.
        MyHandler myHandler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearchKey.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                myHandler.removeCallbacks(myRun);
                myHandler.postDelayed(myRun, 300);
            }
        });

        // The keyboard's search action reloads at once without waiting for the debounce, and
        // returning true consumes the action.
        bd.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getProjectList(false);
                return true;
            }
            return false;
        });
    }

    /**
     * Handler used only to post and cancel the debounced search; the no-argument Handler
     * constructor binds it to the Looper of the thread that runs initSearch.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Inner class rather than static, so it can reset the activity's page and call getProjectList.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            getProjectList(false);
        }
    }

    /**
     * 列表
     */
    private void getProjectList(boolean isLoad) {
        if (isLoad) {
            showLoading(R.string.loading);
        }
        Map<String, String> map = new HashMap<>();
        // The search text is read when the request is sent, so each reload uses whatever is in the
        // box at that moment.
        map.put("search", bd.etSearchKey.getText().toString().trim());
        map.put("projectStatus", statusId);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageIndex", String.valueOf(page));
        // page and the request number are captured here because the callbacks run later, when the
        // fields may already have moved on.
        final int requestPage = page;
        // Example: typing sends request 1, then a status pick sends request 2; if request 1
        // answers afterwards, 1 != 2 and its data is dropped.
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL)
                .getProjectList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProjectListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ProjectListBean> baseResponse) {
                        // For a stale answer only the loading indicator and a pending load-more
                        // are closed; the list is left untouched.
                        if (requestId != requestCount) {
                            if (isLoad) {
                                hideLoading();
                            }
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                // Page 1 replaces the whole list; any later page is appended to
                                // what is already shown.
                                if (page == 1) {
                                    projectList.clear();
                                    projectList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    projectList.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                projectAdapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page switches to the empty-state view; an empty
                                // later page only ends the load-more and keeps the current rows.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result is shown as "no data".
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                        if (isLoad) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        if (isLoad) {
                            hideLoading();
                        }
                        showToast(info);
                        if (requestPage > 1) {
                            // page is stepped back only for the latest request. Example: load-more
                            // moves page from 2 to 3, and that request fails; page returns to 2,
                            // so the next load-more asks for page 3 again.
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        }
                        // The empty-state view appears only if nothing is loaded; rows already on
                        // screen stay visible after a failure.
                        if (projectList.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * 添加项目弹框
     */
    private void addProjectDialog() {
        CommonDialogFragment.newInstance()
                .setLayout(DialogAddProjectListBinding.inflate(getLayoutInflater()))
                .setViewConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView2(DialogFragmentHolder holder, BaseDialogFragment dialogFragment, ViewBinding _binding) {
                        tv_client = holder.getView(R.id.tv_client);
                        TextView tv_submit = holder.getView(R.id.tv_submit);
                        EditText et_name = holder.getView(R.id.et_name);
                        EditText et_code = holder.getView(R.id.et_code);
                        RelativeLayout rl_select_client = holder.getView(R.id.rl_select_client);
                        // The selection is cleared each time the dialog is built, so a customer
                        // picked for an earlier dialog is not carried over.
                        customerId = -1;
                        customerName = "";
                        projectCode = "";
                        rl_select_client.setOnClickListener(v -> {
                            Bundle bd = new Bundle();
                            // Passes the current customerId, -1 when none is chosen, and waits for
                            // the result under REQUEST_CODE.
                            bd.putInt("id", customerId);
                            goToActivity(SelectClientListActivity.class, bd, REQUEST_CODE);
                        });
                        tv_submit.setOnClickListener(v -> {
                            // page is set to 1 here so that the reload after a successful add
                            // starts from the first page.
                            page = 1;
                            projectTitle = et_name.getText().toString().trim();
                            projectCode = et_code.getText().toString().trim();
                            // Checked in the order code, name, customer; the first missing one
                            // shows a toast and the dialog stays open.
                            if (TextUtils.isEmpty(projectCode)) {
                                showToast("还没有填写项目编号");
                            } else if (TextUtils.isEmpty(projectTitle)) {
                                showToast("还没有填写项目名称");
                            } else if (customerId == -1) {
                                showToast("还没有选择客户");
                            } else {
                                // The dialog is closed before the request, so its inputs are gone
                                // if the add then fails.
                                dialogFragment.dismiss();
                                addProject();
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)//默认居中
                .setAnimStyle(R.style.CenterFragmentAnimation)//设置Dialog动画
                .setPercentSize(0.9f, 0)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE && data != null) {
            Bundle bd = data.getExtras();
            if (bd != null) {
                // Missing extras fall back to -1 and an empty name, which the submit check still
                // treats as no customer chosen.
                customerId = bd.getInt("id", -1);
                customerName = bd.getString("customerName", "");
                // tv_client is null if the dialog has never been built, so the text update is
                // skipped then.
                if (tv_client != null) {
                    tv_client.setText(customerName);
                }
            }
        }
    }

    /**
     * 获取状态
     */
    private void getListStatus(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL)
                .getProjectStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProjectStatusBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProjectStatusBean>> baseResponse) {
                        // Fetched statuses are appended after the "全部" entry, and the popup is
                        // rebuilt from the whole list.
                        if (baseResponse != null && baseResponse.getResult() != null) {
                            statusBeanList.addAll(baseResponse.getResult());
                            // isShow is true only when the user tapped the filter before statuses
                            // had loaded, so the popup opens right away.
                            initPop(isShow);
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        showToast(info);
                    }
                });
    }

    /**
     * 添加项目
     */
    private void addProject() {
        showLoading(R.string.show_loading);
        // JSON body built from the fields filled in by the dialog; id is sent as an empty string.
        JSONObject object = new JSONObject();
        try {
            object.put("projectCode", projectCode);
            object.put("projectName", projectTitle);
            object.put("customerId", customerId);
            object.put("id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL)
                .addProject(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // Reloads with the current search text and status filter; page was set to
                        // 1 on submit, so the list is replaced from the top.
                        getProjectList(false);
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupState != null) {
            // Drops the reference to the status popup when the activity is destroyed.
            popupState = null;
        }
    }

    /**
     * 隐藏键盘
     *
     * @param ev ev
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, EditTextUtils.isShouldHideInput gets the focused view, the event and
        // the search box, and the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            EditTextUtils.isShouldHideInput(this, v, ev, bd.etSearchKey);
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to onTouchEvent when nothing there
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
