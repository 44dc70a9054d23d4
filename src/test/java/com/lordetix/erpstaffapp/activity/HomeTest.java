/*
 * Drives the start-up flow and home dashboard of the main screen against a stubbed ErpServer and
 * SpUtils preferences. Each test stubs the endpoints it needs, then opens MainActivity, either
 * directly or through the Screens helpers with a list of permission JSON strings. Assertions cover
 * what the requests carried, what was saved to preferences and what was drawn. Dialogs are found
 * through Robolectric's shown-dialog list. Several tests stub an endpoint again after start-up to
 * steer a later action, such as switching company or loading the company list.
 */
package com.lordetix.erpstaffapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.basis.AllFunctionsActivity;
import com.lordetix.erpstaffapp.activity.basis.FunctionsCenterActivity;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.basis.NoDataActivity;
import com.lordetix.erpstaffapp.activity.log.LogActivity;
import com.lordetix.erpstaffapp.activity.message.AdvertiseMessageActivity;
import com.lordetix.erpstaffapp.activity.sales.ClientListActivity;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.dialog.ForcedUpgradeDialog;
import com.lordetix.erpstaffapp.view.dialog.TaskNotificationDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 01.06 (version check), 01.07 (start-up loading), 01.08 (switch company) and area 02: the home
 * dashboard, task notices, the menu grid, all functions and the function centres.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * LOG is a leaf permission with no children, SALES is a centre holding one group with one
     * leaf, and EMPTY_CENTRE is a centre with no children.
     */
    private static final String LOG = "{\"id\":1,\"name\":\"日志\",\"url\":\"rz\"}";
    private static final String SALES = "{\"id\":2,\"name\":\"销售中心\",\"url\":\"xszx\",\"children\":"
            + "[{\"name\":\"客户管理\",\"url\":\"khgl\",\"children\":[{\"name\":\"客户列表\",\"url\":\"khlb\"}]}]}";
    private static final String EMPTY_CENTRE = "{\"id\":3,\"name\":\"采购中心\",\"url\":\"cgzx\"}";

    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    /**
     * Returns the first dialog Robolectric recorded as shown that is of the given type and still
     * showing, or null when there is none; tests use the null to prove a dialog never appeared.
     */
    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void startUpLoadsCompanyUserMenuCountersBadgeAndAlias() {
        // The first company in the list, 5, becomes the current one, and all ids are saved joined
        // by commas as "5,6".
        server.put("GET", "/api/getCompanyList", "[{\"companyId\":5,\"companyName\":\"示例公司\"},{\"companyId\":6,\"companyName\":\"二公司\"}]");
        server.put("POST", "/api/user/getLoginUser", "{\"id\":\"7\",\"staffId\":\"70\",\"staffName\":\"张三\"}");
        server.put("GET", "/api/mobile/getStaffInfo", "{\"id\":7,\"staffName\":\"张三\",\"roleName\":\"经理\",\"orgName\":\"销售部\","
                + "\"staffPhone\":\"13800000000\",\"staffHeadPortrait\":\"12\",\"head\":[{\"filePath\":\"http://files/h.png\"}],"
                + "\"permissionList\":[" + LOG + "]}");
        // 150 unread messages must show as "99+" on the badge, so the badge caps its text.
        server.put("GET", "/api/message/number", "{\"unread\":150}");
        server.put("GET", "/api/mobile/getProcessMessage", "{\"productWaitTotal\":3,\"flowWaitTotal\":5,\"TasksByProjectTotal\":2,"
                + "\"list\":[{\"taskName\":\"焊接\",\"workbenchName\":\"一号台\",\"currentStaffName\":\"李四\",\"productStaffName\":\"李四\",\"count\":4,\"createTime\":\"2026-12-01 08:00:00\"}]}");
        server.put("GET", "/api/message/list", "{\"pages\":1,\"records\":[{\"id\":1,\"title\":\"放假通知\",\"sendTime\":\"2026-12-01 08:00:00\"}]}");
        server.put("POST", "/api/user/connectJPush", "{\"jpushAlias\":\"staff7\"}");
        // Agreement, login state and token are set by hand because this test opens MainActivity
        // directly instead of through the main helper.
        SpUtils.saveValue(true, "isAgreeErp");
        SpUtils.saveValue(true, "loginStateErp");
        SpUtils.saveValue("token-1", "tokenErp");
        Bundle fromLogin = new Bundle();
        fromLogin.putString("class", "class");
        MainActivity main = open(MainActivity.class, fromLogin);
        waitFor(() -> "3".equals(text(main, "todo_num")));

        assertEquals("staff_app", server.last("/api/mi/app/getNow").query.get("appType"));
        assertEquals("5", SpUtils.getValue("companyIdErp", ""));
        assertEquals("示例公司", SpUtils.getValue("companyName", ""));
        assertEquals("5,6", SpUtils.getValue("user_company_id_all", ""));
        assertEquals("示例公司", text(main, "tv_company_name"));
        assertEquals("app", server.last("/api/user/getLoginUser").query.get("appSign"));
        // Every request after the company list carries the chosen company id as a header.
        assertEquals("5", server.last("/api/user/getLoginUser").headers.get("companyId"));
        // Staff info is requested with the user id 7 from getLoginUser, not with the staff id 70.
        assertEquals("7", server.last("/api/mobile/getStaffInfo").query.get("id"));
        assertEquals("7", SpUtils.getValue("userIdErp", ""));
        assertEquals("70", SpUtils.getValue("staffIdErp", ""));
        assertEquals("张三", SpUtils.getValue("userNameErp", ""));
        assertEquals("经理", SpUtils.getValue("userPositionErp", ""));
        assertEquals("销售部", SpUtils.getValue("userOrgNameErp", ""));
        // The saved head image is the filePath of the first head entry, not the staffHeadPortrait
        // value.
        assertEquals("http://files/h.png", SpUtils.getValue("userHeadErp", ""));

        RecyclerView menu = view(main, "menu_recycle");
        // There is one permission (LOG), so the grid holds 2 tiles: LOG and a trailing
        // all-functions tile.
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("全部功能", text(row(menu, 1), "item_name"));
        assertEquals("99+", text(main, "message_num"));
        assertEquals(View.VISIBLE, view(main, "message_num").getVisibility());

        // 02.01 the dashboard: counters, task notices and the notice titles
        assertEquals("5", text(main, "flow_num"));
        assertEquals("2", text(main, "project_todo_num"));
        View task = row(view(main, "base_recycle"), 0);
        assertEquals("当前执行人：李四", text(task, "item_person"));
        assertEquals(View.VISIBLE, view(main, "liner_notice").getVisibility());
        assertEquals("Notice", server.last("/api/message/list").query.get("type"));

        // 02.02 a task notice in detail
        view(task, "item_look").performClick();
        // The look button on a task row opens a TaskNotificationDialog filled from that task's
        // fields.
        Dialog detail = shown(TaskNotificationDialog.class);
        assertEquals("焊接", text(detail.getWindow().getDecorView(), "dialog_name"));
        assertEquals("李四", text(detail.getWindow().getDecorView(), "dialog_person"));
        assertEquals("4", text(detail.getWindow().getDecorView(), "dialog_sum"));

        // The alias returned by connectJPush is registered with JPush, possibly after the screen
        // has finished loading, hence the wait.
        waitFor(() -> "staff7".equals(JPushInterface.getCurrentAlias()));
    }

    @Test
    public void startUpWithoutTasksOrNoticesShowsTheEmptyStates() {
        // When the task endpoint fails and the other endpoints answer with their default stubs,
        // the counters fall back to "0", the empty state shows, and the notice banner and message
        // badge stay hidden.
        server.putError("GET", "/api/mobile/getProcessMessage", 500, "无权限");
        MainActivity main = main(server, LOG);
        waitFor(() -> view(main, "liner_notice").getVisibility() == View.GONE);
        assertEquals("0", text(main, "todo_num"));
        assertEquals(View.VISIBLE, view(main, "no_liner").getVisibility());
        assertEquals(View.GONE, view(main, "liner_notice").getVisibility());
        assertEquals(View.GONE, view(main, "message_num").getVisibility());
    }

    @Test
    public void newerServerVersionForcesTheUpgrade() {
        // A numberVersion of 32 forces the upgrade, while 31 in the next test does not.
        server.put("GET", "/api/mi/app/getNow", "{\"numberVersion\":32,\"appVersion\":\"1.2.2\",\"log\":\"修复问题\",\"downloadUrl\":\"https://dl.example/app.apk\"}");
        MainActivity main = main(server, LOG);
        assertEquals("ANDROID", server.last("/api/mi/app/getNow").query.get("appSystem"));
        Dialog upgrade = shown(ForcedUpgradeDialog.class);
        View root = upgrade.getWindow().getDecorView();
        assertEquals("版本 v1.2.2", text(root, "version"));
        assertEquals("修复问题", text(root, "update_desc"));
        view(root, "update").performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://dl.example/app.apk", download.getDataString());
        // The dialog stays open after the download is started, so it cannot be dismissed by
        // updating.
        assertTrue(upgrade.isShowing());
    }

    @Test
    public void sameVersionOrFailedCheckStartsWithoutUpgrade() {
        server.put("GET", "/api/mi/app/getNow", "{\"numberVersion\":31,\"appVersion\":\"1.2.1.3\"}");
        main(server, LOG);
        assertNull(shown(ForcedUpgradeDialog.class));

        // A failed version check shows the server message as a toast and still starts without the
        // dialog.
        server.putError("GET", "/api/mi/app/getNow", 500, "版本服务异常");
        main(server, LOG);
        assertNull(shown(ForcedUpgradeDialog.class));
        assertEquals("版本服务异常", toast());
    }

    @Test
    public void switchingCompanySavesItAndReloads() {
        MainActivity main = main(server, LOG);
        // The company list is stubbed again after start-up, and its first entry, id 1, matches the
        // current company.
        server.put("GET", "/api/getCompanyList", "[{\"companyId\":1,\"companyName\":\"示例公司\"},{\"companyId\":2,\"companyName\":\"二公司\"}]");
        // Task loads are counted before the switch, so a rise afterwards proves the dashboard
        // reloaded.
        long taskLoads = calls(server, "/api/mobile/getProcessMessage");
        click(main, "tv_change_company");
        Dialog pick = dialog();
        RecyclerView companies = view(pick.getWindow().getDecorView(), "recycle");
        // The current company is preselected when the picker opens.
        assertTrue(view(row(companies, 0), "item_name").isSelected());

        tapInRow(companies, 1, "item_name");
        clickInDialog("sure");
        assertEquals("2", SpUtils.getValue("companyIdErp", ""));
        assertEquals("二公司", SpUtils.getValue("companyName", ""));
        assertEquals("二公司", text(main, "tv_company_name"));
        assertTrue(!pick.isShowing());
        // The reload uses the new company id in the header; it may run after the confirm, hence
        // the wait.
        waitFor(() -> "2".equals(server.last("/api/user/getLoginUser").headers.get("companyId")));
        assertTrue(calls(server, "/api/mobile/getProcessMessage") > taskLoads);
    }

    @Test
    public void switchingCompanyNeedsAChoiceAndTheList() {
        MainActivity main = main(server, LOG);
        // A failure while loading the list toasts its message and opens no picker.
        server.putError("GET", "/api/getCompanyList", 500, "公司列表失败");
        click(main, "tv_change_company");
        assertEquals("公司列表失败", toast());

        server.put("GET", "/api/getCompanyList", "[{\"companyId\":8,\"companyName\":\"别的公司\"}]");
        click(main, "tv_change_company");
        // Id 8 is not the current company, so nothing is preselected. Confirming without a choice
        // toasts a prompt and leaves the saved company at "1".
        clickInDialog("sure");
        assertEquals("请选择后再确定", toast());
        assertEquals("1", SpUtils.getValue("companyIdErp", ""));
    }

    @Test
    public void centreTileOpensItsFunctionsAndALeafOpensItsScreen() {
        // The menu tiles follow the permission order: SALES at 0, then EMPTY_CENTRE at 1.
        MainActivity main = main(server, SALES, EMPTY_CENTRE);
        Activity centre = tapMenu(main, 0);
        assertEquals(FunctionsCenterActivity.class, centre.getClass());
        assertEquals("销售中心", text(centre, "head_title"));
        View group = row(view(centre, "base_recycle"), 0);
        assertEquals("客户管理", text(group, "item_name"));
        // The leaf under the group opens ClientListActivity from inside the centre.
        tapRow(group, "item_recycle", 0);
        assertEquals(ClientListActivity.class, started(centre));

        // A centre with no children opens NoDataActivity titled with the centre's name.
        Activity empty = tapMenu(main, 1);
        assertEquals(NoDataActivity.class, empty.getClass());
        assertEquals("采购中心", text(empty, "head_title"));
    }

    @Test
    public void allFunctionsListsTheServerGroupsAndOpensThem() {
        // One group holds a leaf, a centre and an entry whose url is not recognised; they are
        // expected to open LogActivity, FunctionsCenterActivity and NoDataActivity in that order.
        server.put("GET", "/api/mobile/getAppPermissionList", "[{\"name\":\"常用\",\"children\":[" + LOG + "," + SALES + ","
                + "{\"name\":\"未开通\",\"url\":\"abc\"}]}]");
        MainActivity main = main(server, LOG);
        // With only LOG as a permission, tile 1 is the all-functions tile.
        Activity all = tapMenu(main, 1);
        assertEquals(AllFunctionsActivity.class, all.getClass());
        // The permission list is requested with the user id 7.
        assertEquals("7", server.last("/api/mobile/getAppPermissionList").query.get("id"));
        View group = row(view(all, "base_recycle"), 0);
        assertEquals("常用", text(group, "item_name"));
        RecyclerView tiles = view(group, "item_recycle");
        tapRow(tiles, 0);
        assertEquals(LogActivity.class, started(all));
        Activity centre = openRow(all, tiles, 1);
        assertEquals(FunctionsCenterActivity.class, centre.getClass());
        assertEquals("销售中心", text(centre, "head_title"));
        tapRow(tiles, 2);
        assertEquals(NoDataActivity.class, started(all));
    }

    @Test
    public void allFunctionsShowsEmptyStateOnError() {
        // AllFunctionsActivity is opened directly, so the login state is set up first.
        loggedIn();
        server.putError("GET", "/api/mobile/getAppPermissionList", 500, "无数据");
        AllFunctionsActivity all = open(AllFunctionsActivity.class);
        waitFor(() -> "无数据".equals(toast()));
        assertEquals(View.VISIBLE, view(all, "no_data").getVisibility());
        assertEquals(View.GONE, view(all, "base_recycle").getVisibility());
    }

    @Test
    public void tappingTheNoticeBannerOpensTheNotices() {
        server.put("GET", "/api/message/list", "{\"pages\":1,\"records\":[{\"id\":1,\"title\":\"放假通知\",\"typeName\":\"行政\",\"sendStaffName\":\"王五\","
                + "\"sendTime\":\"2026-12-01 08:00:00\"}]}");
        MainActivity main = main(server, LOG);
        waitFor(() -> view(main, "liner_notice").getVisibility() == View.VISIBLE);
        // The home banner asks only for unread notices, with isRead set to 0.
        assertEquals("0", server.last("/api/message/list").query.get("isRead"));
        RecyclerView pages = findList(view(main, "banner_text"));
        // The banner's inner list is measured and laid out so that its first page exists as a
        // child that can be clicked.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        pages.getChildAt(0).performClick();
        Activity notices = follow(main);
        assertEquals(AdvertiseMessageActivity.class, notices.getClass());
        assertEquals("公告消息", text(notices, "head_title"));
        // The notices screen has loaded once the latest request is another /api/message/list call.
        waitFor(() -> server.requests().get(server.requests().size() - 1).path.equals("/api/message/list"));
        assertEquals("Notice", server.last("/api/message/list").query.get("type"));
        RecyclerView list = view(notices, "base_recycle");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("放假通知", text(row(list, 0), "tv_title"));
    }
}
