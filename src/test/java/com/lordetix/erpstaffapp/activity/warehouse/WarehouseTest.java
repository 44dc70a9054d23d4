package com.lordetix.erpstaffapp.activity.warehouse;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static com.lordetix.erpstaffapp.activity.Centres.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Area 11, warehouse: stock in and out, transfers, counts, losses and overflows, stock balance. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    private static Bundle id(int id) {
        Bundle b = new Bundle();
        b.putInt("id", id);
        return b;
    }

    /** 11.04 + 11.06: 仓库中心 > 入库管理 lists stock-ins; a pending one opens the confirm screen, which books it in. */
    @Test
    public void pendingStockInFromTheMenuIsConfirmed() {
        server.put("GET", "/api/warehouseIn/getWarehouseInListPage", "{\"contractList\":["
                + "{\"id\":31,\"number\":\"RK-31\",\"theme\":\"钢板到货\",\"typeName\":\"采购入库\",\"deliveryValue\":\"inboundFalse\"},"
                + "{\"id\":32,\"number\":\"RK-32\",\"theme\":\"退货入库\",\"deliveryValue\":\"inboundTrue\"}]}");
        server.put("GET", "/api/warehouseIn/getDetails", "{\"warehouseIn\":{\"theme\":\"钢板到货\",\"number\":\"RK-31\",\"logisticsReceiveId\":\"9\"},"
                + "\"inboundProductList\":[{\"id\":\"4\",\"name\":\"钢板\",\"code\":\"M-4\",\"count\":\"12\",\"productId\":\"40\"}]}");

        Activity list = fromMenu(server, centre("ckzx", "仓库中心", "入库管理", "rkgl"), 0);
        assertEquals(PutWareHouseListActivity.class, list.getClass());
        waitFor(() -> rows(list, "base_recycle") == 2);
        assertEquals("RK-31", right(row(list, "base_recycle", 0), "lr_out_code"));
        assertEquals("待入库", text(row(list, "base_recycle", 0), "tv_status"));
        assertEquals("已入库", text(row(list, "base_recycle", 1), "tv_status"));

        row(list, "base_recycle", 0).performClick();
        settle();
        Activity confirm = follow(list);
        assertEquals(PutWareHouseActivity.class, confirm.getClass());
        waitFor(() -> "RK-31".equals(right(confirm, "lr_out_code")));
        assertEquals("钢板", text(row(confirm, "rv_out_info", 0), "tv_name"));
        assertEquals("31", server.last("/api/warehouseIn/getDetails").query.get("inId"));
        type(confirm, "et_note", "已清点");
        click(confirm, "tv_to_out");

        JsonObject sent = server.last("/api/warehouseIn/update").json();
        assertEquals(31, sent.get("id").getAsInt());
        assertEquals("inboundTrue", sent.get("deliveryValue").getAsString());
        assertEquals("已清点", sent.get("note").getAsString());
        assertEquals("9", sent.get("logisticsReceiveId").getAsString());
        assertEquals("12", sent.getAsJsonArray("inboundProductInputList").get(0).getAsJsonObject().get("count").getAsString());
        assertEquals("入库成功", toast());
        assertTrue(confirm.isFinishing());
    }
}
