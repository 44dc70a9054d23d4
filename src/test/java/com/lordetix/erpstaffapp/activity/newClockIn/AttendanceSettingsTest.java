package com.lordetix.erpstaffapp.activity.newClockIn;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.utils.LoadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.FinanceHrScreens.row;
import static com.lordetix.erpstaffapp.Screens.*;
import static com.lordetix.erpstaffapp.TapRows.rowText;
import static com.lordetix.erpstaffapp.TapRows.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 15.07 (attendance shifts: add, edit, delete through their time pickers) and 15.08 (attendance groups). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceSettingsTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @After
    public void tearDown() {
        // the loading dialog is kept across screens; one left showing must not outlive this run's windows
        LoadUtils.getInstance().close();
    }

    @Test
    public void newShiftFromTheMenuChecksItsNameAndCount() {
        MainActivity main = main(server, "{\"id\":1,\"name\":\"考勤设置\",\"url\":\"kqsz\"}");
        Activity settings = tapMenu(main, 0);
        assertEquals(AttendanceSettingsActivity.class, settings.getClass());
        click(settings, "add_attendance");
        Activity shift = follow(settings);
        assertEquals(AddShiftActivity.class, shift.getClass());

        click(shift, "save");
        assertEquals("请输入班次名称", toast());
        type(shift, "shift_name", "早班");
        click(shift, "save");
        assertEquals("请选择上下班次数", toast());
        assertNull(server.last("/api/classes/add"));
    }

    /** Turns a wheel of the time picker to that entry, as a swipe would, and tells its listener. */
    private static void turn(View picker, String wheel, int to) throws Exception {
        WheelView w = view(picker, wheel);
        java.lang.reflect.Field listener = WheelView.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        w.setCurrentItem(to);
        ((OnItemSelectedListener) listener.get(w)).onItemSelected(to);
    }

    /** Taps that time field of the first period and confirms the picker at hh:mm; the picker stays up when refused. */
    private static View pickTime(Activity shift, String field, int hh, int mm) throws Exception {
        view(row(view(shift, "recycle"), 0), field).performClick();
        settle();
        View picker = dialog().getWindow().getDecorView();
        turn(picker, "wheel_hour", hh);
        turn(picker, "wheel_minutes", mm);
        view(picker, "sure").performClick();
        settle();
        return picker;
    }

    private static String field(Activity shift, String id) {
        return ((TextView) view(row(view(shift, "recycle"), 0), id)).getText().toString();
    }

    @Test
    public void aNewShiftIsSavedWithItsPickedTimesAndTheListReloads() throws Exception {
        loggedIn();
        Activity settings = open(AttendanceSettingsActivity.class);
        int loads = server.requests().size();
        click(settings, "add_attendance");
        Activity shift = follow(settings);
        type(shift, "shift_name", "早班");
        click(shift, "shift_times");
        com.lordetix.erpstaffapp.TapRows.tapRow(dialog(), "recycle", 0);
        assertEquals("第一次上班", field(shift, "item_title"));

        pickTime(shift, "item_go_work_time", 9, 0);
        pickTime(shift, "item_arly_time", 8, 30);
        pickTime(shift, "item_after_work_time", 18, 0);
        assertEquals("9.00", field(shift, "item_working_hours"));
        pickTime(shift, "item_later_time", 20, 0);
        View row = row(view(shift, "recycle"), 0);
        ((TextView) view(row, "item_ed_later_time")).setText("10");
        ((TextView) view(row, "item_ed_early_time")).setText("5");
        ((TextView) view(row, "item_ed_elastic_time")).setText("15");
        click(shift, "save");

        waitFor(() -> server.last("/api/classes/add") != null);
        JsonObject sent = server.last("/api/classes/add").json();
        assertEquals("早班", sent.get("name").getAsString());
        assertEquals(1, sent.get("times").getAsInt());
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
        waitFor(() -> server.requests().size() > loads + 1 && server.last("/api/classes/appGetList") != null);
    }

    @Test
    public void thePickersRefuseTimesOutOfOrder() throws Exception {
        loggedIn();
        android.os.Bundle add = new android.os.Bundle();
        add.putBoolean("isEdit", false);
        Activity shift = open(AddShiftActivity.class, add);
        type(shift, "shift_name", "夜班");
        click(shift, "shift_times");
        com.lordetix.erpstaffapp.TapRows.tapRow(dialog(), "recycle", 0);

        view(row(view(shift, "recycle"), 0), "item_arly_time").performClick();
        assertEquals("请先选择上班时间", toast());
        view(row(view(shift, "recycle"), 0), "item_later_time").performClick();
        assertEquals("请先选择下班时间", toast());
        click(shift, "save");
        assertEquals("请填写第一次上班的上班时间", toast());

        pickTime(shift, "item_go_work_time", 22, 0);
        View picker = pickTime(shift, "item_arly_time", 22, 30);
        assertEquals("最早打卡时间必须小于等于上班时间", toast());
        view(picker, "cancel").performClick();
        picker = pickTime(shift, "item_after_work_time", 22, 0);
        assertEquals("不能选择上下班相同时间", toast());
        view(picker, "cancel").performClick();
        // an end before the start is the next day's
        pickTime(shift, "item_after_work_time", 6, 0);
        assertEquals("06:00（次日）", field(shift, "item_after_work_time"));
        assertEquals("8.00", field(shift, "item_working_hours"));
        picker = pickTime(shift, "item_later_time", 5, 0);
        assertEquals("最晚打卡时间必须大于等于下班时间", toast());
        view(picker, "cancel").performClick();
        click(shift, "save");
        assertEquals("请填写第一次上班的晚到超过时间", toast());
        assertNull(server.last("/api/classes/add"));
    }

    @Test
    public void aListedShiftIsEditedAndDeleted() throws Exception {
        loggedIn();
        server.put("GET", "/api/classes/appGetList", "{\"records\":[{\"id\":12,\"name\":\"早班\",\"upDownTimeAndManHour\":"
                + "[{\"workTime\":\"09:00\",\"closingTime\":\"18:00\",\"manHour\":\"9.00\"}]}]}");
        server.put("GET", "/api/classes/getDetails", "{\"id\":\"12\",\"name\":\"早班\",\"times\":1,\"list\":[{\"id\":\"31\",\"workTime\":\"09:00\","
                + "\"earliestWorkTime\":\"08:00\",\"closingTime\":\"18:00\",\"lateClosingTime\":\"20:00\",\"sign\":\"1\",\"lateSign\":\"1\","
                + "\"lateTime\":\"10\",\"leaveEarly\":\"5\",\"manHour\":\"9.00\"}]}");
        Activity settings = open(AttendanceSettingsActivity.class);
        assertEquals("1", server.last("/api/classes/appGetList").query.get("pageIndex"));
        assertEquals("早班", rowText(settings, "base_recycle", 0, "item_title"));
        RecyclerView times = view(row(view(settings, "base_recycle"), 0), "item_recycle");
        assertEquals("09:00-18:00", ((TextView) view(row(times, 0), "item_time")).getText().toString());

        tapInRow(settings, "base_recycle", 0, "item_edit");
        Activity shift = follow(settings);
        assertEquals("编辑班次", text(shift, "head_title"));
        assertEquals("12", server.last("/api/classes/getDetails").query.get("id"));
        assertEquals("早班", text(shift, "shift_name"));
        assertEquals("一次", text(shift, "shift_times"));
        pickTime(shift, "item_after_work_time", 17, 30);
        assertEquals("", field(shift, "item_later_time"));
        pickTime(shift, "item_later_time", 19, 0);
        click(shift, "save");
        waitFor(() -> server.last("/api/classes/update") != null);
        JsonObject sent = server.last("/api/classes/update").json();
        assertEquals("12", sent.get("id").getAsString());
        JsonObject period = sent.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("31", period.get("id").getAsString());
        assertEquals("17:30", period.get("closingTime").getAsString());
        assertEquals("19:00", period.get("lateClosingTime").getAsString());
        assertEquals("8.50", period.get("manHour").getAsString());
        waitFor(() -> "保存成功".equals(toast()) && shift.isFinishing());

        int loads = server.requests().size();
        tapInRow(settings, "base_recycle", 0, "item_delete");
        waitFor(() -> server.last("/api/classes/delete") != null);
        assertEquals(12, server.last("/api/classes/delete").json().get("id").getAsInt());
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> server.requests().size() > loads + 1);
        assertEquals("/api/classes/appGetList", server.requests().get(server.requests().size() - 1).path);
    }
}
