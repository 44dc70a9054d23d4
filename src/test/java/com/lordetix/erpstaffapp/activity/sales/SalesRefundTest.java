package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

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
            Screens.sheet(form).findViewById(com.lordetix.erpstaffapp.R.id.tv_right).performClick();
            settle();
            assertEquals(step[0], toast());
            if (step[0].contains("日期")) {
                click(form, "ll_refund_date");
                Screens.sheet(form).findViewById(com.lordetix.erpstaffapp.R.id.tv_right).performClick();
                settle();
            } else if (step[0].contains("原因")) {
                type(form, "et_reason", "质量问题");
            }
        }
        assertNull(server.last("/api/saleRefund/addApplyRefund"));

        Screens.pickPhoto(server, form, "ll_uploading_picture");
        click(form, "tv_save");
        Screens.sheet(form).findViewById(com.lordetix.erpstaffapp.R.id.tv_right).performClick();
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

    private static void save(Activity form) {
        click(form, "tv_save");
        Screens.sheet(form).findViewById(com.lordetix.erpstaffapp.R.id.tv_right).performClick();
        settle();
    }

    private static void pick(Activity form, String field, int position) {
        click(form, field);
        androidx.recyclerview.widget.RecyclerView options = Screens.sheet(form).findViewById(com.lordetix.erpstaffapp.R.id.rv_list);
        Screens.tapRow(options, position);
    }

    @Test
    public void directRefundIsAppliedForWithPayWayAndAccount() throws Exception {
        server.put("GET", "/api/saleRefund/getApplyRefundInfo", "{\"accountBank\":\"建设银行\",\"account\":\"6217000011112222\"}");
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"},{\"id\":5,\"name\":\"农行一般户\"}]");
        Bundle extras = new Bundle();
        extras.putString("refundId", "21");
        extras.putString("thMoney", "300");
        extras.putString("contractId", "8");
        Activity choose = open(ApplyRefundSalesActivity.class, extras);
        click(choose, "ll_one");
        Activity form = follow(choose);
        assertEquals(DirectPaymentSalesActivity.class, form.getClass());
        assertEquals("建设银行", text(form, "tv_bank"));

        click(form, "ll_refund_date");
        Screens.sheet(form).findViewById(com.lordetix.erpstaffapp.R.id.tv_right).performClick();
        settle();
        save(form);
        assertEquals("还没有选择支付方式", toast());
        pick(form, "ll_pay_way", 0);
        assertEquals("银行转账", text(form, "tv_pay_way"));
        save(form);
        assertEquals("还没有选择退款账号", toast());
        pick(form, "ll_refund_account", 1);
        assertEquals("农行一般户", text(form, "tv_refund_account"));
        type(form, "et_reason", "质量问题");
        save(form);
        assertEquals("还没有上传附件", toast());
        assertNull(server.last("/api/saleRefund/addApplyRefund"));

        Screens.pickPhoto(server, form, "ll_uploading_picture");
        save(form);
        ErpServer.Request sent = server.last("/api/saleRefund/addApplyRefund");
        assertEquals("300", sent.json().get("refundAmount").getAsString());
        assertEquals("1", sent.json().get("payWay").getAsString());
        assertEquals("5", sent.json().get("refundAccountId").getAsString());
        assertEquals("建设银行", sent.json().get("bank").getAsString());
        assertEquals("6217000011112222", sent.json().get("bankAccount").getAsString());
        assertEquals("1", sent.json().get("type").getAsString());
        assertEquals(SalesReturnListActivity.class, started(form));
    }
}
