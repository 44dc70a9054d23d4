/*
 * Checks the engineering to-do list screen against a scripted ErpServer: which status each tab
 * queries, how rows render by type, and where each row's go button leads. The static row and page
 * builders produce the list JSON, and DrawingRecordTest reuses them. SIGNS maps every node web
 * sign to the screen expected on the in-progress tab and on the finished tab. Further tests cover
 * applying to start a not-started node, showing an existing application read-only, the stop-work
 * dialog on task rows, and error and empty responses.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.engineeringManagement.ProjectContractDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 13.07 (engineering to-dos: each node web sign opens its form, or its read-only view once finished),
 * 13.08 (apply to start a not-started node) and 13.09 (stop work on an installation task from the list).
 */
@RunWith(RobolectricTestRunner.class)
public class EngineeringTodoTest {
    /**
     * Package-visible so that other tests can script the same list endpoint.
     */
    static final String TODO = "/api/project/getEngineeringTasksByProject";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /**
     * Builds one record with fixed values: project 5, node 9, task code 33, node type mk and a
     * customer name. The intent extras asserted below trace back to these. type is node or task,
     * and the node name is a fixed label followed by the sign.
     */
    static String row(String type, String sign) {
        return "{\"type\":\"" + type + "\",\"webSign\":\"" + sign + "\",\"nodeName\":\"节点" + sign + "\",\"code\":\"T-1\",\"projectName\":\"人防一号\","
                + "\"projectId\":5,\"nodeId\":9,\"taskCode\":\"33\",\"executor\":\"张三\",\"nodeType\":\"mk\",\"projectCustomerName\":\"甲方\","
                + "\"expectedFinishTime\":\"2026-12-31 00:00:00\"}";
    }

    /**
     * Wraps the rows as one page with taskCount set to the row count as a string, which the screen
     * shows in sum. With no rows it gives a count of 0 and an empty records array.
     */
    static String page(String... rows) {
        return "{\"taskCount\":\"" + rows.length + "\",\"list\":{\"records\":[" + String.join(",", rows) + "]}}";
    }

    /** Sign -> screen an in-progress row opens, and a finished row opens. */
    private static final Map<String, Class<?>[]> SIGNS = new LinkedHashMap<>();

    static {
        // Insertion order of this LinkedHashMap is the row order in the list, so a loop index
        // matches each sign's row. jd6_yb must stay first because the finished-tab check taps row
        // 0 for its task extras.
        sign("jd6_yb", InstallationTasksListActivity.class, InstallationTasksListActivity.class);
        sign("jd5_fh", DoorDeliveryActivity.class, DoorDeliveryActivity.class);
        sign("jd7_ybzl", SubmitHiddenDataActivity.class, SubmitHiddenDataActivity.class);
        sign("jd7_mkzj", DoorFrameInspectionListActivity.class, DoorFrameInspectionListActivity.class);
        // Where the two classes differ, the finished tab switches to a separate read-only screen;
        // where they are the same, the form is reused in both tabs.
        sign("jd5_xh", FrameDischargeKActivity.class, FrameDischargeKInfoActivity.class);
        sign("jd1_tp", NegotiationRecordActivity.class, NegotiationRecordActivity.class);
        sign("jd1_lx", PreliminaryProjectActivity.class, PreliminaryProjectInfoActivity.class);
        sign("jd1_ql", AmountDrawingActivity.class, AmountDrawingInfoActivity.class);
        sign("payment", PayNodeActivity.class, PayNodeActivity.class);
        sign("jd1_sj", CollectInformationActivity.class, CollectInformationInfoActivity.class);
        sign("jd2_jd", ClarificaitonRecordActivity.class, ClarificaitonRecordDetailActivity.class);
        sign("jd2_ws", ImproveInformationSurveySiteActivity.class, ImproveInformationSurveySiteActivity.class);
        sign("jd1_scht", ProjectContractDetailActivity.class, ProjectContractDetailActivity.class);
        sign("jd1_qhht", GetBackContractActivity.class, GetBackContractDetailActivity.class);
        sign("jd1_bj", ProjectOfferListActivity.class, ProjectOfferListActivity.class);
        sign("jd5_jc", FactoryInspectionActivity.class, FactoryInspectionActivity.class);
        sign("jd5_jl", ThreePartiesDetectionActivity.class, ThreePartiesDetectionActivity.class);
        sign("jd5_sbyz", RemoveThresholdsActivity.class, RemoveThresholdsInfoActivity.class);
        sign("jd5_qdsc", DeliveryReceiptUploadListActivity.class, DeliveryReceiptUploadListActivity.class);
        sign("jd7_az", InstallationPlanActivity.class, InstallationPlanInfoActivity.class);
        sign("jd7_ys", HiddenAcceptanceResultActivity.class, HiddenAcceptanceResultDetailActivity.class);
        // Several signs share a screen, so the intent extras checked later, such as type, tell
        // them apart.
        sign("jd8_cc", RemoveThresholdsActivity.class, RemoveThresholdsInfoActivity.class);
        sign("jd3_tzhs", DrawingCameActivity.class, AmountDrawingInfoActivity.class);
        sign("jd8_sj", ThreePartiesDetectionActivity.class, ThreePartiesDetectionActivity.class);
        sign("jd9_msfh", DoorDeliveryActivity.class, DoorDeliveryActivity.class);
        sign("jd8_msccjc", FactoryInspectionActivity.class, FactoryInspectionActivity.class);
        sign("jd10_sj", ThreePartiesDetectionCompletedActivity.class, ThreePartiesDetectionCompletedActivity.class);
        sign("jd8_msjc", TheyPlayActivity.class, TheyPlayInfoActivity.class);
        sign("jd10_msxh", FrameDischargeSActivity.class, FrameDischargeSInfoActivity.class);
        sign("jd10_msaz", DoorsInstalledActivity.class, DoorsInstalledInfoActivity.class);
        sign("jd10_mszj", DoorInstallationListActivity.class, DoorInstallationListActivity.class);
        sign("jd11_hmcc", RemoveThresholdsActivity.class, RemoveThresholdsInfoActivity.class);
        sign("jd11_sjcj", DesignInitialTestActivity.class, DesignInitialTestInfoActivity.class);
        sign("jd11_jgys", CompletionAcceptanceActivity.class, CompletionAcceptanceInfoActivity.class);
    }

    /**
     * Stores the pair as in-progress then finished; putting a sign twice would replace its earlier
     * pair and shift the row positions.
     */
    private static void sign(String sign, Class<?> inHand, Class<?> finished) {
        SIGNS.put(sign, new Class<?>[]{inHand, finished});
    }

    /**
     * Taps the row's go button and returns the intent it started without launching it, so many
     * rows can be tapped from the same list.
     */
    private Intent tapGo(Activity todo, int position) {
        view(Screens.row(todo, "base_recycle", position), "item_go").performClick();
        return shadowOf(todo).getNextStartedActivity();
    }

    @Test
    public void homeCounterOpensTheToDosAndAnInProgressNodeOpensItsForm() {
        // Three rows: a node, an installation task, and a node whose sign is not in SIGNS, which
        // should get no go button.
        server.put("GET", TODO, page(row("node", "jd1_tp"), row("task", "jd6_yb"), row("node", "jd3_hdl")));
        MainActivity main = main(server);
        view(main, "liner_project_todo").performClick();
        Activity todo = follow(main);

        assertEquals(EngineeringTodoActivity.class, todo.getClass());
        // The home counter opens the in-progress tab, queried as HaveInHand from page 1.
        assertEquals("HaveInHand", server.last(TODO).query.get("status"));
        assertEquals("1", server.last(TODO).query.get("pageIndex"));
        assertEquals("3", text(todo, "sum"));
        assertEquals("节点名称：节点jd1_tp", rowText(todo, "base_recycle", 0, "item_name"));
        assertEquals("去执行", rowText(todo, "base_recycle", 0, "item_go"));
        // Only task rows show the stop-work button; node rows hide it.
        assertEquals(View.GONE, view(Screens.row(todo, "base_recycle", 0), "item_shutdown").getVisibility());
        assertEquals("任务编码：T-1", rowText(todo, "base_recycle", 1, "item_number"));
        assertEquals(View.VISIBLE, view(Screens.row(todo, "base_recycle", 1), "item_shutdown").getVisibility());
        // The unmapped sign jd3_hdl hides its go button.
        assertEquals(View.GONE, view(Screens.row(todo, "base_recycle", 2), "item_go").getVisibility());

        Intent next = tapGo(todo, 0);
        assertEquals(NegotiationRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("人防一号", next.getStringExtra("projectName"));
        // projectId arrives as a string although the row holds the number 5, and taskId carries
        // the row's taskCode.
        assertEquals("5", next.getStringExtra("projectId"));
        assertEquals("9", next.getStringExtra("nId"));
        assertEquals("33", next.getStringExtra("taskId"));
        assertEquals("张三", next.getStringExtra("executor"));
    }

    @Test
    public void everyNodeSignOpensItsFormInProgressAndItsViewWhenFinished() {
        // One node row per sign, in SIGNS order, so row i matches the i-th entry.
        String[] rows = SIGNS.keySet().stream().map(s -> row("node", s)).toArray(String[]::new);
        server.put("GET", TODO, page(rows));
        Activity todo = open(EngineeringTodoActivity.class);
        int i = 0;
        for (Map.Entry<String, Class<?>[]> e : SIGNS.entrySet()) {
            Intent next = tapGo(todo, i++);
            // The sign is the failure message, naming the row that went to the wrong screen.
            assertEquals(e.getKey(), e.getValue()[0].getName(), next.getComponent().getClassName());
        }
        // Row positions come from each sign's index in key order, so adding signs elsewhere keeps
        // these checks pointed at the right rows.
        Intent remove = tapGo(todo, Arrays.asList(SIGNS.keySet().toArray()).indexOf("jd11_hmcc"));
        // jd11_hmcc shares its form with jd5_sbyz and jd8_cc and is told apart by int type 1;
        // jd8_msccjc passes the string type ms with isInfo false.
        assertEquals(1, remove.getIntExtra("type", 0));
        Intent factory = tapGo(todo, Arrays.asList(SIGNS.keySet().toArray()).indexOf("jd8_msccjc"));
        assertEquals("ms", factory.getStringExtra("type"));
        assertFalse(factory.getBooleanExtra("isInfo", false));
        Intent collect = tapGo(todo, Arrays.asList(SIGNS.keySet().toArray()).indexOf("jd1_sj"));
        assertEquals("甲方", collect.getStringExtra("customerName"));

        // Switching to the finished tab reloads with status Finish; the same scripted page comes
        // back, so the row order is unchanged.
        click(todo, "liner_finish");
        assertEquals("Finish", server.last(TODO).query.get("status"));
        assertEquals("查看", rowText(todo, "base_recycle", 0, "item_go"));
        i = 0;
        for (Map.Entry<String, Class<?>[]> e : SIGNS.entrySet()) {
            Intent next = tapGo(todo, i++);
            assertEquals(e.getKey(), e.getValue()[1].getName(), next.getComponent().getClassName());
        }
        Intent delivery = tapGo(todo, Arrays.asList(SIGNS.keySet().toArray()).indexOf("jd9_msfh"));
        // On the finished tab, jd9_msfh opens delivery with type 2 and isInfo true, and the task
        // row 0 gets flag detail plus the row's node type.
        assertEquals(2, delivery.getIntExtra("type", 0));
        assertTrue(delivery.getBooleanExtra("isInfo", false));
        Intent tasks = tapGo(todo, 0);
        assertEquals("detail", tasks.getStringExtra("flag"));
        assertEquals("mk", tasks.getStringExtra("nodeType"));
    }

    @Test
    public void aNotStartedNodeAsksToStartWithTheApplicationContent() {
        server.put("GET", TODO, page(row("node", "jd2_jd")));
        // A null detail means no application exists yet, so the form stays editable.
        server.put("GET", "/api/project/applyExecute/getDetail", "null");
        Activity todo = open(EngineeringTodoActivity.class);
        click(todo, "liner_not_start");
        assertEquals("NotStart", server.last(TODO).query.get("status"));
        assertEquals("申请执行", rowText(todo, "base_recycle", 0, "item_go"));

        tapInRow(todo, "base_recycle", 0, "item_go");
        Activity apply = follow(todo);
        assertEquals(ApplyExecutionActivity.class, apply.getClass());
        assertEquals("9", server.last("/api/project/applyExecute/getDetail").query.get("projectNodeId"));
        // The apply list loads after the detail, so the test waits for that request before reading
        // it.
        waitFor(() -> server.last("/api/project/applyExecute/getApplyList") != null);
        assertEquals("9", server.last("/api/project/applyExecute/getApplyList").query.get("projectNodeId"));
        assertEquals("节点jd2_jd", text(apply, "node"));

        click(apply, "submit");
        assertEquals("请填写申请内容", toast());
        assertNull(server.last("/api/project/applyExecute/add"));

        // Surrounding spaces are typed on purpose, and the body must carry the content trimmed.
        type(apply, "ed_content", "  材料已到场  ");
        click(apply, "submit");
        waitFor(apply::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("9", server.last("/api/project/applyExecute/add").json().get("projectNodeId").getAsString());
        assertEquals("材料已到场", server.last("/api/project/applyExecute/add").json().get("applyContent").getAsString());
        assertEquals("70", server.last("/api/project/applyExecute/add").json().get("applyStaffId").getAsString());
    }

    @Test
    public void anExistingApplicationIsShownReadOnly() {
        // An existing application fills the content and applicant fields and hides the submit
        // button.
        server.put("GET", "/api/project/applyExecute/getDetail",
                "{\"applyContent\":\"已申请\",\"applyStaffName\":\"李四\",\"createTime\":\"2026-12-01\",\"projectNodeName\":\"交底\",\"projectName\":\"人防一号\"}");
        // Only nId is passed, and that is enough for the screen to load the detail.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("nId", "9");
        Activity apply = open(ApplyExecutionActivity.class, extras);
        assertEquals("已申请", text(apply, "content"));
        assertEquals("李四", text(apply, "name"));
        assertEquals(View.GONE, view(apply, "submit").getVisibility());
    }

    @Test
    public void anInstallationTaskRowAsksToStopWork() {
        server.put("GET", TODO, page(row("task", "jd6_yb")));
        server.put("GET", "/api/projectSetup/projectList", "[{\"id\":3,\"name\":\"材料未到\"}]");
        Activity todo = open(EngineeringTodoActivity.class);
        tapInRow(todo, "base_recycle", 0, "item_shutdown");
        // The stop dialog's root is kept so that its fields can still be reached after the reason
        // list and date picker open over it.
        Dialog stop = dialog();
        View root = stop.getWindow().getDecorView();

        // Save checks the reason before the date.
        view(root, "save").performClick();
        assertEquals("请选择停工原因", toast());

        view(root, "reason").performClick();
        settle();
        // Reasons are fetched with type 8 when the field is tapped, and picking row 0 stores id 3
        // and shows its name.
        assertEquals("8", server.last("/api/projectSetup/projectList").query.get("type"));
        tapRow(dialog(), "recycle", 0);
        assertEquals("材料未到", text(root, "reason"));
        view(root, "save").performClick();
        assertEquals("请选择停工日期", toast());

        view(root, "date").performClick();
        settle();
        // Confirms the picker's default date; the body only needs lockoutDate to be non-empty.
        clickInDialog("tv_right");
        ((TextView) view(root, "note")).setText("等材料");
        view(root, "save").performClick();
        // The request finishes later, so the test waits for the success toast before reading it.
        waitFor(() -> "申请停工成功".equals(toast()));

        com.google.gson.JsonObject body = server.last("/api/mobile/project/frame/addLockout").json();
        assertEquals("3", body.get("reasonId").getAsString());
        assertEquals("33", body.get("taskId").getAsString());
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("等材料", body.get("note").getAsString());
        assertFalse(body.get("lockoutDate").getAsString().isEmpty());
        assertFalse(stop.isShowing());
    }

    @Test
    public void aServerErrorIsToastedAndAnEmptyListShowsNoData() {
        // A 500 response shows its message as a toast and brings up the no-data view.
        server.putError("GET", TODO, 500, "查询失败");
        Activity todo = open(EngineeringTodoActivity.class);
        assertEquals("查询失败", toast());
        assertEquals(View.VISIBLE, view(todo, "no_data").getVisibility());

        // An empty page hides the refresh list and sets the count to 0.
        server.put("GET", TODO, page());
        click(todo, "liner_ongoing");
        assertEquals(View.GONE, view(todo, "base_refresh").getVisibility());
        assertEquals("0", text(todo, "sum"));
    }
}
