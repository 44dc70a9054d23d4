/*
 * Exercises the reimbursement screens under native graphics mode. The first test moves from the
 * list, through the audit-status filter, into a detail screen with its approval history. The
 * second fills the payout form of an approved claim one field at a time. Each save with a field
 * missing yields that field's toast, in a fixed order: account, date, classification, then image.
 * Only when all four are set is reCheck posted, after which the form finishes and the list reloads
 * exactly once.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Jobs 12.09 (reimbursements, 报销: list by audit status and detail) and 12.10 (recording an approved one's payout). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClaimExpenseTest {
    /**
     * Created fresh in setUp; each test registers its own list and lookup responses before opening
     * the list.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void reimbursementsAreFilteredByStatusAndOpenTheirDetail() {
        // A passed record with isCheck "1", for which the row hides tv_go. In the second test,
        // isCheck "0" shows it.
        server.put("GET", "/api/reimbursement/reimbursementList", "{\"countMoney\":\"260\",\"pageList\":{\"records\":["
                + "{\"id\":61,\"number\":\"BX-061\",\"money\":\"260\",\"reimbursementName\":\"王五\",\"auditStatus\":\"pass\",\"isCheck\":\"1\"}]}}");
        // Detail fixture with an outAccount and a single approval node whose status "finish" must
        // render as 已完成.
        server.put("GET", "/api/reimbursement/getDetails", "{\"number\":\"BX-061\",\"money\":\"260\",\"auditStatus\":\"pass\",\"isCheck\":\"1\","
                + "\"reimbursementType\":\"差旅费\",\"cause\":\"出差\",\"outAccount\":\"工行基本户\",\"classifyName\":\"差旅\","
                + "\"autoApplyList\":[{\"title\":\"部门审批\",\"nodeName\":\"赵六\",\"status\":\"finish\"}]}");
        Activity list = open(ClaimExpenseListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("BX-061", text(row(rows, 0), "tv_code"));
        assertEquals("审核通过", text(row(rows, 0), "tv_status"));
        assertEquals(View.GONE, view(row(rows, 0), "tv_go").getVisibility());
        // The first load sends an empty auditStatus, meaning no filter.
        assertEquals("", server.last("/api/reimbursement/reimbursementList").query.get("auditStatus"));

        // The rows also contain a tv_status view, so the screen's own filter label is located by
        // screenStatus rather than a plain id lookup.
        TextView status = screenStatus(list);
        status.performClick();
        settle();
        // Index 2 is 审核通过. It is sent as auditStatus "pass", and the label shows the chosen text.
        pickPopup(2);
        assertEquals("审核通过", status.getText().toString());
        assertEquals("pass", server.last("/api/reimbursement/reimbursementList").query.get("auditStatus"));

        tapRow(rows, 0);
        Activity info = follow(list);
        assertEquals(ClaimExpenseDetailsActivity.class, info.getClass());
        waitFor(() -> "出差".equals(text(info, "tv_reason")));
        // The detail is requested by the row id 61, passed as a query parameter.
        assertEquals("61", server.last("/api/reimbursement/getDetails").query.get("id"));
        assertEquals("差旅费", text(info, "tv_type"));
        assertEquals("工行基本户", text(info, "tv_account"));
        assertEquals(View.VISIBLE, view(info, "ll_out_info").getVisibility());
        RecyclerView approvals = view(info, "rv_shenpi_jilu");
        assertEquals(1, approvals.getAdapter().getItemCount());
        assertEquals("已完成", text(row(approvals, 0), "tv_status"));
    }

    @Test
    public void approvedReimbursementGetsItsPayoutRecordedAndTheListReloads() throws Exception {
        // Record 61 is passed with isCheck "0", so its tv_go shows. Record 62 is still awaiting
        // audit and has no isCheck, so its tv_go stays hidden.
        server.put("GET", "/api/reimbursement/reimbursementList", "{\"countMoney\":\"260\",\"pageList\":{\"records\":["
                + "{\"id\":61,\"number\":\"BX-061\",\"money\":\"260\",\"auditStatus\":\"pass\",\"isCheck\":\"0\"},"
                + "{\"id\":62,\"number\":\"BX-062\",\"money\":\"90\",\"auditStatus\":\"await\"}]}}");
        // Account id 3 and, on the next line, classification id 7 are the numbers reCheck must
        // carry as accountId and classifyId.
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"}]");
        server.put("GET", "/api/outEnterClassify/getList", "[{\"id\":7,\"classifyName\":\"差旅\"}]");
        Activity list = open(ClaimExpenseListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(view(row(rows, 0), "tv_go").isShown());
        assertFalse(view(row(rows, 1), "tv_go").isShown());

        tapInRow(rows, 0, "tv_go");
        Activity form = follow(list);
        assertEquals(PerfectInfo3Activity.class, form.getClass());
        // Each save here fails on the first field still empty. The order of the steps below
        // follows the order of the checks, so moving a step changes which toast is expected.
        saveAndConfirm(form);
        assertEquals("还没有选择出账账户", toast());
        click(form, "ll_account");
        pickInSheet(form, 0);
        assertEquals("工行基本户", text(form, "tv_account"));
        saveAndConfirm(form);
        assertEquals("还没有选择出账日期", toast());
        pickDate(form, "ll_cz_date", 0);
        saveAndConfirm(form);
        assertEquals("还没有选择出账分类", toast());
        click(form, "ll_cz_type");
        pickInSheet(form, 0);
        // The payout classifications are fetched with type "0", the same type the outgoings screen
        // uses.
        assertEquals("0", server.last("/api/outEnterClassify/getList").query.get("type"));
        saveAndConfirm(form);
        assertEquals("还没有选择图片", toast());
        // Nothing has been posted while any field was missing.
        assertNull(server.last("/api/reimbursement/reCheck"));

        // Adds one image by tapping the first photo slot; afterwards checkImages is expected to be
        // "1".
        pickPhoto(server, form, () -> tapRow(form, "item_photos", 0));
        // Counts list loads before saving, so the final wait can demand exactly one reload
        // triggered by the save.
        long loads = calls(server, "/api/reimbursement/reimbursementList");
        saveAndConfirm(form);
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/reimbursement/reCheck").json();
        assertEquals("61", sent.get("id").getAsString());
        assertEquals(3, sent.get("accountId").getAsInt());
        assertEquals("工行基本户", sent.get("outAccount").getAsString());
        assertEquals(7, sent.get("classifyId").getAsInt());
        assertEquals("差旅", sent.get("classifyName").getAsString());
        assertEquals("1", sent.get("checkImages").getAsString());
        // outDate is whatever the date picker wrote into tv_cz_date, so the test does not depend
        // on today's date.
        assertEquals(text(form, "tv_cz_date"), sent.get("outDate").getAsString());
        waitFor(() -> calls(server, "/api/reimbursement/reimbursementList") == loads + 1);
    }

    /** The screen's own status filter (its rows have a tv_status too, found first by id). */
    private static TextView screenStatus(Activity list) {
        // Takes the first child of the content frame as the layout root. Only its direct children
        // are scanned, so a tv_status nested inside a row never matches.
        ViewGroup root = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // The id is resolved by name at runtime, as the other helpers do, instead of through a
        // generated constant.
        int id = list.getResources().getIdentifier("tv_status", "id", list.getPackageName());
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return (TextView) root.getChildAt(i);
            }
        }
        // Reached only when no direct child of the root has the tv_status id.
        throw new AssertionError("no status filter");
    }
}
