/*
 * Covers the two on-site unloading forms. The door-frame form checks received counts, a date and
 * an unfinished reason before submitting. The door-leaf form saves a record loaded by task and
 * project. A third test covers the navigation hand-off. A map app installed in the shadow package
 * manager receives a directions intent built from the loaded coordinates, and a null detail yields
 * an address error instead.
 */
package com.lordetix.erpstaffapp.activity.engineeringManagement;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13.29 (door-frame unloading on site, jd5_xh) and 13.43 (door-leaf unloading, jd10_msxh), with the site map hand-off. */
@RunWith(RobolectricTestRunner.class)
public class FrameDischargeTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        loggedIn();
    }

    /**
     * Returns the received-count field of the first product row, the only row in these fixtures.
     */
    private static TextView received(Activity form) {
        return view(row(form, "recycle", 0), "item_actual_num");
    }

    @Test
    public void doorFrameUnloadingChecksCountsDateAndSafetyThenSubmits() {
        // One product with a total count of 10, so received counts above 10 are refused;
        // safetyEducation starts false.
        server.put("GET", "/api/project/discharge/getDetail", "{\"dischargeId\":\"77\",\"address\":\"北京路1号\",\"latitude\":\"39.9\",\"longitude\":\"116.4\","
                + "\"safetyEducation\":false,\"productList\":[{\"id\":3,\"productId\":\"P3\",\"productCode\":\"MK-3\",\"count\":10,\"certificateCode\":\"Z3\"}]}");
        Activity form = open(FrameDischargeKActivity.class, nodeExtras());
        assertEquals("9", server.last("/api/project/discharge/getDetail").query.get("projectNodeId"));
        // The confirmer label shows the executor name that nodeExtras() is expected to carry.
        assertEquals("确认人：张三", text(form, "discharge"));

        click(form, "submit");
        assertEquals("请填写第1条的实际收到数量", toast());
        // 12 exceeds the total of 10 and is refused, while 8 passes the count check.
        received(form).setText("12");
        click(form, "submit");
        assertEquals("实际收到数量不能大于总数量", toast());
        received(form).setText("8");
        click(form, "submit");
        assertEquals("请确定日期", toast());
        click(form, "select_date");
        // Accepts the picker's default date.
        clickInDialog("tv_right");
        click(form, "submit");
        assertEquals("请填写未完成原因", toast());
        assertNull(server.last("/api/project/discharge/addProjectDischarge"));

        // Tapping finish is enough for the next submit to pass, and the body then carries status 1
        // and safetyEducation true although the fixture had it false.
        click(form, "finish");
        click(form, "submit");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/discharge/addProjectDischarge").json();
        assertEquals("1", body.get("status").getAsString());
        assertEquals("9", body.get("nodeId").getAsString());
        assertEquals("33", body.get("taskId").getAsString());
        assertTrue(body.get("safetyEducation").getAsBoolean());
        JsonObject product = body.getAsJsonArray("productList").get(0).getAsJsonObject();
        // The typed count is sent as completionCount alongside the product's productId.
        assertEquals("8", product.get("completionCount").getAsString());
        assertEquals("P3", product.get("productId").getAsString());
        assertEquals("提交成功", toast());
    }

    @Test
    public void theSiteOpensInTheInstalledMapApp() {
        server.put("GET", "/api/project/discharge/getDetail", "{\"address\":\"北京路1号\",\"latitude\":\"39.9\",\"longitude\":\"116.4\",\"productList\":[]}");
        // Registering this package offers that map in the chooser; the intent data starts with the
        // loaded latitude and then longitude.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        Activity form = open(FrameDischargeKActivity.class, nodeExtras());
        click(form, "go_map");
        clickInDialog("baidu_map");
        Intent map = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString(), map.getDataString().startsWith("baidumap://map/direction?destination=latlng:39.9,116.4"));

        // A null detail leaves no address, so the map button only shows an error toast.
        server.put("GET", "/api/project/discharge/getDetail", "null");
        Activity unknown = open(FrameDischargeKActivity.class, nodeExtras());
        click(unknown, "go_map");
        assertEquals("获取地址失败", toast());
    }

    @Test
    public void doorLeafUnloadingSavesWithItsRecord() {
        // The record already has a confirm time, a transaction flag and a completion count equal
        // to the total, so saving with no input is expected to succeed.
        server.put("GET", "/api/project/getDoorsInstalled", "{\"id\":\"66\",\"notarizeTime\":\"2026-12-05\",\"transaction\":true,"
                + "\"address\":{\"address\":\"北京路1号\",\"latitude\":\"39.9\",\"longitude\":\"116.4\"},"
                + "\"taskManagementDetails\":[{\"productCode\":\"MS-1\",\"count\":4,\"completionCount\":\"4\"}]}");
        Activity form = open(FrameDischargeSActivity.class, nodeExtras());
        assertEquals("33", server.last("/api/project/getDoorsInstalled").query.get("taskId"));
        assertEquals("5", server.last("/api/project/getDoorsInstalled").query.get("projectId"));
        // The loaded notarizeTime is shown in the date field.
        assertEquals("2026-12-05", text(form, "select_date"));
        click(form, "save");
        waitFor(form::isFinishing);
        JsonObject body = server.last("/api/project/updateDoorsInstalled").json();
        assertEquals("66", body.get("id").getAsString());
        // The saved body echoes id 66 with status 1, node 9 and the loaded completion count.
        assertEquals("1", body.get("status").getAsString());
        assertEquals("9", body.get("nodeId").getAsString());
        assertEquals("4", body.getAsJsonArray("taskManagementDetails").get(0).getAsJsonObject().get("completionCount").getAsString());
        assertEquals("保存成功", toast());
    }
}
