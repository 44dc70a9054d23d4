/*
 * Shows one sale-return approval request and lets the current approver pass or reject it, or lets
 * the applicant revoke it. initViews reads the request id and a type flag from the intent extras,
 * builds three lists with their adapters, and then calls initData. initData fetches the approval
 * record, fills the header and return details, and chooses between a list of planned approvers and
 * a list of handled steps. Passing or rejecting first stores the choice in isPass and opens
 * SignatureActivity. The signature and reason come back later as a PostSign event, whose handler
 * sends them with isPass through disposeApproval, so isPass must be set before that event arrives.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.SaleReturnApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySaleRetrunApprovalBinding;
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

public class SaleRetrunApprovalActivity extends BaseActivity<ActivitySaleRetrunApprovalBinding> {

    /**
     * Backing list for the planned-approver timeline. It is cleared on every successful load and
     * filled only when the first approval step still has status "wait".
     */
    private List<ApprovalProcessBean.ApproverListBean> processList=new ArrayList<>();
    /**
     * Backing list for the handled-steps timeline. It holds one entry for each staff member whose
     * name equals the handler name of their step, and it is rebuilt only when the first step is
     * not "wait".
     */
    private List<ApprovalProcessState> stateList=new ArrayList<>();
    /**
     * Returned products parsed from the request's relevant details. The list is replaced only when
     * the parsed product list is non-empty; otherwise earlier contents stay.
     */
    private List<SaleReturnApprovalBean.ProductListBean> returnMaterialList=new ArrayList<>();

    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    private CommonAdapter<SaleReturnApprovalBean.ProductListBean> returnMaterialAdapter;
    /**
     * Rebuilt on every bind of an approval-step row, so this field only refers to the staff list
     * of the row bound most recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Request id from the "id" extra. It is used for the fetch, the revoke call and the submitted
     * decision; without extras it stays null and no fetch is made.
     */
    private String flowApplyId;
    /**
     * A value of "myWait" shows the approve and reject bar and hides the current user's card. Any
     * other value, or null, does the opposite.
     */
    private String type;
    /**
     * Kept in a field so onDestroy can close the revoke confirmation if it is still open.
     */
    private PublicDialog publicDialog;
    /**
     * Decision from the last tap on agree ("pass") or disagree ("reject"), sent as "dispose" once
     * the signature event returns. It stays empty until one of those buttons is tapped.
     */
    private String isPass="";

    /**
     * Becomes true when the refund type is "2"; product rows then hide their unit and total
     * prices. It is only ever set to true here.
     */
    private boolean isOnly = false;

    /**
     * Sets up the screen. The adapters are built before the request starts, so they exist when the
     * response arrives and calls notifyDataSetChanged on them.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        Bundle bundle=getIntent().getExtras();
        if (bundle != null) {
            flowApplyId=bundle.getString("id");
            type = bundle.getString("type");
            // The "myWait" check is written type-first with a null guard, so a missing "type"
            // extra falls through to the applicant-style layout.
            if (type!=null&&type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            }else{
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String headPortrait = SpUtils.getValue("userHeadErp", "");
                // A null or empty stored portrait loads the default image directly. Otherwise the
                // stored path is loaded, and the default image is also passed to GlideUtils.
                if (headPortrait==null||headPortrait.equals("")){
                    GlideUtils.into(this,R.mipmap.default_head_portrait,bd.top.userHead);
                }else{
                    GlideUtils.into(this,headPortrait,bd.top.userHead,R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp",""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp",""));
            }
            initData(flowApplyId);
        }
        // The back, revoke, disagree and agree views are handed to initClick, and onClick below
        // switches on their ids.
        initClick(bd.header.headBack,bd.header.headSure,bd.reportDisagree, bd.reportAgree);
        // Posted on every setup, whether or not extras were present.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    /**
     * Routes the header and decision buttons. A new bundle is made for each click, and only the
     * agree and disagree cases fill it.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle=new Bundle();
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            // headSure acts as the revoke button; initData shows it only to the applicant while
            // the request is "wait" or "underReview". The right button calls RevokeNetUtil with
            // the current flowApplyId, and the left button only closes the dialog.
            case R.id.head_sure:
                publicDialog=new PublicDialog(this,"请确定是否取消该审批？",
                        "取消","确定");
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
            // isPass is stored before leaving for the signature screen because the result returns
            // later through onRefresh, which reads this field. The isAgree flag tells
            // SignatureActivity which decision it is collecting.
            case R.id.report_agree:
                isPass="pass";
                bundle.putBoolean("isAgree",true);
                goToActivity(SignatureActivity.class,bundle);
                break;
            case R.id.report_disagree:
                isPass="reject";
                bundle.putBoolean("isAgree",false);
                goToActivity(SignatureActivity.class,bundle);
                break;
        }
    }


    /**
     * Creates the three adapters over the shared lists and attaches them to their RecyclerViews.
     * The lists start empty and are filled later by initData, which then calls
     * notifyDataSetChanged.
     */
    private void initAdapter() {
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean data) {
                ItemApprovalProcessBinding itemBinding = (ItemApprovalProcessBinding) holder.getBinding();
                // Timeline connectors: the first row clears its top line, and the last row clears
                // its bottom and foot lines. For example, with three steps, row 0 hides its top,
                // row 2 hides its bottom and foot, and row 1 shows all three.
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
                itemBinding.itemName.setText(data.getName());
                // One staff member gives the single-approver text and more than one gives the
                // multi-approver text. An empty staff list sets no text.
                if (data.getStaffArrList().size() == 1) {
                    itemBinding.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    itemBinding.itemDesc.setText("多人审批");
                }
                // A fresh nested adapter is built on each bind from this step's staff list, shown
                // in a five-column grid.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext,
                        processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder1, int position1, ApprovalProcessBean.ApproverListBean.StaffArrListBean data) {
                        ItemApprovedByBinding itemBinding1 = (ItemApprovedByBinding) holder1.getBinding();
                        itemBinding1.itemName.setText(data.getStaff_name());
                        // The head file path is used when the head object exists; otherwise the
                        // default portrait is loaded.
                        if (data.getHead() != null) {
                            GlideUtils.into(mContext, data.getHead().getFilePath(), itemBinding1.itemHead,R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext,R.mipmap.default_head_portrait,itemBinding1.itemHead);
                        }
                    }
                };
                GridLayoutManager managerP = new GridLayoutManager(mContext,5);
                managerP.setReverseLayout(false);
                itemBinding.recycle.baseRecycle.setLayoutManager(managerP);
                itemBinding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState data) {
                ItemApprovalProcessStateBinding itemBinding = (ItemApprovalProcessStateBinding) holder.getBinding();
                if (position == 0) {
                    itemBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBinding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    itemBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBinding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (data.getImgHead() != null) {
                    GlideUtils.into(mContext, data.getImgHead(), itemBinding.itemHead,R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext,R.mipmap.default_head_portrait,itemBinding.itemHead);
                }
                // A missing reason is shown as "暂无" in the opinion line.
                String remark = data.getReason();
                if (remark==null){
                    remark="暂无";
                }
                // Only "wait", "pass" and "reject" set the state icon, the title suffix and the
                // opinion line. Any other state leaves those views as they were for this row.
                switch (data.getState()){
                    case "wait":
                        itemBinding.itemState.setImageResource(R.mipmap.state_load);
                        itemBinding.itemTitle.setText(data.getName() + "(待审核)");
                        itemBinding.itemName.setText("意见："+remark);
                        break;
                    case "pass":
                        itemBinding.itemState.setImageResource(R.mipmap.state_true);
                        itemBinding.itemTitle.setText(data.getName() + "(已通过)");
                        itemBinding.itemName.setText("意见："+remark);
                        break;
                    case "reject":
                        itemBinding.itemState.setImageResource(R.mipmap.state_false);
                        itemBinding.itemTitle.setText(data.getName() + "(已拒绝)");
                        itemBinding.itemName.setText("意见："+remark);
                        break;
                }
                // The handling time is reformatted by DateUtils from the dateString7 pattern to
                // the dateString1 pattern.
                itemBinding.itemTime.setText(DateUtils.getFormatDate(data.getTime(),DateUtils.dateString7,DateUtils.dateString1));
                // The signature row appears only when a signature string exists. That string is
                // decoded from Base64 into a bitmap before it is loaded.
                if (TextUtils.isEmpty(data.getSignature())){
                    itemBinding.itemLinerSign.setVisibility(View.GONE);
                }else{
                    itemBinding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext,OftenUtils.base64ToBitmap(data.getSignature()),itemBinding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);

        // 退货物料适配器
        returnMaterialAdapter = new CommonAdapter<SaleReturnApprovalBean.ProductListBean>(this, returnMaterialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReturnMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, SaleReturnApprovalBean.ProductListBean data) {
                ItemReturnMaterialBinding itemBinding = (ItemReturnMaterialBinding) holder.getBinding();
                itemBinding.tvName.setText(OftenUtils.getValue(data.getMaterialName()));
                itemBinding.tvUnitPrice.setText(String.format("单价：%s", OftenUtils.getPointString(data.getPrice())));
                itemBinding.tvCode.setText("编码：" + OftenUtils.getValue(data.getMaterialCode()));
                itemBinding.tvSpecification.setText("规格型号：" + OftenUtils.getValue(data.getModelCode()));
                itemBinding.tvUnit.setText(String.format("单位：%s", OftenUtils.getValue(data.getUnitName())));
                itemBinding.tvNumber.setText("数量：" + data.getCount());
                itemBinding.tvTotalPrice.setText("总价：" + OftenUtils.getPointString(data.getTotalAmount()));
                itemBinding.tvReturnDate.setText("退货时间：" + OftenUtils.getValue(data.getSaleDateTime()));
                // Both branches set visibility, so a row reused from another position never keeps
                // the wrong price state.
                if (isOnly){
                    itemBinding.tvUnitPrice.setVisibility(View.GONE);
                    itemBinding.tvTotalPrice.setVisibility(View.GONE);
                }else{
                    itemBinding.tvUnitPrice.setVisibility(View.VISIBLE);
                    itemBinding.tvTotalPrice.setVisibility(View.VISIBLE);
                }
            }
        };
        bd.rvReturnMaterial.setLayoutManager(new LinearLayoutManager(this));
        // The list's size is declared fixed before the adapter is attached.
        bd.rvReturnMaterial.setHasFixedSize(true);
        bd.rvReturnMaterial.setAdapter(returnMaterialAdapter);
    }

    /**
     * Fetches the approval record on an IO thread and handles the reply on the main thread. The
     * loading indicator shown here is hidden at the end of onSuccess and in onCodeError.
     */
    private void initData(String id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).getApprovalProcess(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApprovalProcessBean>(this) {
            @Override
            public void onSuccess(BaseResponse<ApprovalProcessBean> response) {
                // A null result changes nothing on screen, but the loading indicator is still
                // hidden below.
                if (response.getResult()!=null){
                    bd.top.reportTitle.setText(response.getResult().getTitle());
                    bd.top.reportTheme.setText(response.getResult().getFlowTypeName());
                    bd.top.reportPerson.setText(response.getResult().getApplyStaffName());
                    bd.top.reportPosition.setText(response.getResult().getApplyOrgName());
                    bd.top.reportTime.setText(DateUtils.getFormatDate(response.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                    // relevantDetails is a Gson JSON element. The return section is filled only
                    // when that element is present and not JSON null, by parsing it into
                    // SaleReturnApprovalBean.
                    if (response.getResult().getRelevantDetails() != null && !response.getResult().getRelevantDetails().isJsonNull()) {
                        Gson gson = new Gson();
                        SaleReturnApprovalBean bean = gson.fromJson(response.getResult().getRelevantDetails(), SaleReturnApprovalBean.class);
                        if (bean != null) {
                            bd.tvThMoney.setText(OftenUtils.getPointString(bean.getAmount()));
                            bd.tvCount.setText(String.valueOf(bean.getTotalCount()));
                            bd.tvTotal.setText(OftenUtils.getPointString(bean.getTotalAmount()));
                            bd.tvReturnCode.setText("退货编号：" + bean.getCode());
                            bd.tvReturnTheme.setText(OftenUtils.getValue(bean.getTheme()));
                            bd.tvTitle.setText(OftenUtils.getValue(bean.getCustomerName()));
                            bd.tvRelevanceContract.setText(OftenUtils.getValue(bean.getNumber()));
                            bd.tvReturnType.setText(bean.getRefundType());
                            // An empty or null tax rate shows "0%"; otherwise "%" is appended, so
                            // "13" becomes "13%".
                            bd.tvTax.setText(TextUtils.isEmpty(bean.getTaxRate()) ? "0%" : bean.getTaxRate() + "%");
                            bd.tvBillType.setText(OftenUtils.getValue(bean.getTypeName()));
                            bd.tvReturnReason.setText(OftenUtils.getValue(bean.getReasonName()));
                            bd.tvRemark.setText(OftenUtils.getValue(bean.getNote()));
                            // Refund types "1" and "2" fill the return-way, consignee and cost
                            // fields and show the material and info sections. Other types leave
                            // the visibility of those sections unchanged.
                            if ("1".equals(bean.getRefundType()) || "2".equals(bean.getRefundType())) {
                                bd.tvReturnWay.setText("退货方式：" + OftenUtils.getValue(bean.getRefundWay()));
                                bd.tvTakeName.setText("收货人：" + OftenUtils.getValue(bean.getConsignee()));
                                bd.tvTakePhone.setText("收货人电话：" + OftenUtils.getValue(bean.getConsigneePhone()));
                                bd.tvTakeAddress.setText("收货人地址：" + OftenUtils.getValue(bean.getConsigneeAddress()));
                                bd.tvFreight.setText("运费：" + OftenUtils.getValue(bean.getFreight()));
                                bd.tvOtherCost.setText("其他费用：" + OftenUtils.getValue(bean.getOtherExpenses()));
                                bd.llReturnMaterial.setVisibility(View.VISIBLE);
                                bd.rvReturnMaterial.setVisibility(View.VISIBLE);
                                bd.llReturnInfo.setVisibility(View.VISIBLE);
                            }
                            // Type "2" also hides per-product prices. isOnly is set before the
                            // notifyDataSetChanged below, so the rebind sees it.
                            if ("2".equals(bean.getRefundType())) {
                                isOnly = true;
                            }
                            List<SaleReturnApprovalBean.ProductListBean> productList = bean.getProductList();
                            // A null or empty product list leaves the previous material list in
                            // place.
                            if (productList != null && productList.size() > 0) {
                                returnMaterialList.clear();
                                returnMaterialList.addAll(productList);
                                returnMaterialAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // processList is cleared on every successful load, while stateList is cleared
                    // only in the branch that rebuilds it.
                    processList.clear();
                    List<ApprovalProcessBean.ApproverListBean> list = response.getResult().getApproverList();
                    String remark="";
                    if (list!=null&&list.size()>0){
                        // The first step's status picks the view. If it is "wait", the whole chain
                        // is still pending and the planned approvers are listed. Otherwise the
                        // handled steps are listed with their results.
                        if (!"wait".equals(list.get(0).getStatus())){
                            // For each step, every staff member whose name equals the step's
                            // handler name becomes one entry. For example, a step with staff [A,
                            // B] handled by B adds one entry using B's head. A step with no name
                            // match adds nothing, and two staff sharing the handler's name add two
                            // entries.
                            stateList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < list.get(i).getStaffArrList().size(); j++) {
                                    if (list.get(i).getHandlersName()!=null&&list.get(i).getHandlersName().equals(list.get(i).getStaffArrList().get(j).getStaff_name())) {
                                        // The head path is used only when both the portrait field
                                        // and the head object are non-null. Otherwise null is
                                        // passed, and the state adapter then loads the default
                                        // portrait.
                                        if (list.get(i).getStaffArrList().get(j).getStaffHeadPortrait()!=null&&list.get(i).getStaffArrList().get(j).getHead()!=null){
                                            stateList.add(new ApprovalProcessState(list.get(i).getStaffArrList().get(j).getHead().getFilePath(),list.get(i).getStatus(),
                                                    list.get(i).getName(),list.get(i).getHandlersName(),list.get(i).getRemark(),
                                                    list.get(i).getHandlersTime(),list.get(i).getSignature()));
                                        }else{
                                            stateList.add(new ApprovalProcessState(null,list.get(i).getStatus(),
                                                    list.get(i).getName(),list.get(i).getHandlersName(),list.get(i).getRemark(),
                                                    list.get(i).getHandlersTime(),list.get(i).getSignature()));
                                        }
                                    }
                                }
                            }
                            // The handled-steps section replaces the planned one only when at
                            // least one entry was collected; otherwise both visibilities stay as
                            // they were.
                            if (stateList.size()>0){
                                adapterPersonState.notifyDataSetChanged();
                                bd.bottom.linerProcess.setVisibility(View.GONE);
                                bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // Here the first step is still "wait", so all steps are listed as
                            // planned approvers, with their staff grids.
                            processList.addAll(list);
                            if (processList.size()>0){
                                adapterProcess.notifyDataSetChanged();
                                bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                bd.bottom.linerProcessState.setVisibility(View.GONE);
                            }
                        }
                        // Takes the remark of the first rejected step whose remark is non-empty.
                        // It is later shown as the rejection reason for "noPass"; if no step
                        // matches, remark stays "".
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getStatus()!=null&&list.get(j).getStatus().equals("reject")){
                                if (list.get(j).getRemark()!=null&&!list.get(j).getRemark().equals("")){
                                    remark=list.get(j).getRemark();
                                    break;
                                }
                            }
                        }
                    }
                    // The overall status picks the header badge. "wait" shows the text state view,
                    // while "finish", "underReview", "noPass" and "revocation" each load their own
                    // image. Any other status changes nothing here.
                    switch (response.getResult().getStatus()){
                        case "wait":
                            bd.top.tvReportState.setVisibility(View.VISIBLE);
                            bd.top.reportState.setVisibility(View.GONE);
                            break;
                        case "finish":
                            bd.top.tvReportState.setVisibility(View.GONE);
                            bd.top.reportState.setVisibility(View.VISIBLE);
                            GlideUtils.into(mContext,R.mipmap.apply_true,bd.top.reportState);
                            break;
                        case "underReview":
                            bd.top.tvReportState.setVisibility(View.GONE);
                            bd.top.reportState.setVisibility(View.VISIBLE);
                            GlideUtils.into(mContext,R.mipmap.applying,bd.top.reportState);
                            break;
                        case "noPass":
                            bd.top.tvReportState.setVisibility(View.GONE);
                            bd.top.reportState.setVisibility(View.VISIBLE);
                            GlideUtils.into(mContext,R.mipmap.apply_false,bd.top.reportState);
                            if (remark!=null){
                                bd.top.reportRejected.setText(remark);
                            }else {
                                bd.top.reportRejected.setText("");
                            }
                            bd.top.linerRejected.setVisibility(View.VISIBLE);
                            break;
                        case "revocation":
                            bd.top.tvReportState.setVisibility(View.GONE);
                            bd.top.reportState.setVisibility(View.VISIBLE);
                            GlideUtils.into(mContext,R.mipmap.apply_revoke,bd.top.reportState);
                            break;
                    }
                    // The stored staff id is compared with the applicant's id. The revoke button
                    // is shown only to the applicant, and only while the status is "wait" or
                    // "underReview".
                    String userId = SpUtils.getValue("staffIdErp","");
                    if (userId.equals(response.getResult().getApplyStaffId())){
                        // 是申请人
                        if (response.getResult().getStatus().equals("wait") ||
                                response.getResult().getStatus().equals("underReview")){
                            bd.header.headSure.setVisibility(View.VISIBLE);
                            bd.header.headSure.setText("撤销");
                        }else{
                            bd.header.headSure.setVisibility(View.GONE);
                        }
                    }else{
                        bd.header.headSure.setVisibility(View.GONE);
                    }
                }
                hideLoading();
            }

            @Override
            public void onCodeError(int errorCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * 同意、拒绝审批
     */
    private void disposeApproval(String type, String signBase, String reason) {
        // Sends the decision as JSON with flowApplyId, dispose (the isPass value), remark,
        // signature (Base64 from the signature screen) and C_SIGN set to true. A JSONException is
        // only printed, and the request still goes out with the fields already put.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", type);
            jsonObject.put("remark", reason);
            jsonObject.put("signature", signBase);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                hideLoading();
                showToast("提交成功");
                EventBus.getDefault().post(new SubmitApproval(true));
                finishThis();
            }

            @Override
            public void onCodeError(int errorCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Delivered on the main thread. A successful PostSign passes its Base64 bitmap, its reason and
     * the stored isPass to disposeApproval; an unsuccessful one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String base64 = postSign.getBitmap();
            String remark = postSign.getReason();
            disposeApproval(isPass,base64,remark);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (publicDialog!=null){
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog=null;
        }
    }
}
