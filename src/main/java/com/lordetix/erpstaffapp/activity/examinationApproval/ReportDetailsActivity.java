/*
 * Shows one approval request, fetched by its id, and lets the current user approve or reject it
 * with a signature. initViews builds every adapter over shared lists before initView reads the
 * intent extras and calls initData. initData's callback refills those lists, chooses which panels
 * are visible and, for a wage request waiting on this user, chains to initWageData and
 * setWageView. Approve and reject store the choice in isPass and open SignatureActivity. The
 * PostSign event then reaches onRefresh, which calls disposeApproval to post the decision, the
 * signature and, for wage requests, the wage list that setWageView saved under the wageCompileData
 * key.
 */
package com.lordetix.erpstaffapp.activity.examinationApproval;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.financialManagement.WageCompileActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AddPhotos;
import com.lordetix.erpstaffapp.bean.ApprovalProcessInfo;
import com.lordetix.erpstaffapp.bean.ApprovalProcessState;
import com.lordetix.erpstaffapp.bean.AttachmentBean;
import com.lordetix.erpstaffapp.bean.DiyText;
import com.lordetix.erpstaffapp.bean.PostSign;
import com.lordetix.erpstaffapp.bean.RefreshMessageNum;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.bean.WageCompileBean;
import com.lordetix.erpstaffapp.bean.WageSpBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityReportDetailsBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovalProcessStateBinding;
import com.lordetix.erpstaffapp.databinding.ItemApprovedByBinding;
import com.lordetix.erpstaffapp.databinding.ItemAttachmentBinding;
import com.lordetix.erpstaffapp.databinding.ItemReportBinding;
import com.lordetix.erpstaffapp.databinding.ItemShowPhotoBinding;
import com.lordetix.erpstaffapp.databinding.ItemXAttachmentBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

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

public class ReportDetailsActivity extends BaseActivity<ActivityReportDetailsBinding> {

    /**
     * flowApplyId is the request id from the "id" extra and is sent back as flowApplyId when
     * submitting. type is the "type" extra, which decides which header block shows and whether
     * wage data is loaded.
     */
    private String flowApplyId, type;
    /**
     * Rows of plain form answers, filled in initData and drawn by adapter in baseRecycle.
     */
    private List<DiyText> listData = new ArrayList<>();
    private CommonAdapter<DiyText> adapter;
    private PhotoAdapter photoAdapter;
    /**
     * One entry per Image element, holding all of that element's file paths, handed to
     * photoAdapter.
     */
    private List<AddPhotos> photoList = new ArrayList<>();
    /**
     * One entry per Accessory element, holding that element's file list, which adapterFj shows as
     * a nested list.
     */
    private List<AttachmentBean> listFj = new ArrayList<>();
    private CommonAdapter<AttachmentBean> adapterFj;
    /**
     * Approval steps shown while the first step is still waiting. adapterProcess reads the list
     * size to decide which connector lines to hide.
     */
    private List<ApprovalProcessInfo.ApproverListBean> processList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessInfo.ApproverListBean> adapterProcess;
    /**
     * Reassigned on every bind of adapterProcess, so it refers to the adapter of the most recently
     * bound step.
     */
    private CommonAdapter<ApprovalProcessInfo.ApproverListBean.StaffArrList> adapterPerson;
    /**
     * History entries, one per handled step whose handler name matches one of its staff, built in
     * initData.
     */
    private List<ApprovalProcessState> stateList = new ArrayList<>();
    private CommonAdapter<ApprovalProcessState> adapterPersonState;
    /**
     * isPass is "pass" or "reject", set by the button click and read when the signature event
     * arrives. examineType holds the response type and turns on wage handling in disposeApproval.
     */
    private String isPass = "", examineType;
    /**
     * Relevance history id of a wage request, used for the wage query and passed on to
     * WageCompileActivity.
     */
    private int wageId;
    /**
     * shouldPay and wage start at zero, and each setWageView call adds gross pay and paid wages
     * onto their current values.
     */
    private double shouldPay = 0;
    private double wage = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        // The adapters must exist before initView runs, because initView starts the request whose
        // callback calls notifyDataSetChanged on them.
        initAdapter();
        initView();
        // All four views share this activity's onClick, which switches on the view id.
        initClick(bd.header.headBack, bd.reportAgree, bd.reportDisagree,bd.tvToDetail);
    }

    private void initView() {
        // Resets the wage list stored under wageCompileData, so disposeApproval reads only what
        // setWageView writes for this request.
        SpUtils.saveValue("","wageCompileData");
        bd.header.headTitle.setText("审批详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras no id is known, so nothing is loaded and only the message-count event
        // below is posted.
        if (bundle != null) {
            flowApplyId = bundle.getString("id");
            type = bundle.getString("type");
            // "myWait" shows the approve and reject bar. Every other type hides it and shows the
            // applicant block instead.
            if (type != null && type.equals("myWait")) {
                bd.linerApply.setVisibility(View.VISIBLE);
                bd.linerUser.setVisibility(View.GONE);
            } else if (type != null && type.equals("messageApply")) {
                bd.linerApply.setVisibility(View.GONE);
                bd.linerUser.setVisibility(View.VISIBLE);
            } else {
                bd.linerApply.setVisibility(View.GONE);
                bd.linerUser.setVisibility(View.VISIBLE);
                String value = SpUtils.getValue("userHeadErp", "");
                // A null or empty stored head URL falls back to the default portrait resource.
                if (value != null && !value.equals("")) {
                    GlideUtils.into(this, value, bd.userHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(this, R.mipmap.default_head_portrait, bd.userHead);
                }
                bd.userName.setText(SpUtils.getValue("userNameErp", ""));
                bd.userPosition.setText(SpUtils.getValue("userPositionErp", ""));
            }
            initData(flowApplyId);
        }
        // Posted on every open, whether or not extras were present.
        EventBus.getDefault().post(new RefreshMessageNum(true));
    }

    private void initAdapter() {
        adapter = new CommonAdapter<DiyText>(ReportDetailsActivity.this, listData) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int position, ViewGroup parent) {
                return new SingleViewHolder(ItemReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DiyText item) {
                ItemReportBinding binding = (ItemReportBinding) holder.getBinding();
                binding.itemTitle.setText(item.getTitle());
                String desc = item.getDesc();
                // An empty or null description leaves itemDesc as it was.
                if (!TextUtils.isEmpty(desc)) {
                    // A description holding "~", "-" and ":" is treated as a range, and the last
                    // three characters are cut from each side. For "x-y 10:20:30~x-y 11:22:33" the
                    // part before "~" becomes "x-y 10:20" and the rest becomes "~x-y 11:22", so
                    // the row shows "x-y 10:20~x-y 11:22".
                    if (desc.contains("~") && desc.contains("-") && desc.contains(":")) {
                        try {
                            desc = desc.substring(0, desc.indexOf("~") - 3) + desc.substring(desc.indexOf("~"), desc.length() - 3);
                        } catch (Exception e) {
                            desc = item.getDesc();
                            e.printStackTrace();
                        }
                    }
                    binding.itemDesc.setText(desc);
                }
            }
        };
        // Vertical scrolling is disabled for this list and for every list below, so none of them
        // scrolls by itself.
        LinearLayoutManager managerApply = new LinearLayoutManager(ReportDetailsActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.baseRecycle.setLayoutManager(managerApply);
        bd.baseRecycle.setAdapter(adapter);

        // BGARecyclerViewAdapter takes its RecyclerView in the constructor. Its data arrives later
        // through setData in initData.
        photoAdapter = new PhotoAdapter(bd.photosRecycle);
        LinearLayoutManager managerPhoto = new LinearLayoutManager(this);
        bd.photosRecycle.setLayoutManager(managerPhoto);
        bd.photosRecycle.setAdapter(photoAdapter);

        // Each attachment row shows the element title above its own nested list of files.
        adapterFj = new CommonAdapter<AttachmentBean>(ReportDetailsActivity.this, listFj) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int position, ViewGroup parent) {
                return new SingleViewHolder(ItemAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, AttachmentBean item) {
                ItemAttachmentBinding binding = (ItemAttachmentBinding) holder.getBinding();
                binding.itemTitle.setText(item.getTitle());
                // Reads the file list through listFj by position, which is the same entry as item.
                List<ApprovalProcessInfo.ElementListBean.FileInfoListBean> listBeans = listFj.get(position).getListBeans();
                // A fresh nested adapter is created on every bind. Tapping a file's look button
                // opens its path through OftenUtils.openBrowser.
                CommonAdapter<ApprovalProcessInfo.ElementListBean.FileInfoListBean> adapter1 = new CommonAdapter<ApprovalProcessInfo.ElementListBean.FileInfoListBean>(ReportDetailsActivity.this, listBeans) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View convertView, int position, ViewGroup parent) {
                        return new SingleViewHolder(ItemXAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ElementListBean.FileInfoListBean item) {
                        ItemXAttachmentBinding binding1 = (ItemXAttachmentBinding) holder.getBinding();
                        binding1.itemName.setText(item.getFileName());
                        binding1.itemLook.setOnClickListener(view -> OftenUtils.openBrowser(ReportDetailsActivity.this, item.getFilePath()));
                    }
                };
                LinearLayoutManager manager = new LinearLayoutManager(ReportDetailsActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                binding.itemRecycle.setLayoutManager(manager);
                binding.itemRecycle.setAdapter(adapter1);
            }
        };
        LinearLayoutManager managerFj = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.fjRecycle.setLayoutManager(managerFj);
        bd.fjRecycle.setAdapter(adapterFj);

        // One row per approval step, drawn as a vertical timeline with the step's approvers
        // underneath.
        adapterProcess = new CommonAdapter<ApprovalProcessInfo.ApproverListBean>(ReportDetailsActivity.this, processList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int position, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ApproverListBean item) {
                ItemApprovalProcessBinding binding = (ItemApprovalProcessBinding) holder.getBinding();
                // The first row hides its upper connector and the last row hides its lower ones,
                // so the line starts and ends at the outer nodes. With a single step, all of them
                // are hidden.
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
                binding.itemName.setText(item.getName());
                // One staff member gives the single-approver label and more than one gives the
                // multi-approver label. An empty list sets no text.
                if (item.getStaffArrList().size() == 1) {
                    binding.itemDesc.setText("一人审批");
                } else if (item.getStaffArrList().size() > 1) {
                    binding.itemDesc.setText("多人审批");
                }
                List<ApprovalProcessInfo.ApproverListBean.StaffArrList> list = processList.get(position).getStaffArrList();
                // Each step's staff are shown in a five-column grid. An entry without a head
                // object gets the default portrait, and a null entry is left unbound.
                adapterPerson = new CommonAdapter<ApprovalProcessInfo.ApproverListBean.StaffArrList>(ReportDetailsActivity.this, list) {
                    @Override
                    protected SingleViewHolder setComViewHolder(View convertView, int position, ViewGroup parent) {
                        return new SingleViewHolder(ItemApprovedByBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }

                    @Override
                    public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessInfo.ApproverListBean.StaffArrList item) {
                        ItemApprovedByBinding binding = (ItemApprovedByBinding) holder.getBinding();
                        if (item != null) {
                            binding.itemName.setText(item.getStaff_name());
                            if (item.getHead() != null) {
                                GlideUtils.into(ReportDetailsActivity.this, item.getHead().getFilePath(), binding.itemHead, R.mipmap.default_head_portrait);
                            } else {
                                GlideUtils.into(ReportDetailsActivity.this, R.mipmap.default_head_portrait, binding.itemHead);
                            }
                        }
                    }
                };
                GridLayoutManager managerB = new GridLayoutManager(ReportDetailsActivity.this, 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                managerB.setReverseLayout(false);
                binding.recycle.baseRecycle.setLayoutManager(managerB);
                binding.recycle.baseRecycle.setAdapter(adapterPerson);
            }
        };
        LinearLayoutManager managerProcess = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.processRecycle.setLayoutManager(managerProcess);
        bd.processRecycle.setAdapter(adapterProcess);

        // History rows hide the timeline ends the same way as adapterProcess, but measure against
        // stateList.
        adapterPersonState = new CommonAdapter<ApprovalProcessState>(ReportDetailsActivity.this, stateList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int position, ViewGroup parent) {
                return new SingleViewHolder(ItemApprovalProcessStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ApprovalProcessState item) {
                ItemApprovalProcessStateBinding binding = (ItemApprovalProcessStateBinding) holder.getBinding();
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
                if (item.getImgHead() != null) {
                    GlideUtils.into(ReportDetailsActivity.this, item.getImgHead(), binding.itemHead, R.mipmap.default_head_portrait);
                } else {
                    GlideUtils.into(ReportDetailsActivity.this, R.mipmap.default_head_portrait, binding.itemHead);
                }
                String reason;
                // A missing remark is replaced with a placeholder text in the opinion line.
                if (item.getReason() != null) {
                    reason = item.getReason();
                } else {
                    reason = "暂无";
                }
                // The state picks the status icon and the suffix after the step name. States other
                // than reject, pass and wait set neither.
                switch (item.getState()) {
                    case "reject":
                        binding.itemState.setImageResource(R.mipmap.state_false);
                        binding.itemTitle.setText(item.getName() + "(已拒绝)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "pass":
                        binding.itemState.setImageResource(R.mipmap.state_true);
                        binding.itemTitle.setText(item.getName() + "(已通过)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                    case "wait":
                        binding.itemState.setImageResource(R.mipmap.state_load);
                        binding.itemTitle.setText(item.getName() + "(待审核)");
                        binding.itemName.setText("意见：" + reason);
                        break;
                }

                // Converts the handled time from the dateString7 pattern to the dateString1
                // pattern.
                binding.itemTime.setText(DateUtils.getFormatDate(item.getTime(), DateUtils.dateString7, DateUtils.dateString1));
                // The signature is a base64 string that is decoded to a bitmap. When it is empty,
                // the whole signature row is hidden.
                if (TextUtils.isEmpty(item.getSignature())) {
                    binding.itemLinerSign.setVisibility(View.GONE);
                } else {
                    binding.itemLinerSign.setVisibility(View.VISIBLE);
                    GlideUtils.intoBitmap(ReportDetailsActivity.this, OftenUtils.base64ToBitmap(item.getSignature()), binding.itemSign);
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

    private void initData(String id) {
        // The loading view stays up until a callback hides it. The wage path leaves it open for
        // initWageData to close.
        showLoading("加载中...");
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can update views directly.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .getApprovalInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApprovalProcessInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalProcessInfo> baseResponse) {
                        // A null result skips all rendering but still hides the loading view.
                        if (baseResponse.getResult() != null) {
                            bd.reportTitle.setText(baseResponse.getResult().getTitle());
                            bd.reportTheme.setText(baseResponse.getResult().getFlowTypeName());
                            bd.reportPerson.setText(baseResponse.getResult().getApplyStaffName());
                            bd.reportPosition.setText(baseResponse.getResult().getApplyOrgName());
                            bd.reportTime.setText(DateUtils.getFormatDate(baseResponse.getResult().getCreateTime(), DateUtils.dateString7, DateUtils.dateString1));

                            // Only the messageApply type fills the applicant block from the
                            // response. The other types have either hidden it or filled it from
                            // local data in initView.
                            if (type != null && type.equals("messageApply")) {
                                if (baseResponse.getResult().getFlowApplyStaffHead() != null) {
                                    String head = baseResponse.getResult().getFlowApplyStaffHead().getFilePath();
                                    GlideUtils.into(ReportDetailsActivity.this, head, bd.userHead, R.mipmap.default_head_portrait);
                                } else {
                                    GlideUtils.into(ReportDetailsActivity.this, R.mipmap.default_head_portrait, bd.userHead);
                                }
                                bd.userName.setText(baseResponse.getResult().getApplyStaffName());
                                bd.userPosition.setText(baseResponse.getResult().getApplyOrgName());
                            }

                            // Cleared on every load so the steps are not appended twice.
                            processList.clear();
                            String message = "";
                            if (baseResponse.getResult().getApproverList() != null) {
                                // The first approver's status chooses the view. "wait" shows the
                                // planned steps in processList; any other status builds the
                                // handled history in stateList. This expects the list to hold at
                                // least one entry.
                                if ("wait".equals(baseResponse.getResult().getApproverList().get(0).getStatus())) {
                                    processList.addAll(baseResponse.getResult().getApproverList());
                                    if (processList.size() > 0) {
                                        adapterProcess.notifyDataSetChanged();
                                        bd.linerProcess.setVisibility(View.VISIBLE);
                                        bd.linerProcessState.setVisibility(View.GONE);
                                    }
                                } else {
                                    stateList.clear();
                                    for (int i = 0; i < baseResponse.getResult().getApproverList().size(); i++) {
                                        for (int j = 0; j < baseResponse.getResult().getApproverList().get(i).getStaffArrList().size(); j++) {
                                            // Only the staff member whose name equals the step's
                                            // handler name produces an entry, so a step without a
                                            // handler adds nothing. Each entry copies the step's
                                            // status, name, handler, remark, handled time and
                                            // signature.
                                            if (baseResponse.getResult().getApproverList().get(i).getHandlersName() != null &&
                                                    baseResponse.getResult().getApproverList().get(i).getHandlersName().equals(baseResponse.getResult()
                                                            .getApproverList().get(i).getStaffArrList().get(j).getStaff_name())) {
                                                // The portrait path is used only when the staff
                                                // member has both a portrait value and a head
                                                // object. Otherwise null is passed, and the row
                                                // shows the default portrait.
                                                if (baseResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getStaffHeadPortrait() != null
                                                        && baseResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getHead() != null) {
                                                    stateList.add(new ApprovalProcessState(baseResponse.getResult().getApproverList().get(i).getStaffArrList().get(j).getHead().getFilePath(), baseResponse.getResult().getApproverList().get(i).getStatus(),
                                                            baseResponse.getResult().getApproverList().get(i).getName(), baseResponse.getResult().getApproverList().get(i).getHandlersName(), baseResponse.getResult().getApproverList().get(i).getRemark(),
                                                            baseResponse.getResult().getApproverList().get(i).getHandlersTime(), baseResponse.getResult().getApproverList().get(i).getSignature()));
                                                } else {
                                                    stateList.add(new ApprovalProcessState(null, baseResponse.getResult().getApproverList().get(i).getStatus(),
                                                            baseResponse.getResult().getApproverList().get(i).getName(), baseResponse.getResult().getApproverList().get(i).getHandlersName(), baseResponse.getResult().getApproverList().get(i).getRemark(),
                                                            baseResponse.getResult().getApproverList().get(i).getHandlersTime(), baseResponse.getResult().getApproverList().get(i).getSignature()));

                                                }

                                            }

                                        }
                                    }
                                    // When no entry was built, neither process panel changes
                                    // visibility.
                                    if (stateList.size() > 0) {
                                        adapterPersonState.notifyDataSetChanged();
                                        bd.linerProcess.setVisibility(View.GONE);
                                        bd.linerProcessState.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Keeps the remark of the first rejected step whose remark is
                                // non-empty. If there is none, message stays "", which the noPass
                                // case then shows.
                                for (int i = 0; i < baseResponse.getResult().getApproverList().size(); i++) {
                                    if (baseResponse.getResult().getApproverList().get(i).getStatus() != null &&
                                            baseResponse.getResult().getApproverList().get(i).getStatus().equals("reject") &&
                                            baseResponse.getResult().getApproverList().get(i).getRemark() != null &&
                                            !baseResponse.getResult().getApproverList().get(i).getRemark().equals("")) {
                                        message = baseResponse.getResult().getApproverList().get(i).getRemark();
                                        break;
                                    }
                                }
                            }

                            String flowStatus = baseResponse.getResult().getStatus();
                            // underReview, noPass and finish show a stamp image, while wait shows
                            // a text label instead. noPass also reveals the rejection reason.
                            // Other values change neither view.
                            switch (flowStatus) {
                                case "underReview":
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReportDetailsActivity.this, R.mipmap.applying, bd.reportState);
                                    break;
                                case "noPass":
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReportDetailsActivity.this, R.mipmap.apply_false, bd.reportState);
                                    if (message != null) {
                                        bd.reportRejected.setText(message);
                                    } else {
                                        bd.reportRejected.setText("");
                                    }
                                    bd.linerRejected.setVisibility(View.VISIBLE);
                                    break;
                                case "finish":
                                    bd.tvReportState.setVisibility(View.GONE);
                                    bd.reportState.setVisibility(View.VISIBLE);
                                    GlideUtils.into(ReportDetailsActivity.this, R.mipmap.apply_true, bd.reportState);
                                    break;
                                case "wait":
                                    bd.tvReportState.setVisibility(View.VISIBLE);
                                    bd.reportState.setVisibility(View.GONE);
                                    break;
                            }

                            // Form elements are listed only when the response has no type. Typed
                            // requests hide the form list entirely.
                            if (baseResponse.getResult().getType() == null) {
                                if (baseResponse.getResult().getElementList() != null && baseResponse.getResult().getElementList().size() > 0) {
                                    listData.clear();
                                    photoList.clear();
                                    listFj.clear();
                                    for (int i = 0; i < baseResponse.getResult().getElementList().size(); i++) {
                                        String elementType = baseResponse.getResult().getElementList().get(i).getType();
                                        // Radio, Image and Accessory elements are resolved by
                                        // where their content lives. A candidate list gives one
                                        // row per chosen candidate, a file list gives photos or
                                        // attachments, and neither gives the answer text.
                                        if (elementType.equals("Radio") || elementType.equals("Image") || elementType.equals("Accessory")) {
                                            if (baseResponse.getResult().getElementList().get(i).getCandidateList() != null) {
                                                for (int j = 0; j < baseResponse.getResult().getElementList().get(i).getCandidateList().size(); j++) {
                                                    // For example, three candidates with only the second
                                                    // chosen add one row: the element title with that
                                                    // candidate's content.
                                                    if (baseResponse.getResult().getElementList().get(i).getCandidateList().get(j).isChoice()) {
                                                        listData.add(new DiyText(baseResponse.getResult().getElementList().get(i).getTitle(), baseResponse.getResult().getElementList().get(i).getCandidateList().get(j).getContent()));
                                                    }
                                                }
                                            } else if (baseResponse.getResult().getElementList().get(i).getFileInfoList() != null) {
                                                // A Radio element with a file list and no candidates
                                                // adds nothing at all.
                                                if (elementType.equals("Image")) {
                                                    ArrayList<String> paths = new ArrayList<>();
                                                    for (int j = 0; j < baseResponse.getResult().getElementList().get(i).getFileInfoList().size(); j++) {
                                                        paths.add(baseResponse.getResult().getElementList().get(i).getFileInfoList().get(j).getFilePath());
                                                    }
                                                    // One AddPhotos per Image element, with every file
                                                    // path collected in order and null as the third
                                                    // argument.
                                                    photoList.add(new AddPhotos(baseResponse.getResult().getElementList().get(i).getTitle(), paths, null));
                                                } else if (elementType.equals("Accessory")) {
                                                    listFj.add(new AttachmentBean(baseResponse.getResult().getElementList().get(i).getTitle(), baseResponse.getResult().getElementList().get(i).getFileInfoList()));
                                                }
                                            } else {
                                                listData.add(new DiyText(baseResponse.getResult().getElementList().get(i).getTitle(), baseResponse.getResult().getElementList().get(i).getAnswerDetails()));
                                            }
                                        } else {
                                            // Every other element type shows its answer text under
                                            // its title.
                                            listData.add(new DiyText(baseResponse.getResult().getElementList().get(i).getTitle(), baseResponse.getResult().getElementList().get(i).getAnswerDetails()));
                                        }
                                    }
                                    if (listData.size() > 0) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    if (photoList.size() > 0) {
                                        // setData hands photoList to the BGA adapter, which
                                        // redraws the photo rows.
                                        photoAdapter.setData(photoList);

                                    }
                                    if (listFj.size() > 0) {
                                        adapterFj.notifyDataSetChanged();

                                    }
                                }
                            } else {
                                bd.baseRecycle.setVisibility(View.GONE);
                            }
                            // Stored so that disposeApproval knows whether to attach the wage
                            // list.
                            examineType = baseResponse.getResult().getType();

                            // Returns before hideLoading so the loading view stays visible until
                            // initWageData's callback hides it.
                            if ("myWait".equals(type) && "WagesManage".equals(examineType)) {
                                wageId = baseResponse.getResult().getRelevanceHistoryId();
                                initWageData();
                                bd.llWage.setVisibility(View.VISIBLE);
                                return;
                            }
                            // Every non-wage case, and a wage request opened from any other type,
                            // hides the wage panel.
                            bd.llWage.setVisibility(View.GONE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String toastMessage) {
                        // Both failure callbacks hide the loading view and show the supplied
                        // message.
                        hideLoading();
                        showToast(toastMessage);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);

                    }

                });

    }

    @Override
    public void onClick(View v) {
        // A fresh bundle per click carries the extras for whichever screen is opened.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.report_agree:
                // The decision is stored here because it is only submitted later, when the
                // signature event comes back.
                isPass = "pass";
                // isAgree tells SignatureActivity which decision it is collecting a signature for.
                bundle.putBoolean("isAgree", true);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.report_disagree:
                isPass = "reject";
                bundle.putBoolean("isAgree", false);
                goToActivity(SignatureActivity.class, bundle);
                break;
            case R.id.tv_to_detail:
                // Passes wageId as a string together with the summed gross pay.
                bundle.putString("id",String.valueOf(wageId));
                bundle.putDouble("should",shouldPay);
                goToActivity(WageCompileActivity.class, bundle);
                break;


        }
    }


    /**
     * Builds the JSON body from flowApplyId, the decision, remark and signature, then posts it. On
     * success it broadcasts SubmitApproval and closes the screen.
     */
    private void disposeApproval(String isAgree, String signBase, String remark) {
        showLoading("提交中...");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("flowApplyId", flowApplyId);
            jsonObject.put("dispose", isAgree);
            jsonObject.put("remark", remark);
            jsonObject.put("signature", signBase);
            // C_SIGN is sent as true with every submission.
            jsonObject.put("C_SIGN", true);
            // For wage requests, the list saved under wageCompileData is parsed back. Each entry
            // becomes one wageList object with staff id, send flag, unsent and sent amounts, and
            // send proportion.
            if ("WagesManage".equals(examineType)){
                List<WageCompileBean> listBean = JsonUtils.jsonToArrayList(SpUtils.getValue("wageCompileData",""),WageCompileBean.class);
                for (WageCompileBean bean : listBean) {
                    JSONObject object = new JSONObject();
                    object.put("sendStaffId", bean.getId());
                    object.put("isSend", bean.isSend() );
                    object.put("nusendMoney", bean.getNusendMoney());
                    object.put("sendMoney", bean.getSendMoney());
                    object.put("sendProportion", bean.getSendProportion());
                    jsonArray.put(object);
                }
                jsonObject.put("wageList",jsonArray);
                Log.e("aaaa",jsonArray.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the same apply-approval service as the load. The JSON text is wrapped by
        // BaseRequest.toJson as the body.
        BaseRequest.getInstance()
                .getApiService(HttpUrl.APPLY_APPROVAL)
                .disposeApproval(BaseRequest.toJson(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Success hides the loading view, shows a toast, broadcasts SubmitApproval
                        // and finishes this screen.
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

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        // A failure shows a fixed text rather than errorMsg.
                        hideLoading();
                        showToast("提交失败");
                    }
                });
    }

    /**
     * 收到签名结果后提交审批
     *
     * @param event 签名信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PostSign event) {
        // Only a successful signature triggers submission, with whatever decision the last approve
        // or reject click stored in isPass. A failed one leaves the screen unchanged.
        if (event.isSuccess()) {
            String signBase = event.getBitmap();
            String remark = event.getReason();
            disposeApproval(isPass, signBase, remark);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each row shows one Image element's title and a nine-photo layout of its paths. This adapter
     * is also that layout's click delegate.
     */
    private class PhotoAdapter extends BGARecyclerViewAdapter<AddPhotos> implements BGANinePhotoLayout.Delegate {

        public PhotoAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_show_photo);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, AddPhotos model) {
            ItemShowPhotoBinding binding = ItemShowPhotoBinding.bind(helper.getConvertView());
            binding.itemTitle.setText(model.getTitle());
            // The delegate is set on every bind, so taps in recycled rows still reach
            // onClickNinePhotoItem.
            binding.itemPhotos.setDelegate(this);
            binding.itemPhotos.setData(model.getPathList());
        }

        @Override
        public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            if (ninePhotoLayout == null) {
                return;
            }
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(ReportDetailsActivity.this);
            // A single photo opens alone. Several photos open as a gallery starting at the tapped
            // one.
            if (ninePhotoLayout.getItemCount() == 1) {
                photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
            } else if (ninePhotoLayout.getItemCount() > 1) {
                photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData()).currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
            }
            startActivity(photoPreviewIntentBuilder.build());

        }

        /**
         * Expand taps are ignored.
         */
        @Override
        public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        }
    }

    private void initWageData() {
        // Queries the base-URL service for wageId. On the main thread, a non-empty user list is
        // passed with the newNow flag to setWageView.
        Map<String, Object> params = new HashMap<>();
        params.put("wageId", wageId);
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getWageCompile(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<WageSpBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WageSpBean> baseResponse) {
                        // A null result or an empty user list leaves the wage panel values unset
                        // but still hides the loading view.
                        if (baseResponse.getResult() != null) {
                            List<WageSpBean.UserListBean> mDataList = baseResponse.getResult().getUserList();
                            int now = baseResponse.getResult().getNewNow();
                            if (mDataList != null && mDataList.size() > 0) {
                                setWageView(mDataList, now);
                            }
                        }
                        // Hides the loading view that initData left open for the wage path.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String toastMessage) {
                        hideLoading();
                        showToast(toastMessage);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) throws Exception {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    private void setWageView(List<WageSpBean.UserListBean> mDataList, int newNow) {
        // For each employee, builds a WageCompileBean that is saved for disposeApproval and adds
        // their paid and gross pay into wage and shouldPay. It then shows both totals and a month
        // title.
        List<WageCompileBean> listBean = new ArrayList<>();
        for (WageSpBean.UserListBean bean : mDataList) {
            // A newNow of 1 forces a give-out proportion of "100" for every employee before
            // parsing.
            if (newNow==1){
                bean.setGiveOut("100");
            }
            // Each value passes through OftenUtils.getZooValue before Double.parseDouble, and an
            // unparseable result throws NumberFormatException.
            double unpaidWages = Double.parseDouble(OftenUtils.getZooValue(bean.getUnpaidWages()));
            double giveOut = Double.parseDouble(OftenUtils.getZooValue(bean.getGiveOut()));
            double paidWages = Double.parseDouble(OftenUtils.getZooValue(bean.getPaidWages()));
            double disburse = 0;
            // Only status 0 sets disburse to the unpaid amount and the send flag to true. For
            // example, unpaid 3000 gives nusendMoney "3000.0" and sendMoney "3000.0". Any other
            // status gives sendMoney "0.0".
            if (bean.getStatus()==0){
                disburse = unpaidWages;
            }
            WageCompileBean bean1 = new WageCompileBean();
            bean1.setId(bean.getOrderNumber());
            // String.valueOf on a double always keeps a decimal point, so a giveOut of 100 is
            // stored as "100.0".
            bean1.setSendProportion(String.valueOf(giveOut));
            bean1.setSend(bean.getStatus()==0);
            bean1.setNusendMoney(String.valueOf(unpaidWages));
            bean1.setSendMoney(String.valueOf(disburse));
            listBean.add(bean1);
            double grossPay = Double.parseDouble(OftenUtils.getZooValue(bean.getGrossPay()));
            // Both sums go through calculate with type 1. Starting from 0, paid values of 1200.5
            // and 800 bring wage to 1200.5 and then 2000.5.
            wage = calculate(wage,paidWages,1);
            shouldPay = calculate(shouldPay,grossPay,1);
        }
        // This JSON is what disposeApproval parses back into wageList.
        SpUtils.saveValue(JsonUtils.setJson(listBean),"wageCompileData");

        bd.lrShould.setRightText(OftenUtils.double2Str(shouldPay) + "元");
        bd.lrPractical.setRightText(OftenUtils.double2Str(wage) + "元");
        // The title uses the first employee's time. initWageData only calls this method with a
        // non-empty list.
        bd.tvTitleTheme.setText(mDataList.get(0).getTime()+"月工资");
    }

    /***
     * type 1 是相加 type 2 是相减 type 3 是相乘
     */
    private double calculate(double valueFir,double valueSec, int type) {
        // new BigDecimal(double) keeps the exact binary value, and the result goes back through
        // doubleValue. A sum therefore returns the nearest double to the exact total.
        BigDecimal bd1 = new BigDecimal(valueFir);
        BigDecimal bd2 = new BigDecimal(valueSec);
        BigDecimal bd3 = null;
        if (type==1){
            bd3 = bd1.add(bd2);
        }else if (type==2){
            bd3 = bd1.subtract(bd2);
        }else if (type==3){
            bd3 = bd1.multiply(bd2);
        }else {
            // Any type other than 1 to 3 divides, rounded to two decimals half up: 10 and 3 give
            // 3.33, and 2 and 3 give 0.67. A zero second value throws ArithmeticException.
            bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_UP);
        }
        return bd3.doubleValue();
    }

}
