/*
 * Tests the payment booking flow: a node list for the project, then a booking form opened from it.
 * The form offers the contract nodes, a receiving account from the bank settings and a pay type
 * from the project setup list. On apply it checks its fields in a fixed order and posts one
 * booking with the ids of the picked items, then finishes with a success toast. With a flag extra
 * the list is read-only.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.view.View;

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

/** Job 13.15: request booking of the in-hand payment nodes of a project (to-do sign 'payment'). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayNodeTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void theInHandNodeIsBookedWithAccountPayTypeDatesAndPhotoForItsProject() {
        // The first node is in hand with 5000 current and 2000 paid; its contractPayId 101 and its
        // projectNodePayId 201 are the ids the booking sends, the latter under the name
        // projectNodeId.
        server.put("GET", "/api/project/payment/info/getContractPayNodeList", "{\"contractList\":["
                + "{\"nodeName\":\"预付款\",\"contractPayId\":101,\"projectNodePayId\":201,\"nodeStatus\":\"HaveInHand\",\"currentPayAmount\":\"5000\",\"totalPaidAmount\":\"2000\"},"
                + "{\"nodeName\":\"尾款\",\"contractPayId\":102,\"projectNodePayId\":202,\"nodeStatus\":\"NotStart\"}],\"visaList\":[]}");
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":4,\"name\":\"基本户\"}]");
        server.put("GET", "/api/projectSetup/projectList", "[{\"id\":6,\"name\":\"转账\"}]");
        Activity nodes = open(PayNodeActivity.class, nodeExtras());
        assertEquals("5", server.last("/api/project/payment/info/getContractPayNodeList").query.get("projectId"));

        // follow opens the booking form that the submit click started, so the fields below are
        // live.
        click(nodes, "tv_submit");
        Activity book = follow(nodes);
        assertEquals(AccountingInformationActivity.class, book.getClass());
        // Apply checks amount, node, account, apply date and photo in that order; pay type and
        // booked time are picked in between, so the next toast after the account is the apply
        // date.
        click(book, "apply");
        assertEquals("请输入本次入账金额", toast());
        type(book, "ed_booked", "3000");
        click(book, "apply");
        assertEquals("请选择节点", toast());

        click(book, "ll_select_node");
        pickInDialog(0);
        assertEquals("预付款", text(book, "tv_select_node"));
        // not_booked shows a double, 3000.0, while the amount goes out as the typed string 3000.
        assertEquals("3000.0", text(book, "not_booked"));
        click(book, "apply");
        assertEquals("请选择收款账户", toast());
        click(book, "ed_payment_account");
        pickInDialog(0);
        assertEquals("基本户", text(book, "ed_payment_account"));
        click(book, "ed_pay_type");
        pickInDialog(0);
        // The pay type list is fetched with type 2 when its picker opens.
        assertEquals("2", server.last("/api/projectSetup/projectList").query.get("type"));
        click(book, "ed_booked_time");
        clickInDialog("tv_right");
        click(book, "apply");
        assertEquals("请选择申请日期", toast());
        click(book, "ed_apply_time");
        clickInDialog("tv_right");
        click(book, "apply");
        assertEquals("请上传至少一张图片", toast());
        assertNull(server.last("/api/project/payment/info/add"));

        Screens.pickPhoto(server, book, () -> view(book, "upload").performClick());
        click(book, "apply");
        waitFor(book::isFinishing);
        JsonObject body = server.last("/api/project/payment/info/add").json();
        assertEquals("5", body.get("projectId").getAsString());
        assertEquals("101", body.get("contractPayId").getAsString());
        assertEquals("201", body.get("projectNodeId").getAsString());
        assertEquals("3000", body.get("amount").getAsString());
        // accountId 4 and payId 6 are the ids of the first entries in the account and pay type
        // lists, and both are sent as numbers.
        assertEquals(4, body.get("accountId").getAsInt());
        assertEquals(6, body.get("payId").getAsInt());
        assertEquals("1", body.get("fileId").getAsString());
        assertEquals("申请成功", toast());
    }

    @Test
    public void theFinishedNodeListIsReadOnly() {
        // No stubs are set, because the read-only check needs only the flag extra.
        Activity nodes = open(PayNodeActivity.class, nodeExtras("flag", "flag"));
        assertEquals(View.GONE, view(nodes, "ll_submit").getVisibility());
    }
}
