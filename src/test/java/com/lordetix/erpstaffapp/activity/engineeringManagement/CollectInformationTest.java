/*
 * Checks the project-information collection form. The enum stub feeds its three pickers and a null
 * detail leaves the form blank. Submit is refused field by field until the customer attribute,
 * project source and project are set. Because the chosen source is a customer introduction, the
 * form also needs an introducing customer, picked on another screen. That screen's result is
 * injected through the Robolectric shadow. The final body is checked for the enum values rather
 * than their display text, along with the picked ids.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;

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

/** Job 13.10: collect the project information (to-do sign jd1_sj). */
@RunWith(RobolectricTestRunner.class)
public class CollectInformationTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aCustomerIntroducedProjectNeedsItsCustomerAndProjectThenSubmits() {
        server.put("GET", "/api/project/infoGather/getEnum", "{\"projectCustomerAttribute\":[{\"id\":1,\"text\":\"业主\",\"value\":\"Owner\"}],"
                + "\"projectDatasource\":[{\"id\":2,\"text\":\"无\",\"value\":\"None\"},{\"id\":3,\"text\":\"客户介绍\",\"value\":\"CustomerIntroduce\"}],"
                + "\"projectSellType\":[{\"id\":4,\"text\":\"主销\",\"value\":\"Main\"}]}");
        // A JSON null detail means nothing is saved for this node yet, so the form starts empty.
        server.put("GET", "/api/project/infoGather/getDetail", "null");
        server.put("GET", "/api/project/getList", "{\"records\":[{\"id\":5,\"projectName\":\"人防一号\"}]}");
        // The customerName extra is shown as is, without any request.
        Activity form = open(CollectInformationActivity.class, nodeExtras("customerName", "甲方"));
        assertEquals("9", server.last("/api/project/infoGather/getDetail").query.get("projectNodeId"));
        assertEquals("甲方", text(form, "customer_name"));

        click(form, "submit");
        assertEquals("请选择客户属性", toast());
        click(form, "customer_property");
        // Index 0 is the only customer attribute, so the stored value becomes Owner while the text
        // shows its label.
        pickInDialog(0);
        assertEquals("业主", text(form, "customer_property"));
        click(form, "submit");
        assertEquals("请选择项目来源", toast());
        click(form, "project_source");
        // Index 1 of projectDatasource is the customer introduction, which is what makes the
        // customer and project choices below required; index 0 would be the None option.
        pickInDialog(1);
        click(form, "submit");
        assertEquals("请选择项目", toast());
        // None of the refused submits reached the server.
        assertNull(server.last("/api/project/infoGather/submit"));

        click(form, "select_customer");
        ShadowActivity.IntentForResult client = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectClientListActivity.class.getName(), client.intent.getComponent().getClassName());
        // The client screen's reply is delivered by hand with result code 100. Its id 12 becomes
        // introduceCustomer, and its name replaces the select_customer text.
        shadowOf(form).receiveResult(client.intent, 100, new Intent().putExtra("id", 12).putExtra("customerName", "乙方"));
        assertEquals("乙方", text(form, "select_customer"));
        click(form, "select_project");
        // The only project row from getList has id 5, which is sent as customerProjectId.
        pickInDialog(0);
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/infoGather/submit").json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("Owner", body.get("customerAttribute").getAsString());
        assertEquals("CustomerIntroduce", body.get("projectDatasource").getAsString());
        assertEquals("12", body.get("introduceCustomer").getAsString());
        assertEquals("5", body.get("customerProjectId").getAsString());
        assertEquals("提交成功", toast());
    }
}
