/*
 * Walks a sales invoice application from the review list into its review screen and checks the
 * save gate. Saving needs at least one invoice row, then every row complete with money, code,
 * number and date, then at least one photo; only then is one addFinanceInvoiceManage request sent.
 * The row's tax total is derived from the typed amount and the tax rate in the loaded detail. The
 * last test shows that with no rate loaded, the total stays empty. Rows without a contract type
 * open the general detail, and period rows are not supported.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import android.os.Bundle;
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

/** Job 12.18: review a sales invoice application and record the invoices issued (开票复核). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceReviewTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aSaleApplicationGetsItsInvoiceRowsAndPhotos() throws Exception {
        // Two applications, both auditing and not yet invoiced: the sale one opens the S review,
        // and the period one only shows the in-development toast.
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceList", "{\"records\":["
                + "{\"applyInvoiceId\":\"61\",\"code\":\"KP-061\",\"contractType\":\"sale\",\"auditStatus\":\"auditing\",\"invoiceStatus\":false},"
                + "{\"applyInvoiceId\":\"62\",\"code\":\"KP-062\",\"contractType\":\"period\",\"auditStatus\":\"auditing\",\"invoiceStatus\":false}]}");
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceDetail", "{\"name\":\"华东门业\",\"otherInfo\":[{\"number\":\"XS-501\",\"taxRate\":\"13\",\"typeName\":\"专票\"}]}");
        Activity list = open(MakeInvoiceReviewListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        tapInRow(rows, 1, "item_review");
        assertEquals("该类型正在开发中", toast());
        tapInRow(rows, 0, "item_review");
        Activity review = follow(list);
        assertEquals(MakeInvoiceReviewSActivity.class, review.getClass());
        waitFor(() -> "华东门业".equals(text(review, "kp_company")));
        assertEquals("61", server.last("/api/applyInvoice/getFinanceApplyInvoiceDetail").query.get("applyInvoiceId"));

        click(review, "save");
        assertEquals("请添加开票明细", toast());
        click(review, "add_fh");
        RecyclerView invoices = view(review, "fh_recycle");
        View invoice = row(invoices, 0);
        ((TextView) view(invoice, "item_ed_money")).setText("100");
        // With the detail's rate of 13, typing 100 gives 100 × 1.13 = 113.0 as the total.
        assertEquals("113.0", text(invoice, "item_tax_total"));
        ((TextView) view(invoice, "item_ed_code")).setText("0441");
        click(review, "save");
        // A row with a code but no number or date still blocks the save.
        assertEquals("请填写完整开票明细", toast());
        ((TextView) view(invoice, "item_ed_num")).setText("0001");
        tapInRow(invoices, 0, "item_select_time");
        // The date sheet is confirmed with its default date.
        tapInSheet(review, "tv_right");
        click(review, "save");
        assertEquals("请至少上传一张图片", toast());
        // No request has been sent yet, because every check so far failed before sending.
        assertNull(server.last("/api/invoice/addFinanceInvoiceManage"));

        pickPhoto(server, review, () -> tapRow(review, "fh_add_photos", 0));
        type(review, "fh_note", "已开");
        click(review, "save");
        waitFor(() -> "保存成功".equals(toast()) && review.isFinishing());
        JsonObject sent = server.last("/api/invoice/addFinanceInvoiceManage").json();
        assertEquals("61", sent.get("applyInvoiceId").getAsString());
        assertEquals("已开", sent.get("note").getAsString());
        assertEquals("1", sent.get("fileId").getAsString());
        JsonObject detail = sent.getAsJsonArray("manageDetail").get(0).getAsJsonObject();
        // taxAmount is sent the typed 100, while beforeAmount is sent 13.0, which is 100 × 0.13.
        assertEquals("100", detail.get("taxAmount").getAsString());
        assertEquals("13.0", detail.get("beforeAmount").getAsString());
        assertEquals("0441", detail.get("invoiceCode").getAsString());
        assertEquals("0001", detail.get("invoiceNumber").getAsString());
    }

    @Test
    public void anApplicationWithoutAContractTypeOpensTheGeneralDetail() {
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceList", "{\"records\":["
                + "{\"applyInvoiceId\":\"63\",\"code\":\"KP-063\",\"auditStatus\":\"auditing\",\"invoiceStatus\":false}]}");
        Activity list = open(MakeInvoiceReviewListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0);
        // With no contractType on the row, a plain row tap launches the E info screen.
        assertEquals(MakeInvoiceReviewInfoEActivity.class, started(list));
    }

    @Test
    public void anAmountTypedBeforeAnyTaxRateIsKeptWithoutATax() {
        // The detail has no otherInfo, so no tax rate is known when the amount is typed.
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceDetail", "{\"name\":\"华东门业\"}");
        Bundle extras = new Bundle();
        extras.putString("applyInvoiceId", "64");
        extras.putString("contractType", "sale");
        // The screen is opened directly with the extras a list tap would pass, skipping the list.
        Activity review = open(MakeInvoiceReviewSActivity.class, extras);
        waitFor(() -> "华东门业".equals(text(review, "kp_company")));
        click(review, "add_fh");
        View invoice = row(view(review, "fh_recycle"), 0);
        ((TextView) view(invoice, "item_ed_money")).setText("100");
        assertEquals("100", text(invoice, "item_ed_money"));
        // Without a rate, the amount is kept as typed and no total is computed.
        assertEquals("", text(invoice, "item_tax_total"));
    }
}
