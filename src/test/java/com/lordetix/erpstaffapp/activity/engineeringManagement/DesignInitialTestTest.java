/*
 * Tests the design initial-acceptance form. The first test walks submit validation through both
 * outcomes. A failure needs a responsible party and a reason, plus either a suggested solution or,
 * when the party is our side, a feedback person picked in a staff dialog. A pass needs a
 * rectification choice and, when there is rectification, its content. The other two tests load a
 * saved pass, with and without a responsibleParty field, and check that it is shown and that
 * saving updates the existing record.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;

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
import static org.junit.Assert.assertTrue;

/** Job 13.47: record the design initial acceptance (to-do sign jd11_sjcj). */
@RunWith(RobolectricTestRunner.class)
public class DesignInitialTestTest {
    private static final String DETAIL = "/api/project/getInitialTestDetails";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aFailureNeedsItsPartyReasonAndPeopleAndAPassItsRectificationChoice() {
        server.put("GET", DETAIL, "null");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"李四\"}]}");
        Activity form = open(DesignInitialTestActivity.class, nodeExtras());
        // This form keys its detail by nodeId rather than projectNodeId.
        assertEquals("9", server.last(DETAIL).query.get("nodeId"));
        click(form, "submit");
        assertEquals("请先选择是否通过", toast());

        click(form, "not_through");
        click(form, "submit");
        assertEquals("请选择未通过责任方", toast());
        // project_party picks the other side, after which both a reason and a suggested solution
        // are required.
        click(form, "project_party");
        click(form, "submit");
        assertEquals("请输入未通过原因", toast());
        type(form, "no_pass_reason", "图纸不符");
        click(form, "submit");
        assertEquals("请输入建议解决方法", toast());

        click(form, "through");
        // Switching to pass leaves the no-rectification option unselected, so the rectification
        // choice must still be made.
        assertFalse(view(form, "no").isSelected());
        click(form, "submit");
        assertEquals("请选择有无整改", toast());
        click(form, "have");
        click(form, "submit");
        assertEquals("请输入整改内容", toast());

        click(form, "not_through");
        // Choosing our side changes the rule: after the reason, a feedback person is required
        // instead of a suggested solution.
        click(form, "our");
        type(form, "no_pass_reason", "我方漏项");
        click(form, "submit");
        assertEquals("请选择反馈人员", toast());
        assertNull(server.last("/api/project/addInitialTest"));
        click(form, "feedback");
        // The staff dialog lists the rows from the POST getStaffList stub, and row 0 has id 70.
        tapRow(dialog(), "recycle", 0);
        clickInDialog("sure");
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/addInitialTest").json();
        assertEquals("notPass", body.get("detectionResult").getAsString());
        // Our side is sent as my, and a failure is sent as notPass.
        assertEquals("my", body.get("responsibleParty").getAsString());
        assertEquals("我方漏项", body.get("cause").getAsString());
        assertEquals("70", body.get("feedbackPersonnelId").getAsString());
        assertEquals("9", body.get("nodeId").getAsString());
        // type 2 marks a submit, whereas the save in the next test sends 1.
        assertEquals(2, body.get("type").getAsInt());
        assertEquals("提交成功", toast());
    }

    @Test
    public void aSavedPassIsShownAndSavedAsAnUpdate() {
        // An empty responsibleParty here is shown just like the missing one in the third test.
        server.put("GET", DETAIL, "{\"id\":21,\"detectionResult\":\"pass\",\"abarbeitung\":true,\"abarbeitungContent\":\"补刷\",\"responsibleParty\":\"\"}");
        Activity form = open(DesignInitialTestActivity.class, nodeExtras());
        assertTrue(view(form, "through").isSelected());
        assertEquals("补刷", text(form, "rectification_content"));
        click(form, "save");
        waitFor(form::isFinishing);
        // The loaded record has an id, so save goes to the update endpoint with that id instead of
        // adding a new record.
        JsonObject body = server.last("/api/project/updateInitialTest").json();
        assertEquals("21", body.get("id").getAsString());
        assertTrue(body.get("abarbeitung").getAsBoolean());
        assertEquals(1, body.get("type").getAsInt());
        assertEquals("保存成功", toast());
    }

    @Test
    public void aSavedPassWithNoResponsiblePartyIsShown() {
        // Same record without any responsibleParty key; the form still shows the pass and the
        // rectification choice.
        server.put("GET", DETAIL, "{\"id\":21,\"detectionResult\":\"pass\",\"abarbeitung\":true,\"abarbeitungContent\":\"补刷\"}");
        Activity form = open(DesignInitialTestActivity.class, nodeExtras());
        assertTrue(view(form, "through").isSelected());
        assertTrue(view(form, "have").isSelected());
        assertEquals("补刷", text(form, "rectification_content"));
    }
}
