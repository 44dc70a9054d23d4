/*
 * Shows one month's attendance statistics and lets the user step back or forward by a month.
 * initViews sets up the screen, and initView reads the year and month extras from the launching
 * intent, stores them as a calendar position and loads that month. The month buttons move that
 * position through CalendarUtil, with 2016 and 1 as the start year and month, and then call
 * setView. setView requests the month's statistics on an IO thread and fills the text views on the
 * main thread. The position field is the only state the handlers share.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.os.Bundle;
import android.view.View;

import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.MonthlyStatistics;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivtiyMonthlyStatisticsBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthlyStatisticsActivity extends BaseActivity<ActivtiyMonthlyStatisticsBinding> {

    /**
     * Index into CalendarUtil's month sequence that starts at year 2016, month 1; lastMonth and
     * nextMonth change it first and then convert it back to a year and month.
     */
    private int position; //记录最近一次调整月历时选择的position

    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        initClick(bd.header.headBack,bd.lastMonth,bd.nextMonth);
    }

    private void initView(){
        bd.header.headTitle.setText("考勤月统计");
        // Without extras nothing is loaded and position keeps its default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            String s_year = bundle.getString("year");
            String s_month = bundle.getString("month");
            bd.month.setText(s_month + "月统计");
            bd.monthDetails.setText(s_year + "." + s_month);
            // Integer.parseInt throws NumberFormatException if either extra is missing or not
            // numeric. The raw strings go to setView as they are, so any zero padding must already
            // be in the extras.
            position = CalendarUtil.dateToPosition(Integer.parseInt(s_year), Integer.parseInt(s_month), 2016, 1);
            setView(s_year + "-" +s_month);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_back: //返回
                finishThis();
                break;
            case R.id.last_month: //上一月
                lastMonth();
                break;
            case R.id.next_month: // 下一月
                nextMonth();
                break;
        }
    }

    /**
     * The decrement happens before the conversion, so each tap moves one more month back. Months
     * below 10 get a leading zero: month 3 of 2016 gives "2016-03", month 11 gives "2016-11".
     */
    private void lastMonth(){
        //点击上一月
        int[] date = CalendarUtil.positionToDate(--position,2016,1);
        if (date[1] < 10){
            setView(date[0] + "-0" +date[1]);
        }else {
            setView(date[0] + "-" +date[1]);
        }

        // The label uses the unpadded month number, while the request string is padded.
        bd.month.setText(date[1] + "月统计");
    }

    /**
     * The increment is applied before the check against CalendarUtil.getCurrentDate. A later year,
     * or the same year with a later month, undoes it with position--, so the cursor never passes
     * the current month. For example, if the current month is 5 and the step lands on month 6,
     * position returns to month 5 and a toast is shown.
     */
    private void nextMonth(){
        //点击下一月
        int[] date = CalendarUtil.positionToDate(++position,2016,1);
        int[] now = CalendarUtil.getCurrentDate();
        if (date[0] == now[0]){
            if (date[1] > now[1]){
                //点击时的月份大于系统时间的月份
                position--;
                showToast("不能选择未来的日子");
            }else {
                if (date[1] < 10){
                    setView(date[0] + "-0" +date[1]);
                }else {
                    setView(date[0] + "-" +date[1]);
                }

                bd.month.setText(date[1] + "月统计");
            }
        }else if (date[0] > now[0]){
            //点击时的年份大于系统时间的年份
            position--;
            showToast("不能选择未来的日子");
        }else {
            if (date[1] < 10){
                setView(date[0] + "-0" +date[1]);
            }else {
                setView(date[0] + "-" +date[1]);
            }

            bd.month.setText(date[1] + "月统计");
        }
    }

    /**
     * Shows the loading dialog and fetches the statistics for the "year-month" string. All three
     * callbacks call hideLoading.
     */
    private void setView(final String date){
        //赋值
        showLoading("加载中...");
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getMonthlyStatistics(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MonthlyStatistics>(this) {
                    @Override
                    public void onSuccess(BaseResponse<MonthlyStatistics> baseResponse) {
                        hideLoading();
                        // The header is updated only on success. After an error, it still shows
                        // the previous month while the month label has already changed.
                        bd.monthDetails.setText(date);
                        if (baseResponse.getResult() != null){
                            MonthlyStatistics monthlyStatistics = baseResponse.getResult();
                            bd.workingHours.setText(monthlyStatistics.getWorkingHours() + "小时");
                            bd.attendanceDays.setText(monthlyStatistics.getAttendance() + "天");
                            bd.attendanceFrequency.setText(monthlyStatistics.getFrequency() + "次");
                            bd.lateTimes.setText(monthlyStatistics.getLate() + "次");
                            bd.leaveEarlyTimes.setText(monthlyStatistics.getEarly() + "次");
                            bd.cardMissingTimes.setText(monthlyStatistics.getLack() + "次");
                            bd.restDays.setText(monthlyStatistics.getRest() + "天");
                            bd.absenteeism.setText(monthlyStatistics.getAbsenteeism() + "天");
                            bd.workOvertime.setText(monthlyStatistics.getOvertimeHours() + "小时");
                            bd.fieldPersonnel.setText(monthlyStatistics.getOutside() + "次");
                            bd.cardReplacement.setText(monthlyStatistics.getMendCount() + "次");
                            bd.leaveEarlyLength.setText(monthlyStatistics.getEarlyHours() + "分");
                            bd.laterLength.setText(monthlyStatistics.getLateHours() + "分");
                            // leaveHours is set without a unit suffix, unlike the other fields.
                            bd.leaveLength.setText(monthlyStatistics.getLeaveHours());
                        }else {
                            // A null result resets every field to zero with its unit, so figures
                            // from a previously viewed month do not stay on screen.
                            showToast("暂无这月的统计！");
                            bd.workingHours.setText("0小时");
                            bd.attendanceDays.setText("0天");
                            bd.attendanceFrequency.setText("0次");
                            bd.lateTimes.setText("0次");
                            bd.leaveEarlyTimes.setText("0次");
                            bd.cardMissingTimes.setText("0次");
                            bd.restDays.setText("0天");
                            bd.absenteeism.setText("0天");
                            bd.workOvertime.setText("0小时");
                            bd.fieldPersonnel.setText("0次");
                            bd.cardReplacement.setText("0次");
                            bd.leaveEarlyLength.setText("0分");
                            bd.leaveLength.setText("0分");
                            bd.laterLength.setText("0分");
                        }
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

}
