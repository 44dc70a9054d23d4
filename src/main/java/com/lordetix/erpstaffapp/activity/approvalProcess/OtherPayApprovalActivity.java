/*
 * Shows one other-payment approval request and lets the viewer approve, reject or revoke it. On
 * start it reads the request id and a mode from the intent extras. initData then fetches the
 * approval process and fills the header, the payment details and one of two timelines: the pending
 * approver steps, or the handled steps with their outcomes. Approve or reject stores the choice in
 * isPass and opens SignatureActivity; the signature and reason come back as a PostSign event, and
 * onRefresh then calls disposeApproval, which posts the decision and closes the screen. The revoke
 * button is shown only to the applicant while the request is open; it asks for confirmation in a
 * dialog and hands the work to RevokeNetUtil.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.OtherPayApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOtherPayApprovalBinding;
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
 * The view binding type comes from BasePhotoShowActivity and is reached as bd; the showPhotos view
 * uses this activity as its delegate.
 */
public class OtherPayApprovalActivity extends BasePhotoShowActivity<ActivityOtherPayApprovalBinding> {
    /**
     * Request id from the "id" extra; it is used to load the process, to build the decision
     * payload and to revoke.
     */
    private String flowApplyId;
    /**
     * Mode from the "type" extra; only "myWait" shows the approve and reject bar.
     */
    private String type;

    /**
     * Pending approver steps behind adapterProcess; filled only when the first step's status is
     * "wait".
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Handled steps behind adapterPersonState, with one entry for each staff member whose name
     * matches a step's handler name.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Holds the staff adapter of the step row bound most recently; every step row creates its own.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    private PublicDialog publicDialog;
    /**
     * Decision chosen before SignatureActivity opens, "pass" or "reject"; it is read when the
     * signature event arrives and stays empty until a decision button is pressed.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        // The adapters are attached before data loads so that the notifyDataSetChanged calls in
        // initData's success path have a target.
        fullScreen(this);
        bd.showPhotos.setDelegate(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded, but the header and decision buttons are still wired
        // below.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // An approver viewing a waiting task gets the decision bar; any other mode shows the
            // signed-in user's cached name, position and avatar from SpUtils instead.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String headPath = SpUtils.getValue("userHeadErp", "");
                // An empty or missing cached avatar path falls back to the bundled default
                // portrait.
                if (headPath != null && !headPath.equals("")) {
                    GlideUtils.into(OtherPayApprovalActivity.this, headPath, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(OtherPayApprovalActivity.this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // Posts a RefreshMessageNum event each time the screen opens; subscribers elsewhere decide
        // what to do with it.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // Neither decision button sends anything itself. Each stores the choice and opens the
            // signature screen with isAgree; the request is sent from onRefresh once a PostSign
            // event returns.
            case R.id.report_agree:
                isPass = "pass";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                isPass = "reject";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            // The header confirm button is the revoke action, which initData makes visible only
            // for the applicant of a wait or underReview request.
            case R.id.head_sure:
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
            case R.id.head_back:
                finishThis();
                break;
        }
    }

    /**
     * Builds three adapters: a vertical list of pending steps, a five-column grid of staff nested
     * inside each step row, and a vertical list of handled steps.
     */
    private void initAdapter() {
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(OtherPayApprovalActivity.this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemApprovalProcessBinding binding = ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean itemBean) {
                ItemApprovalProcessBinding itemBd = (ItemApprovalProcessBinding) holder.getBinding();
                // Timeline connector: the first row hides its top line and the last row hides its
                // bottom and foot lines. With three steps, row 0 has no top line, row 2 has no
                // bottom or foot line, and row 1 keeps all of them.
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
                itemBd.itemName.setText(itemBean.getName());
                // One staff member shows the single-approver label and more than one shows the
                // multi-approver label; an empty staff list sets neither.
                if (itemBean.getStaffArrList().size() == 1) {
                    itemBd.itemDesc.setText("一人审批");
                } else if (itemBean.getStaffArrList().size() > 1) {
                    itemBd.itemDesc.setText("多人审批");
                }
                // A new inner adapter is created on every bind, over the staff list of the step at
                // this position.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        ItemApprovedByBinding itemBd = ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new SingleViewHolder(itemBd);
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean itemBean) {
                        ItemApprovedByBinding itemBd = (ItemApprovedByBinding) holder.getBinding();
                        itemBd.itemName.setText(itemBean.getStaff_name());
                        // Staff without a head object get the default portrait; otherwise the
                        // head's file path is loaded with that portrait as placeholder.
                        if (itemBean.getHead() != null) {
                            GlideUtils.into(mContext, itemBean.getHead().getFilePath(),
                                    itemBd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait,
                                    itemBd.itemHead);
                        }
                    }
                };
                // Five avatars per row, laid out in normal order.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                itemBd.recycle.baseRecycle.setLayoutManager(layoutManager);
                itemBd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(OtherPayApprovalActivity.this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        adapterPersonState = new CommonAdapter<ApprovalProcessState>(OtherPayApprovalActivity.this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                ItemApprovalProcessStateBinding binding = ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState itemBean) {
                ItemApprovalProcessStateBinding itemBd = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same connector rule as the step list, applied over stateList and without a foot
                // line.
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

                // getImgHead is null when initData found no head data for the handler, so the
                // default portrait is used.
                if (itemBean.getImgHead() != null) {
                    GlideUtils.into(mContext, itemBean.getImgHead(),
                            itemBd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait,
                            itemBd.itemHead);
                }

                // A missing reason is shown as a placeholder text after the opinion label.
                String reason = "";
                if (itemBean.getReason() != null)
                    reason = itemBean.getReason();
                else
                    reason = "暂无";

                // Each known state sets its icon and adds a status label to the step name; any
                // other state leaves the icon, title and opinion views as they were.
                switch (itemBean.getState()) {
                    case "pass":
                        itemBd.itemState.setImageResource(R.mipmap.state_true);
                        itemBd.itemTitle.setText(itemBean.getName() + "(已通过)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        itemBd.itemState.setImageResource(R.mipmap.state_false);
                        itemBd.itemTitle.setText(itemBean.getName() + "(已拒绝)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                    case "wait":
                        itemBd.itemState.setImageResource(R.mipmap.state_load);
                        itemBd.itemTitle.setText(itemBean.getName() + "(待审核)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                    default:
                        break;
                }
                // The handling time is reformatted by DateUtils from the dateString7 pattern to
                // dateString1.
                itemBd.itemTime.setText(DateUtils.getFormatDate(itemBean.getTime(),
                        DateUtils.dateString7, DateUtils.dateString1));

                // The signature is a Base64 image decoded to a bitmap; the signature row is hidden
                // when none was recorded.
                if(TextUtils.isEmpty(itemBean.getSignature())){
                    itemBd.itemLinerSign.setVisibility(View.GONE);
                }else{
                    itemBd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(itemBean.getSignature()), itemBd.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(OtherPayApprovalActivity.this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Fetches the approval process on an IO thread and renders it on the main thread; the loading
     * indicator shown here is hidden on both success and error.
     */
    private void initData(String flowApplyId) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(
                HttpUrl.APPLY_APPROVAL).getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A null result leaves the screen as it was, apart from hiding the loader
                        // at the end.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(),
                                    DateUtils.dateString7, DateUtils.dateString1));
                            // relevantDetails is a JSON element that Gson parses into the payment
                            // details; a missing or JSON-null element leaves the detail fields
                            // untouched.
                            if(baseResponse.getResult().getRelevantDetails()!=null&&!baseResponse.getResult().getRelevantDetails().isJsonNull()){
                                OtherPayApprovalBean approvalBean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(),OtherPayApprovalBean.class);
                                if(approvalBean!=null){
                                    // Most text fields pass through OftenUtils.getValue, but the
                                    // supplier name is set directly.
                                    bd.tvCode.setText(OftenUtils.getValue(approvalBean.getCode()));
                                    bd.tvRelevanceSupplier.setText(approvalBean.getSupplierName());
                                    bd.tvHandleName.setText(OftenUtils.getValue(approvalBean.getHandleStaffName()));
                                    bd.tvPayDate.setText(OftenUtils.getValue(approvalBean.getPaymentTime()));
                                    bd.tvPayReason.setText(OftenUtils.getValue(approvalBean.getPaymentCause()));
                                    bd.tvAccount.setText(OftenUtils.getValue(approvalBean.getPaymentAccountName()));
                                    bd.tvPayWay.setText(OftenUtils.getValue(approvalBean.getPaymentWayName()));
                                    // The amount is formatted by getPointString and prefixed with
                                    // a currency sign.
                                    bd.tvPayMoney.setText("￥"+OftenUtils.getPointString(approvalBean.getPaymentMoney()));
                                    bd.tvRemark.setText(OftenUtils.getValue(approvalBean.getRemark()));
                                }
                            }

                            // The field list is cleared before the response list is copied in. The
                            // local declared next has the same name, so the field is reached as
                            // OtherPayApprovalActivity.this.processList.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> processList = baseResponse.getResult().getApproverList();
                            String rejectionOpinion = "";
                            if (processList != null && processList.size() > 0) {
                                // The first step's status decides the view: "wait" shows the
                                // pending steps with their staff grids, and any other status shows
                                // the handled-step timeline.
                                if ("wait".equals(processList.get(0).getStatus())) {
                                    OtherPayApprovalActivity.this.processList.addAll(processList);
                                    if (OtherPayApprovalActivity.this.processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    ApprovalProcessState stateBean = null;
                                    stateList.clear();
                                    // For each step, every staff member whose name equals the
                                    // step's handler name adds one state entry with that step's
                                    // status, name, handler, remark, time and signature. A step
                                    // handled by one of three listed staff yields one entry; a
                                    // step with a null handler name yields none.
                                    for (int i = 0; i < processList.size(); i++) {
                                        for (int j = 0; j < processList.get(i).getStaffArrList().size(); j++) {
                                            if (processList.get(i).getHandlersName() != null && processList.get(i).getHandlersName().equals(processList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar path is used only when both the head
                                                // portrait and the head object are present;
                                                // otherwise the entry gets a null image and the
                                                // adapter falls back to the default portrait.
                                                if (processList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && processList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(stateBean = new ApprovalProcessState(
                                                            processList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            processList.get(i).getStatus(),
                                                            processList.get(i).getName(),
                                                            processList.get(i).getHandlersName(),
                                                            processList.get(i).getRemark(),
                                                            processList.get(i).getHandlersTime(),
                                                            processList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(stateBean = new ApprovalProcessState(
                                                            null,
                                                            processList.get(i).getStatus(),
                                                            processList.get(i).getName(),
                                                            processList.get(i).getHandlersName(),
                                                            processList.get(i).getRemark(),
                                                            processList.get(i).getHandlersTime(),processList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // Visibility changes only when at least one entry was added,
                                    // so a response in which no handler name matches leaves both
                                    // sections as they were.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                // first non-empty remark of a rejecting step
                                for (int i = 0; i < processList.size(); i++) {
                                    if (processList.get(i).getStatus() != null && processList.get(i).getStatus().equals("reject")) {
                                        if (processList.get(i).getRemark() != null && !processList.get(i).getRemark().equals("")) {
                                            rejectionOpinion = processList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            // The overall request status drives the badge. "wait" shows the text
                            // label, the other known states show an image, and "noPass" also
                            // reveals the rejection row with the opinion found above.
                            String state = baseResponse.getResult().getStatus();
                            switch (state) {
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying,
                                            bd.top.reportState);
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true,
                                            bd.top.reportState);
                                    break;
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false,
                                            bd.top.reportState);
                                    if (rejectionOpinion != null) {
                                        bd.top.reportRejected.setText(rejectionOpinion);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke,
                                            bd.top.reportState);
                                    break;
                                default:
                                    break;
                            }

                            // The revoke button appears only when the staff id stored in SpUtils
                            // matches the applicant id and the request is still wait or
                            // underReview.
                            String staffId = SpUtils.getValue("staffIdErp", "");
                            if (staffId.equals(baseResponse.getResult().getApplyStaffId())) {
                                if (state.equals("wait") || state.equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.header.headSure.setVisibility(View.GONE);
                            }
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

    /**
     * Sends the decision for the current flowApplyId. state is "pass" or "reject" from isPass,
     * imgBase is the Base64 signature and reason becomes the remark.
     */
    private void disposeApproval(String state, String imgBase, String reason) {
        showLoading("提交中...");
        JSONArray imgArray = new JSONArray();
        JSONObject object = new JSONObject();
        // A JSONException is only logged, and the request is still sent with whatever fields were
        // put before it.
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", state);
            object.put("remark", reason);
            object.put("signature", imgBase);
            object.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(
                HttpUrl.APPLY_APPROVAL).disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // Posts SubmitApproval so subscribers learn that a decision went through,
                        // then this screen finishes.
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
     * Main-thread handler for the PostSign event that carries the signature and reason; if signing
     * did not succeed, nothing is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String imgBase = postSign.getBitmap();
            String reason = postSign.getReason();
            // Uses the decision that onClick stored before SignatureActivity was opened.
            disposeApproval(isPass, imgBase, reason);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any revoke dialog that is still open so it does not outlive the activity, then
        // drops the reference.
        super.onDestroy();
        if(publicDialog!=null){
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog=null;
        }
    }

}
