/*
 * Builds the home tab of the staff app. It shows a header with the current company name, three
 * counters of pending work, a list of task notifications, a vertically auto-scrolling notice
 * ticker and a four-column grid of menu entries. Data arrives two ways: the host activity pushes
 * the menu, task data and company name through its listener interfaces, and the fragment fetches
 * task counts, notices and the company list itself through BaseRequest, running on io threads and
 * delivering results on the main thread. EventBus refresh events trigger reloads, and switching
 * company persists the choice in SpUtils and then posts a RefreshCompany event that this fragment
 * also receives. The adapters are created in initViews, so onGetMenu and onGetTask rely on it
 * having run first.
 */
package com.lordetix.erpstaffapp.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.applyResume.ApplyResumeActivity;
import com.lordetix.erpstaffapp.activity.basis.AllFunctionsActivity;
import com.lordetix.erpstaffapp.activity.basis.FunctionsCenterActivity;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.basis.NoDataActivity;
import com.lordetix.erpstaffapp.activity.board.FinancialBoardActivity;
import com.lordetix.erpstaffapp.activity.board.LibraryTubeBoardActivity;
import com.lordetix.erpstaffapp.activity.board.PersonBoardActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseBoardActivity;
import com.lordetix.erpstaffapp.activity.board.SalesBoardActivity;
import com.lordetix.erpstaffapp.activity.engineeringManagement.EngineeringTodoActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApprovalCenterActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApprovalNewsActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.WageQueryActivity;
import com.lordetix.erpstaffapp.activity.log.LogActivity;
import com.lordetix.erpstaffapp.activity.message.AdvertiseMessageActivity;
import com.lordetix.erpstaffapp.activity.newClockIn.AttendanceSettingsActivity;
import com.lordetix.erpstaffapp.activity.newClockIn.ClockInActivity;
import com.lordetix.erpstaffapp.activity.personnel.LeaveExchangeListActivity;
import com.lordetix.erpstaffapp.activity.personnel.LeaveListActivity;
import com.lordetix.erpstaffapp.activity.personnel.MyWageActivity;
import com.lordetix.erpstaffapp.activity.personnel.OrganizationStructureActivity;
import com.lordetix.erpstaffapp.activity.personnel.StaffContractListActivity;
import com.lordetix.erpstaffapp.activity.personnel.StaffListActivity;
import com.lordetix.erpstaffapp.activity.qualityTest.QualityTestingListActivity;
import com.lordetix.erpstaffapp.activity.task.DataBoardActivity;
import com.lordetix.erpstaffapp.activity.task.TodoTaskActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.adapter.TopLineAdapter;
import com.lordetix.erpstaffapp.base.BaseFragment;
import com.lordetix.erpstaffapp.bean.CompanyId;
import com.lordetix.erpstaffapp.bean.MessageContent;
import com.lordetix.erpstaffapp.bean.RefreshCompany;
import com.lordetix.erpstaffapp.bean.TaskNotice;
import com.lordetix.erpstaffapp.bean.UserInfo;
import com.lordetix.erpstaffapp.bean.project.RefreshProject;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.Fragment1Binding;
import com.lordetix.erpstaffapp.databinding.ItemMenuBinding;
import com.lordetix.erpstaffapp.databinding.ItemTaskNotificationBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.JsonUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ChangeCompanyDialog;
import com.lordetix.erpstaffapp.view.dialog.PermissionDialog;
import com.lordetix.erpstaffapp.view.dialog.TaskNotificationDialog;
import com.youth.banner.Banner;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Fragment1 extends BaseFragment<Fragment1Binding> implements MainActivity.OnGetMenuListener, MainActivity.OnGetTaskListener,
        MainActivity.OnGetNameListener, MainActivity.OnGetCompanyNameListener{

    private TopLineAdapter topLineAdapter;
    private CommonAdapter<TaskNotice.TaskBean> adapter;
    private CommonAdapter<UserInfo.PermissionListBean> adapterMenu;
    /**
     * Holds the titles of the fetched notice records, in record order. It is the list the ticker
     * adapter is built on, and initData clears and refills it on every reload.
     */
    private List<String> dataList = new ArrayList<>();
    private List<MessageContent.RecordsBean> bannerList = new ArrayList<>();
    /**
     * Backs the task adapter. Reloads clear and refill this same instance instead of replacing it,
     * so the adapter keeps pointing at live data.
     */
    private List<TaskNotice.TaskBean> taskInformList = new ArrayList<>();
    /**
     * Backs the menu grid. onGetMenu refills it in place, and the click handler reads entries by
     * adapter position from it.
     */
    private List<UserInfo.PermissionListBean> menuList = new ArrayList<>();

    /**
     * Caches the company choices for the switch dialog. getCompany only hits the network while
     * this is empty, so after one successful non-empty load every later tap reuses the same list.
     */
    private List<CompanyId> companyIdList = new ArrayList<>();

    private ChangeCompanyDialog changeCompanyDialog;
    private TaskNotificationDialog taskNotificationDialog;
    private PermissionDialog permissionDialog;
    /**
     * Starts empty. It is set either by onGetCompanyName, by the company fetch, or from the stored
     * "companyName" value in initView.
     */
    private String companyName = "";

    /**
     * Fires after a company switch, including the one this fragment posts in changeCompany. It
     * reloads both the task counts and the notice ticker, but only when the event's flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshCompany refreshCompany) {
        if (refreshCompany.isRefresh()) {
            initDataTask();
            initData();
        }
    }

    /**
     * A project refresh only affects task data, so the notice ticker is not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshProject refreshProject) {
        if (refreshProject.isRefresh()) {
            initDataTask();
        }
    }

    @Override
    protected void initViews(View view) {
        // Registration is what lets the two onRefresh handlers receive events; both are delivered
        // on the main thread, so they can touch views directly.
        EventBus.getDefault().register(this);
        initView();
        // The views passed here match the ids handled in onClick: the company switch text and the
        // three counter blocks.
        initClick(bd.tvChangeCompany, bd.linerFlow, bd.linerTodo, bd.linerProjectTodo);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the ticker's auto-scroll while the fragment is not visible; onResume restarts it.
        bd.bannerText.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        bd.bannerText.start();
    }

    private void initView() {
        // onGetCompanyName may already have stored a name before the view existed, since it skips
        // the view when the binding is null. In that case the stored field wins; otherwise the
        // persisted name is used, and an empty stored value leaves the header text unchanged.
        if (TextUtils.isEmpty(companyName)) {
            String company = SpUtils.getValue("companyName", "");
            companyName = company;
            if (!TextUtils.isEmpty(company)) {
                bd.tvCompanyName.setText(companyName);
            }
        } else {
            bd.tvCompanyName.setText(companyName);
        }
        // Pull-to-refresh reloads only the counters and task list. initDataTask ends the refresh
        // animation on both success and error.
        bd.refresh.setOnRefreshListener(refreshLayout -> {
            initDataTask();
        });

        adapter = new CommonAdapter<TaskNotice.TaskBean>(getActivity(), taskInformList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemTaskNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, TaskNotice.TaskBean item) {
                ItemTaskNotificationBinding binding = (ItemTaskNotificationBinding) holder.getBinding();
                binding.itemName.setText(item.getTaskName());
                binding.itemTime.setText(item.getCreateTime());
                binding.itemWorkbench.setText("工作台：" + item.getWorkbenchName());
                //执行人为空时显示任务名加“班组”，否则显示当前执行人名字
                if (item.getProductStaffName() == null) {
                    binding.itemPerson.setText("当前执行人：" + item.getTaskName() + "班组");
                } else {
                    binding.itemPerson.setText("当前执行人：" + item.getCurrentStaffName());
                }
                // The listener reads taskInformList at click time using the bound position, so the
                // dialog shows whatever entry is at that index after any reload.
                binding.itemLook.setOnClickListener(v -> {
                    taskNotificationDialog = new TaskNotificationDialog(Objects.requireNonNull(getActivity()), taskInformList.get(position));
                    taskNotificationDialog.show();
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.baseRecycle.setLayoutManager(linearLayoutManager);
        bd.baseRecycle.setAdapter(adapter);

        adapterMenu = new CommonAdapter<UserInfo.PermissionListBean>(getActivity(), menuList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, UserInfo.PermissionListBean item) {
                ItemMenuBinding binding = (ItemMenuBinding) holder.getBinding();
                binding.itemName.setText(item.getName());
                // A non-empty icon URL is loaded with the default image as placeholder. A null or
                // empty path falls back to the bundled all-functions icon.
                if (item.getIconPath() != null && !item.getIconPath().equals("")) {
                    GlideUtils.into(getActivity(), item.getIconPath(), binding.itemImage, R.mipmap.defauult_img);
                } else {
                    GlideUtils.into(getActivity(), R.mipmap.all_function, binding.itemImage);
                }
            }
        };
        // The grid uses four columns and has vertical scrolling turned off, so it never scrolls by
        // itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bd.menuRecycle.setLayoutManager(gridLayoutManager);
        bd.menuRecycle.setAdapter(adapterMenu);

        // Dispatches on the entry's url code. Most codes open a fixed screen; "kqdk" goes through
        // a location-permission check; the grouped module codes open a sub-menu screen; and any
        // unknown code opens NoDataActivity titled with the entry name.
        adapterMenu.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            switch (menuList.get(position).getUrl()) {
                case "rz"://日志
                    goToActivity(LogActivity.class);
                    break;
                case "kqsz"://考勤设置
                    goToActivity(AttendanceSettingsActivity.class);
                    break;
                case "rwkb"://任务看板
                    goToActivity(DataBoardActivity.class);
                    break;
                case "rzkb"://人资看板
                    goToActivity(PersonBoardActivity.class);
                    break;
                case "cgkb"://采购看板
                    goToActivity(PurchaseBoardActivity.class);
                    break;
                case "xskb"://销售看板
                    goToActivity(SalesBoardActivity.class);
                    break;
                case "cwkb"://财务看板
                    goToActivity(FinancialBoardActivity.class);
                    break;
                case "kgkb"://库管看板
                    goToActivity(LibraryTubeBoardActivity.class);
                    break;
                case "yglb"://员工列表
                    goToActivity(StaffListActivity.class);
                    break;
                case "gzgl"://工资管理
                    goToActivity(WageQueryActivity.class);
                    break;
                case "wdgz"://我的工资
                    goToActivity(MyWageActivity.class);//我的工资
                    break;
                case "jrrw":
                    goToActivity(TodoTaskActivity.class);//今日任务
                    break;
                case "lzjj":
                    goToActivity(LeaveExchangeListActivity.class);//离征交接
                    break;
                case "lzsq":
                    goToActivity(LeaveListActivity.class);//离征申请
                    break;
                case "ypjl":
                    goToActivity(ApplyResumeActivity.class);//应聘简历
                    break;
                case "yght":
                    goToActivity(StaffContractListActivity.class);//员工合同
                    break;
                case "zjlb"://质检列表
                    goToActivity(QualityTestingListActivity.class);
                    break;
                case "spzx"://审批中心
                    goToActivity(ApprovalCenterActivity.class);
                    break;
                case "zzjg"://组织架构
                    goToActivity(OrganizationStructureActivity.class);
                    break;
                case "kqdk"://考勤打卡
                    // Scans the clock-in entry's children for the "kq_sz" child and passes that
                    // child's button permission on as isOpenSet. If there are no children or no
                    // match, the bundle carries no isOpenSet key at all.
                    if (menuList.get(position) != null && menuList.get(position).getChildren() != null && menuList.get(position).getChildren().size() > 0) {
                        for (int i = 0; i < menuList.get(position).getChildren().size(); i++) {
                            if (menuList.get(position).getChildren().get(i).getUrl().equals("kq_sz")) { //判断是否有考勤设置的权限
                                bundle.putBoolean("isOpenSet", menuList.get(position).getChildren().get(i).isButtonAuth());
                                break;
                            }
                        }
                    }
                    // Clock-in opens only after the location permission request succeeds, with the
                    // bundle built above.
                    applyPer(bundle);
                    break;
                case "cgzx"://采购中心
                case "spgl"://审批管理
                case "fkgl"://付款管理
                case "gdzcgl"://固定资产管理
                case "ckzx"://仓库中心
                case "xszx"://销售中心
                case "kpgl"://开票管理
                case "skgl"://收款管理
                case "xmgl"://项目管理
                case "wlzx"://物流中心
                case "nbfk"://内部反馈
                case "tkgl":
                case "xjyh":
                    // All these module codes share one path. The entry's children are serialized
                    // to JSON, and an empty result or the literal text "null" opens
                    // NoDataActivity. Otherwise the JSON is stored under "subMenuErp" and
                    // FunctionsCenterActivity opens, in both cases with the entry name as title.
                    bundle.putString("title", menuList.get(position).getName());
                    String json = JsonUtils.setJson(menuList.get(position).getChildren());//菜单权限
                    if (TextUtils.isEmpty(json)) {
                        goToActivity(NoDataActivity.class, bundle);
                    } else {
                        if (json != null && json.equals("null")) {//Json.setJson解析出来是null
                            goToActivity(NoDataActivity.class, bundle);
                        } else {
                            SpUtils.saveValue(json, "subMenuErp");//缓存菜单信息
                            goToActivity(FunctionsCenterActivity.class, bundle);
                        }
                    }
                    break;
                case "qbgn":
                    goToActivity(AllFunctionsActivity.class);//全部（所有）的功能
                    break;
                default:
                    bundle.putString("title", menuList.get(position).getName());
                    goToActivity(NoDataActivity.class, bundle);//未开通
            }
        });
        // The ticker adapter wraps dataList, so initData can refill that list and then hand it
        // back through setDatas.
        topLineAdapter = new TopLineAdapter(dataList);
        initBanner();
    }

    @Override
    public void onGetMenu(List<UserInfo.PermissionListBean> listBeans, UserInfo userInfoC) {
        menuList.clear();
        menuList.addAll(listBeans);
        adapterMenu.notifyDataSetChanged();
    }

    @Override
    public void onGetTask(TaskNotice taskNotice) {
        if (taskNotice == null) {
            bd.todoNum.setText("0");
            bd.flowNum.setText("0");
            bd.projectTodoNum.setText("0");
            bd.noLiner.setVisibility(View.VISIBLE);
            bd.baseRecycle.setVisibility(View.GONE);
        } else {
            bd.todoNum.setText("" + taskNotice.getProductWaitTotal());
            bd.flowNum.setText("" + taskNotice.getFlowWaitTotal());
            bd.projectTodoNum.setText("" + taskNotice.getTasksByProjectTotal());
            if (taskNotice.getList() == null) {
                bd.noLiner.setVisibility(View.VISIBLE);
                bd.baseRecycle.setVisibility(View.GONE);
            } else {
                taskInformList.clear();
                taskInformList.addAll(taskNotice.getList());
                if (taskInformList != null && taskInformList.size() > 0) {
                    bd.noLiner.setVisibility(View.GONE);
                    bd.baseRecycle.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    bd.noLiner.setVisibility(View.VISIBLE);
                    bd.baseRecycle.setVisibility(View.GONE);
                }
            }
        }
        // Every task push from the host also reloads the notice ticker, whatever the notice
        // contained.
        initData();
    }

    @Override
    public void onGetName(String text) {

    }

    @Override
    public void onGetCompanyName(String text) {
        companyName = text;
        if (bd != null) {
            bd.tvCompanyName.setText(companyName);
        }
    }

    @Override
    public void onClick(View v) {
        // The flow counter opens the approval list filtered with approvalType "myWait". The two
        // task counters open the production and engineering to-do screens, and the company text
        // opens the switch dialog.
        switch (v.getId()) {
            case R.id.liner_flow:
                Bundle bundle = new Bundle();
                bundle.putString("approvalType", "myWait");
                goToActivity(ApprovalNewsActivity.class, bundle);
                break;
            case R.id.liner_todo:
                goToActivity(TodoTaskActivity.class);//代办任务
                break;
            case R.id.liner_project_todo:
                goToActivity(EngineeringTodoActivity.class);//待办任务
                break;
            case R.id.tv_change_company:
                getCompany();
                break;

        }
    }

    /**
     * 初始化顶部滚动图设置
     */
    private void initBanner() {
        // The ticker starts as soon as it is configured. A tap on any entry opens the message
        // screen with type "Notice", whichever position was tapped.
        bd.bannerText.setAdapter(topLineAdapter)
                .setOrientation(Banner.VERTICAL) //纵向滚动
                .setUserInputEnabled(false) //无法滑动，只允许自动滚动
                .setPageTransformer(new ZoomOutPageTransformer())
                .start()
                .setOnBannerListener((data, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "Notice");
                    goToActivity(AdvertiseMessageActivity.class, bundle);
                });
    }

    /**
     * 设置banner的数据
     */
    private void initData() {
        // Requests "Notice" messages with the paging and filter arguments shown. Results arrive on
        // the main thread, so the callbacks can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.MESSAGE_URL)
                .getMessageList(1, 10,
                        "Notice", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageContent>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<MessageContent> baseResponse) {
                        // With a non-null result, both lists are cleared first so a reload never
                        // appends to old titles. Records produce one title each and show the
                        // notice row, and an empty record list hides it. A null result hides the
                        // row and leaves the previous titles in place. hideLoading runs on every
                        // success and error path.
                        if (baseResponse.getResult() != null) {
                            dataList.clear();
                            bannerList.clear();
                            if (baseResponse.getResult().getRecords() != null && baseResponse.getResult().getRecords().size() > 0) {
                                for (int i = 0; i < baseResponse.getResult().getRecords().size(); i++) {
                                    dataList.add(baseResponse.getResult().getRecords().get(i).getTitle());
                                }
                                bannerList.addAll(baseResponse.getResult().getRecords());
                                adapter.notifyDataSetChanged();
                                bd.linerNotice.setVisibility(View.VISIBLE);
                            } else {
                                bd.linerNotice.setVisibility(View.GONE);
                            }
                            topLineAdapter.setDatas(dataList);
                            topLineAdapter.notifyDataSetChanged();
                        } else {
                            bd.linerNotice.setVisibility(View.GONE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        hideLoading();
                    }
                });
    }

    private void applyPer(Bundle bundle) {
        // Requests fine and coarse location together, and ClockInActivity opens only when both are
        // granted. A permanent denial shows a dialog built from the location tip text and the
        // denied permissions. A partial grant or a one-time denial does nothing.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            goToActivity(ClockInActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            permissionDialog = new PermissionDialog(Objects.requireNonNull(getActivity()), getString(R.string.per_tips, getString(R.string.location)), permissions);
                            permissionDialog.show();
                        }
                    }
                });
    }

    /**
     * 更新流程、代办任务等数量
     */
    private void initDataTask() {
        // On success, the three counters are overwritten and the task list is replaced only when
        // the response list has items; otherwise the empty view shows and the old rows stay in the
        // list. On error, the counters keep their last values, a toast shows the message and the
        // empty view replaces the list.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getTaskNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TaskNotice>(getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse<TaskNotice> baseResponse) {
                        // Ends the pull-to-refresh animation as successful. The error path ends it
                        // as failed, so the spinner never stays open after a response.
                        bd.refresh.finishRefresh(true);
                        bd.todoNum.setText(baseResponse.getResult().getProductWaitTotal() + ""); //代办任务
                        bd.flowNum.setText(baseResponse.getResult().getFlowWaitTotal() + "");//流程
                        bd.projectTodoNum.setText(baseResponse.getResult().getTasksByProjectTotal() + "");//待办任务
                        if (baseResponse.getResult().getList() != null && baseResponse.getResult().getList().size() > 0) {
                            taskInformList.clear();
                            taskInformList.addAll(baseResponse.getResult().getList());
                            adapter.notifyDataSetChanged();
                            bd.noLiner.setVisibility(View.GONE);
                            bd.baseRecycle.setVisibility(View.VISIBLE);
                        } else {
                            bd.noLiner.setVisibility(View.VISIBLE);
                            bd.baseRecycle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String message) {
                        bd.refresh.finishRefresh(false);
                        showToast(message);
                        bd.noLiner.setVisibility(View.VISIBLE);
                        bd.baseRecycle.setVisibility(View.GONE);
                    }
                });
    }

    private void getCompany() {
        // A cached non-empty list goes straight to the dialog. Otherwise a loading indicator
        // covers the fetch, and the dialog opens after the response.
        if (companyIdList != null && companyIdList.size() > 0) {
            changeCompany();
        } else {
            showLoading("加载中...");
            BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                    .getCompanyId()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<CompanyId>>(getActivity()) {
                        @Override
                        public void onSuccess(BaseResponse<List<CompanyId>> baseResponse) {
                            if (baseResponse.getResult() != null && baseResponse.getResult().size() > 0) {
                                companyIdList.clear();
                                // Marks the entry whose id equals the stored "companyIdErp" as
                                // selected and takes its name for the header. For example, with
                                // stored "12" and response ids 7 and 12, only the second entry is
                                // flagged true. If nothing matches, companyName keeps its previous
                                // value.
                                String companyId = SpUtils.getValue("companyIdErp", "");
                                for (int i = 0; i < baseResponse.getResult().size(); i++) {
                                    if (companyId.equals(String.valueOf(baseResponse.getResult().get(i).getCompanyId()))) {
                                        companyIdList.add(new CompanyId(baseResponse.getResult().get(i).getCompanyId(), baseResponse.getResult().get(i).getExpireTime(),
                                                baseResponse.getResult().get(i).getIsSupplier(), baseResponse.getResult().get(i).getCompanyName(), true));
                                        companyName = baseResponse.getResult().get(i).getCompanyName();
                                    } else {
                                        companyIdList.add(new CompanyId(baseResponse.getResult().get(i).getCompanyId(), baseResponse.getResult().get(i).getExpireTime(),
                                                baseResponse.getResult().get(i).getIsSupplier(), baseResponse.getResult().get(i).getCompanyName(), false));
                                    }
                                }
                                bd.tvCompanyName.setText(companyName);
                            }
                            // changeCompany runs even when the response list was null or empty, so
                            // the dialog can open with no choices.
                            hideLoading();
                            changeCompany();
                        }

                        @Override
                        public void onCodeError(int code, String message) {
                            hideLoading();
                            showToast(message);
                        }
                    });
        }
    }

    private void changeCompany() {
        // A new dialog is built over companyIdList on every call, so the list it shows is the
        // cached one.
        changeCompanyDialog = new ChangeCompanyDialog(Objects.requireNonNull(getActivity()), "请选择公司", companyIdList);
        changeCompanyDialog.setOnPublicClickListener(companyIdString -> {
            // An empty selection keeps the dialog open and only shows a toast. A valid one
            // persists the id, then looks up and persists the matching name before refreshing.
            if (!companyIdString.equals("")) {
                SpUtils.saveValue(companyIdString, "companyIdErp");
                for (int i = 0; i < companyIdList.size(); i++) {
                    if (companyIdString.equals(String.valueOf(companyIdList.get(i).getCompanyId()))) {
                        companyName = companyIdList.get(i).getCompanyName();
                        break;
                    }
                }
                // If no cached entry matches the chosen id, the previous companyName is saved
                // again unchanged.
                SpUtils.saveValue(companyName, "companyName");
                bd.tvCompanyName.setText(companyName);
                // Posted after the new id is saved, so the reloads triggered in onRefresh run
                // against the newly chosen company.
                EventBus.getDefault().post(new RefreshCompany(true));
                changeCompanyDialog.dismiss();
            } else {
                showToast("请选择后再确定");
            }
        });
        changeCompanyDialog.show();
    }

    @Override
    public void onDestroy() {
        // The ticker is destroyed before super, while the binding is still available. The task and
        // permission dialogs are dismissed and their references dropped so they do not outlive the
        // fragment.
        bd.bannerText.destroy();
        if (taskNotificationDialog != null) {
            taskNotificationDialog.dismiss();
            taskNotificationDialog.cancel();
            taskNotificationDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
            permissionDialog = null;
        }
        super.onDestroy();
    }
}
