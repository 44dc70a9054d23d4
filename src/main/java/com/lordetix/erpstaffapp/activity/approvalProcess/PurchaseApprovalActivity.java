/*
 * Shows one purchase approval request: it loads the request's approval process by id, fills the
 * header, product, supplier, payment and installment sections, and shows either the planned
 * approver steps or the decisions already recorded. initViews reads the "id" and "type" extras,
 * builds every adapter, then starts initData. The adapters are bound to list fields that initData
 * later clears, refills and notifies. The agree and disagree buttons store the choice in isPass
 * and open SignatureActivity; when a successful PostSign event arrives, disposeApproval sends that
 * choice with the signature and remark, posts SubmitApproval and closes the screen. The header
 * action offers revoking the request, but only to the applicant while the request is still open.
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
import com.lordetix.erpstaffapp.bean.PurchaseDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseDetailProductBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseDetailSupplierBinding;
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

public class PurchaseApprovalActivity extends BaseActivity<ActivityPurchaseApprovalBinding> {
    /**
     * Adapter for the list of approver steps. It is shown only while the first step of the process
     * still has the status "wait".
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;

    /**
     * Adapter for the recorded decisions that initData builds from the approver list once the
     * first step is no longer waiting.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    /**
     * Reassigned on every bind of a process row, so it only ever holds the nested avatar adapter
     * of the row bound most recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;

    private CommonAdapter<PurchaseDetailBean.ProductListBean> adapterProduct;

    /**
     * Adapter for supplier rows. Each row takes its totals, tax rate and dates from
     * purchaseApprovalBean, not from the supplier item.
     */
    private CommonAdapter<PurchaseDetailBean.SupplierInfoBean> adapterOffer;

    private CommonAdapter<PurchaseDetailBean.InstallmentListBean> byStagesAdapter;

    /**
     * Backing list of adapterProcess. initData clears it on each load before refilling it, so its
     * adapter is notified rather than replaced.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();

    /**
     * Backing list of adapterPersonState. It is cleared and rebuilt only in the branch where the
     * first step is not "wait".
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    private List<PurchaseDetailBean.ProductListBean> listProduct = new ArrayList<>();

    /**
     * Backing list of adapterOffer. initData appends the single supplier info object of the
     * purchase details to it.
     */
    private List<PurchaseDetailBean.SupplierInfoBean> listOffer = new ArrayList<>();
    private List<PurchaseDetailBean.InstallmentListBean> byStagesList = new ArrayList<>();
    /**
     * Request id taken from the "id" extra. The same value is used to load the process, to revoke
     * it and to submit a decision.
     */
    private String flowApplyId;

    /**
     * Only the value "myWait" shows the approve and reject bar; any other value, including null,
     * shows the current user's block instead.
     */
    private String type;

    private PublicDialog publicDialog;

    /**
     * Either "pass" or "reject", set by the button pressed. It stays empty until one of them is
     * tapped, and onRefresh later sends it as the dispose value.
     */
    private String isPass = "";

    /**
     * Parsed "relevant details" of the request. Supplier rows read it at bind time, so it must be
     * set before adapterOffer is notified, which initData does.
     */
    PurchaseDetailBean purchaseApprovalBean;
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // The "myWait" case is the approver's view and hides the user header. Every other case
            // shows the logged-in user's avatar, name and position, read from SpUtils.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String headPortrait = SpUtils.getValue("userHeadErp", "");
                // A null or empty stored avatar path falls back to the default portrait resource,
                // with no network load.
                if (headPortrait == null || headPortrait.equals("")) {
                    GlideUtils.into(PurchaseApprovalActivity.this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(PurchaseApprovalActivity.this, headPortrait, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // The request is loaded only when extras exist. Without a bundle, flowApplyId stays
            // null and the screen stays empty.
            initData(flowApplyId);
        }
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // Posted on each opening of the screen, asking listeners to refresh the message count.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // Only the agree and disagree cases put anything into this bundle, before passing it to
        // SignatureActivity.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back://返回
                finishThis();
                break;
            case R.id.head_sure://撤销
                // The dialog is kept in a field so onDestroy can dismiss it if the screen closes
                // while it is still showing.
                publicDialog = new PublicDialog(PurchaseApprovalActivity.this,
                        "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // The right button revokes the request by flowApplyId and closes the
                        // dialog; the left button only closes it.
                        RevokeNetUtil.revokeApply(mActivity,flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree:
                // The choice is stored before leaving for the signature screen, because onRefresh
                // reads isPass later, when the PostSign event arrives.
                isPass = "pass";
                bundle.putBoolean("isAgree",true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                isPass = "reject";
                bundle.putBoolean("isAgree",false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds every adapter once and attaches each to its recycler view. Data arrives later,
     * through the backing lists and notifyDataSetChanged.
     */
    private void initAdapter(){
        adapterProduct = new CommonAdapter<PurchaseDetailBean.ProductListBean>(this,listProduct) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView,int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseDetailProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            @Override
            public void onBindItem(SingleViewHolder helper,final int position, final PurchaseDetailBean.ProductListBean product) {
                ItemPurchaseDetailProductBinding itemBinding = (ItemPurchaseDetailProductBinding) helper.getBinding();
                // The first file of the product is its cover. If the product has no files, the
                // no_image placeholder is drawn with the same corner radius of 5.
                if (product.getFileList()!= null && product.getFileList().size() > 0){
                    GlideUtils.intoRadius(PurchaseApprovalActivity.this.mContext,product.getFileList().get(0).getFilePath(), itemBinding.itemCover, R.mipmap.no_image, 5);
                }else{
                    GlideUtils.intoRadius(PurchaseApprovalActivity.this.mContext, R.mipmap.no_image, itemBinding.itemCover, 5);
                }
                OftenUtils.setValue(product.getProductName(),itemBinding.itemName);
                OftenUtils.setValue(product.getProductCode(),itemBinding.itemNum);

                // An empty unit name shows "暂无" after the label, so an empty unit reads "单位 暂无".
                itemBinding.itemUnit.setText("单位 " + (TextUtils.isEmpty(product.getProductUnitName()) ? "暂无" : product.getProductUnitName()));
                if (TextUtils.isEmpty(product.getProductWeight())){
                    itemBinding.itemWeight.setText("重量 暂无");
                }else{
                    itemBinding.itemWeight.setText("重量 " + product.getProductWeight());
                }
                OftenUtils.setValue(product.getProductSize(),itemBinding.itemSize);

                OftenUtils.setValue(product.getProductModel(),itemBinding.itemModel);
                OftenUtils.setValue(product.getAmount(),itemBinding.itemNumber);

                // The click reads the product id from listProduct at the bound position, then
                // opens ProductInfoActivity with it as "productId".
                itemBinding.itemDetail.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId",listProduct.get(position).getProductId());
                    goToActivity(ProductInfoActivity.class,bundle);
                });
            }
        };
        bd.productRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.productRecycle.setHasFixedSize(true);
        bd.productRecycle.setAdapter(adapterProduct);
        adapterOffer = new CommonAdapter<PurchaseDetailBean.SupplierInfoBean>(this,listOffer) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView,int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseDetailSupplierBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final PurchaseDetailBean.SupplierInfoBean supplierInfo) {
                ItemPurchaseDetailSupplierBinding binding = (ItemPurchaseDetailSupplierBinding) holder.getBinding();
                OftenUtils.setValue(supplierInfo.getSupplierName(),binding.itemOfferName);
                // Until purchaseApprovalBean is parsed, these fields are not set and only the
                // supplier name is bound. Once parsed, a delivery time holding a date and a time
                // separated by a space shows only the part before the first space.
                if (purchaseApprovalBean != null){
                    binding.itemOfferType.setText(TextUtils.isEmpty(purchaseApprovalBean.getInvoiceName()) ? "暂无" : purchaseApprovalBean.getInvoiceName());
                    binding.itemOfferXjTime.setText(!TextUtils.isEmpty(purchaseApprovalBean.getDeliveryTime()) ? purchaseApprovalBean.getDeliveryTime().split(" ")[0] : "暂无");
                    // When the tax rate is empty this shows "0"; otherwise the pre-tax total
                    // string is parsed with Double.parseDouble and formatted by
                    // OftenUtils.decimal. A total that is not numeric would throw
                    // NumberFormatException at this point.
                    binding.itemOfferBeforeTotal.setText(TextUtils.isEmpty(purchaseApprovalBean.getTaxRate())?"0":OftenUtils.decimal(Double.parseDouble(purchaseApprovalBean.getNotTaxTotalPrices())));
                    binding.itemOfferAfterTotal.setText(!TextUtils.isEmpty(purchaseApprovalBean.getTaxRate())?OftenUtils.decimal(Double.parseDouble(purchaseApprovalBean.getTaxTotalPrices())):"0");
                    // The tax rate gets a "%" suffix after formatting, and an empty rate shows
                    // "0%".
                    binding.itemRate.setText(TextUtils.isEmpty(purchaseApprovalBean.getTaxRate())?"0%":OftenUtils.decimal(Double.parseDouble(purchaseApprovalBean.getTaxRate()))+"%");
                }

            }
        };
        bd.offerRecycle.setHasFixedSize(true);
        bd.offerRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.offerRecycle.setAdapter(adapterOffer);
        byStagesAdapter = new CommonAdapter<PurchaseDetailBean.InstallmentListBean>(this, byStagesList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext())));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, PurchaseDetailBean.InstallmentListBean installmentListBean) {
                ItemByStagesBinding binding = (ItemByStagesBinding) holder.getBinding();
                // The installment number is position plus one. For example, position 0 with ratio
                // 30 and date d shows "第1期付款比例30%，付款日：d".
                binding.tvContent.setText("第" + (position + 1) + "期付款比例" + installmentListBean.getRatio() + "%，" + "付款日：" + installmentListBean.getDate());
            }
        };
        bd.rvByStages.setHasFixedSize(true);
        bd.rvByStages.setLayoutManager(new LinearLayoutManager(this));
        bd.rvByStages.setAdapter(byStagesAdapter);
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView,int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final ApprovalProcessBean.ApproverListBean approverListBean) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // The connector lines form a vertical timeline: the first row hides its top line
                // and the last row hides its bottom and foot lines. A single row hides all three.
                if (position == 0){
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1 ){
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                binding.itemName.setText(approverListBean.getName());
                // One staff member shows "一人审批" and several show "多人审批". An empty staff list sets
                // no description text.
                if (approverListBean.getStaffArrList().size() == 1){
                    binding.itemDesc.setText("一人审批");
                }else if (approverListBean.getStaffArrList().size() > 1){
                    binding.itemDesc.setText("多人审批");
                }
                // A new nested adapter is created on every bind for that step's staff list. That
                // adapter's own position parameter shadows the outer row position.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(PurchaseApprovalActivity.this.mContext,processList.get(position).getStaffArrList()) {

                    @Override
                    protected SingleViewHolder setComViewHolder(View itemView,int viewType,ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, final int position, final ApprovalProcessBean.ApproverListBean.StaffArrListBean staffListBean) {
                        ItemApprovedByBinding itemBinding = (ItemApprovedByBinding) holder.getBinding();
                        itemBinding.itemName.setText(staffListBean.getStaff_name());
                        if (staffListBean.getHead() != null){
                            GlideUtils.into(PurchaseApprovalActivity.this.mContext,staffListBean.getHead().getFilePath(), itemBinding.itemHead, R.mipmap.default_head_portrait);
                        }else{
                            GlideUtils.into(PurchaseApprovalActivity.this.mContext, R.mipmap.default_head_portrait, itemBinding.itemHead);
                        }
                    }
                };
                // Approver avatars are laid out five per row in a grid inside each step.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(PurchaseApprovalActivity.this.mContext, 5);
                gridLayoutManager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView,int viewType,ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            @Override
            public void onBindItem(SingleViewHolder holder,final int position,final ApprovalProcessState state) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // The same timeline rule as the process rows applies here, measured against
                // stateList instead of processList.
                if (position == 0){
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1){
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (state.getImgHead() != null){
                    GlideUtils.into(PurchaseApprovalActivity.this.mContext, state.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                }else{
                    GlideUtils.into(PurchaseApprovalActivity.this.mContext,  R.mipmap.default_head_portrait, binding.itemHead);
                }
                // A missing reason is shown as "暂无", so every known state shows an "意见：" line.
                String remark = state.getReason();
                if (remark == null){
                    remark = "暂无";
                }
                // Only "pass", "reject" and "wait" set the icon, title and opinion. Any other
                // state value leaves those views as they were on a recycled row.
                switch (state.getState()){
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(state.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(state.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(state.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                }
                // The handling time is reformatted from the dateString7 pattern to the dateString1
                // pattern.
                binding.itemTime.setText(DateUtils.getFormatDate(state.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a Base64 string decoded to a bitmap. The signature block is
                // shown only when that string is non-empty.
                if (TextUtils.isEmpty(state.getSignature())){
                    binding.itemLinerSign.setVisibility(View.GONE);
                }else{
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(PurchaseApprovalActivity.this.mContext, OftenUtils.base64ToBitmap(state.getSignature()), binding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Shows a loading view, then fetches the approval process on an IO thread and handles the
     * result on the main thread. Both callbacks end by hiding the loading view, including when the
     * result is null.
     */
    private void initData(String id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {

                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            //相关详情
                            if(baseResponse.getResult().getRelevantDetails() != null &&
                                    !baseResponse.getResult().getRelevantDetails().isJsonNull()){
                                // The relevant details arrive as a JSON element that Gson maps to
                                // PurchaseDetailBean. A missing element or JSON null skips every
                                // purchase section.
                                purchaseApprovalBean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), PurchaseDetailBean.class);
                                if (purchaseApprovalBean != null){
                                    List<PurchaseDetailBean.ProductListBean> productList = purchaseApprovalBean.getProductList();
                                    PurchaseDetailBean.SupplierInfoBean supplierInfo = purchaseApprovalBean.getSupplierInfo();
                                    // The product and supplier sections are made visible only when
                                    // they have data; otherwise they keep their visibility from
                                    // the layout.
                                    if (productList != null && productList.size() > 0){
                                        bd.productTitle.setVisibility(View.VISIBLE);
                                        bd.relProduct.setVisibility(View.VISIBLE);
                                        listProduct.clear();
                                        listProduct.addAll(productList);
                                        adapterProduct.notifyDataSetChanged();
                                    }
                                    if (supplierInfo != null){
                                        bd.offerTitle.setVisibility(View.VISIBLE);
                                        bd.relOffer.setVisibility(View.VISIBLE);
                                        listOffer.add(supplierInfo);
                                        adapterOffer.notifyDataSetChanged();
                                    }
                                    bd.tvTheme.setText(OftenUtils.getValue(purchaseApprovalBean.getTheme()));
                                    bd.tvInvoiceName.setText(OftenUtils.getValue(purchaseApprovalBean.getInvoiceName()));
                                    bd.tvPaymentValue.setText(OftenUtils.getValue(purchaseApprovalBean.getPaymentName()));
                                    // "oneOff" shows the single payment-method name and hides the
                                    // installment views. "byStages" shows the installment block.
                                    // Any other payment id changes neither.
                                    if (purchaseApprovalBean.getPaymentId().equals("oneOff")) {
                                        bd.llByStages.setVisibility(View.GONE);
                                        bd.tvPayName.setVisibility(View.VISIBLE);
                                        bd.bflByStages.setVisibility(View.GONE);
                                        bd.llPayName.setVisibility(View.VISIBLE);
                                        bd.tvPayName.setText(OftenUtils.getValue(purchaseApprovalBean.getPaymentWayName()));
                                    } else if (purchaseApprovalBean.getPaymentId().equals("byStages")) {
                                        bd.llByStages.setVisibility(View.VISIBLE);
                                        bd.tvPayName.setVisibility(View.GONE);
                                        bd.llPayName.setVisibility(View.GONE);
                                        List<PurchaseDetailBean.InstallmentListBean> installmentList = purchaseApprovalBean.getInstallmentList();
                                        if (installmentList != null && installmentList.size() > 0) {
                                            bd.bflByStages.setVisibility(View.VISIBLE);
                                            byStagesList.clear();
                                            byStagesList.addAll(installmentList);
                                            byStagesAdapter.notifyDataSetChanged();
                                        } else {
                                            bd.bflByStages.setVisibility(View.GONE);
                                        }
                                        // The count comes from byStagesList. For example, three
                                        // installments show "3期", and on a first load with no
                                        // installments it shows "0期".
                                        bd.tvByStagesCount.setText(byStagesList.size() + "期");
                                    }
                                    bd.tvYugouPeople.setText(OftenUtils.getValue(purchaseApprovalBean.getPurchaser()));
                                    bd.tvPurchaseTime.setText(TextUtils.isEmpty(purchaseApprovalBean.getPurchaseTime()) ? "暂无" : purchaseApprovalBean.getPurchaseTime().split(" ")[0]);
                                    bd.tvDeliveryTime.setText(!TextUtils.isEmpty(purchaseApprovalBean.getDeliveryTime()) ? purchaseApprovalBean.getDeliveryTime().split(" ")[0] : "暂无");
                                    bd.tvAddress.setText(OftenUtils.getValue(purchaseApprovalBean.getAddress()));
                                    bd.tvRemark.setText(OftenUtils.getValue(purchaseApprovalBean.getRemark()));
                                }
                            }
                            //审批流程
                            processList.clear();
                            // Starts empty and stays empty unless a rejected step with a non-empty
                            // remark is found below.
                            String rejectedRemarks = "";
                            List<ApprovalProcessBean.ApproverListBean> approverList = baseResponse.getResult().getApproverList();
                            if (approverList != null && approverList.size() > 0) {
                                // The first step's status picks the display. "wait" means no
                                // decision is recorded yet, so the planned approvers are shown;
                                // any other status shows the decision history.
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    processList.addAll(approverList);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    stateList.clear();
                                    // For each step, an entry is added only for each staff member
                                    // whose name equals the step's handler name. A step with a
                                    // null handler name, or with no matching staff, adds nothing.
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null &&
                                                    approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar path is used only when both the staff
                                                // portrait field and the head file object are
                                                // non-null; otherwise the entry has a null image and
                                                // its row later shows the default portrait.
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null
                                                        && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            approverList.get(i).getStatus(), approverList.get(i).getName(),
                                                            approverList.get(i).getHandlersName(), approverList.get(i).getRemark(),
                                                            approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, approverList.get(i).getStatus(), approverList.get(i).getName(),
                                                            approverList.get(i).getHandlersName(), approverList.get(i).getRemark(), approverList.get(i).getHandlersTime(), approverList.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // The two process sections are swapped only when at least one
                                    // entry was built; otherwise both keep their current
                                    // visibility.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The first step that is "reject" with a non-empty remark supplies
                                // the reason shown in the rejected block. Later rejections are
                                // ignored because of the break.
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null &&
                                            approverList.get(i).getStatus().equals("reject") &&
                                            approverList.get(i).getRemark() != null
                                            && !approverList.get(i).getRemark().equals("")) {
                                        rejectedRemarks = approverList.get(i).getRemark();
                                        break;
                                    }
                                }
                            }
                            // The overall status picks the header badge: "wait" shows the text
                            // label and every other listed status shows an image. An unlisted
                            // status leaves the header unchanged.
                            switch (baseResponse.getResult().getStatus()) {
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(PurchaseApprovalActivity.this.mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(PurchaseApprovalActivity.this.mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (rejectedRemarks != null) {
                                        bd.top.reportRejected.setText(rejectedRemarks);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    // The rejected block is shown only for "noPass". Its text is
                                    // empty when no rejection remark was found.
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(PurchaseApprovalActivity.this.mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(PurchaseApprovalActivity.this.mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                            }
                            // The revoke action appears only when the stored staff id equals the
                            // applicant's id and the status is "wait" or "underReview"; it is
                            // hidden in every other case.
                            if (SpUtils.getValue("staffIdErp", "")
                                    .equals(baseResponse.getResult().getApplyStaffId())) {
                                String status = baseResponse.getResult().getStatus();
                                if (status.equals("wait") || status.equals("underReview")) {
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
                        // On an error code, the loading view is hidden and the server message is
                        // shown; no section is changed.
                        hideLoading();
                        showToast(msg);
                    }

                });
    }

    /**
     * Builds a JSON body with flowApplyId, the dispose choice, the remark, the signature and
     * C_SIGN set to true, then posts it. A JSONException is only printed, and the body is still
     * sent with whatever keys were added before it. The type parameter shadows the field of the
     * same name.
     */
    private void disposeApproval(String type,String signBase,String remark){
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", type);
            jsonObject.put("remark", remark);
            jsonObject.put("signature", signBase);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // SubmitApproval(true) is posted before the screen closes, so subscribers
                        // can react to the submitted decision.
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
     * Runs on the main thread when a PostSign event arrives, and only a successful event triggers
     * submission. If neither button was pressed on this screen, isPass is still empty and that
     * empty value is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign event) {
        if (event.isSuccess()) {
            String bitmapcode = event.getBitmap();
            String remark = event.getReason();
            disposeApproval(isPass, bitmapcode,remark);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed and the reference dropped.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
