/*
 * Drives the field-work approval form under Robolectric against an ErpServer stub. setUp takes the
 * stub and logs in before every test, and each test adds its own stubs before opening the form.
 * One test covers the approver rows, the order in which inputs are validated and the posted audit
 * body, ending with a finishing form. The other makes the audit endpoint fail and checks that the
 * form stays open.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApplyOutWorkApprovalActivity;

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

/** Job 15.03: the field-work approval that ClockInActivity opens when a field punch needs one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutWorkApprovalTest {
    /**
     * Both tests use this path: the first reads the posted application from it, and the second
     * stubs it to fail.
     */
    private static final String AUDIT = "/api/attendanceClock/addOutAudit";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void theApplicationShowsItsApproversAndSendsReasonAndPhotos() throws Exception {
        // The stub returns two approval nodes, the first with one staff entry and the second with
        // two. The checks below show that the row description is chosen by that count: one entry
        // gives the single-approver text and two give the multi-approver text.
        server.put("GET", "/api/flow/apply/matchingLegworkHandle", "{\"nodeList\":[{\"name\":\"部门经理\",\"staffArrList\":[{\"staff_name\":\"王经理\"}]},"
                + "{\"name\":\"人事\",\"staffArrList\":[{\"staff_name\":\"赵六\"},{\"staff_name\":\"钱七\"}]}]}");
        Activity form = open(ApplyOutWorkApprovalActivity.class);
        assertEquals("部门经理", rowText(form, "rv_process", 0, "item_name"));
        assertEquals("一人审批", rowText(form, "rv_process", 0, "item_desc"));
        assertEquals("多人审批", rowText(form, "rv_process", 1, "item_desc"));

        // Save checks the reason before the photos, so an empty form reports only the missing
        // reason.
        click(form, "tv_save");
        assertEquals("请填写外勤打卡原因", toast());
        type(form, "et_reason", "客户现场安装");
        click(form, "tv_save");
        assertEquals("请上传照片", toast());
        // Neither rejected save may send an audit request.
        assertNull(server.last(AUDIT));

        tapRow(form, "item_photos", 0);
        pickPhotos(form, photo("site1.png"), photo("site2.png"));
        // The test waits until the stub holds both uploads and calls settle before tapping save,
        // so the save sees the finished uploads.
        waitFor(() -> server.files().size() == 2);
        settle();
        click(form, "tv_save");
        waitFor(() -> server.last(AUDIT) != null);
        JsonObject sent = server.last(AUDIT).json();
        assertEquals("客户现场安装", sent.get("note").getAsString());
        // imagesId is one comma-joined string, so two photos must split into exactly two parts.
        assertEquals(2, sent.get("imagesId").getAsString().split(",").length);
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aRefusedApplicationStaysOpenWithTheServersMessage() throws Exception {
        // The audit POST answers with status 500 and this text, and the form must show the same
        // text as its toast.
        server.putError("POST", AUDIT, 500, "今日已提交");
        Activity form = open(ApplyOutWorkApprovalActivity.class);
        type(form, "et_reason", "客户现场");
        pickPhoto(server, form, () -> tapRow(form, "item_photos", 0));
        click(form, "tv_save");
        waitFor(() -> "今日已提交".equals(toast()));
        // After a refusal the form is not finishing and the save button is still visible, so the
        // user can submit again.
        assertTrue(!form.isFinishing());
        assertEquals(View.VISIBLE, view(form, "tv_save").getVisibility());
    }
}
