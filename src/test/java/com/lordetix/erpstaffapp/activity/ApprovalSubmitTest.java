/*
 * Robolectric tests of the places where staff start approvals: the approval centre grid built from
 * the flow types the server lists, the approval lists opened by kind, and the dedicated forms for
 * loans, claims, returns, leave, resignation, handover and server-defined custom forms. Each form
 * test presses save repeatedly and checks the validation messages in their order, filling one more
 * field after each. It checks that nothing is posted while a check still fails, then reads the
 * JSON body the form finally sent. Signatures come from the pad through sign. Photos go through
 * the picker and are uploaded to the stub server before the form is sent.
 */
package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApplyBorrowMoneyActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApplyClaimExpenseActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApplyReimbursementActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApprovalCenterActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApprovalNewsActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.AskLeaveActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.FunctionNewActivity;
import com.lordetix.erpstaffapp.activity.personnel.AddLeaveActivity;
import com.lordetix.erpstaffapp.activity.personnel.AddLeaveExchangeActivity;
import com.lordetix.erpstaffapp.bean.SubmitApproval;
import com.lordetix.erpstaffapp.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area 06: the approval centre, the lists of approvals and applications, and the dedicated application forms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApprovalSubmitTest {
    /**
     * The flow-type list the approval centre fetches to build its tiles; it is requested with
     * isDefault 0.
     */
    private static final String TYPES = "/api/flow/type/app/getList";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /** Logged in as 张三 of 工程部, the applicant the forms show and send. */
    private static void loggedInAsZhangSan() {
        // The name and organisation are saved after loggedIn, so loggedIn cannot replace them. The
        // forms show and send these two values, while the staff id the tests expect stays 70.
        loggedIn();
        SpUtils.saveValue("张三", "userNameErp");
        SpUtils.saveValue("工程部", "userOrgNameErp");
    }

    /** Taps the tile of the approval centre's grid and gives what it started. */
    private static Intent tapTile(Activity centre, int position) {
        // Returns null when the tap started nothing. The handover test relies on this to prove
        // that a refused tile opens no form.
        tapRow(centre, "function_recycle", position);
        return shadowOf(centre).getNextStartedActivity();
    }

    @Test
    public void menuOpensTheApprovalCentreWhoseTilesOpenTheirForms() {
        // Seven entries, including CarUse, which has no dedicated form, and one entry with no type
        // at all. The centre must list all seven in server order.
        server.put("GET", TYPES, "{\"records\":[{\"id\":1,\"name\":\"请假\",\"type\":\"Vacation\"},{\"id\":2,\"name\":\"借支\",\"type\":\"LendPay\"},"
                + "{\"id\":3,\"name\":\"报销\",\"type\":\"Reimbursement\"},{\"id\":4,\"name\":\"还款\",\"type\":\"MoneyReturn\"},"
                + "{\"id\":5,\"name\":\"离职申请\",\"type\":\"ResignApply\"},{\"id\":9,\"name\":\"用车申请\",\"type\":\"CarUse\"},{\"id\":10,\"name\":\"其他\"}]}");
        // The main screen gets a single menu entry whose url is spzx, so tapMenu(main, 0) opens
        // the approval centre.
        MainActivity main = main(server, "{\"id\":1,\"name\":\"审批中心\",\"url\":\"spzx\"}");
        // liner_flow skips the centre and opens the pending list directly, with approvalType
        // myWait.
        click(main, "liner_flow");
        Intent waiting = shadowOf(main).getNextStartedActivity();
        assertEquals(ApprovalNewsActivity.class.getName(), waiting.getComponent().getClassName());
        assertEquals("myWait", waiting.getStringExtra("approvalType"));
        Activity centre = tapMenu(main, 0);
        assertEquals(ApprovalCenterActivity.class, centre.getClass());
        assertEquals("0", server.last(TYPES).query.get("isDefault"));
        waitFor(() -> rows(centre, "function_recycle") == 7);
        assertEquals("用车申请", rowText(centre, "function_recycle", 5, "item_name"));

        // Tiles 0 to 4 follow the type order Vacation, LendPay, Reimbursement, MoneyReturn,
        // ResignApply. Note that Reimbursement opens ApplyClaimExpenseActivity and MoneyReturn
        // opens ApplyReimbursementActivity.
        Class<?>[] forms = {AskLeaveActivity.class, ApplyBorrowMoneyActivity.class, ApplyClaimExpenseActivity.class,
                ApplyReimbursementActivity.class, AddLeaveActivity.class};
        for (int i = 0; i < forms.length; i++) {
            assertEquals(forms[i].getName(), tapTile(centre, i).getComponent().getClassName());
        }
        // A type without a dedicated form opens FunctionNewActivity with the type id and name as
        // string extras. The entry with no type does the same and gets id 10.
        Intent custom = tapTile(centre, 5);
        assertEquals(FunctionNewActivity.class.getName(), custom.getComponent().getClassName());
        assertEquals("9", custom.getStringExtra("id"));
        assertEquals("用车申请", custom.getStringExtra("title"));
        assertEquals("10", tapTile(centre, 6).getStringExtra("id"));

        // Each shortcut button opens ApprovalNewsActivity with its own approvalType.
        String[][] buttons = {{"pending", "myWait"}, {"processed", "myOver"}, {"initiated", "mine"}, {"copy_me", "copyMy"}};
        for (String[] b : buttons) {
            click(centre, b[0]);
            Intent list = shadowOf(centre).getNextStartedActivity();
            assertEquals(ApprovalNewsActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(b[1], list.getStringExtra("approvalType"));
        }
    }

    @Test
    public void approvalCentreShowsNoDataOrTheServerError() {
        loggedIn();
        // An empty record list swaps the grid for the no-data view.
        server.put("GET", TYPES, "{\"records\":[]}");
        Activity centre = open(ApprovalCenterActivity.class);
        assertEquals(View.VISIBLE, view(centre, "liner_no_data").getVisibility());
        assertEquals(View.GONE, view(centre, "function_recycle").getVisibility());

        // A failing type request shows the server's message as a toast.
        server.putError("GET", TYPES, 500, "服务异常");
        open(ApprovalCenterActivity.class);
        assertEquals("服务异常", toast());
    }

    @Test
    public void handoverFormOpensOnlyWhenTheServerAllowsIt() {
        server.put("GET", TYPES, "{\"records\":[{\"id\":6,\"name\":\"离职交接\",\"type\":\"ResignHandoverApply\"}]}");
        loggedIn();
        SpUtils.saveValue("张三", "userNameErp");
        Activity centre = open(ApprovalCenterActivity.class);
        waitFor(() -> rows(centre, "function_recycle") == 1);

        // The server refuses the handover: the tile starts nothing and a toast explains why. The
        // check is asked with the logged-in staff id 70.
        server.put("GET", "/api/resign/handover/judge", "{\"whether\":false}");
        assertNull(tapTile(centre, 0));
        assertEquals("70", server.last("/api/resign/handover/judge").query.get("staffId"));
        assertEquals("您的离职申请审核中或未通过，不能发起离职交接审批", toast());

        // When the server allows it, the form gets the applyId from the response, the staff id as
        // an int and the stored user name.
        server.put("GET", "/api/resign/handover/judge", "{\"whether\":true,\"applyId\":44}");
        Intent form = tapTile(centre, 0);
        assertEquals(AddLeaveExchangeActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(44, form.getIntExtra("applyId", -1));
        assertEquals(70, form.getIntExtra("userId", -1));
        assertEquals("张三", form.getStringExtra("userName"));
    }

    private static String applications(int from, int count) {
        // Builds count LendPay rows with ids starting at from, so successive pages can be told
        // apart by id and title.
        StringBuilder s = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            s.append(i == from ? "" : ",").append("{\"id\":").append(i).append(",\"title\":\"申请").append(i)
                    .append("\",\"flowTypeName\":\"借支\",\"createTime\":\"2026-01-02 10:00\",\"type\":\"LendPay\"}");
        }
        return "{\"records\":[" + s + "]}";
    }

    @Test
    public void pendingApprovalsArePagedAndReloadAfterADecision() {
        loggedIn();
        server.put("GET", "/api/flow/apply/applyList", applications(1, 10));
        Bundle b = new Bundle();
        b.putString("approvalType", "myWait");
        ApprovalNewsActivity news = open(ApprovalNewsActivity.class, b);
        ErpServer.Request asked = server.last("/api/flow/apply/applyList");
        // The pending list is requested from applyList with getSign myWait, page 1 and a page size
        // of 10.
        assertEquals("myWait", asked.query.get("getSign"));
        assertEquals("1", asked.query.get("pageIndex"));
        assertEquals("10", asked.query.get("pageSize"));
        RecyclerView list = view(news, "base_recycle");
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View first = row(list, 0);
        assertEquals("申请1", text(first, "item_title"));
        // item_theme shows the flow type name after the 审批主题： prefix.
        assertEquals("审批主题：借支", text(first, "item_theme"));

        // A second page of 3 rows is appended to the first 10, giving 13, and is requested with
        // pageIndex 2.
        server.put("GET", "/api/flow/apply/applyList", applications(11, 3));
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(news, "base_refresh");
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("2", server.last("/api/flow/apply/applyList").query.get("pageIndex"));

        // A SubmitApproval event reloads from page 1 and replaces the rows instead of appending,
        // so the count drops from 13 to 2.
        server.put("GET", "/api/flow/apply/applyList", applications(1, 2));
        EventBus.getDefault().post(new SubmitApproval(true));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", server.last("/api/flow/apply/applyList").query.get("pageIndex"));
    }

    @Test
    public void myApplicationsAndCopiesUseTheirOwnListsAndShowEmptyOrError() {
        loggedIn();
        Bundle b = new Bundle();
        b.putString("approvalType", "mine");
        // The mine list uses its own endpoint, myApplyList, and sends no getSign.
        server.put("GET", "/api/flow/apply/myApplyList", applications(1, 1));
        ApprovalNewsActivity mine = open(ApprovalNewsActivity.class, b);
        RecyclerView list = view(mine, "base_recycle");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertNull(server.last("/api/flow/apply/myApplyList").query.get("getSign"));
        // A row opens its detail with the id as a string and the list kind mine as type.
        tapInRow(list, 0, "item_look");
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("mine", detail.getStringExtra("type"));

        // copyMy uses applyList with getSign copyMy. An empty result shows no_liner.
        b.putString("approvalType", "copyMy");
        server.put("GET", "/api/flow/apply/applyList", "{\"records\":[]}");
        ApprovalNewsActivity copies = open(ApprovalNewsActivity.class, b);
        assertEquals("copyMy", server.last("/api/flow/apply/applyList").query.get("getSign"));
        assertEquals(View.VISIBLE, view(copies, "no_liner").getVisibility());

        // An error status shows the server's message as a toast.
        server.putError("GET", "/api/flow/apply/applyList", 500, "无权查看");
        open(ApprovalNewsActivity.class, b);
        assertEquals("无权查看", toast());
    }

    @Test
    public void borrowMoneyFormChecksItsFieldsAndSendsTheApplication() {
        loggedInAsZhangSan();
        // Loan types for the bottom sheet. This form requests them with type 0, while the claim
        // form uses type 1.
        server.put("GET", "/api/financeSetting/getList", "[{\"id\":3,\"name\":\"备用金\"},{\"id\":4,\"name\":\"差旅借款\"}]");
        ApplyBorrowMoneyActivity form = open(ApplyBorrowMoneyActivity.class);
        assertEquals("张三", text(form, "tv_name"));

        // The checks run in a fixed order: amount, signature, loan type, reason. Each failing save
        // shows a toast and posts nothing.
        saveAndConfirm(form);
        assertEquals("还没有填写付借款金额", toast());
        type(form, "et_money", "1500");
        saveAndConfirm(form);
        assertEquals("请书写电子签名", toast());

        click(form, "tvAddSign");
        sign(follow(form));
        // Once a signature exists, the add-sign label becomes 修改签名.
        assertEquals("修改签名", text(form, "tvAddSign"));
        saveAndConfirm(form);
        assertEquals("还没有选择借款类型", toast());

        click(form, "ll_borrow_type");
        assertEquals("0", server.last("/api/financeSetting/getList").query.get("type"));
        // Picking the second entry selects id 4, which is sent as lendType instead of the type
        // name.
        pickInSheet(form, 1);
        assertEquals("差旅借款", text(form, "tv_borrow_type"));
        saveAndConfirm(form);
        assertEquals("还没有填写借款原因", toast());
        assertNull(server.last("/api/lendMoney/applyLendMoney"));

        type(form, "et_reason", "出差");
        saveAndConfirm(form);
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/lendMoney/applyLendMoney").json();
        // The applicant name and organisation sent are the stored values from the login helper,
        // not text typed into the form.
        assertEquals("张三", sent.get("lendName").getAsString());
        assertEquals("工程部", sent.get("lendOrg").getAsString());
        assertEquals("1500", sent.get("money").getAsString());
        assertEquals("4", sent.get("lendType").getAsString());
        assertEquals("出差", sent.get("cause").getAsString());
        assertFalse(sent.get("signature").getAsString().isEmpty());
        assertEquals("添加成功", toast());
    }
    @Test
    public void handoverFormChecksItsFieldsAndSendsTheHandover() throws Exception {
        loggedIn();
        Bundle b = new Bundle();
        b.putInt("applyId", 44);
        b.putInt("userId", 70);
        b.putString("userName", "张三");
        AddLeaveExchangeActivity form = open(AddLeaveExchangeActivity.class, b);
        // The shown user comes from the userName extra.
        assertEquals("张三", text(form, "tv_user"));

        // The checks run in order: last working day, handover person, work matters, finance
        // matters, signature.
        click(form, "tv_sure");
        assertEquals("请选择最后工作日", toast());
        pickDate(form, "tv_time", 0);
        String day = text(form, "tv_time");
        assertFalse(day.isEmpty());
        click(form, "tv_sure");
        assertEquals("请选择工作交接人", toast());

        click(form, "tv_exchange_user");
        Intent pick = shadowOf(form).getNextStartedActivity();
        // The staff picker is opened with id −1.
        assertEquals(-1, pick.getIntExtra("id", 0));
        // Results are fed straight to the form as if the picker had returned with RESULT_CODE.
        // Choosing staff 70, the applicant, is refused with a toast; choosing 71 fills the field.
        Intent self = new Intent().putExtra("id", 70).putExtra("handleName", "张三");
        shadowOf(form).receiveResult(pick, com.lordetix.erpstaffapp.constants.Constants.RESULT_CODE, self);
        assertEquals("交接人不能选自己", toast());
        Intent other = new Intent().putExtra("id", 71).putExtra("handleName", "李四");
        shadowOf(form).receiveResult(pick, com.lordetix.erpstaffapp.constants.Constants.RESULT_CODE, other);
        assertEquals("李四", text(form, "tv_exchange_user"));

        click(form, "tv_sure");
        assertEquals("请填写工作交接事项", toast());
        type(form, "et_matter", "项目资料");
        click(form, "tv_sure");
        assertEquals("请填写公司财务交接事项", toast());
        type(form, "et_finance", "备用金已还");
        click(form, "tv_sure");
        assertEquals("请书写电子签名", toast());
        assertNull(server.last("/api/resign/handover/add"));

        click(form, "tvAddSign");
        sign(follow(form));
        click(form, "tv_sure");
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/resign/handover/add").json();
        // The body carries applyId and handoverPerson from the extras, the chosen staff 71 and the
        // date exactly as it is shown in tv_time.
        assertEquals(44, sent.get("applyId").getAsInt());
        assertEquals(day, sent.get("lastWorkTime").getAsString());
        assertEquals(71, sent.get("transferStaffId").getAsInt());
        assertEquals("项目资料", sent.get("transferMatter").getAsString());
        assertEquals("备用金已还", sent.get("financeTransferMatter").getAsString());
        assertEquals(70, sent.get("handoverPerson").getAsInt());
        assertFalse(sent.get("signature").getAsString().isEmpty());
        assertEquals("保存成功", toast());
    }
    @Test
    public void resignFormOffersStaffReasonsAndSendsTheApplication() throws Exception {
        loggedInAsZhangSan();
        // Of three reasons, only those with resignReasonType 0 are offered. The dialog therefore
        // lists two rows, and its second row is 深造 with id 3.
        server.put("GET", "/api/resignReason/get", "{\"records\":[{\"id\":1,\"resignReason\":\"个人原因\",\"resignReasonType\":0},"
                + "{\"id\":2,\"resignReason\":\"辞退\",\"resignReasonType\":1},{\"id\":3,\"resignReason\":\"深造\",\"resignReasonType\":0}]}");
        Bundle b = new Bundle();
        b.putBoolean("isAdministrator", false);
        AddLeaveActivity form = open(AddLeaveActivity.class, b);
        assertEquals("张三", text(form, "tv_user"));

        click(form, "tv_sure");
        assertEquals("请选择预计离职日期", toast());
        pickDate(form, "tv_time", 0);
        String day = text(form, "tv_time");
        click(form, "tv_sure");
        assertEquals("请选择离职原因", toast());

        click(form, "tv_reason");
        assertEquals(2, rows(dialog().getWindow().getDecorView(), "recycle"));
        pickInDialog(1);
        assertEquals("深造", text(form, "tv_reason"));
        click(form, "tv_sure");
        assertEquals("请书写电子签名", toast());
        assertNull(server.last("/api/resign/apply/add"));

        click(form, "tvAddSign");
        sign(follow(form));
        // The note is not among the checked fields; whatever it holds is sent as remark.
        type(form, "et_note", "感谢");
        click(form, "tv_sure");
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/resign/apply/add").json();
        assertEquals(70, sent.get("staffId").getAsInt());
        assertEquals("张三", sent.get("staffName").getAsString());
        assertEquals("工程部", sent.get("staffOrganization").getAsString());
        assertEquals(day, sent.get("expectedResignTime").getAsString());
        assertEquals(3, sent.get("reasonId").getAsInt());
        assertEquals("感谢", sent.get("remark").getAsString());
        assertEquals("保存成功", toast());
    }
    @Test
    public void claimExpenseFormUploadsPickedPhotosAndSendsTheClaim() {
        loggedInAsZhangSan();
        server.put("GET", "/api/financeSetting/getList", "[{\"id\":7,\"name\":\"差旅费\"}]");
        ApplyClaimExpenseActivity form = open(ApplyClaimExpenseActivity.class);
        // With only the amount filled, the claim type is the first check to fail.
        type(form, "et_money", "320");
        saveAndConfirm(form);
        assertEquals("还没有选择报销类型", toast());

        click(form, "ll_claim_type");
        // The claim types are fetched with type 1.
        assertEquals("1", server.last("/api/financeSetting/getList").query.get("type"));
        pickInSheet(form, 0);
        assertEquals("差旅费", text(form, "tv_claim_type"));
        saveAndConfirm(form);
        assertEquals("请书写电子签名", toast());

        BGASortableNinePhotoLayout photos = view(form, "item_photos");
        tapRow(photos, 0);
        // The photo grid lets at most 12 photos be chosen.
        assertEquals(12, shadowOf(form).peekNextStartedActivity().getIntExtra(BGAPhotoUtil.EXTRA_MAX_CHOOSE_COUNT, 0));
        // Each picked photo is uploaded as soon as it is picked, so two picks leave two files on
        // the server before save.
        pickPhotos(form, photo("a.png"), photo("b.png"));
        waitFor(() -> photos.getData().size() == 2);
        assertEquals(2, server.files().size());

        click(form, "tvAddSign");
        sign(follow(form));
        saveAndConfirm(form);
        // On this form the reason is checked after the signature, so it fails only once the rest
        // is filled.
        assertEquals("还没有填写报销原因", toast());
        assertNull(server.last("/api/reimbursement/addReimbursement"));

        type(form, "et_reason", "出差打车");
        saveAndConfirm(form);
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/reimbursement/addReimbursement").json();
        assertEquals("张三", sent.get("reimbursementName").getAsString());
        assertEquals("320", sent.get("money").getAsString());
        assertEquals("7", sent.get("reimbursementType").getAsString());
        // images joins the uploaded file ids with commas, one per photo.
        assertEquals(2, sent.get("images").getAsString().split(",").length);
        assertEquals("出差打车", sent.get("cause").getAsString());
        assertEquals("添加成功", toast());
    }
    @Test
    public void claimExpenseSignatureSavedEmptyTheSecondTimeIsNotSent() {
        loggedInAsZhangSan();
        server.put("GET", "/api/financeSetting/getList", "[{\"id\":7,\"name\":\"差旅费\"}]");
        ApplyClaimExpenseActivity form = open(ApplyClaimExpenseActivity.class);
        type(form, "et_money", "320");
        click(form, "ll_claim_type");
        pickInSheet(form, 0);
        type(form, "et_reason", "出差打车");
        click(form, "tvAddSign");
        sign(follow(form));
        assertEquals(View.VISIBLE, view(form, "image_sign").getVisibility());

        // Reopening the pad and saving without drawing clears the signature. The preview hides and
        // the next save is refused as unsigned.
        click(form, "tvAddSign");
        Activity pad = follow(form);
        tapText(pad.findViewById(android.R.id.content), "保存");
        assertEquals(View.GONE, view(form, "image_sign").getVisibility());
        saveAndConfirm(form);
        assertEquals("请书写电子签名", toast());
        assertNull(server.last("/api/reimbursement/addReimbursement"));
    }
    @Test
    public void customFormLoadsTheChosenSettingsFieldsAndSendsThem() {
        loggedIn();
        // The settings of flow type 9 are requested with sign getMy. Picking the second setting
        // loads its details with id 22.
        server.put("GET", "/api/flow/setting/list", "{\"records\":[{\"id\":21,\"name\":\"市内用车\"},{\"id\":22,\"name\":\"外地用车\"}]}");
        server.put("GET", "/api/flow/setting/details", "{\"flowTypeId\":9,\"name\":\"外地用车申请\","
                + "\"nodeList\":[{\"name\":\"主管\",\"flowSettingId\":5,\"staffArrList\":[]}],"
                + "\"elementList\":[{\"type\":\"Text\",\"title\":\"用车事由\",\"isMust\":true},{\"type\":\"Number\",\"title\":\"里程\",\"isMust\":false}]}");
        Bundle b = new Bundle();
        b.putString("id", "9");
        b.putString("title", "用车申请");
        FunctionNewActivity form = open(FunctionNewActivity.class, b);
        // The heading is the title extra with 类型 appended.
        assertEquals("用车申请类型", text(form, "function_name"));
        assertEquals("9", server.last("/api/flow/setting/list").query.get("flowTypeId"));
        assertEquals("getMy", server.last("/api/flow/setting/list").query.get("sign"));

        click(form, "function_type");
        pickInDialog(1);
        assertEquals("外地用车", text(form, "function_type"));
        assertEquals("22", server.last("/api/flow/setting/details").query.get("id"));
        RecyclerView fields = view(form, "diy_recycle");
        waitFor(() -> fields.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, view(form, "liner_process").getVisibility());

        // Submit fails on the required Text field, with a message built from its title. The
        // optional Number field left empty is not sent, so elementList ends up with one entry.
        click(form, "submit");
        assertEquals("请填写完整的用车事由", toast());
        assertNull(server.last("/api/flow/apply/add"));

        android.widget.EditText reason = view(row(fields, 0), "item_ed_time_msg");
        // The field's hint is 请输入 followed by the field title.
        assertEquals("请输入用车事由", reason.getHint().toString());
        reason.setText("去工地");
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/flow/apply/add").json();
        // flowTypeId and title come from the details, and flowSettingId comes from the first node.
        assertEquals(9, sent.get("flowTypeId").getAsInt());
        assertEquals(5, sent.get("flowSettingId").getAsInt());
        assertEquals("外地用车申请", sent.get("title").getAsString());
        assertEquals(1, sent.getAsJsonArray("elementList").size());
        JsonObject field = sent.getAsJsonArray("elementList").get(0).getAsJsonObject();
        assertEquals("用车事由", field.get("title").getAsString());
        assertEquals("去工地", field.get("contents").getAsString());
        assertEquals("操作成功", toast());
    }
    /**
     * Opens the time picker of the given field and confirms its current value with the dialog's
     * sure button.
     */
    private static void confirmTime(Activity form, String id) {
        click(form, id);
        clickInDialog("sure");
    }

    @Test
    public void leaveFormAsksTheDurationAndApproversThenSendsTheRequest() {
        loggedIn();
        server.put("GET", "/api/vacation/apply/getStatusEnum", "{\"applyType\":[{\"id\":1,\"text\":\"事假\",\"value\":\"personal\"},{\"id\":2,\"text\":\"病假\",\"value\":\"sick\"}]}");
        AskLeaveActivity form = open(AskLeaveActivity.class);
        click(form, "select_type");
        pickInDialog(1);
        assertEquals("病假", text(form, "select_type"));

        // Both pickers open at the present minute: an empty span is refused before asking the server.
        confirmTime(form, "start_time");
        confirmTime(form, "end_time");
        assertEquals("开始时间不能等于或晚于结束时间", toast());
        assertNull(server.last("/api/attendanceClock/getLeaveTime"));

        // The leave time comes back as a quoted number string of minutes. A value of 0 is refused,
        // and that refusal also blocks submit.
        server.put("GET", "/api/attendanceClock/getLeaveTime", "\"0\"");
        // Typing the start time gives a fixed start, while the end stays at the picker's present
        // minute. That is why endTime is compared with the field text.
        type(form, "start_time", "2026-01-05 09:00");
        confirmTime(form, "end_time");
        assertEquals("请假时长不能为0，或当天没有排班", toast());
        click(form, "submit");
        assertEquals("请假时长不能为0，或当天没有排班", toast());

        server.put("GET", "/api/attendanceClock/getLeaveTime", "\"570\"");
        server.put("GET", "/api/flow/apply/matchingVacationHandle", "{\"nodeList\":[{\"name\":\"主管\",\"staffArrList\":[{\"staff_name\":\"王五\"}]}]}");
        confirmTime(form, "end_time");
        ErpServer.Request asked = server.last("/api/attendanceClock/getLeaveTime");
        assertEquals("2026-01-05 09:00", asked.query.get("startTime"));
        assertEquals(text(form, "end_time"), asked.query.get("endTime"));
        assertEquals("70", asked.query.get("staffId"));
        // 570 minutes shows as 9小时30分. The same number is sent as vacationTimeNum to match the
        // approvers, whose node list makes liner_apply visible.
        assertEquals("9小时30分", text(form, "time"));
        assertEquals("570", server.last("/api/flow/apply/matchingVacationHandle").query.get("vacationTimeNum"));
        assertEquals(View.VISIBLE, view(form, "liner_apply").getVisibility());

        click(form, "submit");
        assertEquals("请填写事由原因", toast());
        assertNull(server.last("/api/vacation/apply/add"));
        type(form, "reason", "看病");
        // The single uploaded photo's id is later sent as fileIds, here 1.
        pickPhoto(server, form, "ig_add_photos");
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/vacation/apply/add").json();
        // vacationType sends the chosen type's value, sick, not its shown text.
        assertEquals("sick", sent.get("vacationType").getAsString());
        assertEquals("2026-01-05 09:00", sent.get("startTime").getAsString());
        assertEquals("570", sent.get("vacationTimeNum").getAsString());
        assertEquals("看病", sent.get("vacationCause").getAsString());
        assertEquals("1", sent.get("fileIds").getAsString());
        assertEquals("申请成功", toast());
    }
    @Test
    public void moneyReturnFormAsksTheAccountAndDateAndSendsTheReturn() throws Exception {
        loggedInAsZhangSan();
        // Accounts come from bankSetting. Picking the second account sends both its id 12 as
        // accountId and its name as returnAccount.
        server.put("GET", "/api/bankSetting/getList", "[{\"id\":11,\"name\":\"基本户\"},{\"id\":12,\"name\":\"一般户\"}]");
        ApplyReimbursementActivity form = open(ApplyReimbursementActivity.class);
        type(form, "et_money", "200");
        click(form, "tvAddSign");
        sign(follow(form));
        // Amount and signature are filled first, so the account is the first check to fail,
        // followed by the return date.
        saveAndConfirm(form);
        assertEquals("还没有选择收款账户", toast());

        click(form, "ll_account");
        pickInSheet(form, 1);
        assertEquals("一般户", text(form, "tv_account"));
        saveAndConfirm(form);
        assertEquals("还没有选择返还日期", toast());
        assertNull(server.last("/api/moneyReturn/addReturn"));

        pickDate(form, "ll_date", 0);
        assertFalse(text(form, "tv_date").isEmpty());
        type(form, "et_remark", "多领备用金");
        // The photo is picked through the grid's first cell and uploaded, and its id is sent as
        // images.
        pickPhoto(server, form, () -> tapRow(form, "item_photos", 0));
        saveAndConfirm(form);
        waitFor(form::isFinishing);
        JsonObject sent = server.last("/api/moneyReturn/addReturn").json();
        assertEquals("张三", sent.get("returnName").getAsString());
        assertEquals("200", sent.get("money").getAsString());
        assertEquals("12", sent.get("accountId").getAsString());
        assertEquals("一般户", sent.get("returnAccount").getAsString());
        assertEquals(text(form, "tv_date"), sent.get("returnDate").getAsString());
        assertEquals("多领备用金", sent.get("remark").getAsString());
        assertEquals("1", sent.get("images").getAsString());
        assertEquals("添加成功", toast());
    }
}
