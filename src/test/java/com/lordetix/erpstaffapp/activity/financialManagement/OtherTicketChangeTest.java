/*
 * Covers the edit and delete actions on the other received invoice list; only rejected (notPass)
 * rows show the change action. The change screen loads the invoice detail by id and lets fields
 * and invoice rows be edited, recomputing the total. Saving sends an update that keeps the detail
 * row id, the date and the file ids, and the list then reloads. Deleting first fails with a server
 * error, which must leave the row in place; the second attempt succeeds and removes just that row.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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

/** Job 12.23, edit and delete: a rejected other received invoice (其他收票) is changed or removed from the list. */
@RunWith(RobolectricTestRunner.class)
public class OtherTicketChangeTest {
    /**
     * One auditing row and one rejected row, shared by both tests, so row 1 is always the rejected
     * one.
     */
    private static final String LIST = "{\"records\":["
            + "{\"id\":34,\"invoiceCode\":\"0434\",\"supplierName\":\"五金店\",\"auditStatus\":\"auditing\"},"
            + "{\"id\":35,\"invoiceCode\":\"0435\",\"supplierName\":\"钢材供应商\",\"auditStatus\":\"notPass\"}]}";

    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aRejectedInvoiceIsEditedWithItsIdTypeAndRows() {
        server.put("GET", "/api/finance/getFinancePurchaseOtherInvoiceList", LIST);
        // The detail row id 7 and files "5" must come back unchanged in the update.
        server.put("GET", "/api/finance/getFinancePurchaseOtherInvoiceDetails", "{\"financePurchaseInvoice\":{"
                + "\"supplierName\":\"钢材供应商\",\"supplierCode\":\"GY-12\",\"linkman\":\"刘经理\",\"linkPhone\":\"13700000000\","
                + "\"purchaser\":\"张三\",\"purchaserPhone\":\"13800000000\",\"invoiceName\":\"增值税专票\",\"taxRate\":\"13\",\"totalTax\":\"113.00\","
                + "\"files\":\"5\",\"filesMaps\":[{\"filePath\":\"/file/5.png\"}],"
                + "\"financePurchaseInvoiceDetailsList\":[{\"id\":7,\"invoiceCode\":\"0435\",\"invoiceNumber\":\"0001\",\"invoiceDate\":\"2024-05-06\","
                + "\"totalBeforeTax\":\"100\",\"invoiceTaxAmount\":\"13\",\"totalAfterTax\":\"113\"}]}}");
        // The type list offers the same name and rate that the detail uses.
        server.put("GET", "/api/finance/getTicketTypeList", "[{\"typeName\":\"增值税专票\",\"taxRate\":\"13\"}]");
        Activity list = open(PutTicketOtherListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertFalse(view(row(rows, 0), "tv_change").isShown());
        // Only the rejected row offers tv_change.
        assertTrue(view(row(rows, 1), "tv_change").isShown());

        tapInRow(rows, 1, "tv_change");
        Activity form = follow(list);
        assertEquals(PutTicketOtherChangeActivity.class, form.getClass());
        waitFor(() -> "钢材供应商".equals(text(form, "tv_provider")));
        assertEquals("35", server.last("/api/finance/getFinancePurchaseOtherInvoiceDetails").query.get("id"));
        assertEquals("增值税专票", text(form, "tv_tax_type"));
        // The count shows the single detail row.
        assertEquals("1", text(form, "tv_count"));

        // Clearing the contact stops the save at the contact check.
        type(form, "et_client", "");
        click(form, "tv_save");
        assertEquals("请填写联系人", toast());
        type(form, "et_client", "陈经理");
        View ticket = row(form, "rv_ticket", 0);
        ((TextView) view(ticket, "et_money")).setText("200");
        // Changing the row's before-tax amount to 200 recomputes the total at 13%: 200 × 1.13 =
        // 226.00, to two decimals.
        assertEquals("226.00", text(form, "tv_total_money"));
        assertNull(server.last("/api/finance/updateFinancePurchaseOtherInvoice"));

        // Records how many requests exist now, so the later wait looks only at requests made after
        // saving.
        int loads = server.requests().size();
        click(form, "tv_save");
        waitFor(() -> "保存成功".equals(toast()) && form.isFinishing());
        JsonObject sent = server.last("/api/finance/updateFinancePurchaseOtherInvoice").json();
        assertEquals(35, sent.get("id").getAsInt());
        assertEquals("陈经理", sent.get("linkman").getAsString());
        assertEquals("增值税专票", sent.get("invoiceName").getAsString());
        assertEquals("13", sent.get("taxRate").getAsString());
        assertEquals("226.00", sent.get("totalTax").getAsString());
        assertEquals("5", sent.get("files").getAsString());
        JsonObject detail = sent.getAsJsonArray("financePurchaseInvoiceDetailsList").get(0).getAsJsonObject();
        assertEquals(7, detail.get("id").getAsInt());
        assertEquals("200", detail.get("totalBeforeTax").getAsString());
        // Row fields left untouched, such as the date, are sent as loaded.
        assertEquals("2024-05-06", detail.get("invoiceDate").getAsString());
        // the list hears of the change and loads again
        waitFor(() -> server.requests().subList(loads, server.requests().size()).stream()
                .anyMatch(r -> r.path.equals("/api/finance/getFinancePurchaseOtherInvoiceList")));
    }

    @Test
    public void aRejectedInvoiceIsDeletedAndLeavesTheList() {
        server.put("GET", "/api/finance/getFinancePurchaseOtherInvoiceList", LIST);
        Activity list = open(PutTicketOtherListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // The first delete fails with status 500 and a message that the app shows as a toast.
        server.putError("GET", "/api/finance/deleteFinancePurchaseInvoice", 500, "已有复核记录");
        tapInRow(rows, 1, "tv_delete");
        assertEquals("已有复核记录", toast());
        // A failed delete leaves both rows in place.
        assertEquals(2, rows.getAdapter().getItemCount());

        // The delete is restubbed to succeed.
        server.put("GET", "/api/finance/deleteFinancePurchaseInvoice", null);
        tapInRow(rows, 1, "tv_delete");
        assertEquals("35", server.last("/api/finance/deleteFinancePurchaseInvoice").query.get("id"));
        // Only the deleted row leaves; the auditing row remains as row 0.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("0434", right(row(rows, 0), "lr_code"));
    }
}
