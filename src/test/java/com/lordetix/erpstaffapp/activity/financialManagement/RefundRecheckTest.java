/*
 * Covers the sales-refund recheck. The refund list arrives as records, each holding a sum and a
 * list of refunds. An unrefunded row cannot be opened for details but does offer the recheck
 * button, which opens RefundSellReCheckActivity. That screen fetches details by relationId and
 * refuses to save until a date is chosen. It then posts to the check endpoint with the refund id,
 * uploaded file id, remark and date, and finishes.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 12.25: recheck a sales refund (销售退款复核), with its date, remark and photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefundRecheckTest {
    /**
     * Fresh stub per test, assigned in setUp before any screen is opened.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void anOpenRefundIsRecheckedWithItsDateAndPhotos() throws Exception {
        // Refunds are nested under records[0].list. Row 0 has status 0 and payType 1; row 1 has
        // status 1 and payType 2. The test expects status 0 to show as not refunded, the recheck
        // button only on that row, and payType 1 to be named as direct payment on the recheck
        // screen.
        server.put("GET", "/api/refund/list", "{\"records\":[{\"sum\":\"1500\",\"list\":["
                + "{\"id\":21,\"relationId\":121,\"customerName\":\"华东门业\",\"status\":0,\"payType\":\"1\",\"refundAmount\":\"1000\"},"
                + "{\"id\":22,\"relationId\":122,\"customerName\":\"北方建设\",\"status\":1,\"payType\":\"2\"}]}]}");
        Activity list = open(RefundSellListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("未退款", text(row(rows, 0), "tv_status"));
        assertFalse(view(row(rows, 1), "tv_recheck").isShown());

        // Tapping the body of an unrefunded row only shows a toast; started(list) being null
        // proves no activity was launched.
        tapRow(rows, 0);
        assertEquals("退款完成后才可查详情", toast());
        assertNull(started(list));

        tapInRow(rows, 0, "tv_recheck");
        Activity recheck = follow(list);
        assertEquals(RefundSellReCheckActivity.class, recheck.getClass());
        assertEquals("直接付款", text(recheck, "tv_type"));
        // Details are requested by relationId 121, while the refund id 21 is the one later sent in
        // the check body.
        waitFor(() -> server.last("/api/refund/detail") != null);
        assertEquals("121", server.last("/api/refund/detail").query.get("relationId"));

        // Saving with no date is rejected before anything else is checked.
        click(recheck, "tv_save");
        assertEquals("请选择实退日期", toast());
        click(recheck, "ll_select_date");
        // Confirming the date dialog without changing it still fills tv_time; only the
        // year-month-day shape is asserted because the value depends on the run day.
        tapText(dialog().getWindow().getDecorView(), "确认");
        assertTrue(text(recheck, "tv_time").matches("\\d{4}-\\d{2}-\\d{2}"));

        pickPhoto(server, recheck, () -> tapRow(recheck, "item_file", 0));
        type(recheck, "et_note", "已退回");
        click(recheck, "tv_save");
        // Success means both the toast and the screen finishing, so both are awaited together.
        waitFor(() -> "保存完成".equals(toast()) && recheck.isFinishing());

        // id is numeric here, unlike the string id in the payment review. type is the literal
        // abstract, and realTime must equal the date shown on screen.
        JsonObject sent = server.last("/api/refund/check").json();
        assertEquals(21, sent.get("id").getAsInt());
        assertEquals("1", sent.get("files").getAsString());
        assertEquals("abstract", sent.get("type").getAsString());
        assertEquals("已退回", sent.get("remarks").getAsString());
        assertEquals(text(recheck, "tv_time"), sent.get("realTime").getAsString());
    }
}
