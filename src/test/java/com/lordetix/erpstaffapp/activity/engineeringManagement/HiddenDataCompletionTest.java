/*
 * Covers two node screens against the canned-JSON ErpServer. On the hidden-works screen, every
 * door frame must be marked signed and then handed in before a confirmed submit posts the list. In
 * detail mode, the same screen hides its action bar. On the completion acceptance screen, the
 * special and parallel results are checked in a fixed order, then posted as a two-element array. A
 * new record is added with type 2, and a record that has stored ids is updated with type 1. A last
 * test checks that a null staff-list reply still leaves no loading dialog showing.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 13.33 (submit the hidden-works documents per door frame) and 13.48 (record the completion acceptance). */
@RunWith(RobolectricTestRunner.class)
public class HiddenDataCompletionTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void everyDoorFrameMustBeSignedAndHandedInBeforeSubmitting() {
        // Frame D1 starts with isSign and handIn at "0", so submit is refused twice.
        server.put("GET", "/api/hideData/hideDataList", "[{\"id\":\"D1\",\"materialCode\":\"MK-01\",\"isSign\":\"0\",\"handIn\":\"0\"}]");
        Activity form = open(SubmitHiddenDataActivity.class, nodeExtras());
        assertEquals("9", server.last("/api/hideData/hideDataList").query.get("nodeId"));
        View frame = row(form, "rv_list", 0);
        assertEquals("MK-01", text(frame, "tv_code"));

        // The signature is checked before hand-in, so the two messages appear in that order.
        click(form, "tv_submit");
        assertEquals("请确保所有门框已签字", toast());
        view(frame, "tv_sign_yes").performClick();
        click(form, "tv_submit");
        assertEquals("请确保所有门框已上交", toast());
        view(frame, "tv_submit_yes").performClick();
        click(form, "tv_submit");
        // Submit first asks for confirmation; only the right-hand dialog button sends the request.
        clickInDialog("tv_right");
        waitFor(form::isFinishing);

        JsonObject body = server.last("/api/hideData/update").json();
        assertEquals("9", body.get("nodeId").getAsString());
        // The request flags itself with submit set to "submit", and each row carries the toggled
        // flags as "1".
        assertEquals("submit", body.get("submit").getAsString());
        JsonObject row = body.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("1", row.get("isSign").getAsString());
        assertEquals("1", row.get("handIn").getAsString());

        // With flag detail the screen is read-only, and the ll_do action bar is gone.
        Activity done = open(SubmitHiddenDataActivity.class, nodeExtras("flag", "detail"));
        assertEquals(View.GONE, view(done, "ll_do").getVisibility());
    }

    @Test
    public void completionAcceptanceChecksBothResultsThenAddsThem() {
        // An empty array means no saved acceptance, so submitting adds a new record instead of
        // updating one.
        server.put("GET", "/api/project/getCompletedCheckDetail", "[]");
        Activity form = open(CompletionAcceptanceActivity.class, nodeExtras());
        assertEquals("9", server.last("/api/project/getCompletedCheckDetail").query.get("nodeId"));
        // Each refusal names the next gap: special pass, special rectification, its content, then
        // parallel pass.
        click(form, "submit");
        assertEquals("请先选择专项验收是否通过", toast());
        click(form, "special_pass");
        click(form, "submit");
        assertEquals("请先选择专项验收有无整改", toast());
        click(form, "special_have");
        click(form, "submit");
        assertEquals("请填写专项验收的整改内容", toast());
        type(form, "special_rectification", "补漆");
        click(form, "submit");
        assertEquals("请先选择并联验收是否通过", toast());
        // A failed parallel result needs our reason, the project's reason and a copy-to person.
        click(form, "parallel_no_pass");
        click(form, "submit");
        assertEquals("请填写并联验收的我方原因", toast());
        type(form, "parallel_reason_our", "资料缺");
        type(form, "parallel_reason_project", "未到场");
        click(form, "submit");
        assertEquals("请选择并联验收的抄送人员", toast());
        assertNull(server.last("/api/project/addCompletedCheck"));

        // Switching parallel to pass with no rectification drops those needs, so this submit goes
        // through without a copy-to person.
        click(form, "parallel_pass");
        click(form, "parallel_no");
        click(form, "submit");
        waitFor(form::isFinishing);
        // The body is a bare JSON array with the special result first and the parallel result
        // second.
        JsonArray checks = JsonParser.parseString(server.last("/api/project/addCompletedCheck").body).getAsJsonArray();
        JsonObject special = checks.get(0).getAsJsonObject();
        assertEquals("special", special.get("checkType").getAsString());
        assertEquals("pass", special.get("result").getAsString());
        assertTrue(special.get("abarbeitung").getAsBoolean());
        assertEquals("补漆", special.get("abarbeitungContent").getAsString());
        // projectId 5 and nodeId 9 come from nodeExtras. type is 2 on add, while the update test
        // below expects 1.
        assertEquals(5, special.get("projectId").getAsInt());
        assertEquals(9, special.get("nodeId").getAsInt());
        assertEquals(2, special.get("type").getAsInt());
        assertEquals("parallel", checks.get(1).getAsJsonObject().get("checkType").getAsString());
        assertFalse(checks.get(1).getAsJsonObject().get("abarbeitung").getAsBoolean());
        assertEquals("提交成功", toast());
    }

    @Test
    public void savedCompletionResultsAreShownAndSavedAsAnUpdate() {
        // The stored special result passed with no rectification. The stored parallel result has
        // rectification text.
        server.put("GET", "/api/project/getCompletedCheckDetail", "[{\"id\":11,\"checkType\":\"special\",\"result\":\"pass\",\"abarbeitung\":false},"
                + "{\"id\":12,\"checkType\":\"parallel\",\"result\":\"pass\",\"abarbeitung\":true,\"abarbeitungContent\":\"换锁\"}]");
        Activity form = open(CompletionAcceptanceActivity.class, nodeExtras());
        // abarbeitung false on the special row must select special_no.
        assertTrue(view(form, "special_no").isSelected());
        assertEquals("换锁", text(form, "parallel_rectification"));
        // Stored ids turn save into an update, and each row keeps its id (11 and 12).
        click(form, "save");
        waitFor(form::isFinishing);
        JsonArray checks = JsonParser.parseString(server.last("/api/project/updateCompletedCheck").body).getAsJsonArray();
        assertEquals(11, checks.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(12, checks.get(1).getAsJsonObject().get("id").getAsInt());
        assertEquals(1, checks.get(0).getAsJsonObject().get("type").getAsInt());
        assertEquals("保存成功", toast());
    }

    @Test
    public void anAddressBookWithNoResultLeavesNoLoadingOnTheAcceptance() {
        server.put("GET", "/api/project/getCompletedCheckDetail", "[]");
        // The staff list reply is null.
        server.put("POST", "/api/getStaffList", "null");
        Activity form = open(CompletionAcceptanceActivity.class, nodeExtras());
        // Opening the copy-to picker shows the loading text; after the null reply the dialog must
        // no longer be showing.
        click(form, "special_copy");
        assertEquals("加载中...", text(dialog().getWindow().getDecorView(), "tipTextView"));
        assertFalse(dialog().isShowing());
    }
}
