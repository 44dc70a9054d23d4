/*
 * Covers rechecking received purchase invoices. Of three list rows, the passed one shows no
 * recheck button. A period-type row only toasts that the type is in development, and launches
 * nothing. A contract-type row opens PutTicketReCheckActivity, which loads invoice details by
 * invoiceId. That screen posts the typed note along with the paymentReview id and invoice id taken
 * from the detail response.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 12.24: recheck a received purchase invoice (收票复核). */
@RunWith(RobolectricTestRunner.class)
public class TicketRecheckTest {
    /**
     * Fresh stub per test, assigned in setUp.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aWaitingInvoiceIsRecheckedWithItsReviewIds() {
        // Rows vary on two axes: checkStatus await or pass decides whether tv_recheck is shown,
        // and type contract or period decides whether tapping it opens the recheck screen.
        server.put("GET", "/api/finance/getFinancePurchaseTicketCheckList", "{\"records\":["
                + "{\"invoiceId\":51,\"invoiceCode\":\"FP-051\",\"checkStatus\":\"await\",\"type\":\"contract\"},"
                + "{\"invoiceId\":52,\"invoiceCode\":\"FP-052\",\"checkStatus\":\"await\",\"type\":\"period\"},"
                + "{\"invoiceId\":53,\"invoiceCode\":\"FP-053\",\"checkStatus\":\"pass\",\"type\":\"contract\"}]}");
        // contractNumber and receivableInvoiceTax are comma-joined pairs, but the detail list has
        // one entry. The expected ticket count of 1 therefore follows that list, not the two
        // contract numbers. paymentReview.id 77 becomes the saved id.
        server.put("GET", "/api/finance/getFinancePurchaseInvoiceDetails", "{\"financePurchaseInvoice\":{\"contractNumber\":\"CG-1,CG-2\","
                + "\"receivableInvoiceTax\":\"100,200\",\"proposer\":\"李四\",\"financePurchaseInvoiceDetailsList\":[{\"invoiceCode\":\"0441\",\"totalBeforeTax\":90}]},"
                + "\"paymentReview\":{\"id\":77,\"financePurchaseInvoiceId\":51}}");
        Activity list = open(PutTicketReCheckListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("待复核", text(row(rows, 0), "tv_status"));
        assertFalse(view(row(rows, 2), "tv_recheck").isShown());

        // Row 1 is the period type: only a toast, and started(list) stays null.
        tapInRow(rows, 1, "tv_recheck");
        assertEquals("该类型正在开发中", toast());
        assertNull(started(list));

        tapInRow(rows, 0, "tv_recheck");
        Activity recheck = follow(list);
        assertEquals(PutTicketReCheckActivity.class, recheck.getClass());
        assertTrue(view(recheck, "tv_save").isShown());
        // The ticket count appearing is the signal that details have loaded.
        waitFor(() -> "1".equals(right(recheck, "lr_ticket_count")));
        // Details are requested with id set to the row's invoiceId, 51.
        assertEquals("51", server.last("/api/finance/getFinancePurchaseInvoiceDetails").query.get("id"));

        type(recheck, "et_note", "票据无误");
        click(recheck, "tv_save");
        waitFor(() -> "保存成功".equals(toast()) && recheck.isFinishing());
        // id is the paymentReview id 77, not the invoice id; the invoice id 51 travels separately
        // in financePurchaseInvoiceId.
        JsonObject sent = server.last("/api/finance/addFinancePurchaseTicketCheck").json();
        assertEquals(77, sent.get("id").getAsInt());
        assertEquals(51, sent.get("financePurchaseInvoiceId").getAsInt());
        assertEquals("票据无误", sent.get("remark").getAsString());
    }
}
