/*
 * Shows a paged, filterable list of staff resignation handover records and lets the user start or
 * edit a handover, or confirm a resignation. The filters are a name search, department, role,
 * status and a last-work-date range. They live in fields that initData reads each time it builds
 * the request JSON, and every filter change resets page to 1 before calling it. Responses fill
 * mDataList, which the CommonAdapter renders, and showData switches between the list and the empty
 * view. Department and role options are preloaded silently at start and fetched again, with a
 * loading indicator, if a tap finds them missing.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.RoleBean;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLeaveExChangeBean;
import com.lordetix.erpstaffapp.bean.personnel.LeaveExChangeListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLeaveExchangeListBinding;
import com.lordetix.erpstaffapp.databinding.ItemLeaveExchangeListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.GlideUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;
import com.lordetix.erpstaffapp.view.dialog.SureLeaveDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaveExchangeListActivity extends BaseActivity<ActivityLeaveExchangeListBinding> {
    /**
     * Backing list shared with the adapter; cleared only when a page-1 response arrives, and
     * appended to for later pages.
     */
    private final List<LeaveExChangeListBean.RecordsBean> mDataList = new ArrayList<>();
    private final List<ProjectRadio> sectionList = new ArrayList<>();
    private final List<ProjectRadio> stateList = new ArrayList<>();
    /**
     * Last day picked in either date picker; the next picker, start or end, opens on it.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    private CommonAdapter<LeaveExChangeListBean.RecordsBean> adapter;
    private SelectProjectRadioDialog sectionDialog, stateDialog;
    private SelectDepartmentDialog departmentDialog;
    /**
     * Department tree from getSectionList; null until that request succeeds, which onClick uses to
     * decide whether to fetch again.
     */
    private SectionBean departmentBean;
    /**
     * Names of the chosen filters, and dates in DateUtils.dateString3 format; a null or empty
     * value means that filter is left out of the request.
     */
    private String department, section, beginTime, endTime;
    /**
     * status -1 stands for all and is never sent; page is the 1-based index sent as pageIndex.
     */
    private int status = -1, page = 1, pageSize = 10;
    /**
     * Incremented for every list request so a response can tell whether a newer request was issued
     * after it.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("离职交接");
        initAdapter();
        initSearch();
        initRefresh();
        initStateList();
        // Department and role options are preloaded without a loading indicator so the first tap
        // on those filters can open its dialog at once; the list itself loads with one.
        loadDepartmentList(false);
        loadSection(false);
        initClick(bd.head.headBack, bd.tvDepartment, bd.tvSection, bd.tvStartDate, bd.tvEndDate, bd.tvStatus);
        initData(true);
    }

    private void initStateList() {
        // The ids are the status values sent to the server; -1 (all) makes initData omit the
        // field.
        stateList.add(new ProjectRadio(-1, "全部"));
        stateList.add(new ProjectRadio(1, "待离职"));
        stateList.add(new ProjectRadio(3, "已撤销"));
        stateList.add(new ProjectRadio(4, "已离职"));
    }

    // 搜索
    private void initSearch() {
        MyHandler handler = new MyHandler(this);
        MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each keystroke cancels the pending search and schedules a new one, so
                // typing three letters quickly issues one request 300 ms after the last letter.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        bd.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The keyboard search key reloads at once instead of waiting for the debounce.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
                return true;
            }
            return false;
        });
    }

    // 初始化刷新
    private void initRefresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request; initData's error path steps it back if this
            // load-more fails.
            page++;
            initData(false);
        });
    }

    // 列表
    private void initAdapter() {
        adapter = new CommonAdapter<LeaveExChangeListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemLeaveExchangeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, LeaveExChangeListBean.RecordsBean item) {
                ItemLeaveExchangeListBinding views = (ItemLeaveExchangeListBinding) holder.getBinding();
                views.tvName.setText(item.getStaffName());
                views.lrDepartment.setRightText(OftenUtils.getValue(item.getStaffOrganization()));
                views.lrSection.setRightText(OftenUtils.getValue(item.getRoleName()));
                views.lrApplyUser.setRightText(OftenUtils.getValue(item.getHandoverPersonName()));
                views.lrExchangeUser.setRightText(OftenUtils.getValue(item.getTransferStaffName()));
                views.lrTime.setRightText(OftenUtils.getValue(item.getLastWorkTime()));
                String filePath = item.getFilePath();
                // Records without a photo path get the default head image; otherwise the remote
                // path is loaded with the default image passed alongside.
                if (TextUtils.isEmpty(filePath)) {
                    GlideUtils.intoRadius(mContext, R.mipmap.default_f_head, views.ivHeader, 0);
                } else {
                    GlideUtils.intoRadius(mContext, filePath, views.ivHeader, R.mipmap.default_f_head, 0);
                }
                // compile marks the edit case, where the left button opens the edit screen instead
                // of the create screen; it is copied to a final local because the lambda below
                // captures it.
                boolean compile = false;
                // Statuses 3 and 4 are final and hide the action row; any other value is shown as
                // pending.
                switch (item.getStatus()) {
                    case 3: //3:已撤销、4:已离职
                        views.tvState.setText("已撤销");
                        views.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff5858_2_0_0_2));
                        views.llOpinion.setVisibility(View.GONE);
                        break;
                    case 4:
                        views.tvState.setText("已离职");
                        views.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff5858_2_0_0_2));
                        views.llOpinion.setVisibility(View.GONE);
                        break;
                    default:
                        views.tvState.setText("待离职");
                        views.tvState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f99600_2_0_0_2));
                        // No last work day and no transfer staff (id 0 or less) means the handover
                        // has not been filled in, so the left button offers to start one.
                        if (TextUtils.isEmpty(item.getLastWorkTime()) && item.getTransferStaffId() <= 0) {
                            views.tvLeft.setText("申请离职交接");
                            views.tvLeft.setVisibility(View.VISIBLE);
                            views.llOpinion.setVisibility(View.VISIBLE);
                        } else {
                            // handoverStatus 1 hides only the left button and keeps the row with
                            // the confirm button; 2 turns the left button into edit; any other
                            // value hides the whole row.
                            if (item.getHandoverStatus() == 1) {
                                views.tvLeft.setVisibility(View.GONE);
                                views.llOpinion.setVisibility(View.VISIBLE);
                            } else if (item.getHandoverStatus() == 2) { // 已填写  编辑数据
                                views.tvLeft.setText("编辑");
                                views.tvLeft.setVisibility(View.VISIBLE);
                                views.llOpinion.setVisibility(View.VISIBLE);
                                compile = true;
                            } else {
                                views.llOpinion.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
                final boolean finalCompile = compile;
                // Listeners are set on every bind because holders are reused and must point at the
                // item now shown.
                views.tvLeft.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    bundle.putInt("applyId", item.getApplyId());
                    if (finalCompile) {
                        goToActivity(AddCompileLeaveExChangeActivity.class, bundle);
                    } else {
                        // Only the create screen receives the staff id and name; the edit screen
                        // gets just id and applyId.
                        bundle.putInt("userId", item.getStaffId());
                        bundle.putString("userName", item.getStaffName());
                        goToActivity(AddLeaveExchangeActivity.class, bundle);
                    }
                });
                // The right button asks for a resignation remark, then confirms the resignation
                // for this record's applyId and id.
                views.tvRight.setOnClickListener(view -> showSureDialog(item.getApplyId(), item.getId()));
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // Tapping the row itself opens the detail screen whatever the status.
        adapter.setOnItemClickListener((pos, view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mDataList.get(pos).getId());
            bundle.putInt("applyId", mDataList.get(pos).getApplyId());
            goToActivity(LeaveExchangeInfoActivity.class, bundle);
        });
    }

    /**
     * Debounced search action: restarts at page 1 and reloads without a loading indicator.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * Serves initSearch as the queue for the debounced search runnable; it holds the activity
     * through a weak reference and adds nothing to the default message handling.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    // 时间改变
    private void dataChange(String date, boolean isBegin) {
        // End date: accepted outright when no start is set; otherwise, when
        // DateUtils.compareNowTime(begin, chosen) returns true, it is rejected with a toast and
        // the old value and the list stay as they are.
        if (!isBegin) {  // 结束日期
            if (TextUtils.isEmpty(beginTime)) {
                endTime = date;
                bd.tvEndDate.setText(endTime);
            } else if (DateUtils.compareNowTime(beginTime, date, DateUtils.dateString3)) {
                showToast("结束时间不能小于开始时间");
                return;
            } else {
                endTime = date;
                bd.tvEndDate.setText(endTime);
            }
        } else { // 开始日期
            // With no end date yet, the start is stored and the end picker opens straight away;
            // the list reloads only after the end is chosen, not here.
            if (TextUtils.isEmpty(endTime)) {
                beginTime = date;
                bd.tvStartDate.setText(beginTime);
                initTimePicker(false);
                return;
            } else if (DateUtils.compareNowTime(date, endTime, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
                return;
            } else {
                beginTime = date;
                bd.tvStartDate.setText(beginTime);
            }
        }
        // Reached only when a date was stored and its order check passed.
        page = 1;
        initData(true);
    }

    // 初始化选择日期
    private void initTimePicker(boolean isBegin) {
        Calendar startDate = Calendar.getInstance();
        int[] currentDate = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from 1 January 1940 up to today.
        startDate.set(1940, 0, 1);
        // Subtracting one turns the helper's month into Calendar's 0-based index, so a month of 5
        // becomes index 4 (May).
        endDate.set(currentDate[0], currentDate[1] - 1, currentDate[2]);

        TimePickerView pickerView = new TimePickerBuilder(this, (date, v) -> { // 选中事件回调
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            selectedDate.set(year, month, day);
            // Formatted with dateString3, the same format dataChange compares in and initData
            // sends.
            dataChange(DateUtils.getFormatDate(date, DateUtils.dateString3), isBegin);
        }).setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确认") //确认按钮文字
                .setTitleSize(18) //标题文字大小
                .setTitleText(isBegin ? "选择开始时间" : "选择结束时间") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color333)) //标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme)) //确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999)) //取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5) //标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true) //是否显示为对话框样式
                .build();
        pickerView.show();
    }

    // 选择部门
    private void showDepartmentDialog() {
        // Built once and then reused, so the selection listener is attached once; it is given
        // whatever departmentBean held at that moment.
        if (departmentDialog == null) {
            departmentDialog = new SelectDepartmentDialog(this, departmentBean);
            departmentDialog.setOnPublicClickListener((departmentName, departmentId) -> {
                // Only the department name becomes the filter; the id passed back is not used.
                department = departmentName;
                bd.tvDepartment.setText(department);
                departmentDialog.dismiss();
                page = 1;
                initData(true);
            });
        }
        departmentDialog.show();
    }

    // 选择岗位
    private void showSectionDialog() {
        if (sectionDialog == null) {
            sectionDialog = new SelectProjectRadioDialog(this, sectionList, "选择岗位");
            sectionDialog.setOnPublicClickListener((id, s, key) -> {
                // As with departments, the role name, not its id, becomes the filter.
                section = s;
                bd.tvSection.setText(section);
                sectionDialog.dismiss();
                page = 1;
                initData(true);
            });
        }
        sectionDialog.show();
    }

    // 选择状态
    private void showStateDialog() {
        if (stateDialog == null) {
            stateDialog = new SelectProjectRadioDialog(this, stateList, "选择状态");
            stateDialog.setOnPublicClickListener((id, s, key) -> {
                // Here the id matters: it is the status value sent in the request, with -1 meaning
                // all.
                status = id;
                bd.tvStatus.setText(s);
                stateDialog.dismiss();
                page = 1;
                initData(true);
            });
        }
        stateDialog.show();
    }

    // 展示数据
    private void showData() {
        // An empty result hides the refresh layout and shows the empty view; the adapter is
        // notified only when there is something to show.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    // 确认离职
    private void showSureDialog(int applyId, String id) {
        SureLeaveDialog dialog = new SureLeaveDialog(this);
        dialog.setOnPublicClickListener(new SureLeaveDialog.OnClickListener() {
            @Override
            public void clickSave(String value) {
                // An empty remark keeps the dialog open with a prompt; only a non-empty one
                // dismisses it and sends the request.
                if (TextUtils.isEmpty(value)) {
                    showToast("请填写离职备注");
                } else {
                    dialog.dismiss();
                    setSureLeave(applyId, id, value);
                }
            }

            @Override
            public void clickCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // 确认离职
    private void setSureLeave(int applyId, String id, String resignRemark) {
        JSONObject object = new JSONObject();
        try {
            object.put("applyId", applyId);
            object.put("id", id);
            object.put("resignRemark", resignRemark);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading("确认中...");
        // The request runs on the IO scheduler and its callbacks on the main thread, so the views
        // can be touched inside them.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).sureHandoverResign(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Object> bean) {
                        hideLoading();
                        // After a successful confirmation the list reloads from page 1 so the
                        // record shows its new status.
                        page = 1;
                        initData(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    // 部门
    private void loadDepartmentList(boolean isShow) {
        // isShow is true only when a tap found the data missing: a loading indicator is shown and
        // the dialog opens once the data arrives.
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // A null result leaves departmentBean null, so the next tap fetches
                            // again.
                            departmentBean = baseResponse.getResult();
                        }
                        if (isShow) {
                            showDepartmentDialog();
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isShow) {
                            hideLoading();
                        }
                        // Errors are shown as a toast even for the silent preload.
                        showToast(msg);
                    }
                });
    }

    // 岗位
    private void loadSection(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getRole()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<RoleBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<RoleBean>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            // Roles are appended; onClick calls this again only while sectionList
                            // is still empty.
                            for (RoleBean bean : baseResponse.getResult()) {
                                ProjectRadio section = new ProjectRadio(bean.getId(), bean.getRoleName());
                                sectionList.add(section);
                            }
                        }
                        if (isShow) {
                            showSectionDialog();
                            hideLoading();
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isShow) {
                            hideLoading();
                        }
                        showToast(msg);
                    }
                });
    }

    // 获取数据
    private void initData(boolean isShow) {
        // Only filters that are set are added, so the server gets no key rather than an empty
        // value.
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", page);
            object.put("pageSize", pageSize);
            String etSearch = bd.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(etSearch)) {
                object.put("staffName", etSearch);
            }
            if (!TextUtils.isEmpty(department)) {
                object.put("staffOrganization", department);
            }
            if (!TextUtils.isEmpty(section)) {
                object.put("roleName", section);
            }
            if (status != -1) {
                object.put("status", status);
            }
            if (!TextUtils.isEmpty(beginTime)) {
                object.put("lastWorkTimeStart", beginTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                object.put("lastWorkTimeEnd", endTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isShow) {
            showLoading("加载中...");
        }
        // Captured so the callbacks know which page and which request they answer, since page and
        // requestCount may change before the response arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getHandoverResignList(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LeaveExChangeListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LeaveExChangeListBean> baseResponse) {
                        // A newer request was issued after this one, so its result is dropped to
                        // keep it from overwriting fresher data; a stale load-more only has its
                        // footer spinner stopped.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // Checking page instead of requestPage works because each change to page
                        // here is followed by a new request, which would have made this response
                        // stale, except the error step-back, which only the latest request
                        // performs.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (baseResponse.getResult() != null) {
                            List<LeaveExChangeListBean.RecordsBean> records = baseResponse.getResult().getRecords();
                            // A missing or empty page adds nothing; on page 1 the list stays
                            // cleared and showData shows the empty view.
                            if (records != null && records.size() > 0) {
                                mDataList.addAll(records);
                            }
                        }
                        hideLoading();
                        showData();
                        // Both indicators are finished, whichever gesture started the request.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // Only the latest failed load-more steps page back: if loading page 3
                        // fails, page returns to 2 and the next load-more asks for 3 again.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        showData();
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.head_back) {
            finishThis();
        }
        if (id == R.id.tv_department) {
            // Fetches, with a loading indicator, only if the preload has not delivered data; the
            // dialog then opens after the fetch.
            if (departmentBean == null) {
                loadDepartmentList(true);
            } else {
                showDepartmentDialog();
            }
        }
        if (id == R.id.tv_section) {
            if (sectionList.size() > 0) {
                showSectionDialog();
            } else {
                loadSection(true);
            }
        }
        if (id == R.id.tv_start_date) {
            initTimePicker(true);
        }
        if (id == R.id.tv_end_date) {
            // Without a start date, the end-date field opens the start picker, which then leads on
            // to the end picker through dataChange.
            initTimePicker(TextUtils.isEmpty(beginTime));
        }
        if (id == R.id.tv_status) {
            showStateDialog();
        }
    }

    /**
     * Handles RefreshLeaveExChangeBean events on the main thread; a true flag reloads page 1 with
     * a loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshLeaveExChangeBean refresh) {
        if (refresh.isRefresh()) {
            page = 1;
            initData(true);
        }
    }
}
