/*
 * Covers the warehouse screens under Robolectric: stock-in and stock-out lists, confirm and
 * new-order forms, the warehouse list and tree settings, counts, losses, overflows, transfers,
 * stock balances and in/out history. Each test registers canned JSON replies on the ErpServer,
 * then opens a screen directly, through the menu or from a list row. It waits for asynchronous
 * loads with waitFor and taps through pickers, popups and dialogs by view id name. Form tests
 * mostly save after each step to meet the validation toasts in the form's check order, then read
 * the last JSON body the server received. List tests check row texts, query parameters and paging.
 * Small helpers build the Bundle extras (a record id, or a picked person) and pick a material or a
 * warehouse the same way in several forms.
 */
package com.lordetix.erpstaffapp.activity.warehouse;

import android.app.Activity;
import android.os.Bundle;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectSupplierList;
import com.lordetix.erpstaffapp.activity.universalSelect.SelectMaterialActivity;
import com.lordetix.erpstaffapp.constants.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Area 11, warehouse: stock in and out, transfers, counts, losses and overflows, stock balance. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {
    /**
     * Assigned in setUp before each test. Replies put on it are read by the screens opened
     * afterwards, and its recorded requests are what the assertions inspect.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Extras carrying the record id as an int under "id", the key the confirm and detail screens
     * read. For example, id(32) lets the detail screen show number RK-32 from its getDetails
     * reply.
     */
    private static Bundle id(int id) {
        Bundle b = new Bundle();
        b.putInt("id", id);
        return b;
    }

    /** 11.04 + 11.06: 仓库中心 > 入库管理 lists stock-ins; a pending one opens the confirm screen, which books it in. */
    @Test
    public void pendingStockInFromTheMenuIsConfirmed() {
        // Two stock-ins: deliveryValue inboundFalse is listed as pending (待入库) and inboundTrue as
        // booked (已入库). Only the first is tapped to confirm.
        server.put("GET", "/api/warehouseIn/getWarehouseInListPage", "{\"contractList\":["
                + "{\"id\":31,\"number\":\"RK-31\",\"theme\":\"钢板到货\",\"typeName\":\"采购入库\",\"deliveryValue\":\"inboundFalse\"},"
                + "{\"id\":32,\"number\":\"RK-32\",\"theme\":\"退货入库\",\"deliveryValue\":\"inboundTrue\"}]}");
        // Detail of the pending stock-in. logisticsReceiveId "9" and the material count "12" are
        // expected back unchanged in the update body.
        server.put("GET", "/api/warehouseIn/getDetails", "{\"warehouseIn\":{\"theme\":\"钢板到货\",\"number\":\"RK-31\",\"logisticsReceiveId\":\"9\"},"
                + "\"inboundProductList\":[{\"id\":\"4\",\"name\":\"钢板\",\"code\":\"M-4\",\"count\":\"12\",\"productId\":\"40\"}]}");

        Activity list = fromMenu(server, centre("ckzx", "仓库中心", "入库管理", "rkgl"), 0);
        assertEquals(PutWareHouseListActivity.class, list.getClass());
        // Rows arrive asynchronously. Waiting for both keeps the status checks from reading an
        // empty list.
        waitFor(() -> rows(list, "base_recycle") == 2);
        assertEquals("RK-31", right(row(list, "base_recycle", 0), "lr_out_code"));
        assertEquals("待入库", rowText(list, "base_recycle", 0, "tv_status"));
        assertEquals("已入库", rowText(list, "base_recycle", 1, "tv_status"));

        tapRow(list, "base_recycle", 0);
        Activity confirm = follow(list);
        assertEquals(PutWareHouseActivity.class, confirm.getClass());
        // The confirm screen fills its header only after its detail request returns, so the test
        // waits on the order number. That request carries the tapped id 31 as inId.
        waitFor(() -> "RK-31".equals(right(confirm, "lr_out_code")));
        assertEquals("钢板", rowText(confirm, "rv_out_info", 0, "tv_name"));
        assertEquals("31", server.last("/api/warehouseIn/getDetails").query.get("inId"));
        type(confirm, "et_note", "已清点");
        // Confirming posts to update with deliveryValue switched to inboundTrue, the booked state
        // the list shows, together with the typed note.
        click(confirm, "tv_to_out");

        JsonObject sent = server.last("/api/warehouseIn/update").json();
        assertEquals(31, sent.get("id").getAsInt());
        assertEquals("inboundTrue", sent.get("deliveryValue").getAsString());
        assertEquals("已清点", sent.get("note").getAsString());
        assertEquals("9", sent.get("logisticsReceiveId").getAsString());
        assertEquals("12", sent.getAsJsonArray("inboundProductInputList").get(0).getAsJsonObject().get("count").getAsString());
        // On success the screen shows a toast and closes.
        assertEquals("入库成功", toast());
        assertTrue(confirm.isFinishing());
    }

    /** 11.06: a failed booking shows the server's message and keeps the screen; back closes it; no id -> 参数错误. */
    @Test
    public void stockInConfirmShowsErrorsAndGoesBack() {
        // Every update POST now answers 500 with a message, and the screen shows that message as
        // its toast.
        server.putError("POST", "/api/warehouseIn/update", 500, "库存已锁定");
        Activity confirm = open(PutWareHouseActivity.class, id(31));
        click(confirm, "tv_to_out");
        waitFor(() -> "库存已锁定".equals(toast()));
        // A failed booking leaves the screen open; only the back button closes it.
        assertFalse(confirm.isFinishing());
        click(confirm, "head_back");
        assertTrue(confirm.isFinishing());

        // Opened without an id extra, the confirm button reports a parameter error toast.
        Activity noId = open(PutWareHouseActivity.class);
        click(noId, "tv_to_out");
        assertEquals("参数错误", toast());
    }

    /** 11.04: a booked stock-in opens its read-only detail; back closes it. */
    @Test
    public void stockInDetailShowsTheOrderAndGoesBack() {
        // The reply has only warehouseIn and no product list; the detail screen still shows the
        // order number.
        server.put("GET", "/api/warehouseIn/getDetails", "{\"warehouseIn\":{\"theme\":\"退货入库\",\"number\":\"RK-32\"}}");
        Activity detail = open(PutWareHouseInfoActivity.class, id(32));
        assertEquals("RK-32", right(detail, "lr_out_code"));
        click(detail, "head_back");
        assertTrue(detail.isFinishing());
    }

    /** Taps the form's add button and picks the one material of the list it opens. */
    private static void addMaterial(Activity form, String button) {
        click(form, button);
        Activity select = follow(form);
        assertEquals(SelectMaterialActivity.class, select.getClass());
        // Waits for the material list to load. Callers register a reply with exactly one material,
        // so row 0 is the one picked.
        waitFor(() -> rows(select, "recycle_kind_info") == 1);
        // Tapping the row is the whole pick. Callers check the new row in their form right after,
        // with no confirm tap.
        tapRow(select, "recycle_kind_info", 0);
    }

    /**
     * Extras a contact picker would return: id, handleName and a phone built from the id. The
     * forms send the id, for example person(8, ...) becomes applicantId 8 or staffId 8.
     */
    private static Bundle person(int id, String name) {
        Bundle b = new Bundle();
        b.putInt("id", id);
        b.putString("handleName", name);
        b.putString("phone", "139" + id);
        return b;
    }

    /** 11.05: a stock-in begun from the stock-in list checks each field in turn, the material's warehouse too, then sends the order. */
    @Test
    public void newStockInChecksItsFieldsAndSendsTheOrder() {
        // Dictionary for the type popup. Position 0 shows 采购入库 and is sent as typeValue
        // "purchase": the text is shown, the value is sent.
        server.put("GET", "/api/getDictionaries", "[{\"text\":\"采购入库\",\"value\":\"purchase\"},{\"text\":\"其他入库\",\"value\":\"other\"}]");
        server.put("GET", "/api/materialType/getTreeList", "[{\"id\":2,\"type_name\":\"板材\"}]");
        // One material with id 4 and productId 40. The saved row sends productId 40, not the id 4.
        server.put("GET", "/api/materialInfo/getMaterialListPage",
                "{\"materialList\":[{\"id\":4,\"productId\":40,\"name\":\"钢板\",\"materialName\":\"钢板\",\"code\":\"M-4\"}]}");
        // A single warehouse, id 3, that is not full and so can be picked; the saved row sends it
        // as depositoryId 3.
        server.put("GET", "/api/depository/config/getTree", "[{\"id\":3,\"name\":\"一号库\",\"inventoryStatus\":\"unfull\"}]");
        Activity list = open(PutWareHouseListActivity.class);
        click(list, "head_sure");
        Activity add = follow(list);
        assertEquals(AddPutWareHouseActivity.class, add.getClass());

        // Save order: theme, type, applicant, date, unit, inspector, materials, then each row's
        // count and warehouse. Each failed save shows the first missing item as a toast.
        click(add, "tv_sure");
        assertEquals("请填写入库主题", toast());
        type(add, "et_theme", "钢板到货");
        click(add, "tv_sure");
        assertEquals("请选择入库分类", toast());
        click(add, "tv_type");
        pickPopup(0);
        assertEquals("采购入库", text(add, "tv_type"));
        click(add, "tv_sure");
        assertEquals("请选择入库申请人", toast());
        // The applicant field opens SelectContactList. The person extras handed back become
        // applicantId 8 in the body.
        assertEquals(SelectContactList.class, pick(add, "tv_apply_user", Constants.RESULT_CODE, person(8, "李四")));
        click(add, "tv_sure");
        assertEquals("请选择申请时间", toast());
        click(add, "tv_apply_date");
        // Confirming the date dialog with its right button fills the date. The test only checks
        // that the field is no longer empty.
        clickInDialog("tv_right");
        assertFalse(text(add, "tv_apply_date").isEmpty());
        click(add, "tv_sure");
        assertEquals("请选择入库单位", toast());
        Bundle supplier = new Bundle();
        supplier.putInt("id", 5);
        supplier.putString("supplier", "华东钢材");
        // The unit is a supplier chosen in SelectSupplierList. Its id and name go out as orgId 5
        // and orgName.
        assertEquals(SelectSupplierList.class, pick(add, "tv_apply_department", Constants.RESULT_CODE, supplier));
        click(add, "tv_sure");
        assertEquals("请选择入库质检人", toast());
        pick(add, "tv_quality", Constants.RESULT_CODE, person(9, "王五"));
        click(add, "tv_sure");
        assertEquals("请添加入库物料", toast());

        addMaterial(add, "tv_add_ware_house");
        assertEquals(1, rows(add, "rv_ware"));
        click(add, "tv_sure");
        // Row checks name the material: an empty count is reported for 钢板 by name.
        assertEquals("请填写物料为钢板的入库数量", toast());
        ((TextView) view(row(add, "rv_ware", 0), "et_count")).setText("5");
        click(add, "tv_sure");
        assertEquals("请选择物料为钢板的入库仓库", toast());
        // No add request yet, because every save so far stopped at a check.
        assertNull(server.last("/api/warehouseIn/add"));
        // The row's warehouse field opens the warehouse dialog. Tapping the first top-level
        // warehouse and confirming writes its name into the row.
        tapInRow(add, "rv_ware", 0, "tv_warehouse");
        tapRow(dialog(), "rv_parent_warehouse", 0);
        clickInDialog("tv_sure");
        assertEquals("一号库", rowText(add, "rv_ware", 0, "tv_warehouse"));
        click(add, "tv_sure");

        JsonObject sent = server.last("/api/warehouseIn/add").json();
        assertEquals("钢板到货", sent.get("theme").getAsString());
        assertEquals("purchase", sent.get("typeValue").getAsString());
        assertEquals(8, sent.get("applicantId").getAsInt());
        assertEquals(5, sent.get("orgId").getAsInt());
        assertEquals("华东钢材", sent.get("orgName").getAsString());
        assertEquals(9, sent.get("checkUserId").getAsInt());
        // The material's count, warehouse id and productId are sent per row inside
        // inboundProductInputList.
        JsonObject material = sent.getAsJsonArray("inboundProductInputList").get(0).getAsJsonObject();
        assertEquals("5", material.get("count").getAsString());
        assertEquals(3, material.get("depositoryId").getAsInt());
        assertEquals(40, material.get("productId").getAsInt());
        assertEquals("入库成功", toast());
        assertTrue(add.isFinishing());
    }

    /** 11.07 + 11.09: a pending stock-out opens the shipping screen; counts are capped at the ordered amount; shipping sends them. */
    @Test
    public void pendingStockOutIsShippedWithCappedCounts() {
        // One pending stock-out (outboundFalse), listed as 待出库.
        server.put("GET", "/api/getWarehouseOutList", "{\"records\":[{\"id\":41,\"number\":\"CK-41\",\"theme\":\"工地领料\",\"deliveryValue\":\"outboundFalse\"}]}");
        // The ordered count is 10 and the material lists two warehouses. The row shows the first
        // one, id 3, and that is the id shipped from.
        server.put("GET", "/api/getWarehouseOutById", "{\"theme\":\"工地领料\",\"number\":\"CK-41\",\"logisticsDeliverId\":\"12\",\"productList\":[{\"name\":\"钢板\",\"count\":\"10\",\"productId\":\"40\","
                + "\"depositoryList\":[{\"depositoryId\":\"3\",\"depositoryName\":\"一号库\"},{\"depositoryId\":\"6\",\"depositoryName\":\"二号库\"}]}]}");
        Activity list = open(OutWareHouseListActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 1);
        assertEquals("待出库", rowText(list, "base_recycle", 0, "tv_status"));
        tapRow(list, "base_recycle", 0);
        Activity ship = follow(list);
        assertEquals(OutWareHouseActivity.class, ship.getClass());
        waitFor(() -> rows(ship, "rv_out_info") == 1);
        assertEquals("41", server.last("/api/getWarehouseOutById").query.get("outId"));
        assertEquals("一号库", rowText(ship, "rv_out_info", 0, "tv_ware_house"));

        // Typing 15 over the ordered 10 shows a toast that the count may not exceed the maximum,
        // and the field is set back to the cap of 10 rather than cleared.
        TextView count = view(row(ship, "rv_out_info", 0), "et_count");
        count.setText("15");
        assertEquals("出库不得超过最大数量", toast());
        assertEquals("10", count.getText().toString());
        // A count within the cap is kept and sent as "6" with depositoryId "3".
        count.setText("6");
        click(ship, "tv_to_out");

        JsonObject sent = server.last("/api/updateWarehouseOut").json();
        assertEquals(41, sent.get("id").getAsInt());
        // Shipping switches deliveryValue to outboundTrue and sends back the logistics id from the
        // detail reply.
        assertEquals("outboundTrue", sent.get("deliveryValue").getAsString());
        assertEquals("12", sent.get("logisticsDeliverId").getAsString());
        JsonObject material = sent.getAsJsonArray("productList").get(0).getAsJsonObject();
        assertEquals("6", material.get("count").getAsString());
        assertEquals("3", material.get("depositoryId").getAsString());
        assertEquals("出库成功", toast());
        assertTrue(ship.isFinishing());
    }

    /** 11.01 + 11.02: the warehouse list shows each warehouse's state; freezing asks first, then sends UNENABLE and reloads; a warehouse shows its stock and history. */
    @Test
    public void warehouseIsFrozenAfterConfirming() {
        // Two warehouses: full is listed as 满仓 and freeze as 冻结. Each state blocks a different
        // action below.
        server.put("GET", "/api/depository/config/getLastDepositoryListPage",
                "{\"records\":[{\"id\":3,\"name\":\"一号库\",\"inventoryStatus\":\"full\"},{\"id\":6,\"name\":\"二号库\",\"inventoryStatus\":\"freeze\"}]}");
        Activity list = open(WarehouseManageListActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 2);
        assertEquals("满仓", rowText(list, "base_recycle", 0, "tv_status"));
        assertEquals("冻结", rowText(list, "base_recycle", 1, "tv_status"));

        // A full warehouse refuses stock-in, and a frozen one refuses stock-out, each with its own
        // toast.
        tapInRow(list, "base_recycle", 0, "tv_in");
        assertEquals("满仓无法入库", toast());
        tapInRow(list, "base_recycle", 1, "tv_out");
        assertEquals("冻结状态无法出库", toast());

        // Counts the requests made so far. After confirming, more than loads + 1 requests means
        // the freeze post plus at least one further call, and the last of them is checked to be
        // the list reload.
        int loads = server.requests().size();
        tapInRow(list, "base_recycle", 0, "tv_freeze");
        // Freezing first asks in a dialog. Nothing is posted until its right button confirms.
        assertEquals("确认冻结，是否继续？", text(dialog().getWindow().getDecorView(), "tv_title"));
        clickInDialog("tv_right");
        JsonObject sent = server.last("/api/depository/config/updateFreezeDepository").json();
        assertEquals(3, sent.get("lastDepositoryId").getAsInt());
        // The freeze sends the warehouse id as lastDepositoryId, with status UNENABLE.
        assertEquals("UNENABLE", sent.get("status").getAsString());
        waitFor(() -> server.requests().size() > loads + 1);
        assertEquals("/api/depository/config/getLastDepositoryListPage", server.requests().get(server.requests().size() - 1).path);

        // Stock and history replies for the info screen, registered just before the row that opens
        // it.
        server.put("GET", "/api/getCurrentStockList", "{\"records\":[{\"name\":\"钢板\",\"code\":\"M-4\",\"count\":\"7\"}]}");
        server.put("GET", "/api/getInAndOutRecordById", "{\"records\":[{\"name\":\"钢板\",\"outs\":\"入库\",\"count\":\"3\"}]}");
        tapInRow(list, "base_recycle", 0, "tv_look_info");
        Activity info = follow(list);
        assertEquals(WarehouseManageInfoActivity.class, info.getClass());
        assertEquals("一号库", text(info, "tv_title"));
        waitFor(() -> rows(info, "base_recycle") == 1);
        // The tapped warehouse's id 3 is sent as depositoryId of the stock request.
        assertEquals("3", server.last("/api/getCurrentStockList").query.get("depositoryId"));
        assertEquals("7", rowText(info, "base_recycle", 0, "tv_inventory"));
        click(info, "tv_history");
        // The history tab refills the same list view, which already holds one stock row. Waiting
        // on the history request as well as the row count tells the new rows from the old.
        waitFor(() -> rows(info, "base_recycle") == 1 && server.last("/api/getInAndOutRecordById") != null);
        assertEquals("入库", rowText(info, "base_recycle", 0, "tv_status"));
    }

    /** 11.12 + 11.14: a count's detail lists its losses; a loss opens its detail, whose 上游单据 leads back to the count without the loss links. */
    @Test
    public void countLeadsToItsLossAndBack() {
        // Count 51 has one finished loss, 61. The loss button lists it in SelectAbnormityActivity.
        server.put("GET", "/api/depositoryCheck/getDetails", "{\"depositoryCheck\":{\"inventoryCode\":\"PD-51\"},"
                + "\"lossList\":[{\"id\":61,\"lossCode\":\"BS-61\",\"auditStatus\":\"finish\"}]}");
        // The loss detail refers to its count through checkId "51", which the header button uses
        // to open that count.
        server.put("GET", "/api/depositoryLoss/getDetails", "{\"depositoryLoss\":{\"lossCode\":\"BS-61\",\"checkId\":\"51\",\"depositoryName\":\"一号库\"},"
                + "\"lossMaterial\":[{\"materialName\":\"钢板\",\"lossNum\":\"2\"}]}");
        Activity count = open(RepertoryCheckInfoActivity.class, id(51));
        waitFor(() -> "PD-51".equals(text(count, "tv_code")));
        assertEquals("51", server.last("/api/depositoryCheck/getDetails").query.get("id"));
        click(count, "tv_loss");
        Activity losses = follow(count);
        assertEquals(SelectAbnormityActivity.class, losses.getClass());
        // The loss list is checked without a wait: its rows are present as soon as the screen
        // opens.
        assertEquals(1, rows(losses, "base_recycle"));
        tapRow(losses, "base_recycle", 0);
        Activity loss = follow(losses);
        assertEquals(RepertoryLossInfoActivity.class, loss.getClass());
        waitFor(() -> "BS-61".equals(text(loss, "tv_code")));
        assertEquals("61", server.last("/api/depositoryLoss/getDetails").query.get("id"));
        assertEquals("钢板", rowText(loss, "rv_info", 0, "tv_name"));

        // Opened on its own by id, the loss shows its header button once its detail has loaded.
        // That button opens the count named by checkId.
        Activity fromList = open(RepertoryLossInfoActivity.class, id(61));
        waitFor(() -> view(fromList, "head_sure").getVisibility() == android.view.View.VISIBLE);
        click(fromList, "head_sure");
        Activity upstream = follow(fromList);
        assertEquals(RepertoryCheckInfoActivity.class, upstream.getClass());
        assertEquals(android.view.View.GONE, view(upstream, "ll_loss_and_over").getVisibility());
    }

    /** 11.14: an approval entry the server sends without a status shows its other fields, and the next entry still gets its badge. */
    @Test
    public void lossApprovalEntryWithoutAStatusIsShown() {
        // The first approval entry has no status field; the second has status wait.
        server.put("GET", "/api/depositoryLoss/getDetails", "{\"depositoryLoss\":{\"lossCode\":\"BS-61\"},"
                + "\"autoApplyList\":[{\"title\":\"仓管审批\"},{\"title\":\"财务审批\",\"status\":\"wait\"}]}");
        Activity loss = open(RepertoryLossInfoActivity.class, id(61));
        waitFor(() -> rows(loss, "rv_approval") == 2);
        assertEquals("仓管审批", rowText(loss, "rv_approval", 0, "tv_title"));
        // The entry after the status-less one still gets its badge: wait is shown as 待审核.
        assertEquals("待审核", rowText(loss, "rv_approval", 1, "tv_status"));
    }

    /** 11.15: a stock loss checks warehouse, reporter, type and materials, then sends the picked material with its count. */
    @Test
    public void newStockLossChecksItsFieldsAndSendsTheMaterial() {
        server.put("GET", "/api/depository/config/getTree", "[{\"id\":3,\"name\":\"一号库\",\"inventoryStatus\":\"unfull\"}]");
        // Two loss types, the second flagged changeFlag stop. The type dialog lists only the
        // first, as checked below.
        server.put("GET", "/api/depositoryLossType/get", "{\"records\":[{\"id\":8,\"name\":\"破损\"},{\"id\":9,\"name\":\"停用\",\"changeFlag\":\"stop\"}]}");
        server.put("GET", "/api/materialType/getTreeList", "[{\"id\":2,\"type_name\":\"板材\"}]");
        // Warehouse 3 holds 10 at price 2.5. A loss of 2 is sent with amount 2 × 2.5 = 5.0.
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":4,\"productId\":40,\"depositoryId\":3,\"name\":\"钢板\",\"count\":\"10\",\"thisPrice\":\"2.5\"}]}");
        Activity add = open(AddRepertoryLossActivity.class);

        // Adding material before a warehouse is refused, since the material list is the stock of
        // the chosen warehouse.
        click(add, "tv_add_material");
        assertEquals("请先选择报损仓库", toast());
        // Save order: warehouse, reporter, type, then materials.
        click(add, "tv_save");
        assertEquals("请选仓库", toast());
        pickWarehouse(add, "tv_ware", 0);
        assertEquals("一号库", text(add, "tv_ware"));
        click(add, "tv_save");
        assertEquals("请选择报损人", toast());
        pick(add, "tv_user", Constants.RESULT_CODE, person(8, "李四"));
        click(add, "tv_save");
        assertEquals("请选择报损类型", toast());
        click(add, "tv_type");
        // One row in the type dialog: the stop-flagged type is left out.
        assertEquals(1, rows(dialog().getWindow().getDecorView(), "recycle"));
        tapRow(dialog(), "recycle", 0);
        assertEquals("破损", text(add, "tv_type"));
        click(add, "tv_save");
        assertEquals("请添加物料", toast());

        addMaterial(add, "tv_add_material");
        // The chosen warehouse's id 3 goes to the stock request as warehouseInId.
        assertEquals("3", server.last("/api/getWarehouseProduct").query.get("warehouseInId"));
        ((TextView) view(row(add, "rv_material", 0), "et_count")).setText("2");
        click(add, "tv_save");

        JsonObject sent = server.last("/api/depositoryLoss/add").json();
        assertEquals(3, sent.get("depositoryId").getAsInt());
        assertEquals(8, sent.get("staffId").getAsInt());
        // The loss type is sent as its id 8 under typeValue.
        assertEquals(8, sent.get("typeValue").getAsInt());
        JsonObject material = sent.getAsJsonArray("depositoryProductList").get(0).getAsJsonObject();
        assertEquals("2", material.get("realityNum").getAsString());
        // amount is realityNum times thisPrice: 2 × 2.5 = 5, sent with a decimal as "5.0".
        assertEquals("5.0", material.get("amount").getAsString());
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
    }

    /** 11.13: a warehouse count checks counter, supervisor and materials, loads the picked warehouse's stock and sends counted numbers with the difference. */
    @Test
    public void newStockCountSendsCountedNumbersAndDifference() {
        // Warehouse 3 stock with a book count of 10. Counting 8 gives a difference of 8 − 10 = −2.
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":4,\"productId\":40,\"depositoryId\":3,\"name\":\"钢板\",\"count\":\"10\"}]}");
        Activity add = open(AddWareCheckActivity.class);
        // Save order: counter, supervisor, then materials.
        click(add, "tv_save");
        assertEquals("请选择盘点人", toast());
        pick(add, "tv_user", Constants.RESULT_CODE, person(8, "李四"));
        click(add, "tv_save");
        assertEquals("请选择监盘人", toast());
        pick(add, "tv_conductor", Constants.RESULT_CODE, person(9, "王五"));
        click(add, "tv_save");
        assertEquals("请添加物料", toast());

        Bundle wares = new Bundle();
        wares.putString("ids", "3");
        // Warehouses come back with result code 1, not RESULT_CODE. The ids extra "3" reaches the
        // stock request as depositoryIds.
        assertEquals(SelectWareActivity.class, pick(add, "tv_add_material", 1, wares));
        waitFor(() -> rows(add, "rv_material") == 1);
        assertEquals("3", server.last("/api/getWarehouseProduct").query.get("depositoryIds"));
        ((TextView) view(row(add, "rv_material", 0), "et_count")).setText("8");
        // The row shows counted minus book count as soon as the count text changes.
        assertEquals("-2", right(row(add, "rv_material", 0), "lr_difference_count"));
        click(add, "tv_save");

        JsonObject sent = server.last("/api/depositoryCheck/add").json();
        // A warehouse count is typed warehouseType, and the single picked id is sent as
        // depositoryId "3".
        assertEquals("warehouseType", sent.get("typeValue").getAsString());
        assertEquals("3", sent.get("depositoryId").getAsString());
        assertEquals(8, sent.get("staffId").getAsInt());
        assertEquals(9, sent.get("supervisorId").getAsInt());
        assertEquals("-2", sent.get("differenceCount").getAsString());
        JsonObject material = sent.getAsJsonArray("depositoryProductList").get(0).getAsJsonObject();
        // Each material sends its book count as count and the counted number as realityNum.
        assertEquals("10", material.get("count").getAsString());
        assertEquals("8", material.get("realityNum").getAsString());
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
    }

    /** 11.13: picking the count's warehouses again replaces its rows and totals instead of adding to them. */
    @Test
    public void warehousesPickedAgainReplaceTheCountTotals() {
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":4,\"productId\":40,\"depositoryId\":3,\"name\":\"钢板\",\"count\":\"10\"}]}");
        Activity add = open(AddWareCheckActivity.class);
        pick(add, "tv_user", Constants.RESULT_CODE, person(8, "李四"));
        pick(add, "tv_conductor", Constants.RESULT_CODE, person(9, "王五"));
        Bundle wares = new Bundle();
        wares.putString("ids", "3");
        pick(add, "tv_add_material", 1, wares);
        waitFor(() -> rows(add, "rv_material") == 1);
        // The same warehouse is picked a second time.
        pick(add, "tv_add_material", 1, wares);
        // The row count is already 1 before the reload, so the test also waits for the second
        // stock request.
        waitFor(() -> calls(server, "/api/getWarehouseProduct") == 2 && rows(add, "rv_material") == 1);
        // The total stays 10: the reload replaced the rows and the total rather than adding up to
        // 20.
        assertEquals("10", text(add, "tv_count"));
        click(add, "tv_save");

        JsonObject sent = server.last("/api/depositoryCheck/add").json();
        // No count was typed, so realityCount equals the book count of 10.
        assertEquals("10", sent.get("bookCount").getAsString());
        assertEquals("10", sent.get("realityCount").getAsString());
    }

    /** 11.07: a load-more that fails is asked for again with the same page, so no records are skipped. */
    @Test
    public void aFailedStockOutLoadMoreAsksForTheSamePageAgain() {
        StringBuilder page = new StringBuilder();
        // Builds ten records for the first page. The next load is expected to ask for pageIndex 2.
        for (int i = 1; i <= 10; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"number\":\"CK-").append(i).append("\"}");
        }
        server.put("GET", "/api/getWarehouseOutList", "{\"records\":[" + page + "]}");
        Activity list = open(OutWareHouseListActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 10);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(list, "base_refresh");

        // From here every list request fails with 500 and a message.
        server.putError("GET", "/api/getWarehouseOutList", 500, "服务繁忙");
        refresh.autoLoadMore();
        waitFor(() -> "服务繁忙".equals(toast()));
        settle();
        // The failed load asked for page 2.
        assertEquals("2", server.last("/api/getWarehouseOutList").query.get("pageIndex"));

        // A working reply again, with one more record, for the retry.
        server.put("GET", "/api/getWarehouseOutList", "{\"records\":[{\"id\":11,\"number\":\"CK-11\"}]}");
        refresh.autoLoadMore();
        waitFor(() -> rows(list, "base_recycle") == 11);
        // The retry asks for page 2 again, not 3: the page number moves on only after a load
        // succeeds, and the eleventh row is added to the ten.
        assertEquals("2", server.last("/api/getWarehouseOutList").query.get("pageIndex"));
    }

    /** 11.03: deleting the last warehouse empties the tree shown. */
    @Test
    public void deletingTheLastWarehouseEmptiesTheTree() {
        server.put("GET", "/api/depository/config/getTree", "[{\"id\":3,\"name\":\"一号库\",\"code\":\"K1\"}]");
        Activity settings = open(WarehouseSettingActivity.class);
        waitFor(() -> rows(settings, "rv_depository") == 1);

        // From now on the tree reply is empty, as it is after the last warehouse is gone.
        server.put("GET", "/api/depository/config/getTree", "[]");
        // Counts the tree loads before deleting, so the wait below can see the reload the delete
        // triggers.
        int loads = (int) calls(server, "/api/depository/config/getTree");
        tapInRow(settings, "rv_depository", 0, "iv_operation");
        // Popup position 2 is delete, as the request to the delete endpoint confirms.
        pickPopup(2);
        waitFor(() -> calls(server, "/api/depository/config/getTree") > loads);
        settle();
        assertEquals("3", server.last("/api/depository/config/delete").query.get("depositoryId"));
        // The empty reply clears the shown rows instead of leaving the old ones.
        assertEquals(0, rows(settings, "rv_depository"));
    }

    /** 11.19: going back to all directions also drops the type filter, which can't be changed then. */
    @Test
    public void allDirectionsDropTheInOutTypeFilter() {
        server.put("GET", "/api/getDictionaries", "[{\"text\":\"入库\",\"value\":\"in\"},{\"text\":\"出库\",\"value\":\"out\"}]");
        Bundle material = new Bundle();
        material.putInt("productId", 40);
        material.putString("name", "钢板");
        Activity history = open(AccessRecordInfoActivity.class, material);
        click(history, "tv_status");
        // Popup position 1 picks a direction.
        pickPopup(1);
        // Picking a direction loads the dictionary again. Waiting for that second load ensures the
        // type popup has entries before it is opened.
        waitFor(() -> calls(server, "/api/getDictionaries") >= 2);
        click(history, "tv_type");
        // Type popup position 2 makes the history request carry typeValue out.
        pickPopup(2);
        waitFor(() -> "out".equals(server.last("/api/getInAndOutRecordById").query.get("typeValue")));

        click(history, "tv_status");
        // Position 0, all directions: the request drops inAndOut and typeValue, and the type field
        // shows 全部 again.
        pickPopup(0);
        waitFor(() -> server.last("/api/getInAndOutRecordById").query.get("inAndOut") == null);
        assertNull(server.last("/api/getInAndOutRecordById").query.get("typeValue"));
        assertEquals("全部", text(history, "tv_type"));
    }

    /** 11.18: a warehouse path picked again after a reset leads back along that path, not the one before the reset. */
    @Test
    public void warehousePathPickedAfterAResetLeadsBackAlongItself() {
        // Two warehouses, each with one area. After the reset the path must follow the second.
        server.put("GET", "/api/depository/config/getTree", "[{\"id\":3,\"name\":\"一号库\",\"children\":[{\"id\":31,\"name\":\"A区\"}]},"
                + "{\"id\":6,\"name\":\"二号库\",\"children\":[{\"id\":61,\"name\":\"B区\"}]}]");
        Activity balances = open(StockBalanceListActivity.class);
        click(balances, "ll_left");
        waitFor(() -> rows(balances, "rv_parent_warehouse") == 2);
        // Picks the first warehouse, resets, then picks the second warehouse and its area B区. The
        // path then holds the warehouse at index 0 and B区 at index 1.
        tapRow(balances, "rv_parent_warehouse", 0);
        click(balances, "tv_reset");
        tapRow(balances, "rv_parent_warehouse", 1);
        tapRow(balances, "rv_child_warehouse", 0);
        assertEquals("B区", rowText(balances, "rv_select_warehouse", 1, "tv_content"));

        // Tapping path entry 0 goes back to that warehouse. The path shrinks to one entry, and the
        // child column lists B区, the area of the warehouse picked after the reset.
        tapRow(balances, "rv_select_warehouse", 0);
        assertEquals(1, rows(balances, "rv_select_warehouse"));
        assertEquals("B区", rowText(balances, "rv_child_warehouse", 0, "tv_content"));
    }

    /** 11.18 + 11.19: a stock balance row opens its balance; a material's in/out row opens that material's history. */
    @Test
    public void balanceAndInOutRowsOpenTheirDetails() {
        // balanceNum 7 shows in the list row, and startNum 3 in the detail's tv_chu_number.
        server.put("GET", "/api/stockBalance/query", "{\"records\":[{\"name\":\"钢板\",\"code\":\"M-4\",\"balanceNum\":\"7\",\"startNum\":\"3\"}]}");
        Activity balances = open(StockBalanceListActivity.class);
        waitFor(() -> rows(balances, "base_recycle") == 1);
        assertEquals("7", rowText(balances, "base_recycle", 0, "tv_number"));
        tapRow(balances, "base_recycle", 0);
        Activity balance = follow(balances);
        assertEquals(StockBalanceInfoActivity.class, balance.getClass());
        assertEquals("M-4", right(balance, "lrt_code"));
        assertEquals("3", text(balance, "tv_chu_number"));

        // A material record with productId 40. Its history request carries productId 40, and the
        // row shows the record's direction.
        server.put("GET", "/api/getInAndOutRecord", "{\"records\":[{\"productId\":40,\"name\":\"钢板\",\"code\":\"M-4\",\"type\":\"material\"}]}");
        server.put("GET", "/api/getInAndOutRecordById", "{\"records\":[{\"depositoryName\":\"一号库\",\"count\":\"5\",\"outs\":\"出库\"}]}");
        Activity records = open(AccessRecordListActivity.class);
        waitFor(() -> rows(records, "base_recycle") == 1);
        tapRow(records, "base_recycle", 0);
        Activity history = follow(records);
        assertEquals(AccessRecordInfoActivity.class, history.getClass());
        assertEquals("钢板", text(history, "tv_goods_name"));
        assertEquals("M-4", right(history, "lr_code"));
        waitFor(() -> rows(history, "base_recycle") == 1);
        assertEquals("40", server.last("/api/getInAndOutRecordById").query.get("productId"));
        assertEquals("出库", rowText(history, "base_recycle", 0, "tv_status"));
    }

    /** 11.03: each warehouse of the tree shows its own areas; a top-level warehouse is added, a tapped one edited and deleted. */
    @Test
    public void warehouseTreeIsShownAddedEditedAndDeleted() {
        // Warehouse 3 has one area and warehouse 6 has two. Each top row's nested list must show
        // only its own children, titled name(code).
        server.put("GET", "/api/depository/config/getTree", "[{\"id\":3,\"name\":\"一号库\",\"code\":\"K1\",\"children\":[{\"id\":31,\"name\":\"A区\",\"code\":\"A\"}]},"
                + "{\"id\":6,\"name\":\"二号库\",\"code\":\"K2\",\"children\":[{\"id\":61,\"name\":\"B区\",\"code\":\"B\"},{\"id\":62,\"name\":\"C区\",\"code\":\"C\"}]}]");
        Activity settings = open(WarehouseSettingActivity.class);
        waitFor(() -> rows(settings, "rv_depository") == 2);
        androidx.recyclerview.widget.RecyclerView first = view(row(settings, "rv_depository", 0), "rv_list");
        androidx.recyclerview.widget.RecyclerView second = view(row(settings, "rv_depository", 1), "rv_list");
        assertEquals(1, first.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());
        assertEquals("A区(A)", text(row(first, 0), "tv_title_code"));
        assertEquals("B区(B)", text(row(second, 0), "tv_title_code"));

        click(settings, "head_sure");
        // Confirming with empty fields shows a toast asking for the name and leaves the dialog
        // open, so the same dialog is filled next.
        clickInDialog("tv_right");
        assertEquals("还没有填写仓库名称", toast());
        ((TextView) view(dialog().getWindow().getDecorView(), "et_warehouse_name")).setText("三号库");
        ((TextView) view(dialog().getWindow().getDecorView(), "et_warehouse_code")).setText("K3");
        clickInDialog("tv_right");
        JsonObject added = server.last("/api/depository/config/add").json();
        assertEquals("三号库", added.get("name").getAsString());
        assertEquals("K3", added.get("code").getAsString());
        // A warehouse added from the header is top-level and is sent without parentId.
        assertFalse(added.has("parentId"));
        assertEquals("添加成功", toast());

        tapInRow(settings, "rv_depository", 1, "iv_operation");
        // Popup position 1 edits: the dialog opens prefilled with the warehouse's name.
        pickPopup(1);
        assertEquals("二号库", text(dialog().getWindow().getDecorView(), "et_warehouse_name"));
        ((TextView) view(dialog().getWindow().getDecorView(), "et_warehouse_name")).setText("二号总库");
        clickInDialog("tv_right");
        JsonObject updated = server.last("/api/depository/config/update").json();
        assertEquals(6, updated.get("depositoryId").getAsInt());
        assertEquals("二号总库", updated.get("name").getAsString());
        // The update names the node as depositoryId 6 with type depository.
        assertEquals("depository", updated.get("type").getAsString());

        tapInRow(settings, "rv_depository", 1, "iv_operation");
        // Position 2 deletes. The id goes as a query parameter, and success shows a toast.
        pickPopup(2);
        waitFor(() -> "删除成功".equals(toast()));
        assertEquals("6", server.last("/api/depository/config/delete").query.get("depositoryId"));
    }

    /** 11.17: an overflow refuses a full warehouse, takes active types only, and sends the material with the counted number and price. */
    @Test
    public void newStockOverflowRefusesAFullWarehouseAndSendsCountAndPrice() {
        // Warehouse 3 is full and 6 is not. Picking 3 is refused with a toast and the dialog stays
        // open, so the next tap picks 6 in the same dialog.
        server.put("GET", "/api/depository/config/getTree", "[{\"id\":3,\"name\":\"一号库\",\"inventoryStatus\":\"full\"},{\"id\":6,\"name\":\"二号库\",\"inventoryStatus\":\"unfull\"}]");
        // Overflow types: the stop-flagged one is dropped, so dialog row 0 is 盘盈, id 8, sent as
        // typeValue 8.
        server.put("GET", "/api/depositoryOverType/get", "{\"records\":[{\"id\":9,\"name\":\"停用\",\"changeFlag\":\"stop\"},{\"id\":8,\"name\":\"盘盈\"}]}");
        server.put("GET", "/api/materialType/getTreeList", "[{\"id\":2,\"type_name\":\"板材\"}]");
        // Warehouse 6 holds the material at price 2. The typed price 2.5 replaces it in the row
        // and in the body.
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":4,\"productId\":40,\"depositoryId\":6,\"name\":\"钢板\",\"count\":\"10\",\"thisPrice\":\"2\"}]}");
        Activity add = open(AddRepertoryOverActivity.class);
        click(add, "tv_save");
        assertEquals("请选仓库", toast());
        pickWarehouse(add, "tv_ware", 0);
        assertEquals("仓库已满，无法选择该仓库", toast());
        tapRow(dialog(), "rv_parent_warehouse", 1);
        clickInDialog("tv_sure");
        assertEquals("二号库", text(add, "tv_ware"));
        pick(add, "tv_user", Constants.RESULT_CODE, person(8, "李四"));
        click(add, "tv_save");
        assertEquals("请选择报溢类型", toast());
        click(add, "tv_type");
        tapRow(dialog(), "recycle", 0);
        assertEquals("盘盈", text(add, "tv_type"));
        addMaterial(add, "tv_add_material");
        ((TextView) view(row(add, "rv_material", 0), "et_count")).setText("3");
        ((TextView) view(row(add, "rv_material", 0), "et_price")).setText("2.5");
        // Row money is count × price: 3 × 2.5 = 7.5, sent as amount.
        assertEquals("7.5", right(row(add, "rv_material", 0), "lr_money"));
        click(add, "tv_save");

        JsonObject sent = server.last("/api/depositoryOver/add").json();
        assertEquals(6, sent.get("depositoryId").getAsInt());
        assertEquals(8, sent.get("typeValue").getAsInt());
        JsonObject material = sent.getAsJsonArray("depositoryProductList").get(0).getAsJsonObject();
        assertEquals("3", material.get("realityNum").getAsString());
        assertEquals("2.5", material.get("thisPrice").getAsString());
        assertEquals("7.5", material.get("amount").getAsString());
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
    }

    /** 11.17: a leaf picked in the left column beside the opened branch is named once in the path. */
    @Test
    public void aLeafBesideTheOpenedBranchIsNamedOnce() {
        // Warehouse 3 holds area A区, which has child A1, and the leaf area B区 next to it.
        server.put("GET", "/api/depository/config/getTree", "[{\"id\":3,\"name\":\"一号库\",\"inventoryStatus\":\"unfull\",\"children\":["
                + "{\"id\":4,\"name\":\"A区\",\"children\":[{\"id\":7,\"name\":\"A1\"}]},{\"id\":5,\"name\":\"B区\",\"inventoryStatus\":\"unfull\"}]}]");
        Activity add = open(AddRepertoryOverActivity.class);
        click(add, "tv_ware");
        tapRow(dialog(), "rv_parent_warehouse", 0);
        tapRow(dialog(), "rv_child_warehouse", 0);
        // With A区 opened, the left column lists 一号库's areas, so row 1 is B区. The path becomes
        // 一号库/B区, naming B区 once and leaving A区 out.
        tapRow(dialog(), "rv_parent_warehouse", 1);
        clickInDialog("tv_sure");
        assertEquals("一号库/B区", text(add, "tv_ware"));
    }

    /** Taps the field, picks the warehouse at that position in the warehouse dialog and confirms it. */
    private static void pickWarehouse(Activity screen, String field, int position) {
        click(screen, field);
        tapRow(dialog(), "rv_parent_warehouse", position);
        // The confirm can be refused, for example for a full warehouse, in which case the dialog
        // stays open for another tap.
        clickInDialog("tv_sure");
    }

    /** 11.10 + 11.11: a transfer takes both warehouses, a handler and stock of the sending one, sends counts and prices, and its detail names both warehouses as the list does. */
    @Test
    public void transferIsSavedAndItsDetailNamesBothWarehouses() {
        // Two open warehouses. tv_in_ware, the sending side, takes position 0 (id 3), whose stock
        // the material list shows; tv_out_ware takes position 1 (id 6).
        server.put("GET", "/api/depository/config/getTree", "[{\"id\":3,\"name\":\"一号库\",\"inventoryStatus\":\"unfull\"},{\"id\":6,\"name\":\"二号库\",\"inventoryStatus\":\"unfull\"}]");
        server.put("GET", "/api/materialType/getTreeList", "[{\"id\":2,\"type_name\":\"板材\"}]");
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":4,\"productId\":40,\"depositoryId\":3,\"name\":\"钢板\",\"count\":\"10\"}]}");
        Activity add = open(AddRepertoryAllotActivity.class);
        // Save order: sending warehouse, receiving warehouse, handler, then materials.
        click(add, "tv_save");
        assertEquals("请选择调发货仓库", toast());
        click(add, "tv_add_material");
        assertEquals("请先选择发货仓库", toast());
        pickWarehouse(add, "tv_in_ware", 0);
        click(add, "tv_save");
        assertEquals("请选择调收货仓库", toast());
        pickWarehouse(add, "tv_out_ware", 1);
        click(add, "tv_save");
        assertEquals("请选择调经办人", toast());
        pick(add, "tv_user_name", Constants.RESULT_CODE, person(8, "李四"));
        click(add, "tv_save");
        assertEquals("请添加物料", toast());
        addMaterial(add, "tv_add_material");
        assertEquals("3", server.last("/api/getWarehouseProduct").query.get("warehouseInId"));
        TextView count = view(row(add, "rv_material", 0), "et_count");
        // A count of 12 over the stock of 10 is refused with a toast naming the current stock.
        count.setText("12");
        assertEquals("出库数量不得超过库存，当前库存为:10", toast());
        count.setText("4");
        ((TextView) view(row(add, "rv_material", 0), "et_price")).setText("2.5");
        // Total money is count × price: 4 × 2.5 = 10.0.
        assertEquals("10.0", text(add, "tv_money"));
        click(add, "tv_save");

        JsonObject sent = server.last("/api/warehouseAllot/addWarehouseAllot").json();
        // The sending warehouse goes as warehouseInId "3" and the receiving one as warehouseOutId
        // "6".
        assertEquals("3", sent.get("warehouseInId").getAsString());
        assertEquals("6", sent.get("warehouseOutId").getAsString());
        assertEquals(8, sent.get("responsiblePersonId").getAsInt());
        // allCount sums the row counts, here one row of 4.
        assertEquals("4", sent.get("allCount").getAsString());
        JsonObject material = sent.getAsJsonArray("warehouseAllotProductList").get(0).getAsJsonObject();
        assertEquals("4", material.get("count").getAsString());
        assertEquals("2.5", material.get("price").getAsString());
        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());

        // List and detail replies both give warehouseOutName and warehouseInName. The list row and
        // the detail must show the same warehouse on lr_out_ware.
        server.put("GET", "/api/warehouseAllot/getWarehouseAllotList", "{\"records\":[{\"id\":55,\"allotCode\":\"DB-55\",\"warehouseOutName\":\"一号库\",\"warehouseInName\":\"二号库\",\"auditStatus\":\"pass\"}]}");
        server.put("GET", "/api/warehouseAllot/getWarehouseAllotDetails", "{\"allotCode\":\"DB-55\",\"warehouseOutName\":\"一号库\",\"warehouseInName\":\"二号库\"}");
        Activity list = open(RepertoryAllotListActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 1);
        assertEquals("一号库", right(row(list, "base_recycle", 0), "lr_out_ware"));
        tapRow(list, "base_recycle", 0);
        Activity detail = follow(list);
        waitFor(() -> "DB-55".equals(text(detail, "tv_code")));
        assertEquals("55", server.last("/api/warehouseAllot/getWarehouseAllotDetails").query.get("id"));
        assertEquals("一号库", right(detail, "lr_out_ware"));
        assertEquals("二号库", right(detail, "lr_in_ware"));
    }

    /** 11.08: a stock-out checks theme, type, applicant, date, unit and materials, caps counts at the stock and sends the order. */
    @Test
    public void newStockOutChecksItsFieldsAndCapsCountsAtTheStock() {
        // Popup position 1 gives 销售出库, the third entry of this reply, so popup positions do not
        // match reply positions here.
        server.put("GET", "/api/getDictionaries", "[{\"text\":\"领料出库\",\"value\":\"pick\"},{\"text\":\"调拨出库\",\"value\":\"allot\"},{\"text\":\"销售出库\",\"value\":\"sale\"}]");
        // The organization tree is fetched by POST. Confirming its dialog without a tap takes the
        // root, 生产部 with id 2, as the unit, sent as orgId 2.
        server.put("POST", "/api/organization/getMyTree", "{\"id\":2,\"name\":\"生产部\",\"children\":[]}");
        server.put("GET", "/api/materialType/getTreeList", "[{\"id\":2,\"type_name\":\"板材\"}]");
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":4,\"productId\":40,\"depositoryId\":3,\"name\":\"钢板\",\"count\":\"10\"}]}");
        Activity add = open(AddOutWareHouseActivity.class);
        click(add, "tv_sure");
        assertEquals("请填写出库主题", toast());
        type(add, "et_theme", "工地领料");
        click(add, "tv_sure");
        assertEquals("请选择出库分类", toast());
        click(add, "tv_type");
        pickPopup(1);
        assertEquals("销售出库", text(add, "tv_type"));
        pick(add, "tv_apply_user", Constants.RESULT_CODE, person(8, "李四"));
        // Applicant and date are filled without a save between them, so their toasts are not
        // checked in this test.
        click(add, "tv_apply_date");
        clickInDialog("tv_right");
        click(add, "tv_sure");
        assertEquals("请选择出库单位", toast());
        click(add, "tv_apply_department");
        clickInDialog("tv_sure");
        assertEquals("生产部", text(add, "tv_apply_department"));
        click(add, "tv_sure");
        assertEquals("请添加物料", toast());
        addMaterial(add, "tv_add_ware_house");
        TextView count = view(row(add, "rv_ware", 0), "et_count");
        // A count over the stock of 10 shows a toast and is set back to 10.
        count.setText("15");
        assertEquals("出库数量不得超过库存，当前库存为:10", toast());
        assertEquals("10", count.getText().toString());
        count.setText("4");
        click(add, "tv_sure");

        JsonObject sent = server.last("/api/addWarehouseOut").json();
        assertEquals("工地领料", sent.get("theme").getAsString());
        assertEquals("sale", sent.get("typeValue").getAsString());
        assertEquals(8, sent.get("applicantId").getAsInt());
        assertEquals(2, sent.get("orgId").getAsInt());
        JsonObject material = sent.getAsJsonArray("productList").get(0).getAsJsonObject();
        assertEquals("4", material.get("count").getAsString());
        assertEquals(3, material.get("depositoryId").getAsInt());
        assertEquals("出库成功", toast());
        assertTrue(add.isFinishing());
    }

    /** 11.08: a material added after a deleted one is capped at its own stock, not at the deleted one's. */
    @Test
    public void stockOutRowAddedAfterADeleteIsCappedAtItsOwnStock() {
        server.put("GET", "/api/materialType/getTreeList", "[{\"id\":2,\"type_name\":\"板材\"}]");
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":4,\"productId\":40,\"depositoryId\":3,\"name\":\"钢板\",\"count\":\"10\"}]}");
        Activity add = open(AddOutWareHouseActivity.class);
        addMaterial(add, "tv_add_ware_house");
        // The next material, 角钢, has a stock of 30.
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":5,\"productId\":50,\"depositoryId\":3,\"name\":\"角钢\",\"count\":\"30\"}]}");
        addMaterial(add, "tv_add_ware");
        assertEquals("角钢", right(row(add, "rv_ware", 1), "lr_name"));
        // Deleting row 0 shifts 角钢 into row 0.
        tapInRow(add, "rv_ware", 0, "tv_delete");
        assertEquals("角钢", right(row(add, "rv_ware", 0), "lr_name"));
        settle();

        // A third material with a stock of 20 is added as row 1, the position the deleted 10-stock
        // row had before the shift.
        server.put("GET", "/api/getWarehouseProduct", "{\"records\":[{\"id\":6,\"productId\":60,\"depositoryId\":3,\"name\":\"圆钢\",\"count\":\"20\"}]}");
        addMaterial(add, "tv_add_ware");
        assertEquals("圆钢", right(row(add, "rv_ware", 1), "lr_name"));
        TextView count = view(row(add, "rv_ware", 1), "et_count");
        // 15 is under this row's stock of 20 but over the deleted row's 10. It is kept, so the cap
        // follows the row's own material.
        count.setText("15");
        assertEquals("15", count.getText().toString());
    }

    /** 11.12, 11.14, 11.16: count, loss and overflow lists open the detail of the tapped record. */
    @Test
    public void countLossAndOverflowRowsOpenTheirDetails() {
        server.put("GET", "/api/depositoryCheck/get", "{\"checkList\":[{\"id\":51,\"inventoryCode\":\"PD-51\",\"auditStatus\":\"pass\"}]}");
        server.put("GET", "/api/depositoryCheck/getDetails", "{\"depositoryCheck\":{\"inventoryCode\":\"PD-51\"}}");
        Activity counts = open(RepertoryCheckListActivity.class);
        waitFor(() -> rows(counts, "base_recycle") == 1);
        tapRow(counts, "base_recycle", 0);
        Activity count = follow(counts);
        waitFor(() -> "PD-51".equals(text(count, "tv_code")));
        // Each list passes the tapped record's id to its detail request as the id query parameter.
        assertEquals("51", server.last("/api/depositoryCheck/getDetails").query.get("id"));

        server.put("GET", "/api/depositoryLoss/get", "{\"lossList\":[{\"id\":61,\"lossCode\":\"BS-61\",\"auditStatus\":\"pass\"}]}");
        server.put("GET", "/api/depositoryLoss/getDetails", "{\"depositoryLoss\":{\"lossCode\":\"BS-61\"}}");
        Activity losses = open(RepertoryLossListActivity.class);
        waitFor(() -> rows(losses, "base_recycle") == 1);
        assertEquals("BS-61", right(row(losses, "base_recycle", 0), "lr_code"));
        tapRow(losses, "base_recycle", 0);
        Activity loss = follow(losses);
        waitFor(() -> "BS-61".equals(text(loss, "tv_code")));
        assertEquals("61", server.last("/api/depositoryLoss/getDetails").query.get("id"));

        server.put("GET", "/api/depositoryOver/get", "{\"overList\":[{\"id\":71,\"overCode\":\"BY-71\",\"auditStatus\":\"pass\"}]}");
        server.put("GET", "/api/depositoryOver/getDetails", "{\"depositoryOver\":{\"overCode\":\"BY-71\",\"checkId\":\"51\"},\"overMaterial\":[{\"materialName\":\"钢板\"}]}");
        Activity overs = open(RepertoryOverListActivity.class);
        waitFor(() -> rows(overs, "base_recycle") == 1);
        tapRow(overs, "base_recycle", 0);
        Activity over = follow(overs);
        waitFor(() -> "BY-71".equals(text(over, "tv_code")));
        assertEquals("71", server.last("/api/depositoryOver/getDetails").query.get("id"));
        // The overflow's header button opens the count named by its checkId. started reports the
        // class of the screen launched.
        click(over, "head_sure");
        assertEquals(RepertoryCheckInfoActivity.class, started(over));
    }
}
