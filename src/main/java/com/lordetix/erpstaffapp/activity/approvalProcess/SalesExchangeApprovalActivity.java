/*
 * Shows one sales-return approval application and lets the current user approve, reject or revoke
 * it. initViews reads the "id" and "type" extras, builds the adapters over the list fields, and
 * calls initData, which fills the header, the return details, and either the planned flow list or
 * the handled-record list. Agree and disagree clicks store the decision in isPass and open
 * SignatureActivity. A later PostSign event brings the signature and remark, and disposeApproval
 * sends them together with isPass, so isPass must be set before that event arrives. The list
 * fields are refilled in place with clear/addAll and then their adapter is notified.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.SaleExchangeApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesExchangeApprovalBinding;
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
 * 销售退货申请审批
 */
public class SalesExchangeApprovalActivity extends BaseActivity<ActivitySalesExchangeApprovalBinding> {

    /**
     * 申请Id
     */
    private String flowApplyId;

    /**
     * 界面来源
     */
    private String type;

    /**
     * 审批弹窗
     */
    private PublicDialog publicDialog;

    /**
     * 申请审批流程适配器
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;

    /**
     * 申请审批流程数据
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();

    /**
     * 申请审批流程人员
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;

    /**
     * 申请审批流程审批人
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;


    /**
     * 申请审批流程审批结果
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    /**
     * 退货物料信息
     */
    private CommonAdapter<SaleExchangeApprovalBean.ProductListBean> returnMaterialAdapter;

    /**
     * 退货物料数据
     */
    private List<SaleExchangeApprovalBean.ProductListBean> returnMaterialList = new ArrayList<>();

    /**
     * 是否通过
     */
    private String isPass = "";


    /**
     * initAdapter runs before initData so that every adapter exists when the network callback
     * calls notifyDataSetChanged on it. The RefreshMessageNum event is posted on each entry to
     * this screen, whether or not any extras were passed.
     */
    @Override
    protected void initViews() {
        //初始化状态栏
        fullScreen(this);
        //头部标题
        bd.header.headTitle.setText("审批详情");
        //初始化控件
        initAdapter();
        //获取传递过来的参数
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched, but the click handlers are still bound below, so the
        // back button keeps working.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            //获取类型
            type = bundle.getString("type");
            // Only the value "myWait" shows the agree/disagree bar and hides the user card. Any
            // other value, null included, hides the bar and fills the card from the locally cached
            // avatar, name and position keys.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                //我的申请
                String userHead = SpUtils.getValue("userHeadErp", "");
                // A null or empty cached avatar URL falls back to the bundled default portrait
                // instead of asking Glide to load an empty address.
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            //获取详情数据
            initData(flowApplyId);
        }
        // These four views are the ones whose ids the onClick switch handles. The header action
        // view stays hidden until initData decides that the revoke action applies.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);

        //发送消息数量刷新消息
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle is made on each click, but only the agree and disagree branches put
        // anything into it before starting SignatureActivity.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The header action view is only visible, labelled 撤销, for the applicant while the
            // application is "wait" or "underReview", so this branch is reached only in those
            // states.
            case R.id.head_sure:
                //撤销审批
                publicDialog = new PublicDialog(SalesExchangeApprovalActivity.this, "请确定是否取消该审批？", "取消", "确定");
                // The dialog is kept in a field so onDestroy can dismiss it. The left button only
                // closes it. The right button asks RevokeNetUtil to revoke this flowApplyId and
                // then closes the dialog without refreshing this screen.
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
                // isPass must be set here, before leaving for the signature screen, because
                // onRefresh reads it later and passes it on as the "dispose" value.
                isPass = "pass";
                //同意
                bundle.putBoolean("isAgree", true);
                // The isAgree flag tells the signature screen which decision the user picked: true
                // for agree here, false in the disagree branch.
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                isPass = "reject";
                //拒绝
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds the return-material, planned-flow and handled-record adapters over
     * returnMaterialList, processList and stateList. The adapters are created once, and each later
     * load changes the lists and notifies them.
     */
    private void initAdapter() {
        //退货物料数据
        returnMaterialAdapter = new CommonAdapter<SaleExchangeApprovalBean.ProductListBean>(this, returnMaterialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReturnMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SaleExchangeApprovalBean.ProductListBean data) {
                ItemReturnMaterialBinding itemReturnMaterialBinding = (ItemReturnMaterialBinding) holder.getBinding();
                // OftenUtils.getValue wraps the text fields, and getPointString formats the price
                // and total amounts. The count is concatenated directly.
                itemReturnMaterialBinding.tvName.setText(OftenUtils.getValue(data.getMaterialName()));
                itemReturnMaterialBinding.tvUnitPrice.setText(String.format("单价：%s", OftenUtils.getPointString(data.getPrice())));
                itemReturnMaterialBinding.tvCode.setText("编码：" + OftenUtils.getValue(data.getMaterialCode()));
                itemReturnMaterialBinding.tvSpecification.setText("规格型号：" + OftenUtils.getValue(data.getModelCode()));
                itemReturnMaterialBinding.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(data.getUnitName())));
                itemReturnMaterialBinding.tvNumber.setText("数量：" + data.getCount());
                itemReturnMaterialBinding.tvTotalPrice.setText("总价：" + OftenUtils.getPointString(data.getTotalAmount()));
                itemReturnMaterialBinding.tvReturnDate.setText("退货时间：" + OftenUtils.getValue(data.getSaleDateTime()));

                // Unit price and total price are filled above but then hidden, so each row shows
                // only name, code, model, unit, count and return time.
                itemReturnMaterialBinding.tvUnitPrice.setVisibility(View.GONE);
                itemReturnMaterialBinding.tvTotalPrice.setVisibility(View.GONE);
            }
        };

        bd.rvReturnMaterial.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that item changes do not resize the list itself.
        bd.rvReturnMaterial.setHasFixedSize(true);
        bd.rvReturnMaterial.setAdapter(returnMaterialAdapter);

        //审批流程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean data) {
                ItemApprovalProcessBinding itemApprovalProcessBinding = (ItemApprovalProcessBinding) holder.getBinding();
                //第一个不需要线
                if (position == 0) {
                    itemApprovalProcessBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemApprovalProcessBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                //最后一个不需要线
                if (position == processList.size() - 1) {
                    itemApprovalProcessBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    itemApprovalProcessBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemApprovalProcessBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    itemApprovalProcessBinding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                //审批流程名称
                itemApprovalProcessBinding.itemName.setText(data.getName());
                //审批方式（单人、多人）
                if (data.getStaffArrList().size() == 1) {
                    itemApprovalProcessBinding.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    itemApprovalProcessBinding.itemDesc.setText("多人审批");
                }

                //流程中人员信息列表
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean data) {
                        ItemApprovedByBinding itemApprovedByBinding = (ItemApprovedByBinding) holder.getBinding();
                        //人员姓名
                        itemApprovedByBinding.itemName.setText(data.getStaff_name());
                        //人员头像
                        if (data.getHead() != null) {
                            GlideUtils.into(mContext, data.getHead().getFilePath(), itemApprovedByBinding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemApprovedByBinding.itemHead);
                        }
                    }
                };

                // Five columns per row: seven approvers fill a row of five and a second row of
                // two. setReverseLayout(false) keeps the normal top-to-bottom order.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                gridLayoutManager.setReverseLayout(false);//是否翻转
                itemApprovalProcessBinding.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                itemApprovalProcessBinding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };

        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        // Handled-record adapter, used once the first node is no longer waiting. Its rows are the
        // ApprovalProcessState objects built in initData from the nodes that have a named handler.
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState data) {
                ItemApprovalProcessStateBinding itemApprovalProcessBinding = (ItemApprovalProcessStateBinding) holder.getBinding();
                //第一个不需要线
                if (position == 0) {
                    itemApprovalProcessBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemApprovalProcessBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                //最后一个不需要线
                if (position == stateList.size() - 1) {
                    itemApprovalProcessBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemApprovalProcessBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                //人员头像
                if (data.getImgHead() != null) {
                    GlideUtils.into(mContext, data.getImgHead(), itemApprovalProcessBinding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemApprovalProcessBinding.itemHead);
                }
                String remark;
                // Only a null reason becomes 暂无. An empty string is kept and shows as a bare
                // "意见：".
                if (data.getReason() == null) {
                    remark = "暂无";
                } else {
                    remark = data.getReason();
                }
                //审批状态(reject：已拒绝、pass：已通过、wait：待审核)
                switch (data.getState()) {
                    case "reject":
                        itemApprovalProcessBinding.itemState.setImageResource(R.mipmap.state_false);
                        itemApprovalProcessBinding.itemTitle.setText(data.getName() + "(已拒绝)");
                        itemApprovalProcessBinding.itemName.setText("意见：" + remark);
                        break;
                    case "pass":
                        itemApprovalProcessBinding.itemState.setImageResource(R.mipmap.state_true);
                        itemApprovalProcessBinding.itemTitle.setText(data.getName() + "(已通过)");
                        itemApprovalProcessBinding.itemName.setText("意见：" + remark);
                        break;
                    case "wait":
                        itemApprovalProcessBinding.itemState.setImageResource(R.mipmap.state_load);
                        itemApprovalProcessBinding.itemTitle.setText(data.getName() + "(待审核)");
                        itemApprovalProcessBinding.itemName.setText("意见：" + remark);
                        break;
                }
                //时间
                itemApprovalProcessBinding.itemTime.setText(DateUtils.getFormatDate(data.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                //签名
                if (TextUtils.isEmpty(data.getSignature())) {
                    itemApprovalProcessBinding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    itemApprovalProcessBinding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(data.getSignature()), itemApprovalProcessBinding.itemSign);
                }
            }
        };

        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }


    /**
     * Loads the application detail for the given id. The request runs on the io scheduler and the
     * result is handled on the main thread, so every view update below happens on the UI thread.
     * The loading indicator is hidden on both success and error.
     */
    private void initData(String id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> response) {
                        // With a null result nothing is updated and only the loading indicator is
                        // hidden.
                        if (response.getResult() != null) {
                            //审批标题
                            bd.top.reportTitle.setText(response.getResult().getTitle());
                            //审批主题
                            bd.top.reportTheme.setText(response.getResult().getFlowTypeName());
                            //申请人
                            bd.top.reportPerson.setText(response.getResult().getApplyStaffName());
                            //申请人部门
                            bd.top.reportPosition.setText(response.getResult().getApplyOrgName());
                            //申请时间
                            bd.top.reportTime.setText(DateUtils.getFormatDate(response.getResult().getCreateTime(),
                                    DateUtils.dateString7, DateUtils.dateString1));

                            //判断退货信息是否为空
                            if (response.getResult().getRelevantDetails() != null
                                    && !response.getResult().getRelevantDetails().isJsonNull()) {
                                //退货单据信息
                                SaleExchangeApprovalBean saleExchangeApprovalBean = new Gson()
                                        .fromJson(response.getResult().getRelevantDetails(), SaleExchangeApprovalBean.class);
                                // The detail block is a JSON element parsed with Gson into
                                // SaleExchangeApprovalBean. If it is missing or JSON null, the
                                // return section is neither filled nor made visible. For the tax
                                // rate, an empty value shows "0%" and a value such as "13" shows
                                // "13%". The refund type is set without getValue.
                                if (saleExchangeApprovalBean != null) {
                                    //退货数量
                                    bd.tvCount.setText(String.valueOf(saleExchangeApprovalBean.getTotalCount()));
                                    //退货总计
                                    bd.tvTotal.setText(OftenUtils.getPointString(saleExchangeApprovalBean.getTotalAmount()));
                                    //退货编号
                                    bd.tvReturnCode.setText("退货编号：" + saleExchangeApprovalBean.getCode());
                                    //退货主题
                                    bd.tvReturnTheme.setText(OftenUtils.getValue(saleExchangeApprovalBean.getTheme()));
                                    //客户名称
                                    bd.tvTitle.setText(OftenUtils.getValue(saleExchangeApprovalBean.getCustomerName()));
                                    //关联合同
                                    bd.tvRelevanceContract.setText(OftenUtils.getValue(saleExchangeApprovalBean.getNumber()));
                                    //退货类型
                                    bd.tvReturnType.setText(saleExchangeApprovalBean.getRefundType());
                                    //税率
                                    bd.tvTax.setText(TextUtils.isEmpty(saleExchangeApprovalBean.getTaxRate()) ? "0%" : (saleExchangeApprovalBean.getTaxRate() + "%"));
                                    //单据类型
                                    bd.tvBillType.setText(OftenUtils.getValue(saleExchangeApprovalBean.getTypeName()));
                                    //退货原因
                                    bd.tvReturnReason.setText(OftenUtils.getValue(saleExchangeApprovalBean.getReasonName()));
                                    //备注
                                    bd.tvRemark.setText(OftenUtils.getValue(saleExchangeApprovalBean.getNote()));
                                    //退货方式
                                    bd.tvReturnWay.setText("退货方式：" + OftenUtils.getValue(saleExchangeApprovalBean.getRefundWay()));
                                    //收货人
                                    bd.tvTakeName.setText("收货人：" + OftenUtils.getValue(saleExchangeApprovalBean.getConsignee()));
                                    //收货人电话
                                    bd.tvTakePhone.setText("收货人电话：" + OftenUtils.getValue(saleExchangeApprovalBean.getConsigneePhone()));
                                    //收货人地址
                                    bd.tvTakeAddress.setText("收货人地址：" + OftenUtils.getValue(saleExchangeApprovalBean.getConsigneeAddress()));
                                    //运费
                                    bd.tvFreight.setText("运费：" + OftenUtils.getValue(saleExchangeApprovalBean.getFreight()));
                                    //其他费用
                                    bd.tvOtherCost.setText("其他费用：" + OftenUtils.getValue(saleExchangeApprovalBean.getOtherExpenses()));

                                    // The return-info block becomes visible only here, after a
                                    // successful parse, so a response without return details keeps
                                    // it as the layout defines it.
                                    bd.llReturnInfo.setVisibility(View.VISIBLE);
                                    //退货物料数据
                                    List<SaleExchangeApprovalBean.ProductListBean> returnMaterialBeans = saleExchangeApprovalBean.getProductList();
                                    // A null or empty product list leaves returnMaterialList and
                                    // its adapter untouched, so rows from an earlier load would
                                    // remain.
                                    if (returnMaterialBeans != null && returnMaterialBeans.size() > 0) {
                                        returnMaterialList.clear();
                                        returnMaterialList.addAll(returnMaterialBeans);
                                        returnMaterialAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            // processList is cleared on every successful load, but stateList is
                            // cleared only in the branch that rebuilds it.
                            processList.clear();
                            //审批流程
                            List<ApprovalProcessBean.ApproverListBean> approverList = response.getResult().getApproverList();
                            // The reason stays "" unless the scan below finds a rejected node with
                            // a non-empty remark.
                            String reason = "";
                            // The first node's status picks the bottom panel. If it is "wait",
                            // nobody has acted yet, so the planned flow is shown. Otherwise the
                            // handled records are built and shown instead.
                            if (approverList != null && approverList.size() > 0) {
                                //判断第一个是否待审批
                                if ("wait".equals(approverList.get(0).getStatus())) { //待审核
                                    // The whole approver list becomes the planned flow, and the
                                    // flow panel replaces the record panel.
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Records are rebuilt from scratch each time this branch runs.
                                    stateList.clear();
                                    //审批记录
                                    for (int i = 0; i < approverList.size(); i++) {
                                        // For each node, every staff entry whose staff_name equals
                                        // the node's handlersName adds one record, so a node with
                                        // a null handler adds nothing and two staff with the same
                                        // name add two. For example, a node handled by A with
                                        // staff [A, B] adds one record carrying the node's status,
                                        // name, remark, handle time and signature.
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null) {
                                                if (approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                    // The avatar path comes from head.getFilePath(), but
                                                    // only when both staffHeadPortrait and head are
                                                    // non-null. Otherwise the record gets a null avatar
                                                    // and the adapter shows the default portrait.
                                                    if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null
                                                            && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                        stateList.add(new ApprovalProcessState(
                                                                approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                                approverList.get(i).getStatus(), approverList.get(i).getName(),
                                                                approverList.get(i).getHandlersName(),
                                                                approverList.get(i).getRemark(),
                                                                approverList.get(i).getHandlersTime(),
                                                                approverList.get(i).getSignature()));
                                                    } else {
                                                        stateList.add(new ApprovalProcessState(
                                                                null,
                                                                approverList.get(i).getStatus(), approverList.get(i).getName(),
                                                                approverList.get(i).getHandlersName(),
                                                                approverList.get(i).getRemark(),
                                                                approverList.get(i).getHandlersTime(),
                                                                approverList.get(i).getSignature()));
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // If no record matched, the panel visibility is not changed
                                    // here and keeps whatever it had before.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // This scan runs in both branches. It takes the remark of the
                                // first rejected node whose remark is non-empty. For nodes [pass,
                                // reject with "", reject with "缺少单据"], reason becomes "缺少单据".
                                for (int j = 0; j < approverList.size(); j++) {
                                    if (approverList.get(j).getStatus() != null) {
                                        if (approverList.get(j).getStatus().equals("reject")) {
                                            if (approverList.get(j).getRemark() != null && !approverList.get(j).getRemark().equals("")) {
                                                reason = approverList.get(j).getRemark();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            //头部类型判断
                            //审批结果过都有 （finish：已通过、noPass：未通过、revocation：已撤销、underReview：审批中、wait：待审核）
                            switch (response.getResult().getStatus()) {
                                // The overall status drives the header badge. Every case except
                                // "wait" hides the text label and shows an image, while "wait"
                                // shows the text label instead. An unlisted status leaves both as
                                // they were, and a null status throws at the switch.
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    // reason holds the rejection remark from the scan above, or ""
                                    // when no rejected node had one.
                                    if (reason != null) {
                                        bd.top.reportRejected.setText(reason);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    // The rejection row is made visible only in the noPass case.
                                    // Other statuses do not hide it, so it stays as the layout
                                    // defines it.
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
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
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                            }

                            // The revoke action appears only when the cached staff id equals the
                            // applicant's id and the status is "wait" or "underReview". For
                            // everyone else, or for other statuses, it is hidden.
                            String id = SpUtils.getValue("staffIdErp", "");
                            if (id.equals(response.getResult().getApplyStaffId())) {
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
                        // Loading is hidden at the end of onSuccess, after all view updates,
                        // including the case of a null result.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code, the message from the server is shown and all views
                        // keep their earlier contents.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 审批通过/拒绝
     */
    private void disposeApproval(String status, String signature, String reason) {
        // Submits the decision. status is "pass" or "reject" from isPass, signature is the signature
        // image and reason is the typed remark. All three fields go to the server along with the
        // application id.
        showLoading("提交中...");
        // The request body holds flowApplyId, dispose, remark, signature and a C_SIGN flag that is
        // always true. The same application id is used for the revoke request.
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        // If building the body throws JSONException, the trace is printed and the request is still
        // sent with whatever fields were already added.
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", status);
            jsonObject.put("remark", reason);
            jsonObject.put("signature", signature);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON string is handed to BaseRequest.toJson to form the request body, then submitted
        // on the io scheduler with the callback on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        //发送待审批列表刷新消息
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the screen stays open with the same decision in isPass, so
                        // the user can go through the signature step again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // Only a successful PostSign triggers a submission, and an unsuccessful one is ignored.
        // The event carries the signature string and the typed remark, and they are passed on
        // together with the decision saved in isPass by the last agree or disagree click.
        if (postSign.isSuccess()) {
            String signature = postSign.getBitmap();
            String reason = postSign.getReason();
            disposeApproval(isPass, signature, reason);
        }
    }

    @Override
    protected void onDestroy() {
        // The revoke dialog may still be showing when the screen is destroyed. It is dismissed,
        // cancelled and its field cleared so that the destroyed activity no longer holds it.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
