/*
 * Shows a resignation approval request and lets the signed-in user approve it, reject it or revoke
 * it. initViews reads the "id" and "type" extras and picks between the approver action bar and the
 * user card. It then calls initData, whose response fills the header, turns the relevant details
 * into a LeaveExChangeBean for setView, and loads either the pending approver timeline or the
 * handled-step timeline. The agree and disagree buttons store the choice in isPass and open
 * SignatureActivity. When a PostSign event later arrives on the main thread, onRefresh passes
 * isPass with the signature to disposeApproval, so isPass must be set before the signature screen
 * returns.
 */
package com.lordetix.erpstaffapp.activity.approvalProcess;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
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
import com.lordetix.erpstaffapp.bean.personnel.LeaveExChangeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLeaveExChangeApprovalBinding;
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
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * Description:离职--审批
 */
public class LeaveExChangeApprovalActivity extends BaseActivity<ActivityLeaveExChangeApprovalBinding> {


    /**
     * flowApplyId comes from the "id" extra and is used to fetch, submit and revoke the approval.
     * isPass starts empty and holds "pass" or "reject" from the last agree or disagree tap until
     * the signature comes back.
     */
    private String flowApplyId, type, isPass = "";
    /**
     * Backs adapterProcess and is filled only when the first approver step's status is "wait", so
     * it lists every candidate approver of each step.
     */
    private final List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Backs adapterPersonState and holds one entry per staff member whose name matches a step's
     * handler, built only when the first step is no longer waiting.
     */
    private final List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Reassigned each time a process row binds, because every row gets its own nested adapter; the
     * field ends up holding the one from the last bound row.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Kept as a field so onDestroy can close a revoke dialog that is still open.
     */
    private PublicDialog publicDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        // With no extras there is no id and initData is never called, so only the header and the
        // click handlers are set up.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            flowApplyId = extras.getString("id");      //审批id
            type = extras.getString("type");      //来源

            // The "myWait" source means the viewer is an approver, so the agree and disagree bar
            // is shown and the user card is hidden. Any other source, including null, shows the
            // logged-in user's avatar, name and position as stored by SpUtils.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String userHead = SpUtils.getValue("userHeadErp", "");
                // A null or empty avatar value falls back to the default portrait drawable instead
                // of loading a URL.
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // initAdapter has already run, so both adapters exist when the response calls
            // notifyDataSetChanged on them.
            initData(flowApplyId);
        }

        // Routes these four views to onClick. The revoke button stays hidden until initData
        // decides the viewer may use it.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // Posts RefreshMessageNum(true) to EventBus subscribers every time the screen is set up.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }


    @Override
    public void onClick(View v) {
        // Each check is a separate if rather than an else-if, but a view has one id, so only one
        // branch runs per click.
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        }
        if (id == R.id.report_agree) {
            Bundle bundle = new Bundle();
            // The choice must be stored before leaving, because the signature comes back later as
            // a PostSign event and onRefresh reads isPass to decide the dispose value. The isAgree
            // flag tells the signature screen which action it is confirming.
            isPass = "pass";
            bundle.putBoolean("isAgree", true);
            goToActivity(SignatureActivity.class, bundle);
        }
        if (id == R.id.report_disagree) {
            Bundle bundle = new Bundle();
            // Same flow as agreeing, except that the stored value is "reject" and isAgree is
            // false.
            isPass = "reject";
            bundle.putBoolean("isAgree", false);
            goToActivity(SignatureActivity.class, bundle);
        }
        // Revoke asks for confirmation first. The left button only closes the dialog, and the
        // right button sends the revoke for flowApplyId through RevokeNetUtil and then closes it.
        if (id == R.id.head_sure) {
            //撤销

            publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
            publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                @Override
                public void clickLeft() {
                    publicDialog.dismiss();
                }

                @Override
                public void clickRight() {
                    // Whatever follows the revoke request, such as messages or refreshing, is up
                    // to RevokeNetUtil; this screen only dismisses the dialog.
                    RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                    publicDialog.dismiss();
                }
            });
            publicDialog.show();
        }
    }

    /**
     * Builds the two timeline adapters over processList and stateList. initData fills these lists
     * and only notifies the adapters, so this must run first.
     */
    private void initAdapter() {
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean data) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // Draws the timeline connectors. The first row hides its top line and the last row
                // hides its bottom and foot lines. For three steps, row 0 has no top line, row 2
                // has no bottom line, and row 1 shows both.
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

                binding.itemName.setText(data.getName());
                // The label depends on the step's approver count: one staff gives the one-person
                // text and two or more give the multi-person text. An empty list sets no text.
                if (data.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                // Each bound step gets a new nested adapter over its own staff list, laid out in a
                // 5-column grid. For example, 7 approvers fill one row of 5 and a second row of 2.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean staffArrListBean) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();

                        binding.itemName.setText(staffArrListBean.getStaff_name());
                        // A staff member without a head object gets the default portrait rather
                        // than a file path.
                        if (staffArrListBean.getHead() != null) {
                            GlideUtils.into(mContext, staffArrListBean.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };
                GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                manager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(manager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //人员
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState data) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same connector rule as the process list: no top line on the first row and no
                // bottom line on the last, measured against stateList.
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
                // imgHead is null when initData built the entry without an avatar, which shows the
                // default portrait.
                if (data.getImgHead() != null) {
                    GlideUtils.into(mContext, data.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }

                // A missing handler remark is shown as the placeholder text "暂无" after the opinion
                // prefix.
                String reason = data.getReason();
                if (reason == null) {
                    reason = "暂无";
                }
                // The step status picks the icon and the title suffix: "reject" shows the refused
                // state, "pass" the passed state and "wait" the pending state. Any other value
                // leaves the icon and title as they were.
                String status = data.getState();
                switch (status) {
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(data.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(data.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(data.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                }

                // The handling time is reformatted by DateUtils from the dateString7 pattern to
                // the dateString1 pattern.
                binding.itemTime.setText(DateUtils.getFormatDate(data.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a base64 string decoded to a bitmap. When it is empty, the
                // whole signature row is hidden.
                if (TextUtils.isEmpty(data.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(data.getSignature()), binding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Fills three sections from the parsed details: the resignation application, the staff record
     * and the handover. A null application or staff section is simply skipped, while a null
     * handover shows placeholders and hides its detail block.
     */
    private void setView(LeaveExChangeBean bean) {
        LeaveExChangeBean.ResignInfoBean resignApply = bean.getResignApply();
        if (resignApply != null) {
            bd.tvName.setText(resignApply.getStaffName());
            String staffOrganization = resignApply.getStaffOrganization();
            if (TextUtils.isEmpty(staffOrganization)) {
                bd.tvDepartment.setVisibility(View.GONE);
            } else {
                bd.tvDepartment.setVisibility(View.VISIBLE);
                bd.tvDepartment.setText(staffOrganization);
            }
            // Every text field goes through OftenUtils.getValue before it reaches the right-hand
            // text of its row.
            bd.lrSection.setRightText(OftenUtils.getValue(resignApply.getRoleName()));
            bd.lrLeaveTime.setRightText(OftenUtils.getValue(resignApply.getExpectedResignTime()));
            // Work days get a "天" (days) suffix, so a value of 120 shows as "120天".
            String workTime = OftenUtils.getValue(resignApply.getWorkDays(), "") + "天";
            bd.lrWorkTime.setRightText(workTime);
            bd.lrReason.setRightText(OftenUtils.getValue(resignApply.getResignReason()));
            bd.lrNote.setRightText(OftenUtils.getValue(resignApply.getRemark()));

            // Application status 3 shows revoked and 4 shows resigned, both in the red border
            // style. Every other value shows pending resignation in the orange style.
            int status = resignApply.getStatus();
            if (status == 3) {
                bd.tvState.setText("已撤销");
                bd.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_ff5858_30));
                bd.tvState.setTextColor(getResources().getColor(R.color.ff5858));
            } else if (status == 4) {
                bd.tvState.setText("已离职");
                bd.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_ff5858_30));
                bd.tvState.setTextColor(getResources().getColor(R.color.ff5858));
            } else {
                bd.tvState.setText("待离职");
                bd.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_f99600_30));
                bd.tvState.setTextColor(getResources().getColor(R.color._f99600));
            }
        }

        LeaveExChangeBean.StaffInfoBean staffInfo = bean.getStaffInfo();
        if (staffInfo != null) {
            bd.lrWorkNumber.setRightText(OftenUtils.getValue(staffInfo.getNumber()));
            bd.lrSex.setRightText(OftenUtils.getValue(staffInfo.getText()));
            bd.lrBirthday.setRightText(OftenUtils.getValue(staffInfo.getStaffBirthdate()));
            bd.lrWorkStartTime.setRightText(OftenUtils.getValue(staffInfo.getEntryTime()));
            bd.lrContactStartTime.setRightText(OftenUtils.getValue(staffInfo.getStaffContractBegin()));
            bd.lrContactEndTime.setRightText(OftenUtils.getValue(staffInfo.getStaffContractEnd()));
        }

        LeaveExChangeBean.ResignHandoverBean resignHandover = bean.getResignHandover();
        if (resignHandover != null) {
            // The handover person and the receiving staff appear both in the summary rows and
            // again in the handover detail block shown below.
            bd.lrApplyUser.setRightText(OftenUtils.getValue(resignHandover.getHandoverPersonName()));
            bd.lrExchangeUser.setRightText(OftenUtils.getValue(resignHandover.getTransferStaffName()));

            bd.llLeaveExchangeInfo.setVisibility(View.VISIBLE);
            bd.lrApplyName.setRightText(OftenUtils.getValue(resignHandover.getHandoverPersonName()));
            bd.lrLastWorkTime.setRightText(OftenUtils.getValue(resignHandover.getLastWorkTime()));
            bd.lrExchangeName.setRightText(OftenUtils.getValue(resignHandover.getTransferStaffName()));
            bd.ttMatter.setValue(OftenUtils.getValue(resignHandover.getTransferMatter()));
            bd.ttFinance.setValue(OftenUtils.getValue(resignHandover.getFinanceTransferMatter()));

            // The "备注：" prefix is three characters long, so setColorText colors from index 3 to
            // the end, which is exactly the remark text, in #333333.
            String note = "备注：" + resignHandover.getRemark();
            OftenUtils.setColorText(note, "#333333", 3, note.length(), bd.tvNote);

            // The handover signature is decoded from base64 and set directly on the image view. An
            // empty string hides the view.
            String signature = resignHandover.getSignature();
            if (TextUtils.isEmpty(signature)) {
                bd.imageSign.setVisibility(View.GONE);
            } else {
                bd.imageSign.setVisibility(View.VISIBLE);
                bd.imageSign.setImageBitmap(OftenUtils.base64ToBitmap(signature));
            }
        } else {
            // With no handover data, the two summary rows read "暂无" and the handover detail block
            // is hidden.
            bd.lrApplyUser.setRightText("暂无");
            bd.lrExchangeUser.setRightText("暂无");
            bd.llLeaveExchangeInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 获取审批流程
     */
    private void initData(String id) {
        // Shows a loader, requests the approval process on the io scheduler and handles the result
        // on the main thread. Both onSuccess and onCodeError hide the loader; a null result only
        // hides it.
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> approvalProcessBeanBaseResponse) {
                        if (approvalProcessBeanBaseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(approvalProcessBeanBaseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(approvalProcessBeanBaseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(approvalProcessBeanBaseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(approvalProcessBeanBaseResponse.getResult().getApplyOrgName() );
                            bd.top.reportTime.setText(DateUtils.getFormatDate(approvalProcessBeanBaseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            // relevantDetails is a Gson element holding the resignation data; a
                            // JSON null is skipped so that setView is not called.
                            if (approvalProcessBeanBaseResponse.getResult().getRelevantDetails() != null && !approvalProcessBeanBaseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                LeaveExChangeBean apply = new Gson().fromJson(approvalProcessBeanBaseResponse.getResult().getRelevantDetails(), LeaveExChangeBean.class);
                                if (apply != null) {
                                    setView(apply);
                                }
                            }

                            // Receives the remark of the first rejecting step that has a non-empty
                            // remark; it is shown only when the overall status is "noPass".
                            String remark = "";
                            //审批列表
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> approverList = approvalProcessBeanBaseResponse.getResult().getApproverList();
                            if (approverList != null && approverList.size() > 0) {

                                // Only the first step's status picks the mode. "wait" shows every
                                // step with all of its candidate approvers, and anything else
                                // shows only the people who actually handled each step.
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    //如果是待审批
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    //非待审批
                                    stateList.clear();
                                    // Keeps only staff whose name equals the step's handler name.
                                    // A step with staff A and B handled by B adds one entry for B,
                                    // and a step with no handler name adds nothing.
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            //只收录实际处理人,无头像时头像为空
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar path is used only when both the
                                                // portrait field and the head object are present;
                                                // otherwise null is stored and the adapter shows the
                                                // default image.
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {

                                                    stateList.add(new ApprovalProcessState(
                                                            approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(),
                                                            approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(),
                                                            approverList.get(i).getHandlersTime(),
                                                            approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(
                                                            null,
                                                            approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(),
                                                            approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(),
                                                            approverList.get(i).getHandlersTime(),
                                                            approverList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // If no staff name matched any handler, neither section's
                                    // visibility is changed here.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Scans steps in order and stops at the first "reject" with a
                                // non-empty remark. With steps pass, reject(no remark),
                                // reject("x"), the remark becomes "x".
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject") && approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                        remark = approverList.get(i).getRemark();
                                        break;
                                    }
                                }
                            }
                            //审批状态
                            String state = approvalProcessBeanBaseResponse.getResult().getStatus();
                            // The overall status picks the header badge. "wait" shows the text
                            // label, while "underReview", "finish", "revocation" and "noPass" show
                            // matching images, and "noPass" also opens the rejection panel with
                            // the remark. Other values change nothing.
                            switch (state) {
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (remark != null) {
                                        bd.top.reportRejected.setText(remark);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                            }

                            // The revoke button appears only when the stored staff id equals the
                            // applicant's id and the request is still "wait" or "underReview";
                            // everyone else has it hidden.
                            String staffId = SpUtils.getValue("staffIdErp", "");
                            if (staffId.equals(approvalProcessBeanBaseResponse.getResult().getApplyStaffId())) {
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
                        // The loader is hidden after all views are filled, including when the
                        // result was null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);

                    }
                });
    }

    //处理审批
    private void disposeApproval(String state, String sign, String remark) {
        // Builds the submission body from flowApplyId, the dispose value ("pass" or "reject"), the
        // remark, the base64 signature and C_SIGN set to true. A JSONException is only printed,
        // and the request is still sent with the fields added so far.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", state);
            jsonObject.put("remark", remark);
            jsonObject.put("signature", sign);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the same approval service as initData; the JSON string is converted by
        // BaseRequest.toJson before it is posted.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // On success it posts SubmitApproval(true) to EventBus subscribers and
                        // then closes the screen, so the result is never shown here.
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();

                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    //收到签名
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // Only a successful signature triggers a submission; a failed PostSign is ignored. The
        // dispose value is whatever isPass the last button tap stored.
        if (postSign.isSuccess()) {
            String sign = postSign.getBitmap();
            String remark = postSign.getReason();
            disposeApproval(isPass, sign, remark);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed, cancelled and cleared so that no dialog window outlives the
        // destroyed activity.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }

}
