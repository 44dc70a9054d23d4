/*
 * Exercises the purchase board under Robolectric with a stub ErpServer. It covers the board's
 * counts, its order trend line chart and top materials list, plus the total money, today's request
 * sheets and product ranking drill-downs. Period tabs and pickers map to numeric type or typeTime
 * codes sent as query parameters. The tests check those codes on the last request recorded for
 * each endpoint.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.app.Activity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseProductTopActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseTodayBookSheetActivity;
import com.lordetix.erpstaffapp.activity.board.PurchaseChild.PurchaseTotalMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;

/** Jobs 08.11 - 08.14: the purchase board, its trend chart and drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseBoardTest {
    /**
     * Reassigned by setUp before every test from the Screens helper.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void menuOpensTheBoardWithTotalsTrendAndTopMaterials() {
        // The money totals arrive as numbers and the counts as strings. The board shows the counts
        // as sent.
        server.put("GET", "/api/statisticalBoard/getDetails", "{\"allTaxThisMonth\":1200.5,\"allTaxTheYear\":8000,\"advanceCount\":\"3\",\"purchaseContractCount\":\"2\"}");
        server.put("GET", "/api/statisticalBoard/getPurchaseOrderTrend", "[{\"dateName\":\"1月\",\"sumTotalAfterTax\":\"100\",\"orderCount\":\"2\"},"
                + "{\"dateName\":\"2月\",\"sumTotalAfterTax\":\"\",\"orderCount\":\"5\"}]");
        server.put("GET", "/api/statisticalBoard/getPurchaseProductStatistics", "[{\"name\":\"钢板\",\"radio\":0.2},{\"name\":\"铝材\",\"radio\":0.5}]");
        MainActivity main = main(server, "{\"id\":1,\"name\":\"采购看板\",\"url\":\"cgkb\"}");
        Activity board = tapMenu(main, 0);
        assertEquals(PurchaseBoardActivity.class, board.getClass());
        assertEquals("3", text(board, "tvTodayBookSheet"));
        assertEquals("2", text(board, "tvPurchaseContract"));
        // The trend chart starts on period type 1.
        assertEquals("1", server.last("/api/statisticalBoard/getPurchaseOrderTrend").query.get("type"));

        LineChart trend = view(board, "statistical_drawing");
        LineData data = trend.getData();
        assertEquals(2, data.getDataSetCount());
        // the order-count line, then the money line (an empty sum counts 0)
        assertEquals(5f, data.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
        assertEquals(100f, data.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(0f, data.getDataSetByIndex(1).getEntryForIndex(1).getY(), 0.001f);
        // The x axis formatter turns index 1 into the second dateName.
        assertEquals("2月", trend.getXAxis().getValueFormatter().getFormattedValue(1f));

        assertEquals(2, rows(board, "rvTopList"));
        // Rows are ordered by radio descending, so 铝材 at 0.5 comes first even though it was sent
        // second. The ratio is shown as a percentage with one decimal: 0.5 gives 50.0%.
        assertEquals("铝材 50.0%", rowText(board, "rvTopList", 0, "tvNamePercent"));

        // statistical_four reloads the trend with type 4.
        click(board, "statistical_four");
        assertEquals("4", server.last("/api/statisticalBoard/getPurchaseOrderTrend").query.get("type"));
    }

    @Test
    public void totalMoneyFollowsThePeriodChosen() {
        server.put("GET", "/api/purchaseContractReport/getReportList", "{\"purchaseContractReport\":{\"totalAfterTax\":\"6600\"},"
                + "\"purchaseContractReportList\":{\"records\":[{\"number\":\"CG-7\",\"supplierName\":\"戊供应商\",\"totalAfterTax\":\"6600\"}]}}");
        Activity board = open(PurchaseBoardActivity.class);
        click(board, "llTop");
        Activity total = follow(board);
        assertEquals(PurchaseTotalMoneyActivity.class, total.getClass());
        // The total screen opens on typeTime 0.
        assertEquals("0", server.last("/api/purchaseContractReport/getReportList").query.get("typeTime"));
        assertEquals("6600", text(total, "tvMoney"));
        assertEquals("CG-7", rowText(total, "base_recycle", 0, "tvNumber"));

        click(total, "tvStatus");
        // Row 2 of the period dialog maps to typeTime 4, not 2, and relabels the total as the
        // yearly figure.
        tapRow(dialog(), "rvList", 2);
        assertEquals("4", server.last("/api/purchaseContractReport/getReportList").query.get("typeTime"));
        assertEquals("本年采购总额", text(total, "tvMoneyText"));
    }

    @Test
    public void todaysSheetsAskForTodayAndTopProductsAreListed() {
        server.put("GET", "/api/mobile/getAdvancePurchaseList", "{\"records\":[{\"theme\":\"五金请购\",\"advancePurchaseStatus\":\"pass\"}]}");
        server.put("GET", "/api/mobile/purchaseBoard/getProductRank", "{\"list\":[{\"name\":\"钢板\",\"code\":\"M-1\",\"price\":\"30\"}]}");
        Activity board = open(PurchaseBoardActivity.class);
        click(board, "llTodayBookSheet");
        Activity sheets = follow(board);
        assertEquals(PurchaseTodayBookSheetActivity.class, sheets.getClass());
        // LocalDate.toString gives the zero-padded ISO form, so both range ends are expected as
        // today in yyyy-MM-dd.
        String today = LocalDate.now().toString();
        assertEquals(today, server.last("/api/mobile/getAdvancePurchaseList").query.get("purchaseTimeStart"));
        assertEquals(today, server.last("/api/mobile/getAdvancePurchaseList").query.get("purchaseTimeEnd"));
        assertEquals("五金请购", rowText(sheets, "base_recycle", 0, "tvTheme"));

        // The board still responds after a drill-down. Its Top 10 title opens the product ranking,
        // which shows name and code per row.
        click(board, "tvTop10Title");
        Activity top = follow(board);
        assertEquals(PurchaseProductTopActivity.class, top.getClass());
        assertEquals("钢板", rowText(top, "base_recycle", 0, "tvName"));
        assertEquals("M-1", rowText(top, "base_recycle", 0, "tvCode"));
    }
}
