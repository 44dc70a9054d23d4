/*
 * Shows one month of a staff member's attendance: counters and a calendar built from a monthly
 * summary request, plus a list of shifts for the selected day built from a per-day request.
 * initViews calls initView first, which requests the current month with isFirst true, creates the
 * adapter and wires the calendar listeners, and then initDataAdapter, which loads today's shifts.
 * Three fields drive the rest. Year and Month follow calendar paging, and selectDay follows day
 * taps; together they name the day that the refresh handler reloads, the month passed to the
 * monthly statistics screen and the label sent to ReissueCardActivity. Each shift row shows up to
 * two punches, index 0 as 上班 and index 1 as 下班. Each punch has a state badge and an action button
 * that opens a dialog offering card replacement or a leave request.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.examinationApproval.AskLeaveActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.AttendanceSummary;
import com.lordetix.erpstaffapp.bean.ToadyClockInfo;
import com.lordetix.erpstaffapp.bean.eventbean.RefreshClock;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityAttendanceSummaryBinding;
import com.lordetix.erpstaffapp.databinding.ItemFrequencyNewBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.dialog.ExceptionHandingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds through the generated ActivityAttendanceSummaryBinding, reached as the inherited bd field.
 * Inside onBindItem a local bd of the row binding type hides it.
 */
public class AttendanceSummaryActivity extends BaseActivity<ActivityAttendanceSummaryBinding> {

    /**
     * Read once when the activity is constructed and never updated. Indices 0, 1 and 2 are used as
     * year, month and day, so calendar paging never changes this value, and the first calendar
     * init and the first day load both use it.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Unpadded year digits from String.valueOf. It is set in initView and again on every calendar
     * page change, and it is read by onClick and onRefresh.
     */
    private String Year;
    /**
     * Always two digits, so month 7 becomes "07". It is rewritten on paging, but not when a day is
     * tapped, so it follows the displayed page and not the tapped date.
     */
    String Month;
    /**
     * Used only by initDataAdapter to build today's date string and to seed selectDay.
     */
    private String Day;
    /**
     * The adapter's backing list. getDayClockInfo clears and refills it, and onBindItem reads its
     * size to decide which row is last.
     */
    List<ToadyClockInfo.TodayClockBean> dataList = new ArrayList<>();
    /**
     * Created in initView. getDayClockInfo's success callback notifies it, so it must exist before
     * any day data arrives.
     */
    private CommonAdapter<ToadyClockInfo.TodayClockBean> adapter;
    /**
     * Holds the most recently opened dialog, so the dialog's own callbacks can dismiss it and
     * onDestroy can close it. Each tap on an action button replaces it with a new instance.
     */
    ExceptionHandingDialog exceptionHandingDialog;
    /**
     * Always a two-digit day string such as "07". Year and Month follow calendar paging.
     */
    String selectDay;

    @Override
    protected void initViews() {
        // Calls fullScreen(this) before the views are filled.
        fullScreen(this);
        // initView runs first because it sets Year and creates the adapter that the day request's
        // callback notifies.
        initView();
        initDataAdapter();
        // onClick's switch handles the ids of these two views: back and the total-month entry.
        initClick(bd.head.headBack,
                bd.totalMonth);
    }

    /**
     * Despite its name, this loads the shift list for today rather than building the adapter. It
     * zero-pads today's month and day; for example, month 7 and day 5 give "07" and "05", so the
     * request date is the year followed by "-07-05".
     */
    private void initDataAdapter() {
        if (cDate[1] < 10) {
            Month = "0" + cDate[1];
        } else {
            Month = String.valueOf(cDate[1]);
        }
        if (cDate[2] < 10) {
            Day = "0" + cDate[2];
        } else {
            Day = String.valueOf(cDate[2]);
        }
        // Seeds selectDay with today, so reissue labels and refreshes point at today until the
        // user taps another day.
        selectDay = Day;
        // Passes isShow false, so this day request opens no loading dialog of its own. The month
        // request in initView has already shown one.
        getDayClockInfo(cDate[0] + "-" + Month + "-" + Day, false);
    }

    private void initView() {
        // The calendar labels use the unpadded month, for example "7月". Only Month is padded,
        // because it goes into request strings.
        bd.head.headTitle.setText("考勤汇总");
        bd.totalMonth.setText(cDate[1] + "月");
        bd.month.setText("(" + cDate[1] + "月)");
        Year = String.valueOf(cDate[0]);
        if (cDate[1] < 10) {
            Month = "0" + cDate[1];
        } else {
            Month = String.valueOf(cDate[1]);
        }
        // isFirst true makes the success callback run the one-time calendar configuration. Without
        // it the calendar is never initialised.
        initData(Year, Month, true);
        adapter = new CommonAdapter<ToadyClockInfo.TodayClockBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup viewGroup) {
                // Every row inflates the same layout, whatever the viewType.
                return new SingleViewHolder(ItemFrequencyNewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, ToadyClockInfo.TodayClockBean item) {
                ItemFrequencyNewBinding bd = (ItemFrequencyNewBinding) holder.getBinding();
                // The shift label comes from OftenUtils.getShiftName for the row's position, so it
                // follows list order rather than any field of the item.
                bd.itemName.setText("班次" + OftenUtils.getShiftName(position));
                // Dividers are transparent at the list ends: the top line on the first row and the
                // bottom line on the last row, judged against dataList.size().
                if (position == 0) {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemTopLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }

                if (position == dataList.size() - 1) {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    bd.itemBottomLine.setBackgroundColor(getResources().getColor(R.color.colorDf));
                }
                //第一次打卡
                if (TextUtils.isEmpty(item.getClockDetails().get(0).getCreateTime())) {
                    // Index 0 is read with no size check, so each shift's clockDetails must hold
                    // at least one entry. An empty createTime hides the time view rather than
                    // showing a blank.
                    bd.itemGoWorkTime.setVisibility(View.GONE);
                } else {
                    bd.itemGoWorkTime.setVisibility(View.VISIBLE);
                    bd.itemGoWorkTime.setText(item.getClockDetails().get(0).getCreateTime());
                }
                if (TextUtils.isEmpty(item.getClockDetails().get(0).getCardMode())) {
                    // With no card mode, the first punch keeps its type line visible but hides the
                    // mode view and clears the address. The second punch instead hides the whole
                    // line.
                    bd.linerGoWorkType.setVisibility(View.VISIBLE);
                    bd.itemGoWorkType.setVisibility(View.GONE);
                    bd.itemGoWorkAddress.setText("");
                } else {
                    bd.linerGoWorkType.setVisibility(View.VISIBLE);
                    // The selected flag is true for outside and GPS modes and false for Wi-Fi. The
                    // address text comes from wqAddress, address or wifiName depending on the
                    // mode. A mode not listed here leaves the type and address views as a recycled
                    // row last set them.
                    switch (item.getClockDetails().get(0).getCardMode()) {
                        case "attendanceOutside":
                            bd.itemGoWorkType.setSelected(true);
                            bd.itemGoWorkAddress.setText(item.getClockDetails().get(0).getWqAddress());
                            bd.itemGoWorkType.setVisibility(View.VISIBLE);
                            bd.itemGoWorkAddress.setVisibility(View.VISIBLE);
                            break;
                        case "attendanceGps":
                            bd.itemGoWorkType.setSelected(true);
                            bd.itemGoWorkAddress.setText(item.getClockDetails().get(0).getAddress());
                            bd.itemGoWorkType.setVisibility(View.VISIBLE);
                            bd.itemGoWorkAddress.setVisibility(View.VISIBLE);
                            break;
                        case "attendanceWifi":
                            bd.itemGoWorkType.setSelected(false);
                            bd.itemGoWorkAddress.setText(item.getClockDetails().get(0).getWifiName());
                            bd.itemGoWorkType.setVisibility(View.VISIBLE);
                            bd.itemGoWorkAddress.setVisibility(View.VISIBLE);
                            break;
                        case "attendanceExceptionHandling":
                            // Exception-handled punches show neither the mode view nor the
                            // address.
                            bd.itemGoWorkType.setVisibility(View.GONE);
                            bd.itemGoWorkAddress.setVisibility(View.GONE);
                            break;
                    }
                }
                // A switch on a String dereferences it, so a null cardState throws here. Each case
                // sets the badge background, text colour and label, then decides whether the
                // elastic marker and the action button show.
                switch (item.getClockDetails().get(0).getCardState()) {
                    case "late":
                        // For the first punch, late and early do not offer the action button,
                        // while for the second punch they do.
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                        bd.itemGoWorkState.setText("迟到");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.GONE);
                        break;
                    case "early":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                        bd.itemGoWorkState.setText("早退");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.GONE);
                        break;
                    case "outside":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_11cb6d);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color._11CB6D));
                        bd.itemGoWorkState.setText("外勤");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.GONE);
                        break;
                    case "leave":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                        bd.itemGoWorkState.setText("请假");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.GONE);
                        break;
                    case "lack":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                        bd.itemGoWorkState.setText("缺卡");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        // The action button shows for lack, absenteeism, notLack, abnormal,
                        // seriousLate and seriousEarly. The supplement-staff check below can still
                        // hide it.
                        bd.itemGoWorkDispose.setVisibility(View.VISIBLE);
                        break;
                    case "absenteeism":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_ee573f);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color._EE573F));
                        bd.itemGoWorkState.setText("旷工");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.VISIBLE);
                        break;
                    case "normal":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color._007AFF));
                        bd.itemGoWorkState.setText("已打卡");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.GONE);
                        break;
                    case "mendedCard":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                        bd.itemGoWorkState.setText("已补卡");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.GONE);
                        break;
                    case "elastic":
                        // Elastic looks like normal (已打卡 with the same badge) but also reveals the
                        // elastic marker.
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color._007AFF));
                        bd.itemGoWorkState.setText("已打卡");
                        bd.itemGoWorkElastic.setVisibility(View.VISIBLE);
                        bd.itemGoWorkDispose.setVisibility(View.GONE);
                        break;
                    case "notLack":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_line_b8b8b8);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                        bd.itemGoWorkState.setText("未打卡");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.VISIBLE);
                        break;
                    case "abnormal":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                        bd.itemGoWorkState.setText("异常");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.VISIBLE);
                        break;
                    case "seriousLate":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                        bd.itemGoWorkState.setText("严重迟到");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.VISIBLE);
                        break;
                    case "seriousEarly":
                        bd.itemGoWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                        bd.itemGoWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                        bd.itemGoWorkState.setText("严重早退");
                        bd.itemGoWorkElastic.setVisibility(View.GONE);
                        bd.itemGoWorkDispose.setVisibility(View.VISIBLE);
                        break;
                }

                //保存是否补员工字段
                if (item.getClockDetails().get(0).isSupplementStaff()) {
                    //有值则已审核不显示
                    if (!TextUtils.isEmpty(item.getClockDetails().get(0).getRepairAuditStatus())) {
                        // This runs after the state switch, so it can only hide the button the
                        // switch showed and never show one the switch hid.
                        bd.itemGoWorkDispose.setVisibility(View.GONE);
                    }
                } else {
                    // Punches not flagged isSupplementStaff never offer the action, whatever their
                    // state.
                    bd.itemGoWorkDispose.setVisibility(View.GONE);
                }

                // A new listener is attached on every bind. It captures this bind's position and
                // item, so a recycled row always acts on the shift it currently shows.
                bd.itemGoWorkDispose.setOnClickListener(v -> {
                    // A fresh dialog is built per tap and kept in the field, so the callbacks
                    // below and onDestroy dismiss the one that is open.
                    exceptionHandingDialog = new ExceptionHandingDialog(mActivity);
                    exceptionHandingDialog.setDialogListener(new ExceptionHandingDialog.OnDialogListener() {
                        @Override
                        public void onCardReplacement() {
                            Bundle bundle = new Bundle();
                            // Built from the paged Month and the tapped selectDay. For example,
                            // Month "07" and selectDay "05" give "07月05日 班次" followed by the shift
                            // name and " 上班".
                            String name = Month + "月" + selectDay + "日" + " 班次" + OftenUtils.getShiftName(position) + " 上班";
                            // The id sent to ReissueCardActivity is the first punch's detail id,
                            // under the key "shiftId".
                            bundle.putInt("shiftId", item.getClockDetails().get(0).getId());
                            bundle.putString("shiftName", name);
                            // The dialog is dismissed after the new screen is started.
                            goToActivity(ReissueCardActivity.class, bundle);
                            exceptionHandingDialog.dismiss();
                        }

                        @Override
                        public void onLeave() {
                            // Leave requests open AskLeaveActivity with no extras, so nothing
                            // about this shift or day is passed along.
                            goToActivity(AskLeaveActivity.class);
                            exceptionHandingDialog.dismiss();
                        }
                    });
                    exceptionHandingDialog.show();
                });
                //第二次打卡
                if (item.getClockDetails().size() > 1 && item.getClockDetails().get(1) != null) {
                    if (TextUtils.isEmpty(item.getClockDetails().get(1).getCreateTime())) {
                        bd.itemAfterWorkTime.setVisibility(View.GONE);
                    } else {
                        bd.itemAfterWorkTime.setVisibility(View.VISIBLE);
                        bd.itemAfterWorkTime.setText(item.getClockDetails().get(1).getCreateTime());
                    }

                    // An empty mode hides the type line, the mode view and the address together.
                    if (TextUtils.isEmpty(item.getClockDetails().get(1).getCardMode())) {
                        bd.linerAfterWorkType.setVisibility(View.GONE);
                        bd.itemAfterWorkType.setVisibility(View.GONE);
                        bd.itemAfterWorkAddress.setVisibility(View.GONE);
                    } else {
                        bd.linerAfterWorkType.setVisibility(View.VISIBLE);
                        // Uses the same mode-to-address mapping as the first punch: wqAddress,
                        // address or wifiName.
                        switch (item.getClockDetails().get(1).getCardMode()) {
                            case "attendanceOutside":
                                bd.itemAfterWorkType.setSelected(true);
                                bd.itemAfterWorkAddress.setText(item.getClockDetails().get(1).getWqAddress());

                                bd.itemAfterWorkType.setVisibility(View.VISIBLE);
                                bd.itemAfterWorkAddress.setVisibility(View.VISIBLE);
                                break;
                            case "attendanceGps":
                                bd.itemAfterWorkType.setSelected(true);
                                bd.itemAfterWorkAddress.setText(item.getClockDetails().get(1).getAddress());
                                bd.itemAfterWorkType.setVisibility(View.VISIBLE);
                                bd.itemAfterWorkAddress.setVisibility(View.VISIBLE);
                                break;
                            case "attendanceWifi":
                                bd.itemAfterWorkType.setSelected(false);
                                bd.itemAfterWorkAddress.setText(item.getClockDetails().get(1).getWifiName());
                                bd.itemAfterWorkType.setVisibility(View.VISIBLE);
                                bd.itemAfterWorkAddress.setVisibility(View.VISIBLE);
                                break;
                            case "attendanceExceptionHandling":
                                bd.itemAfterWorkType.setVisibility(View.GONE);
                                bd.itemAfterWorkAddress.setVisibility(View.GONE);

                                break;
                        }

                    }
                    // The second punch's state also sets the type line's visibility, overriding
                    // the mode block above. For example, mode "attendanceGps" with state "lack"
                    // shows the line at first and then hides it, because lack, absenteeism, leave,
                    // mendedCard, notLack and abnormal all hide it.
                    switch (item.getClockDetails().get(1).getCardState()) {
                        case "late":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                            bd.itemAfterWorkState.setText("迟到");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.VISIBLE);
                            // Late and early offer the action button for the second punch, unlike
                            // the first punch's handling of the same states.
                            bd.itemAfterWorkDispose.setVisibility(View.VISIBLE);
                            break;
                        case "early":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                            bd.itemAfterWorkState.setText("早退");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.VISIBLE);
                            bd.itemAfterWorkDispose.setVisibility(View.VISIBLE);
                            break;
                        case "outside":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_11cb6d);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color._11CB6D));
                            bd.itemAfterWorkState.setText("外勤");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.VISIBLE);
                            bd.itemAfterWorkDispose.setVisibility(View.GONE);
                            break;
                        case "leave":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                            bd.itemAfterWorkState.setText("请假");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.GONE);
                            bd.itemAfterWorkDispose.setVisibility(View.GONE);
                            break;
                        case "lack":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                            bd.itemAfterWorkState.setText("缺卡");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.GONE);
                            bd.itemAfterWorkDispose.setVisibility(View.VISIBLE);
                            break;
                        case "absenteeism":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_ee573f);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color._EE573F));
                            bd.itemAfterWorkState.setText("旷工");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.GONE);
                            bd.itemAfterWorkDispose.setVisibility(View.VISIBLE);
                            break;
                        case "normal":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color._007AFF));
                            bd.itemAfterWorkState.setText("已打卡");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.VISIBLE);
                            bd.itemAfterWorkDispose.setVisibility(View.GONE);
                            break;
                        case "mendedCard":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                            bd.itemAfterWorkState.setText("已补卡");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.GONE);
                            bd.itemAfterWorkDispose.setVisibility(View.GONE);
                            break;
                        case "elastic":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_007aff);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color._007AFF));
                            bd.itemAfterWorkState.setText("已打卡");
                            bd.itemAfterWorkElastic.setVisibility(View.VISIBLE);
                            bd.linerAfterWorkType.setVisibility(View.VISIBLE);
                            bd.itemAfterWorkDispose.setVisibility(View.GONE);
                            break;
                        case "notLack":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_line_b8b8b8);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.gray_b8b8b8));
                            bd.itemAfterWorkState.setText("未打卡");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.GONE);
                            bd.itemAfterWorkDispose.setVisibility(View.VISIBLE);
                            break;
                        case "abnormal":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                            bd.itemAfterWorkState.setText("异常");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.GONE);
                            bd.itemAfterWorkDispose.setVisibility(View.VISIBLE);
                            break;
                        case "seriousEarly":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                            bd.itemAfterWorkState.setText("严重早退");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.VISIBLE);
                            bd.itemAfterWorkDispose.setVisibility(View.VISIBLE);
                            break;
                        case "seriousLate":
                            bd.itemAfterWorkState.setBackgroundResource(R.drawable.shape_card_missing);
                            bd.itemAfterWorkState.setTextColor(getResources().getColor(R.color.colorCardMissing));
                            bd.itemAfterWorkState.setText("严重迟到");
                            bd.itemAfterWorkElastic.setVisibility(View.GONE);
                            bd.linerAfterWorkType.setVisibility(View.VISIBLE);
                            bd.itemAfterWorkDispose.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The time line is shown for every shift that has a second punch. Only the
                    // else branch below hides it.
                    bd.linerAfterWorkTime.setVisibility(View.VISIBLE);

                    // Applies the same supplement-staff gate as the first punch, again after the
                    // state switch so it can only hide the button.
                    if (item.getClockDetails().get(1).isSupplementStaff()) {
                        //有值则已审核不显示
                        if (!TextUtils.isEmpty(item.getClockDetails().get(1).getRepairAuditStatus())) {
                            bd.itemAfterWorkDispose.setVisibility(View.GONE);
                        }
                    } else {
                        bd.itemAfterWorkDispose.setVisibility(View.GONE);

                    }

                } else {
                    // One-punch shifts hide both second-punch lines.
                    bd.linerAfterWorkTime.setVisibility(View.GONE);
                    bd.linerAfterWorkType.setVisibility(View.GONE);
                }
                // Attached whether or not a second punch exists. The card-replacement path reads
                // index 1 for its id and uses " 下班" in the label.
                bd.itemAfterWorkDispose.setOnClickListener(v -> {
                    exceptionHandingDialog = new ExceptionHandingDialog(mActivity);
                    exceptionHandingDialog.setDialogListener(new ExceptionHandingDialog.OnDialogListener() {
                        @Override
                        public void onCardReplacement() {
                            Bundle bundle = new Bundle();
                            // Same pattern as the first punch. For example, Month "07" and
                            // selectDay "05" give "07月05日 班次" plus the shift name and " 下班".
                            String name = Month + "月" + selectDay + "日" + " 班次" + OftenUtils.getShiftName(position) + " 下班";
                            bundle.putInt("shiftId", item.getClockDetails().get(1).getId());
                            bundle.putString("shiftName", name);
                            goToActivity(ReissueCardActivity.class, bundle);
                            exceptionHandingDialog.dismiss();
                        }

                        @Override
                        public void onLeave() {
                            goToActivity(AskLeaveActivity.class);
                            exceptionHandingDialog.dismiss();
                        }
                    });
                    exceptionHandingDialog.show();
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁止列表自身竖向滚动
                return false;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        // The list is shown through the included recycle layout's baseRecycle view, which
        // getDayClockInfo also shows or hides.
        bd.recycle.baseRecycle.setAdapter(adapter);

        // Lets the calendar page between months. Each page change fires the listener below.
        bd.calendar.setCanScroll(true);
        //月份滑动监听
        bd.calendar.setOnPagerChangeListener(date -> {
            // On a page change the labels take the unpadded month, and Year and Month take the new
            // page's values.
            bd.totalMonth.setText(date[1] + "月");
            bd.month.setText("(" + date[1] + "月)");
            Year = String.valueOf(date[0]);
            // Padded like initView, so paging to month 3 stores "03". The summary request is then
            // made for the year plus "-03".
            Month = date[1] < 10 ? ("0" + date[1]) : String.valueOf(date[1]);
            // isFirst false makes the response jump the calendar to day 1 and load that day's
            // shifts, rather than reinitialising the calendar.
            initData(Year, Month, false);
        });
        //单选日期
        bd.calendar.setOnSingleChooseListener((view, bean) -> {
            // Entries whose type is not 1 load without a loading dialog. Type 1 entries load, with
            // a dialog, only when isWorkStatus is true; otherwise a toast is shown.
            if (bean.getType() != 1) {
                String mouth = "";
                String day = "";
                // getSolar() is read as year, month and day. The month and day are zero-padded so
                // that, for example, month 9 and day 4 produce the year followed by "-09-04".
                if (bean.getSolar()[1] < 10) {
                    mouth = "0" + bean.getSolar()[1];
                } else {
                    mouth = String.valueOf(bean.getSolar()[1]);
                }
                if (bean.getSolar()[2] < 10) {
                    day = "0" + bean.getSolar()[2];
                } else {
                    day = String.valueOf(bean.getSolar()[2]);
                }
                // Only selectDay changes here. Year and Month stay on the paged month, so the
                // reissue label and the refresh handler use the paged month together with this
                // day.
                selectDay = day;
                getDayClockInfo(bean.getSolar()[0] + "-" + mouth + "-" + day, false);

            } else {
                if (bean.isWorkStatus()) {
                    String mouth = "";
                    String day = "";
                    if (bean.getSolar()[1] < 10) {
                        mouth = "0" + bean.getSolar()[1];
                    } else {
                        mouth = String.valueOf(bean.getSolar()[1]);
                    }
                    if (bean.getSolar()[2] < 10) {
                        day = "0" + bean.getSolar()[2];
                    } else {
                        day = String.valueOf(bean.getSolar()[2]);
                    }
                    selectDay = day;
                    // isShow true shows the loading dialog, which the success or error callback
                    // then hides.
                    getDayClockInfo(bean.getSolar()[0] + "-" + mouth + "-" + day, true);

                } else {
                    // No request is made when the day is not a work day.
                    showToast("暂无休息日打卡信息!");
                }
            }
        });

    }

    /**
     * The total-month entry passes the currently shown Year and Month, both as strings with the
     * month zero-padded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                // The back entry closes the screen through finishThis.
                finishThis();
                break;
            case R.id.total_month:
                Bundle bundle = new Bundle();
                // These keys carry the values that MonthlyStatisticsActivity receives, for example
                // "07" for July.
                bundle.putString("year", Year);
                bundle.putString("month", Month);
                goToActivity(MonthlyStatisticsActivity.class, bundle);
                break;
        }
    }

    /**
     * Requests the month as Year plus "-" plus the padded month, for example the year followed by
     * "-03". It shows a loading dialog that each of the three callbacks hides.
     */
    private void initData(String YearD, String MonthD, boolean isFirst) {
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getAttendanceSummary(YearD + "-" + MonthD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AttendanceSummary>(this) {
                    @Override
                    public void onSuccess(BaseResponse<AttendanceSummary> baseResponse) {
                        // With a null result, the counters and calendar keep their previous
                        // contents, and only the loading dialog is hidden.
                        if (baseResponse.getResult() != null) {
                            AttendanceSummary attendanceSummary = baseResponse.getResult();
                            // The five counters show the raw numbers from the summary, converted
                            // with String.valueOf.
                            bd.laterTimes.setText(String.valueOf(attendanceSummary.getLate()));
                            bd.earlyTimes.setText(String.valueOf(attendanceSummary.getEarly()));
                            bd.missingTimes.setText(String.valueOf(attendanceSummary.getLack()));
                            bd.attendanceTimes.setText(String.valueOf(attendanceSummary.getAttendance()));
                            bd.absenteeismTimes.setText(String.valueOf(attendanceSummary.getAbsenteeism()));
                            // Both maps are keyed by each calendar entry's getMonth() value and
                            // hold the strings "true" or "false". A duplicate key keeps the last
                            // entry seen.
                            HashMap<String, String> map = new HashMap<>();
                            HashMap<String, String> workMap = new HashMap<>();
                            // isAttendance and isWork are dereferenced directly, so every calendar
                            // entry must carry both. For example, entries with isAttendance
                            // "normal", "late" and "rest" become "true", "false" and no entry at
                            // all.
                            for (int i = 0; i < attendanceSummary.getCalendar().size(); i++) {
                                //考勤正常为 true，休息跳过，其余为 false
                                if (attendanceSummary.getCalendar().get(i).getIsAttendance().equals("normal")) {
                                    map.put(attendanceSummary.getCalendar().get(i).getMonth(), "true");
                                } else if (!attendanceSummary.getCalendar().get(i).getIsAttendance().equals("rest")) {
                                    map.put(attendanceSummary.getCalendar().get(i).getMonth(), "false");
                                }
                                //工作为 true  休息为 false
                                if (attendanceSummary.getCalendar().get(i).getIsWork().equals("true")) {
                                    // isWork is copied only when it is exactly "true" or "false";
                                    // any other value adds no entry.
                                    workMap.put(attendanceSummary.getCalendar().get(i).getMonth(), "true");
                                } else if (attendanceSummary.getCalendar().get(i).getIsWork().equals("false")) {
                                    workMap.put(attendanceSummary.getCalendar().get(i).getMonth(), "false");
                                }
                            }
                            // Both maps are handed to the calendar before it is initialised or
                            // moved below.
                            bd.calendar.setClockInStatus(map);
                            bd.calendar.setWorkStatus(workMap);
                            if (isFirst) {
                                // Only the first load configures the calendar. It sets the month
                                // range, the disabled range, and today's month and day as the
                                // initial page and selection, all in dotted unpadded form such as
                                // the year followed by ".7.5".
                                bd.calendar.setStartEndDate("2016.1", "2028.12")
                                        .setDisableStartEndDate("2016.10.10", "2028.10.10")
                                        .setInitDate(cDate[0] + "." + cDate[1])
                                        .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                                        .init();

                            } else {
                                // Later loads move the calendar to day 1 of the requested month.
                                // parseInt turns "03" back into 3.
                                bd.calendar.goDay(Integer.parseInt(YearD), Integer.parseInt(MonthD), 1);
                                // selectDay is reset to "01" to match the day that the calendar
                                // and the shift list now show.
                                selectDay = "01";
                                String day = YearD + "-" + MonthD + "-01";
                                getDayClockInfo(day, false);
                            }
                        }
                        // Runs right after the day request is started. That request is
                        // asynchronous and passes isShow false, so the dialog closes before the
                        // day's data arrives.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }

                    @Override
                    public void onFailure(Throwable t, String errMsg) throws Exception {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
    }

    /**
     * Takes a date such as the year followed by "-07-05". isShow only controls whether a loading
     * dialog opens, since hideLoading is called on every outcome.
     */
    private void getDayClockInfo(String date, boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getToadyClockInfo(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ToadyClockInfo>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ToadyClockInfo> baseResponse) {
                        hideLoading();
                        // dataList is cleared only when a result arrives. On a null result the old
                        // rows remain in the list, but the list view is hidden.
                        if (baseResponse.getResult() != null) {
                            dataList.clear();
                            if (baseResponse.getResult().getTodayClock() != null &&
                                    baseResponse.getResult().getTodayClock().size() > 0) {
                                List<ToadyClockInfo.TodayClockBean> clockList = baseResponse.getResult().getTodayClock();
                                // The description shows only when overtimeHours is non-empty. It
                                // counts two punches per shift, so three shifts give "共6次卡，工时"
                                // followed by the hours and "小时".
                                if (TextUtils.isEmpty(baseResponse.getResult().getOvertimeHours())) {
                                    bd.desc.setVisibility(View.GONE);
                                } else {
                                    bd.desc.setVisibility(View.VISIBLE);
                                    bd.desc.setText("共" + clockList.size() * 2 + "次卡，工时" + baseResponse.getResult().getOvertimeHours() + "小时");

                                }
                                dataList.addAll(clockList);
                            } else {
                                bd.desc.setVisibility(View.GONE);
                            }

                            // The adapter is notified only when rows exist. An empty day just
                            // hides the list view.
                            if (dataList.size() > 0) {
                                bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                bd.recycle.baseRecycle.setVisibility(View.GONE);
                            }

                        } else {
                            bd.desc.setVisibility(View.GONE);
                            bd.recycle.baseRecycle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String errMsg) {
                        // On error the previous rows and description stay as they were, and only
                        // the toast is shown.
                        hideLoading();
                        showToast(errMsg);
                    }

                    @Override
                    public void onFailure(Throwable t, String errMsg) throws Exception {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
    }


    /**
     * EventBus callback on the main thread. A refresh reloads the selected day with a loading
     * dialog, using the currently shown Year and Month with the current selectDay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshClock refreshClock) {
        if (refreshClock.isRefresh()) {
            // Year is unpadded and Month and selectDay are padded. For example, Month "07" and
            // selectDay "15" give the year followed by "-07-15".
            getDayClockInfo(Year + "-" + Month + "-" + selectDay, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes and drops any dialog still held, so it does not outlive the activity's window.
        if (exceptionHandingDialog != null) {
            exceptionHandingDialog.dismiss();
            exceptionHandingDialog.cancel();
            exceptionHandingDialog = null;
        }
    }
}
