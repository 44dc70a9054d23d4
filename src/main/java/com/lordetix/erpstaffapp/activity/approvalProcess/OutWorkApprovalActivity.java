/*
 * Shows one out-of-office approval request, chosen by the "id" extra and loaded from the approval
 * service, and lets an approver pass or reject it or the applicant revoke it. initViews reads the
 * extras, builds the list adapters and calls initData, whose response fills the header, the
 * out-work details and photos, and either the pending approver steps or the handled history. The
 * agree and disagree buttons store the choice in isPass and open SignatureActivity. When a
 * successful PostSign event reaches onRefresh, disposeApproval sends that stored choice with the
 * signature and remark, posts SubmitApproval and closes the screen, so a button must be pressed
 * before the event arrives.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.OutWorkBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOutWorkApprovalBinding;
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
 * 外出 审批详情
 */
public class OutWorkApprovalActivity extends BasePhotoShowActivity<ActivityOutWorkApprovalBinding> {
    /**
     * Request id from the "id" extra, used for loading, revoking and the dispose payload; it stays
     * null when the intent has no extras, and then no data is loaded.
     */
    private String flowApplyId;
    /**
     * Reassigned on every bind of a process row, so it only holds the adapter of the most recently
     * bound step.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    private PublicDialog publicDialog;
    /**
     * Backs adapterProcess; it is filled only when the first approver step is still "wait".
     */
    private final List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Backs adapterPersonState, the history of handled steps shown when the first step is no
     * longer waiting.
     */
    private final List<ApprovalProcessState> stateList = new ArrayList<>();
    /**
     * Holds "pass" or "reject" from the last agree or disagree tap and is sent as the dispose
     * value; it is empty until one of those buttons is pressed.
     */
    private String isPass = "";

    /**
     * initAdapter runs before initData so both adapters and their lists exist when the
     * asynchronous response notifies them.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            String type = bundle.getString("type");
            // Only the "myWait" type shows the approve/reject bar; any other type, including a
            // missing one, hides it and shows the stored user's head, name and position instead.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String photo = SpUtils.getValue("userHeadErp", "");
                // A null or empty stored photo path falls back to the default head image.
                if (photo == null || photo.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(this, photo, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        // headSure gets a listener here, but it stays hidden until the loaded data shows the
        // applicant may revoke.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // A RefreshMessageNum(true) event is posted each time this screen is opened.
        EventBus.getDefault().post(new RefreshMessageNum(true));
        bd.showPhotos.setDelegate(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The bundle is created for every click, but only the agree and disagree branches fill and
        // pass it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The dialog is kept in a field so onDestroy can close it; the right button calls
            // revokeApply with the current id and then dismisses, and the left button only
            // dismisses.
            case R.id.head_sure:   //  撤销
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree:
                // isPass must be set before SignatureActivity opens, because the later PostSign
                // event carries only the signature and reason, not the decision.
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds two adapters: a vertical list of approver steps, each with a nested grid of its
     * staff, and a vertical list of handled steps with state, opinion, time and signature.
     */
    private void initAdapter() {
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding b = (ItemApprovalProcessBinding) holder.getBinding();
                // Connector lines are hidden at the ends: with three steps, row 0 hides its top
                // line, row 2 hides its bottom and foot lines, and row 1 shows both in grey; a
                // single step hides all of them.
                if (position == 0) {
                    b.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    b.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (position == (processList.size() - 1)) {
                    b.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    b.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    b.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    b.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                b.itemName.setText(item.getName());
                // One staff member shows "一人审批" and more than one shows "多人审批"; an empty staff
                // list sets no description.
                if (item.getStaffArrList().size() == 1) {
                    b.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    b.itemDesc.setText("多人审批");
                }

                // A fresh nested adapter is made for each bound row over that step's own staff
                // list.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding pBinding = (ItemApprovedByBinding) holder.getBinding();
                        pBinding.itemName.setText(item.getStaff_name());
                        // A missing head object falls back to the default portrait; otherwise its
                        // file path is loaded with the default as placeholder.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), pBinding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, pBinding.itemHead);
                        }
                    }
                };

                // Staff are laid out five per row, so seven staff fill one full row of five and a
                // second row of two.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                b.recycle.baseRecycle.setLayoutManager(layoutManager);
                b.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding b = (ItemApprovalProcessStateBinding) holder.getBinding();

                // Uses the same end-of-list line rule as the process list, with no foot line in
                // this layout.
                if (position == 0) {
                    b.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    b.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == (stateList.size() - 1)) {
                    b.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    b.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), b.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, b.itemHead);
                }
                // Only a null reason is replaced with "暂无"; an empty string is shown as it is
                // after "意见：".
                String reason = item.getReason();
                if (reason == null) {
                    reason = "暂无";
                }

                // Only the states "wait", "reject" and "pass" set the icon, title suffix and
                // opinion text; any other value leaves those views unchanged.
                switch (item.getState()) {
                    case "wait":
                        b.itemState.setImageResource(R.mipmap.state_load);
                        b.itemTitle.setText(item.getName() + "(待审核)");
                        b.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        b.itemState.setImageResource(R.mipmap.state_false);
                        b.itemTitle.setText(item.getName() + "(已拒绝)");
                        b.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        b.itemState.setImageResource(R.mipmap.state_true);
                        b.itemTitle.setText(item.getName() + "(已通过)");
                        b.itemName.setText("意见：" + reason);
                        break;
                }
                // The handled time is reformatted from the dateString7 pattern to the dateString1
                // pattern.
                b.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a Base64 string decoded to a bitmap; a null or empty value
                // hides the signature row.
                if (TextUtils.isEmpty(item.getSignature())) {
                    b.itemLinerSign.setVisibility(View.GONE);
                } else {
                    b.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), b.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * The request runs on the IO scheduler and its callbacks run on the main thread, so the views
     * can be updated directly.
     */
    private void initData(String flowApplyId) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // When the result is null, no view is changed and only the loading
                        // indicator is hidden.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            // The out-work details arrive as a Gson JSON element and are parsed
                            // into OutWorkBean only when present and not JSON null.
                            if (baseResponse.getResult().getRelevantDetails() != null && !(baseResponse.getResult().getRelevantDetails().isJsonNull())) {
                                OutWorkBean outWorkBean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), OutWorkBean.class);
                                if (outWorkBean != null) {
                                    bd.tvTime.setText(outWorkBean.getApplyDate());
                                    bd.tvNote.setText(OftenUtils.getValue(outWorkBean.getNote()));

                                    // Each attachment's file path goes into the photo grid; with
                                    // no files the grid is not given data.
                                    if (outWorkBean.getFileList() != null && outWorkBean.getFileList().size() > 0) {
                                        ArrayList<String> photoList = new ArrayList<>();
                                        for (OutWorkBean.FileListBean bean : outWorkBean.getFileList()) {
                                            photoList.add(bean.getFilePath());
                                        }
                                        bd.showPhotos.setData(photoList);
                                    }
                                }
                            }

                            // processList is cleared on every response so a reload does not
                            // duplicate steps.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> approverList = baseResponse.getResult().getApproverList();
                            String remark = "";
                            if (approverList != null && approverList.size() > 0) {
                                // The choice between the pending view and the history view depends
                                // only on the first step's status: "wait" shows the approver
                                // steps, and anything else builds the history.
                                if ("wait".equals(approverList.get(0).getStatus())) {   // 审批中
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {   //  显示审批记录
                                    stateList.clear();
                                    // For each step, only staff whose name equals the step's
                                    // handlersName add an entry. A step with three staff where the
                                    // second matches adds one entry, and a step with a null
                                    // handlersName adds none.
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            // 审核人名字
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The head file path is used only when both
                                                // staffHeadPortrait and head are non-null; otherwise
                                                // the entry gets a null head and the adapter shows
                                                // the default image.
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(), approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(),
                                                            approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, approverList.get(i).getStatus(), approverList.get(i).getName(),
                                                            approverList.get(i).getHandlersName(), approverList.get(i).getRemark(),
                                                            approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // When no entry was built, neither list's visibility is
                                    // changed.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // The rejection text comes from the first "reject" step with a
                                // non-empty remark. For statuses pass, reject with "" and reject
                                // with "X", the result is "X".
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            remark = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            // The overall status picks the header badge. "wait" shows the text
                            // label instead of an image, "noPass" also shows the rejection block,
                            // and an unlisted status changes nothing here.
                            switch (baseResponse.getResult().getStatus()) {
                                case "wait":  // 审批中
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "noPass": // 拒绝
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    // remark starts as an empty string, so a rejection with no
                                    // remark found shows empty text.
                                    if (remark != null) {
                                        bd.top.reportRejected.setText(remark);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "finish": // 通过
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "underReview": // 审核中
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "revocation":  // 撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }
                            // 判断是否可撤销
                            if (SpUtils.getValue("staffIdErp", "").equals(baseResponse.getResult().getApplyStaffId())) {
                                if (baseResponse.getResult().getStatus().equals("wait") || baseResponse.getResult().getStatus().equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Reached whether or not the result was null, so the loading indicator
                        // always closes on success.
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
     * Builds the dispose body from the current request id, the decision, the remark and the
     * signature, with C_SIGN always true.
     */
    private void disposeApproval(String dispose, String signature, String remark) {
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
            e.printStackTrace();
        }
        // Uses the same service and thread handling as initData.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    // On success it shows a toast, posts SubmitApproval(true) for listeners to
                    // refresh, and closes this screen.
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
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
     * Receives the signature result on the main thread; an unsuccessful result is ignored and
     * nothing is submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign sign) {
        if (sign.isSuccess()) {
            String bitmap = sign.getBitmap();
            String remark = sign.getReason();
            // Sends the decision stored by the last agree or disagree tap along with the returned
            // signature and reason.
            disposeApproval(isPass, bitmap, remark);
        }
    }

    @Override
    protected void onDestroy() {
        // The revoke dialog is dismissed, cancelled and released before the activity is torn down.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
        super.onDestroy();
    }
}
