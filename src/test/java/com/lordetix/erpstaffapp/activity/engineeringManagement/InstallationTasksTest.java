/*
 * Drives the installation task list and its install forms under Robolectric against a stubbed
 * ErpServer, and checks both the screens and the requests they send. Each test stubs the endpoints
 * it needs with server.put before it opens a screen, because the screen loads on start. It then
 * reads the recorded request through server.last, which returns null when a path was never called.
 * The list decides for each row whether the task can still be worked on, and picks the form class
 * from the node type. The frame form fills its area and room pickers from the basement choices and
 * posts one install record on submit.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.view.dialog.MapDialog;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.32: hidden-works installation per task (to-do sign jd6_yb): the task's products and their install forms. */
@RunWith(RobolectricTestRunner.class)
public class InstallationTasksTest {
    /**
     * Task list endpoint; its id query parameter carries the taskCode extra, not the row ids.
     */
    private static final String TASKS = "/api/project/getTaskDetails";
    private ErpServer server;

    /**
     * server() and loggedIn() run before every test, so each test starts with a fresh stub server
     * and a logged-in session; none of these tests sets the projectId 5 or projectNodeId 9
     * asserted below.
     */
    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aFrameTaskOpensTheInstallFormForAnUndoneProductAndTheFormChecksItsFields() {
        // The two rows differ only in completionCount: 0 keeps the row actionable with a 去执行
        // button, while 1 hides that button and makes a row tap open the read-only detail instead.
        server.put("GET", TASKS, "[{\"id\":41,\"productCode\":\"MK-41\",\"productName\":\"门框\",\"completionCount\":0},"
                + "{\"id\":42,\"productCode\":\"MK-42\",\"productName\":\"门框\",\"completionCount\":1}]");
        // Both form loads are stubbed with JSON null, so the form opens with no saved install and
        // no area choices; that empty state drives the validation toasts below.
        server.put("GET", "/api/mobile/project/frame/getFrameDetail", "null");
        server.put("GET", "/api/project/info/basement/getChoiceInfo", "null");
        // Opening the list issues the task request at once, so the query assert can follow
        // directly.
        Activity list = open(InstallationTasksListActivity.class, nodeExtras("nodeType", "mkInstall", "taskCode", "33"));
        assertEquals("33", server.last(TASKS).query.get("id"));
        View undone = row(list, "base_recycle", 0);
        assertEquals("去执行", text(undone, "tv_go"));
        assertEquals(View.GONE, view(row(list, "base_recycle", 1), "tv_go").getVisibility());

        // The intent is read off the list's shadow instead of being started, and the form is then
        // built from that same intent, so it gets exactly the id and productCode extras the list
        // passed.
        view(undone, "tv_go").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InstallationProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("id"));
        assertEquals("MK-41", next.getStringExtra("productCode"));
        Activity form = Robolectric.buildActivity(InstallationProcessActivity.class, next).setup().get();
        // settle lets the form's two loads finish before their queries are read.
        settle();
        assertEquals("41", server.last("/api/mobile/project/frame/getFrameDetail").query.get("taskManageId"));
        assertEquals("5", server.last("/api/project/info/basement/getChoiceInfo").query.get("projectId"));
        // With no choices loaded, submit stops at the install area check, and the room picker
        // refuses to open before an area is picked; neither action reaches addFrameInstall.
        click(form, "tv_submit");
        assertEquals("还没有选择安装区域", toast());
        click(form, "ll_koubu_room");
        assertEquals("请先选择安装区域", toast());
        assertNull(server.last("/api/mobile/project/frame/addFrameInstall"));

        // Tapping the whole done row, not its hidden button, is what leads to the detail screen.
        row(list, "base_recycle", 1).performClick();
        assertEquals(InstallationProcessDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherTaskTypesUseTheSecondFormAndTheFinishedListOnlyShows() {
        // Unlike mkInstall, a tfInstall node leads to the second form class,
        // InstallationProcess2Activity.
        server.put("GET", TASKS, "[{\"id\":43,\"productCode\":\"TF-43\",\"completionCount\":0}]");
        Activity list = open(InstallationTasksListActivity.class, nodeExtras("nodeType", "tfInstall", "taskCode", "33"));
        view(row(list, "base_recycle", 0), "tv_go").performClick();
        assertEquals(InstallationProcess2Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The detail flag wins over completionCount: this row has 0 yet still hides 去执行, and the
        // task stub set above is reused for this second list.
        Activity done = open(InstallationTasksListActivity.class, nodeExtras("nodeType", "tfInstall", "taskCode", "33", "flag", "detail"));
        View row = row(done, "base_recycle", 0);
        assertEquals(View.GONE, view(row, "tv_go").getVisibility());
        row.performClick();
        assertEquals(InstallationProcess2DetailActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFrameInstallFormIsFilledFromTheBasementChoicesAndSubmitted() {
        // The detail supplies id 77, later sent as installId, a map point for the navigation
        // dialog, and file 21, later sent as fileId; its status false does not stop submit from
        // sending status 1.
        server.put("GET", "/api/mobile/project/frame/getFrameDetail", "{\"id\":77,\"status\":false,\"address\":\"成都市武侯区\","
                + "\"latitude\":\"30.64\",\"longitude\":\"104.04\",\"files\":[{\"fileId\":\"21\",\"filePath\":\"http://img/21.png\"}]}");
        // Area names are not in the choices; the form names each protection unit by its position,
        // so index 1 shows as 第二防护单元, with that unit's roomTypeName 物资库 and its oralRoomList as
        // the room choices.
        server.put("GET", "/api/project/info/basement/getChoiceInfo", "{\"protectionUnitList\":["
                + "{\"roomTypeName\":\"人员掩蔽\",\"oralRoomList\":[{\"oralRoomName\":\"主入口\"}]},"
                + "{\"roomTypeName\":\"物资库\",\"oralRoomList\":[{\"oralRoomName\":\"次入口\"},{\"oralRoomName\":\"通风口\"}]}]}");
        // No nodeType extra is given here, yet the body below carries installType mkInstall, so
        // that is the form's value when the extra is absent.
        Activity form = open(InstallationProcessActivity.class, nodeExtras("taskCode", "33", "id", "41", "productCode", "MK-41"));
        assertEquals("MK-41", text(form, "tv_material_code"));
        click(form, "tv_navigation");
        assertTrue(dialog() instanceof MapDialog);
        dialog().dismiss();

        click(form, "ll_install_area");
        pickInSheet(form, 1);
        assertEquals("第二防护单元", text(form, "tv_install_area"));
        assertEquals("物资库", text(form, "tv_room_type"));
        // The room sheet lists only the chosen unit's rooms: index 1 of 次入口 and 通风口 gives 通风口.
        click(form, "ll_koubu_room");
        pickInSheet(form, 1);
        assertEquals("通风口", text(form, "tv_koubu_room"));
        click(form, "tv_submit");
        // After area and room, submit checks the four deviation pickers next, starting with
        // levelness.
        assertEquals("还没有选择水平度偏差", toast());
        // Position 6 is picked in each sheet, yet the body gets 1, 1, -24 and 6, so every sheet
        // has its own value list.
        String[] biases = {"ll_levelness_bias", "ll_perpendicularity_bias", "ll_height_bias", "ll_wall_bias"};
        for (String bias : biases) {
            click(form, bias);
            pickInSheet(form, 6);
        }
        click(form, "tv_submit");
        // Submit posts and then finishes the form, so waiting for isFinishing ensures the body has
        // been recorded.
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/mobile/project/frame/addFrameInstall").json();
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals("77", sent.get("installId").getAsString());
        assertEquals("41", sent.get("taskManageId").getAsString());
        assertEquals("33", sent.get("taskId").getAsString());
        assertEquals("9", sent.get("projectNodeId").getAsString());
        assertEquals("第二防护单元", sent.get("installArea").getAsString());
        assertEquals("物资库", sent.get("roomType").getAsString());
        assertEquals("通风口", sent.get("roomNumber").getAsString());
        assertEquals("MK-41", sent.get("materialCode").getAsString());
        assertEquals("1", sent.get("horizontalDeviation").getAsString());
        assertEquals("1", sent.get("verticalMissing").getAsString());
        assertEquals("-24", sent.get("elevationDeviation").getAsString());
        assertEquals("6", sent.get("wallDeviation").getAsString());
        assertEquals("21", sent.get("fileId").getAsString());
        assertEquals("mkInstall", sent.get("installType").getAsString());
    }

    @Test
    public void aLoadedFrameInstallOffersTheRoomsOfItsArea() {
        // A saved install names its area, room type and room as text, so the form must map 第二防护单元
        // back to unit index 1 for the room sheet to offer that unit's rooms.
        server.put("GET", "/api/mobile/project/frame/getFrameDetail", "{\"id\":77,\"status\":false,"
                + "\"installArea\":\"第二防护单元\",\"roomType\":\"物资库\",\"roomNumber\":\"次入口\"}");
        server.put("GET", "/api/project/info/basement/getChoiceInfo", "{\"protectionUnitList\":["
                + "{\"roomTypeName\":\"人员掩蔽\",\"oralRoomList\":[{\"oralRoomName\":\"主入口\"}]},"
                + "{\"roomTypeName\":\"物资库\",\"oralRoomList\":[{\"oralRoomName\":\"次入口\"},{\"oralRoomName\":\"通风口\"}]}]}");
        Activity form = open(InstallationProcessActivity.class, nodeExtras("taskCode", "33", "id", "41", "productCode", "MK-41"));
        assertEquals("第二防护单元", text(form, "tv_install_area"));
        assertEquals("次入口", text(form, "tv_koubu_room"));
        // Picking index 1 yields 通风口, which shows the sheet follows the loaded area and not the
        // first unit, whose only room is 主入口.
        click(form, "ll_koubu_room");
        pickInSheet(form, 1);
        assertEquals("通风口", text(form, "tv_koubu_room"));
    }
}
