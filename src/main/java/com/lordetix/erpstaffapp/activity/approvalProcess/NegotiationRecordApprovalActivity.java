/*
 * Shows the detail of one negotiation and signing record approval and lets the current approver
 * pass or reject it. initViews reads the flow id and a view type from the intent, sets up the list
 * adapters and calls initData. initData loads the approval from the APPLY_APPROVAL service and
 * fills the header, the meeting details, the photos and either the pending approver list or the
 * handled-state list. Tapping agree or reject stores the choice in isPass and opens
 * SignatureActivity; when a PostSign event comes back, onRefresh passes that choice with the
 * signature and reason to disposeApproval, which posts the decision and closes the screen. The
 * applicant can instead revoke the request from the header button while it is still waiting or
 * under review.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.NegotiationRecordApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityNegotiationRecordApprovalBinding;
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

//洽谈签单记录
public class NegotiationRecordApprovalActivity extends BasePhotoShowActivity<ActivityNegotiationRecordApprovalBinding> {
    /**
     * Adapter for the pending step list; each of its rows builds its own nested staff adapter when
     * it is bound.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Reassigned on every bind of a process row, so it only refers to the nested adapter of the
     * row bound last.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Adapter for the handled rows, built over stateList.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    /**
     * Backing list of adapterProcess; initData clears and refills it, and the row binder reads its
     * size to find the last position.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Backing list of adapterPersonState; it is only cleared in the branch where the first
     * approver step is not waiting.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    /**
     * Kept in a field so onDestroy can close the revoke confirmation if it was opened.
     */
    private PublicDialog publicDialog;
    /**
     * Intent extra; the value "myWait" shows the agree and reject bar instead of the signed-in
     * user's card.
     */
    private String type;
    private String flowApplyId;
    /**
     * Dispose value sent to the server, set to "pass" or "reject" by the button tapped. It stays
     * empty until one of those buttons is tapped, and onRefresh reads it when the signature comes
     * back.
     */
    private String isPass = "";

    /**
     * Order matters here: initAdapter runs before initData, so the lists already have adapters to
     * notify when the response arrives. Without extras the flow id stays null and nothing is
     * loaded.
     */
    @Override
    protected void initViews() {
        // The photo view reports its events back to this activity as its delegate.
        bd.showPhotos.setDelegate(this);
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();//适配器初始化
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // The null check comes first, so a missing type extra takes the else branch and shows
            // the signed-in user's card rather than the action bar.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                //头像
                String headIcon = SpUtils.getValue("userHeadErp", "");
                // An empty or missing cached head path falls back to the bundled default portrait.
                if (headIcon != null && !headIcon.equals("")) {
                    GlideUtils.into(this, headIcon, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                //姓名
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                //职务
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        // Only these four views route their taps to onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // Posted each time the screen sets up its views, asking listeners to refresh the message
        // count.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle per tap carries the isAgree flag to SignatureActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // Asks for confirmation before revoking. The right button revokes through
                // RevokeNetUtil with the current flowApplyId; the left one only closes the dialog.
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
                // isPass must be set before leaving for SignatureActivity, because the later
                // PostSign event carries only the signature and the reason.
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

    //适配器初始化
    private void initAdapter() {
        //流程信息
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean bean) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();

                // Connector lines: the first row hides its top line and the last row hides its
                // bottom and foot lines. With three steps, row 0 loses its top, row 2 loses its
                // bottom and foot, and row 1 keeps both grey.
                if (position == 0) {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                binding.itemName.setText(bean.getName());
                // One staff member reads as single approval and more than one as multi approval;
                // an empty staff list leaves the text as it was.
                if (bean.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (bean.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                //多人审批-适配器
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean bean) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(bean.getStaff_name());
                        // Staff without a head object get the default portrait.
                        if (bean.getHead() != null) {
                            GlideUtils.into(mContext, bean.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };
                // Staff avatars are laid out five per row, so seven approvers fill one full row
                // and put two in the next.
                GridLayoutManager managerPerson = new GridLayoutManager(mContext, 5);
                managerPerson.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(managerPerson);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //流程信息-已审批
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState bean) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();

                // Same connector rule as the pending list, measured against stateList.
                if (position == 0) {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (bean.getImgHead() != null) {
                    GlideUtils.into(mContext, bean.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }
                // A missing opinion is shown as the placeholder text.
                String reason = bean.getReason();
                if (reason == null) {
                    reason = "暂无";
                }
                // Only the reject, pass and wait states set the icon, title and opinion. Any other
                // state leaves whatever the recycled row last showed.
                switch (bean.getState()) {
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(bean.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(bean.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(bean.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                }
                // Handling time is reformatted from the dateString7 pattern to dateString1.
                binding.itemTime.setText(DateUtils.getFormatDate(bean.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature arrives as base64 text and is decoded to a bitmap only when it is
                // non-empty; otherwise the signature block is hidden.
                if (TextUtils.isEmpty(bean.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(bean.getSignature()), binding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    //获取审批流程
    private void initData(String id) {
        // The loader is hidden again at the end of onSuccess or in onCodeError.
        showLoading("加载中...");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can touch views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // All view filling depends on a non-null result; without one, only the
                        // loader is hidden.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            // relevantDetails is a JSON element that holds the record specifics.
                            // Gson parses it into NegotiationRecordApprovalBean only when it is
                            // present and not JSON null.
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                NegotiationRecordApprovalBean bean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), NegotiationRecordApprovalBean.class);
                                if (bean != null) {
                                    bd.tvOffer.setText("关联报价：" + OftenUtils.getValue(bean.getOfferCode()));
                                    bd.tvOfferTime.setText("报价时间：" + OftenUtils.getValue(bean.getOfferDate()));
                                    bd.tvTotal.setText("总价：" + OftenUtils.getValue(bean.getPreTaxTotalPrice()));
                                    bd.tvTitle.setText(OftenUtils.getValue(bean.getMeetingTitle()));
                                    bd.tvTime.setText(OftenUtils.getValue(bean.getMeetingDate()));
                                    bd.tvAddress.setText(OftenUtils.getValue(bean.getMeetingAddress()));
                                    bd.tvPerson.setText(OftenUtils.getValue(bean.getJoinMeetingStaffName()));
                                    bd.tvContent.setText(OftenUtils.getValue(bean.getMeetingContent()));
                                    bd.tvGiveUpReason.setText(OftenUtils.getValue(bean.getRemark()));
                                    // File paths of the meeting attachments are collected in
                                    // order. The photo view gets data only when there is at least
                                    // one file.
                                    ArrayList<String> list = new ArrayList<>();
                                    if (bean.getMeetingFileList() != null && bean.getMeetingFileList().size() > 0) {
                                        for (int i = 0; i < bean.getMeetingFileList().size(); i++) {
                                            list.add(bean.getMeetingFileList().get(i).getFilePath());
                                        }
                                        bd.showPhotos.setData(list);
                                    }
                                }
                            }

                            //审批流程状态
                            processList.clear();
                            // processList was emptied just above, so a repeated load does not
                            // append to the old steps.
                            List<ApprovalProcessBean.ApproverListBean> approverList = baseResponse.getResult().getApproverList();
                            // Starts empty, so a rejection that has no non-empty remark shows an
                            // empty reason.
                            String reason = "";
                            if (approverList != null && approverList.size() > 0) {
                                //下一级审批人员状态
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    stateList.clear();
                                    // For each step, each staff member whose name equals the
                                    // step's handler name adds one state row with the step's
                                    // status, name, remark, handling time and signature. Two staff
                                    // sharing that name would add two rows, and a step with no
                                    // match adds none.
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int y = 0; y < approverList.get(i).getStaffArrList().size(); y++) {
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(y).getStaff_name())) {
                                                // The avatar path is used only when both the staff
                                                // head portrait value and the head object exist;
                                                // otherwise the row gets null and the adapter shows
                                                // the default.
                                                if (approverList.get(i).getStaffArrList().get(y).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(y).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(y).getHead().getFilePath(), approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // If no handler matched, the visibility of neither panel is
                                    // changed.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                //未通过拒绝原因：有审核未通过，就展示未通过的拒绝原因
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            reason = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            // The overall status picks the badge. wait shows the text label, while
                            // revocation, underReview, finish and noPass show an image; only
                            // noPass also shows the rejection block with the reason found above.
                            switch (baseResponse.getResult().getStatus()) {
                                case "wait":
                                    //待审核
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "revocation":
                                    //已撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                case "underReview":
                                    //审核中
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "finish":
                                    //已通过
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "noPass":
                                    //已拒绝
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (reason != null) {
                                        bd.top.reportRejected.setText(reason);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                            }
                            // The revoke button appears only when the signed-in staff id equals
                            // the applicant id and the status is wait or underReview. In every
                            // other case it is hidden.
                            String userId = SpUtils.getValue("staffIdErp", "");
                            if (userId.equals(baseResponse.getResult().getApplyStaffId())) {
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
                        // Reached whether or not the result was null, so the loader is closed
                        // either way.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error code the loader closes and the message is shown,
                        // leaving the screen as it was.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //同意或拒绝
    private void disposeApproval(String type, String signature, String remark) {
        // Builds a JSON body with the flow id, the dispose value, the remark, the signature and
        // C_SIGN set to true, then posts it. The type parameter here is the dispose value taken
        // from isPass, not the type field.
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", type);
            object.put("remark", remark);
            object.put("signature", signature);
            object.put("C_SIGN", true);
        } catch (JSONException e) {
            // A failure while filling the body is only printed, and the request still goes out
            // with whatever was filled.
            e.printStackTrace();
        }
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // SubmitApproval tells other screens that a decision was submitted, before
                        // this one closes.
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the screen stays open with the message shown, so the user can
                        // submit again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //签名返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // Delivered on the main thread. Only a successful signing submits, using the isPass value
        // stored when the button was tapped, the signature text and the typed reason; a failed
        // signing result does nothing.
        if (postSign.isSuccess()) {
            String sign = postSign.getBitmap();
            String remark = postSign.getReason();
            disposeApproval(isPass, sign, remark);
        }
    }

    /**
     * Dismisses, cancels and drops the revoke dialog if it was ever created, so it does not
     * outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
