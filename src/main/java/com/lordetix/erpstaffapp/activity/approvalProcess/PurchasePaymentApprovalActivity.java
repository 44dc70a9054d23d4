/*
 * Shows one purchase payment application in an approval flow and lets the current user approve it,
 * reject it or revoke it. On start it reads the application id and list type from the intent,
 * builds two list adapters, and loads the approval record. The response fills the header, the
 * payment details parsed from a nested JSON element, and the photo groups, then shows either the
 * pending approver flow or the handled history. Approve and reject only store the chosen outcome
 * in a field and open the signature screen. The decision is sent later, when a PostSign event
 * arrives and disposeApproval submits the outcome, signature and reason.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.PurchasePaymentApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchasePaymentApprovalBinding;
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
 * 采购应付款申请审核
 */
public class PurchasePaymentApprovalActivity extends BaseActivity<ActivityPurchasePaymentApprovalBinding> {
    /**
     * Approver nodes shown as the pending flow. They are filled only when the first node of the
     * loaded list is still "wait". adapterProcess binds them and reads this list's size to find
     * the last row.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Handled steps shown as history, with one entry per staff member whose name matches the
     * node's handler name. adapterPersonState binds them.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Reassigned on every bind of a flow row, so it only refers to the adapter of the most
     * recently bound row.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Application id from the intent extra "id". It is used to load the record, to revoke it, and
     * as flowApplyId in the submitted decision.
     */
    private String flowApplyId;
    /**
     * List type from the intent extra "type"; initViews only treats the value "myWait" specially.
     */
    private String type;
    /**
     * Outcome from the last tap on agree or reject, either "pass" or "reject". It is kept in a
     * field because it is only sent once the signature screen reports back through a PostSign
     * event. It stays empty until one of those buttons is tapped.
     */
    private String isPass = "";
    /**
     * Kept so onDestroy can dismiss the revoke confirmation if it is still showing.
     */
    private PublicDialog publicDialog;

    @Override
    protected void initViews() {
        fullScreen(this);

        bd.header.headTitle.setText("审批详情");

        // The adapters are built before the request starts because the response handler fills
        // their backing lists and calls notifyDataSetChanged on them.
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        // Without extras, no id is read and no record is loaded, so the views stay empty. The
        // click handlers are still attached and the refresh event is still posted.
        if (null != bundle) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // "myWait" means the record waits for this user's decision, so the agree/reject bar is
            // shown and the user header block is hidden. Any other value, including a missing
            // type, hides the bar. Instead it shows the signed-in user's avatar, name and position
            // read from SpUtils.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);

                String userHead = SpUtils.getValue("userHeadErp", "");
                // A missing or empty stored avatar URL falls back to the default portrait
                // resource.
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }

            initData(flowApplyId);
        }


        // headSure is only made visible by initData, for the applicant while the record can still
        // be revoked. Until then, tapping it only matters once that response has shown it.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);

        // Posted each time the view is set up, so subscribers of RefreshMessageNum receive a
        // refresh request with the flag true.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle is created per click; only the agree and reject branches put anything
        // into it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // Revoking asks for confirmation first. Only the right-hand "确定" button calls
            // RevokeNetUtil.revokeApply with the current flowApplyId, and both buttons close the
            // dialog.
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
            // Reject and agree differ only in isPass and in the isAgree flag passed to
            // SignatureActivity. Nothing is submitted here; submission starts in onRefresh when
            // the signature screen posts a successful PostSign.
            case R.id.report_disagree:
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

    /**
     * Builds the adapters for processList and stateList, which initData fills later. Afterwards
     * only the list contents change, so the adapters and layout managers are set once here.
     */
    private void initAdapter() {
        //审批流程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean bean) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();

                // Rows are drawn as a vertical timeline. The connector above the first row and the
                // connectors below the last row are made transparent. With three nodes, row 0
                // hides its top line, row 2 hides its bottom and foot lines, and row 1 shows all
                // three.
                if (position == 0) {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == (processList.size() - 1)) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // The node name is shown as the row title.
                binding.itemName.setText(bean.getName());

                // The description says whether one or several people approve this node. With an
                // empty staff list neither branch runs and the text is left unchanged.
                if (bean.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (bean.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean bean) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(bean.getStaff_name());
                        // Staff without a head object get the default portrait. Otherwise the
                        // head's file path is loaded, with the default portrait resource also
                        // passed to GlideUtils.
                        if (bean.getHead() != null) {
                            GlideUtils.into(mContext, bean.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }

                    }
                };
                // The grid has five columns, so a node with seven approvers takes two grid rows of
                // five and two avatars.
                GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                manager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(manager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);


        //审批流程
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState state) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();

                // Follows the same timeline rule as the flow rows. The first row hides its top
                // connector, and the last row, found through stateList's size, hides its bottom
                // connector.
                if (position == 0) {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == (stateList.size() - 1)) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // A null image path, set by initData when the handler's head data is incomplete,
                // shows the default portrait.
                if (state.getImgHead() != null) {
                    GlideUtils.into(mContext, state.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }

                // A step without a recorded reason shows "暂无" after the "意见：" prefix.
                String reason = state.getReason();
                if (reason == null) {
                    reason = "暂无";
                }


                // Each handled state picks an icon and a suffix for the step name: waiting, passed
                // or rejected. Any other state leaves the icon, title and opinion views unchanged.
                switch (state.getState()) {
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(state.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(state.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(state.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + reason);
                        break;


                }

                // The handling time is reformatted from the DateUtils.dateString7 pattern to
                // dateString1, the same conversion used for the creation time in the header.
                binding.itemTime.setText(DateUtils.getFormatDate(state.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature is stored as a Base64 string. It is decoded to a bitmap and shown
                // only when non-empty; otherwise the whole signature row is hidden.
                if (TextUtils.isEmpty(state.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(state.getSignature()), binding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    //获取审批历程
    private void initData(String id) {
        // Loads the approval record for the given id on an IO thread and handles the result on the
        // main thread. The loading indicator started here is hidden in both the success and the
        // error callback.
        showLoading("加载中...");

        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // With a null result nothing is updated, and only the loading indicator is
                        // hidden further down.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            // The purchase-specific fields arrive as a nested JSON element, which
                            // Gson parses into PurchasePaymentApprovalBean. A missing or JSON-null
                            // element skips the whole details block, as does a null
                            // purchaseApplyPayment inside it.
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                PurchasePaymentApprovalBean bean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), PurchasePaymentApprovalBean.class);
                                if (bean != null) {
                                    PurchasePaymentApprovalBean.PurchaseApplyPaymentBean data = bean.getPurchaseApplyPayment();

                                    if (data != null) {
                                        // Amounts, dates and text fields all pass through
                                        // OftenUtils.getValue before they are set on the views.
                                        bd.shouldMoney.setText(OftenUtils.getValue(data.getPayableTax()));
                                        bd.alreadyMoney.setText(OftenUtils.getValue(data.getPaidTax()));
                                        bd.notMoney.setText(OftenUtils.getValue(data.getUnpaidTax()));

                                        bd.money.setText(OftenUtils.getValue(data.getApplyTax()));
                                        bd.applyPayTime.setText(OftenUtils.getValue(data.getApplyPaymentDate()));
                                        bd.applyTime.setText(OftenUtils.getValue(data.getApplyDate()));

                                        if (TextUtils.isEmpty(data.getCheckStatus())) {
                                            bd.reviewState.setText("暂无");
                                        } else {
                                            if ("Pass".equals(data.getCheckStatus())) {
                                                bd.reviewState.setText("通过");
                                            } else {
                                                bd.reviewState.setText("未通过");
                                            }
                                        }

                                        // A sort of 0 hides the instalment line. Any other value
                                        // is converted by OftenUtils.numberToHanzi and placed
                                        // inside "第…期".
                                        if (data.getSort() == 0) {
                                            bd.applyPeriods.setVisibility(View.GONE);
                                        } else {
                                            bd.applyPeriods.setVisibility(View.VISIBLE);
                                            bd.applyPeriods.setText("申请付款对应期数：第" + OftenUtils.numberToHanzi(data.getSort()) + "期");
                                        }


                                        bd.reviewState.setText(OftenUtils.getValue(data.getCheckStatus()));
                                        bd.applyPerson.setText(OftenUtils.getValue(data.getApplyPersonName()));
                                        bd.applyDepartment.setText(OftenUtils.getValue(data.getDepartment()));
                                        bd.accountName.setText(OftenUtils.getValue(data.getAccountName()));
                                        bd.bankAccountName.setText(OftenUtils.getValue(data.getAccountBank()));
                                        bd.bankAccount.setText(OftenUtils.getValue(data.getAccount()));
                                        bd.bankLinenum.setText(OftenUtils.getValue(data.getBankNumber()));
                                        bd.note.setText(OftenUtils.getValue(data.getRemark()));

                                        //申请付款凭证

                                        ArrayList<String> pictureList = new ArrayList<>();
                                        if (data.getAttachmentFiles() != null && data.getAttachmentFiles().size() > 0) {
                                            for (int i = 0; i < data.getAttachmentFiles().size(); i++) {
                                                pictureList.add(data.getAttachmentFiles().get(i).getFilePath());
                                            }

                                            bd.showPhotos.setData(pictureList);
                                        }

                                        //发票
                                        ArrayList<String> pictureList1 = new ArrayList<>();
                                        if (data.getInvoicePhotosFiles() != null && data.getInvoicePhotosFiles().size() > 0) {
                                            for (int i = 0; i < data.getInvoicePhotosFiles().size(); i++) {
                                                pictureList1.add(data.getInvoicePhotosFiles().get(i).getFilePath());
                                            }

                                            bd.showPhotos1.setData(pictureList1);
                                        }

                                        //货物发运
                                        ArrayList<String> pictureList2 = new ArrayList<>();
                                        if (data.getDispatchPhotosFiles() != null && data.getDispatchPhotosFiles().size() > 0) {
                                            for (int i = 0; i < data.getDispatchPhotosFiles().size(); i++) {
                                                pictureList2.add(data.getDispatchPhotosFiles().get(i).getFilePath());
                                            }

                                            bd.showPhotos2.setData(pictureList2);
                                        }

                                        //货物入库
                                        ArrayList<String> pictureList3 = new ArrayList<>();
                                        if (data.getStoragePhotosFiles() != null && data.getStoragePhotosFiles().size() > 0) {
                                            for (int i = 0; i < data.getStoragePhotosFiles().size(); i++) {
                                                pictureList3.add(data.getStoragePhotosFiles().get(i).getFilePath());
                                            }

                                            bd.showPhotos3.setData(pictureList3);
                                        }


                                    }

                                }
                            }

                            // Cleared on every response, so a repeated load does not append
                            // duplicate flow nodes.
                            processList.clear();
                            // Holds the rejection reason for the "noPass" header. It stays empty
                            // if no rejected node has a non-empty remark.
                            String remark = "";
                            List<ApprovalProcessBean.ApproverListBean> list = baseResponse.getResult().getApproverList();
                            if (list != null && list.size() > 0) {
                                // The first node's status decides which section is shown. "wait"
                                // means the flow has not been handled yet, so the planned approver
                                // nodes appear. Any other status builds and shows the handled
                                // history instead.
                                if ("wait".equals(list.get(0).getStatus())) {
                                    processList.addAll(list);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    stateList.clear();
                                    // For each node, only staff whose name equals the node's
                                    // handler name produce a history entry. A node handled by "B"
                                    // with staff [A, B, C] yields one entry for B, and a node with
                                    // no handler name yields none. Two staff with the same
                                    // matching name would each add an entry.
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int j = 0; j < list.get(i).getStaffArrList().size(); j++) {
                                            if (list.get(i).getHandlersName() != null && list.get(i).getHandlersName().equals(list.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar path is used only when both
                                                // staffHeadPortrait and head are set. Otherwise the
                                                // entry gets a null image and the history adapter
                                                // shows the default portrait.
                                                if (list.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && list.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(list.get(i).getStaffArrList().get(j).getHead().getFilePath(), list.get(i).getStatus(), list.get(i).getName(), list.get(i).getHandlersName(), list.get(i).getRemark(), list.get(i).getHandlersTime(), list.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, list.get(i).getStatus(), list.get(i).getName(), list.get(i).getHandlersName(), list.get(i).getRemark(), list.get(i).getHandlersTime(), list.get(i).getSignature()));
                                                }
                                            }

                                        }

                                    }

                                    // If no staff name matched any handler, stateList stays empty
                                    // and the visibility of neither section is changed.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Takes the remark of the first node with status "reject" whose
                                // remark is non-empty, scanning in list order. Any later rejected
                                // nodes are ignored.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getStatus() != null && list.get(i).getStatus().equals("reject")) {
                                        if (list.get(i).getRemark() != null && !list.get(i).getRemark().equals("")) {
                                            remark = list.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            // The overall status picks the header badge. "wait" shows the text
                            // label instead of an image, and each other listed status loads its
                            // own image. "noPass" also reveals the rejection reason collected
                            // above. Unlisted statuses leave the header unchanged.
                            switch (baseResponse.getResult().getStatus()) {
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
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
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;

                            }

                            // Revoke is offered only to the applicant. The signed-in staff id
                            // stored under "staffIdErp" must equal applyStaffId, and the status
                            // must still be "wait" or "underReview". In every other case the
                            // header button is hidden.
                            String oaId = SpUtils.getValue("staffIdErp", "");
                            if (oaId.equals(baseResponse.getResult().getApplyStaffId())) {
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
                        // Reached for both null and non-null results, so the indicator never stays
                        // up after a successful call.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error, none of the views are updated, and the message is
                        // shown as a toast.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //是否同意申批
    private void disposeApproval(String dispose, String signature, String remark) {
        // Submits the decision for flowApplyId. dispose carries isPass, signature is the string
        // delivered by the signature screen, remark is the entered reason, and C_SIGN is always
        // true.
        showLoading("提交中...");

        JSONObject jsoSub = new JSONObject();
        JSONArray jay = new JSONArray();
        try {
            jsoSub.put("flowApplyId", flowApplyId);
            jsoSub.put("dispose", dispose);
            jsoSub.put("remark", remark);
            jsoSub.put("signature", signature);
            jsoSub.put("C_SIGN", true);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsoSub.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success, a SubmitApproval(true) event is posted before the screen
                        // closes, so its subscribers learn that a decision was submitted.
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the screen stays open with the server message, so agree or
                        // reject can be tapped again and a new signature submitted.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Runs on the main thread when a PostSign event is delivered. Only a successful signature
     * triggers a submission, using the outcome that the last agree or reject tap stored in isPass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String bitmap = postSign.getBitmap();
            String remark = postSign.getReason();
            disposeApproval(isPass, bitmap, remark);
        }

    }

    @Override
    protected void onDestroy() {
        // Dismisses and clears the revoke confirmation when the activity is destroyed, so a dialog
        // left open does not outlive its window.
        super.onDestroy();

        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
