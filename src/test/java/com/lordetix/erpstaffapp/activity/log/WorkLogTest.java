/*
 * Covers the work-log module. It writes daily or weekly reports, whose required fields are checked
 * in order and which are sent with the cc list returned by the server. Photos or a document are
 * attached through pickers and uploaded first, and the ids the stub assigned appear as fileId or
 * accessoryId in the report. Reports are browsed by kind, liked, marked read on opening, and
 * commented on in the detail screen. day and fill supply the daily extras and the six required
 * fields reused by the submission tests.
 */
package com.lordetix.erpstaffapp.activity.log;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16.01 - 16.03: writing a report, browsing reports, reading one in detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkLogTest {
    /**
     * Fresh stub per test; no loggedIn call is made in setUp.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Extras that make WorkReportActivity a daily report: key is the label character and type is
     * the typeValue sent to the server.
     */
    private static Bundle day() {
        Bundle day = new Bundle();
        day.putString("key", "日");
        day.putString("type", "day");
        return day;
    }

    /**
     * Fills the six fields the submit check requires and leaves ed_note empty; after this, only a
     * missing cc person can still block a submit.
     */
    private static void fill(Activity report) {
        type(report, "ed_finish_work", "装配完成");
        type(report, "ed_no_finish", "调试");
        type(report, "ed_no_finish_reason", "缺件");
        type(report, "ed_work_summary", "顺利");
        type(report, "ed_work_plan", "继续调试");
        type(report, "ed_coordinate_help", "采购催件");
    }

    @Test
    public void menuOpensLogAndADailyReportGoesToTheServersCcPersons() {
        // Two cc candidates; their ids must be sent as the report's list in the order returned, 70
        // then 71.
        server.put("GET", "/api/mobile/getReportPeople", "[{\"id\":70,\"staffName\":\"王经理\"},{\"id\":71,\"staffName\":\"李主管\"}]");
        MainActivity main = main(server, "{\"id\":1,\"name\":\"日志\",\"url\":\"rz\"}");
        Activity log = tapMenu(main, 0);
        assertEquals(LogActivity.class, log.getClass());
        click(log, "daily");
        Activity report = follow(log);
        assertEquals(WorkReportActivity.class, report.getClass());
        assertEquals("日报", text(report, "head_title"));
        assertEquals("明日工作计划", text(report, "work_plan"));
        // The cc people are requested with the report's typeValue as soon as the screen opens.
        assertEquals("day", server.last("/api/mobile/getReportPeople").query.get("typeValue"));
        assertEquals(2, rows(report, "person_recycle"));

        fill(report);
        type(report, "ed_note", "无");
        // Checked without waitFor: the post, the success toast and the finishing are all visible
        // once the click returns.
        click(report, "submit_log");
        JsonObject sent = server.last("/api/mobile/addWorkReport").json();
        assertEquals("day", sent.get("typeValue").getAsString());
        assertEquals("日报", sent.get("typeName").getAsString());
        assertEquals("装配完成", sent.get("finishWork").getAsString());
        assertEquals("缺件", sent.get("unfinishedReason").getAsString());
        assertEquals("采购催件", sent.get("needCoordinate").getAsString());
        assertEquals("[70,71]", sent.get("list").toString());
        assertEquals("发送操作成功", toast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void aReportNeedsEveryFieldAndACcPerson() {
        Bundle week = new Bundle();
        week.putString("key", "周");
        week.putString("type", "week");
        Activity report = open(WorkReportActivity.class, week);
        assertEquals("下周工作计划", text(report, "work_plan"));
        // Each submit stops at the first empty field in screen order, so fields are filled a step
        // at a time to reach each message. With all six filled, the missing cc person is the last
        // check, and nothing has been posted.
        click(report, "submit_log");
        assertEquals("本周完成工作不能为空", toast());
        type(report, "ed_finish_work", "装配完成");
        click(report, "submit_log");
        assertEquals("未完成工作不能为空", toast());
        type(report, "ed_no_finish", "调试");
        type(report, "ed_no_finish_reason", "缺件");
        type(report, "ed_work_summary", "顺利");
        click(report, "submit_log");
        assertEquals("下周工作计划不能为空", toast());
        fill(report);
        click(report, "submit_log");
        assertEquals("请添加抄送人", toast());
        assertNull(server.last("/api/mobile/addWorkReport"));

        // A fresh screen is opened so the cc list loads from this newly registered response. The
        // forced 500 makes the server's message appear as the toast while the screen stays open.
        server.put("GET", "/api/mobile/getReportPeople", "[{\"id\":70,\"staffName\":\"王经理\"}]");
        server.putError("POST", "/api/mobile/addWorkReport", 500, "日志已提交");
        report = open(WorkReportActivity.class, week);
        fill(report);
        click(report, "submit_log");
        assertEquals("日志已提交", toast());
        assertFalse(report.isFinishing());
    }

    @Test
    public void photosFromThePickerAreUploadedAndSentWithTheReport() throws Exception {
        server.put("GET", "/api/mobile/getReportPeople", "[{\"id\":70,\"staffName\":\"王经理\"}]");
        Activity report = open(WorkReportActivity.class, day());
        // The photo picker is launched with a limit of nine photos.
        click(report, "item_add_photos");
        assertEquals(9, shadowOf(report).peekNextStartedActivity().getIntExtra(BGAPhotoUtil.EXTRA_MAX_CHOOSE_COUNT, 0));
        // The upload runs asynchronously, so the test waits until the stub holds one file and lets
        // the UI settle before submitting.
        pickPhotos(report, photo("site.png"));
        waitFor(() -> server.files().size() == 1);
        settle();

        fill(report);
        click(report, "submit_log");
        // The first upload gets id 1, which is sent as fileId.
        assertEquals("1", server.last("/api/mobile/addWorkReport").json().get("fileId").getAsString());
    }

    @Test
    public void aPhotoDeselectedInThePreviewIsLeftOutOfTheReport() throws Exception {
        server.put("GET", "/api/mobile/getReportPeople", "[{\"id\":70,\"staffName\":\"王经理\"}]");
        Activity report = open(WorkReportActivity.class, day());
        click(report, "item_add_photos");
        pickPhotos(report, photo("site.png"), photo("gate.png"));
        waitFor(() -> server.files().size() == 2);
        settle();
        BGASortableNinePhotoLayout photos = view(report, "item_photos");
        assertEquals(2, photos.getData().size());

        // Tapping a photo opens the preview; answering with only the second path stands for
        // deselecting the first.
        tapRow(photos, 0);
        Intent preview = shadowOf(report).getNextStartedActivity();
        String kept = photos.getData().get(1);
        shadowOf(report).receiveResult(preview, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(BGAPhotoUtil.EXTRA_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(kept))));
        settle();
        assertEquals(Collections.singletonList(kept), photos.getData());

        fill(report);
        click(report, "submit_log");
        // A photo path carries its server file id in the segment right after /files/. The expected
        // fileId is parsed from that segment, so it matches whatever id the kept photo got.
        String keptId = kept.substring(kept.indexOf("/files/") + 7).split("/")[0];
        assertEquals(keptId, server.last("/api/mobile/addWorkReport").json().get("fileId").getAsString());
    }

    @Test
    public void aFileFromTheDocumentPickerIsUploadedAndSentWithTheReport() throws Exception {
        server.put("GET", "/api/mobile/getReportPeople", "[{\"id\":70,\"staffName\":\"王经理\"}]");
        Activity report = open(WorkReportActivity.class, day());
        // The file button launches a chooser wrapping ACTION_GET_CONTENT; the test answers it with
        // a file Uri to a text file in the cache directory.
        click(report, "item_add_file");
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        File list = new File(report.getCacheDir(), "list.txt");
        Files.write(list.toPath(), "螺栓 20".getBytes("UTF-8"));
        shadowOf(report).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(list)));
        waitFor(() -> server.files().size() == 1);
        settle();
        // The attachment row shows the picked file's own name.
        assertEquals("list.txt", rowText(view(report, "add_attachment"), "item_recycle", 0, "item_name"));

        fill(report);
        click(report, "submit_log");
        // A document upload is sent as accessoryId, whereas photos go in fileId.
        assertEquals("1", server.last("/api/mobile/addWorkReport").json().get("accessoryId").getAsString());
    }

    @Test
    public void browsingReportsFiltersByKindLikesAndOpensOneThatIsMarkedRead() {
        // Stores the current staff id, which a like must carry as staffId.
        SpUtils.saveValue("70", "staffIdErp");
        // One unread weekly report, with countRead 2 and isLike 0.
        server.put("GET", "/api/mobile/getReportByType", "{\"records\":[{\"id\":15,\"staffName\":\"张三\",\"typeValue\":\"week\",\"finishWork\":\"装配\","
                + "\"countRead\":2,\"readWork\":false,\"isLike\":\"0\"}]}");
        server.put("GET", "/api/mobile/getReportDetail", "{\"report\":{\"typeValue\":\"week\",\"finishWork\":\"装配\",\"workPlan\":\"调试\"},"
                + "\"staffModal\":{\"staffName\":\"张三\"},\"staffs\":[{\"staffName\":\"王经理\",\"readWork\":true},{\"staffName\":\"李主管\",\"readWork\":false}],"
                + "\"comment\":[{\"staffName\":\"王经理\",\"comment\":\"不错\",\"headPortrait\":{\"filePath\":\"\"}}],"
                + "\"accessory\":[{\"fileName\":\"清单.xlsx\",\"filePath\":\"http://files.example/a.xlsx\"}]}");
        Activity log = open(LogActivity.class);
        // rb_look switches to browsing, which retitles the screen and requests type 1.
        click(log, "rb_look");
        assertEquals("看日志", text(log, "head_title"));
        assertEquals("1", server.last("/api/mobile/getReportByType").query.get("type"));
        // The weekly typeValue picks the this-week prefix for the content line.
        assertEquals("本周完成工作：装配", rowText(log, "base_recycle", 0, "item_content"));
        assertEquals("未读", rowText(log, "base_recycle", 0, "item_state"));

        // Filter index 4 requests type 4 together with typeValue week.
        tapRow(log, "title_recycle", 4);
        ErpServer.Request weekly = server.last("/api/mobile/getReportByType");
        assertEquals("4", weekly.query.get("type"));
        assertEquals("week", weekly.query.get("typeValue"));

        // A like from the list posts addComment with sign 2; a typed comment in the detail screen
        // posts sign 1.
        tapInRow(log, "base_recycle", 0, "item_like");
        JsonObject like = server.last("/api/mobile/addComment").json();
        assertEquals(15, like.get("reportId").getAsInt());
        assertEquals("2", like.get("sign").getAsString());
        assertEquals("70", like.get("staffId").getAsString());

        // Opening an unread report first posts updateReportStatus with its id, and the row's read
        // count rises from 2 to 3 before the detail screen is followed.
        tapInRow(log, "base_recycle", 0, "item_liner");
        assertEquals("15", server.last("/api/mobile/updateReportStatus").json().get("id").getAsString());
        assertEquals("3人已读", rowText(log, "base_recycle", 0, "item_read_num"));
        Activity detail = follow(log);
        assertEquals(LogInfoActivity.class, detail.getClass());
        assertEquals("15", server.last("/api/mobile/getReportDetail").query.get("id"));
        assertEquals("张三", text(detail, "user_name"));
        assertEquals("本周完成工作", text(detail, "finish_work"));
        assertEquals("装配", text(detail, "finish_work_desc"));
        // The report has no note, so the placeholder text is shown.
        assertEquals("暂无内容", text(detail, "note"));
        assertEquals("评论 1", text(detail, "comments_num"));
        assertEquals("清单.xlsx", rowText(detail, "file_recycle", 0, "item_name"));

        // An empty comment is refused with a toast.
        click(detail, "liner_send");
        assertEquals("请填写内容后再发送", toast());
        type(detail, "ed_comments", "收到");
        click(detail, "liner_send");
        JsonObject comment = server.last("/api/mobile/addComment").json();
        // reportId is a string in this comment body but numeric in the like body.
        assertEquals("1", comment.get("sign").getAsString());
        assertEquals("收到", comment.get("comment").getAsString());
        assertEquals("15", comment.get("reportId").getAsString());
        assertEquals("评论操作成功", toast());
    }
}
