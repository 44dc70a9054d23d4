/*
 * Drives the door-leaf self-inspection flow against a scripted ErpServer. The list loads two
 * canned doors: a finished one opens the read-only info screen, and an unchecked one opens the
 * inspection form. The form is walked through each refusal in order until a photo lets it submit.
 * setUp must run first so the server and login exist before any screen opens. The test ends by
 * checking that the list reloads after the form finishes.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import static org.robolectric.Shadows.shadowOf;

/** Job 13.45: self-check the door-leaf installation, door by door (to-do sign jd10_mszj). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoorInstallationTest {
    private static final String LIST = "/api/project/app/getSelfInspectionList";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void anUncheckedDoorIsCheckedOnAllItemsWithResultReasonAndPhoto() {
        // Door 51 is undetected and carries doorLeafInstallationId 61, which the submitted body
        // must echo; door 52 is already qualified.
        server.put("GET", LIST, "[{\"idsDetailsId\":51,\"doorLeafInstallationId\":61,\"doorFrameCode\":\"MS-51\",\"detectionResult\":\"undetected\","
                + "\"groupLeaderName\":\"张三\",\"memberName\":\"李四\"},"
                + "{\"idsDetailsId\":52,\"doorFrameCode\":\"MS-52\",\"detectionResult\":\"qualified\",\"presentSituation\":\"present\"}]");
        Activity list = open(DoorInstallationListActivity.class, nodeExtras());
        // nodeExtras() is expected to carry project 5, which the list sends as its projectId
        // query.
        assertEquals("5", server.last(LIST).query.get("projectId"));
        assertEquals("未检测", text(row(list, "base_recycle", 0), "item_state"));
        assertEquals("合格", text(row(list, "base_recycle", 1), "item_state"));

        // A qualified row passes its idsDetailsId as the int extra id, so 52 is expected, not the
        // row index 1.
        row(list, "base_recycle", 1).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(DoorInstallationInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(52, info.getIntExtra("id", 0));

        row(list, "base_recycle", 0).performClick();
        Activity check = follow(list);
        assertEquals(DoorInstallationSelfInspectionActivity.class, check.getClass());
        // Each submit below is refused with the next missing-field toast, so these steps follow
        // the form's check order: answers, presence, result, reason, photo.
        click(check, "submit");
        assertEquals("请选择第1题", toast());
        // All 18 checklist rows are answered, with row 3 set to no so that the body later shows
        // isNo true at index 3.
        for (int i = 0; i < 18; i++) {
            view(row(check, "recycle", i), i == 3 ? "item_no" : "item_yes").performClick();
        }
        click(check, "submit");
        assertEquals("请选择到场情况", toast());
        click(check, "present");
        click(check, "submit");
        assertEquals("请选择检测结果", toast());
        // Choosing unqualified makes a reason required, and it is sent as detectionResult
        // disqualification.
        click(check, "unqualified");
        click(check, "submit");
        assertEquals("请填写理由", toast());
        type(check, "ed_reason", "胶条开裂");
        click(check, "submit");
        assertEquals("请上传图片", toast());
        assertNull(server.last("/api/project/app/updateSelfInspection"));

        Screens.pickPhoto(server, check, () -> view(check, "upload").performClick());
        // Counting list loads just before submitting lets the final wait detect a fresh reload
        // rather than the one made when the list opened.
        int loads = (int) server.requests().stream().filter(r -> r.path.equals(LIST)).count();
        click(check, "submit");
        waitFor(check::isFinishing);
        JsonObject body = server.last("/api/project/app/updateSelfInspection").json();
        assertEquals(51, body.get("id").getAsInt());
        assertEquals(61, body.get("doorLeafInstallationId").getAsInt());
        assertEquals("present", body.get("presentSituation").getAsString());
        assertEquals("disqualification", body.get("detectionResult").getAsString());
        assertEquals("胶条开裂", body.get("reason").getAsString());
        // The picked photo is expected to come back as file id 1.
        assertEquals("1", body.get("detectionImage").getAsString());
        JsonArray items = body.getAsJsonArray("doorSelfCheckItemList");
        assertEquals(18, items.size());
        assertTrue(items.get(3).getAsJsonObject().get("isNo").getAsBoolean());
        assertEquals("添加成功", toast());
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals(LIST)).count() > loads);
        assertEquals(View.GONE, view(list, "liner_submit").getVisibility());
    }
}
