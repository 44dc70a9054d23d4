/*
 * Shows the detail screen for one purchase exchange approval and lets the current user approve or
 * reject it. initViews reads the flow id and view type from the launch extras, builds the
 * adapters, and calls initData, whose success callback fills the header and the exchange details
 * and chooses between the planned approver chain and the list of handled steps. Tapping agree or
 * disagree stores the decision in isPass and opens SignatureActivity. When a successful PostSign
 * event reaches onRefresh, disposeApproval submits that stored decision with the signature and
 * reason. The three list adapters are bound to field lists that are only changed in place and then
 * refreshed.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.PurchaseExchangeApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseExchangeApprovalBinding;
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
 * @menu 采购换货
 */
public class PurchaseExchangeApprovalActivity extends BaseActivity<ActivityPurchaseExchangeApprovalBinding> {
    /**
     * Holds the planned approver chain. It is cleared on every successful load and refilled only
     * when the first approver's status is "wait".
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();  //审批流程集合
    /**
     * Each row this adapter binds builds its own nested adapter for that step's staff.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess; //审批流程适配器
    /**
     * Reassigned every time a process row is bound, so it only refers to the adapter of the row
     * bound most recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson; //人员适配器
    private CommonAdapter<ApprovalProcessState> adapterPersonState; //人员审批状态适配器
    /**
     * One entry per staff member whose name matches the handler of their step. It is cleared and
     * refilled only in the branch where the first approver is not waiting.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    private CommonAdapter<PurchaseExchangeApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> returnMaterialAdapter; //换货物料适配器
    /**
     * Replaced only when the response has a non-empty detail list; otherwise the previous contents
     * stay.
     */
    private List<PurchaseExchangeApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> returnMaterialList = new ArrayList<>(); //换货物料

    /**
     * Read from the "id" extra and reused for loading, revoking and submitting. It stays null when
     * the activity starts without extras.
     */
    private String flowApplyId; //传递过来的流程ID
    /**
     * Kept in a field so onDestroy can close a dialog that is still open.
     */
    private PublicDialog publicDialog; //公共提示弹窗
    /**
     * Only the value "myWait" shows the agree/disagree bar; any other value, including null, shows
     * the current user's card instead.
     */
    private String type;  //审批类型
    /**
     * Set by the agree or disagree click before the signature screen opens, and read later when
     * the PostSign event arrives. It stays empty if neither button was pressed.
     */
    private String isPass = ""; // 通过状态

    /**
     * The adapters are created before initData runs, so the response callback can fill their lists
     * and refresh them. With no extras, no request is sent and every field keeps its layout
     * default.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();

        //接受传递值
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");//传递过来的流程ID
            type = bundle.getString("type"); //审批类型
            // A reviewer opening a waiting item gets the action buttons and sees the applicant
            // further down. Other viewers see the logged-in user's stored name, position and
            // avatar.
            if (type != null && type.equals("myWait")) { //待审批展示 按钮 提交人在下方
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                //获取当前用户信息
                String headerIcon = SpUtils.getValue("userHeadErp", "");
                // A missing or empty stored avatar path loads the bundled default portrait instead
                // of a remote image.
                if (headerIcon != null && !(headerIcon.equals(""))) {
                    GlideUtils.into(this, headerIcon, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        // The back, revoke, agree and disagree views all go to onClick, which dispatches by view
        // id. RefreshMessageNum is then posted on every open so the pending and sent counters
        // elsewhere can be refreshed.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);

        //刷新我发起的/待我审批数量
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // A new bundle is made on each click but only the agree and disagree branches use it.
        Bundle signBundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // Revoking asks for confirmation first. The right button sends the revoke request for
            // flowApplyId and closes the dialog; the left button only closes it.
            case R.id.head_sure: //撤销按钮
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
            case R.id.report_agree: // 点击同意
                // isPass is set here because the signature result comes back later through
                // onRefresh, which passes this field to disposeApproval. The "isAgree" flag tells
                // the signature screen which choice was made.
                isPass = "pass";
                signBundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, signBundle);
                break;
            case R.id.report_disagree: //点击不同意
                isPass = "reject";
                signBundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, signBundle);
                break;
        }
    }


    /**
     * Each adapter wraps one of the field lists by reference, so initData must clear and addAll on
     * those same list objects and then notify. Assigning a new list to the field would leave the
     * adapter showing the old one.
     */
    private void initAdapter() {
        //换货物料
        returnMaterialAdapter = new CommonAdapter<PurchaseExchangeApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean>(PurchaseExchangeApprovalActivity.this, returnMaterialList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                // Inflating with the parent but without attaching lets the item take its layout
                // params from the RecyclerView.
                return new SingleViewHolder(ItemReturnMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseExchangeApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean itemData) {
                ItemReturnMaterialBinding itemBd = (ItemReturnMaterialBinding) holder.getBinding();
                // Text fields go through OftenUtils.getValue, while the count is concatenated
                // directly, so it prints as whatever getCount returns.
                itemBd.tvName.setText(OftenUtils.getValue(itemData.getMaterialName()));
                itemBd.tvUnitPrice.setText("单价：" + OftenUtils.getPointString(itemData.getPrice()));
                itemBd.tvCode.setText("编码：" + OftenUtils.getValue(itemData.getMaterialCode()));
                itemBd.tvSpecification.setText("规格型号：" + OftenUtils.getValue(itemData.getModelCode()));
                itemBd.tvUnit.setText("单位：" + OftenUtils.getValue(itemData.getUnitName()));
                itemBd.tvNumber.setText("数量：" + itemData.getCount());
                itemBd.tvTotalPrice.setText("总价：" + OftenUtils.getPointString(itemData.getTotalPrices()));
                itemBd.tvReturnDate.setText("退货时间：" + OftenUtils.getValue(itemData.getDeliveryTime()));
                // Both price lines are filled above but then always hidden, so material rows only
                // show name, code, model, unit, quantity and return date.
                itemBd.tvUnitPrice.setVisibility(View.GONE);
                itemBd.tvTotalPrice.setVisibility(View.GONE);
            }
        };
        bd.rvChangeMaterial.setLayoutManager(new LinearLayoutManager(PurchaseExchangeApprovalActivity.this));
        bd.rvChangeMaterial.setHasFixedSize(true);
        bd.rvChangeMaterial.setAdapter(returnMaterialAdapter);

        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(PurchaseExchangeApprovalActivity.this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean itemData) {
                ItemApprovalProcessBinding itemBd = (ItemApprovalProcessBinding) holder.getBinding();
                // Timeline connectors: the first row hides its top line, and the last row hides
                // its bottom and foot lines. With three steps, row 0 hides the top line, row 2
                // hides the lower lines, and row 1 shows all of them.
                if (position == 0) {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1) {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    itemBd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    itemBd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                itemBd.itemName.setText(itemData.getName());

                //根据角色数量判断是否是多人审批
                if (itemData.getStaffArrList().size() == 1) {
                    // A step with one staff member is labelled as a single-person approval, and
                    // more than one as a multi-person approval.
                    itemBd.itemDesc.setText("一人审批");
                } else if (itemData.getStaffArrList().size() > 1) {
                    itemBd.itemDesc.setText("多人审批");
                }
                // A new staff adapter is built on every bind over this step's own staff list, so
                // recycled rows always show the current step's people.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(PurchaseExchangeApprovalActivity.this.mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean itemData) {
                        ItemApprovedByBinding itemBd = (ItemApprovedByBinding) holder.getBinding();
                        itemBd.itemName.setText(itemData.getStaff_name());
                        // Staff without a head object get the default portrait; otherwise the
                        // head's file path is loaded with the default as placeholder.
                        if (itemData.getHead() != null) {
                            GlideUtils.into(mContext, itemData.getHead().getFilePath(), itemBd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemBd.itemHead);
                        }
                    }
                };
                // Staff avatars are laid out five per row, so a step with seven staff shows one
                // full row of five and a second row of two.
                GridLayoutManager gridManager = new GridLayoutManager(mContext, 5);
                gridManager.setReverseLayout(false);
                itemBd.recycle.baseRecycle.setLayoutManager(gridManager);
                itemBd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(PurchaseExchangeApprovalActivity.this)); //流程
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //人员审批状态列表
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            // Rows of handled steps, using the same first and last connector rule as the process
            // list but based on stateList.
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState itemData) {
                ItemApprovalProcessStateBinding itemBd = (ItemApprovalProcessStateBinding) holder.getBinding();
                if (position == 0) {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // initData passes a null avatar when the staff entry lacks a portrait or head
                // object, and that lands here as the default image.
                if (itemData.getImgHead() != null) { //头像
                    GlideUtils.into(mContext, itemData.getImgHead(), itemBd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemBd.itemHead);
                }
                String reason = itemData.getReason();
                // A null opinion is shown as "暂无"; an empty string is shown as an empty opinion.
                if (reason == null) {
                    reason = "暂无";
                }
                // Only "reject", "pass" and "wait" set the status icon and the title suffix. Any
                // other state leaves the icon and title as the view last held them.
                switch (itemData.getState()) { //状态
                    case "reject": //已拒绝
                        itemBd.itemState.setImageResource(R.mipmap.state_false);
                        itemBd.itemTitle.setText(itemData.getName() + "(已拒绝)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                    case "pass": //已通过
                        itemBd.itemState.setImageResource(R.mipmap.state_true);
                        itemBd.itemTitle.setText(itemData.getName() + "(已通过)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                    case "wait": //待审核
                        itemBd.itemState.setImageResource(R.mipmap.state_load);
                        itemBd.itemTitle.setText(itemData.getName() + "(待审核)");
                        itemBd.itemName.setText("意见：" + reason);
                        break;
                }
                // The handling time is reformatted from the DateUtils.dateString7 pattern to the
                // dateString1 pattern.
                itemBd.itemTime.setText(DateUtils.getFormatDate(itemData.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature arrives as a Base64 string, which is decoded to a bitmap before
                // loading. An empty or null value hides the whole signature row.
                if (TextUtils.isEmpty(itemData.getSignature())) {
                    itemBd.itemLinerSign.setVisibility(View.GONE);
                } else {
                    itemBd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(PurchaseExchangeApprovalActivity.this.mContext,
                            OftenUtils.base64ToBitmap(itemData.getSignature()), itemBd.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(PurchaseExchangeApprovalActivity.this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * 获取页面信息
     *
     * @param flowApplyId
     */
    @SuppressWarnings("ConstantConditions")
    private void initData(String flowApplyId) {
        // The loading overlay is shown before the request and hidden in both callbacks. A success
        // whose result is null still reaches the hideLoading call at the end.
        showLoading("加载中...");
        // The request runs on the IO scheduler and the result is delivered on the Android main
        // thread, so both callbacks can update views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseDate) {
                        // A null result leaves the whole screen at its defaults apart from hiding
                        // the loader.
                        if (baseDate.getResult() != null) {
                            bd.top.reportTitle.setText(baseDate.getResult().getTitle());
                            bd.top.reportTheme.setText(baseDate.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseDate.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseDate.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseDate.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            // relevantDetails is a raw Gson JSON element. It is decoded into
                            // PurchaseExchangeApprovalBean only when it is present and not a JSON
                            // null.
                            if (baseDate.getResult().getRelevantDetails() != null && !baseDate.getResult().getRelevantDetails().isJsonNull()) {
                                PurchaseExchangeApprovalBean bean = new Gson().fromJson(baseDate.getResult().getRelevantDetails(), PurchaseExchangeApprovalBean.class);
                                if (bean != null) {
                                    bd.tvCount.setText(String.valueOf(bean.getCount()));
                                    bd.tvTotal.setText(OftenUtils.getPointString(bean.getTotalPrice()));
                                    // Most exchange fields come from the nested
                                    // purchaseSalesReturn object rather than the top-level bean,
                                    // which only supplies the count and total price.
                                    PurchaseExchangeApprovalBean.PurchaseSalesReturnBean salesReturn = bean.getPurchaseSalesReturn();
                                    bd.tvChangeCode.setText("换货编号：" + salesReturn.getCode());
                                    bd.tvChangeTheme.setText(OftenUtils.getValue(salesReturn.getTheme()));
                                    bd.tvTitle.setText(OftenUtils.getValue(salesReturn.getSupplierName()));
                                    bd.tvRelevanceContract.setText(OftenUtils.getValue(salesReturn.getNumber()));

                                    // The type label defaults to "暂无". Only "exchange" changes it
                                    // to "换货" and reveals the material list and the exchange info
                                    // block; any other value leaves those sections as the layout
                                    // set them.
                                    String returnType = "暂无";
                                    if (!TextUtils.isEmpty(salesReturn.getReturnType())) {
                                        switch (salesReturn.getReturnType()) {
                                            case "exchange":
                                                returnType = "换货";
                                                bd.llChangeMaterial.setVisibility(View.VISIBLE);
                                                bd.rvChangeMaterial.setVisibility(View.VISIBLE);
                                                bd.llChangeInfo.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                    }
                                    bd.tvChangeType.setText(returnType);
                                    // An empty tax rate shows "0%"; otherwise "%" is appended, so
                                    // "13" becomes "13%".
                                    bd.tvTax.setText(TextUtils.isEmpty(salesReturn.getTaxRate()) ? "0%" : salesReturn.getTaxRate() + "%");
                                    bd.tvBillType.setText(OftenUtils.getValue(salesReturn.getInvoiceName()));
                                    bd.tvChangeReason.setText(OftenUtils.getValue(salesReturn.getBecauseSetName()));
                                    bd.tvRemark.setText(OftenUtils.getValue(salesReturn.getRemark()));

                                    // The delivery and cost lines are filled only for exchanges,
                                    // which matches the block being made visible only in that
                                    // case.
                                    if ("exchange".equals(salesReturn.getReturnType())) {//换货
                                        bd.tvChangeWay.setText("换货方式：" + OftenUtils.getValue(salesReturn.getReturnWay()));
                                        bd.tvTakeName.setText("收货人：" + OftenUtils.getValue(salesReturn.getConsignee()));
                                        bd.tvTakePhone.setText("收货人电话：" + OftenUtils.getValue(salesReturn.getConsigneePhone()));
                                        bd.tvTakeAddress.setText("收货人地址：" + OftenUtils.getValue(salesReturn.getConsigneeAddress()));
                                        bd.tvFreight.setText("运费：" + OftenUtils.getValue(salesReturn.getCost()));
                                        bd.tvOtherCost.setText("其他费用：" + OftenUtils.getValue(salesReturn.getOtherCost()));
                                    }
                                    List<PurchaseExchangeApprovalBean.PurchaseSalesReturnBean.PurchaseSalesReturnDetailsListBean> list = salesReturn.getPurchaseSalesReturnDetailsList();
                                    // A null or empty detail list leaves the previously shown
                                    // materials in place.
                                    if (list != null && list.size() > 0) {
                                        returnMaterialList.clear();
                                        returnMaterialList.addAll(list);
                                        returnMaterialAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Cleared on every successful load so the planned chain from an
                            // earlier load never remains in the list.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> list = baseDate.getResult().getApproverList(); //审批流程
                            // Filled by the loop below with the first non-empty rejection opinion,
                            // and shown only when the overall status is "noPass".
                            String remark = ""; //审批不同意的意见
                            // With a null or empty approver list, neither process panel is changed
                            // and remark stays empty.
                            if (list != null && list.size() > 0) {
                                // The first approver's status decides which list is shown.
                                // Anything other than "wait" shows who has already handled the
                                // request, while "wait" shows the planned approval chain.
                                if (!"wait".equals(list.get(0).getStatus())) { //不是待审批中  展示审批列表
                                    // Steps are scanned in order, and each step's staff in order,
                                    // so rows keep the step order of the response.
                                    stateList.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int j = 0; j < list.get(i).getStaffArrList().size(); j++) { //根据角色获取指定人员
                                            // Only the staff member whose name equals the step's
                                            // handler name becomes a row. A step with staff A and
                                            // B handled by B gives one row for B, and a step with
                                            // no handler gives none.
                                            if (list.get(i).getHandlersName() != null && list.get(i).getHandlersName().equals(list.get(i).getStaffArrList().get(j).getStaff_name())) {  //过滤掉未审批的人
                                                ApprovalProcessState approvalProcessState;
                                                // When staffHeadPortrait is set and getHead() is
                                                // present, the avatar path is read from getHead().
                                                // Otherwise the row gets a null avatar and
                                                // falls back to the default head.
                                                if (list.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && list.get(i).getStaffArrList().get(j).getHead() != null) {  //人员头像
                                                    approvalProcessState = new ApprovalProcessState(
                                                            list.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            list.get(i).getStatus(), list.get(i).getName(),
                                                            list.get(i).getHandlersName(), list.get(i).getRemark(), list.get(i).getHandlersTime(), list.get(i).getSignature());
                                                } else {
                                                    approvalProcessState = new ApprovalProcessState(
                                                            null, list.get(i).getStatus(), list.get(i).getName(),
                                                            list.get(i).getHandlersName(), list.get(i).getRemark(), list.get(i).getHandlersTime(), list.get(i).getSignature());
                                                }
                                                // The row takes the avatar from the staff entry but
                                                // the status, step name, handler, opinion, time and
                                                // signature from the step itself.
                                                stateList.add(approvalProcessState);
                                            }
                                        }
                                    }
                                    // The panels are switched only when at least one handled row
                                    // was found; otherwise both panels keep their current
                                    // visibility.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // When the first approver is still waiting, the full step list
                                    // is shown as the planned chain with its staff grids.
                                    processList.addAll(list);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                }
                                // The first step whose status is "reject" and whose remark is
                                // non-empty wins. For steps [pass, reject "x", reject "y"], remark
                                // becomes "x".
                                for (int i = 0; i < list.size(); i++) { //取第一条拒绝意见
                                    if (list.get(i).getStatus() != null && list.get(i).getStatus().equals("reject") && (list.get(i).getRemark() != null && !list.get(i).getRemark().equals(""))) {
                                        remark = list.get(i).getRemark();
                                        break;
                                    }
                                }
                            }
                            // The overall status picks the header badge: "wait" shows the text
                            // label, and the other listed states show an image. An unlisted status
                            // changes neither view.
                            switch (baseDate.getResult().getStatus()) {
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
                                    // When no rejected step carried an opinion, remark is still
                                    // the empty string and the rejection line shows empty.
                                    if (remark != null) {
                                        bd.top.reportRejected.setText(remark);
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
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }

                            //判断是否显示撤销按钮
                            String applyState = baseDate.getResult().getStatus();
                            // The revoke button appears only for the applicant, compared by the
                            // stored "staffIdErp" value, and only while the request is "wait" or
                            // "underReview". Every other viewer or state hides it.
                            if (SpUtils.getValue("staffIdErp", "").equals(baseDate.getResult().getApplyStaffId())) { //我发起的
                                if (applyState.equals("wait") || applyState.equals("underReview")) { //待审批/审批中
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else { //待我审批
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code the loader is removed and the server message is shown;
                        // the views keep whatever they held before.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 提交审批
     */
    @SuppressWarnings("ConstantConditions")
    private void disposeApproval(String isPass, String bitmap, String reason) {
        // The decision, signature and reason all come from onRefresh, while flowApplyId comes from
        // the field set in initViews.
        showLoading("提交中...");
        // The body carries the flow id, the decision under "dispose", the reason as "remark", the
        // signature and a C_SIGN flag that is always true.
        JSONObject jsonObject = new JSONObject();
        JSONArray checkOutIdArray = new JSONArray();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", isPass);
            jsonObject.put("remark", reason);
            jsonObject.put("signature", bitmap);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            // A failed put is only logged, and the request below is still sent with whatever
            // fields were added.
            e.printStackTrace();
        }
        // BaseRequest.toJson wraps the serialized JSON string into the request body given to the
        // disposeApproval call.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseDate) {
                        // On success the screen tells listeners through SubmitApproval that an
                        // approval was submitted, then closes itself.
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the screen stays open, so the user can press agree or
                        // disagree again and sign again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Runs on the main thread for each PostSign event delivered to this activity. Only successful
     * signatures trigger a submission, using the decision stored in isPass when the button was
     * tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String bitmap = postSign.getBitmap();
            String reason = postSign.getReason();
            disposeApproval(isPass, bitmap, reason);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open confirmation dialog is dismissed and the reference cleared so it does not
        // outlive the destroyed activity window.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
