/*
 * Lists the tasks of one project a page at a time, with pull-to-refresh, load-more and a project
 * picker. initViews sets up the views and the adapter, then getProjectList fetches the projects,
 * picks the first one and passes its id to initData for page 1. The fields id, page and
 * requestCount are shared by the refresh listeners, the picker and initData: every change of
 * project or page goes through initData, and each response checks that it belongs to the newest
 * request before it touches the list. The loading dialog opened in getProjectList is closed by the
 * first initData response.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.project.TaskList;
import com.lordetix.erpstaffapp.bean.project.TaskProjectList;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityTaskManagementBinding;
import com.lordetix.erpstaffapp.databinding.ItemTaskManagementBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskManagementActivity extends BaseActivity<ActivityTaskManagementBinding> {
    /**
     * The project whose tasks are shown. It is set from the first project on load and from the
     * picker, and read by refresh and load-more.
     */
    private int id;
    private String name;
    /**
     * Picker entries, rebuilt from each successful project fetch that returns at least one
     * project.
     */
    private List<ProjectRadio> listProject = new ArrayList<>();
    /**
     * Backs the adapter. It is cleared only when the newest request returns rows for page 1; later
     * pages append to it.
     */
    private List<TaskList.RecordsBean> listTask = new ArrayList<>();
    private SelectProjectRadioDialog selectProjectRadioDialog;
    /**
     * One-based page index, sent as pageIndex. It is raised before a load-more and lowered again
     * if that request, still the newest one, fails.
     */
    private int page = 1;
    /**
     * Counts initData calls. A response whose captured number differs from this belongs to an
     * older request.
     */
    private int requestCount = 0;
    private CommonAdapter<TaskList.RecordsBean> adapter;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initAdapter();
        getProjectList();
        initClick(bd.header.headBack, bd.selectName);
    }

    private void initView() {
        bd.header.headTitle.setText("任务管理");
        // Refresh resets to page 1 and reloads without the loading dialog. The rows are replaced
        // only when the response arrives.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(id, false, false);
        });
        // Load-more advances page before sending the request; the error callbacks in initData undo
        // this.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(id, false, false);
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<TaskList.RecordsBean>(this, listTask) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTaskManagementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TaskList.RecordsBean item) {
                ItemTaskManagementBinding bind = (ItemTaskManagementBinding) holder.getBinding();
                bind.itemNumber.setText(item.getTaskCode());
                bind.itemName.setText(item.getTaskName());
                bind.itemProject.setText(item.getProjectName());
                // Only the three known status codes set text and colour; any other value sets
                // neither.
                switch (item.getStatus()) {
                    case "NotStart":
                        bind.itemState.setText("未开始");
                        bind.itemState.setTextColor(getResources().getColor(R.color._f7b500));
                        break;
                    case "HaveInHand":
                        bind.itemState.setText("进行中");
                        bind.itemState.setTextColor(getResources().getColor(R.color._0091ff));
                        break;
                    case "Finish":
                        bind.itemState.setText("已完成");
                        bind.itemState.setTextColor(getResources().getColor(R.color._4cc481));
                        break;
                }
                bind.itemTeam.setText(item.getGroupName());
                bind.itemNum.setText("" + item.getTaskCount());
                bind.itemTime.setText(DateUtils.getFormatDate(item.getStartTime(), DateUtils.dateString3));
                bind.itemPlanTime.setText(DateUtils.getFormatDate(item.getEndTime(), DateUtils.dateString3));
                bind.itemPerson.setText(item.getOperator());
                //展开
                bind.itemOpen.setOnClickListener(view -> {
                    if (bind.itemOpen.isSelected()) {
                        bind.itemOpen.setSelected(false);
                        bind.itemOpen.setText("展开");
                        bind.itemPerson.setSingleLine(true);
                    } else {
                        bind.itemOpen.setSelected(true);
                        bind.itemOpen.setText("收起");
                        bind.itemPerson.setSingleLine(false);
                    }

                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.head_back) {
            finishThis();
        } else if (viewId == R.id.select_name) {
            // A new dialog is built on every tap from the current listProject. Picking a project
            // stores its id and name, resets to page 1 and reloads with the loading dialog shown.
            selectProjectRadioDialog = new SelectProjectRadioDialog(this, listProject, "关联项目");
            selectProjectRadioDialog.setOnPublicClickListener((id, name, s1) -> {
                TaskManagementActivity.this.id = id;
                TaskManagementActivity.this.name = name;
                bd.selectName.setText(name);
                page = 1;
                initData(id, true, false);
                selectProjectRadioDialog.dismiss();
            });
            selectProjectRadioDialog.show();
        }
    }

    /**
     * 获取项目列表
     */
    private void getProjectList() {
        // When projects exist, this loading dialog stays open after onSuccess and is closed by the
        // initData call made with isFirst true.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getTaskProjectList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TaskProjectList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<TaskProjectList> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            TaskProjectList taskProjectList = baseResponse.getResult();
                            // With at least one project, the first becomes current and the picker
                            // list is rebuilt. With none, the selector is hidden, the empty view
                            // is shown and no task request is made.
                            if (taskProjectList.getRecords() != null && taskProjectList.getRecords().size() > 0) {
                                TaskManagementActivity.this.id = taskProjectList.getRecords().get(0).getId();
                                TaskManagementActivity.this.name = taskProjectList.getRecords().get(0).getProjectName();
                                bd.selectName.setText(name);
                                listProject.clear();
                                for (int i = 0; i < taskProjectList.getRecords().size(); i++) {
                                    listProject.add(new ProjectRadio(taskProjectList.getRecords().get(i).getId(), taskProjectList.getRecords().get(i).getProjectName(), null));
                                }
                                bd.titleName.setVisibility(View.VISIBLE);
                                bd.selectName.setVisibility(View.VISIBLE);
                                //获取任务列表
                                initData(id, false, true);
                            } else {
                                bd.titleName.setVisibility(View.GONE);
                                bd.selectName.setVisibility(View.GONE);
                                bd.recycle.baseRefresh.setVisibility(View.GONE);
                                bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                hideLoading();
                            }
                        } else {
                            // A null result only closes the dialog and leaves the views as they
                            // were.
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * is shows a loading dialog for loads started by the picker; isFirst marks the call from
     * getProjectList, whose dialog is already open. Each request asks for eight tasks of the given
     * project at the current page. requestPage and requestId are captured so the callbacks know
     * which page they asked for and whether a newer request has started since.
     */
    private void initData(int id, boolean is, boolean isFirst) {
        if (is) {
            showLoading(R.string.loading);
        }
        Map<String, String> map = new HashMap<>();
        map.put("projectId", String.valueOf(id));
        map.put("pageSize", String.valueOf(8));
        map.put("pageIndex", String.valueOf(page));
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getTaskList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<TaskList>(this) {
                    @Override
                    public void onSuccess(BaseResponse<TaskList> baseResponse) {
                        // Stale response. Example: a load-more for page 2 gets request 5, then the
                        // picker starts request 6. When 5 returns, 5 differs from 6, so its
                        // records are dropped, any dialog it owned is closed and its load-more
                        // spinner is ended as failed.
                        if (requestId != requestCount) {
                            if (isFirst) {
                                hideLoading();
                            } else if (is) {
                                hideLoading();
                            }
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getRecords().size() > 0) {
                                // page equals requestPage here because this is the newest request.
                                // Page 1 replaces the rows; later pages append to them.
                                if (page == 1) {
                                    listTask.clear();
                                    listTask.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    listTask.addAll(baseResponse.getResult().getRecords());
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();
                                bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                                bd.recycle.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty page 1 shows the empty view. An empty later page only
                                // ends the load-more and keeps the rows already shown.
                                if (page == 1) {
                                    bd.recycle.baseRefresh.setVisibility(View.GONE);
                                    bd.recycle.noLiner.setVisibility(View.VISIBLE);
                                    bd.recycle.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.recycle.baseRefresh.finishLoadMore(true);
                                }
                            }
                        } else {
                            // A null result hides the list and shows the empty view on any page.
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.recycle.baseRefresh.finishRefresh(true);
                            } else {
                                bd.recycle.baseRefresh.finishLoadMore(true);
                            }
                        }
                        // Refresh and load-more pass both flags as false and never open a dialog,
                        // so only the first load and picker loads close one here.
                        if (isFirst) {
                            hideLoading();
                        } else if (is) {
                            hideLoading();
                        }
                    }

                    // The dialog is always closed and the message shown. The empty view appears
                    // only when no rows are held, so a failed load-more keeps the existing rows.
                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                        if (listTask.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // page is stepped back only when this is still the newest request, so a
                        // later request's page is left alone. Example: page 3 fails as the latest
                        // request, page returns to 2, and the next load-more asks for 3 again.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }

                    // Same handling as onCodeError, on the observer's failure path.
                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                        if (listTask.size() <= 0) {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.recycle.baseRefresh.finishLoadMore(false);
                        } else {
                            bd.recycle.baseRefresh.finishRefresh(false);
                        }
                    }
                });
    }
}
