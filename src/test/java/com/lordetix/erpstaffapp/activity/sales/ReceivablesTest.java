/*
 * Drives the receivables screens against a stubbed server and checks what each screen shows and
 * sends. Each test stubs the endpoints it needs on a fresh server, then opens a screen either
 * through the menu entry or directly with intent extras. It waits for the asynchronous list or
 * detail load before asserting on views. Requests are checked through `server.last(path)`, which
 * gives the most recent call to a path, so each check refers to the call the preceding taps
 * caused.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 09.22 (browse receivables), 09.23 (apply to book a received payment), 09.24 (not yet due), 09.25 (received). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceivablesTest {
    /**
     * Stub server shared by the helpers in one test. It is replaced before every test, so stubs
     * and recorded requests do not carry over between tests.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void receivableIsBookedWithAccountPayTypeDatesAndAPhoto() throws Exception {
        // One receivable of 1000 with 400 paid, so 600 is outstanding. The row id 15 and contract
        // 8 are what the booking request must carry later.
        server.put("GET", "/api/saleFund/getReceivablesList", "{\"page\":{\"records\":[{\"id\":\"15\",\"receiptNumber\":\"SK-15\",\"status\":\"到期应收\",\"customerName\":\"华东机电\","
                + "\"contractId\":\"8\",\"contractType\":\"sale\",\"receivableAmount\":\"1000\",\"paidAmount\":\"400\",\"unpaidAmount\":\"600\"}]}}");
        // Account id 3 and pay-type id 4 are the values expected in the submitted JSON once the
        // first row of each picker is chosen.
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"}]");
        server.put("GET", "/api/projectSetup/projectList", "[{\"id\":4,\"name\":\"转账\"}]");

        Activity list = openEntry(server, "skgl", "收款管理", "ysk1");
        assertEquals(ShouldCollectionActivity.class, list.getClass());
        RecyclerView rows = view(list, "base_recycle");
        // The list fills asynchronously, so rows are only read once the adapter holds the single
        // stubbed record.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("华东机电", rowText(list, "base_recycle", 0, "item_company"));
        // The row shows the unpaid amount, not the receivable or paid figure.
        assertEquals("600", rowText(list, "base_recycle", 0, "item_no_money"));
        // The apply button inside the row starts the booking screen, and `follow` picks up that
        // started activity.
        tapInRow(rows, 0, "item_apply");
        Activity book = follow(list);
        assertEquals(ApplyBookingActivity.class, book.getClass());
        // The booking screen copies the row's figures: the receivable 1000 as the amount to book
        // and the unpaid 600 as not yet booked.
        assertEquals("1000", text(book, "should_booked"));
        assertEquals("600", text(book, "not_booked"));

        // The order here matches the order in which the form reports missing fields. Each pass
        // taps apply while exactly one field is still empty, expects that field's prompt as a
        // toast, then fills it. Reordering these entries would make the expected toast mismatch.
        String[][] steps = {{"ed_booked", "请输入本次入账金额"}, {"ed_payment_account", "请选择收款账户"}, {"ed_pay_type", "请选择支付方式"},
                {"ed_booked_time", "请选择入账日期"}, {"ed_apply_time", "请选择申请日期"}};
        for (String[] step : steps) {
            click(book, "apply");
            assertEquals(step[1], toast());
            if (step[0].equals("ed_booked")) {
                type(book, "ed_booked", "600");
            } else if (step[0].endsWith("_time")) {
                pickDate(book, step[0], 0);
            } else {
                click(book, step[0]);
                tapRow(dialog(), "recycle", 0);
            }
        }
        assertEquals("工行基本户", text(book, "ed_payment_account"));
        assertEquals("转账", text(book, "ed_pay_type"));
        click(book, "apply");
        // With all fields filled, the form still requires a photo, and it must reject the submit
        // before any request is made.
        assertEquals("请上传至少一张图片", toast());
        assertNull(server.last("/api/saleFund/addApplyEnterAmount"));

        pickPhoto(server, book, "upload");

        click(book, "apply");
        ErpServer.Request sent = server.last("/api/saleFund/addApplyEnterAmount");
        // The payload maps the row id to `fundId` and carries the row's contract id. `accountId`
        // and `payId` come from the ids of the picked entries, 3 and 4.
        assertEquals("15", sent.json().get("fundId").getAsString());
        assertEquals("8", sent.json().get("contractId").getAsString());
        assertEquals("600", sent.json().get("amount").getAsString());
        assertEquals(3, sent.json().get("accountId").getAsInt());
        assertEquals(4, sent.json().get("payId").getAsInt());
        // The uploaded photo's id goes into `fileId`. The application is submitted with status
        // `auditing`.
        assertEquals("1", sent.json().get("fileId").getAsString());
        assertEquals("auditing", sent.json().get("auditStatus").getAsString());
        // The booking date is sent as year-month-day, and month and day may be one or two digits,
        // e.g. 2024-3-7.
        assertTrue(sent.json().get("enterDate").getAsString().matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        assertEquals("申请成功", toast());
        assertTrue(book.isFinishing());
    }

    /**
     * A record of contract type `project` opens the E variant of the detail screen.
     */
    @Test
    public void projectReceivableNotYetDueShowsTheTaxRateOfEachInvoice() {
        server.put("GET", "/api/saleFund/getUndueReceivablesList", "{\"page\":{\"records\":[{\"id\":34,\"receiptNumber\":\"WD-34\",\"contractType\":\"project\",\"contractId\":\"9\"}]}}");
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"visaList\":[],\"payNumberList\":[],\"invoiceList\":[{\"typeName\":\"专票\",\"taxRate\":9}]}");

        Activity undue = openEntry(server, "skgl", "收款管理", "wdqysk");
        RecyclerView rows = view(undue, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Activity info = openRow(undue, rows, 0);
        assertEquals(OutstandingReceivablesInfoEActivity.class, info.getClass());
        // The integer tax rate 9 is shown as `9.0`, so the screen formats it as a decimal number.
        assertEquals("税率：9.0", rowText(info, "fp_recycle", 0, "item_tax"));
    }

    @Test
    public void saleReceivableShowsItsInstallmentsAndBookings() {
        // Two rows: a sale-type receivable with an installment, and a `period`-type one.
        server.put("GET", "/api/saleFund/getReceivablesList", "{\"page\":{\"records\":[{\"id\":\"15\",\"receiptNumber\":\"SK-15\",\"status\":\"未到期\",\"contractId\":\"8\","
                + "\"contractType\":\"sale\",\"installmentId\":\"4\"},{\"id\":\"16\",\"status\":\"未到期\",\"contractType\":\"period\"}]}}");
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"customerName\":\"华东机电\",\"number\":\"HT-8\",\"paymentValue\":\"byStages\","
                + "\"paymentInfoList\":[{\"ratio\":\"40\",\"amount\":\"400\"},{\"ratio\":\"60\",\"amount\":\"600\"}],"
                + "\"enterAccountList\":[{\"id\":\"91\",\"staffName\":\"张三\",\"amount\":\"400\"}]}");
        server.put("GET", "/api/saleFund/getEnterAmountDetail", "{\"code\":\"RZ-91\",\"amount\":\"400\"}");
        Activity list = openEntry(server, "skgl", "收款管理", "ysk1");
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        tapRow(rows, 1);
        // Tapping the `period` row opens nothing and only shows the in-development toast.
        assertEquals("该类型正在开发中", toast());

        Activity info = openRow(list, rows, 0);
        assertEquals(ShouldCollectionInfoSActivity.class, info.getClass());
        // The detail request carries the id, contract id and installment id from the tapped row,
        // here 15, 8 and 4.
        ErpServer.Request asked = server.last("/api/saleFund/getUndueReceivablesDetail");
        assertEquals("15", asked.query.get("id"));
        assertEquals("8", asked.query.get("contractId"));
        assertEquals("4", asked.query.get("installmentId"));
        assertEquals("应收款编号：SK-15", text(info, "num"));
        assertEquals("华东机电", text(info, "company"));
        // With `byStages` payment and two entries in `paymentInfoList`, the payment count reads as
        // two times, and both installments are listed.
        assertEquals("2次", text(info, "payment_how"));
        assertEquals(2, ((RecyclerView) view(info, "installment_recycle")).getAdapter().getItemCount());

        // Tapping a booking entry opens its detail, which is fetched by the entry's id 91.
        Activity booked = openRow(info, view(info, "booked_recycle"), 0);
        assertEquals(BookedInfoActivity.class, booked.getClass());
        assertEquals("91", server.last("/api/saleFund/getEnterAmountDetail").query.get("id"));
        assertEquals("申请入账编号：RZ-91", text(booked, "apply_num"));
        assertEquals("400", text(booked, "booked"));
    }

    @Test
    public void receivedCollectionShowsTheContractsSigningPlace() {
        // The screen is opened directly with extras rather than through the menu, so the session
        // is set up explicitly first.
        loggedIn();
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"customerName\":\"华东机电\",\"urgencyName\":\"加急\",\"signLocation\":\"上海\",\"paymentValue\":\"full\"}");
        Bundle extras = new Bundle();
        extras.putString("id", "15");
        extras.putString("contractType", "sale");
        extras.putString("contractId", "8");
        Activity info = open(AlreadyCollectionSInfoActivity.class, extras);
        // The detail loads asynchronously; once the company is shown, the other fields from the
        // same response are present.
        waitFor(() -> "华东机电".equals(text(info, "company")));
        assertEquals("上海", text(info, "address"));
    }

    @Test
    public void receivablesNotYetDueOpenTheirSaleDetail() {
        // This not-yet-due record is of sale type and has an installment, so it opens the S
        // variant of the detail screen.
        server.put("GET", "/api/saleFund/getUndueReceivablesList", "{\"page\":{\"records\":[{\"id\":33,\"receiptNumber\":\"WD-33\",\"contractType\":\"sale\",\"contractId\":\"8\",\"installmentId\":\"4\"}]}}");
        server.put("GET", "/api/saleFund/getUndueReceivablesDetail", "{\"customerName\":\"华东机电\",\"paymentValue\":\"full\"}");

        Activity undue = openEntry(server, "skgl", "收款管理", "wdqysk");
        assertEquals(OutstandingReceivablesListActivity.class, undue.getClass());
        RecyclerView rows = view(undue, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Activity info = openRow(undue, rows, 0);
        assertEquals(OutstandingReceivablesInfoSActivity.class, info.getClass());
        // The detail is requested with the row's own id 33 and installment 4.
        assertEquals("33", server.last("/api/saleFund/getUndueReceivablesDetail").query.get("id"));
        assertEquals("4", server.last("/api/saleFund/getUndueReceivablesDetail").query.get("installmentId"));
        assertEquals("华东机电", text(info, "company"));
    }
}
