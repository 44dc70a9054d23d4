/*
 * Shows the detail page of one return approval flow and, when opened from the to-do list, lets the
 * current staff member approve or reject it. initViews reads the flow id and an entry type from
 * the intent extras, builds three RecyclerView adapters over field lists, then initData fetches
 * the approval record and fills the header, the return details (parsed from an embedded JSON
 * element) and either a pending-process timeline or a per-approver state timeline. Tapping agree
 * or disagree stores the decision in isPass and opens SignatureActivity. When a successful
 * PostSign event arrives, disposeApproval posts that decision with the signature and remark,
 * broadcasts SubmitApproval and closes the page. The applicant can revoke the flow from the header
 * button while it is still waiting or under review.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.PurchaseReturnApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseReturnApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemReturnMaterialBinding;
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
 * 退货流程审批页面
 */

public class PurchaseReturnApprovalActivity  extends BaseActivity<ActivityPurchaseReturnApprovalBinding> {
    //审批中、已通过人员信息管理
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Adapter for the state timeline shown once approval has started; it is bound to stateList, so
     * that list must be changed in place and then notified.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Adapter for the planned approval nodes shown while the first node is still waiting; it reads
     * processList both as its data and to find the last row.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Adapter for the returned materials; it reads isOnly at bind time to decide whether unit and
     * total prices are shown.
     */
    private CommonAdapter<PurchaseReturnApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> returnMaterialAdapter;
    /**
     * Backing list of adapterProcess; initData clears it and refills it, and never reassigns it,
     * so the adapter keeps seeing the same list object.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Backing list of adapterPersonState; it holds one entry for each node whose handler name
     * matched one of that node's staff names.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    //退货物料
    private List<PurchaseReturnApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> returnMaterialList = new ArrayList<>();
    //流程申请数据
    private String flowApplyId, isPass = "", type;
    /**
     * Kept as a field so the dialog's own listener and onDestroy can dismiss the instance that is
     * currently shown.
     */
    private PublicDialog publicDialog;
    /**
     * Becomes true only when the return type is "salesReturn"; the material rows then hide their
     * price fields.
     */
    private boolean isOnly = false;

    /**
     * initAdapter runs before initData, so the adapters exist before the network callback notifies
     * them. Without extras no request is made and the page keeps its layout defaults, though the
     * click listeners are still set.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        //初始化适配器
        initAdapter();
        // Extras come from the list screen: "id" is the flow id and "type" is either "myWait" for
        // the to-do entry or any other value for the application record.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            //获取待办列表传来，流程Id
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // Only "myWait" shows the approve and reject bar and hides the applicant card. A null
            // or any other type hides the bar and fills the card from the logged-in user's stored
            // head, name and position.
            if (type != null && type.equals("myWait")) {
                //待办界面
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                //申请记录详情
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                // A null or empty stored head URL falls back to the bundled default portrait
                // resource, not to a network load.
                String userHead = SpUtils.getValue("userHeadErp", "");
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            //获取审批流程接口
            initData(flowApplyId);
        }
        //点击监听
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        //通知刷新
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    /**
     * The bundle is filled only by the agree and disagree branches; there it carries the isAgree
     * flag to the signature screen.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The header button only carries the revoke action, and initData shows it only to the
            // applicant while the status is "wait" or "underReview".
            case R.id.head_sure:
                //撤销
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？",
                        "取消", "确定");
                //实现对话框的点击事件，然后自己写逻辑
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // The flow id is handed to RevokeNetUtil together with the activity, and
                        // the dialog is then closed in the same click.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            // The decision is stored in a field instead of being sent now, because the request
            // needs the signature that comes back later as a PostSign event handled in onRefresh.
            case R.id.report_agree:
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            // Same path as agree, but with "reject" stored and isAgree false, so the signature
            // screen and the later dispose request both see a rejection.
            case R.id.report_disagree:
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds the three list adapters and attaches them to their RecyclerViews. Each adapter keeps
     * a reference to its field list, which is why initData changes those lists with clear and
     * addAll and then calls notifyDataSetChanged instead of creating new lists.
     */
    private void initAdapter() {
        // Each row is one returned material line; text fields pass through OftenUtils.getValue and
        // the two price fields through OftenUtils.getPointString before the labels are added.
        returnMaterialAdapter = new CommonAdapter<PurchaseReturnApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean>(this, returnMaterialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReturnMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseReturnApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean purchaseSalesReturnDetailsList) {
                ItemReturnMaterialBinding bind = (ItemReturnMaterialBinding) holder.getBinding();
                bind.tvName.setText(OftenUtils.getValue(purchaseSalesReturnDetailsList.getMaterialName()));
                bind.tvUnitPrice.setText(String.format("单价：%s", OftenUtils.getPointString(purchaseSalesReturnDetailsList.getPrice())));
                bind.tvCode.setText("编码：" + OftenUtils.getValue(purchaseSalesReturnDetailsList.getMaterialCode()));
                bind.tvSpecification.setText("规格型号：" + OftenUtils.getValue(purchaseSalesReturnDetailsList.getModelCode()));
                bind.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(purchaseSalesReturnDetailsList.getUnitName())));
                // Count is joined into the label as is, with no formatting helper.
                bind.tvNumber.setText("数量：" + purchaseSalesReturnDetailsList.getCount());
                bind.tvTotalPrice.setText("总价：" + OftenUtils.getPointString(purchaseSalesReturnDetailsList.getTotalPrices()));
                bind.tvReturnDate.setText("退货时间：" + OftenUtils.getValue(purchaseSalesReturnDetailsList.getDeliveryTime()));
                // 退货类型为"salesReturn"时，隐藏总价和单价
                if (isOnly) {
                    bind.tvUnitPrice.setVisibility(View.GONE);
                    bind.tvTotalPrice.setVisibility(View.GONE);
                } else {
                    bind.tvUnitPrice.setVisibility(View.VISIBLE);
                    bind.tvTotalPrice.setVisibility(View.VISIBLE);
                }
            }
        };
        // The list lies inside the page layout, and fixed size lets RecyclerView skip relayout
        // when the adapter content changes.
        bd.rvReturnMaterial.setLayoutManager(new LinearLayoutManager(this));
        bd.rvReturnMaterial.setHasFixedSize(true);
        bd.rvReturnMaterial.setAdapter(returnMaterialAdapter);

        //审批时候获取审批流程的适配器
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean approverListBean) {
                ItemApprovalProcessBinding bind = (ItemApprovalProcessBinding) holder.getBinding();
                //如果是第一个，顶部线，透明
                if (position == 0) {
                    bind.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bind.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                //如果是最后一个
                if (position == processList.size() - 1) {
                    bind.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    bind.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bind.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    bind.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                bind.itemName.setText(approverListBean.getName());
                // The description depends on how many staff can approve the node: exactly one
                // gives "一人审批", more than one gives "多人审批", and an empty list sets no text.
                if (approverListBean.getStaffArrList().size() == 1) {
                    bind.itemDesc.setText("一人审批");
                } else if (approverListBean.getStaffArrList().size() > 1) {
                    bind.itemDesc.setText("多人审批");
                }
                //显示该审批节点的审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean staffArrListBean) {
                        ItemApprovedByBinding bind = (ItemApprovedByBinding) holder.getBinding();
                        bind.itemName.setText(staffArrListBean.getStaff_name());
                        if (staffArrListBean.getHead() != null) {
                            // A staff entry without a head object shows the default portrait; with
                            // one, the file path is loaded and the default is used as placeholder.
                            GlideUtils.into(mContext, staffArrListBean.getHead().getFilePath(), bind.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, bind.itemHead);
                        }
                    }
                };
                //设置网格布局、
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                //不反转布局
                gridLayoutManager.setReverseLayout(false);
                bind.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                bind.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        //设置审批流程中详细流程
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //审批开始后，各审批人的审批状态
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState state) {
                ItemApprovalProcessStateBinding bind = (ItemApprovalProcessStateBinding) holder.getBinding();
                //如果是第一个，顶部线，透明
                if (position == 0) {
                    bind.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bind.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                //如果是最后一个
                if (position == stateList.size() - 1) {
                    bind.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bind.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // The image is null when no portrait was found while building stateList, and the
                // default head is shown in that case.
                if (state.getImgHead() != null) {
                    GlideUtils.into(mContext, state.getImgHead(), bind.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, bind.itemHead);
                }

                String reason = state.getReason();
                // A missing remark is shown as "暂无", so the opinion line is never left as just the
                // label.
                if (reason == null) {
                    reason = "暂无";
                }
                //待审核:wait,已拒绝：reject，已通过：pass
                switch (state.getState()) {
                    case "wait":
                        bind.itemState.setImageResource(R.mipmap.state_load);
                        bind.itemTitle.setText(state.getName() + "(待审核)");
                        bind.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        bind.itemState.setImageResource(R.mipmap.state_false);
                        bind.itemTitle.setText(state.getName() + "(已拒绝)");
                        bind.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        bind.itemState.setImageResource(R.mipmap.state_true);
                        bind.itemTitle.setText(state.getName() + "(已通过)");
                        bind.itemName.setText("意见：" + reason);
                        break;
                }
                // The time string is parsed with DateUtils.dateString7 and shown with
                // DateUtils.dateString1, the same pair used for the header create time.
                bind.itemTime.setText(DateUtils.getFormatDate(state.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature arrives as a Base64 string; an empty or null one hides the
                // signature row, otherwise it is decoded into a bitmap and loaded into the row.
                if (TextUtils.isEmpty(state.getSignature())) {
                    bind.itemLinerSign.setVisibility(View.GONE);
                } else {
                    bind.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(state.getSignature()), bind.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * 获取审批流程
     */
    private void initData(String id) {
        // The loading view is shown before the request, and both the success and the error
        // callbacks hide it.
        showLoading("加载中...");
        // The request runs on the IO scheduler and its result comes back on the Android main
        // thread, so the callbacks below can touch views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> o) {
                        // A response without a result leaves every view as it is and only hides
                        // the loading view.
                        if (o.getResult() != null) {
                            //解析顶部申请人信息
                            bd.top.reportTitle.setText(o.getResult().getTitle());
                            bd.top.reportTheme.setText(o.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(o.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(o.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(o.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            //解析详情数据
                            if (o.getResult().getRelevantDetails() != null && !o.getResult().getRelevantDetails().isJsonNull()) {
                                PurchaseReturnApprovalBean detailsBean = new Gson().fromJson(o.getResult().getRelevantDetails(), PurchaseReturnApprovalBean.class);
                                if (detailsBean != null && detailsBean.getPurchaseSalesReturn() != null) {
                                    PurchaseReturnApprovalBean.PurchaseSalesReturnBean purchaseSalesReturn = detailsBean.getPurchaseSalesReturn();
                                    // Count and total come from the outer bean, while the return
                                    // amount and the rest come from the nested purchaseSalesReturn
                                    // object.
                                    bd.tvCount.setText(String.valueOf(detailsBean.getCount()));
                                    bd.tvTotal.setText(OftenUtils.getPointString(detailsBean.getTotalPrice()));
                                    bd.tvThMoney.setText(String.valueOf(purchaseSalesReturn.getAmount()));//退货金额
                                    bd.tvReturnCode.setText("退货编号：" + purchaseSalesReturn.getCode());//退货编号
                                    bd.tvReturnTheme.setText(OftenUtils.getValue(purchaseSalesReturn.getTheme()));//退货主题
                                    bd.tvTitle.setText(OftenUtils.getValue(purchaseSalesReturn.getSupplierName()));//退货主体
                                    bd.tvRelevanceContract.setText(OftenUtils.getValue(purchaseSalesReturn.getNumber()));//关联销售合同
                                    // The label stays "暂无" when the return type is empty or not
                                    // one of the four known values, and in that case the section
                                    // visibility is not changed either.
                                    String value = "暂无";
                                    if (!TextUtils.isEmpty(purchaseSalesReturn.getReturnType())) {
                                        switch (purchaseSalesReturn.getReturnType()) {
                                            case "refundReturn":// 退款退货
                                                value = "退款退货";
                                                bd.llReturnMaterial.setVisibility(View.VISIBLE);
                                                bd.rvReturnMaterial.setVisibility(View.VISIBLE);
                                                bd.llReturnInfo.setVisibility(View.VISIBLE);
                                                bd.llTongji.setVisibility(View.VISIBLE);
                                                break;
                                            case "salesReturn":// 退货
                                                value = "退货";
                                                bd.llReturnMaterial.setVisibility(View.VISIBLE);
                                                bd.rvReturnMaterial.setVisibility(View.VISIBLE);
                                                bd.llReturnInfo.setVisibility(View.VISIBLE);
                                                bd.llTongji.setVisibility(View.VISIBLE);
                                                // This is the only place that sets the flag; it is
                                                // set before returnMaterialAdapter is notified
                                                // further down, so the prices in the material rows
                                                // are already hidden when those rows are bound.
                                                isOnly = true;
                                                break;
                                            // Refund-only types hide the material list, the return
                                            // info and the statistics block, because there are no
                                            // goods to list.
                                            case "refundNotReceive":// 退款(未收到货)
                                                value = "退款(未收到货)";
                                                bd.llReturnMaterial.setVisibility(View.GONE);
                                                bd.rvReturnMaterial.setVisibility(View.GONE);
                                                bd.llReturnInfo.setVisibility(View.GONE);
                                                bd.llTongji.setVisibility(View.GONE);
                                                break;
                                            case "refundReceive":// 退款(收到货)
                                                value = "退款(收到货)";
                                                bd.llReturnMaterial.setVisibility(View.GONE);
                                                bd.rvReturnMaterial.setVisibility(View.GONE);
                                                bd.llReturnInfo.setVisibility(View.GONE);
                                                bd.llTongji.setVisibility(View.GONE);
                                                break;
                                        }
                                    }
                                    bd.tvReturnType.setText(value);
                                    // An empty tax rate shows as "0%"; otherwise the percent sign
                                    // is appended, so a rate of "13" is shown as "13%".
                                    bd.tvTax.setText(TextUtils.isEmpty(purchaseSalesReturn.getTaxRate()) ? "0%" : purchaseSalesReturn.getTaxRate() + "%");
                                    bd.tvBillType.setText(OftenUtils.getValue(purchaseSalesReturn.getInvoiceName()));
                                    bd.tvReturnReason.setText(OftenUtils.getValue(purchaseSalesReturn.getBecauseSetName()));
                                    bd.tvRemark.setText(OftenUtils.getValue(purchaseSalesReturn.getRemark()));
                                    // Shipping and cost fields are filled only for the two return
                                    // types whose sections are made visible above.
                                    if ("refundReturn".equals(purchaseSalesReturn.getReturnType()) || "salesReturn".equals(purchaseSalesReturn.getReturnType())) {
                                        bd.tvReturnWay.setText("退货方式：" + OftenUtils.getValue(purchaseSalesReturn.getReturnWay()));
                                        bd.tvTakeName.setText("收货人：" + OftenUtils.getValue(purchaseSalesReturn.getConsignee()));
                                        bd.tvTakePhone.setText("收货人电话：" + OftenUtils.getValue(purchaseSalesReturn.getConsigneePhone()));
                                        bd.tvTakeAddress.setText("收货人地址：" + OftenUtils.getValue(purchaseSalesReturn.getConsigneeAddress()));
                                        bd.tvFreight.setText("运费：" + OftenUtils.getValue(purchaseSalesReturn.getCost()));
                                        bd.tvOtherCost.setText("其他费用：" + OftenUtils.getValue(purchaseSalesReturn.getOtherCost()));
                                    }
                                    List<PurchaseReturnApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> purchaseSalesReturnDetailsList = purchaseSalesReturn.getPurchaseSalesReturnDetailsList();
                                    // The material list is replaced only when the response has at
                                    // least one line; a null or empty list leaves the current rows
                                    // in place.
                                    if (purchaseSalesReturnDetailsList != null && purchaseSalesReturnDetailsList.size() > 0) {
                                        returnMaterialList.clear();
                                        returnMaterialList.addAll(purchaseSalesReturnDetailsList);
                                        returnMaterialAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            //解析审批流程数据 处理是否是待审批
                            processList.clear();
                            //审批流程列表
                            List<ApprovalProcessBean.ApproverListBean> approverList = o.getResult().getApproverList();
                            String reason = "";
                            if (approverList != null && approverList.size() > 0) {
                                // The first node's status decides the layout: if it is still
                                // "wait", the whole flow is shown as planned nodes with their
                                // candidate approvers; otherwise a history of who handled each
                                // node is built.
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    stateList.clear();
                                    // For each node, every staff entry whose name equals the
                                    // node's handler name adds one state row. Example: a node
                                    // handled by "A" with staff [A, B] adds one row for A, a node
                                    // with no handler name adds none, and two staff sharing the
                                    // handler's name add two rows.
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (
                                                int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    // The head path is read through getHead(), so the
                                                    // branch needs both getStaffHeadPortrait() and getHead(); a
                                                    // row without a portrait gets a null image and falls
                                                    // back to the default head when bound.
                                                    stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(), approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, approverList.get(i).getStatus(), approverList.get(i).getName(), approverList.get(i).getHandlersName(), approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // The two timeline containers are switched only when at least
                                    // one row matched; with no matches both keep their earlier
                                    // visibility.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Finds the remark of the first rejected node that has a non-empty
                                // remark; rejected nodes with no remark are skipped, and the value
                                // is shown only in the "noPass" case below.
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            //拒绝原因
                                            reason = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            //审批状态，wait=待审核，finish=已通过，underReview=审核中，revocation=已撤销，noPass=已拒绝
                            String reportState = o.getResult().getStatus();
                            // The overall status picks the header badge: "wait" shows the text
                            // label, while the other four known values each load their own stamp
                            // image.
                            switch (reportState) {
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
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
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    // reason starts as an empty string and is set only from a
                                    // non-empty remark, so this branch always writes a string,
                                    // possibly empty, before the rejected block is shown.
                                    if (reason != null) {
                                        bd.top.reportRejected.setText(reason);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                            }

                            // The revoke button is offered only when the stored staff id equals
                            // the applicant id and the flow is still "wait" or "underReview".
                            String userId = SpUtils.getValue("staffIdErp", "");
                            //判断是否是本人申请的流程
                            if (!userId.equals(o.getResult().getApplyStaffId())) {
                                bd.header.headSure.setVisibility(View.GONE);
                            } else {
                                //待审核或者审核中，都可撤销
                                if (reportState.equals("wait") || reportState.equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            }
                        }
                        // Called only at the end of the success path, after all views have been
                        // filled.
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
     * 提交审批结果
     */
    private void disposeApproval(String type, String signaturePath, String reason) {
        // Sends the decision for this flow. type is the stored isPass value ("pass" or "reject"),
        // signaturePath is the signature string from PostSign, and reason becomes the remark.
        showLoading("提交中...");
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // A JSONException is only printed; the request is still sent with whatever fields were put
        // before the failure.
        try {
            json.put("flowApplyId", flowApplyId);
            json.put("dispose", type);
            json.put("remark", reason);
            json.put("signature", signaturePath);
            // The sign flag is always true, because this path is only reached after the signature
            // screen reports success.
            json.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is handed to BaseRequest.toJson to build the request body for
        // disposeApproval.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> o) {
                        // On success a SubmitApproval event is posted, so screens listening for it
                        // can refresh, and the page then closes.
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
     * Delivered on the main thread. Only a successful signature leads to a submission, and the
     * decision sent is the one from the last agree or disagree tap, kept in isPass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign data) {
        if (data.isSuccess()) {
            //签名完成后提交审批
            String signaturePath = data.getBitmap();
            String reason = data.getReason();
            disposeApproval(isPass, signaturePath, reason);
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
