/*
 * Robolectric tests of the completion third-party detection screens, each run after the server
 * starts and a login. The first test walks one node: a list of installations, booking an unbooked
 * one through a dialog and time picker, opening the records of a booked one, and submitting the
 * node. The second checks the loading dialog of the address book on a null result.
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

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.42: completion third-party detection: book each installation, open its records, finish (to-do sign jd10_sj). */
@RunWith(RobolectricTestRunner.class)
public class CompletionDetectionTest {
    private static final String LIST = "/api/project/getDoorsLeafThirdList";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void anInstallationIsBookedABookedOneOpensItsRecordsAndTheNodeFinishes() {
        // Installation 71 has no detection yet; 72 has a detection id, a time and a qualified
        // result.
        server.put("GET", LIST, "[{\"insId\":\"71\",\"companyName\":\"检测所\"},"
                + "{\"insId\":\"72\",\"thirdDetectionId\":\"82\",\"detectionTime\":\"2026-12-20\",\"detectionResult\":\"qualified\"}]");
        Activity list = open(ThreePartiesDetectionCompletedActivity.class, nodeExtras());
        // The assertions expect nodeExtras() to carry project 5 and, at submit, node 9.
        assertEquals("5", server.last(LIST).query.get("projectId"));
        assertEquals("暂无", text(row(list, "recycle", 0), "item_time"));
        assertEquals("合格", text(row(list, "recycle", 1), "item_result"));

        // An unbooked row refuses to open and toasts a request to pick a time.
        row(list, "recycle", 0).performClick();
        assertEquals("请选择预约时间", toast());
        view(row(list, "recycle", 0), "item_appointment").performClick();
        View book = dialog().getWindow().getDecorView();
        view(book, "time").performClick();
        settle();
        // tv_right confirms the picker; the booked time depends on the picker, so only a non-empty
        // value is checked.
        clickInDialog("tv_right");
        view(book, "appointment").performClick();
        waitFor(() -> server.last("/api/project/addDoorsLeafThird") != null);
        JsonObject body = server.last("/api/project/addDoorsLeafThird").json();
        assertEquals("71", body.get("insId").getAsString());
        assertEquals("检测所", body.get("companyName").getAsString());
        assertFalse(body.get("detectionTime").getAsString().isEmpty());

        row(list, "recycle", 1).performClick();
        Intent records = shadowOf(list).getNextStartedActivity();
        assertEquals(InspectionCompletedInfoActivity.class.getName(), records.getComponent().getClassName());
        // The records screen gets the detection id as id, the installation id, and isDetails true.
        assertEquals("82", records.getStringExtra("id"));
        assertEquals("72", records.getStringExtra("insId"));
        assertTrue(records.getBooleanExtra("isDetails", false));

        click(list, "submit");
        waitFor(list::isFinishing);
        assertEquals("9", server.last("/api/project/app/updateSelfInspectionFinish").json().get("nodeId").getAsString());
    }

    @Test
    public void anAddressBookWithNoResultLeavesNoLoadingOnTheNewRecord() {
        // The string null is parsed to JSON null, so the envelope's result is null.
        server.put("POST", "/api/getStaffList", "null");
        Activity add = open(AddInspectionRecordsCActivity.class, nodeExtras("id", "82", "insId", "72", "time", "2026-12-20"));
        click(add, "add_person");
        assertEquals("加载中...", text(dialog().getWindow().getDecorView(), "tipTextView"));
        // The dialog carried the loading text but is closed once the empty answer arrives.
        assertFalse(dialog().isShowing());
    }
}
