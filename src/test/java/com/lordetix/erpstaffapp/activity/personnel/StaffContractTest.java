/*
 * Covers staff contracts. The list reached from the main menu shows each contract's state, can
 * terminate an active contract and opens one for editing. A separate test adds a contract through
 * AddStaffContractActivity, which validates its fields one by one in a fixed order before posting.
 * The shared CONTRACTS stub holds one active and one terminated contract, and every submitted body
 * or query is read back from the ErpServer stub.
 */
package com.lordetix.erpstaffapp.activity.personnel;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.financialManagement.SelectContactList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 14.04 (browse staff contracts), 14.05 (add a staff contract) and 14.06 (terminate one). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaffContractTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Record 61 has status 1 and is shown as active with a stop action. Record 62 has status 2, is
     * shown as terminated, and its stop action is hidden.
     */
    private static final String CONTRACTS = "{\"records\":["
            + "{\"id\":61,\"staffName\":\"赵六\",\"contractNumber\":\"HT-061\",\"status\":1},"
            + "{\"id\":62,\"staffName\":\"钱七\",\"contractNumber\":\"HT-062\",\"status\":2}]}";

    @Test
    public void menuOpensTheContractsAndAContractCanBeTerminated() {
        server.put("POST", "/api/staff/contract/getList", CONTRACTS);
        MainActivity main = main(server, "{\"id\":8,\"name\":\"员工合同\",\"url\":\"yght\"}");
        Activity list = tapMenu(main, 0);
        assertEquals(StaffContractListActivity.class, list.getClass());

        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("赵六", text(row(rows, 0), "tv_name"));
        assertEquals("生效中", text(row(rows, 0), "tv_state"));
        assertEquals("合同终止", text(row(rows, 1), "tv_state"));
        assertFalse(view(row(rows, 1), "tv_stop").isShown());

        // Terminating must send at least two requests, the Finish call and a list reload. The test
        // counts from here and then checks that the reload starts again at pageIndex 1.
        int before = server.requests().size();
        tapInRow(rows, 0, "tv_stop");
        waitFor(() -> server.requests().size() > before + 1);
        assertEquals("61", server.last("/api/staff/contract/Finish").query.get("staffContractId"));
        assertEquals("1", server.last("/api/staff/contract/getList").json().get("pageIndex").getAsString());

        // Editing opens the add form, which fetches the contract details by the row id 61.
        tapInRow(rows, 0, "tv_compile");
        Activity edit = follow(list);
        assertEquals(AddStaffContractActivity.class, edit.getClass());
        waitFor(() -> server.last("/api/staff/contract/details") != null);
        assertEquals("61", server.last("/api/staff/contract/details").query.get("staffContractId"));
    }

    @Test
    public void addingAContractChecksEachFieldAndSendsTheContract() throws Exception {
        server.put("POST", "/api/contractTime/get", "{\"records\":[{\"id\":2,\"timeName\":\"三年\"}]}");
        server.put("POST", "/api/contractType/setting/get", "{\"records\":[{\"id\":5,\"typeName\":\"劳动合同\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"张三\",\"orgName\":\"人事部\",\"roleName\":\"专员\",\"number\":\"E070\"}]}");
        Activity list = open(StaffContractListActivity.class);
        click(list, "head_sure");
        Activity form = follow(list);
        assertEquals(AddStaffContractActivity.class, form.getClass());

        // The first check is the staff member. The staff picker is SelectContactList, and taking
        // its first row supplies staff 70 and that member's department.
        click(form, "tv_sure");
        assertEquals("请选择员工", toast());

        assertEquals(SelectContactList.class, pickFirst(form, "lr_select_staff", "tv_sure").getClass());

        click(form, "tv_sure");
        assertEquals("请输入合同编号", toast());
        type(form, "et_contract_code", "HT-100");
        pickDate(form, "lr_sign_time", 0);
        click(form, "lr_contract_type");
        pickInDialog(0);
        // The first start date takes picker choice 0. Choosing the same 0 for the first end date
        // is rejected with a toast, while choice 1 is accepted.
        pickDate(form, "lr_first_start_time", 0);
        pickDate(form, "lr_now_start_time", 0);
        pickDate(form, "lr_first_end_time", 0);
        assertEquals("首次合同到期日不得晚于首次合同起始日", toast());
        pickDate(form, "lr_first_end_time", 1);
        pickDate(form, "lr_now_end_time", 0);
        click(form, "lr_allotted_time");
        pickInDialog(0);
        // The renewal count is required, and "0" is accepted.
        click(form, "tv_sure");
        assertEquals("请输入续签次数", toast());
        type(form, "et_sign_count", "0");

        // The handler is picked from the same staff stub, so handlerId is also 70.
        pickFirst(form, "lr_operation_name", "tv_sure");

        click(form, "tv_sure");
        // An attachment is required last, and until one exists no add request may be sent.
        assertEquals("请上传附件", toast());
        assertNull(server.last("/api/staff/contract/add"));

        pickPhoto(server, form, () -> tapRow(form, "item_file", 0));
        click(form, "tv_sure");
        waitFor(() -> server.last("/api/staff/contract/add") != null);

        JsonObject sent = server.last("/api/staff/contract/add").json();
        assertEquals("HT-100", sent.get("contractNumber").getAsString());
        assertEquals(70, sent.get("staffId").getAsInt());
        assertEquals("人事部", sent.get("staffDepartment").getAsString());
        assertEquals(5, sent.get("contractTypeId").getAsInt());
        assertEquals(2, sent.get("contractTimeId").getAsInt());
        assertEquals(70, sent.get("handlerId").getAsInt());
        // The single uploaded attachment must produce the fileId "1".
        assertEquals("1", sent.get("fileId").getAsString());
        // The two current-contract dates are compared as strings, which orders correctly only
        // because both use the same zero-padded date format.
        assertTrue(sent.get("nowContractExpire").getAsString().compareTo(sent.get("nowContractStart").getAsString()) > 0);
        // A new contract is posted without an id, which is how the add request differs from an
        // edit.
        assertFalse(sent.has("id"));
        waitFor(() -> "保存成功".equals(toast()) && form.isFinishing());
    }
}
