/*
 * One form screen serves three to-do jobs and switches its endpoints, labels, visible fields and
 * required fields on the integer extra type (1, 2 or 3). Each test stubs the detail lookup for its
 * type. A "null" response means nothing is saved yet, so the form starts empty and posts an add; a
 * response with an id prefills the form, and saving then posts an update. Photos go through
 * Screens.pickPhoto, and the id the stub assigns to the uploaded file shows up in the body that is
 * sent.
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

/**
 * Jobs 13.46 (remove movable thresholds, type 1), 13.37 (remove supports, type 2) and 13.30 (equipment transport,
 * type 3): one screen, opened from the to-do list with the node's extras, with the shared photo upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveThresholdsTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void removingThresholdsNeedsACountAndAPhotoThenAddsTheRecord() {
        // For type 1 the existing record is looked up by taskId, which the test expects to be 33
        // from the node extras.
        server.put("GET", "/api/project/getDismantleDoorsDetails", "null");
        Activity form = open(RemoveThresholdsActivity.class, nodeExtras("type", 1));
        assertEquals("33", server.last("/api/project/getDismantleDoorsDetails").query.get("taskId"));
        assertEquals("拆除活门槛数量", text(form, "tv_num"));
        // The transfer-count field is shown only for type 3.
        assertEquals(View.GONE, view(form, "ed_transfer_num").getVisibility());

        // The count is checked before the photos, so the first rejection asks for the count.
        click(form, "submit");
        assertEquals("请输入拆除活门槛数量", toast());
        type(form, "ed_num", "6");
        click(form, "submit");
        assertEquals("请至少上传一张相关图片", toast());

        Screens.pickPhoto(server, form, () -> view(form, "upload").performClick());
        // Exactly one upload is recorded, and its id "1" becomes the images field.
        assertEquals(1, server.files().size());
        type(form, "ed_note", "已拆完");
        click(form, "submit");
        // Submitting is asynchronous and the activity finishes on success, so the test waits for
        // that before reading the request.
        waitFor(form::isFinishing);

        JsonObject body = server.last("/api/project/addDismantleDoors").json();
        assertEquals("6", body.get("count").getAsString());
        assertEquals("1", body.get("images").getAsString());
        // The body's type field is separate from the screen's type extra: screen type 1 sends "2"
        // here.
        assertEquals("2", body.get("type").getAsString());
        assertEquals("33", body.get("taskId").getAsString());
        assertEquals("9", body.get("nodeId").getAsString());
        assertEquals("已拆完", body.get("remark").getAsString());
        // No record was loaded, so the add carries no id.
        assertFalse(body.has("id"));
        assertEquals("提交成功", toast());
    }

    @Test
    public void removingSupportsUpdatesTheRecordTheServerHas() {
        // Type 2 finds a saved record (id 15, one file with id 7), so the form opens filled and
        // needs no new photo.
        server.put("GET", "/api/project/dismantleSupport/getDismantleDoorsDetails",
                "{\"id\":15,\"count\":\"4\",\"remark\":\"旧\",\"executorTime\":\"2026-12-02\",\"fileInfoByFile\":[{\"fileId\":\"7\",\"filePath\":\"http://x/7.png\"}]}");
        Activity form = open(RemoveThresholdsActivity.class, nodeExtras("type", 2));
        assertEquals("4", text(form, "ed_num"));
        assertEquals("执行日期：2026-12-02", text(form, "time"));

        // Saving the prefilled record posts an update that keeps id 15 and file 7, sends type 0,
        // and never calls the add endpoint.
        click(form, "save");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/dismantleSupport/updateDismantleSupport").json();
        assertEquals("15", body.get("id").getAsString());
        assertEquals("7", body.get("images").getAsString());
        assertEquals(0, body.get("type").getAsInt());
        assertNull(server.last("/api/project/dismantleSupport/addDismantleSupport"));
        assertEquals("保存成功", toast());
    }

    @Test
    public void equipmentTransportNeedsBothCountsAndSavesWithItsStatus() {
        // Type 3 looks its record up by projectNodeId rather than by taskId.
        server.put("GET", "/api/project/facility/getDetail", "null");
        Activity form = open(RemoveThresholdsActivity.class, nodeExtras("type", 3));
        assertEquals("9", server.last("/api/project/facility/getDetail").query.get("projectNodeId"));
        assertTrue(view(form, "ed_transfer_num").getVisibility() == View.VISIBLE);
        type(form, "ed_num", "3");
        click(form, "save");
        // After the head count is filled in, the leaf count becomes the next required field.
        assertEquals("请输入门扇转运数量", toast());

        type(form, "ed_transfer_num", "2");
        Screens.pickPhoto(server, form, () -> view(form, "upload").performClick());
        click(form, "save");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/facility/addProjectFacilityTransfer").json();
        // ed_num becomes doorHeadCount and ed_transfer_num becomes doorLeafCount. Saving sends
        // status 0, and because nothing was loaded there is no transferId.
        assertEquals("3", body.get("doorHeadCount").getAsString());
        assertEquals("2", body.get("doorLeafCount").getAsString());
        assertEquals("1", body.get("fileId").getAsString());
        assertEquals(0, body.get("status").getAsInt());
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertFalse(body.has("transferId"));
    }
}
