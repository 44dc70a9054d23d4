/*
 * Covers the purchase screens in Robolectric against the stubbed ErpServer: suppliers and their
 * contacts, negotiations, enquiries, purchases, contracts, returns and exchanges, payables,
 * refunds and invoice applications. Each test stubs responses per method and path, opens a list or
 * form, and walks taps, dialogs and picked results. It then checks the text shown and the JSON
 * body or query sent. Forms are driven through their checks one failing field at a time, so each
 * expected toast pins the order of validation. Private helpers wrap a supplier tab switch,
 * confirming a return or exchange save, and turning a form page.
 */
package com.lordetix.erpstaffapp.activity.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import erpserver.ErpServer;

import com.lordetix.erpstaffapp.constants.Constants;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Area 10, purchase: suppliers, enquiries, purchases, contracts, returns, payables and invoices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** Taps the supplier detail's record tab with that title and waits until its page shows one record. */
    private static View recordsTab(Activity detail, String title, Fragment page) {
        // The tab is found by its visible title, so it must match the label exactly.
        tapText(detail.getWindow().getDecorView(), title);
        // A fragment page has a view only once it is attached, so the check for null comes before
        // counting rows.
        waitFor(() -> page.getView() != null && rows(page.getView(), "rv_list") == 1);
        return page.getView();
    }

    /** 10.01: 采购中心 > 供应商列表 lists the server's suppliers; a row opens its detail, whose 采购记录 and 退货记录 tabs show their records. */
    @Test
    public void supplierListFromTheMenuOpensTheSupplier() {
        server.put("GET", "/api/app/supplier/querySupplierlist",
                "{\"records\":[{\"id\":5,\"name\":\"华东钢材\",\"code\":\"GYS-5\",\"createTime\":\"2024-03-01 10:00:00\"}]}");
        server.put("GET", "/api/getDetails", "{\"id\":5,\"name\":\"华东钢材\",\"code\":\"GYS-5\",\"companyPhone\":\"021123\"}");
        server.put("GET", "/api/getOrderList", "{\"records\":[{\"number\":\"DD-8\",\"theme\":\"三月钢板\",\"orderStatus\":\"已完成\"}]}");
        server.put("GET", "/api/offer/getOfferListPage", "{\"offerList\":[{\"number\":\"BJ-9\",\"theme\":\"钢板报价\",\"totalAfterTax\":1200}]}");

        Activity list = fromMenu(server, centre("cgzx", "采购中心", "供应商列表", "gyslb"), 0);
        assertEquals(SupplierListActivity.class, list.getClass());
        waitFor(() -> rows(list, "base_recycle") == 1);
        assertEquals("华东钢材", rowText(list, "base_recycle", 0, "tv_supplier"));
        // The date line is createTime cut to its date part, after a label and two spaces.
        assertEquals("添加日期  2024-03-01", rowText(list, "base_recycle", 0, "tv_date"));

        tapRow(list, "base_recycle", 0);
        Activity detail = follow(list);
        assertEquals(SupplierDetailActivity.class, detail.getClass());
        waitFor(() -> "华东钢材".equals(text(detail, "tv_name")));
        // The detail is loaded with the row's id, 5, sent as supplierId.
        assertEquals("5", server.last("/api/getDetails").query.get("supplierId"));

        // The record pages are read from public fields of SupplierDetailActivity, so the helper
        // waits on the page that belongs to the tapped title.
        View orders = recordsTab(detail, "采购记录", ((SupplierDetailActivity) detail).supplierRecordsFourFragment);
        assertEquals("订单编号 DD-8", rowText(orders, "rv_list", 0, "tv_title"));
        // Order records for a supplier are queried under customerId, not supplierId.
        assertEquals("5", server.last("/api/getOrderList").query.get("customerId"));
        View offers = recordsTab(detail, "退货记录", ((SupplierDetailActivity) detail).supplierRecordsFiveFragment);
        // The 退货记录 tab is served by the offer list stub, and its title joins number and theme with
        // 一 between them.
        assertEquals("BJ-9一钢板报价", rowText(offers, "rv_list", 0, "tv_title"));
    }

    /** 10.01: an edited supplier sends back the taxpayer code it was opened with. */
    @Test
    public void anEditedSupplierKeepsItsTaxpayerCode() {
        server.put("GET", "/api/getDetails", "{\"id\":5,\"name\":\"华东钢材\",\"companyName\":\"华东\",\"code\":\"GYS-5\",\"companyPhone\":\"021123\","
                + "\"taxpayerCode\":\"91310000MA1K\"}");
        Bundle extras = new Bundle();
        extras.putInt("id", 5);
        Activity detail = open(SupplierDetailActivity.class, extras);
        waitFor(() -> "华东钢材".equals(text(detail, "tv_name")));
        // Editing starts from head_right only after the detail has loaded, so the edit form opens
        // on the loaded supplier.
        click(detail, "head_right");
        Activity edit = follow(detail);
        // Two page turns, each followed by settle(), reach the submit dialog. The form turns its
        // page after a delay, so settling lets the turn finish before the next tap.
        click(edit, "tv_next");
        settle();
        click(edit, "tv_next");
        settle();
        clickInDialogFragment(edit, "dialog_right");
        // The taxpayer code was never typed, so it appears in the update only if the form kept the
        // loaded value.
        assertEquals("91310000MA1K", server.last("/api/updateSupplier").json().get("taxpayerCode").getAsString());
    }

    /** 10.06 + 10.07: the negotiation list shows the records; a new record checks supplier, time and content, then is saved. */
    @Test
    public void negotiationRecordIsAddedForAPickedSupplier() {
        server.put("GET", "/api/app/supplier/queryNegotiationList",
                "{\"records\":[{\"staffName\":\"张三\",\"supplierName\":\"华东钢材\",\"traceRecord\":\"谈价格\",\"traceDate\":\"2024-03-01 10:00\"}]}");
        server.put("GET", "/api/app/supplier/querySupplierlist", "{\"records\":[{\"id\":5,\"name\":\"华东钢材\"}]}");
        Activity list = open(NegotiationActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 1);
        // The row's content comes from traceRecord.
        assertEquals("谈价格", rowText(list, "base_recycle", 0, "item_content"));

        click(list, "head_right");
        Activity add = follow(list);
        assertEquals(AddNegotiationActivity.class, add.getClass());
        // The save checks run supplier, time, content in that order.
        click(add, "head_sure");
        assertEquals("请选择供应商", toast());
        click(add, "customer");
        // The supplier picker is a dialog listing the querySupplierlist stub; row 0 then sure sets
        // supplier 5.
        tapRow(dialog(), "recycle", 0);
        clickInDialog("sure");
        assertEquals("华东钢材", text(add, "customer"));
        click(add, "head_sure");
        assertEquals("请选择时间", toast());
        click(add, "time");
        clickInDialog("sure");
        click(add, "head_sure");
        assertEquals("请填写洽谈内容", toast());
        type(add, "ed_content", "确认交期");
        // Counts requests before saving, so the final wait can show that the list reloaded after
        // the add.
        int loads = server.requests().size();
        click(add, "head_sure");

        JsonObject sent = server.last("/api/app/supplier/addNegotiation").json();
        assertEquals("5", sent.get("supplierId").getAsString());
        assertEquals("确认交期", sent.get("traceRecord").getAsString());
        // The form shows the date with dots, and the request sends the same date with hyphens.
        assertEquals(text(add, "time").replace(".", "-"), sent.get("traceDate").getAsString());
        assertEquals("保存操作成功", toast());
        assertTrue(add.isFinishing());
        // The last request must be the list reload, with at least two requests after the count:
        // the add and the reload.
        waitFor(() -> "/api/app/supplier/queryNegotiationList".equals(server.requests().get(server.requests().size() - 1).path)
                && server.requests().size() > loads + 1);
    }

    /** 10.18 + 10.19: a payable row's 申请付款 opens the application with its amounts; it checks amount and dates, then applies. */
    @Test
    public void paymentIsAppliedForFromAPayable() {
        server.put("GET", "/api/finance/getPurchaseAccountsPayableList", "{\"list\":{\"records\":[{\"id\":21,\"accountCode\":\"YF-21\","
                + "\"supplierName\":\"华东钢材\",\"totalAfterTax\":\"1000\",\"paidTax\":\"400\",\"uncleared\":\"600\",\"paymentValue\":\"byStages\","
                + "\"sort\":\"2\",\"status\":0,\"accountName\":\"华东钢材有限公司\",\"bankNumber\":\"6222\"}]}}");
        Activity list = open(AccountsPayableActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 1);
        assertEquals("YF-21", rowText(list, "base_recycle", 0, "item_num"));
        // paymentValue byStages is shown as 分期付款.
        assertEquals("分期付款", rowText(list, "base_recycle", 0, "item_pay_type"));
        tapInRow(list, "base_recycle", 0, "item_apply");
        Activity apply = follow(list);
        assertEquals(ApplyPaymentActivity.class, apply.getClass());
        // The application takes the unpaid amount from the row's uncleared value and the period
        // from its sort, 2.
        assertEquals("600", text(apply, "not_pay"));
        assertEquals("申请付款对应期数：第2期", text(apply, "apply_periods"));

        // Checks run amount, payment date, then apply date.
        click(apply, "apply");
        assertEquals("请输入本次申请金额", toast());
        type(apply, "ed_pay", "300");
        click(apply, "apply");
        assertEquals("请选择申请付款日期", toast());
        click(apply, "ed_payment_time");
        // tv_right accepts the date dialog with its default date.
        clickInDialog("tv_right");
        click(apply, "apply");
        assertEquals("请选择申请日期", toast());
        click(apply, "ed_time");
        clickInDialog("tv_right");
        click(apply, "apply");

        JsonObject sent = server.last("/api/finance/addPurchasePurchaseApplyPayment").json();
        assertEquals(21, sent.get("purchaseAccountId").getAsInt());
        // applyTax is the typed 300, unpaidTax the row's 600. The bank number comes from the
        // payable row, not from any input.
        assertEquals("300", sent.get("applyTax").getAsString());
        assertEquals("600", sent.get("unpaidTax").getAsString());
        assertEquals("6222", sent.get("bankNumber").getAsString());
        // The payment date sent is exactly the text the form shows after picking.
        assertEquals(text(apply, "ed_payment_time"), sent.get("applyPaymentDate").getAsString());
        assertEquals("申请成功", toast());
        assertTrue(apply.isFinishing());
    }

    /** 10.20: an installment's notes are listed; a new note must not be empty, is saved under the installment and the list reloads. */
    @Test
    public void noteIsAddedToAnInstallment() {
        server.put("GET", "/api/finance/getPurchaseRemarkList", "[{\"addPeople\":\"张三\",\"remark\":\"已催款\"}]");
        Bundle extras = new Bundle();
        extras.putInt("installmentId", 77);
        Activity notes = open(LookNoteActivity.class, extras);
        waitFor(() -> rows(notes, "base_recycle") == 1);
        assertEquals("已催款", rowText(notes, "base_recycle", 0, "item_note"));
        // Notes are fetched for the installment id passed in the extras.
        assertEquals("77", server.last("/api/finance/getPurchaseRemarkList").query.get("installmentId"));

        click(notes, "head_sure");
        Activity add = follow(notes);
        assertEquals(AddNoteActivity.class, add.getClass());
        // An empty note is refused before any request.
        click(add, "head_sure");
        assertEquals("请填写备注", toast());
        type(add, "ed_note", "下周付款");
        // Counts requests so the wait below can see the add followed by a reload.
        int loads = server.requests().size();
        click(add, "head_sure");

        JsonObject sent = server.last("/api/finance/addPurchaseRemark").json();
        // The installment id is sent back as a number beside the typed remark.
        assertEquals(77, sent.get("installmentId").getAsInt());
        assertEquals("下周付款", sent.get("remark").getAsString());
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        waitFor(() -> server.requests().size() > loads + 1);
        // The last request is the notes reload.
        assertEquals("/api/finance/getPurchaseRemarkList", server.requests().get(server.requests().size() - 1).path);
    }

    /** 10.08, 10.09, 10.11: enquiries, purchases and purchase contracts are listed, and a row opens the detail of that record. */
    @Test
    public void enquiryPurchaseAndContractRowsOpenTheirDetails() {
        server.put("GET", "/api/enquiry/list", "{\"records\":[{\"id\":11,\"theme\":\"钢板询价\",\"purchaser\":\"张三\",\"status\":\"quotation\",\"yetOfferNum\":\"2\",\"applyStatus\":\"pass\"}]}");
        server.put("GET", "/api/enquiry/getDetails", "{\"theme\":\"钢板询价\",\"productList\":[{\"productId\":40,\"productName\":\"钢板\"}]}");
        Activity enquiries = open(EnquiryActivity.class);
        waitFor(() -> rows(enquiries, "base_recycle") == 1);
        assertEquals("钢板询价", rowText(enquiries, "base_recycle", 0, "item_title"));
        // status quotation with yetOfferNum 2 shows as 报价中(2).
        assertEquals("报价中(2)", rowText(enquiries, "base_recycle", 0, "item_offer"));
        tapRow(enquiries, "base_recycle", 0);
        Activity enquiry = follow(enquiries);
        waitFor(() -> "钢板询价".equals(text(enquiry, "purchase_name")));
        // The enquiry detail is fetched by the row's id, sent as enquiryId.
        assertEquals("11", server.last("/api/enquiry/getDetails").query.get("enquiryId"));

        // Each list screen reads only its own path, so stubs for the next screens can be added in
        // the same test.
        server.put("GET", "/api/purchase/list", "{\"records\":[{\"purchaseId\":12,\"theme\":\"三月采购\",\"applyStatus\":\"pass\"}]}");
        server.put("GET", "/api/purchase/getDetails", "{\"theme\":\"三月采购\"}");
        Activity purchases = open(PurchaseListActivity.class);
        waitFor(() -> rows(purchases, "base_recycle") == 1);
        assertEquals("三月采购", rowText(purchases, "base_recycle", 0, "tv_name"));
        tapRow(purchases, "base_recycle", 0);
        Activity purchase = follow(purchases);
        waitFor(() -> "三月采购".equals(text(purchase, "tv_theme")));
        // Purchases are keyed by purchaseId in both the list row and the detail query.
        assertEquals("12", server.last("/api/purchase/getDetails").query.get("purchaseId"));

        server.put("GET", "/api/mobile/getContractListPage", "{\"contractList\":[{\"id\":13,\"theme\":\"钢板合同\",\"contractStatus\":\"complete\",\"signDate\":\"2024-03-01\",\"deliveryTime\":\"2024-04-01\"}]}");
        // The contract detail's fields sit under the constract key.
        server.put("GET", "/api/mobile/getDetails", "{\"constract\":{\"theme\":\"钢板合同\"}}");
        Activity contracts = open(ContractActivity.class);
        waitFor(() -> rows(contracts, "base_recycle") == 1);
        assertEquals("钢板合同", rowText(contracts, "base_recycle", 0, "item_name"));
        tapRow(contracts, "base_recycle", 0);
        Activity contract = follow(contracts);
        waitFor(() -> "钢板合同".equals(text(contract, "contact_theme")));
        // The contract detail is fetched by the row id, sent as contractId.
        assertEquals("13", server.last("/api/mobile/getDetails").query.get("contractId"));
    }

    /** 10.08, 10.11: an approval record not yet reached, so without a time, is listed in the enquiry and in the contract. */
    @Test
    public void approvalRecordsWithoutATimeAreListed() {
        // The approval record has no time field and is reused in both detail stubs.
        String record = "{\"nodeName\":\"财务\",\"stastusName\":\"待审批\",\"status\":\"wait\"}";
        // The enquiry detail carries approvals as a plain flowApplyList array.
        server.put("GET", "/api/enquiry/getDetails", "{\"theme\":\"钢板询价\",\"flowApplyList\":[" + record + "]}");
        Bundle enquiry = new Bundle();
        enquiry.putInt("enquiryId", 11);
        Activity enquiryInfo = open(EnquiryInfoActivity.class, enquiry);
        waitFor(() -> rows(enquiryInfo, "apply_recycle") == 1);
        assertEquals("财务", rowText(enquiryInfo, "apply_recycle", 0, "item_name"));

        // The contract detail carries approvals under applyList.records, so the two screens read
        // different shapes of the same record.
        server.put("GET", "/api/mobile/getDetails", "{\"constract\":{\"theme\":\"钢板合同\"},\"applyList\":{\"records\":[" + record + "]}}");
        Bundle contract = new Bundle();
        contract.putInt("contractId", 13);
        Activity contractInfo = open(ContractDetailsActivity.class, contract);
        waitFor(() -> rows(contractInfo, "approval_recycle") == 1);
        assertEquals("财务", rowText(contractInfo, "approval_recycle", 0, "item_name"));
    }

    /** Confirms the 确定保存吗？ dialog of a purchase return or exchange form. */
    private static void save(Activity form) {
        click(form, "tv_save");
        // tv_right is that dialog's confirm button, so each save() both presses save and accepts.
        clickInDialog("tv_right");
    }

    /** 10.13: a refund-only purchase return checks theme, date, contract, type and reason, then sends the refund for the contract. */
    @Test
    public void refundOnlyPurchaseReturnIsSaved() {
        server.put("GET", "/api/finance/getPurchaseBecauseList", "{\"records\":[{\"id\":3,\"becauseName\":\"质量问题\"}]}");
        Activity form = open(AddPurchaseReturnActivity.class);
        save(form);
        // Each save below fails on the next missing field: theme, apply date, contract, type,
        // reason, amount.
        assertEquals("还没有填写退货主题", toast());
        type(form, "et_return_theme", "钢板退款");
        save(form);
        assertEquals("还没有选择退货申请日期", toast());
        click(form, "ll_apply_date");
        clickInDialog("tv_right");
        save(form);
        assertEquals("还没有选择关联合同", toast());
        // These extras are delivered as the contract picker's result with Constants.RESULT_CODE.
        Bundle contract = new Bundle();
        contract.putInt("id", 13);
        contract.putString("name", "钢板合同");
        contract.putString("number", "HT-13");
        contract.putString("supplierId", "5");
        contract.putString("supplierName", "华东钢材");
        contract.putString("taxRate", "13");
        // pick() also returns the class it launched, so the test checks that the contract picker
        // was the screen asked for.
        assertEquals(SelectPurchaseRelevanceContractActivity.class, pick(form, "ll_relevance_contract", Constants.RESULT_CODE, contract));
        // The picked contract's taxRate 13 shows as 13%.
        assertEquals("13%", text(form, "tv_tax"));
        save(form);
        assertEquals("还没有选择退货类型", toast());
        click(form, "ll_return_type");
        // Entry 3 of the type dialog is refund without goods received, sent as refundNotReceive.
        pickInDialog(3);
        assertEquals("仅退款(未收到货)", text(form, "tv_return_type"));
        save(form);
        assertEquals("还没有选择退货原因", toast());
        click(form, "ll_return_reason");
        // The reason dialog lists getPurchaseBecauseList, and the pick is sent by its name as
        // becauseSetName.
        pickInDialog(0);
        save(form);
        assertEquals("还没有填写退货金额", toast());
        type(form, "et_money", "800");
        save(form);

        JsonObject sent = server.last("/api/finance/addPurchaseSalesReturn").json();
        assertEquals("钢板退款", sent.get("theme").getAsString());
        // Contract id, number, supplier and tax rate all come from the picked contract's extras,
        // as strings.
        assertEquals("13", sent.get("purchaseContractId").getAsString());
        assertEquals("HT-13", sent.get("number").getAsString());
        assertEquals("5", sent.get("supplierId").getAsString());
        assertEquals("13", sent.get("taxRate").getAsString());
        assertEquals("refundNotReceive", sent.get("returnType").getAsString());
        assertEquals("质量问题", sent.get("becauseSetName").getAsString());
        assertEquals("800", sent.get("amount").getAsString());
        // applicationDate is the same text the form shows.
        assertEquals(text(form, "tv_apply_date"), sent.get("applicationDate").getAsString());
        assertTrue(form.isFinishing());
    }

    /** 10.12 + 10.17: a passed return's 申请退款 offers the offset refund, which needs date, reason and a voucher photo from the gallery. */
    @Test
    public void offsetRefundIsAppliedWithAnUploadedVoucher() {
        server.put("GET", "/api/finance/getPurchaseSalesReturnList", "{\"records\":[{\"id\":71,\"code\":\"TH-71\",\"theme\":\"钢板退货\","
                + "\"amount\":\"500\",\"payable\":\"2000\",\"returnType\":\"refundReturn\",\"returnTypeName\":\"退货退款\",\"salesStatus\":\"pass\"}]}");
        Activity list = open(PurchaseSalesReturnListActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 1);
        assertEquals("钢板退货", rowText(list, "base_recycle", 0, "tv_return_theme"));
        // This return has passed review; its refund button opens the choice of refund type.
        tapInRow(list, "base_recycle", 0, "tv_apply_refund");
        Activity choose = follow(list);
        assertEquals(ApplyRefundActivity.class, choose.getClass());
        // ll_two leads to the offset refund screen, which shows the return amount 500 with two
        // decimals.
        click(choose, "ll_two");
        Activity refund = follow(choose);
        assertEquals(ReceivableMoneyActivity.class, refund.getClass());
        assertEquals("500.00", text(refund, "tv_refund_money"));

        // Checks run refund date, reason, then attachment.
        save(refund);
        assertEquals("还没有选择计划退款日期", toast());
        click(refund, "ll_refund_date");
        clickInDialog("tv_right");
        save(refund);
        assertEquals("还没有填写退款原因", toast());
        type(refund, "et_reason", "质量问题");
        save(refund);
        assertEquals("还没有上传附件", toast());

        // pickPhoto goes through the gallery pick and upload, and the uploaded file id is then
        // sent as files.
        pickPhoto(server, refund, "ll_uploading_picture");
        save(refund);

        JsonObject sent = server.last("/api/finance/addPurchaseApplicationDrawback").json();
        assertEquals("71", sent.get("salesReturnId").getAsString());
        assertEquals("500", sent.get("refundAmount").getAsString());
        // accountPayable is the row's payable, 2000, and type transfer marks the offset refund.
        assertEquals("2000", sent.get("accountPayable").getAsString());
        assertEquals("transfer", sent.get("type").getAsString());
        assertEquals("质量问题", sent.get("refundReason").getAsString());
        assertEquals("1", sent.get("files").getAsString());
        // A successful save starts the return list and closes the refund screen.
        assertEquals(PurchaseSalesReturnListActivity.class, started(refund));
        assertTrue(refund.isFinishing());
    }

    /** 10.22 + 10.23: a rejected invoice application can be deleted; a new one takes contracts of one supplier and tax rate only. */
    @Test
    public void invoiceApplicationIsDeletedAndANewOneTakesMatchingContracts() {
        server.put("GET", "/api/finance/getFinancePurchaseInvoiceList", "{\"records\":[{\"id\":81,\"invoiceCode\":\"SP-81\",\"auditStatus\":\"noPass\"},"
                + "{\"id\":82,\"invoiceCode\":\"SP-82\",\"auditStatus\":\"pass\"}]}");
        Activity list = open(ApplyPurchaseInvoiceActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 2);
        // auditStatus noPass is shown as 审核不通过 and keeps the row's operations, while the passed
        // row hides them.
        assertEquals("审核不通过", rowText(list, "base_recycle", 0, "item_state"));
        assertEquals(View.GONE, view(row(list, "base_recycle", 1), "item_liner_operation").getVisibility());
        tapInRow(list, "base_recycle", 0, "item_delete");
        // The stub still returns both records, so a single remaining row shows the deleted row was
        // dropped without reloading the list.
        waitFor(() -> rows(list, "base_recycle") == 1);
        assertEquals("81", server.last("/api/finance/deleteFinancePurchaseInvoice").query.get("id"));
        assertEquals("申请开票编号:SP-82", rowText(list, "base_recycle", 0, "item_num"));

        // Contracts 13 and 15 share supplier and tax rate, while 14 has another supplier and
        // cannot join them.
        server.put("GET", "/api/finance/getPurchaseContractList", "["
                + "{\"id\":13,\"number\":\"HT-13\",\"supplierName\":\"华东钢材\",\"taxRate\":\"13\",\"invoiceName\":\"专票\",\"notTicket\":\"100\"},"
                + "{\"id\":14,\"number\":\"HT-14\",\"supplierName\":\"华南木业\",\"taxRate\":\"13\"},"
                + "{\"id\":15,\"number\":\"HT-15\",\"supplierName\":\"华东钢材\",\"taxRate\":\"13\",\"invoiceName\":\"专票\",\"notTicket\":\"50\"}]");
        click(list, "head_sure");
        Activity contracts = follow(list);
        assertEquals(RelevanceContractPurchaseActivity.class, contracts.getClass());
        waitFor(() -> rows(contracts, "base_recycle") == 3);
        click(contracts, "sure");
        // Pressing sure with nothing picked is refused.
        assertEquals("请先选择合同", toast());
        tapRow(contracts, "base_recycle", 0);
        tapRow(contracts, "base_recycle", 1);
        // The second tap is refused because that contract's supplier differs from the first pick.
        assertEquals("请选择相同供应商且税率相同的合同", toast());
        tapRow(contracts, "base_recycle", 2);
        // Contract 15 matches the first pick, so it joins, and sure proceeds.
        click(contracts, "sure");

        Activity apply = follow(contracts);
        assertEquals(ApplyInvoicePurchaseActivity.class, apply.getClass());
        // The application takes tax rate and invoice type from the picked contracts and lists
        // both, 13 then 15.
        assertEquals("13%", text(apply, "tax"));
        assertEquals("专票", text(apply, "select_invoice_type"));
        assertEquals(2, rows(apply, "contract_recycle"));
        assertEquals("合同编号：HT-15", rowText(apply, "contract_recycle", 1, "item_num"));
        click(apply, "apply");
        // Without any invoice row, the application is refused.
        assertEquals("请添加收票明细", toast());
    }

    /** 10.04: supplier contacts are listed under their letter; a contact's detail hands its number to the dialer. */
    @Test
    public void supplierContactIsShownAndCalled() {
        server.put("GET", "/api/app/supplier/queryContactlist", "{\"records\":[{\"code\":\"L\",\"contactsList\":[{\"id\":91,\"contacts\":\"李经理\",\"name\":\"华东钢材\",\"phone\":\"13900000001\"}]}]}");
        server.put("GET", "/api/app/supplier/queryContactlistDetails", "{\"contacts\":\"李经理\",\"supplierName\":\"华东钢材\",\"phone\":\"13900000001\",\"sexId\":1}");
        Activity list = open(SupplierContactsListActivity.class);
        // Contacts are grouped by letter: the L header is row 0 and the contact is row 1, so one
        // contact gives two rows.
        waitFor(() -> rows(list, "base_recycle") == 2);
        assertEquals("L", rowText(list, "base_recycle", 0, "tv_word"));
        assertEquals("李经理", rowText(list, "base_recycle", 1, "tv_name"));
        tapRow(list, "base_recycle", 1);
        Activity contact = follow(list);
        assertEquals(SupplierConatactsInfoActivity.class, contact.getClass());
        waitFor(() -> "李经理".equals(text(contact, "tv_name")));
        // The contact detail is fetched by the contact's id, 91.
        assertEquals("91", server.last("/api/app/supplier/queryContactlistDetails").query.get("id"));
        // sexId 1 is shown as 男.
        assertEquals("男", text(contact, "tv_sex"));

        click(contact, "ll_submit");
        // The dial intent is read from the shadow, so nothing is dialled; the number is passed as
        // a tel: URI.
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(contact).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    /** 10.15: an exchange checks its fields in turn, takes the contract's materials with a date each, and is sent as an exchange. */
    @Test
    public void purchaseExchangeIsSavedWithItsMaterials() {
        server.put("GET", "/api/finance/getPurchaseBecauseList", "{\"records\":[{\"id\":3,\"becauseName\":\"规格不符\"}]}");
        Activity form = open(AddPurchaseChangeActivity.class);
        // Fields are filled in the order the checks run, up to the materials.
        type(form, "et_change_theme", "钢板换货");
        click(form, "ll_apply_date");
        clickInDialog("tv_right");
        Bundle contract = new Bundle();
        contract.putInt("id", 13);
        contract.putString("name", "钢板合同");
        contract.putString("supplierId", "5");
        contract.putString("taxRate", "13");
        pick(form, "ll_relevance_contract", Constants.RESULT_CODE, contract);
        click(form, "ll_change_type");
        pickInDialog(0);
        click(form, "ll_change_reason");
        pickInDialog(0);
        save(form);
        assertEquals("还没有选择物料", toast());

        // A contract product built from JSON and returned through the material picker; its
        // curCount 6 becomes the row's count.
        com.lordetix.erpstaffapp.bean.ContractProductBean steel = new com.google.gson.Gson().fromJson(
                "{\"name\":\"钢板\",\"code\":\"M-4\",\"curCount\":\"6\",\"price\":\"20\"}", com.lordetix.erpstaffapp.bean.ContractProductBean.class);
        Bundle materials = new Bundle();
        materials.putSerializable("data", new java.util.ArrayList<>(java.util.Collections.singletonList(steel)));
        assertEquals(SelectMaterialList.class, pick(form, "tv_add_material", Constants.RESULT_CODE, materials));
        // Each picked material becomes one row of rv_hf_material.
        assertEquals(1, rows(form, "rv_hf_material"));
        save(form);
        // Each material row needs its own exchange time, and the message names the row by its
        // 1-based position.
        assertEquals("第1条物料还没有选择换货时间", toast());
        tapInRow(form, "rv_hf_material", 0, "tv_time");
        clickInDialog("tv_right");
        save(form);
        assertEquals("还没有选择换货方式", toast());
        click(form, "ll_change_way");
        // Entry 1 of the way dialog is 自提, which is sent as returnWay. Receiver name and phone are
        // filled before the address check.
        pickInDialog(1);
        type(form, "et_receive_name", "王五");
        type(form, "et_receive_phone", "13900000002");
        save(form);
        assertEquals("还没有填写收货人地址", toast());
        type(form, "et_receive_address", "上海");
        save(form);

        JsonObject sent = server.last("/api/finance/addPurchaseSalesReturn").json();
        // An exchange is saved through the same endpoint as a return, told apart by returnType
        // exchange.
        assertEquals("exchange", sent.get("returnType").getAsString());
        assertEquals("13", sent.get("purchaseContractId").getAsString());
        assertEquals("规格不符", sent.get("becauseSetName").getAsString());
        // The top-level count and the material's count both carry the row's 6, as a string and as
        // a number.
        assertEquals("6", sent.get("count").getAsString());
        assertEquals("自提", sent.get("returnWay").getAsString());
        JsonObject material = sent.getAsJsonArray("materialBeanList").get(0).getAsJsonObject();
        assertEquals("M-4", material.get("materialCode").getAsString());
        assertEquals(6, material.get("count").getAsInt());
        assertTrue(form.isFinishing());
    }

    /** 10.03: 转交指派 on a supplier row shows who is assigned already; another staff member is added and the whole list sent. */
    @Test
    public void supplierIsAssignedToStaff() {
        server.put("GET", "/api/app/supplier/querySupplierlist", "{\"records\":[{\"id\":5,\"name\":\"华东钢材\"}]}");
        // The current assignment lists staff under staff_name, while the staff list uses
        // staffName.
        server.put("GET", "/api/getAssign", "{\"staffList\":[{\"id\":70,\"staff_name\":\"张三\"}]}");
        server.put("POST", "/api/getStaffList", "{\"records\":[{\"id\":70,\"staffName\":\"张三\"},{\"id\":71,\"staffName\":\"李四\"}]}");
        Activity list = open(SupplierListActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 1);
        tapInRow(list, "base_recycle", 0, "tv_assign");
        Activity assign = follow(list);
        assertEquals(ObjectSelectActivity.class, assign.getClass());
        waitFor(() -> rows(assign, "rv_person") == 2);
        // The current assignment is fetched by the row's supplier id.
        assertEquals("5", server.last("/api/getAssign").query.get("supplierId"));
        assertEquals("已选：1人", text(assign, "tv_selected_num"));
        // Staff already assigned, id 70, opens selected, so the count starts at 1.
        assertTrue(view(row(assign, "rv_person", 0), "radio").isSelected());

        tapRow(assign, "rv_person", 1);
        // Tapping an unselected row adds it and raises the count to 2.
        assertEquals("已选：2人", text(assign, "tv_selected_num"));
        click(assign, "head_sure");
        clickInDialog("dialog_right");

        JsonObject sent = server.last("/api/addAssign").json();
        assertEquals("5", sent.get("supplierId").getAsString());
        // staffList holds the whole selection in list order, the existing 70 then 71, not only the
        // new pick.
        assertEquals("[70,71]", sent.get("staffList").toString());
        assertEquals("人员指派成功", toast());
        assertTrue(assign.isFinishing());
    }

    /** 10.24: an invoice application opened for editing shows its stored contracts and rows and sends them back under its id. */
    @Test
    public void invoiceApplicationIsEditedAndSentBack() {
        // The stored application holds one contract, one invoice row and one attachment.
        server.put("GET", "/api/finance/getFinancePurchaseInvoiceDetails", "{\"purchaseContractList\":[{\"id\":13,\"number\":\"HT-13\",\"supplierName\":\"华东钢材\",\"notTicket\":\"100\"}],"
                + "\"financePurchaseInvoice\":{\"taxRate\":\"13\",\"invoiceName\":\"专票\",\"totalTax\":\"100\",\"purchaseContractIds\":\"13\",\"contractNumber\":\"HT-13\","
                + "\"receivableInvoiceTax\":\"100\",\"financePurchaseInvoiceDetailsList\":[{\"id\":4,\"invoiceCode\":\"C1\",\"invoiceNumber\":\"N1\",\"invoiceDate\":\"2024-03-01\","
                + "\"totalBeforeTax\":\"88.5\",\"invoiceTaxAmount\":\"11.5\",\"totalAfterTax\":\"100\"}],\"filesMaps\":[{\"fileId\":\"7\",\"filePath\":\"http://x/7.jpg\"}]}}");
        Bundle extras = new Bundle();
        extras.putInt("id", 81);
        Activity edit = open(ApplyInvoicePurchaseChangeActivity.class, extras);
        waitFor(() -> "13%".equals(text(edit, "tax")));
        assertEquals("81", server.last("/api/finance/getFinancePurchaseInvoiceDetails").query.get("id"));
        // tv_count shows the number of stored invoice rows.
        assertEquals("1", text(edit, "tv_count"));
        click(edit, "apply");

        JsonObject sent = server.last("/api/finance/updateFinancePurchaseInvoice").json();
        // The update carries the id passed in the extras, 81, as a number.
        assertEquals(81, sent.get("id").getAsInt());
        assertEquals("13", sent.get("taxRate").getAsString());
        // files is rebuilt from the stored attachment's fileId, 7.
        assertEquals("7", sent.get("files").getAsString());
        assertEquals("13", sent.get("purchaseContractIds").getAsString());
        JsonObject row = sent.getAsJsonArray("financePurchaseInvoiceDetailsList").get(0).getAsJsonObject();
        // The stored invoice row keeps its own id, 4, in the update.
        assertEquals(4, row.get("id").getAsInt());
        assertEquals("N1", row.get("invoiceNumber").getAsString());
        assertEquals("申请成功", toast());
        assertTrue(edit.isFinishing());
    }

    /** 10.16: applying again for a direct refund shows the earlier application; a new account is picked and the update sent under its id. */
    @Test
    public void directRefundIsAppliedAgainWithAnotherAccount() {
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":31,\"name\":\"基本户\"},{\"id\":32,\"name\":\"一般户\"}]");
        // An earlier drawback application built from JSON and handed to the screen in the data
        // extra.
        com.lordetix.erpstaffapp.bean.PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean earlier = new com.google.gson.Gson().fromJson(
                "{\"id\":\"66\",\"paymentWay\":\"银行转账\",\"bankSettingId\":\"31\",\"bankSettingName\":\"基本户\",\"refundDate\":\"2024-03-01\","
                        + "\"refundReason\":\"质量问题\",\"filesMaps\":[{\"fileId\":\"9\",\"filePath\":\"http://x/9.jpg\"}]}",
                com.lordetix.erpstaffapp.bean.PurchaseSalesReturnDetailsBean.ApplicationDrawbackListBean.class);
        Bundle extras = new Bundle();
        extras.putString("id", "71");
        extras.putString("thMoney", "500");
        extras.putString("shouldMoney", "2000");
        extras.putString("flag", "flag");
        extras.putBoolean("is", true);
        extras.putSerializable("data", new java.util.ArrayList<>(java.util.Collections.singletonList(earlier)));
        // With these extras the refund screens open filled from the earlier application.
        Activity choose = open(ApplyRefundActivity.class, extras);
        // ll_one leads to the direct refund screen.
        click(choose, "ll_one");
        Activity refund = follow(choose);
        assertEquals(DirectPaymentActivity.class, refund.getClass());
        assertEquals("基本户", text(refund, "tv_refund_account"));
        assertEquals("银行转账", text(refund, "tv_pay_way"));

        click(refund, "ll_refund_account");
        // Entry 1 of the account dialog is account 32.
        pickInDialog(1);
        assertEquals("一般户", text(refund, "tv_refund_account"));
        save(refund);

        JsonObject sent = server.last("/api/finance/updatePurchaseApplicationDrawback").json();
        // The update goes out under the earlier application's id, 66, with type direct. It keeps
        // the earlier way and file id 9 while carrying the new account.
        assertEquals("66", sent.get("id").getAsString());
        assertEquals("71", sent.get("salesReturnId").getAsString());
        assertEquals("32", sent.get("bankSettingId").getAsString());
        assertEquals("银行转账", sent.get("paymentWay").getAsString());
        assertEquals("direct", sent.get("type").getAsString());
        assertEquals("9", sent.get("files").getAsString());
        // A successful update opens the return details and closes the refund screen.
        assertEquals(PurchaseSalesReturnDetailsActivity.class, started(refund));
        assertTrue(refund.isFinishing());
    }

    /** Taps 下一项 on the supplier form (it waits 100 ms before turning the page). */
    private static void next(Activity form) {
        click(form, "tv_next");
    }

    /** 10.02: a new supplier goes through both pages; submitting checks name, short name, phone, code and e-mail, then adds it and the list reloads. */
    @Test
    public void supplierIsAddedAfterItsChecks() {
        // The supplier list is empty, so after the add the reload is the only further request to
        // wait for.
        server.put("GET", "/api/app/supplier/querySupplierlist", "{\"records\":[]}");
        Activity list = open(SupplierListActivity.class);
        click(list, "head_right");
        Activity form = follow(list);
        assertEquals(AddSupplierActivity.class, form.getClass());
        // Two page turns reach the submit dialog. With nothing typed, the name check fails first.
        next(form);
        next(form);
        clickInDialog("dialog_right");
        assertEquals("还没有填写名称", toast());

        // head_back returns to the first page so its fields can be filled.
        click(form, "head_back");
        type(form, "et_name", "华东钢材");
        type(form, "et_company_name", "华东");
        type(form, "et_company_phone", "021123");
        type(form, "et_code", "GYS-5");
        // A malformed e-mail passes the other checks and is refused last.
        type(form, "et_supplier_email", "bad-mail");
        next(form);
        next(form);
        clickInDialog("dialog_right");
        assertEquals("邮箱格式不正确", toast());

        click(form, "head_back");
        type(form, "et_supplier_email", "sales@hd.cn");
        next(form);
        next(form);
        // Counts requests so the wait below can see the add and then the reload.
        int loads = server.requests().size();
        clickInDialog("dialog_right");

        JsonObject sent = server.last("/api/addSupplier").json();
        assertEquals("华东钢材", sent.get("name").getAsString());
        assertEquals("华东", sent.get("companyName").getAsString());
        assertEquals("021123", sent.get("companyPhone").getAsString());
        assertEquals("GYS-5", sent.get("code").getAsString());
        assertEquals("sales@hd.cn", sent.get("companyEmail").getAsString());
        assertTrue(form.isFinishing());
        // At least the add and the reload follow, and the last request is the list reload.
        waitFor(() -> server.requests().size() > loads + 1);
        assertEquals("添加成功", toast());
        assertEquals("/api/app/supplier/querySupplierlist", server.requests().get(server.requests().size() - 1).path);
    }

    /** 10.05: a new supplier contact goes through three pages; submitting checks name, supplier and mobile, then adds it. */
    @Test
    public void supplierContactIsAddedAfterItsChecks() {
        server.put("GET", "/api/app/supplier/querySupplierlist", "{\"records\":[{\"id\":5,\"name\":\"华东钢材\"}]}");
        Activity form = open(AddSupplierContactsActivity.class);
        // Only the name is filled, so the supplier check fails next.
        type(form, "et_name", "李经理");
        next(form);
        next(form);
        next(form);
        clickInDialogFragment(form, "dialog_right");
        assertEquals("还没选择供应商", toast());

        // Two head_back taps return from the third page to the first.
        click(form, "head_back");
        click(form, "head_back");
        click(form, "ll_supplier");
        // The supplier dialog lists querySupplierlist, and entry 0 sets supplier 5.
        pickInDialog(0);
        assertEquals("华东钢材", text(form, "tv_supplier"));
        // Seven digits fail the mobile check, which needs exactly 11.
        type(form, "et_mobile_phone", "1390000");
        next(form);
        next(form);
        next(form);
        clickInDialogFragment(form, "dialog_right");
        assertEquals("手机号的位数必须为11位", toast());

        click(form, "head_back");
        click(form, "head_back");
        type(form, "et_mobile_phone", "13900000001");
        next(form);
        next(form);
        next(form);
        clickInDialogFragment(form, "dialog_right");

        JsonObject sent = server.last("/api/app/supplier/addContact").json();
        assertEquals("李经理", sent.get("contacts").getAsString());
        // supplierId goes out as a number, and the mobile is sent as phone.
        assertEquals(5, sent.get("supplierId").getAsInt());
        assertEquals("13900000001", sent.get("phone").getAsString());
        assertEquals("添加成功", toast());
        assertTrue(form.isFinishing());
    }

    /** 10.10 + 10.21: a purchase application opens its detail and a product's price history; a payable not yet due opens as installments. */
    @Test
    public void applicationHistoryAndNotYetDuePayableOpen() {
        server.put("GET", "/api/mobile/getAdvancePurchaseList", "{\"records\":[{\"id\":17,\"theme\":\"预购钢板\",\"advancePurchaseStatus\":\"pass\"}]}");
        // This detail is fetched by POST and answered as a one-element array.
        server.put("POST", "/api/mobile/getAdvancePurchaseById", "[{\"advancePurchase\":{\"theme\":\"预购钢板\",\"paymentValue\":\"oneOff\"},"
                + "\"productList\":[{\"name\":\"钢板\",\"productId\":40,\"count\":\"5\"}]}]");
        server.put("GET", "/api/mobile/getHistoryProduct", "{\"records\":[{\"productName\":\"钢板\",\"supplierName\":\"华东钢材\",\"unitPrice\":\"20\"}]}");
        Activity applications = open(PurchaseApplyListActivity.class);
        waitFor(() -> rows(applications, "base_recycle") == 1);
        tapRow(applications, "base_recycle", 0);
        Activity application = follow(applications);
        waitFor(() -> "预购钢板".equals(text(application, "tv_theme")));
        // The tapped application's id goes out as a one-element list of strings.
        assertEquals("[\"17\"]", server.last("/api/mobile/getAdvancePurchaseById").json().get("list").toString());
        tapInRow(application, "rv_product", 0, "tv_look_record");
        Activity history = follow(application);
        assertEquals(PurchaseRecordsListActivity.class, history.getClass());
        waitFor(() -> rows(history, "base_recycle") == 1);
        // Price history is requested by the product's productId, 40.
        assertEquals("40", server.last("/api/mobile/getHistoryProduct").query.get("productId"));

        server.put("GET", "/api/finance/getPurchaseOutstandingPaymentList", "{\"list\":{\"records\":[{\"id\":23,\"accountCode\":\"YF-23\",\"paymentValue\":\"byStages\"}]}}");
        server.put("GET", "/api/finance/getPurchaseOutstandingPaymentDetails", "{\"essentialInformation\":{\"supplierName\":\"华东钢材\",\"number\":\"HT-13\"},\"installmentList\":[]}");
        Activity payables = open(OutstandingPayablesListActivity.class);
        waitFor(() -> rows(payables, "base_recycle") == 1);
        assertEquals("YF-23", rowText(payables, "base_recycle", 0, "item_num"));
        tapRow(payables, "base_recycle", 0);
        Activity payable = follow(payables);
        // byStages shows as 分期付款 before the detail arrives, so it comes from the list row.
        assertEquals("分期付款", text(payable, "payment_way"));
        waitFor(() -> "HT-13".equals(text(payable, "contact_num")));
        // The payable detail is fetched by the row id, 23.
        assertEquals("23", server.last("/api/finance/getPurchaseOutstandingPaymentDetails").query.get("id"));
    }

    /** 10.12 + 10.14: a return row and an exchange row open their details with the code from the list and the record from the server. */
    @Test
    public void returnAndExchangeRowsOpenTheirDetails() {
        server.put("GET", "/api/finance/getPurchaseSalesReturnList", "{\"records\":[{\"id\":71,\"code\":\"TH-71\",\"theme\":\"钢板退货\",\"amount\":\"500\",\"salesStatus\":\"auditing\"}]}");
        server.put("GET", "/api/finance/getPurchaseSalesReturnDetails", "{\"purchaseSalesReturn\":{\"theme\":\"钢板退货\",\"number\":\"HT-13\",\"salesStatus\":\"auditing\"}}");
        Activity returns = open(PurchaseSalesReturnListActivity.class);
        waitFor(() -> rows(returns, "base_recycle") == 1);
        // Returns and exchanges share one list endpoint and are told apart by the type query:
        // return here, exchange below.
        assertEquals("return", server.last("/api/finance/getPurchaseSalesReturnList").query.get("type"));
        tapRow(returns, "base_recycle", 0);
        Activity returned = follow(returns);
        waitFor(() -> "钢板退货".equals(text(returned, "tv_return_theme")));
        assertEquals("71", server.last("/api/finance/getPurchaseSalesReturnDetails").query.get("id"));
        // The code line comes from the list row, while the theme and contract come from the
        // detail.
        assertEquals("退货编号：TH-71", text(returned, "tv_return_code"));
        assertEquals("HT-13", text(returned, "tv_relevance_contract"));

        server.put("GET", "/api/finance/getPurchaseSalesReturnList", "{\"records\":[{\"id\":72,\"code\":\"HH-72\",\"theme\":\"钢板换货\",\"exchangeStatus\":\"auditing\"}]}");
        server.put("GET", "/api/finance/getPurchaseSalesReturnDetails", "{\"purchaseSalesReturn\":{\"theme\":\"钢板换货\",\"number\":\"HT-13\"}}");
        Activity exchanges = open(PurchaseSalesChangeListActivity.class);
        waitFor(() -> rows(exchanges, "base_recycle") == 1);
        assertEquals("exchange", server.last("/api/finance/getPurchaseSalesReturnList").query.get("type"));
        tapRow(exchanges, "base_recycle", 0);
        Activity exchanged = follow(exchanges);
        waitFor(() -> "钢板换货".equals(text(exchanged, "tv_change_theme")));
        assertEquals("72", server.last("/api/finance/getPurchaseSalesReturnDetails").query.get("id"));
        // The exchange code line also comes from the list row.
        assertEquals("换货编号：HH-72", text(exchanged, "tv_change_code"));
    }

    /** 10.12: a refund record without an audit status offers no new application. */
    @Test
    public void aRefundRecordWithoutAuditStatusOffersNoNewApplication() {
        server.put("GET", "/api/finance/getPurchaseSalesReturnDetails", "{\"purchaseSalesReturn\":{\"theme\":\"钢板退货\",\"number\":\"HT-13\",\"salesStatus\":\"auditing\"},"
                + "\"applicationDrawbackList\":[{\"id\":\"66\",\"refundAmount\":\"100\"}]}");
        Bundle extras = new Bundle();
        extras.putString("id", "71");
        Activity returned = open(PurchaseSalesReturnDetailsActivity.class, extras);
        waitFor(() -> rows(returned, "rv_return_record") == 1);
        // The drawback record has no audit status, so its tv_again_apply button is hidden.
        assertEquals(View.GONE, view(row(returned, "rv_return_record", 0), "tv_again_apply").getVisibility());
    }

    /** 10.23: an invoice application for the chosen contract checks its rows, totals and voucher, then sends rows with tax worked out. */
    @Test
    public void invoiceApplicationIsSentWithRowsAndVoucher() {
        // The chosen contracts are read from SpUtils under PurchaseContractData, so they must be
        // saved there before the screen opens.
        com.lordetix.erpstaffapp.utils.SpUtils.saveValue("[{\"id\":13,\"number\":\"HT-13\",\"supplierName\":\"华东钢材\",\"taxRate\":\"13\",\"notTicket\":\"113\",\"purchaser\":\"张三\"}]",
                "PurchaseContractData");
        Bundle extras = new Bundle();
        extras.putString("taxName", "专票");
        extras.putString("taxRate", "13");
        Activity apply = open(ApplyInvoicePurchaseActivity.class, extras);
        // tv_add adds one empty invoice row.
        click(apply, "tv_add");
        View invoice = row(apply, "invoice_detail", 0);
        click(apply, "apply");
        // Checks run amount, date, then attachment.
        assertEquals("请添输入金额", toast());
        ((android.widget.TextView) view(invoice, "et_money")).setText("100");
        // 100 before tax at 13% gives a total limit of 113.00.
        assertEquals("113.00", text(invoice, "tv_total_limit"));
        ((android.widget.TextView) view(invoice, "et_ticket_code")).setText("C1");
        ((android.widget.TextView) view(invoice, "et_ticket_number")).setText("N1");
        click(apply, "apply");
        assertEquals("请添选择日期", toast());
        tapInRow(apply, "invoice_detail", 0, "tv_time");
        // The date dialog is confirmed by tapping its 确认 text.
        tapText(dialog().getWindow().getDecorView(), "确认");
        click(apply, "apply");
        assertEquals("请添加附件", toast());

        pickPhoto(server, apply, "upload");
        click(apply, "apply");

        JsonObject sent = server.last("/api/finance/addFinancePurchaseInvoice").json();
        assertEquals("13", sent.get("purchaseContractIds").getAsString());
        assertEquals("13", sent.get("taxRate").getAsString());
        assertEquals("华东钢材", sent.get("supplierName").getAsString());
        // type contract marks an application made from contracts.
        assertEquals("contract", sent.get("type").getAsString());
        assertEquals("1", sent.get("files").getAsString());
        JsonObject row = sent.getAsJsonArray("financePurchaseInvoiceDetailsList").get(0).getAsJsonObject();
        assertEquals("N1", row.get("invoiceNumber").getAsString());
        assertEquals("100", row.get("totalBeforeTax").getAsString());
        // The invoice tax is 100 × 13% = 13.00, sent with two decimals, while totalBeforeTax goes
        // as typed.
        assertEquals("13.00", row.get("invoiceTaxAmount").getAsString());
        assertEquals("申请成功", toast());
        assertTrue(apply.isFinishing());
    }

    /** 10.01: the supplier's more-details screen opened with only the supplier id shows the details the server sends. */
    @Test
    public void supplierMoreDetailsFetchedByIdAreShown() {
        server.put("GET", "/api/getDetails", "{\"id\":5,\"name\":\"华东钢材\",\"code\":\"GYS-5\"}");
        Bundle extras = new Bundle();
        extras.putInt("id", 5);
        Activity more = open(SupplierDetailMoreActivity.class, extras);
        // Only the id is passed, so the name shown must come from getDetails.
        waitFor(() -> text(more, "ttv_supplier_name").endsWith("华东钢材"));
        assertEquals("5", server.last("/api/getDetails").query.get("supplierId"));
    }

    /** 10.23: a cleared per-contract amount is asked for when applying, and the screen stays up. */
    @Test
    public void invoiceApplicationAsksForAClearedContractAmount() {
        com.lordetix.erpstaffapp.utils.SpUtils.saveValue("[{\"id\":13,\"number\":\"HT-13\",\"supplierName\":\"华东钢材\",\"taxRate\":\"13\",\"notTicket\":\"113\"}]",
                "PurchaseContractData");
        Bundle extras = new Bundle();
        extras.putString("taxName", "专票");
        extras.putString("taxRate", "13");
        Activity apply = open(ApplyInvoicePurchaseActivity.class, extras);
        click(apply, "tv_add");
        ((android.widget.TextView) view(row(apply, "invoice_recycle", 0), "item_ed_money")).setText("");
        // With the per-contract amount in invoice_recycle cleared, apply names that contract by
        // its number in the message.
        click(apply, "apply");
        assertEquals("请输入合同编号为HT-13的开票金额", toast());
        // The refusal keeps the screen open.
        assertTrue(!apply.isFinishing());
    }

    /** 10.21: an installment of a payable not yet due shows its amount payable beside what is paid and unpaid. */
    @Test
    public void notYetDueInstallmentShowsItsAmountPayable() {
        server.put("GET", "/api/finance/getPurchaseOutstandingPaymentDetails", "{\"essentialInformation\":{\"number\":\"HT-13\"},"
                + "\"installmentList\":[{\"amount\":\"300\",\"ratio\":\"30\",\"accountPaid\":100,\"notAccountPaid\":200}]}");
        Bundle extras = new Bundle();
        extras.putInt("id", 23);
        extras.putBoolean("isInstallment", true);
        Activity payable = open(OutstandingPayablesInfoActivity.class, extras);
        waitFor(() -> rows(payable, "installment_recycle") == 1);
        assertEquals("300", rowText(payable, "installment_recycle", 0, "item_amount_payable"));
        // The numeric unpaid value 200 shows as 200.0, while the string amount 300 shows as given.
        assertEquals("200.0", rowText(payable, "installment_recycle", 0, "item_outstanding_amount"));
    }

    /** 10.08: a failed load-more of enquiries asks for the same page again on the next load-more. */
    @Test
    public void aFailedLoadMoreOfEnquiriesAsksForTheSamePageAgain() {
        // Builds a first page of eight enquiries, ids 1 to 8, joined by commas.
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"theme\":\"询价").append(i).append("\",\"status\":\"quotation\",\"applyStatus\":\"pass\"}");
        }
        server.put("GET", "/api/enquiry/list", "{\"records\":[" + page + "]}");
        Activity list = open(EnquiryActivity.class);
        waitFor(() -> rows(list, "base_recycle") == 8);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(list, "base_refresh");

        // From here the list request fails with status 500 and the message 服务繁忙, which the screen
        // shows as a toast.
        server.putError("GET", "/api/enquiry/list", 500, "服务繁忙");
        refresh.autoLoadMore();
        waitFor(() -> "服务繁忙".equals(toast()));
        settle();
        // The failed load-more asked for page 2.
        assertEquals("2", server.last("/api/enquiry/list").query.get("pageIndex"));

        server.put("GET", "/api/enquiry/list", "{\"records\":[{\"id\":9,\"theme\":\"询价9\",\"status\":\"quotation\",\"applyStatus\":\"pass\"}]}");
        refresh.autoLoadMore();
        waitFor(() -> rows(list, "base_recycle") == 9);
        // The retry asks for page 2 again, not 3, and its one record makes nine rows.
        assertEquals("2", server.last("/api/enquiry/list").query.get("pageIndex"));
    }

    /** 10.14: a loaded return row keeps its count, price and date when the picker adds another material. */
    @Test
    public void loadedReturnRowKeepsItsValuesWhenMoreMaterialIsPicked() {
        // The stored row has count 3, price 20.5 and its own delivery time.
        server.put("GET", "/api/finance/getPurchaseSalesReturnDetails", "{\"purchaseSalesReturn\":{\"theme\":\"钢板退货\",\"purchaseContractId\":13,\"returnType\":\"refundReturn\","
                + "\"purchaseSalesReturnDetailsList\":[{\"materialName\":\"钢板\",\"materialCode\":\"M-4\",\"count\":\"3\",\"allCount\":10,\"price\":\"20.5\",\"deliveryTime\":\"2024-02-01\"}]}}");
        Bundle extras = new Bundle();
        extras.putString("id", "71");
        extras.putString("update", "update");
        // update opens the form on the stored return, with its material rows loaded.
        Activity form = open(AddPurchaseReturnActivity.class, extras);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Bundle materials = new Bundle();
        materials.putSerializable("data", new java.util.ArrayList<>(java.util.Arrays.asList(
                gson.fromJson("{\"name\":\"钢板\",\"code\":\"M-4\",\"curCount\":\"6\",\"price\":\"20\"}", com.lordetix.erpstaffapp.bean.ContractProductBean.class),
                gson.fromJson("{\"name\":\"角钢\",\"code\":\"M-5\",\"curCount\":\"2\",\"price\":\"8\"}", com.lordetix.erpstaffapp.bean.ContractProductBean.class))));
        // The picker returns M-4 again, with a different count and price, plus a new M-5.
        pick(form, "tv_add_material", Constants.RESULT_CODE, materials);
        assertEquals(2, rows(form, "rv_th_material"));
        // Row 0 keeps the stored 3, 20.5 and date rather than the picked 6 and 20; M-5 becomes the
        // second row.
        assertEquals("3", rowText(form, "rv_th_material", 0, "et_count"));
        assertEquals("20.5", rowText(form, "rv_th_material", 0, "et_unit_price"));
        assertEquals("2024-02-01", rowText(form, "rv_th_material", 0, "tv_time"));
    }

    /** 10.15: a loaded exchange row keeps its count, price and date when the picker adds another material. */
    @Test
    public void loadedExchangeRowKeepsItsValuesWhenMoreMaterialIsPicked() {
        server.put("GET", "/api/finance/getPurchaseSalesReturnDetails", "{\"purchaseSalesReturn\":{\"theme\":\"钢板换货\",\"purchaseContractId\":13,\"returnType\":\"exchange\","
                + "\"purchaseSalesReturnDetailsList\":[{\"materialName\":\"钢板\",\"materialCode\":\"M-4\",\"count\":\"3\",\"allCount\":10,\"price\":\"20.5\",\"deliveryTime\":\"2024-02-01\"}]}}");
        Bundle extras = new Bundle();
        extras.putString("id", "72");
        extras.putString("update", "update");
        Activity form = open(AddPurchaseChangeActivity.class, extras);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Bundle materials = new Bundle();
        materials.putSerializable("data", new java.util.ArrayList<>(java.util.Arrays.asList(
                gson.fromJson("{\"name\":\"钢板\",\"code\":\"M-4\",\"curCount\":\"6\",\"price\":\"20\"}", com.lordetix.erpstaffapp.bean.ContractProductBean.class),
                gson.fromJson("{\"name\":\"角钢\",\"code\":\"M-5\",\"curCount\":\"2\",\"price\":\"8\"}", com.lordetix.erpstaffapp.bean.ContractProductBean.class))));
        pick(form, "tv_add_material", Constants.RESULT_CODE, materials);
        assertEquals(2, rows(form, "rv_hf_material"));
        // As in the return form, the stored exchange row keeps its values over the picked ones.
        assertEquals("3", rowText(form, "rv_hf_material", 0, "et_count"));
        assertEquals("20.5", rowText(form, "rv_hf_material", 0, "et_unit_price"));
        assertEquals("2024-02-01", rowText(form, "rv_hf_material", 0, "tv_time"));
    }

    /** 10.15: a material count typed past what an int holds is capped at the contract's count instead of crashing the exchange form. */
    @Test
    public void anOversizedExchangeCountIsCapped() {
        Activity form = open(AddPurchaseChangeActivity.class);
        Bundle contract = new Bundle();
        contract.putInt("id", 13);
        contract.putString("name", "钢板合同");
        contract.putString("supplierId", "5");
        contract.putString("taxRate", "13");
        pick(form, "ll_relevance_contract", Constants.RESULT_CODE, contract);
        com.lordetix.erpstaffapp.bean.ContractProductBean steel = new com.google.gson.Gson().fromJson(
                "{\"name\":\"钢板\",\"code\":\"M-4\",\"curCount\":\"6\",\"price\":\"20\"}", com.lordetix.erpstaffapp.bean.ContractProductBean.class);
        Bundle materials = new Bundle();
        materials.putSerializable("data", new java.util.ArrayList<>(java.util.Collections.singletonList(steel)));
        pick(form, "tv_add_material", Constants.RESULT_CODE, materials);

        ((android.widget.TextView) view(row(form, "rv_hf_material", 0), "et_count")).setText("99999999999");
        // 99999999999 is beyond Integer.MAX_VALUE, 2147483647. The field shows the stock warning
        // and resets to the contract's count, 6, instead of throwing.
        assertEquals("输入数量不能大于当前库存", toast());
        assertEquals("6", text(row(form, "rv_hf_material", 0), "et_count"));
    }
}
