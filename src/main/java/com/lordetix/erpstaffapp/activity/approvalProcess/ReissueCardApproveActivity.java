/*
 * Shows the detail of an approval request and lets the current user approve, reject or revoke it.
 * initViews first builds the three list adapters, then reads the request id and view type from the
 * intent extras. initData fetches the record and fills the header fields, the detail fields, the
 * attached photos, and either the pending approver chain or the recorded results, plus a status
 * badge. The agree and disagree buttons store the verdict in isPass and open SignatureActivity.
 * When a successful PostSign event arrives, onRefresh passes its signature and remark, together
 * with isPass, to disposeApproval, which posts the decision and closes the screen on success.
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
import com.lordetix.erpstaffapp.bean.ApprovalProcessInfo;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReissueCardApproveBinding;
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
 * 补卡审批
 */

public class ReissueCardApproveActivity extends BasePhotoShowActivity<ActivityReissueCardApproveBinding> {

    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it and onDestroy can
     * release it; a new dialog replaces it on each tap of the header action.
     */
    private PublicDialog publicDialog;
    /**
     * Backing list of adapterProcess. It is cleared on each successful load and filled only while
     * the first approver step still has status "wait".
     */
    private List<ApprovalProcessInfo.ApproverListBean> processList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessInfo.ApproverListBean> adapterProcess;
    /**
     * Rebuilt for every row that adapterProcess binds, so this field refers only to the adapter of
     * the row bound last.
     */
    private CommonAdapter<ApprovalProcessInfo.ApproverListBean.StaffArrList> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Backing list of adapterPersonState, filled with one entry for each staff member whose name
     * matches the handler name of that step.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    /**
     * flowApplyId comes from the "id" extra and is used for the fetch, the revoke and the submit.
     * isPass starts empty and becomes "pass" or "reject" when a verdict button is tapped; it is
     * sent as the dispose value.
     */
    private String flowApplyId,isPass="";

    @Override
    protected void initViews() {
        fullScreen(this);
        // initAdapter must run before initView, because initView starts the load, and that load's
        // callback calls notifyDataSetChanged on adapterProcess and adapterPersonState.
        initAdapter();
        initView();
        // Routes taps on back, the header action, disagree and agree to onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
    }

    private void initView() {
        bd.itemPhotos.setDelegate(this);
        bd.header.headTitle.setText("审批详情");
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            flowApplyId=bundle.getString("id");
            String type=bundle.getString("type");
            // Only the "myWait" type shows the approve/reject bar. Any other type, including a
            // missing one, hides the bar and shows the current user's avatar, name and position
            // read from SpUtils.
            if (type!=null && type.equals("myWait")){
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.linerUser.setVisibility(View.GONE);
            }else{
                bd.linerApply.setVisibility(View.GONE);
                bd.linerUser.setVisibility(View.VISIBLE);
                String url = SpUtils.getValue("userHeadErp", "");
                // An empty or null stored avatar URL falls back to the default portrait resource.
                if (url == null || url.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.userHead);
                } else {
                    GlideUtils.into(this, url, bd.userHead,
                            R.mipmap.default_head_portrait);
                }
                bd.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // The record is fetched only when extras exist; without them the fields stay unfilled.
            initData(flowApplyId);
        }
        // Posted on every build of the view, whether or not extras were present.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // One bundle serves both verdict branches; each branch puts only its own isAgree flag into
        // it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // Revoke asks for confirmation first. The right button calls RevokeNetUtil.revokeApply
            // with flowApplyId and then dismisses the dialog; the left button only dismisses it.
            case R.id.head_sure://撤销申请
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
                // isPass must be set before SignatureActivity opens, because onRefresh reads it
                // later, when the signature result comes back as a PostSign event.
                isPass="pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                isPass="reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    private void initAdapter() {
        adapterProcess = new CommonAdapter<ApprovalProcessInfo.ApproverListBean>(this, processList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ApproverListBean bean) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // The connector lines depend on the row's place in the list. With three steps, row
                // 0 hides its top line, row 2 hides its bottom and foot lines, and row 1 shows all
                // of them.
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
                // One staff member gives the single-approver label and more than one gives the
                // multi-approver label; an empty staff list sets no text.
                if (bean.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (bean.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }
                //多人审批时 添加人员 记录
                adapterPerson = new CommonAdapter<ApprovalProcessInfo.ApproverListBean.StaffArrList>(ReissueCardApproveActivity.this, processList.get(position).getStaffArrList()) {

                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int type, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding
                                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ApproverListBean.StaffArrList beanPerson) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(beanPerson.getStaff_name());
                        // A staff member without a head file shows the default portrait.
                        if (beanPerson.getHead()!=null) {
                            GlideUtils.into(ReissueCardApproveActivity.this, beanPerson.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(ReissueCardApproveActivity.this, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };
                // Lays the approvers out in a 5-column grid with vertical scrolling turned off.
                // For example, 7 approvers fill two rows: 5 in the first and 2 in the second.
                GridLayoutManager personLayoutManager = new GridLayoutManager(ReissueCardApproveActivity.this, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                personLayoutManager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(personLayoutManager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };

        // Vertical scrolling is disabled, so the outer layout handles scrolling for this list.
        LinearLayoutManager processLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycle.setLayoutManager(processLayoutManager);
        bd.processRecycle.setAdapter(adapterProcess);

        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState bean) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Applies the same rule as the step list: the first row has no top line and the
                // last row has no bottom line, measured against stateList.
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
                    GlideUtils.into(ReissueCardApproveActivity.this, bean.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(ReissueCardApproveActivity.this, R.mipmap.default_head_portrait, binding.itemHead);
                }
                // A missing remark is shown as the placeholder text in the opinion line.
                String msg = bean.getReason();
                if (msg == null) {
                    msg = "暂无";
                }
                // Maps the state to an icon and a title suffix for wait, pass and reject. Any
                // other state leaves the icon, title and opinion text unset for this row.
                switch (bean.getState()) {
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(bean.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + msg);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(bean.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + msg);
                        break;
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(bean.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + msg);
                        break;
                }
                // Reformats the handling time from the dateString7 pattern into the dateString1
                // pattern.
                binding.itemTime.setText(DateUtils.getFormatDate(bean.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature is a Base64 string decoded to a bitmap. A null or empty signature
                // hides the whole signature block.
                if (TextUtils.isEmpty(bean.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(ReissueCardApproveActivity.this, OftenUtils.base64ToBitmap(bean.getSignature()), binding.itemSign);
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycleState.setLayoutManager(linearLayoutManager);
        // Vertical scrolling is disabled here as well; the result list sits inside the page
        // layout.
        bd.processRecycleState.setAdapter(adapterPersonState);
    }

    private void initData(String id) {
        // The loading indicator is hidden in each callback branch. The request runs on the io
        // scheduler and its callbacks run on the main thread.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).getApprovalInfo(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessInfo>(this) {

                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessInfo> response) {
                        // A null result skips all view updates; only hideLoading runs.
                        if (response.getResult() != null) {
                            bd.reportTitle.setText(response.getResult().getTitle());
                            bd.reportTheme.setText(response.getResult().getFlowTypeName());
                            bd.reportPerson.setText(response.getResult().getApplyStaffName());
                            bd.reportPosition.setText(response.getResult().getApplyOrgName());
                            bd.reportTime.setText(DateUtils.getFormatDate(response.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            ApprovalProcessInfo.RelevantDetailsBean relevantDetails = response.getResult().getRelevantDetails();
                            if (relevantDetails != null) {
                                bd.bkShift.setText(relevantDetails.getCardName());
                                bd.bkReason.setText(relevantDetails.getCause());
                                bd.bkTime.setText("1");
                                // Photos are shown only when the file list is non-empty. Their
                                // paths are passed to itemPhotos in list order.
                                if (relevantDetails.getFileList() != null && relevantDetails.getFileList().size() > 0) {
                                    bd.itemTitle.setVisibility(View.VISIBLE);
                                    bd.itemPhotos.setVisibility(View.VISIBLE);
                                    ArrayList<String> picUrl = new ArrayList<>();
                                    for (int i = 0; i < relevantDetails.getFileList().size(); i++) {
                                        picUrl.add(relevantDetails.getFileList().get(i).getFilePath());
                                    }
                                    bd.itemPhotos.setData(picUrl);
                                }
                            }
                            // Clearing first means a repeated load does not append the steps a
                            // second time.
                            processList.clear();
                            String reason="";
                            if (response.getResult().getApproverList()!=null){
                                // If the first step is "wait", the full chain is shown as pending.
                                // Any other first status, and also an empty list, takes the result
                                // branch. With an empty list stateList stays empty, so neither
                                // section is switched on.
                                if (!response.getResult().getApproverList().isEmpty() && "wait".equals(response.getResult().getApproverList().get(0).getStatus())){
                                    processList.addAll(response.getResult().getApproverList());
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.linerProcess.setVisibility(View.VISIBLE);
                                        bd.linerProcessState.setVisibility(View.GONE);
                                    }
                                }else{//显示结果
                                    stateList.clear();
                                    // For each step, scans its staff and adds a row for each
                                    // member whose name equals the step's handler name. For steps
                                    // [A,B] with handler B this yields one row; a null handler
                                    // name yields none.
                                    for (int i=0;i<response.getResult().getApproverList().size();i++){
                                        for (int j=0;j<response.getResult().getApproverList().get(i).getStaffArrList().size();j++){
                                            if (response.getResult().getApproverList().get(i).getHandlersName()!=null&&
                                                    response.getResult().getApproverList().get(i).getHandlersName()
                                                            .equals(response.getResult().getApproverList().get(i).
                                                                    getStaffArrList().get(j).getStaff_name())){
                                                // The staff avatar path is used only when both the
                                                // portrait field and the head object are present.
                                                // Otherwise null is stored, and the adapter then
                                                // shows the default portrait.
                                                if (response.getResult().getApproverList().get(i)
                                                        .getStaffArrList().get(j).getStaffHeadPortrait()!=null
                                                        && response.getResult().getApproverList().get(i)
                                                        .getStaffArrList().get(j).getHead()!=null){
                                                    stateList.add(new ApprovalProcessState(
                                                            response.getResult().getApproverList().get(i)
                                                                    .getStaffArrList().get(j).getHead().getFilePath(),
                                                            response.getResult().getApproverList().get(i).getStatus(),
                                                            response.getResult().getApproverList().get(i).getName(),
                                                            response.getResult().getApproverList().get(i).getHandlersName(),
                                                            response.getResult().getApproverList().get(i).getRemark(),
                                                            response.getResult().getApproverList().get(i).getHandlersTime(),
                                                            response.getResult().getApproverList().get(i).getSignature()
                                                    ));
                                                }else{
                                                    stateList.add(new ApprovalProcessState(
                                                            null,
                                                            response.getResult().getApproverList().get(i).getStatus(),
                                                            response.getResult().getApproverList().get(i).getName(),
                                                            response.getResult().getApproverList().get(i).getHandlersName(),
                                                            response.getResult().getApproverList().get(i).getRemark(),
                                                            response.getResult().getApproverList().get(i).getHandlersTime(),
                                                            response.getResult().getApproverList().get(i).getSignature()
                                                    ));
                                                }
                                            }
                                        }
                                    }

                                    // The sections are switched only when at least one result row
                                    // was built.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();

                                        bd.linerProcess.setVisibility(View.GONE);
                                        bd.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Picks the remark of the first step that has status "reject" and
                                // a non-empty remark. It is shown later as the rejection reason in
                                // the "noPass" case.
                                for (int i=0;i<response.getResult().getApproverList().size();i++){
                                    if (response.getResult().getApproverList().get(i).getStatus()!=null
                                            && response.getResult().getApproverList().get(i).getStatus().equals("reject")){
                                        if (response.getResult().getApproverList().get(i).getRemark()!=null && !response.getResult().getApproverList().get(i).getRemark().equals("")){
                                            reason=response.getResult().getApproverList().get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            String status=response.getResult().getStatus();
                            // The overall status picks the badge. "wait" shows the text label
                            // instead of an image, and any unlisted status leaves both views as
                            // they were.
                            switch (status) {
                                case "wait":
                                    bd.tvReportState.setVisibility(View.VISIBLE);
                                    bd.reportState.setVisibility(View.GONE);
                                    break;
                                case "finish":
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReissueCardApproveActivity.this, R.mipmap.apply_true, bd.reportState);
                                    break;
                                case "underReview":
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReissueCardApproveActivity.this, R.mipmap.applying, bd.reportState);
                                    break;
                                // The "noPass" case also reveals the rejection block. reason
                                // starts as "" and is replaced only by a non-empty remark.
                                case "noPass":
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReissueCardApproveActivity.this, R.mipmap.apply_false, bd.reportState);
                                    if (reason!=null){
                                        bd.reportRejected.setText(reason);
                                    }else{
                                        bd.reportRejected.setText("");
                                    }
                                    bd.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "revocation":
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReissueCardApproveActivity.this.mActivity, R.mipmap.apply_revoke, bd.reportState);
                                    break;
                            }
                            //审批进行中或者待审批
                            if (SpUtils.getValue("staffIdErp", "").equals(response.getResult().getApplyStaffId())) {
                                if (status.equals("wait") || status.equals("underReview")) {//审批显示撤销申请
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
                    public void onCodeError(int errorCode, String msg) {
                        // Server error codes show the server message; network failures show the
                        // error text from the observer.
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    //处理审批
    private void disposeApproval(String dispose, String sign, String r) {
        showLoading("提交中...");
        // Request body: the request id, the verdict, the remark, the Base64 signature, and C_SIGN
        // set to true.
        JSONObject obj = new JSONObject();
        try {
            obj.put("flowApplyId", flowApplyId);
            obj.put("dispose",  dispose);
            obj.put("remark", r);
            obj.put("signature", sign);
            obj.put("C_SIGN", true);
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever fields were
            // already put.
            e.printStackTrace();
        }
        // The JSON string is wrapped by BaseRequest.toJson before it is posted to the approval
        // service.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).disposeApproval(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        // Notifies subscribers with SubmitApproval(true) before the screen
                        // finishes.
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int errorCode, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        // Failures show a fixed failure toast instead of errorMsg.
                        showToast("提交失败");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign bean) {
        // Only a successful signature result triggers submission. It uses the verdict stored by
        // the last agree or disagree tap, so the button tap must come before this event.
        if (bean.isSuccess()){
            String bit=bean.getBitmap();
            String r=bean.getReason();
            disposeApproval(isPass,bit,r);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and drops any dialog still held, so it does not outlive the activity.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
