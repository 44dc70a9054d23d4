/*
 * Drives the sales exchange form under Robolectric against canned ErpServer replies. Each test
 * registers JSON replies for the endpoints the screens call, opens a screen through the Screens
 * helpers and acts on its views by id name. It then checks either the texts shown or the last JSON
 * body the form sent. The first test builds a new exchange from the return list, going through the
 * contract and material pickers and meeting each validation toast in the order the form checks its
 * fields. The other tests open a saved record in update mode and check what the loaded detail
 * fills in, keeps and sends back.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.os.Bundle;

import com.lordetix.erpstaffapp.activity.purchase.SelectMaterialList2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 09.16: create a sales exchange with materials of the picked contract. */
@RunWith(RobolectricTestRunner.class)
public class SalesExchangeFormTest {
    /**
     * Assigned in setUp before each test. Each test puts its replies before opening a screen,
     * because a screen sends some of its requests as it opens (the detail request is asserted
     * right after open).
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** Opens the picker the form started for a result, lets it act, and hands its result back. */
    private static void picked(Activity form, Class<? extends Activity> picker, Consumer<Activity> act) {
        Activity screen = follow(form);
        // Fails here if the form launched some other screen, so a wrong click shows up as a class
        // mismatch rather than as a missing view inside act.
        assertEquals(picker, screen.getClass());
        act.accept(screen);
        // The picker must have closed itself after act. The result handed back on the next line is
        // the one it set on finishing.
        assertTrue(screen.isFinishing());
        // Delivers the picker's result to the form as the answer to the activity it started, which
        // is how the picked contract or material rows reach the form.
        returnTo(form, screen);
    }

    @Test
    public void exchangeIsSavedWithItsMaterialsAndConsignee() throws Exception {
        // One passing contract with id 8. Once the contract picker taps row 0, this id is what the
        // material request later carries as contractId.
        server.put("GET", "/api/getContractList", "{\"records\":[{\"id\":8,\"theme\":\"门窗采购\",\"customerName\":\"华东机电\",\"taxRate\":13,\"contractStatus\":\"pass\"}]}");
        // A single reason with id 2, so sheet row 0 of the reason sheet picks it.
        server.put("GET", "/api/refund/getFinanceRefundReason", "{\"records\":[{\"id\":2,\"name\":\"尺寸不符\"}]}");
        // A bare JSON array rather than a records object: one material, productId 42, count 5. The
        // saved productList is expected to carry both unchanged, because the row count is never
        // edited.
        server.put("GET", "/api/saleRefund/getProductByContract", "[{\"productId\":42,\"materialName\":\"不锈钢门板\",\"count\":\"5\",\"price\":120.5}]");
        Bundle extras = new Bundle();
        // With isExchange true, the list's add button opens AddExchangeActivity instead of the
        // return form, as the class check after follow confirms.
        extras.putBoolean("isExchange", true);
        Activity list = open(SalesReturnListActivity.class, extras);
        click(list, "head_sure");
        Activity form = follow(list);
        assertEquals(AddExchangeActivity.class, form.getClass());

        type(form, "et_return_theme", "尺寸换货");
        pickDate(form, "ll_apply_date", 0);
        click(form, "ll_relevance_contract");
        picked(form, SelectSalesRelevanceContractActivity.class, picker -> tapRow(picker, "base_recycle", 0));
        click(form, "ll_return_type");
        // Row 0 of the return-type sheet shows the exchange text. The saved body later carries
        // refundType "5" for it, so the form sends a code, not the shown text.
        pickInSheet(form, 0);
        assertEquals("换货", text(form, "tv_return_type"));
        click(form, "ll_return_reason");
        pickInSheet(form, 0);
        // Saving with the head fields set but no material stops at the material check. The saves
        // that follow expose the rest of the order: each row's return time, then the return way,
        // then the consignee.
        saveAndConfirm(form);
        assertEquals("还没有选择物料", toast());

        click(form, "tv_add_material");
        picked(form, SelectMaterialList2.class, picker -> {
            // Checked inside the picker because it requests the contract's materials as it opens.
            // The contract id 8 picked earlier travels as the contractId query parameter.
            assertEquals("8", server.last("/api/saleRefund/getProductByContract").query.get("contractId"));
            tapRow(picker, "base_recycle", 0);
            click(picker, "tv_sure");
        });
        // One picked material gives one row in the form's material list.
        assertEquals(1, rows(form, "rv_th_material"));
        saveAndConfirm(form);
        // Each row needs a return time. The toast numbers rows from 1, so row 0 is reported as
        // item 1.
        assertEquals("第1条物料还没有选择退货时间", toast());
        // Opens row 0's time picker and confirms it with the sheet's right button, which fills the
        // row's time so the next save passes that check.
        tapInRow(form, "rv_th_material", 0, "tv_time");
        tapInSheet(form, "tv_right");
        saveAndConfirm(form);
        assertEquals("还没有选择退货方式", toast());
        click(form, "ll_return_way");
        // Sheet row 1 of the return way; the sent body later carries refundWay "2" for this
        // choice.
        pickInSheet(form, 1);
        saveAndConfirm(form);
        // The consignee is checked last. Name, phone and address are all typed before the save
        // that goes through.
        assertEquals("还没有填写收货人", toast());
        type(form, "et_receive_name", "李四");
        type(form, "et_receive_phone", "13900000000");
        type(form, "et_receive_address", "上海浦东");
        // No add request yet, because every save so far stopped at a validation toast.
        assertNull(server.last("/api/saleRefund/addFinanceSaleRefund"));

        // Only this save reaches the add endpoint; the body is read back from the server's last
        // request.
        saveAndConfirm(form);
        ErpServer.Request sent = server.last("/api/saleRefund/addFinanceSaleRefund");
        // An exchange posts type "change". The return form posts "refund" to the same add
        // endpoint.
        assertEquals("change", sent.json().get("type").getAsString());
        assertEquals("5", sent.json().get("refundType").getAsString());
        assertEquals("2", sent.json().get("refundWay").getAsString());
        assertEquals("李四", sent.json().get("consignee").getAsString());
        assertEquals("42", sent.json().getAsJsonArray("productList").get(0).getAsJsonObject().get("productId").getAsString());
        // The row still holds the contract's count of 5, since the count field was never edited.
        assertEquals(5, sent.json().getAsJsonArray("productList").get(0).getAsJsonObject().get("count").getAsInt());
        // A successful save closes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void loadedExchangeKeepsItsConsigneeAndMaterialCounts() {
        // Update-mode detail reply. Here refundTypeName holds the code "5" and refundType the
        // shown text. The freight, other-expenses and consignee values are what the test reads
        // back from the form's fields.
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"尺寸换货\",\"number\":\"HT-8\",\"contractId\":8,\"refundType\":\"换货\","
                + "\"refundTypeName\":\"5\",\"reasonName\":\"尺寸不符\",\"reasonId\":2,\"applyDate\":\"2024-03-01\",\"refundWay\":\"自提\","
                + "\"consignee\":\"李四\",\"consigneePhone\":\"13900000000\",\"consigneeAddress\":\"上海浦东\",\"freight\":\"10\",\"otherExpenses\":\"5\","
                + "\"productList\":[{\"productId\":\"42\",\"materialName\":\"不锈钢门板\",\"count\":\"3\",\"price\":\"120.5\",\"saleDateTime\":\"2024-02-01\"}]}");
        Bundle extras = new Bundle();
        // An id together with update set to "update" makes the form load that record. The id goes
        // out as the refundId query parameter.
        extras.putString("id", "31");
        extras.putString("update", "update");
        Activity form = open(AddExchangeActivity.class, extras);
        assertEquals("31", server.last("/api/saleRefund/getFinanceSaleRefundDetail").query.get("refundId"));
        assertEquals("李四", text(form, "et_receive_name"));
        assertEquals("13900000000", text(form, "et_receive_phone"));
        assertEquals("上海浦东", text(form, "et_receive_address"));
        assertEquals("10", text(form, "et_freight"));
        assertEquals("5", text(form, "et_other_cost"));
        assertEquals(1, rows(form, "rv_th_material"));
        // The row count is the loaded "3" from productList; no contract material list is involved.
        assertEquals("3", rowText(form, "rv_th_material", 0, "et_count"));
    }

    @Test
    public void loadedRowKeepsItsCountPriceAndDateWhenMoreMaterialIsPicked() {
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"尺寸换货\",\"number\":\"HT-8\",\"contractId\":8,\"refundType\":\"换货\",\"refundTypeName\":\"5\","
                + "\"productList\":[{\"productId\":\"42\",\"materialName\":\"不锈钢门板\",\"count\":\"3\",\"price\":\"120.5\",\"saleDateTime\":\"2024-02-01\"}]}");
        // The contract offers product 42 again with count 5 and price 99, plus product 43 with
        // count 2 and price 50.
        server.put("GET", "/api/saleRefund/getProductByContract", "[{\"productId\":42,\"count\":\"5\",\"price\":99},{\"productId\":43,\"count\":\"2\",\"price\":50}]");
        Bundle extras = new Bundle();
        extras.putString("id", "31");
        extras.putString("update", "update");
        Activity form = open(AddExchangeActivity.class, extras);
        click(form, "tv_add_material");
        picked(form, SelectMaterialList2.class, picker -> {
            // Picks both rows: product 42, already in the form, and the new 43.
            tapRow(picker, "base_recycle", 0);
            tapRow(picker, "base_recycle", 1);
            click(picker, "tv_sure");
        });
        // Two rows, not three: product 42 is not added a second time.
        assertEquals(2, rows(form, "rv_th_material"));
        // Row 0 keeps the loaded count 3, price 120.5 and sale date rather than taking the
        // contract's count 5 and price 99.
        assertEquals("3", rowText(form, "rv_th_material", 0, "et_count"));
        assertEquals("120.5", rowText(form, "rv_th_material", 0, "et_unit_price"));
        assertEquals("2024-02-01", rowText(form, "rv_th_material", 0, "tv_time"));
    }

    @Test
    public void loadedExchangeIsUpdatedForItsContractAndApplyDate() {
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"尺寸换货\",\"number\":\"HT-8\",\"contractId\":8,\"refundType\":\"换货\","
                + "\"refundTypeName\":\"5\",\"reasonName\":\"尺寸不符\",\"reasonId\":2,\"applyDate\":\"2024-03-01\",\"refundWay\":\"自提\",\"consignee\":\"李四\",\"consigneePhone\":\"13900000000\","
                + "\"consigneeAddress\":\"上海浦东\",\"productList\":[{\"productId\":\"42\",\"count\":\"3\",\"price\":\"120.5\",\"saleDateTime\":\"2024-02-01\"}]}");
        Bundle extras = new Bundle();
        extras.putString("id", "31");
        extras.putString("update", "update");
        Activity form = open(AddExchangeActivity.class, extras);
        // Saving a loaded record without edits posts to the update endpoint, never to add. The
        // contract id 8 and apply date are sent as they came in the detail reply.
        saveAndConfirm(form);
        assertEquals("8", server.last("/api/saleRefund/updateFinanceSaleRefund").json().get("contractId").getAsString());
        assertEquals("2024-03-01", server.last("/api/saleRefund/updateFinanceSaleRefund").json().get("applyDate").getAsString());
    }
}
