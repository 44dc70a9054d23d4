/*
 * Shows the details of one purchase-invoice approval request and lets the user approve, reject or
 * revoke it. initViews creates every list adapter over lists held in fields, then reads the
 * request id and view type from the launching intent and calls initData. That single network
 * response fills the top summary, the contract, amount and invoice-detail lists, the attachment
 * photos, and either the pending-step list or the handled-state timeline. The approve and reject
 * buttons only record the decision in isPass and open SignatureActivity; the submission happens
 * later in onRefresh, when a PostSign event arrives and disposeApproval posts isPass with the
 * signature and reason.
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
import com.lordetix.erpstaffapp.base.BasePhotoShowActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.ContractItemBean;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.approvalProcess.PurchaseTicketApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseTicketApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApplyContract2Binding;
import com.lordetix.erpstaffapp.databinding.ItemApplyDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceInfoBinding;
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
 * The screen's state lives in the list fields below. Each list is the backing store of one
 * adapter, so data is added to the list and then the adapter is notified, rather than handing new
 * lists to the adapters.
 */
public class PurchaseTicketApprovalActivity extends BasePhotoShowActivity<ActivityPurchaseTicketApprovalBinding> {

    /**
     * Both come from the intent extras "type" and "id" in initView. flowApplyId is also sent by
     * the revoke call and by disposeApproval, so it stays null if the activity was opened without
     * extras.
     */
    private String type, flowApplyId;
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;//审核人员流程

    /**
     * Reassigned on every bind of a process row, so it points only at the grid adapter of the most
     * recently bound row; each row's grid keeps its own adapter through setAdapter.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Pending approval steps, filled only when the first step is still "wait"; cleared at the
     * start of every successful response.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Handled-step timeline, one entry per staff member whose name equals the step's handler name;
     * cleared only in the branch that rebuilds it.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    private CommonAdapter<PurchaseTicketApprovalBean.PurchaseContractListBean> adapterContract;
    /**
     * Contracts are appended with addAll and this list is never cleared, so every successful
     * response adds its rows to whatever is already here.
     */
    private List<PurchaseTicketApprovalBean.PurchaseContractListBean> mDataList = new ArrayList<>();

    private CommonAdapter<ContractItemBean> adapterInvoice;
    /**
     * Built in initData from three comma-separated strings that are matched by index.
     */
    private List<ContractItemBean> moneyList = new ArrayList<>();
    private CommonAdapter<PurchaseTicketApprovalBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> adapterDetail;

    private List<PurchaseTicketApprovalBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean> detailList = new ArrayList<>();
    /**
     * Set to "pass" or "reject" by the agree/disagree buttons just before SignatureActivity opens,
     * and later read by onRefresh as the dispose value; it stays empty until one of those buttons
     * is pressed.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        // Adapters are created first so that the adapter fields used in initData's callback are
        // set before any request starts.
        initAdapter();

        initInfoAdapter();

        initView();
        // These four views are exactly the ids that onClick switches on.
        initClick(bd.head.headBack, bd.head.headSure, bd.reportDisagree, bd.reportAgree);

        // The activity, a BasePhotoShowActivity, becomes the delegate of the attachment photo
        // widget that initData fills later.
        bd.showPhotos.setDelegate(this);
    }

    /**
     * Picks the layout variant from the "type" extra and then loads the request. "myWait" shows
     * the approve/reject bar and hides the user header. Any other type, including null, hides the
     * bar and shows the logged-in user's cached portrait, name and position instead. Without
     * extras initData never runs, and the page keeps its empty layout.
     */
    private void initView() {
        bd.head.headTitle.setText("审批详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.topInfo.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.topInfo.linerUser.setVisibility(View.VISIBLE);
                String headUrl = SpUtils.getValue("userHeadErp", "");
                // A null or empty cached portrait URL falls back to the bundled default portrait
                // instead of passing an empty URL to Glide.
                if (headUrl == null || headUrl.equals("")) {
                    GlideUtils.into(PurchaseTicketApprovalActivity.this, R.mipmap.default_head_portrait, bd.topInfo.userHead);
                } else {
                    GlideUtils.into(PurchaseTicketApprovalActivity.this, headUrl, bd.topInfo.userHead, R.mipmap.default_head_portrait);
                }
                bd.topInfo.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.topInfo.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        // Posted every time the screen opens, whether or not a request id was found.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    /**
     * Builds the three read-only detail lists: contracts, per-contract amounts and invoice lines.
     * Each uses a LinearLayoutManager with vertical scrolling turned off, so the lists never
     * scroll themselves and the gesture goes to their parent.
     */
    private void initInfoAdapter() {
        //采购合同
        adapterContract = new CommonAdapter<PurchaseTicketApprovalBean.PurchaseContractListBean>(PurchaseTicketApprovalActivity.this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyContract2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(final SingleViewHolder holder, final int position, PurchaseTicketApprovalBean.PurchaseContractListBean item) {
                ItemApplyContract2Binding view = (ItemApplyContract2Binding) holder.getBinding();
                view.itemNum.setText("合同编号：" + OftenUtils.getValue(item.getNumber()));
                view.itemCompany.setText(OftenUtils.getValue(item.getSupplierName()));
                view.itemSupplierCode.setText("供应商编号：" + OftenUtils.getValue(item.getSupplierCode()));
                view.itemShouldMoney.setText(OftenUtils.getValue(item.getOughtTicket()));
                view.itemAlreadyMoney.setText(OftenUtils.getValue(item.getReceivedTicket()));
                view.itemNotMoney.setText(OftenUtils.getValue(item.getNotTicket()));
                // An empty or null tax rate shows the placeholder text; otherwise a rate such as
                // "13" is shown as "13%".
                view.itemTax.setText(TextUtils.isEmpty(item.getTaxRate()) ? "暂无" : item.getTaxRate() + "%");
                view.itemType.setText(OftenUtils.getValue(item.getInvoiceName()));
                String ticketStatus = item.getTicketStatus();
                // Only "part" and "complete" get their own labels; any other value, null included,
                // shows the not-received label. Calling equals on the literal keeps a null status
                // from throwing.
                String status = "part".equals(ticketStatus) ? "部分收票" : ("complete".equals(ticketStatus) ? "完成收票" : "未收票");
                view.itemState.setText(status);
                // The look/details link inside the reused item layout is always hidden on this
                // screen.
                view.itemLinerLook.setVisibility(View.GONE);
            }
        };
        LinearLayoutManager myManager = new LinearLayoutManager(PurchaseTicketApprovalActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.contractRecycle.setLayoutManager(myManager);
        bd.contractRecycle.setAdapter(adapterContract);

        //合同额度
        adapterInvoice = new CommonAdapter<ContractItemBean>(PurchaseTicketApprovalActivity.this, moneyList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(final SingleViewHolder holder, final int position, ContractItemBean item) {
                ItemInvoiceInfoBinding view = (ItemInvoiceInfoBinding) holder.getBinding();
                view.itemNum.setText("合同编号 " + item.getContractCode());
                view.itemMoney.setText(OftenUtils.getZooValue(item.getMoney()));
            }
        };
        LinearLayoutManager moneyManager = new LinearLayoutManager(PurchaseTicketApprovalActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceRecycle.setLayoutManager(moneyManager);
        bd.invoiceRecycle.setAdapter(adapterInvoice);

        //发票详情
        adapterDetail = new CommonAdapter<PurchaseTicketApprovalBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean>(PurchaseTicketApprovalActivity.this, detailList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApplyDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(final SingleViewHolder holder, final int position, PurchaseTicketApprovalBean.FinancePurchaseInvoiceBean.FinancePurchaseInvoiceDetailsListBean item) {
                ItemApplyDetailBinding view = (ItemApplyDetailBinding) holder.getBinding();
                view.itemCode.setText("发票代码：" + OftenUtils.getValue(item.getInvoiceCode()));
                view.itemNum.setText("发票号码：" + OftenUtils.getValue(item.getInvoiceNumber()));
                view.itemNotTax.setText(OftenUtils.getZooValue(item.getTotalBeforeTax()));
                view.itemTotalMoney.setText(OftenUtils.getZooValue(item.getTotalAfterTax()));
                view.itemTax.setText(OftenUtils.getZooValue(item.getInvoiceTaxAmount()));
                // The invoice date is shown as received, unlike the other fields, which pass
                // through OftenUtils.
                view.itemTime.setText(item.getInvoiceDate());
            }
        };
        LinearLayoutManager detailManager = new LinearLayoutManager(PurchaseTicketApprovalActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.invoiceDetail.setLayoutManager(detailManager);
        bd.invoiceDetail.setAdapter(adapterDetail);
    }

    /**
     * Kept in a field so onDestroy can close it; a new dialog replaces it on each tap of the
     * header's right button.
     */
    private PublicDialog publicDialog;

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                //撤销
                publicDialog = new PublicDialog(PurchaseTicketApprovalActivity.this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // Revokes with the id read in initView; the dialog is dismissed right
                        // after the call is started, and any result handling is inside
                        // RevokeNetUtil.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree:
                // The decision is not passed back by SignatureActivity, so it must be stored here
                // before launching; onRefresh reads this field when the PostSign event arrives.
                // The isAgree extra only tells SignatureActivity which choice was made.
                isPass = "pass";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                isPass = "reject";
                bundle = new Bundle();
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    //审核流程
    private void initAdapter() {
        // Two views of the approval flow are prepared here: pending steps with a nested approver
        // grid, and a timeline of handled steps. initData later makes exactly one of their
        // containers visible, depending on the first step's status.
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(PurchaseTicketApprovalActivity.this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, final ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(final SingleViewHolder holder, final int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding view = (ItemApprovalProcessBinding) holder.getBinding();
                // Connector lines: the first row hides its top line and the last row hides its
                // bottom and foot lines. With three steps, row 0 has no top line and row 2 has no
                // bottom line; a single step hides both.
                if (position == 0) {
                    view.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    view.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == (processList.size() - 1)) {
                    view.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    view.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    view.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    view.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                view.itemName.setText(item.getName());
                // One staff member gives the single-approver label and more than one gives the
                // multi-approver label; an empty staff list sets neither, so the description is
                // left as it was.
                if (item.getStaffArrList().size() == 1) {
                    //一人审批
                    view.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    view.itemDesc.setText("多人审批");
                }
                // A fresh grid adapter is built on each bind over this step's own staff list, so
                // every row shows only its own approvers.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(PurchaseTicketApprovalActivity.this.mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(final SingleViewHolder holder, final int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding view = (ItemApprovedByBinding) holder.getBinding();
                        view.itemName.setText(item.getStaff_name());
                        // A staff member without a head object gets the default portrait;
                        // otherwise the head's file path is loaded, with the default used as
                        // placeholder.
                        if (item.getHead() != null) {
                            GlideUtils.into(PurchaseTicketApprovalActivity.this.mContext, item.getHead().getFilePath(), view.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(PurchaseTicketApprovalActivity.this.mContext, R.mipmap.default_head_portrait, view.itemHead);
                        }
                    }
                };
                // Five columns per row, so seven approvers lay out as a row of five and a row of
                // two.
                GridLayoutManager personManager = new GridLayoutManager(PurchaseTicketApprovalActivity.this.mContext, 5);
                personManager.setReverseLayout(false);
                view.recycle.baseRecycle.setLayoutManager(personManager);
                view.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.approveBottom.processRecycle.setLayoutManager(new LinearLayoutManager(PurchaseTicketApprovalActivity.this));
        bd.approveBottom.processRecycle.setAdapter(adapterProcess);

        // Timeline of handled steps, fed by stateList, which initData fills when the flow has
        // already started.
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(PurchaseTicketApprovalActivity.this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(final SingleViewHolder holder, final int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding view = (ItemApprovalProcessStateBinding) holder.getBinding();
                if (position == 0) {
                    view.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    view.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == (stateList.size() - 1)) {
                    view.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    view.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // The image is null when initData built the entry without portrait data, and then
                // the default portrait is shown.
                if (item.getImgHead() != null) {
                    GlideUtils.into(PurchaseTicketApprovalActivity.this.mContext, item.getImgHead(), view.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(PurchaseTicketApprovalActivity.this.mContext, R.mipmap.default_head_portrait, view.itemHead);
                }
                // Only a null reason is replaced by the placeholder; an empty string is shown as
                // empty.
                String remark = item.getReason();
                if (remark == null) {
                    remark = "暂无";
                }
                // Each of the three known states sets the icon, the title suffix and the opinion
                // line; any other state leaves all three untouched for this holder.
                switch (item.getState()) {
                    case "wait":
                        view.itemState.setImageResource(R.mipmap.state_load);
                        view.itemTitle.setText(item.getName() + "(待审核)");
                        view.itemName.setText("意见：" + remark);
                        break;
                    case "pass":
                        view.itemState.setImageResource(R.mipmap.state_true);
                        view.itemTitle.setText(item.getName() + "(已通过)");
                        view.itemName.setText("意见：" + remark);
                        break;
                    case "reject":
                        view.itemState.setImageResource(R.mipmap.state_false);
                        view.itemTitle.setText(item.getName() + "(已拒绝)");
                        view.itemName.setText("意见：" + remark);
                        break;
                }
                // Converts the handled time from the dateString7 pattern to the dateString1
                // pattern used for display.
                view.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature arrives as a Base64 string, which is decoded to a bitmap; a null
                // or empty string hides the signature row.
                if (TextUtils.isEmpty(item.getSignature())) {
                    view.itemLinerSign.setVisibility(View.GONE);
                } else {
                    view.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(PurchaseTicketApprovalActivity.this.mContext, OftenUtils.base64ToBitmap(item.getSignature()), view.itemSign);
                }
            }
        };
        bd.approveBottom.processRecycleState.setLayoutManager(new LinearLayoutManager(PurchaseTicketApprovalActivity.this));
        bd.approveBottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Loads the request once, on the IO scheduler, and renders everything on the main thread
     * inside onSuccess. The loading indicator is hidden in both callbacks, so it also closes when
     * the result is null or the server returns an error code.
     */
    private void initData(String id) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(PurchaseTicketApprovalActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> response) {
                        if (response.getResult() != null) {
                            bd.topInfo.reportTitle.setText(response.getResult().getTitle());
                            bd.topInfo.reportTheme.setText(response.getResult().getFlowTypeName());
                            bd.topInfo.reportPerson.setText(response.getResult().getApplyStaffName());
                            bd.topInfo.reportPosition.setText(response.getResult().getApplyOrgName());
                            bd.topInfo.reportTime.setText(DateUtils.getFormatDate(response.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            // The purchase-ticket details come as a raw JSON element that is
                            // parsed with Gson only when it is present and not JSON null; without
                            // it, the three detail lists stay empty.
                            if (response.getResult().getRelevantDetails() != null && !response.getResult().getRelevantDetails().isJsonNull()) {
                                PurchaseTicketApprovalBean bean = new Gson().fromJson(response.getResult().getRelevantDetails(), PurchaseTicketApprovalBean.class);
                                if (bean != null) {
                                    //采购合同
                                    if ((bean.getPurchaseContractList()) != null && (bean.getPurchaseContractList().size() > 0)) {
                                        mDataList.addAll(bean.getPurchaseContractList());
                                        adapterContract.notifyDataSetChanged();
                                    }
                                    //合同额度
                                    if (bean.getFinancePurchaseInvoice() != null) {
                                        PurchaseTicketApprovalBean.FinancePurchaseInvoiceBean info = bean.getFinancePurchaseInvoice();
                                        bd.invoiceType.setText("申请收票类型：" + info.getInvoiceName());
                                        bd.tax.setText("税率：" + info.getTaxRate() + "%");
                                        bd.invoiceTotal.setText("申请开票总额：" + OftenUtils.getZooValue(info.getTotalTax()));
                                        bd.applyPerson.setText("申请人员姓名：" + info.getProposer());
                                        bd.department.setText("部门：" + info.getDepartment());
                                        bd.note.setText(OftenUtils.getValue(info.getRemark()));

                                        // Three comma lists are read in parallel by index. For
                                        // example, ids "12,15", numbers "C1,C2" and amounts
                                        // "100,200" give rows (12, C1, 100) and (15, C2, 200). The
                                        // numbers and amounts lists need at least as many entries
                                        // as ids, and a non-numeric id makes Integer.parseInt
                                        // throw NumberFormatException.
                                        if (!TextUtils.isEmpty(info.getPurchaseContractIds())) {
                                            String[] ids = info.getPurchaseContractIds().split(",");
                                            String[] codes = info.getContractNumber().split(",");
                                            String[] moneys = info.getReceivableInvoiceTax().split(",");
                                            for (int k = 0; k < ids.length; k++) {
                                                moneyList.add(new ContractItemBean(Integer.parseInt(ids[k]), codes[k], moneys[k]));
                                            }
                                            adapterInvoice.notifyDataSetChanged();
                                        }
                                        //发票详情
                                        if ((info.getFinancePurchaseInvoiceDetailsList() != null)
                                                && (info.getFinancePurchaseInvoiceDetailsList().size() > 0)) {
                                            detailList.addAll(info.getFinancePurchaseInvoiceDetailsList());
                                            adapterDetail.notifyDataSetChanged();
                                            bd.tvCount.setText(String.valueOf(detailList.size()));
                                        } else {
                                            bd.tvCount.setText("0");
                                        }

                                        //发票附件
                                        if ((info.getFilesMaps() != null) && (info.getFilesMaps().size() > 0)) {
                                            ArrayList<String> photoList = new ArrayList<>();
                                            for (PurchaseTicketApprovalBean.FinancePurchaseInvoiceBean.FilesMapsBean item : info.getFilesMaps()) {
                                                photoList.add(item.getFilePath());
                                            }
                                            bd.showPhotos.setData(photoList);
                                        }
                                    }
                                }
                            }

                            // Cleared on every response, but refilled only in the branch where the
                            // first step is still waiting.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> listItem = response.getResult().getApproverList();
                            String rejectReason = "";
                            if ((listItem != null) && (listItem.size() > 0)) {
                                // If the first step's status is not "wait", the flow has started.
                                // In that case the screen shows the handled-state timeline built
                                // from the steps. Otherwise it shows the pending steps with their
                                // approvers.
                                if (!"wait".equals(listItem.get(0).getStatus())) {
                                    stateList.clear();
                                    // For each step, every staff member whose name equals the
                                    // step's handler name adds one timeline entry. A step whose
                                    // handler name is null adds nothing, and two staff members
                                    // sharing that name add two entries for the same step.
                                    for (int m = 0; m < listItem.size(); m++) {
                                        for (int n = 0; n < listItem.get(m).getStaffArrList().size(); n++) {
                                            if (listItem.get(m).getHandlersName() != null
                                                    && listItem.get(m).getHandlersName().equals(listItem.get(m).getStaffArrList().get(n).getStaff_name())) {
                                                // The head file path is used only when both the
                                                // portrait field and the head object are present;
                                                // otherwise the entry gets a null image and shows
                                                // the default portrait.
                                                if (listItem.get(m).getStaffArrList().get(n).getStaffHeadPortrait() != null && listItem.get(m).getStaffArrList().get(n).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(listItem.get(m).getStaffArrList().get(n).getHead().getFilePath(),
                                                            listItem.get(m).getStatus(), listItem.get(m).getName(), listItem.get(m).getHandlersName(), listItem.get(m).getRemark(),
                                                            listItem.get(m).getHandlersTime(), listItem.get(m).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, listItem.get(m).getStatus(), listItem.get(m).getName(),
                                                            listItem.get(m).getHandlersName(), listItem.get(m).getRemark(), listItem.get(m).getHandlersTime(), listItem.get(m).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // When no staff name matched, neither container's visibility
                                    // is changed here, so the layout keeps its initial visibility.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.approveBottom.linerProcess.setVisibility(View.GONE);
                                        bd.approveBottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    processList.addAll(listItem);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.approveBottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.approveBottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                }

                                //审核拒绝，获取拒绝理由
                                for (int m = 0; m < listItem.size(); m++) {
                                    if (listItem.get(m).getStatus() != null && (listItem.get(m).getStatus().equals("reject"))
                                            && listItem.get(m).getRemark() != null && !listItem.get(m).getRemark().equals("")) {
                                        rejectReason = listItem.get(m).getRemark();
                                        break;
                                    }
                                }
                            }
                            // The overall status picks the header badge; a value outside the five
                            // listed cases leaves both badge views as they were.
                            String status = response.getResult().getStatus();
                            switch (status) {
                                //待审核
                                case "wait":
                                    bd.topInfo.tvReportState.setVisibility(View.VISIBLE);
                                    bd.topInfo.reportState.setVisibility(View.GONE);
                                    break;
                                case "finish"://通过
                                    bd.topInfo.tvReportState.setVisibility(View.GONE);
                                    bd.topInfo.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(PurchaseTicketApprovalActivity.this.mContext, R.mipmap.apply_true, bd.topInfo.reportState);
                                    break;
                                case "revocation"://已撤销
                                    bd.topInfo.tvReportState.setVisibility(View.GONE);
                                    bd.topInfo.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(PurchaseTicketApprovalActivity.this.mContext, R.mipmap.apply_revoke, bd.topInfo.reportState);
                                    break;
                                case "noPass"://未通过
                                    bd.topInfo.tvReportState.setVisibility(View.GONE);
                                    bd.topInfo.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(PurchaseTicketApprovalActivity.this.mContext, R.mipmap.apply_false, bd.topInfo.reportState);
                                    // The reason is the remark found by the loop above, or empty
                                    // when no rejected step had a remark.
                                    if (rejectReason != null) {
                                        bd.topInfo.reportRejected.setText(rejectReason);
                                    } else {
                                        bd.topInfo.reportRejected.setText("");
                                    }
                                    // The rejection row is made visible only here, in the "noPass"
                                    // case.
                                    bd.topInfo.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "underReview"://审核中
                                    bd.topInfo.tvReportState.setVisibility(View.GONE);
                                    bd.topInfo.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(PurchaseTicketApprovalActivity.this.mContext, R.mipmap.applying, bd.topInfo.reportState);
                                    break;
                            }
                            // The revoke button appears only when the cached staff id equals the
                            // applicant's id and the request is still "wait" or "underReview"; in
                            // every other case it is hidden.
                            if (SpUtils.getValue("staffIdErp", "").equals(response.getResult().getApplyStaffId())) {
                                if (status.equals("wait") || status.equals("underReview")) {   //待审核,审核中
                                    bd.head.headSure.setVisibility(View.VISIBLE);
                                    bd.head.headSure.setText("撤销");
                                } else {
                                    bd.head.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.head.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Runs whether or not the result was null, so the loading indicator always
                        // closes on a successful call.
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
     * Submits the decision as one JSON body: the request id, the decision, the reason, the Base64
     * signature and the C_SIGN flag. A JSONException while filling it is only logged, and the
     * request is still sent. On success it posts SubmitApproval and closes the screen; on an error
     * code it shows the message and stays open.
     */
    private void disposeApproval(String dispose, String signature, String remark) {
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", dispose);
            object.put("remark", remark);
            object.put("signature", signature);
            object.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(PurchaseTicketApprovalActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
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
     * Delivered on the main thread. Only a successful signature result triggers submission, which
     * uses the decision stored in isPass by onClick together with the signature string and the
     * reason carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String bimapCode = postSign.getBitmap();
            String reason = postSign.getReason();
            disposeApproval(isPass, bimapCode, reason);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any confirmation dialog that is still showing, so it does not outlive the
        // activity's window, and then drops the reference.
        super.onDestroy();
        //销毁弹窗
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
