/*
 * Drives the quality-test screens under Robolectric against a local ErpServer that replays canned
 * JSON per method and path and records the requests it receives. Each test first puts replies for
 * the endpoints a screen will call. It then opens the screen through the Screens helpers and taps
 * views by resource name. Finally it checks both the visible text and the last recorded request
 * for an endpoint. Tests that open the test screen directly pass the task fields in a Bundle
 * instead of going through the list. A later put for the same endpoint changes the reply for the
 * following calls.
 */
package com.lordetix.erpstaffapp.activity.qualityTest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.fragment.quality_test.HistoryQualityTestFragment;
import com.lordetix.erpstaffapp.fragment.quality_test.QualityTestFragment;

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

/** Jobs 18.01, 18.02, 18.03 and 18.05: the quality-test task list, a production quality test, the history and its detail. */
@RunWith(RobolectricTestRunner.class)
public class QualityTestingTest {
    /**
     * Detail reply for task SC-100 with twelve counted and ten finished, and a single reason with
     * id 9. Picking the first reason in the reason dialog therefore yields reasonId 9 in the
     * submitted result.
     */
    private static final String DETAILS = "{\"qualityReport\":{\"taskCode\":\"SC-100\",\"staffName\":\"钱七\",\"finishCount\":10,\"count\":12,\"materialName\":\"门框\"},"
            + "\"reasonList\":[{\"id\":9,\"reason\":\"划伤\"}]}";
    /**
     * Replaced before every test by setUp, so canned replies and recorded requests from one test
     * are not seen by the next.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void menuListsTodaysTasksAndAProductionTestIsSubmitted() {
        // One open task with id 5 and productNum 10. quaType 1 is what this test sees routed to
        // the production test screen; the purchase test below uses quaType 2 and reaches a
        // different screen.
        server.put("GET", "/api/qualityReport/qualityList", "{\"records\":[{\"id\":5,\"taskCode\":\"SC-100\",\"quaType\":1,\"type\":0,\"productNum\":10,"
                + "\"qualityNum\":\"ZJ-1\",\"qualityMotif\":\"门框质检\"}]}");
        server.put("GET", "/api/qualityResult/details", DETAILS);
        // The menu entry's url code decides which screen the first menu tap opens.
        MainActivity main = main(server, "{\"id\":1,\"name\":\"质检列表\",\"url\":\"zjlb\"}");
        Activity list = tapMenu(main, 0);
        assertEquals(QualityTestingListActivity.class, list.getClass());
        View today = page(list, QualityTestFragment.class);
        assertEquals("门框质检", rowText(today, "base_recycle", 0, "tv_theme"));
        assertEquals("10", rowText(today, "base_recycle", 0, "tv_product_number"));

        // Tapping go in the row must query details with that row's id 5 and taskCode SC-100.
        tapInRow(today, "base_recycle", 0, "stv_go");
        Activity test = follow(list);
        assertEquals(ProductionQualityTestActivity.class, test.getClass());
        ErpServer.Request asked = server.last("/api/qualityResult/details");
        assertEquals("5", asked.query.get("id"));
        assertEquals("SC-100", asked.query.get("taskCode"));
        assertEquals("钱七", text(test, "tv_production_worker"));

        // Picking the first option of the type dialog shows 首检 on screen and later sends
        // qualityType 0.
        click(test, "ll_quality_test_type");
        clickInDialog("tv_right");
        assertEquals("首检", text(test, "tv_quality_type"));
        // The bad count is derived without typing, as productNum minus good: 10 - 8 = 2.
        type(test, "et_good_number", "8");
        assertEquals("2", text(test, "et_bad_number"));
        // Scrapping all 2 bad parts makes the handled count equal the unqualified count, so submit
        // passes its count check.
        type(test, "et_baofei_bumber", "2");
        click(test, "ll_disqualification_cause");
        clickInDialog("tv_right");
        assertEquals("划伤", text(test, "tv_disqualification_cause"));
        // Submit needs a second confirm in a dialog before anything is sent.
        click(test, "tv_sure");
        clickInDialog("dialog_right");

        // The form's values nest under qualityResult, while taskCode and qualityWay sit at the top
        // level of the request.
        JsonObject sent = server.last("/api/qualityResult/addQualityResult").json();
        assertEquals("SC-100", sent.get("taskCode").getAsString());
        assertEquals("1", sent.get("qualityWay").getAsString());
        JsonObject result = sent.getAsJsonObject("qualityResult");
        assertEquals("5", result.get("reportId").getAsString());
        assertEquals("0", result.get("qualityType").getAsString());
        assertEquals("8", result.get("qualifiedNum").getAsString());
        assertEquals("2", result.get("unqualifiedNum").getAsString());
        assertEquals("2", result.get("scrapNum").getAsString());
        assertEquals("9", result.get("reasonId").getAsString());
        // The scrap count is also posted as an abnormal task of type scrap with the same count of
        // 2.
        JsonObject task = server.last("/api/mobile/addAbnormalTask").json().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("scrap", task.get("typeValue").getAsString());
        assertEquals("2", task.get("count").getAsString());
        // No stock-in is posted for qualityWay 1, unlike the qualityWay 4 test below.
        assertNull(server.last("/api/warehouseIn/working/addIn"));
        assertTrue(test.isFinishing());
    }

    @Test
    public void aProductionTestChecksItsTypeCountsAndReworkSteps() {
        server.put("GET", "/api/qualityResult/details", DETAILS);
        Bundle task = new Bundle();
        task.putInt("id", 5);
        task.putString("taskCode", "SC-100");
        task.putString("qualityWay", "1");
        task.putInt("productNum", 10);
        Activity test = open(ProductionQualityTestActivity.class, task);
        // With no type chosen, submit stops with a message that the test type is empty.
        click(test, "tv_sure");
        assertEquals("质检方式不能为空", toast());

        click(test, "ll_quality_test_type");
        clickInDialog("tv_right");
        // 7 good leaves 3 bad, but only 1 is marked for rework. The handled count 1 differs from
        // the unqualified count 3, so submit is refused.
        type(test, "et_good_number", "7");
        type(test, "et_rework_number", "1");
        click(test, "tv_sure");
        assertEquals("不合格数量与处理数量不一致", toast());

        // With the rework count cleared, tapping the rework order row is refused because no rework
        // count is set.
        type(test, "et_rework_number", "");
        click(test, "ll_rework_order");
        assertEquals("还没有填写返工数量", toast());
        // 5 exceeds the 3 bad parts, so the rework field rejects it as soon as it is typed.
        type(test, "et_rework_number", "5");
        assertEquals("返工数量不能大于不合格数量", toast());
        assertNull(server.last("/api/qualityResult/addQualityResult"));
    }

    @Test
    public void aProcedureTestConfirmedAgainAfterAFailedStockInSendsOnlyTheStockIn() {
        server.put("GET", "/api/qualityResult/details", DETAILS);
        // The first stock-in call returns HTTP 500 with a message.
        server.putError("POST", "/api/warehouseIn/working/addIn", 500, "入库失败");
        Bundle task = new Bundle();
        task.putInt("id", 5);
        task.putString("taskCode", "SC-100");
        task.putString("qualityWay", "4");
        task.putInt("productNum", 10);
        Activity test = open(ProductionQualityTestActivity.class, task);
        click(test, "ll_quality_test_type");
        clickInDialog("tv_right");
        // All 10 parts are good, so no handling counts are needed.
        type(test, "et_good_number", "10");
        click(test, "tv_sure");
        clickInDialog("dialog_right");
        // The result is saved once even though the stock-in after it failed.
        assertEquals(1, calls(server, "/api/qualityResult/addQualityResult"));
        assertFalse(test.isFinishing());

        // Stock-in now succeeds with an empty JSON string body.
        server.put("POST", "/api/warehouseIn/working/addIn", "\"\"");
        click(test, "tv_sure");
        clickInDialog("dialog_right");
        // Two addIn calls in total, the failed one and the retry, while addQualityResult stays at
        // one.
        assertEquals(2, calls(server, "/api/warehouseIn/working/addIn"));
        assertEquals(1, calls(server, "/api/qualityResult/addQualityResult"));
        assertTrue(test.isFinishing());
    }

    @Test
    public void historyOpensTheDetailOfAFinishedTest() {
        server.put("GET", "/api/qualityReport/overQualityList", "{\"records\":[{\"id\":6,\"taskCode\":\"SC-200\",\"quaType\":1,\"productNum\":4,\"qualityMotif\":\"窗扇质检\"}]}");
        // Detail with one past result of type 2, with 3 qualified and 1 unqualified.
        server.put("GET", "/api/qualityResult/details", "{\"qualityReport\":{\"taskCode\":\"SC-200\",\"staffName\":\"孙八\",\"finishCount\":4},"
                + "\"qualityResult\":[{\"qualityType\":\"2\",\"qualifiedNum\":3,\"unqualifiedNum\":1,\"qualityPeople\":\"周九\",\"qualityTime\":\"2024-05-06\"}]}");
        Activity list = open(QualityTestingListActivity.class);
        View history = page(list, HistoryQualityTestFragment.class);
        assertEquals("窗扇质检", rowText(history, "base_recycle", 0, "tv_theme"));
        tapRow(history, "base_recycle", 0);
        Activity detail = follow(list);
        assertEquals(QualityTestDetailActivity.class, detail.getClass());
        assertEquals("6", server.last("/api/qualityResult/details").query.get("id"));
        assertEquals("孙八", text(detail, "tv_production_worker"));
        // qualityType 2 is shown as 抽检, and 3 qualified out of 4 is printed as 75% with no
        // decimals.
        assertEquals("抽检", rowText(detail, "rv_list", 0, "tv_status"));
        assertEquals("75%", rowText(detail, "rv_list", 0, "tv_percent"));
        assertEquals("周九", rowText(detail, "rv_list", 0, "tv_quality_name"));
    }

    @Test
    public void aPurchaseTestSplitsTheBadPartsIntoReturnsWithTheirRefund() {
        server.put("GET", "/api/qualityReport/qualityList", "{\"records\":[{\"id\":7,\"taskCode\":\"CG-300\",\"quaType\":2,\"type\":0,\"productNum\":10,"
                + "\"qualityMotif\":\"钢板来料\"}]}");
        // The purchase detail supplies the unit price 2.5 that refunds are computed from.
        server.put("GET", "/api/qualityResult/details", "{\"supplierName\":\"戊供应商\",\"productNum\":10,\"price\":\"2.5\",\"materialName\":\"钢板\"}");
        Activity list = open(QualityTestingListActivity.class);
        tapInRow(page(list, QualityTestFragment.class), "base_recycle", 0, "stv_go");
        Activity test = follow(list);
        assertEquals(PurchaseQualityTestActivity.class, test.getClass());
        assertEquals("2", server.last("/api/qualityResult/details").query.get("qualityWay"));
        assertEquals("戊供应商", text(test, "tv_supplier"));
        assertEquals("钢板", text(test, "tv_product_name"));

        click(test, "ll_quality_test_type");
        clickInDialog("tv_right");
        // 7 good out of 10 leaves 3 bad.
        type(test, "et_good_number", "7");
        assertEquals("3", text(test, "et_bad_number"));
        // Returning 2 parts at price 2.5 gives a refund of 2 * 2.5 = 5.0, shown with one decimal.
        type(test, "et_tuituo_number", "2");
        assertEquals("5.0", text(test, "tv_tuikuan_money"));
        // Only 2 of the 3 bad parts are handled, so submit is refused.
        click(test, "tv_sure");
        assertEquals("不合格数量与处理数量不一致", toast());

        // One compromise part brings the handled count to 2 + 1 = 3, which matches the bad count.
        type(test, "et_rangbuu_number", "1");
        click(test, "tv_sure");
        clickInDialog("dialog_right");
        JsonObject sent = server.last("/api/qualityResult/addQualityResult").json();
        assertEquals("2", sent.get("qualityWay").getAsString());
        assertEquals("CG-300", sent.get("taskCode").getAsString());
        JsonObject result = sent.getAsJsonObject("qualityResult");
        assertEquals("7", result.get("qualifiedNum").getAsString());
        assertEquals(2, result.get("returnProduct").getAsInt());
        assertEquals(1, result.get("compromiseNum").getAsInt());
        // compromiseLoss carries the same 5.0 that the screen computed from the returned parts.
        assertEquals("5.0", result.get("compromiseLoss").getAsString());
        assertTrue(test.isFinishing());
    }

    @Test
    public void aFailedLoadMoreIsAskedAgainForTheSamePage() {
        server.put("GET", "/api/qualityReport/qualityList", "{\"records\":[{\"id\":5,\"taskCode\":\"SC-100\",\"quaType\":1,\"type\":0,\"qualityMotif\":\"门框质检\"}]}");
        Activity list = open(QualityTestingListActivity.class);
        View today = page(list, QualityTestFragment.class);
        // The fragment's SmartRefreshLayout drives the paging, so load-more is triggered on it
        // directly.
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(today, "base_refresh");
        server.putError("GET", "/api/qualityReport/qualityList", 500, "服务异常");
        // The first load-more gets a 500, and its message is toasted.
        refresh.autoLoadMore();
        waitFor(() -> "服务异常".equals(toast()));
        settle();

        server.put("GET", "/api/qualityReport/qualityList", "{\"records\":[{\"id\":6,\"taskCode\":\"SC-101\",\"quaType\":1,\"type\":0,\"qualityMotif\":\"窗扇质检\"}]}");
        refresh.autoLoadMore();
        // The retry's one row is added after the first page's row, giving 2 rows.
        waitFor(() -> rows(today, "base_recycle") == 2);
        // The failed request for page 2 did not move the index, so the retry asks for page 2
        // again.
        assertEquals("2", server.last("/api/qualityReport/qualityList").query.get("pageIndex"));
    }
}
