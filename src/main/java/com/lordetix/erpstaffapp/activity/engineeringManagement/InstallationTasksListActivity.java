/*
 * Shows the installation tasks for one task code as a list in which each row either opens an
 * execution screen or a read-only detail screen. initViews builds the adapter and pull-to-refresh
 * first, then reads the extras, and only with extras does it make the first load. getTasksList
 * fills the shared taskList that the adapter renders, and both pull-to-refresh and a ChangeFresh
 * event reload it without a loading dialog. The nodeType, flag and id fields read from the extras
 * drive every row's labels, its visibility and which screen it opens.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ChangeFresh;
import com.lordetix.erpstaffapp.bean.project.InstallationTasksListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInstallationTasksListBinding;
import com.lordetix.erpstaffapp.databinding.ItemInstallTaskBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 任务明细
 */
public class InstallationTasksListActivity extends BaseActivity<ActivityInstallationTasksListBinding> {

    private CommonAdapter<InstallationTasksListBean> taskAdapter;
    private List<InstallationTasksListBean> taskList = new ArrayList<>();
    /**
     * Defaults to "" rather than null, so the equals checks in onBindItem cannot throw when the
     * extra is missing.
     */
    private String nodeType = "";
    private String taskCode = "";
    private String nId = "";
    private String projectName = "";
    private String projectId = "";
    /**
     * Any non-empty value makes every row read-only, because the execute branch in onBindItem
     * needs an empty flag.
     */
    private String flag ="";
    private String productCode ="";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("任务明细");
        // The adapter and refresh listener are set up before the extras are read; if there are no
        // extras the list stays empty and is never loaded.
        initRecycler();
        fresh();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nodeType = bundle.getString("nodeType", "");
            taskCode = bundle.getString("taskCode", "");
            projectName = bundle.getString("projectName", "");
            nId = bundle.getString("nId", "");
            projectId = bundle.getString("projectId", "");
            flag = bundle.getString("flag", "");
            getTasksList(true);
        }

        bd.header.headBack.setOnClickListener(v -> finishThis());
    }

    private void initRecycler() {
        taskAdapter = new CommonAdapter<InstallationTasksListBean>(this, taskList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int itemType, ViewGroup parent) {
                return new SingleViewHolder(ItemInstallTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, InstallationTasksListBean task) {
                ItemInstallTaskBinding binding = (ItemInstallTaskBinding) viewHolder.getBinding();
                // A completion count of 0 labels the button "去执行" (execute); any other count
                // labels it "查看" (view).
                if(task.getCompletionCount() == 0){
                    binding.tvGo.setText("去执行");
                }else {
                    binding.tvGo.setText("查看");
                }

                // The certificate code line is hidden only for the "tfInstall" node type.
                if (nodeType.equals("tfInstall")){
                    binding.tvCertificateCode.setVisibility(View.GONE);
                }

                binding.tvTitle.setText(OftenUtils.getValue(task.getProductName()));
                binding.tvProductCode.setText(OftenUtils.getValue(task.getProductCode()));
                binding.tvCertificateCode.setText(OftenUtils.getValue(task.getCertificateCode()));
                // Example: with an empty flag and a count of 0, the button is shown and opens an
                // execution screen; with a count of 2, or with any non-empty flag, the button is
                // hidden and tapping the row opens a detail screen.
                if(TextUtils.isEmpty(flag) && task.getCompletionCount() == 0){
                    binding.tvGo.setVisibility(View.VISIBLE);
                    // Views are recycled, so the row listener set by the else branch for an
                    // earlier item must be removed here, or tapping the row would still open the
                    // detail screen.
                    viewHolder.itemView.setOnClickListener(null);
                    binding.tvGo.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", String.valueOf(taskList.get(position).getId()));
                        bundle.putString("nId", nId);
                        bundle.putString("taskCode", taskCode);
                        bundle.putString("projectName", projectName);
                        bundle.putString("projectId", projectId);
                        // Only the execution path passes the product code on.
                        bundle.putString("productCode", task.getProductCode());
                        // "mkInstall" goes to InstallationProcessActivity; every other node type
                        // goes to InstallationProcess2Activity.
                        if (nodeType.equals("mkInstall")) {
                            goToActivity(InstallationProcessActivity.class, bundle);
                        }else {
                            goToActivity(InstallationProcess2Activity.class, bundle);
                        }
                    });
                }else {
                    binding.tvGo.setVisibility(View.GONE);
                    viewHolder.itemView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", String.valueOf(taskList.get(position).getId()));
                        bundle.putString("nId", nId);
                        bundle.putString("taskCode", taskCode);
                        bundle.putString("projectName", projectName);
                        bundle.putString("projectId", projectId);
                        if (nodeType.equals("mkInstall")) {
                            goToActivity(InstallationProcessDetailActivity.class, bundle);
                        }else {
                            goToActivity(InstallationProcess2DetailActivity.class, bundle);
                        }
                    });
                }

            }
        };
        bd.recycle.baseRecycle.setHasFixedSize(true);
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(taskAdapter);
    }

    private void fresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> getTasksList(false));
        // Only pull-down refresh is used; the whole list arrives in one response, so there is no
        // load-more.
        bd.recycle.baseRefresh.setEnableLoadMore(false);
    }

    /**
     * Requests the tasks for taskCode and replaces taskList. isLoading is true only for the first
     * load, so the dialog is shown and hidden only then.
     */
    private void getTasksList(boolean isLoading) {
        if (isLoading) showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProjectTaskDetails(taskCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<InstallationTasksListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<InstallationTasksListBean>> baseResponse) {
                        // A null or empty result leaves the old taskList as it is, but hides the
                        // list and shows the empty view.
                        if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                            taskList.clear();
                            taskList.addAll(baseResponse.getResult());
                            taskAdapter.notifyDataSetChanged();
                            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
                            bd.recycle.noLiner.setVisibility(View.GONE);
                        } else {
                            bd.recycle.baseRefresh.setVisibility(View.GONE);
                            bd.recycle.noLiner.setVisibility(View.VISIBLE);
                        }
                        // Ends the pull-to-refresh animation on success, including the empty case.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        if (isLoading) hideLoading();
                    }

                    @Override
                    public void onCodeError(int i, String s) {
                        if (isLoading) hideLoading();
                        showToast(s);
                    }
                });
    }

    /**
     * Reloads silently when a ChangeFresh event with isFresh true arrives on the main thread, so
     * the list picks up changes made on another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshList(ChangeFresh changeFresh){
        if (changeFresh != null && changeFresh.isFresh()){
            getTasksList(false);
        }
    }
}
