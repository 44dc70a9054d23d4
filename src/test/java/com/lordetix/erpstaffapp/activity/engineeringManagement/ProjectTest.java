/*
 * Walks the project screens against the canned-JSON ErpServer, opening each one directly or
 * through the menu and following the intents it starts. The list, add dialog, task, contract, visa
 * and quotation screens are checked by the query keys they send and the rows they show. The add
 * dialog is reopened after each refused submit. Its customer comes from a faked picker result, and
 * a good submit reloads the list. The quotation list switches endpoint and query key on its flag
 * extra.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

/**
 * Jobs 13.01 (browse projects and a project's nodes), 13.02 (add a project), 13.03 (tasks of a project),
 * 13.04 (project contracts), 13.05 (visas of a contract) and 13.06 (project quotations).
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectTest {
    private static final String LIST = "/api/project/getList";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /**
     * One project, id 5, whose status code HaveInHand comes with the display name 在建.
     */
    private static final String PROJECTS = "{\"records\":[{\"id\":5,\"projectName\":\"人防一号\",\"customerName\":\"甲方\",\"createName\":\"张三\","
            + "\"createDate\":\"2026-12-01\",\"projectStatus\":\"HaveInHand\",\"projectStatusName\":\"在建\"}]}";

    @Test
    public void projectMenuOpensTheListAndAProjectWithItsNodes() {
        server.put("GET", LIST, PROJECTS);
        server.put("GET", "/api/project/getStatus", "[{\"text\":\"在建\",\"value\":\"HaveInHand\"}]");
        server.put("GET", "/api/project/getDetail", "{\"projectName\":\"人防一号\",\"customerName\":\"甲方\",\"createName\":\"张三\"}");
        server.put("GET", "/api/project/getNodeList", "[{\"phaseName\":\"立项阶段\",\"phaseNodeList\":[{\"projectNodeName\":\"信息采集\",\"nodeStatus\":\"Finish\",\"nodeStatusName\":\"已完成\"}]}]");
        // Entering through the menu must land on ProjectListActivity and request page 1.
        Activity list = fromMenu(server, centre("xmgl", "项目管理", "项目列表", "xmlb"), 0);

        assertEquals(ProjectListActivity.class, list.getClass());
        assertEquals("1", server.last(LIST).query.get("pageIndex"));
        View row = row(list, "base_recycle", 0);
        assertEquals("人防一号", text(row, "tv_title"));
        assertEquals("在建", text(row, "tv_status"));

        // Tapping the row opens the detail, which loads both the project and its node list with
        // projectId 5.
        row.performClick();
        Activity detail = follow(list);
        assertEquals("5", server.last("/api/project/getDetail").query.get("projectId"));
        assertEquals("5", server.last("/api/project/getNodeList").query.get("projectId"));
        assertEquals("张三", text(detail, "tv_create_name"));
        View phase = row(detail, "rv_list", 0);
        assertEquals("立项阶段", text(phase, "tv_stages"));
        assertEquals("信息采集", text(row(phase, "rv_node", 0), "tv_title"));
    }

    @Test
    public void eachPhaseShowsItsOwnNodesAfterScrolling() {
        StringBuilder phases = new StringBuilder();
        // Thirty phases, each with one node; node i belongs to phase i.
        for (int i = 0; i < 30; i++) {
            phases.append(i == 0 ? "" : ",").append("{\"phaseName\":\"阶段").append(i).append("\",\"phaseNodeList\":[{\"projectNodeName\":\"节点").append(i).append("\"}]}");
        }
        server.put("GET", "/api/project/getNodeList", "[" + phases + "]");
        Bundle project = new Bundle();
        project.putInt("id", 5);
        Activity detail = open(ProjectDetailActivity.class, project);
        assertEquals("阶段0", text(row(detail, "rv_list", 0), "tv_stages"));
        // Row 29 is visited and row 0 read again, so phase 0 must still show its own node 节点0.
        row(detail, "rv_list", 29);
        assertEquals("节点0", text(row(row(detail, "rv_list", 0), "rv_node", 0), "tv_title"));
    }

    /**
     * The header image opens the add dialog; its decor view is returned so fields can be looked up
     * in it.
     */
    private static View addDialog(Activity list) {
        click(list, "head_right_image");
        return dialog().getWindow().getDecorView();
    }

    @Test
    public void addingAProjectChecksItsFieldsTakesTheChosenCustomerAndReloads() {
        Activity list = open(ProjectListActivity.class);
        View add = addDialog(list);
        // The code is checked before the name. The dialog is opened again after each refusal.
        view(add, "tv_submit").performClick();
        assertEquals("还没有填写项目编号", toast());
        add = addDialog(list);
        ((TextView) view(add, "et_code")).setText("XM-01");
        view(add, "tv_submit").performClick();
        assertEquals("还没有填写项目名称", toast());

        add = addDialog(list);
        view(add, "rl_select_client").performClick();
        // The customer picker is started for a result, with id -1 in its extra.
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(SelectClientListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(-1, pick.intent.getIntExtra("id", 0));
        Intent chosen = new Intent().putExtra("id", 12).putExtra("customerName", "甲方");
        // Returning id 12 with request code 100 fills tv_client; the add body must then carry 12
        // as customerId.
        shadowOf(list).receiveResult(pick.intent, 100, chosen);
        assertEquals("甲方", text(add, "tv_client"));
        ((TextView) view(add, "et_code")).setText("XM-01");
        ((TextView) view(add, "et_name")).setText("人防二号");
        // The list reply is set before submit, so the reload after adding shows that one row.
        server.put("GET", LIST, PROJECTS);
        view(add, "tv_submit").performClick();
        waitFor(() -> server.last("/api/project/add") != null);

        assertEquals("XM-01", server.last("/api/project/add").json().get("projectCode").getAsString());
        assertEquals("人防二号", server.last("/api/project/add").json().get("projectName").getAsString());
        assertEquals(12, server.last("/api/project/add").json().get("customerId").getAsInt());
        waitFor(() -> rows(list, "base_recycle") == 1);
        assertEquals("人防一号", text(row(list, "base_recycle", 0), "tv_title"));
    }

    @Test
    public void addingAProjectWithoutACustomerSendsNothing() {
        Activity list = open(ProjectListActivity.class);
        View add = addDialog(list);
        ((TextView) view(add, "et_code")).setText("XM-01");
        ((TextView) view(add, "et_name")).setText("人防二号");
        view(add, "tv_submit").performClick();
        assertEquals("还没有选择客户", toast());
        assertNull(server.last("/api/project/add"));
    }

    @Test
    public void tasksOfTheFirstProjectLoadAndAnotherProjectCanBePicked() {
        // Two projects; tasks first load for the first one, id 5.
        server.put("GET", LIST, "{\"records\":[{\"id\":5,\"projectName\":\"人防一号\"},{\"id\":6,\"projectName\":\"人防二号\"}]}");
        server.put("GET", "/api/project/getTaskManagementList", "{\"records\":[{\"taskCode\":\"RW-1\",\"taskName\":\"门框安装\",\"status\":\"HaveInHand\",\"taskCount\":\"4\",\"startTime\":\"2026-12-01 08:00:00\",\"endTime\":\"2026-12-09 08:00:00\"}]}");
        Activity tasks = open(TaskManagementActivity.class);
        assertEquals("5", server.last("/api/project/getTaskManagementList").query.get("projectId"));
        assertEquals("人防一号", text(tasks, "select_name"));
        View row = row(tasks, "base_recycle", 0);
        assertEquals("门框安装", text(row, "item_name"));
        // The task status HaveInHand is shown as 进行中, though the record has no status name.
        assertEquals("进行中", text(row, "item_state"));

        click(tasks, "select_name");
        // Picking the second project in the dialog reloads tasks with projectId 6 and shows its
        // name.
        tapRow(dialog(), "recycle", 1);
        assertEquals("6", server.last("/api/project/getTaskManagementList").query.get("projectId"));
        assertEquals("人防二号", text(tasks, "select_name"));
    }

    @Test
    public void contractsOpenTheirDetailAndItsVisas() {
        server.put("GET", "/api/mobile/project/contract/getProjectContractList",
                "{\"records\":[{\"contractId\":21,\"projectName\":\"人防一号\",\"number\":\"HT-21\",\"customerName\":\"甲方\"}]}");
        server.put("GET", "/api/mobile/project/contractVisa/getProjectContractVisaList",
                "{\"records\":[{\"visaId\":31,\"visaNumber\":\"QZ-31\",\"totalAmount\":\"1200\",\"contractStatusName\":\"审核中\"}]}");
        Activity contracts = open(ProjectContractListActivity.class);
        View row = row(contracts, "base_recycle", 0);
        assertEquals("人防一号", text(row, "tv_title"));
        row.performClick();
        Activity detail = follow(contracts);
        // Opening a contract loads its detail by contractId 21.
        assertEquals(ProjectContractDetailActivity.class, detail.getClass());
        assertEquals("21", server.last("/api/mobile/project/contract/getDetail").query.get("contractId"));

        // The visa list loads by that same contract id, and a visa opens VisaDetailActivity with
        // its visaId 31 as an int extra.
        click(detail, "ll_visa");
        Activity visas = follow(detail);
        assertEquals("21", server.last("/api/mobile/project/contractVisa/getProjectContractVisaList").query.get("contractId"));
        View visa = row(visas, "rv_visa_list", 0);
        assertEquals("QZ-31", text(visa, "tv_code"));
        visa.performClick();
        Intent open = shadowOf(visas).getNextStartedActivity();
        assertEquals(VisaDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(31, open.getIntExtra("id", 0));
    }

    @Test
    public void quotationsListAllFromTheMenuOrANodesOwnFromTheToDo() {
        // Both endpoints give the same reply, so only the request made shows which one was used.
        String offers = "{\"records\":[{\"id\":41,\"projectName\":\"人防一号\",\"afterTaxTotalPrice\":\"300\",\"applyStatusName\":\"审核中\",\"applyStatus\":\"auditing\"}]}";
        server.put("GET", "/api/project/offer/getListAll", offers);
        server.put("GET", "/api/project/offer/getList", offers);
        Bundle one = new Bundle();
        // Flag one lists all quotations by page, and a row passes its id as the string "41".
        one.putString("flag", "one");
        Activity all = open(ProjectOfferListActivity.class, one);
        assertEquals("1", server.last("/api/project/offer/getListAll").query.get("pageIndex"));
        View row = row(all, "base_recycle", 0);
        assertEquals("人防一号", text(row, "tv_title"));
        row.performClick();
        Intent detail = shadowOf(all).getNextStartedActivity();
        assertEquals(ProjectOfferDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("id"));

        // Flag two lists a node's quotations by projectNodeId 9. The row title then shows the
        // projectName extra 人防二号, not the record's 人防一号.
        Activity node = open(ProjectOfferListActivity.class, nodeExtras("flag", "two", "projectName", "人防二号"));
        assertEquals("9", server.last("/api/project/offer/getList").query.get("projectNodeId"));
        assertEquals("人防二号", text(row(node, "base_recycle", 0), "tv_title"));
    }
}
