/*
 * Walks the technical-disclosure form from load to submit. The detail stub fills in the project
 * and the fixed contacts, and a save without a photo is refused. A contact is then added through a
 * dialog and a photo is picked. Finally the confirmed submit body is checked field by field. The
 * node id 9 asserted throughout is the one nodeExtras supplies to the form.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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

/** Job 13.16: record the technical disclosure with its participants and photos (to-do sign jd2_jd). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClarificationRecordTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void theDisclosureShowsTheProjectTakesAContactAndAPhotoAndSubmits() {
        server.put("GET", "/api/project/explanation/getDetail", "{\"gatherInfo\":{\"projectName\":\"人防一号\",\"customerName\":\"甲方\","
                + "\"contactsList\":[{\"projectContacts\":\"赵六\",\"contactsDuty\":\"经理\",\"contactsTel\":\"139\"}]}}");
        Activity form = open(ClarificaitonRecordActivity.class, nodeExtras());
        // The detail request is keyed by projectNodeId, taken from nodeExtras.
        assertEquals("9", server.last("/api/project/explanation/getDetail").query.get("projectNodeId"));
        assertEquals("甲方", text(form, "tv_client_name"));
        // Contacts from the loaded detail land in rv_fixed_contacts, while contacts added on
        // screen land in rv_contacts, checked after the dialog closes.
        assertEquals("赵六", text(row(form, "rv_fixed_contacts", 0), "tv_name"));

        click(form, "tv_save");
        // The photo check blocks the save, so a save with no picture only shows a toast.
        assertEquals("还没有选择图片", toast());
        click(form, "tv_add_contact");
        View add = dialog().getWindow().getDecorView();
        ((TextView) view(add, "et_name")).setText("钱七");
        ((TextView) view(add, "et_job")).setText("监理");
        ((TextView) view(add, "et_phone")).setText("137");
        view(add, "tv_save").performClick();
        // settle lets the dialog's save deliver its new row before the list is read.
        settle();
        assertEquals("钱七", text(row(form, "rv_contacts", 0), "tv_name"));
        // The photo goes through the upload picker, and the fileIds value 1 asserted later is the
        // id from that upload.
        Screens.pickPhoto(server, form, () -> view(form, "ll_uploading_picture").performClick());

        click(form, "tv_submit");
        // Submit asks for confirmation, and tv_right is the confirming button.
        clickInDialog("tv_right");
        waitFor(form::isFinishing);
        // Submitting uses only the submit endpoint; the add endpoint is never called in this flow.
        assertNull(server.last("/api/project/explanation/add"));
        JsonObject body = server.last("/api/project/explanation/submit").json();
        assertEquals("9", body.get("projectNodeId").getAsString());
        assertEquals("1", body.get("fileIds").getAsString());
        // The first entry of contactsList is the contact added on screen, not the fixed one. Its
        // name, job and phone map to projectContacts, contactsDuty and contactsTel.
        JsonObject contact = body.getAsJsonArray("contactsList").get(0).getAsJsonObject();
        assertEquals("钱七", contact.get("projectContacts").getAsString());
        assertEquals("监理", contact.get("contactsDuty").getAsString());
        assertEquals("137", contact.get("contactsTel").getAsString());
        assertEquals("提交成功", toast());
    }
}
