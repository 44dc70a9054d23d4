/*
 * Drives the sales return form, both refund-only and goods returns, against canned ErpServer
 * replies. The first test builds a new refund-only return from the list's add button, saving after
 * each step to meet the validation toasts in the form's check order. It then reads the posted add
 * request. The other tests open a saved record for editing, either from the list's edit link or
 * directly with an id and update flag. They check the loaded fields, the update body, how newly
 * picked materials merge with loaded rows, and how the amount inputs rewrite typed text.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.purchase.SelectMaterialList2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 09.14: create a sales return (refund only) against a contract picked in the contract picker. */
@RunWith(RobolectricTestRunner.class)
public class SalesReturnFormTest {
    /**
     * Assigned in setUp before each test; each test registers its replies before opening a screen.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void refundOnlyReturnIsSavedWithItsContractTypeAndReason() throws Exception {
        // One contract, id 8, with tax rate 13. Once it is picked, the form shows its theme and
        // customer and formats the rate with one decimal and a percent sign, so 13 becomes
        // "13.0%".
        server.put("GET", "/api/getContractList", "{\"records\":[{\"id\":8,\"theme\":\"门窗采购\",\"number\":\"HT-8\",\"customerName\":\"华东机电\",\"invoiceName\":\"专票\",\"taxRate\":13,\"contractStatus\":\"pass\"}]}");
        // A single reason with id 2, picked as sheet row 0 and posted as reasonId "2".
        server.put("GET", "/api/refund/getFinanceRefundReason", "{\"records\":[{\"id\":2,\"name\":\"质量问题\"}]}");
        Bundle extras = new Bundle();
        // With isExchange false, the add button leads to AddSalesReturnActivity.
        extras.putBoolean("isExchange", false);
        Activity list = open(SalesReturnListActivity.class, extras);
        click(list, "head_sure");
        Activity form = follow(list);
        assertEquals(AddSalesReturnActivity.class, form.getClass());

        // Saving an empty form reports the theme first. The later saves give the full check order:
        // theme, apply date, contract, return type, reason, then amount.
        saveAndConfirm(form);
        assertEquals("还没有填写退货主题", toast());
        type(form, "et_return_theme", "门板破损退款");
        saveAndConfirm(form);
        assertEquals("还没有选择退货申请日期", toast());
        pickDate(form, "ll_apply_date", 0);
        saveAndConfirm(form);
        assertEquals("还没有选择关联合同", toast());

        // Adding material before a contract is refused with a toast asking for the contract first,
        // since the material picker lists a contract's products.
        click(form, "tv_add_material");
        assertEquals("请先选择关联合同", toast());
        click(form, "ll_relevance_contract");
        Activity picker = follow(form);
        assertEquals(SelectSalesRelevanceContractActivity.class, picker.getClass());
        tapRow(picker, "base_recycle", 0);
        // Tapping a contract row closes the picker at once; there is no separate confirm step.
        assertTrue(picker.isFinishing());
        returnTo(form, picker);
        assertEquals("门窗采购", text(form, "tv_relevance_contract"));
        assertEquals("华东机电", text(form, "tv_client"));
        assertEquals("13.0%", text(form, "tv_tax"));

        saveAndConfirm(form);
        assertEquals("还没有选择退货类型", toast());
        click(form, "ll_return_type");
        // Sheet row 3 is the refund-only (goods not received) type, sent later as refundType "4".
        // Choosing it hides the material section, so this return needs no materials.
        pickInSheet(form, 3);
        assertEquals("仅退款(未收到货)", text(form, "tv_return_type"));
        assertEquals(View.GONE, view(form, "ll_material").getVisibility());
        saveAndConfirm(form);
        assertEquals("还没有选择退货原因", toast());
        click(form, "ll_return_reason");
        pickInSheet(form, 0);
        saveAndConfirm(form);
        // On this path the form asks for an amount where other types would ask for materials.
        assertEquals("还没有填写退货金额", toast());
        // No add request yet, because every save so far failed a check.
        assertNull(server.last("/api/saleRefund/addFinanceSaleRefund"));

        // The amount typed as "300" is posted unchanged as "300".
        type(form, "et_money", "300");
        saveAndConfirm(form);
        ErpServer.Request sent = server.last("/api/saleRefund/addFinanceSaleRefund");
        assertEquals("门板破损退款", sent.json().get("theme").getAsString());
        assertEquals("8", sent.json().get("contractId").getAsString());
        assertEquals("4", sent.json().get("refundType").getAsString());
        assertEquals("2", sent.json().get("reasonId").getAsString());
        assertEquals("300", sent.json().get("amount").getAsString());
        // A return posts type "refund"; the exchange form posts "change" to the same add endpoint.
        assertEquals("refund", sent.json().get("type").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void rejectedReturnIsEditedAndResent() {
        // A list reply with one record whose auditStatus is failed. Its row shows the edit link,
        // which opens the form for refundId 24.
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundList", "{\"records\":[{\"refundId\":\"24\",\"code\":\"TH-24\",\"auditStatus\":\"failed\",\"refundTypeName\":\"仅退款(收到货)\",\"contractId\":\"8\"}]}");
        // Detail reply: amount "80" is shown in the form with two decimals as "80.00".
        // refundTypeName holds the code "3", which the update sends as refundType.
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"少发货\",\"number\":\"HT-8\",\"contractId\":8,\"refundType\":\"仅退款(收到货)\","
                + "\"refundTypeName\":\"3\",\"reasonName\":\"质量问题\",\"reasonId\":2,\"applyDate\":\"2024-03-01\",\"amount\":\"80\"}");
        Bundle extras = new Bundle();
        extras.putBoolean("isExchange", false);
        Activity list = open(SalesReturnListActivity.class, extras);
        RecyclerView rows = view(list, "base_recycle");
        // The list loads asynchronously, so the test waits for its single row before reading it.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, view(row(rows, 0), "tv_edit_info").getVisibility());
        tapInRow(rows, 0, "tv_edit_info");
        Activity form = follow(list);
        assertEquals(AddSalesReturnActivity.class, form.getClass());
        // Opened for editing, the form shows the edit title in its header.
        assertEquals("修改销售退货", text(form, "head_title"));
        assertEquals("24", server.last("/api/saleRefund/getFinanceSaleRefundDetail").query.get("refundId"));
        assertEquals("少发货", text(form, "et_return_theme"));
        assertEquals("80.00", text(form, "et_money"));

        // Typing replaces the shown "80.00", and the update sends the typed "95" as it is.
        type(form, "et_money", "95");
        saveAndConfirm(form);
        ErpServer.Request sent = server.last("/api/saleRefund/updateFinanceSaleRefund");
        // The update carries the record id taken from the list row. The assertion after the amount
        // confirms that no add request is made.
        assertEquals("24", sent.json().get("refundId").getAsString());
        assertEquals("8", sent.json().get("contractId").getAsString());
        assertEquals("3", sent.json().get("refundType").getAsString());
        assertEquals("2", sent.json().get("reasonId").getAsString());
        assertEquals("95", sent.json().get("amount").getAsString());
        assertNull(server.last("/api/saleRefund/addFinanceSaleRefund"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void editedGoodsReturnIsResentWithItsReturnWayAndConsignee() {
        // A goods return (refundTypeName "1") loaded with its return way given as text, a
        // consignee block and fees. The update is expected to send refundWay as the code "2", so
        // the form maps the loaded text back to its code.
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"退回门板\",\"number\":\"HT-8\",\"contractId\":8,\"refundType\":\"退货退款\","
                + "\"refundTypeName\":\"1\",\"reasonName\":\"质量问题\",\"reasonId\":2,\"applyDate\":\"2024-03-01\",\"refundWay\":\"自提\","
                + "\"consignee\":\"李四\",\"consigneePhone\":\"13900000000\",\"consigneeAddress\":\"上海浦东\",\"freight\":\"10\",\"otherExpenses\":\"5\","
                + "\"productList\":[{\"productId\":\"42\",\"materialName\":\"不锈钢门板\",\"count\":\"3\",\"price\":\"120.5\",\"saleDateTime\":\"2024-02-01\"}]}");
        Bundle extras = new Bundle();
        extras.putString("id", "24");
        extras.putString("update", "update");
        Activity form = open(AddSalesReturnActivity.class, extras);
        assertEquals("李四", text(form, "et_receive_name"));

        // Saving without edits must resend each consignee and fee field as it was loaded.
        saveAndConfirm(form);
        ErpServer.Request sent = server.last("/api/saleRefund/updateFinanceSaleRefund");
        assertEquals("2", sent.json().get("refundWay").getAsString());
        assertEquals("李四", sent.json().get("consignee").getAsString());
        assertEquals("13900000000", sent.json().get("consigneePhone").getAsString());
        assertEquals("上海浦东", sent.json().get("consigneeAddress").getAsString());
        assertEquals("10", sent.json().get("freight").getAsString());
        assertEquals("5", sent.json().get("otherExpenses").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void loadedRowKeepsItsCountPriceAndDateWhenMoreMaterialIsPicked() {
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"退回门板\",\"number\":\"HT-8\",\"contractId\":8,\"refundType\":\"退货退款\",\"refundTypeName\":\"1\","
                + "\"productList\":[{\"productId\":\"42\",\"materialName\":\"不锈钢门板\",\"count\":\"3\",\"price\":\"120.5\",\"saleDateTime\":\"2024-02-01\"}]}");
        // The contract offers product 42 again with count 5 and price 99, plus product 43.
        server.put("GET", "/api/saleRefund/getProductByContract", "[{\"productId\":42,\"materialName\":\"不锈钢门板\",\"count\":\"5\",\"price\":99},{\"productId\":43,\"materialName\":\"门框\",\"count\":\"2\",\"price\":50}]");
        Bundle extras = new Bundle();
        extras.putString("id", "24");
        extras.putString("update", "update");
        Activity form = open(AddSalesReturnActivity.class, extras);
        click(form, "tv_add_material");
        Activity picker = follow(form);
        assertEquals(SelectMaterialList2.class, picker.getClass());
        tapRow(picker, "base_recycle", 0);
        tapRow(picker, "base_recycle", 1);
        click(picker, "tv_sure");
        // The picker's result is handed back after tv_sure; the rows are checked straight after.
        returnTo(form, picker);
        // Two rows, not three: product 42 is kept once. Row 0 keeps the loaded count 3, price
        // 120.5 and sale date instead of the contract's values.
        assertEquals(2, rows(form, "rv_th_material"));
        assertEquals("3", rowText(form, "rv_th_material", 0, "et_count"));
        assertEquals("120.5", rowText(form, "rv_th_material", 0, "et_unit_price"));
        assertEquals("2024-02-01", rowText(form, "rv_th_material", 0, "tv_time"));
    }

    @Test
    public void pastedAmountsKeepTheirDigits() {
        Activity form = open(AddSalesReturnActivity.class);
        // A leading dot gains a zero: ".5" shows as "0.5".
        type(form, "et_freight", ".5");
        assertEquals("0.5", text(form, "et_freight"));
        // A leading zero is dropped and the remaining digits are kept: "012" shows as "12".
        type(form, "et_freight", "012");
        assertEquals("12", text(form, "et_freight"));
    }
}
