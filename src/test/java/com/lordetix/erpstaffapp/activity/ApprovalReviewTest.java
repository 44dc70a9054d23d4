/*
 * Robolectric tests of the approval detail screens, run against a stub ErpServer. Each test queues
 * the JSON that flow/apply/details returns, opens a detail activity with id and type extras, and
 * checks what is shown and what request is sent. A decision goes from report_agree or
 * report_disagree into SignatureActivity, which needs an opinion and a PaintActivity signature
 * before it posts to the dispose endpoint. The detail screen finishes when the post succeeds and
 * stays open when the server returns an error. The applicant's own unfinished application instead
 * offers a withdraw through head_sure and a confirm dialog. Later tests walk the approval list and
 * the message list to check which screen, with which extras, each flow type opens.
 */
package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.king.signature.PaintActivity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.approvalProcess.*;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApprovalNewsActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ReportDetailsNewActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.SignatureActivity;
import com.lordetix.erpstaffapp.activity.message.NoticeApprovalActivity;
import com.lordetix.erpstaffapp.bean.PostSign;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Area 07 (review an application by its flow type) and the withdraw of job 06.11: the detail screens load the
 * application, 同意/不同意 go through SignatureActivity (opinion + signature pad) to disposeApproval.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalReviewTest {
    /**
     * Paths the stub server answers and records. server.last(path) gives the latest request to
     * that path, or null if none has come, which the tests use to prove that nothing was sent.
     */
    private static final String DETAILS = "/api/flow/apply/details";
    private static final String DISPOSE = "/api/flow/apply/dispose";
    /**
     * A fresh server is made in setUp for every test. A response put on a path stays until it is
     * replaced, so a test changes an answer by putting again before the call that reads it.
     */
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        // Every test runs as the logged-in staff member. The withdraw tests rely on that staff id
        // being 70, so that applyStaffId 70 counts as the user's own application and 71 does not.
        loggedIn();
    }

    /** An application as flow/apply/details gives it: applied by staff 71, pending at its first step. */
    private static String record(String title, String status, String applyStaffId, String details) {
        // The parts are concatenated without escaping, so title, status and applyStaffId must hold
        // no quote. details is inserted raw as JSON, which lets a caller pass an object or the
        // literal null.
        return "{\"title\":\"" + title + "\",\"flowTypeName\":\"借支\",\"applyStaffName\":\"李四\",\"applyOrgName\":\"财务部\","
                + "\"applyStaffId\":\"" + applyStaffId + "\",\"createTime\":\"2026-01-02 10:00:00\",\"status\":\"" + status + "\","
                + "\"approverList\":[{\"name\":\"部门经理\",\"status\":\"wait\",\"staffArrList\":[{\"staff_name\":\"张三\"}]}],"
                + "\"relevantDetails\":" + details + "}";
    }

    /**
     * Every detail screen reads the application id and the list kind from these two extras. The
     * tests pair myWait with the approve bar and mine with the withdraw action.
     */
    private static Bundle extras(String id, String type) {
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("type", type);
        return b;
    }

    /**
     * The record must be put before open, because the screen requests its details as it starts.
     * The screen is opened as an approver's myWait item with id 12.
     */
    private BorrowMoneyApprovalActivity pendingLoan() {
        server.put("GET", DETAILS, record("李四的借支申请", "wait", "71",
                "{\"money\":\"1500\",\"lendType\":\"备用金\",\"predictReturnDate\":\"2026-02-01\",\"cause\":\"出差\"}"));
        return open(BorrowMoneyApprovalActivity.class, extras("12", "myWait"));
    }

    /** The approval list of that kind (myWait, myOver) holding one application a flow type, ids from 100. */
    private ApprovalNewsActivity approvals(String approvalType, String... types) {
        StringBuilder json = new StringBuilder();
        // One row is built per flow type, with ids 100, 101 and so on, so row i opens application
        // 100 + i. The comma goes before every entry except the first, which keeps the array
        // valid.
        for (int i = 0; i < types.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(100 + i).append(",\"title\":\"申请").append(i)
                    .append("\",\"flowTypeName\":\"类型\",\"createTime\":\"2026-01-02\",\"type\":\"").append(types[i]).append("\"}");
        }
        server.put("GET", "/api/flow/apply/applyList", "{\"records\":[" + json + "]}");
        Bundle list = new Bundle();
        list.putString("approvalType", approvalType);
        ApprovalNewsActivity news = open(ApprovalNewsActivity.class, list);
        // The rows arrive asynchronously after the list request, so the helper waits until the row
        // count equals the number of types.
        waitFor(() -> rows(news, "base_recycle") == types.length);
        return news;
    }

    @Test
    public void agreeWithOpinionAndSignatureDisposesTheApplication() {
        BorrowMoneyApprovalActivity detail = pendingLoan();
        // The screen must ask for the details of the id it was given in its extras.
        assertEquals("12", server.last(DETAILS).query.get("id"));
        assertEquals("李四的借支申请", text(detail, "report_title"));
        assertEquals("李四", text(detail, "report_person"));
        // createTime is shown without the year and without the seconds, as month-day and then
        // hour:minute.
        assertEquals("01-02 10:00", text(detail, "report_time"));
        assertEquals("1500", text(detail, "tv_money"));
        assertEquals("出差", text(detail, "tv_cause"));
        // An approver sees the agree/disagree bar and no withdraw action.
        assertEquals(View.VISIBLE, view(detail, "liner_apply").getVisibility());
        assertEquals(View.GONE, view(detail, "head_sure").getVisibility());

        click(detail, "report_agree");
        Activity signature = follow(detail);
        assertEquals(SignatureActivity.class, signature.getClass());
        // SignatureActivity labels its confirm button by the decision it was opened for: 确认通过
        // after agree, 确认拒绝 after disagree.
        assertEquals("确认通过", text(signature, "dialog_agree"));

        // The opinion is checked before the signature. Each failing press only shows a toast and
        // sends nothing to dispose.
        click(signature, "dialog_agree");
        assertEquals("请填写审批意见", toast());
        type(signature, "dialog_opinion", "同意借支");
        click(signature, "dialog_agree");
        assertEquals("请书写电子签名", toast());

        click(signature, "add_sign");
        Activity paint = follow(signature);
        assertEquals(PaintActivity.class, paint.getClass());
        // The signature pad is opened asking for a cropped PNG.
        assertTrue(paint.getIntent().getBooleanExtra("crop", false));
        assertEquals("PNG", paint.getIntent().getStringExtra("format"));
        // Once signed, the pad finishes and the signature preview replaces the add button on
        // SignatureActivity.
        sign(paint);
        assertTrue(paint.isFinishing());
        assertEquals(View.VISIBLE, view(signature, "image_sign").getVisibility());
        assertEquals(View.GONE, view(signature, "add_sign").getVisibility());

        click(signature, "dialog_agree");
        waitFor(() -> server.last(DISPOSE) != null);
        // The body carries the application id as flowApplyId, pass as the decision, the opinion as
        // remark, a non-empty signature and C_SIGN set to true.
        JsonObject sent = server.last(DISPOSE).json();
        assertEquals("12", sent.get("flowApplyId").getAsString());
        assertEquals("pass", sent.get("dispose").getAsString());
        assertEquals("同意借支", sent.get("remark").getAsString());
        assertFalse(sent.get("signature").getAsString().isEmpty());
        assertTrue(sent.get("C_SIGN").getAsBoolean());
        // On success both the detail screen and SignatureActivity finish, and 提交成功 is shown.
        waitFor(detail::isFinishing);
        assertEquals("提交成功", toast());
        assertTrue(signature.isFinishing());
    }

    @Test
    public void disagreeSendsRejectAndAServerErrorKeepsTheScreen() {
        BorrowMoneyApprovalActivity detail = pendingLoan();
        // The error is queued before the decision, so the dispose POST fails with status 500 and
        // this message. The screen must show the server's message and stay open.
        server.putError("POST", DISPOSE, 500, "该审批已处理");
        click(detail, "report_disagree");
        Activity signature = follow(detail);
        assertEquals("确认拒绝", text(signature, "dialog_agree"));
        type(signature, "dialog_opinion", "金额不符");
        click(signature, "add_sign");
        sign(follow(signature));
        click(signature, "dialog_agree");

        waitFor(() -> "该审批已处理".equals(toast()));
        // The failed request still reached the server, so its body can be checked for reject and
        // for the remark.
        assertEquals("reject", server.last(DISPOSE).json().get("dispose").getAsString());
        assertEquals("金额不符", server.last(DISPOSE).json().get("remark").getAsString());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void applicantWithdrawsOwnPendingApplication() {
        // An underReview application by staff 70, the logged-in user, opened as mine. The approve
        // bar hides and head_sure becomes 撤销.
        server.put("GET", DETAILS, record("我的借支申请", "underReview", "70", "{\"money\":\"800\"}"));
        BorrowMoneyApprovalActivity detail = open(BorrowMoneyApprovalActivity.class, extras("15", "mine"));
        assertEquals(View.GONE, view(detail, "liner_apply").getVisibility());
        assertEquals("撤销", text(detail, "head_sure"));

        click(detail, "head_sure");
        // dialog_left cancels the confirm, so no revocation request may be sent.
        clickInDialog("dialog_left");
        assertTrue(server.last("/api/flow/apply/revocation") == null);

        // A refused revocation shows the server message as a toast and keeps the screen open.
        server.putError("POST", "/api/flow/apply/revocation", 500, "审批已结束");
        click(detail, "head_sure");
        clickInDialog("dialog_right");
        waitFor(() -> "审批已结束".equals(toast()));
        assertFalse(detail.isFinishing());

        // Replacing the error with an empty object lets the third try succeed. It sends
        // flowApplyId 15 and finishes the screen.
        server.put("POST", "/api/flow/apply/revocation", "{}");
        click(detail, "head_sure");
        clickInDialog("dialog_right");
        waitFor(detail::isFinishing);
        assertEquals("15", server.last("/api/flow/apply/revocation").json().get("flowApplyId").getAsString());
        assertEquals("撤销成功", toast());
    }

    @Test
    public void withdrawIsOfferedOnlyForOwnUnfinishedApplications() {
        server.put("GET", DETAILS, record("我的借支申请", "finish", "70", "null"));
        // Withdraw needs an unfinished application and the user's own id. Both a finished own
        // application and another staff member's pending one hide head_sure. A null
        // relevantDetails must not stop the screen from opening.
        assertEquals(View.GONE, view(open(BorrowMoneyApprovalActivity.class, extras("16", "mine")), "head_sure").getVisibility());
        server.put("GET", DETAILS, record("李四的借支申请", "wait", "71", "null"));
        assertEquals(View.GONE, view(open(BorrowMoneyApprovalActivity.class, extras("17", "mine")), "head_sure").getVisibility());
    }

    /** Per flow type: a record of its own (relevantDetails), a view of its screen and what that view shows of it. */
    private static final java.util.Map<String, String[]> OWN_FIELDS = new java.util.HashMap<>();

    static {
        // Most rows copy a value straight into a view, but some check formatting instead.
        // ProjectMeetingGiveUp prefixes 关联报价：, doorLeafShipments shows a fixed title from empty
        // details, and ProjectFacility reads the reason from the first lockout entry.
        String[][] own = {
                {"LendPay", "{\"lendType\":\"备用金\"}", "tv_type", "备用金"},
                {"MoneyReturn", "{\"returnAccount\":\"基本户\",\"returnDate\":\"2026-02-01\",\"files\":[]}", "tv_account", "基本户"},
                {"Reimbursement", "{\"reimbursementType\":\"差旅费\",\"files\":[]}", "tv_type", "差旅费"},
                {"ContractStop", "{\"invoiceStatus\":\"已开票\"}", "make_invoice_state", "已开票"},
                {"Consignment", "{\"deliveryTime\":\"2026-03-01\"}", "time", "2026-03-01"},
                {"SaleApplyEnterAmount", "{\"staffName\":\"赵六\"}", "apply_person", "赵六"},
                {"OtherPayment", "{\"code\":\"QTFK-1\"}", "tv_code", "QTFK-1"},
                {"OtherProceeds", "{\"customerName\":\"甲公司\"}", "jb_company", "甲公司"},
                {"Legwork", "{\"applyDate\":\"2026-03-02\"}", "tv_time", "2026-03-02"},
                {"ProjectContract", "{\"actualTax\":\"1000\"}", "tv_total_price", "1000"},
                {"ProjectContractVisa", "{\"visaNumber\":\"QZ-9\"}", "tv_visa_code", "QZ-9"},
                {"Purchase", "{\"theme\":\"采购钢材\"}", "tv_theme", "采购钢材"},
                {"SaleApplyRefundAmount", "{\"type\":\"1\",\"payWay\":\"1\",\"reason\":\"质量问题\"}", "tv_refund_reason", "质量问题"},
                {"SaleApplyRefund", "{\"theme\":\"退货一批\"}", "tv_return_theme", "退货一批"},
                {"OrderForm", "{\"staffName\":\"钱七\"}", "order_add_person", "钱七"},
                {"ProjectNodeApplyExecute", "{\"projectNodeName\":\"安装节点\"}", "node", "安装节点"},
                {"SaleApplyInvoice", "{\"name\":\"乙公司\"}", "kp_company", "乙公司"},
                {"QuotedPrice", "{\"customerName\":\"丙公司\"}", "tv_customer_name", "丙公司"},
                {"SaleApplyChange", "{\"theme\":\"换货一批\"}", "tv_return_theme", "换货一批"},
                {"ProjectMeetingGiveUp", "{\"offerCode\":\"BJ-1\"}", "tv_offer", "关联报价：BJ-1"},
                {"doorLeafShipments", "{}", "tv_title", "门扇发货详情"},
                {"ProjectFacility", "{\"lockout\":[{\"reasonName\":\"设备检修\"}]}", "stop_work_reason", "设备检修"},
        };
        for (String[] o : own) {
            // The key column is dropped, so a lookup returns the details, the view name and the
            // expected text at positions 0, 1 and 2.
            OWN_FIELDS.put(o[0], new String[]{o[1], o[2], o[3]});
        }
    }

    /**
     * Each flow type of the approval list opens its own detail screen, which loads and shows that application,
     * and whose 同意 sends the opinion and signature back from SignatureActivity as its decision.
     */
    @Test
    public void everyFlowTypeOpensItsOwnScreenShowingTheApplication() {
        // Pairs each flow type with the activity its row must open. Several types share one
        // screen: Vacation and VacationRevocation, Consignment and doorLeafShipments. WageSheet
        // opens the generic ReportDetailsNewActivity.
        Object[][] types = {
                {"ProjectContract", ProjectContractApprovalActivity.class}, {"ProjectOffer", ProjectOfferApprovalActivity.class},
                {"PurchaseContract", PurchaseContractApprovalActivity.class}, {"MoneyReturn", ClaimApprovalActivity.class},
                {"Reimbursement", ReimbursementApprovalActivity.class}, {"LendPay", BorrowMoneyApprovalActivity.class},
                {"EnquiryPurchase", EnquiryPurchaseActivity.class}, {"ProjectNodeApplyExecute", ProjectExecuteApprovalActivity.class},
                {"ProjectProduction", ProjectContractProductApprovalActivity.class}, {"ProjectContractVisa", ProjectVisaApprovalActivity.class},
                {"Legwork", OutWorkApprovalActivity.class}, {"ProjectMeetingGiveUp", NegotiationRecordApprovalActivity.class},
                {"Purchase", PurchaseApprovalActivity.class}, {"PurchaseApplicationDrawback", PurchaseRefundApprovalActivity.class},
                {"PurchaseTicket", PurchaseTicketApprovalActivity.class}, {"PurchaseApplyPayment", PurchasePaymentApprovalActivity.class},
                {"PurchaseSalesReturn", PurchaseReturnApprovalActivity.class}, {"PurchaseSalesExchange", PurchaseExchangeApprovalActivity.class},
                {"SaleApplyInvoice", MakeInvoiceApprovalActivity.class}, {"SaleApplyEnterAmount", InAccountApprovalActivity.class},
                {"SaleApplyRefundAmount", SaleRefundApprovalActivity.class}, {"SaleApplyRefund", SaleRetrunApprovalActivity.class},
                {"SaleApplyChange", SalesExchangeApprovalActivity.class}, {"Contract", SaleContractApprovalActivity.class},
                {"QuotedPrice", OfferApprovalActivity.class}, {"OrderForm", SalesOrderApprovalActivity.class},
                {"ProjectFacility", StopWorkApprovalActivity.class}, {"ContractStop", ContractStopApprovalActivity.class},
                {"Vacation", AskLeaveApproveActivity.class}, {"VacationRevocation", AskLeaveApproveActivity.class},
                {"OtherPayment", OtherPayApprovalActivity.class}, {"OtherProceeds", OtherProceedsApprovalActivity.class},
                {"Consignment", DoorDeliveryApprovalActivity.class}, {"doorLeafShipments", DoorDeliveryApprovalActivity.class},
                {"ResignApply", LeaveApprovalActivity.class}, {"ReissueCard", ReissueCardApproveActivity.class},
                {"ResignHandoverApply", LeaveExChangeApprovalActivity.class}, {"PreorderEnquiry", PreorderEnquiryApprovalActivity.class},
                {"WageSheet", ReportDetailsNewActivity.class},
        };
        // The list is built from the type column in order, so row i is application 100 + i of
        // types[i][0].
        ApprovalNewsActivity news = approvals("myWait", Arrays.stream(types).map(t -> (String) t[0]).toArray(String[]::new));
        for (int i = 0; i < types.length; i++) {
            view(row(news, "base_recycle", i), "item_look").performClick();
            String what = (String) types[i][0];
            String[] field = OWN_FIELDS.get(what);
            // The record is put between the tap and follow, so the request the screen makes when
            // it starts finds this type's record.
            server.put("GET", DETAILS, record("详情" + what, "wait", "71", field == null ? "{}" : field[0]));
            Activity detail = follow(news);
            // The message argument names the flow type that failed.
            assertEquals(what, types[i][1], detail.getClass());
            assertEquals(what, String.valueOf(100 + i), server.last(DETAILS).query.get("id"));
            assertEquals(what, "详情" + what, text(detail, "report_title"));
            if (field != null) {
                assertEquals(what, field[2], text(detail, field[1]));
            }
            click(detail, "report_agree");
            assertEquals(what, SignatureActivity.class, started(detail));
            // What SignatureActivity hands back (its own path is tested above).
            EventBus.getDefault().post(new PostSign(true, "同意" + i, "c2lnbg=="));
            // The wait also matches the remark 同意i, so a dispose request left over from the
            // previous row cannot satisfy it. n is an effectively final copy of i for use in the
            // lambda.
            int n = i;
            waitFor(() -> server.last(DISPOSE) != null && ("同意" + n).equals(server.last(DISPOSE).json().get("remark").getAsString()));
            JsonObject sent = server.last(DISPOSE).json();
            // The id, the decision and the signature posted with PostSign must reach dispose
            // unchanged.
            assertEquals(what, String.valueOf(100 + i), sent.get("flowApplyId").getAsString());
            assertEquals(what, "pass", sent.get("dispose").getAsString());
            assertEquals(what, "c2lnbg==", sent.get("signature").getAsString());
            waitFor(detail::isFinishing);
            // The host destroys a finished screen; it then no longer hears the next PostSign.
            EventBus.getDefault().unregister(detail);
        }
    }

    @Test
    public void lockoutTypesTellTheSharedScreenWhichFormToShow() {
        // Each lockout flow type maps to the isType code that the shared StopWorkApprovalActivity
        // is started with. The codes are compared exactly as they stand.
        String[][] lockouts = {{"ProjectFacility", "sbzy"}, {"ProjectConcealInstall", "mkaz"}, {"DoorsInstalledLockout", "msxh"},
                {"DoorsInstallationLockout", "msaz"}, {"ApplyLockout", "mkxh"}, {"DismantleLockout", "cchmk"}, {"dismantleSupport", "mscczc"}};
        // The list is of kind myOver, so every started intent must also carry type myOver.
        ApprovalNewsActivity news = approvals("myOver", Arrays.stream(lockouts).map(l -> l[0]).toArray(String[]::new));
        for (int i = 0; i < lockouts.length; i++) {
            tapInRow(news, "base_recycle", i, "item_look");
            // Only the started intent is read; the lockout screen itself is not created in this
            // test.
            android.content.Intent next = shadowOf(news).getNextStartedActivity();
            assertEquals(StopWorkApprovalActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(lockouts[i][0], lockouts[i][1], next.getStringExtra("isType"));
            assertEquals("myOver", next.getStringExtra("type"));
        }
    }

    /** The approval message of a DismantleLockout application opens the lockout screen (was the generic one). */
    @Test
    public void approvalMessageOpensTheScreenOfItsFlowType() {
        // Two messages: a pending DismantleLockout with relationId 33, and a handled WageSheet
        // with relationId 34. A row opens the application by its relationId, not by the message
        // id.
        server.put("GET", "/api/message/list", "{\"pages\":1,\"records\":["
                + "{\"id\":5,\"relationId\":33,\"isWait\":1,\"auditType\":\"DismantleLockout\",\"title\":\"拆除停工\",\"sendStaffName\":\"李四\",\"sendTime\":\"2026-01-02 10:00\"},"
                + "{\"id\":6,\"relationId\":34,\"isWait\":0,\"auditType\":\"WageSheet\",\"title\":\"工资单\",\"sendStaffName\":\"李四\",\"sendTime\":\"2026-01-02 10:00\"}]}");
        Bundle b = new Bundle();
        b.putString("type", "Audit");
        NoticeApprovalActivity notices = open(NoticeApprovalActivity.class, b);
        assertEquals("Audit", server.last("/api/message/list").query.get("type"));
        waitFor(() -> rows(notices, "base_recycle") == 2);
        tapRow(notices, "base_recycle", 0);
        // Tapping a message first sends that message's own id, 5, to message/details.
        assertEquals(5, server.last("/api/message/details").json().get("id").getAsInt());
        // Put after the tap and before follow, so the details request of the lockout screen finds
        // this record.
        server.put("GET", DETAILS, record("拆除停工", "wait", "71", "{\"reasonName\":\"拆除门框\",\"lockoutDate\":\"2026-03-05\"}"));
        Activity lockout = follow(notices);
        assertEquals(StopWorkApprovalActivity.class, lockout.getClass());
        // The message's auditType DismantleLockout becomes isType cchmk, and relationId 33 becomes
        // the details id.
        assertEquals("cchmk", lockout.getIntent().getStringExtra("isType"));
        assertEquals("33", server.last(DETAILS).query.get("id"));
        assertEquals("拆除门框", text(lockout, "stop_work_reason"));
        assertEquals("2026-03-05", text(lockout, "stop_work_date"));
        assertEquals(View.VISIBLE, view(lockout, "report_agree").getVisibility());
        android.content.Intent next;

        // The WageSheet message opens the generic screen with type messageApply instead of a list
        // kind.
        tapRow(notices, "base_recycle", 1);
        next = shadowOf(notices).getNextStartedActivity();
        assertEquals(ReportDetailsNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("messageApply", next.getStringExtra("type"));
    }
    @Test
    public void leaveAndCustomFormScreensShowTheirOwnFields() {
        // vacationTimeNum is in minutes: 570 shows as 9小时30分, since 570 = 9 × 60 + 30. The time
        // view joins the start and end with a dash.
        server.put("GET", DETAILS, record("李四的请假", "wait", "71", "{\"vacationTypeName\":\"病假\",\"startTime\":\"2026-01-05 09:00\","
                + "\"endTime\":\"2026-01-05 18:30\",\"vacationTimeNum\":\"570\",\"vacationCause\":\"看病\"}"));
        Activity leave = open(AskLeaveApproveActivity.class, extras("31", "myWait"));
        assertEquals("病假", text(leave, "qj_type"));
        assertEquals("2026-01-05 09:00-2026-01-05 18:30", text(leave, "qj_time"));
        assertEquals("9小时30分", text(leave, "qj_hour"));
        assertEquals("看病", text(leave, "qj_reason"));

        // With no relevantDetails, the generic screen builds one row of content_recycle for each
        // elementList entry.
        server.put("GET", DETAILS, "{\"title\":\"用车申请\",\"status\":\"wait\",\"applyStaffId\":\"71\",\"createTime\":\"2026-01-02 10:00:00\","
                + "\"approverList\":[{\"name\":\"主管\",\"status\":\"wait\",\"staffArrList\":[]}],\"elementList\":[{\"type\":\"TimeInterval\",\"title\":\"用车时间\",\"answerDetails\":\"2026-01-01 08:00:00~2026-01-01 18:00:00\"}]}");
        Activity custom = open(ReportDetailsNewActivity.class, extras("32", "myWait"));
        assertEquals("用车申请", text(custom, "report_title"));
        waitFor(() -> rows(custom, "content_recycle") == 1);
        assertEquals("用车时间", rowText(custom, "content_recycle", 0, "item_normal_title"));
        // A TimeInterval answer keeps its two times joined by ~, and each time drops its seconds.
        assertEquals("2026-01-01 08:00~2026-01-01 18:00", rowText(custom, "content_recycle", 0, "item_normal_desc"));
        // ll_wage stays hidden for a form that is not a wage flow.
        assertEquals(View.GONE, view(custom, "ll_wage").getVisibility());

        // A wage flow (its own type) shows the wage sheet of its history record (was never reached).
        server.put("GET", DETAILS, "{\"title\":\"工资发放\",\"status\":\"wait\",\"applyStaffId\":\"71\",\"createTime\":\"2026-01-02 10:00:00\","
                + "\"type\":\"WagesManage\",\"relevanceHistoryId\":88,\"approverList\":[{\"name\":\"主管\",\"status\":\"wait\",\"staffArrList\":[]}]}");
        Activity wage = open(ReportDetailsNewActivity.class, extras("33", "myWait"));
        // The wage sheet is fetched with relevanceHistoryId as wageId, and tv_to_detail opens
        // WageCompileActivity with that id as a string.
        assertEquals("88", String.valueOf(server.last("/api/salaryManage/detailSp").query.get("wageId")));
        assertEquals(View.VISIBLE, view(wage, "ll_wage").getVisibility());
        click(wage, "tv_to_detail");
        android.content.Intent sheet = shadowOf(wage).getNextStartedActivity();
        assertEquals(com.lordetix.erpstaffapp.activity.financialManagement.WageCompileActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("88", sheet.getStringExtra("id"));
    }

    /** A handled application whose handler has a portrait id but no head file shows the handled step (was a crash). */
    @Test
    public void handledStepOfAHandlerWithAPortraitIdButNoHeadFileIsListed() {
        // One approver step has already passed, with a handler, a time, a remark and a
        // staffHeadPortrait id but no head file. That step must still give one row, titled by its
        // name followed by 已通过.
        server.put("GET", DETAILS, "{\"title\":\"李四的借支申请\",\"flowTypeName\":\"借支\",\"applyStaffName\":\"李四\",\"applyStaffId\":\"71\","
                + "\"createTime\":\"2026-01-02 10:00:00\",\"status\":\"finish\",\"approverList\":[{\"name\":\"部门经理\",\"status\":\"pass\","
                + "\"handlersName\":\"张三\",\"handlersTime\":\"2026-01-03 09:00:00\",\"remark\":\"同意\","
                + "\"staffArrList\":[{\"staff_name\":\"张三\",\"staffHeadPortrait\":\"9\"}]}],\"relevantDetails\":{\"money\":\"1500\"}}");
        BorrowMoneyApprovalActivity detail = open(BorrowMoneyApprovalActivity.class, extras("18", "myOver"));
        assertEquals("1500", text(detail, "tv_money"));
        assertEquals(View.VISIBLE, view(detail, "liner_process_state").getVisibility());
        assertEquals(1, rows(detail, "process_recycle_state"));
        assertEquals("部门经理(已通过)", rowText(detail, "process_recycle_state", 0, "item_title"));
    }

    /** An enquiry offer whose tax (after-tax minus before-tax total) has more than two decimals shows it in cents (was a crash). */
    @Test
    public void enquiryOfferTaxWithMoreThanTwoDecimalsIsShownInCents() {
        // Tax is totalAfterTax minus totalBeforeTax: 1130.125 − 1000 = 130.125, shown rounded to
        // two decimals as 130.13.
        server.put("GET", DETAILS, record("询价采购", "wait", "71", "{\"theme\":\"询价钢材\",\"offerList\":[{\"supplierName\":\"甲供应商\","
                + "\"totalBeforeTax\":\"1000\",\"totalAfterTax\":\"1130.125\",\"taxRate\":\"13\"}]}"));
        EnquiryPurchaseActivity detail = open(EnquiryPurchaseActivity.class, extras("19", "myWait"));
        assertEquals(1, rows(detail, "offer_recycle"));
        assertEquals("甲供应商", rowText(detail, "offer_recycle", 0, "item_offer_name"));
        assertEquals("130.13", rowText(detail, "offer_recycle", 0, "item_offer_tax"));
    }

    /** An offer without a payment value still shows the rest of its details (was a crash). */
    @Test
    public void offerWithoutPaymentValueShowsItsDeliveryDetails() {
        // The details have no payment field at all, yet the customer and delivery views must still
        // be filled.
        server.put("GET", DETAILS, record("报价审批", "wait", "71", "{\"customerName\":\"丙公司\",\"deliveryName\":\"送货上门\"}"));
        OfferApprovalActivity detail = open(OfferApprovalActivity.class, extras("20", "myWait"));
        assertEquals("丙公司", text(detail, "tv_customer_name"));
        assertEquals("送货上门", text(detail, "tv_delivery_name"));
    }
}
