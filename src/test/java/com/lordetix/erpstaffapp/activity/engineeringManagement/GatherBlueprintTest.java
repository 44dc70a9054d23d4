/*
 * Drives the blueprint-receipt form under Robolectric against an ErpServer whose responses each
 * test stubs with put() before open(), because the activity requests getDetail as it opens. The
 * tests check three things: the drawing types load for the node, a received row is validated
 * before saving, and every type is posted in one body. setUp gives each test a fresh server and a
 * logged-in session. The saved request is read back through server.last(SAVE), which stays null
 * until a save passes validation.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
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

/** Job 13.21: record the blueprint receipt per drawing type (from the site-survey bundle). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GatherBlueprintTest {
    /**
     * Save endpoint: assertNull on it proves validation blocked the request, and its last JSON
     * body is what the final assertions inspect.
     */
    private static final String SAVE = "/api/project/info/take/blueprint/add";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aReceivedDrawingNeedsItsPhotoAndVersionThenAllTypesAreSaved() {
        // Row 0 is Reply (received) and row 1 NotReply, so only row 0 must carry a photo and a
        // version; the NotReply row hides its version field, as the GONE check shows.
        server.put("GET", "/api/project/info/take/blueprint/getDetail", "{\"blueprintList\":["
                + "{\"productionDrawingType\":\"Building\",\"productionDrawingTypeName\":\"建筑\",\"drawingStatus\":\"Reply\",\"drawingFileList\":[],\"remindList\":[]},"
                + "{\"productionDrawingType\":\"Structure\",\"productionDrawingTypeName\":\"结构\",\"drawingStatus\":\"NotReply\",\"drawingFileList\":[],\"remindList\":[]}]}");
        Activity form = open(GatherBlueprintActivity.class, nodeExtras());
        // The node id sent as a query parameter comes from nodeExtras(), which every test in this
        // package expects to be 9.
        assertEquals("9", server.last("/api/project/info/take/blueprint/getDetail").query.get("projectNodeId"));
        assertEquals("建筑", text(row(form, "rv_content", 0), "tv_title"));
        assertEquals(View.GONE, view(row(form, "rv_content", 1), "ll_version_code").getVisibility());

        // The photo check runs before the version check, so the version toast can only appear once
        // a photo is attached.
        click(form, "tv_save");
        assertEquals("还没有上传图片", toast());
        // pickPhoto performs the click that opens the picker; the assertions expect the uploaded
        // file to come back as id 1.
        Screens.pickPhoto(server, form, () -> view(row(form, "rv_content", 0), "ll_uploading_picture").performClick());
        click(form, "tv_save");
        assertEquals("还没有填写版本号", toast());
        assertNull(server.last(SAVE));
        ((TextView) view(row(form, "rv_content", 0), "et_version_code")).setText("V2");

        // waitFor polls isFinishing so the body is not read before the save has gone through.
        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject body = server.last(SAVE).json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        JsonArray types = body.getAsJsonArray("blueprintList");
        JsonObject building = types.get(0).getAsJsonObject();
        assertEquals("Building", building.get("productionDrawingType").getAsString());
        assertEquals("Reply", building.get("drawingStatus").getAsString());
        assertEquals("V2", building.get("drawingVersion").getAsString());
        // drawingFileIds is a string of uploaded ids; with the one photo picked above it is just
        // "1".
        assertEquals("1", building.get("drawingFileIds").getAsString());
        // The NotReply type is still posted, so the body carries every type that getDetail
        // returned, not only the received ones.
        assertEquals("NotReply", types.get(1).getAsJsonObject().get("drawingStatus").getAsString());
    }

    @Test
    public void aSavedDrawingWithAnEmptyReminderListGetsTheDefaultReminder() {
        // An empty remindList in the loaded row is the case that produces the default reminder.
        server.put("GET", "/api/project/info/take/blueprint/getDetail", "{\"blueprintList\":["
                + "{\"productionDrawingType\":\"Structure\",\"productionDrawingTypeName\":\"结构\",\"drawingStatus\":\"NotReply\",\"drawingFileList\":[],\"remindList\":[]}]}");
        Activity form = open(GatherBlueprintActivity.class, nodeExtras());
        assertEquals("默认提醒", rowText(row(form, "rv_content", 0), "rv_remind", 0, "tv_title"));

        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonArray reminders = server.last(SAVE).json().getAsJsonArray("blueprintList").get(0).getAsJsonObject().getAsJsonArray("remindList");
        assertEquals(1, reminders.size());
        // Even though the user never touched it, the default reminder is posted as the single
        // entry with isDefault true.
        assertTrue(reminders.get(0).getAsJsonObject().get("isDefault").getAsBoolean());
    }
}
