/*
 * Shows a paged list of fixed-asset depreciation records, filtered by department and by a start
 * and end month. A department choice, a confirmed month, a refresh or a load-more each resets or
 * advances the shared page counter and then calls initData. initData sends a query built from the
 * current filter fields, and on the main thread the reply either replaces mDataList (page 1) or is
 * appended to it. A request counter lets only the most recent request change the list, so late
 * replies from superseded queries are dropped. Departments are fetched once at start, and again on
 * tap while only the placeholder entry exists.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.othershe.calendarview.utils.CalendarUtil;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.DepreciationBean;
import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityDepreciationBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.DateUtils;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.PopupWindowCommon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 固定资产折旧汇总
 */
public class DepreciationActivity extends BaseActivity<ActivityDepreciationBinding> {

    /**
     * Rows handed to the adapter at construction; initData clears and refills this same list in
     * place, and showData then calls notifyDataSetChanged.
     */
    private List<DepreciationBean.RecordsBean> mDataList = new ArrayList<>();
    private CommonAdapter<DepreciationBean.RecordsBean> adapter;
    /**
     * Month strings in DateUtils.dateString4 format; an empty or null value means no bound, so the
     * matching date key is left out of the query.
     */
    private String beginTime, endTime;//开始时间，结束时间
    private PopupWindow popupWindow;//部门弹框
    /**
     * "全部" is the placeholder for no department filter; while it is selected, initData sends no
     * department key.
     */
    private String section = "全部";//部门
    /**
     * Index 0 always holds the "全部" placeholder added in initView and fetched departments are
     * appended after it, so a size of 1 means none have loaded yet.
     */
    private List<SectionBean> sectionList = new ArrayList<>();
    /**
     * One-based page sent as pageIndex; set back to 1 on every filter change or refresh and
     * incremented on load-more.
     */
    private int page = 1;
    /**
     * Incremented for every request; a reply is applied only if its captured id still equals this
     * value. If requests 3 and 4 are both pending, the reply to 3 is ignored.
     */
    private int requestCount = 0;
    /**
     * Last picked month, pinned to day 1; both pickers open on it, so after March is chosen as the
     * start month the end picker opens at March.
     */
    private Calendar selectedDate = Calendar.getInstance();

    @Override
    protected void initViews() {
        fullScreen(this);
        // initView must run before initData because the reply path reaches
        // adapter.notifyDataSetChanged through showData; loadSectionList(false) only preloads
        // departments and builds the popup without showing it.
        initView();
        initRefresh();
        initData(true);
        loadSectionList(false);
        initClick(bd.head.headBack, bd.tvBeginTime, bd.tvEndTime, bd.tvSelectSection);
    }

    /**
     * 初始化默认部门和列表
     */
    private void initView() {
        bd.head.headTitle.setText("固定资产折旧汇总");
        //设置一个默认的type
        SectionBean sectionBean = new SectionBean();
        sectionBean.setName("全部");
        sectionList.add(sectionBean);
        adapter = new CommonAdapter<DepreciationBean.RecordsBean>(DepreciationActivity.this, mDataList) {

            @Override
            protected SingleViewHolder setComViewHolder(View view, int viewType, ViewGroup parent) {
                return new SingleViewHolder(com.lordetix.erpstaffapp.databinding.ItemDeprecitionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, DepreciationBean.RecordsBean bean) {
                com.lordetix.erpstaffapp.databinding.ItemDeprecitionBinding bds = (com.lordetix.erpstaffapp.databinding.ItemDeprecitionBinding) holder.getBinding();
                bds.tvDeprecitionCount.setText(OftenUtils.getValue(bean.getTotolMoney()));
                bds.tvDeprecitionName.setText(OftenUtils.getValue(bean.getName()));
                bds.tvDeprecitionTime.setText(OftenUtils.getValue(bean.getDepreciationTime()));
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bd.recycle.baseRecycle.setLayoutManager(layoutManager);
        bd.recycle.baseRecycle.setAdapter(adapter);
    }

    /**
     * 初始化popup
     */
    private void initPopup(boolean isSHow) {
        // Names are copied into an array when the popup is built, so the popup keeps this snapshot
        // even if sectionList grows later.
        String[] names = new String[sectionList.size()];
        for (int i = 0; i < sectionList.size(); i++) {
            names[i] = sectionList.get(i).getName();
        }
        // A choice clears the rows at once, stores the chosen name as the department filter and
        // reloads page 1 with the loading dialog; choosing index 0 ("全部") drops the department
        // filter.
        popupWindow = PopupWindowCommon.initPopupWindow(this, pos -> {
            mDataList.clear();
            section = names[pos];
            bd.tvSelectSection.setText(section);
            popupWindow.dismiss();
            page = 1;
            initData(true);
        }, names, 100, true);
        // isShow is true only when the load was started by a tap on the department label, so the
        // popup opens as soon as the names arrive.
        if (isSHow) popupWindow.showAsDropDown(bd.tvSelectSection, 0, 0, Gravity.START);
    }

    /**
     * 初始化上下拉控件
     */
    private void initRefresh() {
        bd.recycle.baseRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and turns load-more back on before requesting, without
            // the loading dialog.
            page = 1;
            bd.recycle.baseRefresh.setEnableLoadMore(true);
            initData(false);
        });
        bd.recycle.baseRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; if this request fails while still the
            // latest, onCodeError rolls it back, so a failed page 3 leaves page at 2.
            page++;
            initData(false);
        });
    }

    //是否展示暂无数据
    private void showData() {
        // The adapter is only notified in the non-empty branch; an empty list hides the refresh
        // layout and shows the no-data view instead.
        if (mDataList.size() > 0) {
            bd.recycle.baseRefresh.setVisibility(View.VISIBLE);
            bd.recycle.noLiner.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            bd.recycle.baseRefresh.setVisibility(View.GONE);
            bd.recycle.noLiner.setVisibility(View.VISIBLE);
        }
    }

    private void initData(boolean isShowLoading) {
        if (isShowLoading)
            showLoading("加载中...");
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("pageIndex", page);//页数
        stringMap.put("pageSize", 10);//每页显示数据的条数
        if (!"全部".equals(section)) stringMap.put("department", section);//部门
        if (!TextUtils.isEmpty(beginTime))
            stringMap.put("beginDate", beginTime);
        if (!TextUtils.isEmpty(endTime))
            stringMap.put("endDate", endTime);
        // Page and id are captured at send time because the fields may change before the reply
        // arrives.
        final int requestPage = page;
        final int requestId = ++requestCount;
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getDepreciationList(stringMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<DepreciationBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<DepreciationBean> baseResponse) {
                        // Stale reply: closes the loading dialog and any load-more spinner for a
                        // later page, but leaves the list and page untouched.
                        if (requestId != requestCount) {
                            hideLoading();
                            if (requestPage > 1) {
                                bd.recycle.baseRefresh.finishLoadMore(false);
                            }
                            return;
                        }
                        // For the latest request page still equals requestPage, since every change
                        // to page is followed by a new request that would make this reply stale.
                        if (page == 1) //如果是第一页，或者是刷新重置清空数据
                            mDataList.clear();
                        // A null result adds nothing; after a page 1 clear this leaves the list
                        // empty, so showData shows the no-data view.
                        if (baseResponse.getResult() != null)
                            mDataList.addAll(baseResponse.getResult().getRecords());
                        hideLoading();
                        showData();
                        bd.recycle.baseRefresh.finishLoadMore(true);
                        bd.recycle.baseRefresh.finishRefresh(true);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // Only the latest request undoes its load-more increment; a failed page 1
                        // or a stale request leaves page as it is.
                        if (requestId == requestCount && requestPage > 1) page--;
                        hideLoading();
                        showToast(msg);
                        showData();
                        bd.recycle.baseRefresh.finishLoadMore(false);
                        bd.recycle.baseRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * 重新赋值时间
     *
     * @param time
     * @param isStart
     */
    private void dataChange(String time, boolean isStart) {
        if (!isStart) {
            //结束时间不能小于开始时间
            if (!TextUtils.isEmpty(beginTime) && DateUtils.compareNowTime(beginTime, time, DateUtils.dateString4)) {
                showToast("结束时间不能小于开始时间");
                return;
            }
            endTime = time;
            bd.tvEndTime.setText(endTime);
        } else {
            //开始时间不能大于结束时间
            if (!TextUtils.isEmpty(endTime) && DateUtils.compareNowTime(time, endTime, DateUtils.dateString4)) {
                showToast("开始时间不能大于结束时间");
                return;
            }
            beginTime = time;
            bd.tvBeginTime.setText(beginTime);
            //如果endTime为空，直接弹框选择
            if (TextUtils.isEmpty(endTime)) {
                // With no end month yet, the end picker opens at once and this call returns
                // without loading; the reload happens only when a valid end month is confirmed.
                initTimePicker(false);
                return;
            }
        }
        // Reached after a valid end month, or after a valid start month while an end month already
        // exists.
        page = 1;
        initData(true);
    }

    /**
     * 月份弹框
     *
     * @param isStart 是否开始时间
     */
    private void initTimePicker(boolean isStart) {
        //可选时间范围：1940年1月1日到当前日期
        Calendar startDate = Calendar.getInstance();
        int[] data = CalendarUtil.getCurrentDate();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        // data[1] is lowered by one because Calendar months are zero-based, so the latest
        // selectable day is today.
        endDate.set(data[0], data[1] - 1, data[2]);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            int year = calendar1.get(Calendar.YEAR);
            int month = calendar1.get(Calendar.MONTH);
            // Uses the same dateString4 format that dataChange compares and that is sent as
            // beginDate and endDate.
            String time = DateUtils.getFormatDate(date, DateUtils.dateString4);
            // Stores the picked month on day 1 so the next picker, start or end, opens there.
            selectedDate.set(year, month, 1);
            dataChange(time, isStart);
        })
                //年月日时分秒 的显示与否，只显示年和月
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText(isStart ? "请选择开始月份" : "请选择结束月份")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(this.getResources().getColor(R.color.color333))//标题文字颜色
                .setSubmitColor(this.getResources().getColor(R.color.colorTheme))//确定按钮文字颜色
                .setCancelColor(this.getResources().getColor(R.color.color999))//取消按钮文字颜色
                .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                .setBgColor(this.getResources().getColor(R.color.colorWhite))//滚轮背景颜色
                .setDate(selectedDate)//设置日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒 单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * 请求部门数据
     *
     * @param isShow 是否显示弹框
     */
    private void loadSectionList(boolean isShow) {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL).getSectionList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SectionBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SectionBean> baseResponse) {
                        // A null result adds nothing, and the popup is still built with only the
                        // placeholder, so the next tap on the label fetches again.
                        if (baseResponse.getResult() != null) {
                            List<SectionBean> list = baseResponse.getResult().getChildren();
                            sectionList.addAll(list);
                        }
                        initPopup(isShow);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.tv_beginTime:
                initTimePicker(true);
                break;
            case R.id.tv_endTime:
                // With no start month set, tapping the end label opens the start picker instead
                // (isStart true), so a start month is always chosen first.
                initTimePicker(TextUtils.isEmpty(beginTime));
                break;
            case R.id.tv_select_section:
                // A size of 1 means only the placeholder is present, so the departments are
                // fetched and the popup is shown when they arrive; otherwise the popup built
                // earlier is reused.
                if (sectionList.size() <= 1)
                    loadSectionList(true);
                else
                    popupWindow.showAsDropDown(bd.tvSelectSection, 0, 0, Gravity.START);
                break;
        }
    }
}
