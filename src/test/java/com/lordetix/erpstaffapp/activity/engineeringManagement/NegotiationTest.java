/*
 * Walks the negotiation record flow end to end: the list of meetings for a node, the add form, and
 * the node submit. The list loads records by node id and turns the stored result code into a
 * label. The add form checks its fields in a fixed order, posts one record and finishes. The list
 * then reloads before the node is submitted from the list. A second list opened with isDetail
 * hides the add button.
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

/** Job 13.11: record the project negotiations and finish the node (to-do sign jd1_tp). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NegotiationTest {
    private static final String LIST = "/api/project/meeting/record/getList";
    private static final String ADD = "/api/project/meeting/record/add";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aMeetingIsRecordedWithItsQuotationAndPhotoAndTheNodeIsSubmitted() {
        // A stored meetingResult of Continue is shown as 继续跟进, and the add form below sends
        // Success for result index 1, so the form works with codes while the list shows labels.
        server.put("GET", LIST, "{\"records\":[{\"id\":15,\"offerCode\":\"BJ-15\",\"meetingTitle\":\"首谈\",\"meetingResult\":\"Continue\"}]}");
        server.put("GET", "/api/project/offer/getOfferChoice", "{\"records\":[{\"id\":41,\"offerCode\":\"BJ-41\"}]}");
        Activity list = open(NegotiationRecordActivity.class, nodeExtras());
        assertEquals("9", server.last(LIST).query.get("projectNodeId"));
        View row = row(list, "base_recycle", 0);
        assertEquals("谈判结果：继续跟进", text(row, "item_result"));
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NegotiationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("15", detail.getStringExtra("id"));

        // follow starts the activity that the click launched, so add is the live add form and not
        // just an intent.
        click(list, "add");
        Activity add = follow(list);
        assertEquals(AddNegotiationActivity.class, add.getClass());
        // The save checks run in this order: related quotation, photo, give-up reason when giving
        // up, then result; each toast below marks the next gap.
        click(add, "save");
        assertEquals("请选择关联报价", toast());
        click(add, "select_offer");
        pickInDialog(0);
        // The offer choices are requested only when the picker opens, keyed by project id.
        assertEquals("5", server.last("/api/project/offer/getOfferChoice").query.get("projectId"));
        type(add, "ed_title", "二谈");
        click(add, "select_time");
        clickInDialog("tv_right");
        type(add, "ed_address", "会议室");
        type(add, "select_person", "张三,李四");
        type(add, "ed_content", "确认方案");
        click(add, "save");
        assertEquals("请上传图片", toast());
        Screens.pickPhoto(server, add, () -> view(add, "upload").performClick());
        // Choosing yes makes a reason required, and 太贵 has two characters, under the ten the check
        // asks for; choosing no afterwards lifts that check and sends isGiveUp false.
        click(add, "yes");
        type(add, "ed_reason", "太贵");
        click(add, "save");
        assertEquals("请填写备注至少10字的放弃原由", toast());
        click(add, "no");
        click(add, "save");
        assertEquals("请选择谈判结果", toast());
        assertNull(server.last(ADD));
        click(add, "select_result");
        pickInDialog(1);

        // Counts the list loads so far, so the wait below proves that the list requests its
        // records again after the add form saves.
        int loads = (int) server.requests().stream().filter(r -> r.path.equals(LIST)).count();
        click(add, "save");
        waitFor(add::isFinishing);
        JsonObject body = server.last(ADD).json();
        assertEquals("5", body.get("projectId").getAsString());
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("41", body.get("projectOfferId").getAsString());
        assertEquals("二谈", body.get("meetingTitle").getAsString());
        assertEquals("Success", body.get("meetingResult").getAsString());
        // File id 1 is the photo picked through Screens.pickPhoto, the only upload in this test.
        assertEquals("1", body.get("meetingFileIds").getAsString());
        assertFalse(body.get("isGiveUp").getAsBoolean());
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(LIST)).count() > loads);

        // Submit is sent from the list, not from the form, and finishes the list once posted.
        click(list, "submit");
        waitFor(list::isFinishing);
        assertEquals("9", server.last("/api/project/meeting/record/submit").json().get("projectNodeId").getAsString());

        Activity done = open(NegotiationRecordActivity.class, nodeExtras("isDetail", true));
        assertEquals(View.GONE, view(done, "add").getVisibility());
    }
}
