/*
 * Shows the detail screen for one preorder enquiry approval request and lets an approver pass or
 * reject it. initViews reads the request id and an entry type from the intent extras, builds the
 * adapters and starts initData. initData fetches the approval record, fills the header, parses the
 * "relevant details" JSON into product, payment and supplier lists, and fills either the pending
 * approver chain or the handled approval history at the bottom. The agree and reject buttons store
 * the decision in isPass and open SignatureActivity; when a PostSign event reaches onRefresh,
 * disposeApproval submits isPass with the signature and remark, so isPass must be set before that
 * event arrives.
 */
package com.lordetix.erpstaffapp.activity.approvalProcess;

import android.annotation.SuppressLint;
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
import com.lordetix.erpstaffapp.activity.purchase.PurchaseRecordsListActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.approvalProcess.PreorderEnquiryApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPreorderEnquiryApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseApplyDetailSupplierBinding;
import com.lordetix.erpstaffapp.databinding.ItemYugouProductBinding;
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
 * @Describe 预购询价批准流程
 */
public class PreorderEnquiryApprovalActivity extends BaseActivity<ActivityPreorderEnquiryApprovalBinding> {

    /**
     * Entry type taken from the extras; only the value "myWait" switches the screen into approver
     * mode with the agree/reject bar.
     */
    private String type;
    /**
     * Decision chosen by the agree or reject button, either "pass" or "reject"; it stays empty
     * until one is clicked and is read later by onRefresh as the dispose type.
     */
    private String isPass = "";
    /**
     * Id of the approval request from the "id" extra; the same value is used to load the record,
     * to revoke it and to submit the decision.
     */
    private String flowApplyId;
    /**
     * Approver steps shown while the first step is still "wait"; cleared on every successful load
     * before it is refilled.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * One entry per approver step whose handler name matches one of that step's staff members;
     * drives the history list shown once the chain has started.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Reassigned every time a process row is bound, so it only refers to the staff adapter of the
     * last row bound.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Backing lists for the three detail lists; they are changed in place and each change is
     * followed by notifyDataSetChanged on the matching adapter.
     */
    private List<PreorderEnquiryApprovalBean.ProductListBean> productList = new ArrayList<>();
    private List<PreorderEnquiryApprovalBean.PayInfoBean> byStagesList = new ArrayList<>();
    private List<PreorderEnquiryApprovalBean.SupplierInfoBean> supplierList = new ArrayList<>();
    private CommonAdapter<PreorderEnquiryApprovalBean.ProductListBean> productAdapter;
    private CommonAdapter<PreorderEnquiryApprovalBean.PayInfoBean> byStagesAdapter;
    private CommonAdapter<PreorderEnquiryApprovalBean.SupplierInfoBean> supplierAdapter;
    private int id;
    /**
     * Revoke confirmation dialog, kept in a field so onDestroy can dismiss it if it is still open.
     */
    private PublicDialog publicDialog;

    @Override
    protected void initViews() {
        fullScreen(this);
        // The process and state adapters are built first so the approval lists exist before any
        // load result is bound.
        initAdapter();
        bd.header.headTitle.setText("审批详情");
        // With no extras, nothing is loaded and the screen keeps its empty layout; the
        // message-count event and the click wiring below still run.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            flowApplyId = data.getString("id");
            type = data.getString("type");
            //从“待我审批的”跳转过来
            if (type != null && type.equals("myWait")) {
                // An approver sees the action bar, and the applicant card is hidden because the
                // header shows the applicant instead.
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                // In every other entry mode the action bar is hidden and the card shows the
                // signed-in user's stored head, name and position.
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String userHead = SpUtils.getValue("userHeadErp", "");
                // A missing or empty stored head URL falls back to the default portrait resource.
                if (userHead == null || userHead.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // The request is asynchronous and its result is delivered on the main thread, so the
            // detail adapters built by initRecycler below are in place before the success callback
            // touches them.
            initData(flowApplyId);
        }
        // Posted on every open so other screens can refresh their unread message counts.
        EventBus.getDefault().post(new RefreshMessageNum(true));
        initRecycler();
        // Routes clicks on back, the header action (revoke), agree and disagree to onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportAgree, bd.reportDisagree);
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle per click; only the agree and reject cases put anything in it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                // Asks for confirmation before revoking; the left button only closes the dialog
                // and the right button revokes this request.
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // Revokes by flowApplyId; the result of the revoke is handled inside
                        // RevokeNetUtil, and this screen only closes the dialog.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree://同意
                // isPass is recorded before leaving because the signature screen reports back
                // through a PostSign event, and onRefresh sends whatever isPass holds at that
                // moment; isAgree tells the signature screen which decision it is signing.
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree://拒绝
                // Same flow as agree, but the stored decision is "reject" and the signature screen
                // gets isAgree false.
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Sets up the instalment, product and supplier lists, each with a vertical LinearLayoutManager
     * and a fixed-size hint.
     */
    private void initRecycler() {
        //分期付款信息
        byStagesAdapter = new CommonAdapter<PreorderEnquiryApprovalBean.PayInfoBean>(this, byStagesList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, PreorderEnquiryApprovalBean.PayInfoBean item) {
                ((ItemByStagesBinding) holder.getBinding()).tvContent.setText("第" + (position + 1) + "期付款" + "比例" + item.getRatio() + "%，付款日：" + item.getDate());
            }
        };
        bd.rvByStages.setLayoutManager(new LinearLayoutManager(this));
        // The list size does not change the RecyclerView's own bounds, so the fixed-size hint lets
        // adapter updates skip a re-layout of the view.
        bd.rvByStages.setHasFixedSize(true);
        bd.rvByStages.setAdapter(byStagesAdapter);
        //预购商品信息
        productAdapter = new CommonAdapter<PreorderEnquiryApprovalBean.ProductListBean>(this, productList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemYugouProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, PreorderEnquiryApprovalBean.ProductListBean item) {
                ItemYugouProductBinding binding = (ItemYugouProductBinding) holder.getBinding();
                // OftenUtils.getValue is used on every text field so a missing value is shown in
                // one consistent form instead of being passed straight to setText.
                binding.tvName.setText(OftenUtils.getValue(item.getName()));
                binding.tvCode.setText(OftenUtils.getValue(item.getCode()));
                binding.tvType.setText(OftenUtils.getValue(item.getProductModel()));
                binding.tvUnit.setText(OftenUtils.getValue(item.getUnitName()));
                binding.tvWeight.setText(OftenUtils.getValue(item.getWeight()));
                // The count is converted with String.valueOf because setText with a number would
                // be read as a string resource id.
                binding.tvNumber.setText(String.valueOf(item.getCount()));
                binding.tvYugouDate.setText(OftenUtils.getValue(item.getDeliveryTime()));
                // The listener is set on every bind and captures the current item, so a recycled
                // row always opens the purchase records of the product it now shows.
                binding.tvLookRecord.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // The product id is passed as a string under the key "productId", which
                    // PurchaseRecordsListActivity reads.
                    bundle.putString("productId", String.valueOf(item.getProductId()));//产品id
                    goToActivity(PurchaseRecordsListActivity.class, bundle);
                });
            }
        };
        bd.rvProduct.setLayoutManager(new LinearLayoutManager(this));
        bd.rvProduct.setHasFixedSize(true);
        bd.rvProduct.setAdapter(productAdapter);
        //供应商信息
        supplierAdapter = new CommonAdapter<PreorderEnquiryApprovalBean.SupplierInfoBean>(this, supplierList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseApplyDetailSupplierBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, PreorderEnquiryApprovalBean.SupplierInfoBean item) {
                ItemPurchaseApplyDetailSupplierBinding binding = (ItemPurchaseApplyDetailSupplierBinding) holder.getBinding();
                // Each supplier row shows the name, contact person and contact phone, each through
                // OftenUtils.getValue.
                binding.tvName.setText(OftenUtils.getValue(item.getName()));
                binding.tvContactName.setText(OftenUtils.getValue(item.getContacts()));
                binding.tvContactPhone.setText(OftenUtils.getValue(item.getPhone()));
            }
        };
        bd.rvSupplier.setLayoutManager(new LinearLayoutManager(this));
        bd.rvSupplier.setHasFixedSize(true);
        bd.rvSupplier.setAdapter(supplierAdapter);
    }

    private void initAdapter() {
        // One row per approver step in the pending chain, each with its own nested grid of that
        // step's staff.
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // The connector lines are hidden at the ends of the chain; with three steps, row 0
                // hides its top line and row 2 hides its bottom and foot lines, so lines only join
                // neighbouring steps.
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
                binding.itemName.setText(item.getName());
                // One staff member shows single approval and more than one shows multi-person
                // approval; with zero staff the description text is left as it was.
                if (item.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                // Built per bound row from that step's own staff list, so each row's grid shows
                // only its own approvers.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(item.getStaff_name());
                        // Staff without a head object get the default portrait; otherwise the
                        // head's file path is loaded with the default as fallback.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };
                // Five approvers per grid row, laid out in normal order.
                GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                manager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(manager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same end-of-list line rule as the process list: the first item hides its top
                // line and the last item hides its bottom line.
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
                // A null head path, set when the matched staff member has no portrait, shows the
                // default portrait.
                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }
                String reason = item.getReason();
                // A missing opinion is shown as "暂无" (none) instead of the text "null".
                if (reason == null) {
                    reason = "暂无";
                }
                // Maps the step status to its icon and title suffix: wait is pending, pass is
                // approved, reject is refused. Any other status leaves the icon and texts
                // unchanged.
                switch (item.getState()) {
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(item.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(item.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(item.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                }
                // Reformats the handling time from the dateString7 pattern into the dateString1
                // pattern.
                binding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                //签名
                if (TextUtils.isEmpty(item.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), binding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    @SuppressLint("SetTextI18n")
    private void initData(String id) {
        // The loading indicator is cleared by hideLoading in both the success and the error
        // callback.
        showLoading("加载中...");
        // The request runs on the IO scheduler and its result is observed on the Android main
        // thread, so the callbacks can update views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // With a null result, the only action taken is to hide the loading
                        // indicator.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());//title
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());//type
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());//人员
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());//部门
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));//时间
                            //处理详情中的数据
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                Gson gson = new Gson();
                                // Gson maps the JSON element onto PreorderEnquiryApprovalBean,
                                // which provides the product list, purchase history, payment
                                // instalments and supplier list.
                                PreorderEnquiryApprovalBean bean = gson.fromJson(baseResponse.getResult().getRelevantDetails(), PreorderEnquiryApprovalBean.class);
                                if (bean != null) {
                                    //预购商品信息
                                    List<PreorderEnquiryApprovalBean.ProductListBean> productList = bean.getProductList();
                                    if (productList != null && productList.size() > 0) {
                                        // Appends the parsed products to the field list that the
                                        // product adapter binds.
                                        PreorderEnquiryApprovalActivity.this.productList.addAll(productList);
                                        productAdapter.notifyDataSetChanged();
                                    }
                                    //预购明细
                                    PreorderEnquiryApprovalBean.AdvancePurchaseHistoryBean advancePurchaseHistory = bean.getAdvancePurchaseHistory();
                                    if (advancePurchaseHistory != null) {
                                        bd.tvTheme.setText(OftenUtils.getValue(advancePurchaseHistory.getTheme()));
                                        bd.tvInvoiceName.setText(OftenUtils.getValue(advancePurchaseHistory.getInvoiceName()));
                                        // Only "oneOff" and "byStages" change the payment layout;
                                        // a null or unknown payment value leaves those views in
                                        // their layout defaults.
                                        if (advancePurchaseHistory.getPaymentValue() != null) {
                                            //一次性付清或分期付款
                                            if (advancePurchaseHistory.getPaymentValue().equals("oneOff")) {//一次性付清
                                                bd.tvPaymentValue.setText(OftenUtils.getValue("一次性付清"));
                                                // Paying in one go hides the instalment block and
                                                // shows the payment-timing row instead.
                                                bd.llByStages.setVisibility(View.GONE);
                                                bd.tvPayName.setVisibility(View.VISIBLE);
                                                bd.bflByStages.setVisibility(View.GONE);
                                                bd.llPayName.setVisibility(View.VISIBLE);
                                                // Only "beforePayment" means payment before
                                                // delivery; every other value, including null, is
                                                // shown as cash on delivery.
                                                if (advancePurchaseHistory.getPaymentName() != null && advancePurchaseHistory.getPaymentName().equals("beforePayment")) {
                                                    bd.tvPayName.setText("货前付款");
                                                } else {
                                                    bd.tvPayName.setText("货到付款");
                                                }
                                            } else if (advancePurchaseHistory.getPaymentValue().equals("byStages")) {//分期付款
                                                bd.tvPaymentValue.setText(OftenUtils.getValue("分期付款"));
                                                // Paying in instalments shows the instalment block
                                                // and hides the payment-timing row.
                                                bd.llByStages.setVisibility(View.VISIBLE);
                                                bd.tvPayName.setVisibility(View.GONE);
                                                bd.llPayName.setVisibility(View.GONE);
                                                List<PreorderEnquiryApprovalBean.PayInfoBean> payInfo = bean.getPayInfo();
                                                // The instalment list box is shown only when at
                                                // least one instalment exists; otherwise it is
                                                // hidden and byStagesList keeps its earlier
                                                // contents.
                                                if (payInfo != null && payInfo.size() > 0) {
                                                    bd.bflByStages.setVisibility(View.VISIBLE);
                                                    byStagesList.clear();
                                                    byStagesList.addAll(payInfo);
                                                    byStagesAdapter.notifyDataSetChanged();
                                                } else {
                                                    bd.bflByStages.setVisibility(View.GONE);
                                                }
                                                // The count label follows byStagesList, for example
                                                // three instalments give "3期", and an empty first
                                                // load gives "0期".
                                                bd.tvByStagesCount.setText(byStagesList.size() + "期");
                                            }
                                        }
                                        bd.tvYugouPeople.setText(OftenUtils.getValue(advancePurchaseHistory.getPurchaser()));
                                        // Keeps only the text before the first space, so a "date
                                        // time" value shows just its date part; an empty or null
                                        // value shows "暂无".
                                        bd.tvPurchaseTime.setText(TextUtils.isEmpty(advancePurchaseHistory.getPurchaseTime()) ? "暂无" : advancePurchaseHistory.getPurchaseTime().split(" ")[0]);
                                        bd.tvDeliveryTime.setText(!TextUtils.isEmpty(advancePurchaseHistory.getDeliveryTime()) ? advancePurchaseHistory.getDeliveryTime().split(" ")[0] : "暂无");
                                        bd.tvAddress.setText(OftenUtils.getValue(advancePurchaseHistory.getAddress()));
                                        bd.tvRemark.setText(OftenUtils.getValue(advancePurchaseHistory.getRemark()));
                                        bd.tvPhone.setText(OftenUtils.getValue(advancePurchaseHistory.getConsigneePhone()));
                                        bd.tvDeliveryName.setText(OftenUtils.getValue(advancePurchaseHistory.getConsignee()));
                                    }
                                    //供应商信息
                                    if (bean.getSupplierInfo() != null && bean.getSupplierInfo().size() > 0) {
                                        bd.rvSupplier.setVisibility(View.VISIBLE);
                                        bd.llSupplierNoData.setVisibility(View.GONE);
                                        List<PreorderEnquiryApprovalBean.SupplierInfoBean> supplierInfo = bean.getSupplierInfo();
                                        if (supplierInfo != null && supplierInfo.size() > 0) {
                                            // The supplier list is replaced rather than appended,
                                            // so it holds exactly the suppliers from this
                                            // response.
                                            supplierList.clear();
                                            supplierList.addAll(supplierInfo);
                                            supplierAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        bd.rvSupplier.setVisibility(View.GONE);
                                        bd.llSupplierNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // Cleared before the mode is chosen, so a history response also leaves
                            // the pending chain empty.
                            processList.clear();
                            // Starts as an empty string and is only replaced by a non-empty
                            // remark, so it is never null when it is read below.
                            String remarkRejected = "";//拒绝原因
                            List<ApprovalProcessBean.ApproverListBean> approverList = baseResponse.getResult().getApproverList();
                            if (approverList != null && approverList.size() > 0) {
                                //下半部分数据
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    processList.addAll(approverList);
                                    // The step list and its section are shown only when the
                                    // response actually held approver steps.
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Each step's staff are scanned for the member whose name
                                    // equals the step's handler name, and one state is added per
                                    // match. For example, a step with staff A and B handled by B
                                    // adds one entry carrying B's head; a step with no handler
                                    // adds nothing.
                                    stateList.clear();
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null) {//已操作
                                                if (approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                    // The head path is used only when both the portrait
                                                    // field and the head object are present; otherwise
                                                    // the state is built with a null head and the
                                                    // default portrait is shown.
                                                    if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {//有头像
                                                        stateList.add(new ApprovalProcessState(approverList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                                approverList.get(i).getStatus(),
                                                                approverList.get(i).getName(),
                                                                approverList.get(i).getHandlersName(),
                                                                approverList.get(i).getRemark(),
                                                                approverList.get(i).getHandlersTime(),
                                                                approverList.get(i).getSignature()));
                                                    } else {//没头像
                                                        stateList.add(new ApprovalProcessState(null,
                                                                approverList.get(i).getStatus(),
                                                                approverList.get(i).getName(),
                                                                approverList.get(i).getHandlersName(),
                                                                approverList.get(i).getRemark(),
                                                                approverList.get(i).getHandlersTime(),
                                                                approverList.get(i).getSignature()));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The views switch to the history section only when at least
                                    // one state was built; otherwise both sections keep their
                                    // previous visibility.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                //拒绝原因
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject")) {
                                        if (approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                            remarkRejected = approverList.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }
                            String status = baseResponse.getResult().getStatus();
                            // The overall status drives the header badge: "wait" shows the text
                            // label, while underReview, noPass, finish and revocation each show
                            // their own image. An unlisted status leaves the header as it was.
                            switch (status) {
                                case "wait"://待审核
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview"://审核中
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "noPass"://申请完成，拒绝
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    // The rejection row is displayed only for a refused request,
                                    // with the first non-empty reject remark found above, or empty
                                    // text if none was found.
                                    if (remarkRejected != null) {
                                        bd.top.reportRejected.setText(remarkRejected);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "finish"://申请完成，通过
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "revocation"://已撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }
                            //显示撤销按钮
                            if (SpUtils.getValue("staffIdErp", "").equals(baseResponse.getResult().getApplyStaffId())) {//自己的申请
                                if (status.equals("wait") || status.equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {//已完成或已撤销
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Called after every view update so the indicator stays up while the
                        // screen is being filled.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On a server or network error the loading indicator is cleared and the
                        // message is shown; the screen stays open without data.
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 按钮接口
     *
     * @param type       ( pass   通过 , reject  拒绝 )
     * @param SignBase64 （批准时签名的base64）
     * @param Remark     （批准时填写的处理意见）
     */
    private void disposeApproval(String type, String SignBase64, String Remark) {
        // Builds the submit body from flowApplyId, the pass/reject type, the remark, the Base64
        // signature and a C_SIGN flag set to true.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", type);
            jsonObject.put("remark", Remark);
            jsonObject.put("signature", SignBase64);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON string is wrapped by BaseRequest.toJson and posted to the approval service on
        // the IO scheduler, with the result delivered on the main thread.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success it posts SubmitApproval(true) so other screens can refresh,
                        // then closes this screen.
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        // On failure the screen stays open, so the approver can press agree or
                        // reject again and resubmit.
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Receives the signature screen's result on the main thread and submits the stored decision
     * with the returned signature and opinion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign event) {
        // An unsuccessful or cancelled signing submits nothing, and isPass keeps its value until
        // the next button press.
        if (event.isSuccess()) {
            String bitmap = event.getBitmap();
            String reason = event.getReason();
            disposeApproval(isPass, bitmap, reason);
        }
    }

    @Override
    protected void onDestroy() {
        // A still-showing revoke dialog is dismissed and released so it does not outlive the
        // activity's window.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }

}
