/*
 * Shows the detail of one reimbursement approval request, fetched by the id in the launching
 * Intent, and lets a waiting approver agree or reject it. initViews sets up two list adapters,
 * reads the "id" and "type" extras and calls initData. The network result from initData fills the
 * header, the amount, type, cause, photos and applicant signature, and picks either a pending
 * approver chain or a list of handled states. Tapping agree or disagree stores "pass" or "reject"
 * in isPass and opens SignatureActivity, and a successful PostSign event then sends that decision
 * through disposeApproval. The applicant can revoke a request that is still waiting or under
 * review through a confirmation dialog.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.ReimmbursementApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReimbursementApprovalBinding;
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

//报销审批
public class ReimbursementApprovalActivity extends BasePhotoShowActivity<ActivityReimbursementApprovalBinding> {
    /**
     * Approver steps for the pending chain list. adapterProcess holds this same list instance, so
     * it is cleared and refilled in place and never reassigned.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;//审批进程
    /**
     * Replaced on every bind of a process row, because each row builds its own instance; the field
     * only holds the one created last.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;//审批人
    private CommonAdapter<ApprovalProcessState> adapterPersonState;//审批人状态
    /**
     * Entries for the handled-state list behind adapterPersonState. It is filled only when the
     * first approver step is no longer "wait".
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    /**
     * Id of the approval request, taken from the "id" extra and used for fetching, revoking and
     * submitting.
     */
    private String flowApplyId;
    private PublicDialog publicDialog;
    /**
     * "myWait" means the screen was opened from the user's list of requests waiting for their
     * approval.
     */
    private String type;
    /**
     * Set by the agree or disagree button before SignatureActivity opens, and read back in
     * onRefresh as the dispose value. It stays empty until one of those buttons is tapped.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        fullScreen(ReimbursementApprovalActivity.this);
        bd.header.headTitle.setText("审批详情");
        bd.itemPhotos.setDelegate(this);
        // initAdapter must run before initData, because the response callback notifies
        // adapterProcess and adapterPersonState.
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // For "myWait" the agree/disagree bar is shown and the user card is hidden. For any
            // other type, including a null one, the card shows the signed-in user's head, name and
            // position from saved preferences.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String head = SpUtils.getValue("userHeadErp", "");
                // A null or empty saved head path falls back to the bundled default portrait.
                if (head != null && !head.equals("")) {
                    GlideUtils.into(ReimbursementApprovalActivity.this, head, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(ReimbursementApprovalActivity.this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // Without extras no data is loaded and flowApplyId stays null.
            initData(flowApplyId);
        }
        // Clicks on back, the header action (revoke), disagree and agree all go to onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        //刷新消息数量
        EventBus.getDefault().post(new RefreshMessageNum(true));

    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.head_sure://撤销
                // The dialog is kept in a field so that onDestroy can dismiss it if the screen
                // closes while it is showing.
                publicDialog = new PublicDialog(ReimbursementApprovalActivity.this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // The revocation request is passed to RevokeNetUtil with this request's
                        // id. The dialog closes at once, without waiting for a result.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree://同意
                // The decision is held in isPass because the signature result comes back later as
                // a PostSign event, not as an activity result. "isAgree" tells the signature
                // screen which choice was made.
                isPass = "pass";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree://不同意
                // Same flow as agree, but "reject" is stored for the later submission.
                isPass = "reject";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds two vertical lists in the bottom area: the approver chain shown while the first step
     * is pending, and the handled states shown otherwise. Both adapters hold references to
     * processList and stateList, so later updates change those lists and then call
     * notifyDataSetChanged.
     */
    private void initAdapter() {
        //审批进程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(ReimbursementApprovalActivity.this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding mBinding = (ItemApprovalProcessBinding) holder.getBinding();
                // Row 0 hides its top connector line, and the last row hides its bottom and foot
                // lines, so the timeline starts and ends without stubs. With three steps, row 0
                // has no top line, row 2 has no bottom line and row 1 has both.
                if (position == 0) {
                    mBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    mBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1) {
                    mBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    mBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    mBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    mBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                mBinding.itemName.setText(item.getName());
                // One staff member gives "一人审批" and two or more give "多人审批". An empty staff list
                // leaves a recycled row's previous text unchanged.
                if (item.getStaffArrList().size() == 1) {
                    mBinding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    mBinding.itemDesc.setText("多人审批");
                }
                // Each process row gets a nested grid of that step's staff, five per row, built
                // anew on every bind.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(item.getStaff_name());
                        // A null head object uses the default portrait instead of reading a file
                        // path.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                mBinding.recycle.baseRecycle.setLayoutManager(layoutManager);
                mBinding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };

        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(ReimbursementApprovalActivity.this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);
        //审批进程展示
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(ReimbursementApprovalActivity.this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding mBinding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same first/last connector rule as the process list, but based on the size of
                // stateList.
                if (position == 0) {
                    mBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    mBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    mBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    mBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), mBinding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, mBinding.itemHead);
                }
                String reason = item.getReason();
                // A missing opinion is shown as "暂无".
                if (reason == null) reason = "暂无";
                // Only "wait", "pass" and "reject" set the icon, title and opinion. Any other
                // state leaves these views as a recycled row had them.
                switch (item.getState()) {
                    case "wait"://待审核
                        mBinding.itemState.setImageResource(R.mipmap.state_load);
                        mBinding.itemTitle.setText(item.getName() + "(待审核)");
                        mBinding.itemName.setText("意见：" + reason);
                        break;
                    case "pass"://已通过
                        mBinding.itemState.setImageResource(R.mipmap.state_true);
                        mBinding.itemTitle.setText(item.getName() + "(已通过)");
                        mBinding.itemName.setText("意见：" + reason);
                        break;
                    case "reject"://已拒绝
                        mBinding.itemState.setImageResource(R.mipmap.state_false);
                        mBinding.itemTitle.setText(item.getName() + "(已拒绝)");
                        mBinding.itemName.setText("意见：" + reason);
                        break;
                }
                // The handling time is reformatted by DateUtils from the dateString7 pattern to
                // dateString1.
                mBinding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // A handler's signature arrives as Base64 text. It is decoded to a bitmap and
                // shown only when it is non-empty.
                if (TextUtils.isEmpty(item.getSignature())) {
                    mBinding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    mBinding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), mBinding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(ReimbursementApprovalActivity.this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Loads the request detail on the IO scheduler and handles the result on the main thread. The
     * loading dialog is hidden at the end of onSuccess or in onCodeError.
     */
    private void initData(String flowApplyId) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(ReimbursementApprovalActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> t) {
                        // A null result leaves the screen unfilled, but loading is still hidden
                        // below.
                        if (t.getResult() != null) {
                            bd.top.reportTitle.setText(t.getResult().getTitle());//申请标题
                            bd.top.reportTheme.setText(t.getResult().getFlowTypeName());//分类名称
                            bd.top.reportPerson.setText(t.getResult().getApplyStaffName());//申请人
                            bd.top.reportPosition.setText(t.getResult().getApplyOrgName());//部门名称
                            bd.top.reportTime.setText(DateUtils.getFormatDate(t.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));//提交时间
                            //报销申请详情
                            if (t.getResult().getRelevantDetails() != null && !t.getResult().getRelevantDetails().isJsonNull()) {
                                Gson gson = new Gson();
                                ReimmbursementApprovalBean bean = gson.fromJson(t.getResult().getRelevantDetails(), ReimmbursementApprovalBean.class);
                                if (bean != null) {
                                    // An empty amount is shown as "0".
                                    bd.tvMoney.setText(TextUtils.isEmpty(bean.getMoney()) ? "0" : bean.getMoney());
                                    bd.tvType.setText(OftenUtils.getValue(bean.getReimbursementType()));
                                    bd.tvCause.setText(OftenUtils.getValue(bean.getCause()));
                                    List<ReimmbursementApprovalBean.FilesBean> files = bean.getFiles();
                                    // Attachment file paths are collected in server order into the
                                    // photo grid.
                                    ArrayList<String> pics = new ArrayList<>();
                                    for (int i = 0; i < files.size(); i++) {
                                        pics.add(files.get(i).getFilePath());
                                    }
                                    bd.itemPhotos.setData(pics);
                                    String signature = bean.getSignature();
                                    if (TextUtils.isEmpty(signature)) {//没有签名
                                        bd.imageSign.setVisibility(View.GONE);
                                    } else {
                                        bd.imageSign.setVisibility(View.VISIBLE);
                                        bd.imageSign.setImageBitmap(OftenUtils.base64ToBitmap(signature));
                                    }
                                }
                            }
                            // Set below to the opinion of the first rejecting step with a
                            // non-empty remark, and left empty otherwise. For example, steps
                            // [pass, reject with "", reject with "over budget"] give "over
                            // budget".
                            String remark = "";
                            //审批进程，审批操作
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> approverList = t.getResult().getApproverList();
                            if (approverList != null && approverList.size() > 0) {
                                // The first step's status decides the view. Anything but "wait"
                                // shows the handled states; "wait" shows the full pending chain
                                // instead.
                                if (!"wait".equals(approverList.get(0).getStatus())) {
                                    stateList.clear();
                                    for (int i = 0; i < approverList.size(); i++) {
                                        // For each step, only the staff member whose name equals
                                        // the step's handler name adds a state entry. A step with
                                        // no handler name adds none, and two staff sharing that
                                        // name add two.
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName()
                                                    .equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The head path is read from getHead(), so both
                                                // getStaffHeadPortrait() and getHead() are checked for null.
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    // The entry carries that staff member's head file
                                                    // path, plus the step's status, name, handler,
                                                    // remark, time and signature.
                                                    stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // If no staff member matched any handler, neither panel's
                                    // visibility is changed here.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        // The handled-state panel takes the place of the pending
                                        // chain panel.
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // processList was cleared above, so a repeated load does not
                                    // duplicate steps.
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                }
                                // Runs for both branches to find the rejection remark shown when
                                // the status is "noPass".
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            remark = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }
                            // The status picks the header badge: "wait" shows the text label and
                            // the other listed statuses show an image. Only "noPass" also opens
                            // the rejection panel with the remark found above.
                            String status = t.getResult().getStatus();
                            switch (status) {
                                case "wait"://待提交
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview"://审批进行中
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "noPass"://被拒绝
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
                                case "finish"://已通过
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "revocation"://已撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }
                            //申请人自己可以点击撤销
                            String staffId = SpUtils.getValue("staffIdErp", "");
                            // Revoke is offered only when the saved staff id equals the applicant
                            // id and the status is "wait" or "underReview"; in every other case
                            // headSure is hidden.
                            if (staffId.equals(t.getResult().getApplyStaffId())) {
                                if (status.equals("wait") || status.equals("underReview")) {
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
                        // On a server error code the message is shown as a toast and the screen
                        // stays open.
                        hideLoading();
                        showToast(msg);
                    }

                });
    }


    /**
     * Submits the decision. type is "pass" or "reject" from isPass, signBase is the Base64
     * signature and msg is the written opinion. The body is built as JSON text with C_SIGN set to
     * true, then wrapped by BaseRequest.toJson.
     */
    private void disposeApproval(String type, String signBase, String msg) {
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // A JSONException from put is only logged, and the request is still sent with the fields
        // added so far.
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", type);
            jsonObject.put("remark", msg);
            jsonObject.put("signature", signBase);//签字
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(ReimbursementApprovalActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        hideLoading();
                        showToast("提交成功");
                        // SubmitApproval tells EventBus listeners that a decision was submitted,
                        // before this screen finishes.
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
     * Receives the signature screen's result on the main thread. Only a successful PostSign
     * triggers submission, using the decision stored earlier in isPass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign sign) {
        if (sign.isSuccess()) {
            String bitmap = sign.getBitmap();
            String messageEdt = sign.getReason();
            disposeApproval(isPass, bitmap, messageEdt);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //dialog关闭
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
