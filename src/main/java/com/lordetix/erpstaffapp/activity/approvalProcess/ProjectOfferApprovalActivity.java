/*
 * Shows the details of one project-offer approval request and lets the user approve, reject or
 * revoke it. initViews reads the "id" and "type" extras, builds the adapters and calls initData.
 * initData parses the response's relevantDetails JSON with Gson into a ProjectOfferApprovalBean
 * that fills the invoice, material and payment lists, and uses the approver list to fill either
 * the pending-node panel or the handled-result panel. The approve and reject buttons store the
 * choice in isPass and open SignatureActivity. The signature comes back later as a PostSign event,
 * which onRefresh sends on through disposeApproval with that stored choice.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.ProjectOfferApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectOfferApprovalBinding;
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

public class ProjectOfferApprovalActivity extends BaseActivity<ActivityProjectOfferApprovalBinding> {
    /**
     * Kept as a field so that onDestroy can still dismiss and cancel the revoke confirmation
     * dialog if the activity is destroyed while it is showing.
     */
    private PublicDialog publicDialog;

    /**
     * Adapter for the pending-node timeline, backed by processList. The list instance is shared
     * with the adapter, so it is cleared and refilled in place and never reassigned.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Reassigned every time a node row is bound in adapterProcess, so it always refers to the
     * nested avatar adapter of the most recently bound row.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Built in initData with one ApprovalProcessState for each staff entry whose name matches its
     * node's handlersName, then shown by adapterPersonState.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    private String flowApplyId; //审批单ID
    /**
     * Only the exact value "myWait" shows the approve/reject bar. A null or any other value hides
     * that bar and shows the current user's own profile block instead.
     */
    private String type; //待审批:myWait
    /**
     * Holds "pass" or "reject" from the last decision button pressed and is sent as the dispose
     * field once the signature event arrives. It stays "" until one of the two buttons is clicked.
     */
    private String isPass = "";

    private CommonAdapter<ProjectOfferApprovalBean.InvoiceTypeListBean> invoiceAdapter;
    private List<ProjectOfferApprovalBean.InvoiceTypeListBean> invoiceList = new ArrayList<>();

    private CommonAdapter<ProjectOfferApprovalBean.MaterialsListBean> offerDetailAdapter;
    private List<ProjectOfferApprovalBean.MaterialsListBean> offerDetailList = new ArrayList<>();

    private CommonAdapter<ProjectOfferApprovalBean.PayNodeListBean> payInfoAdapter;
    private List<ProjectOfferApprovalBean.PayNodeListBean> payInfoList = new ArrayList<>();

    @Override
    protected void initViews() {
        // Order matters here: initAdapter must run before initData so that every adapter and its
        // backing list exists before the asynchronous response arrives on the main thread.
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        // With no extras, flowApplyId stays null, no request is sent and the screen keeps its
        // empty layout; the click handlers below are still registered.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                // A null or empty stored avatar URL falls back to the bundled default portrait.
                // The name and position are shown as stored, with "" as the default for missing
                // keys.
                String userHead = SpUtils.getValue("userHeadErp", "");
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(this, userHead,
                            bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // 请求审批流程数据
            initData(flowApplyId);
        }
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
        // Posted on every creation of this screen, after the approval request has already been
        // started.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // Created on every click but filled and used only by the two decision cases, which pass
        // isAgree to SignatureActivity.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // head_sure is made visible as a revoke button only by initData, and only when the
            // current staff member is the applicant and the status is wait or underReview.
            case R.id.head_sure:
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？",
                        "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // The dialog is dismissed right after revokeApply is called, without
                        // waiting for the revoke request to finish.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree:
                // isPass must be recorded before leaving, because the PostSign event that comes
                // back from the signature screen carries only the signature and the reason, not
                // the decision.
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
     * Each adapter is bound once to its list field. Later data loads change those lists in place
     * and call notifyDataSetChanged, so the lists must never be replaced.
     */
    private void initAdapter() {
        invoiceAdapter = new CommonAdapter<ProjectOfferApprovalBean.InvoiceTypeListBean>(this, invoiceList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemInvoiceTypeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position,
                                   ProjectOfferApprovalBean.InvoiceTypeListBean bean) {
                ItemInvoiceTypeDetailBinding viewBinding = (ItemInvoiceTypeDetailBinding) holder.getBinding();
                viewBinding.tvTitle.setText(OftenUtils.getValue(bean.getInvoiceName()));
                viewBinding.tvMoney.setText(OftenUtils.doubleToString(bean.getPreInvoiceTotalPrice()));
                // An empty or null tax rate shows the placeholder text; otherwise "%" is appended,
                // so a rate of "13" displays as "13%". The pre-tax ratio below is handled the same
                // way.
                viewBinding.tvRate.setText(TextUtils.isEmpty(bean.getTaxRate()) ? "暂无" : (bean.getTaxRate() + "%"));
                viewBinding.tvRatePercent.setText(!TextUtils.isEmpty(bean.getPreTaxRatio())
                        ? (bean.getPreTaxRatio() + "%") : "暂无");

            }
        };
        bd.rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        bd.rvInvoice.setHasFixedSize(true);
        bd.rvInvoice.setAdapter(invoiceAdapter);

        offerDetailAdapter = new CommonAdapter<ProjectOfferApprovalBean.MaterialsListBean>(this, offerDetailList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemProjcetOfferDetailOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position,
                                   ProjectOfferApprovalBean.MaterialsListBean bean) {
                ItemProjcetOfferDetailOfferBinding binding = (ItemProjcetOfferDetailOfferBinding) holder.getBinding();
                binding.tvMaterialCode.setText(OftenUtils.getValue(bean.getMaterialsCode()));
                binding.tvMaterialName.setText(OftenUtils.getValue(bean.getMaterialsName()));
                binding.ttvModelCode.setValue(OftenUtils.getValue(bean.getMaterialsSpecifications()));
                binding.ttvNum.setValue(OftenUtils.getValue(String.valueOf(bean.getMaterialsNum())));
                binding.ttvUnit.setValue(OftenUtils.getValue(bean.getMaterialsUnit()));
                binding.ttvEquallyCost.setValue(OftenUtils.doubleToString(bean.getPublicPrice()));
                binding.ttvOfferTactics.setValue(OftenUtils.getValue(bean.getOfferStrategy()));
                binding.ttvTotalPrice.setValue(OftenUtils.doubleToString(bean.getAfterTaxPrice()));
                binding.ttvAfterPrice.setValue(OftenUtils.doubleToString(bean.getAfterTaxTotalPrice()));
                // Only the first attachment is loaded as the material thumbnail. A null or empty
                // file list starts no image load at all.
                if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                    GlideUtils.intoRadiusNormal(ProjectOfferApprovalActivity.this.mContext,
                            bean.getFileList().get(0).getFilePath(), binding.ivMaterialsPicture, R.mipmap.no_image, 5);
                }
            }
        };
        bd.rvOfferDetail.setLayoutManager(new LinearLayoutManager(this));
        bd.rvOfferDetail.setHasFixedSize(true);
        bd.rvOfferDetail.setAdapter(offerDetailAdapter);

        payInfoAdapter = new CommonAdapter<ProjectOfferApprovalBean.PayNodeListBean>(this, payInfoList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemOfferDetailPayInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position,
                                   ProjectOfferApprovalBean.PayNodeListBean bean) {
                ItemOfferDetailPayInfoBinding binding = (ItemOfferDetailPayInfoBinding) holder.getBinding();
                // An empty or null payment ratio is shown as "0%"; otherwise "%" is appended to
                // the raw value.
                binding.tvPayPercent.setText(TextUtils.isEmpty(bean.getPaymentRatio()) ? "0%"
                        : (bean.getPaymentRatio() + "%"));

                binding.tvPayMoney.setText(OftenUtils.doubleToString(bean.getAfterTaxPayTotalPrice()));

                // The tag container is cleared first because view holders are recycled; without
                // this, tags from earlier bindings would pile up in the same row.
                if(binding.flReworkOrder!=null){
                    binding.flReworkOrder.removeAllViews();
                }
                // The ordinal is 1-based: position 0 passes 1 to numberToHanzi, so the first row
                // describes the first payment.
                binding.tvDiji.setText("第"+OftenUtils.numberToHanzi(position+1)+"笔款项在");

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Gives each tag a 13dp left margin and a 6dp top margin, converted to pixels for
                // the current density.
                params.setMargins(OftenUtils.dpToPx(ProjectOfferApprovalActivity.this.mContext,13), OftenUtils.dpToPx(ProjectOfferApprovalActivity.this.mContext,6), 0, 0);

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if(!TextUtils.isEmpty(bean.getNodeTypeName())){
                    TextView textView = getTextView(bean.getNodeTypeName());
                    textView.setLayoutParams(layoutParams);
                    // addView(child, params) installs params on the child, so the margins in
                    // params are what take effect, replacing the layoutParams set on the line just
                    // before.
                    binding.flReworkOrder.addView(textView,params);
                }
                // A dayNum of 0 still adds a "0日内支付" tag; only negative values add no day tag.
                if(bean.getDayNum()>=0){
                    TextView textView = getTextView(bean.getDayNum()+"日内支付");
                    textView.setLayoutParams(layoutParams);
                    binding.flReworkOrder.addView(textView,params);
                }
            }
        };
        bd.rvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        bd.rvPayInfo.setHasFixedSize(true);
        bd.rvPayInfo.setAdapter(payInfoAdapter);

        // 待审批时的审批节点列表
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position,
                                   ApprovalProcessBean.ApproverListBean bean) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();

                // The connector above the first row and the connectors below the last row are made
                // transparent so the timeline has no dangling ends; in a one-item list all three
                // lines are hidden.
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

                binding.itemName.setText(bean.getName());

                // A node with an empty staff list matches neither branch and leaves itemDesc with
                // whatever text the view already has.
                if (bean.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (bean.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                // A new nested adapter is created on each bind and reads the node's own staff list
                // directly, without copying it.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(ProjectOfferApprovalActivity.this.mContext,
                        processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View v, int type, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position,
                                           ApprovalProcessBean.ApproverListBean.StaffArrListBean bean) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        binding.itemName.setText(bean.getStaff_name());
                        if (bean.getHead() != null) {
                            GlideUtils.into(ProjectOfferApprovalActivity.this.mContext, bean.getHead().getFilePath(),
                                    binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(ProjectOfferApprovalActivity.this.mContext, R.mipmap.default_head_portrait,
                                    binding.itemHead);
                        }
                    }
                };
                // Lays out approver avatars five per row in a grid.
                GridLayoutManager manager = new GridLayoutManager(ProjectOfferApprovalActivity.this.mContext, 5);
                manager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(manager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        // 已处理的审批结果列表
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int type, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position,
                                   ApprovalProcessState bean) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same edge rule as the pending timeline: no connector above the first result and
                // none below the last.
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

                // A null avatar path, which initData sets when a staff member has no head file,
                // falls back to the default portrait.
                if (bean.getImgHead() != null) {
                    GlideUtils.into(ProjectOfferApprovalActivity.this.mContext, bean.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(ProjectOfferApprovalActivity.this.mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }

                String reason = bean.getReason();
                // Only a null reason is replaced by the placeholder; an empty string is shown as
                // it is after the "意见：" prefix.
                if (reason == null) reason = "暂无";
                // States other than wait, pass and reject match no case and leave the icon, title
                // and opinion text untouched.
                switch (bean.getState()) {
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(bean.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(bean.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(bean.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                }
                // The handler time is reformatted from the DateUtils.dateString7 pattern to
                // dateString1, the same conversion used for the header creation time.
                binding.itemTime.setText(DateUtils.getFormatDate(bean.getTime(),
                        DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a base64 string decoded into a bitmap. A null or empty value
                // hides the whole signature row.
                if (TextUtils.isEmpty(bean.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(ProjectOfferApprovalActivity.this.mContext,
                            OftenUtils.base64ToBitmap(bean.getSignature()), binding.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    // 请求审批流程
    private void initData(String id) {
        // The loading dialog is closed in both callbacks: in onSuccess even when the result is
        // null, and in onCodeError before the error message is shown.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> response) {
                        // Collects the first non-empty remark from a rejected node; it is shown
                        // only when the overall status is noPass.
                        String remark = "";
                        if (response.getResult() != null) {
                            bd.top.reportTitle.setText(response.getResult().getTitle());
                            bd.top.reportTheme.setText(response.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(response.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(response.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(
                                    response.getResult().getCreateTime(),
                                    DateUtils.dateString7, DateUtils.dateString1));
                            // relevantDetails is a Gson JSON element holding the offer. A missing
                            // value or JSON null skips the whole offer section but still fills the
                            // approval panels below.
                            if(response.getResult().getRelevantDetails()!=null&&!response.getResult().getRelevantDetails().isJsonNull()){
                                Gson gson = new Gson();
                                ProjectOfferApprovalBean bean = gson.fromJson(response.getResult().getRelevantDetails(), ProjectOfferApprovalBean.class);
                                if(bean!=null){
                                    bd.ttvTitle.setValue(OftenUtils.getValue(bean.getProjectName()));
                                    bd.ttvOfferCode.setValue(OftenUtils.getValue(bean.getOfferCode()));
                                    bd.ttvConstructionUnit.setValue(OftenUtils.getValue(bean.getCustomerName()));
                                    bd.ttvAddress.setValue(OftenUtils.getValue(bean.getAddress()));
                                    bd.ttvDesignUnit.setValue(OftenUtils.getValue(bean.getDesignUnit()));
                                    bd.ttvOverView.setValue(OftenUtils.getValue(bean.getOverview()));
                                    bd.ttvCompanyEmail.setValue(OftenUtils.getValue(bean.getCompanyEmail()));
                                    bd.ttvPurchasePhone.setValue(OftenUtils.getValue(bean.getSellStaffTel()));
                                    bd.ttvPurchaseName.setValue(OftenUtils.getValue(bean.getSellStaffName()));
                                    bd.ttvOfferValidDate.setValue(OftenUtils.getValue(bean.getOfferValidDate()));
                                    bd.ttvOfferDate.setValue(OftenUtils.getValue(bean.getOfferDate()));
                                    bd.tvTaxBefore.setText(OftenUtils.doubleToString(bean.getPreTaxTotalPrice()));
                                    bd.tvTaxAfter.setText(OftenUtils.doubleToString(bean.getAfterTaxTotalPrice()));
                                    // Shows the invoice-type count from the bean inside a fixed
                                    // sentence, independent of how many items invoiceTypeList
                                    // actually holds.
                                    bd.tvInvoiceTypeNum.setText(String.format("需开具发票种类：%d种发票", bean.getInvoiceTypeNum()));
                                    // Each list is replaced only when the response has at least
                                    // one entry; a null or empty list leaves the current contents,
                                    // which are empty on first load.
                                    if (bean.getInvoiceTypeList() != null&& bean.getInvoiceTypeList().size()>0) {
                                        invoiceList.clear();
                                        invoiceList.addAll(bean.getInvoiceTypeList());
                                        invoiceAdapter.notifyDataSetChanged();
                                    }
                                    if (bean.getMaterialsList() != null&& bean.getMaterialsList().size()>0) {
                                        offerDetailList.clear();
                                        offerDetailList.addAll(bean.getMaterialsList());
                                        offerDetailAdapter.notifyDataSetChanged();
                                    }
                                    bd.tvDetectionMoney.setText(OftenUtils.doubleToString(bean.getDetectionFee()));
                                    bd.tvFreight.setText(OftenUtils.doubleToString(bean.getFreight()));
                                    bd.tvPaymentType.setText(OftenUtils.getValue(bean.getPaymentWayName()));
                                    bd.tvPayType.setText(OftenUtils.getValue(bean.getProjectPayWayName()));
                                    bd.tvNodeNumber.setText(String.valueOf(bean.getPayNodeNum()));
                                    if (bean.getPayNodeList() != null&& bean.getPayNodeList().size()>0) {
                                        payInfoList.clear();
                                        payInfoList.addAll(bean.getPayNodeList());
                                        payInfoAdapter.notifyDataSetChanged();
                                    }
                                    bd.tvRemark.setText(OftenUtils.getValue(bean.getRemark()));
                                }
                            }
                            // processList is cleared on every response, while stateList is cleared
                            // only in the branch that rebuilds it.
                            processList.clear();
                            // 首个节点待审批时展示节点列表，否则展示已处理结果
                            List<ApprovalProcessBean.ApproverListBean> list = response.getResult().getApproverList();
                            // Which bottom panel shows depends only on the first node's status. A
                            // first node of "wait" shows the pending-node list; any other status
                            // (a null one too) builds the handled-result list.
                            if (list != null && list.size() > 0) {
                                if ("wait".equals(list.get(0).getStatus())) {
                                    processList.addAll(list);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    stateList.clear();
                                    // For each node, every staff entry whose staff_name equals
                                    // handlersName adds one result. A node whose handler "A" has
                                    // staff [A, B] yields one entry; a node with a null
                                    // handlersName yields none; two staff entries both named "A"
                                    // yield two.
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int j = 0; j < list.get(i).getStaffArrList().size(); j++) {
                                            if (list.get(i).getHandlersName() != null && list.get(i).getHandlersName()
                                                    .equals(list.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar path is used only when both
                                                // staffHeadPortrait and head are non-null; otherwise
                                                // null is stored so the result row shows the default
                                                // portrait.
                                                if (list.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null
                                                        && list.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(
                                                            list.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                            list.get(i).getStatus(),
                                                            list.get(i).getName(),
                                                            list.get(i).getHandlersName(),
                                                            list.get(i).getRemark(),
                                                            list.get(i).getHandlersTime(),
                                                            list.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(
                                                            null,
                                                            list.get(i).getStatus(),
                                                            list.get(i).getName(),
                                                            list.get(i).getHandlersName(),
                                                            list.get(i).getRemark(),
                                                            list.get(i).getHandlersTime(),
                                                            list.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // The panels are switched only when at least one result was
                                    // built. If none matched, both panels keep the visibility they
                                    // already have.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // This runs in both branches and stops at the first rejected node
                                // that has a non-empty remark; later rejections are ignored.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getStatus() != null && list.get(i).getStatus().equals("reject")) {
                                        if (list.get(i).getRemark() != null && !list.get(i).getRemark().equals("")) {
                                            remark = list.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }
                            String status = response.getResult().getStatus();
                            // The overall status selects the header badge: wait shows the text
                            // label, while underReview, finish, noPass and revocation each show an
                            // image. Any other value leaves the header views unchanged.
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

                                    if (remark != null) {
                                        bd.top.reportRejected.setText(remark);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    // The rejection row appears only for noPass and shows the
                                    // remark found by the loop above, or "" if no rejected node
                                    // had one.
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                            }
                            // The revoke button appears only when the stored staffIdErp equals the
                            // applicant's id and the request is still wait or underReview; every
                            // other case hides it.
                            if (SpUtils.getValue("staffIdErp", "").equals(response.getResult().getApplyStaffId())) {
                                if (status.equals("wait") || status.equals("underReview")){
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                }else {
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
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    // 处理审批
    private void disposeApproval(String pass, String sign, String reason) {
        // The request body carries the application id, the decision as dispose, the typed reason
        // as remark, the signature, and C_SIGN set to true. A JSONException is only printed, and
        // the request is still sent with whatever fields were added.
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("flowApplyId", flowApplyId);
            object.put("dispose", pass);
            object.put("remark", reason);
            object.put("signature", sign);
            object.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        hideLoading();
                        showToast("提交成功");
                        // On success, a SubmitApproval(true) event is posted before the screen
                        // closes. On failure the screen stays open with the server message, so the
                        // user can sign and submit again.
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
     * Runs on the main thread. Only a successful PostSign triggers a submit, and it uses the
     * decision that onClick stored in isPass, which is "" if neither decision button was pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            String sign = postSign.getBitmap();
            String reason = postSign.getReason();
            disposeApproval(isPass, sign, reason);
        }
    }

    /**
     * Builds one payment-node tag: 13sp text in the 3b6bfb color, centered, on the shape_edf1fd_10
     * background, with 7dp horizontal and 4dp vertical padding converted for the screen density.
     */
    private TextView getTextView(String content){
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext,R.color._3b6bfb));
        textView.setTextSize(13f);
        textView.setText(content);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_edf1fd_10);
        textView.setPadding(OftenUtils.dpToPx(mContext,7)
                ,OftenUtils.dpToPx(mContext,4), OftenUtils.dpToPx(mContext,7),
                OftenUtils.dpToPx(mContext,4));
        return textView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed, cancelled and then cleared so that a confirmation left open
        // does not outlive the activity's window.
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
