package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 09.17 / 09.18: apply for a refund on an approved sales return (offset against the receivable). */
@RunWith(RobolectricTestRunner.class)
public class SalesRefundTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void refundAgainstTheReceivableIsAppliedFor() throws Exception {
        server.put("GET", "/api/saleRefund/getApplyRefundInfo", "{\"payAmount\":\"1200\"}");
        Bundle extras = new Bundle();
        extras.putString("refundId", "21");
        extras.putString("thMoney", "300");
        extras.putString("contractId", "8");
        Activity choose = open(ApplyRefundSalesActivity.class, extras);
        click(choose, "ll_two");
        Activity form = follow(choose);
        assertEquals(ReceivableMoneySalesActivity.class, form.getClass());
        assertEquals("8", server.last("/api/saleRefund/getApplyRefundInfo").query.get("contractId"));

        String[][] steps = {{"还没有选择计划退款日期"}, {"还没有填写退款原因"}, {"还没有上传附件"}};
        for (String[] step : steps) {
            click(form, "tv_save");
            Centre.shownDialog(form).findViewById(com.lordetix.erpstaffapp.R.id.tv_right).performClick();
            settle();
            assertEquals(step[0], toast());
            if (step[0].contains("日期")) {
                click(form, "ll_refund_date");
                Centre.shownDialog(form).findViewById(com.lordetix.erpstaffapp.R.id.tv_right).performClick();
                settle();
            } else if (step[0].contains("原因")) {
                type(form, "et_reason", "质量问题");
            }
        }
        assertNull(server.last("/api/saleRefund/addApplyRefund"));

        Centre.pickPhoto(server, form, "ll_uploading_picture");
        click(form, "tv_save");
        Centre.shownDialog(form).findViewById(com.lordetix.erpstaffapp.R.id.tv_right).performClick();
        settle();
        ErpServer.Request sent = server.last("/api/saleRefund/addApplyRefund");
        assertEquals("300", sent.json().get("refundAmount").getAsString());
        assertEquals("21", sent.json().get("refundId").getAsString());
        assertEquals("质量问题", sent.json().get("reason").getAsString());
        assertEquals("1", sent.json().get("fileId").getAsString());
        assertEquals("2", sent.json().get("type").getAsString());
        assertEquals(SalesReturnListActivity.class, started(form));
        assertTrue(form.isFinishing());
    }
}
