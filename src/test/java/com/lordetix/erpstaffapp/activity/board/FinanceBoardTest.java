/*
 * Drives the finance board screens under Robolectric against a stub ErpServer. Each test registers
 * endpoint responses with put, opens the board either through the main menu or directly, and taps
 * views and rows through the Screens helpers. It then checks what the screens show and the query
 * parameters of the last request recorded for an endpoint. A stub has to be registered before the
 * tap that loads the screen using it. Drill-down screens are reached by calling follow on the
 * screen that was tapped.
 */
package com.lordetix.erpstaffapp.activity.board;

import android.app.Activity;
import android.os.Bundle;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.CollectionDetailsListActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.OutAccountActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.PaymentDetailsListActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.PieceRateWageActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.TodayCollectionListActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.TodayPaidActivity;
import com.lordetix.erpstaffapp.activity.board.financialChild.TodayReceivedListActivity;
import com.lordetix.erpstaffapp.activity.purchase.AccountsPayableInfoActivity;
import com.lordetix.erpstaffapp.activity.sales.ShouldCollectionInfoEActivity;
import com.lordetix.erpstaffapp.activity.sales.ShouldCollectionInfoSActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 08.01 - 08.06: the finance board and its drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class FinanceBoardTest {
    /**
     * Reassigned by setUp before every test, so each test stubs and inspects its own server.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * The board reads its totals and first page of accounts from financeBoard. Tapping an account
     * row opens its details, which are fetched from getDetailsList using that row's id.
     */
    @Test
    public void menuOpensTheBoardWithTheServerTotalsAndAnAccountDrillsDown() {
        server.put("GET", "/api/AccountCollectController/financeBoard", "{\"sumBalance\":\"1200.50\",\"yearEnterMoney\":\"900\",\"todayUnpaidAmount\":\"30\","
                + "\"allNotTicket\":\"4\",\"pageList\":{\"records\":[{\"id\":11,\"name\":\"工商银行\",\"bankAccount\":\"6222\",\"balance\":\"800\"},"
                + "{\"id\":12,\"name\":\"建设银行\",\"bankAccount\":\"6227\",\"balance\":\"400.50\"}]}}");
        // The details response has no balance field, so the balance on the account screen has to
        // come from the tapped row.
        server.put("GET", "/api/AccountCollectController/getDetailsList", "{\"enterCount\":\"100\",\"outCount\":\"20\",\"list\":["
                + "{\"detailsClassify\":\"0\",\"enterMoney\":\"100\",\"staff\":\"李四\",\"date\":\"2024-01-02\"}]}");
        MainActivity main = main(server, "{\"id\":1,\"name\":\"财务看板\",\"url\":\"cwkb\"}");
        Activity board = tapMenu(main, 0);

        assertEquals(FinancialBoardActivity.class, board.getClass());
        // Only the yearly and unpaid money totals get a "¥ " prefix. The balance and the ticket
        // count are shown as sent.
        assertEquals("1200.50", text(board, "balance"));
        assertEquals("¥ 900", text(board, "rental_year_collection"));
        assertEquals("¥ 30", text(board, "rental_day_wait_collection"));
        assertEquals("4", text(board, "wait_ticket_total"));
        assertEquals(2, rows(board, "recycle"));
        // The board asks for the first page with pageIndex 1, not 0.
        assertEquals("1", server.last("/api/AccountCollectController/financeBoard").query.get("pageIndex"));

        // Row 1 is the second record, id 12. The details request must carry accountId 12, and the
        // balance shown must be that row's 400.50.
        tapRow(board, "recycle", 1);
        Activity account = follow(board);
        assertEquals(AccountDetailsActivity.class, account.getClass());
        assertEquals("12", server.last("/api/AccountCollectController/getDetailsList").query.get("accountId"));
        assertEquals("¥ 400.50", text(account, "total_balance"));
        // total_income comes from the details response's enterCount of 100.
        assertEquals("¥ 100", text(account, "total_income"));
        assertEquals(1, rows(account, "recycle"));
    }

    /**
     * Today's collection list is bounded to today. It is not filtered by account until an account
     * is picked from a dialog that lists the bankSetting/getList accounts.
     */
    @Test
    public void todayCollectionsAreOfTodayFilterByAccountAndOpenTheEntry() {
        server.put("GET", "/api/enterAccount/getList", "{\"pageList\":{\"records\":[{\"id\":31,\"account\":\"工商银行\",\"money\":\"50\",\"abstract\":\"货款\",\"staff\":\"王五\"}]}}");
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":5,\"name\":\"农业银行\",\"bankAccount\":\"6228\"}]");
        server.put("GET", "/api/outAccount/getDetails", "{\"money\":\"50\",\"abstract\":\"货款\",\"client\":\"甲公司\"}");
        Activity board = open(FinancialBoardActivity.class);
        click(board, "today_collection");
        Activity list = follow(board);
        assertEquals(TodayCollectionListActivity.class, list.getClass());

        // The expected date is built without zero padding: month 3 and day 7 end in -3-7, unlike
        // the padded form checked in the month test.
        LocalDate d = LocalDate.now();
        String today = d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
        ErpServer.Request sent = server.last("/api/enterAccount/getList");
        assertEquals(today, sent.query.get("starTime"));
        assertEquals(today, sent.query.get("endTime"));
        // No account has been chosen yet, so the key must be absent rather than empty.
        assertFalse(sent.query.containsKey("accountId"));
        assertEquals("货款", rowText(list, "base_recycle", 0, "item_abstract"));

        // Picking dialog row 0 (id 5) must reload the list with accountId 5 and put that account's
        // name on the filter button.
        click(list, "screen_two");
        tapRow(dialog(), "recycle", 0);
        assertEquals("5", server.last("/api/enterAccount/getList").query.get("accountId"));
        assertEquals("农业银行", text(list, "screen_two"));

        // The entry screen fetches details by the tapped row's id 31. getDetails has no account
        // field, so the name shown must be carried over from the row.
        tapRow(list, "base_recycle", 0);
        Activity entry = follow(list);
        assertEquals(OutAccountActivity.class, entry.getClass());
        assertEquals("31", server.last("/api/outAccount/getDetails").query.get("id"));
        assertEquals("工商银行", text(entry, "name"));
        assertEquals("甲公司", text(entry, "related_customers"));
    }

    /**
     * This month's collections start on the 1st of the month and this year's payments on January
     * 1st; both end today.
     */
    @Test
    public void monthAndYearDetailsAskFromTheFirstOfTheMonthOrYear() {
        LocalDate d = LocalDate.now();
        Activity board = open(FinancialBoardActivity.class);
        click(board, "this_month_collection");
        Activity month = follow(board);
        assertEquals(CollectionDetailsListActivity.class, month.getClass());
        assertEquals("本月收款明细表", text(month, "head_title"));
        ErpServer.Request sent = server.last("/api/enterAccount/getList");
        // Here month and day are zero-padded (month 3 gives -03-01), unlike the today list.
        assertEquals(String.format("%d-%02d-01", d.getYear(), d.getMonthValue()), sent.query.get("starTime"));
        assertEquals(String.format("%d-%02d-%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth()), sent.query.get("endTime"));

        // Registered after the board opened but before the tap, so the payment screen's own load
        // receives these two rows.
        server.put("GET", "/api/outAccount/getList", "{\"pageList\":{\"records\":[{\"id\":41,\"account\":\"建设银行\",\"money\":\"70\"},{\"id\":42,\"account\":\"工商银行\",\"money\":\"80\"}]}}");
        click(board, "this_year_payment");
        Activity year = follow(board);
        assertEquals(PaymentDetailsListActivity.class, year.getClass());
        assertEquals("本年付款明细表", text(year, "head_title"));
        assertEquals(d.getYear() + "-01-01", server.last("/api/outAccount/getList").query.get("starTime"));
        assertEquals(2, rows(year, "base_recycle"));
        // Rows keep the server's order, so row 1 is the record with money 80.
        assertEquals("80", rowText(year, "base_recycle", 1, "item_money"));
    }

    /**
     * Each receivable opens a detail screen chosen by its contractType. A sale record opens the S
     * screen and a project record opens the E screen; payables open their own detail screen.
     */
    @Test
    public void dueReceivablesOpenTheSaleOrProjectDetailAndDuePayablesTheirs() {
        server.put("GET", "/api/saleFund/getReceivablesList", "{\"page\":{\"records\":["
                + "{\"id\":\"1\",\"contractType\":\"sale\",\"contractId\":\"9\",\"installmentId\":\"3\",\"number\":\"HT-1\",\"status\":\"逾期应收\"},"
                + "{\"id\":\"2\",\"contractType\":\"project\",\"contractId\":\"8\",\"projectNodePayId\":\"6\",\"number\":\"HT-2\",\"status\":\"到期应收\"}]}}");
        Activity board = open(FinancialBoardActivity.class);
        click(board, "today_received");
        Activity received = follow(board);
        assertEquals(TodayReceivedListActivity.class, received.getClass());
        // The due-receivables list asks for every status at once with status "all".
        assertEquals("all", server.last("/api/saleFund/getReceivablesList").query.get("status"));
        assertEquals("HT-2", rowText(received, "base_recycle", 1, "item_contract_num"));

        // Row 0 is the sale contract with installmentId 3. The extra must be true, and the detail
        // request uses its contractId 9.
        tapRow(received, "base_recycle", 0);
        Activity sale = follow(received);
        assertEquals(ShouldCollectionInfoSActivity.class, sale.getClass());
        assertTrue(sale.getIntent().getBooleanExtra("isInstallment", false));
        assertEquals("9", server.last("/api/saleFund/getUndueReceivablesDetail").query.get("contractId"));

        // The list is tapped again after the first follow. The project record's detail request is
        // keyed on projectNodePayId 6.
        tapRow(received, "base_recycle", 1);
        Activity project = follow(received);
        assertEquals(ShouldCollectionInfoEActivity.class, project.getClass());
        assertEquals("6", server.last("/api/saleFund/getUndueReceivablesDetail").query.get("projectNodePayId"));

        // The payables response nests its records under list. The detail request uses the row id
        // 77.
        server.put("GET", "/api/finance/getPurchaseAccountsPayableList", "{\"list\":{\"records\":[{\"id\":77,\"paymentValue\":\"1\",\"supplierName\":\"乙供应商\",\"paymentStatus\":\"逾期应付\"}]}}");
        click(board, "today_paid");
        Activity paid = follow(board);
        assertEquals(TodayPaidActivity.class, paid.getClass());
        assertEquals("乙供应商", rowText(paid, "base_recycle", 0, "item_company"));
        tapRow(paid, "base_recycle", 0);
        assertEquals(AccountsPayableInfoActivity.class, follow(paid).getClass());
        assertEquals("77", server.last("/api/finance/getPurchaseAccountsPayableDetails").query.get("id"));
    }

    /**
     * Wages reload for a department only after it is picked in the tree dialog and confirmed with
     * tv_sure.
     */
    @Test
    public void pieceRateWagesNarrowToTheChosenDepartment() {
        server.put("GET", "/api/AccountCollectController/todayPayroll", "{\"list\":[{\"staffName\":\"赵六\",\"number\":\"A01\",\"salary\":\"120\"}]}");
        // The organisation tree is fetched by POST. Row 0 of the dialog selects the child
        // department, id 4, not the root, id 1.
        server.put("POST", "/api/organization/getMyTree", "{\"id\":1,\"name\":\"公司\",\"children\":[{\"id\":4,\"name\":\"生产部\",\"children\":[]}]}");
        Activity board = open(FinancialBoardActivity.class);
        click(board, "piece_rate_wage");
        Activity wages = follow(board);
        assertEquals(PieceRateWageActivity.class, wages.getClass());
        assertEquals("赵六", rowText(wages, "base_recycle", 0, "item_name"));
        assertEquals("120", rowText(wages, "base_recycle", 0, "item_wages"));

        click(wages, "screen");
        tapRow(dialog(), "rv_item", 0);
        clickInDialog("tv_sure");
        assertEquals("4", server.last("/api/AccountCollectController/todayPayroll").query.get("orgId"));
        // After confirming, the filter button shows the chosen department's name.
        assertEquals("生产部", text(wages, "screen"));
    }
}
