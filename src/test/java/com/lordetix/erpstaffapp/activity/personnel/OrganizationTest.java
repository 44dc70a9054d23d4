/*
 * Checks the organisation screen reached from a one-item main menu. The tree stub supplies a root
 * and one child department. The test browses the tree, switches to management mode, adds a
 * top-level department through a text dialog and then renames the child it drilled into.
 * saveInDialog is the shared step for both dialog saves, and each request body is read back from
 * the stub.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 14.02 (browse the organisation) and 14.03 (add or rename a department). */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Fills the text field of whichever dialog is currently showing and presses its save button,
     * so a dialog must already be open when this is called.
     */
    private static void saveInDialog(String name) {
        ((TextView) view(dialog().getWindow().getDecorView(), "dialog_ed")).setText(name);
        clickInDialog("dialog_save");
    }

    @Test
    public void departmentsAreBrowsedAddedAndRenamed() {
        // The root id 1 becomes the parentId of a top-level add. The child id 2 is later sent as
        // the orgId of the staff query and as the id of the rename.
        server.put("POST", "/api/organization/getMyTree", "{\"id\":1,\"name\":\"示例公司\",\"children\":[{\"id\":2,\"name\":\"生产部\",\"orgNameNum\":\"生产部(3)\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":75,\"staffName\":\"冯二\",\"roleName\":\"组长\"}]}");
        MainActivity main = main(server, "{\"id\":13,\"name\":\"组织架构\",\"url\":\"zzjg\"}");
        Activity org = tapMenu(main, 0);
        assertEquals(OrganizationStructureActivity.class, org.getClass());
        RecyclerView rows = view(org, "rec_organization");
        waitFor(() -> rows.getAdapter().getItemCount() >= 1);
        assertEquals("示例公司", text(org, "head_title"));
        // The row shows orgNameNum, not the plain name.
        assertEquals("生产部(3)", text(row(rows, 0), "tv_name"));

        click(org, "head_sure");
        assertEquals("管理组织架构", text(org, "head_title"));
        click(org, "tv_add_base_organization");
        // A name made only of spaces counts as empty, so it is rejected before any add request is
        // sent.
        saveInDialog("  ");
        assertEquals("请输入部门名称", toast());
        assertNull(server.last("/api/organization/add"));
        saveInDialog("研发部");
        waitFor(() -> "添加成功".equals(toast()));
        JsonObject added = server.last("/api/organization/add").json();
        assertEquals(1, added.get("parentId").getAsInt());
        assertEquals("研发部", added.get("name").getAsString());

        waitFor(() -> rows.getAdapter().getItemCount() >= 1);
        tapRow(rows, 0);
        waitFor(() -> server.last("/api/getStaffList") != null);
        // The department filter travels nested inside staffMap, not at the top level of the body.
        assertEquals(2, server.last("/api/getStaffList").json().getAsJsonObject("staffMap").get("orgId").getAsInt());
        // Once the department is opened, the list holds exactly one row, which matches the single
        // record in the staff stub.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The edit control is only checked after drilling into a department, and the rename must
        // keep that department's id.
        assertTrue(view(org, "tv_edit_organization").isShown());
        click(org, "tv_edit_organization");
        saveInDialog("生产一部");
        waitFor(() -> "修改成功".equals(toast()));
        JsonObject renamed = server.last("/api/organization/update").json();
        assertEquals(2, renamed.get("id").getAsInt());
        assertEquals("生产一部", renamed.get("name").getAsString());
    }
}
