/*
 * Shows one "other proceeds" approval request, loaded by the id passed in the intent, and lets the
 * user act on it. initViews attaches the adapters and then calls initView, which reads the extras
 * and calls initData. initData fills the header, the parsed proceeds details, the attachments, and
 * either the pending approver chain or the handled-state timeline. An agree or reject click stores
 * the choice in isPass and opens SignatureActivity; the PostSign event that comes back triggers
 * disposeApproval with that stored choice. The applicant can revoke a request that is still
 * waiting or under review.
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
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.approvalProcess.OtherProceedsApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOtherProceedsApprovalBinding;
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

public class OtherProceedsApprovalActivity
        extends BasePhotoShowActivity<ActivityOtherProceedsApprovalBinding> {
    /**
     * Both come from the intent extras; flowApplyId is reused by the revoke call and by
     * disposeApproval, and type only decides which header block is shown.
     */
    private String flowApplyId, type;
    //ERP审批流程
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Backing list of adapterProcess; initData clears and refills it on each successful load, so
     * the list object itself is never replaced.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Replaced on every bind of a process row, so it holds only the staff adapter of the most
     * recently bound step.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Backing list of adapterPersonState; filled only when the first approver step is not "wait".
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    /**
     * Kept as a field so the click callbacks can dismiss it and onDestroy can release a dialog
     * that is still open.
     */
    private PublicDialog publicDialog;
    /**
     * Set to "pass" or "reject" by the agree and disagree buttons, and read later when the
     * signature result arrives; it stays empty until one of them is clicked.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        // initAdapter runs before initView so that adapterProcess and adapterPersonState exist by
        // the time the response from initData calls notifyDataSetChanged on them.
        fullScreen(this);
        initAdapter();
        initView();
        // The photo grid is filled later from the attachment paths in initData; this activity is
        // set as its delegate.
        bd.showPhotos.setDelegate(this);
        // All four views route their clicks to onClick below.
        initClick(bd.head.headBack, bd.head.headSure, bd.reportDisagree, bd.reportAgree);
    }

    private void initView() {
        bd.head.headTitle.setText("审批详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // "myWait" means the current user is an approver, so the agree and reject bar is shown
            // and the user card is hidden; a null or any other type shows the logged-in user's
            // card instead.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.topInfo.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.topInfo.linerUser.setVisibility(View.VISIBLE);
                String headPath = SpUtils.getValue("userHeadErp", "");
                // An empty or null stored head path falls back to the default portrait.
                if (headPath != null && !headPath.equals("")) {
                    GlideUtils.into(this, headPath, bd.topInfo.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.topInfo.userHead);
                }
                bd.topInfo.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.topInfo.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // Data is loaded only when extras exist; without a bundle the screen keeps its empty
            // layout.
            initData(flowApplyId);
        }
        // Posted on every open, whether or not a bundle was present.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // Built on each click but only passed on by the agree and reject branches.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // head_sure acts as the revoke button; initData makes it visible only to the
                // applicant while the state is wait or underReview.
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // Revokes using the flowApplyId read in initView, then closes the
                        // confirmation.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_disagree:
                // The choice must be stored before leaving, because the signature comes back later
                // as a PostSign event and disposeApproval reads isPass at that time.
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_agree:
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    private void initAdapter() {
        // One row per approval step, each containing a grid of the staff who can approve that
        // step.
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, ApprovalProcessBean.ApproverListBean data) {
                ItemApprovalProcessBinding itemBd = (ItemApprovalProcessBinding) holder.getBinding();
                // Connector lines: the first row hides its top line and the last row hides its
                // bottom and foot lines. For example, with 3 steps, row 0 has no top line and row
                // 2 has no lower lines.
                if (position == 0) {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1) {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    itemBd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    itemBd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                itemBd.itemName.setText(data.getName());
                // One staff member shows the single-approver text and more than one shows the
                // multi-approver text; an empty staff list sets no text.
                if (data.getStaffArrList().size() == 1) {
                    itemBd.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    itemBd.itemDesc.setText("多人审批");
                }
                // A new nested adapter is created for every bind, over that step's own staff list.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean data) {
                        ItemApprovedByBinding itemHeadBd = (ItemApprovedByBinding) holder.getBinding();
                        itemHeadBd.itemName.setText(data.getStaff_name());
                        if (data.getHead() != null) {
                            GlideUtils.into(mContext, data.getHead().getFilePath(), itemHeadBd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemHeadBd.itemHead);
                        }
                    }
                };
                // Five columns, so a step with 7 staff wraps into rows of 5 and 2.
                GridLayoutManager manage = new GridLayoutManager(mContext, 5);
                manage.setReverseLayout(false);
                itemBd.recycle.baseRecycle.setLayoutManager(manage);
                itemBd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.approveBottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.approveBottom.processRecycle.setAdapter(adapterProcess);

        // Timeline of steps that have been handled, built in initData from the approver whose name
        // matches each step's handler.
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, ApprovalProcessState data) {
                ItemApprovalProcessStateBinding itemBd = (ItemApprovalProcessStateBinding) holder.getBinding();
                // The same first and last connector rule as the process list, based on stateList's
                // size.
                if (position == 0) {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // A null head path comes from initData when the matching staff member has no
                // portrait, and it shows the default image.
                if (data.getImgHead() != null) {
                    GlideUtils.into(mContext, data.getImgHead(), itemBd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemBd.itemHead);
                }

                // A missing reason is shown as the "none yet" placeholder rather than "null".
                String reason = data.getReason();
                if (reason == null) {
                    reason = "暂无";
                }
                // Only "pass", "wait" and "reject" set the status icon and title suffix; any other
                // state leaves those two views unset for this bind.
                switch (data.getState()) {
                    case "pass": {
                        itemBd.itemState.setImageResource(R.mipmap.state_true);
                        itemBd.itemTitle.setText(data.getName() + "(已通过)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                    }
                    case "wait": {
                        itemBd.itemState.setImageResource(R.mipmap.state_load);
                        itemBd.itemTitle.setText(data.getName() + "(待审核)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                    }
                    case "reject": {
                        itemBd.itemState.setImageResource(R.mipmap.state_false);
                        itemBd.itemTitle.setText(data.getName() + "(已拒绝)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                    }
                }

                // The handled time is reformatted from the dateString7 pattern to the dateString1
                // pattern, the same conversion used for the header creation time.
                itemBd.itemTime.setText(DateUtils.getFormatDate(data.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a Base64 string decoded into a bitmap; the signature block is
                // shown only when that string is non-empty.
                if (TextUtils.isEmpty(data.getSignature())) {
                    itemBd.itemLinerSign.setVisibility(View.GONE);
                } else {
                    itemBd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(data.getSignature()), itemBd.itemSign);
                }
            }
        };
        bd.approveBottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.approveBottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * The fetch runs on the IO scheduler and the results are handled on the main thread, so every
     * view update below runs on the UI thread.
     */
    private void initData(String id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A null result skips all rendering, but the loading indicator is still
                        // hidden afterwards.
                        if (baseResponse.getResult() != null) {
                            //头部信息
                            bd.topInfo.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.topInfo.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.topInfo.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.topInfo.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.topInfo.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            //相关明细数据
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                Gson gson = new Gson();
                                OtherProceedsApprovalBean info = gson.fromJson(baseResponse.getResult().getRelevantDetails(), OtherProceedsApprovalBean.class);
                                if (info != null) {
                                    // Each text field passes through OftenUtils.getValue before
                                    // display.
                                    bd.jbNum.setText("收款编号：" + OftenUtils.getValue(info.getCode()));
                                    bd.jbCompany.setText(OftenUtils.getValue(info.getCustomerName()));
                                    bd.jbTime.setText(OftenUtils.getValue(info.getProceedsTime()));
                                    bd.jbState.setText(OftenUtils.getValue(info.getApplyStatusName()));
                                    bd.jbPerson.setText(OftenUtils.getValue(info.getHandleStaffName()));
                                    bd.jbCourse.setText(OftenUtils.getValue(info.getProceedsSource()));
                                    bd.bankName.setText(OftenUtils.getValue(info.getProceedsAccountName()));
                                    bd.payType.setText(OftenUtils.getValue(info.getPayWayName()));
                                    // The amount is shown with String.valueOf rather than
                                    // OftenUtils.getValue.
                                    bd.collectionMoney.setText(String.valueOf(info.getProceedsMoney()));
                                    // Attachment paths are collected in order, and the attachment
                                    // block appears only when the file list has at least one
                                    // entry.
                                    ArrayList<String> imgList = new ArrayList<>();
                                    if (info.getFileList() != null && info.getFileList().size() > 0) {
                                        for (int i = 0; i < info.getFileList().size(); i++) {
                                            imgList.add(info.getFileList().get(i).getFilePath());
                                        }
                                        bd.showPhotos.setData(imgList);
                                        if (imgList.size() > 0) {
                                            bd.linerAttachment.setVisibility(View.VISIBLE);
                                        } else {
                                            bd.linerAttachment.setVisibility(View.GONE);
                                        }
                                    } else {
                                        bd.linerAttachment.setVisibility(View.GONE);
                                    }
                                    bd.note.setText(OftenUtils.getValue(info.getRemark()));
                                }
                            }
                            // Clearing first stops a repeated load from duplicating steps;
                            // stateList is cleared separately, only in the branch that rebuilds
                            // it.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> approverList = baseResponse.getResult().getApproverList();
                            //审批进度
                            if (approverList != null && approverList.size() > 0) {
                                // The first step's status picks the view. If it is "wait", nobody
                                // has acted yet, so the whole pending chain is shown; otherwise
                                // the handled-state timeline is built.
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.approveBottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.approveBottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    stateList.clear();
                                    // For each step, only staff whose name equals that step's
                                    // handlersName add an entry, so a step with no handler yet
                                    // adds nothing. For example, handler "A" with staff [A, B]
                                    // yields one entry with A's details; two staff both named A
                                    // would add two entries.
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int k = 0; k < approverList.get(i).getStaffArrList().size(); k++) {
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(k).getStaff_name())) {
                                                // A head path is used only when both
                                                // staffHeadPortrait and head are present; otherwise
                                                // null is stored and the adapter shows the default
                                                // portrait.
                                                if (approverList.get(i).getStaffArrList().get(k).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(k).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(k).getHead().
                                                            getFilePath(), approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // If no handler matched, neither section's visibility is
                                    // changed.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.approveBottom.linerProcess.setVisibility(View.GONE);
                                        bd.approveBottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            //拒绝原因
                            String disagreeReason = "";
                            if (approverList != null && approverList.size() > 0) {
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            disagreeReason = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }
                            //申请状态
                            String approveState = baseResponse.getResult().getStatus();
                            switch (approveState) {
                                case "wait":
                                    //待审核
                                    bd.topInfo.tvReportState.setVisibility(View.VISIBLE);
                                    bd.topInfo.reportState.setVisibility(View.GONE);
                                    break;
                                case "finish":
                                    //通过
                                    bd.topInfo.tvReportState.setVisibility(View.GONE);
                                    bd.topInfo.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.topInfo.reportState);
                                    break;
                                case "noPass":
                                    //不通过
                                    bd.topInfo.tvReportState.setVisibility(View.GONE);
                                    bd.topInfo.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.topInfo.reportState);
                                    if (disagreeReason != null) {
                                        bd.topInfo.reportRejected.setText(disagreeReason);
                                    } else {
                                        bd.topInfo.reportRejected.setText("");
                                    }
                                    bd.topInfo.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "revocation":
                                    //已撤回
                                    bd.topInfo.tvReportState.setVisibility(View.GONE);
                                    bd.topInfo.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.topInfo.reportState);
                                    break;
                                case "underReview":
                                    //审核中
                                    bd.topInfo.tvReportState.setVisibility(View.GONE);
                                    bd.topInfo.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.topInfo.reportState);
                                    break;
                            }

                            // The revoke button appears only when the stored staff id equals the
                            // applicant's id and the state is still wait or underReview.
                            if (SpUtils.getValue("staffIdErp", "").equals(baseResponse.getResult().getApplyStaffId())) {
                                if (approveState.equals("wait") || approveState.equals("underReview")) {
                                    //待审核或审核中
                                    bd.head.headSure.setVisibility(View.VISIBLE);
                                    bd.head.headSure.setText("撤销");
                                } else {
                                    bd.head.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.head.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Hidden after all rendering, and also when the result is null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * disposeType is the stored isPass value, while sign and reason come from the PostSign event.
     * The JSON body also carries flowApplyId and a fixed C_SIGN flag of true.
     */
    private void disposeApproval(String disposeType, String sign, String reason) {
        showLoading("提交中...");
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            json.put("flowApplyId", flowApplyId);
            json.put("dispose", disposeType);
            json.put("remark", reason);
            json.put("signature", sign);
            json.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON string is wrapped by BaseRequest.toJson into the request body and posted on the
        // IO scheduler.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // SubmitApproval(true) is posted on EventBus before the screen closes, so
                        // subscribers learn that this approval was submitted.
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Delivered on the main thread when the signature screen posts its result; only a successful
     * event submits, using the choice stored in isPass by the last click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign event) {
        if (event.isSuccess()) {
            // getBitmap returns the signature as a string, the form that disposeApproval sends in
            // its "signature" field.
            String sign = event.getBitmap();
            String reason = event.getReason();
            disposeApproval(isPass, sign, reason);
        }
    }

    @Override
    protected void onDestroy() {
        // A confirmation dialog still open at destroy time is dismissed, cancelled and released so
        // it does not outlive the activity.
        super.onDestroy();

        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
