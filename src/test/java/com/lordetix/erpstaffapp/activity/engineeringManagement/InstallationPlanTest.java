/*
 * Drives the installation-plan form, which gathers plan rows from AddPlanActivity, an expected
 * date, area photos and one reminder from AddRemindActivity, and posts them all to
 * installationPlan/submit. Submit checks those parts in that order and posts nothing until every
 * one is present. A loaded plan prefills the rows, the photo and the reminder, and deleting the
 * reminder makes submit fail its reminder check again.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 13.35: plan the installation (to-do sign jd7_az): plan rows from AddPlanActivity, the reminder from the
 * shared AddRemindActivity (also used by negotiations, blueprints, site information and door-leaf conditions).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstallationPlanTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aPlanRowAPhotoAndAReminderMakeThePlanThatIsSubmitted() {
        // A null response means no saved plan, so the first submit fails for lack of plan rows.
        server.put("GET", "/api/installationPlan/details", "null");
        // The choice info supplies the one protection unit offered as an area, and the staff list
        // supplies staff member 70 for the reminder; staff are requested with POST.
        server.put("GET", "/api/project/info/basement/getChoiceInfo", "{\"protectionUnitList\":[{\"id\":21,\"name\":\"一号防护单元\",\"roomType\":\"A\",\"roomTypeName\":\"甲类\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"李四\"}]}");
        Activity plan = open(InstallationPlanActivity.class, nodeExtras());
        assertEquals("9", server.last("/api/installationPlan/details").query.get("nodeId"));
        click(plan, "submit");
        assertEquals("请至少添加一条安装计划", toast());

        click(plan, "add_plan");
        Activity row = follow(plan);
        assertEquals(AddPlanActivity.class, row.getClass());
        // Area choices are requested by the project id 5 from nodeExtras(), not by the node id.
        assertEquals("5", server.last("/api/project/info/basement/getChoiceInfo").query.get("projectId"));
        click(row, "head_sure");
        assertEquals("请选择安装类型", toast());
        click(row, "liner_type");
        // The first installation type is picked; it is posted as type "1".
        pickInDialog(0);
        click(row, "head_sure");
        assertEquals("请选择安装区域", toast());
        click(row, "select_area");
        // Picking unit 0 stores its name, so the row is posted with region 一号防护单元 rather than the
        // unit id 21.
        pickInDialog(0);
        type(row, "ed_plan_num", "6");
        click(row, "head_sure");
        // A valid row finishes AddPlanActivity and hands the row back to the plan.
        assertTrue(row.isFinishing());

        click(plan, "submit");
        assertEquals("请选择预计安装时间", toast());
        click(plan, "select_date");
        // Confirming the date dialog sets the expected installation time, so the photo check
        // becomes the next to fail.
        clickInDialog("tv_right");
        click(plan, "submit");
        assertEquals("请至少添加一张安装区域照片", toast());
        // The area photo uploads as id 1, which is posted as picture "1".
        Screens.pickPhoto(server, plan, () -> view(plan, "upload").performClick());
        click(plan, "submit");
        assertEquals("请添加提醒", toast());

        click(plan, "go_set");
        Activity remind = follow(plan);
        assertEquals(AddRemindActivity.class, remind.getClass());
        // The reminder checks its start time first, and its notified staff only after the times
        // and period are set.
        click(remind, "save");
        assertEquals("请选择开始时间", toast());
        click(remind, "start_time");
        clickInDialog("tv_right");
        click(remind, "remind_time");
        clickInDialog("tv_right");
        click(remind, "repetition_period");
        // The second period option is the one posted as remindType Week.
        pickInDialog(1);
        click(remind, "save");
        assertEquals("请选择通知人员", toast());
        click(remind, "inform_staff");
        // Tapping the first staff row and confirming with sure selects staff 70, posted as
        // remindStaffIds "70".
        tapRow(dialog(), "recycle", 0);
        clickInDialog("sure");
        click(remind, "save");
        assertTrue(remind.isFinishing());
        // Once back on the plan, the reminder section is shown, yet nothing has been posted until
        // submit is clicked.
        assertEquals(View.VISIBLE, view(plan, "liner_remind").getVisibility());
        assertNull(server.last("/api/installationPlan/submit"));

        click(plan, "submit");
        waitFor(plan::isFinishing);
        JsonObject body = server.last("/api/installationPlan/submit").json();
        assertEquals("9", body.get("nodeId").getAsString());
        assertEquals("1", body.get("picture").getAsString());
        assertEquals("Week", body.get("remindType").getAsString());
        assertEquals("70", body.get("remindStaffIds").getAsString());
        JsonObject first = body.getAsJsonArray("projectInstallation").get(0).getAsJsonObject();
        assertEquals("1", first.get("type").getAsString());
        assertEquals("一号防护单元", first.get("region").getAsString());
        assertEquals("6", first.get("number").getAsString());
    }

    @Test
    public void aDeletedReminderOfALoadedPlanIsNotSubmitted() {
        // A saved plan with a row, one photo and a weekly reminder, so every check except the
        // reminder would pass on submit.
        server.put("GET", "/api/installationPlan/details", "{\"id\":3,\"finishTime\":\"2024-5-1 9:30\","
                + "\"picture\":[{\"fileId\":\"31\",\"filePath\":\"http://img/31.png\"}],"
                + "\"projectInstallation\":[{\"type\":\"1\",\"region\":\"一号防护单元\",\"number\":\"6\"}],"
                + "\"remindType\":\"Week\",\"remindDate\":\"2024-4-30\",\"remindTime\":\"8:00\",\"remindStaffIds\":\"70\",\"memberName\":\"李四\"}");
        Activity plan = open(InstallationPlanActivity.class, nodeExtras());
        assertEquals(View.VISIBLE, view(plan, "liner_remind").getVisibility());
        // Deleting the reminder hides its section and clears it, so submit fails the reminder
        // check and posts nothing.
        click(plan, "remind_delete");
        assertEquals(View.GONE, view(plan, "liner_remind").getVisibility());
        click(plan, "submit");
        assertEquals("请添加提醒", toast());
        assertNull(server.last("/api/installationPlan/submit"));
    }
}
