/*
 * Shows one approval request and lets the viewer decide on it or revoke it. initView reads the
 * request id from the intent extras and calls initData, whose callback fills the header, parses
 * the embedded contract details into the product and installment lists, and shows the approver
 * chain either as pending steps or as a handled-state history. The agree and disagree buttons
 * record the decision in isPass and open SignatureActivity. A PostSign event arriving on the main
 * thread then triggers disposeApproval, which posts the decision, signature and remark and closes
 * the page. The recyclers and adapters are built in initViews before any data arrives, and the
 * lists behind them are refilled in place before notifyDataSetChanged.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.ContractStopApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityContractStopApprovalBinding;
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
 * 审批详情页
 */
public class ContractStopApprovalActivity extends BaseActivity<ActivityContractStopApprovalBinding> {

    /**
     * Adapters for the product lines, payment installments, pending approval steps, approvers
     * inside a step, and handled states. Each is created once over one of the lists below, except
     * adapterPerson.
     */
    private CommonAdapter<ContractStopApprovalBean.ProductDetailedBean> adapter;
    private CommonAdapter<ContractStopApprovalBean.PayInfoBean> adapterInstallment;
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Replaced on every bind of a pending-step row, so it holds whichever nested approver adapter
     * was built most recently.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    /**
     * Pending approval steps, filled only when the first step's status is "wait"; the step adapter
     * also reads its size to find the last row.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Handled approval records built from the steps, one per staff member whose name matches the
     * step's handler name. The state adapter uses its size to find the last row.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    /**
     * Product lines taken from the parsed contract details; cleared and refilled on every
     * successful load.
     */
    private List<ContractStopApprovalBean.ProductDetailedBean> list = new ArrayList<>();
    /**
     * Payment installments from the contract details; emptied first so a reload does not stack
     * entries from earlier loads.
     */
    private List<ContractStopApprovalBean.PayInfoBean> installmentList = new ArrayList<>();

    /**
     * flowApplyId comes from the "id" extra and is used for loading, revoking and submitting. type
     * comes from the "type" extra, and only the value "myWait" shows the decision buttons.
     */
    private String flowApplyId, type;
    private PublicDialog publicDialog;
    /**
     * Holds the last decision tapped, "pass" or "reject", until the signature comes back through
     * onRefresh. It is an empty string before either button is tapped.
     */
    private String isPass = "";//决策：pass / reject

    /**
     * Order matters here: the adapters must exist before initView starts the load, because the
     * load callback calls notifyDataSetChanged on them.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initRecycler();
        initAdapter();
        initView();
        // Back, revoke, disagree and agree all route to onClick, which switches on the view id.
        initClick(bd.head.headBack, bd.head.headSure, bd.reportDisagree, bd.reportAgree);
    }

    /**
     * Builds the product-line and installment lists, each with a vertical LinearLayoutManager and
     * a CommonAdapter that inflates its own item binding.
     */
    private void initRecycler() {
        adapter = new CommonAdapter<ContractStopApprovalBean.ProductDetailedBean>(this, list) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                final ItemOrderMaterialBinding binding = ItemOrderMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractStopApprovalBean.ProductDetailedBean item) {
                ItemOrderMaterialBinding binding = (ItemOrderMaterialBinding) holder.getBinding();
                // Hides the divider under the last row only: with three products, position 2 gives
                // 3, which equals the size, so that row's line is GONE.
                if ((position + 1) == ContractStopApprovalActivity.this.list.size()) {
                    binding.itemLine.setVisibility(View.GONE);
                } else {
                    binding.itemLine.setVisibility(View.VISIBLE);
                }
                binding.itemName.setText(item.getName());
                binding.itemNumber.setText(item.getCode());
                binding.itemModel.setText(item.getProductModel());
                binding.itemUnit.setText(item.getUnitName());
                binding.itemNum.setText(item.getCount() + "");
                // The price string is parsed to a double before concatenation, so "12.50" is shown
                // as "¥12.5".
                binding.itemUnitPrice.setText("¥" + Double.parseDouble(item.getPrice()));
                // The discount strategy gets a percent sign, e.g. 95 becomes "95%". Nothing is set
                // when it is null.
                if (item.getOfferTactics() != null) {
                    binding.itemStrategy.setText(item.getOfferTactics() + "%");
                }
                binding.itemTotalPrice.setText("¥" + item.getTotalPrice());
                // Delivery time is formatted with the DateUtils pattern dateString3.
                binding.itemTime.setText(DateUtils.getFormatDate(item.getDeliveryTime(), DateUtils.dateString3));
                // In this screen the item's detail row is always shown and its state row always
                // hidden.
                binding.itemView.setVisibility(View.VISIBLE);
                binding.itemLinerState.setVisibility(View.GONE);
                // The thumbnail is the first attached file's path, drawn with a corner radius of 5
                // and the defauult_img resource as the extra image argument. With no files, the
                // no_image resource is drawn instead.
                if (item.getFile() != null && item.getFile().size() > 0) {
                    GlideUtils.intoRadiusNormal(mContext, item.getFile().get(0).getFilePath(), binding.itemImage, R.mipmap.defauult_img, 5);
                } else {
                    GlideUtils.intoRadiusNormal(mContext, R.mipmap.no_image, binding.itemImage, 5);
                }
            }
        };
        bd.productRecycle.setHasFixedSize(true);
        bd.productRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.productRecycle.setAdapter(adapter);

        adapterInstallment = new CommonAdapter<ContractStopApprovalBean.PayInfoBean>(this, installmentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                final ItemByStagesBinding binding = ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ContractStopApprovalBean.PayInfoBean item) {
                ItemByStagesBinding binding = (ItemByStagesBinding) holder.getBinding();
                // Builds a sentence per installment, "period N payment ratio R%, payment date D",
                // with N counted from 1. Position 0 with ratio 30 reads "第1期付款比例30%，付款日：" followed
                // by the date.
                binding.tvContent.setText("第" + (position + 1) + "期付款比例" + item.getRatio() + "%，付款日：" + item.getDate());
            }
        };
        bd.installmentRecycle.setHasFixedSize(true);
        bd.installmentRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.installmentRecycle.setAdapter(adapterInstallment);
    }

    /**
     * Sets the title and reads the extras. For "myWait" it shows the decision bar and hides the
     * user card. For any other type, or no type, it hides the decision bar and fills the user card
     * from the values stored under userHeadErp, userNameErp and userPositionErp.
     */
    private void initView() {
        bd.head.headTitle.setText("审批详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String userhead = SpUtils.getValue("userHeadErp", "");
                // A null or empty stored avatar path falls back to the default head resource.
                if (userhead == null || userhead.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(this, userhead, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // The load runs only when extras exist. Without them, flowApplyId stays null and
            // nothing is fetched.
            initData(flowApplyId);
        }
        //刷新消息数量
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();//返回
                break;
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
                        // Revocation is handed to RevokeNetUtil with the current request id, and
                        // the dialog is dismissed right after.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            // Records "pass" before leaving so onRefresh knows which decision to submit once the
            // signature returns. The isAgree flag tells SignatureActivity which decision it is
            // signing.
            case R.id.report_agree://通过
                isPass = "pass";
                bundle.putBoolean("isAgree", true);//决策通过标识
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree://拒绝
                // Same as agree, but records "reject" and passes isAgree false.
                isPass = "reject";
                bundle.putBoolean("isAgree", false);//决策不通过标识
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds the two approval-chain views. One lists pending steps, each holding a nested
     * five-column grid of its approvers. The other lists handled records with icon, opinion, time
     * and signature. initData shows only one of their containers at a time.
     */
    private void initAdapter() {
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                final ItemApprovalProcessBinding binding = ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // Draws the timeline connectors: the first row's top line and the last row's
                // bottom and foot lines are transparent. With three steps, row 0 hides its top,
                // row 2 hides its bottom and foot, and row 1 shows all of them.
                if (position == 0) {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == (processList.size() - 1)) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                binding.itemName.setText(item.getName());

                // Exactly one approver gives "一人审批" (single approver), and more than one gives
                // "多人审批" (multiple approvers). An empty staff list sets no description.
                if (item.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        final ItemApprovedByBinding binding = ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new SingleViewHolder(binding);
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(item.getStaff_name());
                        // A staff member with a head file shows its path, falling back to the
                        // default portrait; a staff member without one shows the default directly.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };

                // Five approvers per row, so a step with seven approvers fills two grid rows.
                GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                manager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(manager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.approveBottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.approveBottom.processRecycle.setAdapter(adapterProcess);
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                final ItemApprovalProcessStateBinding binding = ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Uses the same connector rule as the pending steps, but against stateList, and
                // this row has no foot line.
                if (position == 0) {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == (stateList.size() - 1)) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // Uses the avatar path chosen in initData, which is null when the staff entry
                // lacked a portrait or head file.
                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }
                // A missing opinion is shown as "暂无" (none).
                String remark = item.getReason();
                if (remark == null) {
                    remark = "暂无";
                }

                // The state picks the icon and the title suffix: wait is pending review, pass is
                // approved, and reject is rejected. Any other value sets neither the icon nor the
                // texts.
                switch (item.getState()) {
                    case "wait"://待审核
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(item.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                    case "pass"://通过
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(item.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                    case "reject"://拒绝
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(item.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + remark);
                        break;
                }
                // The handled time is reformatted through DateUtils using the dateString7 and
                // dateString1 patterns.
                binding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a base64 string decoded to a bitmap by OftenUtils. An empty or
                // null string hides the whole signature row.
                if (TextUtils.isEmpty(item.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), binding.itemSign);
                }
            }
        };
        bd.approveBottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.approveBottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Fetches the approval detail and flow for the id. The call runs on the io scheduler and
     * results are delivered on the main thread for view updates. On error the spinner is hidden
     * and the server message is toasted.
     */
    private void initData(String id) {
        //审批详情和审批流程
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> response) {
                        // With a null result nothing is rendered, and only the loading spinner is
                        // hidden at the end.
                        if (response.getResult() != null) {
                            bd.top.reportTitle.setText(response.getResult().getTitle());//审批标题
                            bd.top.reportTheme.setText(response.getResult().getFlowTypeName());//审批类别名字
                            bd.top.reportPerson.setText(response.getResult().getApplyStaffName());//提交人
                            bd.top.reportPosition.setText(response.getResult().getApplyOrgName());//申请人机构
                            // Creation time is reformatted through DateUtils with the dateString7
                            // and dateString1 patterns.
                            bd.top.reportTime.setText(DateUtils.getFormatDate(response.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));//创建时间

                            // relevantDetails is a Gson JSON element holding the contract payload.
                            // It is parsed only when present and not a JSON null, so requests
                            // without it still show the header and the approval chain.
                            if (response.getResult().getRelevantDetails() != null && !response.getResult().getRelevantDetails().isJsonNull()) {
                                ContractStopApprovalBean data = new Gson().fromJson(response.getResult().getRelevantDetails(), ContractStopApprovalBean.class);
                                if (data != null) {
                                    OftenUtils.setValue(data.getCustomer_name(), bd.contactCompany);//单位
                                    OftenUtils.setValue(data.getNumber(), bd.orderNumber);//订单编号
                                    // The numeric totals go through String.valueOf before
                                    // OftenUtils.setValue puts them into their views.
                                    OftenUtils.setValue(String.valueOf(data.getTotal_before_tax()), bd.contactPreTax);//税前合计
                                    OftenUtils.setValue(String.valueOf(data.getTotal_after_tax()), bd.contactAfterTax);//税后合计
                                    OftenUtils.setValue(String.valueOf(data.getTax_amount()), bd.contactTax);//税额

                                    OftenUtils.setValue(data.getTheme(), bd.contactTheme);//合同主题
                                    OftenUtils.setValue(data.getBegin(), bd.contactStartDate);//开始时间
                                    OftenUtils.setValue(data.getEnd(), bd.contactEndDate);//结束时间
                                    OftenUtils.setValue(data.getContractText(), bd.contactState);//合同状态
                                    OftenUtils.setValue(data.getPayText(), bd.paymentState);//付款状态
                                    OftenUtils.setValue(data.getTicketName(), bd.makeInvoiceType);//开票类别
                                    // The tax rate is passed with a "%" suffix argument.
                                    OftenUtils.setValue(String.valueOf(data.getTax_rate()), bd.contactRate, "%");//税率
                                    OftenUtils.setValue(data.getType_name(), bd.contactClassify);//客户分类
                                    OftenUtils.setValue(data.getCustomer_representative(), bd.contactCustomer);//客户代表
                                    OftenUtils.setValue(data.getCustomer_phone(), bd.contactCustomerPhone);//客户电话号码
                                    OftenUtils.setValue(data.getSale(), bd.contactSales);//业务员
                                    OftenUtils.setValue(data.getSale_phone(), bd.contactSalesPhone);//业务员电话号码
                                    OftenUtils.setValue(data.getSign(), bd.signDate);//签订日期

                                    // These four fields are preset to the contract total and "暂无"
                                    // (none) placeholders, then overwritten just below from the
                                    // parsed values.
                                    bd.shouldCollection.setText("¥" + data.getTotal_after_tax());//应收款
                                    bd.notCollection.setText("暂无");//未收货款
                                    bd.alreadyCollection.setText("暂无");//已收货款
                                    bd.makeInvoiceState.setText("暂无");//开票状态
                                    OftenUtils.setValue("¥", String.valueOf(data.getTotal_after_tax()), bd.shouldCollection);//应收货款
                                    // Unpaid and paid amounts fall back to "暂无" when empty;
                                    // otherwise they are shown with a "¥" prefix.
                                    if (TextUtils.isEmpty(data.getUnPaidAmount())) {
                                        bd.notCollection.setText("暂无");
                                    } else {
                                        OftenUtils.setValue("¥", String.valueOf(data.getUnPaidAmount()), bd.notCollection);//未收货款
                                    }
                                    if (TextUtils.isEmpty(data.getPaidAmount())) {
                                        bd.alreadyCollection.setText("暂无");
                                    } else {
                                        OftenUtils.setValue("¥", String.valueOf(data.getPaidAmount()), bd.alreadyCollection);//已收货款
                                    }
                                    bd.makeInvoiceState.setText(OftenUtils.getValue(data.getInvoiceStatus()));//开票状态
                                    OftenUtils.setValue(data.getPaymentText(), bd.paymentType);//付款类型
                                    // Cleared before the check, so a contract without installments
                                    // leaves an empty list.
                                    installmentList.clear();
                                    // Installments decide which payment view shows. With, for
                                    // example, three entries, the count "3" and the installment
                                    // list are shown and the single payment-mode text is hidden.
                                    // With none, the text shows instead.
                                    if (data.getPayInfo() != null && data.getPayInfo().size() > 0) {
                                        bd.installmentTimes.setText(data.getPayInfo().size() + "");//分期期数
                                        bd.linerInstallment.setVisibility(View.VISIBLE);
                                        installmentList.addAll(data.getPayInfo());
                                        adapterInstallment.notifyDataSetChanged();
                                        bd.howPayment.setVisibility(View.GONE);
                                    } else {
                                        bd.linerInstallment.setVisibility(View.GONE);
                                        bd.howPayment.setVisibility(View.VISIBLE);
                                        // Only payment_name "afterPayment" reads as "货到付款"
                                        // (payment on delivery). Anything else, including empty,
                                        // reads as "货前付款" (payment before delivery).
                                        if (!TextUtils.isEmpty(data.getPayment_name()) && data.getPayment_name().equals("afterPayment")) {
                                            bd.howPayment.setText("货到付款");
                                        } else {
                                            bd.howPayment.setText("货前付款");
                                        }
                                    }

                                    OftenUtils.setValue(data.getDeliveryText(), bd.deliveryWay);//交货方式
                                    OftenUtils.setValue(data.getDelivery_time(), bd.deliveryTime);//交货时间
                                    OftenUtils.setValue(data.getConsignee(), bd.takeDeliveryPerson);//收货人
                                    OftenUtils.setValue(data.getConsignee_phone(), bd.takeDeliveryPersonPhone);//收货人电话
                                    OftenUtils.setValue(data.getAddress(), bd.takeDeliveryAddress);//收货地址
                                    // Freight and other fees are prefixed with "¥" by plain string
                                    // concatenation.
                                    bd.freight.setText("¥" + data.getFreight());//运费
                                    bd.otherFees.setText("¥" + data.getOther_expenses());//其他费用
                                    OftenUtils.setValue(data.getNote(), bd.note);//备注

                                    // Cleared, refilled only when there are product lines, and
                                    // then notified in every case.
                                    list.clear();
                                    if (data.getProductDetailed() != null && data.getProductDetailed().size() > 0) {
                                        list.addAll(data.getProductDetailed());
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            //审批流程
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> datas = response.getResult().getApproverList();
                            String content = "";//拒绝原因
                            if (datas != null && datas.size() > 0) {
                                // "wait" is placed first in the equals call, so a null status just
                                // takes the handled-state branch.
                                if ("wait".equals(datas.get(0).getStatus())) {
                                    //待审核
                                    processList.addAll(datas);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.approveBottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.approveBottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    //状态
                                    stateList.clear();
                                    // For each step, only staff whose name equals the step's
                                    // handler name produce a record. A step with staff [A, B]
                                    // handled by B adds one record for B, carrying the step's
                                    // status, name, remark, time and signature. A step with no
                                    // matching name adds nothing.
                                    for (int i = 0; i < datas.size(); i++) {
                                        for (int j = 0; j < datas.get(i).getStaffArrList().size(); j++) {
                                            if (datas.get(i).getHandlersName() != null && datas.get(i).getHandlersName().equals(datas.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar path is taken only when both the staff
                                                // portrait field and the head file are present;
                                                // otherwise the record gets null and shows the
                                                // default portrait.
                                                if (datas.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && datas.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(datas.get(i).getStaffArrList().get(j).getHead().getFilePath(), datas.get(i).getStatus(), datas.get(i).getName(), datas.get(i).getHandlersName(), datas.get(i).getRemark(), datas.get(i).getHandlersTime(), datas.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, datas.get(i).getStatus(), datas.get(i).getName(), datas.get(i).getHandlersName(), datas.get(i).getRemark(), datas.get(i).getHandlersTime(), datas.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // Sections switch only when at least one record was built.
                                    // With none, both containers keep whatever visibility they
                                    // already had.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.approveBottom.linerProcess.setVisibility(View.GONE);
                                        bd.approveBottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                //获取当前审批被驳回的原因
                                for (int i = 0; i < datas.size(); i++) {
                                    if (datas.get(i).getStatus() != null && datas.get(i).getStatus().equals("reject")) {
                                        if (datas.get(i).getRemark() != null && !datas.get(i).getRemark().equals("")) {
                                            content = datas.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            //审核状态
                            switch (response.getResult().getStatus()) {
                                case "wait"://待审核
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "noPass"://已拒绝
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (content != null) {
                                        bd.top.reportRejected.setText(content);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "underReview"://审批中
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "finish"://审批完成
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                case "revocation"://被发起人撤销
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }

                            //是发起人人才会有撤销按钮
                            if (SpUtils.getValue("staffIdErp", "").equals(response.getResult().getApplyStaffId())) {
                                if (response.getResult().getStatus().equals("wait") || response.getResult().getStatus().equals("underReview")) {//待审核或审批中
                                    bd.head.headSure.setVisibility(View.VISIBLE);
                                    bd.head.headSure.setText("撤销");
                                } else {
                                    bd.head.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.head.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Runs after all rendering, including when the result was null, so the
                        // spinner is always cleared on success.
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
     * 处理审批
     *
     * @param type 是否通过/拒绝
     */
    private void disposeApproval(String type, String signBase, String remark) {
        showLoading("提交中...");

        JSONObject object = new JSONObject();
        JSONArray arrays = new JSONArray();
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", type);
            object.put("remark", remark);
            object.put("signature", signBase);//电子签名base64
            object.put("C_SIGN", true);//有电子签名
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is wrapped by BaseRequest.toJson and posted on the io scheduler, with
        // results handled on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        // Posts SubmitApproval(true) for other screens to react to, and only then
                        // closes this page.
                        EventBus.getDefault().post(new SubmitApproval(true));//通知审批已提交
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
     * Runs on the main thread when a signature result is posted. It submits only when the result
     * reports success, using the decision stored in isPass from the button tapped last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign data) {
        if (data.isSuccess()) {
            String bitmap = data.getBitmap();
            String remark = data.getReason();
            disposeApproval(isPass, bitmap, remark);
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
