/*
 * Shows the detail page of one enquiry and purchase approval request, and lets the current user
 * act on it. initData fetches the approval record by id. It fills the header, parses the embedded
 * purchase details into a product list and a supplier offer list, and renders the approval chain
 * either as pending steps or as a history of decisions. When opened with type "myWait", the
 * agree/disagree bar appears; a tap stores the choice in isPass and opens SignatureActivity. A
 * later PostSign event to onRefresh then submits that choice with the signature and remark. The
 * applicant can revoke the request while it is still "wait" or "underReview".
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
import com.lordetix.erpstaffapp.activity.sales.ProductInfoActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.approvalProcess.EnquiryPurchaseBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityEnquiryPurchaseBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemEnquiryOfferBinding;
import com.lordetix.erpstaffapp.databinding.ItemEnquiryProductBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.RevokeNetUtil;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.PublicDialog;

import java.math.BigDecimal;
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

public class EnquiryPurchaseActivity extends BaseActivity<ActivityEnquiryPurchaseBinding> {

    /**
     * The four lists back the adapters built in initAdapter; initData clears and refills them in
     * place and then notifies the matching adapter, so they are never reassigned.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private List<EnquiryPurchaseBean.OfferListBean> listOffer = new ArrayList<>();
    private List<EnquiryPurchaseBean.ProductListBeanX> listProduct = new ArrayList<>();

    /**
     * adapterPerson is rebuilt on every bind of a process row, so this field only ever holds the
     * staff adapter of the row bound most recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    private CommonAdapter<EnquiryPurchaseBean.ProductListBeanX> adapterProduct;
    private CommonAdapter<EnquiryPurchaseBean.OfferListBean> adapterOffer;

    /**
     * Kept as a field so onDestroy can dismiss a confirmation dialog that is still open.
     */
    private PublicDialog publicDialog;
    /**
     * Taken from the "id" extra; the same id is used to load the record, to revoke it and to
     * submit the decision.
     */
    private String flowApplyId;
    //"myWait" shows the approve/reject buttons
    private String type;
    /**
     * Set to "pass" or "reject" by the agree/disagree buttons and later sent as the "dispose"
     * value; it stays empty until one of those buttons is tapped.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        // initAdapter runs before initView because initView starts the network load, whose success
        // callback notifies these adapters and expects them to exist.
        fullScreen(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
    }

    private void initView() {
        bd.header.headTitle.setText("审批详情");

        // Without extras nothing is loaded and flowApplyId stays null; only the title and the
        // message-count event below take effect.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // A null type falls into the else branch, so only an explicit "myWait" shows the
            // action bar and hides the user card.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                // The user card shows the logged-in user's stored avatar, name and position, with
                // the default portrait when no avatar URL was saved.
                String head = SpUtils.getValue("userHeadErp", "");
                if (head == null || head.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(this, head, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }

        // Posted on every open, whether or not extras were present, so listeners can refresh their
        // unread message count.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // One Bundle is shared by the agree and disagree cases; only the "isAgree" flag differs
        // between them.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // The left button only closes the dialog; the right one asks RevokeNetUtil to
                // revoke this request and then closes it.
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
                // when the signature result arrives.
                isPass = "pass";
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

    private void initAdapter() {
        // Each product row shows an image, name, code, unit, weight, size, model, amount and
        // packing mode, and a detail link to ProductInfoActivity.
        adapterProduct = new CommonAdapter<EnquiryPurchaseBean.ProductListBeanX>(this, listProduct) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int itemViewType, ViewGroup parent) {
                return new SingleViewHolder(ItemEnquiryProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, EnquiryPurchaseBean.ProductListBeanX data) {
                ItemEnquiryProductBinding binding = (ItemEnquiryProductBinding) holder.getBinding();
                // A product without a file gets the local no_image placeholder instead of a remote
                // path, with the same 5px corner radius.
                if (data.getFile() != null) {
                    GlideUtils.intoRadius(mContext, data.getFile().getFilePath(), binding.itemCover, R.mipmap.no_image, 5);
                } else {
                    GlideUtils.intoRadius(mContext, R.mipmap.no_image, binding.itemCover, 5);
                }
                OftenUtils.setValue(data.getProductName(), binding.itemName);
                OftenUtils.setValue(data.getProductCode(), binding.itemNum);
                binding.itemUnit.setText("单位 " + data.getProductUnitName());
                // An empty or null weight shows the "暂无" placeholder rather than an empty value
                // after the label.
                if (TextUtils.isEmpty(data.getProductWeight())) {
                    binding.itemWeight.setText("重量 暂无");
                } else {
                    binding.itemWeight.setText("重量 " + data.getProductWeight());
                }

                OftenUtils.setValue(data.getProductSize(), binding.itemSize);
                OftenUtils.setValue(data.getProductModel(), binding.itemModel);
                OftenUtils.setValue(data.getAmount(), binding.itemNumber);
                OftenUtils.setValue(data.getPackingModeName(), binding.itemType);

                binding.itemDetail.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The product id is read from listProduct with the position captured when the
                    // row was bound, not from the bound data object.
                    bundle.putInt("productId", listProduct.get(position).getProductId());
                    goToActivity(ProductInfoActivity.class, bundle);
                });
            }
        };
        bd.productRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.productRecycle.setHasFixedSize(true);
        bd.productRecycle.setAdapter(adapterProduct);

        //报价
        adapterOffer = new CommonAdapter<EnquiryPurchaseBean.OfferListBean>(this, listOffer) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int itemViewType, ViewGroup parent) {
                return new SingleViewHolder(ItemEnquiryOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, EnquiryPurchaseBean.OfferListBean data) {
                ItemEnquiryOfferBinding binding = (ItemEnquiryOfferBinding) holder.getBinding();

                //报价
                OftenUtils.setValue(data.getSupplierName(), binding.itemOfferName);
                OftenUtils.setValue(data.getPurchaseTime(), binding.itemOfferXjTime);
                OftenUtils.setValue(data.getTicketType(), binding.itemOfferType);
                binding.itemOfferBeforeTotal.setText(OftenUtils.decimal(data.getTotalBeforeTax()));
                binding.itemOfferAfterTotal.setText(OftenUtils.decimal(data.getTotalAfterTax()));
                // Tax is derived as total after tax minus total before tax, via BigDecimal built
                // from String.valueOf so the double's shortest text form is used; the result is
                // rounded half-up to two places. For example, 1130.456 and 1000.0 give 130.456,
                // shown as 130.46.
                BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(data.getTotalAfterTax()))
                        .subtract(new BigDecimal(String.valueOf(data.getTotalBeforeTax()))).setScale(2, BigDecimal.ROUND_HALF_UP);
                binding.itemOfferTax.setText(bigDecimal1.toString());
                // The tax rate is formatted by OftenUtils.decimal and suffixed with a percent
                // sign, so it is shown as a percentage value rather than a fraction.
                binding.itemOfferRate.setText(OftenUtils.decimal(data.getTaxRate()) + "%");
                OftenUtils.setValue(data.getDeliveryTime(), binding.itemOfferJhTime);
            }
        };
        bd.offerRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.offerRecycle.setHasFixedSize(true);
        bd.offerRecycle.setAdapter(adapterOffer);

        //审批流程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int itemViewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean data) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();

                // The top connector is transparent on the first step and the bottom and foot
                // connectors on the last, so the timeline line stops at both ends; a single step
                // gets both.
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

                binding.itemName.setText(data.getName());
                // One staff member is labelled single-person approval and more than one
                // multi-person; with zero staff the description keeps whatever text the view
                // already had.
                if (data.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int itemViewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean data) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(data.getStaff_name());
                        // A staff member without a head file falls back to the default portrait
                        // resource.
                        if (data.getHead() != null) {
                            GlideUtils.into(mContext, data.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };

                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(layoutManager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //审批人
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int itemViewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState data) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // The same first/last rule as the process list hides the connector lines at the
                // ends of the decision history.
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

                if (data.getImgHead() != null) {
                    GlideUtils.into(mContext, data.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }
                // A missing reason is shown as "暂无", so every row still prints an opinion line.
                String remark = data.getReason();
                if (remark == null) {
                    remark = "暂无";
                }
                // Only "reject", "pass" and "wait" set the icon and title; any other state leaves
                // these views unchanged.
                switch (data.getState()) {
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(data.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(data.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(data.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                }

                // The handling time is reformatted from the dateString7 pattern into the
                // dateString1 pattern for display.
                binding.itemTime.setText(DateUtils.getFormatDate(data.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // A non-empty signature is treated as Base64 image data and decoded into a bitmap;
                // an empty or null one hides the whole signature row.
                if (TextUtils.isEmpty(data.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(data.getSignature()), binding.itemSign);
                }

            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    private void initData(String flowApplyId) {
        // The request runs on the IO scheduler and its callbacks run on the main thread, so views
        // can be updated directly in onSuccess.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> response) {
                        // When the result is null, nothing on the page changes and only the
                        // loading indicator is hidden.
                        if (response.getResult() != null) {
                            bd.top.reportTitle.setText(response.getResult().getTitle());
                            bd.top.reportTheme.setText(response.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(response.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(response.getResult().getApplyOrgName());
                            // The creation time goes through the same dateString7 to dateString1
                            // conversion used for the history rows.
                            bd.top.reportTime.setText(DateUtils.getFormatDate(response.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));


                            // relevantDetails is a JSON element inside the response; it is parsed
                            // with Gson into EnquiryPurchaseBean only when it is present and not
                            // JSON null.
                            if (response.getResult().getRelevantDetails() != null && !response.getResult().getRelevantDetails().isJsonNull()) {
                                EnquiryPurchaseBean bean = new Gson().fromJson(response.getResult().getRelevantDetails(), EnquiryPurchaseBean.class);
                                if (bean != null) {
                                    OftenUtils.setValue(bean.getTheme(), bd.purchaseName);
                                    OftenUtils.setValue(bean.getInvoiceName(), bd.purchaseType);
                                    OftenUtils.setValue(bean.getPaymentName(), bd.purchaseWay);
                                    OftenUtils.setValue(bean.getPaymentWayName(), bd.purchasePay);
                                    OftenUtils.setValue(bean.getPurchaser(), bd.purchasePerson);
                                    OftenUtils.setValue(bean.getCreateTime(), bd.purchaseYgTime);
                                    OftenUtils.setValue(bean.getDeliveryTime(), bd.purchaseJhTime);
                                    OftenUtils.setValue(bean.getAddress(), bd.purchaseAddress);
                                    OftenUtils.setValue(bean.getConsignee(), bd.purchaseContact);
                                    OftenUtils.setValue(bean.getConsigneePhone(), bd.purchasePhone);

                                    // Lists are cleared before refilling so a reload does not
                                    // duplicate rows; an empty or null list hides both the section
                                    // title and its container.
                                    listProduct.clear();
                                    if (bean.getProductList() != null && bean.getProductList().size() > 0) {
                                        listProduct.addAll(bean.getProductList());
                                        adapterProduct.notifyDataSetChanged();
                                        bd.productTitle.setVisibility(View.VISIBLE);
                                        bd.relProduct.setVisibility(View.VISIBLE);
                                    } else {
                                        bd.productTitle.setVisibility(View.GONE);
                                        bd.relProduct.setVisibility(View.GONE);
                                    }
                                    listOffer.clear();
                                    if (bean.getOfferList() != null && bean.getOfferList().size() > 0) {
                                        listOffer.addAll(bean.getOfferList());
                                        adapterOffer.notifyDataSetChanged();
                                        bd.offerTitle.setVisibility(View.VISIBLE);
                                        bd.relOffer.setVisibility(View.VISIBLE);
                                    } else {
                                        bd.offerTitle.setVisibility(View.GONE);
                                        bd.relOffer.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // processList is cleared on every load, even when the response has no
                            // approvers.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> approverList = response.getResult().getApproverList();
                            String remarks = "";
                            if (approverList != null && approverList.size() > 0) {
                                //若第一个人为待审核 则是审核流程 反之则是审批完成之后的流程
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    //审批完成之后的流程
                                    stateList.clear();
                                    // For each step, every staff member whose name equals the
                                    // step's handlersName produces one history row. A step with a
                                    // null handlersName or no matching name adds none, and two
                                    // staff with that same name add two.
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar path is used only when both
                                                // staffHeadPortrait and head are present; otherwise
                                                // the row is built with a null head and shows the
                                                // default portrait.
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(
                                                            approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(),
                                                            approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(),
                                                            approverList.get(i).getHandlersTime(),
                                                            approverList.get(i).getSignature()
                                                    ));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(
                                                            null,
                                                            approverList.get(i).getStatus(),
                                                            approverList.get(i).getName(),
                                                            approverList.get(i).getHandlersName(),
                                                            approverList.get(i).getRemark(),
                                                            approverList.get(i).getHandlersTime(),
                                                            approverList.get(i).getSignature()
                                                    ));
                                                }
                                            }

                                        }
                                    }
                                    // When no history row was produced, neither section's
                                    // visibility is changed, so both keep their layout defaults.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                //取出审批失败的原因
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject") &&
                                            approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                        remarks = approverList.get(i).getRemark();
                                        break;
                                    }
                                }
                            }
                            //根据状态显示当前状态
                            String state = response.getResult().getStatus();
                            // The overall status picks the badge. "wait" shows the text label, and
                            // the other listed states show an image; any other value leaves both
                            // views as they were.
                            switch (state) {
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    // Only the "noPass" case shows the rejection block and fills
                                    // it with the remark found above.
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (remarks != null) {
                                        bd.top.reportRejected.setText(remarks);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                            }

                            // The revoke button appears only when the stored staff id equals the
                            // applicant's id, and only while the request is "wait" or
                            // "underReview".
                            if (SpUtils.getValue("staffIdErp", "").equals(response.getResult().getApplyStaffId())) {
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

                        // Reached on every successful response, including one with a null result,
                        // so the loading indicator is always cleared on this path.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Any error code hides the loading indicator and shows the server's
                        // message, leaving the page as it was.
                        hideLoading();
                        showToast(msg);
                    }

                });
    }

    /**
     * Submits the decision with the signature image string and remark. On success it posts
     * SubmitApproval(true) so listeners can refresh, then closes the page.
     */
    private void disposeApproval(String state, String sign, String remark) {
        showLoading("提交中...");
        JSONObject obj = new JSONObject();
        JSONArray array = new JSONArray();
        // A JSONException is only logged, so the request is still sent with whichever keys were
        // added before it. With org.json, putting a null remark or signature removes that key
        // instead of sending null.
        try {
            obj.put("flowApplyId", flowApplyId);
            obj.put("dispose", state);
            obj.put("remark", remark);
            obj.put("signature", sign);
            obj.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is wrapped by BaseRequest.toJson into the request body expected by
        // disposeApproval.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).disposeApproval(BaseRequest.toJson(obj.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new SubmitApproval(true));
                        // The page closes only on success; on failure it stays open with the
                        // message shown.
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
     * Runs on the main thread, which disposeApproval needs because it shows a loading dialog
     * before starting the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign eventPost) {
        // Only a successful signature result submits. It relies on an agree or disagree tap having
        // set isPass, because that value is sent as the decision.
        if (eventPost.isSuccess()) {
            String bitmap = eventPost.getBitmap();
            String remark = eventPost.getReason();
            disposeApproval(isPass, bitmap, remark);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and cancels a dialog still showing so it is not left attached to the finished
        // activity, then drops the reference.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
