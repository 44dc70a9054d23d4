/*
 * Covers the sales document screens, meaning offers, orders, contracts, returns and exchanges,
 * against a stubbed server. Each test stubs list and detail endpoints, opens the list through the
 * sales menu entry or a detail screen directly with extras, waits for the asynchronous load, then
 * checks the rendered views. The tests also check the requests that taps produce, by path, query
 * or JSON body. Some tests compare request counts before and after an action to prove a call was
 * or was not made. The last test covers paging: a failed load-more must not advance the page
 * number.
 */
package com.lordetix.erpstaffapp.activity.sales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 09.07/09.08 (offers, offer to contract), 09.09 (sales orders), 09.10/09.11 (sales contracts, order from a contract), 09.15 (exchanges), 09.13 (sales returns, and the refund application they lead to). */
@RunWith(RobolectricTestRunner.class)
public class SalesDocumentsTest {
    /**
     * Fresh stub server per test; request history and stubs start empty in each test.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Waits until the shared list view holds exactly `count` rows and returns it, because lists
     * fill after an asynchronous request.
     */
    private static RecyclerView loaded(Activity list, int count) {
        RecyclerView rows = view(list, "base_recycle");
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    @Test
    public void orderListOpensTheOrderWithItsMaterials() {
        server.put("GET", "/api/mobile/getMobileOrderList", "{\"records\":[{\"id\":12,\"number\":\"DD-12\",\"customerName\":\"华东机电\",\"statusName\":\"生产中\"}]}");
        server.put("GET", "/api/mobile/getMobileOrderDetails", "{\"customerName\":\"华东机电\",\"number\":\"DD-12\",\"taxRate\":13,\"shippingStatusValue\":\"toBeDelivered\","
                + "\"productDetailed\":[{\"name\":\"防火门\",\"code\":\"WL-1\",\"count\":2}]}");
        Activity list = openEntry(server, "xszx", "销售中心", "dd");
        assertEquals(OrderActivity.class, list.getClass());
        // The order list is fetched as soon as the screen opens, with `type` 1 and the staff id 70
        // in the query.
        assertEquals("1", server.last("/api/mobile/getMobileOrderList").query.get("type"));
        assertEquals("70", server.last("/api/mobile/getMobileOrderList").query.get("staffId"));

        RecyclerView rows = loaded(list, 1);
        assertEquals("生产中", rowText(list, "base_recycle", 0, "item_state"));
        Activity info = openRow(list, rows, 0);
        assertEquals(OrderDetailsActivity.class, info.getClass());
        // The detail is requested by the row's id 12, sent as `orderId`.
        assertEquals("12", server.last("/api/mobile/getMobileOrderDetails").query.get("orderId"));
        assertEquals("华东机电", text(info, "order_company"));
        // The order number is shown with a prefix glued directly to it, with no separator.
        assertEquals("编号DD-12", text(info, "order_number"));
        // The `toBeDelivered` shipping value is shown as its awaiting-delivery label.
        assertEquals("待发货", text(info, "delivery_state"));
        RecyclerView materials = view(info, "order_recycle");
        assertEquals(1, materials.getAdapter().getItemCount());
    }

    @Test
    public void contractListOpensTheContract() {
        server.put("GET", "/api/mobile/getMobileContractList", "{\"records\":[{\"id\":8,\"number\":\"HT-8\",\"customerName\":\"华东机电\",\"contractStatusName\":\"执行中\"}]}");
        server.put("GET", "/api/mobile/getMobileContractDetails", "{\"id\":8,\"number\":\"HT-8\",\"customerName\":\"华东机电\",\"paymentName\":\"afterPayment\",\"autoApplyList\":{}}");
        Activity list = openEntry(server, "xszx", "销售中心", "xsht");
        assertEquals(ContractActivity.class, list.getClass());

        Activity info = openRow(list, loaded(list, 1), 0);
        assertEquals(ContractDetailsActivity.class, info.getClass());
        assertEquals("8", server.last("/api/mobile/getMobileContractDetails").query.get("contractId"));
        assertEquals("华东机电", text(info, "contact_company"));
        assertEquals("HT-8", text(info, "order_number"));
        // The `afterPayment` payment name is shown as its cash-on-delivery label.
        assertEquals("货到付款", text(info, "how_payment"));

        assertEquals(View.VISIBLE, view(info, "generate_order").getVisibility());
        click(info, "generate_order");
        // Generating an order posts the contract id 8 in the JSON body.
        assertEquals("8", server.last("/api/mobile/addOrderByContract").json().get("id").getAsString());
        assertEquals("生成操作成功", toast());
        // The request count is captured so the second tap can be shown to send nothing.
        int sent = server.requests().size();
        click(info, "generate_order");
        // After one successful generation, the screen refuses locally with a duplicate-order toast
        // and makes no further request.
        assertEquals("已经生成过订单，请勿重复操作", toast());
        assertEquals(sent, server.requests().size());

        // A contract already marked `generateOrder` 1, opened directly with an int `contractId`
        // extra, must hide the generate button.
        server.put("GET", "/api/mobile/getMobileContractDetails", "{\"id\":9,\"generateOrder\":1,\"autoApplyList\":{}}");
        Bundle fromInvoice = new Bundle();
        fromInvoice.putInt("contractId", 9);
        Activity viewed = open(ContractDetailsActivity.class, fromInvoice);
        assertEquals(View.GONE, view(viewed, "generate_order").getVisibility());
    }

    @Test
    public void anApprovalRecordWithoutTimeOrStatusIsListedInTheContract() {
        // An approval record with only a node name, with no time and no usable status, must still
        // be listed. The key spelling `stastusName` is kept exactly as the screen reads it.
        server.put("GET", "/api/mobile/getMobileContractDetails", "{\"id\":8,\"number\":\"HT-8\",\"autoApplyList\":{\"records\":[{\"nodeName\":\"财务\",\"stastusName\":\"待审批\"}]}}");
        Bundle extras = new Bundle();
        extras.putInt("contractId", 8);
        Activity info = open(ContractDetailsActivity.class, extras);
        waitFor(() -> rows(info, "approval_recycle") == 1);
        assertEquals("财务", rowText(info, "approval_recycle", 0, "item_name"));
    }

    @Test
    public void returnListOpensTheReturnAndOffersARefundOnceApproved() {
        // Two approved returns: the first is a return with refund whose `applyRefund` is false;
        // the second is a return only, with no `applyRefund` field.
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundList", "{\"records\":[{\"refundId\":\"21\",\"code\":\"TH-21\",\"customerName\":\"华东机电\",\"auditStatus\":\"pass\","
                + "\"refundTypeName\":\"退货退款\",\"amount\":\"300\",\"contractId\":\"8\",\"applyRefund\":false},"
                + "{\"refundId\":\"22\",\"code\":\"TH-22\",\"auditStatus\":\"pass\",\"refundTypeName\":\"仅退货\",\"amount\":\"50\",\"contractId\":\"8\"}]}");
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"门板破损\",\"customerName\":\"华东机电\",\"number\":\"HT-8\",\"totalCount\":\"3\"}");
        Activity list = openEntry(server, "xszx", "销售中心", "xsth");
        assertEquals(SalesReturnListActivity.class, list.getClass());
        assertEquals("销售退货", text(list, "head_title"));
        // Returns and exchanges share one list screen, and the menu entry selects it: this entry
        // sends `type=refund` and sets the returns title.
        assertEquals("refund", server.last("/api/saleRefund/getFinanceSaleRefundList").query.get("type"));
        RecyclerView rows = loaded(list, 2);
        assertEquals("审核通过", rowText(list, "base_recycle", 0, "tv_status"));
        // Only the first row offers a refund application; the second row hides the button.
        assertEquals(View.VISIBLE, view(row(rows, 0), "tv_apply_refund").getVisibility());
        assertEquals(View.GONE, view(row(rows, 1), "tv_apply_refund").getVisibility());

        tapInRow(rows, 0, "tv_apply_refund");
        // The started intent is inspected without launching the activity. The refund screen
        // receives the row's `refundId`, its amount as `thMoney`, and its `contractId`.
        Intent refund = shadowOf(list).getNextStartedActivity();
        assertEquals(ApplyRefundSalesActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("21", refund.getStringExtra("refundId"));
        assertEquals("300", refund.getStringExtra("thMoney"));
        assertEquals("8", refund.getStringExtra("contractId"));

        Activity info = openRow(list, rows, 0);
        assertEquals(SalesReturnInfoActivity.class, info.getClass());
        assertEquals("21", server.last("/api/saleRefund/getFinanceSaleRefundDetail").query.get("refundId"));
        assertEquals("退货编号：TH-21", text(info, "tv_return_code"));
        assertEquals("门板破损", text(info, "tv_return_theme"));
        assertEquals("审核通过", text(info, "tv_status"));
        // The detail stub has no amount, so the 300 shown must come from the list row the screen
        // was opened with.
        assertEquals("300", text(info, "tv_th_money"));
    }

    @Test
    public void onlyANotPassedRefundRecordOffersToApplyAgain() {
        // Three refund records with statuses `failed`, `pass` and `auditing`, in that order.
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"门板破损\",\"refundType\":\"3\",\"refundTypeName\":\"仅退款\",\"refundAmountDetail\":[{\"auditStatus\":\"failed\",\"refundAmount\":\"100\"},"
                + "{\"auditStatus\":\"pass\",\"refundAmount\":\"200\"},{\"auditStatus\":\"auditing\",\"refundAmount\":\"300\"}]}");
        Bundle extras = new Bundle();
        extras.putString("id", "21");
        Activity info = open(SalesReturnInfoActivity.class, extras);
        RecyclerView records = view(info, "rv_return_record");
        waitFor(() -> records.getAdapter().getItemCount() == 3);
        // Only the `failed` record offers to apply again; the approved and in-review records hide
        // the button.
        assertEquals(View.VISIBLE, view(row(records, 0), "tv_again_apply").getVisibility());
        assertEquals(View.GONE, view(row(records, 1), "tv_again_apply").getVisibility());
        assertEquals(View.GONE, view(row(records, 2), "tv_again_apply").getVisibility());
    }

    @Test
    public void aRefundRecordWithoutAuditStatusOffersNoNewApplication() {
        // A record without any `auditStatus` is treated like a non-failed one, so the button stays
        // hidden.
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"门板破损\",\"refundType\":\"3\",\"refundTypeName\":\"仅退款\",\"refundAmountDetail\":[{\"refundAmount\":\"100\"}]}");
        Bundle extras = new Bundle();
        extras.putString("id", "21");
        Activity info = open(SalesReturnInfoActivity.class, extras);
        RecyclerView records = view(info, "rv_return_record");
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, view(row(records, 0), "tv_again_apply").getVisibility());
    }

    @Test
    public void aNewIntentLoadsTheReturnItNames() {
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"门板破损\",\"refundType\":\"3\",\"refundTypeName\":\"仅退款\"}");
        Bundle first = new Bundle();
        first.putString("id", "21");
        SalesReturnInfoActivity info = open(SalesReturnInfoActivity.class, first);
        Bundle second = new Bundle();
        second.putString("id", "22");
        // Delivering a new intent to the already open screen must reload it with the new id rather
        // than keep showing the first return.
        info.onNewIntent(new Intent().putExtras(second));
        // Lets the reload request finish before the last request is inspected.
        settle();
        assertEquals("22", server.last("/api/saleRefund/getFinanceSaleRefundDetail").query.get("refundId"));
    }

    @Test
    public void approvedOfferIsTurnedIntoAContract() {
        // Both offers are approved. Only the first is still bargaining; the second has
        // `bargainFailed`.
        server.put("GET", "/api/offer/app/getOfferListPage", "{\"orders\":[{\"id\":17,\"number\":\"BJ-17\",\"customerName\":\"华东机电\",\"auditValue\":\"offerPass\",\"bargainValue\":\"bargaining\"},"
                + "{\"id\":18,\"number\":\"BJ-18\",\"auditValue\":\"offerPass\",\"bargainValue\":\"bargainFailed\"}]}");
        server.put("GET", "/api/offer/getDetails", "{\"offer\":{\"customerName\":\"华东机电\"}}");
        Activity list = openEntry(server, "xszx", "销售中心", "bj");
        assertEquals(OfferListActivity.class, list.getClass());
        RecyclerView rows = loaded(list, 2);

        Activity info = openRow(list, rows, 0);
        assertEquals(OfferInfoActivity.class, info.getClass());
        assertEquals("17", server.last("/api/offer/getDetails").query.get("offerId"));
        assertEquals("华东机电", text(info, "tv_customer_name"));
        // The request count before submitting marks where to look for the list reload.
        int before = server.requests().size();
        click(info, "tv_submit");
        // Submit only opens a confirmation sheet, so the screen must not close yet.
        assertEquals(false, info.isFinishing());
        // Confirming sends `offerToContract` with the offer id in the query, then closes the
        // screen.
        tapInSheet(info, "dialog_right");
        assertEquals("17", server.last("/api/offer/offerToContract").query.get("offerId"));
        assertEquals("操作成功", toast());
        assertEquals(true, info.isFinishing());
        boolean reloaded = false;
        // Only requests made after the confirmation are scanned. A list fetch among them shows the
        // list was refreshed after the conversion.
        for (ErpServer.Request r : server.requests().subList(before, server.requests().size())) {
            reloaded |= r.path.equals("/api/offer/app/getOfferListPage");
        }
        assertEquals(true, reloaded);

        Activity failed = openRow(list, rows, 1);
        // The offer whose bargaining failed shows no action buttons.
        assertEquals(View.GONE, view(failed, "ll_btn").getVisibility());
    }

    @Test
    public void anOfferApprovalRecordWithoutATimeIsListed() {
        // An approval record with status `wait` and no time must still appear in the offer's
        // approval list.
        server.put("GET", "/api/offer/getDetails", "{\"offer\":{\"customerName\":\"华东机电\"},\"applyList\":{\"records\":[{\"nodeName\":\"销售经理\",\"stastusName\":\"待审批\",\"status\":\"wait\"}]}}");
        Bundle extras = new Bundle();
        extras.putInt("id", 17);
        Activity info = open(OfferInfoActivity.class, extras);
        waitFor(() -> rows(info, "rv_shenpi_jilu") == 1);
        assertEquals("销售经理", rowText(info, "rv_shenpi_jilu", 0, "item_name"));
    }

    @Test
    public void exchangeListOpensTheExchange() {
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundList", "{\"records\":[{\"refundId\":\"23\",\"code\":\"HH-23\",\"customerName\":\"华东机电\",\"auditStatus\":\"auditing\",\"refundTypeName\":\"换货\",\"contractId\":\"8\"}]}");
        server.put("GET", "/api/saleRefund/getFinanceSaleRefundDetail", "{\"theme\":\"尺寸不符\",\"consignee\":\"李四\"}");
        Activity list = openEntry(server, "xszx", "销售中心", "xshh");
        assertEquals(SalesReturnListActivity.class, list.getClass());
        assertEquals("销售换货", text(list, "head_title"));
        // The exchange entry uses the same list screen with `type=change` and the exchanges title.
        assertEquals("change", server.last("/api/saleRefund/getFinanceSaleRefundList").query.get("type"));
        RecyclerView rows = loaded(list, 1);
        // The number label uses the exchange prefix instead of the return prefix.
        assertEquals("换货编号：HH-23", rowText(list, "base_recycle", 0, "tv_return_code"));

        Activity info = openRow(list, rows, 0);
        // An exchange row opens the exchange detail screen, not the return detail.
        assertEquals(SalesExchangeInfoActivity.class, info.getClass());
        assertEquals("23", server.last("/api/saleRefund/getFinanceSaleRefundDetail").query.get("refundId"));
        assertEquals("换货编号：HH-23", text(info, "tv_return_code"));
        // Status `auditing` is shown as its in-review label.
        assertEquals("审核中", text(info, "tv_status"));
        assertEquals("收货人：李四", text(info, "tv_take_name"));
    }

    @Test
    public void aFailedLoadMoreOfOrdersAsksForTheSamePageAgain() {
        StringBuilder page = new StringBuilder();
        // Builds eight order records, DD-1 to DD-8, separated by commas with none before the
        // first, as the first page.
        for (int i = 1; i <= 8; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"number\":\"DD-").append(i).append("\",\"statusName\":\"生产中\"}");
        }
        server.put("GET", "/api/mobile/getMobileOrderList", "{\"records\":[" + page + "]}");
        Activity list = openEntry(server, "xszx", "销售中心", "dd");
        RecyclerView rows = loaded(list, 8);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(list, "base_refresh");

        // The next list call fails with status 500 and a message that the screen must show as a
        // toast.
        server.putError("GET", "/api/mobile/getMobileOrderList", 500, "服务繁忙");
        refresh.autoLoadMore();
        waitFor(() -> "服务繁忙".equals(toast()));
        settle();
        // The failed load-more asked for page 2.
        assertEquals("2", server.last("/api/mobile/getMobileOrderList").query.get("pageIndex"));

        // After recovery, page 2 holds one more order.
        server.put("GET", "/api/mobile/getMobileOrderList", "{\"records\":[{\"id\":9,\"number\":\"DD-9\",\"statusName\":\"生产中\"}]}");
        refresh.autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 9);
        // The retry asks for page 2 again, so the page counter was not advanced by the failure.
        // The new row is appended to the eight already shown, giving nine.
        assertEquals("2", server.last("/api/mobile/getMobileOrderList").query.get("pageIndex"));
    }
}
