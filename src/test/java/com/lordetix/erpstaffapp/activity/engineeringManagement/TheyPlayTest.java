/*
 * The site-conditions screen is tested for door leaves against one load endpoint and one save
 * endpoint. The load response is shown in the form: the task count, the forklift, the arrival time
 * reduced to its date, and four sections, each with a state and files. Submitting sends it back
 * unchanged as a siteConditions object plus a detailsList with one entry per section. A "null"
 * load leaves every section unanswered, and save then rejects the form one requirement at a time.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 13.40: site conditions for door leaves (water, slag, road, lighting; forklift, approach time), jd8_msjc. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TheyPlayTest {
    private static final String LOAD = "/api/site/conditions/querySiteConditions";
    private static final String SAVE = "/api/site/conditions/addOrUpdateSiteConditions";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /**
     * Builds one section entry with the given type and state, empty remarks, and one file whose id
     * and image path both come from fileId, so each section can be traced by its number (1 to 4).
     */
    private static String detail(String type, String state, int fileId) {
        return "{\"abnormalType\":\"" + type + "\",\"state\":\"" + state + "\",\"remarks\":\"\","
                + "\"files\":[{\"fileId\":\"" + fileId + "\",\"filePath\":\"http://img/" + fileId + ".png\"}]}";
    }

    @Test
    public void theSavedConditionsAreShownAndSubmittedForTheNode() {
        // The saved conditions carry id 31 so that the submit updates them. The four sections are
        // all normal, with files 1 to 4, and taskCount 6 is what the not_dismantle_num field
        // shows.
        server.put("GET", LOAD, "{\"taskCount\":\"6\",\"completionCount\":\"2\",\"conditions\":{\"id\":31,\"arenaTime\":\"2026-12-20 00:00:00\",\"forklift\":\"3吨叉车\"},\"details\":["
                + detail("stagnantWater", "normal", 1) + "," + detail("slag", "normal", 2) + ","
                + detail("road", "normal", 3) + "," + detail("lighting", "normal", 4) + "]}");
        Activity form = open(TheyPlayActivity.class, nodeExtras());
        assertEquals("9", server.last(LOAD).query.get("nodeId"));
        assertEquals("人防一号", text(form, "name"));
        assertEquals("6", text(form, "not_dismantle_num"));
        assertEquals("3吨叉车", text(form, "forklift"));
        assertEquals("2026-12-20", text(form, "approach_time"));

        // Nothing is edited before submitting, so the body must echo the loaded values.
        click(form, "submit");
        waitFor(form::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject sent = server.last(SAVE).json();
        JsonObject site = sent.getAsJsonObject("siteConditions");
        assertEquals("31", site.get("id").getAsString());
        // projectId 5 and nodeId 9 come from the node extras and are sent as ints. Submitting
        // sends save 0.
        assertEquals(5, site.get("projectId").getAsInt());
        assertEquals(9, site.get("nodeId").getAsInt());
        assertEquals("3吨叉车", site.get("forklift").getAsString());
        assertEquals("2026-12-20", site.get("arenaTime").getAsString());
        assertEquals(0, site.get("save").getAsInt());
        JsonArray details = sent.getAsJsonArray("detailsList");
        assertEquals(4, details.size());
        assertEquals("stagnantWater", details.get(0).getAsJsonObject().get("abnormalType").getAsString());
        assertEquals("normal", details.get(0).getAsJsonObject().get("state").getAsString());
        // Each section's files are sent back as fileIds, so the fourth section carries 4.
        assertEquals("4", details.get(3).getAsJsonObject().get("fileIds").getAsString());
        assertEquals("normal", details.get(3).getAsJsonObject().get("state").getAsString());
        // Each detail's name is the project name from the extras followed by a fixed suffix.
        assertEquals("人防一号门扇进场勘察", details.get(2).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void eachSectionNeedsAnAnswerAPhotoAndForAProblemATime() {
        server.put("GET", LOAD, "null");
        Activity form = open(TheyPlayActivity.class, nodeExtras());
        // The checks run section by section: answer, then photo, then a handling time only if a
        // problem was reported. Switching water to "no" drops the time requirement, so checking
        // moves on to the slag section. Nothing is ever saved.
        click(form, "save");
        assertEquals("请先勾选是否有积水", toast());
        click(form, "water_yes");
        click(form, "save");
        assertEquals("至少上传一条积水情况相关图片", toast());
        Screens.pickPhoto(server, form, () -> click(form, "water_upload"));
        click(form, "save");
        assertEquals("请选择积水情况的预计处理时间", toast());
        click(form, "water_no");
        click(form, "save");
        assertEquals("请先勾选有无建渣", toast());
        assertNull(server.last(SAVE));
    }
}
