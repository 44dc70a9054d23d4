/*
 * Covers the Mine tab and the screens it opens: profile display, personal info edits, family, work
 * and study entries, avatar upload, password change, monthly income, cache clearing and the
 * version check. USER feeds the profile request and MINE the detail record, and most edit screens
 * save through /api/staff/updateStaffInfoById, whose last body modified() returns. The usual step
 * order is: fill fields one at a time and press save, check the toast for the first field still
 * missing, and confirm no request was sent until all checks pass. After a successful save the
 * screen finishes, or the profile is fetched again; the tests confirm the refetch by comparing
 * request counts from calls().
 */
package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.mine.AboutUsActivity;
import com.lordetix.erpstaffapp.activity.mine.ChangeActivityPassword;
import com.lordetix.erpstaffapp.activity.mine.EditMineActivity;
import com.lordetix.erpstaffapp.activity.mine.FamilySituationActivity;
import com.lordetix.erpstaffapp.activity.mine.LearningExperienceActivity;
import com.lordetix.erpstaffapp.activity.mine.MineInfoActivity;
import com.lordetix.erpstaffapp.activity.mine.MonthIncomeActivity;
import com.lordetix.erpstaffapp.activity.mine.SecurityCenterActivity;
import com.lordetix.erpstaffapp.activity.mine.SettingUpActivity;
import com.lordetix.erpstaffapp.activity.mine.WorkExperienceActivity;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.UpdateAppDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area 05: profile, personal info, avatar, texts, family/work/study, password, income, cache, about. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * A sex of 2 must show as female. The payroll gets a currency prefix, and the working hours
     * "7.5" are shown with two decimals as "7.50".
     */
    private static final String USER = "{\"id\":7,\"staffName\":\"张三\",\"staffNumber\":\"NO.007\",\"orgName\":\"销售部\",\"roleName\":\"经理\","
            + "\"staffPhone\":\"13800000000\",\"staffSex\":2,\"staffBirthdate\":\"1990-05-20\",\"payroll\":\"8000\",\"monthlyStatistics\":{\"workingHoursActual\":\"7.5\"}}";
    /**
     * One family, one work and one study entry, with ids 5, 8 and 9 that the edit and delete
     * checks look for in saved bodies.
     */
    private static final String MINE = "{\"staffHobby\":\"跑步\",\"staffSpecialty\":\"焊接\",\"selfEvaluation\":\"认真\","
            + "\"homeData\":[{\"id\":5,\"name\":\"张父\",\"rela\":\"父亲\",\"address\":\"成都\",\"phone\":\"13700000000\",\"workUnit\":\"工厂\"}],"
            + "\"workExperience\":[{\"id\":8,\"workPlace\":\"甲公司\",\"timeInterval\":\"2018-2020\",\"position\":\"技工\",\"leaveReason\":\"搬家\"}],"
            + "\"studyExperience\":[{\"id\":9,\"school\":\"技校\",\"timeInterval\":\"2014-2017\",\"certificate\":\"焊工证\"}]}";

    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** Main opened, the Mine tab shown with the user's record. */
    private MainActivity mine() {
        // Main is opened first and the profile replies are stubbed afterwards; they only need to
        // be in place before the rb_5 tap loads the Mine tab, which the wait on user_name
        // confirms.
        MainActivity main = main(server);
        server.put("GET", "/api/mobile/getStaffInfo", USER);
        server.put("GET", "/api/getStaffById", MINE);
        click(main, "rb_5");
        waitFor(() -> "张三".equals(text(main, "user_name")));
        return main;
    }

    /**
     * The body of the most recent profile-text update, shared by the hobby, family, work and study
     * saves; it is null-dereferenced if nothing was sent, so call it only after a save.
     */
    private JsonObject modified() {
        return server.last("/api/staff/updateStaffInfoById").json();
    }

    @Test
    public void profileShowsTheUserAndPersonalInfoSavesSex() {
        MainActivity main = mine();
        assertEquals("NO.007", text(main, "user_number"));
        assertEquals("销售部", text(main, "user_department"));
        assertEquals("经理", text(main, "user_position"));
        assertEquals("¥8000", text(main, "user_income"));
        assertEquals("7.50", text(main, "user_working_hours"));

        click(main, "user_information");
        Activity info = follow(main);
        assertEquals(MineInfoActivity.class, info.getClass());
        assertEquals("张三", text(info, "mine_name"));
        assertEquals("13800000000", text(info, "mine_phone"));
        // The company name is not part of USER, so it comes from state set up before the tab
        // opened.
        assertEquals("示例公司", text(info, "mine_company"));
        assertEquals("女", text(info, "mine_sex"));
        // The detail lookup uses staffId "70", not USER's id 7; the profile edits below send "70"
        // as well, while sex and birthday send 7.
        assertEquals("70", server.last("/api/getStaffById").query.get("staffId"));
        assertEquals("跑步", text(info, "tv_hobby"));
        assertEquals("张父", rowText(info, "recycle_home", 0, "item_name"));

        // The first row of the sex picker is male and is sent as sex 1. Birthday goes as an empty
        // string because only the changed field is filled. Success reloads the profile, which the
        // rising getStaffInfo count shows.
        long loads = calls(server, "/api/mobile/getStaffInfo");
        click(info, "liner_sex");
        tapInRow(dialog().getWindow().getDecorView(), "recycle", 0, "item_name");
        clickInDialog("sure");
        waitFor(() -> "男".equals(text(info, "mine_sex")));
        JsonObject body = server.last("/api/mobile/updateStaffById").json();
        assertEquals("7", body.get("id").getAsString());
        assertEquals(1, body.get("sex").getAsInt());
        assertEquals("", body.get("staffBirthday").getAsString());
        assertEquals("修改操作成功", toast());
        waitFor(() -> calls(server, "/api/mobile/getStaffInfo") > loads);

        // The birthday picker opens on the stored date, so confirming it unchanged sends that
        // date, and this time sex is the field left empty.
        assertEquals("1990-05-20", text(info, "mine_birthday"));
        click(info, "liner_birthday");
        tapText(dialog().getWindow().getDecorView(), "确认");
        waitFor(() -> server.last("/api/mobile/updateStaffById").json().get("staffBirthday").getAsString().equals("1990-05-20"));
        assertEquals("", server.last("/api/mobile/updateStaffById").json().get("sex").getAsString());
    }

    @Test
    public void hobbyTextIsSavedAndTheProfileReloads() {
        // Opens the info screen directly with the MINE stub; the editor it launches is titled and
        // prefilled from the field tapped.
        loggedIn();
        server.put("GET", "/api/getStaffById", MINE);
        MineInfoActivity info = open(MineInfoActivity.class);
        click(info, "liner_hobby");
        Activity edit = follow(info);
        assertEquals(EditMineActivity.class, edit.getClass());
        assertEquals("个人爱好", text(edit, "head_title"));
        assertEquals("跑步", text(edit, "ed_content"));
        type(edit, "ed_content", "游泳");
        long loads = calls(server, "/api/getStaffById");
        // Saving sends the whole text field under its own key with id "70", toasts, finishes the
        // editor and triggers a fresh detail fetch.
        click(edit, "head_sure");
        assertEquals("70", modified().get("id").getAsString());
        assertEquals("游泳", modified().get("staffHobby").getAsString());
        assertEquals("修改成功", toast());
        assertTrue(edit.isFinishing());
        waitFor(() -> calls(server, "/api/getStaffById") > loads);

        // The same editor handles self-evaluation, saved under selfEvaluation.
        click(info, "liner_self_evaluation");
        Activity evaluation = follow(info);
        type(evaluation, "ed_content", "踏实");
        click(evaluation, "head_sure");
        assertEquals("踏实", modified().get("selfEvaluation").getAsString());
    }

    @Test
    public void familyMemberIsCheckedAddedEditedAndDeleted() {
        loggedIn();
        server.put("GET", "/api/getStaffById", MINE);
        MineInfoActivity info = open(MineInfoActivity.class);
        click(info, "add_home");
        Activity add = follow(info);
        assertEquals(FamilySituationActivity.class, add.getClass());
        // Delete is hidden when adding a new member and only appears when an existing row is
        // edited.
        assertEquals(View.GONE, view(add, "delete").getVisibility());
        // Required fields are checked in order: name, then address, then phone. The relationship
        // is filled with the name so that the next missing field is reported. No update is sent
        // while any check fails.
        click(add, "head_sure");
        assertEquals("请填写亲属姓名", toast());
        type(add, "name", "张母");
        type(add, "relationship", "母亲");
        click(add, "head_sure");
        assertEquals("请填写现住址", toast());
        type(add, "address", "重庆");
        click(add, "head_sure");
        assertEquals("请填写联系电话", toast());
        assertNull(server.last("/api/staff/updateStaffInfoById"));
        type(add, "phone", "13600000000");
        click(add, "head_sure");
        // A new member is saved as the single element of homeData, without the existing entries.
        JsonObject member = modified().getAsJsonArray("homeData").get(0).getAsJsonObject();
        assertEquals("70", modified().get("id").getAsString());
        assertEquals("张母", member.get("name").getAsString());
        assertEquals("母亲", member.get("rela").getAsString());
        assertEquals("重庆", member.get("address").getAsString());
        assertEquals("13600000000", member.get("phone").getAsString());
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());

        // Tapping an existing row opens the same screen filled with that member, including the
        // work unit.
        Activity edit = openRow(info, view(info, "recycle_home"), 0);
        assertEquals("张父", text(edit, "name"));
        assertEquals("工厂", text(edit, "work_unit"));
        // Deleting sends homeData with only the member's id (5) and no name field.
        click(edit, "delete");
        JsonObject deleted = modified().getAsJsonArray("homeData").get(0).getAsJsonObject();
        assertEquals("5", deleted.get("id").getAsString());
        assertFalse(deleted.has("name"));
    }

    @Test
    public void workAndStudyEntriesAreCheckedAndSaved() {
        loggedIn();
        server.put("GET", "/api/getStaffById", MINE);
        MineInfoActivity info = open(MineInfoActivity.class);
        click(info, "add_work");
        Activity work = follow(info);
        assertEquals(WorkExperienceActivity.class, work.getClass());
        // Work entries check the employer first. Once employer, period and position are filled,
        // the leaving reason is the field still missing.
        click(work, "head_sure");
        assertEquals("请填写工作单位", toast());
        type(work, "work_unit", "乙公司");
        type(work, "time", "2020-2023");
        type(work, "hold_position", "组长");
        click(work, "head_sure");
        assertEquals("请填写离职原因", toast());
        type(work, "reasons_resignation", "发展");
        click(work, "head_sure");
        JsonObject job = modified().getAsJsonArray("workExperience").get(0).getAsJsonObject();
        assertEquals("乙公司", job.get("workPlace").getAsString());
        assertEquals("2020-2023", job.get("timeInterval").getAsString());
        assertEquals("组长", job.get("position").getAsString());
        assertEquals("发展", job.get("leaveReason").getAsString());

        // Editing the study row keeps its id 9 and unchanged certificate in the saved body;
        // clearing the period is rejected first.
        Activity study = openRow(info, view(info, "recycle_study"), 0);
        assertEquals(LearningExperienceActivity.class, study.getClass());
        assertEquals("技校", text(study, "school"));
        type(study, "time", "");
        click(study, "head_sure");
        assertEquals("请填写起止时间", toast());
        type(study, "time", "2014-2018");
        click(study, "head_sure");
        JsonObject school = modified().getAsJsonArray("studyExperience").get(0).getAsJsonObject();
        assertEquals("9", school.get("id").getAsString());
        assertEquals("2014-2018", school.get("timeInterval").getAsString());
        assertEquals("焊工证", school.get("certificate").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsPickedUploadedAndSet() {
        loggedIn();
        Bundle extras = new Bundle();
        // The profile is passed in as the "userInfo" extra, which gives the upload its user id of
        // 7.
        com.lordetix.erpstaffapp.bean.UserInfo user = new com.google.gson.Gson().fromJson(USER, com.lordetix.erpstaffapp.bean.UserInfo.class);
        extras.putSerializable("userInfo", user);
        MineInfoActivity info = open(MineInfoActivity.class, extras);
        click(info, "change_head");
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The picker result is a file Uri to a local image; the upload starts from here and is
        // awaited.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo("me.png")))));
        waitFor(() -> server.last("/api/mobile/updateHead") != null);
        // Exactly one file is uploaded under the form field "file". The "1" sent as
        // staffHeadPortrait matches the /files/1/ segment of the stored avatar path.
        assertEquals(1, server.files().size());
        assertEquals("file", server.files().get(0).name);
        JsonObject head = server.last("/api/mobile/updateHead").json();
        assertEquals("7", head.get("id").getAsString());
        assertEquals("1", head.get("staffHeadPortrait").getAsString());
        waitFor(() -> "上传成功".equals(toast()));
        assertTrue(SpUtils.getValue("userHeadErp", "").endsWith("/files/1/" + server.files().get(0).fileName));
    }

    @Test
    public void securityCenterOpensWhileTheProfileIsNotLoaded() {
        // The profile request fails, and the test waits for it and lets the screen settle. The
        // security center must still open from the Mine tab with no profile loaded.
        MainActivity main = main(server);
        server.putError("GET", "/api/mobile/getStaffInfo", 500, "服务异常");
        click(main, "rb_5");
        waitFor(() -> server.last("/api/mobile/getStaffInfo") != null);
        settle();
        click(main, "user_security_center");
        assertEquals(SecurityCenterActivity.class, follow(main).getClass());
    }

    @Test
    public void passwordChangeChecksItsFieldsAndSends() {
        MainActivity main = mine();
        click(main, "user_security_center");
        Activity security = follow(main);
        assertEquals(SecurityCenterActivity.class, security.getClass());
        click(security, "change_password");
        Activity change = follow(security);
        assertEquals(ChangeActivityPassword.class, change.getClass());

        // Checks run in order: every field filled, old password 6 to 20 characters, new password 6
        // to 20 characters, confirmation equal to the new one. Nothing is sent until all pass.
        click(change, "confirm");
        assertEquals("请填写完整!", toast());
        type(change, "ed_password", "12345");
        type(change, "ed_new_password", "123456");
        // The strength indicator updates as the new password is typed: "123456" shows the low bar,
        // while "abcd1234" shows the high one.
        assertEquals(View.VISIBLE, view(change, "liner_password_low").getVisibility());
        type(change, "ed_confirm_password", "123456");
        click(change, "confirm");
        assertEquals("请输入6-20的原密码", toast());
        type(change, "ed_password", "old123");
        type(change, "ed_new_password", "abc12");
        click(change, "confirm");
        assertEquals("请输入6-20的新密码", toast());
        type(change, "ed_new_password", "abcd1234");
        assertEquals(View.VISIBLE, view(change, "liner_password_high").getVisibility());
        click(change, "confirm");
        assertEquals("重复密码与新密码不同", toast());
        assertNull(server.last("/api/user/updateUser"));

        type(change, "ed_confirm_password", "abcd1234");
        click(change, "confirm");
        JsonObject body = server.last("/api/user/updateUser").json();
        assertEquals("old123", body.get("password").getAsString());
        assertEquals("abcd1234", body.get("newPassword").getAsString());
        assertEquals("修改操作成功", toast());
        assertTrue(change.isFinishing());
    }

    @Test
    public void incomeListsThisMonthsPayroll() {
        MainActivity main = mine();
        server.put("GET", "/api/mobile/getStaffPayrollList", "[{\"name\":\"焊接任务\",\"salary\":\"300\",\"createTime\":\"2026-12-03\"}]");
        click(main, "liner_month_income");
        Activity income = follow(main);
        assertEquals(MonthIncomeActivity.class, income.getClass());
        // The income list defaults to the range from the first of the current month to today.
        LocalDate today = LocalDate.now();
        ErpServer.Request query = server.last("/api/mobile/getStaffPayrollList");
        assertEquals(today.withDayOfMonth(1).toString(), query.query.get("beginTime"));
        assertEquals(today.toString(), query.query.get("endTime"));
        View first = row(income, "base_recycle", 0);
        assertEquals("焊接任务", text(first, "tv_name"));
        // Amounts are shown with a leading plus sign.
        assertEquals("+300", text(first, "tv_money"));

        // Confirming the start picker unchanged keeps today selected, so the start becomes today
        // and the list is fetched again with it.
        click(income, "tv_beginTime");
        clickInDialog("sure");
        assertEquals(today.toString(), server.last("/api/mobile/getStaffPayrollList").query.get("beginTime"));
        assertEquals(today.toString(), text(income, "tv_beginTime"));

        click(income, "tv_endTime");
        Dialog end = dialog();
        // Paging the end calendar one month forward gives a future date, which is rejected. Paging
        // two back lands a month before the start, which is also rejected. In both cases the end
        // text stays today.
        com.othershe.calendarview.weiget.CalendarView calendar = view(end.getWindow().getDecorView(), "calendar");
        calendar.setCurrentItem(calendar.getCurrentItem() + 1, false);
        view(end.getWindow().getDecorView(), "sure").performClick();
        assertEquals("不能选择未来的日子", toast());
        calendar.setCurrentItem(calendar.getCurrentItem() - 2, false);
        view(end.getWindow().getDecorView(), "sure").performClick();
        assertEquals("结束时间不能小于开始时间", toast());
        assertEquals(today.toString(), text(income, "tv_endTime"));
    }

    @Test
    public void cacheIsMeasuredAndCleared() throws Exception {
        loggedIn();
        SettingUpActivity empty = open(SettingUpActivity.class);
        // Empties the cache directory so the first clear finds nothing and reports there is no
        // cache.
        for (File f : empty.getCacheDir().listFiles()) {
            f.delete();
        }
        click(empty, "clear_cache");
        assertEquals("暂无缓存", toast());

        // Writes 2048 bytes into the cache, then opens a new settings screen because the size is
        // measured when it opens.
        try (FileOutputStream out = new FileOutputStream(new File(empty.getCacheDir(), "pic.tmp"))) {
            out.write(new byte[2048]);
        }
        SettingUpActivity settings = open(SettingUpActivity.class);
        assertFalse(text(settings, "cache_size").isEmpty());
        click(settings, "clear_cache");
        waitFor(() -> "清空成功".equals(toast()));
        assertEquals("", text(settings, "cache_size"));
        // Clearing removes the files themselves, not just the shown size.
        assertEquals(0, settings.getCacheDir().listFiles().length);
    }

    @Test
    public void aboutShowsTheVersionAndOffersANewerOne() {
        MainActivity main = mine();
        click(main, "user_about_us");
        Activity about = follow(main);
        assertEquals(AboutUsActivity.class, about.getClass());
        // The shown version is prefixed, and compared below with the server's numberVersion.
        assertEquals("版本 v1.2.1.3", text(about, "app_version"));

        // A numberVersion of 31 yields the up-to-date toast, while 33 opens the update dialog
        // showing the new version name.
        server.put("GET", "/api/mi/app/getNow", "{\"numberVersion\":31,\"appVersion\":\"1.2.1.3\"}");
        click(about, "update_version");
        assertEquals("你已经是最新版app", toast());

        server.put("GET", "/api/mi/app/getNow", "{\"numberVersion\":33,\"appVersion\":\"1.3.0\",\"log\":\"新功能\",\"downloadUrl\":\"https://dl.example/new.apk\"}");
        click(about, "update_version");
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateAppDialog);
        assertEquals("版本 v1.3.0", text(update.getWindow().getDecorView(), "version"));
        // Tapping update opens the download link in a VIEW intent and dismisses the dialog.
        view(update.getWindow().getDecorView(), "update").performClick();
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://dl.example/new.apk", download.getDataString());
        assertFalse(update.isShowing());
    }
}
