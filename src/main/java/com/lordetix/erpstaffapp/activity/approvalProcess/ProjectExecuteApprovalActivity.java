/*
 * Shows one project-execution approval request and lets the user revoke it, or approve or reject
 * it with a signature. initViews reads the "id" and "type" extras, chooses which top area to show,
 * and calls initData. initData fetches the approval process and fills the header, the project
 * fields parsed from the relevantDetails JSON, and either the pending-approver timeline or the
 * processed-state timeline. Agree or disagree stores isPass and opens SignatureActivity; the
 * returned PostSign event makes onRefresh call disposeApproval with that stored choice. On success
 * it posts SubmitApproval and closes the screen.
 */
package com.lordetix.erpstaffapp.activity.approvalProcess;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.examinationApproval.SignatureActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.approvalProcess.ProjectExecuteApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectExecuteApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.RevokeNetUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：项目执行 - 审批详情
 */
public class ProjectExecuteApprovalActivity extends BaseActivity<ActivityProjectExecuteApprovalBinding> {

    /**
     * Outer timeline adapter over processList. Each row binds one approval node and builds its own
     * nested grid adapter for that node's staff.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;  //审批流程 - 适配器
    /**
     * The adapter holds this same list instance, so initData clears and refills it in place rather
     * than reassigning it. It is filled only when the first approver node's status is "wait".
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();

    /**
     * Reassigned on every bind of a process row, so it refers only to the adapter of the most
     * recently bound row.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;

    /**
     * Second timeline adapter, used when the first approver node is not waiting; its rows come
     * from stateList.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;  //审批流程人员状态 - 适配器
    /**
     * Rebuilt in initData with one entry per staff member whose name equals their node's handler
     * name. The adapter reads this same instance.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    /**
     * Kept as a field so onDestroy can dismiss it if the activity closes while the revoke
     * confirmation is still open.
     */
    private PublicDialog publicDialog;
    /**
     * flowApplyId comes from the "id" extra and is reused by the load request, the revoke call and
     * the dispose submission. type only decides which top area is visible.
     */
    private String flowApplyId, type;

    /**
     * Set to "pass" or "reject" by the agree and disagree buttons and read later in onRefresh,
     * after the signature screen returns. It stays empty until one of those buttons is tapped.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        // The adapters are created before the extras are read, so both lists already have adapters
        // attached when the network callback notifies them.
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");   //ID
            type = bundle.getString("type");   //类型
            // "myWait" means the user is reviewing someone else's request, so the approve and
            // reject bar is shown and the own-user card is hidden. Any other type, including null,
            // shows the card filled from stored preferences.
            if (type != null && type.equals("myWait")) {  //我的待审
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                //头像
                String headErp = SpUtils.getValue("userHeadErp", "");
                // An empty stored path loads the default portrait resource directly. Otherwise the
                // stored path is loaded, with the default portrait passed as the fallback.
                if (headErp != null && !headErp.equals("")) {
                    GlideUtils.into(this, headErp, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                //姓名
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                //职位
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }

            // Runs only when extras exist. Without a bundle no request is made and the fields keep
            // their layout defaults.
            initData(flowApplyId);  //获取审批流程
        }
        // These four views are the ones handled by the cases in onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);

        // Posts RefreshMessageNum(true) each time the screen opens, so any subscriber can refresh
        // its message count.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle for each click. Only the agree and disagree cases fill it, telling
        // SignatureActivity which choice was made.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // Revoke confirmation. The header button is made visible only in initData, for the
                // applicant's own request while it is "wait" or "underReview".
                publicDialog = new PublicDialog(this,
                        "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // The revoke request is left entirely to RevokeNetUtil. The dialog is
                        // dismissed right away, without waiting for any result.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree:  //同意
                // The choice is stored before navigating because the signature comes back later as
                // a PostSign event, and onRefresh submits whatever isPass holds at that moment.
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);  //签名
                break;
            case R.id.report_disagree:  //不同意
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);  //签名
                break;
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        //审批流程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean bean) {
                ItemApprovalProcessBinding bindView = (ItemApprovalProcessBinding) holder.getBinding();

                // Timeline connectors: the first row hides its top line and the last row hides its
                // bottom and foot lines. With three nodes, row 0 has no top line, row 2 has no
                // lower lines, and row 1 keeps both.
                if (position == 0) {
                    bindView.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bindView.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (position == processList.size() - 1) {
                    bindView.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    bindView.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bindView.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    bindView.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                //名称
                bindView.itemName.setText(bean.getName());

                // One staff member shows "一人审批" and several show "多人审批". An empty staff list sets
                // no description.
                if (bean.getStaffArrList().size() == 1) {
                    bindView.itemDesc.setText("一人审批");
                } else if (bean.getStaffArrList().size() > 1) {
                    bindView.itemDesc.setText("多人审批");
                }

                //人员头像
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext,
                        processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext())
                                , parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean staffArrList) {
                        ItemApprovedByBinding bindView = (ItemApprovedByBinding) holder.getBinding();

                        bindView.itemName.setText(staffArrList.getStaff_name());

                        // A missing head object falls back to the bundled default portrait instead
                        // of loading a path.
                        if (staffArrList.getHead() != null) {
                            GlideUtils.into(mContext, staffArrList.getHead().getFilePath(), bindView.itemHead,
                                    R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, bindView.itemHead);
                        }
                    }
                };

                // Five avatars per grid row, so seven staff members fill two rows of five and two.
                // Reverse layout is off, so order runs top to bottom as in the list.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                bindView.recycle.baseRecycle.setLayoutManager(layoutManager);
                bindView.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //审批流程状态
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState bean) {
                ItemApprovalProcessStateBinding bindView = (ItemApprovalProcessStateBinding) holder.getBinding();

                // Same connector rule as the process timeline, applied against stateList's size.
                if (position == 0) {
                    bindView.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bindView.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (position == stateList.size() - 1) {
                    bindView.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bindView.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                //头像
                if (bean.getImgHead() != null) {
                    GlideUtils.into(mContext, bean.getImgHead(), bindView.itemHead,
                            R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, bindView.itemHead);
                }

                //状态
                String remark = bean.getReason();
                // A missing reason is shown as "暂无" so the opinion line never reads "null".
                if (remark == null) remark = "暂无";
                // The node status picks the icon and the title suffix: passed, rejected or
                // pending. Any other status sets neither the icon nor the title and opinion text.
                switch (bean.getState()) {
                    case "pass":
                        bindView.itemState.setImageResource(R.mipmap.state_true);
                        bindView.itemTitle.setText(bean.getName() + "(已通过)");
                        bindView.itemName.setText("意见：" + remark);
                        break;
                    case "reject":
                        bindView.itemState.setImageResource(R.mipmap.state_false);
                        bindView.itemTitle.setText(bean.getName() + "(已拒绝)");
                        bindView.itemName.setText("意见：" + remark);
                        break;
                    case "wait":
                        bindView.itemState.setImageResource(R.mipmap.state_load);
                        bindView.itemTitle.setText(bean.getName() + "(待审核)");
                        bindView.itemName.setText("意见：" + remark);
                        break;
                }

                // The time string is converted by DateUtils from the dateString7 pattern into the
                // dateString1 pattern used for display.
                bindView.itemTime.setText(DateUtils.getFormatDate(bean.getTime(),
                        DateUtils.dateString7, DateUtils.dateString1));

                // The signature is a Base64 string. TextUtils.isEmpty covers both null and "",
                // which hide the signature area; otherwise it is decoded to a bitmap and shown.
                if (TextUtils.isEmpty(bean.getSignature())) {
                    bindView.itemLinerSign.setVisibility(View.GONE);
                } else {
                    bindView.itemLinerSign.setVisibility(View.VISIBLE);
                    // The decoded bitmap is handed to GlideUtils.intoBitmap instead of a path,
                    // because the signature exists only as inline data.
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(bean.getSignature()),
                            bindView.itemSign);  //手写签名
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * 获取审批流程
     */
    private void initData(String id) {
        // The loading indicator is hidden either in onSuccess, after all binding, or in
        // onCodeError.
        showLoading("加载中...");

        // The request runs on the IO scheduler and is observed on the Android main thread, so both
        // callbacks can update views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {

                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // When the result is null nothing is bound and only the loading indicator
                        // is hidden.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(),
                                    DateUtils.dateString7, DateUtils.dateString1));

                            // relevantDetails is a Gson JsonElement. Both a missing element and an
                            // explicit JSON null skip the project fields, leaving them at their
                            // layout defaults.
                            if (baseResponse.getResult().getRelevantDetails() != null
                                    && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                Gson gson = new Gson();
                                // The embedded details are parsed separately into
                                // ProjectExecuteApprovalBean. They carry the applicant, the time,
                                // the project node, the project name and the request content shown
                                // in the body.
                                ProjectExecuteApprovalBean bean = gson.fromJson(baseResponse.getResult().getRelevantDetails(),
                                        ProjectExecuteApprovalBean.class);

                                if (bean != null) {
                                    bd.name.setText(OftenUtils.getValue(bean.getApplyStaffName())); //申请人
                                    bd.time.setText(OftenUtils.getValue(bean.getCreateTime()));  //申请时间

                                    bd.node.setText(OftenUtils.getValue(bean.getProjectNodeName())); //项目节点名称
                                    bd.projectName.setText(OftenUtils.getValue(bean.getProjectName()));  //项目名称
                                    bd.content.setText(OftenUtils.getValue(bean.getApplyContent()));  //申请内容
                                }
                            }

                            //审批流程
                            processList.clear();
                            // Both timeline modes are derived from this list of approver nodes.
                            List<ApprovalProcessBean.ApproverListBean> approverListBeans =
                                    baseResponse.getResult().getApproverList();

                            // Holds the first non-empty rejection reason found below. It is shown
                            // only when the overall status is "noPass".
                            String remark = "";  //拒绝原因
                            if (approverListBeans != null && approverListBeans.size() > 0) {
                                // Only the first node's status chooses the mode. If it is "wait",
                                // every node is shown in the pending timeline with staff avatars;
                                // otherwise stateList is rebuilt and the processed timeline is
                                // shown.
                                if ("wait".equals(approverListBeans.get(0).getStatus())) {  //待审
                                    processList.addAll(approverListBeans);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);  //待审
                                        bd.bottom.linerProcessState.setVisibility(View.GONE); //不为待审
                                    }
                                } else {
                                    // stateList is cleared only on this branch, because the
                                    // pending branch never shows it.
                                    stateList.clear();
                                    // For each node, every staff member whose name equals the
                                    // node's handlersName adds one row. A node with handler "A"
                                    // and staff [A, B] adds one row, and a node with no match adds
                                    // none. Status, node name, remark, time and signature come
                                    // from the node; only the avatar comes from the matched staff
                                    // member.
                                    for (int i = 0; i < approverListBeans.size(); i++) {
                                        for (int a = 0; a < approverListBeans.get(i).getStaffArrList().size(); a++) {
                                            if (approverListBeans.get(i).getHandlersName() != null
                                                    && approverListBeans.get(i).getHandlersName()
                                                    .equals(approverListBeans.get(i).getStaffArrList().get(a).getStaff_name())) {
                                                // The avatar path is taken only for staff with a
                                                // portrait and a head object; otherwise the row is built with a null
                                                // head and falls back to the default image.
                                                if (approverListBeans.get(i).getStaffArrList().get(a).getStaffHeadPortrait()
                                                        != null && approverListBeans.get(i).getStaffArrList().get(a).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(
                                                            approverListBeans.get(i).getStaffArrList().get(a).getHead().getFilePath()
                                                            , approverListBeans.get(i).getStatus()
                                                            , approverListBeans.get(i).getName()
                                                            , approverListBeans.get(i).getHandlersName()
                                                            , approverListBeans.get(i).getRemark()
                                                            , approverListBeans.get(i).getHandlersTime()
                                                            , approverListBeans.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(
                                                            null
                                                            , approverListBeans.get(i).getStatus()
                                                            , approverListBeans.get(i).getName()
                                                            , approverListBeans.get(i).getHandlersName()
                                                            , approverListBeans.get(i).getRemark()
                                                            , approverListBeans.get(i).getHandlersTime()
                                                            , approverListBeans.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }

                                    // If no node matched, neither section's visibility is changed,
                                    // so the layout defaults remain.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);   //待审
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE); //不为待审
                                    }
                                }

                                // After either mode, all nodes are scanned for the first one with
                                // status "reject" and a non-empty remark. The break keeps the
                                // earliest such reason.
                                for (int i = 0; i < approverListBeans.size(); i++) {
                                    if (approverListBeans.get(i).getStatus() != null &&
                                            approverListBeans.get(i).getStatus().equals("reject") &&
                                            approverListBeans.get(i).getRemark() != null &&
                                            !approverListBeans.get(i).getRemark().equals("")) {
                                        remark = approverListBeans.get(i).getRemark();
                                        break;
                                    }
                                }
                            }

                            //审批状态：wait(审批中)、underReview(审核中)、finish(审批完成)、noPass(审批不通过)、revocation(撤销)
                            String status = baseResponse.getResult().getStatus();
                            // "wait" shows the text label and hides the stamp. The other four
                            // cases hide the label and load a stamp image; "noPass" also reveals
                            // the rejection reason row.
                            switch (status) {
                                case "wait": //待审
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);  //正在审批
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);  //通过
                                    break;
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);  //拒绝

                                    //拒绝原因
                                    if (remark != null) {
                                        bd.top.reportRejected.setText(remark);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "revocation": //撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }

                            //判断是否是自己的申请
                            String applyId = baseResponse.getResult().getApplyStaffId();
                            String userId = SpUtils.getValue("staffIdErp", "");
                            if (userId.equals(applyId)) {
                                if (status.equals("wait") || status.equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }

                        // Hidden only after all binding, so the indicator covers the whole update.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // The server's message is shown as a toast, and the screen keeps whatever
                        // was bound before.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 处理审批
     */
    private void disposeApproval(String dispose, String signature, String remark) {
        // Builds the submission body: request id, dispose choice ("pass" or "reject"), the opinion
        // text, the Base64 signature, and C_SIGN set to true on every call.
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", dispose);
            object.put("remark", remark);
            object.put("signature", signature);
            object.put("C_SIGN", true);
        } catch (JSONException e) {
            // If building the body fails, the trace is printed and the request is still sent with
            // the fields added so far.
            e.printStackTrace();
        }

        // The JSON text goes through BaseRequest.toJson before being passed to disposeApproval on
        // the same IO and main-thread scheduling as the load request.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success the user sees "提交成功". SubmitApproval(true) is posted so other
                        // screens can reload their lists, then this screen closes.
                        hideLoading();
                        showToast("提交成功");

                        //刷新数据
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the screen stays open, so the user can tap agree or disagree
                        // again, which opens the signature screen anew.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Delivered on the main thread, because disposeApproval shows a loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // Only a successful PostSign triggers a submission. Its signature string and opinion are
        // combined with the isPass value stored before the signature screen was opened.
        if (postSign.isSuccess()) {  //返回请求成功
            String bitmapStr = postSign.getBitmap();  //签名
            String remark = postSign.getReason();  //意见
            disposeApproval(isPass, bitmapStr, remark);
        }
    }

    @Override
    protected void onDestroy() {
        // After the superclass cleanup, an open revoke dialog is dismissed and cancelled, and the
        // reference is dropped so the closed activity does not keep holding it.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
