/*
 * Checks the collection review list and its review screens against stubbed responses. The list's
 * review button routes by each record's contractType. A sale record opens the sale review, which
 * needs a remark before it posts the update, closes and makes the list reload. A project record
 * opens the project screens, and their invoice rows show each tax rate.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 12.16: review a collection booking (收款复核). */
@RunWith(RobolectricTestRunner.class)
public class CollectionReviewTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aSaleBookingIsReviewedWithARemarkAndTheListReloads() {
        server.put("GET", "/api/finance/credit/review/getList", "{\"records\":["
                + "{\"id\":91,\"fundId\":\"f91\",\"reviewCode\":\"FH-091\",\"contractType\":\"sale\",\"contractId\":\"501\","
                + "\"installmentId\":\"i1\",\"enterAccountId\":\"31\",\"customerName\":\"华东门业\",\"reviewStatus\":\"Wait\"},"
                + "{\"id\":92,\"fundId\":\"f92\",\"reviewCode\":\"FH-092\",\"contractType\":\"other\",\"reviewStatus\":\"Wait\"}]}");
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"customerName\":\"华东门业\",\"paymentValue\":\"once\"}");
        Activity list = open(CreditReviewListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        // Rows arrive asynchronously, so the test waits on the adapter count before reading any
        // row.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("FH-091", text(row(rows, 0), "item_num"));

        // contractType other has no review screen, so the tap only shows a toast and starts no
        // activity.
        tapInRow(rows, 1, "item_review");
        assertEquals("该类型正在开发中", toast());
        assertNull(started(list));

        tapInRow(rows, 0, "item_review");
        Activity review = follow(list);
        assertEquals(RequestEntryReviewSActivity.class, review.getClass());
        waitFor(() -> server.last("/api/saleFund/getUndueReceivablesDetail") != null);
        // The sale detail is fetched by the record's fundId and installmentId, not by its numeric
        // id.
        assertEquals("f91", server.last("/api/saleFund/getUndueReceivablesDetail").query.get("id"));
        assertEquals("i1", server.last("/api/saleFund/getUndueReceivablesDetail").query.get("installmentId"));

        click(review, "save");
        assertEquals("请填写备注", toast());
        // An empty remark stops the save before any update request is made.
        assertNull(server.last("/api/finance/credit/review/update"));

        // Counts list loads before saving, so the final wait can prove the list reloads after a
        // successful review.
        long before = calls(server, "/api/finance/credit/review/getList");
        type(review, "fh_note", "已到账");
        click(review, "save");
        waitFor(() -> "保存成功".equals(toast()) && review.isFinishing());
        JsonObject sent = server.last("/api/finance/credit/review/update").json();
        // The update carries the record's numeric id, 91, and the typed remark as reviewRemark.
        assertEquals("91", sent.get("id").getAsString());
        assertEquals("已到账", sent.get("reviewRemark").getAsString());
        // The reload happens after the review screen finishes, so the wait cannot simply check the
        // last request once.
        waitFor(() -> calls(server, "/api/finance/credit/review/getList") > before);
    }

    @Test
    public void aProjectBookingShowsTheTaxRateOfEachInvoice() {
        server.put("GET", "/api/finance/credit/review/getList", "{\"records\":["
                + "{\"id\":93,\"fundId\":\"f93\",\"reviewCode\":\"FH-093\",\"contractType\":\"project\",\"contractId\":\"601\",\"reviewStatus\":\"Wait\"}]}");
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"visaList\":[],\"payNumberList\":[],\"invoiceList\":[{\"typeName\":\"专票\",\"taxRate\":9}]}");
        Activity list = open(CreditReviewListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // Tapping the row itself opens the read-only project info. The review button below opens
        // the editable project review instead.
        Activity info = openRow(list, rows, 0);
        assertEquals(RequestEntryReviewEInfoActivity.class, info.getClass());
        // The stubbed integer taxRate 9 is displayed as 9.0 on both screens.
        assertEquals("税率：9.0", rowText(info, "fp_recycle", 0, "item_tax"));

        tapInRow(rows, 0, "item_review");
        Activity review = follow(list);
        assertEquals(RequestEntryReviewEActivity.class, review.getClass());
        assertEquals("税率：9.0", rowText(review, "fp_recycle", 0, "item_tax"));
    }
}
