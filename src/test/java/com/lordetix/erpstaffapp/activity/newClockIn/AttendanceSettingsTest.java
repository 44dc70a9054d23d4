/*
 * Robolectric tests that drive the attendance-settings screens end to end against a stubbed
 * ErpServer: a shift is built through its per-period time pickers and posted, edited from the
 * list, or deleted, and an attendance group is checked field by field and posted with its punch
 * ways. Each test gets a fresh server in setUp, stubs the list and detail responses it needs with
 * server.put, and then reads back the JSON the app sent through server.last. The private helpers
 * turn and pickTime work the hour and minute wheels of one picker and confirm it. pickPeople ticks
 * rows in the person picker. Several tests wait for a reload by recording server.requests().size()
 * before an action and then waiting for at least two more requests: the save or delete itself and
 * the list fetch after it.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15.07 (attendance shifts: add, edit, delete through their time pickers) and 15.08 (attendance groups). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceSettingsTest {
    /**
     * Replaced in setUp before every test, so stubs and recorded requests never carry over from
     * one test to the next.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void newShiftFromTheMenuChecksItsNameAndCount() {
        // The menu JSON gives a single entry, and tapMenu(main, 0) opens it, which must land on
        // the settings screen.
        MainActivity main = main(server, "{\"id\":1,\"name\":\"考勤设置\",\"url\":\"kqsz\"}");
        Activity settings = tapMenu(main, 0);
        assertEquals(AttendanceSettingsActivity.class, settings.getClass());
        click(settings, "add_attendance");
        Activity shift = follow(settings);
        assertEquals(AddShiftActivity.class, shift.getClass());

        // Checks the save rules in order: with no name, the toast asks for the name. Once a name
        // is typed, it asks for the number of work periods. No add request is ever sent.
        click(shift, "save");
        assertEquals("请输入班次名称", toast());
        type(shift, "shift_name", "早班");
        click(shift, "save");
        assertEquals("请选择上下班次数", toast());
        assertNull(server.last("/api/classes/add"));
    }

    /** Turns a wheel of the time picker to that entry. */
    private static void turn(View picker, String wheel, int to) {
        // The wheel moves by the difference from its current entry, so it can go up or down. For
        // example, from entry 18 to entry 9 it calls spin(w, -9).
        WheelView w = view(picker, wheel);
        spin(w, to - w.getCurrentItem());
    }

    /** Taps that time field of the first period and confirms the picker at hh:mm; the picker stays up when refused. */
    private static View pickTime(Activity shift, String field, int hh, int mm) {
        // The time fields live in row 0 of the shift's period list, so only the first period is
        // ever set here.
        tapInRow(shift, "recycle", 0, field);
        // The picker is the dialog shown last. Its decor view is what gets returned, so a caller
        // can press its cancel button when a time is refused and the picker stays open.
        View picker = dialog().getWindow().getDecorView();
        turn(picker, "wheel_hour", hh);
        turn(picker, "wheel_minutes", mm);
        clickInDialog("sure");
        return picker;
    }

    @Test
    public void aNewShiftIsSavedWithItsPickedTimesAndTheListReloads() {
        loggedIn();
        Activity settings = open(AttendanceSettingsActivity.class);
        // Counts the requests already made, including the first list load. Any reload after the
        // save can then be found by the size check at the end.
        int loads = server.requests().size();
        click(settings, "add_attendance");
        Activity shift = follow(settings);
        type(shift, "shift_name", "早班");
        click(shift, "shift_times");
        // Choosing row 0 in the period-count dialog gives one period. That matches the times value
        // of 1 that is checked in the request body.
        tapRow(dialog(), "recycle", 0);
        assertEquals("第一次上班", rowText(shift, "recycle", 0, "item_title"));

        pickTime(shift, "item_go_work_time", 9, 0);
        pickTime(shift, "item_arly_time", 8, 30);
        pickTime(shift, "item_after_work_time", 18, 0);
        // The hours are worked out from start to end: 09:00 to 18:00 gives 9.00. Neither the
        // earliest nor the latest punch limit plays any part in it.
        assertEquals("9.00", rowText(shift, "recycle", 0, "item_working_hours"));
        pickTime(shift, "item_later_time", 20, 0);
        View row = row(shift, "recycle", 0);
        ((TextView) view(row, "item_ed_later_time")).setText("10");
        ((TextView) view(row, "item_ed_early_time")).setText("5");
        ((TextView) view(row, "item_ed_elastic_time")).setText("15");
        click(shift, "save");

        // The save goes through the network asynchronously, so the test polls until the add
        // request has been recorded.
        waitFor(() -> server.last("/api/classes/add") != null);
        JsonObject sent = server.last("/api/classes/add").json();
        assertEquals("早班", sent.get("name").getAsString());
        assertEquals(1, sent.get("times").getAsInt());
        // A new shift is posted without an id. The edit test shows that an update carries one.
        assertTrue(!sent.has("id"));
        JsonObject period = sent.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("09:00", period.get("workTime").getAsString());
        assertEquals("08:30", period.get("earliestWorkTime").getAsString());
        assertEquals("18:00", period.get("closingTime").getAsString());
        assertEquals("20:00", period.get("lateClosingTime").getAsString());
        assertEquals("1", period.get("sign").getAsString());
        assertEquals("10", period.get("lateTime").getAsString());
        assertEquals("5", period.get("leaveEarly").getAsString());
        assertEquals("15", period.get("elasticityTime").getAsString());
        assertEquals("9.00", period.get("manHour").getAsString());
        waitFor(() -> "保存成功".equals(toast()) && shift.isFinishing());
        // Needs more than loads + 1 requests, that is, the add plus at least one more, and a
        // recorded list fetch: the settings list reloads after the shift screen finishes.
        waitFor(() -> server.requests().size() > loads + 1 && server.last("/api/classes/appGetList") != null);
    }

    @Test
    public void thePickersRefuseTimesOutOfOrder() {
        loggedIn();
        // Opens the shift screen directly with isEdit false, skipping the settings list, so it
        // starts as a blank new shift.
        android.os.Bundle add = new android.os.Bundle();
        add.putBoolean("isEdit", false);
        Activity shift = open(AddShiftActivity.class, add);
        type(shift, "shift_name", "夜班");
        click(shift, "shift_times");
        tapRow(dialog(), "recycle", 0);

        // The earliest-punch limit can't be picked before the start time, and the latest-punch
        // limit can't be picked before the end time. Save then names the missing start time of the
        // first period.
        tapInRow(shift, "recycle", 0, "item_arly_time");
        assertEquals("请先选择上班时间", toast());
        tapInRow(shift, "recycle", 0, "item_later_time");
        assertEquals("请先选择下班时间", toast());
        click(shift, "save");
        assertEquals("请填写第一次上班的上班时间", toast());

        pickTime(shift, "item_go_work_time", 22, 0);
        // An earliest punch of 22:30 after a 22:00 start is refused. Cancel closes the picker that
        // stayed open.
        View picker = pickTime(shift, "item_arly_time", 22, 30);
        assertEquals("最早打卡时间必须小于等于上班时间", toast());
        view(picker, "cancel").performClick();
        // An end time equal to the start time is refused, whichever day it would fall on.
        picker = pickTime(shift, "item_after_work_time", 22, 0);
        assertEquals("不能选择上下班相同时间", toast());
        view(picker, "cancel").performClick();
        // an end before the start is the next day's
        pickTime(shift, "item_after_work_time", 6, 0);
        assertEquals("06:00（次日）", rowText(shift, "recycle", 0, "item_after_work_time"));
        // 22:00 to 06:00 on the next day gives 8 hours, shown as 8.00.
        assertEquals("8.00", rowText(shift, "recycle", 0, "item_working_hours"));
        // Both 05:00 and the 06:00 end fall on the next day, so 05:00 comes before the end and the
        // latest-punch limit is refused.
        picker = pickTime(shift, "item_later_time", 5, 0);
        assertEquals("最晚打卡时间必须大于等于下班时间", toast());
        view(picker, "cancel").performClick();
        // Every time has now been checked, so save stops at the first empty minute field of the
        // period. Nothing is posted.
        click(shift, "save");
        assertEquals("请填写第一次上班的晚到超过时间", toast());
        assertNull(server.last("/api/classes/add"));
    }

    @Test
    public void aNewStartKeepsTheValidPunchLimits() {
        loggedIn();
        android.os.Bundle add = new android.os.Bundle();
        add.putBoolean("isEdit", false);
        Activity shift = open(AddShiftActivity.class, add);
        click(shift, "shift_times");
        tapRow(dialog(), "recycle", 0);
        pickTime(shift, "item_go_work_time", 9, 0);
        pickTime(shift, "item_arly_time", 8, 30);
        pickTime(shift, "item_after_work_time", 18, 0);
        // 01:00 comes before the 18:00 end, so the latest punch is taken as next-day and shown
        // with the next-day suffix.
        pickTime(shift, "item_later_time", 1, 0);
        assertEquals("01:00（次日）", rowText(shift, "recycle", 0, "item_later_time"));

        // A new start of 10:00 still comes after the 08:30 earliest punch, so both punch limits
        // stay as they were.
        pickTime(shift, "item_go_work_time", 10, 0);
        assertEquals("08:30", rowText(shift, "recycle", 0, "item_arly_time"));
        assertEquals("01:00（次日）", rowText(shift, "recycle", 0, "item_later_time"));
        // A start of 08:00 now comes before the 08:30 earliest punch, so that limit is cleared to
        // an empty string.
        pickTime(shift, "item_go_work_time", 8, 0);
        assertEquals("", rowText(shift, "recycle", 0, "item_arly_time"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        loggedIn();
        StringBuilder page = new StringBuilder();
        // Builds eight shift records, each with an empty period list, as the first page. Eight
        // rows are enough for the list to accept a load-more.
        for (int i = 1; i <= 8; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"班次").append(i).append("\",\"upDownTimeAndManHour\":[]}");
        }
        server.put("GET", "/api/classes/appGetList", "{\"records\":[" + page + "]}");
        Activity settings = open(AttendanceSettingsActivity.class);
        waitFor(() -> rows(settings, "base_recycle") == 8);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(settings, "refresh");

        // From here on the list endpoint fails with a 500 and a message. The app shows that
        // message as a toast.
        server.putError("GET", "/api/classes/appGetList", 500, "服务繁忙");
        refresh.autoLoadMore();
        waitFor(() -> "服务繁忙".equals(toast()));
        // settle lets any pending work finish before reading the last request, so the page number
        // checked is the one the failed load asked for.
        settle();
        // The failed load asked for page 2. The check after the retry shows the page counter did
        // not move on after the failure.
        assertEquals("2", server.last("/api/classes/appGetList").query.get("pageIndex"));

        server.put("GET", "/api/classes/appGetList", "{\"records\":[{\"id\":9,\"name\":\"班次9\",\"upDownTimeAndManHour\":[]}]}");
        refresh.autoLoadMore();
        // The retry asks for page 2 again, and its single record is added after the eight, giving
        // nine rows.
        waitFor(() -> rows(settings, "base_recycle") == 9);
        assertEquals("2", server.last("/api/classes/appGetList").query.get("pageIndex"));
    }

    @Test
    public void aListedShiftIsEditedAndDeleted() {
        loggedIn();
        server.put("GET", "/api/classes/appGetList", "{\"records\":[{\"id\":12,\"name\":\"早班\",\"upDownTimeAndManHour\":"
                + "[{\"workTime\":\"09:00\",\"closingTime\":\"18:00\",\"manHour\":\"9.00\"}]}]}");
        server.put("GET", "/api/classes/getDetails", "{\"id\":\"12\",\"name\":\"早班\",\"times\":1,\"list\":[{\"id\":\"31\",\"workTime\":\"09:00\","
                + "\"earliestWorkTime\":\"08:00\",\"closingTime\":\"18:00\",\"lateClosingTime\":\"20:00\",\"sign\":\"1\",\"lateSign\":\"1\","
                + "\"lateTime\":\"10\",\"leaveEarly\":\"5\",\"manHour\":\"9.00\"}]}");
        Activity settings = open(AttendanceSettingsActivity.class);
        assertEquals("1", server.last("/api/classes/appGetList").query.get("pageIndex"));
        assertEquals("早班", rowText(settings, "base_recycle", 0, "item_title"));
        // The list row shows each period as start-end, taken from upDownTimeAndManHour, in a
        // nested list inside the row.
        assertEquals("09:00-18:00", rowText(row(settings, "base_recycle", 0), "item_recycle", 0, "item_time"));

        tapInRow(settings, "base_recycle", 0, "item_edit");
        Activity shift = follow(settings);
        assertEquals("编辑班次", text(shift, "head_title"));
        // Opening the edit screen fetches the shift's details by the list row's id.
        assertEquals("12", server.last("/api/classes/getDetails").query.get("id"));
        assertEquals("早班", text(shift, "shift_name"));
        assertEquals("一次", text(shift, "shift_times"));
        // Moving the end time to 17:30 clears the latest-punch limit. The test expects this even
        // though the old 20:00 would still come after the new end.
        pickTime(shift, "item_after_work_time", 17, 30);
        assertEquals("", rowText(shift, "recycle", 0, "item_later_time"));
        pickTime(shift, "item_later_time", 19, 0);
        click(shift, "save");
        waitFor(() -> server.last("/api/classes/update") != null);
        JsonObject sent = server.last("/api/classes/update").json();
        assertEquals("12", sent.get("id").getAsString());
        JsonObject period = sent.getAsJsonArray("list").get(0).getAsJsonObject();
        // The period keeps the id from the details response, so the update targets the same
        // period. The hours are recomputed: 09:00 to 17:30 gives 8.50.
        assertEquals("31", period.get("id").getAsString());
        assertEquals("17:30", period.get("closingTime").getAsString());
        assertEquals("19:00", period.get("lateClosingTime").getAsString());
        assertEquals("8.50", period.get("manHour").getAsString());
        waitFor(() -> "保存成功".equals(toast()) && shift.isFinishing());

        // Recorded after the edit so that the delete and the reload after it can be counted.
        int loads = server.requests().size();
        tapInRow(settings, "base_recycle", 0, "item_delete");
        waitFor(() -> server.last("/api/classes/delete") != null);
        // The delete body carries the shift id as a number, 12, taken from the list row.
        assertEquals(12, server.last("/api/classes/delete").json().get("id").getAsInt());
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> server.requests().size() > loads + 1);
        // The last request after the delete is a fresh fetch of the shift list.
        assertEquals("/api/classes/appGetList", server.requests().get(server.requests().size() - 1).path);
    }

    /** Ticks the rows at those positions in the person picker shown last and confirms it. */
    private static void pickPeople(int... positions) {
        // Takes the dialog shown last before tapping, so every tap lands in the same picker before
        // it is confirmed.
        android.app.Dialog picker = dialog();
        for (int p : positions) {
            tapRow(picker, "recycle", p);
        }
        clickInDialog("sure");
    }

    @Test
    public void aNewAttendanceGroupIsCheckedAndSavedWithItsPunchWays() {
        loggedIn();
        server.put("GET", "/api/attendancePlan/getList", "{\"records\":[{\"id\":4,\"name\":\"总部考勤\",\"number\":\"12\",\"attendanceWay\":\"GPS\"}]}");
        // The organization tree has one root with two child departments. The department picker's
        // row 0 is expected to be the one with id 3.
        server.put("POST", "/api/organization/getMyTree", "{\"id\":1,\"name\":\"示例公司\",\"children\":[{\"id\":3,\"name\":\"生产部\",\"children\":[]},{\"id\":5,\"name\":\"销售部\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":21,\"staffName\":\"王五\",\"roleName\":\"主管\"},{\"id\":22,\"staffName\":\"赵六\"}]}");
        server.put("GET", "/api/classes/getList", "{\"records\":[{\"id\":12,\"name\":\"早班\"}]}");
        Activity settings = open(AttendanceSettingsActivity.class);
        click(settings, "attendance_group");
        // Switching to the group tab changes the add button's label and reloads the list with
        // attendance groups. The person count is shown with a suffix after number.
        assertEquals("新增考勤组", text(settings, "add_attendance"));
        assertEquals("总部考勤", rowText(settings, "base_recycle", 0, "item_title"));
        assertEquals("12人", rowText(settings, "base_recycle", 0, "item_person_num"));
        click(settings, "add_attendance");
        Activity form = follow(settings);
        assertEquals(AddAttendanceGroupActivity.class, form.getClass());
        assertEquals("新增考勤组", text(form, "head_title"));

        // Save checks the fields in order: name, departments, principal, then at least one punch
        // way. Picking attendees before any department is refused.
        click(form, "save");
        assertEquals("请先填写考勤组名称", toast());
        type(form, "ed_name", "工厂考勤");
        click(form, "save");
        assertEquals("请选择参加部门", toast());
        click(form, "select_person");
        assertEquals("请先选择部门", toast());
        click(form, "select_department");
        tapRow(dialog(), "rv_item", 0);
        clickInDialog("tv_sure");
        assertEquals("生产部", rowText(form, "department_recycle", 0, "item_title"));
        click(form, "save");
        assertEquals("请选择考勤组负责人", toast());
        click(form, "select_principal");
        // The principal picker asks the staff list with addressBook set to true, not limited to a
        // department.
        assertEquals(true, server.last("/api/getStaffList").json().getAsJsonObject("staffMap").get("addressBook").getAsBoolean());
        pickPeople(0);
        assertEquals("王五", rowText(form, "principal_recycle", 0, "item_title"));
        click(form, "save");
        assertEquals("请选择至少一种打卡方式", toast());

        click(form, "select_shift");
        tapRow(dialog(), "recycle", 0);
        assertEquals("早班", text(form, "select_shift"));
        // Turning off all-people makes the attendee picker usable. Its staff request carries the
        // chosen department's id, 3, as orgId.
        click(form, "no_all_in");
        click(form, "select_person");
        assertEquals("3", server.last("/api/getStaffList").json().getAsJsonObject("staffMap").get("orgId").getAsString());
        pickPeople(1);
        assertEquals("赵六", rowText(form, "person_recycle", 0, "item_title"));

        click(form, "wifi_clock");
        View wifi = row(form, "wifi_recycle", 0);
        ((TextView) view(wifi, "item_ed_name")).setText("office");
        ((TextView) view(wifi, "item_ed_mac")).setText("AA-BB");
        click(form, "save");
        // A MAC given as two dash-separated pairs is refused. The full colon-separated form used
        // next passes.
        assertEquals("请输入wifi设置的第一条正确格式的mac地址", toast());
        ((TextView) view(wifi, "item_ed_mac")).setText("AA:BB:CC:DD:EE:FF");
        click(form, "gps_clock");
        click(form, "save");
        assertEquals("请选择gps设置的第一条的打卡位置", toast());

        // Location permissions have to be granted before the location row is tapped. The location
        // picker is then started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        tapInRow(form, "gps_recycle", 0, "item_select_location");
        ShadowActivity.IntentForResult map = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(com.lordetix.erpstaffapp.activity.engineeringManagement.SelectProjectLocationActivity.class.getName(), map.intent.getComponent().getClassName());
        // The picker is asked for with type 1 and the row position. The result handed back carries
        // position 0, which puts the address and coordinates into row 0 of the GPS list.
        assertEquals(1, map.intent.getIntExtra("type", 0));
        assertEquals(0, map.intent.getIntExtra("position", -1));
        shadowOf(form).receiveResult(map.intent, AddAttendanceGroupActivity.RESULT_CODE, new Intent()
                .putExtra("position", 0).putExtra("address", "厂区大门").putExtra("latitude", 30.58).putExtra("longitude", 104.07));
        settle();
        View gps = row(form, "gps_recycle", 0);
        assertEquals("厂区大门", text(gps, "item_select_location"));
        ((TextView) view(gps, "item_ed_range")).setText("300");

        // Turning on card reissue makes the reissue count required.
        click(form, "yes_reissue_card");
        click(form, "save");
        assertEquals("请输入补卡次数", toast());
        type(form, "card_times", "3");
        type(form, "card_date", "5");
        click(form, "tv_yes");
        // Nothing has been posted yet. The count taken next is for the save and the list reload
        // after it.
        assertNull(server.last("/api/attendancePlan/add"));
        int loads = server.requests().size();
        click(form, "save");

        waitFor(() -> server.last("/api/attendancePlan/add") != null);
        JsonObject sent = server.last("/api/attendancePlan/add").json();
        assertEquals("工厂考勤", sent.get("name").getAsString());
        assertEquals("3", sent.get("orgId").getAsString());
        assertEquals("21", sent.get("principal").getAsString());
        // The ways are joined with GPS first, even though Wi-Fi was switched on first.
        assertEquals("GPS,WIFI", sent.get("attendanceWay").getAsString());
        assertEquals("3", sent.get("upperLimit").getAsString());
        assertEquals("5", sent.get("supplementDay").getAsString());
        assertEquals("0", sent.get("isNow").getAsString());
        assertEquals(1, sent.get("legwork").getAsInt());
        // The schedule holds seven day entries. The first entry's first child carries the chosen
        // shift, all-people off, and the one picked attendee, 22.
        assertEquals(7, sent.getAsJsonArray("free").size());
        JsonObject monday = sent.getAsJsonArray("free").get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals("12", monday.get("classesId").getAsString());
        assertEquals(false, monday.get("allPeople").getAsBoolean());
        assertEquals(22, monday.getAsJsonArray("staffIds").get(0).getAsInt());
        JsonObject place = sent.getAsJsonArray("GPS").get(0).getAsJsonObject();
        assertEquals("厂区大门", place.get("address").getAsString());
        assertEquals("300", place.get("clockRange").getAsString());
        assertEquals(30.58, place.get("latitude").getAsDouble(), 0.001);
        assertEquals("AA:BB:CC:DD:EE:FF", sent.getAsJsonArray("WIFI").get(0).getAsJsonObject().get("wifiIp").getAsString());
        waitFor(() -> "保存成功".equals(toast()) && form.isFinishing());
        waitFor(() -> server.requests().size() > loads + 1);
        // After the save the group list is fetched again, and that fetch is the last request.
        assertEquals("/api/attendancePlan/getList", server.requests().get(server.requests().size() - 1).path);
    }

    @Test
    public void attendeesDroppedByTurningAllPeopleOnAreNotSaved() {
        loggedIn();
        server.put("POST", "/api/organization/getMyTree", "{\"id\":1,\"name\":\"示例公司\",\"children\":[{\"id\":3,\"name\":\"生产部\",\"children\":[]}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":21,\"staffName\":\"王五\"},{\"id\":22,\"staffName\":\"赵六\"}]}");
        android.os.Bundle add = new android.os.Bundle();
        add.putBoolean("isEdit", false);
        Activity form = open(AddAttendanceGroupActivity.class, add);
        type(form, "ed_name", "工厂考勤");
        click(form, "select_department");
        tapRow(dialog(), "rv_item", 0);
        clickInDialog("tv_sure");
        click(form, "select_principal");
        pickPeople(0);
        click(form, "no_all_in");
        click(form, "select_person");
        pickPeople(1);
        assertEquals("赵六", rowText(form, "person_recycle", 0, "item_title"));
        // Switching all-people on and then off again empties the attendee list that had been
        // picked before.
        click(form, "yes_all_in");
        click(form, "no_all_in");
        assertEquals(0, rows(form, "person_recycle"));

        click(form, "wifi_clock");
        View wifi = row(form, "wifi_recycle", 0);
        ((TextView) view(wifi, "item_ed_name")).setText("office");
        ((TextView) view(wifi, "item_ed_mac")).setText("AA:BB:CC:DD:EE:FF");
        click(form, "save");
        waitFor(() -> server.last("/api/attendancePlan/add") != null);
        // The posted day entry has all-people off and no staffIds key at all, so the dropped
        // attendee is not sent.
        JsonObject monday = server.last("/api/attendancePlan/add").json().getAsJsonArray("free").get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals(false, monday.get("allPeople").getAsBoolean());
        assertTrue(!monday.has("staffIds"));
    }

    @Test
    public void aListedGroupIsEditedAndDeleted() {
        loggedIn();
        server.put("GET", "/api/attendancePlan/getList", "{\"records\":[{\"id\":4,\"name\":\"总部考勤\",\"number\":\"12\",\"attendanceWay\":\"WIFI\"}]}");
        StringBuilder week = new StringBuilder();
        // Seven day entries, each using shift 12 for all people. These let the edit form show the
        // shift name, and each of them is posted back.
        for (int i = 0; i < 7; i++) {
            week.append(i == 0 ? "" : ",").append("{\"workDate\":\"d").append(i).append("\",\"children\":[{\"classesId\":\"12\",\"classesName\":\"早班\",\"allPeople\":true}]}");
        }
        server.put("GET", "/api/attendancePlan/getDetails", "{\"attendancePlan\":{\"name\":\"总部考勤\",\"attendanceWay\":\"WIFI\",\"legwork\":0,"
                + "\"orgNameMap\":[{\"id\":\"3\",\"name\":\"生产部\"}],\"principalNameMap\":[{\"id\":21,\"staffName\":\"王五\"}],"
                + "\"supplementAllow\":true,\"upperLimit\":\"2\",\"supplementDay\":\"3\"},\"classesInfo\":[" + week + "],"
                + "\"WIFI\":[{\"name\":\"office\",\"wifiIp\":\"AA:BB:CC:DD:EE:FF\"}]}");
        Activity settings = open(AttendanceSettingsActivity.class);
        click(settings, "attendance_group");
        tapInRow(settings, "base_recycle", 0, "item_edit");
        Activity form = follow(settings);
        assertEquals("编辑考勤组", text(form, "head_title"));
        // The edit form fetches the group's details using the list row's id, 4.
        assertEquals("4", server.last("/api/attendancePlan/getDetails").query.get("id"));
        assertEquals("总部考勤", text(form, "ed_name"));
        assertEquals("早班", text(form, "select_shift"));
        assertEquals("2", text(form, "card_times"));
        assertEquals("office", rowText(form, "wifi_recycle", 0, "item_ed_name"));
        type(form, "ed_name", "总部考勤二");
        click(form, "save");
        waitFor(() -> server.last("/api/attendancePlan/update") != null);
        JsonObject sent = server.last("/api/attendancePlan/update").json();
        assertEquals("4", sent.get("id").getAsString());
        assertEquals("总部考勤二", sent.get("name").getAsString());
        assertEquals("WIFI", sent.get("attendanceWay").getAsString());
        // The principal comes from principalNameMap in the details. The seventh day entry, at
        // index 6, still carries shift 12 after the round trip.
        assertEquals("21", sent.get("principal").getAsString());
        assertEquals("12", sent.getAsJsonArray("free").get(6).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject().get("classesId").getAsString());
        waitFor(() -> "修改成功".equals(toast()) && form.isFinishing());

        int loads = server.requests().size();
        tapInRow(settings, "base_recycle", 0, "item_delete");
        waitFor(() -> server.last("/api/attendancePlan/delete") != null);
        // The delete body carries the group id as a number, 4. The list of groups is then
        // reloaded.
        assertEquals(4, server.last("/api/attendancePlan/delete").json().get("id").getAsInt());
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> server.requests().size() > loads + 1);
        assertEquals("/api/attendancePlan/getList", server.requests().get(server.requests().size() - 1).path);
    }
}
