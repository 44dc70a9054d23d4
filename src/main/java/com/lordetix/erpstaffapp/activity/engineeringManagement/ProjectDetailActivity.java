/*
 * Shows one project's header details and its phases, with each phase listing its nodes in a nested
 * list. initViews reads "id" from the intent extras and, if one is present, starts two independent
 * requests. getDetail fills the header text views, and getProjectNode fills the phase list. The
 * outer adapter binds each phase and creates that phase's node adapter on first bind, storing it
 * on the phase bean so that later rebinds reuse it.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.project.ProjectDetailBean;
import com.lordetix.erpstaffapp.bean.project.ProjectNodeListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjectDetailNodeBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjectDetailStageBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 项目详情页面
 */
public class ProjectDetailActivity extends BaseActivity<ActivityProjectDetailBinding> {
    /**
     * Holds the latest detail result. It is read only inside getDetail's success callback.
     */
    private ProjectDetailBean projectDetailBean;
    private CommonAdapter<ProjectNodeListBean> adapter;
    /**
     * A successful response with at least one phase replaces this list wholesale.
     */
    private List<ProjectNodeListBean> dataList=new ArrayList<>();
    /**
     * -1 means no id was supplied, and in that case no request is made.
     */
    private int id=-1;

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false,getWindow());
        bd.headTitle.setText("项目设置");
        initRecycler();

        // If there are no extras at all, nothing is loaded and no toast appears. Extras without an
        // id show the failure toast.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            id=bundle.getInt("id",-1);
            if(id!=-1){
                // Both requests run concurrently, and their responses may arrive in either order.
                getDetail();
                getProjectNode();
            }else{
                showToast("获取失败");
            }
        }
        bd.headBack.setOnClickListener(v->{
            finishThis();
        });
    }

    private void initRecycler() {
        adapter = new CommonAdapter<ProjectNodeListBean>(this,dataList)
        {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProjectDetailStageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectNodeListBean bean) {
                ItemProjectDetailStageBinding binding=(ItemProjectDetailStageBinding)holder.getBinding();

                //判断是否是第一个或者是最后一个，隐藏线
                if(position==0){
                    binding.viewTop.setVisibility(View.INVISIBLE);
                }else if(position==ProjectDetailActivity.this.dataList.size()-1){
                    binding.viewBottom.setVisibility(View.GONE);
                }

                binding.tvStages.setText(bean.getPhaseName());
                //首次绑定时创建该阶段的节点列表
                if(bean.getNodeAdapter()==null){
                    bean.setNodeAdapter(
                            new CommonAdapter<ProjectNodeListBean.PhaseNodeListBean>(
                                    ProjectDetailActivity.this.mContext,
                                    bean.getPhaseNodeList()
                            ) {
                                @Override
                                protected SingleViewHolder setComViewHolder(View view, int viewType,ViewGroup viewGroup) {
                                    return new SingleViewHolder(ItemProjectDetailNodeBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
                                }

                                @Override
                                public void onBindItem(SingleViewHolder singleViewHolder, int i, ProjectNodeListBean.PhaseNodeListBean phaseNodeListBean) {
                                    ItemProjectDetailNodeBinding b=(ItemProjectDetailNodeBinding)singleViewHolder.getBinding();

                                    b.tvTitle.setText(OftenUtils.getValue(phaseNodeListBean.getProjectNodeName()));
                                    b.tvRelevanceClient.setText(OftenUtils.getValue(phaseNodeListBean.getProjectCustomerName()));
                                    b.tvExecuteName.setText(OftenUtils.getValue(phaseNodeListBean.getExecuteStaffNames()));
                                    b.tvOrg.setText(OftenUtils.getValue(phaseNodeListBean.getExecuteOrgNames()));
                                    b.tvDate.setText(OftenUtils.getValue(phaseNodeListBean.getExpectedFinishTime()));
                                    // A status is shown only when both its code and its name are
                                    // non-empty. The color comes from the code: Finish, NotStart
                                    // or HaveInHand. Otherwise the dot and the label are hidden.
                                    if(!TextUtils.isEmpty(phaseNodeListBean.getNodeStatus())&&!TextUtils.isEmpty(phaseNodeListBean.getNodeStatusName())){
                                        b.tvStatus.setText(phaseNodeListBean.getNodeStatusName());
                                        switch (phaseNodeListBean.getNodeStatus()){
                                            case "Finish":
                                                b.tvStatus.setTextColor(ContextCompat.getColor(ProjectDetailActivity.this,R.color._59d281));
                                                b.ccvPoint.changeColor(ProjectDetailActivity.this,R.color._59d281);
                                                break;
                                            case "NotStart":
                                                b.tvStatus.setTextColor(ContextCompat.getColor(ProjectDetailActivity.this,R.color._fb5c5c));
                                                b.ccvPoint.changeColor(ProjectDetailActivity.this,R.color._fb5c5c);
                                                break;
                                            case "HaveInHand":
                                                b.tvStatus.setTextColor(ContextCompat.getColor(ProjectDetailActivity.this,R.color._4574ed));
                                                b.ccvPoint.changeColor(ProjectDetailActivity.this,R.color._4574ed);
                                                break;
                                        }
                                    }else{//隐藏
                                        b.ccvPoint.setVisibility(View.GONE);
                                        b.tvStatus.setVisibility(View.GONE);
                                    }

                                }
                            }
                    );
                }
                // Each bind attaches a new layout manager and the phase's cached adapter to the
                // nested list.
                binding.rvNode.setLayoutManager(new LinearLayoutManager(ProjectDetailActivity.this.mContext));
                binding.rvNode.setAdapter(bean.getNodeAdapter());
            }
        };
        bd.rvList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvList.setAdapter(adapter);
    }

    /**
     * 获取项目详情
     */
    private void getDetail(){
        // Only this request opens the loading dialog, and both callbacks close it.
        showLoading(R.string.show_loading);
        // The project id is sent as a string.
        BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL).getProjectDetail(
               String.valueOf(id)
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ProjectDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ProjectDetailBean> baseResponse) {
                        // The header fields are written only when a result is present. Otherwise
                        // they keep their layout defaults.
                        if(baseResponse.getResult()!=null) {
                            projectDetailBean=baseResponse.getResult();
                            if(projectDetailBean!=null){
                                bd.tvTitle.setText(OftenUtils.getValue(projectDetailBean.getProjectName()));
                                bd.tvRelevanceClient.setText(OftenUtils.getValue(projectDetailBean.getCustomerName()));
                                bd.tvCreateName.setText(OftenUtils.getValue(projectDetailBean.getCreateName()));
                                bd.tvCreateDate.setText(OftenUtils.getValue(projectDetailBean.getCreateDate()));
                            }
                        }
                        // hideLoading runs after the header is filled, whether or not a result
                        // came back.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 获取项目节点
     */
    private void getProjectNode(){
        // Opens no dialog of its own but still calls hideLoading when it completes, just as
        // getDetail does.
        BaseRequest.getInstance().getApiService(HttpUrl.PROJECT_URL).getProjectNode(
                String.valueOf(id)
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<ProjectNodeListBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<ProjectNodeListBean>> baseResponse) {
                        // A null or empty result leaves the current phase list untouched.
                        if(baseResponse.getResult()!=null&&baseResponse.getResult().size()>0) {
                            dataList.clear();
                            dataList.addAll(baseResponse.getResult());
                            adapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        // A failure shows the server message and leaves the phase list unchanged.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
