package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static com.lordetix.erpstaffapp.activity.engineeringManagement.EngineeringTodoTest.item;
import static com.lordetix.erpstaffapp.activity.engineeringManagement.EngineeringTodoTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.32: hidden-works installation per task (to-do sign jd6_yb): the task's products and their install forms. */
@RunWith(RobolectricTestRunner.class)
public class InstallationTasksTest {
    private static final String TASKS = "/api/project/getTaskDetails";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    private static Bundle node(String nodeType, String flag) {
        Bundle b = new Bundle();
        b.putString("nodeType", nodeType);
        b.putString("taskCode", "33");
        b.putString("nId", "9");
        b.putString("projectId", "5");
        b.putString("projectName", "人防一号");
        if (flag != null) {
            b.putString("flag", flag);
        }
        return b;
    }

    @Test
    public void aFrameTaskOpensTheInstallFormForAnUndoneProductAndTheFormChecksItsFields() {
        server.put("GET", TASKS, "[{\"id\":41,\"productCode\":\"MK-41\",\"productName\":\"门框\",\"completionCount\":0},"
                + "{\"id\":42,\"productCode\":\"MK-42\",\"productName\":\"门框\",\"completionCount\":1}]");
        server.put("GET", "/api/mobile/project/frame/getFrameDetail", "null");
        server.put("GET", "/api/project/info/basement/getChoiceInfo", "null");
        Activity list = open(InstallationTasksListActivity.class, node("mkInstall", null));
        assertEquals("33", server.last(TASKS).query.get("id"));
        View undone = item(list.getWindow().getDecorView(), "base_recycle", 0);
        assertEquals("去执行", shown(undone, "tv_go"));
        assertEquals(View.GONE, view(item(list.getWindow().getDecorView(), "base_recycle", 1), "tv_go").getVisibility());

        view(undone, "tv_go").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InstallationProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("id"));
        assertEquals("MK-41", next.getStringExtra("productCode"));
        Activity form = Robolectric.buildActivity(InstallationProcessActivity.class, next).setup().get();
        settle();
        assertEquals("41", server.last("/api/mobile/project/frame/getFrameDetail").query.get("taskManageId"));
        assertEquals("5", server.last("/api/project/info/basement/getChoiceInfo").query.get("projectId"));
        click(form, "tv_submit");
        assertEquals("还没有选择安装区域", toast());
        click(form, "ll_koubu_room");
        assertEquals("请先选择安装区域", toast());
        assertNull(server.last("/api/mobile/project/frame/addFrameInstall"));

        item(list.getWindow().getDecorView(), "base_recycle", 1).performClick();
        assertEquals(InstallationProcessDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherTaskTypesUseTheSecondFormAndTheFinishedListOnlyShows() {
        server.put("GET", TASKS, "[{\"id\":43,\"productCode\":\"TF-43\",\"completionCount\":0}]");
        Activity list = open(InstallationTasksListActivity.class, node("tfInstall", null));
        view(item(list.getWindow().getDecorView(), "base_recycle", 0), "tv_go").performClick();
        assertEquals(InstallationProcess2Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        Activity done = open(InstallationTasksListActivity.class, node("tfInstall", "detail"));
        View row = item(done.getWindow().getDecorView(), "base_recycle", 0);
        assertEquals(View.GONE, view(row, "tv_go").getVisibility());
        row.performClick();
        assertEquals(InstallationProcess2DetailActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
