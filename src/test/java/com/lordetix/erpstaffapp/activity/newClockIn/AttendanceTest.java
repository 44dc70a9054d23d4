/*
 * Robolectric tests for the attendance summary, the reissue-card form opened from it, and the
 * monthly statistics screen. setUp logs in against a fresh ErpServer. Each test then stubs the
 * month and day clock endpoints, opens a screen and checks both the query parameters sent and the
 * text shown. Dates come from CalendarUtil.getCurrentDate, which the tests read as year, month and
 * day, and two pads the month and day to two digits. The test class subscribes itself to EventBus
 * only for the window of a successful reissue submit, so refreshes counts exactly the RefreshClock
 * events from it.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lordetix.erpstaffapp.bean.eventbean.RefreshClock;
import com.othershe.calendarview.utils.CalendarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 15.04 (attendance summary), 15.05 (reissue card) and 15.06 (monthly statistics). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private ErpServer server;
    /**
     * Filled by onRefresh only while this instance is registered with EventBus.
     */
    private final List<RefreshClock> refreshes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Subscribe
    public void onRefresh(RefreshClock event) {
        refreshes.add(event);
    }

    private static String two(int n) {
        // Pads to two digits to match the yyyy-MM strings in queries. For example, two(3) gives
        // "03" and two(12) gives "12".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    @Test
    public void summaryShowsTheMonthAndTheDaysPunchesAndLeadsToAReissueCard() {
        int[] now = CalendarUtil.getCurrentDate();
        String month = now[0] + "-" + two(now[1]);
        server.put("GET", "/api/attendanceClock/queryMonthlyClock", "{\"late\":2,\"early\":1,\"lack\":3,\"attendance\":18,\"absenteeism\":0,"
                + "\"calendar\":[{\"month\":\"" + month + "-01\",\"isAttendance\":\"normal\",\"isWork\":\"true\"}]}");
        server.put("GET", "/api/attendanceClock/querySameDayClock", "{\"overtimeHours\":\"8\",\"todayClock\":[{\"clockDetails\":["
                + "{\"id\":51,\"cardState\":\"lack\",\"supplementStaff\":true},"
                + "{\"id\":52,\"cardState\":\"normal\",\"createTime\":\"18:02\",\"cardMode\":\"attendanceGps\",\"address\":\"总部大楼\",\"supplementStaff\":true}]}]}");
        Activity summary = open(AttendanceSummaryActivity.class);
        waitFor(() -> text(summary, "later_times").equals("2"));
        assertEquals(month, server.last("/api/attendanceClock/queryMonthlyClock").query.get("month"));
        // The month is queried by yyyy-MM and the day by yyyy-MM-dd, both taken from today's date.
        assertEquals(month + "-" + two(now[2]), server.last("/api/attendanceClock/querySameDayClock").query.get("attendanceDate"));
        assertEquals("3", text(summary, "missing_times"));
        assertEquals("18", text(summary, "attendance_times"));
        // The description counts the two entries in clockDetails and takes the hours from
        // overtimeHours.
        waitFor(() -> text(summary, "desc").equals("共2次卡，工时8小时"));

        View row = row(summary, "base_recycle", 0);
        assertEquals("缺卡", text(row, "item_go_work_state"));
        // The first period is lacking a punch, so its dispose button shows. Tapping it and then
        // the reissue option in the dialog opens the reissue form.
        assertEquals(View.VISIBLE, view(row, "item_go_work_dispose").getVisibility());
        assertEquals("18:02", text(row, "item_after_work_time"));
        view(row, "item_go_work_dispose").performClick();
        clickInDialog("dialog_card_replacement");
        Activity reissue = follow(summary);
        assertEquals(ReissueCardActivity.class, reissue.getClass());
        assertTrue(text(reissue, "shift").endsWith("日 班次一 上班"));

        click(reissue, "submit");
        assertEquals("请填写补卡理由", toast());
        assertNull(server.last("/api/repairCard/apply/add"));
        // Registered only after the rejected submit with an empty reason, so the single event
        // counted comes from the successful one.
        EventBus.getDefault().register(this);
        type(reissue, "reason", "忘记打卡");
        click(reissue, "submit");
        waitFor(() -> "申请成功".equals(toast()));
        ErpServer.Request sent = server.last("/api/repairCard/apply/add");
        // classesId is sent as the clock entry's id, 51, not a shift id.
        assertEquals(51, sent.json().get("classesId").getAsInt());
        assertEquals("忘记打卡", sent.json().get("cause").getAsString());
        assertTrue(reissue.isFinishing());
        assertEquals(1, refreshes.size());
        EventBus.getDefault().unregister(this);

        click(summary, "total_month");
        Activity statistics = follow(summary);
        assertEquals(MonthlyStatisticsActivity.class, statistics.getClass());
        assertEquals(month, server.last("/api/attendanceClock/queryMonthlyStatistics").query.get("attendanceDate"));
    }

    @Test
    public void aRefreshAfterPagingTheCalendarReloadsTheShownMonth() {
        int[] now = CalendarUtil.getCurrentDate();
        // One month back from today, rolling back the year in January. In January of some year Y,
        // this gives (Y-1)-12.
        String last = now[1] == 1 ? (now[0] - 1) + "-12" : now[0] + "-" + two(now[1] - 1);
        server.put("GET", "/api/attendanceClock/queryMonthlyClock", "{\"calendar\":[]}");
        Activity summary = open(AttendanceSummaryActivity.class);
        settle();
        com.othershe.calendarview.weiget.CalendarView calendar = view(summary, "calendar");
        calendar.setCurrentItem(calendar.getCurrentItem() - 1);
        // Paging the calendar back loads the day query for the first day of that month.
        waitFor(() -> (last + "-01").equals(server.last("/api/attendanceClock/querySameDayClock").query.get("attendanceDate")));
        int loads = server.requests().size();

        // The refresh must reload the month now shown, not the month of today.
        EventBus.getDefault().post(new RefreshClock(true));
        waitFor(() -> server.requests().size() > loads);
        assertEquals(last + "-01", server.last("/api/attendanceClock/querySameDayClock").query.get("attendanceDate"));
    }

    @Test
    public void monthlyStatisticsStepsBackButNotIntoTheFuture() {
        server.put("GET", "/api/attendanceClock/queryMonthlyStatistics", "{\"workingHours\":\"160\",\"attendance\":\"20\",\"late\":\"1\",\"lack\":\"2\",\"leaveHours\":\"4小时\"}");
        Bundle extras = new Bundle();
        extras.putString("year", "2024");
        extras.putString("month", "03");
        Activity statistics = open(MonthlyStatisticsActivity.class, extras);
        waitFor(() -> text(statistics, "working_hours").equals("160小时"));
        assertEquals("20天", text(statistics, "attendance_days"));
        assertEquals("2次", text(statistics, "card_missing_times"));
        assertEquals("2024-03", text(statistics, "month_details"));

        click(statistics, "last_month");
        waitFor(() -> "2024-02".equals(server.last("/api/attendanceClock/queryMonthlyStatistics").query.get("attendanceDate")));
        assertEquals("2月统计", text(statistics, "month"));

        int[] now = CalendarUtil.getCurrentDate();
        extras.putString("year", String.valueOf(now[0]));
        extras.putString("month", two(now[1]));
        // A null body for the current month leads to the empty-statistics toast. Stepping forward
        // from the current month is refused without sending any request.
        server.put("GET", "/api/attendanceClock/queryMonthlyStatistics", null);
        Activity current = open(MonthlyStatisticsActivity.class, extras);
        assertEquals("暂无这月的统计！", toast());
        int requests = server.requests().size();
        click(current, "next_month");
        assertEquals("不能选择未来的日子", toast());
        assertEquals(requests, server.requests().size());
    }
}
