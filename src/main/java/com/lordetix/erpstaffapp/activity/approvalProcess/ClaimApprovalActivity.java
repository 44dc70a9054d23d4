/*
 * Shows one claim approval request, loaded by the id in the launching Intent, and lets a pending
 * approver agree or reject it. initViews reads the extras, shows either the approve/reject bar or
 * the current user's profile strip, sets up the lists and calls initData. initData loads the
 * approval process and fills the header, the claim fields, the attached photos, and either the
 * planned approver steps or the recorded decisions. Agree or reject stores the verdict in isPass
 * and opens the signature screen. A successful PostSign event then sends the verdict, signature
 * and reason through disposeApproval, which posts SubmitApproval and closes the screen.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.ClaimApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityClaimApprovalBinding;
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
 * bd is not declared here, so it comes from the base class; it is used as this screen's
 * ActivityClaimApprovalBinding, and its itemPhotos grid is given this activity as its delegate.
 */
public class ClaimApprovalActivity extends BasePhotoShowActivity<ActivityClaimApprovalBinding> {
    /**
     * Renders processList as a vertical timeline of planned approval steps; it is used only while
     * the first step is still "wait".
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Reassigned each time a step row is bound, so it only refers to the nested staff adapter of
     * the most recently bound row.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Renders stateList, the recorded decisions, once approval has started.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    /**
     * Filled only when the first approver's status is "wait"; it is cleared at the start of every
     * successful load.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Decision rows built from approvers whose handler name matches a staff name; cleared only on
     * the non-wait branch.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    /**
     * Taken from the "id" extra and used both to load the process and as flowApplyId in the
     * submitted verdict.
     */
    private String flowApplyId;
    /**
     * The value "myWait" switches the screen into to-do mode with the approve/reject bar.
     */
    private String type;
    /**
     * Starts empty and is set only by the agree/reject buttons; onRefresh sends whatever value it
     * holds when the signature event arrives.
     */
    private String isPass = "";

    /**
     * Kept as a field so onDestroy can dismiss a revoke dialog that is still open.
     */
    private PublicDialog publicDialog;

    @Override
    protected void initViews() {
        fullScreen(this);

        bd.header.headTitle.setText("审批详情");

        // The adapters must exist before initData runs, because the response handler calls
        // notifyDataSetChanged on them.
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and flowApplyId stays null.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");

            // Any other type, including null, is treated as read-only viewing from a message.
            if (type != null && type.equals("myWait")) {//我的待办 ：需要提交审批

                bd.linerApply.setVisibility(View.VISIBLE);

                bd.top.linerUser.setVisibility(View.GONE);
            } else {//消息:不需提交审批
                bd.linerApply.setVisibility(View.GONE);

                bd.top.linerUser.setVisibility(View.VISIBLE);

                // A null or empty cached head path falls back to the bundled default portrait.
                String head = SpUtils.getValue("userHeadErp", "");
                if (head != null && !head.equals("")) {
                    GlideUtils.into(this, head, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }

            initData(flowApplyId);
        }

        // Photo taps on the attachment grid are routed back to this activity.
        bd.itemPhotos.setDelegate(this);

        //通知重新获取消息数量
        EventBus.getDefault().post(new RefreshMessageNum(true));

        // Registers the back, revoke, reject and agree views so their clicks reach onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A fresh bundle per click; only the agree and reject cases fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The header button is shown, labelled as revoke, only for the applicant while the
            // request is "wait" or "underReview".
            case R.id.head_sure:
                // The left button just closes the dialog; the right one sends the revoke request
                // for flowApplyId and then closes it.
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        RevokeNetUtil.revokeApply(mActivity,flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_disagree://不同意审批，去签名
                // The verdict is remembered here because the signature screen reports back only
                // the signature and reason.
                isPass = "reject";
                bundle.putBoolean("isAgree",false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_agree://同意审批，去签名
                isPass = "pass";
                // isAgree tells the signature screen which verdict it is signing for.
                bundle.putBoolean("isAgree",true);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    private void initAdapter() {
        // Each step row draws its name, a one-person or multi-person label, and a nested grid of
        // its approvers.
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();

                // The first row hides its top connector and the last row hides its bottom and foot
                // connectors, so the line runs only between steps; with 3 steps, row 0 loses its
                // top line, row 2 loses its bottom lines, and row 1 keeps both.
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

                binding.itemName.setText(item.getName());

                // A size of 1 means one approver and anything larger means several; an empty staff
                // list sets no description.
                if (item.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();

                        binding.itemName.setText(item.getStaff_name());

                        // A missing head object falls back to the default portrait; otherwise the
                        // head's file path is loaded.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }

                    }
                };

                // Five columns per row, so a step with 7 approvers shows a row of 5 and a row of
                // 2.
                GridLayoutManager manager = new GridLayoutManager(mContext, 5);

                // Cells stay in list order, filled left to right from the top.
                manager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(manager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);


            }

        };

        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);


        // Each decision row shows avatar, step name with its status, opinion, time and an optional
        // drawn signature.
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();

                // Same connector rule as the step list: no top line on the first row and no bottom
                // line on the last.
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

                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }

                // A missing opinion is shown as the placeholder "暂无".
                String reason = item.getReason();
                if (reason == null) {
                    reason = "暂无";
                }

                // Only "wait", "pass" and "reject" set the icon and title; any other state leaves
                // them as they were.
                switch (item.getState()) {
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(item.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(item.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(item.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                }

                // The handling time is reformatted from the dateString7 pattern to the dateString1
                // pattern.
                binding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature is a Base64 string decoded to a bitmap; when it is empty the
                // signature area is hidden.
                if (TextUtils.isEmpty(item.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);

                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), binding.itemSign);
                }
            }
        };

        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);

    }

    private void initData(String flowApplyId) {
        showLoading("加载中...");

        // The request runs on the io scheduler and is observed on the main thread, so the
        // callbacks can touch views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).
                getApprovalProcess(flowApplyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApprovalProcessBean>(this) {
            @Override
            public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {

                // With a null result nothing is filled and only the loading indicator is hidden.
                if (baseResponse.getResult() != null) {

                    bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                    bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                    bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                    bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                    bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                    // The claim details arrive as a JSON element and are parsed into
                    // ClaimApprovalBean only when present and not JSON null.
                    if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                        ClaimApprovalBean bean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), ClaimApprovalBean.class);
                        if (bean != null) {
                            // An empty amount is shown as "0"; the other fields go through
                            // OftenUtils.getValue.
                            bd.tvMoney.setText(TextUtils.isEmpty(bean.getMoney()) ? "0" : bean.getMoney());
                            bd.tvAccount.setText(OftenUtils.getValue(bean.getReturnAccount()));
                            bd.tvReturnDate.setText(OftenUtils.getValue(bean.getReturnDate()));
                            bd.tvRemark.setText(OftenUtils.getValue(bean.getRemark()));
                            // The attachment file paths are collected in order and handed to the
                            // photo grid.
                            List<ClaimApprovalBean.FilesBean> files = bean.getFiles();
                            ArrayList<String> strings = new ArrayList<>();
                            for (int i = 0; i < files.size(); i++) {
                                strings.add(files.get(i).getFilePath());
                            }
                            bd.itemPhotos.setData(strings);
                            String signature = bean.getSignature();
                            // The applicant's Base64 signature image is shown only when it is
                            // non-empty.
                            if (TextUtils.isEmpty(signature)) {
                                bd.imageSign.setVisibility(View.GONE);
                            } else {
                                bd.imageSign.setVisibility(View.VISIBLE);

                                bd.imageSign.setImageBitmap(OftenUtils.base64ToBitmap(signature));
                            }
                        }
                    }

                    //审批已拒绝 原因
                    String beizhu = "";
                    // Cleared so that a reload does not append to the previous steps.
                    processList.clear();
                    List<ApprovalProcessBean.ApproverListBean> approverList = baseResponse.getResult().getApproverList();
                    // The first step's status picks the mode: while it is "wait" the planned steps
                    // are listed, otherwise the recorded decisions are.
                    if (approverList != null && approverList.size() > 0) {
                        if (!"wait".equals(approverList.get(0).getStatus())) {
                            stateList.clear();

                            for (int i = 0; i < approverList.size(); i++) {

                                // For each step, a row is added for every staff member whose name
                                // equals the step's handler name. Example: a step with staff A and
                                // B handled by B yields one row with B's avatar, and a step with a
                                // null handler adds nothing.
                                for (int k = 0; k < approverList.get(i).getStaffArrList().size(); k++) {

                                    //处理人不为空
                                    if (approverList.get(i).getHandlersName() != null) {
                                        //名字匹配
                                        if (approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(k).getStaff_name())) {

                                            //头像不为空
                                            if (approverList.get(i).getStaffArrList().get(k).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(k).getHead() != null) {
                                                // The avatar path is used only when both
                                                // staffHeadPortrait and head are present; otherwise
                                                // the row gets a null image and shows the default
                                                // portrait.
                                                stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(k).getHead().getFilePath(),
                                                        approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(),
                                                        approverList.get(i).getHandlersTime(),approverList.get(i).getSignature()));

                                            } else {
                                                stateList.add(new ApprovalProcessState(null,
                                                        approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(),
                                                        approverList.get(i).getHandlersTime(),approverList.get(i).getSignature()));
                                            }

                                        }
                                    }
                                }

                            }
                            // When no handler matched, neither panel changes visibility.
                            if (stateList.size() > 0) {
                                adapterPersonState.notifyDataSetChanged();
                                bd.bottom.linerProcess.setVisibility(View.GONE);
                                bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                            }
                        } else {
                            processList.addAll(approverList);
                            if (processList.size() > 0) {
                                adapterProcess.notifyDataSetChanged();

                                bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                bd.bottom.linerProcessState.setVisibility(View.GONE);
                            }
                        }

                        // Takes the remark of the first rejected step that has a non-empty remark;
                        // it stays "" when there is none.
                        for (int i = 0; i < approverList.size(); i++) {
                            if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                    beizhu = approverList.get(i).getRemark();
                                    break;
                                }
                            }
                        }
                    }

                    // The overall status picks the badge: "wait" shows the text label, the other
                    // known values show an image, and an unknown value changes nothing.
                    String result = baseResponse.getResult().getStatus();
                    switch (result) {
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

                            // Fills the rejection reason taken from the approver list above, then
                            // reveals the rejection block.
                            if (beizhu != null) {
                                bd.top.reportRejected.setText(beizhu);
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
                    // Revoking is offered only when the cached staff id equals the applicant id
                    // and the request is still "wait" or "underReview".
                    if (SpUtils.getValue("staffIdErp","").equals(baseResponse.getResult().getApplyStaffId())){
                        if (result.equals("wait")||result.equals("underReview")){
                            bd.header.headSure.setVisibility(View.VISIBLE);
                            bd.header.headSure.setText("撤销");
                        }else {
                            bd.header.headSure.setVisibility(View.GONE);
                        }
                    }else {
                        bd.header.headSure.setVisibility(View.GONE);
                    }

                }
                // Runs on every successful response, whether or not a result was present.
                hideLoading();
            }

            @Override
            public void onCodeError(int code, String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Submits the verdict for flowApplyId; result is the value held in isPass, such as "pass" or
     * "reject".
     */
    private void disposeApproval(String result, String signature, String reason) {
        showLoading("提交中...");

        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();

        try {

            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose",result);
            jsonObject.put("remark",reason);
            jsonObject.put("signature",signature);
            // C_SIGN is always sent as true with the signature.
            jsonObject.put("C_SIGN",true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is passed through BaseRequest.toJson to form the body of the
        // disposeApproval call.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString())).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(this) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                hideLoading();

                showToast("提交成功");

                //刷新待办消息
                EventBus.getDefault().post(new SubmitApproval(true));

                // The screen closes only after a successful submit.
                finishThis();

            }

            @Override
            public void onCodeError(int code, String errorMsg) {
                // On failure the screen stays open and isPass keeps the chosen verdict.
                hideLoading();
                showToast(errorMsg);
            }
        });
    }
    /**
     * Delivered on the main thread when the signature screen posts its result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign){
        // Only a successful signing triggers submission; an unsuccessful event is ignored.
        if (postSign.isSuccess()){
            String bitmap = postSign.getBitmap();
            String reason = postSign.getReason();

            disposeApproval(isPass,bitmap,reason);

        }

    }

    /**
     * Dismisses a revoke dialog that is still open so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(publicDialog!=null){
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
