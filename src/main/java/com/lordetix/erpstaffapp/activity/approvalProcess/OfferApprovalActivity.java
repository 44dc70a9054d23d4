/*
 * Shows the details of a quotation approval request and lets the current user approve, reject or
 * revoke it. initViews reads the request id and list source from the intent extras, builds every
 * list adapter and calls initData. initData fetches the approval process, parses its
 * relevantDetails JSON into an OfferApprovalBean, and fills the header, the quotation fields, the
 * material and installment lists, and either the pending approver flow or the list of completed
 * decisions. The agree and reject buttons store the decision in isPass and open SignatureActivity.
 * When a successful PostSign event arrives, onRefresh sends the stored decision, the signature and
 * the remark through disposeApproval, which posts a SubmitApproval event and closes the screen.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.OfferApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityOfferApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemByStagesBinding;
import com.lordetix.erpstaffapp.databinding.ItemOfferMaterialsInfoBinding;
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
 * Typed by the generated view binding; every view here is reached through bd. The four list fields
 * are handed to the adapters by reference, so each load clears and refills them in place and then
 * notifies, rather than replacing the lists.
 */
public class OfferApprovalActivity extends BaseActivity<ActivityOfferApprovalBinding> {
    /**
     * Kept as a field so that onDestroy can dismiss the revoke confirmation dialog if the screen
     * is destroyed while it is still open.
     */
    private PublicDialog publicDialog;
    private CommonAdapter<OfferApprovalBean.OfferHistoryProductListBean> adapter;
    private CommonAdapter<OfferApprovalBean.InstallmentListBean> adapterStages;
    /**
     * Reassigned on every bind of an approver row, so it only ever points at the nested adapter of
     * the most recently bound row.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Backs adapterProcess and is filled only when the first approver step is still "wait",
     * meaning the flow is in progress.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Backs adapterPersonState and is filled only when the first approver step is no longer
     * "wait". It holds one entry per staff member whose name matches the step's handler.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private ArrayList<OfferApprovalBean.OfferHistoryProductListBean> dataList = new ArrayList<>();
    private List<OfferApprovalBean.InstallmentListBean> dataStagesList = new ArrayList<>();

    /**
     * The approval request id from the "id" extra. It is used to load the details, to revoke the
     * request and to submit a decision, and stays null when no extras were passed.
     */
    private String flowApplyId;
    // 列表来源，myWait 为待我审批
    private String type;
    // 同意或拒绝提交类型
    private String isPass = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        // The process and state adapters must exist before initData's response arrives, because
        // the success handler calls notifyDataSetChanged on them.
        initAdapter();
        bd.header.headTitle.setText("审批详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras, nothing is loaded and the page keeps its default views. The
        // message-count refresh and the click wiring below still run.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // The "myWait" source shows the approve and reject bar and hides the user card. Any
            // other source, including a missing one, hides the bar and shows the signed-in user's
            // own head image, name and position from SpUtils.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String userHead = SpUtils.getValue("userHeadErp", "");
                // A null or empty stored head URL falls back to the bundled default portrait
                // instead of asking Glide to load an empty path.
                if (userHead != null && !userHead.equals("")) {
                    GlideUtils.into(this, userHead, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // 网络请求
            initData(flowApplyId);
        }
        // Posted on every open of this screen, whether or not any extras were passed.
        EventBus.getDefault().post(new RefreshMessageNum(true));
        initRecycler();
        initClick(bd.header.headBack, bd.header.headSure, bd.reportAgree, bd.reportDisagree);
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle is made for each click, but only the agree and reject branches put
        // anything in it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // The head_sure button is shown as "撤销" only to the applicant while the status is wait
            // or underReview, as set at the end of initData. The right-hand dialog button
            // confirms.
            case R.id.head_sure://撤销
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // The revoke request itself is left to RevokeNetUtil. The dialog closes
                        // right away, without waiting for that request's outcome.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree:
                // The decision is recorded before the signature screen opens, because the later
                // PostSign event carries only the signature and the reason, not which button was
                // pressed.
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


    private void initRecycler() {

        // Adapter for the quoted materials. Each row shows the material fields and falls back to
        // "暂无" where a text field is null or empty.
        adapter = new CommonAdapter<OfferApprovalBean.OfferHistoryProductListBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemOfferMaterialsInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferApprovalBean.OfferHistoryProductListBean bean) {
                ItemOfferMaterialsInfoBinding itemBd = (ItemOfferMaterialsInfoBinding) holder.getBinding();
                // Hides the divider above the first material row. Other positions never set it, so
                // they keep the divider's visibility from the inflated layout.
                if (position == 0) {
                    itemBd.view.setVisibility(View.GONE);
                }
                itemBd.ttvName.setValue(TextUtils.isEmpty(bean.getName()) ? "暂无" : bean.getName());
                itemBd.ttvCode.setValue(TextUtils.isEmpty(bean.getCode()) ? "暂无" : bean.getCode());
                itemBd.ttvProductModel.setValue(TextUtils.isEmpty(bean.getProductModel()) ? "暂无" : bean.getProductModel());
                itemBd.ttvUnitName.setValue(TextUtils.isEmpty(bean.getUnitName()) ? "暂无" : bean.getUnitName());
                itemBd.ttvCount.setValue(bean.getCount());
                itemBd.ttvLastPrice.setValue(bean.getLastPrice());
                // The offer tactics value is shown with a percent sign appended. For example, a
                // value of 5 is shown as "5%".
                itemBd.ttvOfferTactics.setValue(bean.getOfferTactics() + "%");
                itemBd.ttvTotalPrice.setValue(bean.getTotalPrice());
                // Only the text before the first space is shown. A date-time string therefore
                // displays as just its date part, and a string with no space is shown whole.
                itemBd.ttvDeliveryTime.setValue(!TextUtils.isEmpty(bean.getDeliveryTime()) ? bean.getDeliveryTime().split(" ")[0] : "暂无");
                // Only the first attached file is loaded as the thumbnail, with rounded corners of
                // radius 5. When there are no files, the image view is not touched.
                if (bean.getFilesMap() != null && bean.getFilesMap().size() > 0) {
                    GlideUtils.intoRadiusNormal(OfferApprovalActivity.this.mContext, bean.getFilesMap().get(0).getFilePath(), itemBd.ivMaterialsPicture, R.mipmap.no_image, 5);
                }
            }

        };

        bd.rvList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvList.setHasFixedSize(true);
        bd.rvList.setAdapter(adapter);

        // Adapter for the payment installments, used only when the payment type is "byStages".
        adapterStages = new CommonAdapter<OfferApprovalBean.InstallmentListBean>(this, dataStagesList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemByStagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, OfferApprovalBean.InstallmentListBean bean) {
                ItemByStagesBinding itemBd = (ItemByStagesBinding) holder.getBinding();
                // The zero-based position is shown one-based. For example, position 0 with ratio
                // 30 reads "第1期付款比例30%，付款日：" followed by the stage date.
                itemBd.tvContent.setText("第" + (position + 1) + "期付款比例" + bean.getRatio() + "%，付款日：" + bean.getDate());

            }

        };

        bd.rvByStages.setLayoutManager(new LinearLayoutManager(this));
        bd.rvByStages.setHasFixedSize(true);
        bd.rvByStages.setAdapter(adapterStages);
    }

    private void initAdapter() {
        // One row per approver step of an in-progress flow. Each row nests a five-column grid of
        // the staff who may approve that step.
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemApprovalProcessBinding view = ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(view);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean bean) {
                ItemApprovalProcessBinding itemBd = (ItemApprovalProcessBinding) holder.getBinding();

                // 第一个隐藏上线
                if (position == 0) {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // 最后一个隐藏
                if (position == processList.size() - 1) {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    itemBd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    itemBd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                itemBd.itemName.setText(bean.getName());
                // A single staff member is labelled as a one-person approval, and more than one as
                // a multi-person approval.
                if (bean.getStaffArrList().size() == 1) {
                    itemBd.itemDesc.setText("一人审批");
                } else if (bean.getStaffArrList().size() > 1) {
                    itemBd.itemDesc.setText("多人审批");
                }
                // A new nested adapter is built on every bind, over this step's own staff list
                // from processList. The grid therefore always shows the staff of the step now
                // bound to the row.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(OfferApprovalActivity.this.mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                        ItemApprovedByBinding view = ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new SingleViewHolder(view);
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean bean) {
                        ItemApprovedByBinding itemBd = (ItemApprovedByBinding) holder.getBinding();
                        itemBd.itemName.setText(bean.getStaff_name());
                        // A staff member without a head object is shown with the default portrait.
                        // With one, its file path is loaded and the same portrait is used as
                        // placeholder.
                        if (bean.getHead() != null) {
                            GlideUtils.into(OfferApprovalActivity.this.mContext, bean.getHead().getFilePath(), itemBd.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(OfferApprovalActivity.this.mContext, R.mipmap.default_head_portrait, itemBd.itemHead);
                        }
                    }
                };

                // Five approver avatars per grid row, laid out left to right and top to bottom.
                GridLayoutManager manager = new GridLayoutManager(OfferApprovalActivity.this.mContext, 5);
                manager.setReverseLayout(false);
                itemBd.recycle.baseRecycle.setLayoutManager(manager);
                itemBd.recycle.baseRecycle.setAdapter(adapterPerson);

            }
        };

        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);


        // One row per recorded decision of a flow that has moved past its first step. It shows the
        // approver's head, status icon, step title, opinion, time and optional signature.
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                ItemApprovalProcessStateBinding view = ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SingleViewHolder(view);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState state) {
                ItemApprovalProcessStateBinding itemBd = (ItemApprovalProcessStateBinding) holder.getBinding();
                // As in the process list, the top line of the first row and the bottom line of the
                // last row are transparent, and both branches reset the color for recycled rows.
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
                // The head path is null when the staff record lacked a portrait or head file. That
                // case falls back to the default portrait.
                if (state.getImgHead() != null) {
                    GlideUtils.into(OfferApprovalActivity.this.mContext, state.getImgHead(), itemBd.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(OfferApprovalActivity.this.mContext, R.mipmap.default_head_portrait, itemBd.itemHead);
                }
                // 处理成功 拒绝意见
                String msg = state.getReason();
                // Only a null reason is replaced with "暂无"; an empty string is shown as an empty
                // opinion.
                if (msg == null) {
                    msg = "暂无";
                }
                String name;
                // Only the wait, pass and reject states set the status icon, title and opinion
                // text. Any other value leaves those views as the row last had them.
                switch (state.getState()) {
                    case "wait":
                        itemBd.itemState.setImageResource(R.mipmap.state_load);
                        name = "待审核";
                        itemBd.itemTitle.setText(state.getName() + "(" + name + ")");
                        itemBd.itemName.setText("意见：" + msg);
                        break;
                    case "pass":
                        itemBd.itemState.setImageResource(R.mipmap.state_true);
                        name = "已通过";
                        itemBd.itemTitle.setText(state.getName() + "(" + name + ")");
                        itemBd.itemName.setText("意见：" + msg);
                        break;
                    case "reject":
                        itemBd.itemState.setImageResource(R.mipmap.state_false);
                        name = "已拒绝";
                        itemBd.itemTitle.setText(state.getName() + "(" + name + ")");
                        itemBd.itemName.setText("意见：" + msg);
                        break;
                }
                // The handler time is converted by DateUtils from the dateString7 pattern into the
                // dateString1 pattern for display.
                itemBd.itemTime.setText(DateUtils.getFormatDate(state.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // 签名图片
                if (TextUtils.isEmpty(state.getSignature())) {
                    itemBd.itemLinerSign.setVisibility(View.GONE);
                } else {
                    itemBd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(OfferApprovalActivity.this.mContext, OftenUtils.base64ToBitmap(state.getSignature()), itemBd.itemSign);
                }
            }
        };

        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    private void initData(String flowApplyId) {
        // The loading indicator is hidden on both the success and the error paths, so every
        // request started here ends with one hideLoading.
        showLoading("加载中...");
        // Fetches the approval process for this request id on the IO scheduler and delivers the
        // result on the main thread, where the views are updated.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A response with a null result only clears the loading indicator and
                        // leaves every view as it was.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            // relevantDetails is a Gson JsonElement. A JSON null or a missing
                            // element skips the whole quotation section, and only the approval
                            // flow below is filled.
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                OfferApprovalBean offerApprovalBean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), OfferApprovalBean.class);
                                if (offerApprovalBean != null) {
                                    // 报价基本信息
                                    bd.tvCustomerName.setText(TextUtils.isEmpty(offerApprovalBean.getCustomerName()) ? "暂无" : offerApprovalBean.getCustomerName());
                                    bd.tvNumber.setText("编号" + (TextUtils.isEmpty(offerApprovalBean.getNumber()) ? "暂无" : offerApprovalBean.getNumber()));
                                    // The pre-tax total, after-tax total and tax amount are shown
                                    // with String.valueOf, without rounding or currency
                                    // formatting.
                                    bd.tvContactPreTax.setText(String.valueOf(offerApprovalBean.getTotalBeforeTax()));
                                    bd.tvContactAfterTax.setText(String.valueOf(offerApprovalBean.getTotalAfterTax()));
                                    bd.tvContactTax.setText(String.valueOf(offerApprovalBean.getTaxAmount()));
                                    bd.tvOfferTheme.setText(TextUtils.isEmpty(offerApprovalBean.getTheme()) ? "暂无" : offerApprovalBean.getTheme());
                                    bd.tvOfferName.setText(TextUtils.isEmpty(offerApprovalBean.getOfferUserName()) ? "暂无" : offerApprovalBean.getOfferUserName());
                                    bd.tvSaleName.setText(TextUtils.isEmpty(offerApprovalBean.getSale()) ? "暂无" : offerApprovalBean.getSale());
                                    bd.tvOfferTime.setText(TextUtils.isEmpty(offerApprovalBean.getOfferTime()) ? "暂无" : offerApprovalBean.getOfferTime());
                                    bd.tvTicketType.setText(TextUtils.isEmpty(offerApprovalBean.getTicketTypeName()) ? "暂无" : offerApprovalBean.getTicketTypeName());
                                    // OftenUtils.setValue writes the tax rate into tvTaxRate with
                                    // a "%" suffix.
                                    OftenUtils.setValue(String.valueOf(offerApprovalBean.getTaxRate()), bd.tvTaxRate, "%");
                                    bd.tvOfferStatus.setText(TextUtils.isEmpty(offerApprovalBean.getAuditName()) ? "暂无" : offerApprovalBean.getAuditName());
                                    // 联系人信息
                                    bd.tvContactsName.setText(TextUtils.isEmpty(offerApprovalBean.getCustomerRepresentative()) ? "暂无" : offerApprovalBean.getCustomerRepresentative());
                                    bd.tvContactsPhone.setText(TextUtils.isEmpty(offerApprovalBean.getCustomerPhone()) ? "暂无" : offerApprovalBean.getCustomerPhone());
                                    bd.tvOfferValidity.setText("报价有效期  " + (TextUtils.isEmpty(offerApprovalBean.getEndDate()) ? "暂无" : offerApprovalBean.getEndDate()));
                                    // Keeps only the date part of the creation time, which is the
                                    // text before its first space.
                                    bd.tvAddTime.setText("添加时间  " + (TextUtils.isEmpty(offerApprovalBean.getCreateTime()) ? "暂无" : offerApprovalBean.getCreateTime().split(" ")[0]));
                                    // 物料信息
                                    dataList.clear();
                                    if (offerApprovalBean.getOfferHistoryProductList() != null) {
                                        dataList.addAll(offerApprovalBean.getOfferHistoryProductList());
                                        if (dataList.size() != 0) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // 款项信息
                                    bd.tvPaymentName.setText(TextUtils.isEmpty(offerApprovalBean.getPaymentName()) ? "" : offerApprovalBean.getPaymentName());
                                    dataStagesList.clear();
                                    // Any payment value other than "byStages", including null, is
                                    // treated as a one-off payment. In that case the installment
                                    // blocks are hidden and the payment-timing line is shown.
                                    if ("byStages".equals(offerApprovalBean.getPaymentValue())) {
                                        bd.llByStages.setVisibility(View.VISIBLE);
                                        bd.llHowToPay.setVisibility(View.GONE);
                                        if (offerApprovalBean.getInstallmentList() != null) {
                                            dataStagesList.addAll(offerApprovalBean.getInstallmentList());
                                            // The installment count is shown as a number. For
                                            // example, three stages show "3" and three rows in
                                            // rvByStages. With no stages, the list block is
                                            // hidden.
                                            if (dataStagesList.size() != 0) {
                                                bd.bfllByStages.setVisibility(View.VISIBLE);
                                                bd.tvByStagesCount.setText(String.valueOf(dataStagesList.size()));
                                                adapterStages.notifyDataSetChanged();
                                            } else {
                                                bd.bfllByStages.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        bd.llByStages.setVisibility(View.GONE);
                                        bd.bfllByStages.setVisibility(View.GONE);
                                        bd.llHowToPay.setVisibility(View.VISIBLE);
                                        // Only "beforePayment" is shown as payment before
                                        // delivery. Every other value, including null, is shown as
                                        // payment on delivery.
                                        if ("beforePayment".equals(offerApprovalBean.getOneOffType())) {
                                            bd.tvHowToPay.setText("货前付款");
                                        } else {
                                            bd.tvHowToPay.setText("货到付款");
                                        }
                                    }
                                    // 交付信息
                                    bd.tvDeliveryName.setText(TextUtils.isEmpty(offerApprovalBean.getDeliveryName()) ? "暂无" : offerApprovalBean.getDeliveryName());
                                    bd.tvDeliveryTime.setText(TextUtils.isEmpty(offerApprovalBean.getDeliveryTime()) ? "暂无" : offerApprovalBean.getDeliveryTime());
                                    bd.tvConsignee.setText(TextUtils.isEmpty(offerApprovalBean.getConsignee()) ? "暂无" : offerApprovalBean.getConsignee());
                                    bd.tvConsigneePhone.setText(TextUtils.isEmpty(offerApprovalBean.getConsigneePhone()) ? "暂无" : offerApprovalBean.getConsigneePhone());
                                    bd.tvConsigneeAddress.setText(TextUtils.isEmpty(offerApprovalBean.getAddress()) ? "暂无" : offerApprovalBean.getAddress());
                                    bd.tvFreight.setText(String.valueOf(offerApprovalBean.getFreight()));
                                    bd.tvOtherExpenses.setText(String.valueOf(offerApprovalBean.getOtherExpenses()));
                                    bd.tvRemarks.setText(!TextUtils.isEmpty(offerApprovalBean.getNote()) ? offerApprovalBean.getNote() : "暂无");
                                }
                            }
                            // processList is cleared on every load, but stateList is cleared only
                            // in the completed branch below, just before it is rebuilt.
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> list = baseResponse.getResult().getApproverList();
                            // 拒绝原因
                            String reason = "";
                            if (list != null && list.size() > 0) {
                                // 如果第一个是未处理就是审批中，显示正常的流程
                                if ("wait".equals(list.get(0).getStatus())) {
                                    processList.addAll(list);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    // 如果第一个不是未处理，证明是完成审核
                                    stateList.clear();
                                    // For each step, every staff member whose staff_name equals
                                    // the step's handlersName adds one state entry. For example, a
                                    // step handled by X with staff [X, Y] adds one entry. A step
                                    // with a null handlersName adds none, and two staff with the
                                    // same name would add two.
                                    for (int i = 0; i < list.size(); i++) {
                                        for (int j = 0; j < list.get(i).getStaffArrList().size(); j++) {
                                            if (list.get(i).getHandlersName() != null) {
                                                if (list.get(i).getHandlersName().equals(list.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                    // The head file path is used only when both
                                                    // staffHeadPortrait and head are non-null. Otherwise
                                                    // null is passed, and the state row shows the
                                                    // default portrait.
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
                                    }
                                    // The view switches from the flow list to the state list only
                                    // when at least one entry was built. With none, both sections
                                    // keep their current visibility.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Runs in both display modes. It picks the remark of the first
                                // step, in list order, whose status is "reject" and whose remark
                                // is non-empty, and reason stays empty when no step has one.
                                for (int i = 0; i < list.size(); i++) {
                                    // 取第一个带拒绝意见的拒绝记录
                                    if (list.get(i).getStatus() != null && list.get(i).getStatus().equals("reject")
                                            && list.get(i).getRemark() != null && !list.get(i).getRemark().equals("")) {
                                        reason = list.get(i).getRemark();
                                        break;
                                    }
                                }
                            }
                            // 1.创建、2.审核中、3.完成、4.全部拒绝、5.撤销
                            switch (baseResponse.getResult().getStatus()) {
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(OfferApprovalActivity.this.mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(OfferApprovalActivity.this.mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                // For a rejected request, the rejection block is also shown,
                                // filled with the reason found above. That reason is empty when no
                                // rejecting step left a remark.
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(OfferApprovalActivity.this.mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (reason != null) {
                                        bd.top.reportRejected.setText(reason);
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
                            // 判断当前用户是否是创建人
                            String staffId = SpUtils.getValue("staffIdErp", "");
                            String applyStaffId = baseResponse.getResult().getApplyStaffId();
                            if (staffId.equals(applyStaffId)) {
                                // 待审核和审核中显示撤销按钮
                                if (baseResponse.getResult().getStatus().equals("wait") || baseResponse.getResult().getStatus().equals("underReview")) {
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
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }


    // 同意或拒绝 网络请求
    private void disposeApproval(String dispose, String signature, String remark) {
        showLoading("提交中...");
        JSONObject json = new JSONObject();
        JSONArray jArray = new JSONArray();
        try {
            json.put("flowApplyId", flowApplyId);
            json.put("dispose", dispose);
            json.put("remark", remark);
            json.put("signature", signature);
            // 是否进行签名 true:签名 false:不签名
            json.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // BaseRequest.toJson turns the JSON text into the request body sent to the approval
        // service.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).disposeApproval(BaseRequest.toJson(json.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // 刷新
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    /**
     * Runs on the main thread when a PostSign event is posted. Only a successful result submits,
     * using the decision stored in isPass when agree or reject was pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        if (postSign.isSuccess()) {
            // 获取签名完成,拿到图片进行网络请求
            String bs64 = postSign.getBitmap();
            String remark = postSign.getReason();
            disposeApproval(isPass, bs64, remark);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses and cancels the dialog, if one was ever created, so that its window is not
        // left attached to the destroyed activity. The field is then cleared.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }

}
