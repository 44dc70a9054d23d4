/*
 * Shows a staff member's task screen with three tabs: to-do tasks, a material pick list and task
 * history. Each tab has its own list, adapter and RecyclerView, and they share one no-data panel
 * that appears when the active list is empty or a request fails. Start-up first fetches history
 * silently to fill in the history tab's count, and every outcome of that call then selects the
 * to-do tab, which fetches today's tasks. Tab clicks go through getData, which marks the chosen
 * tab and refetches; one today-task request feeds both the to-do and pick lists, while history has
 * its own request. Rows in the to-do and history lists open PerformTaskActivity with the task id
 * and a history flag, and a RefreshTask event reloads the to-do tab.
 */
package com.lordetix.erpstaffapp.activity.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.RefreshTask;
import com.lordetix.erpstaffapp.bean.TodayTask;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityTodoTasksBinding;
import com.lordetix.erpstaffapp.databinding.ItemHistoryTaskBinding;
import com.lordetix.erpstaffapp.databinding.ItemMaterialBinding;
import com.lordetix.erpstaffapp.databinding.ItemTodoTaskBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TodoTaskActivity extends BaseActivity<ActivityTodoTasksBinding> {

    private CommonAdapter<TodayTask> adapter;
    private CommonAdapter<TodayTask> historyAdapter;
    private CommonAdapter<TodayTask.MaterialsListBean> receiveAdapter;
    /**
     * Each of the three lists is handed to its adapter when that adapter is built and is
     * afterwards only changed in place with clear and addAll; no code reassigns these fields.
     */
    private List<TodayTask> todayTaskList = new ArrayList<>();
    /**
     * Holds the materials of every task from the last today-task response, flattened into one list
     * and rebuilt on each such fetch.
     */
    private List<TodayTask.MaterialsListBean> receiveList = new ArrayList<>();
    private List<TodayTask> historyList = new ArrayList<>();

    /**
     * Order matters here: initView must build the adapters before any response can call
     * notifyDataSetChanged. The silent history fetch is what leads on to the first getData(1), so
     * no tab is selected until that request completes.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initHistoryTask(false);
        initClick(bd.header.headBack,bd.toDo,bd.toReceive,bd.toHistory);
    }

    private void initView(){

        bd.header.headTitle.setText("今日任务");

        adapter = new CommonAdapter<TodayTask>(this, todayTaskList) {
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final TodayTask bean) {
                ItemTodoTaskBinding binding = (ItemTodoTaskBinding) holder.getBinding();
                // The overdue marker appears only when sign equals "timeOut". Sign must be
                // non-null, because equals is called on it directly.
                if (bean.getSign().equals("timeOut")){
                    binding.itemState.setVisibility(View.VISIBLE);
                }else {
                    binding.itemState.setVisibility(View.GONE);
                }
                binding.itemNum.setText(bean.getTaskCode());
                binding.itemName.setText(bean.getName());
                // Progress reads finished over total, so 3 finished out of 10 shows "3/10".
                binding.itemSum.setText(bean.getFinishCount()+"/"+bean.getCount());
                // The carry-out button opens PerformTaskActivity with the id as a string and
                // isHistory false; the history list below opens the same screen with isHistory
                // true.
                binding.itemCarryOut.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",bean.getId()+"");
                    bundle.putBoolean("isHistory",false);
                    goToActivity(PerformTaskActivity.class,bundle);
                });
            }

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTodoTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        };
        // Vertical scrolling is kept on for all three lists by overriding canScrollVertically to
        // return true unconditionally.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.toDoRecycle.setLayoutManager(manager);
        bd.toDoRecycle.setAdapter(adapter);

        receiveAdapter = new CommonAdapter<TodayTask.MaterialsListBean>(this, receiveList) {
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final TodayTask.MaterialsListBean bean) {
                ItemMaterialBinding binding = (ItemMaterialBinding) holder.getBinding();
                binding.itemWarehouse.setText(bean.getDepositoryName());
                binding.itemNum.setText(bean.getTaskCode());
                // The material name is trimmed before display, so it must not be null.
                binding.itemMaterialName.setText(bean.getMaterialName().trim());
                binding.itemSum.setText(bean.getNeedCount()+"");
            }

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.toReceiveRecycle.setLayoutManager(layoutManager);
        bd.toReceiveRecycle.setAdapter(receiveAdapter);

        historyAdapter = new CommonAdapter<TodayTask>(this, historyList) {
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final TodayTask bean) {
                ItemHistoryTaskBinding binding = (ItemHistoryTaskBinding) holder.getBinding();
                binding.itemNum.setText(bean.getTaskCode());
                binding.itemName.setText(bean.getName());
                binding.itemSum.setText(bean.getFinishCount()+"/"+bean.getCount());
                // The finished count appears twice on each history row: inside the ratio and again
                // on its own.
                binding.itemFinishSum.setText(bean.getFinishCount()+"");
                binding.itemLook.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",bean.getId()+"");
                    bundle.putBoolean("isHistory",true);
                    goToActivity(PerformTaskActivity.class,bundle);
                });
            }

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemHistoryTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        };
        LinearLayoutManager manager3 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.toHistoryRecycle.setLayoutManager(manager3);
        bd.toHistoryRecycle.setAdapter(historyAdapter);
    }

    @Override
    public void onClick(View view) {
        // Tab ids map to getData codes: to-do is 1, pick list is 2 and history is 3. The header
        // back button finishes the screen instead.
        switch (view.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.to_do:
                getData(1);
                break;
            case R.id.to_history:
                getData(3);
                break;
            case R.id.to_receive:
                getData(2);
                break;
        }
    }

    /**
     * Selects exactly one of the three tabs and fetches fresh data for it. Codes 1 and 2 share the
     * today-task request and differ only in which list is shown afterwards, while 3 fetches
     * history with the loading indicator. Any other code does nothing.
     */
    private void getData(int type){
        if (type == 1){
            bd.toDo.setSelected(true);
            bd.toReceive.setSelected(false);
            bd.toHistory.setSelected(false);
            initDataTask(1);
        }else if (type == 2){
            bd.toDo.setSelected(false);
            bd.toReceive.setSelected(true);
            bd.toHistory.setSelected(false);
            initDataTask(2);
        }else if (type == 3){
            bd.toDo.setSelected(false);
            bd.toReceive.setSelected(false);
            bd.toHistory.setSelected(true);
            initHistoryTask(true);
        }
    }

    /**
     * isLoad separates the two callers. It is true when the user opens the history tab, so the
     * spinner, toasts and visibility changes apply. It is false for the silent start-up fetch,
     * where every outcome only updates the history label and then calls getData(1).
     */
    private void initHistoryTask(boolean isLoad) {
        if (isLoad){
            showLoading("加载中...");
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread, which
        // lets the callbacks touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).getHistoryTask().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TodayTask>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<TodayTask>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() >0){
                            // All three shared lists are cleared here, not only history. The to-do
                            // and pick lists are refilled only by the next today-task fetch, which
                            // getData(1) or a tab click triggers.
                            todayTaskList.clear();
                            receiveList.clear();
                            historyList.clear();
                            historyList.addAll(baseResponse.getResult());
                            // The label carries the count, so 4 history entries show as 历史任务（4）.
                            bd.toHistory.setText("历史任务（"+historyList.size()+"）");
                            if (isLoad){
                                if (historyList.size() >0){
                                    bd.toReceiveRecycle.setVisibility(View.GONE);
                                    bd.toDoRecycle.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.GONE);
                                    bd.toHistoryRecycle.setVisibility(View.VISIBLE);
                                    historyAdapter.notifyDataSetChanged();
                                }else {
                                    bd.toReceiveRecycle.setVisibility(View.GONE);
                                    bd.toDoRecycle.setVisibility(View.GONE);
                                    bd.toHistoryRecycle.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // In the silent path the history adapter is not notified. The
                                // history tab fetches again with isLoad true before it shows the
                                // list.
                                getData(1);
                            }
                        }else {
                            // For an empty or null result, historyList is left as it was.
                            if (isLoad){
                                bd.toReceiveRecycle.setVisibility(View.GONE);
                                bd.toDoRecycle.setVisibility(View.GONE);
                                bd.toHistoryRecycle.setVisibility(View.GONE);
                                bd.noData.noLiner.setVisibility(View.VISIBLE);
                                bd.toHistory.setText("历史任务");
                            }else {
                                // The label therefore shows the list's previous size, which is 0
                                // on first start.
                                bd.toHistory.setText("历史任务（"+historyList.size()+"）");
                                getData(1);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errorMsg) {
                        hideLoading();
                        // An error while the history tab is active hides every list and strips the
                        // counts from all three tab labels. In the silent path the error is not
                        // shown, and start-up goes on to the to-do tab.
                        if (isLoad){
                            showToast(errorMsg);
                            bd.toReceiveRecycle.setVisibility(View.GONE);
                            bd.toDoRecycle.setVisibility(View.GONE);
                            bd.toHistoryRecycle.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            bd.toDo.setText("待办任务");
                            bd.toReceive.setText("领料清单");
                            bd.toHistory.setText("历史任务");
                        }else {
                            bd.toHistory.setText("历史任务（"+historyList.size()+"）");
                            getData(1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        if (isLoad){
                            showToast(errorMsg);
                            bd.toReceiveRecycle.setVisibility(View.GONE);
                            bd.toDoRecycle.setVisibility(View.GONE);
                            bd.toHistoryRecycle.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            bd.toDo.setText("待办任务");
                            bd.toReceive.setText("领料清单");
                            bd.toHistory.setText("历史任务");
                        }else {
                            bd.toHistory.setText("历史任务（"+historyList.size()+"）");
                            getData(1);
                        }
                    }
                });
    }

    /**
     * type is 1 or 2 from getData and only picks which list is shown; both lists and both tab
     * counts are refreshed from the same response either way. Unlike the history fetch, this one
     * always shows the loading indicator.
     */
    private void initDataTask(final int type) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL).getTodayTask().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TodayTask>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<TodayTask>> baseResponse) {
                        hideLoading();
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() >0){
                            todayTaskList.clear();
                            todayTaskList.addAll(baseResponse.getResult());
                            receiveList.clear();
                            // Appends each task's materials to receiveList, skipping tasks whose
                            // materials list is null. Example: two tasks, one with 3 materials and
                            // one with null, give a to-do count of 2 and a pick count of 3.
                            for (int i = 0;i <baseResponse.getResult().size();i++){
                                if (baseResponse.getResult().get(i).getMaterialsList() != null){
                                    receiveList.addAll(baseResponse.getResult().get(i).getMaterialsList());
                                }
                            }
                            // Both counts are written on every successful fetch, so the inactive
                            // tab's label stays current as well.
                            bd.toDo.setText("待办任务（"+todayTaskList.size()+"）");
                            bd.toReceive.setText("领料清单（"+receiveList.size()+"）");
                            if (type == 1){
                                if (todayTaskList.size() > 0){
                                    bd.toDoRecycle.setVisibility(View.VISIBLE);
                                    bd.toReceiveRecycle.setVisibility(View.GONE);
                                    bd.toHistoryRecycle.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.GONE);
                                    adapter.notifyDataSetChanged();
                                }else {
                                    bd.toDoRecycle.setVisibility(View.GONE);
                                    bd.toReceiveRecycle.setVisibility(View.GONE);
                                    bd.toHistoryRecycle.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                }
                            }else if (type == 2){
                                if (receiveList.size() > 0){
                                    bd.toReceiveRecycle.setVisibility(View.VISIBLE);
                                    bd.toDoRecycle.setVisibility(View.GONE);
                                    bd.toHistoryRecycle.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.GONE);
                                    receiveAdapter.notifyDataSetChanged();
                                }else {
                                    bd.toReceiveRecycle.setVisibility(View.GONE);
                                    bd.toDoRecycle.setVisibility(View.GONE);
                                    bd.toHistoryRecycle.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // For an empty or null result, every list is hidden and both labels
                            // lose their counts. todayTaskList and receiveList are not cleared on
                            // this path, so they keep their last rows behind the hidden views.
                            bd.toReceiveRecycle.setVisibility(View.GONE);
                            bd.toDoRecycle.setVisibility(View.GONE);
                            bd.toHistoryRecycle.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            bd.toDo.setText("待办任务");
                            bd.toReceive.setText("领料清单");
                        }
                    }

                    // A server error code shows its message and falls back to the no-data panel,
                    // resetting the to-do and pick labels; the history label is left as it was.
                    @Override
                    public void onCodeError(int code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                        bd.toReceiveRecycle.setVisibility(View.GONE);
                        bd.toDoRecycle.setVisibility(View.GONE);
                        bd.toHistoryRecycle.setVisibility(View.GONE);
                        bd.noData.noLiner.setVisibility(View.VISIBLE);
                        bd.toDo.setText("待办任务");
                        bd.toReceive.setText("领料清单");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // A failed request is handled the same way as an error code.
                        hideLoading();
                        showToast(errorMsg);
                        bd.toReceiveRecycle.setVisibility(View.GONE);
                        bd.toDoRecycle.setVisibility(View.GONE);
                        bd.toHistoryRecycle.setVisibility(View.GONE);
                        bd.noData.noLiner.setVisibility(View.VISIBLE);
                        bd.toDo.setText("待办任务");
                        bd.toReceive.setText("领料清单");
                    }
                });
    }

    /**
     * EventBus delivers this on the main thread. Only a RefreshTask whose flag is set triggers a
     * reload, and that reload always switches to the to-do tab, whichever tab was active, without
     * refetching history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshTask refreshTask) {
        if (refreshTask.isRefresh()){
            getData(1);
        }
    }
}
