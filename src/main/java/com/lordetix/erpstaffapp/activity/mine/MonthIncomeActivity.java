/*
 * Lists the staff member's payroll entries between a begin date and an end date, which default to
 * the first of the current month through today. initViews sets up the adapter and the empty-state
 * view, computes the default dates, builds two date-picker dialogs and runs the first load.
 * Tapping a date label records which bound is being picked in selectType and opens that bound's
 * dialog. The picked date goes through dataChange, which rejects future dates and inverted ranges
 * and then reloads through initData. Dates are dash-separated year-month-day strings, with month
 * and day padded to two digits.
 */
package com.lordetix.erpstaffapp.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.IncomeBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityMonthIncomeBinding;
import com.lordetix.erpstaffapp.databinding.ItemIncomeBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.view.dialog.SelectCalenderDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收入明细
 */

public class MonthIncomeActivity extends BaseActivity<ActivityMonthIncomeBinding> {
    private CommonAdapter<IncomeBean> adapter;
    private List<IncomeBean> dataList = new ArrayList<>();
    /**
     * Read as year, month and day at indexes 0, 1 and 2. It is taken once, when the activity is
     * created, so "today" does not advance while the screen stays open.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    private String nowMonth;
    private String nowDay;
    /**
     * Today's date, kept as the upper limit for any pick. It is never reassigned after
     * initCalenderData.
     */
    private String nowTime;
    private String beginTime;
    private String endTime;
    /**
     * Set to -1 when nothing is being picked, 0 for the begin date and 1 for the end date. onClick
     * sets it before showing a dialog.
     */
    private int selectType = -1;

    private SelectCalenderDialog selectCalenderDialog;
    private SelectCalenderDialog selectEndCalenderDialog;



    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Runs before the first load, while dataList is still empty, so the empty view shows until
        // results arrive.
        showOnData();
        initCalenderData();
        initData();
        initClick(bd.head.headBack, bd.tvBeginTime, bd.tvEndTime);
    }

    private void initCalenderData() {
        // Pads to two digits. For example, month 3 and day 7 give beginTime "<year>-03-01" and
        // endTime "<year>-03-07".
        if (cDate[1] < 10) {
            nowMonth = "0" + cDate[1];
        } else {
            nowMonth = String.valueOf(cDate[1]);
        }
        if (cDate[2] < 10) {
            nowDay = "0" + cDate[2];
        } else {
            nowDay = String.valueOf(cDate[2]);
        }
        beginTime = cDate[0] + "-" + nowMonth + "-" + "01";
        endTime = nowTime = cDate[0] + "-" + nowMonth + "-" + nowDay;
        bd.tvBeginTime.setText(beginTime);
        bd.tvEndTime.setText(endTime);
        initSelectDialog();
    }

    private void initSelectDialog() {
        // Both dialogs open on today. They share dataChange, which relies on selectType to tell
        // which bound was picked.
        selectCalenderDialog = new SelectCalenderDialog(this, String.valueOf(cDate[0]), nowMonth, nowDay);
        selectCalenderDialog.setOnPublicClickListener((year, month, day) -> {
            selectCalenderDialog.dismiss();
            dataChange(year, month, day);
        });
        selectEndCalenderDialog = new SelectCalenderDialog(this, String.valueOf(cDate[0]), nowMonth, nowDay);
        selectEndCalenderDialog.setOnPublicClickListener((year, month, day) -> {
            selectEndCalenderDialog.dismiss();
            dataChange(year, month, day);
        });
    }

    private void initView() {
        bd.head.headTitle.setText("收入明细");
        adapter = new CommonAdapter<IncomeBean>(this, dataList) {
            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemIncomeBinding
                        .inflate(LayoutInflater.from(parent.getContext()),
                                parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, IncomeBean bean) {
                ItemIncomeBinding itemBd = (ItemIncomeBinding) holder.getBinding();
                itemBd.tvName.setText(bean.getName());
                // The salary is prefixed with "+", and every row gets the same fixed status label.
                itemBd.tvMoney.setText("+" + bean.getSalary());
                itemBd.tvTime.setText(bean.getCreateTime());
                itemBd.tvStatus.setText("任务完成");
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        bd.recycle.baseRecycle.setLayoutManager(manager);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    private void initData() {
        // The loading indicator is hidden in both the success and the error-code callback.
        showLoading(R.string.show_loading);
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getStaffPayrollList(beginTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<IncomeBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<IncomeBean>> baseResponse) {
                        hideLoading();
                        // A null result keeps the previous rows; otherwise the list is replaced as
                        // a whole, not appended to.
                        if (baseResponse.getResult() != null) {
                            dataList.clear();
                            dataList.addAll(baseResponse.getResult());
                            adapter.notifyDataSetChanged();
                        }
                        // Switches between the list and the empty view to match the new data.
                        showOnData();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 处理时间数据
     *
     * @param year
     * @param month
     * @param day
     */
    private void dataChange(String year, String month, String day) {
        // Pads single-digit parts, so "3" becomes "03". Because of the length check, an empty part
        // would also get a "0" prefix.
        String tempDay = day;
        String tempMonth = month;
        if (tempDay.length() <= 1) {
            tempDay = "0" + day;
        }
        if (tempMonth.length() <= 1) {
            tempMonth = "0" + month;
        }
        String selectCalender = year + "-" + tempMonth + "-" + tempDay;
        // The picked date is passed first and nowTime second, and a true result is treated as a
        // date in the future, which ends the pick.
        if (DateUtils.compareNowTime(selectCalender, nowTime, DateUtils.dateString3)) {
            showToast("不能选择未来的日子");
            return;
        }
        // For the end date, beginTime is passed first, so a true result means the end would come
        // before the begin.
        if (selectType == 1) {
            if (DateUtils.compareNowTime(beginTime, selectCalender, DateUtils.dateString3)) {
                showToast("结束时间不能小于开始时间");
                return;
            } else {
                endTime = selectCalender;
                bd.tvEndTime.setText(endTime);
            }
        }
        // For the begin date, the pick is passed first against endTime. With selectType still -1,
        // neither check runs and the same range is loaded again.
        if (selectType == 0) {
            if (DateUtils.compareNowTime(selectCalender, endTime, DateUtils.dateString3)) {
                showToast("开始时间不能大于结束时间");
                return;
            } else {
                beginTime = selectCalender;
                bd.tvBeginTime.setText(beginTime);
            }
        }
        // Every accepted pick starts a new request for the updated range.
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_beginTime:
                // selectType must be set before the dialog is shown, so its callback knows which
                // bound to change.
                selectType = 0;
                selectCalenderDialog.show();
                break;
            case R.id.tv_endTime:
                selectType = 1;
                selectEndCalenderDialog.show();
                break;
            default:
        }
    }

    private void showOnData() {
        // An empty list hides the RecyclerView and shows the no-data view instead.
        if (dataList.size() <= 0) {
            bd.recycle.baseRecycle.setVisibility(View.GONE);
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
        } else {
            bd.recycle.baseRecycle.setVisibility(View.VISIBLE);
            bd.recycle.noLiner.setVisibility(View.GONE);
        }
    }

}
