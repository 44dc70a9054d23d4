/*
 * Tests the door-frame self-check list and its per-frame form. The list refuses to submit while
 * any frame lacks a result. Tapping a frame starts the form for a result with request code 11. The
 * form posts its check and finishes with result code 10. On that result the list reloads, shows
 * the row's result and can then be submitted. In detail mode the list hides submit and opens each
 * frame in a read-only screen.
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
import org.robolectric.shadows.ShadowActivity;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.34: self-check the door-frame installation, frame by frame, then finish (to-do sign jd7_mkzj). */
@RunWith(RobolectricTestRunner.class)
public class DoorFrameInspectionTest {
    private static final String LIST = "/api/doorFrameResult/doorList";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void eachFrameIsCheckedThenTheListIsSubmitted() {
        // A frame with no result field counts as unchecked.
        server.put("GET", LIST, "[{\"id\":4,\"materialCode\":\"MK-04\"}]");
        server.put("GET", "/api/doorFrameResult/details", "null");
        Activity list = open(DoorFrameInspectionListActivity.class, nodeExtras());
        assertEquals("9", server.last(LIST).query.get("nodeId"));
        click(list, "tv_submit");
        assertEquals("还有未检测门框", toast());

        row(list, "rv_list", 0).performClick();
        ShadowActivity.IntentForResult check = shadowOf(list).getNextStartedActivityForResult();
        // The list starts the form with request code 11 and, further down, reloads when it gets
        // result code 10 back.
        assertEquals(11, check.requestCode);
        // Robolectric only records the started activity, so the form is built from the recorded
        // intent to keep the extras the list put in it.
        Activity form = org.robolectric.Robolectric.buildActivity(DoorFrameInspectionActivity.class, check.intent).setup().get();
        settle();
        // The form loads the frame's own details by its id, 4.
        assertEquals("4", server.last("/api/doorFrameResult/details").query.get("id"));
        // With only tv_present_no tapped, the posted body carries toBeStatus 0 and result 1.
        click(form, "tv_present_no");
        click(form, "tv_submit");
        clickInDialog("tv_right");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/doorFrameResult/updateOrAdd").json();
        assertEquals("9", body.get("nodeId").getAsString());
        assertEquals(4, body.get("doorId").getAsInt());
        assertEquals("MK-04", body.get("doorCode").getAsString());
        // nodeId and projectId come from nodeExtras and reach the form only through the list's
        // intent.
        assertEquals("5", body.get("projectId").getAsString());
        assertEquals(0, body.get("toBeStatus").getAsInt());
        assertEquals(1, body.get("result").getAsInt());
        assertEquals(10, shadowOf(form).getResultCode());

        // The list is re-stubbed with the frame now checked, so the reload that follows shows its
        // result.
        server.put("GET", LIST, "[{\"id\":4,\"materialCode\":\"MK-04\",\"result\":\"1\",\"toBeStatus\":\"0\",\"createTime\":\"2026-12-05 10:00:00\"}]");
        // Handing back result code 10 triggers the reload, and the test waits until ll_result
        // becomes visible.
        shadowOf(list).receiveResult(check.intent, 10, new Intent());
        waitFor(() -> view(row(list, "rv_list", 0), "ll_result").getVisibility() == View.VISIBLE);
        click(list, "tv_submit");
        clickInDialog("tv_right");
        waitFor(list::isFinishing);
        // The final submit sends the node and project ids as query parameters, not as a JSON body.
        assertEquals("9", server.last("/api/doorFrameResult/submit").query.get("nodeId"));
        assertEquals("5", server.last("/api/doorFrameResult/submit").query.get("projectId"));
    }

    @Test
    public void theFinishedListOpensEachFrameReadOnly() {
        server.put("GET", LIST, "[{\"id\":4,\"materialCode\":\"MK-04\",\"result\":\"1\",\"toBeStatus\":\"1\"}]");
        // The flag value detail switches the list to read-only mode.
        Activity list = open(DoorFrameInspectionListActivity.class, nodeExtras("flag", "detail"));
        assertEquals(View.GONE, view(list, "tv_submit").getVisibility());
        row(list, "rv_list", 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DoorFrameInspectionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The frame id travels as a string extra, and this mode never sends a submit.
        assertEquals("4", next.getStringExtra("id"));
        assertNull(server.last("/api/doorFrameResult/submit"));
    }
}
