/*
 * Shows one leave request's approval record and lets the user revoke it, or approve or reject it
 * with a signature. initViews builds the step and state adapters, reads the "id" and "type"
 * extras, and requests the record. The success callback fills the request fields, leave details
 * and photos, then either the pending-step list or the handled-state list, and finally sets the
 * status image and the revoke button. Agree and reject store "pass" or "reject" in isPass and open
 * SignatureActivity. A later PostSign event sends that decision, with the signature and remark,
 * through disposeApproval.
 */
package com.lordetix.erpstaffapp.activity.approvalProcess;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.examinationApproval.SignatureActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.AskLeaveApproval;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAskLeaveApproveBinding;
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

public class AskLeaveApproveActivity extends BasePhotoShowActivity<ActivityAskLeaveApproveBinding> {
    /**
     * Reassigned on every bind of a step row, so it holds the inner adapter of the row bound last;
     * each row's grid keeps its own adapter through setAdapter.
     */
    private CommonAdapter<AskLeaveApproval.ApproverListBean.StaffArrList> adapterPerson;
    private CommonAdapter<AskLeaveApproval.ApproverListBean> adapterProcess;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * The same list instance is handed to adapterProcess, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<AskLeaveApproval.ApproverListBean> processList = new ArrayList<>();
    /**
     * Shared with adapterPersonState in the same way, so it is cleared and refilled rather than
     * replaced.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private PublicDialog publicDialog;
    /**
     * Record id from the "id" extra; used for the detail request, for revocation and as
     * flowApplyId in the submitted decision.
     */
    private String flowApplyId;
    /**
     * Decision from the last agree or reject click, "pass" or "reject"; it stays empty until one
     * is pressed, and onRefresh sends whatever it holds.
     */
    private String isPass = "";
    /**
     * From the "type" extra; "myWait" selects the apply layout, and "Vacation" also allows
     * revoking a finished request.
     */
    private String type;

    @Override

    protected void initViews() {
        // initAdapter runs before initView because initView starts the request whose callback
        // notifies the adapters, so the adapters and layout managers must already be attached.
        fullScreen(this);
        initAdapter();
        initView();
        // Back, revoke, reject and agree clicks are all routed to onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
    }

    /**
     * @description 初始化View
     */
    private void initView() {
        bd.itemPhotos.setDelegate(this);
        bd.header.headTitle.setText("审批详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras no id is known, so no request is made and the fields stay empty; the
        // message-count event below is still posted.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // For "myWait" the apply section is shown and the user section hidden; any other or
            // missing type shows the signed-in user's head, name and position read from SpUtils
            // instead.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.linerUser.setVisibility(View.VISIBLE);
                String userHead = SpUtils.getValue("userHeadErp", "");
                // A null or empty stored URL loads the default portrait; otherwise the URL is
                // loaded with the default portrait passed as the fallback resource.
                if (userHead == null || userHead.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.userHead);
                } else {
                    GlideUtils.into(this, userHead, bd.userHead, R.mipmap.default_head_portrait);
                }
                bd.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        // Posted on every open that reaches this point, so subscribers can refresh their message
        // count.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View view) {
        // Only the agree and reject cases fill the bundle, passing isAgree to SignatureActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.head_back: //返回
                finishThis();
                break;
            case R.id.head_sure: //撤销
                // Kept in a field so onDestroy can dismiss it; the left button only dismisses, the
                // right one revokes by flowApplyId and then dismisses.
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
            case R.id.report_disagree://否决
                // isPass must be set before leaving, because the signature result arrives later as
                // a PostSign event and onRefresh reads isPass at that point.
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_agree://同意
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    //Item适配器
    private void initAdapter() {
        // Outer list with one row per approval step; each row holds a nested grid of that step's
        // staff.
        adapterProcess = new CommonAdapter<AskLeaveApproval.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup group) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AskLeaveApproval.ApproverListBean item) {
                ItemApprovalProcessBinding itemBinding = (ItemApprovalProcessBinding) holder.getBinding();
                // Connector lines: the first row hides its top line and the last hides its bottom
                // and foot lines, so with three steps row 0 has no top line and row 2 no bottom
                // lines.
                if (position == 0) {
                    itemBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1) {
                    itemBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    itemBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    itemBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                itemBinding.itemName.setText(item.getName());
                // One staff member gives the one-person label and more give the multi-person
                // label; an empty staff list sets neither text.
                if (item.getStaffArrList().size() == 1) {
                    itemBinding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    itemBinding.itemDesc.setText("多人审批");
                }
                // A new inner adapter is built on every bind over this step's own staff list.
                adapterPerson = new CommonAdapter<AskLeaveApproval.ApproverListBean.StaffArrList>(AskLeaveApproveActivity.this, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup group) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, AskLeaveApproval.ApproverListBean.StaffArrList item) {
                        ItemApprovedByBinding itemBinding = (ItemApprovedByBinding) holder.getBinding();
                        itemBinding.itemName.setText(item.getStaff_name());
                        // A null head object falls back to the default portrait; otherwise its
                        // file path is loaded.
                        if (item.getHead() != null) {
                            GlideUtils.into(AskLeaveApproveActivity.this, item.getHead().getFilePath(),
                                    itemBinding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(AskLeaveApproveActivity.this, R.mipmap.default_head_portrait, itemBinding.itemHead);
                        }
                    }
                };
                // Five columns, so seven staff fill one full row and two on the next; vertical
                // scrolling is turned off so the grid does not take the gesture itself.
                GridLayoutManager manager = new GridLayoutManager(AskLeaveApproveActivity.this, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                manager.setReverseLayout(false);
                itemBinding.recycle.baseRecycle.setLayoutManager(manager);
                itemBinding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        // Vertical scrolling is turned off for the step list as well.
        LinearLayoutManager processLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycle.setLayoutManager(processLayoutManager);
        bd.processRecycle.setAdapter(adapterProcess);

        //审批处理
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View parent, int viewType, ViewGroup group) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                // Binds one handled entry: connector lines, head, status icon and title, opinion,
                // time and optional signature.
                ItemApprovalProcessStateBinding itemBinding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same line rule as the step list, measured against stateList: the first row hides
                // its top line and the last hides its bottom line.
                if (position == 0) {
                    itemBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    itemBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // An entry built without a head path loads the default portrait.
                if (item.getImgHead() != null) {
                    GlideUtils.into(AskLeaveApproveActivity.this, item.getImgHead(), itemBinding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(AskLeaveApproveActivity.this, R.mipmap.default_head_portrait, itemBinding.itemHead);
                }
                // A null reason is shown as "暂无" after the opinion label.
                String mark = item.getReason();
                if (mark == null) {
                    mark = "暂无";
                }
                // Only "wait", "reject" and "pass" set the icon, title and opinion; any other
                // state sets none of them.
                switch (item.getState()) {
                    case "wait":
                        itemBinding.itemState.setImageResource(R.mipmap.state_load);
                        itemBinding.itemTitle.setText(item.getName() + "(待审核)");
                        itemBinding.itemName.setText("意见：" + mark);
                        break;
                    case "reject":
                        itemBinding.itemState.setImageResource(R.mipmap.state_false);
                        itemBinding.itemTitle.setText(item.getName() + "(已拒绝)");
                        itemBinding.itemName.setText("意见：" + mark);
                        break;
                    case "pass":
                        itemBinding.itemState.setImageResource(R.mipmap.state_true);
                        itemBinding.itemTitle.setText(item.getName() + "(已通过)");
                        itemBinding.itemName.setText("意见：" + mark);
                        break;
                }
                // The handled time is converted from the DateUtils.dateString7 pattern to
                // dateString1, the same conversion used for the request's create time.
                itemBinding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a base64 string: null or empty hides the signature row,
                // otherwise OftenUtils decodes it to a bitmap for display.
                if (TextUtils.isEmpty(item.getSignature())) {
                    itemBinding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    itemBinding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(AskLeaveApproveActivity.this, OftenUtils.base64ToBitmap(item.getSignature()), itemBinding.itemSign);
                }
            }
        };
        // The state list also reports that it cannot scroll vertically.
        LinearLayoutManager stateLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycleState.setLayoutManager(stateLayoutManager);
        bd.processRecycleState.setAdapter(adapterPersonState);
    }

    //数据回调
    private void initData(String reportStatusId) {
        // The loading indicator is hidden on every callback path: after success handling, on a
        // code error and on a failure.
        showLoading("加载中...");
        // The request runs on Schedulers.io and delivers on the main thread, which the callbacks
        // need because they update views.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getAskLeaveApproval(reportStatusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AskLeaveApproval>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AskLeaveApproval> haResponse) {
                        // A null result skips all view updates, but the loading indicator is still
                        // hidden below.
                        if (haResponse.getResult() != null) {
                            //审批主题
                            bd.reportTitle.setText(haResponse.getResult().getTitle());
                            //审批内容
                            bd.reportTheme.setText(haResponse.getResult().getFlowTypeName());

                            //人员姓名
                            bd.reportPerson.setText(haResponse.getResult().getApplyStaffName());
                            //人员职位
                            bd.reportPosition.setText(haResponse.getResult().getApplyOrgName());
                            //申请时间
                            bd.reportTime.setText(DateUtils.getFormatDate(haResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            //请假相关信息
                            AskLeaveApproval.RelevantDetailsBean reportBean = haResponse.getResult().getRelevantDetails();
                            // Leave details are optional; when absent the leave type, time,
                            // duration, reason and photos stay unset.
                            if (reportBean != null) {
                                bd.qjType.setText(reportBean.getVacationTypeName()); //请假类型
                                bd.qjTime.setText(reportBean.getStartTime() + "-" + reportBean.getEndTime());//请假时间
                                String hourString = reportBean.getVacationTimeNum();
                                // vacationTimeNum is a count of minutes as a numeric string: "150"
                                // gives 150 / 60 = 2 and 150 % 60 = 30, shown as "2小时30分".
                                String hour = Integer.parseInt(hourString) / 60 + "小时" + Integer.parseInt(hourString) % 60 + "分";
                                bd.qjHour.setText(hour);
                                bd.qjReason.setText(reportBean.getVacationCause());
                                // Attachments are shown only when the file list has at least one
                                // entry; each file path becomes an item of the photo grid's data.
                                if (reportBean.getFileList() != null && reportBean.getFileList().size() > 0) {
                                    bd.itemTitle.setVisibility(View.VISIBLE);
                                    bd.itemPhotos.setVisibility(View.VISIBLE);
                                    ArrayList<String> photoList = new ArrayList<>();
                                    for (int i = 0; i < reportBean.getFileList().size(); i++) {
                                        photoList.add(reportBean.getFileList().get(i).getFilePath());
                                    }
                                    bd.itemPhotos.setData(photoList);
                                }
                            }

                            //审批数据处理
                            String noPassReason="";
                            // Cleared before choosing a branch so a reload does not append to the
                            // previous steps.
                            processList.clear();
                            if (haResponse.getResult().getApproverList() != null) {
                                // If the first step's status is "wait", the whole approver list is
                                // shown as steps with their staff; otherwise, including an empty
                                // list, the handled-state list is built instead.
                                if (!haResponse.getResult().getApproverList().isEmpty() && "wait".equals(haResponse.getResult().getApproverList().get(0).getStatus())) {
                                    processList.addAll(haResponse.getResult().getApproverList());
                                    // The section is switched only when at least one step was
                                    // added.
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.linerProcess.setVisibility(View.VISIBLE);
                                        bd.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    //审批状态体
                                    stateList.clear();
                                    // For each step, every staff member whose name equals the
                                    // step's handlersName adds one entry with that step's status,
                                    // name, handler, remark, time and signature. Example: staff
                                    // "A" and "B" with handler "B" give one entry for B. A null
                                    // handler gives none, and two staff both named "B" give two
                                    // entries.
                                    for (int i = 0; i < haResponse.getResult().getApproverList().size(); i++) {
                                        for (int j = 0; j < haResponse.getResult().getApproverList().get(i).getStaffArrList().size(); j++) {
                                            if (haResponse.getResult().getApproverList().get(i).getHandlersName() != null) {
                                                if (haResponse.getResult().getApproverList().get(i).getHandlersName().equals(haResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getStaff_name())) {
                                                    // The head path is used only when both
                                                    // staffHeadPortrait and head are non-null; otherwise
                                                    // null is stored and the state adapter shows the
                                                    // default portrait.
                                                    if (haResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && haResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getHead() != null) {
                                                        stateList.add(new ApprovalProcessState(
                                                                haResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                                haResponse.getResult().getApproverList().get(i).getStatus(),
                                                                haResponse.getResult().getApproverList().get(i).getName(),
                                                                haResponse.getResult().getApproverList().get(i).getHandlersName(),
                                                                haResponse.getResult().getApproverList().get(i).getRemark(),
                                                                haResponse.getResult().getApproverList().get(i).getHandlersTime(),
                                                                haResponse.getResult().getApproverList().get(i).getSignature()
                                                        ));
                                                    } else {
                                                        stateList.add(new ApprovalProcessState(
                                                                null,
                                                                haResponse.getResult().getApproverList().get(i).getStatus(),
                                                                haResponse.getResult().getApproverList().get(i).getName(),
                                                                haResponse.getResult().getApproverList().get(i).getHandlersName(),
                                                                haResponse.getResult().getApproverList().get(i).getRemark(),
                                                                haResponse.getResult().getApproverList().get(i).getHandlersTime(),
                                                                haResponse.getResult().getApproverList().get(i).getSignature()
                                                        ));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The handled section is shown only when at least one entry
                                    // matched; otherwise the visibility of both sections is left
                                    // as it was.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.linerProcess.setVisibility(View.GONE);
                                        bd.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // noPassReason becomes the remark of the first "reject" step whose
                                // remark is non-empty. The break ignores later rejections, and it
                                // stays "" when no step qualifies; it is displayed only in the
                                // "noPass" case.
                                for (int i = 0; i < haResponse.getResult().getApproverList().size(); i++) {
                                    if (haResponse.getResult().getApproverList().get(i).getStatus() != null
                                            && haResponse.getResult().getApproverList().get(i).getStatus().equals("reject")) {
                                        if (haResponse.getResult().getApproverList().get(i).getRemark() != null
                                                && !haResponse.getResult().getApproverList().get(i).getRemark().equals("")) {
                                            noPassReason = haResponse.getResult().getApproverList().get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            // The overall status picks the status image; "wait" shows the text
                            // label instead, and any unlisted value changes neither view.
                            String reportStare = haResponse.getResult().getStatus();
                            switch (reportStare) {
                                case "underReview":
                                    //审批中
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(AskLeaveApproveActivity.this, R.mipmap.applying, bd.reportState);
                                    break;
                                case "revocation":
                                    //撤销
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.reportState);
                                    break;
                                case "finish":
                                    //已通过
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(AskLeaveApproveActivity.this, R.mipmap.apply_true, bd.reportState);
                                    break;
                                case "wait":
                                    //待办
                                    bd.tvReportState.setVisibility(View.VISIBLE);
                                    bd.reportState.setVisibility(View.GONE);
                                    break;
                                // Besides the image, "noPass" reveals the rejection row filled
                                // with noPassReason.
                                case "noPass":
                                    //未通过
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(AskLeaveApproveActivity.this, R.mipmap.apply_false, bd.reportState);

                                    if (noPassReason != null) {
                                        bd.reportRejected.setText(noPassReason);
                                    } else {
                                        bd.reportRejected.setText("");
                                    }
                                    bd.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                            }
                            // The revoke button appears only for the applicant, whose stored
                            // staffIdErp must equal applyStaffId. It shows for "wait" or
                            // "underReview", or for "finish" only when the page was opened with
                            // type "Vacation"; a finished request opened with "myWait" hides it.
                            if (SpUtils.getValue("staffIdErp", "").equals(haResponse.getResult().getApplyStaffId())) {
                                //进行中和已完成可以撤销
                                if (reportStare.equals("wait") || reportStare.equals("underReview")
                                        || (reportStare.equals("finish") && "Vacation".equals(type))) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                //他人隐藏撤销按钮
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Reached whether or not the result was null, so the indicator never stays
                        // up after a response.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // A code error shows the message returned with it.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // A failure shows the error message passed by BaseObserver.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * @description 审批处理
     */
    private void disposeApproval(String type, String signBase, String remark) {
        // The type parameter shadows the type field and carries the isPass value ("pass" or
        // "reject"), not the "type" extra.
        showLoading("提交中...");
        JSONObject obj = new JSONObject();
        try {
            // Body keys: record id, decision, remark, base64 signature, and C_SIGN fixed to true.
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were added.
            obj.put("flowApplyId", flowApplyId);
            obj.put("dispose", type);
            obj.put("remark", remark);
            obj.put("signature", signBase);
            obj.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is converted by BaseRequest.toJson before being posted to the same
        // APPLY_APPROVAL service used for loading.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success, SubmitApproval(true) is posted so other screens can update
                        // before this page closes.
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

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // A failure shows a fixed "提交失败" toast rather than the error message,
                        // unlike the load request.
                        hideLoading();
                        showToast("提交失败");
                    }
                });
    }

    /**
     * Receives the signature page's result on the main thread; only successful events submit,
     * using the base64 signature from getBitmap, the reason, and the decision stored in isPass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign event) {
        if (event.isSuccess()) {
            String signBase = event.getBitmap();
            String remark = event.getReason();
            disposeApproval(isPass, signBase, remark);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released here so it is not left showing after the activity
        // is destroyed.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
