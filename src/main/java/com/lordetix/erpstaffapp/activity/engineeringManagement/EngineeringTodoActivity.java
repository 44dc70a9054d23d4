/*
 * Shows a paged list of engineering to-do records in three tabs, whose keys HaveInHand, NotStart
 * and Finish are sent as the status filter to getProjectTasksTodo. Tab clicks, pull-to-refresh,
 * load-more and RefreshProject events all lead to initData, which requests eight records per page
 * and either replaces or appends listData, the list the adapter renders. typeString and page are
 * shared state read by the request, by each row's binding and by each row's click, so they are set
 * before initData runs. A row click routes by tab and then by its webSign code to another screen
 * with a Bundle of ids. In the HaveInHand tab, rows with webSign jd6_yb also open a shutdown
 * dialog whose input is posted by save.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectTasksTodo;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityEngineeringTodoBinding;
import com.lordetix.erpstaffapp.databinding.ItemEngineeringTodoBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ApplyShutdownDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EngineeringTodoActivity extends BaseActivity<ActivityEngineeringTodoBinding> {
    /**
     * Created once in initAdapter over listData; each page result is shown by changing listData
     * and calling notifyDataSetChanged on this adapter.
     */
    private CommonAdapter<ProjectTasksTodo.ListBean.RecordsBean> adapter;
    /**
     * Holds only the most recently opened shutdown dialog so that save and onDestroy can dismiss
     * it; each shutdown click replaces it with a new instance.
     */
    private ApplyShutdownDialog<ActivityEngineeringTodoBinding> applyShutdownDialog;
    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll rather than reassigned, which would leave the adapter showing a list no longer
     * updated.
     */
    private List<ProjectTasksTodo.ListBean.RecordsBean> listData = new ArrayList<>();
    /**
     * Current tab key, one of HaveInHand, NotStart or Finish; it is sent as the status parameter,
     * picks each row's button label and chooses the screen a row click opens.
     */
    private String typeString = "HaveInHand";
    /**
     * One-based page index for the next request; load-more increments it before requesting, and a
     * failed load-more of the latest request decrements it back.
     */
    private int page = 1;
    /**
     * Id of the last request issued, only ever incremented; a response whose captured id differs
     * is stale and is ignored, so a slow older tab or page cannot overwrite newer data.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // The adapter is built before setView, because setView starts the first request whose
        // response writes into listData and notifies this adapter.
        initAdapter();
        // Selects the default tab, matching the field's initial value, and loads its first page
        // with the loading dialog shown.
        setView(typeString);
        // Routes the back button and the three tab containers to onClick.
        initClick(bd.header.headBack, bd.linerOngoing, bd.linerNotStart, bd.linerFinish);
    }

    private void initView() {
        bd.header.headTitle.setText("工程待办");
        // The greeting uses the user name stored under userNameErp, with an empty default.
        bd.name.setText("你好，" + SpUtils.getValue("userNameErp", "") + "！");
        String userHeadErp = SpUtils.getValue("userHeadErp", "");
        // With a non-null stored avatar value it is loaded into bd.head with the default portrait
        // passed along; otherwise only the default portrait is loaded.
        if (userHeadErp != null) {
            GlideUtils.into(this, userHeadErp, bd.head, R.mipmap.default_head_portrait);
        } else {
            GlideUtils.into(this, R.mipmap.default_head_portrait, bd.head);
        }

        // Pull-to-refresh restarts at page 1 without the blocking loading dialog; the refresh
        // layout is finished in the response callbacks.
        bd.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // Load-more advances page before requesting; if that request fails, the error callbacks
        // roll page back so the same page is asked for next time. Example: on page 2, load-more
        // requests page 3, and a failure sets page to 2 again.
        bd.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }

    private void initAdapter() {
        // Anonymous CommonAdapter that binds each record of listData into an
        // ItemEngineeringTodoBinding row.
        adapter = new CommonAdapter<ProjectTasksTodo.ListBean.RecordsBean>(this, listData) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup viewGroup) {
                // Inflated with attachToRoot false so the RecyclerView, not this call, attaches
                // the row to the parent.
                ItemEngineeringTodoBinding binding = ItemEngineeringTodoBinding
                        .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new SingleViewHolder(binding);
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ProjectTasksTodo.ListBean.RecordsBean data) {
                // The cast matches the binding passed to SingleViewHolder in setComViewHolder.
                ItemEngineeringTodoBinding binding = (ItemEngineeringTodoBinding) holder.getBinding();
                // The label follows the current tab, not the record, so every row of a tab shows
                // the same action text.
                switch (typeString) {
                    case "HaveInHand":
                        binding.itemGo.setText("去执行");
                        break;
                    case "NotStart":
                        binding.itemGo.setText("申请执行");
                        break;
                    case "Finish":
                        binding.itemGo.setText("查看");
                        break;
                }
                // Nodes hide the code line and tasks show it; visibility is set in both branches
                // because holders are recycled and would otherwise keep the state of the previous
                // row.
                if (data.getType().equals("node")) {
                    binding.itemName.setText("节点名称：" + data.getNodeName());
                    binding.itemTagName.setText("节点");
                    binding.itemNumber.setVisibility(View.GONE);
                } else if (data.getType().equals("task")) {
                    binding.itemName.setText("任务名称：" + data.getNodeName());
                    binding.itemTagName.setText("任务");
                    binding.itemNumber.setVisibility(View.VISIBLE);
                    binding.itemNumber.setText("任务编码：" + data.getCode());
                }
                binding.itemProjectName.setText(data.getProjectName());
                // The expected finish time is formatted with DateUtils.dateString3 and passed
                // through OftenUtils.getValue before display.
                binding.itemTime.setText("预计完成时间：" + OftenUtils.getValue(DateUtils.getFormatDate(data.getExpectedFinishTime(), DateUtils.dateString3)));

                //获取若标识则需要显示停工按钮
                if (typeString.equals("HaveInHand")) {
                    // Only rows with webSign jd6_yb in the HaveInHand tab get a shutdown button;
                    // every other case sets it GONE explicitly so a recycled holder does not keep
                    // a button from an earlier row.
                    if (listData.get(position).getWebSign().equals("jd6_yb")) {
                        binding.itemShutdown.setVisibility(View.VISIBLE);
                        // Each click builds a fresh dialog and stores it in applyShutdownDialog,
                        // replacing the previous reference.
                        binding.itemShutdown.setOnClickListener(v -> {
                            //申请是否停工
                            applyShutdownDialog = new ApplyShutdownDialog<>(EngineeringTodoActivity.this);
                            // The dialog hands back reason id, date and note; this row's taskCode
                            // and nodeId are added and the whole set is sent through save.
                            applyShutdownDialog.setOnPublicClickListener((reasonId, date, note) -> {
                                save(reasonId, date, note, String.valueOf(data.getTaskCode()),
                                        String.valueOf(data.getNodeId()));
                            });
                            applyShutdownDialog.show();
                        });
                    } else {
                        binding.itemShutdown.setVisibility(View.GONE);
                    }
                } else {
                    binding.itemShutdown.setVisibility(View.GONE);
                }

                // Rows whose webSign is jd3_hdl or jd4_sc get no action button in any tab, so they
                // cannot be opened from this list.
                if (listData.get(position).getWebSign().equals("jd3_hdl")
                        || listData.get(position).getWebSign().equals("jd4_sc")) {
                    binding.itemGo.setVisibility(View.GONE);
                } else {
                    binding.itemGo.setVisibility(View.VISIBLE);
                }
                // The click reads typeString at tap time and routes by tab, then by webSign; a
                // webSign with no matching case opens nothing.
                binding.itemGo.setOnClickListener(v -> {
                    // Keys shared by every destination; values go through String.valueOf, so a
                    // null object field arrives as the text null rather than being left out.
                    Bundle bundle = new Bundle();
                    bundle.putString("projectName", String.valueOf(listData.get(position).getProjectName()));
                    bundle.putString("nId", String.valueOf(listData.get(position).getNodeId()));
                    bundle.putString("projectId", String.valueOf(listData.get(position).getProjectId()));
                    bundle.putString("taskId", String.valueOf(listData.get(position).getTaskCode()));
                    bundle.putString("executor", String.valueOf(listData.get(position).getExecutor())); //获取node或task的执行人
                    switch (typeString) {
                        case "HaveInHand":
                            // In this tab several codes share a screen and differ only by extras;
                            // for example RemoveThresholdsActivity gets type 3 for jd5_sbyz, 2 for
                            // jd8_cc and 1 for jd11_hmcc.
                            switch (listData.get(position).getWebSign()) {
                                //需额外操作的，点击直接进行对应操作；
                                case "jd6_yb": //安装任务发布
                                    bundle.putString("nodeType", data.getNodeType());
                                    bundle.putString("taskCode", String.valueOf(data.getTaskCode()));
                                    goToActivity(InstallationTasksListActivity.class, bundle);
                                    break;
                                case "jd5_fh"://门到发货
                                    // DoorDeliveryActivity gets type 1 here and type 2 for
                                    // jd9_msfh; isInfo is false in this tab and true for the same
                                    // codes in the Finish tab.
                                    bundle.putInt("type", 1);
                                    bundle.putBoolean("isInfo", false);
                                    goToActivity(DoorDeliveryActivity.class, bundle);
                                    break;
                                case "jd7_ybzl"://预备资料
                                    goToActivity(SubmitHiddenDataActivity.class, bundle);
                                    break;
                                case "jd7_mkzj"://门框
                                    goToActivity(DoorFrameInspectionListActivity.class, bundle);
                                    break;
                                case "jd5_xh"://框架卸货
                                    goToActivity(FrameDischargeKActivity.class, bundle);
                                    break;
                                case "jd1_tp"://方案谈判记录
                                    goToActivity(NegotiationRecordActivity.class, bundle);
                                    break;
                                case "jd1_lx":
                                    goToActivity(PreliminaryProjectActivity.class, bundle);
                                    break;
                                case "jd1_ql":
                                    goToActivity(AmountDrawingActivity.class, bundle);
                                    break;
                                case "payment"://收款节点
                                    goToActivity(PayNodeActivity.class, bundle);
                                    break;
                                case "jd1_sj"://信息采集
                                    // Only this destination also receives the project customer
                                    // name.
                                    bundle.putString("customerName", listData.get(position).getProjectCustomerName());
                                    goToActivity(CollectInformationActivity.class, bundle);
                                    break;
                                case "jd2_jd"://澄清记录
                                    goToActivity(ClarificaitonRecordActivity.class, bundle);
                                    break;
                                case "jd2_ws"://现场勘测
                                    goToActivity(ImproveInformationSurveySiteActivity.class, bundle);
                                    break;
                                case "jd1_scht"://上传合同
                                    goToActivity(ProjectContractDetailActivity.class, bundle);
                                    break;
                                case "jd1_qhht"://签回合同
                                    goToActivity(GetBackContractActivity.class, bundle);
                                    break;
                                case "jd1_bj"://预计划编码表，去报价
                                    // jd1_bj sends flag two and opens ProjectOfferListActivity
                                    // identically in both the in-progress and finished tabs.
                                    bundle.putString("flag", "two");
                                    goToActivity(ProjectOfferListActivity.class, bundle);
                                    break;
                                case "jd5_jc"://厂内检查
                                    // type is a String here, mk or ms for jd8_msccjc, while other
                                    // screens get an int type, so the value's type under this key
                                    // depends on the destination.
                                    bundle.putString("type", "mk");
                                    goToActivity(FactoryInspectionActivity.class, bundle);
                                    break;
                                case "jd5_jl"://交样
                                    bundle.putInt("type", 1);
                                    goToActivity(ThreePartiesDetectionActivity.class, bundle);
                                    break;
                                case "jd5_sbyz"://试验台验证
                                    bundle.putInt("type", 3);
                                    goToActivity(RemoveThresholdsActivity.class, bundle);
                                    break;
                                case "jd5_qdsc"://上传签单
                                    goToActivity(DeliveryReceiptUploadListActivity.class, bundle);
                                    break;
                                case "jd7_az"://安装任务信息填写
                                    goToActivity(InstallationPlanActivity.class, bundle);
                                    break;
                                case "jd7_ys":
                                    goToActivity(HiddenAcceptanceResultActivity.class, bundle);
                                    break;
                                case "jd8_cc"://拆除门框
                                    bundle.putInt("type", 2);
                                    goToActivity(RemoveThresholdsActivity.class, bundle);
                                    break;
                                case "jd3_tzhs"://出图交图纸(待核算)
                                    goToActivity(DrawingCameActivity.class, bundle);
                                    break;
                                case "jd8_sj"://门框App试拼
                                    bundle.putInt("type", 2);
                                    goToActivity(ThreePartiesDetectionActivity.class, bundle);
                                    break;
                                case "jd9_msfh"://门扇发货
                                    bundle.putInt("type", 2);
                                    bundle.putBoolean("isInfo", false);
                                    goToActivity(DoorDeliveryActivity.class, bundle);
                                    break;
                                case "jd8_msccjc": //门扇安装-厂内检测
                                    bundle.putString("type", "ms");
                                    goToActivity(FactoryInspectionActivity.class, bundle);
                                    break;
                                case "jd10_sj": //App试安装
                                    goToActivity(ThreePartiesDetectionCompletedActivity.class, bundle);
                                    break;
                                case "jd8_msjc":
                                    goToActivity(TheyPlayActivity.class, bundle);
                                    break;
                                case "jd10_msxh": //卸货
                                    goToActivity(FrameDischargeSActivity.class, bundle);
                                    break;
                                case "jd10_msaz": //门扇安装
                                    goToActivity(DoorsInstalledActivity.class, bundle);
                                    break;
                                case "jd10_mszj": //门扇验收
                                    goToActivity(DoorInstallationListActivity.class, bundle);
                                    break;

                                case "jd11_hmcc": // 工程收尾
                                    bundle.putInt("type", 1);
                                    goToActivity(RemoveThresholdsActivity.class, bundle);
                                    break;
                                case "jd11_sjcj": // 工程收尾-设计初验
                                    goToActivity(DesignInitialTestActivity.class, bundle);
                                    break;
                                case "jd11_jgys": // 工程收尾-竣工验收
                                    goToActivity(CompletionAcceptanceActivity.class, bundle);
                                    break;
                            }
                            break;
                        // Not-started rows all go to ApplyExecutionActivity whatever their
                        // webSign, with nodeName added to the common extras.
                        case "NotStart":
                            bundle.putString("nodeName", String.valueOf(listData.get(position).getNodeName()));
                            goToActivity(ApplyExecutionActivity.class, bundle);
                            break;
                        case "Finish":
                            // Finished rows open the matching Info or Detail screen where one is
                            // used, otherwise the same screen as the in-progress tab with a marker
                            // extra such as isInfo true, isDetail true, flag detail or flag flag.
                            switch (listData.get(position).getWebSign()) {
                                //需额外操作的，点击直接进行对应操作；
                                case "jd6_yb": //安装任务详情
                                    bundle.putString("nodeType", data.getNodeType());
                                    bundle.putString("taskCode", String.valueOf(data.getTaskCode()));
                                    bundle.putString("flag", "detail");
                                    goToActivity(InstallationTasksListActivity.class, bundle);
                                    break;
                                case "jd5_fh"://门到发货
                                    bundle.putInt("type", 1);
                                    bundle.putBoolean("isInfo", true);
                                    goToActivity(DoorDeliveryActivity.class, bundle);
                                    break;
                                case "jd7_ybzl"://预备资料
                                    bundle.putString("flag", "detail");
                                    goToActivity(SubmitHiddenDataActivity.class, bundle);
                                    break;
                                case "jd7_mkzj"://门框
                                    bundle.putString("flag", "detail");
                                    goToActivity(DoorFrameInspectionListActivity.class, bundle);
                                    break;
                                case "jd5_xh"://框架卸货
                                    goToActivity(FrameDischargeKInfoActivity.class, bundle);
                                    break;
                                case "jd1_tp"://方案谈判记录
                                    bundle.putBoolean("isDetail", true);
                                    goToActivity(NegotiationRecordActivity.class, bundle);
                                    break;
                                case "jd1_lx":
                                    goToActivity(PreliminaryProjectInfoActivity.class, bundle);
                                    break;
                                case "jd1_ql":
                                    bundle.putInt("type", 1);
                                    goToActivity(AmountDrawingInfoActivity.class, bundle);
                                    break;
                                case "payment"://收款节点
                                    bundle.putString("flag", "flag");
                                    goToActivity(PayNodeActivity.class, bundle);
                                    break;
                                case "jd1_sj"://信息采集
                                    goToActivity(CollectInformationInfoActivity.class, bundle);
                                    break;
                                case "jd2_jd"://澄清记录
                                    goToActivity(ClarificaitonRecordDetailActivity.class, bundle);
                                    break;
                                case "jd1_scht"://上传合同
                                    // jd1_scht opens ProjectContractDetailActivity with no extra
                                    // marker, exactly as in the in-progress tab.
                                    goToActivity(ProjectContractDetailActivity.class, bundle);
                                    break;
                                case "jd1_qhht"://签回合同
                                    goToActivity(GetBackContractDetailActivity.class, bundle);
                                    break;
                                case "jd1_bj"://预计划编码表，去报价
                                    bundle.putString("flag", "two");
                                    goToActivity(ProjectOfferListActivity.class, bundle);
                                    break;
                                case "jd5_jc"://厂内检查
                                    bundle.putBoolean("isInfo", true);
                                    bundle.putString("type", "mk");
                                    goToActivity(FactoryInspectionActivity.class, bundle);
                                    break;
                                case "jd2_ws"://现场勘测
                                    bundle.putString("flag", "flag");
                                    goToActivity(ImproveInformationSurveySiteActivity.class, bundle);
                                    break;
                                case "jd5_jl"://交样
                                    bundle.putInt("type", 1);
                                    bundle.putBoolean("isInfo", true);
                                    goToActivity(ThreePartiesDetectionActivity.class, bundle);
                                    break;
                                case "jd5_sbyz"://试验台验证
                                    bundle.putInt("type", 3);
                                    goToActivity(RemoveThresholdsInfoActivity.class, bundle);
                                    break;
                                case "jd5_qdsc"://上传签单
                                    bundle.putString("flag", "flag");
                                    goToActivity(DeliveryReceiptUploadListActivity.class, bundle);
                                    break;
                                case "jd7_az"://安装任务信息填写
                                    goToActivity(InstallationPlanInfoActivity.class, bundle);
                                    break;
                                case "jd7_ys":
                                    goToActivity(HiddenAcceptanceResultDetailActivity.class, bundle);
                                    break;
                                case "jd8_cc"://拆除门框
                                    bundle.putInt("type", 2);
                                    goToActivity(RemoveThresholdsInfoActivity.class, bundle);
                                    break;
                                case "jd3_tzhs"://出图交图纸(待核算)
                                    // jd3_tzhs shares AmountDrawingInfoActivity with jd1_ql and is
                                    // told apart by type 2 versus 1.
                                    bundle.putInt("type", 2);
                                    goToActivity(AmountDrawingInfoActivity.class, bundle);
                                    break;
                                case "jd8_sj"://门框App试拼
                                    bundle.putInt("type", 2);
                                    bundle.putBoolean("isInfo", true);
                                    goToActivity(ThreePartiesDetectionActivity.class, bundle);
                                    break;
                                case "jd9_msfh"://门扇发货
                                    bundle.putInt("type", 2);
                                    bundle.putBoolean("isInfo", true);
                                    goToActivity(DoorDeliveryActivity.class, bundle);
                                    break;
                                case "jd8_msccjc": //门扇安装-厂内检测
                                    bundle.putBoolean("isInfo", true);
                                    bundle.putString("type", "ms");
                                    goToActivity(FactoryInspectionActivity.class, bundle);
                                    break;
                                case "jd10_sj": //App试安装
                                    bundle.putBoolean("isInfo", true);
                                    goToActivity(ThreePartiesDetectionCompletedActivity.class, bundle);
                                    break;
                                case "jd8_msjc":
                                    goToActivity(TheyPlayInfoActivity.class, bundle);
                                    break;
                                case "jd10_msxh": //卸货
                                    goToActivity(FrameDischargeSInfoActivity.class, bundle);
                                    break;
                                case "jd10_msaz": //门扇安装
                                    goToActivity(DoorsInstalledInfoActivity.class, bundle);
                                    break;
                                case "jd10_mszj": //门扇验收
                                    bundle.putBoolean("isInfo", true);
                                    goToActivity(DoorInstallationListActivity.class, bundle);
                                    break;
                                case "jd11_hmcc": // 工程收尾
                                    bundle.putInt("type", 1);
                                    goToActivity(RemoveThresholdsInfoActivity.class, bundle);
                                    break;
                                case "jd11_sjcj": // 工程收尾-设计初验
                                    goToActivity(DesignInitialTestInfoActivity.class, bundle);
                                    break;
                                case "jd11_jgys": // 工程收尾-竣工验收
                                    goToActivity(CompletionAcceptanceInfoActivity.class, bundle);
                                    break;
                            }
                            break;
                    }
                });
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.baseRecycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Tapping the already selected tab also goes through setView and reloads that tab's first
        // page.
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.liner_ongoing:
                setView("HaveInHand");
                break;
            case R.id.liner_not_start:
                setView("NotStart");
                break;
            case R.id.liner_finish:
                setView("Finish");
                break;
        }
    }

    private void setView(String type) {
        // typeString is set first because initData reads it as the status filter and the adapter
        // reads it while binding and on click.
        typeString = type;
        // Exactly one tab's text and underline end up selected; a type with no case leaves the
        // selection unchanged but still reloads.
        switch (type) {
            case "HaveInHand":
                bd.tvOngoing.setSelected(true);
                bd.lineOngoing.setSelected(true);
                bd.tvNotStart.setSelected(false);
                bd.lineNotStart.setSelected(false);
                bd.tvFinish.setSelected(false);
                bd.lineFinish.setSelected(false);
                break;
            case "NotStart":
                bd.tvOngoing.setSelected(false);
                bd.lineOngoing.setSelected(false);
                bd.tvNotStart.setSelected(true);
                bd.lineNotStart.setSelected(true);
                bd.tvFinish.setSelected(false);
                bd.lineFinish.setSelected(false);
                break;
            case "Finish":
                bd.tvOngoing.setSelected(false);
                bd.lineOngoing.setSelected(false);
                bd.tvNotStart.setSelected(false);
                bd.lineNotStart.setSelected(false);
                bd.tvFinish.setSelected(true);
                bd.lineFinish.setSelected(true);
                break;
        }
        // Page resets to 1 so the response replaces listData; until it arrives, the rows of the
        // previous tab stay in listData.
        page = 1;
        initData(true);
    }

    private void initData(boolean isLoad) {
        // isLoad is true only from setView; refresh, load-more and RefreshProject events reload
        // without the dialog, yet hideLoading is still called in each callback.
        if (isLoad) {
            showLoading(R.string.show_loading);
        }

        Map<String, String> map = new HashMap<>();
        map.put("status", typeString);
        map.put("pageIndex", String.valueOf(page));
        // Fixed page size of 8 records per request.
        map.put("pageSize", String.valueOf(8));

        // Snapshots page and a new request id so the callbacks know which page this response
        // answers and whether a newer request has replaced it. Example: tap NotStart (id 4) then
        // Finish (id 5); if id 4 answers last it is dropped because 4 differs from 5.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getProjectTasksTodo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProjectTasksTodo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ProjectTasksTodo> baseResponse) {
                        hideLoading();
                        // Stale response: its records are dropped, and only a stale load-more
                        // finishes its loading footer, marked as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }

                        // Because this response belongs to the latest request, page still equals
                        // requestPage here.
                        if (baseResponse.getResult() != null) {
                            if (baseResponse.getResult().getList().getRecords().size() > 0) {
                                // A first page replaces the list; later pages are appended to it.
                                if (page == 1) {
                                    listData.clear();
                                    listData.addAll(baseResponse.getResult().getList().getRecords());
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    listData.addAll(baseResponse.getResult().getList().getRecords());
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                                adapter.notifyDataSetChanged();

                                bd.baseRefresh.setVisibility(View.VISIBLE);
                                bd.noData.noLiner.setVisibility(View.GONE);
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // keeps the rows already loaded and finishes load-more as
                                // successful.
                                if (page == 1) {
                                    bd.baseRefresh.setVisibility(View.GONE);
                                    bd.noData.noLiner.setVisibility(View.VISIBLE);
                                    bd.baseRefresh.finishRefresh(true);
                                } else {
                                    bd.baseRefresh.finishLoadMore(true);
                                }
                            }
                            // The count comes from the server's taskCount, not listData.size(), so
                            // it can exceed the number of rows loaded so far.
                            bd.sum.setText("" + baseResponse.getResult().getTaskCount());
                        } else {
                            // A null result hides the list and shows the empty view whichever page
                            // was requested.
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                bd.baseRefresh.finishRefresh(true);
                            } else {
                                bd.baseRefresh.finishLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // On error the rows already shown stay; the empty view only appears when
                        // nothing had been loaded before.
                        if (listData.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        // finishRefresh(false) is called for every error, load-more included.
                        bd.baseRefresh.finishRefresh(false);
                        // Only the latest failing load-more rolls page back; a stale one leaves it
                        // alone because page already belongs to a newer request.
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                        // Same recovery as onCodeError: empty view only with no rows, refresh
                        // finished as failed, page rolled back for the latest failed load-more.
                        if (listData.size() <= 0) {
                            bd.baseRefresh.setVisibility(View.GONE);
                            bd.noData.noLiner.setVisibility(View.VISIBLE);
                        }
                        bd.baseRefresh.finishRefresh(false);
                        if (requestPage > 1) {
                            if (requestId == requestCount) {
                                page--;
                            }
                            bd.baseRefresh.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 保存安装停工申请记录
     *
     * @param reasonId     原因id
     * @param date         停工日期
     * @param note         停工说明
     * @param taskId       任务id
     * @param projectNodeId 节点id
     */
    private void save(String reasonId, String date, String note, String taskId,String projectNodeId) {
        // The body is a JSON object; proposerId is the staff id stored under staffIdErp and
        // auditStatus is always auditing.
        showLoading(R.string.show_loading);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectNodeId", projectNodeId);
            jsonObject.put("taskId", taskId);
            jsonObject.put("proposerId", SpUtils.getValue("staffIdErp", ""));
            jsonObject.put("reasonId", reasonId);
            jsonObject.put("lockoutDate", date);
            jsonObject.put("note", note);
            jsonObject.put("auditStatus", "auditing");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body string goes through BaseRequest.toJson, and callbacks run on the main thread.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).addInstallationTasksLockout(BaseRequest.toJson(jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        showToast("申请停工成功");
                        // The dialog is closed only on success, so after an error it stays open
                        // for another try.
                        if (applyShutdownDialog != null) {
                            applyShutdownDialog.dismiss();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) throws Exception {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dismissing the last dialog when the activity is destroyed keeps a still-showing dialog
        // from outliving its window; the field is then cleared.
        super.onDestroy();
        //申请停工
        if (applyShutdownDialog != null) {
            applyShutdownDialog.dismiss();
            applyShutdownDialog.cancel();
            applyShutdownDialog = null;
        }
    }

    /**
     * EventBus handler run on the main thread; a RefreshProject with isRefresh true reloads the
     * current tab's first page without the loading dialog, and one with false does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshProject refreshProject) {
        if (refreshProject.isRefresh()) {
            page = 1;
            initData(false);
        }
    }
}
