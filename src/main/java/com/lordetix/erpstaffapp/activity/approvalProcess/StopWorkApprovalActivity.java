/*
 * Shows the detail screen for one approval request about stopped work and lets the current
 * approver pass or reject it, or lets the applicant revoke it. initViews builds three list
 * adapters, reads the request id and detail type from the intent extras, and calls initData. The
 * load callback fills the header, parses the detail JSON according to isType, and fills either the
 * pending-process list or the finished-result list. An agree or disagree click stores isPass and
 * opens SignatureActivity. The signature comes back as a PostSign event, and onRefresh passes it
 * with the stored isPass to disposeApproval, which submits the decision and closes the screen.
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
import com.google.gson.JsonElement;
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
import com.lordetix.erpstaffapp.bean.approvalProcess.StopWorkBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityStopWorkApprovalBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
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
 * 停滞工作
 */
public class StopWorkApprovalActivity extends BaseActivity<ActivityStopWorkApprovalBinding> {
    /**
     * Reassigned every time a process row is bound, so it only references the approver grid
     * adapter of the most recently bound row; each row's RecyclerView keeps its own instance.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean> adapterPerson;
    /**
     * Backed by processList and used only while the first step's status is "wait", showing the
     * configured approver steps as a timeline.
     */
    private CommonAdapter<ApprovalProcessBean.ApproverListBean> adapterProcess;
    /**
     * Backed by stateList and used once the process has left the first "wait" step, showing who
     * handled each step and with what result.
     */
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * Both lists are cleared and refilled in place rather than replaced, because the adapters were
     * built around these exact list objects and only see changes made to them.
     */
    private List<ApprovalProcessBean.ApproverListBean> processList = new ArrayList<>();
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    /**
     * Read from the "id" extra; used for loading, revoking and submitting, so all three act on the
     * same request.
     */
    private String flowApplyId;//申请单id
    private String isType;//申请单type
    /**
     * Written only by the agree and disagree clicks and read later in onRefresh, so the choice
     * survives the round trip through SignatureActivity.
     */
    private String isPass;//审批结果  是pass（通过），否reject（驳回）
    /**
     * Kept as a field so the revoke listener can dismiss it and onDestroy can close it if it is
     * still showing.
     */
    private PublicDialog publicDialog;//撤销弹窗

    /**
     * Adapters are created before initView because initView starts the network load, and its
     * callback notifies these adapters.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        //初始化adapter
        initAdapter();
        //初始化数值
        initView();
        //点击事件
        initClick(bd.header.headBack, bd.header.headSure, bd.reportDisagree, bd.reportAgree);
    }

    //初始化数值
    private void initView() {
        bd.header.headTitle.setText("审批详情");
        // Cleared on each setup; only a later agree or disagree click gives it a dispose value.
        isPass = "";
        // Without extras no id is read and nothing is loaded, so the screen keeps its layout
        // defaults.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            flowApplyId = bundle.getString("id");
            // The "type" extra only picks the layout. "myWait" shows the agree/disagree bar and
            // hides the user block. Any other value, including a missing one, hides the bar and
            // shows the logged-in user's stored avatar, name and position.
            String isMySubmit = bundle.getString("type");//审批详情界面的按钮显示
            isType = bundle.getString("isType");
            if (isMySubmit != null && isMySubmit.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.top.linerUser.setVisibility(View.GONE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.top.linerUser.setVisibility(View.VISIBLE);
                //把头像姓名等信息放在控件上
                String headPortrait = SpUtils.getValue("userHeadErp", "");
                // A missing or empty stored avatar path falls back to the bundled default image;
                // otherwise the path is loaded with the default as placeholder.
                if (headPortrait == null || headPortrait.equals("")) {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.top.userHead);
                } else {
                    GlideUtils.into(this, headPortrait, bd.top.userHead, R.mipmap.default_head_portrait);
                }
                bd.top.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.top.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // The load runs only when extras are present, because flowApplyId comes from them.
            initData(flowApplyId);
        }
        // Posted whether or not extras exist, so listeners refresh their message count whenever
        // this screen opens.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle per click; only the agree and disagree branches fill and pass it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            // Shown only when the header button is visible, which the load callback allows only
            // for the applicant while the request is waiting or under review. The right button
            // sends the revoke for flowApplyId and then closes the dialog. The left button only
            // closes it.
            case R.id.head_sure://撤销
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        RevokeNetUtil.revokeApply(mActivity, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_disagree://不同意
                // isPass must be set before the signature screen opens, since the PostSign reply
                // carries only the image and reason. "isAgree" tells SignatureActivity which
                // choice it is signing.
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_agree://同意
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
        }
    }

    //初始化adapter
    private void initAdapter() {
        //审批流程
        adapterProcess = new CommonAdapter<ApprovalProcessBean.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View item, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            // Each process row draws one timeline node and nests a grid of that step's approvers,
            // built from processList.get(position).
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean item) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // Connector rule. Row 0 hides its top line, and the last row hides its bottom and
                // foot lines, so the timeline neither starts nor ends with a dangling line. With 3
                // steps, row 0 hides its top, row 2 hides its bottom and foot, and row 1 shows all
                // lines. With a single step, both rules apply to the same row.
                if (position == 0) {//第一个
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));//上线透明
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == processList.size() - 1) {//最后一个
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    binding.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                binding.itemName.setText(item.getName());
                // One staff member gives the single-approver label, more than one gives the
                // multi-approver label, and an empty list sets no text at all.
                if (item.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }
                //审批人
                adapterPerson = new CommonAdapter<ApprovalProcessBean.ApproverListBean.StaffArrListBean>(mContext, processList.get(position).getStaffArrList()) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View item, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessBean.ApproverListBean.StaffArrListBean item) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        // The approver name comes from staff_name. The avatar uses the file path
                        // of the head object, or the default image when there is no head object.
                        binding.itemName.setText(item.getStaff_name());
                        if (item.getHead() != null) {
                            GlideUtils.into(mContext, item.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                        } else {
                            GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                        }

                    }
                };
                // Five approvers per grid row, so a step with 7 approvers shows a row of 5 and a
                // row of 2. Reverse layout stays off, keeping server order from left to right.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                layoutManager.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(layoutManager);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);//适配器
            }
        };
        // Both outer lists are plain vertical lists; only one of their containers is made visible
        // after loading.
        bd.bottom.processRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycle.setAdapter(adapterProcess);//审批流程
        //审批结果
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View item, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            // Each state row shows one handled step: avatar, step name with a result label,
            // opinion, handling time and an optional signature image.
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
                // Same connector rule as the process timeline, but there is no foot line here. Row
                // 0 hides its top line and the last row hides its bottom line.
                if (position == 0) {
                    //第一个
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                if (position == stateList.size() - 1) {//最后一个
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    binding.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // A null image path, which the load callback passes when the handler has no head
                // data, shows the default avatar.
                if (item.getImgHead() != null) {
                    GlideUtils.into(mContext, item.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(mContext, R.mipmap.default_head_portrait, binding.itemHead);
                }
                String reason = item.getReason();
                String opinion;//意见
                // Only a null reason becomes the placeholder text; an empty string is shown as it
                // is after the "意见：" prefix.
                if (reason == null) {
                    opinion = "暂无";
                } else {
                    opinion = reason;
                }
                // Only "pass", "reject" and "wait" set the icon and texts. Any other state leaves
                // the row's views as they were from earlier binds.
                switch (item.getState()) {
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(item.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + opinion);
                        break;
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(item.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + opinion);
                        break;
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(item.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + opinion);
                        break;
                }
                //时间
                binding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a Base64 string decoded to a bitmap by OftenUtils. Its
                // container is hidden when the string is null or empty.
                if (TextUtils.isEmpty(item.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(mContext, OftenUtils.base64ToBitmap(item.getSignature()), binding.itemSign);
                }
            }
        };
        // The results list sits in its own container, so the load callback can swap which list is
        // visible.
        bd.bottom.processRecycleState.setLayoutManager(new LinearLayoutManager(this));
        bd.bottom.processRecycleState.setAdapter(adapterPersonState);//审批结果
    }

    /**
     * 查看审批流程
     */
    private void initData(String approvalId) {
        // The request runs on the IO scheduler and the callbacks run on the Android main thread,
        // which lets them update views directly.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalProcess(approvalId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApprovalProcessBean>(this) {
            @Override
            public void onSuccess(BaseResponse<ApprovalProcessBean> data) {
                // With a null result, nothing on screen changes apart from hiding the loading
                // indicator.
                if (data.getResult() != null) {
                    bd.top.reportTitle.setText(data.getResult().getTitle());//标题
                    bd.top.reportTheme.setText(data.getResult().getFlowTypeName());//主题
                    bd.top.reportPerson.setText(data.getResult().getApplyStaffName());//人
                    bd.top.reportPosition.setText(data.getResult().getApplyOrgName());//位置
                    // The creation time is reformatted from the DateUtils.dateString7 pattern to
                    // dateString1, the same conversion the state rows use.
                    bd.top.reportTime.setText(DateUtils.getFormatDate(data.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));//时间
                    //解析data返回数据
                    JsonElement details = data.getResult().getRelevantDetails();//审批明细
                    // Details are parsed only when the element exists and is not a JSON null;
                    // otherwise the three stop-work fields keep their layout text.
                    if (details != null && !data.getResult().getRelevantDetails().isJsonNull()) {
                        // isType picks the JSON shape. Four types carry the fields directly on one
                        // object. "mkaz" is an array, of which only the first element is shown.
                        // "sbzy" and "mkxh" wrap a "lockout" list, of which only the first entry
                        // is shown. Any other type leaves the fields unset.
                        switch (isType) {//审批详情类型判断
                            case "mscczc":
                            case "msaz":
                            case "msxh":
                            case "cchmk":
                                // Gson maps the JsonElement straight to StopWorkBean.
                                // OftenUtils.getValue wraps each value before it is set on the
                                // text view.
                                StopWorkBean stopBean = new Gson().fromJson(data.getResult().getRelevantDetails(), StopWorkBean.class);
                                if (stopBean != null) {
                                    bd.stopWorkReason.setText(OftenUtils.getValue(stopBean.getReasonName()));//报备原因
                                    bd.stopWorkDate.setText(OftenUtils.getValue(stopBean.getLockoutDate()));//计划停机时间
                                    bd.stopWorkNote.setText(OftenUtils.getValue(stopBean.getNote()));//报备说明
                                }
                                break;
                            case "mkaz"://明细为数组
                                // The array is turned back into its JSON text for JsonUtils. An
                                // empty array sets nothing, and any extra elements are ignored.
                                List<StopWorkBean> backList = JsonUtils.jsonToArrayList(String.valueOf(data.getResult().getRelevantDetails()), StopWorkBean.class);
                                if (backList.size() > 0) {
                                    bd.stopWorkReason.setText(OftenUtils.getValue(backList.get(0).getReasonName()));//报备原因
                                    bd.stopWorkDate.setText(OftenUtils.getValue(backList.get(0).getLockoutDate()));//计划停机时间
                                    bd.stopWorkNote.setText(OftenUtils.getValue(backList.get(0).getNote()));//报备说明
                                }
                                break;
                            case "sbzy":
                            case "mkxh"://明细在lockout数组中
                                StopWorkBean baseBean = new Gson().fromJson(data.getResult().getRelevantDetails(), StopWorkBean.class);
                                if (baseBean != null) {
                                    // A missing or empty lockout list leaves the fields unset,
                                    // even though the outer object parsed.
                                    if (baseBean.getLockout() != null && baseBean.getLockout().size() > 0) {
                                        bd.stopWorkReason.setText(OftenUtils.getValue(baseBean.getLockout().get(0).getReasonName()));//报备原因
                                        bd.stopWorkDate.setText(OftenUtils.getValue(baseBean.getLockout().get(0).getLockoutDate()));//计划停机时间
                                        bd.stopWorkNote.setText(OftenUtils.getValue(baseBean.getLockout().get(0).getNote()));//报备说明
                                    }
                                }
                                break;
                        }
                    }
                    // Cleared before refilling so a repeated load does not append the same steps
                    // twice.
                    processList.clear();
                    //审批过程数组
                    List<ApprovalProcessBean.ApproverListBean> approversList = data.getResult().getApproverList();
                    // Holds the remark of the first rejecting step that has a non-empty remark. It
                    // stays empty when there is none.
                    String reject = "";//拒绝信息
                    // Only the first step's status is checked. "wait" means the process has not
                    // started, so the configured steps are listed; any other status switches to
                    // the handled-results list built below.
                    if (approversList != null && approversList.size() > 0) {
                        //判断审批是进行中还是已经完成
                        if ("wait".equals(approversList.get(0).getStatus())) {
                            //进行中
                            processList.addAll(approversList);
                            // The pending timeline is shown and the results list hidden only when
                            // at least one step was added.
                            if (processList.size() > 0) {
                                adapterProcess.notifyDataSetChanged();
                                bd.bottom.linerProcess.setVisibility(View.VISIBLE);
                                bd.bottom.linerProcessState.setVisibility(View.GONE);
                            }
                        } else {
                            //已完成
                            stateList.clear();
                            // For each step, the staff list is scanned for entries whose
                            // staff_name equals the step's handlersName, and one state row is
                            // added per match. A step with a null handlersName or no matching name
                            // adds nothing. For example, staff [A, B] with handler "B" adds one
                            // row for B, with B's avatar only when both staffHeadPortrait and head
                            // are non-null. Two staff sharing the handler's name would add two
                            // rows for that step.
                            for (int i = 0; i < approversList.size(); i++) {
                                for (int j = 0; j < approversList.get(i).getStaffArrList().size(); j++) {
                                    if (approversList.get(i).getHandlersName() != null) {
                                        //遍历记录有头像信息的实体类
                                        if (approversList.get(i).getHandlersName().equals(approversList.get(i).getStaffArrList().get(j).getStaff_name())) {
                                            //遍历集合判断头像
                                            if (approversList.get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null && approversList.get(i).getStaffArrList().get(j).getHead() != null) {
                                                //有头像
                                                stateList.add(new ApprovalProcessState(
                                                        approversList.get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                        approversList.get(i).getStatus(),
                                                        approversList.get(i).getName(),
                                                        approversList.get(i).getHandlersName(),
                                                        approversList.get(i).getRemark(),
                                                        approversList.get(i).getHandlersTime(),
                                                        approversList.get(i).getSignature()));
                                            } else {
                                                // With no usable avatar the path is null, and the
                                                // state adapter then falls back to the default
                                                // image.
                                                stateList.add(new ApprovalProcessState(
                                                        null,
                                                        approversList.get(i).getStatus(),
                                                        approversList.get(i).getName(),
                                                        approversList.get(i).getHandlersName(),
                                                        approversList.get(i).getRemark(),
                                                        approversList.get(i).getHandlersTime(),
                                                        approversList.get(i).getSignature()));
                                            }
                                        }
                                    }
                                }
                            }
                            // When no row was built, neither container's visibility is changed, so
                            // both keep their layout defaults.
                            if (stateList.size() > 0) {
                                adapterPersonState.notifyDataSetChanged();
                                bd.bottom.linerProcess.setVisibility(View.GONE);
                                bd.bottom.linerProcessState.setVisibility(View.VISIBLE);
                            }
                        }
                        // This search runs in both branches, so a rejection remark is found
                        // whether the steps went to the timeline or to the results list.
                        for (int i = 0; i < approversList.size(); i++) {
                            if (approversList.get(i).getStatus() != null) {
                                if (approversList.get(i).getStatus().equals("reject")) {
                                    if (approversList.get(i).getRemark() != null && !approversList.get(i).getRemark().equals("")) {
                                        //审批未通过，且拒绝原因不为空
                                        reject = approversList.get(i).getRemark();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The overall status drives the header badge. Only "wait" shows the text
                    // badge; the other listed states show an image. An unlisted status leaves the
                    // badge views unchanged.
                    String state = data.getResult().getStatus();
                    switch (state) {
                        case "wait"://待审批
                            bd.top.tvReportState.setVisibility(View.VISIBLE);
                            bd.top.reportState.setVisibility(View.GONE);
                            break;
                        case "underReview"://审批中
                            bd.top.tvReportState.setVisibility(View.GONE);
                            bd.top.reportState.setVisibility(View.VISIBLE);
                            GlideUtils.into(mContext, R.mipmap.applying, bd.top.reportState);
                            break;
                        // For "noPass", the rejection row is revealed and shows the remark found
                        // by the earlier search, or an empty text when no rejecting step gave one.
                        case "noPass"://未通过
                            bd.top.tvReportState.setVisibility(View.GONE);
                            bd.top.reportState.setVisibility(View.VISIBLE);
                            GlideUtils.into(mContext, R.mipmap.apply_false, bd.top.reportState);
                            if (reject != null) {
                                bd.top.reportRejected.setText(reject);//拒绝原因
                            } else {
                                bd.top.reportRejected.setText("");//拒绝原因
                            }
                            bd.top.linerRejected.setVisibility(View.VISIBLE);//显示拒绝原因
                            break;
                        case "finish"://已完成
                            bd.top.tvReportState.setVisibility(View.GONE);
                            bd.top.reportState.setVisibility(View.VISIBLE);
                            GlideUtils.into(mContext, R.mipmap.apply_true, bd.top.reportState);
                            break;
                        case "revocation"://已撤回
                            bd.top.tvReportState.setVisibility(View.GONE);
                            bd.top.reportState.setVisibility(View.VISIBLE);
                            GlideUtils.into(mContext, R.mipmap.apply_revoke, bd.top.reportState);
                            break;
                    }
                    // The revoke button appears only when the stored staff id equals the
                    // applicant's id and the status is "wait" or "underReview". In every other
                    // case it is hidden, including when no staff id is stored and the default
                    // empty string does not match.
                    String applyStaffId = data.getResult().getApplyStaffId();
                    String staffId = SpUtils.getValue("staffIdErp", "");
                    if (staffId.equals(applyStaffId)) {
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
                // The loading indicator is hidden only after every view update above has run.
                hideLoading();
            }

            // A server-side error code shows the server's message; the screen stays open so the
            // user can retry.
            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }

            // A transport or parsing failure shows the message supplied by BaseObserver.
            @Override
            public void onFailure(Throwable e, String errorMsg) throws Exception {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * 同意、不同意Dispose
     */
    private void disposeApproval(String isPass, String signature, String note) {
        // The request body carries the request id, the dispose value, the opinion as "remark", the
        // Base64 signature, and C_SIGN set to true. A JSONException is only printed, and the
        // request is still sent with whichever keys were added before it.
        showLoading("提交中...");
        JSONObject object = new JSONObject();
        try {
            object.put("flowApplyId", flowApplyId);//审批id
            object.put("dispose", isPass);//结果
            object.put("remark", note);//意见
            object.put("signature", signature);//签名图
            object.put("C_SIGN", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body string is wrapped by BaseRequest.toJson and sent to the same APPLY_APPROVAL
        // service that loaded the details.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(object.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(this) {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                hideLoading();
                showToast("提交成功");
                // Posted before finishing so other screens subscribed to SubmitApproval can
                // refresh their lists after a decision.
                EventBus.getDefault().post(new SubmitApproval(true));
                finishThis();
            }

            @Override
            public void onCodeError(int code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) throws Exception {
                hideLoading();
                // Unlike a code error, a failure shows a fixed message instead of the error text.
                showToast("提交失败");
            }
        });
    }

    /**
     * 接收签名结果并提交审批
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // Only a successful signature result triggers a submission. The image and reason come from
        // the event, and the dispose value comes from the isPass field set by the earlier click.
        if (postSign.isSuccess()) {
            String imgSign = postSign.getBitmap();//签名图片
            String note = postSign.getReason();//意见
            disposeApproval(isPass, imgSign, note);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here stops a still-open revoke dialog from outliving its
        // activity's window; clearing the field drops the last reference to it.
        super.onDestroy();
        if (publicDialog != null) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
    }
}
