/*
 * Covers the production task screens: today's task list, the task detail with its drawing, the
 * finished-count report, the transfer and QR sheets, the task board with staff dispatch, and
 * claiming a scanned task. Most tests go through openTask, which stubs the task detail and waits
 * until its progress reads 4/10, so later clicks act on a loaded task. Every count entered in a
 * sheet is checked against the remainder before anything is posted, here 10 − 4 = 6. The posted
 * JSON is then read back from the stub server.
 */
package com.lordetix.erpstaffapp.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.basis.LoadPdfActivity;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.utils.LoadUtils;

import org.junit.After;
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
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17.01 (today's tasks), 17.02 (open a task, its PDF drawing locally), 17.03 (report a finished count), 17.05 (transfer), 17.06 (QR code), 17.08 (task board), 17.09 (dispatch), 17.10 (scan and claim). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductionTaskTest {
    /**
     * Shared task fixture: count 10 and finishCount 4 leave a remainder of 6, and the expected
     * wage 11.0 matches finishCount 4 × unitPrice 2.5 plus auxiliaryPrice 1. It holds one PDF
     * drawing entry.
     */
    private static final String TASK = "{\"id\":41,\"materialName\":\"门扇\",\"procedureName\":\"切割\",\"modelCode\":\"M-900\","
            + "\"count\":10,\"finishCount\":4,\"unitPrice\":\"2.5\",\"auxiliaryPrice\":\"1\",\"totalPrice\":\"25\","
            + "\"staffName\":\"李四\",\"number\":\"NO-8\",\"taskCode\":\"T-001\",\"processId\":3,\"qualityCode\":\"Q-1\","
            + "\"qrCode\":\"task-41\",\"outline\":\"切口平整\",\"pdfUrlList\":[{\"fileName\":\"门扇图纸.pdf\",\"filePath\":\"http://files.example/door.pdf\"}]}";
    /**
     * Reassigned per test; each test stubs the endpoints it needs on it.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @After
    public void tearDown() {
        // the loading dialog is kept across screens; one left showing must not outlive this run's windows
        LoadUtils.getInstance().close();
    }

    /**
     * Stubs the detail and opens task 41 with isHistory false. It then blocks until the progress
     * text reads 4/10, which shows the detail response has been applied before the test clicks
     * anything.
     */
    private PerformTaskActivity openTask() {
        server.put("GET", "/api/mobile/getTaskInfoById", TASK);
        Bundle extras = new Bundle();
        extras.putString("id", "41");
        extras.putBoolean("isHistory", false);
        PerformTaskActivity task = open(PerformTaskActivity.class, extras);
        waitFor(() -> text(task, "sum").equals("4/10"));
        return task;
    }

    @Test
    public void todaysTasksFromTheMenuOpenTheTask() {
        // Stubs the pending list, the finished list and the detail, because the flow ends by
        // opening the task.
        server.put("GET", "/api/mobile/getTaskByStaffId", "[{\"id\":41,\"taskCode\":\"T-001\",\"name\":\"切割\",\"count\":10,\"finishCount\":4,\"sign\":\"timeOut\","
                + "\"materialsList\":[{\"depositoryName\":\"一号库\",\"taskCode\":\"T-001\",\"materialName\":\"铝材 \",\"needCount\":6}]}]");
        server.put("GET", "/api/mobile/getFinishTaskByStaffId", "[{\"id\":40,\"taskCode\":\"T-000\",\"name\":\"打磨\",\"count\":5,\"finishCount\":5}]");
        server.put("GET", "/api/mobile/getTaskInfoById", TASK);
        // A one-item menu whose url jrrw is expected to open today's tasks; tapMenu(main, 0) opens
        // it.
        MainActivity main = main(server, "{\"id\":1,\"name\":\"今日任务\",\"url\":\"jrrw\"}");
        Activity todo = tapMenu(main, 0);
        assertEquals(TodoTaskActivity.class, todo.getClass());
        // The tab labels carry the size of each of the three lists, one each here.
        waitFor(() -> text(todo, "to_do").equals("待办任务（1）"));
        assertEquals("领料清单（1）", text(todo, "to_receive"));
        assertEquals("历史任务（1）", text(todo, "to_history"));
        assertEquals("T-001", rowText(todo, "to_do_recycle", 0, "item_num"));
        assertEquals("4/10", rowText(todo, "to_do_recycle", 0, "item_sum"));

        click(todo, "to_receive");
        // The material name is stubbed with a trailing space and shown trimmed.
        assertEquals("铝材", rowText(todo, "to_receive_recycle", 0, "item_material_name"));

        click(todo, "to_do");
        // The row's carry-out action opens the task by its id 41.
        tapInRow(todo, "to_do_recycle", 0, "item_carry_out");
        Activity task = follow(todo);
        assertEquals(PerformTaskActivity.class, task.getClass());
        waitFor(() -> text(task, "sum").equals("4/10"));
        assertEquals("41", server.last("/api/mobile/getTaskInfoById").query.get("id"));
        // The material and procedure names are joined with a dash.
        assertEquals("门扇-切割", text(task, "name"));
        assertEquals("11.0", text(task, "last_wage"));
        assertEquals("切口平整", text(task, "quality_standard"));
    }

    @Test
    public void aDrawingPdfIsOpenedLocally() {
        PerformTaskActivity task = openTask();
        // Tapping the drawing row asks how to open it, and the local choice starts the PDF viewer
        // with the file's path and name as url and title.
        tapRow(task, "pdf_recycle", 0);
        clickInDialog("open_local");
        Intent pdf = shadowOf(task).getNextStartedActivity();
        assertEquals(LoadPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://files.example/door.pdf", pdf.getStringExtra("url"));
        assertEquals("门扇图纸.pdf", pdf.getStringExtra("title"));
    }

    @Test
    public void reportingAFinishedCountChecksItAgainstTheRemainder() {
        PerformTaskActivity task = openTask();
        // The report sheet refuses an empty count, then a count of 7, which is over the remainder
        // 10 − 4 = 6, and posts nothing for either.
        click(task, "process_inform");
        View sheet = dialog().getWindow().getDecorView();
        view(sheet, "submit").performClick();
        assertEquals("请输入正确数量", toast());
        ((TextView) view(sheet, "ed_num")).setText("7");
        view(sheet, "submit").performClick();
        assertEquals("上报数量不得超过剩余数量", toast());
        assertNull(server.last("/api/mobile/updateTaskCount"));

        ((TextView) view(sheet, "ed_num")).setText("6");
        // Six, exactly the remainder, is accepted and sent as finishCount 6 together with the task
        // id.
        view(sheet, "submit").performClick();
        waitFor(() -> server.last("/api/mobile/updateTaskCount") != null);
        assertEquals("41", server.last("/api/mobile/updateTaskCount").json().get("id").getAsString());
        assertEquals(6, server.last("/api/mobile/updateTaskCount").json().get("finishCount").getAsInt());
        // The success toast comes only after the request returns, so it is awaited rather than
        // read at once.
        waitFor(() -> "提交操作成功".equals(toast()));
    }

    @Test
    public void transferSendsTheTaskCodeAndReloads() {
        PerformTaskActivity task = openTask();
        // The transfer sheet shows the current staff name and requires a count, then a reason,
        // before it posts.
        click(task, "transfer_order");
        Dialog sheet = dialog();
        View root = sheet.getWindow().getDecorView();
        assertEquals("李四", ((TextView) view(root, "user_name")).getText().toString());
        view(root, "submit").performClick();
        assertEquals("上报数量不得为空", toast());
        ((TextView) view(root, "num")).setText("3");
        view(root, "submit").performClick();
        assertEquals("上报原因不得为空", toast());
        ((TextView) view(root, "reason")).setText("设备故障");
        // Request count taken before submitting; more than one new request afterwards means the
        // transfer post and then a reload of the task.
        int loads = server.requests().size();
        view(root, "submit").performClick();
        waitFor(() -> server.last("/api/mobile/addAbnormalTask") != null);
        // The transfer goes out as a one-entry list keyed by taskCode, with typeValue transfer.
        com.google.gson.JsonObject entry = server.last("/api/mobile/addAbnormalTask").json().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("T-001", entry.get("taskCode").getAsString());
        assertEquals("3", entry.get("count").getAsString());
        assertEquals("transfer", entry.get("typeValue").getAsString());
        waitFor(() -> !sheet.isShowing());
        waitFor(() -> server.requests().size() > loads + 1);
    }

    @Test
    public void qrCodeShowsTheTasksCode() {
        PerformTaskActivity task = openTask();
        // The sheet's image view must hold a drawable once the task's code has been rendered into
        // it.
        click(task, "qr_code");
        Dialog qr = dialog();
        assertTrue(qr.isShowing());
        assertTrue(((android.widget.ImageView) view(qr.getWindow().getDecorView(), "img_code")).getDrawable() != null);
    }

    @Test
    public void boardTaskIsDispatchedToStaff() {
        // Board list and detail stubs; the dispatch dialog's staff list comes from a POST with one
        // staff member, id 77.
        server.put("GET", "/api/mobile/getTaskBoard", "[{\"id\":41,\"taskCode\":\"T-001\",\"productName\":\"防火门\",\"count\":10,\"finishCount\":4,\"workbenchName\":\"一号台\"}]");
        server.put("GET", "/api/mobile/getTaskInfoById", "{\"id\":41,\"sign\":\"1\",\"staffName\":\"李四\",\"procedureName\":\"切割\",\"count\":10,\"finishCount\":4,"
                + "\"unitPrice\":\"2.5\",\"auxiliaryPrice\":\"1\",\"personnelId\":9,\"startTime\":\"2024-03-01 08:00\"}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":77,\"number\":\"A7\",\"staffName\":\"王五\"}]}");
        MainActivity main = main(server, "{\"id\":1,\"name\":\"任务看板\",\"url\":\"rwkb\"}");
        Activity board = tapMenu(main, 0);
        assertEquals(DataBoardActivity.class, board.getClass());
        RecyclerView list = view(board, "base_recycle");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("防火门", rowText(board, "base_recycle", 0, "item_name"));
        tapInRow(list, 0, "item_look");
        Activity info = follow(board);
        assertEquals(DataBoardInfoActivity.class, info.getClass());
        waitFor(() -> text(info, "task_progress_num").equals("4/10"));
        // The board detail is fetched with type 3, and the operator line names the current staff
        // member.
        assertEquals("3", server.last("/api/mobile/getTaskInfoById").query.get("type"));
        assertEquals("当前操作员：李四", text(info, "person1"));

        click(info, "scheduling");
        // More than one dialog can be showing at once, so the scheduling dialog is picked out by
        // its class rather than through dialog().
        Dialog scheduling = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.lordetix.erpstaffapp.view.dialog.SchedulingDialog).findFirst().get();
        View root = scheduling.getWindow().getDecorView();
        // Ensure is refused until someone is assigned.
        view(root, "ensure").performClick();
        assertEquals("请分配人后再进行调度", toast());
        RecyclerView staff = view(root, "base_recycle");
        waitFor(() -> staff.getAdapter().getItemCount() == 1);
        // Tapping a staff row opens a number dialog; 7 is over the remainder 6, so ensure is
        // refused and nothing is posted.
        tapRow(staff, 0);
        View num = dialog().getWindow().getDecorView();
        ((TextView) view(num, "dialog_ed")).setText("7");
        view(num, "dialog_sure").performClick();
        view(root, "ensure").performClick();
        assertEquals("调度数量不得大于剩余数量", toast());
        assertNull(server.last("/api/manage/addDispatch"));

        // Reassigning with 5, which is within the remainder, lets ensure post one single-type
        // entry for task 41 and staff 77.
        tapRow(staff, 0);
        num = dialog().getWindow().getDecorView();
        ((TextView) view(num, "dialog_ed")).setText("5");
        view(num, "dialog_sure").performClick();
        view(root, "ensure").performClick();
        waitFor(() -> server.last("/api/manage/addDispatch") != null);
        com.google.gson.JsonObject entry = server.last("/api/manage/addDispatch").json().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(5, entry.get("dispatchCount").getAsInt());
        assertEquals(77, entry.get("staffId").getAsInt());
        assertEquals("single", entry.get("type").getAsString());
        assertEquals(41, entry.get("id").getAsInt());
    }

    @Test
    public void aClaimIsRefusedWhenTheTaskDidNotLoad() {
        // A 400 on the detail leaves the claim screen with no task loaded.
        server.putError("GET", "/api/mobile/getTaskInfoById", 400, "任务不存在");
        // No main screen is opened here, so the login state is set directly before the claim
        // screen starts.
        loggedIn();
        Bundle extras = new Bundle();
        extras.putString("id", "41");
        Activity claim = open(com.lordetix.erpstaffapp.activity.scanCode.ToReceiveActivity.class, extras);
        // The failed load shows an unsupported-code toast at once; a count entered afterwards is
        // refused with a load-failure toast instead of being posted.
        assertEquals("暂不支持该二维码", toast());
        click(claim, "ed_sum");
        View num = dialog().getWindow().getDecorView();
        ((TextView) view(num, "dialog_ed")).setText("3");
        view(num, "dialog_sure").performClick();
        settle();
        assertEquals("任务信息加载失败", toast());
        assertNull(server.last("/api/mobile/updatePickMaterial"));
    }

    @Test
    public void scannedTaskCodeIsClaimedWithinTheRemainder() {
        server.put("GET", "/api/mobile/getTaskInfoById", "{\"id\":41,\"sign\":\"1\",\"staffName\":\"李四\",\"parentName\":\"防火门\",\"taskCode\":\"T-001\","
                + "\"procedureName\":\"切割\",\"count\":10,\"finishCount\":4}");
        // Scanning from main needs the camera permission, granted before main opens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = main(server);
        // A bare number is neither a product code nor a mix code, so it opens the claim screen
        // with 41 as the task id.
        scan(main, "41");
        Activity claim = follow(main);
        assertEquals(com.lordetix.erpstaffapp.activity.scanCode.ToReceiveActivity.class, claim.getClass());
        // The to-be-produced count shown is count 10 − finishCount 4 = 6, and the detail request
        // carries staff id 70.
        waitFor(() -> text(claim, "tobe_produced_num").equals("6"));
        assertEquals("70", server.last("/api/mobile/getTaskInfoById").query.get("staffId"));
        assertEquals("防火门", text(claim, "name"));

        click(claim, "ed_sum");
        View num = dialog().getWindow().getDecorView();
        ((TextView) view(num, "dialog_ed")).setText("7");
        view(num, "dialog_sure").performClick();
        // Claiming 7 is more than the six left, so it is refused without a request; 6 is then
        // accepted on the same dialog.
        assertEquals("领取任务不能大于剩余任务", toast());
        assertNull(server.last("/api/mobile/updatePickMaterial"));
        ((TextView) view(num, "dialog_ed")).setText("6");
        view(num, "dialog_sure").performClick();
        waitFor(() -> server.last("/api/mobile/updatePickMaterial") != null);
        assertEquals("41", server.last("/api/mobile/updatePickMaterial").json().get("id").getAsString());
        // The claimed amount is sent in the finishCount field, and the screen finishes once the
        // response arrives.
        assertEquals("6", server.last("/api/mobile/updatePickMaterial").json().get("finishCount").getAsString());
        waitFor(claim::isFinishing);
    }
}
