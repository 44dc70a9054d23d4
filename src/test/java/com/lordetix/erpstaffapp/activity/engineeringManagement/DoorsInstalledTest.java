/*
 * Checks the door-leaf installation form against a scripted ErpServer in two cases. In the first,
 * a new door is filled in step by step, and each submit fails with the next missing-field toast
 * until the leaf code, frame code, one process and a photo are set. In the second, a door already
 * saved on the server is resubmitted unchanged. Both rely on setUp installing the server and login
 * before the form opens and loads its details by task id.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;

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

/** Job 13.44: record the door-leaf installation, door by door (to-do sign jd10_msaz). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoorsInstalledTest {
    /**
     * Save endpoint; its absence from the server log proves that a failed check sent nothing.
     */
    private static final String SAVE = "/api/project/addDoorsInstallation";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aDoorNeedsItsCodesAProcessAndAPhotoThenIsSubmitted() {
        // An empty list gives the form one blank door row, and installation id 88 is later sent
        // back as the body's id.
        server.put("GET", "/api/project/getDoorsInstallationDetails", "{\"doorLeafInstallationId\":\"88\",\"list\":[]}");
        // The leaf and frame pick lists hold one entry each, so picking index 0 fills in MS-1 with
        // task detail 301, and MK-1.
        server.put("GET", "/api/project/product/getDetailsByTaskId", "[{\"productCode\":\"MS-1\",\"certificateCode\":\"ZS-1\",\"taskDetailsId\":\"301\"}]");
        server.put("GET", "/api/project/product/getDoorFrameByTaskId", "[{\"productCode\":\"MK-1\",\"certificateCode\":\"ZK-1\",\"taskDetailsId\":\"401\"}]");
        Activity form = open(DoorsInstalledActivity.class, nodeExtras());
        assertEquals("33", server.last("/api/project/getDoorsInstallationDetails").query.get("taskId"));

        click(form, "submit");
        assertEquals("请选择门扇编号", toast());
        // The leaf list is fetched by taskId, while the frame list below is fetched by projectId,
        // as the asserted queries show.
        tapInRow(form, "recycle", 0, "item_liner_model");
        pickInDialog(0);
        assertEquals("33", server.last("/api/project/product/getDetailsByTaskId").query.get("taskId"));
        assertEquals("MS-1", text(row(form, "recycle", 0), "item_model"));
        click(form, "submit");
        assertEquals("请选择门框编号", toast());
        tapInRow(form, "recycle", 0, "item_liner_number");
        pickInDialog(0);
        assertEquals("5", server.last("/api/project/product/getDoorFrameByTaskId").query.get("projectId"));
        click(form, "submit");
        assertEquals("请至少勾选完成一道工序", toast());
        // item_type_3 is the process that arrives in the body as mountings true.
        view(row(form, "recycle", 0), "item_type_3").performClick();
        click(form, "submit");
        assertEquals("请至少上传一张相关图片", toast());
        assertNull(server.last(SAVE));

        Screens.pickPhoto(server, form, () -> view(row(form, "recycle", 0), "item_liner_upload_1").performClick());
        type(form, "ed_content", "无");
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject body = server.last(SAVE).json();
        assertEquals("88", body.get("id").getAsString());
        // nodeId 9 and taskId 33 come from nodeExtras(), and type is the fixed value 2.
        assertEquals("9", body.get("nodeId").getAsString());
        assertEquals("33", body.get("taskId").getAsString());
        assertEquals(2, body.get("type").getAsInt());
        JsonObject row = body.getAsJsonArray("doorsInstallationDetails").get(0).getAsJsonObject();
        assertEquals("MS-1", row.get("doorLeafCode").getAsString());
        assertEquals("301", row.get("taskDetailsId").getAsString());
        assertEquals("MK-1", row.get("doorFrameCode").getAsString());
        assertTrue(row.get("mountings").getAsBoolean());
        assertEquals("1", row.get("images").getAsString());
        assertEquals("提交成功", toast());
    }

    @Test
    public void aSavedDoorKeepsItsOwnHardwareStepWhenSubmittedAgain() {
        // The saved row has hangingGarment and mountings true, blowing and paint false, and photo
        // 5, so the form must restore these instead of starting blank.
        server.put("GET", "/api/project/getDoorsInstallationDetails", "{\"doorLeafInstallationId\":\"88\",\"list\":[{\"id\":\"7\",\"taskDetailsId\":\"301\","
                + "\"doorLeafCode\":\"MS-1\",\"doorFrameCode\":\"MK-1\",\"hangingGarment\":true,\"blowing\":false,\"mountings\":true,\"paint\":false,"
                + "\"images\":\"5\",\"fileInfoByFile\":[{\"fileId\":\"5\",\"filePath\":\"http://x/5.png\"}]}]}");
        Activity form = open(DoorsInstalledActivity.class, nodeExtras());
        // mountings maps to item_type_3 and blowing to item_type_2, so their selected states show
        // that the saved flags were loaded.
        assertTrue(view(row(form, "recycle", 0), "item_type_3").isSelected());
        assertFalse(view(row(form, "recycle", 0), "item_type_2").isSelected());

        // No edits are made, so submitting at once passes only because the loaded row already has
        // codes, a process and a photo.
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject row = server.last(SAVE).json().getAsJsonArray("doorsInstallationDetails").get(0).getAsJsonObject();
        // Row id 7 is echoed back along with the unchanged flags and photo id.
        assertEquals("7", row.get("id").getAsString());
        assertTrue(row.get("mountings").getAsBoolean());
        assertFalse(row.get("blowing").getAsBoolean());
        assertEquals("5", row.get("images").getAsString());
    }
}
