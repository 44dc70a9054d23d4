/*
 * Static helpers that Robolectric tests use to drive the app's screens against an in-process
 * ErpServer. server() resets shared state, main seeds the login responses and opens MainActivity,
 * and openEntry goes through fromMenu, tapMenu and tapCentre to reach one function screen. Every
 * action that may start network work ends in settle. settle advances the main looper until the
 * app's OkHttp client has no running calls. Views are found by id name through getIdentifier, and
 * a failing lookup reports the missing name.
 */
package com.lordetix.erpstaffapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lordetix.erpstaffapp.activity.basis.FunctionsCenterActivity;
import com.lordetix.erpstaffapp.activity.basis.MainActivity;
import com.lordetix.erpstaffapp.okhttputils.BaseRequest;
import com.lordetix.erpstaffapp.utils.AppManager;
import com.lordetix.erpstaffapp.utils.LoadUtils;
import com.lordetix.erpstaffapp.utils.SpUtils;
import com.lordetix.erpstaffapp.view.fragment_dialog.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;
import erpserver.ErpServer;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the ERP server stand-in, a logged-in user, opening screens as the host does,
 * running the main looper until the stand-in's answers have arrived, finding views by their id names, rows of
 * lists, the app's popups, sheets and dialogs, and the photo picker.
 */
public final class Screens {
    /**
     * No instances; every member is static.
     */
    private Screens() {
    }

    /** The stand-in, with nothing put in and no requests; the app's setting points at it. */
    public static ErpServer server() throws Exception {
        ErpServer server = ErpServer.start();
        // reset empties the responses and recorded requests left by earlier tests, so calls counts
        // only this test's requests.
        server.reset();
        // Finishing every activity AppManager tracks keeps screens from a previous test from
        // reacting during this one.
        AppManager.getAppManager().finishAllActivity();
        // Clearing EventBus's cached default instance makes the next getDefault() build a fresh
        // bus, so subscribers registered by earlier tests receive nothing.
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
        // The ids are stored as strings, so companyId 1, userId 7 and staffId 70 line up with the
        // ids in the responses main puts in.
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
        // The responses must be in place before open, whose settle lets the screen's requests
        // complete against them.
        server.put("GET", "/api/getCompanyList", "[{\"companyId\":1,\"companyName\":\"示例公司\"}]");
        server.put("POST", "/api/user/getLoginUser", "{\"id\":\"7\",\"staffId\":\"70\",\"staffName\":\"张三\"}");
        // The entries are joined with commas inside the array brackets, so two entries a and b
        // give [a,b].
        server.put("GET", "/api/mobile/getStaffInfo", "{\"id\":7,\"staffName\":\"张三\",\"permissionList\":[" + String.join(",", menu) + "]}");
        server.put("POST", "/api/user/connectJPush", "{\"jpushAlias\":\"staff7\"}");
        loggedIn();
        MainActivity main = open(MainActivity.class);
        RecyclerView grid = view(main, "menu_recycle");
        // The grid shows one tile per menu entry plus the 全部功能 tile, so two entries wait for an
        // item count of 3.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == menu.length + 1);
        return main;
    }

    /** Taps the home grid's entry at that position and opens the screen it starts. */
    public static Activity tapMenu(MainActivity main, int position) {
        tapRow(main, "menu_recycle", position);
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
        // setup() runs create, start, postCreate, resume and visible, so the screen has its views
        // before settle.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen that activity started last, opened as the host would; fails when it started none. */
    public static Activity follow(Activity from) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so a started screen
        // can be followed once, and started() consumes it the same way.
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
            // The loop always runs 10 rounds, then stops once 3 quiet rounds follow one another.
            // If calls still run in round 11, rounds 12 to 14 count quiet up to 3, and the loop
            // stops after 15 rounds, 1.5 s of looper time.
            quiet = runningCalls() == 0 ? quiet + 1 : 0;
        }
    }

    private static int runningCalls() {
        try {
            // BaseRequest keeps its OkHttpClient in a private field, so it is read by reflection;
            // the dispatcher's count covers asynchronous and synchronous calls in progress.
            Field client = BaseRequest.class.getDeclaredField("okHttpClient");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(BaseRequest.getInstance())).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked first, so one that already holds costs no looper time; 200
        // rounds of 100 ms give the 10 s limit.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        // The final check fails the test when the time ran out, instead of letting it continue.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so a caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    public static String toast() {
        // Null when no toast was shown. Otherwise the text of the last one, which may come from an
        // earlier action.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The view with that id name (e.g. "ed_phone") under root; fails when there is none. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(View root, String id) {
        // getIdentifier returns 0 for a name the app does not define, which becomes the null the
        // assertion reports.
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        View v = res == 0 ? null : root.findViewById(res);
        assertNotNull("no view " + id, v);
        // The cast is unchecked; a wrong type throws ClassCastException where the caller assigns
        // the result.
        return (V) v;
    }

    public static <V extends View> V view(Activity screen, String id) {
        return view(screen.getWindow().getDecorView(), id);
    }

    public static void click(Activity screen, String id) {
        // performClick runs the listener directly without touch events, and settle lets the work
        // it started finish.
        view(screen, id).performClick();
        settle();
    }

    /**
     * setText changes the text as typing would for any TextWatcher, but without focus or key
     * events and without settling.
     */
    public static void type(Activity screen, String id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    public static String text(Activity screen, String id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /** The text of the TextView with that id name under root (e.g. inside a row). */
    public static String text(View root, String id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    /** The right-hand text of the LRTextView with that id name. */
    public static String right(View root, String id) {
        // Inside the LRTextView the text lives in the child with id tv_lr_right, so that child is
        // read.
        return text(view(root, id), "tv_lr_right");
    }

    public static String right(Activity screen, String id) {
        return right(screen.getWindow().getDecorView(), id);
    }

    // ---- the function centres

    /** A home menu entry for a centre (e.g. ckzx) holding one group of entries {name, url}. */
    public static String centre(String code, String title, String... entries) {
        // Entries come in name, url pairs, so centre("ckzx", t, "a", "x") builds one group named t
        // holding {name a, url x}. An odd count throws at entries[i + 1].
        StringBuilder children = new StringBuilder();
        for (int i = 0; i < entries.length; i += 2) {
            children.append(i == 0 ? "" : ",").append("{\"name\":\"").append(entries[i]).append("\",\"url\":\"").append(entries[i + 1]).append("\"}");
        }
        // The title is also the name of the only group. Strings go in without JSON escaping, so
        // they must not contain quotes or backslashes.
        return "{\"id\":1,\"name\":\"" + title + "\",\"url\":\"" + code + "\",\"children\":[{\"name\":\"" + title + "\",\"children\":[" + children + "]}]}";
    }

    /** Logs in with that centre as the only tile, taps it, then taps the centre's entry at position. */
    public static Activity fromMenu(ErpServer server, String centre, int position) {
        Activity functions = tapMenu(main(server, centre), 0);
        // The single tile at position 0 must open FunctionsCenterActivity, or the test fails here.
        assertEquals(FunctionsCenterActivity.class, functions.getClass());
        return tapCentre(functions, position);
    }

    /** Logs in with a menu holding the centre (code, name) whose one group holds the entry leaf; taps both. */
    public static Activity openEntry(ErpServer server, String centre, String name, String leaf) {
        // The entry's display name is fixed, so callers only choose the centre code, its title and
        // the leaf url.
        return fromMenu(server, centre(centre, name, "入口", leaf), 0);
    }

    /** The function centre's entry: group 0, cell at that position of its grid, opened as the host would. */
    public static Activity tapCentre(Activity centre, int cell) {
        // Row 0 of base_recycle is the first group, and its nested item_recycle holds the entries,
        // so cell counts within that group.
        tapRow(row(centre, "base_recycle", 0), "item_recycle", cell);
        return follow(centre);
    }

    // ---- lists

    /** Lays the list out on a phone-sized screen (a horizontal list in one long line), so that its rows exist. */
    public static RecyclerView layOut(RecyclerView list) {
        // A list whose layout manager scrolls horizontally gets up to 10000 px width so its items
        // fit in one line. Other lists get exactly 1080 px. Both get up to 5000 px height.
        boolean across = list.getLayoutManager() != null && list.getLayoutManager().canScrollHorizontally();
        list.measure(View.MeasureSpec.makeMeasureSpec(across ? 10000 : 1080, across ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** The row at that position of the list, laid out; fails when there is none. */
    public static View row(RecyclerView list, int position) {
        // RecyclerView binds holders only for rows inside its laid-out area, so it scrolls to the
        // position first and then lays out to create that row.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = layOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static View row(View root, String list, int position) {
        return row((RecyclerView) view(root, list), position);
    }

    public static View row(Activity screen, String list, int position) {
        return row(screen.getWindow().getDecorView(), list, position);
    }

    /** How many rows the list with that id name has. */
    public static int rows(View root, String list) {
        RecyclerView rows = view(root, list);
        // A list without an adapter counts as empty rather than failing.
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    public static int rows(Activity screen, String list) {
        return rows(screen.getWindow().getDecorView(), list);
    }

    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        settle();
    }

    public static void tapRow(View root, String list, int position) {
        tapRow((RecyclerView) view(root, list), position);
    }

    public static void tapRow(Activity screen, String list, int position) {
        tapRow(screen.getWindow().getDecorView(), list, position);
    }

    public static void tapRow(Dialog dialog, String list, int position) {
        tapRow(dialog.getWindow().getDecorView(), list, position);
    }

    /** Taps the row and opens the screen it starts. */
    public static Activity openRow(Activity screen, RecyclerView list, int position) {
        tapRow(list, position);
        return follow(screen);
    }

    /** Clicks the view with that id name inside the row, e.g. the row's own 编辑 button. */
    public static void tapInRow(RecyclerView list, int position, String id) {
        view(row(list, position), id).performClick();
        settle();
    }

    public static void tapInRow(View root, String list, int position, String id) {
        tapInRow((RecyclerView) view(root, list), position, id);
    }

    public static void tapInRow(Activity screen, String list, int position, String id) {
        tapInRow(screen.getWindow().getDecorView(), list, position, id);
    }

    /** The text of the view with that id name inside the row. */
    public static String rowText(View root, String list, int position, String id) {
        return text(row(root, list, position), id);
    }

    public static String rowText(Activity screen, String list, int position, String id) {
        return rowText(screen.getWindow().getDecorView(), list, position, id);
    }

    /** The first list under v. */
    public static RecyclerView findList(View v) {
        // Depth-first with children in order, so the list found is the earliest in layout order,
        // not necessarily the shallowest.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    // ---- popups, sheets and dialogs

    /** Taps the entry at that position of the drop-down list (PopupWindowCommon) shown last. */
    public static void pickPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        tapRow(findList(popup.getContentView()), position);
    }

    /** The view of the app's bottom sheet / centre dialog (a BaseDialogFragment) shown last. */
    public static View sheet(Activity screen) {
        List<Fragment> fragments = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
        // Searched from the end, so the most recently added dialog fragment that is still added
        // and has a view wins.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof BaseDialogFragment && fragments.get(i).isAdded() && fragments.get(i).getView() != null) {
                return fragments.get(i).getView();
            }
        }
        throw new AssertionError("no dialog shown on " + screen.getClass().getSimpleName());
    }

    public static void tapInSheet(Activity screen, String id) {
        view(sheet(screen), id).performClick();
        settle();
    }

    /** Taps 保存 and confirms the sheet that asks whether to submit. */
    public static void saveAndConfirm(Activity form) {
        click(form, "tv_save");
        // tv_right is looked up in the sheet that is showing once the save click has settled.
        tapInSheet(form, "tv_right");
    }

    /** Picks the row of the list in the sheet shown last. */
    public static void pickInSheet(Activity screen, int position) {
        tapRow(findList(sheet(screen)), position);
    }

    /** Taps the view with that id name in the plain dialog (android.app.Dialog) shown last. */
    public static void clickInDialog(String id) {
        view(dialog().getWindow().getDecorView(), id).performClick();
        settle();
    }

    /** Picks the row of the list in the plain dialog shown last. */
    public static void pickInDialog(int position) {
        tapRow(findList(dialog().getWindow().getDecorView()), position);
    }

    /** Taps the view with that id name in the dialog fragment with a dialog window that the screen added last. */
    public static void clickInDialogFragment(Activity screen, String id) {
        DialogFragment shown = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Unlike sheet, this matches any DialogFragment with a dialog window and keeps the
            // last match in list order.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                shown = (DialogFragment) f;
            }
        }
        assertNotNull("no dialog on " + screen.getClass().getSimpleName(), shown);
        view(shown.getDialog().getWindow().getDecorView(), id).performClick();
        settle();
    }

    /** Turns the date sheet's wheel (e.g. "csv_year") by that many steps, as a swipe would, and tells its listener. */
    public static void spinWheel(Activity screen, String wheel, int steps) {
        spin(view(sheet(screen), wheel), steps);
    }

    /** Opens the date sheet with that view and confirms it, the wheels turned by years first. */
    public static void pickDate(Activity screen, String id, int years) throws Exception {
        click(screen, id);
        // With 0 years the wheel is not turned, so the date the sheet opened with is confirmed.
        if (years != 0) {
            spinWheel(screen, "csv_year", years);
        }
        tapInSheet(screen, "tv_right");
    }

    /** Taps the text view that shows exactly that text under root (e.g. a picker's 确认 button without an id). */
    public static void tapText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view showing " + text, v);
        v.performClick();
        settle();
    }

    private static View findText(View v, String text) {
        // contentEquals compares against the CharSequence itself, so spanned or non-String texts
        // still match the plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    // ---- pickers and the photo picker

    /**
     * Taps the view with that id name, which starts a picker for a result, and hands the screen the picker's
     * answer (code and extras) as the host does; gives the class of the picker started.
     */
    public static Class<?> pick(Activity screen, String id, int resultCode, Bundle result) {
        click(screen, id);
        // The picker screen is never built; its Intent is taken from the queue and answered
        // directly with the given code and extras.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no picker started by " + id, asked);
        shadowOf(screen).receiveResult(asked, resultCode, new Intent().putExtras(result));
        settle();
        // An Intent with no component gives null instead of a class.
        return asked.getComponent() == null ? null : classOf(asked);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands what the picker screen set as its result back to the screen that started it. */
    public static void returnTo(Activity caller, Activity picker) {
        // The picker's own starting Intent serves as the request, and the result code and data are
        // those the picker set.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Draws a stroke on the signature pad (PaintActivity) and taps its 保存. */
    public static void sign(Activity paint) {
        // The pad is taken by position, as the second child of the content root, so the
        // PaintActivity layout must keep it there.
        ViewGroup root = (ViewGroup) ((ViewGroup) paint.findViewById(android.R.id.content)).getChildAt(0);
        View pad = root.getChildAt(1);
        // Measuring and laying it out at 600 x 400 gives it a size, so the touch points fall
        // inside it.
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 400);
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (50,50), a move to (200,120) and up at (300,200), 10 ms apart, all
        // sharing the down time t.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 200, 0));
        tapText(root, "保存");
    }

    /** A small real PNG in the app's cache, as a photo on the device. */
    public static String photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            // A 40 x 30 RGB image with every pixel zero, written by ImageIO, so the file is a real
            // PNG that can be decoded.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    /** Hands the photo picker's answer (these paths) back to the screen that started it. */
    public static void pickPhotos(Activity screen, String... paths) {
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no photo picker started", asked);
        // The tap must have started the BGA photo picker itself; any other screen fails the test.
        assertEquals(BGAPhotoPickerActivity.class.getName(), asked.getComponent().getClassName());
        // The paths go back as a string list under the picker's selected-photos extra.
        Intent answer = new Intent().putStringArrayListExtra(BGAPhotoUtil.EXTRA_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(paths)));
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, answer);
        settle();
    }

    /** Taps the upload button, picks one photo in the host's photo picker and waits until the app has uploaded it. */
    public static void pickPhoto(ErpServer server, Activity screen, String button) {
        pickPhoto(server, screen, () -> click(screen, button));
    }

    /** Runs the tap that opens the album, answers the picker with one photo and waits until the app has uploaded it. */
    public static void pickPhoto(ErpServer server, Activity screen, Runnable tap) {
        tap.run();
        settle();
        // The server's file count before the pick names the photo (photo0.png, then photo1.png,
        // ...) and is the baseline the wait compares against.
        int before = server.files().size();
        pickPhotos(screen, photo("photo" + before + ".png"));
        // The wait ends once the server holds more files than before, that is, once the upload has
        // arrived.
        waitFor(() -> server.files().size() > before);
        settle();
    }

    // ---- engineering

    /**
     * The extras a node's screen opens with, as the engineering to-do list puts them (EngineeringTodoActivity):
     * node 9 of project 5 (人防一号), task 33, executor 张三; then the given key/value pairs (String, int or boolean
     * values), e.g. "flag", "detail" or "type", 1. Screens reached from a node's bundle read only its nId and flag.
     */
    public static Bundle nodeExtras(Object... pairs) {
        Bundle extras = new Bundle();
        extras.putString("projectName", "人防一号");
        extras.putString("nId", "9");
        extras.putString("projectId", "5");
        extras.putString("taskId", "33");
        extras.putString("executor", "张三");
        // Pairs are read as key then value. An Integer or Boolean gets its typed put, and anything
        // else is cast to String, so another type throws ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            if (pairs[i + 1] instanceof Integer) {
                extras.putInt(key, (Integer) pairs[i + 1]);
            } else if (pairs[i + 1] instanceof Boolean) {
                extras.putBoolean(key, (Boolean) pairs[i + 1]);
            } else {
                extras.putString(key, (String) pairs[i + 1]);
            }
        }
        return extras;
    }

    // ---- finance and personnel

    /**
     * Taps the view that opens a list picker screen, waits for its rows, taps the first, then the picker's
     * buttons given (e.g. its 确定), and hands the picker's answer back; gives the picker.
     */
    public static Activity pickFirst(Activity form, String id, String... buttons) {
        click(form, id);
        Activity picker = follow(form);
        // The rows may arrive later than the settle in follow, so this waits until base_recycle
        // has at least one.
        waitFor(() -> rows(picker, "base_recycle") > 0);
        tapRow(picker, "base_recycle", 0);
        for (String button : buttons) {
            click(picker, button);
        }
        // Whatever result the picker set after all its buttons were clicked is what the form
        // receives.
        returnTo(form, picker);
        return picker;
    }

    /** Turns that wheel of a picker by that many steps, as a swipe would, and tells its listener. */
    public static void spin(WheelView wheel, int steps) {
        try {
            // The listener sits in the private mListener field, so it is read by reflection and
            // called by hand with the target index.
            Field listener = WheelView.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // The target is the current index plus steps, so a wheel at 2 with steps -1 moves to
            // 1, and the listener gets 1.
            int to = wheel.getCurrentItem() + steps;
            wheel.setCurrentItem(to);
            ((OnItemSelectedListener) listener.get(wheel)).onItemSelected(to);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** How many requests for that route the stand-in has had. */
    public static long calls(ErpServer server, String path) {
        // Counts exact path matches among the requests recorded since the last reset, whatever
        // their method.
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    // ---- sales and tasks

    /** The view of the screen's fragment of that class (e.g. one tab of a list screen). */
    public static View page(Activity screen, Class<? extends Fragment> kind) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of that class in the manager's list; its view is null if
            // it has not created one yet.
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Taps the home scan button, hands the scanner screen that text as its camera would, and its result back. */
    public static void scan(MainActivity main, String text) {
        click(main, "rb_3");
        // getNextStartedActivityForResult takes the Intent from the for-result queue, so the
        // scanner must have been started for a result.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        Class<? extends Activity> scanning = com.lordetix.erpstaffapp.activity.scanCode.ScanCodeActivity.class;
        assertEquals(scanning.getName(), asked.getComponent().getClassName());
        // The scanner is built from that Intent. Its CaptureFragment in fl_my_container is then
        // given the text as a decoded result, and the scanner must finish on it before its result
        // goes back to main.
        FragmentActivity scanner = (FragmentActivity) Robolectric.buildActivity(scanning, asked).setup().get();
        ((com.uuzuche.lib_zxing.activity.CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).handleDecode(text);
        assertTrue(scanner.isFinishing());
        returnTo(main, scanner);
    }
}
