/*
 * Shows a human-resources dashboard with four parts: a donut chart of each department's share of
 * staff, a wrapping list of color-keyed labels for those departments, staff-flow counters, and
 * attendance and performance bar charts. initViews wires up taps, styles both bar charts once,
 * then selects the default periods. Each period selection stores its value in dayNum or date and
 * starts a network request. Results arrive on the main thread and are written into the views: the
 * board request feeds the pie chart, the labels, the counters and the attendance chart, and the
 * performance request feeds only the performance chart. The selected dayNum and date are also
 * handed to the detail screens opened from the section headers.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.board.person.DepartmentClockInStatisticsActivity;
import com.lordetix.erpstaffapp.activity.board.person.PersonDistributionActivity;
import com.lordetix.erpstaffapp.activity.board.person.PersonPerformanceRankActivity;
import com.lordetix.erpstaffapp.activity.board.person.TurnoverAnalyseActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.BeanPersonBoard;
import com.lordetix.erpstaffapp.bean.board.BeanPersonBoardPerformance;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPersonBoardBinding;
import com.lordetix.erpstaffapp.databinding.ItemPersonDistributeLabelBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 人资看板
 */
public class PersonBoardActivity extends BaseActivity<ActivityPersonBoardBinding> {

    /**
     * Department names shown as labels under the pie chart. The list is refilled as a whole on
     * each board response, so label i names the same department as pie slice i.
     */
    private List<String> personDistributionList = new ArrayList<>();
    /**
     * Built in initRecycler, which initViews calls before any request starts, so the field is set
     * before any response can call notifyDataSetChanged on it.
     */
    private CommonAdapter<String> personDistributionAdapter;
    //Attendance 考勤
    private int dayNum = 7;
    //Performance 绩效
    private String date;
    //饼状图颜色
    private ArrayList<Integer> colors = new ArrayList<>();

    /**
     * Chart styling runs before the default period selections, because those selections start the
     * requests whose results fill the charts. Both requests start here together, and each calls
     * hideLoading when it finishes, so whichever returns first closes the loading dialog that the
     * board request opened.
     */
    @Override
    protected void initViews() {
        fullScreen(this);
        bd.header.headTitle.setText("人资看板");
        // Only the views listed here send taps to onClick, so a new tappable view must be added to
        // this call to respond.
        initClick(
                bd.tvPersonDistribution, bd.header.headBack, bd.llTurnoverAnalyse
                , bd.tvAttendanceStatistics, bd.tvAttendanceOne, bd.tvAttendanceTwo
                , bd.tvPersonPerformance, bd.tvPerformanceOne, bd.tvPerformanceTwo, bd.tvPerformanceThree
                , bd.tvPerformanceFour);

        initRecycler();
        setAttendanceChat();
        setPersonPerformanceChat();
        // true shows the loading dialog for this first load only; later switches between 7 and 30
        // days reload without it.
        initAttendanceCycle(0, true);
        initPersonPerformanceCycle(0);
    }

    @Override
    public void onClick(View v) {
        // Each tap gets a fresh Bundle that carries the period now selected on the board, so the
        // detail screen opens on the same day count or performance period.
        Bundle bundle = new Bundle();
        if (v == bd.header.headBack) {
            finishThis();
        } else if (v == bd.tvPersonDistribution) {
            goToActivity(PersonDistributionActivity.class);
        } else if (v == bd.llTurnoverAnalyse) {
            goToActivity(TurnoverAnalyseActivity.class);
        } else if (v == bd.tvAttendanceStatistics) {
            bundle.putInt("dayNum", dayNum);
            goToActivity(DepartmentClockInStatisticsActivity.class, bundle);
        } else if (v == bd.tvPersonPerformance) {
            bundle.putString("date", date);
            goToActivity(PersonPerformanceRankActivity.class, bundle);
        } else if (v == bd.tvAttendanceOne) {
            initAttendanceCycle(0, false);
        } else if (v == bd.tvAttendanceTwo) {
            initAttendanceCycle(1, false);
        } else if (v == bd.tvPerformanceOne) {
            initPersonPerformanceCycle(0);
        } else if (v == bd.tvPerformanceTwo) {
            initPersonPerformanceCycle(1);
        } else if (v == bd.tvPerformanceThree) {
            initPersonPerformanceCycle(2);
        } else if (v == bd.tvPerformanceFour) {
            initPersonPerformanceCycle(3);
        }
    }

    /**
     * Sets up the department labels under the pie chart, backed by personDistributionList, which
     * getData refills on each board response.
     */
    private void initRecycler() {
        personDistributionAdapter = new CommonAdapter<String>(this, personDistributionList) {

            @Override
            protected SingleViewHolder setComViewHolder(View itemView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPersonDistributeLabelBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, final int position, String bean) {
                ItemPersonDistributeLabelBinding dataBinding = (ItemPersonDistributeLabelBinding) holder.getBinding();
                // The label and the pie slice at the same index read the same colors list from its
                // start, so for the first ten positions a label's color matches its slice.
                // position % 10 wraps after that: for example, position 12 reads colors[2]. colors
                // is filled by setData in the same response callback, right after
                // notifyDataSetChanged.
                dataBinding.viewIcon.setBackgroundColor(colors.get(position % 10));
                dataBinding.tvLabel.setText(bean);
            }
        };
        bd.rvPersonDistribute.setHasFixedSize(true);
        // A row-direction flexbox with wrapping lets labels flow left to right and break onto a
        // new line when the width runs out.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
        bd.rvPersonDistribute.setLayoutManager(layoutManager);
        bd.rvPersonDistribute.setAdapter(personDistributionAdapter);
    }

    /**
     * 初始化考勤统计
     *
     * @param flag 0: 7天, 1: 30天
     */
    public void initAttendanceCycle(int flag, boolean isShow) {
        // A flag other than 0 or 1 leaves dayNum and the tab selection as they were but still
        // reloads with the old dayNum.
        switch (flag) {
            case 0:
                dayNum = 7;
                bd.tvAttendanceOne.setSelected(true);
                bd.tvAttendanceTwo.setSelected(false);
                break;
            case 1:
                dayNum = 30;
                bd.tvAttendanceOne.setSelected(false);
                bd.tvAttendanceTwo.setSelected(true);
                break;
        }
        // getData reads dayNum when it builds the request, so dayNum has to be set before this
        // call.
        getData(isShow);
    }

    /**
     * 初始化绩效排行
     */
    public void initPersonPerformanceCycle(int flag) {
        // The date strings are sent to the server exactly as written here, and onClick also passes
        // them to the ranking screen. A flag outside 0 to 3 keeps the previous date and still
        // reloads.
        switch (flag) {
            case 0:
                date = "one";
                bd.tvPerformanceOne.setSelected(true);
                bd.tvPerformanceTwo.setSelected(false);
                bd.tvPerformanceThree.setSelected(false);
                bd.tvPerformanceFour.setSelected(false);
                break;
            case 1:
                date = "march";
                bd.tvPerformanceOne.setSelected(false);
                bd.tvPerformanceTwo.setSelected(true);
                bd.tvPerformanceThree.setSelected(false);
                bd.tvPerformanceFour.setSelected(false);
                break;
            case 2:
                date = "june";
                bd.tvPerformanceOne.setSelected(false);
                bd.tvPerformanceTwo.setSelected(false);
                bd.tvPerformanceThree.setSelected(true);
                bd.tvPerformanceFour.setSelected(false);
                break;
            case 3:
                date = "year";
                bd.tvPerformanceOne.setSelected(false);
                bd.tvPerformanceTwo.setSelected(false);
                bd.tvPerformanceThree.setSelected(false);
                bd.tvPerformanceFour.setSelected(true);
                break;
        }
        // Unlike getData, this request never opens a loading dialog itself.
        getPersonPerformance();
    }

    /**
     * Loads the board data for the current dayNum and spreads it over the pie chart, labels,
     * staff-flow counters and attendance chart. Each section is updated only when its part of the
     * result is present.
     */
    private void getData(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        // The request runs on the io scheduler and its callbacks arrive on the main thread, which
        // lets onSuccess write to views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPersonBoardData(dayNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BeanPersonBoard>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanPersonBoard> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            List<BeanPersonBoard.OrgStaffDistributionBean> orgStaffDistribution = baseResponse.getResult().getOrgStaffDistribution();
                            // A missing or empty distribution list leaves the previous pie chart
                            // and labels on screen.
                            if (orgStaffDistribution != null && orgStaffDistribution.size() > 0) {

                                List<Float> snList = new ArrayList<>();
                                List<String> stringList = new ArrayList<>();
                                for (int i = 0; i < orgStaffDistribution.size(); i++) {
                                    // Each rate string is parsed and divided by 100; for example,
                                    // "25.5" becomes 0.255. The string must be numeric, or
                                    // parseFloat throws. Because the chart uses percent values,
                                    // each slice shows its share of the sum, so rates 30 and 70
                                    // still show as 30% and 70%.
                                    snList.add(Float.parseFloat(orgStaffDistribution.get(i).getRate()) / 100);
                                    stringList.add(orgStaffDistribution.get(i).getOrgName());
                                }
                                // The list is refilled in place, so the field keeps the same list
                                // object that was handed to the adapter in initRecycler.
                                personDistributionList.clear();
                                personDistributionList.addAll(stringList);
                                personDistributionAdapter.notifyDataSetChanged();
                                showCircleCake(snList, stringList);

                            }

                            BeanPersonBoard.StaffFlowBean staffFlow = baseResponse.getResult().getStaffFlow();
                            if (staffFlow != null) {
                                // Each count is turned into a string before OftenUtils.getValue
                                // formats it for display.
                                bd.tvArriveNum.setText(OftenUtils.getValue(String.valueOf(staffFlow.getArriveNum())));
                                bd.tvTotalNum.setText(OftenUtils.getValue(String.valueOf(staffFlow.getTotalNum())));
                                bd.tvOutNum.setText(OftenUtils.getValue(String.valueOf(staffFlow.getOutNum())));
                                bd.tvInNum.setText(OftenUtils.getValue(String.valueOf(staffFlow.getInNum())));
                                // An empty or null rate shows as 0%. Otherwise the server string
                                // is shown as is with a % sign added, without any number
                                // formatting.
                                bd.tvArriveRate.setText(TextUtils.isEmpty(staffFlow.getArriveRate()) ? "0%" : staffFlow.getArriveRate() + "%");
                                bd.tvOurRate.setText(!TextUtils.isEmpty(staffFlow.getOurRate()) ? staffFlow.getOurRate() + "%" : "0%");
                            }
                            BeanPersonBoard.AttendanceBean attendance = baseResponse.getResult().getAttendance();
                            if (attendance != null) {
                                // orgNames and rates are parallel lists. setAttendanceData walks
                                // orgNames by index and reads the rate at the same index, so rates
                                // must be at least as long as orgNames.
                                List<String> orgNames = attendance.getOrgNames();
                                List<String> rates = attendance.getRates();
                                if (orgNames != null && rates != null) {
                                    setAttendanceData(rates, orgNames);
                                    bd.barChartAttendance.invalidate();
                                }
                            }

                        }
                        // Runs even when this call showed no dialog, for example after a switch
                        // between 7 and 30 days.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Loads the performance ranking for the current date value. The second argument is passed as
     * null.
     */
    private void getPersonPerformance() {
        BaseRequest.getInstance().getApiService(HttpUrl.BASE_URL)
                .getPersonPerformance(date, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BeanPersonBoardPerformance>(this) {
                    @Override
                    public void onSuccess(BaseResponse<BeanPersonBoardPerformance> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            List<BeanPersonBoardPerformance.ListBean> list = baseResponse.getResult().getList();
                            // A missing or empty list leaves the previous performance chart on
                            // screen.
                            if (list != null && list.size() > 0) {
                                List<String> meritPayList = new ArrayList<>();
                                List<String> listX = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    // Each merit pay string becomes a bar height and each name
                                    // becomes the x-axis label at the same index. Merit pay must
                                    // parse as a float in setPersonPerformance.
                                    meritPayList.add(list.get(i).getMeritPay());
                                    listX.add(list.get(i).getName());
                                }
                                if (meritPayList.size() > 0 && listX.size() > 0) {
                                    setPersonPerformance(meritPayList, listX);
                                    bd.barChartPerformance.invalidate();
                                }
                            }
                        }
                        // Can close the loading dialog opened by getData if this response arrives
                        // first.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int state, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Styles the donut chart, then passes the values and names to setData. The styling is applied
     * again on every non-empty distribution response.
     */
    private void showCircleCake(List<Float> snList, List<String> stringList) {

        bd.chart.setUsePercentValues(true);
        bd.chart.setRotationEnabled(true);
        bd.chart.setRotationAngle(0);
        bd.chart.getDescription().setEnabled(false);
        bd.chart.setExtraOffsets(5, 10, 5, 5);
        bd.chart.setDrawEntryLabels(false); //设置饼内不显示标签
        bd.chart.getLegend().setEnabled(false);//不显示图例
        bd.chart.getDescription().setEnabled(false);
        bd.chart.setDrawHoleEnabled(true);
        bd.chart.setHoleColor(Color.WHITE);
        // The hole covers 48% of the radius and the translucent ring reaches 54%, which leaves a
        // thin half-transparent band between the white center and the slices.
        bd.chart.setHoleRadius(48f);
        bd.chart.setTransparentCircleColor(Color.WHITE);
        bd.chart.setTransparentCircleAlpha(110);
        bd.chart.setTransparentCircleRadius(54f);
        bd.chart.setCenterTextTypeface(null);
        bd.chart.setCenterText("部门\n人数比例");
        bd.chart.setCenterTextSize(14f);

        bd.chart.setDrawCenterText(true);
        bd.chart.setEntryLabelColor(Color.WHITE);
        bd.chart.setEntryLabelTypeface(null);
        bd.chart.setEntryLabelTextSize(12f);
        // The third argument is not read by setData.
        setData(snList, stringList, 10);

    }

    /**
     * Turns the parallel value and name lists into pie entries, colors the data set from the
     * shared colors list, and replaces the chart's data. stringList must be at least as long as
     * snList.
     */
    private void setData(List<Float> snList, List<String> stringList, float v) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for (int i = 0; i < snList.size(); i++) {
            Log.e("size", snList.get(i) + "111" + stringList.get(i));
            // The label stored in each entry is the department name, but the chart neither draws
            // entry labels nor shows a legend, so names appear only in the label list below.
            PieEntry entry = new PieEntry(snList.get(i), stringList.get(i), getResources().getDrawable(R.drawable.null_flag));
            entries.add(entry);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        //设置图标不显示
        dataSet.setDrawIcons(false);
        //设置饼块之间的间隔
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        // Eleven colors are appended to the shared colors list each time setData runs. The pie
        // data set takes its slice colors from the whole list, and the label adapter reads only
        // indexes 0 to 9.
        colors.add(Color.rgb(206, 142, 255));
        colors.add(Color.rgb(249, 223, 4));
        colors.add(Color.rgb(47, 95, 251));
        colors.add(Color.rgb(255, 155, 25));
        colors.add(Color.rgb(142, 230, 255));
        colors.add(Color.rgb(255, 207, 160));
        colors.add(Color.rgb(6, 202, 182));
        colors.add(Color.rgb(251, 118, 165));
        colors.add(Color.rgb(83, 218, 1));
        colors.add(Color.rgb(255, 88, 88));
        colors.add(ColorTemplate.getHoloBlue());
        // Value lines start at 80% of the slice radius, and the two segment lengths set how far
        // the outside value labels sit from their slices.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        //线条、字体颜色在外面

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Given the chart, PercentFormatter adds a percent sign, because the chart is set to use
        // percent values.
        data.setValueFormatter(new PercentFormatter(bd.chart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(null);

        bd.chart.setData(data);
        // Clears any highlight, so a slice picked under the old data does not stay pushed out by
        // the 5-unit selection shift.
        bd.chart.highlightValues(null);
        bd.chart.invalidate();

    }

    /**
     * Styles the attendance bar chart once, from initViews. After that, setAttendanceData only
     * swaps the data, the x labels and the visible range.
     */
    private void setAttendanceChat() {
        XAxis xAxisBottom = bd.barChartAttendance.getXAxis();
        bd.barChartAttendance.getAxisRight().setEnabled(false); //右边Y轴
        bd.barChartAttendance.getAxisLeft().setEnabled(false); //左边Y轴
        bd.barChartAttendance.getLegend().setEnabled(false); //不显示图例
        xAxisBottom.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴设置显示位置在底部

        xAxisBottom.setEnabled(true);
        xAxisBottom.setDrawLabels(true);
        xAxisBottom.setDrawAxisLine(true);
        xAxisBottom.setDrawGridLines(false); //不绘制网格线
        // Granularity 1 keeps x labels on whole positions, which the index-based label formatter
        // in setAttendanceData expects.
        xAxisBottom.setGranularity(1f);

        // The axis line is still drawn, but in a transparent color, so it does not show.
        xAxisBottom.setAxisLineColor(getResources().getColor(R.color.transparent));

        //不显示描述(右下角)
        bd.barChartAttendance.getDescription().setEnabled(false);

        // 支持柱状图显示的最大数据量
        bd.barChartAttendance.setMaxVisibleValueCount(60);
        // 不能缩放
        bd.barChartAttendance.setPinchZoom(false);
        bd.barChartAttendance.setDrawBarShadow(false);
        bd.barChartAttendance.setDrawGridBackground(false);

        // enable touch gestures
        bd.barChartAttendance.setTouchEnabled(true);
        //是否可拖动
        bd.barChartAttendance.setDragEnabled(true);
        // 是否可以缩放 x和y轴
        bd.barChartAttendance.setScaleEnabled(false);
        //水平缩放
        bd.barChartAttendance.setScaleXEnabled(true);
        //垂直缩放
        bd.barChartAttendance.setScaleYEnabled(false);
        // Together with setScaleEnabled(false) followed by setScaleXEnabled(true) above, this
        // leaves horizontal scaling as the only zoom. Swapping the order of those two calls would
        // turn horizontal scaling off as well.
        bd.barChartAttendance.setPinchZoom(false);
        //禁止双击缩放
        bd.barChartAttendance.setDoubleTapToZoomEnabled(false);
        // 拖拽后惯性滑动
        bd.barChartAttendance.setDragDecelerationEnabled(true);
        // 拖拽作用力的范围值 开始于 0,1f，停止于0f
        bd.barChartAttendance.setDragDecelerationFrictionCoef(0.9f);

        // 设置Y轴网格 false = 不显示水平线
        bd.barChartAttendance.getAxisLeft().setDrawGridLines(false);
        bd.barChartAttendance.getLegend().setEnabled(false);
    }

    /**
     * Builds one bar per x label at x = index, with the height parsed from listY. If the chart
     * already holds a data set, its entries are swapped in place and both the data and the chart
     * are notified so the axis bounds are recomputed; otherwise a new data set is built. An empty
     * listX always installs a new, empty data set.
     */
    private void setAttendanceData(List<String> listY, List<String> listX) {
        //数据源
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // 输入数据源
        for (int i = 0; i < listX.size(); i++) {
            // listY values must be numeric strings; for example, "92.5" gives a bar of height 92.5
            // at x = i.
            barEntries.add(new BarEntry(i, Float.parseFloat(listY.get(i))));
        }
        //设置数据集
        if (listX.size() > 0) {
            //已有数据时只刷新数据
            if (bd.barChartAttendance.getData() != null && bd.barChartAttendance.getData().getDataSetCount() > 0) {
                // This cast holds because this method only ever gives this chart BarData built
                // from a BarDataSet.
                BarDataSet set = (BarDataSet) bd.barChartAttendance.getData().getDataSetByIndex(0);
                set.setValues(barEntries);//刷新数据
                bd.barChartAttendance.getData().notifyDataChanged();
                bd.barChartAttendance.notifyDataSetChanged();
            } else {
                BarDataSet barDataSet = new BarDataSet(barEntries, "bar label");
                //设置颜色
                barDataSet.setColors(new int[]{getResources().getColor(R.color._21d59b)});
                //将 BarDataSet 转换为 BarData
                BarData barData = new BarData(barDataSet);
                //设置柱宽
                barData.setBarWidth(0.50f);
                bd.barChartAttendance.setData(barData);
            }
        } else {
            BarDataSet barDataSet = new BarDataSet(barEntries, "bar label");
            //设置颜色
            barDataSet.setColors(new int[]{getResources().getColor(R.color._21d59b)});
            //将 BarDataSet 转换为 BarData
            BarData barData = new BarData(barDataSet);
            //设置柱宽
            barData.setBarWidth(0.50f);
            bd.barChartAttendance.setData(barData);
        }

        //设置初始缩放范围
        if (listX.size() > 0 && listX.size() < 5) {
            // With 1 to 4 bars, the visible window spans the bar count. With 0 bars, or 5 or more,
            // it is 5 units wide: for example, 12 departments show 5 at a time, and the rest are
            // reached by dragging.
            bd.barChartAttendance.setVisibleXRange(0, listX.size());
        } else {
            bd.barChartAttendance.setVisibleXRange(0, 5);
        }

        XAxis xAxisBottom = bd.barChartAttendance.getXAxis();
        //x轴底部数据源
        if (listX.size() > 0) {
            // The formatter holds this call's listX. Each non-empty call replaces it, while an
            // empty call keeps the names from the previous one.
            xAxisBottom.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Axis values are cast to int, so 2.0 reads listX.get(2). Positions past the
                    // end of the list get an empty label.
                    int position = (int) value;
                    // 只显示前列的名字
                    if (position <= listX.size() - 1) {
                        return listX.get(position);
                    } else {
                        return "";
                    }
                }
            });
        }
        //动态显示时长
        bd.barChartAttendance.animateY(1500);
    }

    /**
     * Applies the same one-time styling as setAttendanceChat to the performance chart, so this
     * chart also scrolls and scales only horizontally.
     */
    private void setPersonPerformanceChat() {
        XAxis xAxisBottom = bd.barChartPerformance.getXAxis();
        bd.barChartPerformance.getAxisRight().setEnabled(false); //右边Y轴
        bd.barChartPerformance.getAxisLeft().setEnabled(false); //左边Y轴
        bd.barChartPerformance.getLegend().setEnabled(false); //不显示图例
        xAxisBottom.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴设置显示位置在底部

        xAxisBottom.setEnabled(true);
        xAxisBottom.setDrawLabels(true);
        xAxisBottom.setDrawAxisLine(true);
        xAxisBottom.setDrawGridLines(false); //不绘制网格线
        xAxisBottom.setGranularity(1f);

        xAxisBottom.setAxisLineColor(getResources().getColor(R.color.transparent));

        //不显示描述(右下角)
        bd.barChartPerformance.getDescription().setEnabled(false);

        // 支持柱状图显示的最大数据量
        bd.barChartPerformance.setMaxVisibleValueCount(60);
        // 不能缩放
        bd.barChartPerformance.setPinchZoom(false);
        bd.barChartPerformance.setDrawBarShadow(false);
        bd.barChartPerformance.setDrawGridBackground(false);

        // enable touch gestures
        bd.barChartPerformance.setTouchEnabled(true);
        //是否可拖动
        bd.barChartPerformance.setDragEnabled(true);
        // 是否可以缩放 x和y轴
        bd.barChartPerformance.setScaleEnabled(false);
        //水平缩放
        bd.barChartPerformance.setScaleXEnabled(true);
        //垂直缩放
        bd.barChartPerformance.setScaleYEnabled(false);
        bd.barChartPerformance.setPinchZoom(false);
        //禁止双击缩放
        bd.barChartPerformance.setDoubleTapToZoomEnabled(false);
        // 拖拽后惯性滑动
        bd.barChartPerformance.setDragDecelerationEnabled(true);
        // 拖拽作用力的范围值 开始于 0,1f，停止于0f
        bd.barChartPerformance.setDragDecelerationFrictionCoef(0.9f);

        // 设置Y轴网格 false = 不显示水平线
        bd.barChartPerformance.getAxisLeft().setDrawGridLines(false);
        bd.barChartPerformance.getLegend().setEnabled(false);
    }

    /**
     * Follows the same flow as setAttendanceData, using merit pay for the bar heights and the
     * theme color for the bars. listY must hold a numeric string for every index of listX.
     */
    private void setPersonPerformance(List<String> listY, List<String> listX) {
        //数据源
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // 输入数据源
        for (int i = 0; i < listX.size(); i++) {
            barEntries.add(new BarEntry(i, Float.parseFloat(listY.get(i))));
        }
        //设置数据集
        if (listX.size() > 0) {
            //已有数据时只刷新数据
            if (bd.barChartPerformance.getData() != null && bd.barChartPerformance.getData().getDataSetCount() > 0) {
                // This cast holds because this method only ever gives the performance chart
                // BarData built from a BarDataSet.
                BarDataSet set = (BarDataSet) bd.barChartPerformance.getData().getDataSetByIndex(0);
                set.setValues(barEntries);//刷新数据
                bd.barChartPerformance.getData().notifyDataChanged();
                bd.barChartPerformance.notifyDataSetChanged();
            } else {
                BarDataSet barDataSet = new BarDataSet(barEntries, "bar label");
                //设置颜色
                barDataSet.setColors(new int[]{getResources().getColor(R.color.colorTheme)});
                //将 BarDataSet 转换为 BarData
                BarData barData = new BarData(barDataSet);
                //设置柱宽
                barData.setBarWidth(0.50f);
                bd.barChartPerformance.setData(barData);
            }
        } else {
            // An empty listX lands here and replaces any earlier bars with an empty data set,
            // although getPersonPerformance never passes an empty list.
            BarDataSet barDataSet = new BarDataSet(barEntries, "bar label");
            //设置颜色
            barDataSet.setColors(new int[]{getResources().getColor(R.color.colorTheme)});
            //将 BarDataSet 转换为 BarData
            BarData barData = new BarData(barDataSet);
            //设置柱宽
            barData.setBarWidth(0.50f);
            bd.barChartPerformance.setData(barData);
        }

        //设置初始缩放范围
        if (listX.size() > 0 && listX.size() < 5) {
            // With 1 to 4 people, the window spans the bar count; otherwise it is 5 units wide,
            // and dragging reaches the remaining bars.
            bd.barChartPerformance.setVisibleXRange(0, listX.size());
        } else {
            bd.barChartPerformance.setVisibleXRange(0, 5);
        }

        XAxis xAxisBottom = bd.barChartPerformance.getXAxis();
        //x轴底部数据源
        if (listX.size() > 0) {
            xAxisBottom.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The cast truncates the axis value to an index into listX, and positions past
                    // the last name return an empty label, for example position 6 when only 5
                    // names exist.
                    int position = (int) value;
                    // 只显示前列的名字
                    if (position <= listX.size() - 1) {
                        return listX.get(position);
                    } else {
                        return "";
                    }
                }
            });
        }
        //动态显示时长
        bd.barChartPerformance.animateY(1500);
    }
}
