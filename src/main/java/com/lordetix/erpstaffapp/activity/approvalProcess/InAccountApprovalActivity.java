/*
 * Shows one account-entry approval request, identified by the "id" extra, and lets the viewer act
 * on it. initData loads the request from the approval API and fills the header, the entry details
 * parsed from its JSON payload, and either the pending approver chain (processList) or the
 * handled-approver timeline (stateList). The agree and reject buttons store the choice in isPass
 * and open the signature screen. A later successful PostSign event calls disposeApproval, which
 * sends isPass, the signature and the remark. On success it posts SubmitApproval and closes the
 * screen. The applicant can also revoke the request while it is still open, after confirming in a
 * PublicDialog.
 */
package com.lordetix.erpstaffapp.activity.approvalProcess;

import android.annotation.SuppressLint;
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
import com.lordetix.erpstaffapp.bean.approvalProcess.InAccountApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityInAccountApprovalBinding;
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
 * 入账审批
 */
public class InAccountApprovalActivity extends BaseActivity<ActivityInAccountApprovalBinding> {
    /**
     * Value of the "type" extra. Only "myWait" shows the approve and reject bar; any other value,
     * including null, shows the logged-in user's profile block instead.
     */
    private String type;
    /**
     * Revoke confirmation dialog. It is kept as a field so onDestroy can dismiss it if the
     * activity goes away while it is open.
     */
    private PublicDialog publicDialog;
    /**
     * Id of the approval request, read from the "id" extra. The load request, the revoke call and
     * the disposal body all use it; without extras it stays null and nothing is loaded.
     */
    private String flowApplyId;
    /**
     * Backing list for adapterProcess, filled only when the first approver node is still "wait".
     * The adapter was built over this same list object, so it is refilled with clear and addAll
     * rather than replaced.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Rebuilt on every bind of a process node, so after binding the field refers to the adapter of
     * the node bound most recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Timeline rows for approvers who have handled the request; the adapter holds this list
     * object, so initData refills it in place.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Decision from the last button tap: "pass" or "reject", and empty before any tap. onRefresh
     * reads it when the signature result arrives, so a later tap overwrites an earlier choice.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        // Adapters are attached before initData runs, so the notifyDataSetChanged calls in the
        // response callback reach adapters that are already set on their lists.
        initAdapter();
        bd.header.headTitle.setText("审批详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // Only the "myWait" entry point shows the decision bar. Every other entry shows the
            // current user's cached head, name and position from SpUtils in its place.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String headPortrait = SpUtils.getValue("userHeadErp", "");
                // A missing or empty cached portrait URL falls back to the bundled default
                // portrait.
                if (headPortrait != null && !headPortrait.equals("")) {
                    GlideUtils.into(InAccountApprovalActivity.this, headPortrait, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(InAccountApprovalActivity.this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // Data is requested only when extras exist; without them the screen keeps its empty
            // layout.
            initData(flowApplyId);
        }
        // Posted on every open, whether or not extras were present.
        EventBus.getDefault().post(new RefreshMessageNum(true));
        // Back, revoke, disagree and agree all route to onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
    }

    @Override
    public void onClick(View view) {
        // One bundle is created per click; only the agree and reject branches fill it and pass it
        // on.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // The head_sure button works as revoke; initData makes it visible only for the
                // applicant while the request is "wait" or "underReview". The right button calls
                // RevokeNetUtil.revokeApply with flowApplyId and then closes the dialog. The left
                // button only closes it.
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
                // The decision is stored here but sent only later, from onRefresh, after a
                // signature result arrives. The "isAgree" extra tells the signature screen which
                // choice was made.
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                // Same flow as agree, with "reject" stored and isAgree false.
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Builds three adapters: one row per pending approver node, a nested five-column grid of that
     * node's staff inside each row, and one row per handled approver for the timeline.
     */
    private void initAdapter() {
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup viewGroup) {
                ItemApprovalProcessBinding binding = ItemApprovalProcessBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding itemBinding = (ItemApprovalProcessBinding) holder.getBinding();
                // The connector lines are hidden at the ends of the chain so the timeline does not
                // run past the first or last node. For example, with 3 nodes, row 0 hides its top
                // line, row 2 hides its bottom and foot lines, and row 1 shows all of them.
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
                // One staff member gives the single-approver label and more than one gives the
                // multi-approver label. An empty staff list sets neither label.
                if (item.getStaffArrList().size() == 1) {
                    itemBinding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    itemBinding.itemDesc.setText("多人审批");
                }

                // A fresh nested adapter is built for each bind over this node's staff list;
                // processList.get(position) is the same object as item.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup viewGroup) {
                        ItemApprovedByBinding binding = ItemApprovedByBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                        return new SingleViewHolder(binding);
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding itemBinding = (ItemApprovedByBinding) holder.getBinding();
                        itemBinding.itemName.setText(item.getStaff_name());
                        // Staff without a head object show the default portrait.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), itemBinding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemBinding.itemHead);
                        }
                    }
                };
                // Five portraits per row, so a node with 7 staff lays out as one row of 5 and one
                // row of 2. A reverse layout of false keeps the normal order.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false); // 是否翻转
                itemBinding.recycle.baseRecycle.setLayoutManager(layoutManager);
                itemBinding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup viewGroup) {
                ItemApprovalProcessStateBinding binding = ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(binding);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding itemBinding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same end-of-line rule as the process list, applied against stateList, so the
                // first row has no top connector.
                if (position == 0) {
                    itemBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // The last timeline row hides its bottom connector.
                if (position == stateList.size() - 1) {
                    itemBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // imgHead is null when initData found no portrait for the handling staff member;
                // such rows show the default portrait.
                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), itemBinding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemBinding.itemHead);
                }
                // A placeholder text is shown as the opinion when the approver left no reason.
                String comment = "暂无";
                if (item.getReason() != null) {
                    comment = item.getReason();
                }
                // Only "wait", "pass" and "reject" set the icon, title suffix and opinion. Any
                // other state sets none of them. A null state makes the string switch throw a
                // NullPointerException.
                switch (item.getState()) {
                    case "wait":
                        itemBinding.itemState.setImageResource(R.mipmap.state_load);
                        itemBinding.itemTitle.setText(item.getName() + "(待审核)");
                        itemBinding.itemName.setText("意见：" + comment);
                        break;
                    case "pass":
                        itemBinding.itemState.setImageResource(R.mipmap.state_true);
                        itemBinding.itemTitle.setText(item.getName() + "(已通过)");
                        itemBinding.itemName.setText("意见：" + comment);
                        break;
                    case "reject":
                        itemBinding.itemState.setImageResource(R.mipmap.state_false);
                        itemBinding.itemTitle.setText(item.getName() + "(已拒绝)");
                        itemBinding.itemName.setText("意见：" + comment);
                        break;
                }
                // The handling time is converted by DateUtils from the dateString7 pattern to the
                // dateString1 pattern.
                itemBinding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature is a base64 image string. An empty or null string hides the
                // signature row; otherwise it is decoded with OftenUtils.base64ToBitmap and shown.
                if (TextUtils.isEmpty(item.getSignature())) {
                    itemBinding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    itemBinding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), itemBinding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    @SuppressLint("SetTextI18n")
    private void initData(String flowApplyId) {
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so onSuccess can update views directly.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> response) {
                        // A null result leaves every view unchanged, but the loading indicator is
                        // still hidden at the end.
                        if (response.getResult() != null) {
                            bd.top.reportTitle.setText(response.getResult().getTitle());
                            bd.top.reportTheme.setText(response.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(response.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(response.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(response.getResult().getCreateTime()
                                    , DateUtils.dateString7, DateUtils.dateString1));

                            // relevantDetails is a Gson JSON element. Both a Java null and a JSON
                            // null are skipped before it is parsed into InAccountApprovalBean.
                            // Each field then goes through OftenUtils.getValue before display.
                            if (response.getResult().getRelevantDetails() != null && !response.getResult().getRelevantDetails().isJsonNull()) {
                                InAccountApprovalBean bean = new Gson().fromJson(response.getResult().getRelevantDetails(), InAccountApprovalBean.class);
                                if (bean != null) {
                                    bd.applyPerson.setText(OftenUtils.getValue(bean.getStaffName()));
                                    bd.department.setText(OftenUtils.getValue(bean.getOrgName()));
                                    bd.applyNum.setText("申请入账编号：" + OftenUtils.getValue(bean.getCode()));
                                    bd.shouldBooked.setText(OftenUtils.getValue(bean.getCurrentPayAmount()));
                                    bd.alreadyBooked.setText(OftenUtils.getValue(bean.getCurrnetPaidAmount()));
                                    bd.notBooked.setText(OftenUtils.getValue(bean.getCurrnetUnpaidAmount()));
                                    bd.booked.setText(OftenUtils.getValue(bean.getAmount()));
                                    bd.payType.setText(OftenUtils.getValue(bean.getPayName()));
                                    bd.collectionAccount.setText(OftenUtils.getValue(bean.getDepositBank()));
                                    bd.bookedTime.setText(OftenUtils.getValue(bean.getEnterDate()));
                                    bd.applyTime.setText(OftenUtils.getValue(bean.getApplyDate()));
                                    bd.note.setText(OftenUtils.getValue(bean.getNote()));

                                    ArrayList<String> photos = new ArrayList<>();
                                    // Image file paths are collected in order, and showPhotos gets
                                    // data only when there is at least one image.
                                    if (bean.getImageList() != null && bean.getImageList().size() > 0) {
                                        for (int j = 0; j < bean.getImageList().size(); j++) {
                                            photos.add(bean.getImageList().get(j).getFilePath());
                                        }
                                        bd.showPhotos.setData(photos);
                                    }
                                }
                            }

                            // processList is cleared on every load. rejected collects the first
                            // usable rejection remark, which is shown later if the status is
                            // "noPass".
                            processList.clear();
                            String rejected = "";
                            List<ApprovalProcessBean.ApproverListBean> approverList = response.getResult().getApproverList();
                            if (approverList != null && approverList.size() > 0) {
                                // The first node's status selects the panel. For example, nodes
                                // [wait, wait] fill the pending chain, while [pass, wait] build
                                // the handled timeline. In the timeline case the still-open second
                                // node has no row unless its handler matches a staff name.
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    // For each node, each staff member whose name equals the
                                    // node's handlersName adds one row. A node handled by B with
                                    // staff [A, B] adds one row; a null handlersName adds none;
                                    // two staff with the handler's name add two rows.
                                    stateList.clear();
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null
                                                    && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {

                                                // The portrait path is used only when both
                                                // staffHeadPortrait and head are non-null. Otherwise
                                                // the row gets a null head, and the adapter shows
                                                // the default portrait.
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null
                                                        && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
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
                                    // The panels are swapped only when at least one row was built.
                                    // With no matches, neither panel's visibility changes.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // The first rejected node with a non-empty remark supplies the
                                // rejection reason. Rejected nodes with an empty remark are
                                // skipped, so a later node's remark can be used instead.
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            rejected = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            // The overall status sets the header badge: "wait" shows the text
                            // state view, and the other known statuses show an image badge.
                            // "noPass" also shows the rejection panel. Unknown statuses change
                            // nothing, and a null status makes the switch throw.
                            switch (response.getResult().getStatus()) {
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (rejected != null) {
                                        bd.top.reportRejected.setText(rejected);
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
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }

                            // The revoke button appears only when the cached staff id equals the
                            // applicant's id and the request is still "wait" or "underReview". In
                            // every other case it is hidden.
                            String staffId = SpUtils.getValue("staffIdErp", "");
                            if (staffId.equals(response.getResult().getApplyStaffId())) {
                                if (response.getResult().getStatus().equals("wait") || response.getResult().getStatus().equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        // The loading indicator is hidden only after all views are filled; the
                        // error callback hides it and shows the server message.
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
     * 处理审批
     */
    private void disposeApproval(String disposeState, String base64, String content) {
        // The request body carries the request id, the decision under "dispose", the remark, the
        // base64 signature and C_SIGN set to true. A JSONException is only printed, and the
        // request is still sent with the fields that were added before it.
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", disposeState);
            object.put("remark", content);
            object.put("signature", base64);
            object.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is wrapped by BaseRequest.toJson and sent on the io scheduler, with
        // callbacks on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // On success the loading indicator is hidden and a toast is shown.
                        // SubmitApproval(true) is posted so other EventBus subscribers can react,
                        // and then the screen closes.
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the screen stays open with the server message shown, so the
                        // user can tap agree or reject again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Runs on the main thread, so disposeApproval can show its loading view directly. Unsuccessful
     * PostSign events are ignored. The decision sent is whichever isPass the last button tap
     * stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String base64 = postSign.getBitmap();
            String content = postSign.getReason();
            disposeApproval(isPass, base64, content);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The revoke dialog, if one was ever created, is dismissed, cancelled and released so it
        // does not outlive the activity.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
