/*
 * Shows the approval detail of a staff resignation request and lets the approver decide on it or
 * the applicant revoke it. initViews reads the request id and entry source from the intent extras,
 * sets up the header, bottom bar and both list adapters, then calls initData to fetch the details.
 * initData fills the applicant header, the resignation and staff info section, and either the flow
 * list or the recorded decisions list. The agree and disagree buttons store the chosen disposition
 * in isPass and open SignatureActivity. A later successful PostSign event makes onRefresh pass
 * isPass, the signature and the remark to disposeApproval, which submits the decision and closes
 * the screen. The fields isPass, staffId and head are written by clicks or by the detail response
 * and read by later handlers, so their values depend on what has already happened.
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
import com.lordetix.erpstaffapp.activity.personnel.StaffInfoActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.approvalProcess.ApprovalProcessBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveInfoBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLeaveApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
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

//人员离职详情
public class LeaveApprovalActivity extends BaseActivity<ActivityLeaveApprovalBinding> {

    /**
     * Backs adapterProcess. It is filled only when the first approver node is still "wait", and
     * then holds every node of the flow in server order.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;//流程
    private final List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();

    /**
     * Replaced by a new adapter each time a flow row is bound, each one wrapping that row's staff
     * list, so the field only refers to the most recently bound row's adapter.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;//流程--审批人员列表
    /**
     * Backs adapterPersonState. It is rebuilt from approver nodes whose handler name matches one
     * of their staff entries.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;//审批状态
    private final List<ApprovalProcessState> stateList = new ArrayList<>();

    /**
     * "myWait" shows the approve and reject bar and hides the applicant block. Any other value, or
     * null, shows the logged-in user's own profile block instead.
     */
    private String type;//类别：审批or申请
    private String flowApplyId;//申请id
    /**
     * Set to "pass" or "reject" by the agree or disagree button before the signature screen opens.
     * It stays empty until one of them is pressed, and is sent as the dispose value when the
     * signature event arrives.
     */
    private String isPass = "";
    private PublicDialog publicDialog;
    /**
     * Stays -1 until the detail response provides staff info. It is passed as the "id" extra to
     * StaffInfoActivity.
     */
    private int staffId = -1;
    /**
     * Photo path taken from the relevant details of the response. It is null until that response
     * arrives.
     */
    private String head;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("审批详情");
        initAdapter();

        // Without extras nothing is loaded, and flowApplyId stays null for the revoke and submit
        // calls.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flowApplyId = bundle.getString("id");//id
            type = bundle.getString("type");//来源 在审批和申请进行区分
            // The literal comes first in spirit only; type is null-checked explicitly because it
            // is optional in the extras.
            if (type != null && type.equals("myWait")) {//审批进来，底栏显示
                bd.linerApply.setVisibility(View.VISIBLE);//底栏
                bd.top.linerUser.setVisibility(View.GONE);//申请人
            } else {
                bd.linerApply.setVisibility(View.GONE);//底栏
                bd.top.linerUser.setVisibility(View.VISIBLE);//申请人
                // This local head shadows the field. The applicant block shows the logged-in
                // user's cached avatar, name and position from SpUtils, not data from the
                // response.
                String head = SpUtils.getValue("userHeadErp", "");
                if (head != null && !head.equals("")) {
                    GlideUtils.into(this, head, bd.top.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));//姓名
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));//部门
            }
            // The detail request is sent only after the visibility of the bar and user block is
            // decided, so the response only fills in content.
            initData(flowApplyId);//审批申请详情--主要是员工信息
        }
        // All five views route to onClick. The staff info view is rebound later by initData once
        // staff info is known.
        initClick(bd.header.headBack, bd.header.headSure, bd.tvLookInfo, bd.reportDisagree, bd.reportAgree);

        //改变首页标题消息未读状态
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    //操作
    @Override
    public void onClick(View v) {
        // The checks are independent ifs, but a view id matches at most one of them, so exactly
        // one action runs per click.
        int id = v.getId();
        if (id == R.id.head_back) {//返回
            finishThis();
        }
        // Until initData installs its own listener on this view, this branch sends staffId and
        // head, which are -1 and null if tapped before the response arrives.
        if (id == R.id.tv_look_info) {//查看员工信息
            Bundle bundle = new Bundle();
            bundle.putInt("id", staffId);
            bundle.putString("head", head);
            goToActivity(StaffInfoActivity.class, bundle);
        }
        if (id == R.id.report_agree) {//同意
            Bundle bundle = new Bundle();
            // isPass must be recorded here, before navigating, because the later PostSign event
            // carries only the signature and remark, not the decision.
            isPass = "pass";
            bundle.putBoolean("isAgree", true);//true为同意  false为不同意
            goToActivity(SignatureActivity.class, bundle);
        }
        if (id == R.id.report_disagree) {//不同意
            Bundle bundle = new Bundle();
            // Same flow as agree, but with "reject" sent as the dispose value and isAgree false
            // for the signature screen.
            isPass = "reject";
            bundle.putBoolean("isAgree", false);
            goToActivity(SignatureActivity.class, bundle);
        }
        if (id == R.id.head_sure) {//撤销
            // Kept in a field so the click handlers and onDestroy can dismiss it.
            publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
            publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                @Override
                public void clickLeft() {
                    publicDialog.dismiss();
                }

                @Override
                public void clickRight() {
                    // Revocation, and any reaction to its result, is handled inside RevokeNetUtil.
                    // Here the dialog is only closed after the call is started.
                    RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                    publicDialog.dismiss();
                }
            });
            publicDialog.show();
        }
    }

    //列表适配器
    private void initAdapter() {
        //流程列表
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean itemData) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();

                //设置首个item的top分割线和末尾item的bottom分割线
                if (position == 0) {
                    // Position 0 hides its top line so the timeline starts at the first node.
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // With three nodes, position 0 hides the top line and position 2 hides the bottom
                // and foot lines. A single node hides all three.
                if (position == processList.size() - 1) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                binding.itemName.setText(itemData.getName());//部门/名称
                // One approver gives the single-approval label, two or more the multi-approval
                // label, and an empty list sets neither.
                if (itemData.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (itemData.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }

                //流程列表--审核人员
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean itemData) {
                        // Binds one approver avatar and name inside the grid of a flow row.
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();

                        binding.itemName.setText(itemData.getStaff_name());//姓名

                        // A missing head object shows the default portrait. Otherwise the file
                        // path is loaded with the default portrait as the fallback argument.
                        if (itemData.getHead() != null) {
                            GlideUtils.into(mContext, itemData.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }
                    }
                };
                //设置5列表格模式
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                // Not reversed, so approvers fill from the start of the first row in list order.
                gridLayoutManager.setReverseLayout(false);
                // The grid goes into the recycler nested inside the flow item, so every flow row
                // gets its own layout manager and adapter.
                binding.recycle.baseRecycle.setLayoutManager(gridLayoutManager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        // The outer flow list is a plain vertical list.
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);

        //人员已审批状态
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState itemData) {
                // Binds one recorded decision: divider lines, avatar, state icon and title,
                // remark, time and optional signature.
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();

                //设置首个item的top分割线和末尾item的bottom分割线
                if (position == 0) {
                    // Same divider rule as the flow list: no top line on the first record and no
                    // bottom line on the last.
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // A null head path, which the response handling sets when the approver had no
                // portrait, falls back to the default image.
                if (itemData.getImgHead() != null) {
                    GlideUtils.into(mContext, itemData.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }
                String reason = itemData.getReason();
                // Only null is replaced by the "none" placeholder. An empty remark is shown as an
                // empty opinion.
                if (reason == null) {
                    reason = "暂无";
                }

                // The state must not be null, because a switch on a null String throws
                // NullPointerException. Any state other than the three listed leaves the icon,
                // title and remark from the recycled view.
                switch (itemData.getState()) {//状态
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(itemData.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(itemData.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(itemData.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                }
                // The handler time is parsed with the dateString7 pattern and shown in the
                // dateString1 pattern.
                binding.itemTime.setText(DateUtils.getFormatDate(itemData.getTime(), DateUtils.dateString7, DateUtils.dateString1));//截取时间

                // The signature is a base64 string decoded to a bitmap only when non-empty.
                // Otherwise its whole row is hidden.
                if (TextUtils.isEmpty(itemData.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);//签名所在布局
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(itemData.getSignature()), binding.itemSign);//签名
                }
            }
        };
        // Decision records are also shown as a vertical list, in the order stateList was built.
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);
    }

    //网络数据
    private void initData(String id) {
        // The loading indicator is hidden in both callbacks, so every outcome of the request
        // clears it.
        showLoading("加载中...");
        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // so they can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(id)//审批申请详情
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessBean> baseResponse) {
                        // A null result skips all rendering, but loading is still hidden below.
                        if (baseResponse.getResult() != null) {
                            bd.top.reportTitle.setText(baseResponse.getResult().getTitle());//申请标题
                            bd.top.reportTheme.setText(baseResponse.getResult().getFlowTypeName());//申请主题
                            bd.top.reportPerson.setText(baseResponse.getResult().getApplyStaffName());//申请人
                            bd.top.reportPosition.setText(baseResponse.getResult().getApplyOrgName());//申请部门
                            bd.top.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));//截取时间

                            //相关信息
                            if (baseResponse.getResult().getRelevantDetails() != null && !baseResponse.getResult().getRelevantDetails().isJsonNull()) {
                                LeaveInfoBean bean = new Gson().fromJson(baseResponse.getResult().getRelevantDetails(), LeaveInfoBean.class);
                                if (bean != null) {
                                    // Stored for the onClick route to StaffInfoActivity.
                                    head = bean.getFilePath();
                                    LeaveInfoBean.ResignInfoBean resignInfo = bean.getResignInfo();
                                    if (resignInfo != null) {
                                        bd.tvName.setText(resignInfo.getStaffName());
                                        String section = resignInfo.getStaffOrganization();
                                        // Both an empty and a null organization hide the section
                                        // label, while the department row below still receives the
                                        // raw value.
                                        if (TextUtils.isEmpty(section)) {
                                            bd.tvSection.setVisibility(View.GONE);
                                        } else {
                                            bd.tvSection.setVisibility(View.VISIBLE);
                                            bd.tvSection.setText(section);
                                        }
                                        String age = resignInfo.getWorkDays();
                                        if (TextUtils.isEmpty(age)) {
                                            bd.tvWeakTime.setVisibility(View.GONE);
                                        } else {
                                            // For example, age "120" becomes "工龄：120天".
                                            String str = "工龄：".concat(age).concat("天");
                                            bd.tvWeakTime.setVisibility(View.VISIBLE);
                                            bd.tvWeakTime.setText(str);
                                        }
                                        bd.lrDepartment.setRightText(resignInfo.getStaffOrganization());
                                        bd.lrTime.setRightText(resignInfo.getExpectedResignTime());
                                        bd.lrReason.setRightText(resignInfo.getResignReason());
                                        String str = "备注：" + OftenUtils.getValue(resignInfo.getRemark());
                                        // Colouring starts at index 3, just after the
                                        // three-character "备注：" prefix, so only the remark text
                                        // gets #333333.
                                        OftenUtils.setColorText(str, "#333333", 3, str.length(), bd.tvNote);
                                        String sign = resignInfo.getSignature();

                                        // As with the list signatures, an empty base64 string
                                        // hides the image rather than attempting to decode it.
                                        if (TextUtils.isEmpty(sign)) {
                                            bd.imageSign.setVisibility(View.GONE);
                                        } else {
                                            bd.imageSign.setVisibility(View.VISIBLE);
                                            bd.imageSign.setImageBitmap(OftenUtils.base64ToBitmap(sign));
                                        }
                                    }

                                    LeaveInfoBean.StaffInfoBean staffInfo = bean.getStaffInfo();
                                    if (staffInfo != null) {
                                        // Saved for the onClick route. The listener below reads
                                        // staffInfo directly instead.
                                        staffId = staffInfo.getId();
                                        bd.lrWorkNumber.setRightText(staffInfo.getNumber());
                                        bd.lrSex.setRightText(staffInfo.getText());
                                        bd.lrBirthday.setRightText(staffInfo.getStaffBirthdate());
                                        bd.lrWorkStartTime.setRightText(staffInfo.getEntryTime());
                                        bd.lrContactStartTime.setRightText(staffInfo.getStaffContractBegin());
                                        bd.lrContactEndTime.setRightText(staffInfo.getStaffContractEnd());

                                        // Setting this listener replaces the one bound in
                                        // initViews. From here on the staff photo path is sent
                                        // instead of the head field.
                                        bd.tvLookInfo.setOnClickListener(v -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("id", staffInfo.getId());
                                            bundle.putString("head", staffInfo.getFilePath());
                                            goToActivity(StaffInfoActivity.class, bundle);
                                        });
                                    }
                                }
                            }

                            //审批流程
                            processList.clear();
                            // processList was cleared just above, so loading the data again does
                            // not duplicate nodes.
                            List<ApprovalProcessBean.ApproverListBean> list = baseResponse.getResult().getApproverList();

                            // Stays empty unless a rejected node with a non-empty remark is found
                            // below. It is only displayed for the "noPass" status.
                            String reason = "";
                            //是否有审批记录
                            if (list != null && list.size() > 0) {
                                //如果没有审批记录是先出不显示状态页面，显示流程页面
                                if ("wait".equals(list.get(0).getStatus())) {
                                    //流程
                                    processList.addAll(list);
                                    // The first node's status picks the panel. "wait" means no
                                    // decision has been recorded yet, so the whole flow is shown
                                    // and the decisions panel is hidden.
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.VISIBLE);//流程页面
                                        bd.bottom.linerProcessState.setVisibility(View.GONE);//操作状态页面
                                    }
                                } else {
                                    //谁发出的审核状态
                                    stateList.clear();

                                    //数据过滤重组
                                    for (int i = 0; i < list.size(); i++) {
                                        // For each node, every staff entry whose name equals the
                                        // node's handler name adds one record. Handler "A" with
                                        // staff [A, B] adds one record, a null handler adds none,
                                        // and two staff named A add two.
                                        for (int j = 0; j < list.get(i).getStaffArrList().size(); j++) {
                                            if (list.get(i).getHandlersName() != null && list.get(i).getHandlersName().equals(list.get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The portrait path is used only when both the
                                                // portrait and head fields are present. Otherwise
                                                // null is stored and the adapter shows the default
                                                // image.
                                                if (list.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && list.get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(list.get(i).getStaffArrList().get(j).getHead().getFilePath()
                                                            , list.get(i).getStatus()
                                                            , list.get(i).getName()
                                                            , list.get(i).getHandlersName()
                                                            , list.get(i).getRemark()
                                                            , list.get(i).getHandlersTime()
                                                            , list.get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null
                                                            , list.get(i).getStatus()
                                                            , list.get(i).getName()
                                                            , list.get(i).getHandlersName()
                                                            , list.get(i).getRemark()
                                                            , list.get(i).getHandlersTime()
                                                            , list.get(i).getSignature()));
                                                }
                                            }
                                        }
                                    }

                                    //审批状态列表
                                    if (stateList.size() > 0) {//有审批记录
                                        // When no handler matched, neither panel's visibility is
                                        // changed here and the layout defaults remain.
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.bottom.linerProcess.setVisibility(View.GONE);//流程页面
                                        bd.bottom.linerProcessState.setVisibility(View.VISIBLE);//操作状态页面
                                    }
                                }
                                //判断是否有拒绝记录，并展示
                                for (int i = 0; i < list.size(); i++) {
                                    // The first rejected node with a non-empty remark supplies the
                                    // reason, and the loop stops there. Rejected nodes without a
                                    // remark are skipped.
                                    if (list.get(i).getStatus() != null && list.get(i).getStatus().equals("reject")) {
                                        if (list.get(i).getRemark() != null && !list.get(i).getRemark().equals("")) {
                                            reason = list.get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }

                            //当前状态显示
                            String flowStatus = baseResponse.getResult().getStatus();
                            // flowStatus must not be null for this switch. An unknown status
                            // leaves the header state views as laid out. Only "noPass" also
                            // reveals the rejection banner with the collected reason.
                            switch (flowStatus) {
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

                            //判断什么时候出来撤销键
                            if (SpUtils.getValue("staffIdErp", "").equals(baseResponse.getResult().getApplyStaffId())) {
                                // The revoke button appears only for the applicant (the stored
                                // staff id equals applyStaffId), and only while the flow is "wait"
                                // or "underReview". Finished, rejected or revoked flows hide it.
                                if (flowStatus.equals("wait") || flowStatus.equals("underReview")) {
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                } else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            } else {
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                        }
                        // Runs whether or not the result was null, so the loading indicator is
                        // always cleared on success.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On an error code the indicator is cleared and the server message is
                        // shown. The screen stays open with whatever was already bound.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //提交操作
    private void disposeApproval(String type, String signBase, String remark) {
        // Builds the decision body from flowApplyId and the given disposition, signature and
        // remark, then submits it.
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flowApplyId", flowApplyId);//申请id
            jsonObject.put("dispose", type);
            jsonObject.put("remark", remark);
            jsonObject.put("signature", signBase);
            // C_SIGN is always sent as true, whatever the disposition.
            jsonObject.put("C_SIGN", true);
        } catch (JSONException e) {
            // A JSONException is only logged. The request is still sent with whatever fields were
            // put before the failure.
            e.printStackTrace();
        }

        // The JSON string is converted by BaseRequest.toJson into the request body and sent to the
        // APPLY_APPROVAL service.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL).disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        // On success the result body is not inspected. The toast, event and finish
                        // follow in that order.
                        showToast("提交成功");
                        // Posted before finishing so any subscriber listing approvals can refresh.
                        EventBus.getDefault().post(new SubmitApproval(true));
                        finishThis();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the screen stays open, so the user can sign and submit again.
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    //事件通信
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign sign) {
        // Only successful signature events submit. The disposition comes from isPass, so an event
        // arriving before either button was pressed sends an empty dispose value.
        if (sign.isSuccess()) {
            String bitmap = sign.getBitmap();
            String remark = sign.getReason();
            disposeApproval(isPass, bitmap, remark);
        }
    }

    //销毁
    @Override
    protected void onDestroy() {
        // The base teardown runs first, then the revoke dialog, if one was created, is dismissed,
        // cancelled and released so it does not outlive the activity.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }

}
