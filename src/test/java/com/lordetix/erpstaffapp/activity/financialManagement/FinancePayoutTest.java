/*
 * Drives the loan list and the money-return list against the fake ErpServer. For each approved row
 * it checks that the payout or receipt form refuses to save until every required pick is made,
 * then posts one reCheck request and closes. Each test stubs the GET endpoints before opening the
 * list, because the list and the form's pickers read from them. The form's checks run in a fixed
 * order, so each test fills one field at a time and reads the toast that names the next missing
 * one.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 12.07/12.08 (loans and recording an approved loan's payout, 完善信息) and 12.11/12.12 (money returns and their receipt). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinancePayoutTest {
    /**
     * Holds the canned responses the screens read and records the requests they send, which
     * last(path) looks up afterwards.
     */
    private ErpServer server;

    /**
     * Creates the server before logging in, so every screen a test opens talks to it.
     */
    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void approvedLoanGetsItsPayoutRecorded() throws Exception {
        // Row 41 is approved (pass) and not yet checked (isCheck 0), while row 42 still awaits
        // audit. Only the first should show the tv_go action, as the visibility asserts below
        // check.
        server.put("GET", "/api/lendMoney/lendMoneyList", "{\"countMoney\":\"800\",\"pageList\":{\"records\":["
                + "{\"id\":41,\"number\":\"JK-041\",\"money\":\"800\",\"auditStatus\":\"pass\",\"isCheck\":\"0\",\"lendName\":\"王五\"},"
                + "{\"id\":42,\"number\":\"JK-042\",\"money\":\"300\",\"auditStatus\":\"await\"}]}}");
        // The single account and the single classification feed the form's bottom-sheet pickers,
        // so picking index 0 yields ids 3 and 9 in the sent body.
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"}]");
        server.put("GET", "/api/outEnterClassify/getList", "[{\"id\":9,\"classifyName\":\"员工借款\"}]");

        Activity list = open(BorrowBranchListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        // The list loads asynchronously, so the test waits for both rows before reading them.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("JK-041", text(row(rows, 0), "tv_borrow_code"));
        assertEquals("审核通过", text(row(rows, 0), "tv_status"));
        assertTrue(view(row(rows, 0), "tv_go").isShown());
        assertTrue(!view(row(rows, 1), "tv_go").isShown());

        tapInRow(rows, 0, "tv_go");
        Activity form = follow(list);
        assertEquals(PerfectInfoActivity.class, form.getClass());

        // Saving with nothing picked must stop at the first check, the payout account.
        saveAndConfirm(form);
        assertEquals("还没有选择出账账户", toast());

        click(form, "ll_account");
        pickInSheet(form, 0);
        assertEquals("工行基本户", text(form, "tv_account"));
        saveAndConfirm(form);
        assertEquals("还没有选择出账日期", toast());

        pickDate(form, "ll_cz_date", 0);
        click(form, "ll_cz_type");
        pickInSheet(form, 0);
        saveAndConfirm(form);
        assertEquals("还没有选择图片", toast());
        // Three saves have failed so far. Asserting that no reCheck request exists proves the
        // checks block sending, not only that they show toasts.
        assertNull(server.last("/api/lendMoney/reCheck"));

        // The later checkImages assertion expects this photo's id, "1".
        pickPhoto(server, form, () -> tapRow(form, "item_photos", 0));
        saveAndConfirm(form);
        waitFor(() -> server.last("/api/lendMoney/reCheck") != null);

        JsonObject sent = server.last("/api/lendMoney/reCheck").json();
        assertEquals("41", sent.get("id").getAsString());
        assertEquals(3, sent.get("accountId").getAsInt());
        assertEquals(9, sent.get("classifyId").getAsInt());
        assertEquals("1", sent.get("checkImages").getAsString());
        // The date is whatever day the picker offers first, so only its year-month-day shape is
        // checked. For example, 2024-5-6 matches, since month and day need no padding.
        assertTrue(sent.get("outDate").getAsString().matches("\\d{4}-\\d+-\\d+"));
        // A successful submit finishes the form.
        waitFor(form::isFinishing);
    }
    @Test
    public void approvedMoneyReturnGetsItsReceiptRecorded() throws Exception {
        // One approved, unchecked return. No account list is stubbed, because this form asks only
        // for date, type and photo.
        server.put("GET", "/api/moneyReturn/getList", "{\"countMoney\":\"200\",\"pageList\":{\"records\":["
                + "{\"id\":46,\"number\":\"FH-046\",\"money\":\"200\",\"auditStatus\":\"pass\",\"isCheck\":\"0\"}]}}");
        server.put("GET", "/api/outEnterClassify/getList", "[{\"id\":8,\"classifyName\":\"费用退回\"}]");
        Activity list = open(ReimbursementListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tapInRow(rows, 0, "tv_go");
        Activity form = follow(list);
        assertEquals(PerfectInfo2Activity.class, form.getClass());

        saveAndConfirm(form);
        assertEquals("还没有选择入账日期", toast());
        pickDate(form, "ll_date", 0);
        click(form, "ll_type");
        pickInSheet(form, 0);
        // For returns, the classification list is requested with type=1.
        assertEquals("1", server.last("/api/outEnterClassify/getList").query.get("type"));
        saveAndConfirm(form);
        assertEquals("还没有选择图片", toast());
        assertNull(server.last("/api/moneyReturn/reCheck"));

        pickPhoto(server, form, () -> tapRow(form, "item_photos", 0));
        saveAndConfirm(form);
        waitFor(() -> server.last("/api/moneyReturn/reCheck") != null);
        JsonObject sent = server.last("/api/moneyReturn/reCheck").json();
        assertEquals("46", sent.get("id").getAsString());
        assertEquals(8, sent.get("classifyId").getAsInt());
        assertEquals("1", sent.get("checkImages").getAsString());
        // The sent enterDate must equal the date the form shows, which ties the request to the
        // displayed pick.
        assertEquals(text(form, "tv_date"), sent.get("enterDate").getAsString());
        waitFor(form::isFinishing);
    }
}
