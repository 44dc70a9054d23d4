/*
 * Checks the wage screens: the months list reached from the menu, and a month's screen with its
 * apply and add-payment buttons. It also checks the payment form, whose account amounts are summed
 * against the unpaid wages, and the wage sheet with its total and share input. Every request and
 * displayed value is checked against stubbed responses. The payment form's checks are tripped one
 * at a time, so the expected messages pin their order.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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

/** Jobs 12.27 (wage sheets), 12.28 (submit a month's wages) and 12.29 (record a wage payment). */
@RunWith(RobolectricTestRunner.class)
public class WageTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void menuOpensTheMonthsAndAMonthIsSubmittedForApproval() {
        server.put("GET", "/api/salaryManage/getAllList", "[{\"id\":\"m5\",\"year\":\"2024\",\"month\":\"5\",\"grossPay\":\"36000\","
                + "\"paidWages\":\"0\",\"status\":\"1\",\"type\":\"1\"}]");
        server.put("GET", "/api/salaryManage/detail", "{\"records\":[{\"id\":501,\"name\":\"张三\",\"grossPay\":\"6000\"}]}");
        // main() builds the main screen from a one-item menu; that item opens the wage months
        // list.
        MainActivity main = main(server, "{\"id\":6,\"name\":\"工资管理\",\"url\":\"gzgl\"}");
        Activity months = tapMenu(main, 0);
        assertEquals(WageQueryActivity.class, months.getClass());
        RecyclerView rows = view(months, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The row label is built from the record's separate year and month fields.
        assertEquals("2024年5月", text(row(rows, 0), "tv_time"));

        tapRow(rows, 0);
        Activity month = follow(months);
        assertEquals(WageMonthActivity.class, month.getClass());
        // The month screen's total repeats the row's grossPay with the 元 unit.
        assertEquals("工资合计：36000元", text(month, "tv_total_wage"));
        waitFor(() -> server.last("/api/salaryManage/detail") != null);
        // Employee rows for the month are requested with the month's id as wageId.
        assertEquals("m5", server.last("/api/salaryManage/detail").query.get("wageId"));

        click(month, "tv_apply_wage");
        clickInDialog("tv_sure");
        waitFor(() -> "申请成功".equals(toast()));
        JsonObject sent = server.last("/api/salaryManage/wageSp").json();
        // wageTime joins year and month with a hyphen and no zero padding, so month 5 stays 5. The
        // payment screen later queries the same string as time.
        assertEquals("2024-5", sent.get("wageTime").getAsString());
        assertEquals("m5", sent.get("id").getAsString());

        click(month, "tv_add_payment");
        Activity pay = follow(month);
        assertEquals(WageAddPayActivity.class, pay.getClass());
        assertEquals("2024-5", server.last("/api/salaryManage/wageBankDetail").query.get("time"));
    }

    @Test
    public void aMonthUnderReviewOrNotPassedRefusesToApplyOrPay() {
        Bundle extras = new Bundle();
        extras.putString("id", "m6");
        extras.putString("canApply", "3");
        // canApply 3 with status false makes both buttons refuse: apply reports the review in
        // progress, and add payment says approval must pass first.
        extras.putBoolean("status", false);
        Activity month = open(WageMonthActivity.class, extras);
        click(month, "tv_apply_wage");
        assertEquals("申请正在审核中", toast());
        click(month, "tv_add_payment");
        assertEquals("审核通过后才可以添加信息", toast());
        assertNull(started(month));
        // Neither refusal starts a screen or sends the apply request.
        assertNull(server.last("/api/salaryManage/wageSp"));
    }

    @Test
    public void aPaymentChecksItsFieldsAndTheUnpaidTotal() {
        // oldPay is what the screen shows as unfinished, and the amounts granted are checked
        // against it.
        server.put("GET", "/api/salaryManage/wageBankDetail", "{\"mustPay\":\"36000\",\"oldPay\":\"10000\",\"wageList\":[]}");
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"},{\"id\":4,\"name\":\"建行一般户\"}]");
        Bundle extras = new Bundle();
        extras.putString("time", "2024-5");
        extras.putString("id", "m5");
        Activity pay = open(WageAddPayActivity.class, extras);
        waitFor(() -> "10000".equals(text(pay, "tv_unfinished")));

        // The first checks run in order: date, then the first account, then the first amount.
        click(pay, "tv_sure");
        assertEquals("请选择发放日期", toast());
        click(pay, "tv_time");
        clickInDialog("sure");
        click(pay, "tv_sure");
        assertEquals("请选择发放账户", toast());
        click(pay, "tv_bank_account");
        pickInDialog(0);
        clickInDialog("sure");
        assertEquals("工行基本户", text(pay, "tv_bank_account"));
        click(pay, "tv_sure");
        assertEquals("请填写发放金额", toast());
        type(pay, "et_grant", "8000");

        // Adding an account row brings that row's own account check, so saving fails again until
        // it is picked.
        click(pay, "tv_add_account");
        RecyclerView extra = view(pay, "rv_account");
        click(pay, "tv_sure");
        assertEquals("请选择发放账户", toast());
        tapInRow(extra, 0, "item_bank_account");
        pickInDialog(1);
        clickInDialog("sure");
        ((TextView) view(row(extra, 0), "item_grant")).setText("3000");
        // 8000 plus 3000 makes 11000, above the 10000 unpaid, so the payment is refused and
        // nothing is posted.
        click(pay, "tv_sure");
        assertEquals("发放金额不能大于未发工资", toast());
        assertNull(server.last("/api/salaryManage/addBank"));

        ((TextView) view(row(extra, 0), "item_grant")).setText("2000");
        // 8000 plus 2000 equals the unpaid 10000 exactly, which is allowed.
        click(pay, "tv_sure");
        waitFor(() -> server.last("/api/salaryManage/addBank") != null);
        JsonObject sent = server.last("/api/salaryManage/addBank").json();
        assertEquals("m5", sent.get("manageCountId").getAsString());
        assertEquals("2024-5", sent.get("time").getAsString());
        // With no earlier records in wageList, giveSecond is 1. The list holds one entry per
        // account in screen order, each with bankId and money as strings.
        assertEquals(1, sent.get("giveSecond").getAsInt());
        JsonArray accounts = sent.getAsJsonArray("list");
        assertEquals("3", accounts.get(0).getAsJsonObject().get("bankId").getAsString());
        assertEquals("8000", accounts.get(0).getAsJsonObject().get("money").getAsString());
        assertEquals("4", accounts.get(1).getAsJsonObject().get("bankId").getAsString());
        assertEquals("2000", accounts.get(1).getAsJsonObject().get("money").getAsString());
        waitFor(() -> "添加成功".equals(toast()) && pay.isFinishing());
    }

    @Test
    public void aPastPaymentRecordShowsItsUnpaidWages() {
        // A past record shows its giveWages as granted and its unpaidWages as unfinished.
        server.put("GET", "/api/salaryManage/wageBankDetail", "{\"mustPay\":\"36000\",\"oldPay\":\"26000\",\"wageList\":["
                + "{\"giveWages\":\"10000\",\"grossPay\":\"36000\",\"unpaidWages\":\"26000\",\"giveTime\":\"2024-06-01\","
                + "\"list\":[{\"bankId\":\"3\",\"money\":\"10000\",\"bankName\":\"工行基本户\"}]}]}");
        Bundle extras = new Bundle();
        extras.putString("time", "2024-5");
        extras.putString("id", "m5");
        Activity pay = open(WageAddPayActivity.class, extras);
        RecyclerView records = view(pay, "rv_add_pay");
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("10000", text(row(records, 0), "tv_grant"));
        assertEquals("26000", text(row(records, 0), "tv_unfinished"));
    }

    @Test
    public void tenthsThatAddUpToTheUnpaidWagesArePaid() {
        // With oldPay 0.3 and shares 0.1 and 0.2, the double sum 0.1 + 0.2 lies just above 0.3.
        // The payment must still pass the unpaid check.
        server.put("GET", "/api/salaryManage/wageBankDetail", "{\"mustPay\":\"36000\",\"oldPay\":\"0.3\",\"wageList\":[]}");
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"},{\"id\":4,\"name\":\"建行一般户\"}]");
        Bundle extras = new Bundle();
        extras.putString("time", "2024-5");
        extras.putString("id", "m5");
        Activity pay = open(WageAddPayActivity.class, extras);
        waitFor(() -> "0.3".equals(text(pay, "tv_unfinished")));
        click(pay, "tv_time");
        clickInDialog("sure");
        click(pay, "tv_bank_account");
        pickInDialog(0);
        clickInDialog("sure");
        type(pay, "et_grant", "0.1");
        click(pay, "tv_add_account");
        RecyclerView extra = view(pay, "rv_account");
        tapInRow(extra, 0, "item_bank_account");
        pickInDialog(1);
        clickInDialog("sure");
        ((TextView) view(row(extra, 0), "item_grant")).setText("0.2");

        click(pay, "tv_sure");
        waitFor(() -> server.last("/api/salaryManage/addBank") != null);
        // The total granted is sent as 0.30, formatted with two decimals.
        assertEquals("0.30", server.last("/api/salaryManage/addBank").json().get("giveWages").getAsString());
    }

    @Test
    public void aWageSheetTotalsThePayOfItsRows() {
        server.put("GET", "/api/salaryManage/detailSp", "{\"newNow\":0,\"userList\":["
                + "{\"id\":1,\"name\":\"张三\",\"grossPay\":\"6000\",\"paidWages\":\"6000\",\"giveOut\":\"100\",\"status\":0},"
                + "{\"id\":2,\"name\":\"李四\",\"grossPay\":\"4000\",\"paidWages\":\"4000\",\"giveOut\":\"50\",\"status\":0}]}");
        Bundle extras = new Bundle();
        extras.putString("id", "w1");
        // should is passed as a double. For these two rows the practical total is expected as
        // 8000.00元, with two decimals.
        extras.putDouble("should", 10000);
        Activity sheet = open(WageCompileActivity.class, extras);
        RecyclerView rows = view(sheet, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("8000.00元", right(sheet, "lr_practical_money"));
    }

    @Test
    public void aSecondDecimalPointInAShareIsDropped() {
        server.put("GET", "/api/salaryManage/detailSp", "{\"newNow\":0,\"userList\":["
                + "{\"id\":1,\"name\":\"张三\",\"grossPay\":\"6000\",\"paidWages\":\"6000\",\"giveOut\":\"100\",\"status\":0}]}");
        Bundle extras = new Bundle();
        extras.putString("id", "w1");
        Activity sheet = open(WageCompileActivity.class, extras);
        RecyclerView rows = view(sheet, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        TextView share = view(row(rows, 0), "et_proportion");
        // Setting text directly, as typing would, lets the field's filter run; the second decimal
        // point is dropped and 1.2 remains.
        share.setText("1.2.");
        assertEquals("1.2", share.getText().toString());
    }
}
