/*
 * Drives the paid-payments list against a scripted ErpServer. Each test registers JSON responses
 * per endpoint, opens the screen, and then checks two things: the rendered rows, and the query the
 * screen last sent. The first test picks a type in the filter and then taps each of the three row
 * kinds. A purchase row opens a detail screen keyed by its enterAccountId. A period row only shows
 * a toast. An Other row starts its own detail screen carrying the row id. The second test checks
 * that a failed load-more does not move the page counter.
 */
package com.lordetix.erpstaffapp.activity.financialManagement;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 12.13: paid payments (已付款) by payment type, each type opening its own detail. */
@RunWith(RobolectricTestRunner.class)
public class AccountPaidTest {
    /**
     * Created fresh in setUp for every test. Each test puts its responses on it before opening a
     * screen, because the list starts loading as soon as it opens.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    @Test
    public void paidPaymentsAreFilteredByTypeAndOpenTheirDetails() {
        // Three records, one each of purchase, period and Other. Only the purchase row carries
        // enterAccountId 501. That value, not the row id 81, later appears as applyPaymentId on
        // the detail request and as the id extra of the stock-in list.
        server.put("GET", "/api/finance/money/payment/getList", "{\"totalMoney\":\"1700\",\"pageData\":{\"records\":["
                + "{\"id\":81,\"enterAccountId\":501,\"payCode\":\"FK-081\",\"contractCode\":\"CG-9\",\"supplierName\":\"钢材供应商\",\"paymentMoney\":\"1200\",\"type\":\"purchase\",\"typeName\":\"采购付款\"},"
                + "{\"id\":82,\"payCode\":\"FK-082\",\"paymentMoney\":\"300\",\"type\":\"period\",\"typeName\":\"周期付款\"},"
                + "{\"id\":83,\"payCode\":\"FK-083\",\"paymentMoney\":\"200\",\"type\":\"Other\",\"typeName\":\"其他付款\"}]}}");
        // The enum list has no period entry. Its two entries follow the popup's unfiltered first
        // slot, so index 2 resolves to 其他付款 with value Other.
        server.put("GET", "/api/finance/money/payment/getEnums", "{\"moneyPaymentType\":[{\"text\":\"采购付款\",\"value\":\"purchase\"},{\"text\":\"其他付款\",\"value\":\"Other\"}]}");
        // Detail fixture: taxRate 13 must render as "13%", sort 1 as the current stage, and
        // paymentTime as its date part only.
        server.put("GET", "/api/finance/getPurchaseAccountsPaidDetails", "{\"essentialInformation\":{\"supplierName\":\"钢材供应商\",\"number\":\"CG-9\",\"taxRate\":\"13\",\"sort\":\"1\"},"
                + "\"installmentList\":[{\"installmentId\":5,\"amount\":\"1200\",\"accountPaid\":\"1200\",\"notAccountPaid\":\"0\",\"ratio\":\"100\"}],"
                + "\"paymentDetails\":{\"purchaseApplyPayment\":{\"applyPersonName\":\"王五\",\"accountBank\":\"工商银行\"}},"
                + "\"paymentReview\":{\"bankName\":\"工行基本户\",\"paymentTime\":\"2024-05-06 10:00:00\"}}");
        Activity list = open(AccountPaidListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("CG-9", text(row(rows, 0), "tv_contract_code"));
        assertEquals("采购付款", text(row(rows, 0), "tv_pay_type"));
        // Before any filter is chosen, the screen sends an empty type rather than leaving the
        // parameter out.
        assertEquals("", server.last("/api/finance/money/payment/getList").query.get("type"));

        click(list, "tv_status");
        pickPopup(2);
        assertEquals("其他付款", text(list, "tv_status"));
        assertEquals("Other", server.last("/api/finance/money/payment/getList").query.get("type"));

        // Row 1 is the period type, which opens nothing: a "type under development" toast appears
        // and no activity is started.
        tapRow(rows, 1);
        assertEquals("该类型正在开发中", toast());
        assertNull(started(list));

        // The Other row is checked through the shadow's next started intent, so only the target
        // class and the id extra ("83", the row id as a string) are verified.
        tapRow(rows, 2);
        Intent other = shadowOf(list).getNextStartedActivity();
        assertEquals(OtherPaymentDetailsActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("83", other.getStringExtra("id"));

        // The purchase row is followed into a live detail activity. Its fields fill after the
        // request returns, hence the wait on the supplier name before any other field is read.
        tapRow(rows, 0);
        Activity detail = follow(list);
        assertEquals(AccountPaidDetailActivity.class, detail.getClass());
        waitFor(() -> "钢材供应商".equals(text(detail, "tv_relevance_supplier")));
        assertEquals("501", server.last("/api/finance/getPurchaseAccountsPaidDetails").query.get("applyPaymentId"));
        assertEquals("FK-081", text(detail, "tv_review_code"));
        assertEquals("13%", text(detail, "tv_tax"));
        assertEquals("1", text(detail, "tv_benqi_stages"));
        assertEquals("王五", text(detail, "tv_apply_name"));
        assertEquals("工行基本户", text(detail, "tv_pay_account"));
        assertEquals("2024-05-06", text(detail, "tv_pay_date"));

        // The stock-in record link forwards the list row's enterAccountId 501, the same value sent
        // as applyPaymentId.
        click(detail, "ll_in_storage_record");
        Intent stockIns = shadowOf(detail).getNextStartedActivity();
        assertEquals(InStorageListActivity.class.getName(), stockIns.getComponent().getClassName());
        assertEquals("501", stockIns.getStringExtra("id"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        // Builds exactly ten purchase records, ids 1 to 10, with a comma before every record but
        // the first. A full first page of ten is what makes the next load-more ask for pageIndex
        // 2.
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"payCode\":\"FK-").append(i).append("\",\"type\":\"purchase\"}");
        }
        server.put("GET", "/api/finance/money/payment/getList", "{\"totalMoney\":\"0\",\"pageData\":{\"records\":[" + page + "]}}");
        Activity list = open(AccountPaidListActivity.class);
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(list, "base_refresh");

        // From here every list request fails with status 500, and the body message reaches the
        // user as a toast.
        server.putError("GET", "/api/finance/money/payment/getList", 500, "服务繁忙");
        refresh.autoLoadMore();
        waitFor(() -> "服务繁忙".equals(toast()));
        // Once the failure has settled, the recorded request must still be for page 2: the failed
        // attempt asked for the next page as expected.
        settle();
        assertEquals("2", server.last("/api/finance/money/payment/getList").query.get("pageIndex"));

        // The retry returns one record. It is appended, taking the count from 10 to 11, and it
        // again asks for page 2. This proves the failure did not advance the page counter.
        server.put("GET", "/api/finance/money/payment/getList", "{\"totalMoney\":\"0\",\"pageData\":{\"records\":[{\"id\":11,\"payCode\":\"FK-11\",\"type\":\"purchase\"}]}}");
        refresh.autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        assertEquals("2", server.last("/api/finance/money/payment/getList").query.get("pageIndex"));
    }
}
