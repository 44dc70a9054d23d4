/*
 * Covers the signed-contract retrieval form and its read-only detail screen, with getDetails
 * stubbed per test. On the form the user picks a sign status and a contract stage, attaches a
 * photo, and then either submits behind a confirmation dialog or saves. Both paths post to the
 * same endpoint. The body tells them apart by status 1 or 0 and by whether accomplishNode is
 * present. Loaded details preselect the choices and photos, and the loaded retrievalId is sent
 * back with a save.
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

/** Job 13.14: retrieve the signed contract (to-do sign jd1_qhht). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetBackContractTest {
    /**
     * Shared by submit and save; only the status and accomplishNode fields differ between them.
     */
    private static final String SAVE = "/api/project/contract/retrieval/addProjectContractRetrieval";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aRetrievedContractIsSubmittedWithItsPhotoAfterConfirming() {
        // A literal null response means no saved retrieval, so the form starts with nothing
        // selected.
        server.put("GET", "/api/project/contract/retrieval/getDetails", "null");
        Activity form = open(GetBackContractActivity.class, nodeExtras());
        assertEquals("9", server.last("/api/project/contract/retrieval/getDetails").query.get("projectNodeId"));
        // Choosing yes relabels the second stage as 已取回 (retrieved), and selecting that stage is
        // what reveals the photo upload area.
        click(form, "tv_sign_status_yes");
        assertEquals("已取回", text(form, "tv_stages_two"));
        click(form, "tv_stages_two");
        assertEquals(View.VISIBLE, view(form, "ll_uploading_picture").getVisibility());
        Screens.pickPhoto(server, form, () -> view(form, "ll_uploading_picture").performClick());
        assertEquals(View.VISIBLE, view(form, "ll_show_photo").getVisibility());

        // The left dialog button cancels, so nothing is posted and the form stays open for the
        // second submit.
        click(form, "tv_submit");
        clickInDialog("tv_left");
        assertNull(server.last(SAVE));
        click(form, "tv_submit");
        // The right button confirms, and only then is the request sent and the activity finished.
        clickInDialog("tv_right");
        waitFor(form::isFinishing);
        JsonObject body = server.last(SAVE).json();
        assertEquals("already", body.get("signStatus").getAsString());
        // retrieval is 1 because the retrieved stage was chosen after answering yes.
        assertEquals(1, body.get("retrieval").getAsInt());
        assertEquals("1", body.get("fileId").getAsString());
        assertEquals("9", body.get("projectNodeId").getAsString());
        // status 1 and accomplishNode mark a submit; the save in the next test sends status 0 and
        // no accomplishNode.
        assertEquals(1, body.get("status").getAsInt());
        assertEquals("accomplishNode", body.get("accomplishNode").getAsString());
    }

    @Test
    public void aSavedInformalContractIsShownAndSavedAgainWithItsPhotos() {
        // Loaded signStatus none and informality preselect the no button and the second stage, and
        // the one file makes the photo area visible.
        server.put("GET", "/api/project/contract/retrieval/getDetails", "{\"retrievalId\":\"44\",\"signStatus\":\"none\",\"signContractStatus\":\"informality\","
                + "\"files\":[{\"fileId\":\"8\",\"filePath\":\"http://x/8.png\"}]}");
        Activity form = open(GetBackContractActivity.class, nodeExtras());
        assertTrue(view(form, "tv_sign_status_no").isSelected());
        assertTrue(view(form, "tv_stages_two").isSelected());
        assertEquals(View.VISIBLE, view(form, "ll_show_photo").getVisibility());
        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject body = server.last(SAVE).json();
        assertEquals("none", body.get("signStatus").getAsString());
        assertEquals("informality", body.get("signContractStatus").getAsString());
        // The photo is not uploaded again: the loaded file id 8 and retrievalId 44 are sent back
        // unchanged.
        assertEquals("8", body.get("fileId").getAsString());
        assertEquals("44", body.get("retrievalId").getAsString());
        assertEquals(0, body.get("status").getAsInt());
        assertFalse(body.has("accomplishNode"));
    }

    @Test
    public void anUnsignedContractInProcessShowsItsContractStatusInTheView() {
        // An unsigned, in-process record is the case the detail screen turns into two status
        // labels.
        server.put("GET", "/api/project/contract/retrieval/getDetails", "{\"retrievalId\":\"44\",\"signStatus\":\"none\",\"signContractStatus\":\"inProcess\",\"files\":[]}");
        // The detail screen loads the same getDetails endpoint with the same node id as the form.
        Activity detail = open(GetBackContractDetailActivity.class, nodeExtras());
        assertEquals("9", server.last("/api/project/contract/retrieval/getDetails").query.get("projectNodeId"));
        assertEquals("未签订", text(detail, "tv_status_one"));
        // inProcess is shown as 正在走流程 (in process), next to 未签订 (not signed) for signStatus none.
        assertEquals("正在走流程", text(detail, "tv_status_two"));
    }
}
