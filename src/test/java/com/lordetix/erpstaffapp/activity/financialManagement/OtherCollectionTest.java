/*
 * Opens the other-collection list and edits a rejected entry through the add screen, loaded with
 * that entry's details. Saving must send an update that carries the existing ids and files, and
 * never an add. The test then opens a blank add form from the list header and checks that saving
 * without a customer is refused before any request.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 12.17: edit an other collection (其他收款) from its list; a new one checks its fields first. */
@RunWith(RobolectricTestRunner.class)
public class OtherCollectionTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void aRejectedCollectionIsEditedAndANewOneIsChecked() {
        // A single rejected (NotPass) row, whose alter action the test taps.
        server.put("GET", "/api/finance/other/proceeds/getList", "{\"totalProceedsMoney\":\"900\",\"pageData\":{\"records\":["
                + "{\"id\":44,\"code\":\"QT-044\",\"customerName\":\"华东门业\",\"applyStatus\":\"NotPass\",\"proceedsMoney\":\"900\"}]}}");
        // The details carry the ids the update must echo back: customer 5 and file 8.
        server.put("GET", "/api/finance/other/proceeds/getDetails", "{\"customerId\":5,\"customerName\":\"华东门业\",\"proceedsTime\":\"2024-05-02\","
                + "\"proceedsSource\":\"押金退回\",\"handleStaffId\":70,\"proceedsAccountId\":3,\"payWayId\":2,\"proceedsMoney\":\"900\","
                + "\"fileList\":[{\"fileId\":\"8\",\"filePath\":\"http://127.0.0.1/a.png\"}]}");
        Activity list = open(OtherCollectionListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("华东门业", text(row(rows, 0), "item_customer"));

        tapInRow(rows, 0, "item_alter");
        Activity edit = follow(list);
        assertEquals(AddOtherCollectionActivity.class, edit.getClass());
        // The source text appears only after getDetails returns, so it marks the form as loaded.
        waitFor(() -> "押金退回".equals(text(edit, "et_collecting_source")));
        assertEquals("44", server.last("/api/finance/other/proceeds/getDetails").query.get("id"));
        type(edit, "ed_money", "950");
        click(edit, "save");
        // In edit mode, success shows the modified toast and closes the form.
        waitFor(() -> "修改成功".equals(toast()) && edit.isFinishing());
        JsonObject sent = server.last("/api/finance/other/proceeds/update").json();
        assertEquals(44, sent.get("id").getAsInt());
        assertEquals(5, sent.get("customerId").getAsInt());
        assertEquals("950", sent.get("proceedsMoney").getAsString());
        assertEquals("8", sent.get("fileIds").getAsString());
        // Editing must go to update, never to add.
        assertNull(server.last("/api/finance/other/proceeds/add"));

        click(list, "head_sure");
        // head_sure on the list opens the same form empty, in add mode.
        Activity add = follow(list);
        click(add, "save");
        assertEquals("请选择关联客户", toast());
        assertNull(server.last("/api/finance/other/proceeds/add"));
    }
}
