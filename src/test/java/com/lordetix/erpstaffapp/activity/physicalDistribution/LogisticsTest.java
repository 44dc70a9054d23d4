/*
 * Robolectric tests drive the logistics screens for shipments and receipts against a stub
 * ErpServer. Each test registers canned JSON for endpoint paths, opens a screen from a menu entry,
 * a row tap or a direct launch with extras, and works its views by id name. It then checks the
 * last recorded request's query or JSON body together with the screen's text, toast and finishing
 * state. statusFilter and its recursive helper find a list's filter view, whose id name is also
 * used inside the rows.
 */
package com.lordetix.erpstaffapp.activity.physicalDistribution;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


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

/** Jobs 19.01 (shipments), 19.02 (apply to ship), 19.03 (receipts), 19.04 (ask for QC), 19.05 (QC report). */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {
    /**
     * A new server is built before every test, so stubs and recorded requests never carry over
     * between tests; a later put for the same path serves the newer body, which the receipt test
     * relies on.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** The status filter of a list screen (its rows hold views of the same id name). */
    static TextView statusFilter(Activity list) {
        // The id is resolved by name at runtime because the tests refer to every view by its id
        // name.
        int id = list.getResources().getIdentifier("tv_status", "id", list.getPackageName());
        // The search starts at the decor view so the whole window is covered, including any
        // toolbar outside the content view.
        return outsideLists(list.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first, pre-order search in child order: the first view with the id wins, and null
     * comes back when nothing outside a RecyclerView matches.
     */
    private static TextView outsideLists(android.view.View root, int id) {
        if (root.getId() == id) {
            return (TextView) root;
        }
        // RecyclerViews are not entered because every row holds its own tv_status; descending into
        // them could return a row's status, such as 待发货, instead of the filter.
        if (root instanceof android.view.ViewGroup && !(root instanceof RecyclerView)) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = outsideLists(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list's status codes are shown as labels (waitSend as 待发货, send as 已发货), and picking a
     * filter reloads with that code. A pending row opens the apply screen and a sent row opens a
     * different detail screen.
     */
    @Test
    public void shipmentsListAndPendingOneIsAppliedFor() {
        server.put("GET", "/api/logistics/getList", "{\"records\":[{\"id\":5,\"code\":\"FH-5\",\"customerName\":\"华东机电\",\"statusValue\":\"waitSend\"},"
                + "{\"id\":6,\"code\":\"FH-6\",\"customerName\":\"西北门业\",\"statusValue\":\"send\"}]}");
        server.put("GET", "/api/logistics/getDetails", "{\"tag\":0,\"code\":\"FH-5\",\"customerName\":\"华东机电\",\"consignee\":\"李四\",\"phone\":\"13900000000\",\"address\":\"上海浦东\"}");

        Activity list = openEntry(server, "wlzx", "物流中心", "fhgl");
        assertEquals(SendGoodsListActivity.class, list.getClass());
        assertEquals("send", server.last("/api/logistics/getList").query.get("type"));
        // The first load carries the list type but no status filter.
        assertNull(server.last("/api/logistics/getList").query.get("statusValue"));
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("待发货", rowText(list, "base_recycle", 0, "tv_status"));
        assertEquals("已发货", rowText(list, "base_recycle", 1, "tv_status"));
        TextView filter = statusFilter(list);
        filter.performClick();
        // Popup position 1 is the 待发货 filter, so the reload must carry statusValue=waitSend.
        pickPopup(1);
        assertEquals("待发货", filter.getText().toString());
        assertEquals("waitSend", server.last("/api/logistics/getList").query.get("statusValue"));

        Activity info = openRow(list, rows, 0);
        assertEquals(SendGoodsInfoActivity.class, info.getClass());
        assertEquals("5", server.last("/api/logistics/getDetails").query.get("id"));
        assertEquals("send", server.last("/api/logistics/getDetails").query.get("type"));
        assertEquals("FH-5", text(info, "tv_send_code"));
        assertEquals("李四", text(info, "et_shouhuo_person"));

        // The request body combines the row id, the consignee taken from the details and the typed
        // count and note; submitting takes tv_go and then the sheet's tv_right confirm.
        type(info, "et_practical_num", "8");
        type(info, "et_remark", "小心轻放");
        click(info, "tv_go");
        tapInSheet(info, "tv_right");
        ErpServer.Request sent = server.last("/api/logistics/addApplyDelivery");
        assertEquals("5", sent.json().get("id").getAsString());
        assertEquals("李四", sent.json().get("consignee").getAsString());
        assertEquals("8", sent.json().get("actualCount").getAsString());
        assertEquals("小心轻放", sent.json().get("note").getAsString());
        assertEquals("申请发货成功", toast());
        assertTrue(info.isFinishing());

        // The list is still usable here because the apply screen finished on success.
        Activity sent2 = openRow(list, rows, 1);
        assertEquals(SendGoodsInfo2Activity.class, sent2.getClass());
    }

    @Test
    public void applyingToShipChecksTheRequiredFields() {
        server.put("GET", "/api/logistics/getDetails", "{\"tag\":0,\"code\":\"FH-5\"}");
        Bundle extras = new Bundle();
        extras.putString("id", "5");
        Activity info = open(SendGoodsInfoActivity.class, extras);
        // The count starts at "0" and is then cleared, so the count check can fire last.
        assertEquals("0", text(info, "et_practical_num"));
        type(info, "et_practical_num", "");
        String[][] steps = {{"et_shouhuo_person", "李四", "还没有填写收货人"}, {"et_phone", "139", "还没有填写联系电话"},
                {"et_shouhuo_address", "上海", "还没有填写收货地址"}, {"et_practical_num", "", "还没有填写实发数量"}};
        // The checks fire in a fixed order (consignee, phone, address, count). Each pass submits,
        // expects the toast for the first empty field and then fills that field, so the next pass
        // reaches the next check. The last step types an empty count, so no pass ever sends a
        // request.
        for (String[] step : steps) {
            click(info, "tv_go");
            tapInSheet(info, "tv_right");
            assertEquals(step[2], toast());
            type(info, step[0], step[1]);
        }
        assertNull(server.last("/api/logistics/addApplyDelivery"));

        type(info, "et_practical_num", "3");
        // A failing endpoint's message is shown as the toast, and the screen stays open so the
        // user can retry.
        server.putError("POST", "/api/logistics/addApplyDelivery", 500, "库存不足");
        click(info, "tv_go");
        tapInSheet(info, "tv_right");
        assertEquals("库存不足", toast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void receiptAsksForQualityCheckThenShowsTheReport() {
        server.put("GET", "/api/logistics/getList", "{\"records\":[{\"id\":9,\"code\":\"SH-9\",\"supplierName\":\"钢材供应\",\"statusValue\":\"waitReceive\"}]}");
        // qualityId 41 differs from the row id 9: the details are fetched by the row id, while the
        // quality application is sent with the qualityId.
        server.put("GET", "/api/logistics/getDetails", "{\"tag\":0,\"qualityId\":41,\"number\":\"CG-9\",\"supplierName\":\"钢材供应\",\"statusValue\":\"waitReceive\"}");

        Activity list = openEntry(server, "wlzx", "物流中心", "shgl");
        assertEquals(TakeGoodsMangerListActivity.class, list.getClass());
        assertEquals("receive", server.last("/api/logistics/getList").query.get("type"));
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        Activity info = openRow(list, rows, 0);
        assertEquals(TakeGoodsMangerInfoActivity.class, info.getClass());
        assertEquals("9", server.last("/api/logistics/getDetails").query.get("id"));
        assertEquals("receive", server.last("/api/logistics/getDetails").query.get("type"));
        assertEquals("钢材供应", text(info, "tv_name"));
        assertEquals("待收货", text(info, "tv_shouhuo_status"));
        // With tag 0 the button offers 申请质检; after the stub switches to tag 1 it reads 查看质检 and
        // opens the report instead.
        assertEquals("申请质检", text(info, "tv_go"));

        click(info, "tv_go");
        tapInSheet(info, "tv_right");
        assertEquals("41", server.last("/api/logistics/addApplyQuality").json().get("id").getAsString());
        // After the application is sent, the sheet stays up and its title changes to the waiting
        // message.
        assertEquals("你已提交质检申请，请耐心等待！", text(sheet(info), "tv_title"));

        server.put("GET", "/api/logistics/getDetails", "{\"tag\":1,\"qualityId\":41,\"statusValue\":\"received\"}");
        server.put("GET", "/api/qualityResult/getDetails", "{\"qualityReport\":{\"qualityNum\":\"ZJ-41\",\"type\":\"已检\"},"
                + "\"qualityResult\":[{\"materialName\":\"钢板\",\"qualityType\":\"2\",\"qualifiedNum\":\"95\"}]}");
        Bundle extras = new Bundle();
        extras.putString("id", "9");
        Activity checked = open(TakeGoodsMangerInfoActivity.class, extras);
        assertEquals("查看质检", text(checked, "tv_go"));
        click(checked, "tv_go");
        Activity report = follow(checked);
        assertEquals(QualityTestInfoActivity.class, report.getClass());
        assertEquals("41", server.last("/api/qualityResult/getDetails").query.get("id"));
        assertEquals("ZJ-41", text(report, "tv_zhijian_code"));
        // qualityType "2" is shown as 抽检.
        assertEquals("抽检", text(report, "tv_zhijian_way"));
        assertEquals("95", text(report, "tv_quality_num"));
    }

    @Test
    public void receiptsAreFilteredByStatusAndDateRange() {
        server.put("GET", "/api/logistics/getList", "{\"records\":[]}");
        Activity list = open(TakeGoodsMangerListActivity.class);
        statusFilter(list).performClick();
        // Popup position 2 on the receipts list maps to received.
        pickPopup(2);
        assertEquals("received", server.last("/api/logistics/getList").query.get("statusValue"));

        click(list, "tv_end_date");
        assertTrue(dialog().isShowing());
        // The first 确认 does not yet yield a request with beginTime; only the second 确认 sets both
        // dates to the same day.
        tapText(dialog().getWindow().getDecorView(), "确认");
        assertNull(server.last("/api/logistics/getList").query.get("beginTime"));
        tapText(dialog().getWindow().getDecorView(), "确认");
        String today = text(list, "tv_start_date");
        assertEquals(today, text(list, "tv_end_date"));
        ErpServer.Request asked = server.last("/api/logistics/getList");
        assertEquals(today, asked.query.get("beginTime"));
        assertEquals(today, asked.query.get("endTime"));
        // The date reload keeps the earlier status filter and the list type, so the filters
        // combine in one request.
        assertEquals("received", asked.query.get("statusValue"));
        assertEquals("receive", asked.query.get("type"));
    }
}
