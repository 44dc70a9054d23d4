/*
 * Tests the two forms reached from a task being performed: the problem-report sheet with photos
 * and the warehousing application with its material list. Both post to the same quality-report
 * endpoint and are told apart by qualityType, 3 for a problem and 4 for warehousing. setUp logs in
 * and stubs the task detail, and openTask waits for the wage text. The submit helper fills the
 * count and reason and settles before each toast is read.
 */
package com.lordetix.erpstaffapp.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.universalAdd.AddMaterialInfoActivity;
import com.lordetix.erpstaffapp.utils.LoadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17.04 (report a production problem with photos) and 17.07 (apply for warehousing) from a task being performed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskReportTest {
    /**
     * Shared by both flows; their requests differ only in qualityType and their fields.
     */
    private static final String REPORT = "/api/qualityReport/addQualityReport";
    /**
     * Fixture: count 10 bounds every reported or applied count, and processId 3 becomes workingId.
     * Material 61 has stock at one location and material 62 has none.
     */
    private static final String TASK = "{\"id\":41,\"materialName\":\"门扇\",\"materialCode\":\"MS-1\",\"procedureName\":\"切割\",\"count\":10,\"finishCount\":4,"
            + "\"unitPrice\":\"2.5\",\"auxiliaryPrice\":\"1\",\"staffName\":\"李四\",\"number\":\"NO-8\",\"taskCode\":\"T-001\",\"processId\":3,"
            + "\"qualityCode\":\"Q-1\",\"qrCode\":\"task-41\",\"materialsList\":[{\"id\":61,\"materialName\":\"铝材\",\"modelCode\":\"L-6\",\"materialCode\":\"LC-1\",\"depositoryInfo\":[{\"depositoryLocation\":\"A-1\",\"inventory\":\"50\"}]},"
            + "{\"id\":62,\"materialName\":\"玻璃\",\"modelCode\":\"B-2\",\"materialCode\":\"BL-1\",\"depositoryInfo\":[]}]}";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        // Logged in before the stub is set and before any screen opens, since no main screen is
        // used here.
        loggedIn();
        server.put("GET", "/api/mobile/getTaskInfoById", TASK);
    }

    @After
    public void tearDown() {
        LoadUtils.getInstance().close();
    }

    private PerformTaskActivity openTask() {
        Bundle extras = new Bundle();
        extras.putString("id", "41");
        extras.putBoolean("isHistory", false);
        PerformTaskActivity task = open(PerformTaskActivity.class, extras);
        // the material pages hold a view named "sum" too, so the task is told by its wage
        waitFor(() -> text(task, "last_wage").equals("11.0"));
        return task;
    }

    /**
     * Sets both fields, taps submit, then settles so that the toast or request it triggers is in
     * place for the next assertion.
     */
    private static void submit(View sheet, String num, String reason) {
        ((TextView) view(sheet, "num")).setText(num);
        ((TextView) view(sheet, "reason")).setText(reason);
        view(sheet, "submit").performClick();
        settle();
    }

    @Test
    public void aProblemIsReportedWithItsPhotosAndTheTaskReloads() throws Exception {
        PerformTaskActivity task = openTask();
        click(task, "question_report");
        Dialog report = dialog();
        View sheet = report.getWindow().getDecorView();
        assertEquals("李四", text(sheet, "name"));
        // Validation runs in order: an empty count, a zero count, an empty reason, then a count
        // over the total.
        submit(sheet, "", "");
        assertEquals("报废数量不能为空", toast());
        submit(sheet, "0", "");
        assertEquals("报废数量格式错误", toast());
        submit(sheet, "3", "");
        assertEquals("问题原因不能为空", toast());

        // A photo is picked through the add-photos grid before the valid submits; the request
        // later carries pictureId 1 for it.
        pickPhoto(server, task, () -> tapRow(view(sheet, "add_photos"), 0));
        // Eleven is over the task count 10, so it is refused with no request.
        submit(sheet, "11", "切口开裂");
        assertEquals("报告数量不能大于总数", toast());
        assertNull(server.last(REPORT));

        int loads = server.requests().size();
        submit(sheet, "3", "切口开裂");
        waitFor(() -> server.last(REPORT) != null);
        JsonObject sent = server.last(REPORT).json();
        // The posted report has qualityType 3, the scrapped count 3 as workNum and the task count
        // 10 as productNum. Its theme is the procedure name followed by a fixed suffix.
        assertEquals(3, sent.get("qualityType").getAsInt());
        assertEquals("3", sent.get("workNum").getAsString());
        assertEquals(10, sent.get("productNum").getAsInt());
        assertEquals("切口开裂", sent.get("qualityReason").getAsString());
        assertEquals("切割问题质检", sent.get("qualityMotif").getAsString());
        assertEquals("T-001", sent.get("taskCode").getAsString());
        assertEquals("Q-1", sent.get("qualityNum").getAsString());
        assertEquals("李四", sent.get("people").getAsString());
        assertEquals("1", sent.get("pictureId").getAsString());
        // After success the sheet closes and the task detail is fetched again, which is the last
        // request recorded.
        waitFor(() -> "操作成功".equals(toast()) && !report.isShowing());
        waitFor(() -> server.requests().size() > loads + 1);
        assertEquals("/api/mobile/getTaskInfoById", server.requests().get(server.requests().size() - 1).path);
    }

    @Test
    public void aPhotoPreviewLeftWithBackLeavesNoLoading() {
        PerformTaskActivity task = openTask();
        click(task, "question_report");
        View sheet = dialog().getWindow().getDecorView();
        pickPhoto(server, task, () -> tapRow(view(sheet, "add_photos"), 0));
        // Tapping the picked photo opens the preview instead of the picker.
        tapRow(view(sheet, "add_photos"), 0);
        Intent preview = shadowOf(task).getNextStartedActivity();
        assertEquals(BGAPhotoPickerPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Cancelling the preview must not leave the upload loading dialog up: the dialog exists
        // with its uploading text but is not showing.
        shadowOf(task).receiveResult(preview, Activity.RESULT_CANCELED, null);
        settle();
        Dialog loading = dialog();
        assertEquals("上传中...", text(loading.getWindow().getDecorView(), "tipTextView"));
        assertFalse(loading.isShowing());
    }

    @Test
    public void warehousingIsAppliedForWithAPickedMaterial() {
        PerformTaskActivity task = openTask();
        // The head action opens the warehousing form, prefilled with the procedure name and the
        // task's material code.
        click(task, "head_sure");
        Activity storage = follow(task);
        assertEquals(ApplyPutStorageActivity.class, storage.getClass());
        assertEquals("切割", text(storage, "tv_cur_order"));
        assertEquals("MS-1", text(storage, "tv_material_code"));
        assertEquals(View.VISIBLE, view(storage, "ll_tuiliao").getVisibility());

        click(storage, "rl_add_material_info");
        Activity picker = follow(storage);
        assertEquals(AddMaterialInfoActivity.class, picker.getClass());
        click(picker, "head_sure");
        assertEquals("还没有选择物料", toast());
        // Choosing in the picker's sheet takes the first material, 61, which is shown by its model
        // code.
        click(picker, "rl_select");
        tapInSheet(picker, "tv_right");
        assertEquals("L-6", text(picker, "tv_model_code"));
        click(picker, "head_sure");
        assertEquals("还没有填写入库数量", toast());
        type(picker, "et_number", "2");
        click(picker, "head_sure");
        assertTrue(picker.isFinishing());
        returnTo(storage, picker);
        assertEquals("铝材", rowText(storage, "rv_list", 0, "tv_name"));
        assertEquals("2", rowText(storage, "rv_list", 0, "tv_number"));

        // Eleven is over the task count 10 and refused; 6 is then posted.
        type(storage, "et_put_number", "11");
        click(storage, "submit");
        assertEquals("申请入库数量不能大于总数量", toast());
        assertNull(server.last(REPORT));
        type(storage, "et_put_number", "6");
        type(storage, "tv_quality_motif", "切割完成");
        click(storage, "submit");
        waitFor(() -> server.last(REPORT) != null);
        JsonObject sent = server.last(REPORT).json();
        // Type 4 marks warehousing. workingId 3 is the task's processId and applicantId 7 is the
        // value expected from the login. The warehousing list holds material 61 with count 2.
        assertEquals(4, sent.get("qualityType").getAsInt());
        assertEquals("T-001", sent.get("taskCode").getAsString());
        assertEquals("李四", sent.get("people").getAsString());
        assertEquals(6, sent.get("workNum").getAsInt());
        assertEquals("切割完成", sent.get("qualityMotif").getAsString());
        assertEquals(3, sent.get("workingId").getAsInt());
        assertEquals("7", sent.get("applicantId").getAsString());
        JsonObject material = sent.getAsJsonArray("warehousing").get(0).getAsJsonObject();
        assertEquals(61, material.get("id").getAsInt());
        assertEquals(2, material.get("count").getAsInt());
        waitFor(storage::isFinishing);
    }

    @Test
    public void anEditedMaterialRowIsReplacedNotAdded() {
        PerformTaskActivity task = openTask();
        click(task, "head_sure");
        Activity storage = follow(task);
        click(storage, "rl_add_material_info");
        Activity picker = follow(storage);
        click(picker, "rl_select");
        tapInSheet(picker, "tv_right");
        type(picker, "et_number", "2");
        click(picker, "head_sure");
        returnTo(storage, picker);

        // Tapping the row reopens the picker prefilled with that material, and saving 5 replaces
        // the row, so the list still has exactly one row.
        tapRow(storage, "rv_list", 0);
        Activity edit = follow(storage);
        assertEquals("铝材", text(edit, "tv_material_name"));
        click(edit, "rl_select");
        tapInSheet(edit, "tv_right");
        type(edit, "et_number", "5");
        click(edit, "head_sure");
        returnTo(storage, edit);
        assertEquals(1, rows(storage, "rv_list"));
        assertEquals("5", rowText(storage, "rv_list", 0, "tv_number"));
    }

    @Test
    public void aRefusedApplicationKeepsTheForm() {
        // A 500 with a message: the form shows the server's message and stays open.
        server.putError("POST", REPORT, 500, "该任务已申请入库");
        PerformTaskActivity task = openTask();
        click(task, "head_sure");
        Activity storage = follow(task);
        // Submitting with no material and no count sends an empty warehousing list and leaves out
        // workNum.
        click(storage, "submit");
        waitFor(() -> "该任务已申请入库".equals(toast()));
        assertFalse(storage.isFinishing());
        assertEquals(0, server.last(REPORT).json().getAsJsonArray("warehousing").size());
        assertFalse(server.last(REPORT).json().has("workNum"));
    }
}
