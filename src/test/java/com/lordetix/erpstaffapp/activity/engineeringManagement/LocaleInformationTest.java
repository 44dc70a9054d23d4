/*
 * Tests the site information form in edit mode and in read-only mode against a stubbed ErpServer.
 * The form loads its detail by project node id and shows it in editable fields. On save it posts
 * the edited text, with each photo list reduced to its file ids. With no detail it refuses to save
 * until there are photos. In read-only mode the save bar is hidden and coded statuses are shown as
 * text.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Job 13.24: site information (field, construction areas, truck-limit policy) in three pages of one form. */
@RunWith(RobolectricTestRunner.class)
public class LocaleInformationTest {
    private static final String DETAIL = "/api/project/info/scene/getDetail";
    private static final String SAVE = "/api/project/info/scene/add";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /**
     * Builds the extras by hand instead of with nodeExtras; the nId of 9 becomes the projectNodeId
     * query and body value, and an empty flag means edit mode, while flag gives the read-only
     * view.
     */
    private static Bundle node(String flag) {
        Bundle b = new Bundle();
        b.putString("nId", "9");
        b.putString("flag", flag);
        return b;
    }

    private static String files(String name, int id) {
        return "\"" + name + "\":[{\"fileId\":\"" + id + "\",\"filePath\":\"http://img/" + id + ".png\"}]";
    }

    @Test
    public void theSavedSiteInformationIsShownAndSentBack() {
        // Each photo list gets a distinct id from 1 to 4, so a mix-up between lists shows as a
        // wrong id in the save body.
        server.put("GET", DETAIL, "{" + files("sceneFileList", 1) + "," + files("roadFileList", 2) + "," + files("stackFileList", 3) + ","
                + files("stackingCraneFileList", 4) + ",\"sceneRemark\":\"场地平整\",\"roadStatus\":\"1\",\"stackingCraneStatus\":\"2\","
                + "\"limitLinePolicy\":\"白天限行\",\"areaList\":[]}");
        Activity form = open(LocaleInformationInputActivity.class, node(""));
        assertEquals("9", server.last(DETAIL).query.get("projectNodeId"));
        assertEquals("白天限行", text(form, "et_limit_policy"));
        assertEquals("场地平整", text(form, "et_shidi_remarks"));

        type(form, "et_limit_policy", "夜间限行");
        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject sent = server.last(SAVE).json();
        assertEquals("9", sent.get("projectNodeId").getAsString());
        assertEquals("夜间限行", sent.get("limitLinePolicy").getAsString());
        assertEquals("1", sent.get("sceneFileIds").getAsString());
        assertEquals("4", sent.get("stackingCraneFileIds").getAsString());
        assertEquals("2", sent.get("stackingCraneStatus").getAsString());
        assertEquals("1", sent.get("roadStatus").getAsString());
    }

    @Test
    public void anEmptyFormNamesWhatIsMissingAndTheFinishedOneOnlyShows() {
        // With a null detail, the first check on save is the site photos, so no request is sent
        // and the form stays open.
        server.put("GET", DETAIL, "null");
        Activity form = open(LocaleInformationInputActivity.class, node(""));
        click(form, "tv_save");
        assertEquals("还没有项目实地照片", toast());
        assertNull(server.last(SAVE));
        assertFalse(form.isFinishing());

        server.put("GET", DETAIL, "{\"limitLinePolicy\":\"白天限行\",\"sceneRemark\":\"场地平整\",\"roadStatus\":\"2\",\"stackingCraneStatus\":\"1\",\"areaList\":[]}");
        Activity done = open(LocaleInformationInputActivity.class, node("flag"));
        assertEquals(View.GONE, view(done, "ll_save").getVisibility());
        assertEquals("白天限行", text(done, "tv_limit_policy"));
        assertEquals("场地平整", text(done, "tv_shidi_remark"));
        // roadStatus 2 is shown as 通行困难, so the read-only view turns the code into a label.
        assertEquals("通行困难", text(done, "tv_daolu_condition"));
        assertFalse(done.isFinishing());
    }
}
