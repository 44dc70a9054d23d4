/*
 * Covers four cash and bank flows against scripted responses. The cash-bank centre menu opens the
 * outgoings list, whose account and classification popups turn a pick into accountId or classifyId
 * in the query. The account summary leads to one account's transactions, filtered by direction.
 * The transfers list has independent out-account and in-account filters. The depreciation summary
 * is filtered by department and by a month range, and the range is sent only after both ends are
 * confirmed. A start month later than the end is rejected without a request.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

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

/**
 * Jobs 12.02 (bank outgoings from the 现金银行 centre), 12.03 (account summary and an account's transactions),
 * 12.04 (transfers between accounts) and 12.06 (depreciation summary): lists, their filters and details.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceAccountsTest {
    /**
     * Created fresh in setUp. Tests that open a screen directly call loggedIn after registering
     * responses, while fromMenu is handed the server itself.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void cashCentreOpensOutgoingsFilteredByAccountAndAnOutgoingsDetail() {
        // Outgoing record 23; that id is the one the detail request must carry.
        server.put("GET", "/api/outAccount/getList", "{\"countMoney\":\"300\",\"pageList\":{\"records\":["
                + "{\"id\":23,\"account\":\"工行基本户\",\"abstract\":\"运费\",\"money\":\"300\",\"outClassify\":\"物流费用\",\"staff\":\"李四\"}]}}");
        // Both popups list their single entry at index 1, after the unfiltered first slot. Picking
        // it sends its id (account 3, classification 9), not its name.
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"}]");
        server.put("GET", "/api/outEnterClassify/getList", "[{\"id\":9,\"classifyName\":\"物流费用\"}]");
        // An empty flies list makes the detail show tv_no_adjunct.
        server.put("GET", "/api/outAccount/getDetails", "{\"abstract\":\"运费\",\"money\":\"300\",\"supplier\":\"顺达物流\",\"flies\":[]}");
        Activity list = fromMenu(server, centre("xjyh", "现金银行", "出账列表", "czlb"), 0);
        assertEquals(BankOutActivity.class, list.getClass());
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("运费", right(row(rows, 0), "lr_digest"));
        assertEquals("物流费用", right(row(rows, 0), "lr_type"));
        assertEquals("300", text(list, "tv_money"));
        // Outgoing classifications are fetched with type "0" as soon as the list opens.
        assertEquals("0", server.last("/api/outEnterClassify/getList").query.get("type"));

        click(list, "tv_bank");
        pickPopup(1);
        assertEquals("工行基本户", text(list, "tv_bank"));
        assertEquals("3", server.last("/api/outAccount/getList").query.get("accountId"));
        click(list, "tv_type");
        pickPopup(1);
        assertEquals("9", server.last("/api/outAccount/getList").query.get("classifyId"));

        tapRow(rows, 0);
        Activity info = follow(list);
        assertEquals(BankOutInfoActivity.class, info.getClass());
        waitFor(() -> "顺达物流".equals(right(info, "lr_supplier")));
        assertEquals("23", server.last("/api/outAccount/getDetails").query.get("id"));
        assertEquals("运费", text(info, "tv_digest"));
        assertEquals(View.VISIBLE, view(info, "tv_no_adjunct").getVisibility());
    }

    @Test
    public void accountSummaryOpensAnAccountsTransactionsByType() {
        // Summary fixture: enterCount 1200 fills lr_income_total and outCount 300 fills the
        // expenditure total. The first load asks for pageIndex 1.
        server.put("GET", "/api/AccountCollectController/getList", "{\"balanceCount\":\"900\",\"enterCount\":\"1200\",\"outCount\":\"300\",\"capitalCount\":\"0\","
                + "\"pageList\":{\"records\":[{\"id\":3,\"name\":\"工行基本户\",\"bankAccount\":\"6222\",\"balance\":\"900\",\"monthEnter\":\"1200\",\"monthOut\":\"300\"}]}}");
        // detailsClassify "0" must render as 入账 and "1" as 出账.
        server.put("GET", "/api/AccountCollectController/getDetailsList", "{\"enterCount\":\"1200\",\"outCount\":\"300\",\"list\":["
                + "{\"account\":\"工行基本户\",\"abstract\":\"货款\",\"enterMoney\":\"1200\",\"detailsClassify\":\"0\"},"
                + "{\"account\":\"工行基本户\",\"abstract\":\"运费\",\"outMoney\":\"300\",\"detailsClassify\":\"1\"}]}");
        loggedIn();
        Activity summary = open(BankSummaryActivity.class);
        RecyclerView rows = view(summary, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("工行基本户", text(row(rows, 0), "tv_bank_name"));
        assertEquals("900", right(row(rows, 0), "lr_balance"));
        assertEquals("1200", right(summary, "lr_income_total"));
        assertEquals("1", server.last("/api/AccountCollectController/getList").query.get("pageIndex"));

        tapRow(rows, 0);
        Activity info = follow(summary);
        assertEquals(BankSummaryInfoActivity.class, info.getClass());
        RecyclerView details = view(info, "base_recycle");
        waitFor(() -> details.getAdapter().getItemCount() == 2);
        assertEquals("3", server.last("/api/AccountCollectController/getDetailsList").query.get("accountId"));
        // The transactions screen first loads with no detailsClassify at all, so both directions
        // are listed.
        assertNull(server.last("/api/AccountCollectController/getDetailsList").query.get("detailsClassify"));
        assertEquals("入账", right(row(details, 0), "lr_type"));
        assertEquals("出账", right(row(details, 1), "lr_type"));
        assertEquals("300", right(info, "lr_expenditure_total"));

        click(info, "tv_status");
        // Index 2 is 出账. It is sent as detailsClassify "1", the same code the rows carry.
        pickPopup(2);
        assertEquals("出账", text(info, "tv_status"));
        assertEquals("1", server.last("/api/AccountCollectController/getDetailsList").query.get("detailsClassify"));
    }

    @Test
    public void transfersAreFilteredByOutAccountAndOpenTheirDetail() {
        // The list's outMoney total renders with a ¥ prefix, "¥500".
        server.put("GET", "/api/transferAccounts/getList", "{\"outMoney\":\"500\",\"enterMoney\":\"500\",\"pageList\":{\"records\":["
                + "{\"id\":51,\"abstract\":\"调拨\",\"outAccount\":\"工行基本户\",\"enterAccount\":\"建行一般户\",\"outMoney\":\"500\",\"enterMoney\":\"500\"}]}}");
        // Both filter popups list the same two accounts, so index 1 is account 3 and index 2 is
        // account 4.
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":3,\"name\":\"工行基本户\"},{\"id\":4,\"name\":\"建行一般户\"}]");
        server.put("GET", "/api/transferAccounts/getDetails", "{\"abstract\":\"调拨\",\"outAccount\":\"工行基本户\",\"enterAccount\":\"建行一般户\",\"outMoney\":\"500\",\"flies\":[]}");
        loggedIn();
        Activity list = open(BankBetweenAccountsListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("建行一般户", right(row(rows, 0), "lr_in_account"));
        assertEquals("¥500", text(list, "tv_out_total"));

        click(list, "tv_out_status");
        pickPopup(1);
        assertEquals("工行基本户", text(list, "tv_out_status"));
        assertEquals("3", server.last("/api/transferAccounts/getList").query.get("outAccountId"));
        // Choosing only the out account leaves enterAccountId unsent. After the second pick, both
        // ids travel together.
        assertNull(server.last("/api/transferAccounts/getList").query.get("enterAccountId"));
        click(list, "tv_in_status");
        pickPopup(2);
        assertEquals("建行一般户", text(list, "tv_in_status"));
        assertEquals("4", server.last("/api/transferAccounts/getList").query.get("enterAccountId"));

        tapRow(rows, 0);
        Activity info = follow(list);
        assertEquals(BankBetweenAccountsInfoActivity.class, info.getClass());
        waitFor(() -> "建行一般户".equals(right(info, "lr_in_account")));
        assertEquals("51", server.last("/api/transferAccounts/getDetails").query.get("id"));
        assertEquals("调拨", text(info, "tv_digest"));
    }

    @Test
    public void depreciationIsSummedByDepartmentAndMonthRange() {
        // One depreciation row whose totolMoney fills tv_deprecition_count.
        server.put("GET", "/api/oldQualification/totolList", "{\"records\":[{\"name\":\"叉车\",\"totolMoney\":\"1500\",\"depreciationTime\":\"2024-05\"}]}");
        // The department popup is filled from the children of the organisation tree, fetched by
        // POST.
        server.put("POST", "/api/organization/getMyTree", "{\"children\":[{\"id\":5,\"name\":\"财务部\"}]}");
        loggedIn();
        Activity screen = open(DepreciationActivity.class);
        RecyclerView rows = view(screen, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("叉车", text(row(rows, 0), "tv_deprecition_name"));
        assertEquals("1500", text(row(rows, 0), "tv_deprecition_count"));

        click(screen, "tv_select_section");
        pickPopup(1);
        // The department is sent by its name, not its id 5.
        assertEquals("财务部", server.last("/api/oldQualification/totolList").query.get("department"));

        // the start month a year back; the end picker follows on its own, opened at that month
        click(screen, "tv_beginTime");
        // Turns the first wheel, the year, one step back, so the start month sits a year earlier
        // than the preset.
        spin(firstWheel(dialog().getWindow().getDecorView()), -1);
        tapText(dialog().getWindow().getDecorView(), "确认");
        // After the start is confirmed, no range has been sent yet, because the end picker is
        // still open.
        String begin = text(screen, "tv_beginTime");
        assertFalse(server.last("/api/oldQualification/totolList").query.containsKey("beginDate"));
        // Confirming the end picker without moving it keeps the month it opened at. The request
        // therefore carries equal beginDate and endDate, and the department chosen earlier.
        tapText(dialog().getWindow().getDecorView(), "确认");
        assertEquals(begin, server.last("/api/oldQualification/totolList").query.get("beginDate"));
        assertEquals(begin, server.last("/api/oldQualification/totolList").query.get("endDate"));
        assertEquals("财务部", server.last("/api/oldQualification/totolList").query.get("department"));

        // Request count before the invalid pick, so the test can show that rejection sends
        // nothing.
        int sent = server.requests().size();
        click(screen, "tv_beginTime");
        // Moving the start year forward again puts it after the chosen end. The screen shows a
        // toast, keeps the old label and sends no request.
        spin(firstWheel(dialog().getWindow().getDecorView()), 1);
        tapText(dialog().getWindow().getDecorView(), "确认");
        assertEquals("开始时间不能大于结束时间", toast());
        assertEquals(begin, text(screen, "tv_beginTime"));
        assertEquals(sent, server.requests().size());
    }

    /** The first wheel under v: the year wheel of the month picker (its wheels have no ids). */
    private static WheelView firstWheel(View v) {
        // A depth-first search in document order, so the first wheel found is the earliest in
        // layout order.
        if (v instanceof WheelView) {
            return (WheelView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = firstWheel(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        // A subtree without wheels yields null, so the caller's loop moves on to the next sibling.
        // At the top level, null means the dialog has no wheel at all.
        return null;
    }
}
