/*
 * Drives the sales board under Robolectric against a stub ErpServer. It checks the headline
 * totals, the daily trend line chart, the performance ranking bar chart, and the drill-downs for
 * total money, statistics, orders and per-person performance. Chart tabs, list tabs and period
 * popups each resend their endpoint's request with a different type, orderSign or date range. The
 * tests read these back from the last recorded request, then check the reloaded rows or chart
 * entries.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.app.Activity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesOrderDetailsActivity;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesPerformanceActivity;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesPerformanceDetailActivity;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesStatisticsActivity;
import com.lordetix.erpstaffapp.activity.board.SalesChild.SalesTotalMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Jobs 08.07 - 08.10: the sales board, its charts and drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class SalesBoardTest {
    /**
     * Reassigned by setUp before every test from the Screens helper.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void menuOpensTheBoardWithTotalsTrendAndRankingCharts() {
        server.put("GET", "/api/mobile/getSaleCenterData", "{\"todaySaleAmount\":\"300\",\"yearSaleAmount\":\"9000\",\"toSendSale\":\"4\"}");
        server.put("GET", "/api/mobile/getStatistics", "{\"xData\":[\"1日\",\"2日\",\"3日\"],\"xData1\":[\"周一\",\"周二\",\"周三\"],\"yData\":[\"10\",\"25.5\",\"7\"]}");
        server.put("GET", "/api/mobile/getSalePerformanceRank", "{\"xData\":[\"张三\",\"李四\"],\"yData\":[\"500\",\"200\"]}");
        MainActivity main = main(server, "{\"id\":1,\"name\":\"销售看板\",\"url\":\"xskb\"}");
        Activity board = tapMenu(main, 0);
        assertEquals(SalesBoardActivity.class, board.getClass());
        assertEquals("300", text(board, "today_sale"));
        assertEquals("9000", text(board, "year_sale"));
        assertEquals("4", text(board, "wait_delivery"));
        // Both charts start on type 1.
        assertEquals("1", server.last("/api/mobile/getStatistics").query.get("type"));
        assertEquals("1", server.last("/api/mobile/getSalePerformanceRank").query.get("type"));

        LineChart trend = view(board, "statistical_drawing");
        LineData line = trend.getData();
        assertEquals(3, line.getDataSetByIndex(0).getEntryCount());
        assertEquals(25.5f, line.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
        // The trend axis label joins xData and xData1 at the same index with a newline, so index 1
        // gives 2日, then a newline, then 周二.
        assertEquals("2日\n周二", trend.getXAxis().getValueFormatter().getFormattedValue(1f));

        BarChart rank = view(board, "results_drawing");
        BarData bars = rank.getData();
        assertEquals(2, bars.getDataSetByIndex(0).getEntryCount());
        assertEquals(200f, bars.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
        assertEquals("李四", rank.getXAxis().getValueFormatter().getFormattedValue(1f));

        // Re-stubbed before switching tabs, so the ranking reloads with a single bar. The final
        // checks show the chart data is replaced rather than appended to, going from 2 entries to
        // 1.
        server.put("GET", "/api/mobile/getSalePerformanceRank", "{\"xData\":[\"门窗\"],\"yData\":[\"42\"]}");
        // Each tab sends its own number as type: statistical_three sends 3 and results_two sends
        // 2.
        click(board, "statistical_three");
        assertEquals("3", server.last("/api/mobile/getStatistics").query.get("type"));
        click(board, "results_two");
        assertEquals("2", server.last("/api/mobile/getSalePerformanceRank").query.get("type"));
        assertEquals(1, ((BarData) rank.getData()).getDataSetByIndex(0).getEntryCount());
        assertEquals(42f, ((BarData) rank.getData()).getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
    }

    @Test
    public void totalAndStatisticsListContractsOfThePeriodChosen() {
        server.put("GET", "/api/sale/forms/getSaleContractStatistics", "{\"contactAmountCollect\":\"1500\",\"page\":{\"records\":["
                + "{\"contractCode\":\"XS-01\",\"customerName\":\"丙客户\",\"totalAfterTax\":\"1500\"}]}}");
        Activity board = open(SalesBoardActivity.class);
        click(board, "llSalesTotalMoney");
        Activity total = follow(board);
        assertEquals(SalesTotalMoneyActivity.class, total.getClass());
        // Amounts on this screen, both the header total and the row money, carry a "¥ " prefix.
        assertEquals("¥ 1500", text(total, "tvContactAmountCollect"));
        assertEquals("XS-01", rowText(total, "base_recycle", 0, "tvContractCode"));
        assertEquals("¥ 1500", rowText(total, "base_recycle", 0, "tvContractMoney"));
        // The default period sends no date range at all.
        assertFalse(server.last("/api/sale/forms/getSaleContractStatistics").query.containsKey("beginTime"));

        click(total, "tvStatus");
        // pickPopup(3) selects the yearly period, which sends the first and last day of the
        // current year.
        pickPopup(3);
        int year = java.time.LocalDate.now().getYear();
        assertEquals(year + "-01-01", server.last("/api/sale/forms/getSaleContractStatistics").query.get("beginTime"));
        assertEquals(year + "-12-31", server.last("/api/sale/forms/getSaleContractStatistics").query.get("endTime"));

        // The statistics screen opens from the board; only its class is checked.
        click(board, "tvSalesStatistics");
        assertEquals(SalesStatisticsActivity.class, follow(board).getClass());
    }

    /**
     * The order screen sends one orderSign per tab. The board link opens it on 1, and
     * tvOverdueOrder switches to 3.
     */
    @Test
    public void orderTabsAskForTheirKindOfOrders() {
        server.put("GET", "/api/sale/forms/getOrderCountDetail", "{\"records\":[{\"orderCode\":\"DD-9\",\"customerName\":\"丁客户\",\"statusName\":\"待生产\"}]}");
        Activity board = open(SalesBoardActivity.class);
        click(board, "linear_order");
        Activity orders = follow(board);
        assertEquals(SalesOrderDetailsActivity.class, orders.getClass());
        assertEquals("1", server.last("/api/sale/forms/getOrderCountDetail").query.get("orderSign"));
        assertEquals("DD-9", rowText(orders, "base_recycle", 0, "tvOrderCode"));

        click(orders, "tvOverdueOrder");
        assertEquals("3", server.last("/api/sale/forms/getOrderCountDetail").query.get("orderSign"));
        // The stub answers every orderSign with the same row, so this checks only that the list is
        // filled again after the reload.
        assertEquals("DD-9", rowText(orders, "base_recycle", 0, "tvOrderCode"));
    }

    /**
     * Ranking rows carry a saleId, and tapping a row passes it to the detail request.
     */
    @Test
    public void performanceRankingOpensOneSalespersonsDeals() {
        server.put("GET", "/api/sale/forms/getPersonalPerformanceRank", "{\"saleAmountCollect\":\"700\",\"page\":{\"records\":["
                + "{\"saleId\":\"21\",\"staffName\":\"张三\",\"staffSale\":\"500\"},{\"saleId\":\"22\",\"staffName\":\"李四\",\"staffSale\":\"200\"}]}}");
        server.put("GET", "/api/sale/forms/getPersonalPerformanceRankDetail", "{\"page\":{\"records\":[{\"customerName\":\"丙客户\",\"saleAmount\":\"200\"}]}}");
        Activity board = open(SalesBoardActivity.class);
        click(board, "tvSalesPerformance");
        Activity rank = follow(board);
        assertEquals(SalesPerformanceActivity.class, rank.getClass());
        assertEquals("李四", rowText(rank, "base_recycle", 1, "tv_staff_name"));

        // Row 1 is the second record, saleId 22, so the detail request must send 22.
        tapRow(rank, "base_recycle", 1);
        Activity person = follow(rank);
        assertEquals(SalesPerformanceDetailActivity.class, person.getClass());
        assertEquals("22", server.last("/api/sale/forms/getPersonalPerformanceRankDetail").query.get("saleId"));
        assertEquals("¥ 200", text(person, "tv_money"));
        assertEquals("丙客户", rowText(person, "base_recycle", 0, "tv_customer_name"));
    }
}
