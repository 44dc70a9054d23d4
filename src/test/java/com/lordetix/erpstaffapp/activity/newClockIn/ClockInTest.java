/*
 * Robolectric tests for the clock-in screen: punching by GPS range or by Wi-Fi, field punches
 * outside the range, and field punches that need approval. setUp grants location permissions,
 * turns on the GPS provider, stubs the server time with the device's own time and reports a
 * cellular network. Tests then set a fake Baidu fix through LocationClient.setTestLocation, which
 * tearDown clears. today builds the day's attendance JSON that openClockIn serves to the screen.
 * In that JSON the start-of-day punch is done and the end-of-day one is not, so the screen offers
 * the end-of-day punch and a punch posts that entry's ids.
 */
package com.lordetix.erpstaffapp.activity.newClockIn;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.activity.examinationApproval.ApplyOutWorkApprovalActivity;
import com.lordetix.erpstaffapp.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import erpserver.ErpServer;
import com.lordetix.erpstaffapp.Screens;

import static com.lordetix.erpstaffapp.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15.01 (clock in by location or Wi-Fi), 15.02 (field clock-in) and the way to 15.03 (field approval). */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {
    private static final String PUNCH = "/api/attendanceClock/punchClock";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        // The punch sound's asset is not packaged here; the player then acts as a device's does on a call out of state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The server time is the device's own formatted time, so the screen's clock agrees with
        // the test's date.
        server.put("GET", "/api/attendanceClock/app/getTime", "{\"yy\":\"" + DateUtils.getSystemTime(DateUtils.dateString1) + "\"}");
        network(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    @After
    public void tearDown() {
        LocationClient.setTestLocation(null);
    }

    private static void network(int transport) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(transport);
        // Replaces the capabilities of the active network, so the app sees an internet connection
        // over the given transport.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static BDLocation fix(double lat, double lng) {
        BDLocation l = new BDLocation();
        l.setLocType(BDLocation.TypeGpsLocation);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAddr(new Address("北京市", "东城区", "东华门街道", "正义路"));
        return l;
    }

    /** Today's attendance: the punch way, field clock-in allowed or not, legwork approval needed or not. */
    private static String today(String way, String outAllow, String legwork) {
        // The two GPS and Wi-Fi entries are always present. Only way, outAllow and legwork change
        // between tests, and the test flags are "0" or "1".
        return "{\"classIds\":12,\"attendanceWay\":\"" + way + "\",\"outAllow\":\"" + outAllow + "\",\"legwork\":\"" + legwork + "\","
                + "\"gps\":[{\"id\":1,\"address\":\"总部大楼\",\"clockRange\":\"200\",\"longitude\":\"116.404\",\"latitude\":\"39.915\"}],"
                + "\"wifi\":[{\"id\":2,\"name\":\"office\",\"wifiIp\":\"AA:BB:CC:DD:EE:FF\"}],"
                + "\"currentClock\":[{\"id\":31,\"setId\":5,\"workTime\":\"09:00\",\"cardState\":\"normal\",\"createTime\":\"08:55\"},"
                + "{\"id\":32,\"setId\":5,\"closingTime\":\"18:00\",\"cardState\":\"notLack\"}],"
                + "\"todayClock\":[{\"clockDetails\":[{\"id\":31,\"workTime\":\"09:00\",\"cardState\":\"normal\",\"createTime\":\"08:55\"},"
                + "{\"id\":32,\"closingTime\":\"18:00\",\"cardState\":\"notLack\"}]}]}";
    }

    private ClockInActivity openClockIn(String today) {
        server.put("GET", "/api/attendanceClock/app/checkDetailsList", today);
        ClockInActivity clock = open(ClockInActivity.class);
        // The end-of-day punch label shows once the day's data is loaded, because the second entry
        // is still unpunched.
        waitFor(() -> text(clock, "punch_clock_desc").equals("下班打卡"));
        return clock;
    }

    @Test
    public void clockInFromTheMenuInsideTheRangeSendsTheShift() {
        server.put("GET", "/api/attendanceClock/app/checkDetailsList", today("GPS", "0", "0"));
        // This fix is about 70 m from the configured point at 39.915, 116.404. The test expects it
        // to count as within the range of 200.
        LocationClient.setTestLocation(fix(39.9155, 116.4045));
        MainActivity main = main(server, "{\"id\":1,\"name\":\"考勤打卡\",\"url\":\"kqdk\",\"children\":[]}");
        Activity clock = tapMenu(main, 0);
        assertEquals(ClockInActivity.class, clock.getClass());
        waitFor(() -> text(clock, "punch_clock_tips").startsWith("已进入考勤范围"));
        assertEquals("已进入考勤范围：\n总部大楼", text(clock, "punch_clock_tips"));
        assertEquals("下班打卡", text(clock, "punch_clock_desc"));
        assertEquals("上班 09:00", text(clock, "go_work_time"));
        assertEquals("已打卡", text(clock, "go_work_state"));

        click(clock, "punch_clock");
        waitFor(() -> "打卡操作成功".equals(toast()));
        ErpServer.Request sent = server.last(PUNCH);
        assertEquals("5", sent.json().get("setId").getAsString());
        // The punch posts the unpunched entry's id and setId, 32 and 5, together with classIds as
        // classesId.
        assertEquals("32", sent.json().get("id").getAsString());
        assertEquals("12", sent.json().get("classesId").getAsString());
        assertEquals("attendanceGps", sent.json().get("cardMode").getAsString());
    }

    @Test
    public void theClockKeepsRefreshingAfterARefreshFails() {
        openClockIn(today("GPS", "0", "0"));
        long fetches = calls(server, "/api/attendanceClock/app/getTime");
        server.putError("GET", "/api/attendanceClock/app/getTime", 500, "服务繁忙");
        // Two 30-second idles must produce two more time fetches: the failing one with its toast,
        // and a later one that shows the refresh timer was not stopped by the error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> "服务繁忙".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> calls(server, "/api/attendanceClock/app/getTime") == fetches + 2);
    }

    @Test
    public void outsideTheRangeOrWithoutAFixNothingIsSent() {
        // A latitude of 39.93 is about 1.7 km north of the configured point, outside the range.
        // With no fix at all, the tips report that location services are off, and no punch is ever
        // posted.
        LocationClient.setTestLocation(fix(39.93, 116.404));
        ClockInActivity clock = openClockIn(today("GPS", "0", "0"));
        waitFor(() -> text(clock, "punch_clock_tips").equals("不在打卡范围内"));
        click(clock, "punch_clock");
        assertEquals("不在打卡范围内", toast());

        LocationClient.setTestLocation(null);
        ClockInActivity noFix = openClockIn(today("GPS", "0", "0"));
        waitFor(() -> text(noFix, "punch_clock_tips").equals("当前手机定位服务已关闭"));
        click(noFix, "punch_clock");
        assertEquals("当前手机定位服务已关闭", toast());
        assertNull(server.last(PUNCH));
    }

    @Test
    public void clockInOnTheGroupsWifi() {
        network(NetworkCapabilities.TRANSPORT_WIFI);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connected BSSID is lowercase while the group's wifiIp is uppercase. The test expects
        // them to match.
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ClockInActivity clock = openClockIn(today("WIFI", "0", "0"));
        waitFor(() -> text(clock, "punch_clock_tips").equals("已连接wifi：office"));
        click(clock, "punch_clock");
        waitFor(() -> server.last(PUNCH) != null);
        assertEquals("attendanceWifi", server.last(PUNCH).json().get("cardMode").getAsString());
    }

    @Test
    public void fieldClockInSendsTheAddressFromTheFix() {
        // Outside the range, with field punches allowed by outAllow "1", the field button shows. A
        // punch opens a dialog that fills in the fix's address parts joined without separators.
        LocationClient.setTestLocation(fix(39.95, 116.404));
        ClockInActivity clock = openClockIn(today("GPS", "1", "0"));
        waitFor(() -> text(clock, "punch_clock_tips").equals("不在打卡范围内"));
        assertEquals(View.VISIBLE, view(clock, "clock_filed").getVisibility());
        click(clock, "punch_clock");
        Dialog field = dialog();
        View root = field.getWindow().getDecorView();
        waitFor(() -> text(root, "location").equals("北京市东城区东华门街道正义路"));
        ((TextView) view(root, "note")).setText("客户现场");
        view(root, "clock_filed").performClick();
        waitFor(() -> server.last(PUNCH) != null);
        ErpServer.Request sent = server.last(PUNCH);
        assertEquals("attendanceOutside", sent.json().get("cardMode").getAsString());
        assertEquals("北京市东城区东华门街道正义路", sent.json().get("address").getAsString());
        assertEquals("客户现场", sent.json().get("remarks").getAsString());
    }

    @Test
    public void fieldClockInNeedingApprovalOpensTheApplication() {
        LocationClient.setTestLocation(fix(39.95, 116.404));
        // With legwork "1" the punch opens a dialog saying approval is needed, and its right
        // button starts the field-work approval form.
        ClockInActivity clock = openClockIn(today("GPS", "1", "1"));
        waitFor(() -> text(clock, "punch_clock_tips").equals("不在打卡范围内"));
        click(clock, "punch_clock");
        Dialog hint = dialog();
        View root = hint.getWindow().getDecorView();
        assertEquals("外勤打卡需审批", text(root, "dialog_title"));
        view(root, "dialog_right").performClick();
        assertEquals(ApplyOutWorkApprovalActivity.class, started(clock));
    }
}
