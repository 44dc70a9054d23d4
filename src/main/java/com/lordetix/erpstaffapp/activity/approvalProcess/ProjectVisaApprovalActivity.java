/*
 * Shows one project visa approval request and lets the current staff member approve it, reject it
 * or revoke it. initViews reads the request id and a mode from the launching intent, builds four
 * list adapters over lists held in fields, and then loads the record through initData. initData
 * fills the header, parses the embedded visa details into the product and payment lists, and
 * chooses one of two approval-progress views. Agree and disagree store the outcome in isPass and
 * open SignatureActivity. When a successful PostSign event arrives, onRefresh submits that outcome
 * through disposeApproval, which posts SubmitApproval and closes the screen.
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
import com.lordetix.erpstaffapp.bean.approvalProcess.ProjectVisaApprovalBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityProjectVisaApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemVisaDetailListBinding;
import com.lordetix.erpstaffapp.databinding.ItemVisaDetailPayInfoBinding;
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
 * 项目签证详情
 */
public class ProjectVisaApprovalActivity extends BaseActivity<ActivityProjectVisaApprovalBinding> {

    // 审批进度
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    /**
     * Timeline of stages that are still pending, bound to processList. initData fills that list
     * only when the first stage's status is "wait".
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    //审批成员
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    //审批后的成员
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    //审批后的成员数据
    private List<ApprovalProcessState> stateList = new ArrayList<>();

    //签证明细adapter
    private CommonAdapter<ProjectVisaApprovalBean.ProductListBean> visaProductAdapter;
    /**
     * Backing list of visaProductAdapter. initData replaces its contents only when the response
     * has a non-empty product list, so a missing or empty list leaves it unchanged.
     */
    private List<ProjectVisaApprovalBean.ProductListBean> visaProductList = new ArrayList<>();
    //详情接收参数
    private String flowApplyId, type;
    //审批提交相关参数
    private String isPass = "";
    /**
     * Revoke confirmation dialog. It is kept in a field so its button callbacks can dismiss it,
     * and so onDestroy can dismiss it and drop it if it is still open.
     */
    private PublicDialog publicDialog;

    //支付信息adapter
    private CommonAdapter<ProjectVisaApprovalBean.PayNumberListBean> payInfoAdapter;
    /**
     * Backing list of payInfoAdapter, one entry per payment instalment. An entry's position in
     * this list sets the ordinal printed on its row.
     */
    private List<ProjectVisaApprovalBean.PayNumberListBean> payInfoList = new ArrayList<>();

    /**
     * Adapters are created before initData runs, so the response callback always has adapters to
     * notify. Type "myWait" means the viewer is an approver: the agree/reject bar is shown and the
     * applicant block is hidden. Any other type, or no type, shows the stored user's avatar, name
     * and position instead.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        //初始化页面头部相关视图
        bd.header.headTitle.setText("审批详情");
        //初始化控件
        initAdapter();
        // Extras carry "id", which is used for loading, revoking and submitting, and "type". With
        // no extras, no request is sent and flowApplyId stays null.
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
                // An empty or null stored avatar path loads the bundled default portrait.
                // Otherwise the stored path is loaded and the default portrait is passed along
                // with it.
                String avater = SpUtils.getValue("userHeadErp", "");
                if (avater == null || avater.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(this, avater, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            //获取详情数据
            initData(flowApplyId);
        }
        //初始化相关点击事件
        initClick(
                bd.header.headBack,
                bd.header.headSure,
                bd.reportDisagree,
                bd.reportAgree);

        //发送事件 通知消息页面刷新
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    /**
     * A Bundle is created on every click, but only the agree and reject branches fill it. isPass
     * must be set before SignatureActivity opens, because the signature comes back later as a
     * PostSign event and onRefresh reads isPass at that point.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            //返回
            case R.id.head_back:
                finishThis();
                break;
            //撤销
            case R.id.head_sure:
                // The header action doubles as the revoke button. initData shows it only to the
                // applicant, and only while the request is "wait" or "underReview".
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // Handling the revoke result is left to RevokeNetUtil; this screen does
                        // not reload its data here.
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            //同意
            case R.id.report_agree:
                // "pass" and "reject" are the exact dispose values that disposeApproval sends once
                // the signature event arrives.
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            //拒绝
            case R.id.report_disagree:
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    //初始化控件
    private void initAdapter() {

        // Each row binds one ProductListBean from visaProductList. The binding is read back from
        // the holder by a cast, so the cast type must match the binding inflated in
        // setComViewHolder.
        visaProductAdapter = new CommonAdapter<ProjectVisaApprovalBean.ProductListBean>(this, visaProductList) {

            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemVisaDetailListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final ProjectVisaApprovalBean.ProductListBean item) {
                ItemVisaDetailListBinding itemBind = (ItemVisaDetailListBinding) holder.getBinding();
                // The material code line collapses when the code is empty or null, so rows without
                // a code take less space.
                if (TextUtils.isEmpty(item.getMaterialCode())){
                    itemBind.tvCode.setVisibility(View.GONE);
                } else {
                    itemBind.tvCode.setVisibility(View.VISIBLE);
                }
                itemBind.tvCode.setText(OftenUtils.getValue(item.getMaterialCode()));
                itemBind.tvTitle.setText(OftenUtils.getValue(item.getMaterialName()));
                itemBind.ttvAfterPrice.setValue(OftenUtils.doubleToString(item.getPrice()));
                // The discount is shown as a percentage. For example, offerTactics "95" renders
                // "95%", and an empty or null value renders "0%".
                itemBind.ttvOfferTactics.setValue(TextUtils.isEmpty(item.getOfferTactics())?"0%":item.getOfferTactics() + "%");
                // The add count is printed with a plus prefix, so a count of 3 shows as "+3".
                itemBind.ttvAddNum.setValue("+" + item.getAddCount());
                itemBind.ttvReduceNum.setValue("+" + item.getReduceCount());
                itemBind.ttvModelCode.setValue(OftenUtils.getValue(item.getModelCode()));
                itemBind.tvTotal.setText(OftenUtils.doubleToString(item.getTotalPrice()));
            }
        };
        bd.rvVisaDetailList.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        bd.rvVisaDetailList.setHasFixedSize(true);
        bd.rvVisaDetailList.setAdapter(visaProductAdapter);

        // Payment instalment rows. Each bind clears flReworkOrder before adding tags, because a
        // recycled row would otherwise still show the tags of the item it held before.
        payInfoAdapter = new CommonAdapter<ProjectVisaApprovalBean.PayNumberListBean>(mContext, payInfoList) {

            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemVisaDetailPayInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, final ProjectVisaApprovalBean.PayNumberListBean item) {
                ItemVisaDetailPayInfoBinding itemBind = (ItemVisaDetailPayInfoBinding) holder.getBinding();
                itemBind.tvPayPercent.setText(TextUtils.isEmpty(item.getPayRatio())?"0%":item.getPayRatio()+"%");
                itemBind.tvPayMoney.setText(OftenUtils.doubleToString(item.getPaymentAmount()));
                if (itemBind.flReworkOrder != null) {
                    itemBind.flReworkOrder.removeAllViews();
                }
                // The ordinal comes from the adapter position, not from the data. Position 0 reads
                // as instalment one and position 2 as instalment three, written in Chinese
                // numerals by OftenUtils.numberToHanzi.
                itemBind.tvDiji.setText("第" + OftenUtils.numberToHanzi((position + 1)) + "笔款项在");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each tag gets a 13dp left margin and a 6dp top margin, converted to pixels for
                // the device density.
                params.setMargins(OftenUtils.dpToPx(mContext, 13), OftenUtils.dpToPx(mContext, 6), 0, 0);
                ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Up to three tags are added, in a fixed order: node name, node location, then
                // payment days. Each one is skipped when its text is empty; for example, payDay
                // "15" adds "15日内支付".
                if (!TextUtils.isEmpty(item.getProjectNodeName())) {
                    TextView textView = getTextView(item.getProjectNodeName());
                    textView.setLayoutParams(params2);
                    itemBind.flReworkOrder.addView(textView, params);
                }
                if (!TextUtils.isEmpty(item.getNodeLocationText())) {
                    TextView textView = getTextView(item.getNodeLocationText());
                    textView.setLayoutParams(params2);
                    itemBind.flReworkOrder.addView(textView, params);
                }
                if (!TextUtils.isEmpty(item.getPayDay())) {
                    TextView textView = getTextView(item.getPayDay() + "日内支付");
                    textView.setLayoutParams(params2);
                    itemBind.flReworkOrder.addView(textView, params);
                }
            }
        };
        bd.rvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        bd.rvPayInfo.setHasFixedSize(true);
        bd.rvPayInfo.setAdapter(payInfoAdapter);


        //审批流程adapter
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, ApprovalProcessBean.ApproverListBean item) {

                ItemApprovalProcessBinding itemBind = (ItemApprovalProcessBinding) holder.getBinding();
                if (position == 0) {
                    itemBind.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBind.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1) {
                    itemBind.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    itemBind.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBind.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    itemBind.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                itemBind.itemName.setText(item.getName());
                // One candidate gives the single-approver text and more than one gives the
                // multi-approver text. An empty staff list sets no description at all.
                if (item.getStaffArrList().size() == 1) {
                    itemBind.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    itemBind.itemDesc.setText("多人审批");
                }
                //审批人员adapter
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, final int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding itemBind = (ItemApprovedByBinding) holder.getBinding();
                        itemBind.itemName.setText(item.getStaff_name());
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), itemBind.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemBind.itemHead);
                        }
                    }
                };
                // Candidates are laid out five per row. setReverseLayout(false) keeps the normal
                // start-to-end, top-to-bottom order.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                itemBind.recycle.baseRecycle.setLayoutManager(layoutManager);
                itemBind.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //审批后的人员状态信息
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View v, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, ApprovalProcessState item) {

                ItemApprovalProcessStateBinding itemBind = (ItemApprovalProcessStateBinding) holder.getBinding();
                if (position == 0) {
                    itemBind.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBind.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    itemBind.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    itemBind.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), itemBind.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, itemBind.itemHead);
                }
                // A null reason is shown as "暂无" after the opinion label. An empty string is shown
                // as it is.
                String reason = item.getReason();
                if (reason == null) {
                    reason = "暂无";
                }
                // The state decides the icon and the suffix after the stage name. Any value other
                // than pass, reject or wait leaves the icon, title and opinion as the recycled row
                // had them.
                switch (item.getState()) {
                    case "pass":
                        itemBind.itemState.setImageResource(R.mipmap.state_true);
                        itemBind.itemTitle.setText(item.getName() + "(已通过)");
                        itemBind.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        itemBind.itemState.setImageResource(R.mipmap.state_false);
                        itemBind.itemTitle.setText(item.getName() + "(已拒绝)");
                        itemBind.itemName.setText("意见：" + reason);
                        break;
                    case "wait":
                        itemBind.itemState.setImageResource(R.mipmap.state_load);
                        itemBind.itemTitle.setText(item.getName() + "(待审核)");
                        itemBind.itemName.setText("意见：" + reason);
                        break;
                }

                // The handling time is reformatted from the dateString7 pattern to dateString1,
                // the same conversion the header uses for the creation time.
                itemBind.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a Base64 image. An empty or null value hides the signature
                // block; otherwise the string is decoded to a Bitmap and shown.
                if (TextUtils.isEmpty(item.getSignature())) {
                    itemBind.itemLinerSign.setVisibility(View.GONE);
                } else {
                    itemBind.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), itemBind.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);

    }

    /**
     * 获取审批详情
     *
     */
    private void initData(String id) {
        // showLoading is paired with hideLoading in both callbacks. The request runs on the io
        // scheduler and results are delivered on the main thread, where all the view updates below
        // take place.
        showLoading("加载中...");
        BaseRequest
                .getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A null result leaves the layout untouched, but hideLoading at the end
                        // still runs.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            //解析相关明细字段
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                Gson gson = new Gson();
                                ProjectVisaApprovalBean bean = gson.fromJson(baseResponse.getResult().getRelevantDetails(), ProjectVisaApprovalBean.class);
                                if (bean!=null){
                                    bd.tvVisaCode.setText(OftenUtils.getValue(bean.getVisaNumber()));
                                    bd.tvHandleName.setText(OftenUtils.getValue(bean.getHandledName()));
                                    bd.tvVisaFrom.setText(OftenUtils.getValue(bean.getVisaSourceName()));
                                    bd.tvVisaDate.setText(OftenUtils.getValue(bean.getVisaDate()));
                                    bd.tvTotalPrice.setText(OftenUtils.getValue(bean.getActualTax()));
                                    // The add and reduce totals get explicit signs. For example, a
                                    // reduce total of 30 shows as "-" followed by its formatted
                                    // value.
                                    bd.tvAmountAdd.setText("+"+ OftenUtils.doubleToString(bean.getTotalAmountAdd()));
                                    bd.tvAmountReduce.setText("-"+OftenUtils.doubleToString(bean.getTotalAmountReduce()));
                                    bd.tvAmountTotal.setText(OftenUtils.doubleToString(bean.getTotalAmount()));
                                    bd.tvTransportCosts.setText(OftenUtils.doubleToString(bean.getTransportCosts()));
                                    bd.tvLabourCharges.setText(OftenUtils.doubleToString(bean.getLabourCharges()));
                                    bd.tvMaterialCost.setText(OftenUtils.doubleToString(bean.getMaterialCost()));
                                    if (bean.getProductList()!=null&&bean.getProductList().size()>0){
                                        visaProductList.clear();
                                        visaProductList.addAll(bean.getProductList());
                                        visaProductAdapter.notifyDataSetChanged();
                                    }
                                    bd.tvPayTyp.setText(OftenUtils.getValue(bean.getPayWayName()));
                                    // chooseNode "meanwhile" maps to the synchronized-node label
                                    // and "node" maps to the separate-node label. Null, empty or
                                    // any other value shows "暂无".
                                    if (TextUtils.isEmpty(bean.getChooseNode())){
                                        bd.tvChoose.setText("暂无");
                                    }else if (bean.getChooseNode().equals("meanwhile")){
                                        bd.tvChoose.setText("同步节点");
                                    }else if (bean.getChooseNode().equals("node")){
                                        bd.tvChoose.setText("单独节点");
                                    }else {
                                        bd.tvChoose.setText("暂无");
                                    }
                                    if (bean.getPayNumberList()!=null&&bean.getPayNumberList().size()>0){
                                        payInfoList.clear();
                                        payInfoList.addAll(bean.getPayNumberList());
                                        payInfoAdapter.notifyDataSetChanged();
                                    }
                                    bd.tvRemark.setText(OftenUtils.getValue(bean.getNote()));
                                }
                            }
                            //解析审批流程数据
                            processList.clear();
                            List<ApprovalProcessBean.ApproverListBean> res = baseResponse.getResult().getApproverList();
                            String remark = "";
                            if (res != null && res.size() > 0) {
                                // Which progress view appears depends only on the first stage. If
                                // its status is not "wait", handled stages are collected into
                                // stateList. Otherwise every stage goes into processList for the
                                // pending timeline.
                                if (!"wait".equals(res.get(0).getStatus())) {
                                    stateList.clear();
                                    for (int i = 0; i < res.size(); i++) {
                                        for (int j = 0; j < res.get(i).getStaffArrList().size(); j++) {
                                            // A stage adds one state for each staff entry whose
                                            // name equals the stage's handler name. For example, a
                                            // stage with staff A and B, handled by B, adds one
                                            // state built from B's head. If no name matches, the
                                            // stage adds nothing.
                                            if (res.get(i).getHandlersName() != null && res.get(i).getHandlersName().equals(res.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The avatar path is used only when both the
                                                // portrait field and the head object are present.
                                                // Otherwise the state gets null and its row shows
                                                // the default portrait.
                                                if (res.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && res.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(res.get(i).getStaffArrList().get(j).getHead().getFilePath(), res.get(i).getStatus(), res.get(i).getName(), res.get(i).getHandlersName(), res.get(i).getRemark(), res.get(i).getHandlersTime(), res.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, res.get(i).getStatus(), res.get(i).getName(), res.get(i).getHandlersName(), res.get(i).getRemark(), res.get(i).getHandlersTime(), res.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }
                                    // Views switch only when at least one handled state was found.
                                    // With none, both progress sections keep the visibility they
                                    // already had.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    processList.addAll(res);
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                }
                                // Takes the remark of the first rejecting stage that has a
                                // non-empty remark. If there is none, remark stays "". It is
                                // shown only when the overall status is "noPass".
                                for (int i = 0; i < res.size(); i++) {
                                    if (res.get(i).getStatus() != null && res.get(i).getStatus().equals("reject")
                                            && res.get(i).getRemark() != null && !res.get(i).getRemark().equals("")) {
                                        remark = res.get(i).getRemark();
                                        break;
                                    }
                                }
                            }
                            //上方审批状态提示
                            switch (baseResponse.getResult().getStatus()) {
                                //进行中
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                                    break;
                                //通过
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                                    break;
                                //拒绝
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                                    if (remark != null) {
                                        bd.top.reportRejected.setText(remark);
                                    } else {
                                        bd.top.reportRejected.setText("");
                                    }
                                    // The rejection block is made visible only for "noPass". Every
                                    // other status leaves it as the layout defines it.
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                //撤销
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                                    break;
                                //待审核
                                case "wait":
                                    // For "wait", the text label replaces the status image.
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                            }
                            //当前审批为自己发起则按钮逻辑
                            if (SpUtils.getValue("staffIdErp", "").equals(baseResponse.getResult().getApplyStaffId())) {
                                // Revoke is offered only when the stored staff id equals the
                                // applicant's id and the status is "wait" or "underReview". In
                                // every other case the header action is hidden.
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
                        // hideLoading runs after all views are updated, and also when the result
                        // was null.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // The error path only shows the message. The lists and views keep whatever
                        // they showed before.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 处理审批
     *
     * @param dispose   审批结果（pass / reject）
     * @param signature 签名图片的Base64
     * @param remark    审批意见
     */
    private void disposeApproval(String dispose, String signature, String remark) {
        // The body carries flowApplyId, the outcome, the remark, the Base64 signature and C_SIGN
        // set to true.
        showLoading("提交中...");
        JSONObject jsonObj = new JSONObject();
        JSONArray ja = new JSONArray();
        // org.json drops a key whose value is null, so a null remark or signature is left out of
        // the body rather than sent as null.
        try {
            jsonObj.put("flowApplyId", flowApplyId);
            jsonObj.put("dispose", dispose);
            jsonObj.put("remark", remark);
            jsonObj.put("signature", signature);
            jsonObj.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObj.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success, SubmitApproval(true) is posted on the default EventBus and
                        // the screen finishes. On failure the screen stays open.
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
     * Builds one tag for the payment rows: 13sp text in the _3b6bfb colour, centred, on the
     * shape_edf1fd_10 background, with 7dp horizontal and 4dp vertical padding.
     */
    private TextView getTextView(String textStr) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color._3b6bfb));
        textView.setTextSize(13);
        textView.setText(textStr);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_edf1fd_10);
        textView.setPadding(
                OftenUtils.dpToPx(mContext, 7),
                OftenUtils.dpToPx(mContext, 4),
                OftenUtils.dpToPx(mContext, 7),
                OftenUtils.dpToPx(mContext, 4));
        return textView;
    }
    /**
     * Receives the signature result on the main thread. Only a successful event triggers a
     * submission, which uses the outcome that onClick stored in isPass. The event's bitmap string
     * is sent unchanged as the signature.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign event) {
        if (event.isSuccess()) {
            String bitmap = event.getBitmap();
            String reason = event.getReason();
            disposeApproval(isPass, bitmap, reason);
        }
    }

    /**
     * A dialog still open when the activity is destroyed is dismissed and cancelled, and the field
     * is cleared.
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
