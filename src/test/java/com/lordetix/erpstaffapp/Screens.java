package com.lordetix.erpstaffapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.utils.AppManager;
import com.lordetix.erpstaffapp.utils.LoadUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import erpserver.ErpServer;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the ERP server stand-in, a logged-in user, opening screens as the host does,
 * running the main looper until the stand-in's answers have arrived, and finding views by their id names.
 */
public final class Screens {
    private Screens() {
    }

    /** The stand-in, with nothing put in and no requests; the app's setting points at it. */
    public static ErpServer server() throws Exception {
        ErpServer server = ErpServer.start();
        server.reset();
        AppManager.getAppManager().finishAllActivity();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The loading dialog is a singleton; one left showing by the previous test belongs to a gone window.
        Field loading = LoadUtils.class.getDeclaredField("instance");
        loading.setAccessible(true);
        loading.set(null, null);
        return server;
    }

    /** The state LoginActivity leaves: agreed, logged in, a token, a company and a user. */
    public static void loggedIn() {
        SpUtils.saveValue(true, "isAgreeErp");
        SpUtils.saveValue(true, "loginStateErp");
        SpUtils.saveValue("token-1", "tokenErp");
        SpUtils.saveValue("1", "companyIdErp");
        SpUtils.saveValue("7", "userIdErp");
        SpUtils.saveValue("70", "staffIdErp");
    }

    /**
     * A user whose menu holds the given entries (JSON objects of UserInfo.permissionList, e.g.
     * {"id":1,"name":"日志","url":"rz"}) logs in: MainActivity opens and its home grid shows them, then 全部功能.
     */
    public static MainActivity main(ErpServer server, String... menu) {
        server.put("GET", "/api/getCompanyList", "[{\"companyId\":1,\"companyName\":\"示例公司\"}]");
        server.put("POST", "/api/user/getLoginUser", "{\"id\":\"7\",\"staffId\":\"70\",\"staffName\":\"张三\"}");
        server.put("GET", "/api/mobile/getStaffInfo", "{\"id\":7,\"staffName\":\"张三\",\"permissionList\":[" + String.join(",", menu) + "]}");
        server.put("POST", "/api/user/connectJPush", "{\"jpushAlias\":\"staff7\"}");
        loggedIn();
        MainActivity main = open(MainActivity.class);
        RecyclerView grid = view(main, "menu_recycle");
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == menu.length + 1);
        return main;
    }

    /** Taps the home grid's entry at that position and opens the screen it starts. */
    public static Activity tapMenu(MainActivity main, int position) {
        RecyclerView grid = view(main, "menu_recycle");
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        return follow(main);
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    public static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen that activity started last, opened as the host would; fails when it started none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class of the screen that activity started last, or null. */
    public static Class<?> started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper a while, so that the answers of the stand-in (on other threads) arrive. */
    public static void settle() {
        // at least 1 s of the main looper's time, then until no call of the app's is running for a while (at most ~10 s)
        for (int i = 0, quiet = 0; i < 10 || (quiet < 3 && i < 200); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
            quiet = runningCalls() == 0 ? quiet + 1 : 0;
        }
    }

    private static int runningCalls() {
        try {
            Field client = BaseRequest.class.getDeclaredField("okHttpClient");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(BaseRequest.getInstance())).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The view with that id name (e.g. "ed_phone") under root; fails when there is none. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(View root, String id) {
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        View v = res == 0 ? null : root.findViewById(res);
        assertNotNull("no view " + id, v);
        return (V) v;
    }

    public static <V extends View> V view(Activity screen, String id) {
        return view(screen.getWindow().getDecorView(), id);
    }

    public static void click(Activity screen, String id) {
        view(screen, id).performClick();
        settle();
    }

    public static void type(Activity screen, String id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    public static String text(Activity screen, String id) {
        return ((TextView) view(screen, id)).getText().toString();
    }
}
