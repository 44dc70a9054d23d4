/*
 * Builds a purchase dashboard screen: summary totals and today's sheet counts at the top, a
 * two-line chart of amount and order count for a chosen period tab, and a ranked list of
 * percentage bars below. Data loads as a chain on the main thread: getBoardTop shows the loading
 * indicator, its success calls getBoardCenter(false), and that success calls getBoardBottom, which
 * hides the indicator; an error at any step hides it, shows a toast and ends the chain. Switching
 * a period tab calls setStatisticalView, which stores the tab in typeCenter and reloads only the
 * chart through getBoardCenter(true). Summary cells, the chart title and the TOP10 title open
 * detail screens.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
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
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseProductTopActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseStatisticsActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseTodayBookSheetActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseTodayContractActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseTodayInquirySheetActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseTodayPurchaseSheetActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseTotalMoneyActivity;
import com.lordetix.erpstaffapp.adapter.CommonAdapter;
import com.lordetix.erpstaffapp.adapter.SingleViewHolder;
import com.lordetix.erpstaffapp.base.BaseActivity;
import com.lordetix.erpstaffapp.bean.board.PurchaseBoardBottom;
import com.lordetix.erpstaffapp.bean.board.PurchaseBoardCenter;
import com.lordetix.erpstaffapp.bean.board.PurchaseBoardTop;
import com.lordetix.erpstaffapp.constants.HttpUrl;
import com.lordetix.erpstaffapp.databinding.ActivityPurchaseBoardBinding;
import com.lordetix.erpstaffapp.databinding.ItemPurchaseTop10RankBinding;
import com.lordetix.erpstaffapp.okhttputils.BaseObserver;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.okhttputils.BaseResponse;
import com.lordetix.erpstaffapp.utils.OftenUtils;
import com.lordetix.erpstaffapp.view.MyMarkerView2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：采购管理 - 看板
 *
 */
public class PurchaseBoardActivity extends BaseActivity<ActivityPurchaseBoardBinding> {
    /**
     * Selected period tab as a string, "1" to "5", sent with the chart request; setStatisticalView
     * must set it before getBoardCenter runs.
     */
    private String typeCenter = "";
    /**
     * Backs the ranking adapter; only getBoardBottom adds to it, in descending ratio order.
     */
    private List<RankBean> topList = new ArrayList<>();
    private CommonAdapter<RankBean> topAdapter;
    /**
     * Ten bar colors; row n takes color n % 10, so row 12 reuses the third color.
     */
    private List<Integer> topColors = new ArrayList<>(Arrays.asList(R.color._8a6aff, R.color._0055ff, R.color._27a4ff, R.color._0dc28a,
            R.color._94d864, R.color.ffcb17, R.color._f99600, R.color.f0142f, R.color.ff5858, R.color.b70707));

    /**
     * Tab 1 is selected without a reload here because getBoardTop already chains into the chart
     * request, which would otherwise run twice. The adapter is built right after the request
     * starts, still in this main-thread pass, so it exists before any main-thread callback can
     * fill topList.
     */
    @Override
    protected void initViews() {
        //设置状态栏
        fullScreen(this);
        //设置头部
        bd.header.headTitle.setText("采购看板");
        //设置统计默认选中
        setStatisticalView(1, false);
        //初始化点击
        initClick(bd.header.headBack,
                bd.statisticalOne, bd.statisticalTwo, bd.statisticalThree, bd.statisticalFour, bd.statisticalFive,
                bd.llTop, bd.llTodayBookSheet, bd.llTodayInquirySheet, bd.llTodayPurchaseSheet, bd.llPurchaseContract,
                bd.tvTop10Title, bd.tvPurchaseStatistics);
        //获取顶部数据
        getBoardTop();
        //init top10 recycler view
        initTop10Recycler();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; the branches below then match the view by
        // identity.
        super.onClick(view);
        if (view == bd.header.headBack) {
            finishThis();
        } else if (view == bd.llTop) {
            //采购总额
            goToActivity(PurchaseTotalMoneyActivity.class);
        } else if (view == bd.tvPurchaseStatistics) {
            //采购统计
            goToActivity(PurchaseStatisticsActivity.class);
        } else if (view == bd.llTodayBookSheet) {
            //今日预下单
            goToActivity(PurchaseTodayBookSheetActivity.class);
        } else if (view == bd.llTodayInquirySheet) {
            //今日询价
            goToActivity(PurchaseTodayInquirySheetActivity.class);
        } else if (view == bd.llTodayPurchaseSheet) {
            //今日采购
            goToActivity(PurchaseTodayPurchaseSheetActivity.class);
        } else if (view == bd.llPurchaseContract) {
            //采购合同
            goToActivity(PurchaseTodayContractActivity.class);
        }else if(view == bd.tvTop10Title){
            //采购TOP10
            goToActivity(PurchaseProductTopActivity.class);
        } else if (view == bd.statisticalOne) {
            //返回统计对应的tab,是否重新访问接口
            setStatisticalView(1, true);
        } else if (view == bd.statisticalTwo) {
            // Tabs 2 to 5 work like tab 1: mark the tab and reload only the chart for that period.
            setStatisticalView(2, true);
        } else if (view == bd.statisticalThree) {
            setStatisticalView(3, true);
        } else if (view == bd.statisticalFour) {
            setStatisticalView(4, true);
        } else if (view == bd.statisticalFive) {
            setStatisticalView(5, true);
        }
    }

    private void initTop10Recycler() {
        topAdapter = new CommonAdapter<RankBean>(this, topList) {
            @Override
            protected SingleViewHolder setComViewHolder(View convertView, int viewType, ViewGroup parent) {
                return new SingleViewHolder(ItemPurchaseTop10RankBinding.inflate(mInflater, parent, false));
            }

            @Override
            public void onBindItem(SingleViewHolder holder, int position, RankBean item) {
                ItemPurchaseTop10RankBinding itemBinding = (ItemPurchaseTop10RankBinding) holder.getBinding();
                // The value is a fraction shown as a percentage, so a value of 0.25 for name X
                // reads "X 25.0%".
                itemBinding.tvNamePercent.setText(item.getName() + " " + item.getValue() * 100 + "%");
                // The same fraction sets the bar's width, and the bar color cycles through
                // topColors by row position.
                itemBinding.rllvPercent.setPercentWidth(item.getValue())
                        .setBgColor(ContextCompat.getColor(PurchaseBoardActivity.this.mContext, topColors.get(position % 10)))
                        .start();
            }
        };
        // Any row opens the TOP10 screen; the clicked position is not passed on.
        topAdapter.setOnItemClickListener((position, view) -> goToActivity(PurchaseProductTopActivity.class));

        bd.rvTopList.setHasFixedSize(true);
        bd.rvTopList.setLayoutManager(new LinearLayoutManager(this));
        bd.rvTopList.setAdapter(topAdapter);
    }

    /**
     * Selects exactly one of the five tab views for positions 1 to 5 and clears the rest. Any
     * other number still becomes typeCenter but changes no selection. With isReLoad true the chart
     * is fetched again for the new period; the bottom list is not refetched.
     */
    private void setStatisticalView(int position, boolean isReLoad) {
        typeCenter = String.valueOf(position);
        switch (position) {
            case 1:
                bd.statisticalOne.setSelected(true);
                bd.statisticalTwo.setSelected(false);
                bd.statisticalThree.setSelected(false);
                bd.statisticalFour.setSelected(false);
                bd.statisticalFive.setSelected(false);
                break;
            case 2:
                bd.statisticalOne.setSelected(false);
                bd.statisticalTwo.setSelected(true);
                bd.statisticalThree.setSelected(false);
                bd.statisticalFour.setSelected(false);
                bd.statisticalFive.setSelected(false);
                break;
            case 3:
                bd.statisticalOne.setSelected(false);
                bd.statisticalTwo.setSelected(false);
                bd.statisticalThree.setSelected(true);
                bd.statisticalFour.setSelected(false);
                bd.statisticalFive.setSelected(false);
                break;
            case 4:
                bd.statisticalOne.setSelected(false);
                bd.statisticalTwo.setSelected(false);
                bd.statisticalThree.setSelected(false);
                bd.statisticalFour.setSelected(true);
                bd.statisticalFive.setSelected(false);
                break;
            case 5:
                bd.statisticalOne.setSelected(false);
                bd.statisticalTwo.setSelected(false);
                bd.statisticalThree.setSelected(false);
                bd.statisticalFour.setSelected(false);
                bd.statisticalFive.setSelected(true);
                break;
        }
        if (isReLoad) {
            getBoardCenter(true);
        }
    }

    private void getBoardTop() {
        // This indicator stays up through the whole top, center, bottom chain and is hidden at its
        // last step or on the first error.
        showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getPurchaseBoardTop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<PurchaseBoardTop>(this) {
                    @Override
                    public void onSuccess(BaseResponse<PurchaseBoardTop> baseResponse) {
                        // A null result leaves the top cells as they are but the chain still goes
                        // on to the chart.
                        if (baseResponse.getResult() != null) {
                            PurchaseBoardTop purchaseBoardTop = baseResponse.getResult();
                            // The month and year totals are converted to double first, then
                            // formatted for display.
                            bd.tvCurMonthMoney.setText(OftenUtils.doubleToString(Double.valueOf(purchaseBoardTop.getAllTaxThisMonth())));
                            bd.tvCurYearMoney.setText(OftenUtils.doubleToString(Double.valueOf(purchaseBoardTop.getAllTaxTheYear())));
                            OftenUtils.setValue(purchaseBoardTop.getAdvanceCount(), bd.tvTodayBookSheet);
                            OftenUtils.setValue(purchaseBoardTop.getEnquiryCount(), bd.tvTodayInquirySheet);
                            OftenUtils.setValue(purchaseBoardTop.getPurchaseCount(), bd.tvTodayPurchaseSheet);
                            OftenUtils.setValue(purchaseBoardTop.getPurchaseContractCount(), bd.tvPurchaseContract);
                        }
                        // Starting the chart request from here makes it run only after the top
                        // request succeeded, with typeCenter already set by initViews.
                        getBoardCenter(false);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // On failure the chart and ranking requests are never started.
                        PurchaseBoardActivity.this.hideLoading();
                        PurchaseBoardActivity.this.showToast(msg);
                    }
                });
    }

    private void getBoardCenter(boolean isReLoad) {
        // Only a tab switch shows the indicator here; on the first load it is already shown by
        // getBoardTop.
        if (isReLoad) showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getPurchaseBoardCenter(typeCenter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<PurchaseBoardCenter>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<PurchaseBoardCenter>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            List<PurchaseBoardCenter> tempList = baseResponse.getResult();
                            if (tempList != null) {
                                List<String> listY = new ArrayList<>();
                                List<String> listY2 = new ArrayList<>();
                                List<String> listX = new ArrayList<>();
                                for (int i = 0; i < tempList.size(); i++) {
                                    // The three lists are parallel: entry i gives point x = i, its
                                    // amount, its order count and its axis label. An empty amount
                                    // becomes "0" so showChart can parse it.
                                    listY.add(TextUtils.isEmpty(tempList.get(i).getSumTotalAfterTax()) ? "0" : tempList.get(i).getSumTotalAfterTax());
                                    listY2.add(tempList.get(i).getOrderCount());
                                    listX.add(tempList.get(i).getDateName());
                                }
                                // An empty result still reaches showChart, which then builds data
                                // sets with no points.
                                showChart(listY, listY2, listX);
                            }
                        }
                        //只有重新加载才不需要重新调用bottom数据
                        if(isReLoad)PurchaseBoardActivity.this.hideLoading();
                        else getBoardBottom(false);
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        PurchaseBoardActivity.this.hideLoading();
                        PurchaseBoardActivity.this.showToast(msg);
                    }
                });
    }

    /**
     * Only called with false in the shown flow, so it shows no indicator of its own and closes the
     * one opened by getBoardTop.
     */
    private void getBoardBottom(boolean isReLoad) {
        if(isReLoad) showLoading("加载中...");
        BaseRequest.getInstance()
                .getApiService(HttpUrl.BASE_URL)
                .getPurchaseBoardBottom()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<PurchaseBoardBottom>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<PurchaseBoardBottom>> baseResponse) {
                        if (baseResponse.getResult() != null) {
                            List<PurchaseBoardBottom> tempList = baseResponse.getResult();
                            // Sorts by ratio, largest first: ratios 0.3, 0.5, 0.1 become 0.5, 0.3,
                            // 0.1. Equal ratios compare as 0, and the sort is stable, so they keep
                            // their server order.
                            Collections.sort(tempList, (bottom1, bottom) -> {
                                //这里是降序排列代码
                                if ((bottom1.getRadio() - bottom.getRadio()) > 0) {
                                    return -1;
                                } else if ((bottom1.getRadio() - bottom.getRadio()) == 0) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            });
                            for (int i = 0; i < tempList.size(); i++) {
                                // Rows are appended to topList; this request runs once per screen
                                // in the shown flow.
                                topList.add(new RankBean(tempList.get(i).getRadio(), tempList.get(i).getName()));
                            }
                            topAdapter.notifyDataSetChanged();
                        }
                        // Reached after a null result too, so the indicator always closes on
                        // success.
                        PurchaseBoardActivity.this.hideLoading();
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        PurchaseBoardActivity.this.hideLoading();
                        PurchaseBoardActivity.this.showToast(msg);
                    }
                });
    }

    /**
     * Draws the amount series from listData and the order-count series from listData2, both at x =
     * index, with listDate giving the x labels. Each value string must parse as a float; one that
     * does not throws NumberFormatException and the chart is left as it was.
     */
    public void showChart(List<String> listData, List<String> listData2, List<String> listDate) {

        //设置第一个数据
        List<Entry> lineEntries = new ArrayList<Entry>();
        for (int i = 0; i < listData.size(); i++) {
            // Amounts arrive as text and become chart y values.
            float value = Float.parseFloat(listData.get(i));
            lineEntries.add(new Entry(i, value));
        }

        //设置第二个数据
        List<Entry> lineEntries2 = new ArrayList<Entry>();
        for (int i = 0; i < listData2.size(); i++) {
            // Order counts are parsed the same way; unlike the amounts they are not defaulted when
            // empty.
            float value = Float.parseFloat(listData2.get(i));
            Entry entry = new Entry(i, value);
            //是否需要显示小圆点
            entry.setIcon(getDrawable(R.drawable.null_flag));
            lineEntries2.add(entry);
        }

        //创建图标数据
        LineDataSet lineDataSet2 = new LineDataSet(lineEntries2, "采购统计");
        //线的宽度
        lineDataSet2.setLineWidth(2.5f);
        //是否画圆
        lineDataSet2.setDrawCircles(false);
        //设置圆心颜色
        lineDataSet2.setCircleColor(getResources().getColor(R.color._2f5ffb));
        //线的颜色
        lineDataSet2.setColors(new int[]{getResources().getColor(R.color._2f5ffb)});
        lineDataSet2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Count values read with a unit suffix, e.g. 12.0 becomes "12.0(个)".
                return value + "(个)";
            }
        });
        // A new data set is not yet in HORIZONTAL_BEZIER mode, so this toggle sets
        // HORIZONTAL_BEZIER and the line is drawn as a smooth curve.
        lineDataSet2.setMode(lineDataSet2.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.HORIZONTAL_BEZIER);
        //是否填充背景色
        lineDataSet2.setDrawFilled(false);
        //填充背景色
        lineDataSet2.setFillFormatter((dataSet, dataProvider) -> bd.statisticalDrawing.getAxisLeft().getAxisMinimum());

        // The amount line; it goes second into LineData, so the count line is data set 0 and this
        // one is data set 1.
        LineDataSet lineDataSet = new LineDataSet(lineEntries, "采购统计");
        //线的宽度
        lineDataSet.setLineWidth(2.5f);
        //是否画圆
        lineDataSet.setDrawCircles(false);
        //设置圆心颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color._06cab6));
        //线的颜色
        lineDataSet.setColors(new int[]{getResources().getColor(R.color._06cab6)});
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Amount values read with a currency suffix, e.g. 300.0 becomes "300.0(元)".
                return value + "(元)";
            }
        });
        // Same toggle as for the count line, so both curves use the same smoothing.
        lineDataSet.setMode(lineDataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.HORIZONTAL_BEZIER);
        //是否填充背景色
        lineDataSet.setDrawFilled(false);
        //填充背景色
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> bd.statisticalDrawing.getAxisLeft().getAxisMinimum());

        //创建线性图标类
        LineData data = new LineData(lineDataSet2, lineDataSet);
        //设置数据源
        bd.statisticalDrawing.setData(data);
        //设置背景
        bd.statisticalDrawing.setBackgroundColor(Color.WHITE);

        //---------------------------------------直线图标设置-----------------------------

        //设置描述
        bd.statisticalDrawing.getDescription().setEnabled(false);
        //设置图例
        Legend legend = bd.statisticalDrawing.getLegend();
        // Both sets share one label, so the legend would not tell them apart; it stays hidden.
        legend.setEnabled(false);
        //设置空数据的提示文字
        bd.statisticalDrawing.setNoDataText("暂无数据");
        //不绘制网格背景
        bd.statisticalDrawing.setDrawGridBackground(false);
        //设置网格背景色
        bd.statisticalDrawing.setGridBackgroundColor(Color.WHITE);
        //绘制图表边框的线
        bd.statisticalDrawing.setDrawBorders(false);
        //边框的颜色
        bd.statisticalDrawing.setBorderColor(Color.GREEN);
        //边框的宽度(dp)
        bd.statisticalDrawing.setBorderWidth(1f);
        // Point values are only drawn while fewer than 14 entries are visible, and drawValues is
        // turned off further down anyway.
        bd.statisticalDrawing.setMaxVisibleValueCount(14);
        //设置点击选中显示数据
        bd.statisticalDrawing.setTouchEnabled(true);
        //设置可拖拽
        bd.statisticalDrawing.setDragEnabled(true);
        //设置可缩放
        bd.statisticalDrawing.setScaleEnabled(false);//x,y轴方向（两个轴）
        // setScaleEnabled(false) turned off zoom on both axes; this turns the x part back on, so
        // only horizontal zoom works.
        bd.statisticalDrawing.setScaleXEnabled(true);//x轴缩放
        bd.statisticalDrawing.setScaleYEnabled(false);//y轴缩放
        bd.statisticalDrawing.setPinchZoom(false);//x,y方向等比缩放
        //双击放大
        bd.statisticalDrawing.setDoubleTapToZoomEnabled(false);
        //---------触摸时间设置-------

        //设置使用动画绘制并减速
        bd.statisticalDrawing.setDragDecelerationEnabled(true);
        //设置减速大小,越大停止的越慢
        bd.statisticalDrawing.setDragDecelerationFrictionCoef(0.90f);
        //设置高亮
        bd.statisticalDrawing.setHighlightPerDragEnabled(true);
        //设置高亮
        bd.statisticalDrawing.setHighlightPerTapEnabled(true);
        //设置最大的有效点击距离(px)
        bd.statisticalDrawing.setMaxHighlightDistance(500);
        //设置十字线的颜色
        lineDataSet.setHighlightEnabled(true);
        // Both lines draw black crosshair lines through the highlighted point.
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(true);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setHighLightColor(Color.BLACK);
        lineDataSet2.setHighlightEnabled(true);
        lineDataSet2.setDrawHighlightIndicators(true);
        lineDataSet2.setDrawHorizontalHighlightIndicator(true);
        lineDataSet2.setDrawVerticalHighlightIndicator(true);
        lineDataSet2.setHighLightColor(Color.BLACK);

        // Starts with the point at x = 1 of data set 0, the count line, highlighted.
        bd.statisticalDrawing.highlightValue(1, 0);

        //定义坐标轴
        XAxis xAxis = bd.statisticalDrawing.getXAxis();
        // Both y axes are hidden, but the left one still sets the vertical scale. The amount line
        // is tied to it explicitly below and the count line uses it by default, so both series
        // share one y range.
        YAxis leftAxis = bd.statisticalDrawing.getAxisLeft();
        YAxis rightAxis = bd.statisticalDrawing.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setEnabled(false);
        //显示底端坐标值
        xAxis.setEnabled(true);
        //启用x轴的标签
        xAxis.setDrawLabels(true);
        //绘制x轴线
        xAxis.setDrawAxisLine(true);
        //设置数据实线列
        xAxis.setDrawGridLines(false);
        //设置X轴最大的值
        xAxis.setAxisMaximum(listData.size() - 1);
        // Resetting right after setting drops the custom maximum, so the axis end comes from the
        // data, index size - 1.
        xAxis.resetAxisMaximum();
        //设置x轴开始坐标
        xAxis.setAxisMinimum(1);
        // The same for the minimum: the axis starts at the first data x, 0, not at 1.
        xAxis.resetAxisMinimum();
        // At most 6 x units are visible at once; with 12 points about half show and the rest is
        // reached by dragging. This has to follow setData, which it does.
        bd.statisticalDrawing.setVisibleXRange(0, 6);
        //预留10%
        leftAxis.setSpaceTop(10);
        // Space values are percent of the y range, so 10 adds 10% of headroom above the top value
        // and below the bottom one.
        leftAxis.setSpaceBottom(10);
        //不强制的话，尽量均分
        xAxis.setLabelCount(listData.size(), false);
        leftAxis.setLabelCount(6, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // A step of 1 keeps x labels on whole indexes, so the label formatter's int cast lands
        // exactly on an entry.
        xAxis.setGranularity(1);//设置最小的间隔
        leftAxis.setGranularity(1);
        leftAxis.setGranularityEnabled(false);//设置不可用
        //设置Y轴文字
        leftAxis.setTextColor(getResources().getColor(R.color.colorTheme));
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(null);
        leftAxis.setGridColor(getResources().getColor(R.color.ececec));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        leftAxis.setAxisLineWidth(0f);
        //虚线表示
        leftAxis.enableGridDashedLine(10f, 5f, 1f);
        // CustomXAxisRenderer draws a second label line one text size lower; the extra bottom
        // offset set next leaves room for it below the chart.
        xAxis.setTextSize(8f);
        //X轴底部偏移量
        bd.statisticalDrawing.setExtraBottomOffset(16);
        //设置x轴值转折自定义
        bd.statisticalDrawing.setXAxisRenderer(new CustomXAxisRenderer(bd.statisticalDrawing.getViewPortHandler(), bd.statisticalDrawing.getXAxis(),
                bd.statisticalDrawing.getTransformer(YAxis.AxisDependency.LEFT)));

        //x轴位置可选有全部，底部，全部居中，底部居中，底部内，TOP,TOP内，顶部居中
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        //默认在哪个坐标轴附近，也有右左
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //是否启动0线为y轴的基准线
        leftAxis.setDrawZeroLine(false);
        // The zero line is turned off, so its width and color are not drawn.
        leftAxis.setZeroLineWidth(10);
        leftAxis.setZeroLineColor(Color.BLUE);
        //自定义底部文字
        xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // The cast truncates the axis value to an index into listDate. Entries are
                        // placed at x = 0 .. size-1, and granularity is 1, so each label maps to
                        // the date of the same entry. An x outside that range gets an empty label.
                        int index = (int) value;
                        return index >= 0 && index < listDate.size() ? listDate.get(index) : "";
                    }
                }
        );

        //刷新图表
        bd.statisticalDrawing.invalidate();

        //是否开启图表绘制的日志
        bd.statisticalDrawing.setLogEnabled(false);

        //动画
        bd.statisticalDrawing.animateY(1500);

        //点数据显示
        data.setValueTextSize(10f);
        // animateY redraws the chart frame by frame, so the value and marker settings made after
        // invalidate still take effect.
        data.setValueTypeface(null);
        // Applied through LineData, this formatter goes to every data set and replaces the
        // per-line unit formatters set earlier.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });
        // Point values are not drawn on the lines.
        data.setDrawValues(false);

        //创建MarkerViwe 设置显示
        MyMarkerView2 mv = new MyMarkerView2(this, R.layout.show_tag);
        // The marker is attached to this chart and appears for the highlighted point.
        mv.setChartView(bd.statisticalDrawing);
        bd.statisticalDrawing.setMarker(mv);

        // The y range is worked out from all points, not from the visible slice, so dragging does
        // not rescale the lines.
        bd.statisticalDrawing.setAutoScaleMinMaxEnabled(false);
        //旋转时不保持位置
        bd.statisticalDrawing.setKeepPositionOnRotation(false);
    }

    /**
     * One ranking row: a fraction used both for the percent text (times 100) and for the bar
     * width, plus the name shown in front of it.
     */
    static class RankBean {
        private float value;
        private String name;

        public RankBean(float value, String name) {
            this.value = value;
            this.name = name;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Draws each x label on two lines; it is built with the left-axis transformer, the same one
     * the data lines use, so labels stay under their points.
     */
    private static class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Labels are expected in the form "A-B-C" with at least two '-' separators. "A" goes
            // on the first line and "B-C" on the second, so "A-B-C" draws as "A" over "B-C".
            // Anything after the third part is dropped. A label with fewer parts makes split[1] or
            // split[2] throw ArrayIndexOutOfBoundsException. An empty label draws nothing.
            if (TextUtils.isEmpty(formattedLabel)) return;
            String[] split = formattedLabel.split("-");
            split[1] = split[1] + "-" + split[2];
            //换行的距离基于X轴的TextSize
            for (int i = 0; i < 2; i++) {
                float vOffset = i * mAxisLabelPaint.getTextSize();
                Utils.drawXAxisValue(c, split[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
