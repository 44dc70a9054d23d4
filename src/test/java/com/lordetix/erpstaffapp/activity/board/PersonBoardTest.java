/*
 * Checks the HR board against a stub ErpServer: its summary figures, a staff distribution pie,
 * attendance and performance bar charts, and the drill-down lists. The board sends dayNum and date
 * period codes with its requests. The period chosen on the board carries into the screens it
 * opens, so some tests pick a period before drilling down to check it is passed on. Chart values
 * are read directly from the MPAndroidChart data sets and x axis value formatters.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.app.Activity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.board.person.DepartmentClockInStatisticsActivity;
import com.lordetix.erpstaffapp.activity.board.person.DepartmentStaffClockInStatisticsActivity;
import com.lordetix.erpstaffapp.activity.board.person.PersonDistributionActivity;
import com.lordetix.erpstaffapp.activity.board.person.PersonPerformanceRankActivity;
import com.lordetix.erpstaffapp.activity.board.person.TurnoverAnalyseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Jobs 08.17 - 08.21: the HR board, its charts and drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class PersonBoardTest {
    /**
     * Reassigned by setUp before every test from the Screens helper.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * When the board opens it asks appHRBoard for 7 days and meritPayList for the "one" period.
     * Both defaults are asserted before any tab is clicked.
     */
    @Test
    public void menuOpensTheBoardWithDistributionAttendanceAndPerformanceCharts() {
        server.put("GET", "/api/attendance/appHRBoard", "{\"orgStaffDistribution\":[{\"orgName\":\"生产部\",\"rate\":\"60\"},{\"orgName\":\"销售部\",\"rate\":\"40\"}],"
                + "\"staffFlow\":{\"totalNum\":50,\"inNum\":3,\"outNum\":1,\"arriveRate\":\"6\"},"
                + "\"attendance\":{\"orgNames\":[\"生产部\",\"销售部\"],\"rates\":[\"95\",\"88.5\"]}}");
        server.put("GET", "/api/mobileSalary/meritPayList", "{\"list\":[{\"name\":\"张三\",\"meritPay\":\"800\"}]}");
        MainActivity main = main(server, "{\"id\":1,\"name\":\"人资看板\",\"url\":\"rzkb\"}");
        Activity board = tapMenu(main, 0);
        assertEquals(PersonBoardActivity.class, board.getClass());
        assertEquals("7", server.last("/api/attendance/appHRBoard").query.get("dayNum"));
        assertEquals("one", server.last("/api/mobileSalary/meritPayList").query.get("date"));
        assertEquals("50", text(board, "tvTotalNum"));
        // arriveRate "6" is shown with a percent sign appended.
        assertEquals("6%", text(board, "tvArriveRate"));
        assertEquals(2, rows(board, "rvPersonDistribute"));

        PieData pie = ((PieChart) view(board, "chart")).getData();
        PieEntry first = pie.getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals("生产部", first.getLabel());
        // A rate of "60" becomes a pie value of 0.6, so the board divides rates by 100.
        assertEquals(0.6f, first.getValue(), 0.001f);

        BarChart attendance = view(board, "barChartAttendance");
        // Rates are parsed from strings, so "88.5" keeps its fraction. The x axis formatter maps
        // bar index 1 back to orgNames[1].
        assertEquals(88.5f, ((BarData) attendance.getData()).getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
        assertEquals("销售部", attendance.getXAxis().getValueFormatter().getFormattedValue(1f));
        BarChart performance = view(board, "barChartPerformance");
        assertEquals(800f, ((BarData) performance.getData()).getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
        // The performance chart labels bar 0 with the first list entry's name.
        assertEquals("张三", performance.getXAxis().getValueFormatter().getFormattedValue(0f));

        // Each period tab reloads only its own chart's endpoint: tvAttendanceTwo sends dayNum 30
        // and tvPerformanceFour sends date "year".
        click(board, "tvAttendanceTwo");
        assertEquals("30", server.last("/api/attendance/appHRBoard").query.get("dayNum"));
        click(board, "tvPerformanceFour");
        assertEquals("year", server.last("/api/mobileSalary/meritPayList").query.get("date"));
    }

    @Test
    public void attendanceStatisticsNarrowByDepartmentAndDrillIntoItsStaff() {
        server.put("GET", "/api/attendance/appPageOrgAttendance", "{\"page\":{\"records\":[{\"id\":4,\"name\":\"生产部\",\"attendanceRate\":\"95%\"}]}}");
        server.put("GET", "/api/attendance/appOrgAttendanceCollect", "{\"truthHour\":\"320\"}");
        server.put("GET", "/api/attendance/appPageStaffAttendance", "{\"page\":{\"records\":[{\"staffName\":\"赵六\",\"hoursActual\":\"40\"}]}}");
        server.put("POST", "/api/organization/getMyTree", "{\"id\":1,\"name\":\"公司\",\"children\":[{\"id\":4,\"name\":\"生产部\"}]}");
        Activity board = open(PersonBoardActivity.class);
        // Choosing 30 days on the board first checks that the statistics screen, and later its
        // staff drill-down, inherit that dayNum.
        click(board, "tvAttendanceTwo");
        click(board, "tvAttendanceStatistics");
        Activity departments = follow(board);
        assertEquals(DepartmentClockInStatisticsActivity.class, departments.getClass());
        assertEquals("30", server.last("/api/attendance/appPageOrgAttendance").query.get("dayNum"));
        // No department has been chosen yet, so orgIds is left out entirely.
        assertFalse(server.last("/api/attendance/appPageOrgAttendance").query.containsKey("orgIds"));
        // Non-digits are stripped because the label wraps the hour count in other text.
        assertEquals("320", text(departments, "tvTruthHour").replaceAll("[^0-9]", ""));
        assertEquals("生产部", rowText(departments, "baseRecycle", 0, "tvName"));

        // The choice takes effect only on tv_sure. It then reloads with orgIds 4 and shows the
        // department's name.
        click(departments, "llDepartment");
        tapRow(dialog(), "rv_item", 0);
        clickInDialog("tv_sure");
        assertEquals("4", server.last("/api/attendance/appPageOrgAttendance").query.get("orgIds"));
        assertEquals("生产部", text(departments, "tvDepartment"));

        // The staff screen sends the tapped row's id 4 as orgId and keeps dayNum 30.
        tapRow(departments, "baseRecycle", 0);
        Activity staff = follow(departments);
        assertEquals(DepartmentStaffClockInStatisticsActivity.class, staff.getClass());
        ErpServer.Request sent = server.last("/api/attendance/appPageStaffAttendance");
        assertEquals("4", sent.query.get("orgId"));
        assertEquals("30", sent.query.get("dayNum"));
        assertEquals("赵六", rowText(staff, "baseRecycle", 0, "tvStaffName"));
    }

    @Test
    public void distributionTurnoverAndPerformanceRankingListTheServersRows() {
        // Unlike the other lists, this response has its records at the top level rather than under
        // page.
        server.put("GET", "/api/attendance/appPageStaffDistribution", "{\"records\":[{\"name\":\"生产部\",\"countNum\":\"30\",\"man\":\"20\"}]}");
        server.put("GET", "/api/attendance/appPageStaffPost", "{\"page\":{\"records\":[{\"roleName\":\"焊工\",\"inNum\":\"2\"}]}}");
        server.put("GET", "/api/attendance/appStaffPostCollect", "{\"inTotal\":2,\"outTotal\":1}");
        server.put("GET", "/api/mobileSalary/meritPayList", "{\"meritPayCount\":\"800\",\"list\":[{\"name\":\"张三\",\"meritPay\":\"800\"}]}");
        Activity board = open(PersonBoardActivity.class);

        click(board, "tvPersonDistribution");
        Activity distribution = follow(board);
        assertEquals(PersonDistributionActivity.class, distribution.getClass());
        assertEquals("生产部", rowText(distribution, "base_recycle", 0, "tvName"));
        assertEquals("30", rowText(distribution, "base_recycle", 0, "tvCountNum"));

        click(board, "llTurnoverAnalyse");
        Activity turnover = follow(board);
        assertEquals(TurnoverAnalyseActivity.class, turnover.getClass());
        assertEquals("焊工", rowText(turnover, "base_recycle", 0, "tvRoleName"));
        assertEquals("2", text(turnover, "tvInTotal").replaceAll("[^0-9]", ""));

        // Picking the third performance period first makes the ranking screen send date "june".
        click(board, "tvPerformanceThree");
        click(board, "tvPersonPerformance");
        Activity rank = follow(board);
        assertEquals(PersonPerformanceRankActivity.class, rank.getClass());
        assertEquals("june", server.last("/api/mobileSalary/meritPayList").query.get("date"));
        assertEquals("张三", rowText(rank, "rvList", 0, "tvName"));
    }
}
