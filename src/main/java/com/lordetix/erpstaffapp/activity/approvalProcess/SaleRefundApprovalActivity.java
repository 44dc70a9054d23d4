/*
 * Shows one sale refund or prepayment approval request and lets the current user approve or reject
 * it. initViews reads the request id and a mode from the launching intent, sets up the list
 * adapters, and calls initData. initData fills the header, the refund or prepayment details and
 * the approval steps from one network response. Approve and reject store the choice in isPass and
 * open SignatureActivity. When a PostSign event with a signature arrives, onRefresh passes that
 * choice and the signature to disposeApproval, which submits the decision and closes the screen on
 * success.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.SaleRefundApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySaleRefundApprovalBinding;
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
 * The screen is bound to ActivitySaleRefundApprovalBinding through bd. It inherits photo display
 * from BasePhotoShowActivity, which is used for the receipt images in showPhotos.
 */
public class SaleRefundApprovalActivity extends BasePhotoShowActivity<ActivitySaleRefundApprovalBinding> {

    /**
     * The mode from the launching intent. Only the value "myWait" shows the approve and reject
     * buttons; any other value, including null, shows the current user's own header instead.
     */
    private String type;

    /**
     * Read once from the intent in initViews. The same id is used to load the details, to revoke
     * the request and to submit the decision, so all three calls refer to one request.
     */
    private String flowApplyId;//申请ID

    /**
     * Holds the steps that are still pending. It is filled only when the first step's status is
     * "wait", and shown by adapterProcess.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * A vertical list of pending steps. Each row builds its own nested grid of approvers from that
     * step's staff list.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;

    /**
     * Set again each time a step row is bound, so it holds the adapter of the row bound most
     * recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;

    /**
     * Holds the steps that have been handled, one entry per staff member whose name matches the
     * step's handler name. It is used instead of processList once the first step is no longer
     * "wait".
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    /**
     * Shows stateList with a status icon, the comment, the time and an optional signature image
     * for each handled step.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    /**
     * Kept in a field so the revoke confirmation can dismiss itself from its listener, and so
     * onDestroy can close it if it is still open.
     */
    private PublicDialog publicDialog;

    /**
     * Calls initAdapter before initData so that both lists have adapters before the response fills
     * them. If the intent has no extras, no data is loaded and the screen stays empty apart from
     * the header.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");

        bd.showPhotos.setDelegate(this);

        initAdapter();

        // The extras are expected to carry the request id under "id" and the mode under "type".
        Bundle b = getIntent().getExtras();
        if (b != null) {
            flowApplyId = b.getString("id");
            type = b.getString("type");

            // In "myWait" mode the viewer is an approver, so the applicant's own avatar block is
            // hidden and the decision buttons are shown. In every other mode the current user's
            // cached avatar, name and position are shown from SpUtils.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);//除了申请人自己其他人的操作按钮
                bd.top.linerUser.setVisibility(View.GONE);//申请人本人头像显示
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                // An empty or missing cached path falls back to the default avatar. Without this
                // check, Glide would be given an empty path.
                String path = SpUtils.getValue("userHeadErp", "");
                if (path != null && !path.equals("")) {
                    GlideUtils.into(this, path, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }

            // Runs only inside the extras check, because flowApplyId is only known here.
            initData(flowApplyId);
        }

        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);


        // Posts a RefreshMessageNum event after the screen is set up, presumably so other screens
        // can refresh their pending-message counts.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    /**
     * bundle is shared by the two decision cases. It carries isAgree to SignatureActivity so the
     * signature screen knows which choice it is confirming.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;

            case R.id.head_sure://撤销审批
                // Asks for confirmation before revoking. The left button only closes the dialog;
                // the right button calls RevokeNetUtil with the current request id and then closes
                // the dialog.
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
                // The choice is stored here rather than passed along, because the signature comes
                // back later as a separate PostSign event. onRefresh then reads isPass to know
                // what to submit.
                isPass = "pass";//同意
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

    /**
     * Creates both list adapters over the fields processList and stateList. The adapters keep
     * references to these lists, so later code must change them with clear and addAll rather than
     * assigning new lists, and then call notifyDataSetChanged.
     */
    private void initAdapter() {

        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean data) {
                ItemApprovalProcessBinding bd = (ItemApprovalProcessBinding) holder.getBinding();

                // The connector lines are hidden above the first row and below the last row. For
                // example, with three steps, row 0 has no top line and row 2 has no bottom or foot
                // line, so the timeline starts and ends cleanly.
                if (position == 0) {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // The last-row check compares position with processList.size(), so it depends on
                // the adapter and the field referring to the same list.
                if (position == processList.size() - 1) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                bd.itemName.setText(data.getName());

                // Step labels come from the staff count: one person gives the single-approver
                // label and more than one gives the multi-approver label. An empty staff list
                // leaves whatever text the recycled row already had.
                if (data.getStaffArrList().size() == 1) {
                    bd.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    bd.itemDesc.setText("多人审批");
                }

                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean data) {
                        ItemApprovedByBinding bd = (ItemApprovedByBinding) holder.getBinding();
                        bd.itemName.setText(data.getStaff_name());

                        if (data.getHead() != null) {
                            GlideUtils.into(mContext, data.getHead().getFilePath(), bd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                        }
                    }
                };
                // Five approvers per grid row. For example, seven staff fill one full row of five
                // and a second row of two.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                gridLayoutManager.setReverseLayout(false);
                bd.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                bd.recycle.baseRecycle.setAdapter(adapterPerson);

            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        // Same first-row and last-row line logic as the pending list, but counted against
        // stateList.
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState data) {
                ItemApprovalProcessStateBinding bd = (ItemApprovalProcessStateBinding) holder.getBinding();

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

                if (data.getImgHead() != null) {
                    GlideUtils.into(mContext, data.getImgHead(), bd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                }

                // A null comment shows the "no comment" placeholder. An empty string is shown as
                // it is.
                String comment = data.getReason();
                if (comment == null) {
                    comment = "暂无";
                }
                // Only "pass", "reject" and "wait" set the icon and title. Any other state leaves
                // the recycled row's previous icon and title in place.
                switch (data.getState()) {
                    case "pass"://通过
                        bd.itemState.setImageResource(R.mipmap.state_true);
                        bd.itemTitle.setText(data.getName() + "(已通过)");
                        bd.itemName.setText("意见：" + comment);
                        break;

                    case "reject"://驳回
                        bd.itemState.setImageResource(R.mipmap.state_false);
                        bd.itemTitle.setText(data.getName() + "(已拒绝)");
                        bd.itemName.setText("意见：" + comment);
                        break;

                    case "wait":
                        bd.itemState.setImageResource(R.mipmap.state_load);
                        bd.itemTitle.setText(data.getName() + "(待审核)");
                        bd.itemName.setText("意见：" + comment);
                        break;
                }

                // Reformats the handling time from the dateString7 pattern into the dateString1
                // pattern via DateUtils.
                bd.itemTime.setText(DateUtils.getFormatDate(data.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature is a Base64 string. It is decoded to a Bitmap by OftenUtils before
                // Glide shows it, and the signature area is hidden when the string is null or
                // empty.
                if (TextUtils.isEmpty(data.getSignature())) {//签名专用
                    bd.itemLinerSign.setVisibility(View.GONE);
                } else {
                    bd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(data.getSignature()), bd.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Shows a loading indicator, fetches the approval on the io scheduler and handles the result
     * on the main thread. Both the success and the error path hide the loading indicator again.
     */
    private void initData(String flowApplyId) {
        showLoading("加载中...");

        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A null result leaves the whole screen unfilled but still hides the
                        // loading indicator below.
                        if (baseResponse.getResult() != null) {

                            //头
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            // relevantDetails is a Gson JSON element, checked for both Java null
                            // and JSON null before it is parsed into SaleRefundApprovalBean. A
                            // missing details block skips the detail section but still fills the
                            // approval steps.
                            if (baseResponse.getResult().getRelevantDetails() != null
                                    && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                SaleRefundApprovalBean bean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), SaleRefundApprovalBean.class);
                                if (bean != null) {
                                    // 类型（type）: 1退款 2预收款单
                                    if ("1".equals(bean.getType())) {
                                        bd.llTuikuan.setVisibility(View.VISIBLE);
                                        bd.llYskMoney.setVisibility(View.GONE);
                                        // For a refund, the prepayment amount and its divider are
                                        // hidden and the bank section is shown. The divider is set
                                        // to INVISIBLE, not GONE, so it keeps its space in the
                                        // layout.
                                        bd.view.setVisibility(View.INVISIBLE);
                                        bd.llBank.setVisibility(View.VISIBLE);

                                        // 退款方式(payWay)：1:银行转账 2:现金支付 3:其他
                                        if ("1".equals(bean.getPayWay())) {
                                            bd.tvRefundType.setText("银行转账");
                                        } else if ("2".equals(bean.getPayWay())) {
                                            bd.tvRefundType.setText("现金支付");
                                        } else if ("3".equals(bean.getPayWay())) {
                                            bd.tvRefundType.setText("其他");
                                        } else {
                                            bd.tvRefundType.setText("暂无");
                                        }
                                        // 退款金额(refundAmount)
                                        bd.tvRefundMoney.setText(OftenUtils.getPointString(bean.getRefundAmount()));
                                        // 退款理由(reason)
                                        bd.tvRefundReason.setText(OftenUtils.getValue(bean.getReason()));
                                        // 退款账户(name)
                                        bd.tvRefundAccount.setText(OftenUtils.getValue(bean.getName()));
                                        // 退款开户行(bank)
                                        bd.tvAccountBank.setText(OftenUtils.getValue(bean.getBank()));
                                        // 退款账号(bankAccount)
                                        bd.tvBankAccount.setText(OftenUtils.getValue(bean.getBankAccount()));
                                    } else {
                                        // Any type other than "1" is treated as a prepayment. Only
                                        // the due amount is shown, and the bank section is hidden.
                                        bd.llTuikuan.setVisibility(View.GONE);
                                        bd.llYskMoney.setVisibility(View.VISIBLE);
                                        bd.view.setVisibility(View.VISIBLE);
                                        bd.llBank.setVisibility(View.GONE);


                                        // 预收款金额（dueAmount）
                                        bd.tvYskMoney.setText(OftenUtils.getPointString(bean.getDueAmount()));
                                    }
                                    // 退款日期(refundDate)
                                    bd.tvRefundDate.setText(OftenUtils.getValue(bean.getRefundDate()));
                                    // 备注(note)
                                    bd.tvRemark.setText(OftenUtils.getValue(bean.getNote()));

                                    // 凭据(imageList)
                                    if (bean.getImageList() != null && bean.getImageList().size() > 0) {
                                        // Only each image's file path is passed to the photo view.
                                        // A null or empty image list leaves showPhotos without new
                                        // data.
                                        ArrayList<String> stringList = new ArrayList<>();
                                        for (int i = 0; i < bean.getImageList().size(); i++) {
                                            stringList.add(bean.getImageList().get(i).getFilePath());
                                        }
                                        bd.showPhotos.setData(stringList);
                                    }
                                }
                            }

                            //审批流程
                            processList.clear();
                            // The first step's status decides which list is shown. If it is
                            // "wait", the pending steps with their approver grids are shown;
                            // otherwise the handled steps with their outcomes are shown.
                            List<ApprovalProcessBean.ApproverListBean> beanList = baseResponse.getResult().getApproverList();
                            // Starts empty and stays empty unless a rejected step with a non-empty
                            // remark is found. It is shown only when the overall status is
                            // "noPass".
                            String reason = "";
                            if (beanList != null && beanList.size() > 0) {
                                // If the list switches are not triggered (empty processList or
                                // stateList), both sections keep their layout's default
                                // visibility.
                                if ("wait".equals(beanList.get(0).getStatus())) {//未处理且人员数量大于0
                                    processList.addAll(beanList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Cleared before rebuilding so the list holds only entries
                                    // from this response.
                                    stateList.clear();
                                    for (int i = 0; i < beanList.size(); i++) {
                                        // The inner loop picks out the staff member who handled a
                                        // multi-person step by matching their name with
                                        // getHandlersName. A step with staff [A, B] handled by "B"
                                        // adds one entry using B's avatar. A step whose handler
                                        // name is null, or matches nobody, adds no entry.
                                        for (int j = 0; j < beanList.get(i).getStaffArrList().size(); j++) {//防止多人审批不知道是谁审批的问题
                                            if (beanList.get(i).getHandlersName() != null && beanList.get(i).getHandlersName().equals(beanList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar is used only when both the portrait
                                                // field and the head object are non-null; otherwise
                                                // the entry is given a null avatar and the default
                                                // image is shown.
                                                if (beanList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null
                                                        && beanList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(beanList.get(i).getStaffArrList().get(j).getHead().getFilePath()
                                                            , beanList.get(i).getStatus()
                                                            , beanList.get(i).getName()
                                                            , beanList.get(i).getHandlersName()
                                                            , beanList.get(i).getRemark()
                                                            , beanList.get(i).getHandlersTime()
                                                            , beanList.get(i).getSignature())
                                                    );
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null
                                                            , beanList.get(i).getStatus()
                                                            , beanList.get(i).getName()
                                                            , beanList.get(i).getHandlersName()
                                                            , beanList.get(i).getRemark()
                                                            , beanList.get(i).getHandlersTime()
                                                            , beanList.get(i).getSignature())
                                                    );
                                                }
                                            }
                                        }
                                    }
                                    // The visibility switch happens only when at least one handled
                                    // entry was built. Otherwise both sections keep their previous
                                    // visibility.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                //找到驳回意见
                                for (int i = 0; i < beanList.size(); i++) {
                                    // Takes the remark of the first rejected step that has a
                                    // non-empty remark. For steps [pass, reject with "", reject
                                    // with "too high"], reason becomes "too high".
                                    if (beanList.get(i).getStatus() != null && beanList.get(i).getStatus().equals("reject")) {//判断是否驳回
                                        if (beanList.get(i).getRemark() != null && !beanList.get(i).getRemark().equals("")) {//是否有驳回意见
                                            reason = beanList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            //审批状态
                            String state = baseResponse.getResult().getStatus();
                            // Each overall status picks one badge: "wait" shows the text label,
                            // while the other four known statuses show an image. Only "noPass"
                            // also shows the rejection reason block. An unknown status leaves the
                            // badge area as laid out.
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

                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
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
                                    // reason starts as "" and is only ever set to a non-empty
                                    // remark, so the null branch does not occur with the shown
                                    // assignments.
                                    if (reason != null) {
                                        bd.top.reportRejected.setText(reason);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                            }

                            //判断是否是申请者本人，或者审批过了就不显示
                            String staffId = SpUtils.getValue("staffIdErp", "");
                            // The revoke button is shown only to the applicant, and only while the
                            // request is "wait" or "underReview". For everyone else, or once the
                            // request is finished, revoked or rejected, it stays hidden.
                            if (staffId.equals(baseResponse.getResult().getApplyStaffId())) {//判断用户和申请用户是否相同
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

                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //是否同意
    private String isPass = "";//pass同意，reject拒绝

    /**
     * dispose is the stored isPass value, sign is the Base64 signature and remake is the comment,
     * all taken from the PostSign event. On success it posts SubmitApproval and closes the screen;
     * on failure it shows the server message and the screen stays open.
     */
    private void disposeApproval(String dispose, String sign, String remake) {
        showLoading("提交中...");

        // array is created but not added to the request body.
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", dispose);//pass:同意,reject:驳回
            object.put("remark", remake);
            object.put("signature", sign);
            // C_SIGN is always sent as true together with the signature.
            object.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is wrapped by BaseRequest.toJson before it is sent to the same
        // APPLY_APPROVAL service that loaded the details.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {

                        hideLoading();
                        showToast("提交成功");

                        // SubmitApproval(true) is posted before finishing, presumably so listening
                        // screens can reload their approval lists.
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
     * Runs on the main thread because it starts a request that updates views. It receives the
     * PostSign result from the signature screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign event) {
        // A PostSign event whose isSuccess is false submits nothing, so cancelling the signature
        // leaves the request untouched.
        if (event.isSuccess()) {
            String sign = event.getBitmap();
            String remake = event.getReason();

            // isPass still holds the value set by the last agree or reject click. If a PostSign
            // event arrives with no click first, isPass is the empty string.
            disposeApproval(isPass, sign, remake);
        }
    }


    /**
     * Closes the revoke dialog if it is still showing when the activity is destroyed, and drops
     * the reference so the dialog does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // publicDialog is non-null only after the revoke button has been tapped at least once.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }

}
