/*
 * Drives the payment-review flow under Robolectric against a stubbed ErpServer. The review list
 * loads two records, and only the waiting one offers the go button. Tapping it opens
 * PayReviewDoActivity, which loads details by the record's enterAccountId. The review screen is
 * saved three times so the account check and then the photo check fire in that order. Only then is
 * the update posted, and its body is checked field by field. A second test opens the review screen
 * directly with extras and checks that the current instalment's payment date is shown.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Job 12.14: review (复核) a payment and record it as paid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayReviewTest {
    /**
     * Fresh stub per test, set in setUp; each test registers its canned responses with put before
     * opening the screen that requests them.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aWaitingPaymentIsReviewedWithAccountDateAndPhotos() throws Exception {
        // One record in state Wait and one in state Pass; the Pass row proves the go button is
        // hidden. Only the waiting row's values reach later requests: id 15 goes into the update
        // body and e15 becomes the detail query.
        server.put("GET", "/api/finance/payment/review/getList", "{\"records\":["
                + "{\"id\":15,\"enterAccountId\":\"e15\",\"reviewCode\":\"FK-015\",\"reviewStatus\":\"Wait\",\"reviewStatusName\":\"待复核\"},"
                + "{\"id\":16,\"enterAccountId\":\"e16\",\"reviewCode\":\"FK-016\",\"reviewStatus\":\"Pass\",\"reviewStatusName\":\"已复核\"}]}");
        // The supplier name in this detail response is what the test waits on as the sign that
        // details finished loading; paymentDetails is an empty object.
        server.put("GET", "/api/finance/getPurchaseAccountsPaidDetails", "{\"essentialInformation\":{\"supplierName\":\"钢材供应商\",\"number\":\"CG-9\"},\"paymentDetails\":{}}");
        // A single bank account with id 3, so picking index 0 in the sheet must send
        // paymentAccountId 3.
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"}]");
        Activity list = open(PayReviewListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        // The list fills asynchronously, so the adapter count is polled until both records are
        // bound.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("FK-015", text(row(rows, 0), "tv_review_code"));
        assertFalse(view(row(rows, 1), "tv_go").isShown());

        tapInRow(rows, 0, "tv_go");
        Activity review = follow(list);
        assertEquals(PayReviewDoActivity.class, review.getClass());
        waitFor(() -> "钢材供应商".equals(text(review, "tv_relevance_supplier")));
        // Details are looked up by the record's enterAccountId (e15), not by its id (15).
        assertEquals("e15", server.last("/api/finance/getPurchaseAccountsPaidDetails").query.get("applyPaymentId"));
        assertEquals("FK-015", text(review, "tv_review_code"));

        // First save with nothing chosen: the missing account is reported first, and no update
        // request exists yet.
        saveAndConfirm(review);
        assertEquals("还没有选择付款账户", toast());
        click(review, "ll_pay_account");
        pickInSheet(review, 0);
        pickDate(review, "ll_pay_date", 0);
        // With account and date now set, the next failing check is the missing photo, and still
        // nothing is posted.
        saveAndConfirm(review);
        assertEquals("还没有选择付款照片", toast());
        assertNull(server.last("/api/finance/payment/review/update"));

        // The picker is opened from position 0 of item_photos; the photo that pickPhoto uploads is
        // expected to come back as file id 1, which is what reviewFileIds must carry.
        pickPhoto(server, review, () -> tapRow(review, "item_photos", 0));
        type(review, "et_remark", "已付");
        saveAndConfirm(review);
        waitFor(() -> "保存成功".equals(toast()));

        // id is sent as a string while paymentAccountId is numeric. paymentTime is compared with
        // whatever the date picker wrote into tv_pay_date, so the test does not depend on the run
        // day.
        JsonObject sent = server.last("/api/finance/payment/review/update").json();
        assertEquals("15", sent.get("id").getAsString());
        assertEquals(3, sent.get("paymentAccountId").getAsInt());
        assertEquals(text(review, "tv_pay_date"), sent.get("paymentTime").getAsString());
        assertEquals("1", sent.get("reviewFileIds").getAsString());
        assertEquals("已付", sent.get("reviewRemark").getAsString());
    }

    @Test
    public void theCurrentInstalmentShowsItsPaymentDate() {
        // essentialInformation.sort is 1 and installmentList has a single entry; tv_benqi_pay_date
        // must show that entry's date.
        server.put("GET", "/api/finance/getPurchaseAccountsPaidDetails", "{\"essentialInformation\":{\"supplierName\":\"钢材供应商\",\"sort\":\"1\"},"
                + "\"installmentList\":[{\"amount\":\"500\",\"date\":\"2024-06-30\"}],\"paymentDetails\":{}}");
        // These extras match what the list passes on (id, enterAccountId and code), so the review
        // screen can be opened without going through the list.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("id", "15");
        extras.putString("enterAccountId", "e15");
        extras.putString("code", "FK-015");
        Activity review = open(PayReviewDoActivity.class, extras);
        waitFor(() -> "钢材供应商".equals(text(review, "tv_relevance_supplier")));
        assertEquals("2024-06-30", text(review, "tv_benqi_pay_date"));
    }
}
