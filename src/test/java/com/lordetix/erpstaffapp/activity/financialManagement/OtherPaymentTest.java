/*
 * Checks the add form for an other payment, reached from the list's head_sure button. The form
 * checks fields in a fixed order, and only a complete form with a photo posts the payment.
 * Supplier, handler, payment way and account come from pickers fed by stubbed lists. A second test
 * checks that pressing Enter in the handler search does not duplicate the staff rows.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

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

/** Job 12.15: add an other payment (其他付款) with supplier, handler, way, account and photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherPaymentTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void anOtherPaymentIsCheckedAndSent() throws Exception {
        server.put("GET", "/api/getSupplierList", "{\"records\":[{\"id\":12,\"name\":\"钢材供应商\",\"code\":\"GY-12\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"张三\"}]}");
        server.put("GET", "/api/projectSetup/projectList", "[{\"id\":2,\"name\":\"银行转账\"}]");
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"}]");
        Activity list = open(OtherPaymentListActivity.class);
        click(list, "head_sure");
        Activity form = follow(list);
        assertEquals(AddOtherPaymentActivity.class, form.getClass());

        // saveAndConfirm presses save and accepts the confirm dialog. With nothing filled, the
        // supplier check is the first to fail.
        saveAndConfirm(form);
        assertEquals("还没有选择关联供应商", toast());

        // pickFirst opens the given picker and takes its first entry; the form then shows the
        // chosen supplier's name.
        pickFirst(form, "ll_relevance_supplier");
        assertEquals("钢材供应商", text(form, "tv_relevance_supplier"));

        pickDate(form, "ll_pay_date", 0);
        type(form, "et_reason", "运费");
        // The handler picker also needs its tv_sure pressed to return the pick.
        pickFirst(form, "ll_handle_name", "tv_sure");
        type(form, "et_money", "350");
        click(form, "ll_pay_way");
        // Way and account come from bottom sheets filled by the projectList and bankSetting stubs;
        // entry 0 of each is taken.
        pickInSheet(form, 0);
        click(form, "ll_pay_account");
        pickInSheet(form, 0);
        saveAndConfirm(form);
        // Every other field is now valid, so only the missing photo blocks the request.
        assertEquals("还没有选择图片", toast());
        assertNull(server.last("/api/finance/other/payment/add"));

        pickPhoto(server, form, () -> tapRow(form, "item_photos", 0));
        saveAndConfirm(form);
        waitFor(() -> server.last("/api/finance/other/payment/add") != null);

        JsonObject sent = server.last("/api/finance/other/payment/add").json();
        assertEquals(12, sent.get("supplierId").getAsInt());
        assertEquals(70, sent.get("handleStaffId").getAsInt());
        assertEquals("运费", sent.get("paymentCause").getAsString());
        assertEquals("350", sent.get("paymentMoney").getAsString());
        assertEquals(2, sent.get("paymentWayId").getAsInt());
        assertEquals(3, sent.get("paymentAccountId").getAsInt());
        // fileIds holds the uploaded file's id as a string. Supplier, handler, way and account ids
        // go out as numbers.
        assertEquals("1", sent.get("fileIds").getAsString());
        // The payment ways are requested with type 2.
        assertEquals("2", server.last("/api/projectSetup/projectList").query.get("type"));
        waitFor(form::isFinishing);
    }

    @Test
    public void enterInTheHandlerSearchListsEachStaffOnce() {
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"张三\"},{\"id\":71,\"staffName\":\"李四\"}]}");
        Activity form = open(AddOtherPaymentActivity.class);
        click(form, "ll_handle_name");
        Activity picker = follow(form);
        waitFor(() -> rows(picker, "base_recycle") == 2);

        EditText search = view(picker, "et_search");
        // A full key press of Enter, down then up, is sent to the search box.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        // Two rows must remain, so the Enter press does not add the same staff a second time.
        assertEquals(2, rows(picker, "base_recycle"));
    }
}
