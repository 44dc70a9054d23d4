/*
 * Drives the third-party detection screens in Robolectric against the stubbed ErpServer. Each test
 * registers canned responses per method and path, opens or follows activities, and checks what the
 * screens show and which requests they sent. The door-frame test walks the list, then a record's
 * detail, then the new-record form. On that form it trips the checks one by one before a valid
 * save and finally finishes the node. The door-leaf test checks the other type's endpoints, its
 * translated result and that an info-only list hides its submit bar.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 13.27 (door-frame third-party detection: per batch a record with result, people and photos, then finish)
 * and 13.38 (door-leaf third-party detection).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreePartiesDetectionTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        // setUp runs before every test, so each test starts with the server assigned and
        // loggedIn() already called before any screen is opened.
        server = server();
        loggedIn();
    }

    @Test
    public void aDoorFrameBatchGetsARectificationRecordAndTheNodeFinishes() {
        server.put("GET", "/api/project/leaveRecord/getList", "[{\"recordId\":\"12\",\"testDate\":\"2026-12-03\",\"testResult\":\"需整改\"}]");
        server.put("GET", "/api/project/leaveRecord/getDetail", "{\"detail\":[{\"testResult\":\"需整改\",\"content\":\"焊缝\",\"finishTime\":\"2026-12-06\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"李四\"}]}");
        // Type 1 selects the door-frame flow, whose list is read from the leaveRecord endpoints;
        // the node id 9 must go out as the projectNodeId query.
        Activity list = open(ThreePartiesDetectionActivity.class, nodeExtras("type", 1, "isInfo", false));
        assertEquals("9", server.last("/api/project/leaveRecord/getList").query.get("projectNodeId"));
        View batch = row(list, "recycle", 0);
        // The stubbed result text is shown in the row as it comes, with no translation for this
        // type.
        assertEquals("需整改", text(batch, "item_result"));

        batch.performClick();
        Activity info = follow(list);
        assertEquals(InspectionInfoKActivity.class, info.getClass());
        // The detail is fetched by the tapped row's recordId, 12, sent as id. Its time label comes
        // from the detail's finishTime, not the list's testDate.
        assertEquals("12", server.last("/api/project/leaveRecord/getDetail").query.get("id"));
        assertEquals("检测时间：2026-12-06", text(info, "time"));
        click(info, "add_result");
        Activity add = follow(info);
        assertEquals(AddInspectionRecordsActivity.class, add.getClass());

        // The save checks fire in a fixed order: result, rectification content, carbon-copy
        // person, participants, then a photo. Each step below fixes one field and expects the next
        // message.
        click(add, "save");
        assertEquals("请选择检测结果", toast());
        click(add, "rectification");
        click(add, "save");
        assertEquals("请填写整改内容", toast());
        type(add, "ed_content", "补焊");
        click(add, "select_time");
        // Accepting the date dialog with its default passes the time check, since the next message
        // is about the carbon-copy person.
        clickInDialog("tv_right");
        click(add, "save");
        assertEquals("请选择抄送人", toast());
        click(add, "add_person");
        // The person picker is a dialog listing the getStaffList stub; row 0 plus sure picks staff
        // id 70.
        tapRow(dialog(), "recycle", 0);
        clickInDialog("sure");
        click(add, "save");
        assertEquals("请填写测试公司参与人员", toast());
        type(add, "select_person_1", "检测所王五");
        type(add, "select_person_2", "张三");
        click(add, "save");
        assertEquals("请至上传一张图片", toast());
        // While any check fails, no record has been posted.
        assertNull(server.last("/api/project/leaveRecord/addProjectLeaveRecord"));

        Screens.pickPhoto(server, add, () -> view(add, "upload").performClick());
        // Counts detail loads before saving, so the wait after the save can prove the detail
        // screen reloads once the record is added.
        int loads = (int) server.requests().stream().filter(r -> r.path.equals("/api/project/leaveRecord/getDetail")).count();
        click(add, "save");
        waitFor(add::isFinishing);
        JsonObject body = server.last("/api/project/leaveRecord/addProjectLeaveRecord").json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("12", body.get("recordId").getAsString());
        // Choosing rectification is sent as testResult 2, with the content as reason and the
        // picked staff id as carbonCopy. The uploaded file id goes as fileId and sort is 2.
        assertEquals("2", body.get("testResult").getAsString());
        assertEquals("补焊", body.get("reason").getAsString());
        assertEquals("70", body.get("carbonCopy").getAsString());
        assertEquals("检测所王五", body.get("detectionPeople").getAsString());
        assertEquals("1", body.get("fileId").getAsString());
        assertEquals("2", body.get("sort").getAsString());
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/project/leaveRecord/getDetail")).count() > loads);

        // Submitting on the list finishes the node: addFinish carries the same projectNodeId and
        // the list closes.
        click(list, "submit");
        waitFor(list::isFinishing);
        assertEquals("9", server.last("/api/project/leaveRecord/addFinish").json().get("projectNodeId").getAsString());
    }

    @Test
    public void anAddressBookWithNoResultLeavesNoLoadingOnTheNewRecord() {
        // With a null staff-list body, the loading dialog was created with its tip text but must
        // not still be showing once the empty answer is handled.
        server.put("POST", "/api/getStaffList", "null");
        Activity add = open(AddInspectionRecordsActivity.class, nodeExtras("id", "12", "type", 1));
        click(add, "add_person");
        assertEquals("加载中...", text(dialog().getWindow().getDecorView(), "tipTextView"));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void doorLeafRecordsShowTheirResultAndTheNodeFinishesByNodeId() {
        // Type 2 reads door-leaf records, and the raw result qualified is shown translated as 合格.
        server.put("GET", "/api/project/doorLeafThirdDetection/getList", "[{\"recordId\":\"13\",\"testResult\":\"qualified\"}]");
        Activity list = open(ThreePartiesDetectionActivity.class, nodeExtras("type", 2, "isInfo", false));
        View batch = row(list, "recycle", 0);
        assertEquals("合格", text(batch, "item_result"));
        batch.performClick();
        // The next activity is read from the shadow rather than followed. The test only checks
        // that the details screen is asked for in details mode.
        android.content.Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InspectionInfoSActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isDetails", false));

        click(list, "submit");
        waitFor(list::isFinishing);
        // The door-leaf finish sends the node id under nodeId, where the door-frame flow uses
        // projectNodeId.
        assertEquals("9", server.last("/api/project/doorLeafThirdDetection/addFinish").json().get("nodeId").getAsString());

        Activity done = open(ThreePartiesDetectionActivity.class, nodeExtras("type", 2, "isInfo", true));
        // With isInfo true the list is view-only, so its submit bar is gone.
        assertEquals(View.GONE, view(done, "liner_submit").getVisibility());
    }
}
