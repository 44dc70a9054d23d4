/*
 * Tests the participating units form, which merges three loads: the choice data that gives the
 * construction unit, the basement info, and the saved units with their contacts. A unit picked in
 * the unit list screen replaces the loaded one, while the other loaded unit ids are sent back
 * unchanged. On save the form validates each contact row before any request is sent, and its
 * message names the unit and the row. It reads the rows' current text, so an edit or a cleared
 * field is what gets checked and sent.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 13.19: record the participating units; supervisor/design/detection units come from the unit list. */
@RunWith(RobolectricTestRunner.class)
public class ParticipatingUnitsTest {
    private static final String SAVE = "/api/project/info/constructionUnit/add";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void theUnitsAreShownAChosenSupervisorAndCheckedContactsAreSaved() {
        // The construction unit field shows customerName from this choice load, which is keyed by
        // projectNodeId rather than projectId.
        server.put("GET", "/api/project/info/constructionUnit/getWebChoice", "{\"mainContractorUnitName\":false,\"btUnitName\":false,\"customerName\":\"甲方\"}");
        server.put("GET", "/api/project/info/basement/getInfo", "null");
        server.put("GET", "/api/project/info/constructionUnit/getDetail", "{\"defenceSupervisorUnitId\":1,\"defenceSupervisorUnitName\":\"旧监理\","
                + "\"defenceDesignUnitId\":2,\"defenceDetectionUnitId\":3,\"groundInvestigationUnitName\":\"地勘院\","
                + "\"groundContactList\":[{\"contactName\":\"孙八\",\"contactDuty\":\"队长\",\"contactTel\":\"123\"}]}");
        Activity form = open(ParticipatingUnitsActivity.class, nodeExtras());
        assertEquals("9", server.last("/api/project/info/constructionUnit/getWebChoice").query.get("projectNodeId"));
        assertEquals("甲方", text(form, "tv_construction_unity"));
        assertEquals("旧监理", text(form, "tv_defence_supervisor_unity"));

        // The supervisor row opens SelectUnitListActivity for a result with flag 5; receiveResult
        // finds the request code from that intent, 135 is passed as the result code, and id and
        // company are the extras the form reads.
        click(form, "ll_defence_supervisor_unity");
        ShadowActivity.IntentForResult units = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectUnitListActivity.class.getName(), units.intent.getComponent().getClassName());
        assertEquals("5", units.intent.getStringExtra("flag"));
        shadowOf(form).receiveResult(units.intent, 135, new Intent().putExtra("id", "11").putExtra("company", "新监理"));
        assertEquals("新监理", text(form, "tv_defence_supervisor_unity"));

        // The loaded contact tel 123 fails the phone format check; the message counts rows from 1,
        // and no save request goes out.
        click(form, "tv_save");
        assertEquals("地勘单位第1条联系人电话格式错误", toast());
        assertNull(server.last(SAVE));
        View contact = row(form, "rv_geological_exploration_unity", 0);
        ((TextView) view(contact, "et_contact_tel")).setText("13800000000");
        click(form, "tv_save");
        waitFor(form::isFinishing);
        JsonObject body = server.last(SAVE).json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("11", body.get("defenceSupervisorUnitId").getAsString());
        // Design unit id 2 is sent as loaded; only the supervisor changes.
        assertEquals("2", body.get("defenceDesignUnitId").getAsString());
        assertEquals("地勘院", body.get("groundInvestigationUnitName").getAsString());
        assertEquals("13800000000", body.getAsJsonArray("groundContactList").get(0).getAsJsonObject().get("contactTel").getAsString());
    }

    @Test
    public void aClearedContactFieldIsNotSavedWithItsOldValue() {
        server.put("GET", "/api/project/info/constructionUnit/getWebChoice", "{\"mainContractorUnitName\":false,\"btUnitName\":false,\"customerName\":\"甲方\"}");
        server.put("GET", "/api/project/info/basement/getInfo", "null");
        server.put("GET", "/api/project/info/constructionUnit/getDetail", "{\"defenceSupervisorUnitId\":1,\"defenceSupervisorUnitName\":\"旧监理\","
                + "\"defenceDesignUnitId\":2,\"defenceDetectionUnitId\":3,\"groundInvestigationUnitName\":\"地勘院\","
                + "\"groundContactList\":[{\"contactName\":\"孙八\",\"contactDuty\":\"队长\",\"contactTel\":\"13800000000\"}]}");
        Activity form = open(ParticipatingUnitsActivity.class, nodeExtras());
        View contact = row(form, "rv_geological_exploration_unity", 0);
        assertEquals("队长", text(contact, "et_contact_duty"));
        ((TextView) view(contact, "et_contact_duty")).setText("");
        click(form, "tv_save");
        assertEquals("地勘单位第1条数据不能为空", toast());
        assertNull(server.last(SAVE));
    }
}
