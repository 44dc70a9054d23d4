/*
 * Robolectric tests of the message screens against the local HTTP server of ErpServer. Each test
 * puts in canned JSON answers for the routes it needs and opens a screen, either through the main
 * screen's message tab or directly with extras. It drives the screen through the Screens helpers,
 * then checks views, toasts and started intents together with the requests the server recorded,
 * read back with server.last. Routes with nothing put in answer success with an empty result, so
 * only the data that matters to a case is put in.
 */
package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.approvalProcess.StopWorkApprovalActivity;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ReportDetailsNewActivity;
import com.lordetix.erpstaffapp.activity.log.LogInfoActivity;
import com.lordetix.erpstaffapp.activity.message.AdvertiseMessageActivity;
import com.lordetix.erpstaffapp.activity.message.AdvertiseMessageInfoActivity;
import com.lordetix.erpstaffapp.activity.message.BLogMessageActivity;
import com.lordetix.erpstaffapp.activity.message.NoticeApprovalActivity;
import com.lordetix.erpstaffapp.activity.message.RemindMessageActivity;
import com.lordetix.erpstaffapp.activity.message.RemindMessageDetailActivity;
import com.lordetix.erpstaffapp.activity.message.SystemMessageActivity;
import com.lordetix.erpstaffapp.activity.message.SystemMessageInfoActivity;
import com.lordetix.erpstaffapp.utils.baiduvoice.BaiduVoice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Area 03: message categories, notices, reminders, log messages, approval messages, system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Three categories for the message tab. Only the first has a latest message and an unread
     * count, so its row shows both while the second shows the placeholder. The third, value 0, is
     * the one the system-message test opens.
     */
    private static final String TYPES = "[{\"text\":\"公司公告\",\"value\":\"Notice\",\"oneMsg\":{\"title\":\"放假通知\",\"sendTime\":\"2026-12-01 08:00:00\",\"totalUnread\":2}},"
            + "{\"text\":\"提醒消息\",\"value\":\"Remind\",\"oneMsg\":{\"totalUnread\":0}},"
            + "{\"text\":\"系统消息\",\"value\":\"0\",\"oneMsg\":{\"totalUnread\":0}}]";

    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** The message categories of main's Messages tab, once loaded. */
    private static RecyclerView categories(MainActivity main) {
        // Switches to the tab rb_2 and waits for exactly three rows, the size of TYPES, so it only
        // suits tests that answer the category route with TYPES.
        click(main, "rb_2");
        RecyclerView types = view(main.getSupportFragmentManager().findFragmentByTag("fg2").getView(), "base_recycle");
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        return types;
    }

    /**
     * Extras for a message list screen; the tests then check that the same type reached the server
     * as the type query parameter.
     */
    private static Bundle list(String type) {
        Bundle b = new Bundle();
        b.putString("type", type);
        return b;
    }

    @Test
    public void categoriesFromMainOpenTheNoticesAndReadingOneMarksItRead() {
        server.put("GET", "/api/message/app/getTypeEnum", TYPES);
        server.put("GET", "/api/message/list", "{\"pages\":1,\"records\":[{\"id\":41,\"title\":\"放假通知\",\"typeName\":\"行政\",\"sendStaffName\":\"王五\","
                + "\"sendTime\":\"2026-12-01 08:00:00\",\"isReade\":false}]}");
        server.put("POST", "/api/message/details", "{\"content\":{\"data1\":\"放假通知\",\"data2\":\"<p>元旦放假三天</p>\"},\"sendStaffName\":\"王五\",\"typeName\":\"行政\"}");
        MainActivity main = main(server);
        RecyclerView types = categories(main);
        View notice = row(types, 0);
        assertEquals("公司公告", text(notice, "item_name"));
        assertEquals("放假通知", text(notice, "item_desc"));
        // The unread marker follows totalUnread: shown for 2, gone for 0.
        assertEquals(View.VISIBLE, view(notice, "item_have").getVisibility());
        assertEquals("暂无最新消息", text(row(types, 1), "item_desc"));
        assertEquals(View.GONE, view(row(types, 1), "item_have").getVisibility());

        Activity notices = openRow(main, types, 0);
        assertEquals(AdvertiseMessageActivity.class, notices.getClass());
        // The list screen asks for the category's value, not its display text.
        assertEquals("Notice", server.last("/api/message/list").query.get("type"));
        View first = row(notices, "base_recycle", 0);
        assertEquals("放假通知", text(first, "tv_title"));
        assertEquals(View.VISIBLE, view(first, "item_have").getVisibility());

        Activity detail = openRow(notices, view(notices, "base_recycle"), 0);
        assertEquals(AdvertiseMessageInfoActivity.class, detail.getClass());
        // The detail request posts the tapped record's id in its JSON body.
        assertEquals(41, server.last("/api/message/details").json().get("id").getAsInt());
        assertEquals("放假通知", text(detail, "tv_title"));
        assertEquals("元旦放假三天", text(detail, "tv_content").trim());
        assertEquals("王五", text(detail, "tv_name"));
        // The send time is shown to the minute, with seconds dropped.
        assertEquals("2026-12-01 08:00", text(detail, "tv_time"));
        // Reading the detail clears the unread marker on its list row.
        assertEquals(View.GONE, view(row(notices, "base_recycle", 0), "item_have").getVisibility());

        click(detail, "head_right");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine may still be waiting for its init callback; reporting success by hand lets
        // queued text be spoken, and either way the content must be the last text spoken.
        if (shadowOf(tts).getSpokenTextList().isEmpty()) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        assertEquals("元旦放假三天", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void afterTheSpeechEngineFailsToStartPlayingAgainUsesANewOne() {
        BaiduVoice.getInstance().clearAll();
        loggedIn();
        server.put("POST", "/api/message/details", "{\"content\":{\"data1\":\"放假通知\",\"data2\":\"<p>元旦放假三天</p>\"}}");
        Bundle extras = new Bundle();
        extras.putInt("id", 41);
        extras.putString("time", "2026-12-01 08:00:00");
        Activity detail = open(AdvertiseMessageInfoActivity.class, extras);
        // The engine the screen creates on opening is captured before the click; its init then
        // reports ERROR.
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        click(detail, "head_right");
        shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR);
        settle();
        // The second play must build a new engine rather than reuse the failed one, and that
        // engine speaks once its init succeeds.
        click(detail, "head_right");
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(failed, tts);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("元旦放假三天", shadowOf(tts).getLastSpokenText());
        BaiduVoice.getInstance().clearAll();
    }

    @Test
    public void clearAllAsksThenMarksEverythingRead() {
        server.put("GET", "/api/message/app/getTypeEnum", TYPES);
        MainActivity main = main(server);
        click(main, "rb_2");
        click(main, "clear_message");
        // dialog_left cancels: no AllRead request is sent, so last() finds none and returns null.
        clickInDialog("dialog_left");
        assertNull(server.last("/api/message/AllRead"));

        click(main, "clear_message");
        clickInDialog("dialog_right");
        waitFor(() -> "清除成功".equals(toast()));
        // Confirming posts sign all and then toasts success.
        assertEquals("all", server.last("/api/message/AllRead").json().get("sign").getAsString());

        // putError replaces the category answer with a 500, and after another confirm the toast
        // must show that route's message.
        server.putError("GET", "/api/message/app/getTypeEnum", 500, "消息服务异常");
        click(main, "clear_message");
        clickInDialog("dialog_right");
        waitFor(() -> "消息服务异常".equals(toast()));
    }

    @Test
    public void reminderOpensItsDetail() {
        loggedIn();
        server.put("GET", "/api/message/list", "{\"pages\":1,\"records\":[{\"id\":52,\"title\":\"提交日报\",\"type\":\"Remind\",\"sendStaffName\":\"系统\","
                + "\"sendTime\":\"2026-12-02 18:00:00\",\"isReade\":false}]}");
        server.put("POST", "/api/message/details", "{\"title\":\"请提交今日日报\",\"sendStaffName\":\"系统\"}");
        RemindMessageActivity reminders = open(RemindMessageActivity.class, list("Remind"));
        assertEquals("Remind", server.last("/api/message/list").query.get("type"));
        // The status reads unread before the detail is opened and read after it.
        assertEquals("未读", rowText(reminders, "base_recycle", 0, "tv_status"));
        Activity detail = openRow(reminders, view(reminders, "base_recycle"), 0);
        assertEquals(RemindMessageDetailActivity.class, detail.getClass());
        assertEquals(52, server.last("/api/message/details").json().get("id").getAsInt());
        // Content comes from the detail's title field. The date shows only the day part of
        // sendTime, and tv_notice shows the raw type value.
        assertEquals("请提交今日日报", text(detail, "tv_content"));
        assertEquals("2026-12-02", text(detail, "tv_date"));
        assertEquals("Remind", text(detail, "tv_notice"));
        assertEquals("已读", rowText(reminders, "base_recycle", 0, "tv_status"));
    }

    @Test
    public void logMessageMarksReadAndOpensTheLog() {
        loggedIn();
        server.put("GET", "/api/message/list", "{\"pages\":1,\"records\":[{\"id\":61,\"relationId\":900,\"title\":\"张三的日报\",\"sendTime\":\"2026-12-02 18:00:00\"}]}");
        BLogMessageActivity logs = open(BLogMessageActivity.class, list("BLog"));
        assertEquals("BLog", server.last("/api/message/list").query.get("type"));
        // Tapping posts the details request for id 61, then starts the log screen with relationId
        // 900 as a string extra.
        tapRow(logs, "base_recycle", 0);
        assertEquals(61, server.last("/api/message/details").json().get("id").getAsInt());
        Intent next = shadowOf(logs).getNextStartedActivity();
        assertEquals(LogInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("900", next.getStringExtra("id"));

        // When details fails, the server's message is toasted and no screen is started.
        server.putError("POST", "/api/message/details", 500, "消息不存在");
        tapRow(logs, "base_recycle", 0);
        assertEquals("消息不存在", toast());
        assertNull(started(logs));
    }

    /** A page of ten log messages with ids from..from+9, of three pages. */
    private static String logPage(int from) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + 10; i++) {
            // A comma precedes every row but the first; logPage(11) gives ids 11 to 20 and
            // relationIds 911 to 920.
            rows.append(i == from ? "" : ",").append("{\"id\":").append(i).append(",\"relationId\":").append(900 + i)
                    .append(",\"title\":\"日报").append(i).append("\",\"sendTime\":\"2026-12-02 18:00:00\"}");
        }
        return "{\"pages\":3,\"records\":[" + rows + "]}";
    }

    @Test
    public void openingALogMessageAfterLoadingMoreLeavesNoRowTwice() {
        loggedIn();
        server.put("GET", "/api/message/list", logPage(1));
        BLogMessageActivity logs = open(BLogMessageActivity.class, list("BLog"));
        waitFor(() -> rows(logs, "base_recycle") == 10);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(logs, "base_refresh");
        server.put("GET", "/api/message/list", logPage(11));
        refresh.autoLoadMore();
        waitFor(() -> rows(logs, "base_recycle") == 20);

        // put overwrites the same route, so the next list load gets page one again. Opening a log
        // must not leave rows duplicated by that load and the following load-more, which the final
        // count of 20 checks.
        server.put("GET", "/api/message/list", logPage(1));
        tapRow(logs, "base_recycle", 0);
        waitFor(() -> server.last("/api/message/details") != null);
        settle();
        server.put("GET", "/api/message/list", logPage(11));
        // The call count is taken before loading more, so the wait ends once a new list request
        // arrives.
        long loads = calls(server, "/api/message/list");
        refresh.autoLoadMore();
        waitFor(() -> calls(server, "/api/message/list") > loads);
        settle();
        assertEquals(20, rows(logs, "base_recycle"));
    }

    @Test
    public void approvalMessageOpensTheScreenOfItsFlowType() {
        loggedIn();
        server.put("GET", "/api/message/list", "{\"pages\":1,\"records\":["
                + "{\"id\":71,\"relationId\":300,\"isWait\":1,\"auditType\":\"DismantleLockout\",\"title\":\"拆除停工\",\"sendTime\":\"2026-12-02 18:00:00\"},"
                + "{\"id\":72,\"relationId\":301,\"isWait\":0,\"title\":\"日常报告\",\"sendTime\":\"2026-12-02 18:00:00\"}]}");
        NoticeApprovalActivity approvals = open(NoticeApprovalActivity.class, list("Audit"));
        assertEquals("Audit", server.last("/api/message/list").query.get("type"));
        RecyclerView rows = view(approvals, "base_recycle");

        // Record 71 has isWait 1 and audit type DismantleLockout, so it opens
        // StopWorkApprovalActivity with relationId as id and type myWait.
        tapRow(rows, 0);
        assertEquals(71, server.last("/api/message/details").json().get("id").getAsInt());
        Intent stop = shadowOf(approvals).getNextStartedActivity();
        assertEquals(StopWorkApprovalActivity.class.getName(), stop.getComponent().getClassName());
        assertEquals("cchmk", stop.getStringExtra("isType"));
        assertEquals("300", stop.getStringExtra("id"));
        assertEquals("myWait", stop.getStringExtra("type"));

        // Record 72 has isWait 0 and no audit type, and opens ReportDetailsNewActivity with type
        // messageApply.
        tapRow(rows, 1);
        Intent report = shadowOf(approvals).getNextStartedActivity();
        assertEquals(ReportDetailsNewActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("messageApply", report.getStringExtra("type"));
    }

    @Test
    public void systemMessagesAreLocalAndOpenTheStaticPage() {
        server.put("GET", "/api/message/app/getTypeEnum", TYPES);
        MainActivity main = main(server);
        RecyclerView types = categories(main);
        Activity system = openRow(main, types, 2);
        assertEquals(SystemMessageActivity.class, system.getClass());
        RecyclerView rows = view(system, "base_recycle");
        // No list route is put in, yet four rows appear, so these rows do not come from the
        // server.
        assertEquals(4, rows.getAdapter().getItemCount());
        tapInRow(rows, 0, "item_look");
        assertEquals(SystemMessageInfoActivity.class, started(system));
    }
}
