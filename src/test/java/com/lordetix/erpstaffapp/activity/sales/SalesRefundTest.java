/*
 * Robolectric tests of the two refund applications that follow an approved sales return, reached
 * through ApplyRefundSalesActivity. Tapping ll_two opens the receivable offset form, and tapping
 * ll_one opens the direct payment form. Either form loads getApplyRefundInfo for the contract, is
 * driven through its validation order with saveAndConfirm, and posts addApplyRefund. That request
 * is sent only after an attachment is uploaded with pickPhoto. After saving, the form starts the
 * return list and finishes.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.os.Bundle;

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

/** Jobs 09.17 / 09.18: apply for a refund on an approved sales return (offset against the receivable). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SalesRefundTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        // Rebuilt for each test, so stubs and the request log start empty.
        server = server();
    }

    /** Opens the refund choice for return 21 (300 on contract 8) and taps the way (ll_one direct, ll_two offset). */
    private static Activity refundForm(String way) {
        Bundle extras = new Bundle();
        extras.putString("refundId", "21");
        extras.putString("thMoney", "300");
        extras.putString("contractId", "8");
        Activity choose = open(ApplyRefundSalesActivity.class, extras);
        click(choose, way);
        return follow(choose);
    }

    @Test
    public void refundAgainstTheReceivableIsAppliedFor() throws Exception {
        server.put("GET", "/api/saleRefund/getApplyRefundInfo", "{\"payAmount\":\"1200\"}");
        Activity form = refundForm("ll_two");
        assertEquals(ReceivableMoneySalesActivity.class, form.getClass());
        assertEquals("8", server.last("/api/saleRefund/getApplyRefundInfo").query.get("contractId"));

        // Each failed save toasts its message and the loop fixes that field before the next save,
        // in the order date, reason, attachment. The attachment is left unfixed, so no request is
        // sent inside the loop.
        String[][] steps = {{"还没有选择计划退款日期"}, {"还没有填写退款原因"}, {"还没有上传附件"}};
        for (String[] step : steps) {
            saveAndConfirm(form);
            assertEquals(step[0], toast());
            if (step[0].contains("日期")) {
                pickDate(form, "ll_refund_date", 0);
            } else if (step[0].contains("原因")) {
                type(form, "et_reason", "质量问题");
            }
        }
        assertNull(server.last("/api/saleRefund/addApplyRefund"));

        pickPhoto(server, form, "ll_uploading_picture");
        saveAndConfirm(form);
        ErpServer.Request sent = server.last("/api/saleRefund/addApplyRefund");
        // The amount comes from the thMoney extra (300), not from the stubbed payAmount 1200.
        assertEquals("300", sent.json().get("refundAmount").getAsString());
        assertEquals("21", sent.json().get("refundId").getAsString());
        assertEquals("质量问题", sent.json().get("reason").getAsString());
        assertEquals("1", sent.json().get("fileId").getAsString());
        // The offset form sends type 2 and the direct form sends type 1.
        assertEquals("2", sent.json().get("type").getAsString());
        assertEquals(SalesReturnListActivity.class, started(form));
        assertTrue(form.isFinishing());
    }

    @Test
    public void directRefundIsAppliedForWithPayWayAndAccount() throws Exception {
        server.put("GET", "/api/saleRefund/getApplyRefundInfo", "{\"accountBank\":\"建设银行\",\"account\":\"6217000011112222\"}");
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"},{\"id\":5,\"name\":\"农行一般户\"}]");
        Activity form = refundForm("ll_one");
        assertEquals(DirectPaymentSalesActivity.class, form.getClass());
        // The refund bank is prefilled from getApplyRefundInfo.
        assertEquals("建设银行", text(form, "tv_bank"));

        pickDate(form, "ll_refund_date", 0);
        saveAndConfirm(form);
        assertEquals("还没有选择支付方式", toast());
        click(form, "ll_pay_way");
        pickInSheet(form, 0);
        // Pay-way option 0 reads "bank transfer" and is sent as payWay 1.
        assertEquals("银行转账", text(form, "tv_pay_way"));
        saveAndConfirm(form);
        assertEquals("还没有选择退款账号", toast());
        click(form, "ll_refund_account");
        // Option 1 is the second bankSetting account, id 5, which is sent as refundAccountId.
        pickInSheet(form, 1);
        assertEquals("农行一般户", text(form, "tv_refund_account"));
        type(form, "et_reason", "质量问题");
        saveAndConfirm(form);
        assertEquals("还没有上传附件", toast());
        assertNull(server.last("/api/saleRefund/addApplyRefund"));

        pickPhoto(server, form, "ll_uploading_picture");
        saveAndConfirm(form);
        ErpServer.Request sent = server.last("/api/saleRefund/addApplyRefund");
        assertEquals("300", sent.json().get("refundAmount").getAsString());
        assertEquals("1", sent.json().get("payWay").getAsString());
        assertEquals("5", sent.json().get("refundAccountId").getAsString());
        assertEquals("建设银行", sent.json().get("bank").getAsString());
        // The bank and account number are taken from the loaded refund info, not typed.
        assertEquals("6217000011112222", sent.json().get("bankAccount").getAsString());
        assertEquals("1", sent.json().get("type").getAsString());
        assertEquals(SalesReturnListActivity.class, started(form));
    }
}
