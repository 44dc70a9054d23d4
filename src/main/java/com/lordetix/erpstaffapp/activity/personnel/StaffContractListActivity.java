/*
 * Shows a paged, filterable list of staff contracts and lets the user open, edit, add or terminate
 * them. The filters are the search text, a year-month range from two chained pickers and a status
 * from a dialog, all held in fields. Each filter change resets page to 1 and calls initData, which
 * builds a JSON query from the current fields and posts it. Pull-to-refresh and load-more drive
 * the same call, and load-more raises page first. Replies land in mDataList, which the adapter
 * reads directly, and a counter drops replies from superseded requests.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.ProjectRadio;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshStaffContractBean;
import com.lordetix.erpstaffapp.bean.personnel.StaffContractListBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityStaffContractListBinding;
import com.lordetix.erpstaffapp.databinding.ItemStaffContractListBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectProjectRadioDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 员工合同列表
 */
public class StaffContractListActivity extends BaseActivity<ActivityStaffContractListBinding> {


    /**
     * The adapter renders this list directly. It is cleared on page-1 replies and appended to on
     * later pages, and showData then notifies the adapter.
     */
    private final List<StaffContractListBean.RecordsBean> mDataList = new ArrayList<>();

    private CommonAdapter<StaffContractListBean.RecordsBean> adapter;
    private final List<ProjectRadio> stateList = new ArrayList<>();
    private SelectProjectRadioDialog stateDialog;

    /**
     * Year-month strings from the picker. Both must be non-empty for the date filter to be sent,
     * and recheck sets them to empty strings.
     */
    private String beginTime, endTime;
    /**
     * Remembers the last picked month, with the day fixed to 1, so each new picker opens there.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    /**
     * -1 means no status filter; any other value is sent as the status field.
     */
    private int status = -1;

    /**
     * page is 1-based and names the page the next request asks for.
     */
    private int page = 1;
    /**
     * Raised once per request, so a reply can tell whether a newer request has started since it
     * was sent.
     */
    private int requestCount = 0;
    private final int pageSize = 10;

    @Override
    protected void initViews() {
        fullScreen(this);
        bd.head.headTitle.setText("员工合同列表");
        bd.head.headSure.setText("添加合同");
        bd.head.headSure.setVisibility(View.VISIBLE);
        bd.head.headSure.setTextColor(Color.WHITE);
        bd.head.headSure.setBackground(AppCompatResources.getDrawable(this,R.drawable.shape_3566fb_5));
        initAdapter();
        initRefresh();
        initStateList();
        initData(true);

        // All of these views are routed to onClick, which compares the clicked view against each
        // one.
        initClick(bd.head.headBack, bd.head.headSure, bd.tvState, bd.tvSearch, bd.tvSearch1, bd.llSelectTime, bd.tvRecheck);
    }

    private void initStateList() {
        // These ids become the status field, so -1 here is what turns the filter off.
        stateList.add(new ProjectRadio(-1, "全部"));
        stateList.add(new ProjectRadio(0, "待生效"));
        stateList.add(new ProjectRadio(1, "生效中"));
        stateList.add(new ProjectRadio(2, "合同终止"));
        stateList.add(new ProjectRadio(3, "合同到期"));
    }

    private void initRefresh() {
        //刷新
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads page 1 without the loading dialog; the refresh indicator is finished
            // in the response callbacks.
            page = 1;
            initData(false);
        });
        //加载更多
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request. onCodeError lowers it again if this is still the
            // latest request, so the next load-more retries the same page.
            page++;
            initData(false);
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<StaffContractListBean.RecordsBean>(this, mDataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemStaffContractListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, StaffContractListBean.RecordsBean bean) {
                ItemStaffContractListBinding bd = (ItemStaffContractListBinding) holder.getBinding();
                bd.tvName.setText(bean.getStaffName());
                bd.tvSection.setText(bean.getStaffPost());
                bd.lrCode.setRightText(bean.getContractNumber());
                bd.lrDepartment.setRightText(bean.getStaffDepartment());
                bd.lrTime.setRightText(bean.getSignTime());
                bd.lrWorkNumber.setRightText(bean.getStaffNumber());
                bd.lrType.setRightText(OftenUtils.getValue(bean.getContractType()));
                bd.lrCount.setRightText(OftenUtils.getZooValue(bean.getRenewNumber()));
                bd.lrAllottedTime.setRightText(OftenUtils.getValue(bean.getContractTime()));
                bd.lrUser.setRightText(bean.getHandler());

                String timeText = "现合同起止日：" + bean.getNowContractStart() + "-" + bean.getNowContractExpire();
                bd.tvTime.setText(timeText);

                // 0待生效 2合同终止 3合同到期 其他为生效中
                int status = bean.getStatus();
                // Rows are recycled, so both buttons are made visible first and then hidden per
                // item; otherwise a button hidden for one contract would stay hidden on another
                // row.
                bd.tvStop.setVisibility(View.VISIBLE);
                bd.tvCompile.setVisibility(View.VISIBLE);
                // Pending, terminated and expired contracts hide the terminate button; only the
                // fall-through in-effect case keeps it.
                if (status == 0) {
                    bd.tvState.setText("待生效");
                    bd.tvState.setTextColor(getResources().getColor(R.color._ff921e));
                    OftenUtils.setViewLeftDrawable(bd.tvState,R.drawable.shape_point_yellow);
                    bd.tvStop.setVisibility(View.GONE);
                } else if (status == 2) {
                    bd.tvState.setText("合同终止");
                    bd.tvState.setTextColor(getResources().getColor(R.color.f0142f));
                    OftenUtils.setViewLeftDrawable(bd.tvState,R.drawable.shape_point_f0142f);
                    bd.tvStop.setVisibility(View.GONE);
                } else if (status == 3) {
                    bd.tvState.setText("合同到期");
                    bd.tvState.setTextColor(getResources().getColor(R.color._f99600));
                    OftenUtils.setViewLeftDrawable(bd.tvState,R.drawable.shape_point_f99600);
                    bd.tvStop.setVisibility(View.GONE);
                } else {
                    bd.tvState.setText("生效中");
                    bd.tvState.setTextColor(getResources().getColor(R.color._59d281));
                    OftenUtils.setViewLeftDrawable(bd.tvState,R.drawable.shape_point_green);
                }
                // 合同终止 或者 可续签但未续签的不能编辑
                if (status == 2 || (bean.getCanRenew() == 1 && bean.getRenewStatus() == 0)) {
                    bd.tvCompile.setVisibility(View.GONE);
                }

                // The listeners are set again on each bind so they capture this row's bean and not
                // the one the recycled view last showed.
                bd.tvCompile.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    goToActivity(AddStaffContractActivity.class, bundle);
                });

                bd.tvInfo.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    goToActivity(StaffContractInfoActivity.class, bundle);
                });

                // Termination has no confirmation step, and on success the list reloads from page
                // 1.
                bd.tvStop.setOnClickListener(v -> stopContract(bean.getId()));
            }
        };

        adapter.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            // position indexes mDataList directly, the same list the adapter was built with.
            bundle.putInt("id", mDataList.get(position).getId());
            goToActivity(StaffContractInfoActivity.class, bundle);
        });
        bd.recycle.baseRecycle.setLayoutManager(new LinearLayoutManager(this));
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    /**
     * Picks arrive here first for the start and then for the end. A valid start only stores
     * beginTime and opens the end picker, and the list is queried only after a valid end. If the
     * end picker is dismissed, beginTime stays set but no date filter is sent, because endTime is
     * still empty. A rejected pick keeps the previous values and shows a toast.
     */
    private void dataChange(String time, boolean isBegin) {
        if (!isBegin) {
            if (!TextUtils.isEmpty(beginTime) && DateUtils.compareNowTime(beginTime, time, DateUtils.dateString3)) {
                showToast("结束时间不能小于开始时间");
                return;
            }
            endTime = time;
            bd.tvEndDate.setText(endTime);
            // The start label is refreshed here too, because the start pick itself updates no
            // view.
            bd.tvStartDate.setText(beginTime);
            bd.tvSelectTimeTitle.setText("现合同日期");
            bd.tvZhi.setText("至");
            page = 1;
            initData(true);
        } else {
            if (!TextUtils.isEmpty(endTime) && DateUtils.compareNowTime(time, endTime, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
                return;
            }
            beginTime = time;
            // 选完开始时间后接着选择结束时间
            initTimePicker(false);
        }
    }

    private void initTimePicker(boolean isBegin) {
        Calendar startDate = Calendar.getInstance();
        int[] nowDate = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        // The range runs from 1 January 1940 to the same day five years ahead. nowDate[1] is
        // lowered by one to match Calendar's zero-based months.
        endDate.set(nowDate[0] + 5, nowDate[1] - 1, nowDate[2]);
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, view) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // The day is fixed to 1 because only the year and month are picked; the next picker
            // opens on this month.
            selectedDate.set(year, month, 1);
            // lastDayOfMonth later splits this dateString4 text on '-' as year then month, so the
            // format must keep that shape.
            dataChange(DateUtils.getFormatDate(date, DateUtils.dateString4), isBegin);
        });

        // Only the year and month wheels are enabled, so only the first two of the six labels
        // appear.
        TimePickerView pvTime = builder.setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消").setSubmitText("确认")
                .setTitleSize(18).setTitleText(isBegin ? "选择开始时间" : "选择结束时间")
                .setOutSideCancelable(true).isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.color333))
                .setSubmitColor(getResources().getColor(R.color.colorTheme))
                .setCancelColor(getResources().getColor(R.color.color999))
                .setTitleBgColor(0xFFF5F5F5).setBgColor(getResources().getColor(R.color.colorWhite))
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false).isDialog(true).build();

        pvTime.show();
    }

    private void showStateDialog() {
        // The dialog is built once and reused, so its listener is registered only one time.
        if (stateDialog == null) {
            stateDialog = new SelectProjectRadioDialog(this, stateList, "选择状态");
            stateDialog.setOnPublicClickListener((id, content, key) -> {
                // id is the chosen ProjectRadio's id, from -1 to 3.
                status = id;
                bd.tvState.setText(content);
                stateDialog.dismiss();
                page = 1;
                initData(true);
            });
        }
        stateDialog.show();
    }

    /**
     * Clears every filter, including the search text, and reloads page 1.
     */
    private void recheck() {
        endTime = "";
        beginTime = "";
        status = -1;
        page = 1;

        bd.tvEndDate.setText(endTime);
        bd.tvStartDate.setText(beginTime);
        bd.tvState.setText("");
        bd.tvSelectTimeTitle.setText("");
        bd.tvZhi.setText("");
        bd.etSearch.setText("");
        initData(true);
    }

    private void showData() {
        // An empty list swaps the refresh layout for the empty view; the adapter is notified only
        // when the list is non-empty.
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
     * Returns the day count of a year-month string. For example, a month part of 04 becomes index
     * 3, and getActualMaximum gives 30; a February in a leap year gives 29. clear() drops the
     * current time of day. Text without '-' or with non-numeric parts throws, and initData's catch
     * receives it.
     */
    private static int lastDayOfMonth(String month) {
        String[] parts = month.split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void initData(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", page);
            object.put("pageSize", pageSize);
            String content = bd.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                object.put("search", content);
            }
            if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
                // The month range is widened to whole days: the start gets day 01 and the end gets
                // its last day, so an end month of 04 ends on -30.
                object.put("nowContractStart", beginTime + "-01");
                object.put("nowContractExpire", endTime + "-" + lastDayOfMonth(endTime));
            }
            if (status != -1) {
                object.put("status", status);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showData();
            hideLoading();
        }
        // Both values are captured per request. requestPage tells the callbacks whether this was a
        // load-more, and requestId is compared with requestCount to detect a newer request.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getStaffContractList(BaseRequest.toJson(object.toString())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<StaffContractListBean>(this) {
            @Override
            public void onSuccess(BaseResponse<StaffContractListBean> baseResponse) {
                // A superseded reply is discarded, and if it was a load-more, the load-more
                // indicator is closed as failed. The loading dialog and the refresh state are left
                // to the newer request.
                if (requestId != requestCount) {
                    if (requestPage > 1) {
                        bd.recycle.baseRefresh.finishLoadMore(false);
                    }
                    return;
                }
                // Page 1 replaces the list and later pages append to it. Null or empty records add
                // nothing.
                if (page == 1) {
                    mDataList.clear();
                }
                if (baseResponse.getResult() != null) {
                    List<StaffContractListBean.RecordsBean> records = baseResponse.getResult().getRecords();
                    if (records != null && records.size() > 0) {
                        mDataList.addAll(records);
                    }
                }
                hideLoading();
                showData();
                // Both indicators are finished so that whichever gesture started this request
                // stops its animation.
                bd.recycle.baseRefresh.finishRefresh(true);
                bd.recycle.baseRefresh.finishLoadMore(true);
            }

            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
                // Only the latest failed load-more steps page back. A stale failure still shows
                // its toast but leaves page alone.
                if (requestPage > 1 && requestId == requestCount) {
                    page--;
                }
                showData();
                bd.recycle.baseRefresh.finishRefresh(false);
                bd.recycle.baseRefresh.finishLoadMore(false);
            }
        });
    }

    /**
     * Terminates the contract with this id, then reloads the first page so its new status shows.
     */
    private void stopContract(int id) {
        showLoading("终止中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).stopStaffContract(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                hideLoading();
                page = 1;
                initData(true);
            }

            @Override
            public void onCodeError(int state, String info) {
                hideLoading();
                showToast(info);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Separate ifs are used, and each view matches at most one of them.
        if (v == bd.head.headBack) {
            finishThis();
        }

        if (v == bd.head.headSure) {
            goToActivity(AddStaffContractActivity.class);
        }

        if (v == bd.tvState) {
            showStateDialog();
        }

        // Both search buttons run the query with the current text, starting from page 1.
        if (v == bd.tvSearch || v == bd.tvSearch1) {
            page = 1;
            initData(true);
        }

        if (v == bd.llSelectTime) {
            initTimePicker(true);
        }

        if (v == bd.tvRecheck) {
            recheck();
        }
    }

    /**
     * Handled on the main thread, and only events with isRefresh true reload page 1 with the
     * loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshStaffContractBean bean) {
        if (bean.isRefresh()) {
            page = 1;
            initData(true);
        }
    }
}
