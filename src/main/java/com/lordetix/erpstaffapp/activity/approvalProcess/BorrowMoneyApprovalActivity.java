/*
 * Shows one borrow-money approval request loaded by id, lets an approver pass or reject it through
 * a signature screen, and lets the applicant revoke it. initViews reads the "id" and "type"
 * extras, picks the approver action bar or the logged-in user's header, builds the adapters and
 * then calls initData. initData fills the header and the borrow details, then fills either
 * processList (first node still waiting) or stateList (nodes already handled), and sets the status
 * badge and the revoke button. The agree and disagree buttons store isPass before opening
 * SignatureActivity. A successful PostSign event received in onRefresh sends isPass, the signature
 * and the remark through disposeApproval, which closes the screen on success.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.BorrowMoneyBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityBorrowMoneyApprovalBinding;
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
 * Views are reached through the inherited bd binding. Both RecyclerView adapters wrap the list
 * fields directly, so changes to those lists become visible only after the matching
 * notifyDataSetChanged call in initData.
 */
public class BorrowMoneyApprovalActivity extends BaseActivity<ActivityBorrowMoneyApprovalBinding> {
    /**
     * Taken from the "id" extra and used for loading, submitting and revoking. It stays null when
     * the intent has no extras, and then initData is never called.
     */
    private String flowApplyId;
    /**
     * Only the exact value "myWait" shows the approve and reject bar; null or any other value
     * shows the logged-in user's header instead.
     */
    private String type;
    /**
     * Backing list of adapterProcess. initData refills it only when the first approver node still
     * has status "wait".
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Backing list of adapterPersonState, with one entry for each staff member whose name matches
     * the handler name of their node.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Replaced on every bind of a process row, so it always points at the staff list of the row
     * bound most recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Kept as a field so onDestroy can close a dialog that is still open.
     */
    private PublicDialog publicDialog;
    /**
     * Set to "pass" or "reject" by the action buttons and read later in onRefresh as the dispose
     * value. It stays an empty string until one of those buttons is pressed.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        // Adapters are created before initData runs, so the success callback can notify them.
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        // Without extras nothing is loaded and flowApplyId stays null.
        if (getIntent().getExtras() != null) {
            flowApplyId = getIntent().getExtras().getString("id");
            type = getIntent().getExtras().getString("type");
            // Any type other than exactly "myWait", including null, hides the action bar and shows
            // the stored avatar, name and position of the logged-in user.
            if (type == null || !type.equals("myWait")) {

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
            } else {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            }
            initData(flowApplyId);
        }


        // The two report buttons are registered even when their bar is hidden.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // Posted on every opening of the screen, whatever the result of the load.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One bundle is created for each click, but only the agree and disagree branches put
        // anything in it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // Confirmation before revoking: the left button only closes the dialog, and the
                // right button sends the revoke request and then closes it.
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // The outcome of the revoke request is handled inside RevokeNetUtil; this
                        // screen neither reloads nor finishes here.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree://同意
                // isPass has to be stored before leaving, because the decision only comes back
                // later as a PostSign event that carries no pass or reject flag of its own.
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree://不同意
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds the pending-nodes adapter, with a nested per-staff grid adapter, and the
     * handled-timeline adapter, and attaches them to the two lists in the bottom panel.
     */
    private void initAdapter() {

        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup root) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(root.getContext()), root, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding bd = (ItemApprovalProcessBinding) holder.getBinding();

                // Timeline connectors: the first row's top line and the last row's bottom and foot
                // lines are transparent. For 3 nodes, row 0 hides its top line, row 2 hides its
                // bottom and foot lines, and row 1 shows all of them; a single row shows none.
                if (position == 0) {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                bd.itemName.setText(item.getName());
                // One staff member gives the single-approver label and more than one gives the
                // multi-approver label. An empty staff list sets no text.
                if (item.getStaffArrList().size() == 1) {
                    bd.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    bd.itemDesc.setText("多人审批");
                }
                // A new adapter is built on every bind over that node's staff list and shown in a
                // 5-column grid, so 7 approvers take two rows of 5 and 2.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding bd = (ItemApprovedByBinding) holder.getBinding();
                        bd.itemName.setText(item.getStaff_name());
                        // A staff entry with no head object shows the default portrait.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), bd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                        }
                    }
                };
                final GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                manager.setReverseLayout(false);
                bd.recycle.baseRecycle.setLayoutManager(manager);
                bd.recycle.baseRecycle.setAdapter(adapterPerson);

            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup root) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(root.getContext()), root, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding bd = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same connector rule as the pending list, applied to stateList.
                if (position == 0) {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), bd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                }
                // "暂无" is shown only when the reason is null; an empty reason is shown as it is.
                String remark = "暂无";
                if (item.getReason() != null) {
                    remark = item.getReason();
                }
                // "pass", "reject" and "wait" choose the state icon and the title suffix. Any
                // other state leaves the icon and title as they were.
                switch (item.getState()) {
                    case "pass":
                        bd.itemState.setImageResource(R.mipmap.state_true);
                        bd.itemTitle.setText(item.getName() + "(已通过)");
                        bd.itemName.setText(("意见：" + remark));
                        break;
                    case "reject":
                        bd.itemState.setImageResource(R.mipmap.state_false);
                        bd.itemTitle.setText(item.getName() + "(已拒绝)");
                        bd.itemName.setText(("意见：" + remark));
                        break;
                    case "wait":
                        bd.itemState.setImageResource(R.mipmap.state_load);
                        bd.itemTitle.setText(item.getName() + "(待审核)");
                        bd.itemName.setText(("意见：" + remark));

                        break;
                }
                // Reformats the handling time from the dateString7 pattern into the dateString1
                // pattern.
                bd.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a Base64-encoded image. When it is null or empty, its block is
                // hidden.
                if (TextUtils.isEmpty(item.getSignature())) {
                    bd.itemLinerSign.setVisibility(View.GONE);
                } else {
                    bd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), bd.itemSign);
                }

            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * The request runs on the IO scheduler and its callbacks run on the main thread. The loading
     * indicator is hidden in both success and error callbacks, including a success with a null
     * result.
     */
    private void initData(String approvalId) {
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(approvalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A null result leaves every view untouched.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            String formatDate = DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(),
                                    DateUtils.dateString7, DateUtils.dateString1);
                            bd.top.reportTime.setText(formatDate);
                            // relevantDetails is a Gson JsonElement; a missing element or a JSON
                            // null skips the borrow-details section.
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                Gson gson = new Gson();
                                BorrowMoneyBean bean = gson.fromJson(baseResponse.getResult().getRelevantDetails(), BorrowMoneyBean.class);
                                if (bean != null) {
                                    // An empty or null amount is shown as "0".
                                    bd.tvMoney.setText(TextUtils.isEmpty(bean.getMoney()) ? "0" : bean.getMoney());
                                    bd.tvType.setText(OftenUtils.getValue(bean.getLendType()));
                                    bd.tvReturnDate.setText(OftenUtils.getValue(bean.getPredictReturnDate()));
                                    bd.tvCause.setText(OftenUtils.getValue(bean.getCause()));
                                    // The applicant's Base64 signature is decoded straight into
                                    // imageSign; a null or empty value hides it.
                                    String signature = bean.getSignature();
                                    if (TextUtils.isEmpty(signature)) {
                                        bd.imageSign.setVisibility(View.GONE);
                                    } else {
                                        bd.imageSign.setVisibility(View.VISIBLE);
                                        bd.imageSign.setImageBitmap(OftenUtils.base64ToBitmap(signature));
                                    }
                                }
                            }

                            //加载审批动态
                            String remark = "";
                            // processList is cleared on each load so that a reload does not
                            // duplicate rows. stateList is cleared only in the handled branch.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> mList = baseResponse.getResult().getApproverList();
                            if (mList != null && mList.size() > 0) {
                                // The status of the first node decides the view. Any status other
                                // than "wait", including null, builds the handled timeline; "wait"
                                // lists all nodes as pending. For example, statuses [pass, wait]
                                // give the timeline and [wait, wait] give the pending list.
                                if (!"wait".equals(mList.get(0).getStatus())) {
                                    stateList.clear();
                                    //已处理
                                    for (int i = 0; i < mList.size(); i++) {
                                        // Each node adds one state entry for every staff member
                                        // whose name equals the node's handler name, so a node
                                        // with no handler adds nothing. For staff [A, B] with
                                        // handler B, one entry is added, using B's head.
                                        for (int j = 0; j < mList.get(i).getStaffArrList().size(); j++) {
                                            if (mList.get(i).getHandlersName() != null && mList.get(i).getHandlersName().equals(mList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The head path is used only when both the portrait
                                                // and the head object are present; otherwise null is
                                                // stored and the row shows the default portrait.
                                                if (mList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && mList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(mList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            mList.get(i).getStatus(), mList.get(i).getName(),
                                                            mList.get(i).getHandlersName(), mList.get(i).getRemark(), mList.get(i).getHandlersTime(), mList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null,
                                                            mList.get(i).getStatus(), mList.get(i).getName(),
                                                            mList.get(i).getHandlersName(), mList.get(i).getRemark(), mList.get(i).getHandlersTime(), mList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // If no node matched, panel visibility is left unchanged.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    //待处理
                                    processList.addAll(mList);
                                    // Pending mode shows every node, each with its own staff grid.
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                }
                                //取第一条驳回意见
                                for (int i = 0; i < mList.size(); i++) {
                                    if (mList.get(i).getStatus() != null && mList.get(i).getStatus().equals("reject")) {
                                        if (mList.get(i).getRemark() != null && !mList.get(i).getRemark().equals("")) {
                                            remark = mList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }
                            // The overall status picks the badge image or the text badge. An
                            // unlisted status changes neither.
                            switch (baseResponse.getResult().getStatus()) {
                                case "revocation"://撤回
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                case "noPass"://拒绝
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
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview"://审批中
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                            }
                            //申请人和登录人一致才可以撤回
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
     * 处置审批
     */
    private void disposeApproval(String dispose, String signature, String remark) {
        // Builds the submit body from flowApplyId, the dispose value, the remark and the
        // signature, with C_SIGN always set to true. A JSONException is only printed, and the
        // request is still sent.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", dispose);
            jsonObject.put("remark", remark);
            jsonObject.put("signature", signature);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success the screen shows a toast, posts SubmitApproval(true) for EventBus subscribers
        // and then finishes. On error it stays open and shows the server message.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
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
     * Runs on the main thread. Only a successful PostSign triggers a submission, and the stored
     * isPass supplies the pass or reject decision.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String signature = postSign.getBitmap();
            String remark = postSign.getReason();
            disposeApproval(isPass, signature, remark);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and cancels a dialog that is still open, then drops the reference so the
        // dialog does not outlive the activity.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
