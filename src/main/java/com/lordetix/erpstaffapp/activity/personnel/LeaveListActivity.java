/*
 * Shows a paged, filterable list of resignation requests and opens the detail, edit, apply and
 * handling screens from it. Filter state (search text, department name, role name, status code,
 * expected resign date range) lives in fields. Every filter change, search, pull-to-refresh,
 * load-more or RefreshLeave event ends in initData, which builds a JSON body from those fields and
 * the current page. On the main thread, initData's callback either replaces (page 1) or appends to
 * mDataList, and showData then switches between the list and the empty placeholder. A request
 * counter makes only the newest request's response touch the list, and the department and role
 * lists are fetched silently at start and fetched again with a loading dialog if still missing
 * when their filter is tapped.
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
import com.lordetix.erpstaffapp.bean.eventbean.RefreshLeave;
import com.lordetix.erpstaffapp.bean.personnel.LeaveListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityLeaveListBinding;
import com.lordetix.erpstaffapp.databinding.ItemLeaveListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.MTextWatcher;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectDepartmentDialog;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaveListActivity extends BaseActivity<ActivityLeaveListBinding> {

    /**
     * Reads mDataList directly, so the screen updates by mutating that list and then calling
     * notifyDataSetChanged in showData.
     */
    private CommonAdapter<LeaveListBean.RecordsBean> adapter;
    /**
     * Cleared only when a current response arrives while page is 1; later pages are appended to
     * it.
     */
    private final List<LeaveListBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * The three dialogs are built lazily on first use and reused, so their click listeners are
     * attached once.
     */
    private SelectDepartmentDialog departmentDialog;
    private SelectProjectRadioDialog sectionDialog;
    private SelectProjectRadioDialog stateDialog;
    /**
     * Department data from getSectionList; stays null until a load returns a non-null result, and
     * onClick uses that null to decide between fetching and showing the dialog.
     */
    private SectionBean departmentBean;

    /**
     * Role options built from getRole results; while empty, a tap on the role filter fetches them
     * with a loading dialog.
     */
    private final List<ProjectRadio> sectionList = new ArrayList<>();
    /**
     * Fixed status options whose ids are the status codes sent to the server; the id -1 stands for
     * no status filter.
     */
    private final List<ProjectRadio> stateList = new ArrayList<>();

    /**
     * Last picked day, used to preselect both the start and the end picker.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    /**
     * Empty or null means that filter is not sent; the dates are held in DateUtils.dateString3
     * format.
     */
    private String department, section, beginTime, endTime;
    /**
     * status -1 means no status filter; page is 1-based and grows by one per load-more.
     */
    private int status = -1, page = 1, pageSize = 10;
    /**
     * Increased by every initData call; each request keeps its own value, so a response is applied
     * only if no newer request has been sent since.
     */
    private int requestCount = 0;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("离职申请");
        initAdapter();
        initSearch();
        initRefresh();
        initStateList();
        // Both option lists load with isShow false (no loading dialog), while the first page loads
        // with the dialog.
        loadDepartmentList(false);
        loadSection(false);
        initData(true);
        initClick(bd.head.headBack, bd.tvDepartment, bd.tvSection, bd.tvStartDate, bd.tvEndDate, bd.tvStatus, bd.tvApplyLeave, bd.tvTransactLeave);
    }

    private void initStateList() {
        // List order is the order shown in the status dialog.
        stateList.add(new ProjectRadio(-1, "全部", "all"));
        stateList.add(new ProjectRadio(0, "审核中", "wait"));
        stateList.add(new ProjectRadio(1, "审核通过", "pass"));
        stateList.add(new ProjectRadio(2, "审核未通过", "noPass"));
        stateList.add(new ProjectRadio(3, "已撤销", "repeal"));
        stateList.add(new ProjectRadio(4, "已离职", "leave"));
    }

    private void initSearch() {
        // The handler is used only to schedule the debounced search runnable below.
        final MyHandler handler = new MyHandler(this);
        final MyRun myRun = new MyRun();
        bd.etSearch.addTextChangedListener(new MTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: every text change cancels the pending search and reschedules it 300 ms
                // out, so typing three characters quickly sends one request 300 ms after the last
                // one.
                handler.removeCallbacks(myRun);
                handler.postDelayed(myRun, 300);
            }
        });
        // The keyboard search action searches at once; returning false for other actions leaves
        // them to default handling.
        bd.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSuccess = true;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                initData(false);
            } else {
                isSuccess = false;
            }
            return isSuccess;
        });
    }

    private void initRefresh() {
        // Pull-to-refresh restarts at page 1 without the loading dialog.
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // page is raised before the request; onCodeError lowers it again if this request is still
        // the newest, so the next load-more retries the same page.
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData(false);
        });
    }


    private void initAdapter() {
        adapter = new CommonAdapter<LeaveListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int layoutId, ViewGroup parent) {
                // Each row inflates ItemLeaveListBinding; onBindItem casts the holder's binding
                // back to that type.
                return new SingleViewHolder(ItemLeaveListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, final LeaveListBean.RecordsBean recordsBean) {
                ItemLeaveListBinding itemBd = (ItemLeaveListBinding) holder.getBinding();
                itemBd.tvName.setText(recordsBean.getStaffName());
                // Optional text fields go through OftenUtils.getValue, while name and resign time
                // are set as received.
                itemBd.lrSection.setRightText(OftenUtils.getValue(recordsBean.getRoleName()));
                itemBd.lrDepartment.setRightText(OftenUtils.getValue(recordsBean.getStaffOrganization()));
                itemBd.lrUser.setRightText(recordsBean.getStaffName());
                itemBd.lrTime.setRightText(recordsBean.getExpectedResignTime());
                itemBd.lrReason.setRightText(OftenUtils.getValue(recordsBean.getResignReason()));

                //0 审核中 1 审核通过 2 审核未通过 3已撤销 4已离职
                int status = recordsBean.getStatus();
                // Only status 2 shows the edit button, which opens AddCompileLeaveActivity with
                // the record id; any status other than 0, 2, 3 or 4, status 1 included, falls to
                // the last branch and is shown as approved.
                if (status == 0) {
                    itemBd.tvState.setBackground(ContextCompat.getDrawable(LeaveListActivity.this.mContext, R.drawable.shape_ff921e_5));
                    itemBd.tvState.setText("审核中");
                    // Every branch sets the edit button's visibility because holders are recycled;
                    // a row reused after a status 2 record would otherwise keep the button.
                    itemBd.tvCompile.setVisibility(View.GONE);
                } else if (status == 2) {
                    itemBd.tvState.setBackground(ContextCompat.getDrawable(LeaveListActivity.this.mContext, R.drawable.shape_fb5c5c_5));
                    itemBd.tvState.setText("审核未通过");
                    itemBd.tvCompile.setVisibility(View.VISIBLE);
                    itemBd.tvCompile.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("resignId", recordsBean.getId());
                        goToActivity(AddCompileLeaveActivity.class, bundle);
                    });
                } else if (status == 3) {
                    itemBd.tvState.setBackground(ContextCompat.getDrawable(LeaveListActivity.this.mContext, R.drawable.shape_35a8fb_5));
                    itemBd.tvState.setText("已撤销");
                    itemBd.tvCompile.setVisibility(View.GONE);
                } else if (status == 4) {
                    itemBd.tvState.setBackground(ContextCompat.getDrawable(LeaveListActivity.this.mContext, R.drawable.shape_35a8fb_5));
                    itemBd.tvState.setText("已离职");
                    itemBd.tvCompile.setVisibility(View.GONE);
                } else {
                    itemBd.tvState.setBackground(ContextCompat.getDrawable(LeaveListActivity.this.mContext, R.drawable.shape_59d281_5));
                    itemBd.tvState.setText("审核通过");
                    itemBd.tvCompile.setVisibility(View.GONE);
                }
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
        // A row tap opens LeaveInfoActivity, passing the record id under the same "resignId" key
        // the edit button uses.
        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("resignId", mDataList.get(position).getId());
            goToActivity(LeaveInfoActivity.class, bundle);
        });
    }

    /**
     * isBe true means a start date was picked. A pick that conflicts with the other bound shows a
     * toast and keeps the old value without reloading.
     */
    private void dataChange(String time, boolean isBe) {
        if (isBe) {
            if (!TextUtils.isEmpty(endTime)) { //开始时间不大于 结束时间
                // A true result from compareNowTime(time, endTime, …) is treated as the start
                // being later than the end.
                if (DateUtils.compareNowTime(time, endTime, DateUtils.dateString3)) {
                    showToast("开始时间不能大于结束时间");
                    return;
                }
            }
            beginTime = time;
            bd.tvStartDate.setText(beginTime);
            // With no end date yet, the end picker opens next and the reload waits for that pick;
            // if it is cancelled, the start stays set and the list is reloaded only on a later
            // change.
            if (TextUtils.isEmpty(endTime)) {
                initTimePicker(false);
                return;
            }
        } else {
            if (!TextUtils.isEmpty(beginTime)) { //结束时间不小于 开始时间
                if (DateUtils.compareNowTime(beginTime, time, DateUtils.dateString3)) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
            }
            endTime = time;
            bd.tvEndDate.setText(endTime);
        }
        // Every accepted date change restarts paging at page 1 with the loading dialog.
        page = 1;
        initData(true);
    }

    /**
     * Builds a new day-only picker on each call, limited from a fixed early year up to today.
     */
    private void initTimePicker(boolean isBe) {
        Calendar startDate = Calendar.getInstance();
        int[] currentDate = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        // The month from CalendarUtil is treated as 1-based and reduced by one for Calendar's
        // 0-based months.
        endDate.set(currentDate[0], (currentDate[1] - 1), currentDate[2]);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.setTime(date);
            int year = selectedCalendar.get(Calendar.YEAR);
            int monthOfYear = selectedCalendar.get(Calendar.MONTH);
            int dayOfMonth = selectedCalendar.get(Calendar.DAY_OF_MONTH);
            // Stored so the next picker opens on the day just chosen.
            selectedDate.set(year, monthOfYear, dayOfMonth);
            String timeString = DateUtils.getFormatDate(date, DateUtils.dateString3);
            // The isBe passed to initTimePicker decides which bound this pick sets.
            dataChange(timeString, isBe);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText(isBe ? "选择开始时间" : "选择结束时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                .setBgColor(getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(selectedDate).setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    private void showDepartmentDialog() {
        if (departmentDialog == null) {
            // Built only once, with whatever departmentBean holds at that moment.
            departmentDialog = new SelectDepartmentDialog(this, departmentBean);
            departmentDialog.setOnPublicClickListener((publicName, publicId) -> {
                // Only the department name becomes the filter; publicId is not used.
                department = publicName;
                bd.tvDepartment.setText(department);
                departmentDialog.dismiss();
                page = 1;
                initData(true);
            });
        }
        departmentDialog.show();
    }

    private void showSectionDialog() {
        if (sectionDialog == null) {
            sectionDialog = new SelectProjectRadioDialog(this, sectionList, "选择岗位");
            // The role filter sends the role name (title), not its id.
            sectionDialog.setOnPublicClickListener((id, title, content) -> {
                section = title;
                bd.tvSection.setText(section);
                sectionDialog.dismiss();
                page = 1;
                initData(true);
            });
        }
        sectionDialog.show();
    }

    private void showStateDialog() {
        if (stateDialog == null) {
            stateDialog = new SelectProjectRadioDialog(this, stateList, "选择状态");
            stateDialog.setOnPublicClickListener((id, title, content) -> {
                // The id comes straight from the chosen ProjectRadio, so the "all" entry sets
                // status back to -1 and drops the filter.
                status = id;
                bd.tvStatus.setText(title);
                stateDialog.dismiss();
                page = 1;
                initData(true);
            });
        }
        stateDialog.show();
    }

    private void showData() {
        // An empty list shows the noLiner placeholder and hides the refresh layout; the adapter is
        // notified only when there are items to show.
        if (mDataList.size() <= 0) {
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
            bd.recycle.baseRefresh.setVisibility(View.GONE);
        } else {
            bd.recycle.noLiner.setVisibility(View.GONE);
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * isShow is true only when the department filter is tapped while no department data exists: a
     * loading dialog is shown and the dialog opens once the data arrives.
     */
    private void loadDepartmentList(final boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> response) {
                        // A null result leaves any earlier departmentBean in place.
                        if (null != response.getResult()) {
                            departmentBean = response.getResult();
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
                        showToast(msg);
                    }
                });
    }

    /**
     * Same pattern as loadDepartmentList, but each RoleBean is added to sectionList as a
     * ProjectRadio holding its id and role name.
     */
    private void loadSection(final boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getRole()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<RoleBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<RoleBean>> response) {
                        if (null != response.getResult()) {
                            for (RoleBean bean : response.getResult()) {
                                ProjectRadio projectRadio = new ProjectRadio(bean.getId(), bean.getRoleName());
                                sectionList.add(projectRadio);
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

    /**
     * Every filter is optional and is put into the body only when set; pageIndex and pageSize are
     * always sent.
     */
    private void initData(final boolean isShow) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", page);
            object.put("pageSize", pageSize);

            String input = bd.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                object.put("staffName", input);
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
                object.put("expectedResignTimeStart", beginTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                object.put("expectedResignTimeEnd", endTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isShow) {
            showLoading("加载中...");
        }
        // The page and request id are captured at send time because the page field may change
        // before the response comes back.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getResignList(BaseRequest.toJson(object.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<LeaveListBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LeaveListBean> response) {
                        // A newer request was sent since this one (for example, typing while page
                        // 2 was loading), so this result is dropped; a dropped load-more still
                        // closes its footer as failed.
                        if (requestId != requestCount) {
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // The page field equals requestPage here, because any change to page in
                        // the shown code is followed by a new initData call, which would have made
                        // this request stale.
                        if (page == 1) {
                            mDataList.clear();
                        }
                        if (null != response.getResult()) {
                            List<LeaveListBean.RecordsBean> list = response.getResult().getRecords();
                            if (null != list && list.size() > 0) {
                                mDataList.addAll(list);
                            }
                        }
                        showData();
                        // Both indicators are finished, because it is not known here whether a
                        // refresh or a load-more started the request.
                        bd.recycle.baseRefresh.finishRefresh(true);
                        bd.recycle.baseRefresh.finishLoadMore(true);
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                        // The page is rolled back only for a failed load-more that is still the
                        // newest request, so a stale failure never undoes a newer page change.
                        if (requestPage > 1 && requestId == requestCount) {
                            page--;
                        }
                        // The list already held is shown again after an error.
                        showData();
                        bd.recycle.baseRefresh.finishRefresh(false);
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Separate if checks; each view id matches at most one branch.
        int id = v.getId();
        if (id == R.id.head_back) {
            finishThis();
        }
        if (id == R.id.tv_department) {
            // Department data is fetched on demand only if the startup load gave nothing.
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
            // With no start date yet, tapping the end date opens the start picker instead;
            // dataChange then opens the end picker after the start is chosen.
            initTimePicker(TextUtils.isEmpty(beginTime));
        }
        if (id == R.id.tv_status) {
            showStateDialog();
        }
        if (id == R.id.tv_apply_leave) {
            Bundle bundle = new Bundle();
            // The apply screen is opened with isAdministrator set to true.
            bundle.putBoolean("isAdministrator", true);
            goToActivity(AddLeaveActivity.class, bundle);
        }
        if (id == R.id.tv_transact_leave) {
            goToActivity(TransactLeaveActivity.class);
        }
    }


    /**
     * Holds the activity only through a WeakReference; handleMessage just calls the base class, so
     * here it only runs posted Runnables such as MyRun.
     */
    private static class MyHandler extends Handler {
        //持有Activity的弱引用,GC时可被回收.
        private final WeakReference<Activity> activityWeakReference;

        public MyHandler(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Runs the debounced search on the handler's thread: page 1, without the loading dialog.
     */
    private class MyRun implements Runnable {
        @Override
        public void run() {
            page = 1;
            initData(false);
        }
    }

    /**
     * A RefreshLeave event delivered on the main thread reloads page 1 with the loading dialog
     * when isRefresh is true; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshLeave refresh) {
        if (refresh.isRefresh()) {
            page = 1;
            initData(true);
        }
    }
}
