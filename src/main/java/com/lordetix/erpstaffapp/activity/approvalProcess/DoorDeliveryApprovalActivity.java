/*
 * Shows the detail page for a door frame or door leaf delivery approval, loads it from the
 * approval service, and lets a pending approver agree or reject, or the applicant revoke.
 * initViews builds the approval-progress adapters, then initView reads the intent extras, builds
 * the product adapter chosen by isMk and starts initData, whose callback fills the header, the
 * delivery section and either the pending step list or the handled-state list. Agree and reject
 * record isPass and open SignatureActivity. A later PostSign event carries the signature and
 * reason to onRefresh, which submits them with isPass through disposeApproval.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.DoorDeliveryBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDoorLeafDeliveryApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemDoorProductBinding;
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
 * 门框、门扇发货审批详情
 */
public class DoorDeliveryApprovalActivity extends BaseActivity<ActivityDoorLeafDeliveryApprovalBinding> {
    /**
     * Approver steps shown when the first step is still "wait"; adapterProcess reads it, and its
     * size decides which row hides the bottom divider lines.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Reassigned on every bind of a process row, so each row gets its own nested adapter and this
     * field only holds the one built last.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;

    /**
     * One entry per handled step whose handler name matches a staff member of that step; filled
     * only when the first step is not "wait".
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Set to "reject" or "pass" by the button tapped, then read by onRefresh as the dispose value
     * once the signature event arrives; empty until a button is tapped.
     */
    private String isPass = "";
    /**
     * Taken from the "id" extra and used for the detail fetch, the revoke call and the submission
     * body.
     */
    private String flowApplyId;

    /**
     * Only one of the two adapter and list pairs is built, chosen by isMk in initAdapterFh; the
     * other adapter stays null.
     */
    private CommonAdapter<DoorDeliveryBean.ProductListBean> adapterK;
    private List<DoorDeliveryBean.ProductListBean> listDataK = new ArrayList<>();
    private CommonAdapter<DoorDeliveryBean.GoodsListBean.MaterialListBean> adapterS;
    private List<DoorDeliveryBean.GoodsListBean.MaterialListBean> listDataS = new ArrayList<>();
    /**
     * Read from the "isMk" extra, false when absent; true selects the frame title, the
     * product-list adapter and the top-level delivery fields, false selects the leaf title and the
     * first goods entry.
     */
    private boolean isMk;
    /**
     * Kept as a field so onDestroy can dismiss a dialog that is still open.
     */
    private PublicDialog publicDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        // initAdapter must run before initView, because initView starts the request whose callback
        // notifies adapterProcess and adapterPersonState.
        initAdapter();
        initView();
        // Passes the back, header action, reject and agree views whose ids onClick switches on.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
    }

    private void initView() {
        bd.header.headTitle.setText("审批详情");

        Bundle bundle = getIntent().getExtras();
        // Without extras no product adapter is built and no request is sent; only the title is set
        // and the message-count event is posted.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            String type = bundle.getString("type");
            isMk = bundle.getBoolean("isMk");

            // "myWait" means the viewer is a pending approver, so the agree/reject bar is shown
            // and the applicant card hidden; any other type, including null, shows the current
            // user's own card from SpUtils.
            if (type != null && type.equals("myWait")) {
                //待审批
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.user.linerUser.setVisibility(View.GONE);

            } else {
                //申请
                bd.linerApply.setVisibility(View.GONE);
                bd.user.linerUser.setVisibility(View.VISIBLE);

                String userHead = SpUtils.getValue("userHeadErp", "");
                // A null or empty stored head URL falls back to the default portrait resource.
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(this, userHead, bd.user.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.user.userHead);
                }
                bd.user.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.user.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }

            if (isMk) {
                bd.tvTitle.setText("门框发货详情");
            } else {
                bd.tvTitle.setText("门扇发货详情");
            }
            // Must precede initData so that adapterK or adapterS exists when the response calls
            // notifyDataSetChanged on it.
            initAdapterFh();
            initData(flowApplyId);
        }
        // Posted whether or not extras were present.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    private void initAdapterFh() {
        // Both branches bind the same ItemDoorProductBinding row with the same fields; they differ
        // only in the item type the data comes from.
        if (isMk) {
            adapterK = new CommonAdapter<DoorDeliveryBean.ProductListBean>(this, listDataK) {
                @Override
                protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                    return new SingleViewHolder(ItemDoorProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, DoorDeliveryBean.ProductListBean data) {
                    ItemDoorProductBinding bd = (ItemDoorProductBinding) holder.getBinding();
                    bd.itemName.setText("产品名称：" + data.getMaterialName());
                    bd.itemNumber.setText("证书编码：" + data.getCertificateNumber());
                    bd.itemModel.setText("规格型号：" + data.getMaterialCode());
                    bd.itemDirection.setText(OftenUtils.getValue(data.getDirection()));
                    // Int plus String concatenation, so the quantity column shows the digit 1
                    // followed by the unit name, for example "1set" for a unit named "set".
                    bd.itemNum.setText(1 + data.getUnitName());
                }
            };

            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };

            // The layout manager refuses vertical scrolling, so this list does not scroll on its
            // own.
            bd.recycle.setLayoutManager(layoutManager);
            bd.recycle.setAdapter(adapterK);
        } else {
            adapterS = new CommonAdapter<DoorDeliveryBean.GoodsListBean.MaterialListBean>(this, listDataS) {
                @Override
                protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                    return new SingleViewHolder(ItemDoorProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                @Override
                public void onBindItem(SingleViewHolder holder, int position, DoorDeliveryBean.GoodsListBean.MaterialListBean data) {
                    ItemDoorProductBinding bd = (ItemDoorProductBinding) holder.getBinding();

                    bd.itemName.setText("产品名称：" + data.getMaterialName());
                    bd.itemNumber.setText("证书编码：" + data.getCertificateNumber());
                    bd.itemModel.setText("规格型号：" + data.getMaterialCode());
                    bd.itemDirection.setText(OftenUtils.getValue(data.getDirection()));
                    bd.itemNum.setText(1 + data.getUnitName());
                }
            };

            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };

            bd.recycle.setLayoutManager(layoutManager);
            bd.recycle.setAdapter(adapterS);
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle per click; only the agree and reject branches put anything into it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The header action button is only made visible by initData, for the applicant's own
            // application while it is "wait" or "underReview".
            case R.id.head_sure:
                //撤销
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        //撤销审批
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });

                publicDialog.show();
                break;
            case R.id.report_disagree:
                //不同意
                isPass = "reject";
                // The decision is also passed to the signature screen as the "isAgree" extra.
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);

                break;
            case R.id.report_agree:
                //同意
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * 审批进度
     */
    private void initAdapter() {
        // Outer list of pending approval steps; each row hosts a nested grid of that step's staff.
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean data) {
                ItemApprovalProcessBinding bd = (ItemApprovalProcessBinding) holder.getBinding();

                // Divider rule for a vertical timeline: row 0 hides its top line and the last row
                // hides its bottom and foot lines; with three steps, row 0 has no top line, row 2
                // no bottom lines, and row 1 keeps both.
                if (position == 0) {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (position == (processList.size() - 1)) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                bd.itemName.setText(data.getName());

                // One staff member gets the single-approver label and more than one the
                // multi-approver label; an empty list sets neither.
                if (data.getStaffArrList().size() == 1) {
                    bd.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    bd.itemDesc.setText("多人审批");
                }

                // Built fresh on each bind over that step's own staff list, so rows never share a
                // data source.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext,
                        processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean data) {
                        ItemApprovedByBinding bd = (ItemApprovedByBinding) holder.getBinding();

                        bd.itemName.setText(data.getStaff_name());

                        // A null head object uses the default portrait; otherwise the head's file
                        // path is loaded with the default portrait passed as the extra argument.
                        if (data.getHead() != null) {
                            GlideUtils.into(mContext, data.getHead().getFilePath(), bd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                        }
                    }
                };

                // Five columns, so avatars wrap after five per row; seven approvers give a row of
                // five and a row of two.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                bd.recycle.baseRecycle.setLayoutManager(layoutManager);
                bd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };

        bd.approveBottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.approveBottom.processRecycle.setAdapter(adapterProcess);

        /**
         * 审批之后
         */
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState data) {
                ItemApprovalProcessStateBinding bd = (ItemApprovalProcessStateBinding) holder.getBinding();

                // Same divider rule as the pending list, but measured against stateList's size.
                if (position == 0) {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (position == (stateList.size() - 1)) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (data.getImgHead() != null) {
                    GlideUtils.into(mContext, data.getImgHead(), bd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                }

                String reason = data.getReason();
                // A null opinion is shown as the placeholder text for "none".
                if (reason == null) {
                    reason = "暂无";
                }

                // States other than "wait", "reject" and "pass" leave the title, icon and opinion
                // untouched.
                switch (data.getState()) {
                    case "wait":
                        //待审核
                        bd.itemTitle.setText(data.getName() + ("(待审核)"));
                        bd.itemState.setImageResource(R.mipmap.state_load);
                        bd.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        //已拒绝
                        bd.itemTitle.setText(data.getName() + ("(已拒绝)"));
                        bd.itemState.setImageResource(R.mipmap.state_false);
                        bd.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        //已通过
                        bd.itemTitle.setText(data.getName() + ("(已通过)"));
                        bd.itemState.setImageResource(R.mipmap.state_true);
                        bd.itemName.setText("意见：" + reason);
                        break;
                }

                // The handled time is reformatted by DateUtils from pattern dateString7 to pattern
                // dateString1.
                bd.itemTime.setText(DateUtils.getFormatDate(data.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // A null or empty signature hides the signature row; otherwise the Base64 text is
                // decoded to a bitmap and shown.
                if (TextUtils.isEmpty(data.getSignature())) {
                    bd.itemLinerSign.setVisibility(View.GONE);
                } else {
                    bd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(data.getSignature()), bd.itemSign);
                }
            }
        };

        bd.approveBottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.approveBottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * 获取审批信息
     */
    private void initData(String flowApplyId) {
        // Every callback below hides this loading view again.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(DoorDeliveryApprovalActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {

                        // A null result leaves the page unfilled but still reaches hideLoading.
                        if (baseResponse.getResult() != null) {
                            bd.user.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.user.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.user.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.user.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.user.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            // The relevant-details JSON element is parsed by Gson into
                            // DoorDeliveryBean and skipped when missing or JSON null.
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                DoorDeliveryBean bean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), DoorDeliveryBean.class);
                                if (bean != null) {
                                    // The frame branch reads top-level fields and productList; the
                                    // leaf branch reads only the first goodsList entry and ignores
                                    // any further entries.
                                    if (isMk) {
                                        // The batch label passes sort minus one to getShiftName,
                                        // so a sort of 1 passes 0.
                                        bd.batchTime.setText("第" + OftenUtils.getShiftName(bean.getSort() - 1) + "批发货时间");
                                        bd.time.setText(bean.getDeliveryTime());
                                        bd.tvWeight.setText(OftenUtils.getValue(bean.getWeight()));
                                        bd.tvAdvice.setText(OftenUtils.getValue(bean.getVehicle()));
                                        // Clearing before addAll makes a reload replace the rows
                                        // instead of appending them.
                                        listDataK.clear();
                                        listDataK.addAll(bean.getProductList());
                                        adapterK.notifyDataSetChanged();
                                    } else {
                                        // A missing or empty goodsList leaves the leaf delivery
                                        // section blank.
                                        if (bean.getGoodsList() != null && bean.getGoodsList().size() > 0) {
                                            DoorDeliveryBean.GoodsListBean bde = bean.getGoodsList().get(0);
                                            bd.batchTime.setText("第" + OftenUtils.getShiftName(bde.getSortX() - 1) + "批发货时间");
                                            bd.time.setText(bde.getDeliveryTimeX());
                                            bd.tvWeight.setText(OftenUtils.getValue(bde.getWeightX()));
                                            bd.tvAdvice.setText(OftenUtils.getValue(bde.getProposal()));
                                            listDataS.clear();
                                            listDataS.addAll(bde.getMaterialList());
                                            adapterS.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                            /**
                             * 审批流程
                             */
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> allList = baseResponse.getResult().getApproverList();
                            String rejectReason = "";
                            if (allList != null && allList.size() > 0) {
                                // The first step's status decides the mode: anything but "wait",
                                // null included, builds the handled-state list; "wait" shows every
                                // step as pending.
                                if (!"wait".equals(allList.get(0).getStatus())) {
                                    //已处理审批
                                    stateList.clear();
                                    // For each step, every staff member whose name equals the
                                    // handler name adds one entry; a step with a null handler name
                                    // adds none. Example: a step handled by "Li" with staff [Wang,
                                    // Li] adds one entry carrying Li's avatar path.
                                    for (int i = 0; i < allList.size(); i++) {
                                        for (int k = 0; k < allList.get(i).getStaffArrList().size(); k++) {
                                            if (allList.get(i).getHandlersName() != null) {
                                                if (allList.get(i).getHandlersName().equals(allList.get(i).getStaffArrList().get(k).getStaff_name())) {
                                                    // The avatar path is used only when both
                                                    // staffHeadPortrait and head are present; otherwise
                                                    // null is stored and the state adapter shows the
                                                    // default portrait.
                                                    if (allList.get(i).getStaffArrList().get(k).getStaffHeadPortrait() != null
                                                            && allList.get(i).getStaffArrList().get(k).getHead() != null) {
                                                        stateList.add(new ApprovalProcessState(allList.get(i).getStaffArrList().get(k).getHead().getFilePath(),
                                                                allList.get(i).getStatus(), allList.get(i).getName(), allList.get(i).getHandlersName(), allList.get(i).getRemark(),
                                                                allList.get(i).getHandlersTime(), allList.get(i).getSignature()));
                                                    } else {
                                                        stateList.add(new ApprovalProcessState(null, allList.get(i).getStatus(), allList.get(i).getName(),
                                                                allList.get(i).getHandlersName(), allList.get(i).getRemark(), allList.get(i).getHandlersTime(), allList.get(i).getSignature()));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // When no step matched, neither section's visibility is
                                    // changed and the layout defaults stay.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.approveBottom.linerProcess.setVisibility(View.GONE);
                                        bd.approveBottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    //待处理审批
                                    processList.addAll(allList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.approveBottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.approveBottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                }

                                // Takes the remark of the first rejected step with a non-empty
                                // remark; it is only displayed for the "noPass" status.
                                for (int i = 0; i < allList.size(); i++) {
                                    if (allList.get(i).getStatus() != null && allList.get(i).getStatus().equals("reject")
                                            && allList.get(i).getRemark() != null && !allList.get(i).getRemark().equals("")) {
                                        rejectReason = allList.get(i).getRemark();
                                        break;
                                    }
                                }
                            }

                            // The overall application status picks the badge; values other than
                            // the five cases change nothing.
                            String status = baseResponse.getResult().getStatus();
                            switch (status) {
                                case "finish":
                                    bd.user.tvReportState.setVisibility(View.GONE);
                                    bd.user.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.user.reportState);

                                    break;
                                case "noPass":
                                    bd.user.tvReportState.setVisibility(View.GONE);
                                    bd.user.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.user.reportState);
                                    if (rejectReason != null) {
                                        bd.user.reportRejected.setText(rejectReason);
                                    } else {
                                        bd.user.reportRejected.setText("");
                                    }
                                    // The rejection row is only made visible for "noPass".
                                    bd.user.linerRejected.setVisibility(View.VISIBLE);

                                    break;
                                case "underReview":
                                    bd.user.tvReportState.setVisibility(View.GONE);
                                    bd.user.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.user.reportState);
                                    break;
                                case "wait":
                                    // "wait" shows the text state view instead of an image badge.
                                    bd.user.tvReportState.setVisibility(View.VISIBLE);
                                    bd.user.reportState.setVisibility(View.GONE);
                                    break;
                                case "revocation":
                                    bd.user.tvReportState.setVisibility(View.GONE);
                                    bd.user.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.user.reportState);
                                    break;
                            }

                            // The stored staff id is compared with the applicant id; the revoke
                            // button appears only for the viewer's own application while it is
                            // "wait" or "underReview", and is hidden otherwise.
                            String staffId = SpUtils.getValue("staffIdErp", "");
                            if (staffId.equals(baseResponse.getResult().getApplyStaffId())) {
                                //申请人是自己 显示撤销按钮
                                if (status.equals("wait") || status.equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                //申请人不是自己 隐藏撤销按钮
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Reached after filling the views, and also when the result is null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On a server error code the loading view is hidden and the server's
                        // message shown; the page stays unfilled.
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        // On a transport failure the same happens with the observer's message
                        // text.
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 提交审批结果
     */
    private void disposeApproval(String dispose, String signature, String reason) {
        showLoading("提交中...");
        // Body fields: the application id, the decision taken from isPass, the opinion as
        // "remark", the signature string, and a fixed C_SIGN flag of true.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", dispose);
            jsonObject.put("remark", reason);
            jsonObject.put("signature", signature);
            jsonObject.put("C_SIGN", true);

        } catch (JSONException e) {
            // A JSONException is only logged; the request is still sent with the fields put so
            // far.
            e.printStackTrace();
        }

        // The JSON text goes through BaseRequest.toJson and the result is sent to disposeApproval
        // on the approval service.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(DoorDeliveryApprovalActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        //提交成功
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable e, String info) throws Exception {
                        hideLoading();
                        // A transport failure shows a fixed "submit failed" message instead of the
                        // observer's text.
                        showToast("提交失败");
                    }
                });
    }

    /**
     * 签名完成后提交审批
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // Runs on the main thread per the subscription mode; only a successful signature result
        // submits, pairing its signature and reason with the decision stored in isPass.
        if (postSign.isSuccess()) {
            String signature = postSign.getBitmap();
            String reason = postSign.getReason();
            disposeApproval(isPass, signature, reason);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing and clearing the dialog on destroy keeps it from outliving the activity's
        // window.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
