/*
 * These tests cover the site-survey hub and two of its entry forms. The flag extra switches
 * between two modes: editable, where entries open their edit screens and the hub can be submitted,
 * and read-only ("flag"), where entries open detail screens and the submit and save bars are
 * hidden. Hub taps are checked through the started intent only, so the hub stays the current
 * activity for the next tap. The forms load their saved data by projectNodeId; a "null" response
 * leaves them empty so that the validation toasts can be observed in order.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 13.17 (the project-information and site-survey bundle, jd2_ws, and its entries), 13.22 (approval opinion
 * paper) and 13.23 (expected door-frame arrival date).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveySiteTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /**
     * Clicks an entry and returns the intent it started, without launching it, so that several
     * entries can be tapped one after another on the same hub.
     */
    private static Intent tap(Activity hub, String entry) {
        click(hub, entry);
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void theBundleOpensEachEntryForTheNodeAndSubmitsAfterConfirming() {
        Activity hub = open(ImproveInformationSurveySiteActivity.class, nodeExtras());
        assertEquals("人防一号", text(hub, "tv_project_name"));
        Intent next = tap(hub, "ll_approval_opinion");
        assertEquals(ApprovalOpinionActivity.class.getName(), next.getComponent().getClassName());
        // The node id is passed on to the entries as a String extra named nId.
        assertEquals("9", next.getStringExtra("nId"));
        assertEquals(ProjectLocationActivity.class.getName(), tap(hub, "ll_project_location").getComponent().getClassName());
        assertEquals(ParticipatingUnitsActivity.class.getName(), tap(hub, "ll_participating_units").getComponent().getClassName());
        assertEquals(DefenceBasementInformationActivity.class.getName(), tap(hub, "ll_defence_basement_information").getComponent().getClassName());
        assertEquals(GatherBlueprintActivity.class.getName(), tap(hub, "ll_gather_blueprint").getComponent().getClassName());
        // In editable mode the locale-info entry receives an empty flag.
        assertEquals("", tap(hub, "ll_locale_info").getStringExtra("flag"));

        // Submitting asks for confirmation first: tv_left cancels and sends nothing, while
        // tv_right sends the node id and closes the hub.
        click(hub, "tv_submit");
        clickInDialog("tv_left");
        assertNull(server.last("/api/project/info/take/blueprint/submitInfo"));
        click(hub, "tv_submit");
        clickInDialog("tv_right");
        waitFor(hub::isFinishing);
        assertEquals("9", server.last("/api/project/info/take/blueprint/submitInfo").json().get("projectNodeId").getAsString());
        assertEquals("提交成功", toast());
    }

    @Test
    public void theFinishedBundleOpensReadOnlyEntries() {
        Activity hub = open(ImproveInformationSurveySiteActivity.class, nodeExtras("flag", "flag"));
        // In read-only mode the submit bar is gone, and every entry opens its detail counterpart.
        assertEquals(View.GONE, view(hub, "ll_submit").getVisibility());
        assertEquals(ApprovalOpinionDetailActivity.class.getName(), tap(hub, "ll_approval_opinion").getComponent().getClassName());
        assertEquals(ProjectLocationDetailActivity.class.getName(), tap(hub, "ll_project_location").getComponent().getClassName());
        assertEquals(ParticipatingUnitsDetailActivity.class.getName(), tap(hub, "ll_participating_units").getComponent().getClassName());
        assertEquals(DefenceBasementInformationDetailActivity.class.getName(), tap(hub, "ll_defence_basement_information").getComponent().getClassName());
        assertEquals(GatherBlueprintDetailActivity.class.getName(), tap(hub, "ll_gather_blueprint").getComponent().getClassName());
        // The read-only flag is passed on to the entries.
        assertEquals("flag", tap(hub, "ll_doorframe_estimated_time").getStringExtra("flag"));
    }

    @Test
    public void theDoorFrameDateIsShownPickedAndSaved() {
        // The saved value is a date-time, but it is shown and sent back with only the date part.
        server.put("GET", "/api/project/info/doorFrameIn/getInfo", "{\"inTime\":\"2026-12-18 00:00:00\"}");
        Activity form = open(DoorframeEstimatedTimeActivity.class, nodeExtras("flag", ""));
        assertEquals("9", server.last("/api/project/info/doorFrameIn/getInfo").query.get("projectNodeId"));
        assertEquals("2026-12-18", text(form, "tv_select_date"));
        click(form, "tv_save");
        waitFor(form::isFinishing);
        assertEquals("2026-12-18", server.last("/api/project/info/doorFrameIn/add").json().get("inTime").getAsString());

        // With nothing saved, the save is rejected until a date is picked. Confirming the picker
        // fills the field; only non-emptiness is checked, because the picked value is not fixed.
        server.put("GET", "/api/project/info/doorFrameIn/getInfo", "null");
        Activity empty = open(DoorframeEstimatedTimeActivity.class, nodeExtras("flag", ""));
        click(empty, "tv_save");
        assertEquals("还没有选择门框预计进场时间", toast());
        click(empty, "ll_select_date");
        clickInDialog("tv_right");
        assertFalse(text(empty, "tv_select_date").isEmpty());

        server.put("GET", "/api/project/info/doorFrameIn/getInfo", "{\"inTime\":\"2026-12-18 00:00:00\"}");
        // Read-only mode shows the date in tv_date instead of the picker and hides the save bar.
        Activity done = open(DoorframeEstimatedTimeActivity.class, nodeExtras("flag", "flag"));
        assertEquals("2026-12-18", text(done, "tv_date"));
        assertEquals(View.GONE, view(done, "ll_save").getVisibility());
    }

    @Test
    public void theApprovalOpinionNeedsItsCodeAndAPhotoUnlessThereIsNone() {
        // The code is checked before the photo, and the uploaded file's id is sent as fileIds.
        server.put("GET", "/api/project/info/applyPositionPaper/getInfo", "null");
        Activity form = open(ApprovalOpinionActivity.class, nodeExtras());
        click(form, "tv_save");
        assertEquals("还没有填写编码", toast());
        type(form, "et_code", "SP-01");
        click(form, "tv_save");
        assertEquals("还没有上传审批意见书照片", toast());
        Screens.pickPhoto(server, form, () -> view(form, "ll_uploading_picture").performClick());
        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/info/applyPositionPaper/add").json();
        assertEquals("SP-01", body.get("code").getAsString());
        assertEquals("1", body.get("fileIds").getAsString());
        assertEquals("9", body.get("projectNodeId").getAsString());

        // The "null" stub is still in place, so this second form also opens empty. Tapping tv_no
        // skips the code and photo checks: the add sends isApplyPositionPaper false and no code at
        // all.
        Activity none = open(ApprovalOpinionActivity.class, nodeExtras());
        click(none, "tv_no");
        click(none, "tv_save");
        waitFor(none::isFinishing);
        body = server.last("/api/project/info/applyPositionPaper/add").json();
        assertFalse(body.get("isApplyPositionPaper").getAsBoolean());
        assertFalse(body.has("code"));
    }
}
