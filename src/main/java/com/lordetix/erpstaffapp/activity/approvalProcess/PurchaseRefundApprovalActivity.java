/*
 * Shows the detail of one purchase-refund approval request and lets an approver pass or reject it,
 * or lets the applicant revoke it. initViews reads the request id and a mode string from the
 * intent extras, picks which header block to show, attaches two list adapters and calls initData.
 * initData fetches the approval process and fills the header, the refund fields, the attachments,
 * one of the two approver lists and the status badge. Pressing agree or disagree stores the choice
 * in isPass and opens SignatureActivity. The signed result comes back as a PostSign event, which
 * onRefresh turns into a disposeApproval submission using that stored choice.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.PurchaseRefundApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseRefundApprovalBinding;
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
 * Screen on top of BasePhotoShowActivity, reaching its views through the bd binding and acting as
 * the delegate of the photo grid that shows the refund attachments.
 */
public class PurchaseRefundApprovalActivity extends BasePhotoShowActivity<ActivityPurchaseRefundApprovalBinding> {

    /**
     * Adapter for the not-yet-started view: one timeline row per approval node, each with its own
     * grid of assignable staff, backed by processList.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * The adapter holds this same list object, so initData changes it in place with clear and
     * addAll rather than replacing it; it is cleared on every load.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();

    /**
     * Reassigned each time a process row binds, because every row builds its own staff adapter for
     * its inner grid; the field ends up pointing only at the most recently bound row's adapter.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;

    /**
     * Entries for approvers who actually handled a node, rebuilt by initData only when the flow
     * has started; like processList, it is shared by reference with its adapter.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    /**
     * flowApplyId feeds the fetch, the revoke call and the submission; type "myWait" selects the
     * approver layout; isPass stays empty until a decision button is pressed, then holds "pass" or
     * "reject" for onRefresh to send.
     */
    private String flowApplyId, type, isPass = "";
    /**
     * Kept as a field so the dialog's own listener can dismiss it and onDestroy can close it if it
     * is still showing.
     */
    private PublicDialog publicDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        bd.showPhotos.setDelegate(this);
        // Adapters are attached before any data arrives, so the notifyDataSetChanged calls in
        // initData refresh lists that are already on screen.
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched; only the click listeners and the message-count event
        // below still run.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // "myWait" means the viewer has a decision pending, so the pass/reject bar is shown
            // and the user card hidden; any other value, including null, shows the logged-in
            // user's card filled from stored preferences.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String headUrl = SpUtils.getValue("userHeadErp", "");
                // A missing or empty stored head URL falls back to the bundled default portrait
                // instead of loading a URL.
                if (headUrl != null && !headUrl.equals("")) {
                    GlideUtils.into(this, headUrl, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // Posts RefreshMessageNum(true) every time the screen is set up, whether or not the fetch
        // was started.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle per click, filled only by the two decision branches before opening the
        // signature screen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // Revoke confirmation: the left button only closes the dialog, the right one calls
                // RevokeNetUtil.revokeApply with flowApplyId and then closes it. Each tap builds a
                // new dialog and replaces the field.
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
                // isPass must be set before leaving, because the signature comes back later as a
                // PostSign event and onRefresh submits whatever isPass holds then; "isAgree" tells
                // SignatureActivity which choice was made.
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

    private void initAdapter() {
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean data) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // Timeline connectors: the first row hides its top line and the last row hides its
                // bottom and foot lines. With three nodes, row 0 has a clear top, row 2 clear
                // bottom and foot, and row 1 keeps all three lines.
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
                // One staff member gives the single-approver label, more than one the
                // multi-approver label; an empty staff list sets neither, leaving whatever text
                // the recycled row already had.
                if (data.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }
                // A new adapter per bound row, over that node's staff list, laid out five per line
                // in the row's inner grid.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean data) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(data.getStaff_name());
                        // Staff without a head object get the default portrait; otherwise the
                        // head's file path is loaded with the same portrait as placeholder.
                        if (data.getHead() != null) {
                            GlideUtils.into(mContext, data.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                gridLayoutManager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState data) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same connector rule as the process list: no line above the first entry, none
                // below the last.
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
                // A null head path loads the default portrait resource directly.
                if (data.getImgHead() != null) {
                    GlideUtils.into(mContext, data.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }
                // A null opinion is shown as a fixed placeholder word after the opinion prefix.
                String reason = data.getReason();
                if (reason == null) {
                    reason = "暂无";
                }
                // Only "wait", "reject" and "pass" set the icon, title suffix and opinion; any
                // other state leaves those views unchanged, so a recycled row would keep the
                // previous item's text.
                switch (data.getState()) {
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(data.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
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
                }
                // The handling time is reformatted from the dateString7 pattern to the dateString1
                // pattern.
                binding.itemTime.setText(DateUtils.getFormatDate(data.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature travels as base64 text and is decoded to a Bitmap for display;
                // null or empty text hides the whole signature block.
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

    private void initData(String flowApplyId) {
        // Loading overlay shown here is hidden in both callbacks; the request runs on the IO
        // scheduler and its callbacks are delivered on the main thread, where the views are
        // changed.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A null result leaves every view as it was; only hideLoading runs.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());//标题
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());//主题
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());//申请人
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());//部门
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));//申请时间

                            // relevantDetails is a Gson JSON element and is converted to
                            // PurchaseRefundApprovalBean; when it is missing or JSON null, the
                            // refund section keeps its layout defaults.
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                PurchaseRefundApprovalBean bean = new Gson()
                                        .fromJson(baseResponse.getResult().getRelevantDetails(), PurchaseRefundApprovalBean.class);
                                PurchaseRefundApprovalBean.PurchaseApplicationDrawbackBean purchaseApplicationDrawbackBean = bean.getPurchaseApplicationDrawback();
                                if (purchaseApplicationDrawbackBean != null) {
                                    // The refund amount is formatted by OftenUtils.getPointString
                                    // whichever refund type follows.
                                    bd.tvRefundMoney.setText(OftenUtils.getPointString(purchaseApplicationDrawbackBean.getRefundAmount()));
                                    // Only the exact string "direct" takes the first branch; any
                                    // other type, null included, is shown as the payable-deduction
                                    // layout with just the payable amount.
                                    if ("direct".equals(purchaseApplicationDrawbackBean.getType())) {
                                        // 直接退款
                                        bd.llReason.setVisibility(View.VISIBLE);
                                        bd.llGather.setVisibility(View.VISIBLE);
                                        bd.llYfMoney.setVisibility(View.GONE);

                                        bd.tvReason.setText(OftenUtils.getValue(purchaseApplicationDrawbackBean.getRefundReason()));
                                        bd.tvGatherType.setText(OftenUtils.getValue(purchaseApplicationDrawbackBean.getPaymentWay()));
                                        bd.tvGatherAccount.setText(OftenUtils.getValue(purchaseApplicationDrawbackBean.getBankSettingName()));
                                    } else {
                                        // 抵扣应付
                                        bd.llReason.setVisibility(View.GONE);
                                        bd.llGather.setVisibility(View.GONE);
                                        bd.llYfMoney.setVisibility(View.VISIBLE);

                                        bd.tvYfMoney.setText(OftenUtils.getPointString(purchaseApplicationDrawbackBean.getAccountPayable()));
                                    }
                                    bd.tvRefundDate.setText(OftenUtils.getValue(purchaseApplicationDrawbackBean.getRefundDate()));
                                    bd.tvRemark.setText(OftenUtils.getValue(purchaseApplicationDrawbackBean.getRemark()));

                                    // Attachment file paths are copied in order into the photo
                                    // grid; with no attachments the grid is not given any data.
                                    if (purchaseApplicationDrawbackBean.getFilesMaps() != null && purchaseApplicationDrawbackBean.getFilesMaps().size() > 0) {
                                        ArrayList<String> imgList = new ArrayList<>();
                                        for (int i = 0; i < purchaseApplicationDrawbackBean.getFilesMaps().size(); i++) {
                                            imgList.add(purchaseApplicationDrawbackBean.getFilesMaps().get(i).getFilePath());
                                        }
                                        bd.showPhotos.setData(imgList);
                                    }
                                }

                            }
                            // processList is cleared on every load, while stateList is only
                            // cleared in the started branch below.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> list = baseResponse.getResult().getApproverList();

                            String remarkStr = "";
                            boolean isProcess = true;
                            if (list != null && list.size() > 0) {
                                // The first node's status decides which panel is used. Statuses
                                // [pass, wait] make isProcess true and build the handled-approver
                                // list; [wait, wait] make it false and show the full node list.
                                isProcess = !"wait".equals(list.get(0).getStatus());
                                if (isProcess) {
                                    stateList.clear();
                                    // For each node, every staff member whose staff_name equals
                                    // the node's handlersName adds one entry. A node with a null
                                    // handlersName adds nothing, and two staff sharing that name
                                    // add two entries. A node "Finance" handled by "A" with staff
                                    // [A, B] yields one entry for A.
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int j = 0; j < list.get(i).getStaffArrList().size(); j++) {
                                            if (list.get(i).getHandlersName() != null && list.get(i).getHandlersName().equals(list.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // A's head path is used only when both the
                                                // head-portrait field and the head object are
                                                // present; otherwise the entry gets null and the row
                                                // shows the default portrait.
                                                if (list.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && list.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(
                                                            list.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            list.get(i).getStatus(), list.get(i).getName(), list.get(i).getHandlersName(),
                                                            list.get(i).getRemark(), list.get(i).getHandlersTime(), list.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, list.get(i).getStatus(), list.get(i).getName(), list.get(i).getHandlersName(), list.get(i).getRemark(), list.get(i).getHandlersTime(), list.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // If no staff name matched, neither panel's visibility is
                                    // changed and the layout defaults stay.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    processList.addAll(list);
                                    // The list is known to be non-empty here, so this check always
                                    // passes; it swaps to the node timeline.
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                }

                                // Picks the remark of the first node, scanning from the start,
                                // whose status is "reject" and whose remark is non-empty; it feeds
                                // the rejection row when the overall status is "noPass".
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getStatus() != null && list.get(i).getStatus().equals("reject")) {
                                        if (list.get(i).getRemark() != null && !list.get(i).getRemark().equals("")) {
                                            remarkStr = list.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            //根据状态判断审核状态
                            String approvalState = baseResponse.getResult().getStatus();
                            // The overall status picks the badge: four states show an image,
                            // "wait" shows the text label instead, and "noPass" also reveals the
                            // rejection-remark row. Unlisted values change nothing.
                            switch (approvalState) {
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (remarkStr != null) {
                                        bd.top.reportRejected.setText(remarkStr);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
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
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                            }

                            // The header button becomes a revoke action only for the applicant,
                            // matched by the stored staffIdErp against applyStaffId, and only
                            // while the request is "wait" or "underReview".
                            if (SpUtils.getValue("staffIdErp", "").equals(baseResponse.getResult().getApplyStaffId())) {
                                if (approvalState.equals("wait") || approvalState.equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Runs even when the result was null, so the overlay never stays up after
                        // a successful reply.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int error, String msg) {
                        // On a server error the overlay is hidden and the server's message is
                        // shown as a toast.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Sends the approver's decision: dispose is "pass" or "reject" from isPass, signature is the
     * base64 image and remark is the typed opinion. The body is a JSON object posted through
     * BaseRequest.toJson.
     */
    private void disposeApproval(String dispose, String signature, String remark) {
        showLoading("提交中...");
        JSONObject approverJson = new JSONObject();
        JSONArray approverListJson = new JSONArray();
        try {
            approverJson.put("flowApplyId", flowApplyId);
            approverJson.put("dispose", dispose);
            approverJson.put("remark", remark);
            approverJson.put("signature", signature);
            // C_SIGN is always sent as true alongside the signature.
            approverJson.put("C_SIGN", true);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(approverJson.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // SubmitApproval(true) is posted before closing, so subscribers can react
                        // to a submitted decision; the screen then finishes.
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int error, String msg) {
                        // On error the screen stays open, so the user can try the decision again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Delivered on the main thread; it is the return leg of the SignatureActivity round trip
     * started in onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // An unsuccessful PostSign submits nothing; a successful one submits with the last
        // decision stored in isPass.
        if (postSign.isSuccess()) {
            String signature = postSign.getBitmap();
            String remark = postSign.getReason();
            disposeApproval(isPass, signature, remark);
        }
    }

    @Override
    protected void onDestroy() {
        // Any revoke dialog still showing is closed and its reference dropped, so it does not
        // outlive the activity's window.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
