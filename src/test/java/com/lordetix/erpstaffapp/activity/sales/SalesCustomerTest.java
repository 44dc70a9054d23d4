/*
 * Robolectric tests that drive the sales customer screens against a stubbed ErpServer. Each test
 * registers canned JSON per method and path with put or putError, opens an activity through the
 * Screens helpers, and acts on its views by resource name. It then checks both what is rendered
 * and the last request recorded for a path. The server is rebuilt in setUp before every test, so
 * stubs and the request log never carry over between tests. Where a test must prove a reload, it
 * counts server.requests() before the action and scans only the newer entries.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 09.01 (browse customers, open one), 09.02 (add a customer), 09.05/09.06 (follow-up records). */
@RunWith(RobolectricTestRunner.class)
public class SalesCustomerTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        // Fresh for each test, holding both the stubs and the log of every request the app sent.
        server = server();
    }

    @Test
    public void salesCentreListsCustomersAndOpensOne() {
        // The stubs must exist before the screen opens, because the list and detail screens
        // request their data as they start.
        server.put("GET", "/api/customer/app/queryCustomerList", "{\"records\":[{\"id\":31,\"customerName\":\"华东机电\",\"code\":\"KH-031\",\"addressName\":\"上海\"}]}");
        server.put("GET", "/api/customer/getDetails", "{\"customerName\":\"华东机电\",\"connectPhone\":\"021-5550\",\"industryType\":\"制造\"}");
        server.put("GET", "/api/customer/app/queryDealDetails", "[{\"offer\":\"4\",\"orderVolume\":\"2\"}]");

        // Goes in through the home entry xszx and its item khlb. The first list query must send an
        // empty type, which is the unfiltered scope that the filter test later switches away from.
        Activity list = openEntry(server, "xszx", "销售中心", "khlb");
        assertEquals(ClientListActivity.class, list.getClass());
        assertEquals("", server.last("/api/customer/app/queryCustomerList").query.get("type"));
        RecyclerView rows = view(list, "base_recycle");
        // The adapter fills only after the response arrives, so the test waits for exactly one row
        // before reading it.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("华东机电", rowText(list, "base_recycle", 0, "tv_company_name"));

        Activity info = openRow(list, rows, 0);
        assertEquals(ClientInfoActivity.class, info.getClass());
        // Proves that the row's id 31 travels from the list row into the detail request as
        // customerId.
        assertEquals("31", server.last("/api/customer/getDetails").query.get("customerId"));
        assertEquals("华东机电", text(info, "tv_name"));
        assertEquals("021-5550", text(info, "tv_mobile_phone"));
        // Offer and order volume are absent from getDetails and come from the first element of the
        // separate queryDealDetails array.
        assertEquals("4", text(info, "tv_offer"));
        assertEquals("2", text(info, "tv_order_volume"));
    }

    @Test
    public void followUpIsAddedForAPickedCustomerAndTheListReloads() {
        server.put("GET", "/api/customer/app/queryFollowUpRecord", "{\"records\":[{\"customerName\":\"华东机电\",\"traceRecord\":\"电话沟通\"}]}");
        server.put("GET", "/api/customer/app/queryCustomerList", "{\"records\":[{\"id\":31,\"customerName\":\"华东机电\"},{\"id\":32,\"customerName\":\"西北门业\"}]}");
        Activity list = open(FollowUpActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Counted after the first load, so the scan below sees only requests caused by the save.
        int before = server.requests().size();

        click(list, "head_right");
        Activity add = follow(list);
        assertEquals(AddFollowUpActivity.class, add.getClass());
        // Opening the add form loads the customer picker with a page size of 9999 rather than a
        // normal page.
        assertEquals("9999", server.last("/api/customer/app/queryCustomerList").query.get("pageSize"));

        // Validation runs in a fixed order on head_sure: customer first ("please choose a
        // customer"), then time, then content. Each failure only toasts, which the assertNull
        // below confirms.
        click(add, "head_sure");
        assertEquals("请选择客户", toast());
        click(add, "customer");
        // Row 1 is the second stubbed customer, id 32, which is why customerId 32 is sent.
        tapRow(dialog(), "recycle", 1);
        clickInDialog("sure");
        assertEquals("西北门业", text(add, "customer"));
        click(add, "head_sure");
        assertEquals("请选择时间", toast());
        type(add, "time", "2024.03.15 10:30");
        click(add, "head_sure");
        assertEquals("请填写跟进内容", toast());
        assertNull(server.last("/api/customer/addNegotiation"));

        type(add, "ed_content", "上门拜访");
        click(add, "head_sure");
        ErpServer.Request sent = server.last("/api/customer/addNegotiation");
        assertEquals("32", sent.json().get("customerId").getAsString());
        assertEquals("上门拜访", sent.json().get("traceRecord").getAsString());
        // The time is typed with dots as date separators but is sent with hyphens, while hours and
        // minutes stay unchanged.
        assertEquals("2024-03-15 10:30", sent.json().get("traceDate").getAsString());
        assertTrue(add.isFinishing());
        assertEquals("保存操作成功", toast());
        boolean reloaded = false;
        // Only requests after before are scanned, so the follow-up list must have been re-queried
        // because of the save.
        for (ErpServer.Request r : server.requests().subList(before, server.requests().size())) {
            reloaded |= r.path.equals("/api/customer/app/queryFollowUpRecord");
        }
        assertTrue(reloaded);
    }

    @Test
    public void theFollowUpTimeOffersEveryHourAndMinute() {
        Activity add = open(AddFollowUpActivity.class);
        click(add, "time");
        View sheet = dialog().getWindow().getDecorView();
        WheelView hours = view(sheet, "hour_wheel");
        // spin moves the wheel by an offset from its current item, so 23 minus the current index
        // always lands on index 23 whatever the starting hour.
        spin(hours, 23 - hours.getCurrentItem());
        WheelView minutes = view(sheet, "minute_wheel");
        // Likewise, a negative offset equal to the current index lands on minute index 0.
        spin(minutes, -minutes.getCurrentItem());
        // The pattern accepts any date and seconds but requires 23:00, so the wheels must expose
        // hour index 23 and minute index 0 as 23 and 00. The first argument makes a failure print
        // the actual text.
        assertTrue(text(sheet, "time"), text(sheet, "time").matches("\\d{4}\\.\\d\\d\\.\\d\\d 23:00:\\d\\d"));
    }

    /**
     * The add form has three pages, and tv_next advances one page at a time.
     */
    private static void next(Activity screen) {
        click(screen, "tv_next");
    }

    /**
     * Meant for the last page, where tv_next has become the save button. Save opens a confirmation
     * sheet, and dialog_right confirms it.
     */
    private static void submit(Activity screen) {
        next(screen);
        tapInSheet(screen, "dialog_right");
    }

    @Test
    public void customerIsAddedOverThreePagesAndItsFieldsAreChecked() {
        Activity add = open(AddClientActivity.class);
        next(add);
        next(add);
        // Two presses reach the third page, where the button text changes to "save information".
        assertEquals("保存信息", text(add, "tv_next"));
        // Validation happens only on save, in this order: name, short company name, email format,
        // then a bank number of exactly 12 digits.
        submit(add);
        assertEquals("还没有填写名称", toast());

        type(add, "et_name", "华东机电");
        submit(add);
        assertEquals("还没有填写公司简称", toast());
        type(add, "et_company_name", "华东");
        type(add, "et_mobile", "021-5550");
        type(add, "et_code", "KH-031");
        type(add, "et_customer_email", "sales@");
        submit(add);
        assertEquals("邮箱格式不正确", toast());
        type(add, "et_customer_email", "sales@example.com");
        type(add, "et_bank_number", "1234");
        submit(add);
        assertEquals("银行行号长度必须为12位", toast());
        // None of the failed saves sent anything.
        assertNull(server.last("/api/customer/add"));

        type(add, "et_bank_number", "102100099996");
        submit(add);
        ErpServer.Request sent = server.last("/api/customer/add");
        assertEquals("华东机电", sent.json().get("customerName").getAsString());
        assertEquals("KH-031", sent.json().get("code").getAsString());
        assertEquals("sales@example.com", sent.json().get("customerEmail").getAsString());
        assertEquals("102100099996", sent.json().get("bankNumber").getAsString());
        // An industry type that was never touched is sent as an empty string rather than omitted.
        assertEquals("", sent.json().get("industryType").getAsString());
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void customerListFiltersByScopeAndShowsServerErrors() {
        server.put("GET", "/api/customer/app/queryCustomerList", "{\"records\":[{\"id\":31,\"customerName\":\"华东机电\"}]}");
        Activity list = open(ClientListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        click(list, "tv_filter");
        // Popup option 1 relabels the filter "my customers" and re-queries with type my. Option 2
        // re-queries with type subordinates.
        pickPopup(1);
        assertEquals("我的客户", text(list, "tv_filter"));
        assertEquals("my", server.last("/api/customer/app/queryCustomerList").query.get("type"));
        click(list, "tv_filter");
        pickPopup(2);
        assertEquals("subordinates", server.last("/api/customer/app/queryCustomerList").query.get("type"));

        // putError replaces the list stub with a 500 response carrying a message. A freshly opened
        // list must show that message as a toast and reveal the empty view no_liner.
        server.putError("GET", "/api/customer/app/queryCustomerList", 500, "服务繁忙");
        Activity failed = open(ClientListActivity.class);
        assertEquals("服务繁忙", toast());
        assertEquals(android.view.View.VISIBLE, view(failed, "no_liner").getVisibility());
    }

    @Test
    public void customerIsEditedFromItsDetailAndTheDetailReloads() {
        server.put("GET", "/api/customer/getDetails", "{\"customerName\":\"华东机电\",\"companyName\":\"华东\",\"connectPhone\":\"021-5550\",\"code\":\"KH-031\"}");
        android.os.Bundle extras = new android.os.Bundle();
        // The detail screen identifies the customer by the int extra id.
        extras.putInt("id", 31);
        Activity info = open(ClientInfoActivity.class, extras);
        assertEquals("华东机电", text(info, "tv_name"));
        click(info, "head_right");
        Activity edit = follow(info);
        // head_right reuses AddClientActivity in edit mode, retitled "modify customer information"
        // and prefilled from the loaded detail.
        assertEquals(AddClientActivity.class, edit.getClass());
        assertEquals("修改客户信息", text(edit, "head_title"));
        assertEquals("华东机电", text(edit, "et_name"));
        type(edit, "et_name", "华东机电集团");
        next(edit);
        next(edit);
        int before = server.requests().size();
        submit(edit);
        ErpServer.Request sent = server.last("/api/customer/update");
        // The id is sent as a number. code is carried over from the detail even though it was
        // never retyped.
        assertEquals(31, sent.json().get("id").getAsInt());
        assertEquals("华东机电集团", sent.json().get("customerName").getAsString());
        assertEquals("KH-031", sent.json().get("code").getAsString());
        assertEquals("修改成功", toast());
        assertTrue(edit.isFinishing());
        boolean reloaded = false;
        // After the update the detail screen must request getDetails again.
        for (ErpServer.Request r : server.requests().subList(before, server.requests().size())) {
            reloaded |= r.path.equals("/api/customer/getDetails");
        }
        assertTrue(reloaded);
    }

    /**
     * Nothing is retyped here, so these fields reach the update body only by round-tripping from
     * the loaded detail.
     */
    @Test
    public void anEditedCustomerKeepsItsCompanyNameCapitalAndTaxpayerId() {
        server.put("GET", "/api/customer/getDetails", "{\"customerName\":\"华东机电\",\"companyName\":\"华东\",\"connectPhone\":\"021-5550\",\"controlUser\":\"王五\","
                + "\"registerCapital\":\"500万\",\"registerAddr\":\"上海浦东\",\"taxpayerIdentifier\":\"91310000MA1K\"}");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 31);
        Activity info = open(ClientInfoActivity.class, extras);
        click(info, "head_right");
        Activity edit = follow(info);
        next(edit);
        next(edit);
        submit(edit);
        ErpServer.Request sent = server.last("/api/customer/update");
        assertEquals("华东", sent.json().get("companyName").getAsString());
        assertEquals("500万", sent.json().get("registerCapital").getAsString());
        assertEquals("上海浦东", sent.json().get("registerAddr").getAsString());
        assertEquals("91310000MA1K", sent.json().get("taxpayerIdentifier").getAsString());
    }
}
