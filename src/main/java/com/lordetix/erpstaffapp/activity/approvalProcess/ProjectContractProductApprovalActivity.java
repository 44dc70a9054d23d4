/*
 * Shows the detail of one approval request for a project contract product shipment and lets the
 * current user act on it. initViews reads the request id and a "type" flag from the intent, sets
 * up three list adapters and loads the request. The loaded data fills the applicant header, the
 * first batch's product list, and either the still-pending approver steps or the results of
 * finished steps. Tapping agree or reject stores the choice in isPass and opens SignatureActivity;
 * a PostSign event then sends that choice with the signature and reason. The applicant can also
 * revoke the request while it is still waiting or under review.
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
import com.google.gson.reflect.TypeToken;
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
import com.lordetix.erpstaffapp.bean.approvalProcess.ProjectContractProductApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectContractProductApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemContractProductApprovalProductBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.RevokeNetUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;

import java.lang.reflect.Type;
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

public class ProjectContractProductApprovalActivity extends BaseActivity<ActivityProjectContractProductApprovalBinding> {

    /**
     * Approver steps shown while the first step is still "wait". This same list instance backs
     * adapterProcess, so it is cleared and refilled in place and then notified, never replaced.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Finished-step results. Each entry is one staff member whose name matches a step's handler
     * name, built in the load callback and backing adapterPersonState.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Reassigned every time a process row is bound, so it only ever refers to the nested adapter
     * of the most recently bound row.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Taken from the "id" extra. It identifies the request both when loading and when disposing or
     * revoking it.
     */
    private String flowApplyId;
    /**
     * The value "myWait" means the current user has to act, so the agree/reject bar is shown
     * instead of the user card.
     */
    private String type;
    private PublicDialog publicDialog;
    /**
     * Holds "pass" or "reject" from the last button tapped and stays empty until one is tapped.
     * onRefresh sends it later as the "dispose" value, so it must be set before the signature
     * screen returns.
     */
    private String isPass = "";

    private List<ProjectContractProductApprovalBean.ProductListBean> productList = new ArrayList<>();
    private CommonAdapter<ProjectContractProductApprovalBean.ProductListBean> adapterProduct;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        // The adapters must exist before initData runs, because its success callback calls
        // notifyDataSetChanged on them.
        initAdapter();
        //接收待办详情传递的id，获取数据
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the header stays blank, but the click listeners
        // below are still attached.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);

                String userHead = SpUtils.getValue("userHeadErp", "");
                // A null or empty cached avatar path falls back to the bundled default portrait
                // instead of asking Glide to load an empty path.
                if (userHead == null || userHead.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        // headSure is the revoke button; whether it is visible is decided only after the request
        // has loaded.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // Posted each time this screen opens, so any subscriber can refresh its unread or pending
        // counter.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // Only the agree and reject branches use this bundle, to tell SignatureActivity which
        // decision is being signed.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure://撤销审批
                // Kept in a field so that onDestroy can dismiss it if the activity is closed while
                // the dialog is showing.
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？","取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // Revokes the request identified by flowApplyId, then closes the dialog.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree://弹出意见弹窗并且上报
                // The decision is stored now and not sent, because submission happens only after
                // the signature comes back as a PostSign event.
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree://弹出意见弹窗并且上报
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the product, process and state adapters. Each one wraps a field list that the load
     * callback mutates in place.
     */
    private void initAdapter() {
        //产品详情列表
        adapterProduct = new CommonAdapter<ProjectContractProductApprovalBean.ProductListBean>(this, productList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemContractProductApprovalProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectContractProductApprovalBean.ProductListBean javaBean) {
                ItemContractProductApprovalProductBinding bd = (ItemContractProductApprovalProductBinding) holder.getBinding();
                bd.tvName.setText(OftenUtils.getValue(javaBean.getMaterialName()));
                bd.tvCode.setText(OftenUtils.getValue(javaBean.getMaterialCode()));
                bd.tvModel.setText(OftenUtils.getValue(javaBean.getModelCode()));
                // The count is converted to text, because TextView.setText(int) would treat a
                // number as a string resource id.
                bd.tvNumber.setText(String.valueOf(javaBean.getCount()));
                bd.tvDirection.setText(OftenUtils.getValue(javaBean.getDirection()));
            }
        };
        // Each of the three lists below gets a vertical LinearLayoutManager, so every row spans
        // the list's width.
        bd.rvProduct.setHasFixedSize(true);
        bd.rvProduct.setLayoutManager(new LinearLayoutManager(mContext));
        bd.rvProduct.setAdapter(adapterProduct);

        //审批流程适配器
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean javaBean) {
                ItemApprovalProcessBinding bd = (ItemApprovalProcessBinding) holder.getBinding();

                // Draws a vertical timeline from the connector lines. The first row hides its top
                // line, and the last row hides its bottom and foot lines. With a single step,
                // position 0 is both first and last, so all three lines are transparent.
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

                bd.itemName.setText(javaBean.getName());
                // One staff member is labelled single-person approval and several are labelled
                // multi-person. An empty staff list sets neither label.
                if (javaBean.getStaffArrList().size() == 1) {
                    bd.itemDesc.setText("一人审批");
                } else if (javaBean.getStaffArrList().size() > 1) {
                    bd.itemDesc.setText("多人审批");
                }

                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext,
                        processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean javaBean) {
                        ItemApprovedByBinding bd = (ItemApprovedByBinding) holder.getBinding();
                        bd.itemName.setText(javaBean.getStaff_name());
                        // Staff without a head object get the default portrait instead of a file
                        // path.
                        if (javaBean.getHead() != null) {
                            GlideUtils.into(mContext, javaBean.getHead().getFilePath(), bd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                        }
                    }
                };

                // Approvers are laid out five per row, left to right.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                bd.recycle.baseRecycle.setLayoutManager(layoutManager);
                bd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //审批流程状态适配器
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState javaBean) {
                ItemApprovalProcessStateBinding bd = (ItemApprovalProcessStateBinding) holder.getBinding();

                // Uses the same timeline rule as the process list: no top line on the first row
                // and no bottom line on the last row.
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

                // A null image path means no avatar was resolved when the state entry was built,
                // so the default portrait is shown.
                if (javaBean.getImgHead() != null) {
                    GlideUtils.into(mContext, javaBean.getImgHead(), bd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                }

                // A missing reason is shown as "暂无", so the opinion line is never left as
                // "意见：null".
                String remark = javaBean.getReason();
                if (remark == null) {
                    remark = "暂无";
                }

                // Only "reject", "wait" and "pass" set the icon and title; any other state leaves
                // whatever the recycled view held before.
                switch (javaBean.getState()) {
                    case "reject":
                        bd.itemState.setImageResource(R.mipmap.state_false);
                        bd.itemTitle.setText(javaBean.getName() + "(已拒绝)");
                        bd.itemName.setText("意见：" + remark);
                        break;
                    case "wait":
                        bd.itemState.setImageResource(R.mipmap.state_load);
                        bd.itemTitle.setText(javaBean.getName() + "(待审核)");
                        bd.itemName.setText("意见：" + remark);
                        break;
                    case "pass":
                        bd.itemState.setImageResource(R.mipmap.state_true);
                        bd.itemTitle.setText(javaBean.getName() + "(已通过)");
                        bd.itemName.setText("意见：" + remark);
                        break;
                    default:
                        break;
                }
                // The handling time is reformatted from the dateString7 pattern to the dateString1
                // pattern for display.
                bd.itemTime.setText(DateUtils.getFormatDate(javaBean.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature is a Base64 string decoded into a bitmap. A null or empty
                // signature hides the whole signature row.
                if (TextUtils.isEmpty(javaBean.getSignature())) {
                    bd.itemLinerSign.setVisibility(View.GONE);
                } else {
                    bd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(javaBean.getSignature()), bd.itemSign);
                }

            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * 根据审批id获取审批详情
     *
     * @param id 审批id
     */
    private void initData(String id) {
        // Fetches the approval process on the IO scheduler and handles the result on the main
        // thread. The loading dialog is hidden in both the success and the error callback.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            //显示特殊审批的信息
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                Type type = new TypeToken<ArrayList<ProjectContractProductApprovalBean>>() {
                                }.getType();
                                ArrayList<ProjectContractProductApprovalBean> javaBeanList = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), type);
                                if (javaBeanList != null && javaBeanList.size() > 0) {
                                    ProjectContractProductApprovalBean javaBean = javaBeanList.get(0);

                                    // The batch sort value goes through OftenUtils.numberToHanzi
                                    // and is placed inside the delivery-time label.
                                    bd.tvSort.setText("第" + OftenUtils.numberToHanzi(javaBean.getSort()) + "批发货时间");
                                    bd.tvTime.setText(OftenUtils.getValue(javaBean.getDeliveryTime()));

                                    // The list is cleared before adding, so reloading cannot
                                    // duplicate rows.
                                    productList.clear();
                                    if (javaBean.getProductList() != null && javaBean.getProductList().size() > 0) {
                                        productList.addAll(javaBean.getProductList());
                                        adapterProduct.notifyDataSetChanged();
                                    }
                                }
                            }

                            // Collects the first non-empty rejection remark; it is shown only when
                            // the request status is "noPass".
                            String remark = "";

                            //审批流程
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> approverList = baseResponse.getResult().getApproverList();
                            if (approverList != null && approverList.size() > 0) {
                                // The first step's status alone chooses the view. With "wait" the
                                // planned approver grid is shown; any other value shows recorded
                                // results. For example, a first step of "pass" leads to the
                                // results view, even if a later step is still waiting.
                                if ("wait".equals(approverList.get(0).getStatus())) {//判断是审核是否结束
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);//待审核
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    stateList.clear();
                                    // For each step, every staff member whose staff_name equals
                                    // the step's handlersName adds one state entry. The entry
                                    // takes its status, name, remark, time and signature from the
                                    // step, and the avatar path from the matched staff member. A
                                    // step with a null handlersName adds nothing, and two staff
                                    // sharing that name add two entries.
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                //添加此时正在审批人的数据
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(), approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(),
                                                            approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(),
                                                            approverList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // If no handler matched, the adapter is not notified and
                                    // neither panel's visibility is changed here.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);//已结束
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Scans in order and stops at the first rejected step with a
                                // non-empty remark. For example, steps pass, reject "too high",
                                // reject "x" yield "too high".
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            remark = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            //申请的流程
                            switch (baseResponse.getResult().getStatus()) {
                                case "wait"://待提交
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview"://审核中
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "noPass"://被驳回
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
                                case "finish"://审批成功
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "revocation"://撤回
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }

                            //判断是否是流程发起人显示撤销按钮
                            if (SpUtils.getValue("staffIdErp", "").equals(baseResponse.getResult().getApplyStaffId())) {//申请人等于当前成员，显示撤销按钮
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
                        // Also reached when the result is null, so the loading dialog never stays
                        // open after a successful response.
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
     * 提交审批接口
     *
     * @param type 同意pass还是不同意reject
     */
    private void disposeApproval(String type, String signBase, String reason) {
        // Builds the disposal body with the request id, the decision, the reason, the Base64
        // signature and C_SIGN set to true. A JSONException is only printed, and the request is
        // still sent with whatever fields were added.
        showLoading("提交中...");
        JSONObject jsonObjPost = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObjPost.put("flowApplyId", flowApplyId);
            jsonObjPost.put("dispose", type);
            jsonObjPost.put("remark", reason);
            jsonObjPost.put("signature", signBase);
            jsonObjPost.put("C_SIGN",true);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On success the screen posts SubmitApproval(true) so other screens can refresh, and then
        // closes itself.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObjPost.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
     * Runs on the main thread, because it shows the loading dialog and touches views through
     * disposeApproval.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {//得到了意见后提交
        // An unsuccessful PostSign sends nothing, and isPass keeps its value until the next button
        // tap.
        if (postSign.isSuccess()) {
            String signBase = postSign.getBitmap();
            String reason = postSign.getReason();
            // Submits using the decision stored when the agree or reject button was tapped.
            disposeApproval(isPass, signBase, reason);
        }
    }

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
