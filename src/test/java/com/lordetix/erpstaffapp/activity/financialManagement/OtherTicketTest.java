/*
 * Adds an other received invoice from the list header and checks the form's order of checks. The
 * supplier comes first, an invoice type must be chosen before any invoice row is added, and every
 * row's date is needed, with the photo picked before saving. The chosen type's rate taxes the row
 * amounts into the total. The sent body carries the supplier code, the purchaser details from the
 * staff pick, the rate, the total, the file id and each row.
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
import org.robolectric.annotation.GraphicsMode;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 12.23: add an other received invoice (其他收票) with its invoice rows, taxed at the chosen type's rate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherTicketTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void anOtherInvoiceIsTaxedCheckedAndSent() throws Exception {
        server.put("GET", "/api/getSupplierList", "{\"records\":[{\"id\":12,\"name\":\"钢材供应商\",\"code\":\"GY-12\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"张三\",\"staffPhone\":\"13800000000\"}]}");
        // The one ticket type sets a rate of 13, shown as 13%.
        server.put("GET", "/api/finance/getTicketTypeList", "[{\"typeName\":\"增值税专票\",\"taxRate\":\"13\"}]");
        Activity list = open(PutTicketOtherListActivity.class);
        click(list, "head_sure");
        Activity form = follow(list);
        assertEquals(PutTicketOtherAddActivity.class, form.getClass());

        click(form, "tv_save");
        assertEquals("请选择供应商", toast());
        pickFirst(form, "tv_provider");
        type(form, "et_client", "刘经理");
        type(form, "et_client_phone", "13700000000");
        pickFirst(form, "tv_purchase", "tv_sure");

        click(form, "tv_add_ticket");
        // No row can be added until a type has been picked.
        assertEquals("请先选择发票类型", toast());
        click(form, "tv_tax_type");
        pickPopup(0);
        assertEquals("13%", text(form, "tv_tax_rate"));
        click(form, "tv_add_ticket");
        RecyclerView tickets = view(form, "rv_ticket");
        View ticket = row(tickets, 0);
        ((TextView) view(ticket, "et_money")).setText("100");
        ((TextView) view(ticket, "et_ticket_code")).setText("0441");
        ((TextView) view(ticket, "et_ticket_number")).setText("0001");
        // At 13%, a before-tax row of 100 gives 100 × 1.13 = 113.00, formatted to two decimals.
        assertEquals("113.00", text(form, "tv_total_money"));

        pickPhoto(server, form, () -> tapRow(form, "item_photos", 0));
        click(form, "tv_save");
        // The row has no date yet, so saving stops there even with the photo in place.
        assertEquals("请添选择日期", toast());
        assertNull(server.last("/api/finance/addFinancePurchaseOtherInvoice"));

        tapInRow(tickets, 0, "tv_time");
        // The date dialog is confirmed with its default date.
        tapText(dialog().getWindow().getDecorView(), "确认");
        click(form, "tv_save");
        waitFor(() -> "保存成功".equals(toast()) && form.isFinishing());
        JsonObject sent = server.last("/api/finance/addFinancePurchaseOtherInvoice").json();
        assertEquals("GY-12", sent.get("supplierCode").getAsString());
        assertEquals("刘经理", sent.get("linkman").getAsString());
        assertEquals("张三", sent.get("purchaser").getAsString());
        // purchaserPhone comes from the picked staff entry, not from a typed field.
        assertEquals("13800000000", sent.get("purchaserPhone").getAsString());
        assertEquals("13", sent.get("taxRate").getAsString());
        assertEquals("113.00", sent.get("totalTax").getAsString());
        assertEquals("1", sent.get("files").getAsString());
        JsonObject row = sent.getAsJsonArray("financePurchaseInvoiceDetailsList").get(0).getAsJsonObject();
        assertEquals("0441", row.get("invoiceCode").getAsString());
        assertEquals("0001", row.get("invoiceNumber").getAsString());
        // totalBeforeTax is sent as typed.
        assertEquals("100", row.get("totalBeforeTax").getAsString());
    }
}
