/*
 * Covers resignation applications and handovers. A new application is built on
 * TransactLeaveActivity, and a rejected one is edited or withdrawn on AddCompileLeaveActivity. A
 * handover is confirmed from its list, and a filled handover is edited on
 * AddCompileLeaveExChangeActivity. Tests that open a screen directly call loggedIn themselves,
 * while those that start from main pass a menu entry instead. Every request body or query is read
 * back from the stub after the screen submits it.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 14.09 (process a resignation for an employee) and 14.12 (confirm a completed handover). */
@RunWith(RobolectricTestRunner.class)
public class ResignationTest {
    private ErpServer server;

    /**
     * No login happens here, because each test chooses whether it needs loggedIn or a main menu.
     */
    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void processingAResignationNeedsStaffDateAndReason() throws Exception {
        // The reason id 4 and the staff record below are what the submitted body must carry.
        server.put("GET", "/api/resignReason/get", "{\"records\":[{\"id\":4,\"resignReason\":\"个人原因\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":71,\"staffName\":\"孙八\",\"orgName\":\"生产部\",\"roleName\":\"工人\"}]}");
        loggedIn();
        Activity list = open(LeaveListActivity.class);
        click(list, "tv_transact_leave");
        Activity form = follow(list);
        assertEquals(TransactLeaveActivity.class, form.getClass());

        // The form validates fields in a fixed order: applicant, then expected date, then reason.
        // Each check below fills only the field named by the previous toast.
        click(form, "tv_sure");
        assertEquals("请选择申请人", toast());
        // Opens the staff picker from tv_user, takes its first row and confirms with tv_sure,
        // which fills the applicant with the stubbed staff member.
        pickFirst(form, "tv_user", "tv_sure");
        assertEquals("孙八", text(form, "tv_user"));

        click(form, "tv_sure");
        assertEquals("请选择预计离职日期", toast());
        pickDate(form, "tv_time", 0);
        click(form, "tv_sure");
        assertEquals("请选择离职原因", toast());
        // With the reason still missing, no application may have been sent.
        assertNull(server.last("/api/resign/apply/add"));

        click(form, "tv_reason");
        pickInDialog(0);
        type(form, "et_note", "合同到期不续");
        click(form, "tv_sure");
        waitFor(() -> server.last("/api/resign/apply/add") != null);

        JsonObject sent = server.last("/api/resign/apply/add").json();
        assertEquals(71, sent.get("staffId").getAsInt());
        assertEquals("生产部", sent.get("staffOrganization").getAsString());
        assertEquals(4, sent.get("reasonId").getAsInt());
        assertEquals("合同到期不续", sent.get("remark").getAsString());
        // The date comes from the picker relative to today, so only its yyyy-MM-dd shape is
        // checked.
        assertTrue(sent.get("expectedResignTime").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
        waitFor(() -> "保存成功".equals(toast()) && form.isFinishing());
    }

    @Test
    public void menuOpensHandoversAndAHandoverIsConfirmedWithARemark() {
        // status 1 is shown as the pending-resignation label. handoverStatus 1 puts the confirm
        // action on tv_right, whereas the later test uses 2 and gets an edit action on tv_left.
        server.put("POST", "/api/resign/handover/get", "{\"records\":[{\"id\":\"h81\",\"applyId\":81,\"staffName\":\"周九\","
                + "\"status\":1,\"lastWorkTime\":\"2024-05-01\",\"transferStaffId\":72,\"handoverStatus\":1}]}");
        MainActivity main = main(server, "{\"id\":9,\"name\":\"离职交接\",\"url\":\"lzjj\"}");
        Activity list = tapMenu(main, 0);
        assertEquals(LeaveExchangeListActivity.class, list.getClass());
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("周九", text(row(rows, 0), "tv_name"));
        assertEquals("待离职", text(row(rows, 0), "tv_state"));

        // tv_right opens a remark dialog. Saving it empty shows a toast and leaves the dialog
        // open, so the same dialog can be filled and saved again.
        tapInRow(rows, 0, "tv_right");
        Dialog sure = dialog();
        clickInDialog("dialog_save");
        assertEquals("请填写离职备注", toast());
        assertTrue(sure.isShowing());

        ((TextView) view(sure.getWindow().getDecorView(), "dialog_ed")).setText("交接完毕");
        clickInDialog("dialog_save");
        waitFor(() -> server.last("/api/resign/handover/sure") != null);
        JsonObject sent = server.last("/api/resign/handover/sure").json();
        // The confirm body carries both ids from the row: the numeric applyId 81 and the string id
        // "h81".
        assertEquals(81, sent.get("applyId").getAsInt());
        assertEquals("h81", sent.get("id").getAsString());
        assertEquals("交接完毕", sent.get("resignRemark").getAsString());
    }
    @Test
    public void aRejectedApplicationIsEditedWithANewSignatureOrWithdrawn() {
        // A status 2 row shows the rejected label and offers tv_compile, while the status 0 row
        // must hide it.
        server.put("POST", "/api/resign/apply/get", "{\"records\":[{\"id\":33,\"staffName\":\"吴十\",\"status\":2},"
                + "{\"id\":34,\"staffName\":\"郑一\",\"status\":0}]}");
        server.put("GET", "/api/resign/apply/getDetails", "{\"resignInfo\":{\"staffId\":73,\"staffName\":\"吴十\",\"reasonId\":4,"
                + "\"resignReason\":\"个人原因\",\"expectedResignTime\":\"2024-06-30\"}}");
        MainActivity main = main(server, "{\"id\":10,\"name\":\"离职申请\",\"url\":\"lzsq\"}");
        Activity list = tapMenu(main, 0);
        assertEquals(LeaveListActivity.class, list.getClass());
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("审核未通过", text(row(rows, 0), "tv_state"));
        assertTrue(!view(row(rows, 1), "tv_compile").isShown());

        tapInRow(rows, 0, "tv_compile");
        Activity edit = follow(list);
        assertEquals(AddCompileLeaveActivity.class, edit.getClass());
        waitFor(() -> "吴十".equals(text(edit, "tv_user")));
        // The details request uses the row id 33 as the resignId query value.
        assertEquals("33", server.last("/api/resign/apply/getDetails").query.get("resignId"));

        // The details prefill the staff member, reason and date, but a signature is still required
        // before saving.
        click(edit, "tv_sure");
        assertEquals("请书写电子签名", toast());
        click(edit, "tvAddSign");
        sign(follow(edit));
        // The button text changes once the signature has been returned to the form, so the test
        // waits for that before saving.
        waitFor(() -> "修改签名".equals(text(edit, "tvAddSign")));
        click(edit, "tv_sure");
        waitFor(() -> "保存成功".equals(toast()) && edit.isFinishing());
        JsonObject sent = server.last("/api/resign/apply/update").json();
        assertEquals(33, sent.get("id").getAsInt());
        assertEquals(73, sent.get("staffId").getAsInt());
        assertEquals(4, sent.get("reasonId").getAsInt());
        assertEquals("2024-06-30", sent.get("expectedResignTime").getAsString());
        // The signature is only checked to be a string longer than 20 characters, not for its
        // content.
        assertTrue(sent.get("signature").getAsString().length() > 20);

        // Withdrawal opens the edit screen directly with resignId 33 rather than going through the
        // list. tv_cancel asks for confirmation and dialog_right confirms it.
        Bundle extras = new Bundle();
        extras.putInt("resignId", 33);
        Activity again = open(AddCompileLeaveActivity.class, extras);
        click(again, "tv_cancel");
        clickInDialog("dialog_right");
        waitFor(() -> "撤销成功".equals(toast()) && again.isFinishing());
        assertEquals("33", server.last("/api/resign/apply/revokeResign").query.get("resignId"));
    }
    @Test
    public void aFilledHandoverIsEditedAndSignedAgain() {
        // handoverStatus 2 makes the row offer the edit label on tv_left.
        server.put("POST", "/api/resign/handover/get", "{\"records\":[{\"id\":\"h82\",\"applyId\":82,\"staffName\":\"陈三\","
                + "\"status\":1,\"lastWorkTime\":\"2024-05-01\",\"transferStaffId\":72,\"handoverStatus\":2}]}");
        server.put("GET", "/api/resign/handover/getDetails", "{\"resignHandover\":{\"handoverPerson\":76,\"handoverPersonName\":\"陈三\","
                + "\"lastWorkTime\":\"2024-05-01\",\"transferStaffId\":72,\"transferStaffName\":\"褚四\",\"transferMatter\":\"图纸\"}}");
        loggedIn();
        Activity list = open(LeaveExchangeListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("编辑", text(row(rows, 0), "tv_left"));
        tapInRow(rows, 0, "tv_left");
        Activity edit = follow(list);
        assertEquals(AddCompileLeaveExChangeActivity.class, edit.getClass());
        waitFor(() -> "褚四".equals(text(edit, "tv_exchange_user")));
        // The details request sends both the string handover id and the numeric applyId as query
        // values.
        assertEquals("h82", server.last("/api/resign/handover/getDetails").query.get("handoverId"));
        assertEquals("82", server.last("/api/resign/handover/getDetails").query.get("applyId"));

        // This form checks the finance transfer text before the signature, and neither failure may
        // send an update.
        click(edit, "tv_sure");
        assertEquals("请填写公司财务交接事项", toast());
        type(edit, "et_finance", "备用金已还");
        click(edit, "tv_sure");
        assertEquals("请书写电子签名", toast());
        assertNull(server.last("/api/resign/handover/update"));
        click(edit, "tvAddSign");
        sign(follow(edit));
        waitFor(() -> "修改签名".equals(text(edit, "tvAddSign")));
        click(edit, "tv_sure");
        waitFor(() -> "保存成功".equals(toast()) && edit.isFinishing());
        // The update merges the prefetched details (handover person 76, receiver 72 and the
        // transfer matter) with the typed finance text and the ids from the list row.
        JsonObject sent = server.last("/api/resign/handover/update").json();
        assertEquals("h82", sent.get("id").getAsString());
        assertEquals(82, sent.get("applyId").getAsInt());
        assertEquals(76, sent.get("handoverPerson").getAsInt());
        assertEquals(72, sent.get("transferStaffId").getAsInt());
        assertEquals("图纸", sent.get("transferMatter").getAsString());
        assertEquals("备用金已还", sent.get("financeTransferMatter").getAsString());
    }
}
