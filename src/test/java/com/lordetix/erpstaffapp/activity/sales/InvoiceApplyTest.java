/*
 * Covers invoice applications for sales and engineering contracts, including editing a rejected
 * application, by driving the screens under Robolectric with canned server replies. Contracts are
 * chosen on a shared picker screen whose contractType query switches between sale and project. The
 * chosen contracts then seed a form that checks its per-contract amounts, a photo and a note in a
 * fixed order. Only after those checks is a single add or update request sent.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.widget.TextView;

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

/** Jobs 09.20 (invoice on sales contracts of one customer, invoice type and tax rate) and 09.21 (invoice on an engineering contract). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceApplyTest {
    /**
     * Replaced before every test by setUp.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void invoiceIsAppliedForOnMatchingContracts() throws Exception {
        // Three contracts: 8 and 10 share customer 31, invoice type and tax rate, while 9 belongs
        // to customer 32. So 8 and 9 cannot be combined.
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceContract", "{\"applyInvoiceContract\":["
                + "{\"contractId\":8,\"number\":\"HT-8\",\"customerId\":\"31\",\"name\":\"华东机电\",\"typeName\":\"专票\",\"taxRate\":\"13\",\"unPaidAmount\":\"500\"},"
                + "{\"contractId\":9,\"number\":\"HT-9\",\"customerId\":\"32\",\"name\":\"西北门业\",\"typeName\":\"专票\",\"taxRate\":\"13\",\"unPaidAmount\":\"800\"},"
                + "{\"contractId\":10,\"number\":\"HT-10\",\"customerId\":\"31\",\"name\":\"华东机电\",\"typeName\":\"专票\",\"taxRate\":\"13\",\"unPaidAmount\":\"200\"}]}");
        Activity list = open(ApplyInvoiceActivity.class);
        // head_sure on the list opens the contract picker, which loads sale contracts first.
        click(list, "head_sure");
        Activity pick = follow(list);
        assertEquals(RelevanceContractActivity.class, pick.getClass());
        assertEquals("sale", server.last("/api/applyInvoice/getFinanceApplyInvoiceContract").query.get("contractType"));
        RecyclerView contracts = view(pick, "base_recycle");
        waitFor(() -> contracts.getAdapter().getItemCount() == 3);
        // Confirming with nothing chosen is refused.
        click(pick, "sure");
        assertEquals("请先选择合同", toast());
        tapRow(contracts, 0);
        // Picking contract 9 after 8 is refused because the customer differs.
        tapRow(contracts, 1);
        assertEquals("请选择相同客户且开票类型相同且税率相同的合同", toast());
        // Contract 10 matches 8, so two contracts reach the form.
        tapRow(contracts, 2);
        click(pick, "sure");
        Activity form = follow(pick);
        assertEquals(ApplyInvoiceSalesActivity.class, form.getClass());
        assertEquals("华东机电", text(form, "company"));
        assertEquals(2, rows(form, "contract_recycle"));

        TextView first = view(row(form, "invoice_recycle", 0), "item_ed_money");
        TextView second = view(row(form, "invoice_recycle", 1), "item_ed_money");
        // 600 is over contract 8's unpaid 500, so apply is refused. 200 equals contract 10's
        // unpaid 200 and passes, as the later retry with 300 shows.
        first.setText("600");
        second.setText("200");
        click(form, "apply");
        assertEquals("请填写正确对应开票金额", toast());
        first.setText("300");
        click(form, "apply");
        // The amounts pass, but at least one picture is required before any request is sent.
        assertEquals("请上传至少一张图片", toast());
        assertNull(server.last("/api/applyInvoice/addFinanceApplyInvoice"));

        // The fileId 1 sent below comes from this upload.
        pickPhoto(server, form, "upload");
        type(form, "ed_note", "月底前开具");
        click(form, "apply");
        ErpServer.Request sent = server.last("/api/applyInvoice/addFinanceApplyInvoice");
        // The request has one otherInfo entry per chosen contract: contract 8 first with amount
        // 300, then contract 10.
        assertEquals("sale", sent.json().get("contractType").getAsString());
        assertEquals("auditing", sent.json().get("auditStatus").getAsString());
        assertEquals("1", sent.json().get("fileId").getAsString());
        assertEquals("月底前开具", sent.json().get("note").getAsString());
        assertEquals(2, sent.json().getAsJsonArray("otherInfo").size());
        assertEquals("300", sent.json().getAsJsonArray("otherInfo").get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals("10", sent.json().getAsJsonArray("otherInfo").get(1).getAsJsonObject().get("contractId").getAsString());
        assertEquals("保存成功", toast());
        // The form closes once the save succeeds.
        assertTrue(form.isFinishing());
    }

    @Test
    public void engineeringInvoiceIsAppliedForPerInvoiceKind() throws Exception {
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceContract", "{\"applyInvoiceContract\":["
                + "{\"contractId\":12,\"number\":\"GC-12\",\"name\":\"城建集团\",\"projectName\":\"滨江项目\",\"unPaidAmount\":\"1000\","
                + "\"payInfo\":[{\"id\":71,\"invoiceId\":2,\"typeName\":\"增值税专票\",\"taxRate\":\"9\"}]}]}");
        Activity pick = open(RelevanceContractActivity.class);
        click(pick, "engineering_contract");
        assertEquals("project", server.last("/api/applyInvoice/getFinanceApplyInvoiceContract").query.get("contractType"));
        RecyclerView contracts = view(pick, "base_recycle");
        waitFor(() -> contracts.getAdapter().getItemCount() == 1);
        Activity form = openRow(pick, contracts, 0);
        assertEquals(ApplyInvoiceEngineeringActivity.class, form.getClass());
        assertTrue(pick.isFinishing());
        assertEquals("城建集团", text(form, "company"));
        assertEquals("合同编号：GC-12", text(form, "jb_num"));
        assertEquals("滨江项目", text(form, "jb_company"));

        // Choosing an invoice kind and then add_invoice creates an invoice row with no amount,
        // which apply refuses.
        click(form, "invoice_type");
        tapRow(dialog(), "recycle", 0);
        assertEquals("增值税专票", text(form, "invoice_type"));
        click(form, "add_invoice");
        click(form, "apply");
        assertEquals("请填写正确对应开票金额", toast());
        TextView amount = view(row(form, "invoice_recycle", 0), "item_ed_money");
        // 1200 exceeds the unpaid 1000. The total is recomputed on each edit and printed as a
        // double, 1200.0.
        amount.setText("1200");
        assertEquals("1200.0", text(form, "invoice_total"));
        click(form, "apply");
        assertEquals("请填写正确对应开票金额", toast());
        // 400 is within the unpaid 1000.
        amount.setText("400");
        click(form, "apply");
        assertEquals("请上传至少一张图片", toast());
        assertNull(server.last("/api/applyInvoice/addFinanceApplyInvoice"));

        pickPhoto(server, form, "upload");
        click(form, "apply");
        ErpServer.Request sent = server.last("/api/applyInvoice/addFinanceApplyInvoice");
        assertEquals("project", sent.json().get("contractType").getAsString());
        assertEquals("12", sent.json().get("contractId").getAsString());
        // totalAmount is sent as the double 400.0, while the line amount keeps its typed text 400.
        assertEquals("400.0", sent.json().get("totalAmount").getAsString());
        assertEquals("400", sent.json().getAsJsonArray("otherInfo").get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals("71", sent.json().getAsJsonArray("otherInfo").get(0).getAsJsonObject().get("projectPayId").getAsString());
        assertEquals("2", sent.json().getAsJsonArray("otherInfo").get(0).getAsJsonObject().get("invoiceId").getAsString());
        assertEquals("保存成功", toast());
    }

    @Test
    public void rejectedInvoiceApplicationIsEditedAndResent() {
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceList", "{\"records\":[{\"applyInvoiceId\":62,\"code\":\"KP-62\",\"auditStatus\":\"failed\",\"contractType\":\"sale\"}]}");
        // The stored picture 17 and the old note are reused, so no new upload is needed before
        // apply.
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceDetail", "{\"name\":\"华东机电\",\"note\":\"旧备注\","
                + "\"otherInfo\":[{\"contractId\":8,\"number\":\"HT-8\",\"amount\":\"300\",\"unpaid\":\"500\",\"typeName\":\"专票\",\"taxRate\":\"13\"}],"
                + "\"imageList\":[{\"fileId\":\"17\",\"filePath\":\"http://files.example/17.png\"}]}");
        Activity list = open(ApplyInvoiceActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tapInRow(rows, 0, "item_change");
        Activity form = follow(list);
        assertEquals(ApplyInvoiceSalesActivity.class, form.getClass());
        assertEquals("62", server.last("/api/applyInvoice/getFinanceApplyInvoiceDetail").query.get("applyInvoiceId"));
        assertEquals("华东机电", text(form, "company"));
        // The total 300.0 is summed from the stored line amounts when the form opens.
        assertEquals("300.0", text(form, "invoice_total"));

        ((TextView) view(row(form, "invoice_recycle", 0), "item_ed_money")).setText("450");
        // 450 is within the unpaid 500, and the kept picture satisfies the photo rule.
        click(form, "apply");
        ErpServer.Request sent = server.last("/api/applyInvoice/updateFinanceApplyInvoice");
        assertEquals("62", sent.json().get("applyInvoiceId").getAsString());
        assertEquals("17", sent.json().get("fileId").getAsString());
        assertEquals("旧备注", sent.json().get("note").getAsString());
        assertEquals("450", sent.json().getAsJsonArray("otherInfo").get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals("修改成功", toast());
        // The add endpoint is not called when editing.
        assertNull(server.last("/api/applyInvoice/addFinanceApplyInvoice"));
    }
}
