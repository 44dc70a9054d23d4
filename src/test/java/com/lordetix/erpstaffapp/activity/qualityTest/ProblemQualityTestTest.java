/*
 * Robolectric tests that drive the problem quality-test screen against a fake ErpServer and check
 * both what it shows and what it sends. Each test first stubs GET responses with server.put, then
 * opens a screen directly or through the quality-test list. It then clicks, types and taps bottom
 * sheets through the Screens helpers. Finally it reads the requests the server recorded through
 * server.last. setUp gives each test a fresh server and a logged-in state, and reworkSteps is the
 * shared path for choosing a rework step and its count.
 */
package com.lordetix.erpstaffapp.activity.qualityTest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.fragment.quality_test.QualityTestFragment;
import com.lordetix.erpstaffapp.utils.LoadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 18.04: a quality test on a reported production problem, with rework steps, scrap and the abnormal work orders. */
@RunWith(RobolectricTestRunner.class)
public class ProblemQualityTestTest {
    /**
     * Submit endpoint; submission runs asynchronously, so tests poll until a request to it has
     * been recorded and then parse its JSON body.
     */
    private static final String RESULT = "/api/qualityResult/addQualityResult";
    /**
     * Shared details payload: workNum 5 is the reported count that good and bad numbers split,
     * reason id 9 is what reasonId must carry, and the single file makes the picture row visible.
     */
    private static final String DETAILS = "{\"qualityReport\":{\"taskCode\":\"SC-300\",\"staffName\":\"钱七\",\"materialName\":\"门框\",\"workbenchName\":\"二号台\","
            + "\"outline\":\"无划痕\"},\"report\":{\"workNum\":5,\"createTime\":\"2024-05-06 10:20:00\",\"qualityReason\":\"表面划伤\"},"
            + "\"reasonList\":[{\"id\":9,\"reason\":\"划伤\"}],\"files\":[{\"filePath\":\"http://files/p1.png\"}]}";
    /**
     * Rebuilt in setUp for every test, so stubs and recorded requests never leak between tests.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @After
    public void tearDown() {
        // LoadUtils is a singleton that outlives each test, so it is closed after every test.
        LoadUtils.getInstance().close();
    }

    /** Opens the rework steps, ticks the first and sets its count with the + button that many times, then confirms. */
    private static void reworkSteps(Activity test, int plus) {
        click(test, "ll_rework_order");
        // Only the first step row of the sheet's list is used, which is procedure 31 in every
        // stub.
        View step = row(view(sheet(test), "rv_list"), 0);
        view(step, "iv_icon").performClick();
        ViewGroup counter = view(step, "asv_value");
        for (int i = 0; i < plus; i++) {
            // Each click on child 2 adds one to the step count, so plus is the final count: 2
            // matches a rework of 2, while 1 falls short of it.
            counter.getChildAt(2).performClick();
        }
        tapInSheet(test, "tv_right");
    }

    @Test
    public void aProblemReportIsTestedWithReworkAndScrap() {
        // One list record whose id 8 and taskCode SC-300 must come back as the query of the
        // details request.
        server.put("GET", "/api/qualityReport/qualityList", "{\"records\":[{\"id\":8,\"taskCode\":\"SC-300\",\"quaType\":3,\"type\":0,\"productNum\":5,"
                + "\"qualityNum\":\"ZJ-3\",\"qualityMotif\":\"门框问题质检\"}]}");
        server.put("GET", "/api/qualityResult/details", DETAILS);
        server.put("GET", "/api/procedures/list", "[{\"id\":31,\"processName\":\"打磨\",\"unitPrice\":\"3\"},{\"id\":32,\"processName\":\"喷涂\",\"unitPrice\":\"4\"}]");
        Activity list = open(QualityTestingListActivity.class);
        // Tapping stv_go in row 0 starts the problem test screen, and follow returns that started
        // activity.
        tapInRow(page(list, QualityTestFragment.class), "base_recycle", 0, "stv_go");
        Activity test = follow(list);
        assertEquals(QuestionQualityTestActivity.class, test.getClass());
        ErpServer.Request asked = server.last("/api/qualityResult/details");
        assertEquals("8", asked.query.get("id"));
        assertEquals("SC-300", asked.query.get("taskCode"));
        assertEquals("钱七", text(test, "tv_question_worker"));
        assertEquals("门框问题质检", text(test, "tv_question_theme"));
        assertEquals("5", text(test, "tv_report_count"));
        // createTime is shown without its seconds.
        assertEquals("2024-05-06 10:20", text(test, "tv_apply_date"));
        assertEquals("表面划伤", text(test, "tv_report_cause"));
        assertEquals("无划痕", text(test, "quality_standard"));
        assertEquals(View.VISIBLE, view(test, "ll_picture").getVisibility());

        click(test, "ll_quality_test_type");
        // Taking the sheet's default option shows the first-check label and is later sent as
        // qualityType "0".
        tapInSheet(test, "tv_right");
        assertEquals("首检", text(test, "tv_quality_type"));
        type(test, "et_good_number", "2");
        // Bad count is derived as reported 5 minus good 2, giving 3.
        assertEquals("3", text(test, "et_bad_number"));
        type(test, "et_rework_number", "2");
        type(test, "et_baofei_bumber", "1");
        // Rework 2 plus scrap 1 equals the bad count 3, which the count check at submit requires.
        reworkSteps(test, 2);
        assertEquals("SC-300", server.last("/api/procedures/list").query.get("taskCode"));
        assertEquals("打磨", text(test, "tv_rework_order"));
        // Rework loss is step count 2 times unitPrice 3 of the chosen step, giving 6.
        assertEquals("6", text(test, "tv_rework_loss"));
        type(test, "et_rework_staff_percent", "50");
        // Staff money is 50 percent of the loss 6, shown with two decimals as 3.00.
        assertEquals("3.00", text(test, "tv_rework_staff_money"));
        click(test, "ll_disqualification_cause");
        tapInSheet(test, "tv_right");
        assertEquals("划伤", text(test, "tv_disqualification_cause"));
        click(test, "tv_sure");
        // The confirmation dialog's right button is what actually triggers the submission.
        tapInSheet(test, "dialog_right");

        waitFor(() -> server.last(RESULT) != null);
        JsonObject sent = server.last(RESULT).json();
        assertEquals("3", sent.get("qualityWay").getAsString());
        assertEquals("SC-300", sent.get("taskCode").getAsString());
        JsonObject result = sent.getAsJsonObject("qualityResult");
        assertEquals("8", result.get("reportId").getAsString());
        assertEquals("0", result.get("qualityType").getAsString());
        assertEquals("2", result.get("qualifiedNum").getAsString());
        assertEquals("3", result.get("unqualifiedNum").getAsString());
        assertEquals("2", result.get("reworkNum").getAsString());
        assertEquals("6", result.get("reworkLoss").getAsString());
        assertEquals("3.00", result.get("reworkMoney").getAsString());
        assertEquals("1", result.get("scrapNum").getAsString());
        assertEquals("9", result.get("reasonId").getAsString());
        // The chosen step is sent with its procedure id and the count set on the counter.
        JsonObject step = sent.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(31, step.get("procedureId").getAsInt());
        assertEquals(2, step.get("qualityNum").getAsInt());
        // After the result, the screen posts abnormal work orders: a rework order carrying count
        // 2, then a scrap order for the same task.
        waitFor(() -> server.last("/api/mobile/addAbnormalTask") != null);
        JsonArray orders = server.last("/api/mobile/addAbnormalTask").json().getAsJsonArray("list");
        assertEquals("rework", orders.get(0).getAsJsonObject().get("typeValue").getAsString());
        assertEquals("2", orders.get(0).getAsJsonObject().get("count").getAsString());
        assertEquals("scrap", orders.get(1).getAsJsonObject().get("typeValue").getAsString());
        assertEquals("SC-300", orders.get(1).getAsJsonObject().get("taskCode").getAsString());
        // The screen finishes only after these posts.
        waitFor(test::isFinishing);
    }

    @Test
    public void aQualityReportWithoutItsProblemReportIsShown() {
        // Details without report, reasons or files still fill the worker and material fields.
        server.put("GET", "/api/qualityResult/details", "{\"qualityReport\":{\"taskCode\":\"SC-300\",\"staffName\":\"钱七\",\"materialName\":\"门框\"}}");
        // The bundle carries the id, taskCode and qualityWay that the list would pass, so the list
        // screen is skipped.
        Bundle task = new Bundle();
        task.putInt("id", 8);
        task.putString("taskCode", "SC-300");
        task.putString("qualityWay", "3");
        Activity test = open(QuestionQualityTestActivity.class, task);
        assertEquals("钱七", text(test, "tv_question_worker"));
        assertEquals("门框", text(test, "tv_question_name"));
    }

    @Test
    public void aRefusedSplitOfTheReworkIsNotSent() {
        server.put("GET", "/api/qualityResult/details", DETAILS);
        server.put("GET", "/api/procedures/list", "[{\"id\":31,\"processName\":\"打磨\",\"unitPrice\":\"3\"}]");
        Bundle task = new Bundle();
        task.putInt("id", 8);
        task.putString("taskCode", "SC-300");
        task.putString("qualityWay", "3");
        Activity test = open(QuestionQualityTestActivity.class, task);
        click(test, "ll_quality_test_type");
        tapInSheet(test, "tv_right");
        // Good 3 plus rework 2 uses all 5, so no scrap is needed.
        type(test, "et_good_number", "3");
        type(test, "et_rework_number", "2");
        reworkSteps(test, 1);
        assertEquals("工序设置的数量小于了返工数量", toast());
        // Cancelling after the shortfall toast discards the step selection.
        tapInSheet(test, "tv_left");
        click(test, "tv_sure");
        tapInSheet(test, "dialog_right");

        waitFor(() -> server.last(RESULT) != null);
        JsonObject sent = server.last(RESULT).json();
        assertEquals("2", sent.getAsJsonObject("qualityResult").get("reworkNum").getAsString());
        // reworkNum is still sent as 2, but with no step entries.
        assertEquals(0, sent.getAsJsonArray("list").size());
    }

    @Test
    public void theTestChecksItsReworkStepsAndCounts() {
        // An empty reason list makes the cause picker refuse to open.
        server.put("GET", "/api/qualityResult/details", DETAILS.replace("\"reasonList\":[{\"id\":9,\"reason\":\"划伤\"}]", "\"reasonList\":[]"));
        server.put("GET", "/api/procedures/list", "[{\"id\":31,\"processName\":\"打磨\",\"unitPrice\":\"3\"}]");
        Bundle task = new Bundle();
        task.putInt("id", 8);
        task.putString("taskCode", "SC-300");
        task.putString("qualityWay", "3");
        task.putInt("cur", 1);
        Activity test = open(QuestionQualityTestActivity.class, task);
        // With nothing filled in, the first check to fail is the missing test type.
        click(test, "tv_sure");
        assertEquals("质检方式不能为空", toast());
        click(test, "ll_disqualification_cause");
        assertEquals("没有读取到不合格原因", toast());
        // The rework sheet refuses to open until a rework count has been entered.
        click(test, "ll_rework_order");
        assertEquals("还没有填写返工数量", toast());

        type(test, "et_good_number", "3");
        type(test, "et_rework_number", "0");
        click(test, "ll_rework_order");
        assertEquals("返工数量必须大于0,才能选择返工工序", toast());
        type(test, "et_rework_number", "2");
        reworkSteps(test, 1);
        assertEquals("工序设置的数量小于了返工数量", toast());
        // A short step count leaves the rework order empty, yet the sheet stays open.
        assertEquals("", text(test, "tv_rework_order"));
        // The counter still holds 1, so two more clicks make it 3, which exceeds rework 2 and
        // gives a different toast.
        ViewGroup counter = view(row(view(sheet(test), "rv_list"), 0), "asv_value");
        counter.getChildAt(2).performClick();
        counter.getChildAt(2).performClick();
        tapInSheet(test, "tv_right");
        assertEquals("工序设置的数量大于了返工数量，请确认后在提交", toast());
        tapInSheet(test, "tv_left");

        // Bad is now 5 minus 3, which is 2, but rework 2 plus scrap 1 is 3, so submit reports a
        // mismatch.
        type(test, "et_baofei_bumber", "1");
        click(test, "ll_quality_test_type");
        tapInSheet(test, "tv_right");
        click(test, "tv_sure");
        assertEquals("不合格数量与处理数量不一致", toast());
        // A failed check sends nothing and keeps the screen open.
        assertNull(server.last(RESULT));
        assertTrue(!test.isFinishing());
    }
}
