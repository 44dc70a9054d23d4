/*
 * Shows one project-contract approval request and lets a pending approver pass or reject it.
 * initViews reads the request id and the entry type from the intent extras and builds five
 * RecyclerView adapters over lists this activity owns. It then calls initData, which fetches the
 * approval record, fills the header and contract fields from a JSON detail parsed with Gson, and
 * refills those lists in place before notifying the adapters. The agree and disagree buttons store
 * "pass" or "reject" in isPass and open SignatureActivity; a later successful PostSign event makes
 * onRefresh submit that choice, with signature and reason, through disposeApproval.
 */
package com.lordetix.erpstaffapp.activity.approvalProcess;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.lordetix.erpstaffapp.bean.project.ProjectContractDetailBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectContractApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemInvoiceTypeDetailBinding;
import com.lordetix.erpstaffapp.databinding.ItemOfferDetailPayInfoBinding;
import com.lordetix.erpstaffapp.databinding.ItemProjcetOfferDetailOfferBinding;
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
 * Every list and adapter field is created once in initAdapter and kept for the life of the screen,
 * so a response only changes list contents and visibility, never the adapter wiring.
 */
public class ProjectContractApprovalActivity extends BaseActivity<ActivityProjectContractApprovalBinding> {


    /**
     * Rows for the configured approval nodes with their approvers' avatars. This list is shown
     * only when the first node's status is "wait".
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;

    /**
     * Rows built in initData for each person who actually handled a node, with status icon,
     * remark, time and optional signature.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Reassigned on every bind of a process row, so it only ever refers to the nested adapter of
     * the row bound most recently; each row's own RecyclerView keeps its own instance.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;

    /**
     * Backing lists are final in practice: the adapters hold these same instances, so data is
     * changed by clear and addAll followed by notifyDataSetChanged, never by assigning a new list.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    /**
     * Taken from the "id" extra and reused for the detail fetch, the revoke call and the approval
     * submission.
     */
    private String flowApplyId;
    /**
     * Only the value "myWait" shows the approve/reject bar; any other value, or null, shows the
     * current user's card instead.
     */
    private String type;
    private PublicDialog publicDialog;
    private CommonAdapter<ProjectContractDetailBean.InvoiceListBean> invoiceAdapter;
    private List<ProjectContractDetailBean.InvoiceListBean> invoiceList = new ArrayList<>();
    private CommonAdapter<ProjectContractDetailBean.ProductListBean> offerDetailAdapter;
    private List<ProjectContractDetailBean.ProductListBean> offerDetailList = new ArrayList<>();
    private CommonAdapter<ProjectContractDetailBean.PayNumberListBean> payInfoAdapter;
    private List<ProjectContractDetailBean.PayNumberListBean> payInfoList = new ArrayList<>();

    /**
     * Stays empty until one of the two decision buttons is pressed; onRefresh sends whatever it
     * holds as the dispose value.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        // The adapters must exist before initData runs, because the network callback calls
        // notifyDataSetChanged on them.
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // A pending approver sees the decision bar and no user card. Everyone else sees a card
            // filled from values cached in SpUtils, without the bar.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String url = SpUtils.getValue("userHeadErp", "");
                // A null or empty cached head URL loads the bundled default portrait instead of
                // asking Glide for a remote image.
                if (url == null || url.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(this, url, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // Loading is tied to the extras: with no bundle, no request is made and the screen
            // stays empty apart from the header.
            initData(flowApplyId);
        }

        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);

        //刷新未读数量
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle per click; only the agree and disagree branches put anything into it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The right header button revokes the request after confirmation. The dialog is kept
            // in a field so onDestroy can close it if the screen goes away while it is open.
            case R.id.head_sure:
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // Revocation is delegated with the same flowApplyId that was used to load
                        // the screen; the dialog is dismissed right after the call is started.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            // The decision is recorded before opening the signature screen, because the signature
            // result comes back later as a PostSign event that carries no pass/reject flag of its
            // own.
            case R.id.report_agree:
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

    /**
     * Each adapter is handed the list field it will display; later code mutates those lists, so
     * the adapter and the field must stay the same objects.
     */
    private void initAdapter() {
        // 开票情况
        invoiceAdapter = new CommonAdapter<ProjectContractDetailBean.InvoiceListBean>(this, invoiceList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceTypeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, ProjectContractDetailBean.InvoiceListBean item) {
                ItemInvoiceTypeDetailBinding itemBinding = (ItemInvoiceTypeDetailBinding) viewHolder.getBinding();
                itemBinding.tvTitle.setText(OftenUtils.getValue(item.getTypeName()));
                itemBinding.tvMoney.setText(OftenUtils.getValue(item.getAmount()));
                // An empty tax rate or proportion shows the placeholder "暂无"; otherwise a percent
                // sign is appended, so "13" shows as "13%".
                itemBinding.tvRate.setText(TextUtils.isEmpty(item.getTaxRate())?"暂无":item.getTaxRate()+"%");
                itemBinding.tvRatePercent.setText(TextUtils.isEmpty(item.getProportion())?"暂无":item.getProportion()+"%");
            }
        };
        // Fixed size tells RecyclerView that item changes do not alter its own dimensions, so it
        // can skip re-measuring itself on updates.
        bd.rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        bd.rvInvoice.setHasFixedSize(true);
        bd.rvInvoice.setAdapter(invoiceAdapter);

        // 报价明细adapter
        offerDetailAdapter = new CommonAdapter<ProjectContractDetailBean.ProductListBean>(this, offerDetailList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemProjcetOfferDetailOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, ProjectContractDetailBean.ProductListBean item) {
                ItemProjcetOfferDetailOfferBinding itemBinding = (ItemProjcetOfferDetailOfferBinding) viewHolder.getBinding();
                itemBinding.tvMaterialCode.setText(OftenUtils.getValue(item.getMaterialCode()));
                itemBinding.tvMaterialName.setText(OftenUtils.getValue(item.getMaterialName()));
                itemBinding.ttvModelCode.setValue(OftenUtils.getValue(item.getModelCode()));
                // The count is turned into text with String.valueOf before OftenUtils.getValue
                // formats it for display.
                itemBinding.ttvNum.setValue(OftenUtils.getValue(String.valueOf(item.getCount())));
                itemBinding.ttvUnit.setValue(OftenUtils.getValue(item.getUnitName()));
                // The cost and price values go through Double.valueOf and then
                // OftenUtils.doubleToString for their displayed number format.
                itemBinding.ttvEquallyCost.setValue(OftenUtils.doubleToString(Double.valueOf(item.getEquallyCost())));
                itemBinding.ttvOfferTactics.setValue(OftenUtils.getValue(item.getOfferTactics()));
                itemBinding.ttvTotalPrice.setValue(OftenUtils.doubleToString(Double.valueOf(item.getAfterPrice())));
                itemBinding.ttvAfterPrice.setValue(OftenUtils.doubleToString(Double.valueOf(item.getTotalPrice())));
                // Only the first image of the list is loaded, using a corner radius argument of 5
                // and no_image as placeholder; with no images Glide is not called for this row.
                if (item.getImageList() != null && item.getImageList().size() > 0) {
                    GlideUtils.intoRadiusNormal(mContext, item.getImageList().get(0).getFilePath(), itemBinding.ivMaterialsPicture, R.mipmap.no_image, 5);
                }
            }
        };
        bd.rvOfferDetail.setLayoutManager(new LinearLayoutManager(this));
        bd.rvOfferDetail.setHasFixedSize(true);
        bd.rvOfferDetail.setAdapter(offerDetailAdapter);

        // 付款信息
        payInfoAdapter = new CommonAdapter<ProjectContractDetailBean.PayNumberListBean>(this, payInfoList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOfferDetailPayInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, ProjectContractDetailBean.PayNumberListBean item) {
                ItemOfferDetailPayInfoBinding itemBinding = (ItemOfferDetailPayInfoBinding) viewHolder.getBinding();
                // An empty pay ratio shows "0%"; a value such as "30" shows "30%".
                itemBinding.tvPayPercent.setText(TextUtils.isEmpty(item.getPayRatio())?"0%":item.getPayRatio()+"%");
                itemBinding.tvPayMoney.setText(OftenUtils.doubleToString(Double.valueOf(item.getPaymentAmount())));
                // View holders are recycled, so tags added for a previous row must be removed
                // first or they would pile up with each rebind.
                if (itemBinding.flReworkOrder != null)
                    itemBinding.flReworkOrder.removeAllViews();
                // The row label uses a one-based index: position 0 passes 1 to numberToHanzi, so
                // the first payment reads as the first instalment.
                itemBinding.tvDiji.setText("第"+OftenUtils.numberToHanzi(position+1)+"笔款项在");
                // Margins of 13dp left and 6dp top are passed with each addView call and space the
                // tags inside the container.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(OftenUtils.dpToPx(mContext,13),OftenUtils.dpToPx(mContext,6),0,0);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Up to three tags are added in order: project node name, node location text, then
                // the pay-day limit. Empty values add no tag, so a payment with only payDay "30"
                // gets the single tag "30日内支付".
                if (!TextUtils.isEmpty(item.getProjectNodeName())) {
                    TextView textView = getTextView(item.getProjectNodeName());
                    textView.setLayoutParams(layoutParams);
                    itemBinding.flReworkOrder.addView(textView, params);
                }
                if (!TextUtils.isEmpty(item.getNodeLocationText())) {
                    TextView textView = getTextView(item.getNodeLocationText());
                    textView.setLayoutParams(layoutParams);
                    itemBinding.flReworkOrder.addView(textView, params);
                }
                if (!TextUtils.isEmpty(item.getPayDay())) {
                    TextView textView = getTextView(item.getPayDay()+"日内支付");
                    textView.setLayoutParams(layoutParams);
                    itemBinding.flReworkOrder.addView(textView, params);
                }
            }
        };
        bd.rvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        bd.rvPayInfo.setHasFixedSize(true);
        bd.rvPayInfo.setAdapter(payInfoAdapter);

        //适配审批流程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding itemBinding = (ItemApprovalProcessBinding) viewHolder.getBinding();
                // The connector lines form a vertical timeline: the first row has no line above
                // and the last has none below. Both branches set a colour because recycled holders
                // may carry the other state.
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

                //设置内容
                itemBinding.itemName.setText(item.getName());
                // One staff entry shows "一人审批" and more show "多人审批"; an empty staff list leaves
                // the text as the layout or a recycled holder had it.
                if (item.getStaffArrList().size() == 1) {
                    itemBinding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    itemBinding.itemDesc.setText("多人审批");
                }
                // A new nested adapter is built on each bind over this node's own staff list,
                // shown in a five-column grid inside the row.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder viewHolder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding personBinding = (ItemApprovedByBinding) viewHolder.getBinding();
                        personBinding.itemName.setText(item.getStaff_name());
                        // A staff entry without a head object falls back to the bundled default
                        // portrait.
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), personBinding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, personBinding.itemHead);
                        }
                    }
                };
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                gridLayoutManager.setReverseLayout(false);
                itemBinding.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                itemBinding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //适配审批流程 (审批人状态)
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder viewHolder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding itemBinding = (ItemApprovalProcessStateBinding) viewHolder.getBinding();
                // Same timeline rule as the process list, measured against stateList so the last
                // handler row ends the line.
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
                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), itemBinding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemBinding.itemHead);
                }
                // A null reason is shown as "暂无" after the "意见：" label.
                String remark = item.getReason() == null ? "暂无" : item.getReason();
                // Each known state picks an icon and a suffix for the node name. Any other state
                // value leaves the icon and both texts as they were set on the recycled holder.
                switch (item.getState()) {
                    case "wait":
                        itemBinding.itemState.setImageResource(R.mipmap.state_load);
                        itemBinding.itemTitle.setText(item.getName() + "(待审核)");
                        itemBinding.itemName.setText("意见：" + remark);
                        break;
                    case "pass":
                        itemBinding.itemState.setImageResource(R.mipmap.state_true);
                        itemBinding.itemTitle.setText(item.getName() + "(已通过)");
                        itemBinding.itemName.setText("意见：" + remark);
                        break;
                    case "reject":
                        itemBinding.itemState.setImageResource(R.mipmap.state_false);
                        itemBinding.itemTitle.setText(item.getName() + "(已拒绝)");
                        itemBinding.itemName.setText("意见：" + remark);
                        break;
                }

                // The handling time is reparsed from the dateString7 pattern and printed with the
                // dateString1 pattern, the same conversion used for the request's creation time.
                itemBinding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));

                // The signature is a Base64 string decoded to a bitmap; an empty or null value
                // hides the whole signature block.
                if (TextUtils.isEmpty(item.getSignature())) {
                    itemBinding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    itemBinding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), itemBinding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Shows a loading indicator, runs the request on the io scheduler and handles the result on
     * the main thread so the callbacks can touch views directly.
     */
    private void initData(String flowApplyId) {
        showLoading("加载中...");

        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> response) {
                        // A null result skips all view updates; the loading indicator is still
                        // hidden below.
                        if (response.getResult() != null) {
                            bd.top.reportTitle.setText(response.getResult().getTitle());
                            bd.top.reportTheme.setText(response.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(response.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(response.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(response.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            // 解析合同信息
                            if(response.getResult().getRelevantDetails()!=null && !response.getResult().getRelevantDetails().isJsonNull()) {
                                ProjectContractDetailBean bean = new Gson().fromJson(response.getResult().getRelevantDetails(), ProjectContractDetailBean.class);
                                if (bean != null) {
                                    bd.ttvContractCode.setValue(OftenUtils.getValue(bean.getNumber()));
                                    bd.ttvOfferCode.setValue(OftenUtils.getValue(bean.getOfferCode()));
                                    bd.ttvFabaoPerson.setValue(OftenUtils.getValue(bean.getCustomerName()));
                                    bd.ttvAddress.setValue(OftenUtils.getValue(bean.getAddress()));
                                    bd.ttvArchitect.setValue(OftenUtils.getValue(bean.getArchitect()));
                                    bd.ttvUrgencyAme.setValue(OftenUtils.getValue(bean.getSurvey()));
                                    bd.ttvSignLocation.setValue(OftenUtils.getValue(bean.getSignLocation()));
                                    bd.ttvCompanyEmail.setValue(OftenUtils.getValue(bean.getCompanyMail()));
                                    bd.ttvPurchaseName.setValue(OftenUtils.getValue(bean.getSaleName()));
                                    bd.ttvPurchasePhone.setValue(OftenUtils.getValue(bean.getSalePhone()));
                                    bd.ttvLegal.setValue(OftenUtils.getValue(bean.getLegalRepresentative()));
                                    bd.ttvEntrustedAgent.setValue(OftenUtils.getValue(bean.getEntrustedAgent()));
                                    bd.ttvClientPhone.setValue(OftenUtils.getValue(bean.getCustomerPhone()));
                                    bd.ttvSignDate.setValue(OftenUtils.getValue(bean.getSign()));
                                    bd.ttvEndDate.setValue(OftenUtils.getValue(bean.getEnd()));
                                    bd.ttvStartDate.setValue(OftenUtils.getValue(bean.getBegin()));
                                    bd.tvTotalPrice.setText(OftenUtils.getValue(bean.getActualTax()));
                                    bd.tvTotalBeforeTax.setText(OftenUtils.getValue(String.valueOf(bean.getTotalBeforeTax())));
                                    bd.tvTotalAfterTax.setText(OftenUtils.getValue(String.valueOf(bean.getTotalAfterTax())));
                                    if (bean.getInvoiceList() != null && bean.getInvoiceList().size() > 0) {
                                        // The count line is built from the list size, so three
                                        // invoice types read "需开具发票种类：3种发票"; a missing or empty
                                        // list prints the zero form and leaves the list untouched.
                                        bd.tvInvoiceNum.setText(String.format("需开具发票种类：%d种发票", bean.getInvoiceList().size()));
                                        invoiceList.clear();
                                        invoiceList.addAll(bean.getInvoiceList());
                                        invoiceAdapter.notifyDataSetChanged();
                                    } else {
                                        bd.tvInvoiceNum.setText("需开具发票种类：0种发票");
                                    }
                                    // The product and payment lists are only replaced when the new
                                    // list has items; an empty or missing list leaves the rows
                                    // already shown.
                                    if (bean.getProductList() != null && bean.getProductList().size() > 0) {
                                        offerDetailList.clear();
                                        offerDetailList.addAll(bean.getProductList());
                                        offerDetailAdapter.notifyDataSetChanged();
                                    }
                                    if (bean.getPayNumberList() != null && bean.getPayNumberList().size() > 0) {
                                        payInfoList.clear();
                                        payInfoList.addAll(bean.getPayNumberList());
                                        payInfoAdapter.notifyDataSetChanged();
                                    }
                                    bd.tvDetectionMoney.setText(OftenUtils.getValue(String.valueOf(bean.getTestFee())));
                                    bd.tvFreight.setText(OftenUtils.getValue(String.valueOf(bean.getFreight())));
                                    bd.tvPaymentType.setText(OftenUtils.getValue(bean.getPayName()));
                                    // The pay type label is fixed text, while the node count next
                                    // to it is the size of the payment list, or 0 when that list
                                    // is null.
                                    bd.tvPayType.setText("按节点支付");
                                    bd.tvNodeNumber.setText(String.valueOf(bean.getPayNumberList() == null ? 0 : bean.getPayNumberList().size()));
                                    bd.tvOtherClause.setText(OftenUtils.getValue(bean.getOtherTerms()));
                                    bd.tvRemarks.setText(OftenUtils.getValue(bean.getNote()));
                                }
                            }
                            // processList is cleared on every response before it may be refilled,
                            // so a repeated load does not duplicate nodes.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> approverList = response.getResult().getApproverList();

                            // 驳回意见
                            String rejectRemark = "";

                            if (approverList != null && approverList.size() > 0) {
                                // The first node's status chooses the layout. "wait" shows the
                                // configured approvers with their avatars. Any other value shows
                                // one row per person who acted, as does a null status.
                                if ("wait".equals(approverList.get(0).getStatus())) {
                                    //待选择审核流程
                                    processList.addAll(approverList);
                                    // The process container is switched on only when there is at
                                    // least one node; otherwise both containers keep their current
                                    // visibility.
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    //已完成审核流程
                                    stateList.clear();
                                    for (int i = 0; i < approverList.size(); i++) {
                                        for (int j = 0; j < approverList.get(i).getStaffArrList().size(); j++) {
                                            if (approverList.get(i).getHandlersName() != null && approverList.get(i).getHandlersName().equals(approverList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The image path is read from getHead(), so both
                                                // getStaffHeadPortrait and getHead must be present.
                                                if (approverList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approverList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    // Status, node name, handler name, remark, handling
                                                    // time and signature all come from the node; only
                                                    // the head path comes from the matched staff entry.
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
                                                    // Without a usable head the row passes null as the
                                                    // image, which the state adapter turns into the
                                                    // default portrait.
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
                                    // When no staff name matched any handler, stateList stays
                                    // empty and neither container's visibility is changed here.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The scan stops at the first node that is rejected with a
                                // non-empty remark, so an earlier rejection's remark wins over
                                // later ones.
                                for (int i = 0; i < approverList.size(); i++) {
                                    if (approverList.get(i).getStatus() != null && approverList.get(i).getStatus().equals("reject") && approverList.get(i).getRemark() != null && !approverList.get(i).getRemark().equals("")) {
                                        rejectRemark = approverList.get(i).getRemark();
                                        break;
                                    }
                                }
                            }
                            // The overall status drives the top badge: "wait" shows the text
                            // label, and each other known status shows its own image. Values
                            // outside these five leave the badge as it was.
                            String status = response.getResult().getStatus();
                            switch (status) {
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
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
                                    if (rejectRemark != null) {
                                        bd.top.reportRejected.setText(rejectRemark);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }
                            // The revoke button appears only when the cached staff id equals the
                            // applicant's id and the request is still "wait" or "underReview"; in
                            // every other case it is hidden.
                            if (SpUtils.getValue("staffIdErp", "").equals(response.getResult().getApplyStaffId())) {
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
                        // The loading indicator is hidden after all views are filled; the error
                        // callback below hides it as well.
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
     * Sends the decision as a JSON body: the request id, the dispose value (the isPass value), the
     * remark, the Base64 signature and a C_SIGN flag that is always true.
     */
    private void disposeApproval(String type, String picture, String reason) {
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", type);
            jsonObject.put("remark", reason);
            jsonObject.put("signature", picture);
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is wrapped by BaseRequest.toJson before it is posted to the approval
        // service, with the same io and main-thread scheduling as the detail fetch.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    // On success a SubmitApproval event is posted before the screen finishes, so
                    // any subscribers can refresh after the decision.
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    // On a failure code the screen stays open, letting the user try the decision
                    // again.
                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Builds one tag for the payment rows: 13sp text centred on the shape_edf1fd_10 background,
     * with 7dp horizontal and 4dp vertical padding.
     */
    private TextView getTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color._3b6bfb));
        textView.setTextSize(13);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_edf1fd_10);
        textView.setPadding(OftenUtils.dpToPx(mContext, 7), OftenUtils.dpToPx(mContext, 4), OftenUtils.dpToPx(mContext, 7), OftenUtils.dpToPx(mContext, 4));
        return textView;
    }

    /**
     * Runs on the main thread, so the submission's loading dialog and callbacks touch views safely
     * from here. Only a successful PostSign triggers a submission, using the decision stored in
     * isPass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String base64 = postSign.getBitmap();
            String reason = postSign.getReason();
            disposeApproval(isPass, base64, reason);
        }
    }

    /**
     * The dialog is dismissed, cancelled and released so it does not outlive the activity window.
     */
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
