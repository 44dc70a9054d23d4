/*
 * Sales dashboard screen that loads three blocks of board data from the server and shows them as
 * summary figures, a line chart and a bar chart. On open it runs one chain of requests: the top
 * figures, then the line chart, then the bar chart, all under a single loading indicator that only
 * the last step or an error hides. The fields typeCenter and typeBottom hold the selected tab
 * codes that the chart requests send, so a tab must be selected before its request starts. Tapping
 * a statistics or results tab reloads only that tab's chart, with its own loading indicator. The
 * other buttons open child screens.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesOrderDetailsActivity;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesPerformanceActivity;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesStatisticsActivity;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesTotalMoneyActivity;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.SalesBoardCenter;
import com.lordetix.erpstaffapp.bean.board.SalesBoardTop;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivitySalesBoardBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.MyMarkerView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 销售看板
 */
public class SalesBoardActivity extends BaseActivity<ActivitySalesBoardBinding> {
    /**
     * Tab codes sent with the chart requests, 1-based: "1" to "5" for the line chart and "1" or
     * "2" for the bar chart. initView replaces the empty starting values before any request reads
     * them.
     */
    private String typeCenter = "", typeBottom = "";

    @Override
    protected void initViews() {
        fullScreen(this);
        OftenUtils.setStatusBarTextColor(false, getWindow());
        // Must run before getBoardTop, because it sets typeCenter and typeBottom, which the
        // chained chart requests send.
        initView();
        getBoardTop();
        // Each view registered here is dispatched by id in onClick. A view left out of this list
        // never reaches onClick.
        initClick(bd.headBack,bd.statisticalOne,bd.statisticalTwo,bd.statisticalThree,bd.statisticalFour,
                bd.statisticalFive,bd.resultsOne,bd.resultsTwo,bd.llSalesTotalMoney,bd.tvSalesStatistics,
                bd.linearOrder,bd.tvSalesPerformance);
    }

    /**
     * Configures the bar chart once and marks the first tab of each group. isLoad is false so no
     * chart request starts here; the first load comes through the getBoardTop chain instead, which
     * avoids sending each request twice.
     */
    private void initView() {
        bd.headTitle.setText("销售看板");
        setViewChat();
        setStatisticalView(0, false);
        setResultsView(0, false);
    }

    @Override
    public void onClick(View view) {
        // Tab buttons pass isLoad true so that only the tapped chart is fetched again. The
        // remaining cases open child screens and leave this screen's state unchanged.
        switch (view.getId()) {
            case R.id.head_back:
                finishThis();
                break;
            case R.id.statistical_one:
                setStatisticalView(0, true);
                break;
            case R.id.statistical_two:
                setStatisticalView(1, true);
                break;
            case R.id.statistical_three:
                setStatisticalView(2, true);
                break;
            case R.id.statistical_four:
                setStatisticalView(3, true);
                break;
            case R.id.statistical_five:
                setStatisticalView(4, true);
                break;
            case R.id.results_one:
                setResultsView(0, true);
                break;
            case R.id.results_two:
                setResultsView(1, true);
                break;
            case R.id.llSalesTotalMoney://销售总额
                goToActivity(SalesTotalMoneyActivity.class);
                break;
            case R.id.tvSalesStatistics://销售统计
                goToActivity(SalesStatisticsActivity.class);
                break;
            case R.id.linear_order:
                goToActivity(SalesOrderDetailsActivity.class);
                break;
            case R.id.tvSalesPerformance://销售业绩
                goToActivity(SalesPerformanceActivity.class);
                break;
        }
    }

    /**
     * 按钮选择状态
     */
    private void setStatisticalView(int statisticsType, boolean isLoad) {
        // Converts the 0-based button index into the 1-based code that getBoardCenter sends, for
        // example statistical_three gives index 2 and typeCenter "3". An index outside 0 to 4
        // still sets the code but changes no button.
        typeCenter = String.valueOf(statisticsType + 1);
        // Exactly one button ends up selected and all others are cleared, so the highlighted
        // button always matches the code being sent.
        switch (statisticsType) {
            case 0:
                bd.statisticalOne.setSelected(true);
                bd.statisticalTwo.setSelected(false);
                bd.statisticalThree.setSelected(false);
                bd.statisticalFour.setSelected(false);
                bd.statisticalFive.setSelected(false);
                break;
            case 1:
                bd.statisticalOne.setSelected(false);
                bd.statisticalTwo.setSelected(true);
                bd.statisticalThree.setSelected(false);
                bd.statisticalFour.setSelected(false);
                bd.statisticalFive.setSelected(false);
                break;
            case 2:
                bd.statisticalOne.setSelected(false);
                bd.statisticalTwo.setSelected(false);
                bd.statisticalThree.setSelected(true);
                bd.statisticalFour.setSelected(false);
                bd.statisticalFive.setSelected(false);
                break;
            case 3:
                bd.statisticalOne.setSelected(false);
                bd.statisticalTwo.setSelected(false);
                bd.statisticalThree.setSelected(false);
                bd.statisticalFour.setSelected(true);
                bd.statisticalFive.setSelected(false);
                break;
            case 4:
                bd.statisticalOne.setSelected(false);
                bd.statisticalTwo.setSelected(false);
                bd.statisticalThree.setSelected(false);
                bd.statisticalFour.setSelected(false);
                bd.statisticalFive.setSelected(true);
                break;
        }
        // True only for taps. getBoardCenter(true) shows its own loading indicator and does not go
        // on to the bar chart.
        if (isLoad) {
            getBoardCenter(true);
        }
    }

    private void setResultsView(int resultsType, boolean isLoad) {
        // Same mapping as the statistics tabs: index 0 gives "1" and index 1 gives "2".
        typeBottom = String.valueOf(resultsType + 1);
        switch (resultsType) {
            case 0:
                bd.resultsOne.setSelected(true);
                bd.resultsTwo.setSelected(false);
                break;
            case 1:
                bd.resultsOne.setSelected(false);
                bd.resultsTwo.setSelected(true);
                break;
        }
        if (isLoad) {
            getBoardBottom(true);
        }
    }

    /**
     * 销售看板顶部数据
     */
    private void getBoardTop() {
        // This indicator covers the whole startup chain. It is hidden in getBoardBottom's success
        // callback or in any error callback along the chain.
        showLoading("加载中...");
        // The request runs on the io scheduler and its callbacks are delivered on the main thread,
        // so the callbacks can update views directly.
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getSaleBoardTop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesBoardTop>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SalesBoardTop> baseBack) {
                        // A null result leaves the six figures unchanged, but the chain still
                        // continues below.
                        if (baseBack.getResult() != null) {
                            SalesBoardTop responseData = baseBack.getResult();
                            OftenUtils.setValue(responseData.getTodaySaleAmount(), bd.todaySale); // 今日销售额
                            OftenUtils.setValue(responseData.getMonthSaleAmount(), bd.monthlySale); // 本月销售额
                            OftenUtils.setValue(responseData.getYearSaleAmount(), bd.yearSale); // 年度销售额
                            OftenUtils.setValue(responseData.getTodaySaleOrder(), bd.todayAdd); // 今日新增订单
                            OftenUtils.setValue(responseData.getToSendSale(), bd.waitDelivery); // 待发货订单
                            OftenUtils.setValue(responseData.getOverdueSale(), bd.backOrder); // 逾期订单
                        }
                        // Called with false, so the center request neither shows a second
                        // indicator nor stops; it goes on to the bottom request.
                        getBoardCenter(false);
                    }

                    @Override
                    public void onCodeError(int code, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 销售看板销售统计
     */
    private void getBoardCenter(final boolean isShow) {
        // isShow is true when called from a tab tap and false when called from the startup chain.
        // The flag decides both the indicator and whether the bar chart request follows.
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getSaleBoardCenter(
                        typeCenter
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesBoardCenter>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SalesBoardCenter> baseBack) {
                        if (baseBack.getResult() != null) {
                            SalesBoardCenter responseData = baseBack.getResult();
                            List<String> dataListY = responseData.getYData(); // y轴对应数据
                            List<String> dataListX = responseData.getXData(); // x轴对应数据
                            List<String> dataListX1 = responseData.getXData1();
                            // A y value that is not a number makes Float.parseFloat inside
                            // showChart throw.
                            showChart(dataListY, dataListX, dataListX1);
                        }
                        // In the startup chain the indicator is left showing, because
                        // getBoardBottom hides it when it finishes.
                        if (isShow) {
                            hideLoading();
                        } else {
                            getBoardBottom(false);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String info) {
                        // An error also ends the startup chain, so the bar chart is not requested
                        // after a failed center load.
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 销售看板底部数据
     */
    private void getBoardBottom(boolean isShow) {
        if (isShow) {
            showLoading("加载中...");
        }
        BaseRequest.getInstance().getApiService(HttpUrl.USER_INFO_URL)
                .getSaleBoardBottom(typeBottom)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SalesBoardCenter>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SalesBoardCenter> baseBack) {
                        // setData replaces or updates the bar data. invalidate then redraws the
                        // chart with the new entries and labels.
                        if (baseBack.getResult() != null) {
                            SalesBoardCenter responseData = baseBack.getResult();
                            List<String> dataListY = responseData.getYData(); // y轴对应数据
                            List<String> dataListX = responseData.getXData(); // x轴对应数据
                            setData(dataListY, dataListX);
                            bd.resultsDrawing.invalidate();
                        }
                        // Runs whether or not the result was null, so the indicator from a tap or
                        // from the startup chain is always hidden on success.
                        hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String info) {
                        hideLoading();
                        showToast(info);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) throws Exception {
                        hideLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * 折线图
     */
    public void showChart(List<String> dataListY, final List<String> dataListX, final List<String> dataListX1) {
        // Each y string becomes one point whose x is its list index. For example ["12.5","30"]
        // gives (0, 12.5) and (1, 30). Each call builds a new data set and replaces the chart
        // data, then applies all the settings below again.
        List<Entry> highvalues = new ArrayList<>();
        Entry entry;
        for (int i = 0; i < dataListY.size(); i++) {
            float y = Float.parseFloat(dataListY.get(i));
            entry = new Entry(i, y);
            highvalues.add(entry);
        }

        LineDataSet dataSet = new LineDataSet(highvalues, "销售统计");
        //设置线宽
        dataSet.setLineWidth(1.1f);
        //是否绘制拐点的小圆圈
        dataSet.setDrawCircles(false);
        //是否填充图形与坐标轴之间的部分
        dataSet.setDrawFilled(true);
        //填充背景
        dataSet.setFillDrawable(getDrawable(R.drawable.shape_gradient_boder));
        //小圆圈的颜色
        dataSet.setCircleColor(getResources().getColor(R.color.colorTheme));
        //线条颜色
        dataSet.setColors(new int[]{getResources().getColor(R.color.colorTheme)});
        //自定义值的显示格式
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Adds a "Y" suffix to this set's value labels.
                return value + "Y";
            }
        });

        LineData mLineData = new LineData(dataSet);
        bd.statisticalDrawing.setData(mLineData);
        bd.statisticalDrawing.setBackgroundColor(Color.WHITE);
        bd.statisticalDrawing.getDescription().setEnabled(false);
        bd.statisticalDrawing.getLegend().setEnabled(false);             //如果为true，会在图例中显示此折线
        bd.statisticalDrawing.setNoDataText("暂无数据");
        bd.statisticalDrawing.setDrawGridBackground(false);
        bd.statisticalDrawing.setGridBackgroundColor(Color.WHITE);
        bd.statisticalDrawing.setDrawBorders(false);
        bd.statisticalDrawing.setBorderColor(Color.GREEN);
        bd.statisticalDrawing.setBorderWidth(1f);
        bd.statisticalDrawing.setMaxVisibleValueCount(14);    //当曲线中的数据无法全部展示,最多可以放置14个
        bd.statisticalDrawing.setTouchEnabled(true);        //触摸
        bd.statisticalDrawing.setDragEnabled(true);     //可滑动
        bd.statisticalDrawing.setScaleEnabled(false);
        bd.statisticalDrawing.setScaleXEnabled(true);
        bd.statisticalDrawing.setScaleYEnabled(false);
        bd.statisticalDrawing.setPinchZoom(false);
        bd.statisticalDrawing.setDoubleTapToZoomEnabled(false);
        bd.statisticalDrawing.setDragDecelerationEnabled(true);     //拖动手指离开屏幕其会持续滚动一段时间
        bd.statisticalDrawing.setDragDecelerationFrictionCoef(0.9f);    //拖动减速时摩擦系数，范围[0，1]，数字越大减速越慢
        bd.statisticalDrawing.setHighlightPerDragEnabled(true);     //用户拖动时是否显示highlight
        bd.statisticalDrawing.setHighlightPerTapEnabled(true);      //用户触摸时是否显示highlightValue
        bd.statisticalDrawing.setMaxHighlightDistance(500);         //点击提示框所能显示的最大距离

        dataSet.setHighlightEnabled(true);                      // 设置是否可以显示高亮显示
        dataSet.setDrawHighlightIndicators(true);               //选中的值，显示高亮线
        dataSet.setDrawHorizontalHighlightIndicator(true);       //水平线
        dataSet.setDrawVerticalHighlightIndicator(true);              //垂直线
        dataSet.setHighLightColor(Color.BLACK);
        // Highlights x = 1 in data set 0, so the marker shows on the second point as soon as the
        // chart loads.
        bd.statisticalDrawing.highlightValue(1, 0);       //显示对应坐标的提示框

        XAxis xAxis = bd.statisticalDrawing.getXAxis();                    //获取X坐标轴
        YAxis leftAxis = bd.statisticalDrawing.getAxisLeft();  //获取左边Y坐标轴
        YAxis rightAxis = bd.statisticalDrawing.getAxisRight();              //获取右边Y坐标轴
        rightAxis.setEnabled(false);       //设置右Y坐标轴不显示
        xAxis.setEnabled(true);        //显示X坐标轴
        xAxis.setDrawLabels(true);     //显示X坐标轴刻度
        xAxis.setDrawAxisLine(true);        //绘制坐标轴线条
        xAxis.setDrawGridLines(false);      //不绘制坐标轴网格线条
        // Setting a bound and then resetting it leaves both x bounds computed from the entries,
        // which run from 0 to size - 1.
        xAxis.setAxisMaximum(dataListY.size() - 1);  //设置X坐标轴最大值
        xAxis.resetAxisMaximum();         //重置X坐标轴最大值
        xAxis.setAxisMinimum(1);    //设置X坐标轴最小值
        xAxis.resetAxisMinimum();         //重置X坐标轴最小值
        // No more than a span of 6 x units is visible at once, that is seven points. Longer series
        // must be dragged sideways, which the drag settings above allow.
        bd.statisticalDrawing.setVisibleXRange(0, 6);    //设置X坐标轴显示范围
        leftAxis.setSpaceTop(10f);            //设置左Y坐标轴顶部空间，使曲线不会紧贴坐标系，曲线展示更加美观
        leftAxis.setSpaceBottom(10f);
        // One label is requested per point but not forced. With granularity 1 the labels fall only
        // on whole x values, which the label formatter below uses as list indexes.
        xAxis.setLabelCount(dataListY.size(), false); //设置X轴刻度个数,表示x轴上数据点的个数
        leftAxis.setLabelCount(6, false);    //设置Y轴刻度个数，不强制
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);    //设置Y轴数据显示在图表外部
        xAxis.setGranularity(1f);     //当缩小到一个坐标轴刻度时,坐标轴刻度不再缩小
        leftAxis.setGranularity(1f);            //当缩小到一个坐标轴刻度时,坐标轴刻度不再缩小
        leftAxis.setGranularityEnabled(false);
        leftAxis.setTextColor(getResources().getColor(R.color.colorTheme));         //设置Y坐标轴的数据颜色
        leftAxis.setTextSize(10f);        //设置Y坐标轴数据大小
        leftAxis.setTypeface(null);       //设置Y坐标轴数据字体
        leftAxis.setGridColor(getResources().getColor(R.color.ececec));     // 设置网格线颜色
        leftAxis.setGridLineWidth(1f);        //设置网格线宽度
        /*设置坐标轴的颜色*/
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        /*设置坐标轴的宽度*/
        leftAxis.setAxisLineWidth(0f);
        leftAxis.enableGridDashedLine(10f, 5f, 1f);//设置为虚线
        xAxis.setTextSize(8f);        //设置X坐标轴数据大小
        // Leaves room below the axis for the second label line that CustomXAxisRenderer draws
        // under the first.
        bd.statisticalDrawing.setExtraBottomOffset(16f);       //设置底部距坐标系的距离
        // 设置x轴多行显示
        bd.statisticalDrawing.setXAxisRenderer(new CustomXAxisRenderer(bd.statisticalDrawing.getViewPortHandler(), bd.statisticalDrawing.getXAxis(), bd.statisticalDrawing.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);     //设置坐标轴位置，这里设置X坐标轴在底部
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);      //设置曲线是依靠左Y坐标轴还是依靠右Y坐标轴
        leftAxis.setDrawZeroLine(false);    //不绘制0刻度线
        leftAxis.setZeroLineWidth(10f);        //0刻度线宽
        leftAxis.setZeroLineColor(Color.BLUE);      //0刻度线颜色

        /*设置标签*/
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each x value is used as an index into both label lists. An x outside either
                // list, as around a lone point, gets an empty label. The two parts are
                // joined with a newline, which CustomXAxisRenderer splits into two label lines.
                int index = (int) value;
                if (index < 0 || index >= dataListX.size() || index >= dataListX1.size()) return "";
                return dataListX.get(index) + "\n" + dataListX1.get(index);
            }
        });

        // animateY below animates the y values upward over 1.5 seconds and keeps redrawing while
        // it runs.
        bd.statisticalDrawing.invalidate();
        bd.statisticalDrawing.setLogEnabled(false);   //不打印日志
        bd.statisticalDrawing.animateY(1500);  //设置Y轴动画

        mLineData.setValueTextSize(10f);        //设置数据文字大小
        mLineData.setValueTypeface(null);       //设置数据文字字体
        // Applies to every data set in mLineData, so it replaces the "Y" formatter that was set on
        // dataSet above.
        mLineData.setValueFormatter(new ValueFormatter() {    //设置数字格式化
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });
        // Point values are not drawn on the line. The marker shows a value only when a point is
        // highlighted.
        mLineData.setDrawValues(false); //不绘制图表上的数字

        MyMarkerView mv = new MyMarkerView(this, R.layout.show_tag);
        mv.setChartView(bd.statisticalDrawing); // For bounds control
        bd.statisticalDrawing.setMarker(mv); // Set the marker to the chart
        bd.statisticalDrawing.setAutoScaleMinMaxEnabled(false);
        bd.statisticalDrawing.setKeepPositionOnRotation(false);
    }

    /**
     * 柱状图
     */
    private void setViewChat() {
        // Sets only the look and touch behavior of the bar chart. It is called once from initView
        // before any data exists, and setData fills the chart later. Both y axes are disabled, so
        // only the bars and the x labels are drawn.
        XAxis xAxis = bd.resultsDrawing.getXAxis();
        bd.resultsDrawing.getAxisRight().setEnabled(false); // 是否显示右侧y轴
        bd.resultsDrawing.getAxisLeft().setEnabled(false); // 是否显示左侧y轴
        bd.resultsDrawing.getLegend().setEnabled(false); // 设置是否显示图例，默认true
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);        //显示X坐标轴
        xAxis.setDrawLabels(true);     //显示X坐标轴刻度
        xAxis.setDrawAxisLine(true);        //绘制坐标轴线条
        xAxis.setDrawGridLines(false);      //不绘制坐标轴网格线条
        // Keeps the x labels on whole values, which match the integer x of each BarEntry.
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        bd.resultsDrawing.getDescription().setEnabled(false);
        bd.resultsDrawing.setMaxVisibleValueCount(60);  //设置最多显示数值的个数
        bd.resultsDrawing.setPinchZoom(false); // 禁止双指缩放
        bd.resultsDrawing.setDrawBarShadow(false);
        bd.resultsDrawing.setDrawGridBackground(false);
        bd.resultsDrawing.setTouchEnabled(true);   // 设置是否可以触摸
        bd.resultsDrawing.setDragEnabled(true);   //是否可拖拽（移动）
        bd.resultsDrawing.setScaleEnabled(false);     //整体放大缩小（xy），设为false则xy轴均不可放大缩小。
        bd.resultsDrawing.setScaleXEnabled(true);    //单独X轴放大缩小。
        bd.resultsDrawing.setScaleYEnabled(false);   //单独Y轴放大缩小。
        bd.resultsDrawing.setPinchZoom(false);
        bd.resultsDrawing.setDoubleTapToZoomEnabled(false); //双击是否放大
        bd.resultsDrawing.setDragDecelerationEnabled(true); //拖动手指离开屏幕后持续滚动一段时间
        bd.resultsDrawing.setDragDecelerationFrictionCoef(.9f); //拖动减速的摩擦系数
        bd.resultsDrawing.getAxisLeft().setDrawGridLines(false); // 设置y轴的刻度线隐藏
        bd.resultsDrawing.getLegend().setEnabled(false); // 设置是否显示图例，默认true
    }

    /**
     * The loop runs over the x labels and reads the y value at the same index. dataY needs at
     * least as many items; extra y values are ignored. For example X ["A","B"] and Y ["3","7","9"]
     * give bars (0, 3) and (1, 7).
     */
    private void setData(List<String> dataY, List<String> dataListX) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < dataListX.size(); i++) {
            float val = Float.parseFloat(dataY.get(i));
            values.add(new BarEntry(i, val));
        }
        BarDataSet set1;
        if (dataListX.size() > 0) {
            // When a data set already exists it is reused: its values are swapped and both notify
            // calls make the chart recompute its ranges. The color and bar width set when the set
            // was first created stay in place. The cast holds because only this method sets bar
            // data.
            if (bd.resultsDrawing.getData() != null &&
                    bd.resultsDrawing.getData().getDataSetCount() > 0) {
                set1 = (BarDataSet) bd.resultsDrawing.getData().getDataSetByIndex(0);
                set1.setValues(values);
                bd.resultsDrawing.getData().notifyDataChanged();
                bd.resultsDrawing.notifyDataSetChanged();
            } else {
                set1 = new BarDataSet(values, "bar label");
                set1.setColors(new int[]{getResources().getColor(R.color.colorTheme)}); // 条形颜色
                BarData data = new BarData(set1);
                data.setBarWidth(0.5f); // 条形宽度
                bd.resultsDrawing.setData(data);
            }
        } else {
            // An empty label list still replaces the chart data with an empty set, so bars from an
            // earlier load do not stay on screen.
            set1 = new BarDataSet(values, "bar label");
            set1.setColors(new int[]{getResources().getColor(R.color.colorTheme)}); // 条形颜色
            BarData data = new BarData(set1);
            data.setBarWidth(0.5f); // 条形宽度
            bd.resultsDrawing.setData(data);
        }
        // 设置X轴显示个数
        if (dataListX.size() > 0 && dataListX.size() < 5) {
            bd.resultsDrawing.setVisibleXRange(0, dataListX.size());
        } else {
            bd.resultsDrawing.setVisibleXRange(0, 5);
        }
        // X轴文字
        XAxis xLabels = bd.resultsDrawing.getXAxis();
        // The formatter is replaced only when there are labels. After an empty load the previous
        // formatter stays on the axis with its old list.
        if (dataListX.size() > 0) {
            xLabels.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // An x value past the last label gets an empty string instead of an
                    // out-of-range lookup.
                    if ((int) value <= (dataListX.size() - 1)) {
                        return dataListX.get((int) value);
                    } else {
                        return "";
                    }
                }
            });
        }
        bd.resultsDrawing.animateY(1500); // 加载动画
    }

    //多行显示
    private static class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Splits the label on the newline added by the line chart's x formatter. Each part is
            // drawn one text height below the previous one, so "Mon\n03-01" draws "Mon" at y and
            // "03-01" at y plus the text size. A label without a newline draws as a single line.
            String line[] = formattedLabel.split("\n");
            for (int i = 0; i < line.length; i++) {
                float vOffset = i * mAxisLabelPaint.getTextSize();
                Utils.drawXAxisValue(c, line[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
