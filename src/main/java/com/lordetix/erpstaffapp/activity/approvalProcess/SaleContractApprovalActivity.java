/*
 * Shows one sale-contract approval request and lets the viewer revoke it, approve it or reject it.
 * initViews reads the request id and view type from the launch extras, builds the RecyclerView
 * adapters and calls initData. The initData callback fills the header, the contract fields, the
 * installment and product lists, and either the pending approval-flow list or the per-approver
 * state timeline. The agree and reject buttons store the verdict in isPass and open
 * SignatureActivity. The signed result comes back later as a PostSign event, and onRefresh passes
 * it with isPass to disposeApproval, which submits the decision and closes the screen.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.SaleContractApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySaleContractApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemOrderMaterialBinding;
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
 * Each on-screen list is backed by a field list that its adapter holds by reference, so the
 * network callback clears and refills those lists in place and then calls notifyDataSetChanged
 * instead of creating new adapters.
 */
public class SaleContractApprovalActivity extends BaseActivity<ActivitySaleContractApprovalBinding> {

    /**
     * Outer adapter for the pending approval flow, with one row per step in processList.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Reassigned on every bind of a flow step, so the field only refers to the staff list of the
     * step bound most recently; each step row keeps the instance it was given at bind time.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Adapter for the timeline of handled steps built from stateList.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Steps of the pending flow, filled only when the first step's status is wait.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * One entry per step whose handler name matched a staff member, filled only when the first
     * step's status is not wait.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    /**
     * Kept in a field so the dialog's own buttons can dismiss it and onDestroy can release it.
     */
    private PublicDialog publicDialog;
    /**
     * flowApplyId identifies the request when loading, revoking and submitting; type decides
     * whether the approval buttons or the signed-in user's profile block is shown.
     */
    private String type, flowApplyId;
    private CommonAdapter<SaleContractApprovalBean.ProductDetailedBean> adapter;
    /**
     * Product rows; the product adapter also reads this list's size to hide the divider under the
     * last row.
     */
    private List<SaleContractApprovalBean.ProductDetailedBean> list = new ArrayList<>();
    private CommonAdapter<SaleContractApprovalBean.PayInfoBean> adapterInstallment;
    /**
     * Installment periods shown only when the contract carries PayInfo entries.
     */
    private List<SaleContractApprovalBean.PayInfoBean> installmentList = new ArrayList<>();
    /**
     * Dispose value sent with the signature: set to pass or reject by the last button tapped, and
     * read only when the signature screen reports back, so it stays empty if a PostSign arrives
     * with no earlier tap.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        // Creates adapterProcess and adapterPersonState before any data request, because the load
        // callback notifies them.
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // Only the myWait type shows linerApply and hides the profile block; a null or any
            // other type shows the signed-in user's avatar, name and position read from SpUtils.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String userHead = SpUtils.getValue("userHeadErp","");
                // An empty stored avatar URL falls back to the bundled default portrait.
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(SaleContractApprovalActivity.this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(SaleContractApprovalActivity.this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp",""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp",""));
            }
            // Loading starts only when extras exist; without them the page stays unfilled and
            // flowApplyId stays null.
            initData(flowApplyId);
        }

        // Routes taps on back, revoke, reject and agree to onClick.
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        //刷新消息通知数量
        EventBus.getDefault().post(new RefreshMessageNum(true));

        // Runs after initData has started but before its result arrives: the response is delivered
        // through AndroidSchedulers.mainThread(), so onSuccess runs after initViews returns and
        // finds adapter and adapterInstallment already built.
        initRecycler();
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.head_back: //返回
                finishThis();
                break;
            // This header button is only made visible, as revoke, for the applicant on a request
            // that is still wait or underReview; the check is at the end of initData.
            case R.id.head_sure: //撤销
                //弹框
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                // Cancel only closes the dialog; confirm sends the revoke for flowApplyId through
                // RevokeNetUtil and then closes it, and this screen does not reload afterwards.
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() { //取消
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() { //确定
                        //撤销网络请求
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree: //同意
                // The verdict is stored here because SignatureActivity only receives the isAgree
                // flag; the value actually submitted is read from isPass when the PostSign event
                // returns.
                isPass = "pass";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree: //驳回
                isPass = "reject";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds the product and installment adapters over list and installmentList; both lists start
     * empty and are filled by the load callback.
     */
    private void initRecycler() {
        adapter = new CommonAdapter<SaleContractApprovalBean.ProductDetailedBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemOrderMaterialBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                        viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, SaleContractApprovalBean.ProductDetailedBean bean) {
                // The row binding shadows the activity binding inside this method, so bd here
                // means the item views.
                ItemOrderMaterialBinding bd = (ItemOrderMaterialBinding) holder.getBinding();
                // Hides the divider under the last product row; with 3 products, rows 0 and 1 show
                // it and row 2 does not.
                if (i + 1 == list.size()) {
                    bd.itemLine.setVisibility(View.GONE);
                } else {
                    bd.itemLine.setVisibility(View.VISIBLE);
                }
                bd.itemName.setText(bean.getName());
                bd.itemNumber.setText(bean.getCode());
                bd.itemModel.setText(bean.getProductModel());
                bd.itemUnit.setText(bean.getUnitName());
                bd.itemNum.setText(bean.getCount() + "");
                // The price string is parsed to a double before display, so a price of 12 shows as
                // ¥12.0.
                bd.itemUnitPrice.setText("¥" + Double.parseDouble(bean.getPrice()));
                // The strategy percentage is set only when present, so a null value leaves the
                // view's current text untouched.
                if (bean.getOfferTactics() != null) {
                    bd.itemStrategy.setText(bean.getOfferTactics() + "%");
                }
                bd.itemTotalPrice.setText("¥" + bean.getTotalPrice());
                // Delivery time is formatted with the DateUtils.dateString3 pattern.
                bd.itemTime.setText(DateUtils.getFormatDate(bean.getDeliveryTime(), DateUtils.dateString3));

                bd.itemView.setVisibility(View.VISIBLE);
                bd.itemLinerState.setVisibility(View.GONE); //到货状态不显示
                // The first attached file becomes the thumbnail, with defauult_img as the load
                // placeholder; with no files, no_image is shown instead. Both cases use corner
                // radius 5.
                if (bean.getFile() != null && bean.getFile().size() > 0) {
                    GlideUtils.intoRadiusNormal(mContext, bean.getFile().get(0).getFilePath(), bd.itemImage,
                            R.mipmap.defauult_img, 5);
                } else {
                    GlideUtils.intoRadiusNormal(mContext, R.mipmap.no_image, bd.itemImage, 5);
                }
            }
        };
        // setHasFixedSize tells RecyclerView that adapter changes do not change the RecyclerView's
        // own size.
        bd.productRecycle.setHasFixedSize(true);
        bd.productRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.productRecycle.setAdapter(adapter);
        //分期付款明细
        adapterInstallment = new CommonAdapter<SaleContractApprovalBean.PayInfoBean>(this, installmentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                        viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, SaleContractApprovalBean.PayInfoBean bean) {
                ItemByStagesBinding bd = (ItemByStagesBinding) holder.getBinding();
                // Period numbers are 1-based: the first PayInfo entry, with ratio 30, shows as
                // period 1 with 30% followed by its payment date.
                bd.tvContent.setText("第" + (i + 1) + "期付款比例" + bean.getRatio() + "%，付款日：" + bean.getDate());
            }
        };
        bd.installmentRecycle.setHasFixedSize(true);
        bd.installmentRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.installmentRecycle.setAdapter(adapterInstallment);
    }

    //审批流程 申请状态
    private void initAdapter() {
        //审批流程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, ApprovalProcessBean.ApproverListBean bean) {
                // Draws a vertical timeline: the first step hides the connector above it and the
                // last step hides the connectors below it. With 3 steps, step 0's top line and
                // step 2's bottom and foot lines turn transparent, and every other line gets
                // colorDf.
                ItemApprovalProcessBinding bd = (ItemApprovalProcessBinding) holder.getBinding();
                if (i == 0) {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (i == processList.size() - 1) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // After the step name is set, the approver count picks the label: one staff member
                // gives the single-approver text, more than one gives the multi-approver text, and
                // an empty list sets neither. A new nested adapter is then attached to this row's
                // inner RecyclerView, reading step i's staff list directly from processList.
                bd.itemName.setText(bean.getName());
                if (bean.getStaffArrList().size() == 1) {
                    bd.itemDesc.setText("一人审批");
                } else if (bean.getStaffArrList().size() > 1) {
                    bd.itemDesc.setText("多人审批");
                }
                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext,
                        processList.get(i).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                                viewGroup, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int i,
                                           ApprovalProcessBean.ApproverListBean.StaffArrListBean bean) {
                        ItemApprovedByBinding bd = (ItemApprovedByBinding) holder.getBinding();
                        bd.itemName.setText(bean.getStaff_name());
                        // Uses the staff member's head file path when a head object exists,
                        // otherwise the default portrait.
                        if (bean.getHead() != null) {
                            GlideUtils.into(mContext, bean.getHead().getFilePath(), bd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                        }
                    }
                };
                // Five avatars per row, so a step with 7 approvers wraps onto two rows.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);// 是否翻转上下颠倒
                bd.recycle.baseRecycle.setLayoutManager(layoutManager);
                bd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);


        //申请状态
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int i, ViewGroup viewGroup) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int i, ApprovalProcessState bean) {
                ItemApprovalProcessStateBinding bd = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same connector rule as the flow list, based on the size of stateList.
                if (i == 0) {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (i == stateList.size() - 1) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // imgHead is null when the staff member had no usable portrait while the list was
                // built, and then the default head is shown.
                if (bean.getImgHead() != null) {
                    GlideUtils.into(mContext, bean.getImgHead(), bd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, bd.itemHead);
                }
                String reason = bean.getReason();
                // A missing remark is shown as the placeholder text.
                if (reason == null) {
                    reason = "暂无";
                }
                // Only pass, reject and wait set the icon and title; each of them shows the remark
                // with the same prefix.
                switch (bean.getState()) {
                    case "pass": //通过
                        bd.itemState.setImageResource(R.mipmap.state_true);
                        bd.itemTitle.setText(bean.getName() + "(已通过)");
                        bd.itemName.setText("意见：" + reason);
                        break;
                    case "reject": //拒绝
                        bd.itemState.setImageResource(R.mipmap.state_false);
                        bd.itemTitle.setText(bean.getName() + "(已拒绝)");
                        bd.itemName.setText("意见：" + reason);
                        break;
                    case "wait": //待审核
                        bd.itemState.setImageResource(R.mipmap.state_load);
                        bd.itemTitle.setText(bean.getName() + "(待审核)");
                        bd.itemName.setText("意见：" + reason);
                        break;
                }
                // Handler time is converted with the dateString7 and dateString1 patterns, the
                // same pair used for the request's creation time.
                bd.itemTime.setText(DateUtils.getFormatDate(bean.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                //签名显示
                if (TextUtils.isEmpty(bean.getSignature())) {
                    // An empty or null signature hides the signature row; otherwise the Base64
                    // string is decoded into a bitmap for display.
                    bd.itemLinerSign.setVisibility(View.GONE); //签名
                } else {
                    bd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(bean.getSignature()), bd.itemSign); //签名
                }

            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    //网络请求
    private void initData(String id) {
        // onSuccess hides this indicator at its end and onCodeError hides it straight away.
        showLoading("加载中...");
        // Fetches the approval process for the id on an IO thread and delivers the result on the
        // main thread, where views and list fields are changed.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // Holds the rejection remark found among the steps; it stays empty if none
                        // is found.
                        String remake = "";
                        // A null result skips all filling, and only hideLoading runs.
                        if (baseResponse.getResult() != null) {
                            // Header fields come directly from the result; creation time uses the
                            // same date pattern pair as the timeline.
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName()); //申请人
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName()); //申请部门
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(),
                                    DateUtils.dateString7, DateUtils.dateString1));

                            // relevantDetails is a Gson JSON element holding the contract. It is
                            // decoded into SaleContractApprovalBean only when it exists and is not
                            // JSON null; otherwise the contract section is left unfilled.
                            if (baseResponse.getResult().getRelevantDetails() != null &&
                                !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                SaleContractApprovalBean bean = new Gson()
                                        .fromJson(baseResponse.getResult().getRelevantDetails(),
                                        SaleContractApprovalBean.class);
                                if (bean != null) {
                                    // OftenUtils.setValue writes each value into its view. Numeric
                                    // amounts and the tax rate pass through String.valueOf first,
                                    // and the tax rate gets a % suffix.
                                    OftenUtils.setValue(bean.getCustomer_name(), bd.contactCompany); //往来单位
                                    OftenUtils.setValue(bean.getNumber(), bd.orderNumber); //合同编号
                                    OftenUtils.setValue(String.valueOf(bean.getTotal_before_tax()), bd.contactPreTax); //不含税金额
                                    OftenUtils.setValue(String.valueOf(bean.getTotal_after_tax()), bd.contactAfterTax); //含税金额
                                    OftenUtils.setValue(String.valueOf(bean.getTax_amount()), bd.contactTax); //税额
                                    OftenUtils.setValue(bean.getTheme(), bd.contactTheme); //合同主题
                                    OftenUtils.setValue(bean.getBegin(), bd.contactStartDate); //起始日期
                                    OftenUtils.setValue(bean.getEnd(), bd.contactEndDate); //结束日期
                                    OftenUtils.setValue(bean.getContractText(), bd.contactState); //合同类型
                                    OftenUtils.setValue(bean.getPayText(), bd.paymentState); //收付款状态
                                    OftenUtils.setValue(bean.getTicketName(), bd.makeInvoiceType); //开票类型
                                    OftenUtils.setValue(String.valueOf(bean.getTax_rate()), bd.contactRate, "%"); //税率 %
                                    OftenUtils.setValue(bean.getType_name(), bd.contactClassify); //合同分类
                                    OftenUtils.setValue(bean.getCustomer_representative(), bd.contactCustomer); //客户代表
                                    OftenUtils.setValue(bean.getCustomer_phone(), bd.contactCustomerPhone); //客户电话
                                    OftenUtils.setValue(bean.getSale(), bd.contactSales); //我方销售
                                    OftenUtils.setValue(bean.getSale_phone(), bd.contactSalesPhone); //我方销售电话
                                    OftenUtils.setValue(bean.getSign(), bd.signDate); //签订日期

                                    bd.shouldCollection.setText("¥" + String.valueOf(bean.getTotal_after_tax())); //应收金额

                                    bd.notCollection.setText("暂无"); //未收款金额
                                    bd.alreadyCollection.setText("暂无"); //已收款金额
                                    bd.makeInvoiceState.setText("暂无"); //开票状态
                                    OftenUtils.setValue("¥", String.valueOf(bean.getTotal_after_tax()), bd.shouldCollection); //应收金额
                                    // Unpaid and paid amounts are strings: an empty or null value
                                    // shows the placeholder, and any other value is shown with a ¥
                                    // prefix.
                                    if (TextUtils.isEmpty(bean.getUnPaidAmount())) {
                                        bd.notCollection.setText("暂无");
                                    } else {
                                        OftenUtils.setValue("¥", String.valueOf(bean.getUnPaidAmount()), bd.notCollection); //未收款金额
                                    }
                                    if (TextUtils.isEmpty(bean.getPaidAmount())) {
                                        bd.alreadyCollection.setText("暂无");
                                    } else {
                                        OftenUtils.setValue("¥", String.valueOf(bean.getPaidAmount()), bd.alreadyCollection); //已收款
                                    }
                                    // Invoice status passes through OftenUtils.getValue before
                                    // display.
                                    bd.makeInvoiceState.setText(OftenUtils.getValue(bean.getInvoiceStatus())); //开票状态

                                    //收款方式，判断是否分期付款
                                    OftenUtils.setValue(bean.getPaymentText(), bd.paymentType); //收款方式
                                    // Cleared before refilling so a second load does not stack
                                    // rows from the earlier response.
                                    installmentList.clear();
                                    // Any PayInfo entry switches to installment mode: the count
                                    // label shows the number of periods, so 3 entries show 3, and
                                    // the single payment-timing label is hidden.
                                    if (bean.getPayInfo() != null && bean.getPayInfo().size() > 0) {
                                        bd.installmentTimes.setText(bean.getPayInfo().size() + "");
                                        bd.linerInstallment.setVisibility(View.VISIBLE);
                                        bd.howPayment.setVisibility(View.GONE);
                                        installmentList.addAll(bean.getPayInfo());
                                        adapterInstallment.notifyDataSetChanged();
                                    } else {
                                        bd.linerInstallment.setVisibility(View.GONE);
                                        bd.howPayment.setVisibility(View.VISIBLE);
                                        // Without installments, only the exact value afterPayment
                                        // selects the pay-on-delivery label; null, empty or any
                                        // other value selects pay-before-delivery.
                                        if (!TextUtils.isEmpty(bean.getPayment_name()) &&
                                                bean.getPayment_name().equals("afterPayment")) {
                                            bd.howPayment.setText("货到付款");
                                        } else {
                                            bd.howPayment.setText("货前付款");
                                        }
                                    }

                                    OftenUtils.setValue(bean.getDeliveryText(), bd.deliveryWay); //送货方式
                                    OftenUtils.setValue(bean.getDelivery_time(), bd.deliveryTime); //送货时间
                                    OftenUtils.setValue(bean.getConsignee(), bd.takeDeliveryPerson); //收货人
                                    OftenUtils.setValue(bean.getConsignee_phone(), bd.takeDeliveryPersonPhone); //收货人电话
                                    OftenUtils.setValue(bean.getAddress(), bd.takeDeliveryAddress); //收货地址
                                    // Freight and other fees are appended directly after the ¥
                                    // sign, without going through OftenUtils.
                                    bd.freight.setText("¥" + bean.getFreight()); //运费
                                    bd.otherFees.setText("¥" + bean.getOther_expenses()); //其他费用
                                    OftenUtils.setValue(bean.getNote(), bd.note); //备注
                                    //商品明细
                                    list.clear();
                                    // Product rows are replaced in full; notify runs even when the
                                    // new list is empty, so old rows disappear.
                                    if (bean.getProductDetailed() != null && bean.getProductDetailed().size() > 0) {
                                        list.addAll(bean.getProductDetailed());
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            //审批流程
                            processList.clear();
                            // processList is cleared before the display mode is chosen, but
                            // stateList is cleared only in the non-wait branch.
                            List<ApprovalProcessBean.ApproverListBean> approver = baseResponse.getResult().getApproverList();
                            if (approver != null && approver.size() > 0) {
                                // Only the first step's status picks the mode: wait shows the
                                // pending flow with every step, and any other value shows the
                                // handled-step timeline.
                                if ("wait".equals(approver.get(0).getStatus())) { //待审核 显示审批流程
                                    processList.addAll(approver);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else { //其他 显示审批状态
                                    stateList.clear();
                                    // For each step, the staff member whose name equals the step's
                                    // handler name becomes one timeline entry carrying the step
                                    // status, step name, handler, remark, handling time and
                                    // signature. A step with no matching name adds nothing, and
                                    // two staff members sharing that name add two entries.
                                    for (int j = 0; j < approver.size(); j++) {
                                        for (int n = 0; n < approver.get(j).getStaffArrList().size(); n++) {
                                            if (approver.get(j).getHandlersName() != null &&
                                                    approver.get(j).getHandlersName().equals(
                                                            approver.get(j).getStaffArrList().get(n).getStaff_name())) {
                                                // The portrait path is kept only when both the staff
                                                // head portrait and the head object are non-null;
                                                // otherwise null is passed and the row shows the
                                                // default head.
                                                if (approver.get(j).getStaffArrList().get(n).getStaffHeadPortrait() != null && approver.get(j).getStaffArrList().get(n).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(
                                                            approver.get(j).getStaffArrList().get(n).getHead().getFilePath(),
                                                            approver.get(j).getStatus(),
                                                            approver.get(j).getName(),
                                                            approver.get(j).getHandlersName(),
                                                            approver.get(j).getRemark(),
                                                            approver.get(j).getHandlersTime(),
                                                            approver.get(j).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(
                                                            null,
                                                            approver.get(j).getStatus(),
                                                            approver.get(j).getName(),
                                                            approver.get(j).getHandlersName(),
                                                            approver.get(j).getRemark(),
                                                            approver.get(j).getHandlersTime(),
                                                            approver.get(j).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // If no step matched a handler, the visibility of neither
                                    // section changes.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Takes the remark of the first rejected step that has a non-empty
                                // remark; later rejected steps are not checked.
                                for (int i = 0; i < approver.size(); i ++) {
                                    if (approver.get(i).getStatus() != null && approver.get(i).getStatus().equals("reject")) {
                                        if (approver.get(i).getRemark() != null && !approver.get(i).getRemark().equals("")) {
                                            remake = approver.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }
                            // The overall request status picks the header badge: wait shows the
                            // text label, the other four listed cases show an image, and noPass
                            // also reveals the rejection reason gathered above. Values not listed
                            // change nothing.
                            String state = baseResponse.getResult().getStatus();
                            switch (state) {
                                case "finish": //完成
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);

                                    break;
                                case "wait": //待定
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);

                                    break;
                                case "noPass": //未通过
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    //驳回原因
                                    if (remake != null) {
                                        bd.top.reportRejected.setText(remake);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);

                                    break;
                                case "underReview": //审核中
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);

                                    break;
                                case "revocation": //撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);

                                    break;
                            }
                            //判断申请人是否是当前登录人
                            String staffId = baseResponse.getResult().getApplyStaffId();
                            // Revoke is offered only when the staff id stored in SpUtils equals
                            // the applicant id and the request is still wait or underReview; in
                            // every other case the header button is hidden.
                            if (SpUtils.getValue("staffIdErp","").equals(staffId)) {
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
                        // Also runs for a null result, so the indicator closes after any
                        // successful response.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //审批申请（pass 同意、reject 驳回）
    private void disposeApproval(String type, String signBase, String remake) {
        // Submits the verdict for flowApplyId: type is the dispose value (pass or reject),
        // signBase is the Base64 signature and remake is the remark, with C_SIGN set to true to
        // mark an electronic signature.
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        new JSONArray();
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", type);
            object.put("remark", remake);
            object.put("signature", signBase); //签名
            object.put("C_SIGN", true); //电子签名标识
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were added before it.
            e.printStackTrace();
        }
        // The body is built from the JSON object's string form.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // Posts SubmitApproval(true) on EventBus so subscribers can react, then
                        // closes this screen.
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On error the screen stays open and shows the server message, so the user
                        // can try again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 签名返回刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign event) {
        // EventBus delivers this on the main thread with the signature screen's result. Only a
        // successful event submits, using the stored isPass verdict, the signature bitmap string,
        // and the reason as the remark.
        if (event.isSuccess()) {
            String bitmap = event.getBitmap();
            String remake = event.getReason();
            disposeApproval(isPass, bitmap, remake);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the revoke dialog and clears the field so the dialog is not left attached to a
        // destroyed window.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
