/*
 * Checks the four finance invoice lists. Each list loads its rows from the stubbed endpoint and
 * sends its filter and search choices as query parameters. A tapped row goes to a detail screen
 * chosen by the row's contract type or invoice type, and rows of an unsupported type show a toast
 * and start nothing. Where a detail opens, the test follows it and checks that it fetched with the
 * row's id and type and shows the stubbed fields. Each test stubs both the list and the detail
 * endpoints before opening the list.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.purchase.ContractDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 12.19 (issued invoices), 12.20 (contracts not yet invoiced), 12.21 (received purchase invoices) and
 * 12.22 (contracts whose invoices are not yet received): lists, their filters, and the detail each row type opens.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceBrowseTest {
    /**
     * Assigned anew in setUp before each test.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void issuedInvoicesAreFilteredAndOpenTheDetailOfTheirContractType() {
        // Three rows, one per contract type: sale opens the S detail, project opens the E detail,
        // and period is not handled yet.
        server.put("GET", "/api/invoice/getFinanceInvoiceManageList", "{\"records\":["
                + "{\"applyInvoiceId\":\"91\",\"code\":\"KP-091\",\"customerName\":\"华东门业\",\"contractType\":\"sale\",\"totalAmount\":\"1130\"},"
                + "{\"applyInvoiceId\":\"92\",\"code\":\"KP-092\",\"contractType\":\"project\",\"projectName\":\"一号楼\"},"
                + "{\"applyInvoiceId\":\"93\",\"code\":\"KP-093\",\"contractType\":\"period\"}]}");
        server.put("GET", "/api/applyInvoice/getFinanceApplyInvoiceDetail", "{\"name\":\"华东门业\",\"staffName\":\"王五\",\"otherInfo\":[{\"number\":\"XS-501\",\"taxRate\":\"13\",\"typeName\":\"专票\"}]}");
        Activity list = open(MakeInvoiceListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("KP-091", text(row(rows, 0), "item_num"));
        // A sale row hides the project block, while the project row shows its project name.
        assertFalse(view(row(rows, 0), "item_liner_project").isShown());
        assertEquals("一号楼", text(row(rows, 1), "item_project"));

        click(list, "screen");
        // The third filter entry sends auditStatus=pass on the reload.
        pickPopup(2);
        assertEquals("pass", server.last("/api/invoice/getFinanceInvoiceManageList").query.get("auditStatus"));
        type(list, "ed_search", "华东");
        // Typing in the search box reloads the list without any button tap, so the test waits for
        // a request carrying the text.
        waitFor(() -> "华东".equals(server.last("/api/invoice/getFinanceInvoiceManageList").query.get("search")));

        // The period row must show the in-development toast and start no activity.
        tapRow(rows, 2);
        assertEquals("该类型正在开发中", toast());
        assertNull(started(list));
        tapRow(rows, 1);
        // Only the launched class is checked here; the project detail is not followed further.
        assertEquals(MakeInvoiceReviewInfoEActivity.class, started(list));

        tapRow(rows, 0);
        Activity detail = follow(list);
        assertEquals(MakeInvoiceReviewInfoSActivity.class, detail.getClass());
        waitFor(() -> "华东门业".equals(text(detail, "kp_company")));
        // The detail is fetched with both the row's applyInvoiceId and its contractType.
        assertEquals("91", server.last("/api/applyInvoice/getFinanceApplyInvoiceDetail").query.get("applyInvoiceId"));
        assertEquals("sale", server.last("/api/applyInvoice/getFinanceApplyInvoiceDetail").query.get("contractType"));
        assertEquals("开票详情", text(detail, "head_title"));
        // The invoice type shown is the typeName of the otherInfo entry in the detail response.
        assertEquals("专票", text(detail, "sp_type"));
    }

    @Test
    public void contractsNotYetInvoicedAreFilteredByTypeAndOpenTheirDetail() {
        // Row 71 is a sale contract and row 72 a project contract; unPaidAmout fills
        // item_no_money.
        server.put("GET", "/api/invoice/getUnFinanceInvoiceManageList", "{\"records\":["
                + "{\"id\":71,\"number\":\"XS-071\",\"customerName\":\"华东门业\",\"contractType\":\"sale\",\"unPaidAmout\":\"800\"},"
                + "{\"id\":72,\"number\":\"GC-072\",\"contractType\":\"project\",\"projectName\":\"一号楼\"}]}");
        server.put("GET", "/api/invoice/getUnFinanceInvoiceManageDetail", "{\"number\":\"XS-071\",\"name\":\"华东门业\",\"theme\":\"门窗供货\"}");
        Activity list = open(NotMakeInvoiceListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("XS-071", text(row(rows, 0), "item_num"));
        assertEquals("800", text(row(rows, 0), "item_no_money"));
        // With no filter chosen, contractType is left out of the request rather than sent empty.
        assertNull(server.last("/api/invoice/getUnFinanceInvoiceManageList").query.get("contractType"));

        click(list, "screen");
        // The third popup entry is the project filter: its label replaces the screen button text
        // and its code goes out as contractType.
        pickPopup(2);
        assertEquals("工程合同", text(list, "screen"));
        assertEquals("project", server.last("/api/invoice/getUnFinanceInvoiceManageList").query.get("contractType"));

        // Project rows launch the E info screen, and sale rows launch the S info screen.
        tapRow(rows, 1);
        assertEquals(NotMakeInvoiceEInfoActivity.class, started(list));
        tapRow(rows, 0);
        Activity detail = follow(list);
        assertEquals(NotMakeInvoiceSInfoActivity.class, detail.getClass());
        waitFor(() -> "门窗供货".equals(text(detail, "jb_theme")));
        assertEquals("71", server.last("/api/invoice/getUnFinanceInvoiceManageDetail").query.get("id"));
        assertEquals("sale", server.last("/api/invoice/getUnFinanceInvoiceManageDetail").query.get("contractType"));
        // The contract number is shown with a label prefix, so the full text is compared.
        assertEquals("合同编号：XS-071", text(detail, "jb_num"));
    }

    @Test
    public void receivedInvoicesOpenTheContractOrTheOtherInvoiceDetail() {
        // One contract invoice and one other invoice; the type field decides which detail screen
        // each row opens.
        server.put("GET", "/api/finance/getFinanceInvoiceList", "{\"records\":["
                + "{\"id\":31,\"invoiceCode\":\"0441\",\"supplierName\":\"钢材供应商\",\"totalTax\":\"113\",\"type\":\"contract\"},"
                + "{\"id\":32,\"invoiceCode\":\"0442\",\"supplierName\":\"五金店\",\"type\":\"other\"}]}");
        // contractNumber and receivableInvoiceTax are comma-separated lists, and the detail shows
        // one applied row per item. So "60,53" gives two rows, and the second row shows 53.
        server.put("GET", "/api/finance/getFinancePurchaseInvoiceDetails", "{\"financePurchaseInvoice\":{\"invoiceName\":\"增值税专票\",\"taxRate\":\"13\","
                + "\"proposer\":\"王五\",\"department\":\"采购部\",\"contractNumber\":\"CG-9,CG-10\",\"receivableInvoiceTax\":\"60,53\","
                + "\"financePurchaseInvoiceDetailsList\":[{\"invoiceCode\":\"0441\",\"invoiceNumber\":\"0001\",\"totalBeforeTax\":100}]},"
                + "\"purchaseContractList\":[{\"id\":9,\"number\":\"CG-9\",\"supplierName\":\"钢材供应商\",\"ticketStatus\":\"part\"}]}");
        Activity list = open(PutTicketHaveListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("0441", right(row(rows, 0), "lr_code"));
        assertEquals("五金店", text(row(rows, 1), "tv_company_name"));

        click(list, "tv_status");
        // The third status entry filters to other invoices, sent as type=other.
        pickPopup(2);
        assertEquals("other", server.last("/api/finance/getFinanceInvoiceList").query.get("type"));

        tapRow(rows, 1);
        // Other invoices open their own screen with the row id as an int extra; the default of -1
        // would expose a missing extra.
        Intent other = shadowOf(list).getNextStartedActivity();
        assertEquals(PutTicketOtherInfoActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(32, other.getIntExtra("id", -1));

        tapRow(rows, 0);
        Activity detail = follow(list);
        assertEquals(PutTicketHaveInfoActivity.class, detail.getClass());
        // The test waits on the invoice name, which appears only once the detail request has
        // returned.
        waitFor(() -> "增值税专票".equals(right(detail, "lr_type")));
        assertEquals("31", server.last("/api/finance/getFinancePurchaseInvoiceDetails").query.get("id"));
        assertEquals("王五", right(detail, "lr_periods"));
        // The ticket count matches the single entry in financePurchaseInvoiceDetailsList.
        assertEquals("1", right(detail, "lr_ticket_count"));
        RecyclerView applied = view(detail, "rv_apply");
        assertEquals(2, applied.getAdapter().getItemCount());
        assertEquals("53", right(row(applied, 1), "lr_money"));
        RecyclerView contracts = view(detail, "rv_contract");
        // A ticketStatus of part is shown with the partly-received label.
        assertEquals("部分收票", right(row(contracts, 0), "lr_status"));

        // Tapping a contract row opens the purchase contract detail, passing that contract's id 9
        // under contractId.
        tapInRow(contracts, 0, "ll_contract_detail");
        Intent contract = shadowOf(detail).getNextStartedActivity();
        assertEquals(ContractDetailsActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(9, contract.getIntExtra("contractId", -1));
    }

    @Test
    public void contractsAwaitingInvoicesOpenTheirDetail() {
        // One contract awaiting invoices; its type "contract" is passed on to the detail request.
        server.put("GET", "/api/finance/getFinancePurchaseNotTicketList", "{\"records\":["
                + "{\"id\":44,\"number\":\"CG-44\",\"supplierName\":\"钢材供应商\",\"invoiceName\":\"增值税专票\",\"type\":\"contract\",\"oughtTicket\":500}]}");
        server.put("GET", "/api/finance/getFinancePurchaseNotTicketDetails", "{\"essentialInformation\":{\"number\":\"CG-44\",\"theme\":\"钢材采购\",\"ticketStatus\":\"part\"}}");
        Activity list = open(PutTicketNotListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("CG-44", right(row(rows, 0), "lr_contract_code"));
        assertEquals("增值税专票", right(row(rows, 0), "lr_type"));
        // In this list the search is sent by tapping tv_search after typing.
        type(list, "et_search_key", "钢材");
        click(list, "tv_search");
        waitFor(() -> "钢材".equals(server.last("/api/finance/getFinancePurchaseNotTicketList").query.get("search")));

        tapRow(rows, 0);
        Activity detail = follow(list);
        assertEquals(PutTicketNotInfoActivity.class, detail.getClass());
        waitFor(() -> "钢材采购".equals(right(detail, "lr_contract_theme")));
        assertEquals("44", server.last("/api/finance/getFinancePurchaseNotTicketDetails").query.get("id"));
        assertEquals("contract", server.last("/api/finance/getFinancePurchaseNotTicketDetails").query.get("type"));
        // The status comes from essentialInformation.ticketStatus, with part mapped to the
        // partly-received label.
        assertEquals("部分收票", right(detail, "lr_detail_status"));
    }
}
