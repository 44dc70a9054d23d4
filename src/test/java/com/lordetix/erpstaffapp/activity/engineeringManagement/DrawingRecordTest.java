/*
 * Exercises two record forms that share one shape, the quantity survey and the joint review, plus
 * the read-only view both open once finished. Each test scripts the info endpoint, opens a form
 * with the node bundle, and checks the body posted to the save or submit endpoint. The survey is
 * also reached through the to-do list. The int type extra chooses which record the read-only view
 * loads and titles.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 13.13 (drawing quantity survey, jd1_ql) and 13.25 (drawing joint review, jd3_tzhs): one shape, a record
 * text and photos, saved or submitted; the finished node opens the shared read-only view by type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingRecordTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /**
     * Builds the extras these forms read: node 9 as nId, a project name and an int type. The forms
     * take 0, while the read-only view takes 1 for the survey and 2 for the joint review.
     */
    private static Bundle node(int type) {
        Bundle b = new Bundle();
        b.putString("nId", "9");
        b.putString("projectName", "人防一号");
        b.putInt("type", type);
        return b;
    }

    @Test
    public void theQuantitySurveyShowsItsRecordAndSavesItWithANewPhoto() {
        server.put("GET", "/api/drawing/liquidation/getInfo", "{\"questionRecord\":\"缺一张\",\"fileList\":[{\"fileId\":\"5\",\"filePath\":\"http://x/5.png\"}]}");
        Activity form = open(AmountDrawingActivity.class, node(0));
        assertEquals("9", server.last("/api/drawing/liquidation/getInfo").query.get("projectNodeId"));
        assertEquals("缺一张", text(form, "problem_record"));
        // The new photo is expected as file id 1 and is put ahead of the existing file 5, giving
        // fileIds 1,5.
        pickPhoto(server, form, () -> view(form, "upload").performClick());
        type(form, "problem_record", "已补齐");
        click(form, "save");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/drawing/liquidation/addRecord").json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("已补齐", body.get("questionRecord").getAsString());
        assertEquals("1,5", body.get("fileIds").getAsString());
        assertEquals("保存成功", toast());
    }

    /** The to-do row jd1_ql opens the survey; 提交 sends the record and finishes the node. */
    @Test
    public void theQuantitySurveyIsSubmittedFromTheToDoList() {
        // Reuses the to-do list fixtures to list one node row with sign jd1_ql; node 9 from that
        // row becomes projectNodeId in the submit body.
        server.put("GET", EngineeringTodoTest.TODO, EngineeringTodoTest.page(EngineeringTodoTest.row("node", "jd1_ql")));
        server.put("GET", "/api/drawing/liquidation/getInfo", "{\"questionRecord\":\"缺一张\"}");
        Activity todo = open(EngineeringTodoActivity.class);
        tapInRow(todo, "base_recycle", 0, "item_go");
        Activity form = follow(todo);
        assertEquals(AmountDrawingActivity.class, form.getClass());
        // Opened from the to-do list, the form shows its submit button, and submitting sends the
        // loaded record unchanged.
        assertTrue(view(form, "submit").isShown());
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/drawing/liquidation/submit").json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("缺一张", body.get("questionRecord").getAsString());
        assertEquals("提交成功", toast());
    }

    @Test
    public void theJointReviewIsSubmittedAndBothFinishedNodesShowTheirRecord() {
        server.put("GET", "/api/project/drawing/jointTrial/getInfo", "{\"recordContent\":\"会审通过\"}");
        Activity form = open(DrawingCameActivity.class, node(0));
        assertEquals("会审通过", text(form, "problem_record"));
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/drawing/jointTrial/submit").json();
        assertEquals("会审通过", body.get("recordContent").getAsString());
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("提交成功", toast());

        // Type 2 makes the shared view load and title the joint review record.
        Activity review = open(AmountDrawingInfoActivity.class, node(2));
        assertEquals("图纸会审", text(review, "head_title"));
        assertEquals("会审通过", text(review, "problem_record"));
        // The survey endpoint is scripted only now, just before the view with type 1 opens and
        // loads it.
        server.put("GET", "/api/drawing/liquidation/getInfo", "{\"questionRecord\":\"缺一张\"}");
        Activity survey = open(AmountDrawingInfoActivity.class, node(1));
        assertEquals("图纸清量", text(survey, "head_title"));
        assertEquals("缺一张", text(survey, "problem_record"));
    }
}
