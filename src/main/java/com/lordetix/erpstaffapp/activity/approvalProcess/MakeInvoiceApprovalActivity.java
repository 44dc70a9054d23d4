/*
 * Shows the detail screen for one invoicing approval request and lets the viewer act on it.
 * initViews reads the request id and list type from the intent extras and wires four RecyclerView
 * adapters. initData then fetches the approval record and fills the header, the invoicing and
 * application sections and the attachment photos. It also shows either the pending flow chart or
 * the per-approver result list. Tapping agree or disagree stores the choice in isPass and opens
 * SignatureActivity; the signature returns as a PostSign event, and onRefresh passes it with
 * isPass to disposeApproval, which posts the decision and closes the screen.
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
import com.lordetix.erpstaffapp.activity.sales.ContractDetailsActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.approvalProcess.MakeInvoiceApprovalBean;
import com.lordetix.erpstaffapp.bean.sales.ApplyInvoiceContract;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMakeInvoiceApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewContractBinding;
import com.lordetix.erpstaffapp.databinding.ItemMakeInvoiceReviewSpBinding;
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
 * 类说明：开票 审批详情
 */
public class MakeInvoiceApprovalActivity extends BaseActivity<ActivityMakeInvoiceApprovalBinding> {
    /**
     * Revoke confirmation dialog, kept in a field so onDestroy can dismiss it if it is still held
     * when the screen goes away.
     */
    private PublicDialog publicDialog;

    /**
     * Approval request id from the "id" extra; used for the detail request, for revoking and as
     * flowApplyId in the decision body.
     */
    private String flowApplyId;
    /**
     * List type from the "type" extra; only "myWait" switches the screen into approver mode with
     * the agree/disagree bar.
     */
    private String type;

    /**
     * Approval nodes shown as the flow chart when the first node is still wait; cleared and
     * refilled by initData.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Reassigned on every bind of a process row, so it only refers to the staff grid of the row
     * bound last; each row keeps its own adapter through its own RecyclerView.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;

    /**
     * Handled nodes, one entry per matching handler, shown instead of the flow chart once the
     * first node is no longer wait.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    /**
     * Contract rows built from otherInfo; adapterHt and adapterSp both read this same list, so one
     * fill drives both tables.
     */
    private List<ApplyInvoiceContract> listData = new ArrayList<>();
    private CommonAdapter<ApplyInvoiceContract> adapterHt;
    private CommonAdapter<ApplyInvoiceContract> adapterSp;

    /**
     * Decision from the last agree/disagree tap, "pass" or "reject". It must outlive the trip to
     * SignatureActivity because the signature comes back later through onRefresh. It stays empty
     * until a button is tapped.
     */
    private String isPass = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        // Adapters are attached before initData runs, so the response handler can fill their lists
        // and call notifyDataSetChanged.
        initAdapter();
        bd.header.headTitle.setText("审批详情");
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // Approver mode shows the action bar and hides the user block. Any other type,
            // including null, shows the logged-in user's avatar, name and position read from
            // stored preferences instead.
            if(type != null && type.equals("myWait")){
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            }else{
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                String head = SpUtils.getValue("userHeadErp","");
                // A null or empty stored avatar path falls back to the bundled default portrait.
                if(head == null || head.equals("")){
                    GlideUtils.into(this,R.mipmap.default_head_portrait,bd.top.userHead);
                }else{
                    GlideUtils.into(this,head,bd.top.userHead,R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp",""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp",""));
            }
            // Data is only requested when extras exist; without them the sections stay unfilled.
            initData(flowApplyId);
        }
        // Posts a RefreshMessageNum(true) event to EventBus subscribers each time the screen
        // opens.
        EventBus.getDefault().post(new RefreshMessageNum(true));
        // Passes the four clickable views to initClick; onClick below handles their ids.
        initClick(bd.header.headBack,bd.header.headSure,bd.reportAgree, bd.reportDisagree);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:
                //撤销
                publicDialog = new PublicDialog(this,"请确定是否取消该审批？","取消","确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        RevokeNetUtil.revokeApply(mActivity,flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree:
                //同意
                isPass = "pass";
                // isAgree tells SignatureActivity which decision is being signed; the result is
                // expected back as a PostSign event.
                bundle.putBoolean("isAgree",true);
                goToActivity(SignatureActivity.class,bundle);
                break;
            case R.id.report_disagree:
                //不同意
                isPass = "reject";
                bundle.putBoolean("isAgree",false);
                goToActivity(SignatureActivity.class,bundle);
                break;
        }
    }

    private void initAdapter(){
        //Ht
        adapterHt = new CommonAdapter<ApplyInvoiceContract>(this,listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View rootView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewContractBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceContract model) {
                ItemMakeInvoiceReviewContractBinding bd = (ItemMakeInvoiceReviewContractBinding) holder.getBinding();
                bd.itemNum.setText(OftenUtils.getValue(model.getNumber()));
                bd.itemCustomer.setText(OftenUtils.getValue(model.getCustomerName()));
                bd.itemShouldMoney.setText(OftenUtils.getValue(model.getTotalAfterTax()));
                bd.itemAlreadyMoney.setText(OftenUtils.getValue(model.getPaidAmount()));
                bd.itemNotMoney.setText(OftenUtils.getValue(model.getUnPaidAmount()));
                bd.itemTax.setText(OftenUtils.getValue(model.getTaxRate()));
                bd.itemInvoiceType.setText(OftenUtils.getValue(model.getTypeName()));

                // Opens the contract detail screen for this row's contractId.
                bd.itemInfo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("contractId",model.getContractId());
                    goToActivity(ContractDetailsActivity.class,bundle);
                });
            }
        };
        // Vertical scrolling is switched off on this list's layout manager, so the list does not
        // scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.htRecycle.setLayoutManager(layoutManager);
        bd.htRecycle.setAdapter(adapterHt);

        //Sp
        adapterSp = new CommonAdapter<ApplyInvoiceContract>(this,listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View rootView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMakeInvoiceReviewSpBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApplyInvoiceContract model) {
                ItemMakeInvoiceReviewSpBinding bd = (ItemMakeInvoiceReviewSpBinding)holder.getBinding();
                bd.itemNum.setText(OftenUtils.getValue(model.getNumber()));
                bd.itemMoney.setText(model.getMoney());
            }
        };
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.spRecycle.setLayoutManager(layoutManager2);
        bd.spRecycle.setAdapter(adapterSp);

        //Process
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View rootView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean model) {
                ItemApprovalProcessBinding bd = (ItemApprovalProcessBinding)holder.getBinding();

                // The top connector is hidden on the first row, and the bottom and foot connectors
                // on the last, so lines only join neighbouring nodes. With a single node, all
                // three are transparent.
                if(position == 0){
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // 底部横线颜色
                if(position == processList.size() - 1){
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    // 头像下 线条
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                bd.itemName.setText(model.getName());
                // One staff member shows single-approver text and more than one shows
                // multi-approver text; an empty staff list sets neither.
                if(model.getStaffArrList().size() == 1){
                    bd.itemDesc.setText("一人审批");
                }else if(model.getStaffArrList().size() > 1){
                    bd.itemDesc.setText("多人审批");
                }
                // A fresh staff adapter is built on each bind over this node's own staff list and
                // laid out five to a row. For example, seven approvers fill one full row plus two
                // on the next.
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext,processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View rootView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean bean) {
                        ItemApprovedByBinding bd = (ItemApprovedByBinding)holder.getBinding();
                        bd.itemName.setText(bean.getStaff_name());
                        // Avatar comes from the staff member's head file path, or the default
                        // portrait when head is null.
                        if(bean.getHead() != null){
                            GlideUtils.into(mContext,bean.getHead().getFilePath(),bd.itemHead,R.mipmap.default_head_portrait);
                        }else{
                            GlideUtils.into(mContext,R.mipmap.default_head_portrait,bd.itemHead);
                        }
                    }
                };
                GridLayoutManager layoutManager = new GridLayoutManager(mContext,5);
                layoutManager.setReverseLayout(false);
                bd.recycle.baseRecycle.setLayoutManager(layoutManager);
                bd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //Process Person
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this,stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View rootView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState model) {
                ItemApprovalProcessStateBinding bd = (ItemApprovalProcessStateBinding)holder.getBinding();
                // Same connector rule as the flow chart, but without a foot line.
                if(position == 0){
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // 底部横线颜色
                if(position == stateList.size() - 1){
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                // 头像
                if(model.getImgHead() != null){
                    GlideUtils.into(mContext,model.getImgHead(),bd.itemHead,R.mipmap.default_head_portrait);
                }else{
                    GlideUtils.into(mContext,R.mipmap.default_head_portrait,bd.itemHead);
                }

                String reason = model.getReason();
                // A missing opinion is shown as the placeholder text.
                if(reason == null){
                    reason = "暂无";
                }
                // 状态（wait：待审核，reject：拒绝，pass：通过）
                switch (model.getState()){
                    case "wait":
                        bd.itemState.setImageResource(R.mipmap.state_load);
                        bd.itemTitle.setText(model.getName() + "(待审核)");
                        bd.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        bd.itemState.setImageResource(R.mipmap.state_true);
                        bd.itemTitle.setText(model.getName() + "(已通过)");
                        bd.itemName.setText("意见：" + reason);
                        break;
                    case "reject":
                        bd.itemState.setImageResource(R.mipmap.state_false);
                        bd.itemTitle.setText(model.getName() + "(已拒绝)");
                        bd.itemName.setText("意见：" + reason);
                        break;
                }
                // Handling time is reformatted from pattern dateString7 to dateString1 by
                // DateUtils.
                bd.itemTime.setText(DateUtils.getFormatDate(model.getTime(),DateUtils.dateString7,DateUtils.dateString1));

                // The signature is a base64 string decoded into a bitmap; null or empty hides the
                // signature row.
                if(TextUtils.isEmpty(model.getSignature())){
                    bd.itemLinerSign.setVisibility(View.GONE);
                }else{
                    bd.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(model.getSignature()),bd.itemSign);
                }
            }
        };
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    /**
     * Loads the approval record for flowApplyId on an IO thread and applies it on the main thread.
     * A null result only hides the loading view. Server errors hide it and show the message.
     */
    private void initData(String flowApplyId){
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(flowApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // 上部主单据信息
                        if(baseResponse.getResult() != null){
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());
                            // 主题 申请人 申请人部门 申请时间
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(),DateUtils.dateString7,DateUtils.dateString1));

                            // relevantDetails is a JSON element that Gson maps into the invoicing
                            // bean. A missing or JSON null element skips the invoicing,
                            // application, photos and note sections.
                            if(baseResponse.getResult().getRelevantDetails() != null
                                    && !baseResponse.getResult().getRelevantDetails().isJsonNull()){
                                MakeInvoiceApprovalBean bean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(),
                                        MakeInvoiceApprovalBean.class);
                                if(bean != null){

                                    // kp
                                    bd.kpCompany.setText(OftenUtils.getValue(bean.getName()));
                                    bd.kpEin.setText(OftenUtils.getValue(bean.getCreditCode()));
                                    bd.kpLocation.setText(OftenUtils.getValue(bean.getWorkAddress()));
                                    bd.kpPhone.setText(OftenUtils.getValue(bean.getLinkmanPhone()));
                                    bd.kpOpeningBank.setText(OftenUtils.getValue(bean.getAccountBank()));
                                    bd.kpBankAccount.setText(OftenUtils.getValue(bean.getAccount()));

                                    // sp
                                    bd.spPerson.setText(OftenUtils.getValue(bean.getStaffName()));
                                    bd.spDepartment.setText(OftenUtils.getValue(bean.getOrgName()));
                                    bd.spTotal.setText(OftenUtils.getValue(bean.getTotalAmount()));
                                    // The first otherInfo entry supplies the invoice type and tax
                                    // rate for the summary, and every entry then becomes one
                                    // contract row. With no entries, both tables stay empty.
                                    if(bean.getOtherInfo() != null && bean.getOtherInfo().size() > 0){
                                        bd.spType.setText(OftenUtils.getValue(bean.getOtherInfo().get(0).getTypeName()));
                                        bd.spTax.setText(OftenUtils.getValue(bean.getOtherInfo().get(0).getTaxRate()));

                                        // ht
                                        for(int i=0;i<bean.getOtherInfo().size();i++){
                                            // Rows are appended to listData without clearing it;
                                            // initData is only called once, from initViews.
                                            listData.add(new ApplyInvoiceContract(
                                                    bean.getOtherInfo().get(i).getNumber(),
                                                    bean.getOtherInfo().get(i).getCustomerName(),
                                                    bean.getOtherInfo().get(i).getTotalAfterTax(),
                                                    bean.getOtherInfo().get(i).getPaidAmount(),
                                                    bean.getOtherInfo().get(i).getUnpaid(),
                                                    bean.getOtherInfo().get(i).getTaxRate(),
                                                    bean.getOtherInfo().get(i).getTypeName(),
                                                    bean.getOtherInfo().get(i).getAmount(),
                                                    bean.getOtherInfo().get(i).getContractId()
                                            ));
                                        }
                                        // Both adapters share listData, so each one is notified to
                                        // redraw its table.
                                        adapterHt.notifyDataSetChanged();
                                        adapterSp.notifyDataSetChanged();
                                    }

                                    // Attachment file paths are kept in server order; an empty
                                    // list is passed when there are none.
                                    ArrayList<String> listFiles = new ArrayList<>();
                                    if(bean.getImageList() != null && bean.getImageList().size() > 0){
                                        for(int i=0;i<bean.getImageList().size();i++){
                                            listFiles.add(bean.getImageList().get(i).getFilePath());
                                        }
                                    }

                                    // 显示图片
                                    bd.showPhotos.setData(listFiles);
                                    // 备注
                                    bd.note.setText(OftenUtils.getValue(bean.getNote()));

                                }
                            }

                            // 审批状态 （未审批的 直接显示流程图）  wait：待审核中，revocation：撤销，noPass：审批不通过，finish：审批通过
                            processList.clear();
                            // The first node's status decides the layout. If it is wait, every
                            // node goes into the flow chart; anything else builds the result list
                            // instead.
                            List<ApprovalProcessBean.ApproverListBean> list = baseResponse.getResult().getApproverList();
                            // Stays empty unless a rejected node with an opinion is found below;
                            // it is never null.
                            String noPassContent = "";

                            if(list != null && list.size() > 0){
                                if("wait".equals(list.get(0).getStatus())){
                                    processList.addAll(list);
                                    if(processList.size() > 0){
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);
                                    }
                                }else{
                                    stateList.clear();
                                    // For each node, one state entry is added per staff member
                                    // whose name equals the node's handler name, and nodes without
                                    // a handler name add nothing. For example, a node handled by B
                                    // with staff A and B adds one entry; two staff both named B
                                    // would add two.
                                    for(int i=0; i < list.size(); i++){
                                        for(int j=0; j < list.get(i).getStaffArrList().size(); j++){
                                            if(list.get(i).getHandlersName() != null){
                                                if(list.get(i).getHandlersName().equals(list.get(i).getStaffArrList().get(j).getStaff_name())){
                                                    // The avatar path is used only when both the head
                                                    // portrait field and the head object are present.
                                                    // Otherwise the entry gets a null avatar and shows
                                                    // the default.
                                                    if(list.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && list.get(i).getStaffArrList().get(j).getHead() != null){
                                                        stateList.add(new ApprovalProcessState(list.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                                list.get(i).getStatus(),
                                                                list.get(i).getName(),
                                                                list.get(i).getHandlersName(),
                                                                list.get(i).getRemark(),
                                                                list.get(i).getHandlersTime(),
                                                                list.get(i).getSignature()));
                                                    }else{
                                                        stateList.add(new ApprovalProcessState(null,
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
                                    // If no entry matched, neither section's visibility is
                                    // changed.
                                    if(stateList.size() > 0){
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }

                                // 取第一条带意见的拒绝记录
                                for(int i = 0;i < list.size();i++){
                                    // Scans the nodes in order and keeps the remark of the first
                                    // rejected node whose remark is non-empty.
                                    if(list.get(i).getStatus() != null && list.get(i).getStatus().equals("reject")
                                            && list.get(i).getRemark() != null && !list.get(i).getRemark().equals("")){
                                        noPassContent = list.get(i).getRemark();
                                        break;
                                    }
                                }
                            }

                            // Overall status: wait shows the text label, and the other listed
                            // states show a stamp image instead. noPass also reveals the rejection
                            // block with the reason found above, which is empty when none was
                            // found. Unlisted values change nothing here.
                            switch (baseResponse.getResult().getStatus()){
                                case "wait":
                                    bd.top.tvReportState.setVisibility(View.VISIBLE);
                                    bd.top.reportState.setVisibility(View.GONE);
                                    break;
                                case "revocation":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mActivity,R.mipmap.apply_revoke,bd.top.reportState);
                                    break;
                                case "underReview":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext,R.mipmap.applying,bd.top.reportState);
                                    break;
                                case "finish":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext,R.mipmap.apply_true,bd.top.reportState);
                                    break;
                                case "noPass":
                                    bd.top.tvReportState.setVisibility(View.GONE);
                                    bd.top.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(mContext,R.mipmap.apply_false,bd.top.reportState);

                                    if(noPassContent != null){
                                        bd.top.reportRejected.setText(noPassContent);
                                    }else{
                                        bd.top.reportRejected.setText("");
                                    }
                                    bd.top.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                            }

                            // 判断登录人是否为申请人 显示撤销按钮 审核中可以撤销、新创建的状态可以撤销
                            if(SpUtils.getValue("staffIdErp","").equals(baseResponse.getResult().getApplyStaffId())){
                                // Only the applicant sees the revoke action, and only while the
                                // status is wait or underReview. For example, a finished request
                                // hides it even from its applicant.
                                if(baseResponse.getResult().getStatus().equals("wait")
                                        || baseResponse.getResult().getStatus().equals("underReview")){
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                }else{
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            }else{
                                bd.header.headSure.setVisibility(View.GONE);
                            }

                        }
                        // Loading is hidden once the whole result has been applied, and also when
                        // the result is null.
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
     *
     * @param isPass 同意（pass）或者不同意（reject）
     * @param signature 签名base64
     * @param content 拒绝原因
     * **/
    private void disposeApproval(String isPass,String signature,String content){
        // The submitting indicator stays up until the response or error arrives.
        showLoading("提交中...");

        // Request body: flowApplyId, dispose set to isPass, remark from content, the base64
        // signature, and C_SIGN fixed to true.
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try{
            object.put("flowApplyId",flowApplyId);
            object.put("dispose",isPass);
            object.put("remark",content);
            object.put("signature",signature);
            object.put("C_SIGN",true);
        }catch (JSONException e){
            // A JSONException is only printed; the request is still sent with whatever fields were
            // already put.
            e.printStackTrace();
        }

        // Sent through the same APPLY_APPROVAL service as the detail request.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // On success, a SubmitApproval(true) event is posted before the screen
                        // closes.
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On a server error the screen stays open, so the user can sign and submit
                        // again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Receives the signature result on the main thread. Only a successful PostSign triggers
     * submission, which combines its bitmap string and reason with the decision stored in isPass
     * when the button was tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign){
        if(postSign.isSuccess()){
            String bitmap = postSign.getBitmap();
            String reason = postSign.getReason();
            disposeApproval(isPass,bitmap,reason);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and cancels a dialog that is still held, then drops the reference.
        if(publicDialog != null){
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
