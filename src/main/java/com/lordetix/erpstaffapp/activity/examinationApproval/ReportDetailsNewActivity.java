/*
 * Displays one approval application, fetched by the id in the launch extras, and lets the current
 * user act on it. initViews builds the adapters first and then reads the extras and starts the
 * detail request. The response fills the header, the form contents, and either the planned
 * approver flow or the per-person state timeline, plus a status badge. An approver taps agree or
 * disagree, which sets isPass and opens SignatureActivity; the signature comes back as a PostSign
 * event, and disposeApproval then submits the decision. For wage approvals, setWageView stores its
 * rows under "wageCompileData", and disposeApproval reads them back into the request.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.financialManagement.WageCompileActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ApprovalProcessInfo;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.WageCompileBean;
import com.lordetix.erpstaffapp.bean.WageSpBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityNewReportDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemReportDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemXAttachmentBinding;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 申请详情
public class ReportDetailsNewActivity extends BaseActivity<ActivityNewReportDetailsBinding> {

    /**
     * Application id taken from the "id" extra. The detail request, the revoke call and the
     * submitted decision all use it.
     */
    private String flowApplyId;
    private List<ApprovalProcessInfo.ElementListBean> contentList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessInfo.ElementListBean> contentAdapter;
    /**
     * Launch mode from the "type" extra. "myWait" shows the agree and disagree buttons and allows
     * the wage block; "messageApply" and any other value show the user card. It stays null when
     * there are no extras.
     */
    private String type;//类型
    /**
     * Backs adapterProcess. It is filled only when the first approver node is still "wait", so it
     * holds nodes, not people.
     */
    private List<ApprovalProcessInfo.ApproverListBean> processList = new ArrayList<>();
    /**
     * Reassigned each time a process row binds, so it refers to the grid adapter of the last row
     * that was bound.
     */
    private CommonAdapter<ApprovalProcessInfo.ApproverListBean.StaffArrList> adapterPerson;
    private CommonAdapter<ApprovalProcessInfo.ApproverListBean> adapterProcess;
    /**
     * Backs adapterPersonState. It holds one entry per staff member whose name matches a node's
     * handler, built in the initData callback.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessState> adapterPersonState;

    /**
     * initAdapter must run before initView, because initView starts the request whose callback
     * notifies these adapters.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        initAdapter();
        initView();
        initClick(bd.header.headBack, bd.header.headSure, bd.reportAgree, bd.reportDisagree, bd.tvToDetail);
    }

    private void initView() {
        // Clears the stored wage list by saving an empty value under the same key that setWageView
        // writes, so disposeApproval cannot read back rows left by an earlier screen.
        SpUtils.saveValue("", "wageCompileData");
        bd.header.headTitle.setText("审批详情");
        Bundle extras = getIntent().getExtras();
        // With no extras, no id or type is read and no request is made, but the message-count
        // event below is still posted.
        if (null != extras) {
            flowApplyId = extras.getString("id");
            type = extras.getString("type");
            // The two layouts are mutually exclusive. One mode shows the action buttons and hides
            // the user card, and the other modes do the reverse.
            if (type != null && type.equals("myWait")) {//待我审批
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.linerUser.setVisibility(View.GONE);
            } else if (type != null && type.equals("messageApply")) {//我的申请
                bd.linerApply.setVisibility(View.GONE);
                bd.linerUser.setVisibility(View.VISIBLE);
            } else {//审批详情
                bd.linerApply.setVisibility(View.GONE);
                bd.linerUser.setVisibility(View.VISIBLE);
                // For plain detail views, the card shows the logged-in user from stored
                // preferences. A null or empty head path falls back to the default portrait
                // resource.
                String headIcon = SpUtils.getValue("userHeadErp", "");
                if (headIcon == null || headIcon.equals("")) {
                    GlideUtils.into(ReportDetailsNewActivity.this, R.mipmap.default_head_portrait, bd.userHead);
                } else {
                    GlideUtils.into(ReportDetailsNewActivity.this, headIcon, bd.userHead, R.mipmap.default_head_portrait);
                }
                bd.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            // Runs only inside the extras branch, so flowApplyId may be null here if the "id"
            // extra is absent.
            initData(flowApplyId);
        }
        // Posted each time the screen opens, whether or not extras were present.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    /**
     * Each list uses a LinearLayoutManager or GridLayoutManager that returns false from
     * canScrollVertically. This turns off scrolling inside the RecyclerView, so the surrounding
     * layout does all vertical scrolling.
     */
    private void initAdapter() {

        //审批内容
        contentAdapter = new CommonAdapter<ApprovalProcessInfo.ElementListBean>(this, contentList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemReportDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            // Chooses one of three sub-layouts from the element type: "Image" shows a photo grid,
            // "Accessory" shows a file list, and every other type shows a title and text. The type
            // must be non-null, because equals is called on it.
            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ElementListBean data) {
                ItemReportDetailsBinding bd = (ItemReportDetailsBinding) holder.getBinding();
                // All three containers have their visibility set on every bind, because holders
                // are recycled and may still show the layout from a different element type.
                if (data.getType().equals("Image")) { //图片
                    bd.itemLinerPhoto.setVisibility(View.VISIBLE);
                    bd.itemLinerNormal.setVisibility(View.GONE);
                    bd.itemLinerFile.setVisibility(View.GONE);
                    bd.itemPhotoTitle.setText(data.getTitle());
                    bd.itemPhotos.setDelegate(new BGANinePhotoLayout.Delegate() {
                        @Override
                        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                            // Tapping a photo opens the preview activity. One photo uses the
                            // single-photo preview; several pass the whole list plus the tapped
                            // position, so the preview opens on that image.
                            if (ninePhotoLayout == null) {
                                return;
                            }
                            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(ReportDetailsNewActivity.this);
                            if (ninePhotoLayout.getItemCount() == 1) {
                                // 预览单张图片
                                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
                            } else if (ninePhotoLayout.getItemCount() > 1) {
                                // 预览多张图片
                                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                                        .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
                            }
                            startActivity(photoPreviewIntentBuilder.build());
                        }

                        @Override
                        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

                        }
                    });
                    // listPath is filled only in the initData callback, for Image elements without
                    // a candidate list. When it is null, setData is skipped.
                    if(data.getListPath()!=null)bd.itemPhotos.setData(data.getListPath());

                } else if (data.getType().equals("Accessory")) { // 附件
                    bd.itemLinerPhoto.setVisibility(View.GONE);
                    bd.itemLinerNormal.setVisibility(View.GONE);
                    bd.itemLinerFile.setVisibility(View.VISIBLE);
                    bd.itemFileTitle.setText(data.getTitle());
                    // Reads the file list from contentList at the adapter position rather than
                    // from data; both refer to the same element.
                    List<ApprovalProcessInfo.ElementListBean.FileInfoListBean> fileInfoListBeanList = contentList.get(position).getFileInfoList();
                    // A new nested adapter is built on every bind. Each row's "look" button opens
                    // the file path through OftenUtils.openBrowser.
                    CommonAdapter<ApprovalProcessInfo.ElementListBean.FileInfoListBean> adapter = new CommonAdapter<ApprovalProcessInfo.ElementListBean.FileInfoListBean>(ReportDetailsNewActivity.this, fileInfoListBeanList) {
                        @Override
                        protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                            return new SingleViewHolder(ItemXAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                        }

                        @Override
                        public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ElementListBean.FileInfoListBean data) {
                            ItemXAttachmentBinding binding = (ItemXAttachmentBinding) holder.getBinding();
                            binding.itemName.setText(data.getFileName());
                            binding.itemLook.setOnClickListener(v -> OftenUtils.openBrowser(ReportDetailsNewActivity.this, data.getFilePath()));
                        }
                    };
                    // The nested file list also has vertical scrolling turned off, so it grows to
                    // its full height inside the row.
                    LinearLayoutManager manager = new LinearLayoutManager(ReportDetailsNewActivity.this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    bd.itemFileRecycle.setLayoutManager(manager);
                    bd.itemFileRecycle.setAdapter(adapter);
                } else {    // 文字、时间
                    bd.itemLinerPhoto.setVisibility(View.GONE);
                    bd.itemLinerNormal.setVisibility(View.VISIBLE);
                    bd.itemLinerFile.setVisibility(View.GONE);
                    bd.itemNormalTitle.setText(data.getTitle());
                    // An empty or null answer leaves the description text unchanged.
                    String desc = data.getAnswerDetails();
                    if (!TextUtils.isEmpty(desc)) {
                        //如果是时间格式，则改为显示为只有日期和时间的格式
                        if (desc.contains("~") && desc.contains("-") && desc.contains(":")) {
                            try {
                                // Text with "~", "-" and ":" is treated as a time range, and the
                                // last three characters of each side are cut. For "yyyy-MM-dd
                                // HH:mm:ss~yyyy-MM-dd HH:mm:ss", "~" is at 19, so the result is
                                // "yyyy-MM-dd HH:mm~yyyy-MM-dd HH:mm". If "~" comes before index
                                // 3, substring throws and the catch restores the original text.
                                desc = desc.substring(0, desc.indexOf("~") - 3) + desc.substring(desc.indexOf("~"), desc.length() - 3);
                            } catch (Exception e) {
                                desc = data.getAnswerDetails();
                                e.printStackTrace();
                            }
                        }
                        bd.itemNormalDesc.setText(desc);
                    }
                }
            }

        };
        // Scrolling is turned off so the content list lays out all its rows inside the page's own
        // scroll container.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.contentRecycle.setLayoutManager(manager);
        bd.contentRecycle.setAdapter(contentAdapter);

        //审批流程
        adapterProcess = new CommonAdapter<ApprovalProcessInfo.ApproverListBean>(this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ApproverListBean data) {
                // The timeline connectors are drawn by colouring line views: the first row's top
                // line and the last row's bottom and foot lines are made transparent, and all
                // others use colorDf. Each case is set both ways because holders are recycled.
                ItemApprovalProcessBinding bd = (ItemApprovalProcessBinding) holder.getBinding();
                //第一条不显示线段
                if (position == 0) bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                else bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                //最后一条不显示线段
                if (position == processList.size() - 1) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                    bd.itemFootLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                bd.itemName.setText(data.getName());
                // One staff member gives the single-approver label and more than one gives the
                // multi-approver label. An empty staff list sets no text.
                if (data.getStaffArrList().size() == 1) {
                    bd.itemDesc.setText("一人审批");
                } else if (data.getStaffArrList().size() > 1) {
                    bd.itemDesc.setText("多人审批");
                }

                // Each node's staff are shown in a five-column grid whose adapter is created on
                // every bind. A staff entry with no head object falls back to the default
                // portrait.
                List<ApprovalProcessInfo.ApproverListBean.StaffArrList> approvedBy = processList.get(position).getStaffArrList();
                adapterPerson = new CommonAdapter<ApprovalProcessInfo.ApproverListBean.StaffArrList>(ReportDetailsNewActivity.this, approvedBy) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ApproverListBean.StaffArrList data) {
                        ItemApprovedByBinding bd = (ItemApprovedByBinding) holder.getBinding();
                        if (data != null) {
                            bd.itemName.setText(data.getStaff_name());
                            if (data.getHead()!=null) GlideUtils.into(ReportDetailsNewActivity.this, data.getHead().getFilePath(), bd.itemHead, R.mipmap.default_head_portrait);
                            else GlideUtils.into(ReportDetailsNewActivity.this, R.mipmap.default_head_portrait, bd.itemHead);
                        }
                    }
                };

                // Five columns per row, not scrollable, so every approver in the node is laid out.
                GridLayoutManager layoutManager = new GridLayoutManager(ReportDetailsNewActivity.this, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layoutManager.setReverseLayout(false);//是否翻转
                bd.recycle.baseRecycle.setLayoutManager(layoutManager);
                bd.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        // Scrolling is turned off here too, so each process row and its nested grid are measured
        // at full height.
        LinearLayoutManager managerProcess = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycle.setLayoutManager(managerProcess);
        bd.processRecycle.setAdapter(adapterProcess);

        //审批流程状态

        adapterPersonState = new CommonAdapter<ApprovalProcessState>(this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState data) {

                // Same connector rule as the process list, but this layout has only top and bottom
                // lines.
                ItemApprovalProcessStateBinding bd = (ItemApprovalProcessStateBinding) holder.getBinding();
                //第一条不显示线段
                if (position == 0) bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                else bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                //最后一条不显示线段
                if (position == stateList.size() - 1) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                // getImgHead is set from the staff head path in the initData callback only when
                // both head fields were present; otherwise it is null and the default portrait is
                // used.
                if (data.getImgHead() != null) {
                    GlideUtils.into(ReportDetailsNewActivity.this, data.getImgHead(), bd.itemHead, R.mipmap.default_head_portrait);
                }else
                {
                    GlideUtils.into(ReportDetailsNewActivity.this, R.mipmap.default_head_portrait, bd.itemHead);
                }
                // The opinion line always shows; when the node has no remark, it uses the
                // placeholder text.
                String remark = "暂无";
                if (data.getReason() != null) remark = data.getReason();
                // Only "wait", "pass" and "reject" set the icon and title. Any other state leaves
                // both as they were, and the state must be non-null because a switch on a null
                // String throws.
                switch (data.getState()) {
                    case "wait":
                        bd.itemState.setImageResource(R.mipmap.state_load);
                        bd.itemTitle.setText(data.getName() + "(待审核)");
                        bd.itemName.setText("意见：" + remark);
                        break;
                    case "pass":
                        bd.itemState.setImageResource(R.mipmap.state_true);
                        bd.itemTitle.setText(data.getName() + "(已通过)");
                        bd.itemName.setText("意见：" + remark);
                        break;
                    case "reject":
                        bd.itemState.setImageResource(R.mipmap.state_false);
                        bd.itemTitle.setText(data.getName() + "(已拒绝)");
                        bd.itemName.setText("意见：" + remark);
                        break;
                    default:
                        break;
                }
                // The handled time is converted from the dateString7 pattern to the dateString1
                // pattern through DateUtils. The header's create time uses the same pair of
                // patterns.
                bd.itemTime.setText(DateUtils.getFormatDate(data.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                //展示签名
                if (TextUtils.isEmpty(data.getSignature())) {
                    bd.itemLinerSign.setVisibility(View.GONE);
                } else {
                    bd.itemLinerSign.setVisibility(View.VISIBLE);
                    // The signature is stored as base64 text and decoded to a bitmap through
                    // OftenUtils before loading. An empty signature hides the whole signature row.
                    GlideUtils.intoBitmap(ReportDetailsNewActivity.this, OftenUtils.base64ToBitmap(data.getSignature()), bd.itemSign);
                }
            }
        };
        LinearLayoutManager managerState = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycleState.setLayoutManager(managerState);
        bd.processRecycleState.setAdapter(adapterPersonState);
    }

    //获取审批详情/我的申请详情
    private void initData(String id) {
        // The loading dialog opened here is closed in onCodeError, at the end of onSuccess, or,
        // for wage approvals, by the wage request's callbacks.
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessInfo> baseResponse) {
                        // A null result skips all rendering, and the dialog is simply hidden.
                        if (baseResponse.getResult() != null) {
                            //默认审批内容
                            bd.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));
                            //如果是我发起的申请，显示申请人头像
                            if (type != null && type.equals("messageApply")) {
                                if (baseResponse.getResult().getFlowApplyStaffHead() != null) {
                                    GlideUtils.into(ReportDetailsNewActivity.this,
                                            baseResponse.getResult().getFlowApplyStaffHead().getFilePath(),
                                            bd.userHead, R.mipmap.default_head_portrait);
                                } else {
                                    GlideUtils.into(ReportDetailsNewActivity.this,
                                            R.mipmap.default_head_portrait,
                                            bd.userHead);
                                }
                                bd.userName.setText(baseResponse.getResult().getApplyStaffName());
                                bd.userPosition.setText(baseResponse.getResult().getApplyOrgName());
                            }
                            //审批流程
                            processList.clear();
                            // Collects the first rejecting node's remark for the "noPass" status
                            // row. It stays "" when no node rejected with a non-empty remark.
                            String reason = "";
                            if (baseResponse.getResult().getApproverList() != null) {
                                // Only the first approver node's status picks the view. "wait"
                                // there means nobody has acted yet, so the planned flow is shown.
                                // Any other status builds the per-person state timeline instead.
                                // The approver list must be non-empty.
                                if ("wait".equals(baseResponse.getResult().getApproverList().get(0).getStatus())) {
                                    // processList is cleared before refilling, but the state list
                                    // and its container are left untouched on this branch.
                                    processList.addAll(baseResponse.getResult().getApproverList());
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.linerProcess.setVisibility(View.VISIBLE);
                                        bd.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Builds the timeline by scanning every staff entry of every
                                    // node and keeping only those whose staff_name equals the
                                    // node's handler name. A node with a null handler contributes
                                    // nothing, and two staff with the handler's name would both be
                                    // added.
                                    stateList.clear();
                                    for (int i = 0; i < baseResponse.getResult().getApproverList().size(); i++) {
                                        for (int j = 0; j < baseResponse.getResult().getApproverList().get(i).getStaffArrList().size(); j++) {

                                            if (baseResponse.getResult().getApproverList().get(i).getHandlersName() != null
                                                    && baseResponse.getResult().getApproverList().get(i).getHandlersName()
                                                    .equals(baseResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // 审批人头像非空
                                                if (baseResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null
                                                        && baseResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getHead() != null) {
                                                    // The head path is used only when both the portrait
                                                    // field and the head object are non-null; the else
                                                    // branch passes null so the adapter shows the
                                                    // default portrait.
                                                    stateList.add(new ApprovalProcessState(baseResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getHead().getFilePath(),
                                                        baseResponse.getResult().getApproverList().get(i).getStatus(),
                                                        baseResponse.getResult().getApproverList().get(i).getName(),
                                                        baseResponse.getResult().getApproverList().get(i).getHandlersName(),
                                                        baseResponse.getResult().getApproverList().get(i).getRemark(),
                                                        baseResponse.getResult().getApproverList().get(i).getHandlersTime(),
                                                        baseResponse.getResult().getApproverList().get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null,
                                                            baseResponse.getResult().getApproverList().get(i).getStatus(),
                                                            baseResponse.getResult().getApproverList().get(i).getName(),
                                                            baseResponse.getResult().getApproverList().get(i).getHandlersName(),
                                                            baseResponse.getResult().getApproverList().get(i).getRemark(),
                                                            baseResponse.getResult().getApproverList().get(i).getHandlersTime(),
                                                            baseResponse.getResult().getApproverList().get(i).getSignature()));
                                                }

                                            }
                                        }
                                    }
                                    // If no staff name matched any handler, neither container is
                                    // switched, so whatever visibility the layout had stays.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.linerProcess.setVisibility(View.GONE);
                                        bd.linerProcessState.setVisibility(View.VISIBLE);
                                    }

                                }
                                //获取审批驳回理由
                                for (int i = 0; i < baseResponse.getResult().getApproverList().size(); i++) {
                                    // Stops at the first node whose status is "reject" and whose
                                    // remark is non-null and non-empty; rejecting nodes with an
                                    // empty remark are skipped.
                                    if (baseResponse.getResult().getApproverList().get(i).getStatus() != null && baseResponse.getResult().getApproverList().get(i).getStatus().equals("reject")) {
                                        if (baseResponse.getResult().getApproverList().get(i).getRemark() != null && !baseResponse.getResult().getApproverList().get(i).getRemark().equals("")) {
                                            reason = baseResponse.getResult().getApproverList().get(i).getRemark();
                                            break;
                                        }
                                    }
                                }
                            }
                            //审批状态
                            switch (baseResponse.getResult().getStatus()) {
                                // Shows either the pending text or a badge image for the overall
                                // status. Only "noPass" also shows the rejection row, and an
                                // unlisted status changes nothing. The status must be non-null for
                                // the switch.
                                case "wait"://待审批
                                    bd.tvReportState.setVisibility(View.VISIBLE);
                                    bd.reportState.setVisibility(View.GONE);
                                    break;
                                case "noPass"://未通过
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReportDetailsNewActivity.this, R.mipmap.apply_false, bd.reportState);
                                    // reason holds "" unless a rejecting remark was found, so the
                                    // row may show empty text.
                                    if (reason != null) bd.reportRejected.setText(reason);
                                    else bd.reportRejected.setText("");
                                    bd.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "finish"://通过
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReportDetailsNewActivity.this, R.mipmap.apply_true, bd.reportState);
                                    break;
                                case "revocation"://已撤销
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReportDetailsNewActivity.this, R.mipmap.apply_revoke, bd.reportState);
                                    break;
                                case "underReview"://审批中
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReportDetailsNewActivity.this, R.mipmap.applying, bd.reportState);
                                    break;
                            }
                            //如果是我发起的申请，才有取消审批
                            if(SpUtils.getValue("staffIdErp","").equals(baseResponse.getResult().getApplyStaffId()))
                            {
                                // Revoke is offered only when the stored staff id equals the
                                // applicant id and the status is "wait" or "underReview". In every
                                // other case the header button is hidden.
                                if(baseResponse.getResult().getStatus().equals("wait")||baseResponse.getResult().getStatus().equals("underReview")){
                                    bd.header.headSure.setVisibility(View.VISIBLE);
                                    bd.header.headSure.setText("撤销");
                                }else {
                                    bd.header.headSure.setVisibility(View.GONE);
                                }
                            }else {
                                bd.header.headSure.setVisibility(View.GONE);
                            }
                            //申请内容
                            if (baseResponse.getResult().getType() == null) {//不是定制化的接口
                                // Only responses without a type go through this generic element
                                // rendering. A null or empty element list hides the content list
                                // entirely.
                                if (baseResponse.getResult().getElementList() != null && baseResponse.getResult().getElementList().size() > 0) {
                                    contentList.clear();
                                    contentList.addAll(baseResponse.getResult().getElementList());
                                    for (int i = 0; i < contentList.size(); i++) {
                                        //1).单选的AnswerDetails处理
                                        String type = contentList.get(i).getType();
                                        // For Radio, Image and Accessory elements, the answer text
                                        // becomes the content of the first candidate whose
                                        // isChoice is true. If none is chosen, the answer is left
                                        // as received.
                                        if (type.equals("Radio") || type.equals("Image") || type.equals("Accessory")) {
                                            if (contentList.get(i).getCandidateList() != null) {
                                                for (int j = 0; j < contentList.get(i).getCandidateList().size(); j++) {
                                                    if (contentList.get(i).getCandidateList().get(j).isChoice()) {
                                                        contentList.get(i).setAnswerDetails(contentList.get(i).getCandidateList().get(j).getContent());
                                                        break;
                                                    }
                                                }
                                            } else if (contentList.get(i).getFileInfoList() != null && type.equals("Image")) {//2).图片的路径处理
                                                // Image elements without candidates get a list of
                                                // file paths, which the adapter hands to the photo
                                                // grid. It reads from the response list; contentList
                                                // holds the same elements.
                                                List<String> listPath = new ArrayList<>();
                                                for (int j = 0; j < baseResponse.getResult().getElementList().get(i).getFileInfoList().size(); j++) {
                                                    listPath.add(baseResponse.getResult().getElementList().get(i).getFileInfoList().get(j).getFilePath());
                                                }
                                                contentList.get(i).setListPath(listPath);
                                            }
                                        }
                                        // Runs inside the loop, so the adapter is notified once
                                        // per element rather than once after all of them.
                                        if (contentList.size() > 0) {
                                            contentAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    bd.contentRecycle.setVisibility(View.GONE);
                                }
                            }
                                // Stored for disposeApproval, which adds the wage list only when
                                // this equals "WagesManage". The field type is used at the next
                                // line; the loop variable type is scoped to the loop body.
                                examineType = baseResponse.getResult().getType();
                                // The wage block loads only when the screen was opened as "myWait"
                                // and the application is a wage approval. Its id comes from the
                                // relevance history id.
                                if ("myWait".equals(type) && "WagesManage".equals(examineType)) {
                                    wageId = baseResponse.getResult().getRelevanceHistoryId();
                                    initWageData();
                                    bd.llWage.setVisibility(View.VISIBLE);
                                    // 加载框由工资数据请求结束时关闭
                                    return;
                                }
                                bd.llWage.setVisibility(View.GONE);
                        }
                        // This is reached for every result except the wage case, which returns
                        // early and leaves closing to the wage request.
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
     * Wage record id from the detail response. It is sent to the wage request and passed as a
     * string to WageCompileActivity; it stays 0 when no wage approval loaded.
     */
    private int wageId;
    /**
     * Application type from the detail response. disposeApproval checks it, so it must be set
     * before a decision is submitted.
     */
    private String examineType;

    //获取工资详情
    private void initWageData() {
        // The request body is a map with the single key "wageId", sent to the BASE_URL service
        // rather than the approval service.
        Map<String, Object> map = new HashMap<>();
        map.put("wageId", wageId);

        // Work runs on the io scheduler and results arrive on the main thread. Every callback path
        // hides the loading dialog that initData left open.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getWageCompile(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WageSpBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WageSpBean> baseResponse) {
                        if (null != baseResponse.getResult()) {
                            List<WageSpBean.UserListBean> mDataList = baseResponse.getResult().getUserList();
                            // A newNow value of 1 makes setWageView force every row's payout
                            // proportion to "100". A null or empty user list renders nothing.
                            int newNow = baseResponse.getResult().getNewNow();
                            if (null != mDataList && mDataList.size() > 0) {
                                setWageView(mDataList, newNow);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }


    /**
     * Running totals of gross pay and paid wages. Both start at zero and are added to, never
     * reset, by setWageView. shouldPay is also passed to WageCompileActivity.
     */
    private double shouldPay = 0;
    private double wage = 0;

    //    处理并展示工资数据
    private void setWageView(List<WageSpBean.UserListBean> mDataList, int newNow) {
        // Converts each user row into a WageCompileBean, which is saved as JSON and later becomes
        // the wageList entries in disposeApproval.
        List<WageCompileBean> list = new ArrayList<>();
        //获取数据
        for (WageSpBean.UserListBean bean : mDataList) {
            // The proportion is overwritten before parsing, so it is stored as "100.0", the
            // String.valueOf form of the parsed double.
            if (newNow == 1) {
                bean.setGiveOut("100");
            }
            //未下发”、“不发放”状态的金额统计
            double unpaidWages = Double.parseDouble(OftenUtils.getZooValue(bean.getUnpaidWages()));
            //发放比例、实发工资
            double giveOut = Double.parseDouble(OftenUtils.getZooValue(bean.getGiveOut()));
            // Each amount goes through OftenUtils.getZooValue and then Double.parseDouble, which
            // throws NumberFormatException for non-numeric text and would stop the whole method.
            double paidWages = Double.parseDouble(OftenUtils.getZooValue(bean.getPaidWages()));
            // The amount to send equals the unpaid wages only for status 0; any other status
            // stores "0.0". For example, unpaid 1200 with status 0 gives send "1200.0" and isSend
            // true.
            double sendMoney = 0.00;
            if (bean.getStatus() == 0) {   // 状态为未下发
                sendMoney = unpaidWages;
            }
            WageCompileBean wageCompileBean = new WageCompileBean();
            wageCompileBean.setId(bean.getOrderNumber());
            wageCompileBean.setSendProportion(String.valueOf(giveOut));
            // isSend follows the same status-0 rule as sendMoney, so the two fields always agree.
            wageCompileBean.setSend(bean.getStatus() == 0);
            wageCompileBean.setNusendMoney(String.valueOf(unpaidWages));
            wageCompileBean.setSendMoney(String.valueOf(sendMoney));
            list.add(wageCompileBean);

            // 应发工资累计
            double grossPay = Double.parseDouble(OftenUtils.getZooValue(bean.getGrossPay()));
            // Both sums go through calculate with type 1, which is BigDecimal addition. For
            // example, totals of 3000 and 2500.5 give 5500.5.
            wage = calculate(wage, paidWages, 1);
            shouldPay = calculate(shouldPay, grossPay, 1);
        }

        // The stored list is read back by key in disposeApproval. It replaces the empty value
        // saved when the screen opened.
        SpUtils.saveValue(JsonUtils.setJson(list), "wageCompileData");

        //展示应发、实发金额
        bd.lrShould.setRightText(OftenUtils.double2Str(shouldPay) + "元");
        bd.lrPractical.setRightText(OftenUtils.double2Str(wage) + "元");
        // The month title uses the first row's time. The caller only gets here with a non-empty
        // list, so index 0 exists.
        bd.tvTitleTheme.setText(mDataList.get(0).getTime() + "月工资");
    }

    /*
     * 数值运算
     * value1 double
     * value2 double
     * type 1=add;2=subtract;3=multiply;其他=divide
     * return double     */
    private double calculate(double value1, double value2, int type) {
        // BigDecimal(double) takes the exact binary value of each double, so the rounding error
        // already in the inputs stays. The result is converted back to double at the end.
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        BigDecimal b3;
        if (type == 1) {
            b3 = b1.add(b2);
        } else if (type == 2) {
            b3 = b1.subtract(b2);
        } else if (type == 3) {
            b3 = b1.multiply(b2);
        } else {
            // Any type other than 1 to 3 divides to two decimals with half-up rounding; a zero
            // divisor throws ArithmeticException. Only addition is used in this class.
            b3 = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP);
        }
        return b3.doubleValue();
    }

    /**
     * Held in a field so onDestroy can dismiss a dialog that is still open.
     */
    private PublicDialog publicDialog;

    @Override
    public void onClick(View v) {
        // A single Bundle serves whichever branch runs; only the agree, disagree and wage-detail
        // branches put values in it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.head_sure:    //撤销
                // The confirm dialog's right button runs the revoke for flowApplyId, and both
                // buttons dismiss it.
                publicDialog = new PublicDialog(this, "请确定是否取消该审批？", "取消", "确定");
                publicDialog.setOnPublicClickListener(new PublicDialog.OnPublicClickListener() {
                    @Override
                    public void clickLeft() {
                        publicDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        // RevokeNetUtil.revokeApply receives this activity and the application id;
                        // the dialog is dismissed right after the call.
                        RevokeNetUtil.revokeApply(ReportDetailsNewActivity.this, flowApplyId);
                        publicDialog.dismiss();
                    }
                });
                publicDialog.show();
                break;
            case R.id.report_agree:
                // isPass records which button opened the signature screen. onRefresh later sends
                // it as the dispose value, so it must be set before the PostSign event arrives.
                isPass = "pass";
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.tv_to_detail:
                // The wage-detail screen gets the wage id as text and the accumulated gross total
                // computed by setWageView.
                bundle.putString("id", String.valueOf(wageId));
                bundle.putDouble("should", shouldPay);
                goToActivity(WageCompileActivity.class, bundle);
                break;
        }
    }

    //审批
    private String isPass = "";

    //审批(type通过/拒绝 ;images:base64编码图片;remark:审批意见)
    private void disposeApproval(String type, String images, String remark) {
        // Sends the decision as a JSON body holding the id, decision, remark, base64 signature and
        // a fixed C_SIGN flag. Wage approvals also include a wageList array.
        showLoading("提交中...");
        JSONObject params = new JSONObject();
        JSONArray resultArray = new JSONArray();
        try {
            params.put("flowApplyId", flowApplyId);
            params.put("dispose", type);
            params.put("remark", remark);
            params.put("signature", images);
            // C_SIGN is always true in this request.
            params.put("C_SIGN", true);
            // For wage approvals, each saved WageCompileBean becomes one wageList entry with its
            // staff id, send flag, unpaid amount, send amount and proportion.
            if ("WagesManage".equals(examineType)) {    // 月工资
                // Reads back the JSON that setWageView saved. If the wage data never loaded, the
                // value is the empty string saved in initView.
                List<WageCompileBean> list = JsonUtils.jsonToArrayList(SpUtils.getValue("wageCompileData", ""), WageCompileBean.class);
                for (WageCompileBean bean : list) {
                    JSONObject object = new JSONObject();
                    object.put("sendStaffId", bean.getId());  // id
                    object.put("isSend", bean.isSend());      // 是否发放
                    object.put("nusendMoney", bean.getNusendMoney());      // 未发
                    object.put("sendMoney", bean.getSendMoney()); // 补发
                    object.put("sendProportion", bean.getSendProportion());     // 比例

                    resultArray.put(object);
                }
                params.put("wageList", resultArray);
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the request below is still sent with whatever
            // fields were added before it.
            e.printStackTrace();
        }
        // On success, the dialog is hidden, a SubmitApproval event is posted and the screen
        // closes. Code errors show the server message, and failures show a generic failure toast.
        BaseRequest.getInstance().getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(params.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        hideLoading();
                        showToast("提交成功");
                        // Posted before finishThis, so subscribers are notified while this
                        // activity is still finishing.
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
                        showToast("提交失败");
                    }
                });
    }

    //接收签名页面传递的参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign postSign) {
        // Delivered on the main thread. An unsuccessful signature result submits nothing.
        if (postSign.isSuccess()) {
            String bitmap = postSign.getBitmap();
            String remark = postSign.getReason();
            // isPass was set by the agree or disagree click, so the decision sent matches the
            // button that opened the signature screen.
            disposeApproval(isPass, bitmap, remark);

        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity is torn down; a dialog still attached to a
        // destroyed activity leaks its window.
        if (null != publicDialog) {
            publicDialog.dismiss();
            publicDialog.cancel();
            publicDialog = null;
        }
        super.onDestroy();
    }
}
